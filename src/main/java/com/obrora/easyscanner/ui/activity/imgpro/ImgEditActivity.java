/*
 * Opens the image of one document item in ImageEditorWidget and, on confirm, replaces the item's
 * file with the edited result. The item comes from the inherited imgSetItem, read after
 * super.onCreate. A missing file or one that cannot be decoded shows a toast and finishes.
 * Confirming saves a new JPEG under the image directory, deletes the old file and points the item
 * at the new name. Closing the editor just finishes.
 */
package com.obrora.easyscanner.ui.activity.imgpro;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.obrora.easyscanner.R;
import com.obrora.easyscanner.databinding.ActivityImgEditBinding;
import com.obrora.escore.GlobalSetting;
import com.obrora.escore.model.NamedMgr;
import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.escore.widget.imgedit.editmainview.ImageEditorWidget;
import com.obrora.modbase.BaseLog;
import com.obrora.modbase.utils.AuthorityPermissionUtils;
import com.obrora.modbase.utils.FileUtil;

@Route(path = "/mapp/ImgEditActivity")
public class ImgEditActivity extends ImgItemProceActivity {
    ImageEditorWidget imageEditorWidget;
    ActivityImgEditBinding imgEditBinding;

    @Override
    public void onSetContentView() {
        imgEditBinding = DataBindingUtil.setContentView(this, getLayoutID());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String tmpImgFilename = imgSetItem.imgFilename;
        getIntent();
        // A null filename or a file that does not exist takes the else branch and finishes.
        if (tmpImgFilename != null && FileUtil.isFileExist(tmpImgFilename)) {
            // The file is decoded only to check that it is a readable image. The bitmap is
            // released straight away, because the widget is given the filename rather than the
            // bitmap.
            Bitmap bitmap = BitmapFactory.decodeFile(tmpImgFilename);
            if (bitmap == null) {
                showToast("图片文件无效或者您没有开启权限");
                finish();
                return;
            }
            ESBitmapUtils.safeReleaseBitmap(bitmap);
            // Asks for image-read and external-write permission before the editor is shown.
            permissionRequestLoop(new String[]{AuthorityPermissionUtils.getImgReadPermission(), Manifest.permission.WRITE_EXTERNAL_STORAGE});
            imageEditorWidget = new ImageEditorWidget(tmpImgFilename, imgEditBinding.flEditcontainer);
            imageEditorWidget.show(new ImageEditorWidget.ShowConfig(this, new ImageEditorWidget.IImgEditListener() {
                @Override
                public void onEditConfirm(Bitmap resultBitmap) {
                    // The result goes to a freshly generated name rather than overwriting the
                    // source. The new file is written before the old one is deleted.
                    String newFilename = GlobalSetting.getImgPath() + NamedMgr.getInstance().newJpgFileName();
                    ESBitmapUtils.saveBitmap(resultBitmap, newFilename);
                    FileUtil.removeFile(imgSetItem.imgFilename, null);
                    imgSetItem.setImgFilename(newFilename);
                    finish();
                }

                @Override
                public boolean onClose() {
                    finish();
                    // Returning true after finish tells the widget that the close has been
                    // handled.
                    return true;
                }
            }).setIsEditProcessMode(true).setbImgEditViewSidesLeftSpace(true));
        } else {
            BaseLog.e(TAG, "图片文件不存在");
            showToast("图片文件不存在");
            finish();
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_img_edit;
    }
}
