/*
 * Holds a fixed, static list of four home-screen image tool entries, each an anonymous subclass of
 * HomeImgFunViewItem that overrides onClick to open its tool. Three entries go through the
 * image-select route with ARouter and pass the next route as a string extra under
 * NextActivity_Key. The add-watermark entry opens a Flutter page instead. The static block fills
 * the list once at class load, and getImgFunViewItems hands out that same list object, so any
 * change made through it is seen by every caller.
 */
package com.obrora.easyscanner.ui.viewhelper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obrora.easyscanner.R;
import com.obrora.escore.ui.fragment.BaseMainFragment;
import com.obrora.escore.ui.viewhelper.FlutterOpenPageViewHelper;

import java.util.ArrayList;
import java.util.List;

//首页图片工具功能项列表
public class HomeImgFunListViewHelper {
    /**
     * Filled only by the static block below; the order of the add calls is the order of the list.
     */
    static List<HomeImgFunViewItem> imgFunViewItems = new ArrayList<>();
    //去除水印
    static HomeImgFunViewItem imgDeWatermark = new HomeImgFunViewItem("图片去水印", R.drawable.ic_dewatermark) {
        @Override
        public void onClick(BaseMainFragment mainFragment) {
            // The picker route is opened with the de-watermark route attached under
            // NextActivity_Key; mainFragment is not used.
            Postcard postcard = ARouter.getInstance().build("/mapp/ImgSelectActivity");
            postcard.withString("NextActivity_Key", "/mapp/DeWaterMarkActivity");
            postcard.navigation();
        }
    };
    //加水印
    static HomeImgFunViewItem imgAddWatermark = new HomeImgFunViewItem("图片加水印", R.drawable.ic_dewatermark) {
        @Override
        public void onClick(BaseMainFragment mainFragment) {
            // Unlike the other entries, this one opens a Flutter page rather than building an
            // ARouter postcard.
            FlutterOpenPageViewHelper.openPicAddWaterMarkMainPage();
        }
    };
    //图片编辑
    static HomeImgFunViewItem imgEdit = new HomeImgFunViewItem("图片编辑", R.drawable.ic_dewatermark) {
        @Override
        public void onClick(BaseMainFragment mainFragment) {
            Postcard postcard = ARouter.getInstance().build("/mapp/ImgSelectActivity");
            postcard.withString("NextActivity_Key", "/mapp/ImgEditToolActivity");
            postcard.navigation();
        }
    };
    //图片添加签名
    static HomeImgFunViewItem imgAddSignature = new HomeImgFunViewItem("图片加手写签名", R.drawable.ic_dewatermark) {
        @Override
        public void onClick(BaseMainFragment mainFragment) {
            Postcard postcard = ARouter.getInstance().build("/mapp/ImgSelectActivity");
            postcard.withString("NextActivity_Key", "/mapp/ImgAddSignToolActivity");
            postcard.navigation();
        }
    };
    /**
     * Each item caches its inflated view for the context that last asked for it.
     */
    public static class HomeImgFunViewItem {
        public String name;
        public int drawableResId;
        /**
         * Cached view, replaced whenever getRootView is called with a different context.
         */
        View rootView;
        public HomeImgFunViewItem(String name, int drawableResId) {
            this.name = name;
            this.drawableResId = drawableResId;
        }
        /**
         * Later calls with the same context return the cached view; another context gets a newly
         * inflated view.
         */
        public View getRootView(Context context) {
            // Contexts are compared by reference, so a view inflated for one context is never
            // handed to another, even an equal one.
            if (rootView == null || rootView.getContext() != context) {
                // Inflated with no parent so the caller can attach it to its own container; only
                // the title text is filled in here.
                rootView = LayoutInflater.from(context).inflate(R.layout.view_homeimgfunitem, null, false);
                TextView tvText = rootView.findViewById(R.id.tv_text);
                tvText.setText(name);
            }
            return rootView;
        }
        /**
         * Default no-ops; the entries above override onClick only.
         */
        public void onLongClick(BaseMainFragment mainFragment){
        };
        public void onClick(BaseMainFragment mainFragment){
        };
    }
    static {
        // Runs once at class load, after the item fields above exist because static initializers
        // run in textual order; without it the list would stay empty.
        imgFunViewItems.add(imgDeWatermark);
        imgFunViewItems.add(imgAddWatermark);
        imgFunViewItems.add(imgEdit);
        imgFunViewItems.add(imgAddSignature);
    }
    /**
     * Returns the shared mutable list itself, not a copy.
     */
    public static List<HomeImgFunViewItem> getImgFunViewItems(){
        return imgFunViewItems;
    }
}
