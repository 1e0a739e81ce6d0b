package com.obrora.escore;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrora.modbase.BaseFragment;

/**
 * Base of the scanner's fragments (main tabs, scan modes, page editors). On top of BaseFragment
 * (root view through newRootView / getLayoutId, initView, onReuseView) it tracks whether the
 * fragment is the one the user sees, as reported through setFragmentVisible by the pager hosts
 * (setUserVisibleHint, onFragmentSelected):
 * <ul>
 * <li>onFragmentVisibleAndViewValid(isFirstVisible) runs when the fragment becomes visible and
 * its view exists; a fragment made visible before its view is created gets the call as soon as
 * the view is there;</li>
 * <li>onFragmentInVisible() runs when a fragment that had been reported visible is hidden.</li>
 * </ul>
 * Subclasses keep the visible flag in their own field through setVisibleToUserInner /
 * isVisibleToUserInner.
 */
public class ESBaseFragment extends BaseFragment {
    boolean visibleToUser = false;
    /** A visible state is waiting for the view to be created. */
    boolean visibleDispatchPending = false;
    /** The last state reported to the subclass was "visible". */
    boolean visibleDispatched = false;
    boolean hasBeenVisible = false;

    /**
     * Records the visibility the host reports and tells the subclass about a change.
     */
    public void setFragmentVisible(boolean isVisible) {
        visibleToUser = isVisible;
        setVisibleToUserInner(isVisible);
        if (isVisible) {
            if (isViewValid()) {
                dispatchVisible();
            } else {
                visibleDispatchPending = true;
            }
        } else {
            visibleDispatchPending = false;
            if (visibleDispatched) {
                visibleDispatched = false;
                onFragmentInVisible();
            }
        }
    }

    public boolean isFragmentVisible() {
        return visibleToUser;
    }

    /**
     * Visible flag of the subclass; subclasses with a field of their own override both accessors.
     */
    public boolean isVisibleToUserInner() {
        return visibleToUser;
    }

    public void setVisibleToUserInner(boolean visibleToUserInner) {
        visibleToUser = visibleToUserInner;
    }

    boolean isViewValid() {
        return rootView != null && getView() != null && isAdded();
    }

    void dispatchVisible() {
        visibleDispatchPending = false;
        if (visibleDispatched) {
            return;
        }
        visibleDispatched = true;
        boolean isFirstVisible = !hasBeenVisible;
        hasBeenVisible = true;
        onFragmentVisibleAndViewValid(isFirstVisible);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (visibleToUser && visibleDispatchPending) {
            dispatchVisible();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (visibleToUser && visibleDispatchPending && isViewValid()) {
            dispatchVisible();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The next view made for this fragment reports the visible state again.
        if (visibleDispatched) {
            visibleDispatched = false;
            visibleDispatchPending = visibleToUser;
        }
    }

    /**
     * The fragment is the one the user sees and its view exists.
     *
     * @param isFirstVisible true the first time this happens for this fragment object
     */
    protected void onFragmentVisibleAndViewValid(boolean isFirstVisible) {
    }

    /**
     * A fragment that had been reported visible is no longer the one the user sees.
     */
    protected void onFragmentInVisible() {
    }
}
