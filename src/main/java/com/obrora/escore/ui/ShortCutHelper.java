/*
 * Creates home-screen shortcuts that reopen the routed main screen with a boolean extra, checks
 * whether a given shortcut id is pinned, and opens an app settings page. The two create methods
 * resolve an ARouter path to a class, build an explicit Intent and hand it to createShortCut. On
 * API 26+ createShortCut pins the shortcut through ShortcutManager; below that it passes the
 * Intent to LauncherUtils. gotoShortCutPermissionSetting asks defaultApi for a settings Intent.
 * defaultApi tries the application settings screen and falls back to the app details screen when
 * no activity resolves the first one.
 */
package com.obrora.escore.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obrora.escore.R;
import com.obrora.modbase.BaseActivity;
import com.obrora.modbase.utils.LauncherUtils;

import java.util.ArrayList;
import java.util.List;

public class ShortCutHelper {
    static final String TAG = "ShortCutHelper";

    /**
     * Label shown under the shortcut; SCID_SNAPSHORT is its id, and hasSnapShotShortCut matches on
     * the id, not the label.
     */
    public static final String SCNAME_SNAPSHOT = "is随手拍相机";
    public static final String SCID_SNAPSHORT = "snapshot";
    public static void createSnapShotShortCut(BaseActivity activity) {
        Postcard postcard = ARouter.getInstance().build("/mapp/ESMainActivity");
        // completion looks up the route registered for the path and fills in the destination class
        // read on the next line, which makes the Intent explicit.
        LogisticsCenter.completion(postcard);
        Class<?> destinationClz = postcard.getDestination();
        Intent intent = new Intent(activity, destinationClz);
        // This extra is the only thing that tells this shortcut apart from the doc shortcut, which
        // targets the same class but sets IsOpenSnapShotDoc_Key instead.
        intent.putExtra("IsFromSnapShot_Key", true);
        createShortCut(activity, SCNAME_SNAPSHOT, SCID_SNAPSHORT, R.mipmap.ic_snapshot_logo, intent);
    }

    public static final String SCNAME_SNAPSHOTDOC = "is随手拍文档相册";
    public static final String SCID_SNAPSHOTDOC = "snapshotdoc";
    public static void createSnapShotDocShortCut(BaseActivity activity) {
        Postcard postcard = ARouter.getInstance().build("/mapp/ESMainActivity");
        LogisticsCenter.completion(postcard);
        Class<?> destinationClz = postcard.getDestination();
        Intent intent = new Intent(activity, destinationClz);
        intent.putExtra("IsOpenSnapShotDoc_Key", true);
        createShortCut(activity, SCNAME_SNAPSHOTDOC, SCID_SNAPSHOTDOC, R.mipmap.ic_snapshotdoc_logo, intent);
    }

    public static final String SCNAME_SNAPSHOTDOCONLYSAVEALBUM = "拍摄仅存系统相册";
    public static final String SCID_SNAPSHORTONLYSAVEALBUM = "snapshotdoconlysaveablum";

    /**
     * 检查是否支持，目前支持8.0手机的是否安装了snapshot
     * @param context
     * @param toCheckScId
     */
    public static boolean hasSnapShotShortCut(Context context, String toCheckScId) {
        // Returns true only when all three hold: API 26+, the launcher supports pinning, and a
        // pinned shortcut has exactly this id; an empty pinned list gives false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
            if (shortcutManager.isRequestPinShortcutSupported()) {
                List<ShortcutInfo> pinned = shortcutManager.getPinnedShortcuts();
                for(ShortcutInfo info : pinned) {
                    if(info.getId().equals(toCheckScId)) {
                        return true;
                    }
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
        return false;
    }


    /**
     * On API 26+ without pin support nothing is created and no fallback is tried; the
     * LauncherUtils path runs only below API 26.
     */
    static void createShortCut(Context context, String scName, String scId, int icon, Intent intent) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
            if (shortcutManager.isRequestPinShortcutSupported()) {
                intent.setAction(Intent.ACTION_VIEW);//action必须设置，不然报错
                ShortcutInfo info = new ShortcutInfo.Builder(context, scId)
                        .setIcon(Icon.createWithResource(context, icon))
                        .setShortLabel(scName)
                        .setIntent(intent)
                        .build();
                // The null callback means the caller is never told whether the user accepted the
                // pin request.
                shortcutManager.requestPinShortcut(info, null);
                // Sending the same id through updateShortcuts refreshes the label, icon and intent
                // of a shortcut already pinned under that id; the double-brace block builds a
                // one-element list.
                shortcutManager.updateShortcuts(new ArrayList<ShortcutInfo>() {
                    {
                       this.add(info);
                    }
                });
            }
        } else {
            try {
                // Below API 26 the launcher gets the routed Intent passed in, and any failure is
                // swallowed.
                LauncherUtils.installShortCut(context, scName, icon, intent);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Starts the Intent chosen by defaultApi; below API 23 that Intent is null, so nothing
     * happens, and any exception from startActivity is ignored.
     */
    public static void gotoShortCutPermissionSetting(BaseActivity activity) {
        Intent intent = defaultApi(activity);
        if (intent != null) {
            try {
                activity.startActivity(intent);
            } catch (Exception e) {
            }
        }
    }

    //应用情况页面
    private static Intent appDetailsApi(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        intent.setData(uri);
        return intent;
    }

    /**
     * Example: on API 23+ it builds ACTION_APPLICATION_SETTINGS with package:<this package> as
     * data; if no activity matches, it returns the details-screen Intent from appDetailsApi
     * without checking that one.
     */
    private static Intent defaultApi(Context context) {
        Intent intent = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            intent = new Intent(Settings.ACTION_APPLICATION_SETTINGS);
        }

        if (intent != null) {
            Uri uri = Uri.fromParts("package", context.getPackageName(), null);
            intent.setData(uri);
            if (hasActivity(context, intent)) {
                return intent;
            }
            return appDetailsApi(context);
        }

        return null;
    }

    private static boolean hasActivity(Context context, Intent intent) {
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        // MATCH_DEFAULT_ONLY counts only activities that accept the default category, which are
        // the ones startActivity can launch from an implicit Intent.
        return resolveInfos.size() > 0;
    }

    public static class MyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }
}
