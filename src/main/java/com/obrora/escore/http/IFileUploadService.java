/*
 * Posts one prepared multipart part to /uploadFile and expects an HttpResult wrapping
 * UploadFileResponse.
 */
package com.obrora.escore.http;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface IFileUploadService {
    @Multipart
    @POST("/uploadFile")
    Call<HttpResult<UploadFileResponse>> uploadFile(@Part MultipartBody.Part body);
}
