/*
 * Reuses a static pool of FloatToast windows, always working on the UI thread.
 */
package com.obrora.escore.floatview;

import com.obrora.modbase.ModelHander;

import java.util.ArrayList;

public class FloatToastUtil {
    static ArrayList<FloatToast> floatToasts=new ArrayList<>();

    public static void showToast(FloatView floatView,String content){
        ModelHander.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                FloatToast floatToast=null;
                // Picks the last toast in the pool that isn't showing. A new toast joins the pool
                // only when every existing one is visible, and the pool is never pruned here. A
                // reused toast keeps the FloatView it was built with.
                for(FloatToast toast:floatToasts){
                    if(!toast.isViewVisible()){
                        floatToast=toast;
                    }
                }
                if(floatToast==null){
                    floatToast=new FloatToast(floatView,content);
                    floatToasts.add(floatToast);
                }
                floatToast.setContent(content);
                floatToast.show();
            }
        });
    }
}
