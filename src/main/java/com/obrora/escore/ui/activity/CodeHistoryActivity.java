package com.obrora.escore.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.R;
import com.obrora.escore.databinding.ActivityCodeHistoryBinding;
import com.obrora.escore.model.qrcode.QrCodeMgr;
import com.obrora.escore.model.qrcode.QrCodeNotifyEvent;
import com.obrora.escore.model.qrcode.QrCodeResultEntity;
import com.obrora.escore.model.qrcode.ResultType;
import com.obrora.escore.ui.CommonDialogHelper;
import com.obrora.escore.ui.IOnDeleteListener;
import com.obrora.escore.ui.QrCodeOperateViewHelper;
import com.obrora.escore.ui.activity.qrcode.QrCodeResultTypeViewHelper;
import com.obrora.escore.ui.adapter.QrCodeResultAdapter;
import com.obrora.escore.ui.share.CommonShareHelper;
import com.obrora.escore.utils.DoubleClickUtils;
import com.obrora.modbase.LanMgr;
import com.obrora.modbase.adapter.OnItemSelectedListener;
import com.obrora.modbase.adapter.OnRecyclerViewItemClickListener;
import com.obrora.modbase.adapter.RecyclerViewAdapterBase;
import com.obrora.modbase.utils.ToastUtil;
import com.obrora.modbase.utils.UIUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * The history of scanned and generated codes on a screen of its own: the type row filters the
 * list (QrCodeMgr), a tap opens the result, "more" offers delete, rename, share and edit, and a long
 * press starts multi-select with share (one item) and delete.
 */
@Route(path = "/app/CodeHistoryActivity")
public class CodeHistoryActivity extends ESBaseActivity {
    ActivityCodeHistoryBinding codeHistoryBinding;
    QrCodeResultAdapter adapter = new QrCodeResultAdapter();
    QrCodeResultTypeViewHelper qrCodeResultTypeViewHelper;
    boolean isMultiMode = false;

    @Override
    public void onSetContentView() {
        codeHistoryBinding = ActivityCodeHistoryBinding.inflate(getLayoutInflater());
        setContentView(codeHistoryBinding.getRoot());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        qrCodeResultTypeViewHelper = new QrCodeResultTypeViewHelper(codeHistoryBinding.rvQrcodecls);
        qrCodeResultTypeViewHelper.setItemSelectedListener(new OnItemSelectedListener<ResultType>() {
            @Override
            public void onItemSelected(ResultType entity, boolean isSelected) {
                QrCodeMgr.getInstance().changeType(entity);
            }
        });

        codeHistoryBinding.rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        codeHistoryBinding.rvList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.bottom = UIUtils.dip2px(getBaseContext(), 2) * 3;
            }
        });
        codeHistoryBinding.rvList.setAdapter(adapter);
        adapter.setSelectedMode(RecyclerViewAdapterBase.SelectMode.SM_MULTIMODE);
        adapter.setOnItemSelectedListener(new OnItemSelectedListener<QrCodeResultEntity>() {
            @Override
            public void onItemSelected(QrCodeResultEntity entity, boolean isSelected) {
                refreshAllSelect();
            }
        });
        adapter.setOnViewItemListener(new OnRecyclerViewItemClickListener<QrCodeResultEntity>() {
            @Override
            public void onClick(View view, QrCodeResultEntity entity, int position) {
                if (R.id.tv_more == view.getId()) {
                    showMore(view, entity);
                }
            }

            @Override
            public void onItemClick(QrCodeResultEntity data, int position) {
                QrCodeMgr.getInstance().setCurViewResultEntity(data);
                ARouter.getInstance().build("/app/QrResultActivity").navigation();
            }

            @Override
            public void onItemLongClick(View view, QrCodeResultEntity data, int position) {
                switchMultiSelectedMode(true);
            }
        });

        View.OnClickListener clickListener = this::onViewClick;
        codeHistoryBinding.tvShared.setOnClickListener(clickListener);
        codeHistoryBinding.tvMultidelete.setOnClickListener(clickListener);
        codeHistoryBinding.cbAllselect.setOnClickListener(clickListener);
        switchMultiSelectedMode(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateList();
    }

    void updateList() {
        // Re-applying the shown type makes QrCodeMgr post a fresh QrCodeNotifyEvent.
        QrCodeMgr.getInstance().changeType(qrCodeResultTypeViewHelper.getCurSelectedType());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataListEvent(QrCodeNotifyEvent dataListEvent) {
        adapter.setData(dataListEvent.resultEntityList);
        refreshAllSelect();
    }

    void showMore(View anchor, final QrCodeResultEntity entity) {
        QrCodeOperateViewHelper.showMoreDialog(this, anchor, entity, new QrCodeOperateViewHelper.IOnMoreSelectedListener() {
            @Override
            public void onSelectedType(int type) {
                // 1 delete, 2 rename, 3 share, 4 edit
                if (type == 1) {
                    QrCodeOperateViewHelper.showDeleteDialog(CodeHistoryActivity.this, entity, new IOnDeleteListener() {
                        @Override
                        public void onDeleteConfirm() {
                            onUpdateItems();
                        }
                    });
                } else if (type == 2) {
                    QrCodeOperateViewHelper.showRenameDialog(CodeHistoryActivity.this, entity, new CommonDialogHelper.IDialogListener() {
                        @Override
                        public void onComfirm() {
                            onUpdateItems();
                        }
                    });
                } else if (type == 3) {
                    CommonShareHelper.textShare(CodeHistoryActivity.this, entity.getShareData());
                } else if (type == 4) {
                    QrCodeMgr.getInstance().setCurViewResultEntity(entity);
                    ARouter.getInstance().build("/app/CodeEditActivity").navigation();
                }
            }
        });
    }

    void onViewClick(View view) {
        if (view != codeHistoryBinding.cbAllselect && DoubleClickUtils.isDoubleClick(view)) {
            return;
        }
        int id = view.getId();
        if (R.id.tv_shared == id) {
            if (adapter.getSelectedDataCount() == 0) {
                ToastUtil.showToast(this, LanMgr.getString(R.string.pleaseselectitemforshare));
                return;
            }
            List<QrCodeResultEntity> selected = adapter.getSelectedDataList();
            if (selected.size() > 1) {
                ToastUtil.showToast(this, LanMgr.getString(R.string.onlycanoperateone));
                return;
            }
            CommonShareHelper.textShare(this, selected.get(0).getShareData());
        } else if (R.id.tv_multidelete == id) {
            if (adapter.getSelectedDataCount() == 0) {
                ToastUtil.showToast(this, LanMgr.getString(R.string.pleaseselectitemfordelete));
                return;
            }
            QrCodeOperateViewHelper.showDeleteDialog(this, adapter.getSelectedDataList(), new IOnDeleteListener() {
                @Override
                public void onDeleteConfirm() {
                    onUpdateItems();
                }
            });
        } else if (R.id.cb_allselect == id) {
            // The box has already toggled when the click arrives.
            if (codeHistoryBinding.cbAllselect.isChecked()) {
                adapter.selectAll();
            } else {
                adapter.unSelectAll();
            }
            refreshAllSelect();
        }
    }

    void refreshAllSelect() {
        codeHistoryBinding.cbAllselect.setChecked(adapter.getItemCount() > 0 && adapter.isAllSelected());
    }

    void switchMultiSelectedMode(boolean enter) {
        isMultiMode = enter;
        adapter.enableSelect(enter);
        if (!enter) {
            adapter.unSelectAll();
        }
        codeHistoryBinding.llToolbar.setVisibility(enter ? View.VISIBLE : View.GONE);
        codeHistoryBinding.cbAllselect.setVisibility(enter ? View.VISIBLE : View.GONE);
        refreshAllSelect();
    }

    void onUpdateItems() {
        updateList();
        switchMultiSelectedMode(false);
    }

    @Override
    public void onBackPressed() {
        if (isMultiMode) {
            switchMultiSelectedMode(false);
            return;
        }
        super.onBackPressed();
    }
}
