/*
 * Describes one stored file by its unique id, URL, bucket name and endpoint domain.
 */
package com.obrora.escore.model.cys.bean;

public class AliOssInfoRes {
    public String fileId; //阿里云上用户空间，文件的唯一id
    public String fileUrl;
    public String bucketName; //阿里云上用户空间名称
    public String endPointDomain; //阿里云上用户空间endPoint域名
}
