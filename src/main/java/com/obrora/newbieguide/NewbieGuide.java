package com.obrora.newbieguide;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.obrora.newbieguide.core.Builder;

/**
 * Entry point of the newbie guide: a dimmed layer over the screen with highlighted views and
 * tips, shown page by page.
 */
public class NewbieGuide {

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    /**
     * The guide covers the fragment's activity and is removed when the fragment's view is
     * destroyed.
     */
    public static Builder with(Fragment fragment) {
        return new Builder(fragment);
    }
}
