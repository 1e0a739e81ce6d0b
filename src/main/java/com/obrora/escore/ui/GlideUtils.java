/*
 * Wraps Glide loads so that an image goes into an ImageView only while its host Activity or
 * Fragment is still usable. Callers can add RequestOptions or skip caching, and clearImg clears a
 * view's load.
 */
package com.obrora.escore.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtils {
    /**
     * Only an Activity that is not destroyed, or a Fragment with an attached activity, starts a
     * load; null or any other target type, such as a plain Context, loads nothing and reports
     * nothing.
     */
    public static void loadImg(Object loadTarget, String url,ImageView imageView){
        if(loadTarget==null){
            return;
        }
        if(loadTarget instanceof Activity){
            Activity activity = (Activity)loadTarget;
            if(!activity.isDestroyed()) {
                Glide.with(activity).load(url).into(imageView);
            }
        }else if(loadTarget instanceof Fragment){
            Fragment fragment = (Fragment)loadTarget;
            if(fragment.getActivity()!=null) {
                Glide.with(fragment).load(url).into(imageView);
            }
        }
    }
    public static void loadImg(Object loadTarget, String url,ImageView imageView, RequestOptions requestOptions){
        loadImg(loadTarget,url,imageView,requestOptions,false);
    }
    public static void loadImg(Object loadTarget, String url,ImageView imageView, RequestOptions requestOptions,boolean isOriginPic){
        if(loadTarget==null){
            return;
        }
        // requestBuilder stays null when the host check fails, which skips the load below.
        RequestBuilder<Drawable> requestBuilder = null;
        if(loadTarget instanceof Activity){
            Activity activity = (Activity)loadTarget;
            if(!activity.isDestroyed()) {
                if (requestOptions == null) {
                    requestBuilder = Glide.with(activity).load(url);
                }else{
                    requestBuilder = Glide.with(activity).load(url).apply(requestOptions);
                }
            }
        }else if(loadTarget instanceof Fragment){
            Fragment fragment = (Fragment)loadTarget;
            if(fragment.getActivity()!=null) {
                if (requestOptions == null) {
                    requestBuilder = Glide.with(fragment).load(url);
                }else {
                    requestBuilder = Glide.with(fragment).load(url).apply(requestOptions);
                }
            }
        }
        if(requestBuilder!=null){
            // Original pictures skip both the disk cache and the memory cache, so each load reads
            // the source again instead of a cached copy.
            if(isOriginPic){
                requestBuilder.diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(imageView);
            }else {
                requestBuilder.into(imageView);
            }
        }
    }
    /**
     * Clears the view's load through the given context with no lifecycle check, unlike the load
     * methods.
     */
    public static void clearImg(Context context,ImageView imageView){
        Glide.with(context).clear(imageView);
    }
}
