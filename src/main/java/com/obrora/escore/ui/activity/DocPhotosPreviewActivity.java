package com.obrora.escore.ui.activity;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.FileSaveHelper;
import com.obrora.escore.R;
import com.obrora.escore.databinding.ActivityDocPhotosPreviewBinding;
import com.obrora.escore.http.HttpConstants;
import com.obrora.escore.model.Bean.DocItemEntity;
import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.escore.model.DocItemHelper;
import com.obrora.escore.model.DocPicAnnotationMgr;
import com.obrora.escore.model.esdoc.CommonDocItemMgr;
import com.obrora.escore.model.useranalysis.UserActionReport;
import com.obrora.escore.ui.CommonDialogHelper;
import com.obrora.escore.ui.dialog.AddRemarksDialog;
import com.obrora.escore.ui.dialog.DocShareSelectDialog;
import com.obrora.escore.ui.dialog.IRemarkUpdateListener;
import com.obrora.escore.ui.dialog.PopWindWrap;
import com.obrora.escore.ui.share.ESDocShareHelper;
import com.obrora.escore.ui.textreg.DocPicTextRegItem;
import com.obrora.escore.ui.textreg.PicTextRegItem;
import com.obrora.escore.ui.viewhelper.CommonDocTextRegViewHelper;
import com.obrora.escore.ui.viewhelper.DocPicSearchForFindImgViewHelper;
import com.obrora.escore.ui.viewhelper.ImgPreviewOcrFragmentHelper;
import com.obrora.escore.ui.viewhelper.PurchaseViewHelper;
import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.escore.widget.ImageViewTouchEx;
import com.obrora.modbase.BaseApplication;
import com.obrora.modbase.ComExeResult;
import com.obrora.modbase.IComExeResultListener;
import com.obrora.modbase.LanMgr;
import com.obrora.modbase.utils.ToastUtil;
import com.obrora.modbase.utils.UIUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

/**
 * Pages through the pictures of the current document (CommonDocItemMgr's current doc), one
 * zoomable view per picture, with per-page actions: crop again, delete, annotate, sign, remarks,
 * recognise text (and the text panel), save to the album, share, mail to self, retake; jumping to
 * a page (bar, first / last, page number) and searching remarks and text for pages. When opened
 * for selecting (PreviewPhotoCanSelect_Key) pages can be ticked; "ok" returns the ticked positions
 * as the HashSet extra PreviewPhotoSelectResult_Key with RESULT_OK.
 * Extras: SELECTITEMID (long, the page to open on), SELECTINDEXLIST (ticked positions, opens in
 * selection mode), SHOWREMARKSCONTENT (open the remarks of the page), DocPhotoPreviewShowText_Key
 * (open the text panel).
 */
@Route(path = "/app/DocPhotosPreviewActivity")
public class DocPhotosPreviewActivity extends ESBaseActivity {
    public static final String SELECTITEMID = "SELECTITEMID";
    public static final String SELECTINDEXLIST = "SELECTINDEXLIST";
    public static final String SHOWREMARKSCONTENT = "SHOWREMARKSCONTENT";
    public static final String PreviewPhotoCanSelect_Key = "PreviewPhotoCanSelect_Key";
    public static final String DocPhotoPreviewShowText_Key = "DocPhotoPreviewShowText_Key";
    public static final String PreviewPhotoSelectResult_Key = "PreviewPhotoSelectResult_Key";

    public ActivityDocPhotosPreviewBinding activityViewBinding;
    public ArrayList<DocPicItemEntity> picItemEntities = new ArrayList<>();
    MyPagerAdapter pagerAdapter;
    ImgPreviewOcrFragmentHelper imgPreviewOcrFragmentHelper;
    DocPicSearchForFindImgViewHelper searchForFindImgViewHelper;

    boolean canSelect = false;
    boolean isSelectMode = false;
    final HashSet<Integer> selectedSet = new HashSet<>();
    int previousPos = -1;

    @Override
    public void onSetContentView() {
        activityViewBinding = DataBindingUtil.setContentView(this, getLayoutID());
        activityViewBinding.setOnViewClicker(this::onViewClicked);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_doc_photos_preview;
    }

    DocItemHelper getDocItem() {
        return CommonDocItemMgr.getInstance().getCurDocItem();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getDocItem() == null) {
            finish();
            return;
        }
        picItemEntities = getDocItem().getDocPicItemList(getDocItem().isSnapShotDoc());
        if (picItemEntities.isEmpty()) {
            ToastUtil.showToast(BaseApplication.getInstance(), LanMgr.getString(R.string.docmentisempty));
            finish();
            return;
        }
        Intent intent = getIntent();
        long initSelectedId = intent.getLongExtra(SELECTITEMID, -1);
        canSelect = intent.getBooleanExtra(PreviewPhotoCanSelect_Key, false);
        boolean showRemarks = intent.getBooleanExtra(SHOWREMARKSCONTENT, false);
        boolean showText = intent.getBooleanExtra(DocPhotoPreviewShowText_Key, false);
        ArrayList<Integer> initSelected = intent.getIntegerArrayListExtra(SELECTINDEXLIST);

        activityViewBinding.ivBack.setOnClickListener(v -> onBackPressed());
        activityViewBinding.tvDocname.setText(getDocItem().getItemEntity().getDocName());
        // Moving to another document is done from the page list, not here.
        activityViewBinding.tvPredoc.setVisibility(View.GONE);
        activityViewBinding.tvNextdoc.setVisibility(View.GONE);
        activityViewBinding.tvMultiselect.setVisibility(canSelect ? View.VISIBLE : View.GONE);
        activityViewBinding.rlGotopage.setVisibility(View.GONE);
        activityViewBinding.llSearchforgoto.setVisibility(View.GONE);

        pagerAdapter = new MyPagerAdapter();
        activityViewBinding.vpPhotoview.setAdapter(pagerAdapter);
        activityViewBinding.vpPhotoview.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (previousPos != -1 && previousPos != position) {
                    pagerAdapter.resetImageView(previousPos);
                }
                onSelectItem(position);
                previousPos = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        activityViewBinding.cbCheck.setOnClickListener(v -> {
            int pos = getCurPos();
            if (activityViewBinding.cbCheck.isChecked()) {
                selectedSet.add(pos);
            } else {
                selectedSet.remove(pos);
            }
            refreshSelectCount();
        });
        initGotoView();
        searchForFindImgViewHelper = new DocPicSearchForFindImgViewHelper(this, picItemEntities, new DocPicSearchForFindImgViewHelper.ISearchCallback() {
            @Override
            public void onSearchKeyChange(String searchKey) {
            }

            @Override
            public List<Integer> getCurVisibleIndexs() {
                List<Integer> list = new ArrayList<>();
                list.add(getCurPos());
                return list;
            }

            @Override
            public void setSelected(int pos) {
                activityViewBinding.vpPhotoview.setCurrentItem(pos, false);
            }
        });

        int selpos = 0;
        if (initSelectedId != -1) {
            for (int i = 0; i < picItemEntities.size(); i++) {
                if (picItemEntities.get(i).id == initSelectedId) {
                    selpos = i;
                    break;
                }
            }
        }
        activityViewBinding.vpPhotoview.setCurrentItem(selpos);
        previousPos = selpos;
        if (canSelect && initSelected != null && !initSelected.isEmpty()) {
            selectedSet.addAll(initSelected);
            switchSelectMode(true);
        } else {
            switchSelectMode(false);
        }
        onSelectItem(selpos);

        imgPreviewOcrFragmentHelper = new ImgPreviewOcrFragmentHelper(this);
        imgPreviewOcrFragmentHelper.initView();
        if (showText) {
            imgPreviewOcrFragmentHelper.show();
        }
        if (showRemarks) {
            showRemarksDialog();
        }
    }

    int getCurPos() {
        return activityViewBinding.vpPhotoview.getCurrentItem();
    }

    DocPicItemEntity getCurItem() {
        int pos = getCurPos();
        if (pos < 0 || pos >= picItemEntities.size()) {
            return picItemEntities.isEmpty() ? null : picItemEntities.get(0);
        }
        return picItemEntities.get(pos);
    }

    void onSelectItem(int pos) {
        if (pos < 0 || pos >= picItemEntities.size()) {
            return;
        }
        activityViewBinding.tvPagenums.setText((pos + 1) + "/" + picItemEntities.size());
        DocPicItemEntity item = picItemEntities.get(pos);
        activityViewBinding.ivOcrtext.setVisibility(item.hasTextReg() ? View.VISIBLE : View.GONE);
        activityViewBinding.tvTextmode.setVisibility(item.hasTextReg() ? View.VISIBLE : View.GONE);
        String remarks = item.getExtendData() == null ? null : item.getExtendData().getRemarks();
        if (TextUtils.isEmpty(remarks)) {
            activityViewBinding.tvRemarkabbr.setVisibility(View.GONE);
        } else {
            activityViewBinding.tvRemarkabbr.setVisibility(View.VISIBLE);
            activityViewBinding.tvRemarkabbr.setText(remarks);
        }
        activityViewBinding.cbCheck.setChecked(selectedSet.contains(pos));
        if (activityViewBinding.sbGoto.getProgress() != pos) {
            activityViewBinding.sbGoto.setProgress(pos);
        }
    }

    void displayItem(DocPicItemEntity item, ImageView imageView) {
        String filename = item.getPreviewFilename();
        Size imgSize = ESBitmapUtils.getImgSize(filename);
        if (imgSize != null && imgSize.getWidth() > 0 && imgSize.getHeight() > 0) {
            Glide.with(this).load(filename).override(imgSize.getWidth(), imgSize.getHeight()).fitCenter().skipMemoryCache(true).into(imageView);
        } else {
            Glide.with(this).load(filename).fitCenter().skipMemoryCache(true).into(imageView);
        }
    }

    void initGotoView() {
        activityViewBinding.sbGoto.setMax(Math.max(0, picItemEntities.size() - 1));
        activityViewBinding.sbGoto.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    activityViewBinding.vpPhotoview.setCurrentItem(progress, false);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    void switchSelectMode(boolean select) {
        isSelectMode = select && canSelect;
        activityViewBinding.llHeadselect.setVisibility(isSelectMode ? View.VISIBLE : View.GONE);
        activityViewBinding.llHeadnormal.setVisibility(isSelectMode ? View.GONE : View.VISIBLE);
        activityViewBinding.cbCheck.setVisibility(isSelectMode ? View.VISIBLE : View.GONE);
        activityViewBinding.tvSelectedcount.setVisibility(isSelectMode ? View.VISIBLE : View.GONE);
        activityViewBinding.llFootcontainer.setVisibility(isSelectMode ? View.GONE : View.VISIBLE);
        activityViewBinding.cbCheck.setChecked(selectedSet.contains(getCurPos()));
        refreshSelectCount();
    }

    void refreshSelectCount() {
        activityViewBinding.tvSelectedcount.setText(String.valueOf(selectedSet.size()));
    }

    void returnSelection() {
        Intent data = new Intent();
        data.putExtra(PreviewPhotoSelectResult_Key, new HashSet<>(selectedSet));
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    public void onViewClicked(View view) {
        int vid = view.getId();
        DocPicItemEntity curItem = getCurItem();
        if (curItem == null) {
            return;
        }
        DocItemEntity docItemEntity = getDocItem().getItemEntity();
        if (R.id.fl_share == vid) {
            new DocShareSelectDialog(this, curItem, docItemEntity, false).show();
        } else if (R.id.fl_autocrop == vid) {
            getDocItem().setDocPicItemNeedEdit(curItem);
            ARouter.getInstance().build("/app/DocPhotoEditActivity")
                    .withString("ACTIVITY_KEY", "/app/DocPhotosPreviewActivity").navigation();
        } else if (R.id.fl_delete == vid) {
            showDeleteDialog(curItem);
        } else if (R.id.fl_remarks == vid || R.id.tv_remarkabbr == vid) {
            showRemarksDialog();
            UserActionReport.getInstance().reportEvent(UserActionReport.CUSTOMEVENT.CT_CommonAddRemarkClick);
        } else if (R.id.fl_imgannotation == vid) {
            DocPicAnnotationMgr.getInstance().setAnnotationPicItem(curItem);
            ARouter.getInstance().build("/app/ImgAnnotationActivity").navigation();
            UserActionReport.getInstance().reportEvent(UserActionReport.CUSTOMEVENT.CT_CommonImgAnnotationClick);
        } else if (R.id.tv_addsignature == vid) {
            DocPicAnnotationMgr.getInstance().setAnnotationPicItem(curItem);
            ARouter.getInstance().build("/app/ImgAddSignatureActivity").navigation();
        } else if (R.id.fl_savetoablum == vid) {
            FileSaveHelper.copyImgfileToAlbum(curItem.getPreviewFilename(),
                    docItemEntity.getDocName() + "(" + (getCurPos() + 1) + ").jpg", true);
        } else if (R.id.fl_ocr == vid) {
            startTextReg(curItem);
        } else if (R.id.iv_ocrtext == vid || R.id.tv_textmode == vid) {
            if (curItem.hasTextReg()) {
                imgPreviewOcrFragmentHelper.show();
            }
        } else if (R.id.iv_more == vid || R.id.fl_picmore == vid) {
            showMorePopWin(view);
        } else if (R.id.tv_fullpreview == vid) {
            if (isLandScape) {
                switchToPortrait();
            } else {
                switchToLandscape();
            }
        } else if (R.id.tv_pagenums == vid) {
            activityViewBinding.rlGotopage.setVisibility(
                    activityViewBinding.rlGotopage.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (R.id.tv_gotofirst == vid) {
            activityViewBinding.vpPhotoview.setCurrentItem(0, false);
        } else if (R.id.tv_gotolast == vid) {
            activityViewBinding.vpPhotoview.setCurrentItem(picItemEntities.size() - 1, false);
        } else if (R.id.tv_goto == vid) {
            showGotoPageDialog();
        } else if (R.id.iv_search == vid || R.id.tv_searchgoto == vid) {
            searchForFindImgViewHelper.show();
        } else if (R.id.tv_multiselect == vid) {
            switchSelectMode(true);
        } else if (R.id.tv_cancelmultiselect == vid) {
            selectedSet.clear();
            switchSelectMode(false);
        } else if (R.id.tv_selectok == vid) {
            returnSelection();
        }
    }

    void showRemarksDialog() {
        DocPicItemEntity curItem = getCurItem();
        if (curItem == null) {
            return;
        }
        AddRemarksDialog.showRemarksDialog(this, curItem, new IRemarkUpdateListener() {
            @Override
            public void onRemarkUpdate() {
                onSelectItem(getCurPos());
            }

            @Override
            public void onReplaceRemarkImg() {
            }
        });
    }

    void showDeleteDialog(final DocPicItemEntity item) {
        new AlertDialog.Builder(this)
                .setMessage("确定删除该页吗？")
                .setPositiveButton(LanMgr.getString(R.string.determine), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        deleteItem(item);
                    }
                })
                .setNegativeButton(LanMgr.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
    }

    void deleteItem(DocPicItemEntity item) {
        int pos = picItemEntities.indexOf(item);
        getDocItem().deletePicItem(item);
        CommonDocItemMgr.getInstance().updateList();
        picItemEntities.remove(item);
        // Ticked positions after the deleted page move down by one.
        HashSet<Integer> shifted = new HashSet<>();
        for (Integer index : selectedSet) {
            if (index < pos) {
                shifted.add(index);
            } else if (index > pos) {
                shifted.add(index - 1);
            }
        }
        selectedSet.clear();
        selectedSet.addAll(shifted);
        if (picItemEntities.isEmpty()) {
            setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        }
        pagerAdapter = new MyPagerAdapter();
        activityViewBinding.vpPhotoview.setAdapter(pagerAdapter);
        int newPos = Math.min(Math.max(pos, 0), picItemEntities.size() - 1);
        activityViewBinding.sbGoto.setMax(Math.max(0, picItemEntities.size() - 1));
        activityViewBinding.vpPhotoview.setCurrentItem(newPos, false);
        previousPos = newPos;
        onSelectItem(newPos);
        searchForFindImgViewHelper.docPicListUpdate(picItemEntities);
        refreshSelectCount();
    }

    void startTextReg(final DocPicItemEntity item) {
        final Runnable regTask = new Runnable() {
            @Override
            public void run() {
                List<PicTextRegItem> items = new ArrayList<>();
                items.add(new DocPicTextRegItem(item));
                CommonDocTextRegViewHelper.docImgTextReg(DocPhotosPreviewActivity.this, items, new IComExeResultListener<List<PicTextRegItem>>() {
                    @Override
                    public void onResult(ComExeResult<List<PicTextRegItem>> result) {
                        if (result.isSuccess && result.data != null && !result.data.isEmpty()) {
                            onSelectItem(getCurPos());
                            imgPreviewOcrFragmentHelper.show();
                        } else if (result.commonError != null) {
                            if (result.commonError.errCode == HttpConstants.ERR_NOTEXTREGTIMES.errCode) {
                                PurchaseViewHelper.startPurchaseActivity(getBaseActivity(), PurchaseViewHelper.textregClsId);
                            } else {
                                showToast(result.commonError.errorTips);
                            }
                        }
                    }
                });
            }
        };
        if (item.hasTextReg()) {
            CommonDialogHelper.showTipDialog(this, "此图片已经识别过，是否消除记录并重新识别?", new CommonDialogHelper.IDialogListener() {
                @Override
                public void onComfirm() {
                    item.clearTextData(true);
                    regTask.run();
                }
            });
        } else {
            regTask.run();
        }
    }

    void showGotoPageDialog() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_pagegoto, null);
        final Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        dialog.setContentView(contentView);
        final EditText etPageNum = contentView.findViewById(R.id.et_pagenum);
        TextView tvRange = contentView.findViewById(R.id.tv_pagerange);
        if (tvRange != null) {
            tvRange.setText("1 - " + picItemEntities.size());
        }
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
        contentView.findViewById(R.id.tv_ok).setOnClickListener(v -> {
            int page;
            try {
                page = Integer.parseInt(etPageNum.getText().toString().trim());
            } catch (NumberFormatException e) {
                page = -1;
            }
            if (page < 1 || page > picItemEntities.size()) {
                showToast("请输入1到" + picItemEntities.size() + "之间的页码");
                return;
            }
            dialog.dismiss();
            activityViewBinding.vpPhotoview.setCurrentItem(page - 1, false);
        });
        dialog.show();
    }

    void showMorePopWin(View anchor) {
        new PopWindWrap(this, R.layout.popupwin_credpicitem_more, new PopWindWrap.IPopupShowConfigCallback() {
            @Override
            public void initView(PopWindWrap popwind, View contentView) {
                contentView.findViewById(R.id.tv_emailmyself).setOnClickListener(popwind);
                contentView.findViewById(R.id.tv_retake).setOnClickListener(popwind);
                View replace = contentView.findViewById(R.id.tv_importreplace);
                if (replace != null) {
                    replace.setVisibility(View.GONE);
                }
                popwind.setLocation(anchor, contentView.getMeasuredWidth() - UIUtils.dip2px(DocPhotosPreviewActivity.this, 20), 0);
            }

            @Override
            public void onViewClick(PopWindWrap popupWindow, View v) {
                popupWindow.dismiss();
                int id = v.getId();
                final DocPicItemEntity curItem = getCurItem();
                if (R.id.tv_emailmyself == id) {
                    ESDocShareHelper.checkAndSetMail(DocPhotosPreviewActivity.this, new ESDocShareHelper.IMailCheckToShow() {
                        @Override
                        public void onShowTodo() {
                            new DocShareSelectDialog(DocPhotosPreviewActivity.this, curItem, getDocItem().getItemEntity(), true).show();
                        }
                    });
                } else if (R.id.tv_retake == id) {
                    getDocItem().setRetakeIndex(getCurPos());
                    ARouter.getInstance().build("/app/DocRetakeActivity").navigation();
                }
            }
        });
    }

    boolean isLandScape = false;

    public void switchToLandscape() {
        isLandScape = true;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        activityViewBinding.tvFullpreview.setText("竖屏");
    }

    public void switchToPortrait() {
        isLandScape = false;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        activityViewBinding.tvFullpreview.setText("横屏");
    }

    boolean isBarVisible = true;
    final long animDuration = 500;

    void switchFullShow() {
        float headHeight = activityViewBinding.rlHead.getHeight();
        float footHeight = activityViewBinding.llFootcontainer.getHeight();
        if (isBarVisible) {
            ObjectAnimator.ofFloat(activityViewBinding.rlHead, "translationY", 0, -headHeight).setDuration(animDuration).start();
            ObjectAnimator.ofFloat(activityViewBinding.llFootcontainer, "translationY", 0, footHeight).setDuration(animDuration).start();
        } else {
            ObjectAnimator.ofFloat(activityViewBinding.rlHead, "translationY", -headHeight, 0).setDuration(animDuration).start();
            ObjectAnimator.ofFloat(activityViewBinding.llFootcontainer, "translationY", footHeight, 0).setDuration(animDuration).start();
        }
        isBarVisible = !isBarVisible;
    }

    @Override
    public void onBackPressed() {
        if (activityViewBinding != null && activityViewBinding.flImgocr.getVisibility() == View.VISIBLE) {
            imgPreviewOcrFragmentHelper.hide(getCurPos());
            onSelectItem(getCurPos());
            return;
        }
        if (searchForFindImgViewHelper != null && searchForFindImgViewHelper.isShow()) {
            searchForFindImgViewHelper.hide();
            return;
        }
        if (isLandScape) {
            switchToPortrait();
            return;
        }
        if (isSelectMode) {
            // Leaving selection with back keeps the ticks, like "ok".
            returnSelection();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pages edited in the crop, annotation or signature screens are shown again.
        if (pagerAdapter != null) {
            ImageView imageView = pagerAdapter.getImageView(getCurPos());
            DocPicItemEntity item = getCurItem();
            if (imageView != null && item != null) {
                displayItem(item, imageView);
            }
            onSelectItem(getCurPos());
        }
    }

    /**
     * One zoomable view per page, kept for the adapter's lifetime; a single tap hides or shows the
     * bars.
     */
    class MyPagerAdapter extends PagerAdapter implements ImageViewTouch.OnImageViewTouchSingleTapListener {
        final List<ImageViewTouch> imageViewList = new ArrayList<>();

        MyPagerAdapter() {
            for (int i = 0; i < picItemEntities.size(); i++) {
                ImageViewTouch imageView = new ImageViewTouchEx(DocPhotosPreviewActivity.this);
                imageView.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
                imageView.setSingleTapListener(this);
                imageViewList.add(imageView);
            }
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

        @Override
        public int getCount() {
            return imageViewList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageViewTouch imageView = imageViewList.get(position);
            if (imageView.getParent() instanceof ViewGroup) {
                ((ViewGroup) imageView.getParent()).removeView(imageView);
            }
            container.addView(imageView);
            displayItem(picItemEntities.get(position), imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        ImageViewTouch getImageView(int position) {
            if (position < 0 || position >= imageViewList.size()) {
                return null;
            }
            return imageViewList.get(position);
        }

        void resetImageView(int position) {
            ImageViewTouch imageView = getImageView(position);
            if (imageView != null) {
                imageView.resetMatrix();
            }
        }

        @Override
        public void onSingleTapConfirmed() {
            switchFullShow();
        }
    }
}
