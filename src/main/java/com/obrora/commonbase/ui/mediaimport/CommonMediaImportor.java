package com.obrora.commonbase.ui.mediaimport;

import android.app.Activity;

import com.obrora.flutterbase.MethodCallHandlerMgr;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.util.Set;

/**
 * Opens the album picker (Matisse) over the current Flutter screen for one kind of media; the
 * picked items come back to that screen's onActivityResult under the configured request code,
 * readable with Matisse.obtainResult.
 */
abstract class CommonMediaImportor {
    final MethodCallHandlerMgr.IFlutterActivity flutterActivity;
    final int requestCode;
    final int maxNum;

    CommonMediaImportor(MethodCallHandlerMgr.IFlutterActivity flutterActivity, int requestCode, int maxNum) {
        this.flutterActivity = flutterActivity;
        this.requestCode = requestCode;
        this.maxNum = Math.max(1, maxNum);
    }

    abstract Set<MimeType> mimeTypes();

    /**
     * Opens the picker; returns false when there is no Flutter screen to open it from.
     */
    public boolean startImport() {
        Activity activity = flutterActivity == null ? null : flutterActivity.getActivity();
        if (activity == null || activity.isFinishing()) {
            return false;
        }
        Matisse.from(activity)
                .choose(mimeTypes())
                .showSingleMediaType(true)
                .countable(true)
                .maxSelectable(maxNum)
                .imageEngine(new GlideEngine())
                .forResult(requestCode);
        return true;
    }
}
