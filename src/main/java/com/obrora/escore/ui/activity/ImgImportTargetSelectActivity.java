/*
 * Lets the user pick where imported images go: a folder, where they become a new document, or an
 * existing document, where they are added at the front or the back. onCreate reads the images from
 * the intent, either as a Uri list or as an in-process list of named files, along with the crop,
 * filter and remark options, and finishes at once if both lists are empty. It then opens a move
 * session on the shared ESTypeGroupMoveMgr, whose list listener feeds the adapter, while group
 * navigation changes that manager's current group. Both save paths first copy the images on a
 * background thread through AlbumImportUtils, then run PhotoImportHelper behind a progress dialog,
 * open the photo list screen, end the move session and finish. The cancel button, back at the root
 * group and both save paths call endMovingItems to close the session opened in onCreate.
 */
package com.obrora.escore.ui.activity;

import android.app.AlertDialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obrora.commonbase.ExtraDataInProcessHelper;
import com.obrora.escore.ui.viewhelper.AsynWrapViewHelper;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.GlobalSetting;
import com.obrora.escore.R;
import com.obrora.escore.databinding.ActivityImgImportTargetSelectBinding;
import com.obrora.escore.model.Bean.DocItemEntity;
import com.obrora.escore.model.Bean.GroupEntity;
import com.obrora.escore.model.DocDetectHelper;
import com.obrora.escore.model.PhotoImportHelper;
import com.obrora.escore.model.esdoc.CommonDocItemMgr;
import com.obrora.escore.model.esdoc.CommonDocItemMove;
import com.obrora.escore.model.esdoc.ESTypeGroupMoveMgr;
import com.obrora.escore.ui.CommonDialogHelper;
import com.obrora.escore.ui.DocItemViewTypeHelper;
import com.obrora.escore.ui.GroupHierarchyViewHelper;
import com.obrora.escore.ui.adapter.viewholder.DocItemViewHolder;
import com.obrora.escore.ui.adapter.viewholder.GroupViewHolder;
import com.obrora.escore.ui.bean.PicItemWithName;
import com.obrora.escore.ui.dialog.ESProgressDialog;
import com.obrora.escore.ui.dialog.FavoriteDialog;
import com.obrora.escore.ui.viewhelper.SearchViewHelper;
import com.obrora.escore.utils.AlbumImportUtils;
import com.obrora.escore.utils.DoubleClickUtils;
import com.obrora.escore.utils.FilterPhotoUtils;
import com.obrora.escore.widget.IViewFinder;
import com.obrora.modbase.BaseLog;
import com.obrora.modbase.LanMgr;
import com.obrora.modbase.adapter.CommonRecyclerViewAdapter;
import com.obrora.modbase.adapter.CommonViewHolder;
import com.obrora.modbase.adapter.OnRecyclerViewItemClickListener;
import com.obrora.pscannerlib.ImageFilterProcessor;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/ImgImportTargetSelectActivity")
public class ImgImportTargetSelectActivity extends ESBaseActivity implements SearchViewHelper.ISearchViewListner {

    /**
     *  Adapter for recyclerview
     */
    CommonRecyclerViewAdapter<CommonViewHolder, Object> adapter = new CommonRecyclerViewAdapter<CommonViewHolder, Object>() {
        final static int GROUP_TYPE = 0;
        final static int COMMON_TYPE = 3;

        @Override
        public int getItemViewType(int position) {
            // Any item that is not a GroupEntity gets COMMON_TYPE, so the click handler in
            // onCreate casts every non-group row to DocItemEntity.
            Object data = mDatas.get(position);
            if (data instanceof GroupEntity) {
                return GROUP_TYPE;
            } else {
                return COMMON_TYPE;
            }
        }

        @Override
        protected CommonViewHolder viewHolderCreator(ViewGroup parent, int viewType, View itemView) {
            if (viewType == GROUP_TYPE) {
                return new GroupViewHolder(itemView);
            } else if (viewType == COMMON_TYPE) {
                DocItemViewHolder docItemViewHolder = new DocItemViewHolder(itemView);
                // Doc rows are put in display-only mode. A tap on one reaches the adapter listener
                // set in onCreate, which offers front or back insertion.
                docItemViewHolder.setOnlyDisplayMode(true);
                return docItemViewHolder;
            }
            // Reached only for a viewType other than the two that getItemViewType returns.
            return null;
        }
    };

    /**
     * Image source read from the "imglist_key" extra. When it has items it takes precedence over
     * picItemWithNames in both save paths.
     */
    public ArrayList<Uri> imgFileList = null;
    /**
     * Filter id that FilterPhotoUtils.filterFromId turns into the ImageFilterProcessor filter used
     * for the import.
     */
    int selectedFilterId = 0;
    boolean isBatchAutoCrop = false;
    /**
     * Second image source, taken from ExtraDataInProcessHelper. Its names can also be copied into
     * the remarks of the imported pages.
     */
    public List<PicItemWithName> picItemWithNames = null;
    /**
     * When true and named items exist, each imported result gets the name at the same index as its
     * remark.
     */
    boolean addFilenameToRemark = false;

    @Override
    public void onSetContentView() {
        imgImportTargetSelectBinding = DataBindingUtil.setContentView(this, getLayoutID());
        imgImportTargetSelectBinding.setOnViewClicker(this::onClickView);
    }

    ActivityImgImportTargetSelectBinding imgImportTargetSelectBinding;

    /**
     * Needs picItemWithNames to be non-null; the callers check hasPicItemWithName or hasPicItemUri
     * first.
     */
    List<String> getPicFilepaths() {
        List<String> resList = new ArrayList<>();
        for (PicItemWithName item : picItemWithNames) {
            resList.add(item.picFilepath);
        }
        return resList;
    }

    boolean hasPicItemWithName() {
        return picItemWithNames != null && !picItemWithNames.isEmpty();
    }

    boolean hasPicItemUri() {
        return imgFileList != null && !imgFileList.isEmpty();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isBatchAutoCrop = getIntent().getBooleanExtra("AutoBatchCrop_Key", false);
        // Falls back to the id of the normal filter when the caller passes no filter.
        selectedFilterId = getIntent().getIntExtra("FilterTypeId_Key", FilterPhotoUtils.filterId(ImageFilterProcessor.FilterType.FT_NORMAL));
        addFilenameToRemark = getIntent().getBooleanExtra("AddImgnameToRemarkKey", false);

        imgFileList = getIntent().getParcelableArrayListExtra("imglist_key");
        // Unchecked cast of whatever list was stored in process for this intent.
        picItemWithNames = (List<PicItemWithName>) ExtraDataInProcessHelper.getDataFromIntent(getIntent());
        // With neither source holding items, the activity finishes before the move session, the
        // search helper and the list are set up.
        if (!hasPicItemWithName() && !hasPicItemUri()) {
            finish();
            return;
        }
        // Opens a move session on the shared manager with an empty CommonDocItemMove. The group
        // navigation, the hierarchy helper and the list listener below all act on this manager.
        ESTypeGroupMoveMgr.getInstance().startMovingItems(new CommonDocItemMove(new ArrayList<>()));
        // The finder sends view lookups to this activity, so the search helper finds its views in
        // this layout.
        searchViewHelper = new SearchViewHelper(this, new IViewFinder() {
            @Override
            public View findViewById(int id) {
                return ImgImportTargetSelectActivity.this.findViewById(id);
            }
        }, this);

        adapter.setOnViewItemListener(new OnRecyclerViewItemClickListener<Object>() {
            @Override
            public void onItemClick(Object data, int position) {
                // Tapping a group descends into it and redraws; any other row offers the front or
                // back dialog for that document.
                if (data instanceof GroupEntity) {
                    ESTypeGroupMoveMgr.getInstance().setCurrentGroup((GroupEntity) data);
                    refreshUi();
                } else {
                    showAddToDocItemType((DocItemEntity) data);
                }
            }

            @Override
            public void onItemLongClick(View view, Object data, int position) {

            }

            @Override
            public void onClick(View view, Object data, int position) {

            }
        });
        DocItemViewTypeHelper.initRecyclerView(imgImportTargetSelectBinding.rvMainlist, adapter);
        // The breadcrumb reads groups from the manager's group manager. A tap on one of its items
        // only redraws, since the current group is handled through the manager.
        groupHierarchyViewHelper = new GroupHierarchyViewHelper(imgImportTargetSelectBinding.rvGrouphier, ESTypeGroupMoveMgr.getInstance().getGroupMgr(), new GroupHierarchyViewHelper.IGroupHierViewItemClickListener() {
            @Override
            public void onViewItemClick(GroupHierarchyViewHelper.GroupHierViewItem groupHierViewItem) {
                refreshUi();
            }
        });
        groupHierarchyViewHelper.setRootView(imgImportTargetSelectBinding.llGroup);
        // The manager pushes the combined group and document list through this listener, and each
        // push replaces the adapter data.
        ESTypeGroupMoveMgr.getInstance().setListListener(new ESTypeGroupMoveMgr.IGroupAndItemListListener() {
            @Override
            public void onGroupAndItemList(List<Object> groupAndItemList) {
                adapter.setData(groupAndItemList);
            }
        });
        // First draw, made only after the adapter and list listeners are attached so the first
        // list pushed is shown.
        refreshUi();
    }

    GroupHierarchyViewHelper groupHierarchyViewHelper;

    /**
     * Dialog asking whether the images go before or after the existing pages of docItem. Each
     * button dismisses the dialog before calling saveToDocItem with true for front or false for
     * back.
     */
    void showAddToDocItemType(DocItemEntity docItem) {
        View addToDocItemTypeView = View.inflate(this, R.layout.dialog_addtodocitype, null);
        AlertDialog addToDocItemTypeDialog = new AlertDialog.Builder(this).setView(addToDocItemTypeView).create();
        addToDocItemTypeView.findViewById(R.id.tv_addtofront).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addToDocItemTypeDialog.dismiss();
                saveToDocItem(docItem, true);

            }
        });
        addToDocItemTypeView.findViewById(R.id.tv_addtoback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addToDocItemTypeDialog.dismiss();
                saveToDocItem(docItem, false);

            }
        });
        addToDocItemTypeDialog.show();
    }

    /**
     * Only updates the breadcrumb helper; the list contents arrive through the manager's list
     * listener.
     */
    void refreshUi() {
        groupHierarchyViewHelper.updateList();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_img_import_target_select;
    }

    SearchViewHelper searchViewHelper;

    void onClickView(View view) {
        // Repeated taps on the same view are dropped, so one import is not started twice.
        if (DoubleClickUtils.isDoubleClick(view)) return;
        int viewId = view.getId();
        if (R.id.tv_cancel == viewId) {
            ESTypeGroupMoveMgr.getInstance().endMovingItems();
            finish();
        } else if (R.id.tv_newfolder == viewId) {
            CommonDialogHelper.showNewFolderDialog(this, ESTypeGroupMoveMgr.getInstance().getCurGroup(), ESTypeGroupMoveMgr.getInstance().getGroupMgr());
        } else if (R.id.tv_move == viewId) {
            // Copies the images on a background thread, then saves them into the current group.
            // Nothing is saved when the copy returns an empty list.
            new AsynWrapViewHelper(this, true) {
                List<String> selecteduri = new ArrayList<>();

                @Override
                public void run() {
                    if (hasPicItemUri()) {
                        selecteduri = AlbumImportUtils.photoImportAppPrivateDirFilter(ImgImportTargetSelectActivity.this.getBaseActivity(), imgFileList, GlobalSetting.getOriginalPicPath());
                    } else if (hasPicItemWithName()) {
                        selecteduri = AlbumImportUtils.photoImportAppPrivateDirFilter(new AlbumImportUtils.ImportFilterConfig(ImgImportTargetSelectActivity.this.getBaseActivity(), GlobalSetting.getOriginalPicPath(), getPicFilepaths(), true));
                    }
                }

                @Override
                public void onUiThreadCallback() {
                    if (selecteduri.size() != 0) {
                        saveToGroup(selecteduri);
                    }
                }
            }.show("预处理中...");

        } else if (R.id.tv_prefolder == viewId) {
            ESTypeGroupMoveMgr.getInstance().changeToParentGroup();
            refreshUi();
        } else if (R.id.iv_search == viewId) {
            searchViewHelper.startSearch();
        } else if (R.id.tv_searchcancel == viewId) {
        } else if (R.id.tv_favorite == viewId) {
            // Favorites dialog: picking a group jumps to that group, and picking a document offers
            // front or back insertion.
            FavoriteDialog favoriteDialog = new FavoriteDialog(this);
            favoriteDialog.show(new FavoriteDialog.IFavoriteClickListener() {
                @Override
                public void onGroupClick(GroupEntity groupEntity) {
                    ESTypeGroupMoveMgr.getInstance().setCurrentGroup(groupEntity);
                    refreshUi();
                }

                @Override
                public void onDocClick(DocItemEntity docItemEntity) {
                    showAddToDocItemType(docItemEntity);
                }
            });
        }
    }

    //重新加载搜索结果
    void updateSearchKey(String searchKey) {
        // Forwards the key to CommonDocItemMgr's search, which reloads the results.
        CommonDocItemMgr.getInstance().getDocSearch().setSearchKeyAndUpdate(searchKey);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open search, then climbs one group level. Only at the root group
        // does it end the move session and leave.
        if (searchViewHelper.isVisiable()) {
            searchViewHelper.cancelSearch();
            return;
        }
        if (ESTypeGroupMoveMgr.getInstance().isCurRootGroup()) {
            ESTypeGroupMoveMgr.getInstance().endMovingItems();
            super.onBackPressed();
        } else {
            ESTypeGroupMoveMgr.getInstance().changeToParentGroup();
            refreshUi();
        }
    }

    public void saveToGroup(List<String> filelist) {
        // The document manager is reset before importing. After the import its current doc item
        // gets the id of the group the user is viewing.
        CommonDocItemMgr.getInstance().reset();
        ImageFilterProcessor.FilterType filterType = FilterPhotoUtils.filterFromId(selectedFilterId);
        ESProgressDialog progressDialog = new ESProgressDialog(this, LanMgr.getString(R.string.importing));
        progressDialog.show();
        DocDetectHelper.DocTaskConfig config = new DocDetectHelper.DocTaskConfig(isBatchAutoCrop, filterType);
        PhotoImportHelper.getInstance().importAndDetectDoc(filelist, config, new PhotoImportHelper.IPhotoImportAndDetectListener() {
            @Override
            public void onImportAndDetectProgress(int curProgress, int allcount) {
                progressDialog.updateProgress(curProgress, allcount);
            }

            @Override
            public void onImportAndDetectOver() {
                progressDialog.saveDismiss();
                // Names are applied only when the counts match, so result i is paired with name i.
                // With 3 names but 2 results, no remark is set.
                if (addFilenameToRemark && hasPicItemWithName() && picItemWithNames.size() == config.resultList.size()) {
                    for (int i = 0; i < config.resultList.size(); i++) {
                        config.resultList.get(i).setRemarkContent(picItemWithNames.get(i).name);
                    }
                }
                CommonDocItemMgr.getInstance().getCurDocItem().setGroupId(ESTypeGroupMoveMgr.getInstance().getCurrentGroupID());
                // Opens the photo list, then closes the move session and this screen.
                ARouter.getInstance().build("/app/DocPhotoListActivity").navigation();
                ESTypeGroupMoveMgr.getInstance().endMovingItems();
                finish();
            }
        });
    }

    public void saveToDocItem(DocItemEntity docItemEntity, boolean addToFront) {

        boolean isAddFront = addToFront;
        // For a snap document the requested side is flipped, so choosing the front passes
        // isAddFront false to the import config.
        if (CommonDocItemMgr.getInstance().isSnapDoc(docItemEntity)) {
            //拍照的为倒序，一定要自己管理好顺序
            isAddFront = !addToFront;
        }
        // A final copy is needed for use inside the anonymous helper below.
        final boolean finalIsFront = isAddFront;
        new AsynWrapViewHelper(this, true) {
            List<String> selecteduri = new ArrayList<>();

            @Override
            public void run() {
                if (hasPicItemUri()) {
                    selecteduri = AlbumImportUtils.photoImportAppPrivateDirFilter(ImgImportTargetSelectActivity.this.getBaseActivity(), imgFileList, GlobalSetting.getOriginalPicPath());
                } else if (hasPicItemWithName()) {
                    selecteduri = AlbumImportUtils.photoImportAppPrivateDirFilter(new AlbumImportUtils.ImportFilterConfig(ImgImportTargetSelectActivity.this.getBaseActivity(), GlobalSetting.getOriginalPicPath(), getPicFilepaths(), true));
                }
            }

            @Override
            public void onUiThreadCallback() {
                if (selecteduri.size() != 0) {
                    // The chosen document becomes the manager's current doc item before the import
                    // runs with the front or back flag.
                    CommonDocItemMgr.getInstance().setCurDocItem(docItemEntity);
                    ImageFilterProcessor.FilterType filterType = FilterPhotoUtils.filterFromId(selectedFilterId);
                    ESProgressDialog progressDialog = new ESProgressDialog(ImgImportTargetSelectActivity.this.getBaseActivity(), LanMgr.getString(R.string.importing));
                    progressDialog.show();
                    DocDetectHelper.DocTaskConfig config = new DocDetectHelper.DocTaskConfig(isBatchAutoCrop, filterType).setIsAddFront(finalIsFront);
                    PhotoImportHelper.getInstance().importAndDetectDoc(selecteduri, config, new PhotoImportHelper.IPhotoImportAndDetectListener() {
                        @Override
                        public void onImportAndDetectProgress(int curProgress, int allcount) {
                            progressDialog.updateProgress(curProgress, allcount);
                        }

                        @Override
                        public void onImportAndDetectOver() {
                            progressDialog.saveDismiss();
                            if (addFilenameToRemark && hasPicItemWithName() && picItemWithNames.size() == config.resultList.size()) {
                                for (int i = 0; i < config.resultList.size(); i++) {
                                    config.resultList.get(i).setRemarkContent(picItemWithNames.get(i).name);
                                }
                            }
                            ARouter.getInstance().build("/app/DocPhotoListActivity").navigation();
                            ESTypeGroupMoveMgr.getInstance().endMovingItems();
                            ImgImportTargetSelectActivity.this.finish();
                        }
                    });
                } else {
                    // If the copy yields no files, it only logs, and the activity stays open.
                    BaseLog.de("selet file is empty");
                }
            }
        }.show("预处理中...");

    }

    @Override
    public void onCancelSearch() {

    }

    @Override
    public void onTextChange(String searchValue) {
        updateSearchKey(searchValue);
    }

    @Override
    public void onStartSearch() {

    }
}
