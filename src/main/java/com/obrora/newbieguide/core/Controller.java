package com.obrora.newbieguide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.obrora.newbieguide.lifecycle.FragmentLifecycleAdapter;
import com.obrora.newbieguide.lifecycle.ListenerFragment;
import com.obrora.newbieguide.listener.OnGuideChangedListener;
import com.obrora.newbieguide.listener.OnPageChangedListener;
import com.obrora.newbieguide.model.GuidePage;

import java.util.List;

/**
 * Shows a guide's pages one after another over the activity's window and removes the layer at
 * the end. How often a label was shown is kept in the "NewbieGuide" preferences.
 */
public class Controller {
    static final String SP_NAME = "NewbieGuide";
    static final String LISTENER_FRAGMENT_TAG = "listener_fragment";

    final Activity activity;
    final Fragment fragment;
    final OnGuideChangedListener onGuideChangedListener;
    final OnPageChangedListener onPageChangedListener;
    final String label;
    final boolean alwaysShow;
    final int showCounts;
    final List<GuidePage> guidePages;
    final FrameLayout mParentView;
    final SharedPreferences sp;

    int current;
    GuideLayout currentLayout;
    boolean isShowing;

    Controller(Builder builder) {
        activity = builder.activity;
        fragment = builder.fragment;
        onGuideChangedListener = builder.onGuideChangedListener;
        onPageChangedListener = builder.onPageChangedListener;
        label = builder.label;
        alwaysShow = builder.alwaysShow;
        showCounts = builder.showCounts;
        guidePages = builder.guidePages;
        // The decor view covers the whole window, so highlights anywhere on screen can be reached.
        mParentView = (FrameLayout) activity.getWindow().getDecorView();
        sp = activity.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Shows the first page once the window is laid out. Does nothing while the guide is showing,
     * or when the label has been shown showCounts times and alwaysShow is off.
     */
    public void show() {
        final int showed = sp.getInt(label, 0);
        if (!alwaysShow && showed >= showCounts) {
            return;
        }
        if (isShowing) {
            return;
        }
        if (guidePages.isEmpty()) {
            throw new IllegalStateException("the guide has no page");
        }
        isShowing = true;
        mParentView.post(new Runnable() {
            @Override
            public void run() {
                if (!isShowing || activity.isFinishing()) {
                    isShowing = false;
                    return;
                }
                current = 0;
                showGuidePage();
                if (onGuideChangedListener != null) {
                    onGuideChangedListener.onShowed(Controller.this);
                }
                addListenerFragment();
                sp.edit().putInt(label, showed + 1).apply();
            }
        });
    }

    /**
     * Jumps to the page at position.
     */
    public void showPage(int position) {
        if (position < 0 || position > guidePages.size() - 1) {
            throw new IndexOutOfBoundsException("page " + position + " does not exist, the guide has "
                    + guidePages.size() + " pages");
        }
        if (current == position) {
            return;
        }
        current = position;
        if (currentLayout != null) {
            removeLayout(currentLayout);
            currentLayout = null;
        }
        showGuidePage();
    }

    public void showPreviewPage() {
        if (current > 0) {
            showPage(current - 1);
        }
    }

    /**
     * Removes the guide layer now and reports it as removed.
     */
    public void remove() {
        if (currentLayout != null) {
            removeLayout(currentLayout);
            currentLayout = null;
        }
        onGuideRemoved();
    }

    /**
     * Forgets how often this guide was shown, so it shows again.
     */
    public void resetLabel() {
        resetLabel(label);
    }

    public void resetLabel(String label) {
        sp.edit().putInt(label, 0).apply();
    }

    public boolean isShowing() {
        return isShowing;
    }

    void showGuidePage() {
        GuidePage page = guidePages.get(current);
        GuideLayout guideLayout = new GuideLayout(activity, page, this);
        guideLayout.setOnGuideLayoutDismissListener(new GuideLayout.OnGuideLayoutDismissListener() {
            @Override
            public void onGuideLayoutDismiss(GuideLayout guideLayout) {
                showNextOrRemove();
            }
        });
        mParentView.addView(guideLayout, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        currentLayout = guideLayout;
        if (onPageChangedListener != null) {
            onPageChangedListener.onPageChanged(current);
        }
    }

    void showNextOrRemove() {
        currentLayout = null;
        if (current < guidePages.size() - 1) {
            current++;
            showGuidePage();
        } else {
            onGuideRemoved();
        }
    }

    void onGuideRemoved() {
        if (!isShowing) {
            return;
        }
        isShowing = false;
        if (onGuideChangedListener != null) {
            onGuideChangedListener.onRemoved(this);
        }
        removeListenerFragment();
    }

    static void removeLayout(View layout) {
        if (layout.getParent() instanceof ViewGroup) {
            ((ViewGroup) layout.getParent()).removeView(layout);
        }
    }

    /**
     * For a guide over a fragment, a child fragment removes the guide with the fragment's view.
     */
    void addListenerFragment() {
        if (fragment == null || !fragment.isAdded()) {
            return;
        }
        FragmentManager fm = fragment.getChildFragmentManager();
        ListenerFragment listenerFragment = (ListenerFragment) fm.findFragmentByTag(LISTENER_FRAGMENT_TAG);
        if (listenerFragment == null) {
            listenerFragment = new ListenerFragment();
            fm.beginTransaction().add(listenerFragment, LISTENER_FRAGMENT_TAG).commitAllowingStateLoss();
        }
        listenerFragment.setFragmentLifecycle(new FragmentLifecycleAdapter() {
            @Override
            public void onDestroyView() {
                remove();
            }
        });
    }

    void removeListenerFragment() {
        if (fragment == null || !fragment.isAdded()) {
            return;
        }
        FragmentManager fm = fragment.getChildFragmentManager();
        ListenerFragment listenerFragment = (ListenerFragment) fm.findFragmentByTag(LISTENER_FRAGMENT_TAG);
        if (listenerFragment != null) {
            listenerFragment.setFragmentLifecycle(null);
            fm.beginTransaction().remove(listenerFragment).commitAllowingStateLoss();
        }
    }
}
