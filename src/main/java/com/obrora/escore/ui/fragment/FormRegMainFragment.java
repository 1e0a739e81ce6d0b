/*
 * Runs the form tab of the main screen: it inflates a data-bound layout, sends every layout click
 * to onViewClick, and hands list work to a FormMainListViewHelper. Becoming visible, resuming,
 * pausing, searching, back presses and activity results are all forwarded to that helper or to
 * FormOperateViewHelper. The floating button row is shown while the tab is visible and hidden for
 * the length of a search. initView must run before the lifecycle and search callbacks, because
 * most of them use the helper without a null check.
 */
package com.obrora.escore.ui.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.obrora.escore.R;
import com.obrora.escore.databinding.FragmentFormregmainBinding;
import com.obrora.escore.model.useranalysis.UserActionReport;
import com.obrora.escore.ui.dialog.PopWindWrap;
import com.obrora.escore.ui.viewhelper.form.FormMainListViewHelper;
import com.obrora.escore.ui.viewhelper.form.FormOperateViewHelper;
import com.obrora.escore.widget.IViewFinder;
import com.obrora.modbase.utils.UIUtils;

public class FormRegMainFragment extends BaseMainFragment {


    /**
     * Created in initView. onFragmentInVisible is the only caller here that checks it for null.
     */
    FormMainListViewHelper formMainListViewHelper;
    FragmentFormregmainBinding fragmentFormregmainBinding;
    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // The finder reads FormRegMainFragment.this.rootView on each lookup, not once at creation,
        // so it sees the root that newRootView stored.
        formMainListViewHelper = new FormMainListViewHelper(getEsMainActivity(), new IViewFinder() {
            @Override
            public View findViewById(int id) {
                return FormRegMainFragment.this.rootView.findViewById(id);
            }
        });
    }

    @Override
    protected void newRootView(LayoutInflater inflater, ViewGroup container) {
        fragmentFormregmainBinding = DataBindingUtil.inflate(inflater,
                getLayoutId(), container, false);
        rootView = fragmentFormregmainBinding.getRoot();
        // Routes clicks declared in the layout through the binding to onViewClick, which tells the
        // views apart by id.
        fragmentFormregmainBinding.setOnClickListener(this::onViewClick);
    }

    @Override
    protected void onFragmentVisibleAndViewValid(boolean isFirstVisible) {
        super.onFragmentVisibleAndViewValid(isFirstVisible);
        // The activity's floating take button is hidden and this tab's own floating button row is
        // shown instead; onStartSearch hides the row again.
        getEsMainActivity().setFabTakeGoneAlways(true);
        fragmentFormregmainBinding.llMainfloatbtn.setVisibility(View.VISIBLE);
        getEsMainActivity().esmainBinding.etSearch.setHint("输入表格名");
        // Runs on every visible transition, and onResume repeats it only while the tab is visible
        // to the user.
        formMainListViewHelper.onMainUiShow();
    }

    @Override
    protected void onFragmentInVisible()
    {
        super.onFragmentInVisible();
        if(formMainListViewHelper!=null){
            formMainListViewHelper.onMainUiHide();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 当在专门显示ui的方法中更新Ui时需要进行判断,不显示的时候不应该更新其UI.
        if (isVisibleToUserInner) {
            formMainListViewHelper.onMainUiShow();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unlike onResume, this hides the list helper even when the tab is not visible.
        formMainListViewHelper.onMainUiHide();
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_formregmain;
    }

    public void onViewClick(View view) {
        int viewId = view.getId();
        if(R.id.iv_takephoto == viewId){
            FormOperateViewHelper.openCamera(getEsMainActivity());
        }else if(R.id.iv_importalbum == viewId){
            // The album icon reuses the popup selection path with value 3, the only value
            // onMainPopWinSelect acts on.
            onMainPopWinSelect(3);
        }else if (R.id.iv_add == viewId){
            // PopWindWrap is set as the click listener of both popup entries and passes those
            // clicks to the callback's onViewClick below.
            new PopWindWrap(getEsMainActivity(), R.layout.popupwin_mainformmore, new PopWindWrap.IPopupShowConfigCallback() {
                @Override
                public void initView(PopWindWrap popWindow, View popupWinView) {
                    popupWinView.findViewById(R.id.tv_multiselect).setOnClickListener(popWindow);
                    popupWinView.findViewById(R.id.tv_newfolder).setOnClickListener(popWindow);
                    // x offset = popup width − anchor width + 14dp − 20dp, and y offset = popup
                    // height − 10dp. At density 2 with a 300px popup and a 48px anchor, x = 300 −
                    // 48 + 28 − 40 = 240.
                    popWindow.setLocation(view,popupWinView.getMeasuredWidth()-view.getWidth()+UIUtils.dip2px(getContext(),14)
                    -UIUtils.dip2px(getContext(),20),popupWinView.getMeasuredHeight()
                    -UIUtils.dip2px(getContext(),10));
                }

                @Override
                public void onViewClick(PopWindWrap popWindw, View view) {
                    // The popup closes before the chosen action runs, whichever entry was tapped.
                    popWindw.dismiss();
                    int id = view.getId();
                    if (R.id.tv_multiselect == id) {
                        // Multi-select is ignored when the list has no items, so it is never
                        // entered with nothing to select.
                        if(formMainListViewHelper.getCurDataCount()==0){
                            return;
                        }
                        formMainListViewHelper.switchToMultiSelectMode();
                    }
                    else if (R.id.tv_newfolder == id) {
                        formMainListViewHelper.showNewFolder();
                    }
                }
            });
        }
    }

    @Override
    public void onMainViewClick(View v){
    }

    @Override
    public void onMainPopWinSelect(int which){
        // Any value other than 3 does nothing here. The album import also records an analytics
        // event.
        if(which == 3 ){
            FormOperateViewHelper.startFormRegWithImportImg(this);
            UserActionReport.getInstance().reportEvent(UserActionReport.CUSTOMEVENT.CT_CommonImportFromAlbum);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // FormOperateViewHelper sees the result before the base class does.
        FormOperateViewHelper.onActivityResult(this,requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean interceptBackPressed(){
        // The back press is consumed only when the list helper handles it, for example to leave a
        // mode of its own; otherwise it falls through to the default handling.
        if(this.formMainListViewHelper.onBackPress()){
            return true;
        }
        return false;
    }

    @Override
    public void onStartSearch()
    {
        // The floating buttons stay hidden until onCancelSearch shows them again.
        fragmentFormregmainBinding.llMainfloatbtn.setVisibility(View.GONE);
        formMainListViewHelper.onStartSearch();
    }

    @Override
    public void onTextChange(String text)
    {
        formMainListViewHelper.onSearchTextChange(text);
    }

    @Override
    public void onCancelSearch()
    {
        fragmentFormregmainBinding.llMainfloatbtn.setVisibility(View.VISIBLE);
        formMainListViewHelper.onCancelSearch();
    }
}
