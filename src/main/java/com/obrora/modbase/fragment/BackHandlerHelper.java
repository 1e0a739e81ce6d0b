package com.obrora.modbase.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.obrora.modbase.BaseFragment;

import java.util.List;

/**
 * Gives the back key to the fragments on screen before the activity handles it. The fragments
 * are asked from the top (last added) down; inside each, its own child fragments come first. A
 * fragment takes the key by returning true from BaseFragment.interceptBackPressed(); otherwise a
 * fragment back stack entry is popped when there is one.
 */
public class BackHandlerHelper {

    /**
     * @return true when a fragment has handled the back key
     */
    public static boolean handleBackPress(FragmentActivity activity) {
        if (activity == null) {
            return false;
        }
        return handleBackPress(activity.getSupportFragmentManager());
    }

    public static boolean handleBackPress(Fragment fragment) {
        if (fragment == null) {
            return false;
        }
        return handleBackPress(fragment.getChildFragmentManager());
    }

    public static boolean handleBackPress(FragmentManager fragmentManager) {
        if (fragmentManager == null) {
            return false;
        }
        List<Fragment> fragments = fragmentManager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (isFragmentBackHandled(fragments.get(i))) {
                return true;
            }
        }
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
            return true;
        }
        return false;
    }

    /**
     * Only a fragment the user sees (added, shown, and the current page of a pager) is asked.
     */
    public static boolean isFragmentBackHandled(Fragment fragment) {
        if (fragment == null || !fragment.isVisible() || !fragment.getUserVisibleHint()) {
            return false;
        }
        if (handleBackPress(fragment)) {
            return true;
        }
        return fragment instanceof BaseFragment && ((BaseFragment) fragment).interceptBackPressed();
    }
}
