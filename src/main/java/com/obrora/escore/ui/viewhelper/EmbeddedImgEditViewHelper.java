/*
 * Opens an image editor widget inside a given FrameLayout with the mosaic, paint and text tools
 * hidden. A confirmed edit is saved as a new JPEG in the app cache, and its path is reported to an
 * optional listener. A single static field tracks the widget last shown: showImgEdit overwrites
 * it, and the widget's own close or closeImgEdit clears it.
 */
package com.obrora.escore.ui.viewhelper;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.FrameLayout;

import com.obrora.escore.GlobalSetting;
import com.obrora.escore.model.NamedMgr;
import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.escore.widget.imgedit.editmainview.ImageEditorWidget;

public class EmbeddedImgEditViewHelper {
    /**
     * Static, so only the most recently shown widget can be closed through closeImgEdit.
     */
    static ImageEditorWidget imageEditorWidget;

    /**
     * The methods have empty defaults, so callers override only the events they need.
     */
    public abstract static class IEmbeddedEditListener {
        public void onConfirm(String resultImgPath) {
        }

        public void onClose() {
        }
    }

    public static class EmbeddedImgEditContext {
        public ImageEditorWidget.ShowConfig showConfig;
        public String imgFilepath;
        IEmbeddedEditListener listener;


        /**
         * @param imgFilepath 图片源地址
         */
        public EmbeddedImgEditContext(Activity activity, String imgFilepath) {
            this.imgFilepath = imgFilepath;
            this.showConfig = new ImageEditorWidget.ShowConfig(activity, null)
                    .setShowMosaic(false)
                    .setShowPaint(false)
                    .setShowText(false);
        }

        public EmbeddedImgEditContext setListener(IEmbeddedEditListener listener) {
            this.listener = listener;
            return this;
        }
    }

    public static void showImgEdit(FrameLayout lContentLayout, final EmbeddedImgEditContext editSetting) {
        imageEditorWidget = new ImageEditorWidget(editSetting.imgFilepath, lContentLayout);
        ImageEditorWidget.IImgEditListener widgetListener = new ImageEditorWidget.IImgEditListener() {
            @Override
            public void onEditConfirm(Bitmap bitmap) {
                // The bitmap is written before onConfirm is called, so the listener receives the
                // path after the save call has returned.
                String editedFilePath = GlobalSetting.getAppCachePath() + NamedMgr.getInstance().newJpgFileName();
                ESBitmapUtils.saveBitmap(bitmap, editedFilePath);
                if (editSetting.listener != null) {
                    editSetting.listener.onConfirm(editedFilePath);
                }
            }

            @Override
            public boolean onClose() {
                // Clears the static reference so that a later closeImgEdit reports that no editor
                // is shown.
                imageEditorWidget = null;
                if (editSetting.listener != null) {
                    editSetting.listener.onClose();
                }
                return false;
            }
        };
        // The listener is stored in the context's own ShowConfig, so showing the same context
        // again replaces it.
        editSetting.showConfig.listener = widgetListener;
        imageEditorWidget.show(editSetting.showConfig);
    }

    /**
     * 只能在同一个界面操作 图像编辑控件 外部无法判断其状态 暂时如此设置
     *
     * @return true 关闭图像编辑控件成功   false 当前没有图像编辑控件显示
     */
    public static boolean closeImgEdit() {
        if (imageEditorWidget != null) {
            imageEditorWidget.close();
            imageEditorWidget = null;
            return true;
        } else {
            return false;
        }
    }

}
