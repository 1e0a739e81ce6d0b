package com.obrora.modbase.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;

/**
 * Home screen shortcuts.
 */
public class LauncherUtils {
    static final String ACTION_INSTALL_SHORTCUT = "com.android.launcher.action.INSTALL_SHORTCUT";

    /**
     * Asks the launcher to add a shortcut with the name and icon that starts intent. An intent
     * without a target starts the app's launcher activity.
     */
    public static void installShortCut(Context context, String name, int iconResId, Intent intent) {
        Intent target = intent != null ? intent : new Intent();
        if (target.getComponent() == null && target.getPackage() == null) {
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (launch != null && launch.getComponent() != null) {
                target.setComponent(launch.getComponent());
            }
        }
        if (target.getAction() == null) {
            target.setAction(Intent.ACTION_VIEW);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
            if (shortcutManager != null && shortcutManager.isRequestPinShortcutSupported()) {
                ShortcutInfo info = new ShortcutInfo.Builder(context, "shortcut_" + name)
                        .setIcon(Icon.createWithResource(context, iconResId))
                        .setShortLabel(name)
                        .setIntent(target)
                        .build();
                shortcutManager.requestPinShortcut(info, null);
            }
            return;
        }
        Intent shortcut = new Intent(ACTION_INSTALL_SHORTCUT);
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, name);
        shortcut.putExtra("duplicate", false);
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, Intent.ShortcutIconResource.fromContext(context, iconResId));
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, target);
        context.sendBroadcast(shortcut);
    }
}
