/*
 * Offers the same group-picking move flow as the form-entry screen, but for ID photo entries in a
 * single-column list, with views bound by ButterKnife annotations and an added search field.
 * onCreate exits early when nothing is pending; otherwise it wires the list, the hierarchy strip,
 * the singleton's list listener and a SearchViewHelper. Group taps, hierarchy taps and back
 * navigation change the move manager's current group and then call refreshUi only, with no list
 * rebuild. Text typed into the search field is passed on to IDPhotoMgr's document search, not to
 * the move manager.
 */
package com.obrora.escore.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.R;
import com.obrora.escore.R2;
import com.obrora.escore.model.Bean.GroupEntity;
import com.obrora.escore.model.esdoc.ESTypeGroupMoveMgr;
import com.obrora.escore.model.idphoto.IDPhotoMgr;
import com.obrora.escore.ui.CommonDialogHelper;
import com.obrora.escore.ui.GroupHierarchyViewHelper;
import com.obrora.escore.ui.adapter.viewholder.GroupViewHolder;
import com.obrora.escore.ui.adapter.viewholder.IDPhotoInfoItemViewHolder;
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

@Route(path = "/app/MoveIDPhotoToGroupActivity")
public class MoveIDPhotoToGroupActivity extends ESBaseActivity implements SearchViewHelper.ISearchViewListner {
    /**
     * Filled by MoveIDPhotoToGroupActivity_ViewBinding from R2 ids and set back to null by its
     * unbind.
     */
    @BindView(R2.id.rv_mainlist)
    RecyclerView rvMainlist;
    @BindView(R2.id.tv_groupname)
    TextView tvGroupName;
    @BindView(R2.id.tv_move)
    TextView tvMove;
    @BindView(R2.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R2.id.rv_grouphier)
    RecyclerView rvGroupHier;
    /**
     * Created in onCreate after the empty check; refreshUi depends on it.
     */
    GroupHierarchyViewHelper groupHierarchyViewHelper;
    /**
     * Receives this activity as its listener, so text changes come back through onTextChange.
     */
    SearchViewHelper searchViewHelper;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_move_i_d_photo_to_group;
    }

    /**
     * Same mixed-list rule as the form screen: GroupEntity rows are folders, anything else is
     * shown as a read-only ID photo entry.
     */
    CommonRecyclerViewAdapter<CommonViewHolder, Object> adapter = new CommonRecyclerViewAdapter<CommonViewHolder, Object>() {
        static final int GROUP_TYPE = 0;
        static final int IDPHOTO_TYPE = 1;

        @Override
        public int getItemViewType(int position) {
            Object obj = mDatas.get(position);
            if (obj instanceof GroupEntity) {
                return GROUP_TYPE;
            }
            return IDPHOTO_TYPE;
        }

        @Override
        protected CommonViewHolder viewHolderCreator(ViewGroup parent, int viewType, View itemView) {
            if (viewType == GROUP_TYPE) {
                return new GroupViewHolder(itemView);
            } else if (viewType == IDPHOTO_TYPE) {
                IDPhotoInfoItemViewHolder vh =  new IDPhotoInfoItemViewHolder(itemView);
                vh.setReadOnly(true);
                return vh;
            }
            return null;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing pending, so the screen closes before any view helper or listener is set up.
        if (ESTypeGroupMoveMgr.getInstance().getMovingSize() == 0) {
            finish();
            return;
        }

        // A single-column vertical list, despite the variable name.
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvMainlist.setLayoutManager(gridLayoutManager);
        rvMainlist.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // No top offset is set, so rows are separated only by the bottom margin; sides get
                // three times the 2dp margin.
                int margin = UIUtils.dip2px(MoveIDPhotoToGroupActivity.this.getBaseContext(), 2.0f);
                outRect.right = outRect.left = margin * 3;
                outRect.bottom = margin;
            }
        });
        adapter.setOnViewItemListener(new OnRecyclerViewItemClickListener<Object>() {
            @Override
            public void onItemClick(Object itemData, int pos) {
                // Only group taps navigate; the header, button and strip are refreshed, but no
                // list rebuild is requested here.
                if (itemData instanceof GroupEntity) {
                    ESTypeGroupMoveMgr.getInstance().setCurrentGroup((GroupEntity) itemData);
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
        rvMainlist.setAdapter(adapter);
        groupHierarchyViewHelper = new GroupHierarchyViewHelper(rvGroupHier, ESTypeGroupMoveMgr.getInstance().getGroupMgr(), new GroupHierarchyViewHelper.IGroupHierViewItemClickListener() {
            @Override
            public void onViewItemClick(GroupHierarchyViewHelper.GroupHierViewItem itemData) {
                refreshUi();
            }
        });

        // The only place the adapter's data is replaced, whenever the singleton hands over a new
        // list.
        ESTypeGroupMoveMgr.getInstance().setListListener(new ESTypeGroupMoveMgr.IGroupAndItemListListener() {
            @Override
            public void onGroupAndItemList(List<Object> list) {
                adapter.setData(list);
            }
        });
        // The helper looks up its views through the activity via IViewFinder and reports search
        // events back to this activity.
        searchViewHelper = new SearchViewHelper(this, new IViewFinder() {
            @Override
            public View findViewById(int id) {
                return MoveIDPhotoToGroupActivity.this.findViewById(id);
            }
        },this);
        // Only the header, button and strip are refreshed at start; list data arrives solely
        // through the listener above.
        refreshUi();
    }

    void refreshUi() {
        // Label plus pending count, e.g. the label plus "(2)" for two photos.
        String moveingTitle = getResources().getString(R.string.move) + "(" + ESTypeGroupMoveMgr.getInstance().getMovingSize() + ")";
        // Disables moving into the photos' own group, the same rule as the form screen.
        if (ESTypeGroupMoveMgr.getInstance().getItemsGroupId() == ESTypeGroupMoveMgr.getInstance().getCurrentGroupID()) {
            //目前所在目录正好是移动项目的原目录
            tvMove.setTextColor(getResources().getColor(R.color.lightgray));
            tvMove.setEnabled(false);
            tvMove.setText(moveingTitle);
        } else {
            tvMove.setEnabled(true);
            tvMove.setTextColor(getResources().getColor(R.color.main_theme_color1));
            tvMove.setText(moveingTitle);
        }
        GroupEntity curGroup = ESTypeGroupMoveMgr.getInstance().getCurrentGroup();
        if (curGroup == null) {
            tvGroupName.setText("");
        } else {
            tvGroupName.setText(curGroup.groupName);
        }
        groupHierarchyViewHelper.updateList();
    }

    /**
     * Bound from R2 ids by the binding class, whose listeners also debounce before this check
     * runs.
     */
    @OnClick({R2.id.tv_move, R2.id.tv_newfolder, R2.id.tv_cancel, R2.id.iv_search})
    void onClickView(View v) {
        if (DoubleClickUtils.isDoubleClick(v)) {
            return;
        }
        int viewId = v.getId();
        if ((R.id.tv_cancel == viewId)) {
            ESTypeGroupMoveMgr.getInstance().endMovingItems();
            finish();
        } else if (R.id.tv_newfolder == viewId) {
            CommonDialogHelper.showNewFolderDialog(MoveIDPhotoToGroupActivity.this, ESTypeGroupMoveMgr.getInstance().getCurGroup(), ESTypeGroupMoveMgr.getInstance().getGroupMgr());
        } else if (R.id.tv_move == viewId) {
            if (ESTypeGroupMoveMgr.getInstance().getCurrentGroupID() == ESTypeGroupMoveMgr.getInstance().getItemsGroupId()) {
                // Fallback toast when a tap reaches here although the items' group is current.
                ToastUtil.showToast(MoveIDPhotoToGroupActivity.this, LanMgr.getString(R.string.hasexistinfoldercanntmove));
            } else {
                // The move is applied while the pending items are still set, and only then does
                // the session end.
                ESTypeGroupMoveMgr.getInstance().applyMoveItems(ESTypeGroupMoveMgr.getInstance().getCurrentGroupID());
                ESTypeGroupMoveMgr.getInstance().endMovingItems();
                finish();
            }
        } else if (R.id.iv_search == viewId) {
            // Starting a search only opens the search UI; filtering happens through onTextChange.
            searchViewHelper.startSearch();
        }
    }


    @Override
    public void onBackPressed() {
        // Back at the root ends the session and closes; otherwise it steps up one group and
        // refreshes the header.
        if (ESTypeGroupMoveMgr.getInstance().isCurRootGroup()) {
            ESTypeGroupMoveMgr.getInstance().endMovingItems();
            super.onBackPressed();
        } else {
            ESTypeGroupMoveMgr.getInstance().changeToParentGroup();
            refreshUi();
        }
    }

    void updateSearchKey(String key) {
        // The key goes to IDPhotoMgr's document search, which updates with it.
        IDPhotoMgr.getInstance().getDocSearch().setSearchKeyAndUpdate(key);
    }

    @Override
    public void onStartSearch() {
    }

    @Override
    public void onCancelSearch() {
    }

    /**
     * Every text change, including clearing the field, sends the current text as the new key.
     */
    @Override
    public void onTextChange(String text) {
        updateSearchKey(text);
    }
}
