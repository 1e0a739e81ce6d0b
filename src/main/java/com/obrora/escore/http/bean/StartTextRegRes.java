package com.obrora.escore.http.bean;

/**
 * Text recognition start reply: storage endpoint, object name, access key pair and bucket name.
 */
public class StartTextRegRes {
    public String endPointDomain;
    public String fileObjectName;
    public String accessKeyId;
    public String accessKeySecret;
    public String bucketName;
}
