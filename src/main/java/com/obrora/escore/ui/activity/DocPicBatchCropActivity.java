/*
 * Lets the user set one crop polygon and rotation on a single preview and then applies them to
 * every image in a batch prepared by BatchProcessViewHelper. A horizontal, single-select thumbnail
 * strip chooses which image the DocPicEditView shows. The first image is loaded with its stored
 * detection points, and later selections only swap the bitmap, so the polygon being edited carries
 * over. Confirming writes the edited points and rotation into every wrapper and finishes with
 * RESULT_OK.
 */
package com.obrora.escore.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.R;
import com.obrora.escore.model.Bean.PointEntity;
import com.obrora.escore.model.DocDetectHelper;
import com.obrora.escore.ui.BatchProcessViewHelper;
import com.obrora.escore.ui.dialog.WaitCircleProgressDialog;
import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.escore.widget.DocPicEditView;
import com.obrora.modbase.LanMgr;
import com.obrora.modbase.adapter.CommonRecyclerViewAdapter;
import com.obrora.modbase.adapter.CommonViewHolder;
import com.obrora.modbase.adapter.OnItemSelectedListener;
import com.obrora.modbase.adapter.RecyclerViewAdapterBase;
import com.obrora.pscannerlib.PointResult;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/DocPicBatchCropActivity")
public class DocPicBatchCropActivity extends ESBaseActivity {

    @BindView(R.id.rv_imglist)
    RecyclerView rvImgList;
    @BindView(R.id.cb_autocheck)
    CheckBox cbAutocheck;
    @BindView(R.id.dpev_photo)
    DocPicEditView dpevPhoto;

    CommonRecyclerViewAdapter<ImgViewHolder, BatchProcessViewHelper.BatchDocPicItemWrap> adapter = new CommonRecyclerViewAdapter<ImgViewHolder, BatchProcessViewHelper.BatchDocPicItemWrap>(){};
    /**
     * Replaced in onCreate by the batch list from BatchProcessViewHelper; the OK button writes the
     * crop result into its wrappers.
     */
    List<BatchProcessViewHelper.BatchDocPicItemWrap> docPicItemWraps = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        docPicItemWraps = BatchProcessViewHelper.getInstance().getPrepareCropList();
        // An empty batch closes the screen at once, since the edit view and the OK step both need
        // at least one image.
        if (docPicItemWraps.isEmpty()) {
            finish();
            return;
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(rvImgList.getContext(), LinearLayoutManager.HORIZONTAL, false);
        rvImgList.setLayoutManager(layoutManager);
        rvImgList.setAdapter(adapter);
        adapter.enableSelect(true);
        adapter.setSelectedMode(RecyclerViewAdapterBase.SelectMode.SM_SINGLEMODE);
        adapter.setData(docPicItemWraps);
        // Item 0 is selected before the listener is set, so this selection does not trigger
        // displayImg; initView loads that image instead, together with its points.
        adapter.setSelected(0, true);

        initView();

        adapter.setOnItemSelectedListener(new OnItemSelectedListener<BatchProcessViewHelper.BatchDocPicItemWrap>() {
            @Override
            public void onItemSelected(BatchProcessViewHelper.BatchDocPicItemWrap data, boolean selected) {
                if (selected) {
                    displayImg();
                }
            }
        });
        dpevPhoto.setOnAdjustOverListener(new DocPicEditView.IOnAdjustOverListener() {
            @Override
            public void onFirstDraw() {

            }

            @Override
            public void onStartAdjust() {

            }

            @Override
            public void onAdjustOver() {
                refreshView();
            }
        });
    }

    /**
     * The checkbox is checked with the autocut label in full edit mode and otherwise unchecked
     * with the select-all label, matching the labels the checkbox click sets.
     */
    void refreshView() {
        if (dpevPhoto.isFullEditMode()) {
            cbAutocheck.setChecked(true);
            cbAutocheck.setText(LanMgr.getString(R.string.autocut));
        } else {
            cbAutocheck.setChecked(false);
            cbAutocheck.setText(LanMgr.getString(R.string.selectall));
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_doc_pic_batch_crop;
    }


    @OnClick({R.id.tv_leftrotate, R.id.tv_rotate, R.id.cb_autocheck, R.id.tv_ok})
    void onViewClick(View v) {
        int id = v.getId();
        if (R.id.tv_leftrotate == id) {
            dpevPhoto.rotateLeft90Degree();
        } else if (R.id.tv_rotate == id) {
            dpevPhoto.rotate90Degree();
        } else if (R.id.cb_autocheck == id) {
            // A CheckBox has already toggled when its click listener runs, so isChecked is the new
            // state; checked turns full edit mode on.
            if (cbAutocheck.isChecked()) {
                cbAutocheck.setText(LanMgr.getString(R.string.autocut));
                dpevPhoto.setFullEditMode(true);
            } else {
                cbAutocheck.setText(LanMgr.getString(R.string.selectall));
                dpevPhoto.setFullEditMode(false);
            }
        } else if (R.id.tv_ok == id) {
            // Example: with four images, one valid polygon and a rotation of 90 are copied into
            // all four wrappers; an invalid area only shows a toast and keeps the screen open.
            if (dpevPhoto.isEditResultValid()) {
                List<PointEntity>pointEntityList = DocDetectHelper.getPointEntityList(dpevPhoto.getPointResult());
                for (BatchProcessViewHelper.BatchDocPicItemWrap docPicItemWrap : docPicItemWraps) {
                    docPicItemWrap.setPolyPointList(pointEntityList);
                    docPicItemWrap.setRotate(dpevPhoto.getRotateDegree());
                }
                setResult(Activity.RESULT_OK);
                finish();
            } else {
                showToast("裁剪区域无效");
            }
        }


    }


    /**
     * Shows a progress dialog, decodes the first image through decodeImgAsyn and, on success,
     * fills a PointResult from that item's stored data so the editor starts with its saved
     * polygon; every outcome dismisses the dialog.
     */
    void initView() {
        WaitCircleProgressDialog.showProgressDialog(this, "");
        final BatchProcessViewHelper.BatchDocPicItemWrap docPicItemWrap = docPicItemWraps.get(0);
        ESBitmapUtils.decodeImgAsyn(docPicItemWrap.docPicItemEntity.getOrignPicFilename(), new ESBitmapUtils.IBitmapLoadListener() {
            @Override
            public void onLoadSuccess(Bitmap originalBm) {
                dpevPhoto.setBitmap(originalBm);

                PointResult pointResult = new PointResult();
                DocDetectHelper.fillPointResult(docPicItemWrap.docPicItemEntity, pointResult);
                dpevPhoto.setPointResult(pointResult);
                WaitCircleProgressDialog.dismiss();
            }

            @Override
            public void onLoadFailed() {
                WaitCircleProgressDialog.dismiss();
            }


            @Override
            public void onLoadOutMemery() {
                WaitCircleProgressDialog.dismiss();
            }

        });

    }

    /**
     * With nothing selected there is nothing to show; in single-select mode the first selected
     * entry is the only one.
     */
    void displayImg() {
        if (adapter.getSelectedDataCount() == 0) return;
        //显示选中的图片
        WaitCircleProgressDialog.showProgressDialog(this, "");


        BatchProcessViewHelper.BatchDocPicItemWrap docPicItemWrap = adapter.getSelectedDataList().get(0);

        ESBitmapUtils.decodeImgAsyn(docPicItemWrap.docPicItemEntity.getOrignPicFilename(), new ESBitmapUtils.IBitmapLoadListener() {
            @Override
            public void onLoadSuccess(Bitmap originalBm) {
                // Only the bitmap is replaced; the current polygon and rotation stay, so one shape
                // is edited against every image.
                dpevPhoto.setBitmap(originalBm);
                WaitCircleProgressDialog.dismiss();
            }

            @Override
            public void onLoadFailed() {
                WaitCircleProgressDialog.dismiss();
            }


            @Override
            public void onLoadOutMemery() {
                WaitCircleProgressDialog.dismiss();
            }

        });
    }

    public static class ImgViewHolder extends CommonViewHolder<BatchProcessViewHelper.BatchDocPicItemWrap> {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_selectmode)
        TextView tvSelectMode;

        public ImgViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            setRootWrapContent();
        }

        @Override
        protected int getLayouId() {
            return R.layout.rvitem_selectableimglist;
        }

        /**
         * The selection mark is only touched while selection is enabled; the thumbnail loads the
         * original picture file through Glide.
         */
        @Override
        protected void updateView() {
            if (selectedAdapter.isEnableSelected()) {
                tvSelectMode.setVisibility(selectedAdapter.isSelected(dataPosition) ? View.VISIBLE : View.GONE);
            }
            Glide.with(itemView)
                    .load(data.docPicItemEntity.getOrignPicFilename())
                    .into(ivImg);
        }

        @OnClick(R.id.rl_area)
        void onClick(View v) {
            // Shows the mark right away and marks this position as selected in the adapter.
            if (selectedAdapter.isEnableSelected()) {
                tvSelectMode.setVisibility(View.VISIBLE);
                selectedAdapter.setSelected(dataPosition, true);
            }
        }
    }
}
