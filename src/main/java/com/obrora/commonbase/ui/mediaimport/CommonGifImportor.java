package com.obrora.commonbase.ui.mediaimport;

import com.obrora.flutterbase.MethodCallHandlerMgr;
import com.zhihu.matisse.MimeType;

import java.util.Set;

/**
 * Lets the user pick GIF animations from the album for the current Flutter screen.
 */
public class CommonGifImportor extends CommonMediaImportor {

    /**
     * The request code the result comes back with, and how many items may be picked (1 unless
     * set).
     */
    public static class CommonGifImportConfig {
        final int requestCode;
        int maxNum = 1;

        public CommonGifImportConfig(int requestCode) {
            this.requestCode = requestCode;
        }

        public CommonGifImportConfig setMaxNum(int maxNum) {
            this.maxNum = maxNum;
            return this;
        }
    }

    public CommonGifImportor(MethodCallHandlerMgr.IFlutterActivity flutterActivity, CommonGifImportConfig config) {
        super(flutterActivity, config.requestCode, config.maxNum);
    }

    @Override
    Set<MimeType> mimeTypes() {
        return MimeType.of(MimeType.GIF);
    }
}
