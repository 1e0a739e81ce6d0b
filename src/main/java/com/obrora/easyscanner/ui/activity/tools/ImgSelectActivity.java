/*
 * Acts as a thin picker in front of another tool. It starts the album import screen with request
 * code 10028 and a selection limit. On an OK result it copies the chosen images into the app cache
 * in the background, then routes to the screen named by "NextActivity_Key" with their paths. The
 * screen finishes as soon as the result comes back, OK or not, and a tap on the root layout also
 * closes it.
 */
package com.obrora.easyscanner.ui.activity.tools;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrora.escore.ui.viewhelper.AsynWrapViewHelper;
import com.obrora.easyscanner.R;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.GlobalSetting;
import com.obrora.escore.utils.AlbumImportUtils;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mapp/ImgSelectActivity")
public class ImgSelectActivity extends ESBaseActivity {
    String nextActivityName;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_img_select;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextActivityName = getIntent().getStringExtra("NextActivity_Key");
        int maxSelectNum = 1;
        // The limit arrives as a string: "3" gives 3, while an absent or empty extra keeps the
        // default of 1.
        String strMaxSelect = getIntent().getStringExtra("MaxImgSelectNumber_Key");
        if (!TextUtils.isEmpty(strMaxSelect)) {
            Integer v = Integer.valueOf(strMaxSelect);
            if (v != null)
                maxSelectNum = v;
        }
        AlbumImportUtils.startAlbumImportActivity(this, new AlbumImportUtils.ImportConfig(10028).setMaxNums(maxSelectNum));
        findViewById(R.id.cl_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code, the one used to start the picker above, is handled; finish is
        // called even when the picker was cancelled.
        if (requestCode == 10028) {
            if (resultCode == RESULT_OK) {
                new AsynWrapViewHelper(this, true) {
                    List<String> selectFiles = new ArrayList<>();

                    @Override
                    public void run() {
                        // Fills selectFiles, which onUiThreadCallback then reads; nothing is
                        // routed when no file comes out of the filter.
                        selectFiles = AlbumImportUtils.photoImportAppPrivateDirFilter(new AlbumImportUtils.ImportFilterConfig(ImgSelectActivity.this.getBaseContext(), Matisse.obtainResult(data), GlobalSetting.getAppCachePath()));
                    }

                    @Override
                    public void onUiThreadCallback() {
                        if (selectFiles.size() == 0)
                            return;
                        // A single image also gets Img_Key, the single-path extra that
                        // ImgEditToolActivity reads; with three images, for example, only
                        // ImgList_Key is sent.
                        if (selectFiles.size() == 1) {
                            ARouter.getInstance().build(nextActivityName).withString("Img_Key", selectFiles.get(0)).withStringArrayList("ImgList_Key", new ArrayList<>(selectFiles)).navigation();
                        } else {
                            ARouter.getInstance().build(nextActivityName).withStringArrayList("ImgList_Key", new ArrayList<>(selectFiles)).navigation();
                        }
                    }
                }.show("");
            }
            finish();
        }
    }
}
