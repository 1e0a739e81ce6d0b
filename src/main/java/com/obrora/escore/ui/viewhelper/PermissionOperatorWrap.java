/*
 * Passes a permission list and a task to the activity's runWithPermission, which decides whether
 * and when the task runs.
 */
package com.obrora.escore.ui.viewhelper;

import com.obrora.modbase.BaseActivity;

public class PermissionOperatorWrap {
    public static void wrap(BaseActivity baseActivity, String[] permissions,
                            Runnable runnable) {
        baseActivity.runWithPermission(permissions, runnable);
    }


    public static void wrapWriteExS(BaseActivity baseActivity,
                             Runnable runnable) {
    }

}
