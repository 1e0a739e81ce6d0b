/*
 * Drives the credentials list screen: a RecyclerView whose adapter mixes help entries, groups and
 * credential documents. The list is filled from CredentialsNotifyEvent, which arrives over
 * EventBus only while the helper is registered between onMainUiShow and onMainUiHide. Item clicks
 * lead to photo or PDF previews, into a group with the GroupHierarchyViewHelper breadcrumb
 * refreshed, or to per-item popups. A long press enters multi-select mode, which swaps the
 * floating buttons for MultiSelectToolbarView. Back presses unwind multi-select, then search, then
 * group levels, all against the group manager held by the CredentialsEntityMgr singleton.
 */
package com.obrora.escore.ui;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrora.escore.ESMainActivity;
import com.obrora.escore.R;
import com.obrora.escore.model.Bean.DocItemEntity;
import com.obrora.escore.model.Bean.GroupEntity;
import com.obrora.escore.model.credentials.CredentialsEntityMgr;
import com.obrora.escore.model.credentials.CredentialsItemMove;
import com.obrora.escore.model.credentials.CredentialsNotifyEvent;
import com.obrora.escore.model.esdoc.CommonDocItemMgr;
import com.obrora.escore.model.esdoc.ESDocLabelMgr;
import com.obrora.escore.model.esdoc.ESTypeGroupMoveMgr;
import com.obrora.escore.model.useranalysis.UserActionReport;
import com.obrora.escore.ui.adapter.viewholder.CredentialsItemViewHolder;
import com.obrora.escore.ui.adapter.viewholder.GroupViewHolder;
import com.obrora.escore.ui.adapter.viewholder.UseHelpItemViewHolder;
import com.obrora.escore.ui.fragment.eventbean.MainScrollEvent;
import com.obrora.escore.ui.userguide.UseHelpItemMgr;
import com.obrora.escore.ui.viewhelper.AsynWrapViewHelper;
import com.obrora.escore.ui.viewhelper.PdfViewStartHelper;
import com.obrora.escore.widget.IViewFinder;
import com.obrora.escore.widget.MultiSelectToolbarView;
import com.obrora.modbase.adapter.CommonRecyclerViewAdapter;
import com.obrora.modbase.adapter.CommonViewHolder;
import com.obrora.modbase.adapter.OnItemSelectedListener;
import com.obrora.modbase.adapter.OnRecyclerViewItemClickListener;
import com.obrora.modbase.utils.ToastUtil;
import com.obrora.modbase.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//证件相关业务展示与逻辑处理核心类
public class CredentialsListViewHelper {
    static final String TAG = "CredentialsListViewHelper";

    RecyclerView rvMainlist;//证件列表视图
    /**
     * Breadcrumb list of the current group path, handed to groupHierarchyViewHelper.
     */
    RecyclerView rvGroupHier;
    GroupHierarchyViewHelper groupHierarchyViewHelper;
    /**
     * Null until setMultiSelectToolbarView is called. Until then switchMultiSelectedMode does
     * nothing and onBackPress returns false.
     */
    MultiSelectToolbarView multiSelectToolbarView;
    protected ESMainActivity esMainActivity = null;
    View noDataView;
    /**
     * Floating button container, hidden while multi-select mode is on.
     */
    View llFloatBtn;

    //证件列表适配器
    CommonRecyclerViewAdapter<CommonViewHolder,Object> adapter = new CommonRecyclerViewAdapter<CommonViewHolder,Object>() {
        static final int GROUP_TYPE = 0;
        static final int CREDENTIALS_TYPE = 1;
        static final int USEHELP_TYPE = 2;
        // Anything that is neither a GroupEntity nor a help bean is treated as a credential
        // document, so only those three kinds may be put in the list.
        @Override
        public int getItemViewType(int position) {
            if (mDatas.get(position) instanceof GroupEntity) {
                return GROUP_TYPE;
            }else if(mDatas.get(position) instanceof UseHelpItemMgr.UseHelpItemBean){
                return USEHELP_TYPE;
            }
            return CREDENTIALS_TYPE;
        }

        @Override
        protected CommonViewHolder viewHolderCreator(ViewGroup parent, int viewType, View inflate) {
            if (viewType == GROUP_TYPE){
                GroupViewHolder ret =  new GroupViewHolder(inflate);
                // Group rows receive the manager's doc search object when they are created, not
                // when they are bound.
                ret.setDocSearch(CredentialsEntityMgr.getInstance().getDocSearch());
                return ret;
            }else if(viewType == USEHELP_TYPE){
                return new UseHelpItemViewHolder(inflate);
            }
            return new CredentialsItemViewHolder(inflate);
        }

        @Override
        protected void initSelectStates(List list, boolean bloadMore) {
            if(!bloadMore){
                dataSelectedStates.clear();
                selectedList.clear();
            }

            for (int i = 0; i < list.size(); i++) {
                DataSelectStates dataSelectStates = new DataSelectStates(list.get(i),selectedList);

                if (list.get(i) instanceof GroupEntity){
                    dataSelectStates.isEnableSelect = false;
                }else if(list.get(i) instanceof UseHelpItemMgr.UseHelpItemBean ){
                    dataSelectStates.isEnableSelect = false;
                }
                dataSelectedStates.add(dataSelectStates);
            }
        }
    };
    public CredentialsListViewHelper(ESMainActivity esMainActivity,RecyclerView rvMainlist,RecyclerView rvGroupHier, View noDataView,IViewFinder finder) {
        this.rvMainlist = rvMainlist;
        this.rvGroupHier = rvGroupHier;
        this.esMainActivity = esMainActivity;
        this.noDataView = noDataView;
        this.llFloatBtn = finder.findViewById(R.id.ll_mainfloatbtn);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(esMainActivity.getBaseContext(), LinearLayoutManager.VERTICAL, false);
        this.rvMainlist.setLayoutManager(mLinearLayoutManager);

        // The base unit comes from UIUtils.dip2px(context, 2). Left and right get three times that
        // unit and the bottom gets one. For example, a base of 4 px gives 12 px sides and a 4 px
        // bottom gap.
        this.rvMainlist.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int dpValue = UIUtils.dip2px(esMainActivity.getBaseContext(),2);
                outRect.left = dpValue * 3;
                outRect.right = dpValue * 3;
                outRect.bottom = dpValue * 1;
            }
        });

        this.rvMainlist.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Every scroll delta is forwarded, and onScrollEvent filters it down to direction
                // changes.
                onScrollEvent(dx,dy);
            }
        });
        adapter.setOnViewItemListener(new OnRecyclerViewItemClickListener<Object>() {

            @Override
            public void onClick(View v, Object data, int pos) {
                int viewId = v.getId();
                if( R.id.tv_more == viewId){
                    if( data instanceof GroupEntity )
                        GroupOperateViewHelper.showItemMorePopWindowSimple(esMainActivity,v,(GroupEntity) data, CredentialsEntityMgr.getInstance().getGroupMgr());
                    else
                    {
                        CredentialsOperateViewHelper.showPopWindow(esMainActivity, v, (DocItemEntity) data, new CredentialsOperateViewHelper.IOnSelectListener() {
                            @Override
                            public void onMoveItemSelect() {
                                // A single item is moved through the same path as a
                                // multi-selection, by wrapping it in a one-element list.
                                startMoveItems(new ArrayList<DocItemEntity>(){{add((DocItemEntity) data);}});
                            }

                            @Override
                            public void onDeleteConfirm() {

                            }
                        });
                    }
                }else if( R.id.tv_close == viewId){
                    // Hides the credentials help entry and reloads, so the list is rebuilt without
                    // it.
                    UseHelpItemMgr.getInstance().setNotDisplay(ESDocLabelMgr.credentialsLable);
                    CredentialsEntityMgr.getInstance().updateList();
                }else if( R.id.iv_pdfpreview == viewId){
                    //pdf预览
                    CommonDocItemMgr.getInstance().setCurDocItem((DocItemEntity) data);
                    // The entity is read back from CommonDocItemMgr right after being stored
                    // there, so the viewer opens the document just set as current.
                    PdfViewStartHelper.startPdfViewActivity(CommonDocItemMgr.getInstance().getCurDocItem().getItemEntity());
                }
            }

            @Override
            public void onItemClick(Object data, int pos) {
                if (data instanceof DocItemEntity){
                    //跳转至图片预览
                    CredentialsEntityMgr.getInstance().setCurEntity((DocItemEntity) data);
                    ARouter.getInstance().build("/app/CredPhotosPreviewActivity").navigation();
                }else if (data instanceof GroupEntity){
                    //跳转至组内
                    CredentialsEntityMgr.getInstance().getGroupMgr().setCurrentGroup((GroupEntity) data);
                    changeToGroup();
                }else if( data instanceof UseHelpItemMgr.UseHelpItemBean){
                    //跳转至帮助
                    ARouter.getInstance().build("/app/CredentialScanUseHelpActivity").navigation();
                }
            }

            @Override
            public void onItemLongClick(View v,Object o,int pos) {
                // Entering multi-select is refused while the search bar is active or before the
                // toolbar view is set.
                switchMultiSelectedMode(true);
            }
        });

        adapter.setOnItemSelectedListener(new OnItemSelectedListener<Object>() {
            @Override
            public void onItemSelected(Object data,boolean selected) {
                // Any selection change refreshes the selected count and the select-all checkbox.
                CredentialsListViewHelper.this.onItemSelected();
            }

        });

        this.rvMainlist.setAdapter(adapter);
        // A breadcrumb click triggers the same refresh as entering a group from the list.
        groupHierarchyViewHelper = new GroupHierarchyViewHelper(rvGroupHier, CredentialsEntityMgr.getInstance().getGroupMgr(), new GroupHierarchyViewHelper.IGroupHierViewItemClickListener() {
            @Override
            public void onViewItemClick(GroupHierarchyViewHelper.GroupHierViewItem item) {
                changeToGroup();
            }
        });
    }
    public boolean isEmpty(){
        // Counts adapter entries, so a visible help entry makes the list non-empty even with no
        // groups or documents.
        return adapter.getDatas().isEmpty();
    }
    void changeToGroup(){
        groupHierarchyViewHelper.updateList();
        esMainActivity.chageToGroup();
    }
    public void viewInitData(){
        onMainUiShow();
    }

    public void onMainUiShow() {
        // The registration check avoids a second register on repeated shows, which EventBus
        // rejects.
        if(!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        // The reload is skipped during multi-select so the current selection is not replaced.
        // Otherwise updateList runs through AsynWrapViewHelper, and the rows themselves are set in
        // onDataListEvent.
        if(!adapter.isEnableSelected()){
            new AsynWrapViewHelper(esMainActivity,""){
                @Override
                public void run() {
                    CredentialsEntityMgr.getInstance().updateList();
                }
            };

        }
    }

    /**
     * Once unregistered, data events are ignored until the next onMainUiShow.
     */
    public void onMainUiHide() {
        if(EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }
    //数据更新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataListEvent(CredentialsNotifyEvent event) {
        // Rows are ordered as help entries (only at the root group), then groups, then documents,
        // matching the type checks in the adapter.
        ArrayList<Object> tmplist = new ArrayList<>();
        if(CredentialsEntityMgr.getInstance().getGroupMgr().isCurRootGroup())
            tmplist.addAll(UseHelpItemMgr.getInstance().getItems(ESDocLabelMgr.credentialsLable));
        tmplist.addAll(event.groupEntitiyList);
        tmplist.addAll(event.docEntityList);
        adapter.setData(tmplist);
        // The title count comes from the manager's list count, not from tmplist, so help entries
        // are not counted there.
        esMainActivity.getTitleAndSelectTypeViewHelper().updateForCount(CredentialsEntityMgr.getInstance().getListCount());
        int nsize = tmplist.size();
        // The empty view is toggled only at the root group. Inside a subgroup an empty list keeps
        // the RecyclerView visible. At the root, zero groups and documents plus one help entry
        // gives nsize 1, so the list stays shown.
        if(CredentialsEntityMgr.getInstance().getGroupMgr().isCurRootGroup()){
            this.rvMainlist.setVisibility(nsize == 0 ? View.GONE: View.VISIBLE);
            noDataView.setVisibility(nsize == 0 ? View.VISIBLE : View.GONE);
        }

    }
    /**
     * Last reported direction (true means dy was negative). bFirst forces the first non-zero
     * scroll to be reported whatever its direction.
     */
    boolean bDirectionUp = false;
    boolean bFirst = true;
    /**
     * Posts MainScrollEvent only when the direction changes. For example, dy of -5 then -3 posts
     * once with true, and a following +4 posts once with false.
     */
    public void onScrollEvent(int dx, int dy){
        if(dy == 0) return;
        boolean bDirection = (dy < 0);

        if(bDirection == bDirectionUp && !bFirst) return;
        bFirst = false;
        bDirectionUp = bDirection;
        EventBus.getDefault().post(new MainScrollEvent(bDirection));
    }
    /**
     * The toolbar starts hidden. Delete, move and save each stop with a toast when nothing is
     * selected.
     */
    public void setMultiSelectToolbarView(MultiSelectToolbarView toolbarView) {
        multiSelectToolbarView = toolbarView;
        multiSelectToolbarView.setVisibility(View.GONE);
        multiSelectToolbarView.setListener(new MultiSelectToolbarView.IViewClickListener() {
            @Override
            public void onDeleteClick() {
                if(adapter.getSelectedDataCount() ==0){
                    ToastUtil.showToast(esMainActivity,"请选择要删除的项");
                    return;
                }
                CredentialsOperateViewHelper.showDeleteDialog(esMainActivity, CredentialsOperateViewHelper.covertObjectToList(adapter.getSelectedDataList()), new CredentialsOperateViewHelper.IOnSelectListener() {
                    @Override
                    public void onDeleteConfirm() {
                        // Multi-select is left only after the delete is confirmed, not when the
                        // dialog is cancelled.
                        switchMultiSelectedMode(false);
                    }

                    @Override
                    public void onMoveItemSelect() {

                    }
                });
            }

            @Override
            public void onMoveClick() {
                if(adapter.getSelectedDataCount() ==0){
                    ToastUtil.showToast(esMainActivity,"请选择要移动的项");
                    return;
                }
                startMoveItems(CredentialsOperateViewHelper.covertObjectToList(adapter.getSelectedDataList()));
            }

            @Override
            public void onSaveClick() {
                if(adapter.getSelectedDataCount() ==0){
                    ToastUtil.showToast(esMainActivity,"请选择要保存的项");
                    return;
                }
                // The selection is captured before multi-select is switched off below.
                // switchMultiSelectedMode follows the wrapWriteExtSto call directly rather than
                // waiting for the save runnable.
                final List<DocItemEntity> saveList = CredentialsOperateViewHelper.covertObjectToList(adapter.getSelectedDataList());
                esMainActivity.wrapWriteExtSto(new Runnable() {
                    @Override
                    public void run() {
                        CredentialsOperateViewHelper.saveToAlbum(saveList);
                    }
                });
                switchMultiSelectedMode(false);
            }

            @Override
            public void onAllCheckClick(CheckBox checkBox) {
                if(null != multiSelectToolbarView){
                    // The checkbox state after the click decides between selecting and unselecting
                    // everything.
                    if(checkBox.isChecked()){
                        adapter.selectAll();
                    }
                    else
                        adapter.unSelectAll();
                }
            }
        });
    }

    /**
     * Switches the adapter, activity, floating buttons and toolbar together, so they never
     * disagree about the mode.
     */
    public void switchMultiSelectedMode(boolean bEnable) {
        if(bEnable && esMainActivity.getSearchViewHelper().isInSearchMode())
            return;
        if(null == multiSelectToolbarView)
            return;
        adapter.enableSelect(bEnable);
        esMainActivity.switchMultiMode(bEnable);
        llFloatBtn.setVisibility(bEnable ? View.GONE : View.VISIBLE);
        // On entry the count and select-all checkbox are synced immediately, e.g. to 0 selected.
        if(bEnable)
            onItemSelected();
        multiSelectToolbarView.setVisibility(bEnable ? View.VISIBLE:View.GONE);
    }
    void onItemSelected(){
        // The count shown comes from the adapter's selected list, and the select-all box simply
        // mirrors isAllSelected.
        int nSelected = adapter.getSelectedDataList().size();
        esMainActivity.updateSelectedNum(nSelected);
        if(null != multiSelectToolbarView){
            if(adapter.isAllSelected())
                multiSelectToolbarView.cbAllselect.setChecked(true);
            else
                multiSelectToolbarView.cbAllselect.setChecked(false);
        }
    }

    /**
     * Returns true when the press was consumed. The steps run in order: leave multi-select, close
     * search, then go up one group. It returns false at the root with neither mode active.
     */
    public boolean onBackPress() {
        if(multiSelectToolbarView == null){
            return false;
        }
        if(adapter.isEnableSelected()){
            switchMultiSelectedMode(false);
            return true;
        }else{
            if(esMainActivity.checkAndSwitchSearchBar(true)){
                return true;
            }else{
                if(!CredentialsEntityMgr.getInstance().getGroupMgr().isCurRootGroup()){
                    CredentialsEntityMgr.getInstance().getGroupMgr().changeToParentGroup();
                    changeToGroup();
                    return true;
                }
            }
        }

        return false;
    }
    //移动组内项
    void startMoveItems(List<DocItemEntity> moveDocList){
        // An empty list only shows a toast. Otherwise the move is registered with
        // ESTypeGroupMoveMgr before the target activity opens, and multi-select is then turned
        // off.
        if(moveDocList.size() == 0){
            ToastUtil.showToast(esMainActivity,"没有选中任何文件");
        }else{
            ESTypeGroupMoveMgr.getInstance().startMovingItems(new CredentialsItemMove(moveDocList));
            ARouter.getInstance().build("/app/MoveCredToGroupActivity").navigation();
            switchMultiSelectedMode(false);
            UserActionReport.getInstance().reportEvent(UserActionReport.CUSTOMEVENT.CT_CredentialsItemMove);
        }
    }
    public int getCurDataCount() {
        // Includes help and group rows, unlike the document count shown in the title.
        return adapter.getItemCount();
    }
}
