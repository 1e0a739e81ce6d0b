/*
 * Shows the current document's pictures in a two-column grid where the user selects pages, applies
 * rotation, an enhancement filter or cropping to the selection, and then saves. onCreate hands the
 * picture entities to the BatchProcessViewHelper singleton, which holds the wrapped items, their
 * pending processing and the change state. The adapter displays those wraps and keeps the
 * selection as a set of positions. Selection changes come from item taps, a select-all box, a
 * range dialog and drag selection, and each path ends in refreshView so the select-all box matches
 * the adapter. Saving and stopping go through the same helper.
 */
package com.obrora.escore.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrora.escore.ActivityRouterConstant;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.GlobalSetting;
import com.obrora.escore.R;
import com.obrora.escore.common.ITaskCallback;
import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.escore.model.esdoc.CommonDocItemMgr;
import com.obrora.escore.ui.BatchProcessViewHelper;
import com.obrora.escore.ui.dialog.SectionSelectDialog;
import com.obrora.escore.ui.dialog.WaitCircleProgressDialog;
import com.obrora.escore.utils.FilterPhotoUtils;
import com.obrora.escore.widget.fastscroll.FastScrollRecyclerView;
import com.obrora.modbase.LanMgr;
import com.obrora.modbase.adapter.CommonRecyclerViewAdapter;
import com.obrora.modbase.adapter.CommonViewHolder;
import com.obrora.modbase.adapter.OnItemSelectedListener;
import com.obrora.modbase.adapter.OnRecyclerViewItemClickListener;
import com.obrora.modbase.adapter.RecyclerViewAdapterBase;
import com.obrora.modbase.utils.UIUtils;
import com.zhihu.matisse.internal.ui.DragSelectTouchListener;
import com.zhihu.matisse.internal.ui.DragSelectionProcessor;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

@Route(path = "/app/BatchProcessActivity")
public class BatchProcessActivity extends ESBaseActivity {
    /**
     * Grid cell for one wrapped picture. It also acts as the listener that is told when the wrap's
     * background processing ends, so the cell can redraw itself.
     */
    public static class PhotoItemViewHolder extends CommonViewHolder<BatchProcessViewHelper.BatchDocPicItemWrap> implements BatchProcessViewHelper.IPicFilterProcessListener {

        @BindView(R.id.iv_picitem)
        ImageView ivPicItem;
        @BindView(R.id.tv_deletestate)
        TextView tvDeleteState;
        @BindView(R.id.cb_check)
        CheckBox cbCheck;
        @BindView(R.id.tv_photonum)
        TextView tvPhotoNum;

        public PhotoItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void updateView() {
            // The number shown is 1-based, so the first item shows 1.
            tvPhotoNum.setText("" + (dataPosition + 1));
            boolean isCheck = selectedAdapter.isSelected(dataPosition);
            cbCheck.setChecked(isCheck);
            // While a wrap is processing or waiting to be processed, the cell shows a dark overlay
            // with a processing label instead of the preview. A wrap that still needs processing
            // is started here with this holder as callback, so binding the cell is what triggers
            // its work.
            if (data.isProcessing() || data.isNeedProcess) {
                if (data.isNeedProcess){
                    data.startProcess(this);
                }
                tvDeleteState.setText("处理中...");
                tvDeleteState.setBackgroundColor(itemView.getResources().getColor(R.color.background_common_dark));
            } else {
                tvDeleteState.setText("");
                tvDeleteState.setBackgroundColor(itemView.getResources().getColor(R.color.transparent));
                // The overlay text is emptied and made transparent, and only then is the wrap's
                // preview drawn into the image view.
                data.preview(ivPicItem);
            }
        }


        /**
         * The overlay text view sits on top of the checkbox, so a tap on either one toggles the
         * selection. The overlay flips the box (a tapped box has flipped itself) and its new state
         * is then pushed to the adapter.
         */
        @OnClick({R.id.tv_deletestate, R.id.cb_check})
        void OnClick(View view) {
            if (R.id.tv_deletestate == view.getId()) cbCheck.setChecked(!cbCheck.isChecked());
            selectedAdapter.setSelected(dataPosition, cbCheck.isChecked());
        }

        @OnLongClick(R.id.tv_deletestate)
        boolean onViewLongClick(View view){
            // The long press is forwarded with the adapter position to the activity's item
            // listener, which starts drag selection from there. Returning true consumes the event,
            // so no click follows the long press.
            listener.onItemLongClick(itemView, data, getAdapterPosition());
            return true;
        }


        @Override
        protected int getLayouId() {
            return R.layout.photobatch_recycle_item;
        }

        @Override
        public void onProcessOver() {
            updateView();
        }
    }

    @BindView(R.id.rv_photolist)
    FastScrollRecyclerView rvPhotolist;
    @BindView(R.id.cb_select)
    CheckBox cbSelect;

    private DragSelectTouchListener mDragSelectTouchListener;
    private DragSelectionProcessor mDragSelectionProcessor;
    /**
     * Drag-selection mode handed to the processor, both when it is built and again after the touch
     * listener is created.
     */
    private DragSelectionProcessor.Mode mMode = DragSelectionProcessor.Mode.FirstItemDependentToggleAndUndo;
    /**
     * Pictures of the current document, replaced in onCreate. Its size is the page count offered
     * by the range-selection dialog.
     */
    ArrayList<DocPicItemEntity> docPicItemEntities = new ArrayList<>();
    CommonRecyclerViewAdapter<PhotoItemViewHolder, BatchProcessViewHelper.BatchDocPicItemWrap> adapter = new
            CommonRecyclerViewAdapter<PhotoItemViewHolder, BatchProcessViewHelper.BatchDocPicItemWrap>() {
        @Override
        protected void initViewHolder(PhotoItemViewHolder holder) {
            // Cell height is 4/3 of half the screen width less a 20dp allowance, matching the size
            // passed to startBatchProcess. Example: on a 1080 px wide screen where 20dp is 60 px,
            // the cell is (1080 - 60) / 2 = 510 px wide and 510 * 1.3333334 = 680 px tall.
            Context context = holder.itemView.getContext();
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            int spanWidth = dm.widthPixels;
            float itemWidth = (spanWidth - UIUtils.dip2px(context, 20)) / 2f;
            ViewGroup.LayoutParams itemLayoutParams = holder.itemView.getLayoutParams();
            itemLayoutParams.height = (int) (itemWidth * 1.3333334f);
            holder.itemView.setLayoutParams(itemLayoutParams);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Two columns with 8dp spacing, matching the half-width used for each cell's size.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        rvPhotolist.setLayoutManager(layoutManager);
        rvPhotolist.addItemDecoration(new GridSpacingItemDecoration(2,
                UIUtils.dip2px(this, 8), false));
        rvPhotolist.setAdapter(adapter);
        // The list order depends on whether the manager says the current item should be displayed
        // reversed.
        docPicItemEntities = CommonDocItemMgr.getInstance().getCurDocItem().getDocPicItemList(CommonDocItemMgr.getInstance().isDisplayNeedReverse(
                CommonDocItemMgr.getInstance().getCurDocItem().getItemEntity()));
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int spanWidth = dm.widthPixels;
        float itemWidth = (spanWidth - UIUtils.dip2px(this, 20)) / 2f;
        // Same width and 4/3 height as the cells, truncated to whole pixels. The helper receives
        // the entities here, before the adapter reads the helper's wrap list below, so this call
        // must come first.
        BatchProcessViewHelper.getInstance().startBatchProcess(docPicItemEntities,
                (int) itemWidth, (int) (itemWidth * 1.3333334f));
        adapter.setSelectedOrderMode(RecyclerViewAdapterBase.ESelectedOrderMode.ESOM_ListOrder);
        adapter.setData(BatchProcessViewHelper.getInstance().getDocPicItemWrapArrayList());
        adapter.setSelectedMode(RecyclerViewAdapterBase.SelectMode.SM_MULTIMODE);
        adapter.enableSelect(true);
        // Every picture starts selected; the refreshView call at the end of this method checks the
        // select-all box to match.
        adapter.selectAll();
        // Any single selection change re-evaluates whether all items are selected.
        adapter.setOnItemSelectedListener(new OnItemSelectedListener<BatchProcessViewHelper.BatchDocPicItemWrap>() {
            @Override
            public void onItemSelected(BatchProcessViewHelper.BatchDocPicItemWrap data, boolean isChecked) {
                refreshView();
            }
        });
        adapter.setOnViewItemListener(new OnRecyclerViewItemClickListener<BatchProcessViewHelper.BatchDocPicItemWrap>() {
            @Override
            public void onItemLongClick(View view, BatchProcessViewHelper.BatchDocPicItemWrap data, int pos) {
                // A long press on a cell starts drag selection at that adapter position. The touch
                // listener then follows the finger and reports ranges to the processor built
                // below.
                mDragSelectTouchListener.startDragSelection(pos);
            }

            @Override
            public void onClick(View view, BatchProcessViewHelper.BatchDocPicItemWrap data, int pos) {

            }

            @Override
            public void onItemClick(BatchProcessViewHelper.BatchDocPicItemWrap data, int position) {

            }
        });
        // Bridges the drag library to the adapter. The current selection is read from the
        // adapter's position set, and each range the drag covers is written back with
        // setRangeSelect, followed by refreshView.
        mDragSelectionProcessor =
                new DragSelectionProcessor(new DragSelectionProcessor.ISelectionHandler() {
                    @Override
                    public HashSet<Integer> getSelection() {
                        return adapter.getSelectSet();
                    }

                    @Override
                    public boolean isSelected(int index) {
                        return adapter.isSelected(index);
                    }

                    @Override
                    public void updateSelection(int start, int end, boolean isSelected, boolean calledFromOnStart) {
                        adapter.setRangeSelect(start, end, isSelected);
                        refreshView();
                    }
                }).withMode(mMode);

        mDragSelectTouchListener = new DragSelectTouchListener().withSelectListener(mDragSelectionProcessor);
        mDragSelectionProcessor.withMode(mMode);
        rvPhotolist.addOnItemTouchListener(mDragSelectTouchListener);
        refreshView();
    }


    @Override
    protected int getLayoutID() {
        return R.layout.activity_batch_process;
    }

    @OnClick({R.id.tv_leftrotate, R.id.tv_rotate, R.id.tv_enhancefilter, R.id.tv_crop, R.id.tv_batchcrop})
    void onViewClick(View view) {
        int viewId = view.getId();
        // Every action needs at least one selected picture; otherwise a toast asks the user to
        // choose one and nothing runs. This guard is also what lets the batch-crop branch read
        // index 0.
        if (adapter.getSelectedDataCount() == 0){
            showToast("请选择要处理的图片");
            return;
        }

        if (R.id.tv_leftrotate == viewId) {
            // Rotation changes only the selected wraps, but the whole grid is redrawn so that
            // their cells rebind.
            for (BatchProcessViewHelper.BatchDocPicItemWrap item : adapter.getSelectedDataList()) {
                item.rotateLeft();
            }
            adapter.notifyDataSetChanged();
        } else if (R.id.tv_rotate == viewId) {
            for (BatchProcessViewHelper.BatchDocPicItemWrap item : adapter.getSelectedDataList()) {
                item.rotateRight();
            }
            adapter.notifyDataSetChanged();
        } else if (R.id.tv_enhancefilter == viewId) {
            // The single-choice list starts on the filter used last. Its own choice listener is
            // null, and the list view's item listener set below acts on the first tap instead of
            // waiting for a confirm button.
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setTitle(LanMgr.getString(R.string.selectimgenhancetype))
                    .setSingleChoiceItems(FilterPhotoUtils.getFilterNames(),
                            FilterPhotoUtils.filterIndexById(GlobalSetting.getLastSelectedFilterTypeId()),
                            null)
                    .setNegativeButton(LanMgr.getString(R.string.cancel), null)
                    .create();

            dialog.getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // The tapped position is mapped to a filter id and stored as the last choice.
                    // That id is then read back to get the filter that is applied to every
                    // selected wrap.
                    int id1 = FilterPhotoUtils.filterIdFromIndex(position);
                    GlobalSetting.setLastSelectedFilterTypeId(id1);
                    dialog.dismiss();
                    for (BatchProcessViewHelper.BatchDocPicItemWrap item: adapter.getSelectedDataList()) {
                        item.setFilterType(FilterPhotoUtils.filterFromId(GlobalSetting.getLastSelectedFilterTypeId()));
                    }
                    adapter.notifyDataSetChanged();
                }
            });
            dialog.show();
        } else if (R.id.tv_crop == viewId) {
            // The selection is parked in the helper for the crop screen, which is opened for a
            // result. onActivityResult redraws the grid when it comes back with RESULT_OK.
            BatchProcessViewHelper.getInstance().setPrepareCropItems(adapter.getSelectedDataList());
            ARouter.getInstance().build("/app/BatchCropActivity").navigation(this, ActivityRouterConstant.REQUEST_BATCHCROP_MODIFY);
        }else if (R.id.tv_batchcrop == viewId) {
            List<BatchProcessViewHelper.BatchDocPicItemWrap> docWrapLists = adapter.getSelectedDataList();
            // Batch crop needs every selected original to have the same size as the first.
            // Size.equals compares width and height in order, so 3000x4000 against 4000x3000
            // fails, and the toast is shown before anything is handed to the helper.
            Size size = docWrapLists.get(0).getOriImgSize();
            for (int i = 1; i < docWrapLists.size(); i ++){
                BatchProcessViewHelper.BatchDocPicItemWrap wrap = docWrapLists.get(i);
                if (!wrap.getOriImgSize().equals(size)){
                    showToast("批量裁剪，所选中的图片的原图大小需要一样");
                    return;
                }
            }
            BatchProcessViewHelper.getInstance().setPrepareCropItems(docWrapLists);
            ARouter.getInstance().build("/app/DocPicBatchCropActivity").navigation(this, ActivityRouterConstant.REQUEST_BATCHCROP_MODIFY);
        }
    }

    @OnClick({R.id.tv_save, R.id.tv_sectionselect, R.id.cb_select})
    void onClickSave(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_save) {
            WaitCircleProgressDialog.showProgressDialog(this, LanMgr.getString(R.string.processing));
            // The progress dialog is closed when the save either succeeds or fails.
            BatchProcessViewHelper.getInstance().startSave(new ITaskCallback() {
                @Override
                public void onTaskSuccess() {
                    WaitCircleProgressDialog.dismiss();
                    // A successful save leaves the screen.
                    finish();
                }

                @Override
                public void onTaskFailed(String errInfo) {
                    WaitCircleProgressDialog.dismiss();
                    showToast(errInfo);
                }
            });
        } else if (R.id.tv_sectionselect == viewId) {
            // Finds the lowest and highest selected positions to prefill the dialog; an empty set
            // yields 0 and 0. Example: the selection {3, 7, 5} gives min 3 and max 7, which the
            // dialog shows as 4 to 8.
            HashSet<Integer> selectIndex = adapter.getSelectSet();
            int min = selectIndex.isEmpty() ? 0 : Integer.MAX_VALUE;
            int max = 0;
            ArrayList<Integer> selectList = new ArrayList<>(selectIndex);
            for (Integer i : selectList) {
                if (i > max) {
                    max = i;
                }
                if (i < min) {
                    min = i;
                }
            }
            // the dialog works with 1-based positions
            min += 1;
            max += 1;

            SectionSelectDialog dialog = new SectionSelectDialog(this,
                    docPicItemEntities.size());
            dialog.setSelectedIndex(min, max);
            dialog.show(new SectionSelectDialog.IOnSectionSelectListener() {
                @Override
                public void onSectionSelect(int from, int to) {
                    // The dialog answers in 1-based positions, which are converted back to adapter
                    // positions and selected.
                    adapter.setRangeSelect(from - 1, to - 1, true);
                    refreshView();
                }
            });
        } else if (R.id.cb_select == viewId) {
            // The box has already toggled itself when this runs, so its new state decides between
            // selecting and clearing everything.
            if (cbSelect.isChecked()) {
                adapter.selectAll();
            } else {
                adapter.unSelectAll();
            }
            refreshView();
        }
    }

    void refreshView() {
        // Keeps the select-all box in line with the adapter. setChecked does not fire onClickSave,
        // which reacts to clicks only.
        cbSelect.setChecked(adapter.isAllSelected());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both crop screens use the same request code, so a successful return from either one
        // redraws the grid.
        if (resultCode == RESULT_OK && requestCode == ActivityRouterConstant.REQUEST_BATCHCROP_MODIFY){
            adapter.notifyDataSetChanged();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Unsaved changes in the helper turn Back into a confirmation: the positive button
        // finishes without saving and cancel stays on the screen. The return skips the default
        // Back handling.
        if (BatchProcessViewHelper.getInstance().hasChange()){
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("修改未保存，是否直接退出?");
            builder.setPositiveButton("直接退出", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    finish();
                }
            });
            builder.setNegativeButton(LanMgr.getString(R.string.cancel), new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPreOnDestroyBeforOnStart() {
        // The adapter is emptied before the helper stops its batch work.
        adapter.setData(new ArrayList<>());
        BatchProcessViewHelper.getInstance().stopBatchProcess();
        super.onPreOnDestroyBeforOnStart();
    }
}
