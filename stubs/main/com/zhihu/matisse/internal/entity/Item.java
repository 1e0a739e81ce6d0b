package com.zhihu.matisse.internal.entity;

import android.net.Uri;

import com.zhihu.matisse.MimeType;

/**
 * Stand-in for Matisse's Item (Matisse is not served): one picture or video a picker lists, with
 * its content Uri (a MediaStore Uri, or a file Uri for files found in a folder), its path when
 * known, MIME type, size and duration.
 */
public class Item {
    public final long id;
    public final String mimeType;
    public final Uri uri;
    public final String path;
    public final long size;
    public final long duration;

    public Item(long id, String mimeType, Uri uri, String path, long size, long duration) {
        this.id = id;
        this.mimeType = mimeType;
        this.uri = uri;
        this.path = path;
        this.size = size;
        this.duration = duration;
    }

    public Uri getContentUri() {
        return uri;
    }

    public boolean isImage() {
        return MimeType.isImage(mimeType);
    }

    public boolean isGif() {
        return MimeType.isGif(mimeType);
    }

    public boolean isVideo() {
        return MimeType.isVideo(mimeType);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Item && uri.equals(((Item) obj).uri);
    }

    @Override
    public int hashCode() {
        return uri.hashCode();
    }
}
