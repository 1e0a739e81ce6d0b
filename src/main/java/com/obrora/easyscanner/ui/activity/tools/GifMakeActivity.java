/*
 * Opens the Matisse picker for up to 100 JPEG or PNG images and greys out any item whose content
 * URI does not resolve to an existing file. On an OK result, the picks are imported with the app
 * cache path on a background helper. A non-empty list is passed to the image-to-GIF screen as a
 * string list under ImgList_Key. The single click is wired by the ButterKnife binding class for
 * this activity.
 */
package com.obrora.easyscanner.ui.activity.tools;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrora.escore.ActivityRouterConstant;
import com.obrora.escore.ui.viewhelper.AsynWrapViewHelper;
import com.obrora.easyscanner.R;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.GlobalSetting;
import com.obrora.escore.utils.AlbumImportUtils;
import com.obrora.modbase.utils.FileUtil;
import com.obrora.modbase.utils.PathUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * gif制作
 */
@Route(path = "/mapp/GifMakeActivity")
public class GifMakeActivity extends ESBaseActivity {
    @Override
    protected int getLayoutID() {
        return R.layout.activity_gif_make;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * GifMakeActivity_ViewBinding calls this for tv_picgif clicks, so the id check always matches
     * here.
     */
    @OnClick(R.id.tv_picgif)
    void onViewClick(View v) {
        if (R.id.tv_picgif == v.getId()) {
            Matisse.from(this)
                    .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                    .showSingleMediaType(true)
                    .addFilter(new Filter() {
                        @Override
                        protected Set<MimeType> constraintTypes() {
                            return MimeType.of(MimeType.JPEG, MimeType.PNG);
                        }

                        // Returning a cause disables the item in the picker and shows the reason;
                        // returning null lets the user select it.
                        @Override
                        public IncapableCause filter(Context context, Item item) {
                            if(!FileUtil.isFileExist(PathUtils.getPath(context, item.getContentUri()))){
                                return new IncapableCause("文件不存在");
                            }
                            return null;
                        }
                    })
                    .maxSelectable(100)
                    .countable(true)
                    .imageEngine(new GlideEngine())
                    .forResult(ActivityRouterConstant.REQUEST_IMAGE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any OK result reaching this activity is handled as a
        // picker result.
        if (resultCode == Activity.RESULT_OK) {
            new AsynWrapViewHelper(this, true) {
                List<String> selectFiles = new ArrayList<>();

                @Override
                public void run() {
                    selectFiles = AlbumImportUtils.photoImportAppPrivateDirFilter(new AlbumImportUtils.ImportFilterConfig(getBaseContext(), Matisse.obtainResult(data), GlobalSetting.getAppCachePath()));
                }

                @Override
                public void onUiThreadCallback() {
                    // An empty import opens nothing; otherwise a new ArrayList copy of the paths
                    // is sent to the GIF screen.
                    if(!selectFiles.isEmpty()){
                        ARouter.getInstance().build("/mapp/ImgToGifActivity").
                                withStringArrayList("ImgList_Key", new ArrayList<>(selectFiles)).navigation();
                    }
                }
            }.show("");
        }
    }
}
