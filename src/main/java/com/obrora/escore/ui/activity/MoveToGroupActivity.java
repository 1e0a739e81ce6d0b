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
import com.obrora.escore.databinding.ActivityMoveToGroupBinding;
import com.obrora.escore.model.Bean.DocItemEntity;
import com.obrora.escore.model.Bean.GroupEntity;
import com.obrora.escore.model.Bean.ImgSetEntity;
import com.obrora.escore.model.esdoc.CommonDocItemMgr;
import com.obrora.escore.model.esdoc.ESDocSearch;
import com.obrora.escore.model.esdoc.ESTypeGroupMoveMgr;
import com.obrora.escore.model.img.ImgMgr;
import com.obrora.escore.ui.CommonDialogHelper;
import com.obrora.escore.ui.GroupHierarchyViewHelper;
import com.obrora.escore.ui.adapter.viewholder.DocItemViewHolder;
import com.obrora.escore.ui.adapter.viewholder.GroupViewHolder;
import com.obrora.escore.ui.adapter.viewholder.ImgSetItemViewHolder;
import com.obrora.escore.ui.dialog.FavoriteDialog;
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

/**
 * Picks the target folder for the documents, image sets or folders queued in ESTypeGroupMoveMgr
 * (by the document list, the folder menu, the photo list's menu and the image-set list). Folders
 * open on a tap; the items themselves are shown read-only. The move is applied only by tv_move;
 * every way out ends the move session, which puts the source list back on its own folder.
 */
@Route(path = "/app/MoveToGroupActivity")
public class MoveToGroupActivity extends ESBaseActivity implements SearchViewHelper.ISearchViewListner {
    ActivityMoveToGroupBinding moveToGroupBinding;
    GroupHierarchyViewHelper groupHierarchyViewHelper;
    SearchViewHelper searchViewHelper;
    /**
     * Set once the session has been ended, so that finishing after tv_move or tv_cancel does not
     * end it a second time.
     */
    boolean moveEnded = false;

    CommonRecyclerViewAdapter<CommonViewHolder, Object> adapter = new CommonRecyclerViewAdapter<CommonViewHolder, Object>() {
        static final int GROUP_TYPE = 0;
        static final int DOC_TYPE = 1;
        static final int IMGSET_TYPE = 2;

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
            // Items are only shown for orientation; only folders are move targets.
            DocItemViewHolder viewHolder = new DocItemViewHolder(itemView);
            viewHolder.setReadOnly(true);
            viewHolder.setOnlyDisplayMode(true);
            return viewHolder;
        }
    };

    @Override
    public void onSetContentView() {
        moveToGroupBinding = ActivityMoveToGroupBinding.inflate(getLayoutInflater());
        setContentView(moveToGroupBinding.getRoot());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing is queued: the screen has nothing to move.
        if (ESTypeGroupMoveMgr.getInstance().getMovingSize() == 0) {
            moveEnded = true;
            finish();
            return;
        }

        moveToGroupBinding.rvMainlist.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        moveToGroupBinding.rvMainlist.addItemDecoration(new RecyclerView.ItemDecoration() {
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
                // Opening a folder makes it the move target.
                if (data instanceof GroupEntity) {
                    ESTypeGroupMoveMgr.getInstance().setCurrentGroup((GroupEntity) data);
                    refreshData();
                    refreshUi();
                }
            }

            @Override
            public void onItemLongClick(View v, Object data, int position) {

            }
        });
        moveToGroupBinding.rvMainlist.setAdapter(adapter);

        groupHierarchyViewHelper = new GroupHierarchyViewHelper(moveToGroupBinding.rvGrouphier,
                ESTypeGroupMoveMgr.getInstance().getGroupMgr(),
                new GroupHierarchyViewHelper.IGroupHierViewItemClickListener() {
                    @Override
                    public void onViewItemClick(GroupHierarchyViewHelper.GroupHierViewItem viewItem) {
                        refreshData();
                        refreshUi();
                    }
                });
        // The item-move object pushes the folder's groups and items here on every change
        // (navigation, search, new folder).
        ESTypeGroupMoveMgr.getInstance().setListListener(new ESTypeGroupMoveMgr.IGroupAndItemListListener() {
            @Override
            public void onGroupAndItemList(List<Object> list) {
                adapter.setData(list);
            }
        });
        searchViewHelper = new SearchViewHelper(this, new IViewFinder() {
            @Override
            public View findViewById(int id) {
                return MoveToGroupActivity.this.findViewById(id);
            }
        }, this);

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClick(v);
            }
        };
        moveToGroupBinding.tvMove.setOnClickListener(clickListener);
        moveToGroupBinding.tvNewfolder.setOnClickListener(clickListener);
        moveToGroupBinding.tvCancel.setOnClickListener(clickListener);
        moveToGroupBinding.ivSearch.setOnClickListener(clickListener);
        moveToGroupBinding.ivBack.setOnClickListener(clickListener);
        moveToGroupBinding.tvFavorite.setOnClickListener(clickListener);
        // Favourites are documents and folders of the document library; image sets have none.
        moveToGroupBinding.tvFavorite.setVisibility(isImgSetMove() ? View.GONE : View.VISIBLE);

        refreshData();
        refreshUi();
    }

    boolean isImgSetMove() {
        return ESTypeGroupMoveMgr.getInstance().getGroupMgr() == ImgMgr.getInstance().getGroupMgr();
    }

    ESDocSearch getDocSearch() {
        return isImgSetMove() ? ImgMgr.getInstance().getDocSearch() : CommonDocItemMgr.getInstance().getDocSearch();
    }

    void refreshData() {
        ESTypeGroupMoveMgr.getInstance().updateList();
    }

    void refreshUi() {
        // The title carries the number of items being moved, e.g. "移动(3)".
        String title = getResources().getString(R.string.move) + "(" + ESTypeGroupMoveMgr.getInstance().getMovingSize() + ")";
        // Moving into the folder the items already sit in does nothing, so the button is disabled
        // there.
        if (ESTypeGroupMoveMgr.getInstance().getItemsGroupId() == ESTypeGroupMoveMgr.getInstance().getCurrentGroupID()) {
            moveToGroupBinding.tvMove.setTextColor(getResources().getColor(R.color.lightgray));
            moveToGroupBinding.tvMove.setEnabled(false);
        } else {
            moveToGroupBinding.tvMove.setTextColor(getResources().getColor(R.color.main_theme_color1));
            moveToGroupBinding.tvMove.setEnabled(true);
        }
        moveToGroupBinding.tvMove.setText(title);
        GroupEntity groupEntity = ESTypeGroupMoveMgr.getInstance().getCurrentGroup();
        moveToGroupBinding.tvGroupname.setText(groupEntity == null ? "" : groupEntity.groupName);
        // The back arrow only makes sense inside a sub-folder.
        moveToGroupBinding.ivBack.setVisibility(ESTypeGroupMoveMgr.getInstance().isCurRootGroup() ? View.INVISIBLE : View.VISIBLE);
        groupHierarchyViewHelper.updateList();
    }

    void onViewClick(View v) {
        if (DoubleClickUtils.isDoubleClick(v)) {
            return;
        }
        int id = v.getId();
        if (R.id.tv_cancel == id) {
            endMove();
            finish();
        } else if (R.id.tv_newfolder == id) {
            CommonDialogHelper.showNewFolderDialog(this,
                    ESTypeGroupMoveMgr.getInstance().getCurGroup(),
                    ESTypeGroupMoveMgr.getInstance().getGroupMgr());
        } else if (R.id.tv_move == id) {
            // Checked again here: a tap can arrive before the button state is refreshed.
            if (ESTypeGroupMoveMgr.getInstance().getCurrentGroupID() == ESTypeGroupMoveMgr.getInstance().getItemsGroupId()) {
                ToastUtil.showToast(this, LanMgr.getString(R.string.hasexistinfoldercanntmove));
                return;
            }
            // Applied before the session ends, since ending forgets the queued items.
            ESTypeGroupMoveMgr.getInstance().applyMoveItems(ESTypeGroupMoveMgr.getInstance().getCurrentGroupID());
            endMove();
            finish();
        } else if (R.id.iv_search == id) {
            searchViewHelper.startSearch();
        } else if (R.id.iv_back == id) {
            goParentOrLeave();
        } else if (R.id.tv_favorite == id) {
            new FavoriteDialog(this).show(new FavoriteDialog.IFavoriteClickListener() {
                @Override
                public void onGroupClick(GroupEntity groupEntity) {
                    ESTypeGroupMoveMgr.getInstance().setCurrentGroup(groupEntity);
                    refreshData();
                    refreshUi();
                }

                @Override
                public void onDocClick(DocItemEntity docItem) {
                    // A document is not a move target; its folder is.
                    ESTypeGroupMoveMgr.getInstance().getGroupMgr().setCurrentGroupByID(docItem.parentGroupID);
                    refreshData();
                    refreshUi();
                }
            });
        }
    }

    /**
     * One folder up; at the root the move is given up and the screen closes.
     */
    void goParentOrLeave() {
        if (searchViewHelper != null && searchViewHelper.isInSearchMode()) {
            searchViewHelper.cancelSearch();
            return;
        }
        if (ESTypeGroupMoveMgr.getInstance().isCurRootGroup()) {
            endMove();
            finish();
        } else {
            ESTypeGroupMoveMgr.getInstance().changeToParentGroup();
            refreshData();
            refreshUi();
        }
    }

    @Override
    public void onBackPressed() {
        goParentOrLeave();
    }

    void endMove() {
        if (moveEnded) {
            return;
        }
        moveEnded = true;
        // A search typed here must not stay applied to the library list behind this screen.
        if (searchViewHelper != null && searchViewHelper.isInSearchMode()) {
            getDocSearch().setSearchKeyAndUpdate("");
        }
        ESTypeGroupMoveMgr.getInstance().endMovingItems();
    }

    @Override
    protected void onPreOnDestroyBeforOnStart() {
        super.onPreOnDestroyBeforOnStart();
        // Leaving by any other way (system back stack, recreation) still closes the session.
        endMove();
    }

    @Override
    public void onStartSearch() {

    }

    @Override
    public void onTextChange(String text) {
        getDocSearch().setSearchKeyAndUpdate(text);
    }

    @Override
    public void onCancelSearch() {
        getDocSearch().setSearchKeyAndUpdate("");
    }
}
