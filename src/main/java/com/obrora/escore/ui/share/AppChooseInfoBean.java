package com.obrora.escore.ui.share;

import android.content.pm.ResolveInfo;

/**
 * One entry of the share-target chooser: the app activity that can take the shared content, and
 * when the user last picked it (0 = never; the chooser lists recent choices first).
 */
public class AppChooseInfoBean {
    public ResolveInfo resolveInfo;
    public long lastSelectTime;

    public AppChooseInfoBean(ResolveInfo resolveInfo, long lastSelectTime) {
        this.resolveInfo = resolveInfo;
        this.lastSelectTime = lastSelectTime;
    }

    public String getPkgName() {
        return resolveInfo != null && resolveInfo.activityInfo != null ? resolveInfo.activityInfo.packageName : "";
    }

    public String getActivityName() {
        return resolveInfo != null && resolveInfo.activityInfo != null ? resolveInfo.activityInfo.name : "";
    }
}
