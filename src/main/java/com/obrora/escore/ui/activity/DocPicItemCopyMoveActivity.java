/*
 * Lets the user pick a destination document for the selected picture items of the current
 * document, then moves or copies them there depending on operateType. onCreate reads the current
 * document and the selection from CommonDocItemMgr and starts an empty move session on
 * ESTypeGroupMoveMgr. It then feeds that manager's group-and-item lists into a mixed recycler
 * adapter. Group clicks navigate folders, and document clicks open a front/back dialog that leads
 * to onSelected. onSelected runs the asynchronous move or copy behind a progress dialog, and
 * afterTaskOver then asks whether to open the target document or just close. Cancel, back at the
 * root group and going ahead to the target all end the move session before finishing.
 */
package com.obrora.escore.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.R;
import com.obrora.escore.R2;
import com.obrora.escore.model.Bean.DocItemEntity;
import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.escore.model.Bean.GroupEntity;
import com.obrora.escore.model.ICommonTaskResultListener;
import com.obrora.escore.model.esdoc.CommonDocItemMgr;
import com.obrora.escore.model.esdoc.CommonDocItemMove;
import com.obrora.escore.model.esdoc.ESTypeGroupMoveMgr;
import com.obrora.escore.ui.CommonDialogHelper;
import com.obrora.escore.ui.CommonDocOperateViewHelper;
import com.obrora.escore.ui.DocItemViewTypeHelper;
import com.obrora.escore.ui.GroupHierarchyViewHelper;
import com.obrora.escore.ui.SoftInputHelper;
import com.obrora.escore.ui.adapter.viewholder.DocItemViewHolder;
import com.obrora.escore.ui.adapter.viewholder.GroupViewHolder;
import com.obrora.escore.ui.dialog.FavoriteDialog;
import com.obrora.escore.ui.dialog.WaitCircleProgressDialog;
import com.obrora.escore.ui.viewhelper.SearchViewHelper;
import com.obrora.escore.widget.IViewFinder;
import com.obrora.modbase.BaseLog;
import com.obrora.modbase.adapter.CommonRecyclerViewAdapter;
import com.obrora.modbase.adapter.CommonViewHolder;
import com.obrora.modbase.adapter.OnRecyclerViewItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/app/DocPicItemCopyMoveActivity")
public class DocPicItemCopyMoveActivity extends ESBaseActivity implements SearchViewHelper.ISearchViewListner {
    // 1 = move, 2 = copy; injected from the intent by ARouter
    int operateType = 1;
    @BindView(R2.id.rv_docitemlist)
    RecyclerView rvDocItemList;
    @BindView(R2.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R2.id.et_search)
    public EditText etSearch;
    @BindView(R2.id.rv_grouphier)
    RecyclerView rvGroupHier;
    @BindView(R2.id.ll_group)
    View llGroup;
    GroupHierarchyViewHelper groupHierarchyViewHelper;

    /**
     * The source document whose pictures are selected; in move mode it is also kept out of the
     * target list and ignored from favorites.
     */
    DocItemEntity docItemEntity;
    /**
     * Snapshot of the selection taken once in onCreate; it is non-empty past that method's checks
     * and is passed unchanged to every move or copy call.
     */
    List<DocPicItemEntity> docPicItemEntities;
    SearchViewHelper searchViewHelper;
    /**
     * The adapter holds GroupEntity folders and DocItemEntity documents together; groups get view
     * type 0 and every other entry gets type 3.
     */
    CommonRecyclerViewAdapter<CommonViewHolder, Object> adapter = new CommonRecyclerViewAdapter<CommonViewHolder, Object>() {
        static final int GROUP_TYPE = 0;
        static final int COMMON_TYPE = 3;

        @Override
        public int getItemViewType(int position) {
            // mDatas is whatever list onGroupAndItemList last handed to setData.
            Object o = mDatas.get(position);
            if (o instanceof GroupEntity) {
                return GROUP_TYPE;
            } else {
                return COMMON_TYPE;
            }
        }

        @Override
        protected CommonViewHolder viewHolderCreator(ViewGroup parent, int viewType, View view) {
            if (viewType == GROUP_TYPE) {
                return new GroupViewHolder(view);
            } else if (viewType == COMMON_TYPE) {
                DocItemViewHolder docItemViewHolder = new DocItemViewHolder(view);
                docItemViewHolder.setOnlyDisplayMode(true);
                return docItemViewHolder;
            }
            return null;
        }
    };

    @Override
    protected int getLayoutID() {
        return R.layout.activity_doc_pic_item_copy_move;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no current document or no selection there is nothing to move, so the activity
        // closes before any helper is built; the returns keep later code from running with null
        // fields.
        if (!CommonDocItemMgr.getInstance().hasCurDocItem()) {
            finish();
            return;
        }
        docItemEntity = CommonDocItemMgr.getInstance().getCurDocItem().getItemEntity();
        docPicItemEntities = CommonDocItemMgr.getInstance().getSelectedDocPicItems();
        if (docPicItemEntities.isEmpty()) {
            BaseLog.de(TAG, "selected items is empty");
            finish();
            return;
        }
        // Injection happens here, before the list listener is set and before the first refreshUi,
        // so the move-mode filtering below sees the intent's operateType.
        ARouter.getInstance().inject(this);
        searchViewHelper = new SearchViewHelper(this, new IViewFinder() {
            @Override
            public View findViewById(int id) {
                return DocPicItemCopyMoveActivity.this.findViewById(id);
            }
        }, this);
        // The move session starts with an empty item list, which only enables ESTypeGroupMoveMgr's
        // group navigation for choosing a target; the pictures themselves go later to the move and
        // copy calls.
        ESTypeGroupMoveMgr.getInstance().startMovingItems(new CommonDocItemMove(new ArrayList<>()));
        adapter.setOnViewItemListener(new OnRecyclerViewItemClickListener<Object>() {
            @Override
            public void onItemClick(Object o, int pos) {
                // A group click descends into that group. Any other row is cast to DocItemEntity,
                // so the list must contain only groups and documents.
                if (o instanceof GroupEntity) {
                    ESTypeGroupMoveMgr.getInstance().setCurrentGroup((GroupEntity) o);
                    refreshUi();
                } else {
                    showAddToDocItemType((DocItemEntity)o);
                }
            }

            @Override
            public void onItemLongClick(View view, Object o, int pos) {

            }

            @Override
            public void onClick(View view, Object o, int pos) {

            }
        });
        DocItemViewTypeHelper.initRecyclerView(rvDocItemList, adapter);
        // The hierarchy helper shares ESTypeGroupMoveMgr's group manager, and a click on one of
        // its entries only triggers refreshUi.
        groupHierarchyViewHelper = new GroupHierarchyViewHelper(rvGroupHier, ESTypeGroupMoveMgr.getInstance().getGroupMgr(), new GroupHierarchyViewHelper.IGroupHierViewItemClickListener() {
            @Override
            public void onViewItemClick(GroupHierarchyViewHelper.GroupHierViewItem item) {
                refreshUi();
            }
        });
        groupHierarchyViewHelper.setRootView(llGroup);
        // The listener is in place before the final refreshUi of onCreate, and it replaces the
        // adapter's data on every list delivery.
        ESTypeGroupMoveMgr.getInstance().setListListener(new ESTypeGroupMoveMgr.IGroupAndItemListListener() {
            @Override
            public void onGroupAndItemList(List<Object> list) {
                // In move mode the source document is dropped from the list so pictures cannot be
                // moved into the document they come from; copy mode keeps it as a valid target.
                if(operateType == 1) {
                    // by id: the list holds the library's current copy of each doc, which is not
                    // the same object once the library has been reloaded
                    list.remove(CommonDocItemMgr.getInstance().getDocItemByID(docItemEntity.id));
                }
                adapter.setData(list);
            }
        });
        refreshUi();
    }

    /**
     * Only the hierarchy view is updated here; adapter contents arrive separately through
     * onGroupAndItemList.
     */
    void refreshUi() {
        groupHierarchyViewHelper.updateList();
    }

    @OnClick({R2.id.iv_search, R2.id.iv_addimgset, R2.id.tv_searchcancel, R2.id.tv_cancel, R2.id.tv_move, R2.id.tv_newfolder, R2.id.tv_prefolder, R2.id.tv_favorite})
    void onViewClick(View view) {
        int id = view.getId();
        if (R.id.iv_search == id) {
            searchViewHelper.startSearch();
        } else if (R.id.iv_addimgset == id) {

        } else if (R.id.tv_searchcancel == id) {
            checkAndSwitchSearchBar(true);
        } else if (R.id.tv_cancel == id) {
            ESTypeGroupMoveMgr.getInstance().endMovingItems();
            finish();
        } else if (R.id.tv_move == id) {
            // The target is a newly created empty document, with isInsertToFront false before
            // onSelected applies the snap inversion.
            onSelected(CommonDocItemMgr.getInstance().newEmptyCommonItem(true), false);
        } else if (R.id.tv_newfolder == id) {
            CommonDialogHelper.showNewFolderDialog(this, ESTypeGroupMoveMgr.getInstance().getCurGroup(), ESTypeGroupMoveMgr.getInstance().getGroupMgr());
        } else if (R.id.tv_prefolder == id) {
            ESTypeGroupMoveMgr.getInstance().changeToParentGroup();
            refreshUi();
        } else if (R.id.tv_favorite == id) {
            new FavoriteDialog(this).show(new FavoriteDialog.IFavoriteClickListener() {
                @Override
                public void onGroupClick(GroupEntity groupEntity) {
                    ESTypeGroupMoveMgr.getInstance().setCurrentGroup(groupEntity);
                    refreshUi();
                }

                @Override
                public void onDocClick(DocItemEntity docItem) {
                    // This mirrors the list filter: in move mode, choosing the source document
                    // from favorites does nothing.
                    if(operateType == 1 &&
                            docItem.id == docItemEntity.id) {
                        return;
                    }
                    showAddToDocItemType(docItem);
                }
            });
        }
    }

    void updateSearchKey(String key) {
        CommonDocItemMgr.getInstance().getDocSearch().setSearchKeyAndUpdate(key);
    }

    public boolean checkAndSwitchSearchBar(boolean isCancel) {
        // The return value reports whether the bar was visible before this call, not its new
        // state.
        boolean itemSearchMode = rlSearch.getVisibility() == View.VISIBLE;
        rlSearch.setVisibility(isCancel ? View.GONE : View.VISIBLE);
        // Cancelling hides the keyboard and resets the shared document search key to empty, so
        // later results are unfiltered.
        if (isCancel) {
            SoftInputHelper.hideSoftInput(this, etSearch);
            updateSearchKey("");
            etSearch.setText("");
        } else {
            SoftInputHelper.lanuchSoftInput(this, etSearch, false);
        }
        return itemSearchMode;
    }


    /**
     * Worked case: tapping "add to front" on a snap document passes true, the check flips it, and
     * false goes to the move or copy call.
     */
    void onSelected( final DocItemEntity targetEntity, boolean isInsertToFront) {
        // the insert position is inverted for snap documents
        if(CommonDocItemMgr.getInstance().isSnapDoc(targetEntity)) {
            isInsertToFront =  !isInsertToFront;
        }
        // Only operateType 1 and 2 act; any other value shows no dialog and starts no task.
        if(1 == operateType) {
            WaitCircleProgressDialog.showProgressDialog(this, "移动中...");
            // The listener dismisses the progress dialog before afterTaskOver, so the follow-up
            // choice is not shown under it.
            CommonDocItemMgr.getInstance().moveDocPicItemsAsyn(docItemEntity, docPicItemEntities, targetEntity, isInsertToFront, new ICommonTaskResultListener() {
                @Override
                public void onTaskOver() {
                    WaitCircleProgressDialog.dismiss();
                    afterTaskOver(targetEntity);
                }
            });
        } else if(2 == operateType) {
            WaitCircleProgressDialog.showProgressDialog(this, "复制中...");
            CommonDocItemMgr.getInstance().copyDocPicItemsAsyn(docItemEntity, docPicItemEntities, targetEntity, isInsertToFront, new ICommonTaskResultListener() {
                @Override
                public void onTaskOver() {
                    WaitCircleProgressDialog.dismiss();
                    afterTaskOver(targetEntity);
                }
            });
        }
    }

    /**
     * The parameter shadows the field: here it is the target document, not the source.
     */
    void afterTaskOver(final DocItemEntity docItemEntity) {
        Runnable gohead = new Runnable() {
            @Override
            public void run() {
                // The target becomes the current document before the photo list is opened.
                CommonDocItemMgr.getInstance().setCurDocItem(docItemEntity);
                ARouter.getInstance().build("/app/DocPhotoListActivity").navigation();
                ESTypeGroupMoveMgr.getInstance().endMovingItems();
                finish();
            }
        };
        Runnable goBack = new Runnable() {
            @Override
            public void run() {
                finish();
            }
        };
        // The user's answer picks one of the two runnables: onBack only finishes, while onAhead
        // opens the target and ends the session.
        CommonDocOperateViewHelper.showIsBackWhenCopyOrMovePicItem(DocPicItemCopyMoveActivity.this, new CommonDocOperateViewHelper.IAfterCopyOrMoveTypeListener() {
            @Override
            public void onBack() {
                goBack.run();
            }

            @Override
            public void onAhead() {
                gohead.run();
            }
        });
    }

    @Override
    protected void onPreOnDestroyBeforOnStart() {
        super.onPreOnDestroyBeforOnStart();
        // The document search key is shared through CommonDocItemMgr, so it is reset here and this
        // screen's filter does not stay applied after it closes.
        CommonDocItemMgr.getInstance().getDocSearch().setSearchKeyAndUpdate("");
        EventBus.getDefault().unregister(this);
    }

    void showAddToDocItemType(final DocItemEntity docItemEntity) {
        // Each button dismisses the dialog first and then calls onSelected: front passes true and
        // back passes false.
        View view = View.inflate(this, R.layout.dialog_addtodocitype, null);
        final AlertDialog alertDialog = new AlertDialog.Builder(this).setView(view).create();
        view.findViewById(R.id.tv_addtofront).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                DocPicItemCopyMoveActivity.this.onSelected(docItemEntity, true);
            }
        });
        view.findViewById(R.id.tv_addtoback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                DocPicItemCopyMoveActivity.this.onSelected(docItemEntity, false);
            }
        });
        alertDialog.show();
    }

    @Override
    public void onBackPressed() {
        // Back closes an open search first. At the root group it ends the session and leaves;
        // otherwise it moves up one group, so from two levels deep it takes two presses before the
        // screen closes.
        if(searchViewHelper.isVisiable()) {
            searchViewHelper.cancelSearch();
        } else if(ESTypeGroupMoveMgr.getInstance().isCurRootGroup()) {
            ESTypeGroupMoveMgr.getInstance().endMovingItems();
            super.onBackPressed();
        } else {
            ESTypeGroupMoveMgr.getInstance().changeToParentGroup();
            refreshUi();
        }
    }

    @Override
    public void onTextChange(String text) {
        // Every text change updates the shared search key immediately, with no delay or minimum
        // length.
        updateSearchKey(text);
    }

    @Override
    public void onCancelSearch() {

    }

    @Override
    public void onStartSearch() {

    }
}
