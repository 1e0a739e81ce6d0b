/*
 * Drives the main document list: one RecyclerView shows folders, documents and a help card, in a
 * three-column grid or a single column. onMainUiShow registers with EventBus and asks
 * CommonDocItemMgr to reload. onDataItemListEvent then merges groups and documents into the
 * adapter on the main thread. Tapping a folder moves into it through changeToGroup, and a long
 * press or the select button enters selection mode, which marks each row selectable or not and
 * swaps the header for a document or folder toolbar. The adapter, the toolbars and
 * snapShotDocViewHelper are shared by all paths, and the select-mode paths expect
 * setMultiSelectToolbarView and initSnapShotDocView to have run first.
 */
package com.obrora.escore.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrora.escore.ESMainActivity;
import com.obrora.escore.R;
import com.obrora.escore.model.Bean.DocItemEntity;
import com.obrora.escore.model.Bean.GroupEntity;
import com.obrora.escore.model.ICommonTaskResultListener;
import com.obrora.escore.model.SPSetting;
import com.obrora.escore.model.esdoc.CommonDocItemMgr;
import com.obrora.escore.model.esdoc.CommonDocItemMove;
import com.obrora.escore.model.esdoc.CommonDocNotifyEvent;
import com.obrora.escore.model.esdoc.ESDocLabelMgr;
import com.obrora.escore.model.esdoc.ESTypeGroupMoveMgr;
import com.obrora.escore.model.esdoc.GroupItemMove;
import com.obrora.escore.model.useranalysis.UserActionReport;
import com.obrora.escore.ui.activity.GridSpacingItemDecoration;
import com.obrora.escore.ui.adapter.viewholder.DocItemViewHolder;
import com.obrora.escore.ui.adapter.viewholder.GroupViewHolder;
import com.obrora.escore.ui.adapter.viewholder.UseHelpItemViewHolder;
import com.obrora.escore.ui.bean.DocListDataChangeEvent;
import com.obrora.escore.ui.bean.SnapPicChangeEvent;
import com.obrora.escore.ui.dialog.DocItemMoreDialog;
import com.obrora.escore.ui.dialog.DocShareSelectDialog;
import com.obrora.escore.ui.dialog.PopWindWrap;
import com.obrora.escore.ui.dialog.WaitCircleProgressDialog;
import com.obrora.escore.ui.userguide.UseHelpItemMgr;
import com.obrora.escore.ui.viewhelper.AsynWrapViewHelper;
import com.obrora.escore.ui.viewhelper.FlutterOpenPageViewHelper;
import com.obrora.escore.ui.viewhelper.RecycleBinGroupItemViewHelper;
import com.obrora.escore.ui.viewhelper.SnapShotDocViewHelper;
import com.obrora.escore.widget.DocMultiSelectToolbarView;
import com.obrora.escore.widget.IViewFinder;
import com.obrora.escore.widget.MultiSelectToolbarView;
import com.obrora.modbase.BaseActivity;
import com.obrora.modbase.BaseApplication;
import com.obrora.modbase.ComExeResult;
import com.obrora.modbase.IComExeResultListener;
import com.obrora.modbase.LanMgr;
import com.obrora.modbase.adapter.CommonRecyclerViewAdapter;
import com.obrora.modbase.adapter.CommonViewHolder;
import com.obrora.modbase.adapter.OnItemSelectedListener;
import com.obrora.modbase.adapter.OnRecyclerViewItemClickListener;
import com.obrora.modbase.adapter.RecyclerViewAdapterBase;
import com.obrora.modbase.utils.ToastUtil;
import com.obrora.modbase.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One adapter instance lives for the helper's whole lifetime. switchDisplayType swaps layout
 * managers and decorations around it, so listeners and data set here stay attached across grid and
 * list changes.
 */
public class ESDocListViewHelper {
    static final String TAG = "ESDocListViewHelper";
    public ESMainActivity esMainActivity = null;
    /**
     * Holds the last per-document menu built by showPopWindow. Its click handlers dismiss it
     * through this field, so each new call replaces the reference.
     */
    PopupWindow popupWindow;

    /**
     * View types returned by getItemViewType. Each maps to one holder class in viewHolderCreator:
     * folder, document row, or help card.
     */
    static final int GROUP_TYPE = 0;
    static final int COMMON_TYPE = 1;
    static final int USEHELP_TYPE = 2;

    /**
     * The list holds mixed objects. Every hook below tests GroupEntity first, then
     * UseHelpItemMgr.UseHelpItemBean, and treats anything else as a document row.
     */
    CommonRecyclerViewAdapter<CommonViewHolder, Object> adapter = new CommonRecyclerViewAdapter<CommonViewHolder, Object>(){
        @Override
        public int getItemViewType(int position){
            if(mDatas.get(position) instanceof GroupEntity){
                return GROUP_TYPE;
            }else if(mDatas.get(position) instanceof UseHelpItemMgr.UseHelpItemBean){
                return USEHELP_TYPE;
            }else{
                return COMMON_TYPE;
            }
        }

        @Override
        public int getItemCount() { return super.getItemCount();}

        @Override
        protected CommonViewHolder viewHolderCreator(ViewGroup parent, int viewType, View itemView){
            if(viewType == GROUP_TYPE){
                // The grid flag is read only when a holder is created. This is why
                // switchDisplayType detaches and re-attaches the adapter to force new holders
                // after a layout change.
                GroupViewHolder groupViewHolder = new GroupViewHolder(itemView, DocItemViewTypeHelper.isDocGridView());
                groupViewHolder.setDocSearch(CommonDocItemMgr.getInstance().getDocSearch());
                return groupViewHolder;
            }else if(viewType == USEHELP_TYPE){
                return new UseHelpItemViewHolder(itemView);
            }
            return new DocItemViewHolder(itemView);
        }


        // Builds one selection-state record per item, in list order. With bKeepSelectStates false,
        // the old records and the selected list are cleared first; with true, the new records are
        // appended after the old ones. Groups keep the default state, and help cards are made
        // unselectable.
        @Override
        protected void initSelectStates(List<Object> objs, boolean bKeepSelectStates){
            if(!bKeepSelectStates) {
                dataSelectedStates.clear();
                selectedList.clear();
            }

            for(int i = 0; i < objs.size(); i++){
                RecyclerViewAdapterBase.DataSelectStates selectStates = new RecyclerViewAdapterBase.DataSelectStates(objs.get(i), selectedList);
                if(objs.get(i) instanceof GroupEntity){

                }else if(objs.get(i) instanceof UseHelpItemMgr.UseHelpItemBean){
                    selectStates.isEnableSelect = false;
                }
                dataSelectedStates.add(selectStates);
            }
        }

        // Uses the position as the item id, so an id follows the row's place rather than the
        // object. The same object at a new position gets a different id.
        @Override
        public long getItemId(int index){
            return index;
        }
    };

    RecyclerView rvMainlist;
    RecyclerView rvGroupHier;
    GroupHierarchyViewHelper groupHierarchyViewHelper;
    View noDataView;
    View footView;

    /**
     * Chooses the layout and spacing from the saved display type, attaches the scroll and click
     * listeners, binds the adapter, and builds the breadcrumb helper whose clicks call
     * changeToGroup. viewFinder must provide ll_mainfloatbtn and fl_footview, which are used later
     * by the scroll and search handlers.
     */
    public ESDocListViewHelper(ESMainActivity esMainActivity, RecyclerView rvMainList, RecyclerView rvGroupHier, View noDataView, IViewFinder viewFinder) {
        this.rvMainlist = rvMainList;
        this.rvGroupHier = rvGroupHier;
        this.esMainActivity = esMainActivity;
        this.noDataView = noDataView;
        llFloatBtn = viewFinder.findViewById(R.id.ll_mainfloatbtn);
        footView = viewFinder.findViewById(R.id.fl_footview);

        if (DocItemViewTypeHelper.isDocGridView()) {
            // Grid mode uses three vertical columns with 8dp spacing. switchDisplayType repeats
            // the same setup when the type changes.
            GridLayoutManager layoutManager = new GridLayoutManager(esMainActivity.getBaseContext(), 3, RecyclerView.VERTICAL, false);
            rvMainlist.setLayoutManager(layoutManager);
            rvMainlist.addItemDecoration(new GridSpacingItemDecoration(3, UIUtils.dip2px(esMainActivity.getBaseContext(), 8), true));
        }else{
            //item之间的分隔符
            LinearLayoutManager layoutManager = new LinearLayoutManager(esMainActivity.getBaseContext(), RecyclerView.VERTICAL, false);
            rvMainlist.setLayoutManager(layoutManager);
            rvMainlist.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets( Rect outRect,  View view, RecyclerView parent,  RecyclerView.State state) {
                    // For example, if dip2px(2) gives 6px at density 3, each row gets 18px on the
                    // left and right and 12px below. There is no top offset, so rows are separated
                    // only by the bottom gap.
                    int dpValue = UIUtils.dip2px(esMainActivity.getBaseContext(), 2);
                    outRect.left = dpValue * 3;
                    outRect.right = dpValue * 3;
                    outRect.bottom = dpValue * 2;
                }
            });
        }
        // Only onScrolled does work. Each vertical delta is handed to onScrollEvent, which decides
        // whether the float button should change.
        rvMainlist.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged( RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled( RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                onScrollEvent(dx, dy);
            }
        });

        adapter.setOnViewItemListener(new OnRecyclerViewItemClickListener<Object>() {
            // onClick handles taps on child views inside a row, told apart by view id: tv_more
            // opens a menu and tv_close dismisses the help card.
            @Override
            public void onClick(View view, Object data, final int position) {
                final int viewID = view.getId();
                if(R.id.tv_more == viewID) {
                    if(data instanceof GroupEntity) {
                        GroupEntity groupEntity = (GroupEntity)data;
                        // The recycle bin folder gets its own menu, and every other folder gets
                        // the shared folder menu bound to the group manager.
                        if(CommonDocItemMgr.getInstance().isRecycleBinGroup(groupEntity)) {
                            RecycleBinGroupItemViewHelper.showMorePopwin(esMainActivity, view);
                        }else{
                            GroupOperateViewHelper.showItemMorePopWindow(esMainActivity, view, groupEntity, CommonDocItemMgr.getInstance().getGroupMgr());
                        }
                    }else{
                        final DocItemEntity docItemEntity = (DocItemEntity)data;
                        if (CommonDocItemMgr.getInstance().isSnapDoc(docItemEntity)) {
                            // The snapshot document uses its own menu. When it is cleared, only
                            // the tapped row is refreshed, using the position captured at click
                            // time.
                            snapShotDocViewHelper.showMorePopwin(view, new SnapShotDocViewHelper.IOnMoreListener() {
                                @Override
                                public void onClear() {
                                    adapter.notifyItemChanged(position);
                                }
                            });
                        } else {
                            DocItemMoreDialog docItemMoreDialog = new DocItemMoreDialog(ESDocListViewHelper.this, docItemEntity);
                            docItemMoreDialog.show();
                        }
                    }
                }else if(R.id.tv_close == viewID){
                    // Closing the help card marks it as not to be displayed for the
                    // common-document label. The list is then reloaded so the card drops out.
                    UseHelpItemMgr.getInstance().setNotDisplay(ESDocLabelMgr.commonDocLable);
                    CommonDocItemMgr.getInstance().updateList();
                }
            }


            // A document becomes the current document and opens the photo list page. A folder
            // becomes the current group and the view moves into it. The help card opens the help
            // page, and any other type is ignored.
            @Override
            public void onItemClick(Object data, int index) {
                if (data instanceof DocItemEntity) {
                    CommonDocItemMgr.getInstance().setCurDocItem((DocItemEntity) data);
                    ARouter.getInstance().build("/app/DocPhotoListActivity").navigation();
                } else if (data instanceof GroupEntity) {
                    CommonDocItemMgr.getInstance().getGroupMgr().setCurrentGroup((GroupEntity) data);
                    changeToGroup();
                }
                else if(data instanceof UseHelpItemMgr.UseHelpItemBean){
                    ARouter.getInstance().build("/app/CommonScanUseHelpActivity").navigation();
                }
            }

            // A long press starts selection in folder mode when the pressed item is a group,
            // otherwise in document mode. switchMultiSelectedMode then decides row by row what may
            // be selected.
            @Override
            public void onItemLongClick(View view, Object o, int index) {
                switchMultiSelectedMode(true, (o instanceof GroupEntity));
            }
        });

        // Every selection change refreshes the count shown by the activity and the state of the
        // select-all checkbox.
        adapter.setOnItemSelectedListener(new OnItemSelectedListener<Object>() {
            @Override
            public void onItemSelected(Object item, boolean selected) {
                ESDocListViewHelper.this.onItemSelected();
            }
        });

        rvMainList.setAdapter(adapter);
        // A tap on a breadcrumb entry goes through the same changeToGroup path as a tap on a
        // folder row.
        groupHierarchyViewHelper = new GroupHierarchyViewHelper(rvGroupHier, CommonDocItemMgr.getInstance().getGroupMgr(), new GroupHierarchyViewHelper.IGroupHierViewItemClickListener() {
            @Override
            public void onViewItemClick(GroupHierarchyViewHelper.GroupHierViewItem viewItem) {
                changeToGroup();
            }
        });
        CommonDocItemMgr.getInstance().initSpecialItem();
    }

    /**
     * Call this after the current group has changed in the group manager. It refreshes the
     * breadcrumb and lets the activity react, but does not reload the list itself.
     */
    public void changeToGroup(){
        groupHierarchyViewHelper.updateList();
        esMainActivity.chageToGroup();
    }

    public void viewInitData(){
        onMainUiShow();
    }

    /**
     * Runs whenever the main list becomes visible. The isRegistered check is needed because
     * EventBus throws when the same subscriber registers twice. The reload is skipped while
     * selection is active, so the current rows and their selection stay as they are. The reload
     * runs inside AsynWrapViewHelper, and the rows themselves arrive later through
     * onDataItemListEvent.
     */
    public void onMainUiShow(){
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if(!adapter.isEnableSelected()) {
            new AsynWrapViewHelper(esMainActivity,"") {
                @Override
                public void run() {
                    CommonDocItemMgr.getInstance().updateList();
                }
            };
        }
    }

    /**
     * Unregisters so list events that arrive while the screen is hidden do not touch its views.
     * onMainUiShow registers again.
     */
    public void  onMainUiHide(){
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Builds the displayed list as all groups followed by all documents. The title count comes
     * from getListCount, not from this merged size. Only at the root group does it toggle between
     * the list and the empty view and pin the snapshot document; in deeper groups neither step
     * runs, and the empty view keeps its last state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataItemListEvent(CommonDocNotifyEvent event) {
        ArrayList<Object> objectArrayList = new ArrayList<>();
        objectArrayList.addAll(event.groupEntitiyList);
        objectArrayList.addAll(event.docEntityList);
        esMainActivity.getTitleAndSelectTypeViewHelper().updateForCount(CommonDocItemMgr.getInstance().getListCount());
        int listCount = objectArrayList.size();
        if(CommonDocItemMgr.getInstance().getGroupMgr().isCurRootGroup()){
            // The empty check uses the size before the snapshot item is moved. Moving it leaves
            // the size unchanged when it was already in the list.
            rvMainlist.setVisibility(listCount == 0 ? View.GONE : View.VISIBLE);
            noDataView.setVisibility(listCount == 0 ? View.VISIBLE : View.GONE);
            DocItemEntity snapItemEntity = CommonDocItemMgr.getInstance().getSnapShotDocItem();
            // The pinned snapshot document is removed wherever it is and inserted at index 0. For
            // example, [groupA, doc1, snap, doc2] becomes [snap, groupA, doc1, doc2], so it comes
            // even before folders. If it was absent, it is simply added at the front.
            if (snapItemEntity.getIsSetAtTop()) {
                objectArrayList.remove(snapItemEntity);
                if(objectArrayList.isEmpty()){
                    objectArrayList.add(snapItemEntity);
                }else{
                    objectArrayList.add(0, snapItemEntity);
                }
            }
        }
        // The breadcrumb, the adapter data and the snapshot header are refreshed together on every
        // event.
        groupHierarchyViewHelper.updateList();
        adapter.setData(objectArrayList);
        refreshSnapShotDoc();
    }

    /**
     * Rebinds only the first row holding the snapshot document. The loop breaks there, so no other
     * row is redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSnapDocPicCountChange(SnapPicChangeEvent event) {
        for (int i = 0;i < adapter.getDatas().size(); i++) {
            Object data = adapter.getDatas().get(i);
            if (data instanceof DocItemEntity) {
                DocItemEntity docItemEntity = (DocItemEntity) data;
                if (CommonDocItemMgr.getInstance().isSnapDoc(docItemEntity)) {
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onListDataChange(DocListDataChangeEvent event) {
        // Redraws every row without replacing the data list or its selection states.
        adapter.notifyDataSetChanged();
    }

    /**
     * The float button bar is shown or hidden by scrolling, search and selection mode. It is
     * looked up in the constructor.
     */
    View llFloatBtn;
    //是否是向上滑动
    boolean bDirectionUp = false;
    /**
     * bFirst forces the first scroll to apply visibility, even when that scroll's direction
     * matches the initial bDirectionUp value of false.
     */
    boolean bFirst = true;

    /**
     * The header settings bar and the folder selection toolbar are looked up in
     * setMultiSelectToolbarView and stay null until that call.
     */
    public View llHeadSettingView;
    public View llFolderSelectToolbar;
    /**
     * Changes the float button only when the scroll direction flips, or on the first scroll. A
     * negative dy scrolls toward the top of the list. Example with hide-on-scroll on: a first dy
     * of +12 means down and false, so the bar hides; further positive deltas do nothing; then dy
     * of -5 flips to up and shows it again.
     */
    public void onScrollEvent(int dx, int dy){
        if(dy == 0)
            return;
        boolean bSwitchUp = false;
        if(dy < 0){
            //向上移动
            bSwitchUp = true;
        }else{
            //向下移动
            bSwitchUp = false;
        }
        if(bSwitchUp != bDirectionUp || bFirst) {
            bFirst = false;
            bDirectionUp = bSwitchUp;
            llFloatBtn.setVisibility(isFloatBtnVisible(bDirectionUp) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Returns false in selection mode and in search mode. Otherwise the button shows when
     * hide-on-scroll is off or the list moves up, so "setting on, moving down" is the only other
     * case that hides it.
     */
    public boolean isFloatBtnVisible(boolean bMoveUp){
        if(esMainActivity.isMultiMode) {
            return false;
        }
        if(esMainActivity.getSearchViewHelper().isInSearchMode()){
            return false;
        }
        return !SPSetting.getFloatHideWhenScroll() || bMoveUp;
    }

    /**
     * Stays null until setMultiSelectToolbarView is called. switchDisableSelectedMode and
     * switchMultiSelectedMode do nothing while it is null, and onBackPress returns false.
     */
    DocMultiSelectToolbarView multiSelectToolbarView;
    /**
     * At most one listener, set by setListener and told each time selection mode turns on or off.
     */
    ISelectSwitchListener selectSwitchListener;

    public void setListener(ISelectSwitchListener selectSwitchListener){
        this.selectSwitchListener = selectSwitchListener;
    }

    /**
     * Attaches the document toolbar and the folder selection toolbar, wires their buttons, and
     * starts both hidden. Each document action reads adapter.getSelectedDataList() and passes it
     * through covertObjectToList before acting.
     */
    public void setMultiSelectToolbarView(DocMultiSelectToolbarView multiSelectToolbarView, IViewFinder viewFinder) {
        this.multiSelectToolbarView = multiSelectToolbarView;
        multiSelectToolbarView.setVisibility(View.GONE);
        multiSelectToolbarView.setListener(new MultiSelectToolbarView.IViewClickListener() {
            @Override
            public void onDeleteClick() {
                // Delete, move and save each need at least one selected item and show their own
                // toast otherwise.
                if (adapter.getSelectedDataCount() == 0) {
                    ToastUtil.showToast(esMainActivity,LanMgr.getString(R.string.pleaseselectitemfordelete));
                    return;
                }
                // Selection mode is left from onDeleteConfirm rather than here, so it stays on
                // while the delete dialog is open.
                CommonDocOperateViewHelper.showDeleteDialog(esMainActivity, CommonDocOperateViewHelper.covertObjectToList(adapter.getSelectedDataList()), new CredentialsOperateViewHelper.IOnSelectListener() {
                    @Override
                    public void onMoveItemSelect() {
                    }

                    @Override
                    public void onDeleteConfirm() {
                        switchDisableSelectedMode();
                    }
                });

            }

            @Override
            public void onMoveClick() {
                if(adapter.getSelectedDataCount() == 0) {
                    ToastUtil.showToast(esMainActivity,LanMgr.getString(R.string.pleaseselectitemforremove));
                    return;
                }
                startMoveItems(CommonDocOperateViewHelper.covertObjectToList(adapter.getSelectedDataList()));
            }

            @Override
            public void onSaveClick() {
                if (adapter.getSelectedDataCount() == 0) {
                    ToastUtil.showToast(esMainActivity,LanMgr.getString(R.string.pleaseselectitemforresave));
                    return;
                }
                // Selection mode ends as soon as saveToAlbum returns, not from a completion
                // callback.
                CommonDocOperateViewHelper.saveToAlbum(esMainActivity, CommonDocOperateViewHelper.covertObjectToList(adapter.getSelectedDataList()));
                switchDisableSelectedMode();
            }

            @Override
            public void onAllCheckClick(CheckBox checkBox) {
                // The checkbox state is read after the click, so checked means select every
                // selectable row and unchecked means clear them all.
                if(multiSelectToolbarView != null) {
                    if(checkBox.isChecked()){
                        adapter.selectAll();
                    }else{
                        adapter.unSelectAll();
                    }
                }
            }
        });
        multiSelectToolbarView.setMergeClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A merge needs at least two selected items; with one or none, a toast is shown
                // and nothing else happens.
                if(adapter.getSelectedDataCount() <= 1){
                    ToastUtil.showToast(esMainActivity, LanMgr.getString(R.string.pleaseselectmultidocument));
                    return;
                }
                CommonDocOperateViewHelper.mergeDocItem(esMainActivity, CommonDocOperateViewHelper.covertObjectToList(adapter.getSelectedDataList()), new CommonDocOperateViewHelper.IMergeListener() {
                    @Override
                    public void onMergeSuccess(final DocItemEntity resultDocItem) {
                        switchDisableSelectedMode();
                        CommonDocItemMgr.getInstance().setCurDocItem(resultDocItem);
                        ARouter.getInstance().build("/app/DocPhotoListActivity").withBoolean("ShowViewModeTypeSelectWhenOpenDocKey", true).navigation();
                    }
                });
            }
        });
        multiSelectToolbarView.setCopyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copy needs at least one selected item and reuses the same toast as merge.
                if(adapter.getSelectedDataCount() <= 0){
                    ToastUtil.showToast(esMainActivity, LanMgr.getString(R.string.pleaseselectmultidocument));
                    return;
                }
                // A progress dialog covers the asynchronous copy, and selection mode stays on
                // while it runs. When onTaskOver fires, the list is reloaded, the dialog closes
                // and selection mode ends.
                WaitCircleProgressDialog.showProgressDialog(esMainActivity, "复制中...");
                CommonDocItemMgr.getInstance().copyDocItemsAsyn(CommonDocOperateViewHelper.covertObjectToList(adapter.getSelectedDataList()), new ICommonTaskResultListener() {
                    @Override
                    public void onTaskOver() {
                        CommonDocItemMgr.getInstance().updateList();
                        WaitCircleProgressDialog.dismiss();
                        switchDisableSelectedMode();
                    }
                });
            }
        });
        // The toolbar's more button opens the batch PDF popup built by onSelectedModeMore.
        multiSelectToolbarView.viewMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSelectedModeMore(view);
            }
        });

        // These views are looked up here rather than in the constructor. This makes both
        // select-mode switches depend on this method having run.
        llHeadSettingView = viewFinder.findViewById(R.id.ll_viewsetting);
        llFolderSelectToolbar = viewFinder.findViewById(R.id.ll_folderselecttoolbar);
        llFolderSelectToolbar.setVisibility(View.GONE);
        // Only groups are taken from the selection, and documents are ignored. Selection mode ends
        // right away, whether or not any group was selected and before the delete dialog is
        // answered.
        viewFinder.findViewById(R.id.tv_multifolderdelete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Object> selectedList = adapter.getSelectedDataList();
                List<GroupEntity> selectedGrouList = new ArrayList<>();
                for(Object o : selectedList){
                    if(o instanceof GroupEntity){
                        selectedGrouList.add((GroupEntity) o);
                    }
                }
                if (!selectedGrouList.isEmpty()) {
                    GroupOperateViewHelper.showGroupDeleteDialog(esMainActivity, selectedGrouList, CommonDocItemMgr.getInstance().getGroupMgr());
                }

                switchDisableSelectedMode();
            }
        });

        // The pending group move is handed to ESTypeGroupMoveMgr before the move screen opens.
        // With no groups selected, nothing is registered and no screen opens, but selection mode
        // still ends.
        viewFinder.findViewById(R.id.tv_multifoldermove).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Object> selectedList = adapter.getSelectedDataList();
                List<GroupEntity> selectedGrouList = new ArrayList<>();
                for(Object o : selectedList){
                    if(o instanceof GroupEntity){
                        selectedGrouList.add((GroupEntity) o);
                    }
                }
                if (!selectedGrouList.isEmpty()) {
                    ESTypeGroupMoveMgr.getInstance().startMovingItems(new GroupItemMove(CommonDocItemMgr.getInstance().getGroupMgr(), selectedGrouList));
                    ARouter.getInstance().build("/app/MoveToGroupActivity").navigation();

                }
                switchDisableSelectedMode();
            }
        });

        // Picks the selection mode from what the current rows hold. Folders and documents together
        // ask the user through a popup, one kind alone starts that mode directly, and a list with
        // neither, such as only the help card, does nothing. The snapshot document counts as a
        // document here.
        viewFinder.findViewById(R.id.iv_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean hasDocItem = false;
                boolean hasFolder = false;
                for(Object o : adapter.getDatas()){
                    boolean isGroup = (o instanceof GroupEntity);
                    if(isGroup){
                        hasFolder = true;
                    }else if(o instanceof DocItemEntity){
                        hasDocItem = true;
                    }
                }
                if(hasDocItem && hasFolder){
                    showSelectMorePopWindow(v);
                }else if(hasDocItem){
                    switchMultiSelectedMode(true, false);
                }else if(hasFolder){
                    switchMultiSelectedMode(true, true);
                }
            }
        });


    }

    /**
     * Places the popup to the left of the button by the popup's width plus 4dp, with its top 110dp
     * above the button's top. Each choice dismisses it and starts the matching mode.
     */
    public void showSelectMorePopWindow(View view){
        PopWindWrap popWindWrap = new PopWindWrap(esMainActivity, R.layout.popupwin_selecttype, new PopWindWrap.IPopupShowConfigCallback() {
            @Override
            public void initView(final PopWindWrap warpWindow, View contentView) {
                contentView.findViewById(R.id.ll_docselect).setOnClickListener(warpWindow);
                contentView.findViewById(R.id.ll_folderselect).setOnClickListener(warpWindow);
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                warpWindow.popupWindow.setFocusable(true);
                warpWindow.popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0] - warpWindow.popupWindow.getWidth() - UIUtils.dip2px(esMainActivity, 4), location[1] - UIUtils.dip2px(esMainActivity, 110));
            }

            @SuppressLint("WrongViewCast")
            @Override
            public void onViewClick(PopWindWrap warpWindow, View view) {
                int viewID = view.getId();
                if(R.id.ll_folderselect == viewID){
                    warpWindow.dismiss();
                    switchMultiSelectedMode(true, true);
                }else if(R.id.ll_docselect == viewID){
                    warpWindow.dismiss();
                    switchMultiSelectedMode(true, false);
                }
            }
        });
    }

    /**
     * Shows the batch PDF action from the selection toolbar. The popup's vertical offset is the
     * measured content height minus 10dp.
     */
    void onSelectedModeMore(View view){
        PopWindWrap popWindWrap = new PopWindWrap(esMainActivity, R.layout.popupwin_mainselectmore, new PopWindWrap.IPopupShowConfigCallback() {
            @Override
            public void initView(final PopWindWrap warpWindow, View contentView) {
                contentView.findViewById(R.id.tv_batchgenpdf).setOnClickListener(warpWindow);
                warpWindow.setLocation(view, Gravity.NO_GRAVITY, contentView.getMeasuredHeight() - UIUtils.dip2px(esMainActivity, 10) );
            }

            @Override
            public void onViewClick(PopWindWrap warpWindow, View view) {
                int viewID = view.getId();
                if(R.id.tv_batchgenpdf == viewID) {
                    // The selection is copied into a list before switchDisableSelectedMode runs.
                    // If the list is empty, the popup stays open and a toast is shown instead.
                    List<DocItemEntity> docItemEntityList = CommonDocOperateViewHelper.covertObjectToList(adapter.getSelectedDataList());
                    if (docItemEntityList.isEmpty()) {
                        esMainActivity.showToast("请选择文档");
                        return;
                    }
                    warpWindow.dismiss();
                    switchDisableSelectedMode();
                    onStartGenPDFBatch(docItemEntityList);
                }
            }
        });
    }

    /**
     * Repeats the empty check, so any list can be passed. A non-empty list is handed to the
     * Flutter batch PDF page.
     */
    void onStartGenPDFBatch(List<DocItemEntity> docItemEntityList) {
        if (docItemEntityList.isEmpty()) {
            return;
        }
        FlutterOpenPageViewHelper.openBatchGenPDFPage(docItemEntityList);
    }

    /**
     * Turns off adapter selection, tells the activity, hides both toolbars, shows the header and
     * the float button, and notifies the snapshot view and the listener. It does nothing until
     * setMultiSelectToolbarView has run. snapShotDocViewHelper is used without a null check, so
     * initSnapShotDocView must have run too.
     */
    public void switchDisableSelectedMode(){
        if(multiSelectToolbarView != null) {
            adapter.enableSelect(false);
            esMainActivity.switchMultiMode(false);
            multiSelectToolbarView.setVisibility(View.GONE);
            llFolderSelectToolbar.setVisibility(View.GONE);
            llHeadSettingView.setVisibility(View.VISIBLE);
            llFloatBtn.setVisibility(View.VISIBLE);
            snapShotDocViewHelper.onSelectModeSwitch(false);
            if(selectSwitchListener != null) {
                selectSwitchListener.onSelectSwitch(false);
            }
        }
    }

    /**
     * Returns at once while searching. On entry, each row is marked selectable or not before
     * selection is enabled. In folder mode only groups other than the recycle bin qualify, and in
     * document mode only documents other than the snapshot document; help cards and unknown types
     * never do. Example, folder mode over [recycleBin, groupA, doc1]: false, true, false.
     */
    public void switchMultiSelectedMode(boolean bSelect, boolean isFolderMode) {
        if (esMainActivity.getSearchViewHelper().isInSearchMode()) {
            return;
        }
        if(multiSelectToolbarView != null) {
            if(bSelect) {
                boolean isDocMode = !isFolderMode;
                for(int i = 0; i < adapter.getItemCount(); i++){
                    Object o = adapter.getDatas().get(i);
                    if(o instanceof GroupEntity){
                        if(isDocMode){
                            adapter.setItemCanSelect(i, false);
                            continue;
                        }
                        GroupEntity e = (GroupEntity)o;
                        adapter.setItemCanSelect(i, !CommonDocItemMgr.getInstance().isRecycleBinGroup(e));
                    }else if(o instanceof DocItemEntity){
                        if(!isDocMode){
                            adapter.setItemCanSelect(i, false);
                            continue;
                        }
                        DocItemEntity e = (DocItemEntity)o;
                        adapter.setItemCanSelect(i, !CommonDocItemMgr.getInstance().isSnapDoc(e));
                    }else{
                        adapter.setItemCanSelect(i, false);
                    }
                }
            }
            // Selection is enabled only after the per-row flags are set. onItemSelected runs on
            // entry so the count and the select-all box start from the current state.
            adapter.enableSelect(bSelect);
            esMainActivity.switchMultiMode(bSelect);
            if(bSelect){
                onItemSelected();
            }
            // Visibility first follows bSelect, then the toolbar of the other mode is hidden, so
            // at most one toolbar shows. The float button is hidden for both values of bSelect;
            // switchDisableSelectedMode is the path that shows it again.
            llHeadSettingView.setVisibility(bSelect ? View.GONE : View.VISIBLE);
            multiSelectToolbarView.setVisibility(bSelect ? View.VISIBLE : View.GONE);
            llFolderSelectToolbar.setVisibility(bSelect ? View.VISIBLE : View.GONE);
            llFloatBtn.setVisibility(View.GONE);
            if(isFolderMode){
                multiSelectToolbarView.setVisibility(View.GONE);
            }else{
                llFolderSelectToolbar.setVisibility(View.GONE);
            }
            snapShotDocViewHelper.onSelectModeSwitch(bSelect);
            if(selectSwitchListener != null) {
                selectSwitchListener.onSelectSwitch(bSelect);
            }
        }
    }

    /**
     * Pushes the selected count to the activity and sets the select-all checkbox to match
     * isAllSelected. The toolbar null check comes only after the count update.
     */
    void onItemSelected(){
        int selectedCount = adapter.getSelectedDataList().size();
        esMainActivity.updateSelectedNum(selectedCount);
        if(multiSelectToolbarView != null) {
            if(adapter.isAllSelected()) {
                multiSelectToolbarView.cbAllselect.setChecked(true);
            }else{
                multiSelectToolbarView.cbAllselect.setChecked(false);
            }
        }
    }

    public boolean isEmpty(){
        // The help card counts as a row, so a list holding only that card is not empty.
        return adapter.getDatas().isEmpty();
    }


    /**
     * Returns true when it consumed the back press. It tries, in order: leaving selection mode,
     * closing the search bar, then going up one group. At the root group, or before the toolbar is
     * attached, it returns false so the activity handles back.
     */
    public boolean onBackPress(){
        if(multiSelectToolbarView == null)
            return false;
        if(adapter.isEnableSelected()){
            switchDisableSelectedMode();
            return true;
        }
        if(esMainActivity.checkAndSwitchSearchBar(true)){
            return true;
        }
        if(CommonDocItemMgr.getInstance().getGroupMgr().isCurRootGroup()){
            return false;
        }
        CommonDocItemMgr.getInstance().getGroupMgr().changeToParentGroup();
        changeToGroup();
        return true;
    }

    /**
     * An empty list only shows a toast. Otherwise the move is registered with ESTypeGroupMoveMgr
     * before navigating, then selection mode ends and the move is reported. Both the selection
     * toolbar and the single-item menu use this method.
     */
    public void startMoveItems(List<DocItemEntity> moveItems){
        if(moveItems.size() == 0) {
            ToastUtil.showToast(esMainActivity, LanMgr.getString(R.string.notselectanydocument));
            return;
        }

        ESTypeGroupMoveMgr.getInstance().startMovingItems(new CommonDocItemMove(moveItems));
        ARouter.getInstance().build("/app/MoveToGroupActivity").navigation();
        switchDisableSelectedMode();
        UserActionReport.getInstance().reportEvent(UserActionReport.CUSTOMEVENT.CT_CommonMove);
    }

    /**
     * Builds a menu for one document, globalViewItem, next to addBtn. Each action dismisses the
     * popup. Wrapping the item in a one-element list lets the list-based helpers act on a single
     * document.
     */
    public void showPopWindow(View addBtn, final DocItemEntity globalViewItem){
        LayoutInflater inflater = (LayoutInflater) esMainActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.popupwin_item_more, null);
        // measure(0, 0) passes UNSPECIFIED specs, so the content's natural width is known before
        // the popup exists. showAtLocation below needs that width from getMeasuredWidth.
        contentView.measure(0, 0);

        contentView.findViewById(R.id.ll_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                new DocShareSelectDialog(esMainActivity, globalViewItem).show();
            }
        });

        contentView.findViewById(R.id.ll_rename).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonDocOperateViewHelper.showRenameDialog(esMainActivity, globalViewItem, new CommonDialogHelper.IDialogListener() {
                    @Override
                    public void onComfirm() {

                    }
                });
                popupWindow.dismiss();
            }
        });

        contentView.findViewById(R.id.ll_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonDocOperateViewHelper.showDeleteDialog(esMainActivity, new ArrayList<DocItemEntity>() {
                    {
                        add(globalViewItem);
                    }
                }, new CredentialsOperateViewHelper.IOnSelectListener() {
                    @Override
                    public void onMoveItemSelect() {

                    }

                    @Override
                    public void onDeleteConfirm() {
                        // On confirm, the same exit path as the toolbar delete runs.
                        switchDisableSelectedMode();
                    }
                });
                popupWindow.dismiss();
            }
        });

        contentView.findViewById(R.id.ll_exportalbum).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonDocOperateViewHelper.saveToAlbum(esMainActivity, new ArrayList<DocItemEntity>() {
                    {
                        add(globalViewItem);
                    }
                });
                popupWindow.dismiss();
            }
        });
        contentView.findViewById(R.id.ll_emailmyself).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                DocShareSelectDialog docShareSelectDialog = new DocShareSelectDialog(esMainActivity, globalViewItem, true);
                docShareSelectDialog.show();
                UserActionReport.getInstance().reportEvent(UserActionReport.CUSTOMEVENT.CT_CommonMailToSelf);
            }
        });

        contentView.findViewById(R.id.ll_move).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startMoveItems(new ArrayList<DocItemEntity>() {
                    {
                        add(globalViewItem);
                    }
                });
                popupWindow.dismiss();
            }
        });

        contentView.findViewById(R.id.ll_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the toolbar copy, the finished task only reloads the list and closes the
                // progress dialog; selection mode is not touched.
                WaitCircleProgressDialog.showProgressDialog(esMainActivity, "复制中...");
                CommonDocItemMgr.getInstance().copyDocItemsAsyn(new ArrayList<DocItemEntity>() {
                    {
                        add(globalViewItem);
                    }
                }, new ICommonTaskResultListener() {
                    @Override
                    public void onTaskOver() {
                        CommonDocItemMgr.getInstance().updateList();
                        WaitCircleProgressDialog.dismiss();
                    }
                });
                popupWindow.dismiss();
            }
        });

        contentView.findViewById(R.id.ll_refreshmodifytime).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The document's modify time is refreshed first, then filterAndNotify re-runs the
                // list filtering and notification so the new time shows.
                globalViewItem.refreshModifyTime(true);
                CommonDocItemMgr.getInstance().filterAndNotify();
                popupWindow.dismiss();
            }
        });

        // Example at density 3, with a 60x60 button at x=900, y=300 and a menu 400px wide. x =
        // 900-400+60-42+60 = 578, putting the menu's right edge 18px past the button's. y =
        // 300+60+12-60 = 312, so the menu overlaps the button's lower part.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int[] location = new int[2];
        addBtn.getLocationOnScreen(location);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(addBtn, Gravity.NO_GRAVITY, location[0] - contentView.getMeasuredWidth() + addBtn.getWidth() - UIUtils.dip2px(esMainActivity, 14) + UIUtils.dip2px(esMainActivity, 20), location[1] + addBtn.getHeight() + UIUtils.dip2px(esMainActivity, 4) - UIUtils.dip2px(esMainActivity, 20));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    /**
     * Applies the display type already saved in DocItemViewTypeHelper. All decorations are removed
     * first so spacing does not stack up over repeated switches. Setting the adapter to null and
     * back discards holders that were created with the old grid flag.
     */
    public void switchDisplayType() {
        if (DocItemViewTypeHelper.isDocGridView()) {
            while(rvMainlist.getItemDecorationCount() > 0) {
                rvMainlist.removeItemDecorationAt(0);
            }
            GridLayoutManager layoutManager = new GridLayoutManager(esMainActivity.getBaseContext(), 3, RecyclerView.VERTICAL, false);
            rvMainlist.setLayoutManager(layoutManager);
            rvMainlist.addItemDecoration(new GridSpacingItemDecoration(3, UIUtils.dip2px(esMainActivity.getBaseContext(), 8), true));
            rvMainlist.setAdapter(null);
            rvMainlist.setAdapter(adapter);
        }else{
            while(rvMainlist.getItemDecorationCount() > 0) {
                rvMainlist.removeItemDecorationAt(0);
            }
            LinearLayoutManager layoutManager = new LinearLayoutManager(esMainActivity.getBaseContext(), RecyclerView.VERTICAL, false);
            rvMainlist.setLayoutManager(layoutManager);
            rvMainlist.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets( Rect outRect,  View view, RecyclerView parent,  RecyclerView.State state) {
                    int dpValue = UIUtils.dip2px(esMainActivity.getBaseContext(), 2);
                    outRect.left = dpValue * 3;
                    outRect.right = dpValue * 3;
                    outRect.bottom = dpValue * 2;
                }
            });
            rvMainlist.setAdapter(null);
            rvMainlist.setAdapter(adapter);
        }
        // The list is reloaded only when the help card has items for the common-document label.
        if(!UseHelpItemMgr.getInstance().getItems(ESDocLabelMgr.commonDocLable).isEmpty()) {
            CommonDocItemMgr.getInstance().updateList();
        }
    }

    /**
     * Set by initSnapShotDocView. refreshSnapShotDoc checks it for null, but the select-mode
     * switches and the snapshot row's menu use it directly.
     */
    SnapShotDocViewHelper snapShotDocViewHelper = null;

    public void initSnapShotDocView(IViewFinder viewFinder) {
        snapShotDocViewHelper = new SnapShotDocViewHelper(esMainActivity, viewFinder);
    }

    public void refreshSnapShotDoc() {
        if (snapShotDocViewHelper != null) {
            snapShotDocViewHelper.refreshSnapShotDoc();
        }
    }

    /**
     * Asks for a name and creates a document in the current group. The dialog's minimum height is
     * 23% of the display height, for example 552px on a 2400px-tall screen. The keyboard is
     * requested after show, once the field is in a window.
     */
    public void newDoc() {
        final Dialog dialog = new Dialog(esMainActivity, R.style.NormalDialogStyle);
        View dialogView = LayoutInflater.from(esMainActivity).inflate(R.layout.dialog_newdoc, null);
        TextView tvCancel = dialogView.findViewById(R.id.tv_cancel);
        TextView tvConfirm = dialogView.findViewById(R.id.tv_confirm);
        final EditText etName = dialogView.findViewById(R.id.et_name);

        etName.setText("");
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(true);
        DisplayMetrics dm = UIUtils.getDisplayMetrics(esMainActivity);
        int shortSide = dm.heightPixels;
        dialogView.setMinimumHeight((int) (shortSide * 0.23f));

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Names longer than 200 characters are refused, and so are names already used in
                // the current group. In both cases the dialog stays open for another try.
                if(etName.getText().toString().length() > 200) {
                    ToastUtil.showToast(esMainActivity, LanMgr.getString(R.string.nameistoolongtips), Toast.LENGTH_LONG);
                    return;
                }
                if(CommonDocItemMgr.getInstance().nameHasExistInGroup(CommonDocItemMgr.getInstance().getGroupMgr().getCurrentGroupID(), etName.getText().toString())) {
                    ToastUtil.showToast(BaseApplication.getInstance(), LanMgr.getString(R.string.nameisexistneedreinput));
                    return;
                }
                // The document is created and the list reloaded before the dialog closes.
                CommonDocItemMgr.getInstance().createNewDoc(etName.getText().toString());
                CommonDocItemMgr.getInstance().updateList();
                dialog.dismiss();
            }
        });
        dialog.show();
        SoftInputHelper.lanuchSoftInput(esMainActivity, etName, true);
    }

    /**
     * Hides the float bar and the footer while searching. onCancelSearch restores both.
     */
    public void onStartSearch(){
        llFloatBtn.setVisibility(View.GONE);
        footView.setVisibility(View.GONE);
    }

    public void onCancelSearch(){
        // Resets the search through setSearchKeyAndUpdate before showing the float bar and footer
        // again.
        CommonDocItemMgr.getInstance().getDocSearch().setSearchKeyAndUpdate("");
        llFloatBtn.setVisibility(View.VISIBLE);
        footView.setVisibility(View.VISIBLE);
    }

    /**
     * Shows a progress dialog and creates a remark document asynchronously. When the result
     * arrives, it closes the dialog, makes comExeResult.data the current document and opens its
     * page with CreateRemarkDocKey set to true.
     */
    public void newRemarkDoc(BaseActivity baseActivity) {
        WaitCircleProgressDialog.showProgressDialog(baseActivity, "");
        CommonDocItemMgr.getInstance().createNewRemarkDocAsyn(new IComExeResultListener<DocItemEntity>() {
            @Override
            public void onResult(ComExeResult<DocItemEntity> comExeResult) {
                WaitCircleProgressDialog.dismiss();
                CommonDocItemMgr.getInstance().setCurDocItem(comExeResult.data);
                ARouter.getInstance().build("/app/DocPhotoListActivity").withBoolean("CreateRemarkDocKey", true).navigation();
            }
        });
    }

    /**
     * Called with true when selection mode starts and with false when it ends, from both switch
     * methods.
     */
    public interface ISelectSwitchListener{
        void onSelectSwitch(boolean bStartSelectMode);
    }

    public void showInRecycleBinItemMore(View btn, DocItemEntity globalViewItem){

    }
}
