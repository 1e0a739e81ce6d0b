/*
 * Pairs an image id with its URL as one entry of an image list.
 */
package com.obrora.escore.model.cys.bean;

public class AliOssImgItemBean {
    public String imgId;
    public String imgUrl;
}
