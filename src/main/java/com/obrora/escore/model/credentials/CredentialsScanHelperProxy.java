/*
 * Gives callers one entry point for credential scanning that stays the same while the credential
 * type changes. It owns one DocItemHelper for its whole life and builds a new ScanHelper each time
 * setCurCredentialsType runs. The ScanHelper keeps a reference back to this object, stores batch
 * results in its DocItemHelper and empties it through clear(). Until a type is set, scans fail at
 * once and the queries return null or false.
 */
package com.obrora.escore.model.credentials;

import android.content.Context;

import com.obrora.escore.model.DocItemHelper;
import com.obrora.escore.model.IDetectTaskObserver;

import java.util.List;

/**
 * 由于要支持多种证件扫描，直接用这个类进行代理
 */
public class CredentialsScanHelperProxy {

    /**
     * Stays null after the one-argument constructor until setCurCredentialsType is called, which
     * is why every method below checks it first.
     */
    ScanHelper scanHelper = null;
    DocItemHelper docItemHelper;
    Context context;

    public CredentialsScanHelperProxy(Context context) {
        this.context = context;
        docItemHelper = new DocItemHelper();
    }

    public CredentialsScanHelperProxy(Context context, CredentialsMgr.CredentialsType credentialsType) {
        this.context = context;
        this.docItemHelper = new DocItemHelper();
        setCurCredentialsType(credentialsType);
    }

    public DocItemHelper getDocItemHelper() {
        return docItemHelper;
    }

    public void setCurCredentialsType(CredentialsMgr.CredentialsType credentialsType) {
        // Clearing the old helper calls back into clear() here, so switching type discards the
        // pictures collected for the previous type.
        if (scanHelper != null) {
            scanHelper.clear();
            scanHelper = null;
        }
        // The new helper is handed this proxy so it can reach the shared DocItemHelper.
        scanHelper = new ScanHelper(credentialsType, this);
    }

    public CredentialsMgr.CredentialsType getCurType() {
        if (scanHelper == null) {
            return null;
        }
        return scanHelper.getType();
    }

    public void addAndScanImg(String path, IDetectTaskObserver detectTaskObserver) {
        if (scanHelper != null) {
            scanHelper.addAndScanImg(path, detectTaskObserver);
        } else {
            // With no type chosen the caller hears of failure right away, with a null item, so the
            // observer must not be null.
            detectTaskObserver.onDetectFailed(null);
        }
    }

    //批量添加图片
    public void addAndScanImgFromAlbum(List<String> origPaths, IDetectTaskObserver taskObserver) {
        if (scanHelper != null) {
            scanHelper.addAndScanImgFromAlbum(origPaths, taskObserver);
        } else {
            // Same early failure as the single-image path, reported once for the whole list.
            taskObserver.onDetectFailed(null);
        }
    }

    public boolean needContinueAddImg() {
        if (scanHelper == null) {
            return false;
        }
        return scanHelper.needContinueAddImg();
    }

    public boolean isFixedPhotoNums() {
        if (scanHelper == null) {
            return false;
        }
        return scanHelper.isFixedPhotoNums();
    }

    public int getCurImgCount() {
        // Counts the items held by the shared DocItemHelper, which the album path fills on each
        // successful detection.
        return docItemHelper.newDocPicItemCount();
    }

    public void clear() {
        docItemHelper.clearNewDocPicItem();
    }

}
