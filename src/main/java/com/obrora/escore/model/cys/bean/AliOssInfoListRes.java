/*
 * Groups image entries under one bucket name and endpoint domain, and the list starts empty rather
 * than null.
 */
package com.obrora.escore.model.cys.bean;

import java.util.ArrayList;
import java.util.List;

public class AliOssInfoListRes{
    public String bucketName;
    public String endPointDomain;
    public List<AliOssImgItemBean> imgItemBeans = new ArrayList<>();
}
