/*
 * Holds the unique file id, bucket name and endpoint domain for one file stored on Aliyun.
 */
package com.obrora.escore.model.cys.bean;

public class AliDownloadInfoRes {
    public String fileId; //阿里云上用户空间，文件的唯一id
    public String bucketName; //阿里云上用户空间名称
    public String endPointDomain; //阿里云上用户空间endPoint域名
}
