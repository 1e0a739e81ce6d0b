package com.obrora.commonbase.http.listener;

import com.obrora.commonbase.http.bean.FileDownloadFinishInfo;
import com.obrora.modbase.CommonError;

/**
 * Progress of one UrlFileDownloader run. Calls come on the thread that runs the download; exactly
 * one of onDownloadFinished and onFailed ends a run that reached onStart.
 */
public interface FileDownloadListener {
    void onStart();

    /**
     * @param progress percent done, 0..100; stays 0 while the server sends no content length
     */
    void onProgress(float progress);

    void onDownloadFinished(FileDownloadFinishInfo finishInfo);

    void onFailed(CommonError commError);
}
