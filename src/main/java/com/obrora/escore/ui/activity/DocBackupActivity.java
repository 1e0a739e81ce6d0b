package com.obrora.escore.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.databinding.ActivityDocBackupBinding;
import com.obrora.escore.model.Bean.DocItemEntity;
import com.obrora.escore.model.Bean.GroupEntity;
import com.obrora.escore.model.esdoc.CommonDocItemMgr;
import com.obrora.escore.model.esdoc.ESTypeGroupMgr;
import com.obrora.escore.ui.GroupHierarchyViewHelper;
import com.obrora.escore.ui.adapter.viewholder.DocItemViewHolder;
import com.obrora.escore.ui.adapter.viewholder.GroupViewHolder;
import com.obrora.escore.ui.viewhelper.DocBackupViewHelper;
import com.obrora.modbase.ICommonListener;
import com.obrora.modbase.adapter.CommonRecyclerViewAdapter;
import com.obrora.modbase.adapter.CommonViewHolder;
import com.obrora.modbase.adapter.OnItemSelectedListener;
import com.obrora.modbase.adapter.OnRecyclerViewItemClickListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Backs up chosen documents and folders of the document library to a zip on the phone's storage
 * (DocBackupViewHelper.startBackup). The folder tree is walked like the library (tap a folder to
 * open it, the breadcrumb or "up" to go back); documents and folders are ticked across folders.
 * A ticked folder takes its sub-folders and every document inside them along. The recycle bin is
 * not offered. The library is put back on the folder it showed when the screen is left.
 */
@Route(path = "/app/DocBackupActivity")
public class DocBackupActivity extends ESBaseActivity {
    ActivityDocBackupBinding docBackupBinding;
    GroupHierarchyViewHelper groupHierarchyViewHelper;
    long startGroupId = 0;
    /**
     * Ticks kept by id across folder changes, since the adapter's selection starts again with
     * each list.
     */
    Set<Long> selectedGroupIds = new LinkedHashSet<>();
    Set<Long> selectedDocIds = new LinkedHashSet<>();
    /**
     * Set while ticks are put back on a new list, so the adapter's callbacks do not echo them.
     */
    boolean applyingSelection = false;

    CommonRecyclerViewAdapter<CommonViewHolder, Object> adapter = new CommonRecyclerViewAdapter<CommonViewHolder, Object>() {
        static final int GROUP_TYPE = 0;
        static final int DOC_TYPE = 1;

        @Override
        public int getItemViewType(int position) {
            return mDatas.get(position) instanceof GroupEntity ? GROUP_TYPE : DOC_TYPE;
        }

        @Override
        protected CommonViewHolder viewHolderCreator(ViewGroup parent, int viewType, View itemView) {
            if (viewType == GROUP_TYPE) {
                GroupViewHolder viewHolder = new GroupViewHolder(itemView);
                viewHolder.setReadOnly(true);
                return viewHolder;
            }
            DocItemViewHolder viewHolder = new DocItemViewHolder(itemView);
            viewHolder.setReadOnly(true);
            return viewHolder;
        }
    };

    ESTypeGroupMgr getGroupMgr() {
        return CommonDocItemMgr.getInstance().getGroupMgr();
    }

    @Override
    public void onSetContentView() {
        docBackupBinding = ActivityDocBackupBinding.inflate(getLayoutInflater());
        setContentView(docBackupBinding.getRoot());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startGroupId = getGroupMgr().getCurrentGroupID();
        // The recycle bin is not backed up, so the walk starts outside it.
        GroupEntity curGroup = getGroupMgr().getCurrentGroup();
        if (curGroup != null && isInRecycleBin(curGroup)) {
            getGroupMgr().setCurrentGroup(null);
        }
        docBackupBinding.tvTitle.setText("选择备份的文档");
        View.OnClickListener clickListener = this::onViewClick;
        docBackupBinding.ivBack.setOnClickListener(clickListener);
        docBackupBinding.tvPrefolder.setOnClickListener(clickListener);
        docBackupBinding.tvStartbakcup.setOnClickListener(clickListener);

        docBackupBinding.rvDocitemlist.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        docBackupBinding.rvDocitemlist.setAdapter(adapter);
        adapter.enableSelect(true);
        adapter.setOnItemSelectedListener(new OnItemSelectedListener<Object>() {
            @Override
            public void onItemSelected(Object item, boolean selected) {
                if (applyingSelection) {
                    return;
                }
                if (item instanceof GroupEntity) {
                    setSelected(selectedGroupIds, ((GroupEntity) item).id, selected);
                } else if (item instanceof DocItemEntity) {
                    setSelected(selectedDocIds, ((DocItemEntity) item).id, selected);
                }
                refreshTips();
            }
        });
        adapter.setOnViewItemListener(new OnRecyclerViewItemClickListener<Object>() {
            @Override
            public void onClick(View view, Object data, int position) {
            }

            @Override
            public void onItemClick(Object data, int position) {
                if (data instanceof GroupEntity) {
                    getGroupMgr().setCurrentGroup((GroupEntity) data);
                    refreshData();
                } else {
                    // A tap on a document ticks or unticks it.
                    adapter.setSelected(position, !adapter.isSelected(position));
                }
            }

            @Override
            public void onItemLongClick(View view, Object data, int position) {
            }
        });
        groupHierarchyViewHelper = new GroupHierarchyViewHelper(docBackupBinding.rvGrouphier, getGroupMgr(),
                new GroupHierarchyViewHelper.IGroupHierViewItemClickListener() {
                    @Override
                    public void onViewItemClick(GroupHierarchyViewHelper.GroupHierViewItem viewItem) {
                        refreshData();
                    }
                });
        groupHierarchyViewHelper.setRootView(docBackupBinding.llGroup);
        refreshData();
    }

    static void setSelected(Set<Long> ids, long id, boolean selected) {
        if (selected) {
            ids.add(id);
        } else {
            ids.remove(id);
        }
    }

    boolean isInRecycleBin(GroupEntity group) {
        for (GroupEntity g = group; g != null; g = getGroupMgr().getGroupUseID(g.parentID)) {
            if (CommonDocItemMgr.getInstance().isRecycleBinGroup(g)) {
                return true;
            }
            if (g.parentID == 0) {
                break;
            }
        }
        return false;
    }

    /**
     * Folders first, then the documents of the folder being shown, with the kept ticks put back.
     */
    void refreshData() {
        List<Object> items = new ArrayList<>();
        for (GroupEntity group : getGroupMgr().getCurGroupList(false)) {
            if (!CommonDocItemMgr.getInstance().isRecycleBinGroup(group)) {
                items.add(group);
            }
        }
        long curGroupId = getGroupMgr().getCurrentGroupID();
        for (DocItemEntity doc : CommonDocItemMgr.getInstance().getAllDocItemList()) {
            if (doc.parentGroupID == curGroupId) {
                items.add(doc);
            }
        }
        adapter.setData(items);
        applyingSelection = true;
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            if ((item instanceof GroupEntity && selectedGroupIds.contains(((GroupEntity) item).id))
                    || (item instanceof DocItemEntity && selectedDocIds.contains(((DocItemEntity) item).id))) {
                adapter.setSelected(i, true);
            }
        }
        applyingSelection = false;
        docBackupBinding.tvPrefolder.setVisibility(getGroupMgr().isCurRootGroup() ? View.INVISIBLE : View.VISIBLE);
        groupHierarchyViewHelper.updateList();
        refreshTips();
    }

    void refreshTips() {
        docBackupBinding.tvBackuptips.setText("已选择 " + selectedGroupIds.size() + " 个文件夹，" + selectedDocIds.size() + " 个文档");
        docBackupBinding.tvStartbakcup.setEnabled(!selectedGroupIds.isEmpty() || !selectedDocIds.isEmpty());
    }

    void onViewClick(View view) {
        if (view == docBackupBinding.ivBack) {
            finish();
        } else if (view == docBackupBinding.tvPrefolder) {
            goParent();
        } else if (view == docBackupBinding.tvStartbakcup) {
            startBackup();
        }
    }

    void goParent() {
        getGroupMgr().changeToParentGroup();
        refreshData();
    }

    /**
     * Ticked folders with their whole sub-tree, and every document that is ticked or lies in one
     * of those folders.
     */
    void startBackup() {
        Set<Long> groupIds = new HashSet<>();
        List<GroupEntity> groups = new ArrayList<>();
        for (long gid : selectedGroupIds) {
            GroupEntity group = getGroupMgr().getGroupUseID(gid);
            if (group == null) {
                continue;
            }
            List<GroupEntity> tree = new ArrayList<>();
            tree.add(group);
            tree.addAll(getGroupMgr().getSubGroupListWithRecursion(group));
            for (GroupEntity g : tree) {
                if (groupIds.add(g.id)) {
                    groups.add(g);
                }
            }
        }
        List<DocItemEntity> docs = new ArrayList<>();
        for (DocItemEntity doc : CommonDocItemMgr.getInstance().getAllDocItemList()) {
            if (selectedDocIds.contains(doc.id) || groupIds.contains(doc.parentGroupID)) {
                docs.add(doc);
            }
        }
        DocBackupViewHelper.startBackup(this, docs, groups, new ICommonListener() {
            @Override
            public void onFinished() {
                if (isFinishing()) {
                    return;
                }
                selectedGroupIds.clear();
                selectedDocIds.clear();
                refreshData();
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (!getGroupMgr().isCurRootGroup()) {
            goParent();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPreOnDestroyBeforOnStart() {
        super.onPreOnDestroyBeforOnStart();
        if (getGroupMgr().getCurrentGroupID() != startGroupId) {
            getGroupMgr().setCurrentGroupByID(startGroupId);
        }
    }
}
