package com.obrora.commonbase.http.bean;

/**
 * What a finished download produced: the source url, the file written and its size in bytes.
 */
public class FileDownloadFinishInfo {
    public String url;
    public String filePath;
    public long fileSize;

    public FileDownloadFinishInfo(String url, String filePath, long fileSize) {
        this.url = url;
        this.filePath = filePath;
        this.fileSize = fileSize;
    }

    @Override
    public String toString() {
        return "FileDownloadFinishInfo{url='" + url + "', filePath='" + filePath + "', fileSize=" + fileSize + "}";
    }
}
