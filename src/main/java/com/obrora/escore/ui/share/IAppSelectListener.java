/*
 * Single-method callback that hands over the ResolveInfo of an app the user selected.
 */
package com.obrora.escore.ui.share;

import android.content.pm.ResolveInfo;

public interface IAppSelectListener {
    void onAppSelected(ResolveInfo resolveInfo);
}
