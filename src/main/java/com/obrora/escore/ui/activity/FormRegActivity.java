/*
 * Shows the form pictures whose file paths arrive in the launching intent as a three-column grid,
 * and routes each tap by the picture's state. A recognized picture opens its result screen. An
 * oversized picture goes to the crop screen. Any other picture gets a delete or edit menu.
 * Pictures that are neither recognized nor oversized can be sent for recognition as a batch. A
 * long press on a recognized picture enters a multi-select mode for recognized pictures.
 * formRegItemList is the shared state: the adapter, the selection mode and the crop-result handler
 * all read it. preCropItem links a crop request to its result.
 */
package com.obrora.escore.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrora.commonbase.ExtraDataInProcessHelper;
import com.obrora.escore.ActivityRouterConstant;
import com.obrora.escore.ui.GlideUtils;
import com.obrora.escore.ui.CommonDialogHelper;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.R;
import com.obrora.escore.databinding.ActivityFormRegBinding;
import com.obrora.escore.databinding.RvitemFormregitemBinding;
import com.obrora.escore.http.HttpConstants;
import com.obrora.escore.ui.InnerViewHelper;
import com.obrora.escore.ui.viewhelper.EmbeddedImgEditViewHelper;
import com.obrora.escore.ui.viewhelper.PurchaseViewHelper;
import com.obrora.escore.ui.viewhelper.form.FormOperateViewHelper;
import com.obrora.modbase.ComExeResult;
import com.obrora.modbase.IComExeResultListener;
import com.obrora.modbase.adapter.CommonRecyclerViewAdapter;
import com.obrora.modbase.adapter.CommonViewHolder;
import com.obrora.modbase.adapter.OnRecyclerViewItemClickListener;
import com.obrora.modbase.utils.UIUtils;

import java.util.ArrayList;

@Route(path = "/app/FormRegActivity")
public class FormRegActivity extends ESBaseActivity {
    /**
     * onCreate uses this right after super.onCreate, so it depends on onSetContentView having run
     * by that point.
     */
    ActivityFormRegBinding activityFormRegBinding;

    /**
     * After a crop this field is replaced with a new list rather than changed in place, so code
     * should read the field each time instead of keeping its own reference to the list.
     */
    ArrayList<FormOperateViewHelper.FormRegPicItem> formRegItemList = new ArrayList<>();
    JointSelectMode jointSelectMode = new JointSelectMode();

    /**
     * Holds both the grid's items and its selection state; the view holders and JointSelectMode
     * both read and write that selection.
     */
    CommonRecyclerViewAdapter<FormRegPicItemViewHolder, FormOperateViewHelper.FormRegPicItem> adapter = new CommonRecyclerViewAdapter<FormRegPicItemViewHolder, FormOperateViewHelper.FormRegPicItem>() {
    };
    /**
     * Remembers the item sent to the crop screen so onActivityResult can replace it with the
     * cropped output. It is not cleared afterwards.
     */
    FormOperateViewHelper.FormRegPicItem preCropItem = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An empty path list closes the screen at once, because the grid would have nothing to
        // show.
        ArrayList<String> picFilePaths = getIntent().getStringArrayListExtra("ImgList_Key");
        if (picFilePaths.isEmpty()) {
            finish();
            return;
        }
        // Each path becomes one item, and the intent's order is kept.
        for (String item : picFilePaths) {
            formRegItemList.add(new FormOperateViewHelper.FormRegPicItem(item));
        }
        // The span count of 3 must match the first argument of the spacing decoration, or the gaps
        // will not line up with the columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        activityFormRegBinding.rvList.setLayoutManager(gridLayoutManager);
        activityFormRegBinding.rvList.addItemDecoration(new GridSpacingItemDecoration(3, UIUtils.dip2px(this, 8), true));
        activityFormRegBinding.rvList.setAdapter(adapter);
        adapter.setOnViewItemListener(new OnRecyclerViewItemClickListener<FormOperateViewHelper.FormRegPicItem>() {
            @Override
            public void onItemClick(FormOperateViewHelper.FormRegPicItem data, int position) {
                // A recognized item's form entity is stashed in-process, and only the returned
                // long key travels in the route. An oversized item opens the crop screen for a
                // result. Only items that are neither get the options dialog.
                if (data.hasReg()) {
                    ARouter.getInstance().build("/app/FormRegResultActivity")
                            .withLong("ExtraDataInProcessKey", ExtraDataInProcessHelper.stashData(data.formItemEntity)).navigation();
                } else if (data.isBigPic()) {
                    // This is set before navigating, because the crop result arrives later through
                    // onActivityResult with no reference to the item.
                    preCropItem = data;
                    //跳转到裁剪编辑界面
                    ARouter.getInstance().build("/app/FormRegPicCropActivity").
                            withLong("ExtraDataInProcessKey", ExtraDataInProcessHelper.stashData(preCropItem.picFilepath)).
                            navigation(getBaseActivity(), ActivityRouterConstant.REQUEST_FORMCROP);
                } else {
                    // Offers two actions: delete after a confirmation, and in-place editing
                    // through editAdjustPic.
                    ArrayList<Pair<String, CommonDialogHelper.ICommonItemSelectListner>> tips = new ArrayList<Pair<String, CommonDialogHelper.ICommonItemSelectListner>>() {{
                        add(Pair.create("删除", new CommonDialogHelper.ICommonItemSelectListner() {
                            @Override
                            public void onSelected() {
                                CommonDialogHelper.showTipDialog(getBaseActivity(), "确定删除吗？", new CommonDialogHelper.IDialogListener() {
                                    @Override
                                    public void onComfirm() {
                                        // Removing the last item closes the activity rather than
                                        // leaving an empty grid.
                                        formRegItemList.remove(data);
                                        if (formRegItemList.isEmpty()) {
                                            finish();
                                        } else {
                                            adapter.setData(formRegItemList);
                                        }
                                    }
                                });
                            }
                        }));
                        add(Pair.create("编辑调整", new CommonDialogHelper.ICommonItemSelectListner() {
                            @Override
                            public void onSelected() {
                                editAdjustPic(data);
                            }
                        }));
                    }};
                    CommonDialogHelper.showCenterSelectListDialog(getBaseActivity(), tips);
                }
            }

            @Override
            public void onItemLongClick(View view, FormOperateViewHelper.FormRegPicItem item, int selectInitIndex) {
                if (item.hasReg()) {
                    jointSelectMode.selectInitIndex = selectInitIndex;
                    jointSelectMode.select();
                }
            }

            @Override
            public void onClick(View view, FormOperateViewHelper.FormRegPicItem data, int position) {
                int id = view.getId();
                // The per-item delete icon follows the same confirm-then-remove path as the
                // options dialog.
                if (R.id.iv_delete == id) {
                    CommonDialogHelper.showTipDialog(getBaseActivity(), "确定删除吗？", new CommonDialogHelper.IDialogListener() {
                        @Override
                        public void onComfirm() {
                            formRegItemList.remove(data);
                            if (formRegItemList.isEmpty()) {
                                finish();
                            } else {
                                adapter.setData(formRegItemList);
                            }
                        }
                    });
                } else if (R.id.vw_select == id) {
                    // The view holder has already changed the selection before it forwards this
                    // click, so only the counter needs refreshing.
                    jointSelectMode.onItemCheckChange();
                }
            }
        });
        refreshData();
    }

    /**
     * Overlays the image editor inside frRoot. On confirm it swaps the item's path in place and
     * redraws the grid; the list order and the item's identity stay the same.
     */
    void editAdjustPic(FormOperateViewHelper.FormRegPicItem data) {
        EmbeddedImgEditViewHelper.showImgEdit(activityFormRegBinding.frRoot, new EmbeddedImgEditViewHelper.EmbeddedImgEditContext(getBaseActivity(), data.getPicFilepath()).setListener(new EmbeddedImgEditViewHelper.IEmbeddedEditListener() {
            @Override
            public void onConfirm(String newPicPath) {
                data.picFilepath = newPicPath;
                adapter.notifyDataSetChanged();
            }
        }));
    }

    /**
     * Pushes the current list to the adapter, then shows the crop hint only if at least one item
     * is oversized. For example, items [normal, big, normal] show the hint.
     */
    void refreshData() {
        adapter.setData(formRegItemList);
        boolean bigPic = false;
        for (FormOperateViewHelper.FormRegPicItem item : formRegItemList) {
            if (item.isBigPic()) {
                bigPic = true;
                break;
            }
        }
        activityFormRegBinding.tvCroptips.setVisibility(bigPic ? View.VISIBLE : View.GONE);
    }


    @Override
    protected int getLayoutID() {
        return R.layout.activity_form_reg;
    }

    @Override
    public void onSetContentView() {
        activityFormRegBinding = DataBindingUtil.setContentView(this, getLayoutID());
        activityFormRegBinding.setOnClickListener(this::onViewClick);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful crop result is handled. A cancelled crop leaves the list and the
        // still-oversized item unchanged.
        if (requestCode == ActivityRouterConstant.REQUEST_FORMCROP && resultCode == Activity.RESULT_OK) {
            // Works on a copy and assigns the field only at the end, so the list the adapter holds
            // is not changed until refreshData hands over the new one.
            ArrayList<FormOperateViewHelper.FormRegPicItem> curFormRegItemList = new ArrayList<>(formRegItemList);
            // One crop can return several paths. They are appended at the end, not at the old
            // position: [A,B,C] with B cropped into B1 and B2 becomes [A,C,B1,B2].
            ArrayList<String> picFilePaths = data.getStringArrayListExtra("ImgList_Key");
            if (preCropItem != null) {
                curFormRegItemList.remove(preCropItem);
            }
            for (String item : picFilePaths) {
                curFormRegItemList.add(new FormOperateViewHelper.FormRegPicItem(item));
            }
            formRegItemList = curFormRegItemList;
            refreshData();
        }
    }

    void onViewClick(View v) {
        int id = v.getId();
        if (R.id.tv_ok == id) {
        } else if (R.id.tv_startreg == id) {
            // Collects only items that are unrecognized and not oversized. For example, from
            // [recognized, big, plain, plain] only the two plain items are sent.
            ArrayList<FormOperateViewHelper.FormRegPicItem> needRegList = new ArrayList<>();
            for (FormOperateViewHelper.FormRegPicItem item : formRegItemList) {
                if (!item.hasReg() && !item.isBigPic()) {
                    needRegList.add(item);
                }
            }
            // When no item qualifies, a toast is shown and no recognition request is made.
            if (needRegList.isEmpty()) {
                showShortToast("都已识别成功");
            } else {
                FormOperateViewHelper.startFormReg(this, needRegList, new IComExeResultListener<Integer>() {
                    @Override
                    public void onResult(ComExeResult<Integer> result) {
                        // Redraws on every result, error or not, so items are repainted with
                        // whatever state the recognition call left on them.
                        adapter.notifyDataSetChanged();
                        if (result.commonError != null) {
                            // One specific error code opens the purchase screen for form
                            // recognition; any other error shows its tip text.
                            if (result.commonError.errCode == HttpConstants.ERR_NOTEXTREGTIMES.errCode) {
                                PurchaseViewHelper.startPurchaseActivity(getBaseActivity(), PurchaseViewHelper.formregClsId);
                            } else {
                                showToast(result.commonError.errorTips);
                            }
                        }
                    }
                });
            }
        } else if (R.id.cb_jointform == id) {
            jointSelectMode.onViewClick(v);
        } else if (R.id.tv_startjoint == id) {
            jointSelectMode.onViewClick(v);
        } else if (R.id.tv_savelocal == id) {
            jointSelectMode.onViewClick(v);
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the innermost layer first: the embedded editor, then selection mode, and
        // only then an exit confirmation.
        if (EmbeddedImgEditViewHelper.closeImgEdit()) {
            return;
        }
        if (jointSelectMode.isSelected()) {
            jointSelectMode.unSelect();
            return;
        }
        CommonDialogHelper.showTipDialog(this, "是否确定退出?", new CommonDialogHelper.IDialogListener() {
            @Override
            public void onComfirm() {
                finish();
            }
        });
    }

    /**
     * Binds one picture tile. updateView shows the recognized and needs-crop badges, and shows the
     * checkbox and select overlay only while the adapter has selection enabled.
     */
    public static class FormRegPicItemViewHolder extends CommonViewHolder<FormOperateViewHelper.FormRegPicItem> {
        RvitemFormregitemBinding rvitemFormregBinding;

        public FormRegPicItemViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void inflateItemView(ViewGroup viewGroup) {
            rvitemFormregBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), getLayouId(), viewGroup, true);
            rvitemFormregBinding.setOnClickListener(this::onViewClick);
        }

        @Override
        protected int getLayouId() {
            return R.layout.rvitem_formregitem;
        }

        @Override
        protected void updateView() {
            GlideUtils.loadImg(itemView.getContext(), data.getPicFilepath(), rvitemFormregBinding.ivPic);
            rvitemFormregBinding.rctvHasreg.setVisibility(data.hasReg() ? View.VISIBLE : View.GONE);
            rvitemFormregBinding.rctvNeedcrop.setVisibility(data.isBigPic() ? View.VISIBLE : View.GONE);
            // Both views are hidden first and re-shown only in selection mode, because recycled
            // holders would otherwise keep the visibility from their previous item.
            rvitemFormregBinding.cbCheck.setVisibility(View.GONE);
            rvitemFormregBinding.vwSelect.setVisibility(View.GONE);
            if (selectedAdapter.isEnableSelected()) {
                rvitemFormregBinding.cbCheck.setVisibility(View.VISIBLE);
                rvitemFormregBinding.cbCheck.setChecked(selectedAdapter.isSelected(getAdapterPosition()));
                rvitemFormregBinding.vwSelect.setVisibility(View.VISIBLE);
            }
        }

        void onViewClick(View view) {
            int id = view.getId();
            if (R.id.vw_select == id) {
                // The new state is canItemSelect() && !checked, so an unrecognized item can only
                // ever be set to unselected. The click is then forwarded so the activity refreshes
                // the counter.
                selectedAdapter.setSelected(getAdapterPosition(), canItemSelect() && !rvitemFormregBinding.cbCheck.isChecked());
            }
            if (listener != null) {
                listener.onClick(view, data, getAdapterPosition());
            }
        }

        public boolean canItemSelect() {
            return data.hasReg();
        }
    }

    /**
     * Selection mode for recognized pictures. While it is active, the start-recognition button is
     * swapped for the select-all checkbox and the joint action bar.
     */
    class JointSelectMode extends InnerViewHelper {
        /**
         * -1 means no initial item. A long press sets it before select() runs.
         */
        int selectInitIndex = -1;
        /**
         * The number of recognized items, counted on entering the mode. It is the denominator of
         * the "(selected/total)" counter.
         */
        int totalCount = 0;

        @Override
        public void initView() {

        }

        @Override
        public void select() {
            super.select();
            // The bounds check skips a stale index. With 5 items and index 2, item 2 is
            // pre-selected only if it is recognized.
            if (selectInitIndex >= 0 && selectInitIndex < formRegItemList.size()) {
                adapter.setSelected(selectInitIndex, formRegItemList.get(selectInitIndex).hasReg());
            }
            adapter.enableSelect(true);
            activityFormRegBinding.llJoint.setVisibility(View.VISIBLE);
            totalCount = 0;
            for (FormOperateViewHelper.FormRegPicItem item : formRegItemList) {
                if (item.hasReg()) {
                    totalCount++;
                }
            }
            activityFormRegBinding.cbJointform.setVisibility(View.VISIBLE);
            activityFormRegBinding.tvStartreg.setVisibility(View.GONE);
            refreshSelectView();
        }

        @Override
        public void unSelect() {
            super.unSelect();
            // Selection is cleared before it is disabled, so entering the mode again starts from
            // just the long-pressed item.
            adapter.unSelectAll();
            adapter.enableSelect(false);
            activityFormRegBinding.llJoint.setVisibility(View.GONE);
            activityFormRegBinding.cbJointform.setVisibility(View.GONE);
            activityFormRegBinding.tvStartreg.setVisibility(View.VISIBLE);
        }

        void refreshSelectView() {
            // Two recognized items selected out of three shows "(2/3)" with the box unchecked.
            // Three out of three checks it.
            activityFormRegBinding.cbJointform.setText("(" + adapter.getSelectedDataCount() + "/" + totalCount + ")");
            activityFormRegBinding.cbJointform.setChecked(adapter.getSelectedDataCount() == totalCount);
        }

        void onItemCheckChange() {
            refreshSelectView();
        }

        void onViewClick(View view) {
            int id = view.getId();
            if (R.id.cb_jointform == id) {
                // isChecked already reflects the toggled state here. Checked marks every
                // recognized item as selected and the rest as unselected; unchecked clears every
                // selection.
                if (activityFormRegBinding.cbJointform.isChecked()) {
                    for (int i = 0; i < formRegItemList.size(); ++i) {
                        adapter.setSelected(i, formRegItemList.get(i).hasReg());
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.unSelectAll();
                }
                refreshSelectView();
            } else if (R.id.tv_startjoint == id) {
            } else if (R.id.tv_savelocal == id) {

            }
        }
    }
}
