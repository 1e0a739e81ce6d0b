package com.obrora.commonbase.ui.mediaimport;

import com.obrora.flutterbase.MethodCallHandlerMgr;
import com.zhihu.matisse.MimeType;

import java.util.Set;

/**
 * Lets the user pick still pictures (JPEG, PNG, WebP) from the album for the current Flutter screen.
 */
public class CommonImgImportor extends CommonMediaImportor {

    /**
     * The request code the result comes back with, and how many items may be picked (1 unless
     * set).
     */
    public static class CommonImgImportConfig {
        final int requestCode;
        int maxNum = 1;

        public CommonImgImportConfig(int requestCode) {
            this.requestCode = requestCode;
        }

        public CommonImgImportConfig setMaxNum(int maxNum) {
            this.maxNum = maxNum;
            return this;
        }
    }

    public CommonImgImportor(MethodCallHandlerMgr.IFlutterActivity flutterActivity, CommonImgImportConfig config) {
        super(flutterActivity, config.requestCode, config.maxNum);
    }

    @Override
    Set<MimeType> mimeTypes() {
        return MimeType.of(MimeType.JPEG, MimeType.PNG, MimeType.WEBP);
    }
}
