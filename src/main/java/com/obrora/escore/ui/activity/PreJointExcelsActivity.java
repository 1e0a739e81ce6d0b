package com.obrora.escore.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrora.commonbase.ExtraDataInProcessHelper;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.R;
import com.obrora.escore.databinding.ActivityPreJointExcelsBinding;
import com.obrora.escore.databinding.RvitemPrejointformitemBinding;
import com.obrora.escore.model.form.FormItemMgr;
import com.obrora.escore.model.form.bean.FormRegItemEntity;
import com.obrora.escore.ui.GlideUtils;
import com.obrora.escore.ui.viewhelper.form.FormOperateViewHelper;
import com.obrora.modbase.adapter.CommonRecyclerViewAdapter;
import com.obrora.modbase.adapter.CommonViewHolder;
import com.obrora.modbase.adapter.OnRecyclerViewItemClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Orders the recognised forms (a List of FormRegItemEntity stashed in process) before they are
 * joined into one workbook: rows can be dragged into the join order or removed, and "start"
 * sends them to /docutils/jointExcels (login required), which opens the joined result and closes
 * this screen.
 */
@Route(path = "/app/PreJointExcelsActivity")
public class PreJointExcelsActivity extends ESBaseActivity {
    ActivityPreJointExcelsBinding preJointExcelsBinding;
    List<FormRegItemEntity> formItems = new ArrayList<>();
    CommonRecyclerViewAdapter<JointFormItemViewHolder, FormRegItemEntity> adapter = new CommonRecyclerViewAdapter<JointFormItemViewHolder, FormRegItemEntity>() {
    };

    @Override
    public void onSetContentView() {
        preJointExcelsBinding = DataBindingUtil.setContentView(this, getLayoutID());
        preJointExcelsBinding.setOnViewClicker(this::onViewClick);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<FormRegItemEntity> stashItems = ExtraDataInProcessHelper.getDataFromIntent(getIntent());
        if (stashItems == null || stashItems.isEmpty()) {
            finish();
            return;
        }
        // A copy, so removing or reordering here leaves the caller's selection as it was.
        formItems = new ArrayList<>(stashItems);
        preJointExcelsBinding.tvTitle.setText("表格拼接");
        preJointExcelsBinding.rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        preJointExcelsBinding.rvList.setAdapter(adapter);
        adapter.setOnViewItemListener(new OnRecyclerViewItemClickListener<FormRegItemEntity>() {
            @Override
            public void onClick(View view, FormRegItemEntity data, int position) {
                if (R.id.iv_delete == view.getId()) {
                    formItems.remove(data);
                    refreshData();
                }
            }

            @Override
            public void onItemClick(FormRegItemEntity data, int position) {
            }

            @Override
            public void onItemLongClick(View view, FormRegItemEntity data, int position) {
            }
        });
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                int from = viewHolder.getAdapterPosition();
                int to = target.getAdapterPosition();
                if (from < 0 || to < 0) {
                    return false;
                }
                Collections.swap(formItems, from, to);
                Collections.swap(adapter.getDatas(), from, to);
                adapter.notifyItemMoved(from, to);
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            }

            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                refreshData();
            }
        }).attachToRecyclerView(preJointExcelsBinding.rvList);
        refreshData();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_pre_joint_excels;
    }

    void refreshData() {
        if (formItems.isEmpty()) {
            finish();
            return;
        }
        adapter.setData(new ArrayList<>(formItems));
        preJointExcelsBinding.tvStartjoint.setEnabled(formItems.size() >= 2);
        preJointExcelsBinding.tvStartjoint.setText("开始拼接(" + formItems.size() + ")");
    }

    void onViewClick(View view) {
        int vid = view.getId();
        if (R.id.iv_back == vid) {
            finish();
        } else if (R.id.tv_startjoint == vid) {
            if (formItems.size() < 2) {
                showToast("至少选择两个表格");
                return;
            }
            FormOperateViewHelper.jointFormToExcelFile(this, new ArrayList<>(formItems), true);
        }
    }

    public static class JointFormItemViewHolder extends CommonViewHolder<FormRegItemEntity> {
        RvitemPrejointformitemBinding itemBinding;

        public JointFormItemViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected int getLayouId() {
            return R.layout.rvitem_prejointformitem;
        }

        @Override
        protected void inflateItemView(ViewGroup parent) {
            itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayouId(), parent, true);
            itemBinding.setOnViewClicker(this::onViewClick);
        }

        @Override
        protected void updateView() {
            itemBinding.tvName.setText((getAdapterPosition() + 1) + ". " + data.getFormName());
            GlideUtils.loadImg(itemView.getContext(), FormItemMgr.getInstance().getFormItemPicFilepath(data), itemBinding.ivPic);
        }

        void onViewClick(View view) {
            if (listener != null) {
                listener.onClick(view, data, getAdapterPosition());
            }
        }
    }
}
