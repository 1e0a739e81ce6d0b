package com.obrora.escore.model.userhelp;

import com.obrora.escore.http.HttpResult;
import com.obrora.escore.model.userhelp.bean.ArticleListItemBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit interface for the help article list; each parameter is sent as a query string value.
 */
public interface UserHelpService {

    /**
     * The sort field goes in order_by, and pageindex and pageitemcount select the page.
     */
    @GET("/apphelp/getArticleList")
    Call<HttpResult<List<ArticleListItemBean>>> getHelpArticleList(
            @Query("appinfouid") long appinfouid,
            @Query("pageindex") int pageIndex,
            @Query("pageitemcount") int pageItemCount,
            @Query("order_by") String orderBy);

}
