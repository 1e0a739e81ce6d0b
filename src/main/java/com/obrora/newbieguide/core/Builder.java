package com.obrora.newbieguide.core;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.obrora.newbieguide.listener.OnGuideChangedListener;
import com.obrora.newbieguide.listener.OnPageChangedListener;
import com.obrora.newbieguide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the settings of one guide; show() builds its Controller and shows it.
 */
public class Builder {
    Activity activity;
    Fragment fragment;
    String label;
    boolean alwaysShow;
    /** How many times the guide may be shown for its label, unless alwaysShow is set. */
    int showCounts = 1;
    List<GuidePage> guidePages = new ArrayList<>();
    OnGuideChangedListener onGuideChangedListener;
    OnPageChangedListener onPageChangedListener;

    public Builder(Activity activity) {
        this.activity = activity;
    }

    public Builder(Fragment fragment) {
        this.fragment = fragment;
        this.activity = fragment.getActivity();
    }

    /**
     * Names the guide; the number of times it was shown is remembered under this label.
     */
    public Builder setLabel(String label) {
        this.label = label;
        return this;
    }

    /**
     * True shows the guide every time, whatever the count stored for its label.
     */
    public Builder alwaysShow(boolean b) {
        this.alwaysShow = b;
        return this;
    }

    public Builder setShowCounts(int count) {
        this.showCounts = count;
        return this;
    }

    public Builder addGuidePage(GuidePage page) {
        guidePages.add(page);
        return this;
    }

    public Builder setOnGuideChangedListener(OnGuideChangedListener listener) {
        this.onGuideChangedListener = listener;
        return this;
    }

    public Builder setOnPageChangedListener(OnPageChangedListener listener) {
        this.onPageChangedListener = listener;
        return this;
    }

    public Controller build() {
        if (TextUtils.isEmpty(label)) {
            throw new IllegalArgumentException("the guide needs a label, set it with setLabel");
        }
        if (activity == null) {
            throw new IllegalStateException("the guide needs an activity; the fragment is not attached");
        }
        return new Controller(this);
    }

    /**
     * Builds the controller and shows the guide (as soon as the screen is laid out).
     */
    public Controller show() {
        Controller controller = build();
        controller.show();
        return controller;
    }
}
