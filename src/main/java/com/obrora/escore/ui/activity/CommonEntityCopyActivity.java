package com.obrora.escore.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.R;
import com.obrora.escore.model.ICommonTaskResultListener;
import com.obrora.escore.databinding.ActivityCommonEntityCopyBinding;
import com.obrora.escore.model.Bean.GroupEntity;
import com.obrora.escore.model.Bean.ImgSetEntity;
import com.obrora.escore.model.ESCommonCopyMgr;
import com.obrora.escore.ui.CommonDialogHelper;
import com.obrora.escore.ui.GroupHierarchyViewHelper;
import com.obrora.escore.ui.adapter.viewholder.DocItemViewHolder;
import com.obrora.escore.ui.adapter.viewholder.GroupViewHolder;
import com.obrora.escore.ui.adapter.viewholder.ImgSetItemViewHolder;
import com.obrora.escore.ui.dialog.WaitCircleProgressDialog;
import com.obrora.escore.utils.DoubleClickUtils;
import com.obrora.modbase.adapter.CommonRecyclerViewAdapter;
import com.obrora.modbase.adapter.CommonViewHolder;
import com.obrora.modbase.adapter.OnRecyclerViewItemClickListener;
import com.obrora.modbase.utils.UIUtils;

import java.util.List;

/**
 * Picks the folder into which the items queued in ESCommonCopyMgr (image sets from the image-set
 * list) are copied. Folders open on a tap, a new folder can be made on the spot; tv_move starts
 * the copy (ESCommonCopyMgr.applyCopyItems, asynchronous) into the folder shown. Every way out ends
 * the copy session, which puts the source list back on its own folder.
 */
@Route(path = "/app/CommonEntityCopyActivity")
public class CommonEntityCopyActivity extends ESBaseActivity {
    ActivityCommonEntityCopyBinding copyBinding;
    GroupHierarchyViewHelper groupHierarchyViewHelper;
    boolean copyEnded = false;
    boolean isCopying = false;

    CommonRecyclerViewAdapter<CommonViewHolder, Object> adapter = new CommonRecyclerViewAdapter<CommonViewHolder, Object>() {
        static final int GROUP_TYPE = 0;
        static final int IMGSET_TYPE = 1;
        static final int DOC_TYPE = 2;

        @Override
        public int getItemViewType(int position) {
            Object obj = mDatas.get(position);
            if (obj instanceof GroupEntity) {
                return GROUP_TYPE;
            } else if (obj instanceof ImgSetEntity) {
                return IMGSET_TYPE;
            }
            return DOC_TYPE;
        }

        @Override
        protected CommonViewHolder viewHolderCreator(ViewGroup parent, int viewType, View itemView) {
            if (viewType == GROUP_TYPE) {
                return new GroupViewHolder(itemView);
            } else if (viewType == IMGSET_TYPE) {
                ImgSetItemViewHolder viewHolder = new ImgSetItemViewHolder(itemView);
                viewHolder.setReadOnly(true);
                return viewHolder;
            }
            DocItemViewHolder viewHolder = new DocItemViewHolder(itemView);
            viewHolder.setReadOnly(true);
            viewHolder.setOnlyDisplayMode(true);
            return viewHolder;
        }
    };

    @Override
    public void onSetContentView() {
        copyBinding = ActivityCommonEntityCopyBinding.inflate(getLayoutInflater());
        setContentView(copyBinding.getRoot());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ESCommonCopyMgr.getInstance().getCopyingSize() == 0) {
            copyEnded = true;
            finish();
            return;
        }
        copyBinding.rvMainlist.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        copyBinding.rvMainlist.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int spacing = UIUtils.dip2px(getBaseContext(), 2);
                outRect.left = spacing * 3;
                outRect.right = spacing * 3;
                outRect.bottom = spacing;
            }
        });
        adapter.setOnViewItemListener(new OnRecyclerViewItemClickListener<Object>() {
            @Override
            public void onClick(View v, Object data, int position) {

            }

            @Override
            public void onItemClick(Object data, int position) {
                if (data instanceof GroupEntity) {
                    ESCommonCopyMgr.getInstance().setCurrentGroup((GroupEntity) data);
                    refreshUi();
                }
            }

            @Override
            public void onItemLongClick(View v, Object data, int position) {

            }
        });
        copyBinding.rvMainlist.setAdapter(adapter);
        groupHierarchyViewHelper = new GroupHierarchyViewHelper(copyBinding.rvGrouphier,
                ESCommonCopyMgr.getInstance().getGroupMgr(),
                new GroupHierarchyViewHelper.IGroupHierViewItemClickListener() {
                    @Override
                    public void onViewItemClick(GroupHierarchyViewHelper.GroupHierViewItem viewItem) {
                        refreshUi();
                    }
                });
        // The copy object pushes the shown folder's groups and items here on every change.
        ESCommonCopyMgr.getInstance().setListListener(new ESCommonCopyMgr.IGroupAndItemListListener() {
            @Override
            public void onGroupAndItemList(List<Object> items) {
                adapter.setData(items);
            }
        });
        copyBinding.tvMove.setOnClickListener(this::onViewClick);
        copyBinding.tvNewfolder.setOnClickListener(this::onViewClick);
        copyBinding.tvCancel.setOnClickListener(this::onViewClick);
        refreshUi();
    }

    void refreshUi() {
        // e.g. "复制(3)" for three image sets.
        copyBinding.tvMove.setText("复制(" + ESCommonCopyMgr.getInstance().getCopyingSize() + ")");
        GroupEntity groupEntity = ESCommonCopyMgr.getInstance().getCurrentGroup();
        copyBinding.tvGroupname.setText(groupEntity == null ? "" : groupEntity.groupName);
        groupHierarchyViewHelper.updateList();
    }

    void onViewClick(View v) {
        if (DoubleClickUtils.isDoubleClick(v) || isCopying) {
            return;
        }
        int id = v.getId();
        if (R.id.tv_cancel == id) {
            endCopy();
            finish();
        } else if (R.id.tv_newfolder == id) {
            CommonDialogHelper.showNewFolderDialog(this, ESCommonCopyMgr.getInstance().getCurGroup(),
                    ESCommonCopyMgr.getInstance().getGroupMgr());
        } else if (R.id.tv_move == id) {
            isCopying = true;
            WaitCircleProgressDialog.showProgressDialog(this, "复制中...");
            ESCommonCopyMgr.getInstance().applyCopyItems(ESCommonCopyMgr.getInstance().getCurrentGroupID(), new ICommonTaskResultListener() {
                @Override
                public void onTaskOver() {
                    WaitCircleProgressDialog.dismiss();
                    isCopying = false;
                    endCopy();
                    finish();
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        if (isCopying) {
            return;
        }
        // Back climbs one folder at a time; at the root the copy is given up.
        if (ESCommonCopyMgr.getInstance().isCurRootGroup()) {
            endCopy();
            super.onBackPressed();
        } else {
            ESCommonCopyMgr.getInstance().changeToParentGroup();
            refreshUi();
        }
    }

    void endCopy() {
        if (copyEnded) {
            return;
        }
        copyEnded = true;
        ESCommonCopyMgr.getInstance().endCopyingItems();
    }

    @Override
    protected void onPreOnDestroyBeforOnStart() {
        super.onPreOnDestroyBeforOnStart();
        if (!isCopying) {
            endCopy();
        }
    }
}
