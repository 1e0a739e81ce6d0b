/*
 * Drives the main form list screen: a three-column grid showing the current group's subgroups
 * followed by its form entries, plus a group breadcrumb list, an empty-state view and a
 * multi-select toolbar. Each refresh takes a FormUpdateListBean from FormItemMgr.updateItemList
 * and passes it to onDataUpdate, which rebuilds the adapter's list and toggles the grid and empty
 * view. Tapping a group, tapping a breadcrumb and pressing back in a subgroup all end in
 * changeToGroup. A long press enters multi-select mode, where toolbar buttons delete, move, merge
 * or package the selected forms, most of them then returning to normal mode.
 */
package com.obrora.escore.ui.viewhelper.form;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrora.escore.ESMainActivity;
import com.obrora.escore.R;
import com.obrora.escore.model.Bean.GroupEntity;
import com.obrora.escore.model.esdoc.ESTypeGroupMoveMgr;
import com.obrora.escore.model.form.FormItemMgr;
import com.obrora.escore.model.form.FormItemMove;
import com.obrora.escore.model.form.bean.FormRegItemEntity;
import com.obrora.escore.model.form.bean.FormUpdateListBean;
import com.obrora.escore.ui.CommonDialogHelper;
import com.obrora.escore.ui.GroupHierarchyViewHelper;
import com.obrora.escore.ui.GroupOperateViewHelper;
import com.obrora.escore.ui.adapter.viewholder.FormRegItemViewHolder;
import com.obrora.escore.ui.adapter.viewholder.GroupViewHolder;
import com.obrora.escore.ui.adapter.viewholder.UseHelpItemViewHolder;
import com.obrora.escore.ui.viewhelper.AsynWrapViewHelper;
import com.obrora.escore.ui.viewhelper.FlutterOpenPageViewHelper;
import com.obrora.escore.ui.viewhelper.IOnPopMoreClickListener;
import com.obrora.escore.widget.IViewFinder;
import com.obrora.modbase.ICommonListener;
import com.obrora.modbase.adapter.CommonRecyclerViewAdapter;
import com.obrora.modbase.adapter.CommonViewHolder;
import com.obrora.modbase.adapter.OnItemSelectedListener;
import com.obrora.modbase.adapter.OnRecyclerViewItemClickListener;
import com.obrora.modbase.adapter.RecyclerViewAdapterBase;
import com.obrora.modbase.utils.ToastUtil;
import com.obrora.modbase.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class FormMainListViewHelper {

    RecyclerView rvGroupHier;
    RecyclerView recyclerView;
    ESMainActivity mainActivity;
    GroupHierarchyViewHelper groupHierarchyViewHelper;
    View selectToolbarView;
    CheckBox cbAllselect;

    View floatMenuView;
    View noDataView;
    public static final String TAG = "FormMainListViewHelper";

    /**
     * Mixed adapter holding both GroupEntity and FormRegItemEntity objects in one list; the view
     * type is picked per position from the object's class.
     */
    CommonRecyclerViewAdapter<CommonViewHolder,Object> adapter = new CommonRecyclerViewAdapter<CommonViewHolder, Object>() {
        @Override
        public int getItemViewType(int position) {
            // Only form entries get DT_ITEM; any other object, in practice a GroupEntity, is drawn
            // as a group.
            if(mDatas.get(position) instanceof FormRegItemEntity){
                return DT_ITEM;
            }
            return DT_GROUP;
        }

        @Override
        protected CommonViewHolder viewHolderCreator(ViewGroup parent, int viewType, View itemView) {
            if(viewType == DT_GROUP){
                //返回自定义的ViewHolder、adapter会根据position自动调用onBindViewHolder
                return new GroupViewHolder(itemView, true);
            }
            if(viewType == DT_ITEM){

                return new FormRegItemViewHolder(itemView);
            }
            // Reached only for a view type other than DT_GROUP or DT_ITEM, which getItemViewType
            // never returns.
            return null;
        }

        @Override
        protected void initSelectStates(List<Object> mDatas, boolean isEnableSelect){
            if(!isEnableSelect) {   //多选  dataSelectedStates 必须保留 用于onBindViewHolder 第一次的状态
                // Turning selection off drops both the per-item states and the selected list;
                // turning it on keeps them, and in both cases one new state per current item is
                // then appended, sharing selectedList.
                dataSelectedStates.clear();
                selectedList.clear();
            }
            for (int i = 0; i < mDatas.size(); i++) {
                RecyclerViewAdapterBase.DataSelectStates dataSs = new RecyclerViewAdapterBase.DataSelectStates(mDatas.get(i), selectedList);
                if(mDatas.get(i) instanceof GroupEntity){
                    // Groups can never be ticked, so multi-select actions and select-all only ever
                    // see form entries.
                    dataSs.isEnableSelect = false;
                }else if(mDatas.get(i) instanceof UseHelpItemViewHolder){
                    dataSs.isEnableSelect = false;
                }
                dataSelectedStates.add(dataSs);
            }
        }
    };
    /**
     * Last list result shown; null until the first onDataUpdate, which getCurDataCount relies on.
     */
    FormUpdateListBean listEventBean;
    /**
     * mainActivity must be assigned before initView, because the layout manager and item
     * decoration read its context.
     */
    public FormMainListViewHelper(ESMainActivity mainAct, IViewFinder iViewFinder){
        this.mainActivity = mainAct;
        initView(iViewFinder);
    }

    /**
     * View-type codes returned by the adapter's getItemViewType and matched in viewHolderCreator.
     */
    final static int DT_ITEM = 1;
    final static int DT_GROUP = 2;
    public void initView(IViewFinder iViewFinder){

        recyclerView = (RecyclerView) iViewFinder.findViewById(R.id.rv_mainlist);
        rvGroupHier = (RecyclerView) iViewFinder.findViewById(R.id.rv_grouphier);
        // Three columns, vertical scrolling, not reversed.
        GridLayoutManager layoutManager = new GridLayoutManager(mainActivity.getBaseContext(), 3, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Base unit is 2dp in pixels; sides get three units, top and bottom one. At a
                // density of 2, margin is 4px, giving 12px left and right and 4px top and bottom
                // per cell.
                int margin = UIUtils.dip2px(mainActivity.getBaseContext(), 2 );
                outRect.left = outRect.right = 3 * margin;
                outRect.bottom = margin;
                outRect.top = margin;
            }
        });
        recyclerView.setAdapter(adapter);
        noDataView = iViewFinder.findViewById(R.id.rl_noview);
        floatMenuView = iViewFinder.findViewById(R.id.ll_mainfloatbtn);

        adapter.setOnViewItemListener(new OnRecyclerViewItemClickListener<Object>() {
            @Override
            public void onClick(View view, Object item, int position) {
                int id = view.getId();
                // Only the item's more button is handled here; other child view clicks fall
                // through and do nothing.
                if(R.id.tv_more == id){
                    //点击更多按钮
                    if(item instanceof GroupEntity){
                        GroupOperateViewHelper.showItemMorePopWindowSimple(mainActivity, view, (GroupEntity)item, FormItemMgr.getInstance().getGroupMgr(), new ICommonListener() {
                            @Override
                            public void onFinished() {
                                // Group edits from the popup may add or remove entries, so the
                                // list is rebuilt with insertOrDelete set to true.
                                updateList(true);
                            }
                        });
                    }else{
                        FormOperateViewHelper.showPopWindow(mainActivity, view, (FormRegItemEntity) item, new IOnPopMoreClickListener() {
                            @Override
                            public void onClick(int type) {
                                // Popup result 1 reloads the list from FormItemMgr; result 2 only
                                // redraws the current rows without refetching.
                                if(1 == type){
                                    updateList(false);
                                }else if(2 == type){
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        });
                    }

                }
            }

            @Override
            public void onItemClick(Object item, int position) {
                if(item instanceof FormRegItemEntity){
                    FlutterOpenPageViewHelper.openFormRegItem((FormRegItemEntity) item);
                }else if(item instanceof GroupEntity){
                    // The group must become current before changeToGroup, since the breadcrumb and
                    // updateItemList both read the group manager's current group.
                    FormItemMgr.getInstance().getGroupMgr().setCurrentGroup((GroupEntity)item);
                    changeToGroup();
                }
            }

            @Override
            public void onItemLongClick(View view, Object item, int position) {
                // Any long press, even on a group, enters multi-select mode; the press itself
                // selects nothing.
                switchToMultiSelectMode();
            }
        });



        adapter.setOnItemSelectedListener(new OnItemSelectedListener<Object>() {
            @Override
            public void onItemSelected(Object item, boolean isSelect) {
                // Keeps the toolbar count and the select-all checkbox in step with every single
                // tick or untick.
                FormMainListViewHelper.this.onItemSelected();
            }
        });

        initMultiModeView(iViewFinder);

        // Breadcrumb taps already move the group manager's current group, so the callback only has
        // to refresh the views.
        groupHierarchyViewHelper = new GroupHierarchyViewHelper(rvGroupHier, FormItemMgr.getInstance().getGroupMgr(), new GroupHierarchyViewHelper.IGroupHierViewItemClickListener() {
            @Override
            public void onViewItemClick(GroupHierarchyViewHelper.GroupHierViewItem item) {
                changeToGroup();
            }
        });

    }



    /**
     * Runs synchronously on the calling thread: breadcrumb first, then the rebuilt list, then the
     * activity is told the group changed.
     */
    void changeToGroup(){
        groupHierarchyViewHelper.updateList();
        FormUpdateListBean updateListBean = FormItemMgr.getInstance().updateItemList(true);
        onDataUpdate(updateListBean);
        mainActivity.chageToGroup();
    }

    public void dataChangeUpdateList(){

    }

    /**
     * run() builds the list through FormItemMgr, then hands onDataUpdate to runOnUiThread so
     * adapter and view changes happen there; insertOrDelete is passed straight through to
     * updateItemList.
     */
    public void updateList(boolean insertOrDelete){
        new AsynWrapViewHelper(mainActivity, "") {
            @Override
            public void run() {
                FormUpdateListBean updateListBean = FormItemMgr.getInstance().updateItemList(insertOrDelete);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onDataUpdate(updateListBean);
                    }
                });
            }
        };
    }


    /**
     * Search refreshes synchronously on each key change, with the key stored in the shared filter
     * config that updateItemList reads.
     */
    public void onSearchTextChange(String key){
        FormItemMgr.getInstance().getFilterConfig().setSearchKey(key);
        FormUpdateListBean updateListBean = FormItemMgr.getInstance().updateItemList(true);
        onDataUpdate(updateListBean);
    }

    public void onStartSearch(){

    }

    public void onCancelSearch(){
        // Resetting the stored key matters because the filter config is shared and would otherwise
        // keep filtering later refreshes.
        FormItemMgr.getInstance().getFilterConfig().setSearchKey("");
        FormUpdateListBean updateListBean = FormItemMgr.getInstance().updateItemList(true);
        onDataUpdate(updateListBean);
    }

    void onDataUpdate(FormUpdateListBean eventBean){
        this.listEventBean = eventBean;
        List<Object> showList = new ArrayList<>();
        // Groups are added before forms, so folders always sit at the top of the grid ahead of the
        // entries.
        showList.addAll(eventBean.groupEntities);
        showList.addAll(eventBean.formRegItemEntityList);
        adapter.setData(showList);
        int curlistsize = showList.size();

        // With zero groups and zero forms, the grid is hidden and the empty-state view shown;
        // otherwise the reverse.
        recyclerView.setVisibility(curlistsize == 0 ? View.GONE : View.VISIBLE);
        noDataView.setVisibility(curlistsize == 0 ? View.VISIBLE : View.GONE);

        // The title count comes from FormItemMgr.getFormCount, not from showList, so groups are
        // not part of it.
        mainActivity.getTitleAndSelectTypeViewHelper().updateForCount(FormItemMgr.getInstance().getFormCount());
    }

    public void onMainUiShow(){
        // Returning to the screen reloads the list, with insertOrDelete false.
        updateList(false);
    }

    public void onMainUiHide(){

    }


    void initMultiModeView(IViewFinder iViewFinder){
        selectToolbarView = iViewFinder.findViewById(R.id.ll_multitoolbar);
        cbAllselect = (CheckBox) iViewFinder.findViewById(R.id.cb_allselect);
        // Driven by the checkbox's new checked state after the tap, selecting or clearing every
        // selectable row.
        cbAllselect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(cbAllselect.isChecked()){
                    adapter.selectAll();
                }else{
                    adapter.unSelectAll();
                }
            }
        });
        iViewFinder.findViewById(R.id.tv_multidelete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Object> objectList = adapter.getSelectedDataList();
                // With nothing selected the button does nothing and no dialog appears.
                if(objectList.size() == 0){
                    return;
                }
                FormOperateViewHelper.showDeleteDialog(mainActivity, new ArrayList<FormRegItemEntity>(){{
                    for(Object entity : objectList){
                        // Each selected object is cast directly, with no instanceof filter as in
                        // the move, merge and package handlers.
                        this.add((FormRegItemEntity) entity);
                    }
                }}, new IOnPopMoreClickListener() {
                    @Override
                    public void onClick(int index) {
                        // Runs from the dialog callback, whatever index it reports, so
                        // multi-select stays active until the dialog answers.
                        switchToNormalMode();
                        updateList(false);
                    }
                });
            }
        });

        iViewFinder.findViewById(R.id.tv_multimove).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Object> objectList =adapter.getSelectedDataList();
                if(objectList.size() == 0){
                    return;
                }
                // The filtered list can still be empty, which startMoveItems reports with a toast.
                startMoveItems(new ArrayList<FormRegItemEntity>(){{
                    for(Object co : objectList){
                        if(co instanceof FormRegItemEntity){
                            this.add((FormRegItemEntity)co);
                        }
                    }
                }});
            }
        });
        iViewFinder.findViewById(R.id.tv_merge).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                List<Object> objectList =adapter.getSelectedDataList();
                if(!objectList.isEmpty()) {
                    FormOperateViewHelper.onJointExcels(mainActivity.getBaseActivity(), new ArrayList<FormRegItemEntity>() {{

                        for(Object item:objectList){
                            if(item instanceof FormRegItemEntity) {
                                this.add((FormRegItemEntity) item);
                            }
                        }
                    }});
                }
                // Merge leaves multi-select mode even when nothing was selected, unlike the
                // package button below.
                switchToNormalMode();
            }
        });

        iViewFinder.findViewById(R.id.tv_pkg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Object> objectList =adapter.getSelectedDataList();
                if(!objectList.isEmpty()) {
                    FlutterOpenPageViewHelper.openFormPkgPage(new ArrayList<FormRegItemEntity>() {{
                        for(Object item:objectList){
                            if(item instanceof FormRegItemEntity) {
                                this.add((FormRegItemEntity) item);
                            }
                        }
                    }});
                    // Package leaves multi-select mode only after a page was opened for a
                    // non-empty selection.
                    switchToNormalMode();
                }
            }
        });
    }

    public void switchToMultiSelectMode(){
        // Multi-select is refused while the search bar is active.
        if(mainActivity.getSearchViewHelper().isInSearchMode()){
            return;
        }
        selectToolbarView.setVisibility(View.VISIBLE);
        adapter.enableSelect(true);
        floatMenuView.setVisibility(View.GONE);
        mainActivity.switchMultiMode(true);
        // Pushes the starting count and checkbox state to the toolbar at once, before any item is
        // ticked.
        onItemSelected();
    }

    public void switchToNormalMode(){
        selectToolbarView.setVisibility(View.GONE);
        adapter.enableSelect(false);
        mainActivity.switchMultiMode(false);
        floatMenuView.setVisibility(View.VISIBLE);
    }

    /**
     * Counts form entries only, groups excluded; returns 0 before any list has been loaded.
     */
    public int getCurDataCount(){
        if(listEventBean == null){
            return 0;
        }
        return listEventBean.formRegItemEntityList.size();
    }

    void onItemSelected() {
        List<Object> listSelected = adapter.getSelectedDataList();
        int selectedNum = listSelected.size();
        mainActivity.updateSelectedNum(selectedNum);
        // The checkbox mirrors the adapter, so ticking every item by hand also checks it and
        // unticking one clears it.
        if(adapter.isAllSelected()){
            cbAllselect.setChecked(true);
        }else {
            cbAllselect.setChecked(false);
        }
    }


    /**
     * Returns true when the back press was consumed. Steps are tried in order: leave multi-select,
     * then close search, then go up one group; false lets the caller handle back.
     */
    public boolean onBackPress() {

        // Guards a call where the multi-select toolbar view was not found, leaving back handling
        // to the caller.
        if(selectToolbarView == null){
            return  false;
        }
        if(adapter.isEnableSelected()) {
            switchToNormalMode();
            return true;
        }
        if(mainActivity.checkAndSwitchSearchBar(true)){
            return true;
        }
        if(!FormItemMgr.getInstance().getGroupMgr().isCurRootGroup()){
            // Moving to the parent must precede changeToGroup, which reloads from the current
            // group.
            FormItemMgr.getInstance().getGroupMgr().changeToParentGroup();
            changeToGroup();
            return true;
        }
        return false;
    }


    public void showNewFolder() {

        // The new folder is created under the current group, and the list is rebuilt with
        // insertOrDelete true once the dialog finishes.
        CommonDialogHelper.showNewFolderDialog(mainActivity,FormItemMgr.getInstance().getGroupMgr().getCurrentGroup(),
                FormItemMgr.getInstance().getGroupMgr(), new ICommonListener() {
                    @Override
                    public void onFinished() {
                        updateList(true);
                    }
                });
    }

    void startMoveItems(List<FormRegItemEntity> moveItemList){
        if(moveItemList.size() == 0){
            ToastUtil.showToast(mainActivity,"没有选中任何文件");
            return;
        }

        // The move manager is loaded before navigating, so the routed page can read the pending
        // items; multi-select is left only after both steps.
        ESTypeGroupMoveMgr.getInstance().startMovingItems(new FormItemMove(moveItemList));
        ARouter.getInstance().build("/app/MoveFormEntityToGroupActivity").navigation();
        switchToNormalMode();
    }
}
