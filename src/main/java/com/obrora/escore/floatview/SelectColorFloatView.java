/*
 * Floating view that hosts a SelectedColorMainView over a given bitmap. The color view is set up
 * with a finder scoped to this float's root view, and the bitmap is handed to it afterwards.
 */
package com.obrora.escore.floatview;

import android.graphics.Bitmap;
import android.view.View;

import com.obrora.escore.R;
import com.obrora.escore.ui.commonview.SelectedColorMainView;
import com.obrora.escore.widget.IViewFinder;

public class SelectColorFloatView extends FloatViewBase {
    SelectedColorMainView selectedColorMainView;
    Bitmap bitmap;

    public SelectColorFloatView(FloatView contextProxy, Bitmap bitmap) {
        super(contextProxy);
        // The bitmap is stored before initView runs, because initView passes it on to the color
        // view.
        this.bitmap = bitmap;
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        selectedColorMainView = new SelectedColorMainView(floatView);
        // The finder limits id lookups to this float's own layout, so the color view finds only
        // views inside it.
        selectedColorMainView.initView(new IViewFinder() {
            @Override
            public View findViewById(int ID) {
                return rootView.findViewById(ID);
            }
        });
        selectedColorMainView.setBitmap(bitmap);
        // Setting a click listener makes ll_main clickable, so taps on it are consumed there and
        // do not fall through.
        rootView.findViewById(R.id.ll_main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //消费点击事件,不做处理
            }
        });
    }

    @Override
    protected int getLayoutID() {
        return R.layout.floatview_screenshot_select_color;
    }
}
