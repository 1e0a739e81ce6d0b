package com.obrora.escore.http;

/**
 * Body of the /uploadFile answer: where the server stored the uploaded part.
 */
public class UploadFileResponse {
    public String fileName;
    public String fileUrl;
    public long fileSize;

    @Override
    public String toString() {
        return "UploadFileResponse{fileName='" + fileName + "', fileUrl='" + fileUrl + "', fileSize=" + fileSize + "}";
    }
}
