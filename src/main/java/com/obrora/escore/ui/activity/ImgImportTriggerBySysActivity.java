/*
 * Receives images shared from the system and shows them in a two-column grid, with an auto-crop
 * toggle and an enhancement filter picker. startActivity packs the Uris under "imglist_key", and
 * onCreate finishes if that list is missing or empty. OK forwards the Uris, the crop flag and the
 * filter id to ImgImportTargetSelectActivity under the keys that screen reads, then finishes. The
 * filter starts from the globally saved choice, and a change here updates only this screen's
 * selectedFilterId.
 */
package com.obrora.escore.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.GlobalSetting;
import com.obrora.escore.R;
import com.obrora.escore.application.EnvModuleMgr;
import com.obrora.escore.databinding.ActivityImgImportTriggerBySysBinding;
import com.obrora.escore.model.useranalysis.UserActionReport;
import com.obrora.escore.utils.FilterPhotoUtils;
import com.obrora.modbase.LanMgr;
import com.obrora.modbase.adapter.CommonRecyclerViewAdapter;
import com.obrora.modbase.adapter.CommonViewHolder;
import com.obrora.modbase.utils.UIUtils;

import java.util.ArrayList;

/*
    接收系统的图片分享
 */
@Route(path = "/app/ImgImportTriggerBySysActivity")
public class ImgImportTriggerBySysActivity extends ESBaseActivity {
    /**
     * Puts the Uris under the same "imglist_key" that onCreate reads.
     */
    public static void startActivity(Activity context, ArrayList<Uri> items) {
        Intent intent = new Intent(context, ImgImportTriggerBySysActivity.class);
        intent.putParcelableArrayListExtra("imglist_key", items);
        context.startActivity(intent);
    }

    public ArrayList<Uri> imgFileList = new ArrayList<>();

    @Override
    public void onSetContentView() {
        imgImportTriggerBySysBinding = DataBindingUtil.setContentView(this, getLayoutID());
        imgImportTriggerBySysBinding.setOnViewClicker(this::onViewClick);
    }

    /**
     * Each cell is sized for a 3:4 portrait page. For example, with a screen width of 1080 px and
     * 20 dp equal to 60 px, a column is (1080-60)/2 = 510 px and the cell height is 680 px.
     */
    CommonRecyclerViewAdapter<ImgViewHolder, Uri> adapter = new CommonRecyclerViewAdapter<ImgViewHolder, Uri>() {
        @Override
        protected void initViewHolder(ImgViewHolder holder) {
            //按照最好的方式显示
            Context context = holder.itemView.getContext();
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            int allWidth = displayMetrics.widthPixels;

            ViewGroup.LayoutParams itemRectParams = holder.itemView.getLayoutParams();
            float leftMrgin = UIUtils.dip2px(context, 20f);
            float twocol_width = (allWidth - leftMrgin) / 2f;
            //按照纵横比 3：4计算
            int target_scanner_height = (int) (twocol_width * (4f / 3));
            itemRectParams.height = target_scanner_height;
            // The width is left to the grid column, and only the height is fixed.
            itemRectParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            holder.itemView.setLayoutParams(itemRectParams);
        }
    };

    /**
     * Starts from the last filter saved in GlobalSetting. The picker below changes only this
     * field.
     */
    int selectedFilterId = GlobalSetting.getLastSelectedFilterTypeId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imgFileList = getIntent().getParcelableArrayListExtra("imglist_key");
        // Missing or empty input is logged and the screen closes before any views are bound.
        if (imgFileList == null || imgFileList.size() == 0) {
            EnvModuleMgr.logError(TAG, "img filelist is null");
            finish();
            return;
        }

        // Two vertical columns with 8 dp spacing, matching the two-column width used in
        // initViewHolder.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2, LinearLayoutManager.VERTICAL, false);
        imgImportTriggerBySysBinding.rvList.setLayoutManager(gridLayoutManager);
        imgImportTriggerBySysBinding.rvList.addItemDecoration(new GridSpacingItemDecoration(2, UIUtils.dip2px(this, 8), false));

        imgImportTriggerBySysBinding.rvList.setAdapter(adapter);

        adapter.setData(imgFileList);

        refreshToobar();
    }

    /*
        刷新ToolBar
     */
    void refreshToobar() {
        // The checkbox starts from the saved batch auto-cut setting. Its state when OK is tapped
        // is sent as AutoBatchCrop_Key.
        imgImportTriggerBySysBinding.crvAutocut.setChecked(GlobalSetting.getBatchScanAutoCut());
        imgImportTriggerBySysBinding.tvSelectfilter.setText(FilterPhotoUtils.filterName(FilterPhotoUtils.filterFromId(selectedFilterId)));
    }

    void onViewClick(View view) {
        if (view.getId() == R.id.tv_ok) {
            //启动到选择位置
            ARouter.getInstance().build("/app/ImgImportTargetSelectActivity")
                    .withBoolean("AutoBatchCrop_Key", imgImportTriggerBySysBinding.crvAutocut.isChecked())
                    .withInt("FilterTypeId_Key", selectedFilterId)
                    .withParcelableArrayList("imglist_key", imgFileList)
                    .navigation();
            finish();
            UserActionReport.getInstance().reportEvent(UserActionReport.CUSTOMEVENT.CT_CommonImgImportFromSysClickOk);
        } else if (view.getId() == R.id.tv_selectfilter) {
            // The single-choice list preselects the index of the current filter. Its builder
            // listener is null, so the ListView item listener below handles selection.
            AlertDialog alertDialog = new AlertDialog.Builder(this).setTitle(LanMgr.getString(R.string.selectimgenhancetype))
                    .setSingleChoiceItems(FilterPhotoUtils.getFilterNames(), FilterPhotoUtils.filterIndexById(selectedFilterId), null)
                    .setNegativeButton(LanMgr.getString(R.string.cancel), null)
                    .create();
            ListView listView = alertDialog.getListView();
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Maps the tapped position back to a filter id, updates the label and closes
                    // the dialog.
                    selectedFilterId = FilterPhotoUtils.filterIdFromIndex(position);
                    imgImportTriggerBySysBinding.tvSelectfilter.setText(FilterPhotoUtils.filterName(FilterPhotoUtils.filterFromId(selectedFilterId)));
                    alertDialog.dismiss();
                }
            });
            alertDialog.show();
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_img_import_trigger_by_sys;
    }

    ActivityImgImportTriggerBySysBinding imgImportTriggerBySysBinding;


    public static class ImgViewHolder extends CommonViewHolder<Uri> {
        ImageView imageView;

        public ImgViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void inflateItemView(ViewGroup itemView) {
            // The ImageView is created in code and added to the item's root view.
            imageView = new ImageView(itemView.getContext());
            itemView.addView(imageView);
        }


        @Override
        protected void updateView() {
            // Glide loads the Uri and center-crops it to fill the fixed 3:4 cell.
            Glide.with(itemView).load(data).centerCrop().into(imageView);
        }
    }

}
