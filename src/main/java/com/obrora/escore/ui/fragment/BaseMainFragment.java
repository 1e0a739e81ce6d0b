/*
 * Base fragment for pages hosted in ESMainActivity: it finds and caches its host activity, passes
 * visibility changes to the base class, and when it turns visible with a valid view it shows the
 * main activity's floating button bar and search text, then calls refreshActivityUi. The other
 * public methods are empty or default hooks that subclasses override for main-view clicks, popup
 * choices, search events, back presses and UI refresh.
 */
package com.obrora.escore.ui.fragment;

import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.obrora.escore.ESBaseFragment;
import com.obrora.escore.ESMainActivity;
import com.obrora.escore.application.EnvModuleMgr;
import com.obrora.escore.ui.viewhelper.SearchViewHelper;

public class BaseMainFragment extends ESBaseFragment implements SearchViewHelper.ISearchViewListner {
    protected @Nullable ESMainActivity esMainActivity = null;

    public BaseMainFragment() {
        TAG = getClass().getSimpleName();
    }

    /**
     * Returns the cached activity while it is neither finishing nor destroyed; otherwise it
     * re-reads getActivity(), and when the fragment is detached it logs and falls back to the
     * static ESMainActivity.sESMainActivity, which may still be null.
     */
    public @Nullable ESMainActivity getEsMainActivity() {
        if (esMainActivity != null) {
            if (esMainActivity == null || esMainActivity.isFinishing() || esMainActivity.isDestroyed()) {
                esMainActivity = null;
            } else {
                return esMainActivity;
            }
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The cast throws ClassCastException if the host activity is not an ESMainActivity.
            esMainActivity = (ESMainActivity) activity;
            return esMainActivity;
        }
        EnvModuleMgr.logError(TAG, "getActivity is null");
        esMainActivity = ESMainActivity.sESMainActivity;
        return esMainActivity;
    }

    /**
     * Returns this so it can be chained after construction; getEsMainActivity drops the injected
     * activity once it is finishing or destroyed.
     */
    public BaseMainFragment setMainActivity(ESMainActivity mainActivity) {
        esMainActivity = mainActivity;
        return this;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hands the pager's visibility hint to the base class, which decides when
        // onFragmentVisibleAndViewValid runs.
        setFragmentVisible(isVisibleToUser);
    }

    // for:根据TAB选择情况，动态调整更新主Fragment中的工具栏
    protected boolean isVisibleToUserInner = false;

    public void onMainViewClick(View view) {

    }

    public void onMainMoreClick(View view) {

    }

    public void onMainPopWinSelect(int type) {

    }

    /**
     * This flag is only stored here; subclasses read and set it when tab selection changes.
     */
    public boolean isVisibleToUserInner() {
        return isVisibleToUserInner;
    }

    public void setVisibleToUserInner(boolean visibleToUserInner) {
        this.isVisibleToUserInner = visibleToUserInner;
    }

    public void refreshActivityUi() {
    }

    /**
     * A tab selection counts as becoming visible, so it goes through the same path as a visibility
     * hint.
     */
    public void onFragmentSelected() {
        setFragmentVisible(true);
    }

    @Override
    protected void onFragmentVisibleAndViewValid(boolean fromUser) {
        super.onFragmentVisibleAndViewValid(fromUser);
        // The base class runs first; the shared buttons are then shown again, and the refresh hook
        // runs last so a subclass can change what was just shown.
        getEsMainActivity().setFabTakeGoneAlways(false);
        getEsMainActivity().esmainBinding.llMainfloatbtn.setVisibility(View.VISIBLE);
        getEsMainActivity().esmainBinding.tvSearch.setVisibility(View.VISIBLE);
        refreshActivityUi();
    }

    @Override
    protected int getLayoutId() {
        // Zero means this base class has no layout of its own; subclasses return theirs.
        return 0;
    }

    public void showToast(String content){
        Toast.makeText(getContext(), content, Toast.LENGTH_SHORT).show();
    }

    //对返回按键的拦截处理
    public boolean interceptBackPressed(){
        // Returning false leaves the back press to the activity; return true to consume it.
        return false;
    }

    @Override
    public void onStartSearch() {

    }

    @Override
    public void onTextChange(String content) {

    }

    @Override
    public void onCancelSearch() {

    }
}
