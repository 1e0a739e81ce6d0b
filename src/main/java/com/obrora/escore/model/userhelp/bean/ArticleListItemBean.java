/*
 * Article entry from the help list response; it is Serializable, so it can be written as a
 * serialized Java object.
 */
package com.obrora.escore.model.userhelp.bean;

import java.io.Serializable;

public class ArticleListItemBean implements Serializable {

    public String title;
    public long createTime;
    public String postId;
    public String firstImgUrl;
    public int viewCount;
    public String abbr;
}
