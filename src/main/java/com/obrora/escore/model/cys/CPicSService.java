/*
 * Retrofit interface for the four POST endpoints under /aliyuyso that CPicSHelper calls; each
 * sends its request object as the body and wraps the reply in HttpResult.
 */
package com.obrora.escore.model.cys;

import com.obrora.escore.http.HttpResult;
import com.obrora.escore.model.cys.bean.AliDownloadInfoRes;
import com.obrora.escore.model.cys.bean.AliOssInfoRes;
import com.obrora.escore.model.cys.bean.AliOssSignContentReq;
import com.obrora.escore.model.cys.bean.CysCommonReq;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Each method returns a Call that CPicSHelper runs synchronously, through HttpCallSynExecutor or
 * by calling execute directly.
 */
public interface CPicSService {

    @POST("/aliyuyso/getAliOssUploadInfoV1")
    Call<HttpResult<AliOssInfoRes>> getAliOssUploadInfoV1(@Body CysCommonReq commonHttpReqV1);

    @POST("/aliyuyso/getOssSignContentForUpload")
    Call<HttpResult<String>> getOssSignContentForUpload(@Body AliOssSignContentReq commonHttpReqV1);

    @POST("/aliyuyso/getAliOssDownloadInfo")
    Call<HttpResult<AliDownloadInfoRes>> getAliOssDownloadInfo(@Body CysCommonReq commonHttpReqV1);

    @POST("/aliyuyso/getOssSignContentForDownload")
    Call<HttpResult<String>> getOssSignContentForDownload(@Body AliOssSignContentReq commonHttpReqV1);


}
