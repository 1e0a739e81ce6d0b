/*
 * Lets the user pick a destination group for the pending items held by the shared
 * ESTypeGroupMoveMgr singleton, browsing groups in a three-column grid. onCreate closes the screen
 * at once when nothing is pending; otherwise it wires the grid, a hierarchy strip and a list
 * listener, and the listener is the only path by which the grid receives data. Tapping a group
 * makes it current and then calls refreshData and refreshUi, while back climbs one level until the
 * root is reached. Cancel, a successful move and back at the root all call endMovingItems before
 * the screen closes, so the singleton's move session ends with this screen.
 */
package com.obrora.escore.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.R;
import com.obrora.escore.databinding.ActivityMoveFormEntityToGroupBinding;
import com.obrora.escore.model.Bean.GroupEntity;
import com.obrora.escore.model.esdoc.ESTypeGroupMoveMgr;
import com.obrora.escore.ui.CommonDialogHelper;
import com.obrora.escore.ui.GroupHierarchyViewHelper;
import com.obrora.escore.ui.adapter.viewholder.FormRegItemViewHolder;
import com.obrora.escore.ui.adapter.viewholder.GroupViewHolder;
import com.obrora.escore.utils.DoubleClickUtils;
import com.obrora.modbase.LanMgr;
import com.obrora.modbase.adapter.CommonRecyclerViewAdapter;
import com.obrora.modbase.adapter.CommonViewHolder;
import com.obrora.modbase.adapter.OnRecyclerViewItemClickListener;
import com.obrora.modbase.utils.ToastUtil;
import com.obrora.modbase.utils.UIUtils;

import java.util.List;

//移动识别信息相关的到指定目录
@Route(path = "/app/MoveFormEntityToGroupActivity")
public class MoveFormEntityToGroupActivity extends ESBaseActivity {

    /**
     * Set in onSetContentView; onCreate uses it right after super.onCreate, so it relies on
     * onSetContentView having run by then.
     */
    ActivityMoveFormEntityToGroupBinding moveFormEntityToGroupBinding;
    /**
     * Built only in onCreate after the empty check, and refreshUi calls updateList on it, so
     * refreshUi must not run before onCreate reaches that point.
     */
    GroupHierarchyViewHelper groupHierarchyViewHelper;

    @Override
    public void onSetContentView() {
        moveFormEntityToGroupBinding = DataBindingUtil.setContentView(this, getLayoutID());
        // Clicks declared in the layout reach onViewClick through this method reference.
        moveFormEntityToGroupBinding.setOnViewClicker(this::onViewClick);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_move_form_entity_to_group;
    }

    /**
     * Holds a mixed list in which GroupEntity rows are folders and every other object is an entry;
     * the view type is chosen from the runtime class of each element.
     */
    CommonRecyclerViewAdapter<CommonViewHolder, Object> adapter = new CommonRecyclerViewAdapter<CommonViewHolder, Object>() {
        static final int GROUP_TYPE = 0;
        static final int DT_ITEM = 1;
        @Override
        public int getItemViewType(int position) {
            Object obj = mDatas.get(position);
            // Any non-GroupEntity counts as an entry, so a list [group, entry, entry] yields the
            // types 0, 1, 1.
            if (obj instanceof GroupEntity) {
                return GROUP_TYPE;
            }
            return DT_ITEM;
        }

        @Override
        protected CommonViewHolder viewHolderCreator(ViewGroup parent, int viewType, View itemView) {
            if (viewType == GROUP_TYPE) {
                return new GroupViewHolder(itemView,true);
            } else if (viewType == DT_ITEM) {
                FormRegItemViewHolder vh =  new FormRegItemViewHolder(itemView);
                // Entries are shown read-only here; only group rows react to taps, through the
                // listener set in onCreate.
                vh.setReadOnly(true);
                return vh;
            }
            return null;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing pending to move, so the screen closes; the return skips all setup, so no
        // listener is registered with the singleton.
        if (ESTypeGroupMoveMgr.getInstance().getMovingSize() == 0) {
            finish();
            return;
        }

        // Three columns, scrolling vertically.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getBaseContext(), 3, LinearLayoutManager.VERTICAL, false);
        moveFormEntityToGroupBinding.rvMainlist.setLayoutManager(gridLayoutManager);
        moveFormEntityToGroupBinding.rvMainlist.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Side offsets are three times the 2dp margin; for example, if dip2px gives 4px,
                // each cell gets 12px left and right and 4px top and bottom.
                int margin = UIUtils.dip2px(MoveFormEntityToGroupActivity.this.getBaseContext(), 2.0f);
                outRect.right = outRect.left = margin * 3;
                outRect.bottom = margin;
                outRect.top = margin;
            }
        });
        adapter.setOnViewItemListener(new OnRecyclerViewItemClickListener<Object>() {
            @Override
            public void onItemClick(Object itemData, int pos) {
                // Only group taps navigate; taps on entries do nothing.
                if (itemData instanceof GroupEntity) {
                    ESTypeGroupMoveMgr.getInstance().setCurrentGroup((GroupEntity) itemData);
                    // The list is rebuilt for the new group first, then the header, move button
                    // and hierarchy strip are updated to match it.
                    refreshData();
                    refreshUi();
                }
            }

            @Override
            public void onClick(View v, Object itemData, int pos) {

            }

            @Override
            public void onItemLongClick(View v, Object itemData, int pos) {

            }
        });
        moveFormEntityToGroupBinding.rvMainlist.setAdapter(adapter);
        // The hierarchy strip shares the move manager's group manager, and its click callback
        // refreshes only the header, button and strip.
        groupHierarchyViewHelper = new GroupHierarchyViewHelper(moveFormEntityToGroupBinding.rvGrouphier, ESTypeGroupMoveMgr.getInstance().getGroupMgr(), new GroupHierarchyViewHelper.IGroupHierViewItemClickListener() {
            @Override
            public void onViewItemClick(GroupHierarchyViewHelper.GroupHierViewItem itemData) {
                refreshUi();
            }
        });

        // The listener is stored on the singleton, so each list it produces replaces the adapter's
        // whole data set.
        ESTypeGroupMoveMgr.getInstance().setListListener(new ESTypeGroupMoveMgr.IGroupAndItemListListener() {
            @Override
            public void onGroupAndItemList(List<Object> list) {
                adapter.setData(list);
            }
        });
        // Initial fill for the group that is current when the screen opens.
        refreshData();
        refreshUi();
    }

    void refreshData() {
        ESTypeGroupMoveMgr.getInstance().updateList();
    }

    void refreshUi() {
        // Move label followed by the pending count, e.g. the label plus "(3)" when three items are
        // pending.
        String moveingTitle = getResources().getString(R.string.move) + "(" + ESTypeGroupMoveMgr.getInstance().getMovingSize() + ")";
        // Moving into the group the items already sit in is blocked by greying out and disabling
        // the button.
        if (ESTypeGroupMoveMgr.getInstance().getItemsGroupId() == ESTypeGroupMoveMgr.getInstance().getCurrentGroupID()) {
            //目前所在目录正好是移动项目的原目录
            moveFormEntityToGroupBinding.tvMove.setTextColor(getResources().getColor(R.color.lightgray));
            moveFormEntityToGroupBinding.tvMove.setEnabled(false);
            moveFormEntityToGroupBinding.tvMove.setText(moveingTitle);
        } else {
            moveFormEntityToGroupBinding.tvMove.setEnabled(true);
            moveFormEntityToGroupBinding.tvMove.setTextColor(getResources().getColor(R.color.main_theme_color1));
            moveFormEntityToGroupBinding.tvMove.setText(moveingTitle);
        }
        GroupEntity curGroup = ESTypeGroupMoveMgr.getInstance().getCurrentGroup();
        // Without a current group the name is cleared instead of keeping the previous text.
        if (curGroup == null) {
            moveFormEntityToGroupBinding.tvGroupname.setText("");
        } else {
            moveFormEntityToGroupBinding.tvGroupname.setText(curGroup.groupName);
        }
        groupHierarchyViewHelper.updateList();
    }

    void onViewClick(View v) {
        // Repeated taps within the debounce window are ignored, so a fast double tap cannot apply
        // the move twice.
        if (DoubleClickUtils.isDoubleClick(v)) {
            return;
        }
        int viewId = v.getId();
        if ((R.id.tv_cancel == viewId)) {
            // Ends the move session before closing, so the pending items are not carried over to a
            // later visit.
            ESTypeGroupMoveMgr.getInstance().endMovingItems();
            finish();
        } else if (R.id.tv_newfolder == viewId) {
            // The new folder dialog gets the current group and the group manager, so a folder is
            // created relative to where the user is browsing.
            CommonDialogHelper.showNewFolderDialog(MoveFormEntityToGroupActivity.this, ESTypeGroupMoveMgr.getInstance().getCurGroup(), ESTypeGroupMoveMgr.getInstance().getGroupMgr());
        } else if (R.id.tv_move == viewId) {
            // Second check beside the disabled button; the user gets a toast instead of a move
            // into the same group.
            if (ESTypeGroupMoveMgr.getInstance().getCurrentGroupID() == ESTypeGroupMoveMgr.getInstance().getItemsGroupId()) {
                ToastUtil.showToast(MoveFormEntityToGroupActivity.this, LanMgr.getString(R.string.hasexistinfoldercanntmove));
            } else {
                // The move is applied to the current group while the pending items are still set,
                // and only then is the session ended and the screen closed.
                ESTypeGroupMoveMgr.getInstance().applyMoveItems(ESTypeGroupMoveMgr.getInstance().getCurrentGroupID());
                ESTypeGroupMoveMgr.getInstance().endMovingItems();
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // At the root, back ends the session and leaves; deeper down it moves up to the parent
        // group and stays on this screen.
        if (ESTypeGroupMoveMgr.getInstance().isCurRootGroup()) {
            ESTypeGroupMoveMgr.getInstance().endMovingItems();
            super.onBackPressed();
        } else {
            ESTypeGroupMoveMgr.getInstance().changeToParentGroup();
            refreshData();
            refreshUi();
        }
    }
}
