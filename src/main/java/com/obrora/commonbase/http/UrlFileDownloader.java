package com.obrora.commonbase.http;

import com.obrora.commonbase.file.ComAndFile;
import com.obrora.commonbase.http.bean.FileDownloadFinishInfo;
import com.obrora.commonbase.http.listener.FileDownloadListener;
import com.obrora.modbase.CommonError;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads one url into a file. startDownload works on the calling thread and returns when the
 * download has ended (call it off the UI thread); the listener hears onStart, the progress in
 * whole percents, then onDownloadFinished or onFailed. A failed download leaves no partial file.
 */
public class UrlFileDownloader {
    static final int BUFFER_SIZE = 16 * 1024;

    final String url;
    final ComAndFile targetFile;
    FileDownloadListener downloadListener;
    volatile boolean cancelled = false;

    public UrlFileDownloader(String url, ComAndFile targetFile) {
        this.url = url;
        this.targetFile = targetFile;
    }

    public void setDownloadListener(FileDownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    /**
     * Stops a running download at its next block; it then ends with onFailed.
     */
    public void cancel() {
        cancelled = true;
    }

    public void startDownload() {
        cancelled = false;
        if (downloadListener != null) {
            downloadListener.onStart();
        }
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
        Request request;
        try {
            request = new Request.Builder().url(url).get().build();
        } catch (IllegalArgumentException e) {
            fail(new CommonError(-1, "下载地址无效: " + url));
            return;
        }
        long written = 0;
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                fail(new CommonError(response.code(), ThrowableHandle.ERROR_SERVER));
                return;
            }
            ResponseBody body = response.body();
            if (body == null) {
                fail(new CommonError(response.code(), ThrowableHandle.ERROR_SERVER));
                return;
            }
            long total = body.contentLength();
            int lastPercent = -1;
            try (InputStream in = body.byteStream(); OutputStream out = targetFile.openOutputStream(false)) {
                byte[] buffer = new byte[BUFFER_SIZE];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (cancelled) {
                        throw new IOException("download cancelled");
                    }
                    out.write(buffer, 0, read);
                    written += read;
                    if (total > 0 && downloadListener != null) {
                        int percent = (int) (written * 100 / total);
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            downloadListener.onProgress(percent);
                        }
                    }
                }
                out.flush();
            }
        } catch (IOException e) {
            targetFile.delete();
            fail(new CommonError(0, ThrowableHandle.handleException(e)));
            return;
        }
        if (downloadListener != null) {
            downloadListener.onProgress(100);
            downloadListener.onDownloadFinished(new FileDownloadFinishInfo(url, targetFile.getFilepath(), written));
        }
    }

    void fail(CommonError error) {
        if (downloadListener != null) {
            downloadListener.onFailed(error);
        }
    }
}
