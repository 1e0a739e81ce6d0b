/*
 * Full-screen pager over the images of the current set held by ImgSetHelper, with one zoomable
 * ImageViewTouch per page. onCreate rejects an empty set, injects the start index through ARouter
 * and builds the adapter. Swipes, the goto seek bar and the page-number dialog all lead to
 * setCurrentItem and onSelectItem, which update the page and size labels. Toolbar actions share,
 * delete, run OCR or open edit screens with the current pager index, and onResume reloads the
 * entity and redraws the pages. A single tap slides the header and footer out of view or back.
 */
package com.obrora.easyscanner.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.obrora.commonbase.ExtraDataInProcessHelper;
import com.obrora.easyscanner.R;
import com.obrora.easyscanner.databinding.ActivityImgPreviewBinding;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.http.HttpConstants;
import com.obrora.escore.model.Bean.ImgSet;
import com.obrora.escore.model.Bean.ImgSetEntity;
import com.obrora.escore.model.img.ImgSetHelper;
import com.obrora.escore.ui.SoftInputHelper;
import com.obrora.escore.ui.share.CommonShareHelper;
import com.obrora.escore.ui.viewhelper.PicTextRegViewHelper;
import com.obrora.escore.ui.viewhelper.PurchaseViewHelper;
import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.modbase.ComExeResult;
import com.obrora.modbase.IComExeResultListener;
import com.obrora.modbase.utils.ToastUtil;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mapp/ImgPreviewActivity")
public class ImgPreviewActivity extends ESBaseActivity {

    public static final String IMG_SELECTITEMID = "IMG_SELECTITEMID";
    // filled from the intent extra IMG_SELECTITEMID by the ARouter syringe
    int initSelectedId = -1;

    ActivityImgPreviewBinding imgPreviewBinding;
    /**
     * Points at the entity's item list taken in onCreate. It is shared by the adapter, the
     * seek-bar math and the labels, so its size is the page count everywhere.
     */
    List<ImgSet.ImgSetItem> imgSetItems = null;
    MyPagerAdapter pagerAdapter;

    ImgSetEntity curImgSetEntity;
    /**
     * Index of the last selected page, kept so that its zoom can be reset when another page is
     * selected. The value -1 means no page has been selected yet.
     */
    protected int mPreviousPos = -1;

    SeekBar.OnSeekBarChangeListener sbGotoListener = new SeekBar.OnSeekBarChangeListener() {
        // Maps seek-bar progress 0..100 to a page index. For 5 items, progress 50 gives 50*5/100 =
        // 2.5, truncated to 2, which is index 1. Progress 0 gives 0, which is raised to 1 and
        // becomes index 0. Progress 100 gives index 4.
        int getSeekPageNum(int progress){
            int seekPageNum = (int) (progress * imgSetItems.size() / 100.0F);
            //seekPageNum为0时设置其为1
            if (seekPageNum == 0) {
                seekPageNum = 1;
            }
            return seekPageNum - 1;
        }
        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
            // Only user drags are handled; setProgress calls from updateGotoSeekbar report
            // fromUser false. During a drag only the labels follow, and the pager moves when
            // tracking stops.
            if(fromUser){
                int selectPageIndx = getSeekPageNum(i);
                onSelectItem(selectPageIndx);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            int selectPageIndx = getSeekPageNum(seekBar.getProgress());
            onSelectItem(selectPageIndx);
            // The pager switches only on release, which then fires onPageSelected and re-derives
            // the seek-bar progress from the new page.
            imgPreviewBinding.vpPhotoview.setCurrentItem(selectPageIndx);
        }
    };
    boolean isVisible = true; // 标记toolbar的可见性
    private long animDuration = 500L; // toolbar的显示和隐藏动画时间

    @Override
    public void onSetContentView() {
        imgPreviewBinding = DataBindingUtil.setContentView(this,getLayoutID());
        imgPreviewBinding.setOnViewClick(this::onViewClicked);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen needs a non-empty set, because the adapter, labels and seek-bar math all
        // index imgSetItems. finish() plus return skips the rest of setup.
        if(ImgSetHelper.getCurImgSetEntity() == null || ImgSetHelper.getCurImgSetEntity().imgSet.imgCount() == 0){
            showToast("图片集为空");
            finish();
            return;
        }

        // Injection must come before initSelectedId is read below. The value is used directly as a
        // zero-based pager index.
        ARouter.getInstance().inject(this);
        curImgSetEntity = ImgSetHelper.getCurImgSetEntity();
        imgSetItems = curImgSetEntity.imgSet.imgSetItems;
        pagerAdapter = new MyPagerAdapter();
        imgPreviewBinding.vpPhotoview.setAdapter(pagerAdapter);
        imgPreviewBinding.vpPhotoview.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Resets the zoom matrix of the page being left, so that returning to it shows the
                // image fitted again.
                if(mPreviousPos != -1 && mPreviousPos != position){
                    pagerAdapter.resetImageView(mPreviousPos);
                }
                onSelectItem(position);
                mPreviousPos = position;
                updateGotoSeekbar();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        int initPageIndex = 0;
        if(initSelectedId != -1){
            initPageIndex = initSelectedId;
        }
        imgPreviewBinding.vpPhotoview.setCurrentItem(initPageIndex);
        // Called explicitly because setCurrentItem on a freshly adapted pager may not fire
        // onPageSelected. mPreviousPos is seeded with the same index so the first swipe resets the
        // right page.
        onSelectItem(initPageIndex);
        mPreviousPos = initPageIndex;
        imgPreviewBinding.sbGoto.setOnSeekBarChangeListener(sbGotoListener);
    }
    ImgSet.ImgSetItem getCurItem(){
        return imgSetItems.get(imgPreviewBinding.vpPhotoview.getCurrentItem());
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_img_preview;
    }

    public void onViewClicked(View view){
        int id = view.getId();
        if(R.id.iv_shared == id){
            // Every toolbar action works on the item at the pager's current position, through
            // getCurItem or the same index.
            CommonShareHelper.shareImg(this, getCurItem().imgFilename);
        }else if(R.id.tv_delete == id){
            showDeleteDialog(getCurItem());
            // The goto bar is closed when delete is pressed, so its progress does not linger while
            // the page count changes.
            hideGotoToolbar();
        }else if(R.id.tv_goto == id){
            showGotoDialog();
        }else if(R.id.tv_pagenums == id){
            onGotoShowHideSwitch();
        }else if(R.id.tv_addsignature == id){
            ARouter.getInstance().build("/mapp/ImgItemAddSignatureActivity")
                    .withInt("EditImgSetItemIndex_Key",imgPreviewBinding.vpPhotoview.getCurrentItem()).navigation();
        }else if(R.id.tv_imgedit == id){
            ARouter.getInstance().build("/mapp/ImgEditActivity")
                    .withInt("EditImgSetItemIndex_Key",imgPreviewBinding.vpPhotoview.getCurrentItem()).navigation();
        }else if(R.id.tv_dewatermark == id){
            ARouter.getInstance().build("/mapp/ImgItemDeWatermarkActivity")
                    .withInt("EditImgSetItemIndex_Key",imgPreviewBinding.vpPhotoview.getCurrentItem()).navigation();
        }else if(R.id.fl_ocr == id){
            // OCR runs on a one-item list holding the current page. On success, the item is
            // stashed with ExtraDataInProcessHelper and the result screen receives only the
            // returned key.
            PicTextRegViewHelper.startPicTextReg(this, new ArrayList<ImgSet.ImgSetItem>(){{add(getCurItem());}},  new IComExeResultListener<Integer>(){

                @Override
                public void onResult(ComExeResult<Integer> result) {
                    if(result.isSuccess){
                        ARouter.getInstance().build("/mapp/PicOcrResultActivity")
                                .withLong("ExtraDataInProcessKey", ExtraDataInProcessHelper.stashData(getCurItem()))
                                .navigation();
                    }else{
                        if(result.commonError != null){
                            // Running out of text-recognition uses opens the purchase screen. Any
                            // other error shows its tips, and a failure without commonError shows
                            // nothing.
                            if(result.commonError.errCode == HttpConstants.ERR_NOTEXTREGTIMES.errCode){
                                PurchaseViewHelper.startPurchaseActivity(getBaseActivity(),PurchaseViewHelper.textregClsId);
                            }else{
                                showToast(result.commonError.errorTips);
                            }

                        }

                    }
                }
            });
        }
    }

    class MyPagerAdapter extends PagerAdapter implements ImageViewTouch.OnImageViewTouchSingleTapListener {
        /**
         * One view per item is built up front. The index of a view in this list is the page
         * position used by instantiateItem, destroyItem, getImageView and resetImageView.
         */
        List<ImageViewTouch> imageViewList = new ArrayList<ImageViewTouch>();
        MyPagerAdapter() {
            for(int i = 0; i < imgSetItems.size(); i++){
                ImageViewTouch imageviewItem = new ImageViewTouch(ImgPreviewActivity.this);
                imageviewItem.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
                imageviewItem.setSingleTapListener(this);
                imageViewList.add(imageviewItem);
            }
        }

        @Override
        public int getCount() {
            return imgSetItems.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImgSet.ImgSetItem imgItemEntity = imgSetItems.get(position);
            // The prebuilt view for this position is attached and then loaded. The view itself is
            // returned as the page key, which isViewFromObject relies on with ==.
            container.addView(imageViewList.get(position));
            displayItem(imgItemEntity,imageViewList.get(position));
            return imageViewList.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(imageViewList.get(position));
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
        }


        @Override
        public void setPrimaryItem(final ViewGroup container, final int position, Object object) {
            super.setPrimaryItem(container, position, object);
            // onSelectItem is posted to run after the current layout pass, so the labels match
            // whichever page the pager settles on as primary, including after
            // notifyDataSetChanged.
            imgPreviewBinding.vpPhotoview.post(new Runnable() {
                @Override
                public void run() {
                    onSelectItem(position);
                }
            });
        }

        public ImageViewTouch getImageView(int position) {
            // Out-of-range positions return null instead of throwing, for example -1 before any
            // page has been selected.
            if(position < 0 || position >= imageViewList.size()){
                return null;
            }else{
                return imageViewList.get(position);
            }
        }

        public void resetImageView(int position) {
            // Out-of-range positions are ignored, so mPreviousPos can be passed without checks.
            if(position < 0 || position >= imageViewList.size()) {
                return;
            }
            imageViewList.get(position).resetMatrix();
        }

        @Override
        public void onSingleTapConfirmed() {
            // A tap that is not part of a zoom gesture toggles full-screen mode.
            switchFullShow();
        }

        // 该方法使得adapter的视图在pagetr切换时由于视图已经过期而进行销毁及重新填充,必须写这个函数，否则每次notifyDataSetChanged时，adpter里面的item顺序将不改变
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the entity, for example after the signature, edit or watermark screens change an
        // item. notifyDataSetChanged then rebuilds every page, because getItemPosition returns
        // POSITION_NONE.
        curImgSetEntity.update();
        pagerAdapter.notifyDataSetChanged();
    }

    void showDeleteDialog(final ImgSet.ImgSetItem itemEntitys) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确认删除吗?");
        builder.setPositiveButton("确定",new DialogInterface.OnClickListener(){

            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Deletes from the entity and then refreshes. The dialog has no negative button,
                // so dismissing it leaves the item in place.
                curImgSetEntity.deleteImgSetItem(itemEntitys);
                refreshData();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    void refreshData(){
        // After the last image is deleted, the screen finishes with a toast. notifyDataSetChanged
        // still runs on the now empty set.
        if(curImgSetEntity.imgSet.imgCount() == 0){
            showToast("已无图片");
            finish();
        }
        pagerAdapter.notifyDataSetChanged();
    }

    void onGotoShowHideSwitch(){
        // Before the bar is shown, its progress is set from the current page. On page 3 of 5,
        // selectPage is 3 and progress is 3*100/5 = 60. Page 1 maps to 0 so the thumb starts at
        // the left.
        if(imgPreviewBinding.rlGotopage.getVisibility() == View.GONE) {
            int selectPage = imgPreviewBinding.vpPhotoview.getCurrentItem()+1;
            //第一页时进度设为0
            if (selectPage == 1) {
                selectPage = 0;
            }
            imgPreviewBinding.sbGoto.setProgress((int) (selectPage * 100.0F / imgSetItems.size()));
        }
        // Visibility flips on every call, so callers that only want to hide the bar go through
        // hideGotoToolbar.
        imgPreviewBinding.rlGotopage.setVisibility(imgPreviewBinding.rlGotopage.getVisibility() == View.VISIBLE ? View.GONE:View.VISIBLE);
    }
    void updateGotoSeekbar(){
        // The same progress formula as onGotoShowHideSwitch, applied only while the bar is
        // visible, so swipes keep the thumb in step.
        if(imgPreviewBinding.rlGotopage.getVisibility() == View.VISIBLE) {
            int selectPage = imgPreviewBinding.vpPhotoview.getCurrentItem()+1;
            //第一页时进度设为0
            if (selectPage == 1) {
                selectPage = 0;
            }
            imgPreviewBinding.sbGoto.setProgress((int) (selectPage * 100.0F / imgSetItems.size()));
        }
    }
    void hideGotoToolbar(){
        if(imgPreviewBinding.rlGotopage.getVisibility() == View.GONE) {
            return;
        }
        onGotoShowHideSwitch();
    }
    /**
     * 全屏显示
     */
    void switchFullShow() {
        // isVisible is flipped after the animations start and tracks the state being animated to.
        // Two quick taps start opposite animations from their fixed start values.
        if(isVisible){
            animToGone();
        }else{
            animToShow();
        }
        isVisible = !isVisible;
    }
    /**
     * 隐藏
     */
    private void animToGone() {
        float headH = imgPreviewBinding.rlHead.getMeasuredHeight();
        // The header slides up by its own measured height. The footer container and the page label
        // slide down by the height of llFoot, so they move together.
        ObjectAnimator animator = ObjectAnimator.ofFloat(imgPreviewBinding.rlHead, "translationY", 0, -headH);
        animator.setDuration(animDuration);
        animator.start();
        ObjectAnimator animatorBottom = ObjectAnimator.ofFloat(imgPreviewBinding.llFootcontainer, "translationY", 0, imgPreviewBinding.llFoot.getHeight());
        animatorBottom.setDuration(animDuration);
        animatorBottom.start();
        ObjectAnimator pageNumAnimatorBottom = ObjectAnimator.ofFloat(imgPreviewBinding.tvPagenums, "translationY", 0, imgPreviewBinding.llFoot.getHeight());
        pageNumAnimatorBottom.setDuration(animDuration);
        pageNumAnimatorBottom.start();
    }
    /**
     * 显示
     */
    private void animToShow() {
        // Reverses animToGone with the same distances, but uses getHeight where animToGone uses
        // getMeasuredHeight.
        float headH = imgPreviewBinding.rlHead.getHeight();
        ObjectAnimator animator = ObjectAnimator.ofFloat(imgPreviewBinding.rlHead, "translationY", -headH, 0);
        animator.setDuration(animDuration);
        animator.start();
        ObjectAnimator animatorBottom = ObjectAnimator.ofFloat(imgPreviewBinding.llFootcontainer, "translationY", imgPreviewBinding.llFoot.getHeight(), 0);
        animatorBottom.setDuration(animDuration);
        animatorBottom.start();
        ObjectAnimator pageNumAnimatorBottom = ObjectAnimator.ofFloat(imgPreviewBinding.tvPagenums, "translationY", imgPreviewBinding.llFoot.getHeight(), 0);
        pageNumAnimatorBottom.setDuration(animDuration);
        pageNumAnimatorBottom.start();
    }

    void showGotoDialog() {
        View view = View.inflate(this,R.layout.dialog_pagegoto,null);
        final EditText gotoPageNum = view.findViewById(R.id.et_pagenum);
        gotoPageNum.setText("");
        ((TextView)view.findViewById(R.id.tv_pagerange)).setText("(1-"+imgSetItems.size()+")");
        final android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(this).setView(view).create();
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        view.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pageNumStr = gotoPageNum.getText().toString();
                if(TextUtils.isEmpty(pageNumStr)){
                    ToastUtil.showToast(ImgPreviewActivity.this,"输入不能为空");
                }else {
                    // Text that Integer.valueOf cannot parse counts as a page out of range.
                    int pageNum;
                    try {
                        pageNum =Integer.valueOf(pageNumStr);
                    } catch (NumberFormatException e) {
                        pageNum = -1;
                    }
                    // A valid number n selects index n-1 on the pager. The goto bar is then
                    // toggled and the dialog closed, while a rejected input keeps the dialog open.
                    if(pageNum < 1 || pageNum > imgSetItems.size()) {
                        ToastUtil.showToast(ImgPreviewActivity.this,"请输入正确的跳转页号");
                    }else {
                        imgPreviewBinding.vpPhotoview.setCurrentItem(pageNum-1);
                        onGotoShowHideSwitch();
                        dialog.dismiss();
                    }
                }
            }
        });

        dialog.show();
        // The soft keyboard is opened for the page field right after the dialog is shown, so the
        // user can type at once.
        SoftInputHelper.lanuchSoftInput(this,gotoPageNum ,true);
    }
    void displayItem(final ImgSet.ImgSetItem entity,final ImageView imageView){
        // The image is decoded at its own pixel size read from the file. The memory cache is
        // skipped, so a file rewritten under the same name by the edit screens is loaded again
        // instead of served from memory.
        Size imgSize= ESBitmapUtils.getImgSize(entity.imgFilename);
        Glide.with(ImgPreviewActivity.this)
                .load(entity.imgFilename)
                .override(imgSize.getWidth(),imgSize.getHeight())
                .fitCenter()
                .skipMemoryCache(true)
                .into(imageView);

    }

    void onSelectItem(int index) {
        // Shows a one-based page label, for example index 2 of 5 as 3/5. The info line shows width
        // x height followed by the formatted file size of that item.
        imgPreviewBinding.tvPagenums.setText((index + 1) + "/" + imgSetItems.size());
        ImgSet.ImgSetItem imgSetItem = imgSetItems.get(index);

        Size imgSize = imgSetItem.getImgSize();
        imgPreviewBinding.tvImginfo.setText(imgSize.getWidth()+"x"+imgSize.getHeight()+"     "+ ImgSetHelper.formatFileSize(imgSetItem.getImgFileSize()));
    }
}
