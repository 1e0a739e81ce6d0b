/*
 * Drives the ID-photo list screen: a RecyclerView holding group entries, ID-photo entries and
 * use-help entries, a group-hierarchy list, and a multi-select toolbar. Data arrives through
 * EventBus: onMainUiShow registers this helper and asks IDPhotoMgr to refresh, onDataList puts
 * groups and then photos into the adapter, and onMainUiHide unregisters so updates stop while
 * hidden. Clicks are dispatched by item class and view id. Group taps change the current group in
 * the shared group manager and then call changeToGroup. Long press enters multi-select mode, and
 * onBackPress backs out of multi-select, then the search bar, then one group level.
 */
package com.obrora.escore.ui;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrora.escore.ESMainActivity;
import com.obrora.escore.R;
import com.obrora.escore.model.Bean.GroupEntity;
import com.obrora.escore.model.Bean.IDPhotoEntity;
import com.obrora.escore.model.esdoc.ESDocLabelMgr;
import com.obrora.escore.model.esdoc.ESTypeGroupMoveMgr;
import com.obrora.escore.model.esdoc.GlobalDocListViewMgr;
import com.obrora.escore.model.idphoto.IDPhotoItemMove;
import com.obrora.escore.model.idphoto.IDPhotoMgr;
import com.obrora.escore.model.idphoto.IDPhotoNotifyEvent;
import com.obrora.escore.model.useranalysis.UserActionReport;
import com.obrora.escore.ui.adapter.ViewItemOtherListener;
import com.obrora.escore.ui.adapter.viewholder.GroupViewHolder;
import com.obrora.escore.ui.adapter.viewholder.IDPhotoInfoItemViewHolder;
import com.obrora.escore.ui.adapter.viewholder.UseHelpItemViewHolder;
import com.obrora.escore.ui.fragment.eventbean.MainScrollEvent;
import com.obrora.escore.ui.share.ESDocShareHelper;
import com.obrora.escore.ui.userguide.UseHelpItemMgr;
import com.obrora.escore.ui.viewhelper.AsynWrapViewHelper;
import com.obrora.escore.widget.IViewFinder;
import com.obrora.escore.widget.MultiSelectToolbarView;
import com.obrora.modbase.BaseLog;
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

public class IDPhotoListViewHelper implements ViewItemOtherListener {
    static final String TAG = "IDPhotoListViewHelper";
    RecyclerView rvMainlist, rvGroupHier;
    protected ESMainActivity esMainActivity = null;
    MultiSelectToolbarView multiSelectToolbarView;
    public View llFloatBtn;
    View noDataView;
    GroupHierarchyViewHelper groupHierarchyViewHelper;
    /**
     * Holds items of mixed classes as Object; the view type and the view holder are both chosen
     * from the item's class.
     */
    CommonRecyclerViewAdapter<CommonViewHolder, Object> adapter;

    public IDPhotoListViewHelper(ESMainActivity esMainActivity, RecyclerView recyclerView, RecyclerView rvGroupHier, MultiSelectToolbarView multiSelectToolbarView,
                                 View noDataView, IViewFinder viewFinder) {
        adapter = new CommonRecyclerViewAdapter<CommonViewHolder, Object>() {

            // getItemViewType maps GroupEntity to 0, UseHelpItemBean to 2 and every other class to
            // 1, and viewHolderCreator maps back the same way, so an unknown item class gets an
            // ID-photo holder.
            static final int GROUP_TYPE = 0;
            static final int IDPHOTO_TYPE = 1;
            static final int USEHELP_TYPE = 2;

            @Override
            protected void initSelectStates(List<Object> objects, boolean bAppend) {
                if (!bAppend) {
                    dataSelectedStates.clear();
                    selectedList.clear();//刷新操作，需要将之前选中的清除
                }
                for (int i = 0; i < objects.size(); i++) {
                    // This local shadows the inherited field of the same name, which is why the
                    // add below goes through this.
                    RecyclerViewAdapterBase.DataSelectStates dataSelectedStates = new RecyclerViewAdapterBase.DataSelectStates(objects.get(i), selectedList);
                    if (objects.get(i) instanceof GroupEntity) {
                        dataSelectedStates.isEnableSelect = false;//分组的部分，不可以多选，本身就是用来分组的
                    } else if (objects.get(i) instanceof UseHelpItemMgr.UseHelpItemBean) {
                        dataSelectedStates.isEnableSelect = false;
                    }
                    this.dataSelectedStates.add(dataSelectedStates);

                }
            }

            @Override
            protected CommonViewHolder viewHolderCreator(ViewGroup viewGroup, int viewType, View view) {
                if (viewType == GROUP_TYPE) {
                    GroupViewHolder groupViewHolder = new GroupViewHolder(view);
                    // Each new group holder is given IDPhotoMgr's current doc search object.
                    groupViewHolder.setDocSearch(IDPhotoMgr.getInstance().getDocSearch());
                    return groupViewHolder;
                } else if (viewType == USEHELP_TYPE) {
                    UseHelpItemViewHolder viewHolder = new UseHelpItemViewHolder(view);
                    return viewHolder;
                } else {
                    IDPhotoInfoItemViewHolder idPhotoInfoItemViewHolder = new IDPhotoInfoItemViewHolder(view);
                    return idPhotoInfoItemViewHolder;
                }
            }

            @Override
            public int getItemViewType(int position) {
                if (mDatas.get(position) instanceof GroupEntity) {
                    return GROUP_TYPE;
                } else if (mDatas.get(position) instanceof UseHelpItemMgr.UseHelpItemBean) {
                    return USEHELP_TYPE;
                } else {
                    return IDPHOTO_TYPE;
                }
            }
        };
        this.rvMainlist = recyclerView;
        this.rvGroupHier = rvGroupHier;
        this.esMainActivity = esMainActivity;
        this.multiSelectToolbarView = multiSelectToolbarView;
        this.noDataView = noDataView;
        // The floating button is looked up through viewFinder rather than the RecyclerView; it is
        // hidden while multi-select is on.
        llFloatBtn = viewFinder.findViewById(R.id.ll_mainfloatbtn);
        // 为RecyclerView设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(esMainActivity.getBaseContext(),
                LinearLayoutManager.VERTICAL, false);
        rvMainlist.setLayoutManager(layoutManager);
        rvMainlist.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // With d = 2dp in pixels, every item gets 3d on the left and right and d below; at
                // a density of 3, d is 6px, giving 18px sides and a 6px bottom gap.
                int distance = UIUtils.dip2px(esMainActivity.getBaseContext(), 2);
                outRect.left = outRect.right = 3 * distance;
                outRect.bottom = distance;
            }
        });

        rvMainlist.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        adapter.setOnViewItemListener(new OnRecyclerViewItemClickListener<Object>() {
            @Override
            public void onClick(View view, final Object data, int position) {
                int viewId = view.getId();
                if (data instanceof GroupEntity) {
                    if (R.id.tv_more == viewId) {
                        GroupOperateViewHelper.showItemMorePopWindowSimple(esMainActivity, view, (GroupEntity) data, IDPhotoMgr.getInstance().getGroupMgr());
                    }
                } else if (data instanceof IDPhotoEntity) {
                    IDPhotoEntity idPhotoEntity = (IDPhotoEntity) data;
                    if (R.id.tv_more == viewId) {
                        IDPhotoOperateViewHelper.showItemMorePopWindow(esMainActivity, view, idPhotoEntity, new IDPhotoOperateViewHelper.IOnSelectListener() {
                            @Override
                            public void onMoveItemSelect() {
                                // The single entity is wrapped in a one-element list so the same
                                // move path as the toolbar is used, which also leaves multi-select
                                // mode.
                                startMoveItems(new ArrayList<IDPhotoEntity>(){{add((IDPhotoEntity) data);}});
                            }
                        });
                    } else if(R.id.tv_share == viewId){
                        ESDocShareHelper.with(esMainActivity,new GlobalDocListViewMgr.GlobalViewItem(idPhotoEntity)).show();
                        UserActionReport.getInstance().reportEvent(UserActionReport.CUSTOMEVENT.CT_IDPhotoItem_Share);
                    }else if(R.id.tv_savetoablum == viewId){
                        // The album save is handed to the activity's wrapWriteExtSto as a Runnable
                        // instead of running here directly.
                        esMainActivity.wrapWriteExtSto(new Runnable() {
                            @Override
                            public void run() {
                                IDPhotoOperateViewHelper.saveToAlbum(new ArrayList<IDPhotoEntity>(){{add(idPhotoEntity);}});
                            }
                        });
                    }
                }else if(data instanceof  UseHelpItemMgr.UseHelpItemBean){
                    if(R.id.tv_close == viewId) {
                        // Marks the help item as not shown for the ID-photo label, then asks
                        // IDPhotoMgr to rebuild the list.
                        UseHelpItemMgr.getInstance().setNotDisplay(ESDocLabelMgr.idPhotoLable);
                        IDPhotoMgr.getInstance().updateList();
                    }
                }
            }

            @Override
            public void onItemClick(Object data, int position) {
                // The current group is set on the shared group manager before changeToGroup, so
                // the hierarchy refresh and the activity switch both act on the newly chosen
                // group.
                if (data instanceof GroupEntity) {
                    //数据集合分组
                    IDPhotoMgr.getInstance().getGroupMgr().setCurrentGroup((GroupEntity) data);
                    changeToGroup();
                }else if(data instanceof UseHelpItemMgr.UseHelpItemBean){
                    //跳转到使用说明
                    ARouter.getInstance().build("/app/IdPhotoScanUseHelpActivity").navigation();
                }
            }

            @Override
            public void onItemLongClick(View view, Object data, int posistion) {
                // Any long press, whatever the item type, turns multi-select mode on.
                switchMultiSelectedMode(true);
            }
        });

        adapter.setOnItemSelectedListener(new OnItemSelectedListener<Object>() {
            @Override
            public void onItemSelected(Object data, boolean select) {
                // Every selection change goes through onItemSelected to refresh the selected count
                // and the select-all checkbox.
                IDPhotoListViewHelper.this.onItemSelected();
            }
        });
        rvMainlist.setAdapter(adapter);
        // Taps in the group-hierarchy list only call changeToGroup, so the hierarchy helper is
        // expected to have changed the current group itself.
        groupHierarchyViewHelper = new GroupHierarchyViewHelper(rvGroupHier, IDPhotoMgr.getInstance().getGroupMgr()
                , new GroupHierarchyViewHelper.IGroupHierViewItemClickListener() {
            @Override
            public void onViewItemClick(GroupHierarchyViewHelper.GroupHierViewItem groupHierViewItem) {
                changeToGroup();
            }
        });
        initMultiSelectToolbarView();
    }

    public boolean isEmpty() {
        return adapter.getDatas().isEmpty();
    }

    /**
     * Pushes the selected count to the activity and sets the select-all checkbox from
     * adapter.isAllSelected, so it clears as soon as one item is deselected.
     */
    void onItemSelected() {
        int num = adapter.getSelectedDataList().size();
        esMainActivity.updateSelectedNum(num);
        if (multiSelectToolbarView != null) {
            if (adapter.isAllSelected()) {
                multiSelectToolbarView.cbAllselect.setChecked(true);
            } else {
                multiSelectToolbarView.cbAllselect.setChecked(false);
            }
        }
    }

    /**
     * Refreshes the hierarchy list first and then tells the activity to switch to the group view.
     */
    void changeToGroup() {
        groupHierarchyViewHelper.updateList();
        esMainActivity.chageToGroup();
    }

    /*********************************多选控制******************************************/
    public void switchMultiSelectedMode(boolean isMulti) {
        //切换悬浮按钮、多选工具栏以及列表子项的选择框
        if (multiSelectToolbarView != null) {
            // The adapter's selection boxes go first, then the activity's mode and the floating
            // button; the count is refreshed only when entering, so the toolbar opens with the
            // current selection, and the toolbar is shown or hidden last.
            adapter.enableSelect(isMulti);
            esMainActivity.switchMultiMode(isMulti);
            llFloatBtn.setVisibility(isMulti ? View.GONE : View.VISIBLE);
            if (isMulti) onItemSelected();//设置一下全选数目
            multiSelectToolbarView.setVisibility(isMulti ? View.VISIBLE : View.GONE);
        }
    }

    public void initMultiSelectToolbarView() {
        multiSelectToolbarView.setVisibility(View.GONE);
        multiSelectToolbarView.setListener(new MultiSelectToolbarView.IViewClickListener() {
            @Override
            public void onDeleteClick() {
                // Each toolbar action stops with a toast when nothing is selected.
                if (adapter.getSelectedDataCount() == 0) {
                    ToastUtil.showToast(esMainActivity, "请选择要删除的项");
                    return;
                }
                // Only IDPhotoEntity items are passed on. Multi-select is left only from
                // onDeleteConfirm, so dismissing the dialog keeps the current selection.
                IDPhotoOperateViewHelper.showDeleteDialog(esMainActivity, IDPhotoOperateViewHelper.covertObjectToList(adapter.getSelectedDataList()), new CredentialsOperateViewHelper.IOnSelectListener() {
                    @Override
                    public void onMoveItemSelect() {

                    }

                    @Override
                    public void onDeleteConfirm() {
                        switchMultiSelectedMode(false);
                    }
                });
            }

            @Override
            public void onMoveClick() {
                if (adapter.getSelectedDataCount() == 0) {
                    ToastUtil.showToast(esMainActivity, "请选择要移动的项");
                    return;
                }

                startMoveItems(IDPhotoOperateViewHelper.covertObjectToList(adapter.getSelectedDataList()));
            }

            @Override
            public void onSaveClick() {
                if (adapter.getSelectedDataCount() == 0) {
                    ToastUtil.showToast(esMainActivity, "请选择要保存的项");
                    return;
                }

                // Unlike delete, save leaves multi-select mode right away, as the selected items
                // are captured before the save runs without a dialog.
                final List<IDPhotoEntity> saveList = IDPhotoOperateViewHelper.covertObjectToList(adapter.getSelectedDataList());
                esMainActivity.wrapWriteExtSto(new Runnable() {
                    @Override
                    public void run() {
                        IDPhotoOperateViewHelper.saveToAlbum(saveList);
                    }
                });
                switchMultiSelectedMode(false);
            }

            @Override
            public void onAllCheckClick(CheckBox checkBox) {
                if (multiSelectToolbarView != null) {
                    // The checkbox state after the tap decides between selecting and clearing all
                    // items.
                    if (checkBox.isChecked())
                        adapter.selectAll();
                    else adapter.unSelectAll();
                }
            }
        });
    }

    /**
     * An empty list shows a toast and changes nothing. Otherwise the items are registered with
     * ESTypeGroupMoveMgr as an IDPhotoItemMove before the move screen is opened by route, then
     * multi-select is left and the move is reported.
     */
    void startMoveItems(List<IDPhotoEntity> moveItemList) {
        //移动文档，但是没有选中，直接不进入移动界面
        if (moveItemList.size() == 0) {
            ToastUtil.showToast(esMainActivity, "没有选中任何文件");
            return;
        }
        ESTypeGroupMoveMgr.getInstance().startMovingItems(new IDPhotoItemMove(moveItemList));
        ARouter.getInstance().build("/app/MoveIDPhotoToGroupActivity").navigation();
        switchMultiSelectedMode(false);
        UserActionReport.getInstance().reportEvent(UserActionReport.CUSTOMEVENT.CT_IDPhotoItem_Move);
    }


    public void viewInitData() {
        onMainUiShow();
    }

    //切换到当前的界面显示
    public void onMainUiShow() {
        // Registering the same subscriber twice makes EventBus throw, so repeated show calls are
        // guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The list refresh runs inside an AsynWrapViewHelper created here; onDataList is declared
        // for ThreadMode.MAIN, so resulting events are handled on the main thread.
        new AsynWrapViewHelper(esMainActivity, "") {
            @Override
            public void run() {
                IDPhotoMgr.getInstance().updateList();
            }
        };
    }

    public void onMainUiHide() {
        // Once unregistered, list events posted while hidden are not applied here.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    //处理返回按钮
    public boolean onBackPress() {
        // Returns true when the back press was handled here. The order is: leave multi-select,
        // else close the search bar, else return false at the root group so the activity handles
        // it, else go up one group level.
        if (multiSelectToolbarView == null) return false;
        if (adapter.isEnableSelected()) {
            //如果是多选模式，需要退出多选模式，不继续往下执行
            switchMultiSelectedMode(false);
            return true;
        } else if (esMainActivity.checkAndSwitchSearchBar(true)) {
            return true;
        } else if (IDPhotoMgr.getInstance().getGroupMgr().isCurRootGroup()) {
            return false;
        } else {//返回上一级分组
            IDPhotoMgr.getInstance().getGroupMgr().changeToParentGroup();
            changeToGroup();
        }
        return true;
    }


    //接收EventBus的事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataList(IDPhotoNotifyEvent notifyEvent) {
        BaseLog.de("data list update");
        ArrayList<Object> allList = new ArrayList<>();
        allList.addAll(notifyEvent.groupEntitiyList);
        allList.addAll(notifyEvent.idPhotoEntityList);
        adapter.setData(allList);
        esMainActivity.getTitleAndSelectTypeViewHelper().updateForCount(IDPhotoMgr.getInstance().getListCount());
        int totalCount = allList.size();
        if (IDPhotoMgr.getInstance().getGroupMgr().isCurRootGroup()) {
            rvMainlist.setVisibility(totalCount == 0 ? View.GONE : View.VISIBLE);
            noDataView.setVisibility(totalCount == 0 ? View.VISIBLE : View.GONE);
        }
    }

    public int getCurDataCount() {
        // Counts the adapter's items, while isEmpty checks its data list directly.
        return adapter.getItemCount();
    }

    /**
     * Last direction reported by onScrollEvent; bFirst forces the first non-zero scroll to be
     * posted.
     */
    boolean bDirectionUp = false;
    boolean bFirst = true;


    public void onScrollEvent(int dx, int dy) {
        // Posts a MainScrollEvent on the first non-zero dy and on each change of direction;
        // negative dy counts as up. For dy values 5, 3, -2, -4 it posts down at 5, nothing at 3,
        // up at -2 and nothing at -4, while dy 0 is ignored without resetting state.
        if (dy == 0) return;
        boolean bUp = false;
        if (dy < 0) bUp = true;
        else if (dy > 0) {
            bUp = false;
        }
        if (bUp != bDirectionUp || bFirst) {//方向改变
            bFirst = false;
            bDirectionUp = bUp;
            EventBus.getDefault().post(new MainScrollEvent(bUp));
        }
    }

    @Override
    public boolean isReadOnlyModel() {
        return false;
    }
}
