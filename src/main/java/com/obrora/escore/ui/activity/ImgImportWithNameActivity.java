/*
 * Shows a two-column grid of images, each with its name, taken from the in-process data stash, and
 * lets the user pick an enhancement filter and set the auto-crop and filename-to-remark toggles
 * before going on. onCreate reads the list and closes the screen when it is missing or empty.
 * Otherwise it binds the list to the adapter and fills the toolbar from the global settings. The
 * chosen filter lives only in selectedFilterId. Tapping OK forwards the list, the filter id and
 * both toggle states to the target-selection screen and finishes this one.
 */
package com.obrora.escore.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.obrora.commonbase.ExtraDataInProcessHelper;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.GlobalSetting;
import com.obrora.escore.R;
import com.obrora.escore.databinding.ActivityImgImportWithNameBinding;
import com.obrora.escore.ui.bean.PicItemWithName;
import com.obrora.escore.utils.FilterPhotoUtils;
import com.obrora.modbase.LanMgr;
import com.obrora.modbase.adapter.CommonRecyclerViewAdapter;
import com.obrora.modbase.adapter.CommonViewHolder;
import com.obrora.modbase.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/ImgImportWithNameActivity")
public class ImgImportWithNameActivity extends ESBaseActivity {
    /**
     * Must be set by the time super.onCreate returns, because onCreate uses rvList straight after
     * it and refreshToobar uses the toolbar views.
     */
    ActivityImgImportWithNameBinding imgImportWithNameBinding;
    /**
     * Replaced in onCreate by the list read from the intent; that same list object is stashed
     * again for the next screen on OK.
     */
    List<PicItemWithName> picItemWithNameList = new ArrayList<>();
    /**
     * Starts from the last filter saved globally; a choice in the dialog changes only this field,
     * not the saved setting.
     */
    int selectedFilterId = GlobalSetting.getLastSelectedFilterTypeId();

    @Override
    public void onSetContentView() {
        imgImportWithNameBinding = DataBindingUtil.setContentView(this, getLayoutID());
        // Clicks on the bound views all reach onViewClick, which tells them apart by view id.
        imgImportWithNameBinding.setOnViewClicker(this::onViewClick);
    }

    /**
     * Grid cell that loads the image file with Glide, center-cropped into ivImg, and shows the
     * item's name in tvName.
     */
    public static class ImgWithNameViewHolder extends CommonViewHolder<PicItemWithName> {
        TextView tvName;
        ImageView ivImg;

        public ImgWithNameViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            ivImg = itemView.findViewById(R.id.iv_img);
        }

        @Override
        protected void updateView() {
            Glide.with(itemView)
                    .load(data.picFilepath)
                    .centerCrop()
                    .into(ivImg);
            tvName.setText(data.name);
        }

        @Override
        protected int getLayouId() {
            return R.layout.rvitem_picitemwithname;
        }
    }

    /**
     * Every cell gets the same height, computed from the screen width, so rows line up whatever
     * the image sizes are.
     */
    CommonRecyclerViewAdapter<ImgWithNameViewHolder, PicItemWithName> adapter = new CommonRecyclerViewAdapter<ImgWithNameViewHolder, PicItemWithName>() {
        @Override
        protected void initViewHolder(ImgWithNameViewHolder holder) {
            DisplayMetrics dm = holder.itemView.getContext().getResources().getDisplayMetrics();
            int screenWidth = dm.widthPixels;
            // Example: on a 1080-pixel-wide screen where 20dp is 60px and 25dp is 75px, the height
            // is (1080 - 60) / 2 * 1.3333334 = 680, plus 75, giving 755 pixels.
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            // two columns with a 3:4 image plus room for the name
            lp.height = (int)((screenWidth - UIUtils.dip2px(holder.itemView.getContext(), 20)) / 2.0f * 1.3333334f) + UIUtils.dip2px(getBaseActivity(), 25);
            // -1 is MATCH_PARENT, so the cell fills its grid column's width.
            lp.width = -1;

            holder.itemView.setLayoutParams(lp);
        }


    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The launching screen put the list in the in-process stash; the cast to
        // List<PicItemWithName> is unchecked.
        picItemWithNameList = (List<PicItemWithName>) ExtraDataInProcessHelper.getDataFromIntent(getIntent());
        // With no images to import, the screen closes before any view setup.
        if (picItemWithNameList == null) {
            finish();
            return;
        } else if (picItemWithNameList.isEmpty()) {
            finish();
            return;
        }


        // Two columns, matching the halving of the width in the cell height formula.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,
                2,
                GridLayoutManager.VERTICAL,
                false);
        imgImportWithNameBinding.rvList.setLayoutManager(gridLayoutManager);
        imgImportWithNameBinding.rvList.addItemDecoration(
                new GridSpacingItemDecoration(2,
                        UIUtils.dip2px(this, 8),
                        false));
        imgImportWithNameBinding.rvList.setAdapter(adapter);

        adapter.setData(picItemWithNameList);
        refreshToobar();
    }

    /**
     * Sets the auto-crop toggle from the global batch-scan setting and shows the current filter's
     * name.
     */
    void refreshToobar() {
        imgImportWithNameBinding.crvAutocut.setChecked(GlobalSetting.getBatchScanAutoCut());
        imgImportWithNameBinding.tvSelectfilter.setText(FilterPhotoUtils.filterName(FilterPhotoUtils.filterFromId(selectedFilterId)));
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_img_import_with_name;
    }

    void onViewClick(View v) {
        int id = v.getId();
        // The list is not put in the extras itself: stashData returns a long key, and only that
        // key travels under ExtraDataInProcessKey.
        if (id == R.id.tv_ok) {
            ARouter.getInstance()
                    .build("/app/ImgImportTargetSelectActivity")
                    .withBoolean("AutoBatchCrop_Key", imgImportWithNameBinding.crvAutocut.isChecked())
                    .withInt("FilterTypeId_Key", selectedFilterId)
                    .withBoolean("AddImgnameToRemarkKey", imgImportWithNameBinding.crvAddfilenametoremark.isChecked())
                    .withLong("ExtraDataInProcessKey", ExtraDataInProcessHelper.stashData(picItemWithNameList))
                    .navigation();
            // Finished here, so going back from the next screen does not return to this one.
            finish();
        } else if (id == R.id.tv_selectfilter) {
            // The current filter starts checked; the choice listener is null because the list
            // view's item listener is replaced below.
            AlertDialog alertDialog1 = new AlertDialog.Builder(this)
                    .setTitle(LanMgr.getString(R.string.selectimgenhancetype))
                    .setSingleChoiceItems(FilterPhotoUtils.getFilterNames(),
                            FilterPhotoUtils.filterIndexById(selectedFilterId), null)
                    .setNegativeButton(LanMgr.getString(R.string.cancel), null)
                    .create();
            // A single tap applies the filter, updates the label and closes the dialog, with no
            // confirm button.
            alertDialog1.getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    selectedFilterId = FilterPhotoUtils.filterIdFromIndex(position);
                    imgImportWithNameBinding.tvSelectfilter.setText(FilterPhotoUtils.filterName(FilterPhotoUtils.filterFromId(selectedFilterId)));
                    alertDialog1.dismiss();
                }
            });
            alertDialog1.show();
        }
    }
}
