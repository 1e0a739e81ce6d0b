/*
 * Lets the user choose a destination group for the items held by the shared ESTypeGroupMoveMgr
 * singleton and move them there. The singleton holds all the state: the items being moved, the
 * group they are in now, and the group being browsed; this screen reads it and calls into it.
 * Tapping a group row opens that group, back climbs to the parent until the root, and the row list
 * arrives through the manager's list listener. Cancel, move, and back at the root each end the
 * moving session.
 */
package com.obrora.escore.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.R;
import com.obrora.escore.model.Bean.GroupEntity;
import com.obrora.escore.model.credentials.CredentialsEntityMgr;
import com.obrora.escore.model.esdoc.ESTypeGroupMoveMgr;
import com.obrora.escore.ui.CommonDialogHelper;
import com.obrora.escore.ui.GroupHierarchyViewHelper;
import com.obrora.escore.ui.adapter.viewholder.CredentialsItemViewHolder;
import com.obrora.escore.ui.adapter.viewholder.GroupViewHolder;
import com.obrora.escore.ui.viewhelper.SearchViewHelper;
import com.obrora.escore.utils.DoubleClickUtils;
import com.obrora.escore.widget.IViewFinder;
import com.obrora.modbase.LanMgr;
import com.obrora.modbase.adapter.CommonRecyclerViewAdapter;
import com.obrora.modbase.adapter.CommonViewHolder;
import com.obrora.modbase.adapter.OnRecyclerViewItemClickListener;
import com.obrora.modbase.utils.ToastUtil;
import com.obrora.modbase.utils.UIUtils;

import java.util.List;

@Route(path = "/app/MoveCredToGroupActivity")
public class MoveCredToGroupActivity extends ESBaseActivity implements SearchViewHelper.ISearchViewListner {
    /**
     * These fields are filled by MoveCredToGroupActivity_ViewBinding, so they can be used only
     * after binding.
     */
    @BindView(R.id.tv_move)
    TextView tvMove;
    @BindView(R.id.rv_mainlist)
    RecyclerView rvMainlist;
    @BindView(R.id.tv_groupname)
    TextView tvGroupName;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.rv_grouphier)
    RecyclerView rvGroupHier;

    /**
     * Shows the path of groups down to the browsed one; each tap on it ends in refreshUi.
     */
    GroupHierarchyViewHelper groupHierarchyViewHelper;
    SearchViewHelper searchViewHelper;

    /**
     * Holds group rows and credential rows in one list, with the view type chosen per item by its
     * class.
     */
    CommonRecyclerViewAdapter<CommonViewHolder, Object> adapter = new CommonRecyclerViewAdapter<CommonViewHolder, Object>() {
        final static int GROUP_TYPE = 0;
        final static int CREDENTIALS_TYPE = 2;

        @Override
        public int getItemViewType(int position) {
            Object obj = mDatas.get(position);
            // Any item that is not a GroupEntity gets the credential row type.
            if (obj instanceof GroupEntity) {
                return GROUP_TYPE;
            } else {
                return CREDENTIALS_TYPE;
            }
        }

        @Override
        protected CommonViewHolder viewHolderCreator(ViewGroup parent, int viewType, View itemView) {
            if (viewType == GROUP_TYPE) {
                return new GroupViewHolder(itemView);
            } else if (viewType == CREDENTIALS_TYPE) {
                CredentialsItemViewHolder viewHolder = new CredentialsItemViewHolder(itemView);
                // Each credential row on this screen is set read-only.
                viewHolder.setReadOnly(true);
                return viewHolder;
            }
            return null;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With nothing to move, the screen closes before any setup.
        if (ESTypeGroupMoveMgr.getInstance().getMovingSize() == 0) {
            finish();
            return;
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL,
                false);
        rvMainlist.setLayoutManager(layoutManager);
        rvMainlist.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Example: if 2dp is 4px, each row gets 12px left and right and 4px below, with no
                // top offset.
                int spacing =UIUtils.dip2px(getBaseContext(),2);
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
                // Only group rows react: tapping one makes it the browsed group, and refreshUi
                // then updates the button, title and hierarchy.
                if (data instanceof GroupEntity) {
                    ESTypeGroupMoveMgr.getInstance().setCurrentGroup((GroupEntity) data);
                    refreshUi();
                }
            }

            @Override
            public void onItemLongClick(View v, Object data, int position) {

            }

        });
        rvMainlist.setAdapter(adapter);
        groupHierarchyViewHelper = new GroupHierarchyViewHelper(rvGroupHier,
                ESTypeGroupMoveMgr.getInstance().getGroupMgr(),
                new GroupHierarchyViewHelper.IGroupHierViewItemClickListener() {
                    @Override
                    public void onViewItemClick(GroupHierarchyViewHelper.GroupHierViewItem viewItem) {
                        refreshUi();
                    }
                });
        // The manager pushes the full mixed list of groups and items, and the adapter shows it as
        // given.
        ESTypeGroupMoveMgr.getInstance().setListListener(new ESTypeGroupMoveMgr.IGroupAndItemListListener() {
            @Override
            public void onGroupAndItemList(List<Object> list) {
                adapter.setData(list);
            }
        });
        // This activity is the search listener; of its three callbacks only text changes do
        // anything.
        searchViewHelper = new SearchViewHelper(this, new IViewFinder() {
            @Override
            public View findViewById(int id) {
                return MoveCredToGroupActivity.this.findViewById(id);
            }
        }, this);
        refreshUi();
    }

    /**
     * Rebuilds the move button, title and hierarchy from the singleton; call it after any change
     * of the browsed group.
     */
    void refreshUi() {
        // Example: with 3 items moving, the label reads the move string followed by (3).
        String title = getResources().getString(R.string.move) + "(" + ESTypeGroupMoveMgr.getInstance().getMovingSize() + ")";
        // When the browsed group is the one the items are already in, moving would change nothing,
        // so the button is greyed and disabled.
        if (ESTypeGroupMoveMgr.getInstance().getItemsGroupId() == ESTypeGroupMoveMgr.getInstance().getCurrentGroupID()) {
            tvMove.setTextColor(getResources().getColor(R.color.lightgray));
            tvMove.setEnabled(false);
            tvMove.setText(title);
        } else {
            tvMove.setEnabled(true);
            tvMove.setTextColor(getResources().getColor(R.color.main_theme_color1));
            tvMove.setText(title);
        }
        GroupEntity groupEntity = ESTypeGroupMoveMgr.getInstance().getCurrentGroup();
        // A null current group shows an empty title.
        if (groupEntity == null) {
            tvGroupName.setText("");
        } else {
            tvGroupName.setText(groupEntity.groupName);
        }
        groupHierarchyViewHelper.updateList();
    }

    @OnClick({R.id.tv_move, R.id.tv_newfolder, R.id.tv_cancel, R.id.iv_search})
    void onClickView(View v) {
        // Taps that DoubleClickUtils reports as a double click are ignored.
        if (DoubleClickUtils.isDoubleClick(v)) {
            return;
        }
        int id = v.getId();
        if (R.id.tv_cancel == id) {
            ESTypeGroupMoveMgr.getInstance().endMovingItems();
            finish();
        } else if (R.id.tv_newfolder == id) {
            // The new-folder dialog gets the browsed group and the manager's group store.
            CommonDialogHelper.showNewFolderDialog(this,
                    ESTypeGroupMoveMgr.getInstance().getCurGroup(),
                    ESTypeGroupMoveMgr.getInstance().getGroupMgr());
        } else if (R.id.tv_move == id) {
            // This check repeats the disabled state set in refreshUi.
            if (ESTypeGroupMoveMgr.getInstance().getCurrentGroupID() == ESTypeGroupMoveMgr.getInstance().getItemsGroupId()) {
                //显示图标已存在当前分类，不需要移动
                ToastUtil.showToast(this, LanMgr.getString(R.string.hasexistinfoldercanntmove));
                return;
            }
            // The move is applied while the session is still open; only then is the session ended
            // and the screen closed.
            ESTypeGroupMoveMgr.getInstance().applyMoveItems(ESTypeGroupMoveMgr.getInstance().getCurrentGroupID());
            ESTypeGroupMoveMgr.getInstance().endMovingItems();
            finish();
        } else if (R.id.iv_search == id) {
            searchViewHelper.startSearch();
        }
    }

    @Override
    public void onBackPressed() {
        // Back climbs one group level per press; only at the root does it end the session and
        // leave the screen.
        if (ESTypeGroupMoveMgr.getInstance().isCurRootGroup()) {
            ESTypeGroupMoveMgr.getInstance().endMovingItems();
            super.onBackPressed();
        } else {
            ESTypeGroupMoveMgr.getInstance().changeToParentGroup();
            refreshUi();
        }
    }

    /**
     * Sets the key on the document search of CredentialsEntityMgr and asks it to update.
     */
    void updateSearchKey(String key) {
        CredentialsEntityMgr.getInstance()
                .getDocSearch().
                setSearchKeyAndUpdate(key);
    }


    @Override
    protected int getLayoutID() {
        return R.layout.activity_move_cred_to_group;
    }

    @Override
    public void onStartSearch() {

    }

    @Override
    public void onTextChange(String text) {
        updateSearchKey(text);
    }

    @Override
    public void onCancelSearch() {

    }
}
