/*
 * Opens the image editor on one picture. The path comes from the "Img_Key" extra. When that extra
 * is missing or names no existing file, the path comes instead from the data of a VIEW intent or
 * the stream of a SEND intent, turned into a file path. The file is test-decoded once. A missing
 * or undecodable file shows a toast and closes the screen; otherwise a usage event is reported and
 * an ImageEditorWidget is shown in the layout's edit container, closing the screen when the widget
 * closes.
 */
package com.obrora.easyscanner.ui.activity.tools;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.obrora.easyscanner.R;
import com.obrora.easyscanner.databinding.ActivityImgEditToolBinding;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.model.useranalysis.ToolsActionReport;
import com.obrora.escore.ui.ExtraDataHelper;
import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.escore.widget.imgedit.editmainview.ImageEditorWidget;
import com.obrora.modbase.BaseLog;
import com.obrora.modbase.utils.AuthorityPermissionUtils;
import com.obrora.modbase.utils.FileUtil;
import com.obrora.modbase.utils.UriUtils;

@Route(path = "/mapp/ImgEditToolActivity")
public class ImgEditToolActivity extends ESBaseActivity {
    /**
     * Created only after the path has passed every check, so it stays null when onCreate returns
     * early.
     */
    ImageEditorWidget imageEditorWidget;

    @Override
    public void onSetContentView() {
        // onCreate reads flEditcontainer from this binding, so it must be set before onCreate
        // reaches the widget.
        imgEditBinding = DataBindingUtil.setContentView(this, getLayoutID());
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_img_edit_tool;
    }

    ActivityImgEditToolBinding imgEditBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asked before the checks below, which fail on an outside picture while reading is not
        // allowed and close the screen.
        permissionRequestLoop(new String[]{AuthorityPermissionUtils.getImgReadPermission(), Manifest.permission.WRITE_EXTERNAL_STORAGE});

        String imgpath = getIntent().getStringExtra("Img_Key");

        Intent intent = getIntent();
        // The extra wins when it names an existing file, and only otherwise are the intent's
        // action and URI looked at, so a caller inside the app that passes Img_Key (the long-image
        // and pure-color screens do) never goes through URI resolution.
        if (imgpath == null|| !FileUtil.isFileExist(imgpath)) {
            String action = intent.getAction();
            if (Intent.ACTION_VIEW.equals(action)) {
                Uri uri = intent.getData();
                if (uri != null) {
                    imgpath = UriUtils.getRealPathFromUri(this, uri);
                }
            } else if (Intent.ACTION_SEND.equals(action)) {
                Uri u = ExtraDataHelper.getActionSendData(intent);
                if (u != null)
                    imgpath = UriUtils.getRealPathFromUri(this, u);
            }
            // This second check covers both a URI that resolves to no path and an action that is
            // neither VIEW nor SEND.
            if (imgpath == null || !FileUtil.isFileExist(imgpath)) {
                BaseLog.e(TAG, "图片文件不存在");
                showToast("图片文件不存在");
                finish();
                return;
            }
        }
        // decode once to make sure the file is a readable image
        Bitmap tmpbitmap = BitmapFactory.decodeFile(imgpath);
        if (tmpbitmap == null) {
            showToast("图片文件无效或者您没有开启权限");
            finish();
            return;
        }
        // Only the path is handed on, so the test bitmap is released right away.
        ESBitmapUtils.safeReleaseBitmap(tmpbitmap);
        ToolsActionReport.getInstance().reportEvent(ToolsActionReport.ToolsImgEditTools);

        imageEditorWidget = new ImageEditorWidget(imgpath, imgEditBinding.flEditcontainer);
        ImageEditorWidget.ShowConfig showConfig = new ImageEditorWidget.ShowConfig(this, new ImageEditorWidget.IImgEditListener() {
            @Override
            public void onEditConfirm(Bitmap bitmap) {
            }

            // Closing the editor closes this screen too.
            @Override
            public boolean onClose() {
                finish();
                return true;
            }
        }).setIsEditProcessMode(false).setbImgEditViewSidesLeftSpace(true);
        imageEditorWidget.show(showConfig);
    }
}
