/*
 * Hosts the image-to-GIF editor. The paths from "ImgList_Key" go to an ImgToGifEditMainView, which
 * finds its widgets in this activity's layout through an IViewFinder and gets the first say on
 * back presses.
 */
package com.obrora.easyscanner.ui.activity.tools;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.os.Bundle;
import android.view.View;

import com.obrora.easyscanner.R;
import com.obrora.easyscanner.ui.widget.ImgToGifEditMainView;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.widget.IViewFinder;

import java.util.ArrayList;

@Route(path = "/mapp/ImgToGifActivity")
public class ImgToGifActivity extends ESBaseActivity {
    @Override
    protected int getLayoutID() {
        return R.layout.activity_img_to_gif;
    }

    ArrayList<String> imgList;

    ImgToGifEditMainView imgToGifEditMainView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        imgList = getIntent().getStringArrayListExtra("ImgList_Key");
        // An empty list closes the screen before the view is built.
        if (imgList.isEmpty()) {
            finish();
            return;
        }
        imgToGifEditMainView = new ImgToGifEditMainView(imgList);
        imgToGifEditMainView.initView(new IViewFinder() {
            @Override
            public View findViewById(int viewID) {
                return ImgToGifActivity.this.findViewById(viewID);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // When the view handles the back press (returns true), the activity stays open.
        if (imgToGifEditMainView.onBackPress())
            return;
        super.onBackPressed();
    }
}
