/*
 * Shows the path from the root to the current group as a horizontal row of tappable items, and
 * switches the current group when one is tapped. updateList builds the row from the
 * ESTypeGroupMgr's current group and its parent chain and hands it to GroupHierarchyAdapter.
 * Tapping an item sets the manager's current group, then calls the constructor's listener.
 * rootView is shown and hidden with the row only if setRootView was called before updateList.
 */
package com.obrora.escore.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrora.escore.model.Bean.GroupEntity;
import com.obrora.escore.model.esdoc.ESTypeGroupMgr;
import com.obrora.escore.ui.adapter.GroupHierarchyAdapter;
import com.obrora.modbase.adapter.OnRecyclerViewItemClickListener;

import java.util.ArrayList;

public class GroupHierarchyViewHelper {
    ESTypeGroupMgr groupMgr;
    RecyclerView recyclerView;
    View rootView;
    GroupHierarchyAdapter adapter;

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    public interface IGroupHierViewItemClickListener {
        void onViewItemClick(GroupHierViewItem viewItem);
    }

    public static class GroupHierViewItem {
        public GroupHierViewItem(String _groupName, long groupId, boolean _isEndItem) {
            this.groupName = _groupName;
            this.groupId = groupId;
            this.isLeaf = _isEndItem;
        }

        public String groupName;
        public long groupId; //0 表示根目录
        public boolean isLeaf;
    }

    public GroupHierarchyViewHelper(RecyclerView _recyclerView, ESTypeGroupMgr _groupMgr, IGroupHierViewItemClickListener listener) {
        this.recyclerView = _recyclerView;
        this.groupMgr = _groupMgr;
        // Horizontal and not reversed, so the root item sits at the left and the current group at
        // the right.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setVisibility(View.GONE);
        if (rootView != null)
            rootView.setVisibility(View.GONE);

        adapter = new GroupHierarchyAdapter();
        adapter.setOnViewItemListener(new OnRecyclerViewItemClickListener<GroupHierViewItem>() {
            @Override
            public void onClick(View view, GroupHierViewItem data, int pos) {

            }

            @Override
            public void onItemClick(GroupHierViewItem data, int pos) {
                // Tapping the group that is already current changes nothing and does not call the
                // listener.
                if (data.groupId == groupMgr.getCurrentGroupID()) {
                    return;
                }
                // The manager is switched before the listener runs, so the listener already sees
                // the new current group.
                groupMgr.setCurrentGroupByID(data.groupId);
                listener.onViewItemClick(data);
            }

            @Override
            public void onItemLongClick(View itemView, GroupHierViewItem data, int pos) {

            }
        });
        recyclerView.setAdapter(adapter);
    }

    public GroupHierViewItem getRootViewItem() {
        groupMgr.getLabelType();
        return new GroupHierViewItem("/", 0L, false);
    }


    public void updateList() {
        ArrayList<GroupHierViewItem> viewItemArrayList = new ArrayList<>();
        viewItemArrayList.add(getRootViewItem());
        // At the root there is no path to show, so the row is hidden and the adapter keeps
        // whatever data it had.
        if (groupMgr.isCurRootGroup()) {
            recyclerView.setVisibility(View.GONE);
            if (rootView != null)
                rootView.setVisibility(View.GONE);
            return;
        }

        GroupEntity curGroup = groupMgr.getCurrentGroup();
        viewItemArrayList.add(new GroupHierViewItem(curGroup.groupName, curGroup.id, true));

        GroupEntity parentGroup = groupMgr.getGroupUseID(curGroup.parentID);
        while (parentGroup != null) {
            // Each ancestor goes in at index 1, just after the root item, so the farthest ancestor
            // ends up first. Example: current C, parent B, B's parent A, and A's parentID finds no
            // group: [/, C] becomes [/, B, C], then [/, A, B, C].
            viewItemArrayList.add(1, new GroupHierViewItem(parentGroup.groupName, parentGroup.id, false));
            parentGroup = groupMgr.getGroupUseID(parentGroup.parentID);
        }
        adapter.setData(viewItemArrayList);
        recyclerView.setVisibility(View.VISIBLE);
        if (rootView != null)
            rootView.setVisibility(View.VISIBLE);
        // Scrolls to the last item, the current group, which can be off-screen when the path is
        // long.
        recyclerView.smoothScrollToPosition(viewItemArrayList.size() - 1);
    }
}
