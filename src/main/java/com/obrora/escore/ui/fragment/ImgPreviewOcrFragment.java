/*
 * Shows each document image's OCR result as a page in a ViewPager and keeps one shared header and
 * footer in step with whichever page is current. initList builds the adapter from the helper's
 * activity image list and the current document item. refreshForCurFragment then updates the page
 * label, footer visibility, swipe lock and check-mode checkbox. It runs again on every page change
 * and on each DocImgOcrRefreshEvent. Clicks go through onViewClick to the current page's copy,
 * save, share and check-mode actions, so previewOcrFragmentHelper must be set before initList, and
 * initList must run before anything that reads pageAdapter.
 */
package com.obrora.escore.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.obrora.escore.CommonHelper;
import com.obrora.escore.ESBaseFragment;
import com.obrora.escore.R;
import com.obrora.escore.databinding.FragmentImgpreviewocrBinding;
import com.obrora.escore.model.esdoc.CommonDocItemMgr;
import com.obrora.escore.ui.adapter.ImgPreviewOcrVpAdapter;
import com.obrora.escore.ui.bean.DocImgOcrRefreshEvent;
import com.obrora.escore.ui.textreg.DocPicTextRegItem;
import com.obrora.escore.ui.viewhelper.CommonDocTextRegViewHelper;
import com.obrora.escore.ui.viewhelper.ImgPreviewOcrFragmentHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ImgPreviewOcrFragment extends ESBaseFragment {
    FragmentImgpreviewocrBinding imgpreviewocrBinding;
    ImgPreviewOcrVpAdapter pageAdapter;
    public ImgPreviewOcrFragmentHelper previewOcrFragmentHelper;
    /**
     * Holds the last page looked up; most methods fetch it again from the adapter before use, so
     * it can lag behind the pager between calls.
     */
    DocImgOcrFragment curFragment = null;

    @Override
    protected void newRootView(LayoutInflater inflater, ViewGroup container) {
        imgpreviewocrBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        rootView = imgpreviewocrBinding.getRoot();
        // Every clickable view bound in the layout is routed to onViewClick.
        imgpreviewocrBinding.setOnViewClicker(this::onViewClick);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // EventBus throws if the same subscriber registers twice, so this guard lets initView run
        // more than once.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Swiping starts enabled; refreshForCurFragment locks it later while the current page is
        // in check mode.
        imgpreviewocrBinding.vpContainer.setNoScroll(false);
    }

    /**
     * Delivered on the main thread because the handler changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTextRegResultEvent(DocImgOcrRefreshEvent textRegResultEvent) {
        refreshForCurFragment();
    }

    public DocImgOcrFragment getCurFragment(){
        return pageAdapter.getItem(imgpreviewocrBinding.vpContainer.getCurrentItem());
    }

    public void refreshForCurFragment(){
        // The pager index is zero-based, so the label number is index plus one: item 0 shows page
        // 1.
        imgpreviewocrBinding.tvPagename.setText("第" + (imgpreviewocrBinding.vpContainer.getCurrentItem() + 1) + "页");
        curFragment = getCurFragment();
        // The footer actions only appear once the page has recognized text.
        imgpreviewocrBinding.llFooter.setVisibility(curFragment.docPicItemEntity.hasTextReg()?View.VISIBLE:View.GONE);
        // Paging is locked while the page is in check mode, so swiping can't leave a page
        // mid-check.
        imgpreviewocrBinding.vpContainer.setNoScroll(curFragment.getIsCheckMode());
        imgpreviewocrBinding.cbCheckmode.setChecked(curFragment.getIsCheckMode());
    }

    public void initList(int initPos) {
        pageAdapter = new ImgPreviewOcrVpAdapter(
                previewOcrFragmentHelper.previewActivity.getSupportFragmentManager(),
                previewOcrFragmentHelper.previewActivity.picItemEntities,
                CommonDocItemMgr.getInstance().getCurDocItem());
        imgpreviewocrBinding.vpContainer.setAdapter(pageAdapter);
        imgpreviewocrBinding.vpContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                refreshForCurFragment();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Setting the position the pager already holds, such as 0, fires no onPageSelected, so the
        // refresh below is done explicitly.
        imgpreviewocrBinding.vpContainer.setCurrentItem(initPos);
        refreshForCurFragment();
    }

    public void updateList() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_imgpreviewocr;
    }

    void onViewClick(View v) {
        if (R.id.fl_copy == v.getId()) {
            curFragment = pageAdapter.getItem(imgpreviewocrBinding.vpContainer.getCurrentItem());
            CommonHelper.copyToClipBoard(getContext(), curFragment.getCurTextContent(), true);
        }else if(R.id.fl_check == v.getId()){
            curFragment = pageAdapter.getItem(imgpreviewocrBinding.vpContainer.getCurrentItem());
            // Toggles check mode without touching the checkbox; the checkbox follows on the next
            // refresh.
            curFragment.setCheckMode(!curFragment.getIsCheckMode());
        }else if(R.id.iv_back == v.getId()){
            previewOcrFragmentHelper.previewActivity.finish();
        }else if(R.id.cb_checkmode == v.getId()){
            // The checkbox has already flipped when the click arrives, so its new state is pushed
            // to the page.
            getCurFragment().setCheckMode(imgpreviewocrBinding.cbCheckmode.isChecked());
        }else if(R.id.tv_img == v.getId()){
            // With a pager present, the current position is passed to hide; otherwise the
            // no-argument form is used.
            if(imgpreviewocrBinding.vpContainer != null){
                previewOcrFragmentHelper.hide(imgpreviewocrBinding.vpContainer.getCurrentItem());
            }else{
                previewOcrFragmentHelper.hide();
            }
        }else if(R.id.tiv_saveedit == v.getId()){
            getCurFragment().saveCurContent(true);
        }else if(R.id.fl_save == v.getId()){
            // The page's content is saved first, so the item built from docPicItemEntity carries
            // the latest text.
            getCurFragment().saveCurContent(false);
            CommonDocTextRegViewHelper.saveDocPicItem(getBaseActivity(), new DocPicTextRegItem(getCurFragment().docPicItemEntity));
        }else if(R.id.fl_share == v.getId()){
            getCurFragment().saveCurContent(false);
            CommonDocTextRegViewHelper.shareDocPicItem(getBaseActivity(), new DocPicTextRegItem(getCurFragment().docPicItemEntity));
        }
    }

    public void selectItem(int pos){
        if(imgpreviewocrBinding.vpContainer != null){
            // The label is set right away; if the position changes, onPageSelected refreshes the
            // rest.
            imgpreviewocrBinding.tvPagename.setText("第" + (pos+1) + "页");
            imgpreviewocrBinding.vpContainer.setCurrentItem(pos);
        }
    }

    public int getCurSelectPos(){
        // Falls back to position 0 when there is no pager.
        if(imgpreviewocrBinding.vpContainer == null)
            return 0;
        return imgpreviewocrBinding.vpContainer.getCurrentItem();
    }

    public void unSelected() {
        curFragment = pageAdapter.getItem(imgpreviewocrBinding.vpContainer.getCurrentItem());
        if (curFragment == null)
            return;
        // The checkbox is cleared here directly, since no refresh follows.
        imgpreviewocrBinding.cbCheckmode.setChecked(false);
        curFragment.unSelected();
    }

    @Override
    public boolean interceptBackPressed() {
        // pageAdapter is null until initList runs, and back then falls through to the default
        // handling.
        if(pageAdapter != null){
            curFragment = pageAdapter.getItem(imgpreviewocrBinding.vpContainer.getCurrentItem());
            // leave check mode first instead of closing the page
            if (curFragment.getIsCheckMode()) {
                curFragment.setCheckMode(false);
                return true;
            }
        }
        return super.interceptBackPressed();
    }

    public void clearPages(){
        curFragment = null;
        // Detaching the adapter drops every page; curFragment is nulled first, so nothing still
        // points at a removed page.
        imgpreviewocrBinding.vpContainer.setAdapter(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so the event bus no longer holds this fragment.
        EventBus.getDefault().unregister(this);
    }
}
