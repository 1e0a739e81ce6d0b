/*
 * Uploads and downloads files through the Aliyun OSS Android SDK, with CPicSHelper supplying
 * per-transfer bucket and object key and signing each request. Each method first asks the server
 * for transfer info, then builds its own OSSClient whose credential provider sends every string
 * the SDK needs signed back to the server with the caller's cysToken. Transfers run synchronously
 * on the calling thread. Results come back as ComExeResult: success carries fileId and fileUrl for
 * uploads or an empty string for downloads. SDK, service and I/O failures become a CommonError
 * with code -1, and failure to get transfer info returns that error unchanged.
 */
package com.obrora.escore.model.cys;

import android.util.Pair;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.obrora.escore.http.ServerSetting;
import com.obrora.escore.model.cys.bean.AliDownloadInfoRes;
import com.obrora.escore.model.cys.bean.AliOssInfoRes;
import com.obrora.modbase.BaseApplication;
import com.obrora.modbase.BaseLog;
import com.obrora.modbase.ComExeResult;
import com.obrora.modbase.CommonError;
import com.obrora.modbase.IProgressTaskListener;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AliyunPicSHelper {

    /**
     * Blocking upload without progress: fetches a fresh fileId, puts the local file under that key
     * and returns the pair (fileId, fileUrl); no client is created when fetching the upload info
     * fails.
     */
    public static ComExeResult<Pair<String, String>> uploadImgSyn(String localFile,String cysToken) {
        String endpoint = "https://";
        String filePath = localFile;
        ComExeResult<AliOssInfoRes> aliOssUploadInfoResComExeResult = CPicSHelper.getOneAliOssUploadInfoSyn(cysToken);
        if(aliOssUploadInfoResComExeResult.isSuccess){
            // Uploads build the endpoint from a fixed host passed through
            // ServerSetting.ossEndpoint, while downloads take the endpoint domain from the server
            // response.
            endpoint = ServerSetting.ossEndpoint(endpoint + "files-oss.example");
            // The SDK calls signContent when it needs a signature; the server is asked up to two
            // times, and an empty string goes back on any failure, including the relogin case.
            OSSCustomSignerCredentialProvider credentialProvider = new OSSCustomSignerCredentialProvider() {
                @Override
                public String signContent(String content) {
                    // 将待签名内容提交到服务器获取签名，失败时返回空字符串
                    ComExeResult<String> signRes = CPicSHelper.getOssSignContentForUpload(content,cysToken,2);
                    return signRes.isSuccess ? signRes.data : "";
                }
            };
            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
            conf.setSocketTimeout(15 * 1000); // socket超时15秒
            conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
            conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
            OSSClient oss = new OSSClient(BaseApplication.getInstance(), endpoint, credentialProvider);
            // Bucket and object key both come from the server, so the remote name does not depend
            // on the local file name.
            PutObjectRequest put = new PutObjectRequest(aliOssUploadInfoResComExeResult.data.bucketName,aliOssUploadInfoResComExeResult.data.fileId, filePath);

            //同步调用可以获得结果，需要捕获异常
            try {
                // putObject blocks until the upload ends or throws; only a normal return reaches
                // the success result.
                oss.putObject(put);
                return new ComExeResult<Pair<String, String>>(new Pair<String,String>(aliOssUploadInfoResComExeResult.data.fileId,aliOssUploadInfoResComExeResult.data.fileUrl));
            } catch (ClientException e) {
                // 本地异常如网络异常等
                BaseLog.de(e.getMessage());
                // ClientException is reported as a network error and ServiceException as a server
                // error, both with code -1, so they differ only in message.
                return new ComExeResult<Pair<String, String>>(new CommonError(-1,"网络异常,请重试"));
            } catch (ServiceException e) {
                // 服务异常
                BaseLog.de(e.getMessage());
                return new ComExeResult<Pair<String, String>>(new CommonError(-1,"服务器异常，请重试"));
            }
        }else {
            return new ComExeResult<Pair<String, String>>(aliOssUploadInfoResComExeResult.commonError);
        }
    }

    /**
     * Same flow as uploadImgSyn with a progress callback attached; listener receives whole
     * percentages against a total of 100.
     */
    public static ComExeResult<Pair<String,String>> uploadFileSyn(String localFile,String cysToken, IProgressTaskListener listener){
        String endpoint = "https://";
        String filePath = localFile;
        ComExeResult<AliOssInfoRes> aliOssUploadInfoResComExeResult = CPicSHelper.getOneAliOssUploadInfoSyn(cysToken);
        if(aliOssUploadInfoResComExeResult.isSuccess){
            endpoint = ServerSetting.ossEndpoint(endpoint + "files-oss.example");
            OSSCustomSignerCredentialProvider credentialProvider = new OSSCustomSignerCredentialProvider() {
                @Override
                public String signContent(String content) {
                    // 将待签名内容提交到服务器获取签名，失败时返回空字符串
                    ComExeResult<String> signRes = CPicSHelper.getOssSignContentForUpload(content,cysToken,2);
                    return signRes.isSuccess ? signRes.data : "";
                }
            };
            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
            conf.setSocketTimeout(15 * 1000); // socket超时15秒
            conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
            conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
            OSSClient oss = new OSSClient(BaseApplication.getInstance(), endpoint, credentialProvider);
            PutObjectRequest put = new PutObjectRequest(aliOssUploadInfoResComExeResult.data.bucketName,aliOssUploadInfoResComExeResult.data.fileId, filePath);
            // 上传进度回调
            put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                @Override
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                    // The percentage is truncated, and a zero totalSize yields 0 instead of a
                    // division by zero; e.g. 1536 of 4096 bytes gives 37.
                    double percent = totalSize != 0? (int)((double)currentSize / totalSize * 100.0):0;
                    listener.onProgress((int)percent,100);
                }
            });

            //同步调用可以获得结果，需要捕获异常
            try {
                oss.putObject(put);
                return new ComExeResult<Pair<String, String>>(new Pair<String,String>(aliOssUploadInfoResComExeResult.data.fileId,aliOssUploadInfoResComExeResult.data.fileUrl));
            } catch (ClientException e) {
                // 本地异常如网络异常等
                BaseLog.de(e.getMessage());
                return new ComExeResult<Pair<String, String>>(new CommonError(-1,"网络异常,请重试"));
            } catch (ServiceException e) {
                // 服务异常
                BaseLog.de(e.getMessage());
                return new ComExeResult<Pair<String, String>>(new CommonError(-1,"服务器异常，请重试"));
            }
        }else {
            return new ComExeResult<Pair<String, String>>(aliOssUploadInfoResComExeResult.commonError);
        }
    }

    /**
     * Blocking download into tarFile: the server supplies bucket, object key and endpoint for the
     * cysToken, the object is streamed to disk in 2 KB chunks, and success carries an empty
     * string.
     */
    public static ComExeResult<String> downloadFileSyn(String tarFile,String cysToken, IProgressTaskListener listener){
        ComExeResult<AliDownloadInfoRes> aliOssUploadInfoResComExeResult = CPicSHelper.getAliOssDownloadInfo(cysToken);
        if(aliOssUploadInfoResComExeResult.isSuccess){
            OSSCustomSignerCredentialProvider credentialProvider = new OSSCustomSignerCredentialProvider() {
                @Override
                public String signContent(String content) {
                    // Download signing is one call through LoginMgr.reqWrap, without the
                    // two-attempt loop used for uploads.
                    ComExeResult<String> signRes = CPicSHelper.getOssSignContentForDownload(content,cysToken);
                    return signRes.isSuccess ? signRes.data : "";
                }
            };
            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
            conf.setSocketTimeout(15 * 1000); // socket超时15秒
            conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
            conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
            OSSClient oss = new OSSClient(BaseApplication.getInstance(), aliOssUploadInfoResComExeResult.data.endPointDomain, credentialProvider);
            GetObjectRequest get = new GetObjectRequest(aliOssUploadInfoResComExeResult.data.bucketName, aliOssUploadInfoResComExeResult.data.fileId);
            get.setProgressListener(new OSSProgressCallback<GetObjectRequest>() {
                @Override
                public void onProgress(GetObjectRequest request, long currentSize, long totalSize) {
                    double percent = totalSize != 0? (int)((double)currentSize / totalSize * 100.0):0;
                    listener.onProgress((int)percent,100);
                }
            });
            FileOutputStream outputStream = null;
            try {
                // Opening the stream creates or truncates tarFile before the object is requested.
                outputStream = new FileOutputStream(tarFile);
                InputStream inputStream = oss.getObject(get).getObjectContent();
                         byte[] buffer = new byte[2048];
                         int len;
                         // read returns -1 at end of stream; writing only len bytes keeps a short
                         // final read from copying stale buffer bytes.
                         while ((len = inputStream.read(buffer)) != -1) {
                             outputStream.write(buffer, 0, len);
                         }
                         inputStream.close();
                outputStream.flush();
                return new ComExeResult<String>("");
            } catch (ClientException e) {
                // 本地异常如网络异常等
                BaseLog.de(e.getMessage());
                return new ComExeResult<String>(new CommonError(-1,"网络异常,请重试"));
            } catch (ServiceException e) {
                // 服务异常
                BaseLog.de(e.getMessage());
                return new ComExeResult<String>(new CommonError(-1,"服务器异常，请重试"));
            } catch (IOException e) {
                // Read or write failures map to a download-failed error; the finally block still
                // closes outputStream.
                return new ComExeResult<String>(new CommonError(-1,"文件下载失败"));
            }finally {
                // outputStream stays null if the FileOutputStream constructor threw, so there is
                // nothing to close then.
                if(outputStream != null){
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }else {
            return new ComExeResult<String>(aliOssUploadInfoResComExeResult.commonError);
        }
    }
}
