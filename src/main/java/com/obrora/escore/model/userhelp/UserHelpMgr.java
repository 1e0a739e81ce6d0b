/*
 * Loads the help article list over HTTP and builds each article's web address. A Retrofit service,
 * created lazily and held statically, sends the list request. Results reach the caller's listener
 * through BaseHttpResultCallBack. Article links are built from the resolved web host and the
 * article's post id.
 */
package com.obrora.escore.model.userhelp;

import com.obrora.escore.http.BaseHttpResultCallBack;
import com.obrora.escore.http.HttpResult;
import com.obrora.escore.http.IHttpResultListener;
import com.obrora.escore.http.RetrofitHelper;
import com.obrora.escore.http.ServerSetting;
import com.obrora.escore.model.userhelp.bean.ArticleListItemBean;

import java.util.List;

import retrofit2.Call;

//用户帮助文章列表及文章地址
public class UserHelpMgr {
    static final String TAG ="UserHelpMgr";

    static final String WebHost = "https://helpsite.example";

    static final String UserHelpUrl ="https://helpsite.example";



    public static UserHelpMgr getInstance(){
        return  UserHelpMgr.SingleHolder.instance;
    }

    static class SingleHolder{

        public static UserHelpMgr instance = new UserHelpMgr();
    }

    static UserHelpService appHelpClsService;

    /**
     * Built on the first call and reused afterwards; the 10 and null arguments are handed to
     * RetrofitHelper as they are.
     */
    static UserHelpService getAppHelpClsService(){
        if (appHelpClsService==null)    {
            appHelpClsService = RetrofitHelper.createService(UserHelpService.class,UserHelpUrl,10,
                    null);

        }
        return appHelpClsService;
    }

    public void getHelpArticleList(long appinfouid, int pageIndex, int pageItemCount,
                                   IHttpResultListener<List<ArticleListItemBean>> cb){
        // The call is queued asynchronously and is always sorted by createtime; the caller chooses
        // only the app id and the paging.
        Call<HttpResult<List<ArticleListItemBean>>> call = getAppHelpClsService().getHelpArticleList(
                appinfouid,pageIndex,pageItemCount,"createtime");
        call.enqueue(new BaseHttpResultCallBack<>(cb));
    }

    //外链地址
    public String getArticleUrl(final ArticleListItemBean articleListItemBean){
        // For a postId of "42", this returns the resolved host followed by "/oetp/p/42". A null
        // bean throws a NullPointerException.
        return ServerSetting.resolve(WebHost)+"/oetp/p/"+articleListItemBean.postId;
    }



}
