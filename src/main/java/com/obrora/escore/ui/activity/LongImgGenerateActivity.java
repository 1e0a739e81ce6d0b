/*
 * Hosts a LongImgGenerateMainView built from the image paths passed under ImgList_Key, and closes
 * at once with a logged error when that list is missing or empty. The view finds its widgets
 * through this activity's findViewById, asks the activity to close when its own list becomes
 * empty, and gets the first say on the back button.
 */
package com.obrora.escore.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.os.Bundle;
import android.view.View;

import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.R;
import com.obrora.escore.application.EnvModuleMgr;
import com.obrora.escore.ui.commonview.LongImgGenerateMainView;
import com.obrora.escore.widget.IViewFinder;

import java.util.ArrayList;

@Route(path = "/app/LongImgGenerateActivity")
public class LongImgGenerateActivity extends ESBaseActivity {
    ArrayList<String> imgList;
    LongImgGenerateMainView longImgGenerateMainView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imgList = getIntent().getStringArrayListExtra("ImgList_Key");
        if (imgList == null || imgList.size() == 0) {
            EnvModuleMgr.logError(TAG, "img list is empty");
            finish();
            return;
        }
        longImgGenerateMainView = new LongImgGenerateMainView(this,imgList);
        // View lookups are sent to this activity's own view tree.
        longImgGenerateMainView.initView(new IViewFinder() {
            @Override
            public View findViewById(int id) {
                return LongImgGenerateActivity.this.findViewById(id);
            }
        });
        longImgGenerateMainView.setLongImgMainViewListener(new LongImgGenerateMainView.ILongImgMainViewListener() {
            @Override
            public void onShared() {

            }
            @Override
            public void onImgListEmpty() {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_long_img_generate;
    }

    @Override
    public void onBackPressed() {
        // True means the main view handled back itself, so the activity stays open.
        if (longImgGenerateMainView.onBackPress()) {
            return;
        }
        super.onBackPressed();
    }
}
