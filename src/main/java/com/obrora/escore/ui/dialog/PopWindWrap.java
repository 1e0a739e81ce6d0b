/*
 * Wraps a PopupWindow that holds an inflated layout at wrap-content size. The callback's initView
 * runs once inside the constructor to set up the view. The wrapper is itself a click listener that
 * forwards taps to callback.onViewClick, so initView can attach it to child views. setLocation
 * shows the popup at an anchor view's screen position shifted by the given offsets, and dismiss
 * closes it.
 */
package com.obrora.escore.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

@Deprecated
public class PopWindWrap implements  View.OnClickListener{

    public  int xoffset=0;
    public  int yoffset=0;

    View popView;
    public PopupWindow popupWindow;
    public interface IPopupShowConfigCallback {
        void initView(PopWindWrap popWindow,View popView);
        void onViewClick(PopWindWrap popWindow,View popView);
    }
    IPopupShowConfigCallback callback;
    public PopWindWrap(Context context, int layoutId,IPopupShowConfigCallback callback) {
        this.callback=callback;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popView = inflater.inflate(layoutId,null);
        // Measuring before the popup exists gives the view a measured size that initView and
        // callers can read, for example to compute offsets.
        popView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Runs inside the constructor, so the callback must be ready before the wrapper is built
        // and sees a popup that is not yet shown.
        callback.initView(this,popView);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    @Override
    public void onClick(View v) {
        callback.onViewClick(this,v);
    }

    public  void setLocation(View view,int xoffset,int yoffset) {
        int location[] = new int[2];
        view.getLocationOnScreen(location);
        popupWindow.setFocusable(true);
        // Offsets are subtracted: an anchor at (200, 800) with xoffset 50 and yoffset 300 places
        // the popup at (150, 500), so a positive yoffset moves it up.
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0]-xoffset, location[1]-yoffset);
    }
    public void   dismiss(){
        try {
            // Any exception from dismissing is ignored, so calling this when the popup is not
            // showing has no visible effect.
            popupWindow.dismiss();
        }catch (Exception e){

        }

    }
}
