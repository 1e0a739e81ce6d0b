package com.obrora.escore.ui.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obrora.escore.R;
import com.obrora.escore.ui.GroupHierarchyViewHelper;
import com.obrora.modbase.adapter.CommonRecyclerViewAdapter;
import com.obrora.modbase.adapter.CommonViewHolder;

/**
 * The folder path strip ("/ > Work > Invoices"): one cell per folder from the root to the current
 * one. Folders before the current one end with a chevron and can be tapped to go back to them;
 * the current folder is shown bold.
 */
public class GroupHierarchyAdapter extends CommonRecyclerViewAdapter<GroupHierarchyAdapter.GroupHierViewHolder, GroupHierarchyViewHelper.GroupHierViewItem> {

    @Override
    protected GroupHierViewHolder viewHolderCreator(ViewGroup parent, int viewType, View convertView) {
        return new GroupHierViewHolder(convertView);
    }

    public static class GroupHierViewHolder extends CommonViewHolder<GroupHierarchyViewHelper.GroupHierViewItem> {
        TextView tvGroupName;
        TextView tvChevron;
        TextView tvPlaceholder;

        public GroupHierViewHolder(View itemView) {
            super(itemView);
            // Cells of a horizontal strip take the width of their text.
            setRootWrapContent();
            tvGroupName = itemView.findViewById(R.id.tv_groupname);
            tvChevron = itemView.findViewById(R.id.tv_chevron);
            tvPlaceholder = itemView.findViewById(R.id.tv_placeholder);
        }

        @Override
        protected int getLayouId() {
            return R.layout.grouphier_recycle_item;
        }

        @Override
        protected void updateView() {
            if (data == null) {
                return;
            }
            boolean isRoot = data.groupId == 0;
            tvGroupName.setText(isRoot ? "全部" : data.groupName);
            tvGroupName.setTypeface(Typeface.defaultFromStyle(data.isLeaf ? Typeface.BOLD : Typeface.NORMAL));
            tvChevron.setText(">");
            tvChevron.setVisibility(data.isLeaf ? View.GONE : View.VISIBLE);
            // The spacer keeps the last cell clear of the strip's edge.
            tvPlaceholder.setVisibility(data.isLeaf ? View.VISIBLE : View.GONE);
        }
    }
}
