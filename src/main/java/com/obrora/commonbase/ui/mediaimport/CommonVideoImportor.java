package com.obrora.commonbase.ui.mediaimport;

import com.obrora.flutterbase.MethodCallHandlerMgr;
import com.zhihu.matisse.MimeType;

import java.util.Set;

/**
 * Lets the user pick videos from the album for the current Flutter screen.
 */
public class CommonVideoImportor extends CommonMediaImportor {

    /**
     * The request code the result comes back with, and how many items may be picked (1 unless
     * set).
     */
    public static class CommonVideoImportConfig {
        final int requestCode;
        int maxNum = 1;

        public CommonVideoImportConfig(int requestCode) {
            this.requestCode = requestCode;
        }

        public CommonVideoImportConfig setMaxNum(int maxNum) {
            this.maxNum = maxNum;
            return this;
        }
    }

    public CommonVideoImportor(MethodCallHandlerMgr.IFlutterActivity flutterActivity, CommonVideoImportConfig config) {
        super(flutterActivity, config.requestCode, config.maxNum);
    }

    @Override
    Set<MimeType> mimeTypes() {
        return MimeType.ofVideo();
    }
}
