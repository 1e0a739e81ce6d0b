/*
 * Drives the main list screen of folders and image sets. A single adapter shows whatever
 * ImgSetNotifyEvent delivers through EventBus, with folders placed before image sets. Tapping an
 * item opens an image set or enters a folder. A long press switches to multi-select, where the
 * toolbar deletes, moves, copies or merges the selected image sets. onMainUiShow registers the
 * subscriber and asks ImgMgr to reload, and onMainUiHide unregisters it. Folder navigation goes
 * through ImgMgr's shared group manager, and the result is reflected in the hierarchy bar and the
 * activity.
 */
package com.obrora.easyscanner.ui;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.obrora.easyscanner.R;
import com.obrora.easyscanner.ui.widget.ImgSetMultiSelectToolbarView;
import com.obrora.escore.ESMainActivity;
import com.obrora.escore.model.Bean.GroupEntity;
import com.obrora.escore.model.Bean.ImgSetEntity;
import com.obrora.escore.model.ESCommonCopyMgr;
import com.obrora.escore.model.esdoc.ESTypeGroupMoveMgr;
import com.obrora.escore.model.img.ImgMgr;
import com.obrora.escore.model.img.ImgSetCopy;
import com.obrora.escore.model.img.ImgSetHelper;
import com.obrora.escore.model.img.ImgSetMove;
import com.obrora.escore.model.img.ImgSetNotifyEvent;
import com.obrora.escore.ui.CredentialsOperateViewHelper;
import com.obrora.escore.ui.GroupHierarchyViewHelper;
import com.obrora.escore.ui.GroupOperateViewHelper;
import com.obrora.escore.ui.adapter.viewholder.GroupViewHolder;
import com.obrora.escore.ui.adapter.viewholder.ImgSetItemViewHolder;
import com.obrora.escore.widget.MultiSelectToolbarView;
import com.obrora.modbase.adapter.CommonRecyclerViewAdapter;
import com.obrora.modbase.adapter.CommonViewHolder;
import com.obrora.modbase.adapter.OnItemSelectedListener;
import com.obrora.modbase.adapter.OnRecyclerViewItemClickListener;
import com.obrora.modbase.adapter.RecyclerViewAdapterBase;
import com.obrora.modbase.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//整个界面的逻辑都包含在这个里面
public class ImgSetListViewHelper {
    static final String TAG = "ImgSetListViewHelper";

    RecyclerView rvMainlist;
    RecyclerView rvGroupHier;
    ImgSetMultiSelectToolbarView multiSelectToolbarView;

    protected ESMainActivity esMainActivity=null;
    View noDataView;
    FloatingActionsMenu importTypeAction;
    GroupHierarchyViewHelper groupHierarchyViewHelper;


    /**
     * Mixed adapter: each item is either a GroupEntity or an image-set object, and the view type
     * is chosen by the item's class.
     */
    CommonRecyclerViewAdapter<CommonViewHolder, Object> adapter=new CommonRecyclerViewAdapter<CommonViewHolder, Object>(){
        static final int GROUP_TYPE=0;
        static final int IDPHOTO_TYPE=1;
        @Override
        public int getItemViewType(int position) {
            Object obj=mDatas.get(position);
            // Anything that is not a GroupEntity, including every ImgSetEntity, is given the
            // image-set holder.
            if(obj instanceof GroupEntity)
                return GROUP_TYPE;
            return IDPHOTO_TYPE;
        }

        @Override
        protected CommonViewHolder viewHolderCreator(ViewGroup parent, int viewType, View convertView) {
            if(viewType==GROUP_TYPE) {
                GroupViewHolder groupViewHolder=new GroupViewHolder(convertView);
                // Each folder holder receives ImgMgr's doc search object once, when the holder is
                // created.
                groupViewHolder.setDocSearch(ImgMgr.getInstance().getDocSearch());
                return groupViewHolder;
            }
            return new ImgSetItemViewHolder(convertView);
        }

        @Override
        protected void initSelectStates(List<Object> data, boolean bAutoGen) {
            //手动选中的，自动选中的，选中列表都清除掉
            if (!bAutoGen) {
                dataSelectedStates.clear();
                selectedList.clear();
            }

            // When bAutoGen is false, both lists are reset first, so each state lines up with data
            // by index. When it is true, the new states are appended after the existing ones.
            for (int i = 0; i < data.size(); i++) {
                Object item = data.get(i);
                RecyclerViewAdapterBase.DataSelectStates selectStates = new RecyclerViewAdapterBase.DataSelectStates(data.get(i), selectedList);
                // Folders are flagged as not selectable. Image-set items keep the default select
                // state.
                if(item instanceof GroupEntity)
                    selectStates.isEnableSelect=false;
                dataSelectedStates.add(selectStates);
            }
        }

    };

    /**
     * All views passed in must be non-null. This constructor and initMultiSelectToolbarView call
     * them without checks.
     */
    public ImgSetListViewHelper(ESMainActivity activity, RecyclerView recyclerView, ImgSetMultiSelectToolbarView multiSelectToolbarView, RecyclerView hierView, View noDataView, FloatingActionsMenu importTypeAction) {
        rvMainlist =recyclerView;
        rvGroupHier =hierView;
        esMainActivity=activity;
        this.multiSelectToolbarView=multiSelectToolbarView;

        this.noDataView=noDataView;
        this.importTypeAction=importTypeAction;

        // Create a vertical linearLayout
        LinearLayoutManager layoutManager = new LinearLayoutManager(
                esMainActivity.getBaseContext(), RecyclerView.VERTICAL, false);
        // Attach the layoutManager to the recyclerView
        rvMainlist.setLayoutManager(layoutManager);

        //列表项间距
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // space is 2 dp converted by dip2px. Items get three times that on the left and
                // right and one unit below. For example, if 2 dp becomes 4 px, the sides are 12 px
                // and the bottom is 4 px.
                int space = UIUtils.dip2px(esMainActivity.getBaseContext(), 2);
                outRect.right = outRect.left = space*3;
                outRect.bottom = space;
            }
        };
        rvMainlist.addItemDecoration(itemDecoration);

        // This listener only forwards to the base class. Showing or hiding the import button on
        // scroll is handled by onScrollEvent.
        rvMainlist.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                super.onScrollStateChanged(rv, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        adapter.setOnViewItemListener(new OnRecyclerViewItemClickListener<Object>() {
            @Override
            public void onClick(View v, Object item, int postion) {
                // Only the item's more button opens a popup. Clicks on any other child view do
                // nothing here.
                if (R.id.tv_more == v.getId()) {
                    if (item instanceof GroupEntity)
                        GroupOperateViewHelper.showItemMorePopWindow(esMainActivity, v, (GroupEntity) item,ImgMgr.getInstance().getGroupMgr());
                    else if (item instanceof ImgSetEntity)
                        ImgSetOperatorViewHelper.showItemMorePopWindow(esMainActivity, v, (ImgSetEntity) item, new ImgSetOperatorViewHelper.IItemMoreListener() {
                            @Override
                            public void onMoveItemSelect() {
                                // The tapped image set is wrapped in a one-element list, so it
                                // takes the same move path as a multi-select move.
                                startMoveItems(new ArrayList<ImgSetEntity>(){{add((ImgSetEntity) item);}});

                            }

                            @Override
                            public void onCopyItemSelect() {
                                startCopyItems(new ArrayList<ImgSetEntity>(){{add((ImgSetEntity) item);}});
                            }
                        });
                }
            }

            @Override
            public void onItemClick(Object item, int postion) {
                if(item instanceof ImgSetEntity) {
                    // The route carries no arguments, so the chosen image set is handed over
                    // through ImgSetHelper before navigating.
                    ImgSetHelper.setCurImgSetEntity((ImgSetEntity)item);
                    ARouter.getInstance().build("/mapp/ImgSetItemListActivity").navigation();
                }else  if(item instanceof GroupEntity) {
                    // Entering a folder makes it the group manager's current group. changeToGroup
                    // then refreshes the hierarchy bar and the activity.
                    ImgMgr.getInstance().getGroupMgr().setCurrentGroup((GroupEntity)item);
                    changeToGroup();
                }
            }

            @Override
            public void onItemLongClick(View v, Object item, int postion) {
                // Any long press enables multi-select, no matter which item was pressed.
                switchMultiSelectedMode(true);
            }


        });
        adapter.setOnItemSelectedListener(new OnItemSelectedListener<Object>() {
            @Override
            public void onItemSelected(Object item, boolean bSelected) {
                // Every selection change recounts the selected items and syncs the select-all
                // checkbox.
                ImgSetListViewHelper.this.onItemSelected();
            }
        });

        rvMainlist.setAdapter(adapter);

        // The callback sets no group itself. After a hierarchy item is clicked, it only calls
        // changeToGroup to refresh the views.
        groupHierarchyViewHelper=new GroupHierarchyViewHelper(rvGroupHier, ImgMgr.getInstance().getGroupMgr(), new GroupHierarchyViewHelper.IGroupHierViewItemClickListener() {

            @Override
            public void onViewItemClick(GroupHierarchyViewHelper.GroupHierViewItem item) {
                //这个点击事件是针对父文件夹的
               changeToGroup();
            }
        });

        initMultiSelectToolbarView();
    }

    //界面变化文件夹这块的变化
    void changeToGroup(){
        // The caller must already have changed the group manager's current group. This method only
        // updates the hierarchy bar and the activity.
        groupHierarchyViewHelper.updateList();
        esMainActivity.chageToGroup();
    }

    /**
     * bDirectionUp holds the last scroll direction seen. bFirst stays true until the first
     * non-zero scroll has been handled.
     */
    boolean bDirectionUp=false;
    boolean bFirst=true;
    /**
     * Shows the import button when scrolling up (dy < 0), and hides it when scrolling down or
     * while in multi-select. Visibility changes only on a direction flip or on the first event.
     * For example, dy = -5 after dy = 8 flips to up and shows the button, while a further dy = -3
     * changes nothing.
     */
    public void onScrollEvent(int dx, int dy){
        //按滚动方向显示或隐藏导入按钮
        boolean bDirectionUp_Tmp=false;
        // A dy of 0 carries no direction, so the stored state is left untouched.
        if(dy==0)
            return;
        if(dy<0)
            bDirectionUp_Tmp=true;
        else
            bDirectionUp_Tmp=false;
        if(bDirectionUp_Tmp!=bDirectionUp||bFirst){
            bFirst=false;
            bDirectionUp=bDirectionUp_Tmp;
            int visibile=View.VISIBLE;
            if(!bDirectionUp||esMainActivity.isMultiMode)
                visibile=View.GONE;
            importTypeAction.setVisibility(visibile);
        }
    }



    public void initMultiSelectToolbarView() {
        // The toolbar stays hidden until multi-select is switched on. Every listener below works
        // on the adapter's current selection.
        multiSelectToolbarView.setVisibility(View.GONE);
        multiSelectToolbarView.setListener(new MultiSelectToolbarView.IViewClickListener() {
            @Override
            public void onDeleteClick() {
                if (adapter.getSelectedDataCount() == 0) {
                    esMainActivity.showToast("请选择要删除的项");
                    return;
                }
                // Only ImgSetEntity items are passed to the delete dialog. Anything else in the
                // selection is dropped.
                List<ImgSetEntity> docList = new ArrayList<>();
                for (Object mSelectedMember : adapter.getSelectedDataList()) {
                    if (mSelectedMember instanceof ImgSetEntity)
                        docList.add((ImgSetEntity) mSelectedMember);
                }
                ImgSetOperatorViewHelper.showDeleteDialog(esMainActivity, docList, new CredentialsOperateViewHelper.IOnSelectListener() {
                    @Override
                    public void onDeleteConfirm() {
                        // Leaving multi-select after a confirmed delete hides the toolbar and
                        // brings back the import button.
                        switchMultiSelectedMode(false);
                    }

                    @Override
                    public void onMoveItemSelect() {
                    }
                });
            }

            @Override
            public void onSaveClick() {

            }


            @Override
            public void onMoveClick() {
                if (adapter.getSelectedDataCount() == 0) {
                    esMainActivity.showToast("请选择要移动的项");
                    return;
                }
                startMoveItems(ImgSetOperatorViewHelper.covertObjectToList(adapter.getSelectedDataList()));

            }

            @Override
            public void onAllCheckClick(CheckBox cbAll) {
                //设置全部选中
                if (multiSelectToolbarView != null) {
                    // The checkbox state after the click decides whether everything is selected or
                    // cleared.
                    if (cbAll.isChecked()) {
                        adapter.selectAll();
                    } else {
                        adapter.unSelectAll();
                    }
                }
            }
        });


        multiSelectToolbarView.setMergeClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Merge needs at least two selected items. A count of 0 or 1 only shows a hint.
                if (adapter.getSelectedDataCount() <= 1) {
                    esMainActivity.showToast(" 请选择多个图片集");
                    return;
                }
                ImgSetOperatorViewHelper.mergeDocItem(esMainActivity,ImgSetOperatorViewHelper.covertObjectToList(adapter.getSelectedDataList()),new ImgSetOperatorViewHelper.IMergeListener() {
                    @Override
                    public void onMergeSuccess(ImgSetEntity entity) {
                        // Multi-select is closed before the merged result is made current in
                        // ImgSetHelper and its screen is opened.
                        switchMultiSelectedMode(false);
                        //到具体的文件夹那个列表
                        ImgSetHelper.setCurImgSetEntity(entity);
                        ARouter.getInstance().build("/mapp/ImgSetItemListActivity").navigation();


                    }
                });
            }
        });

        multiSelectToolbarView.setCopyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copying needs at least one selected item, the same as move and delete.
                if (adapter.getSelectedDataCount() <= 0) {
                    esMainActivity.showToast(" 请选择要复制的图片集");
                    return;
                }
                startCopyItems(ImgSetOperatorViewHelper.covertObjectToList(adapter.getSelectedDataList()));
            }
        });
    }


    //注册eventbus 消息
    public void onMainUiShow() {
        //也就是说UI界面出来后自己注册自己的
        if (!EventBus.getDefault().isRegistered(this)) {
            // The isRegistered check keeps repeated show calls from registering this object twice.
            EventBus.getDefault().register(this);
        }
        // Registration comes before the refresh, so an ImgSetNotifyEvent posted by it can reach
        // onDataList.
        ImgMgr.getInstance().updateList();
    }

    public void onMainUiHide() {
        // Guarded like registration, so a second hide call does not try to unregister again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Runs on the main thread. It replaces the adapter data with all folders followed by all image
     * sets. For example, 2 folders and 3 sets put folders at positions 0 to 1 and sets at 2 to 4.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataList(ImgSetNotifyEvent event){
        ArrayList<Object> list=new ArrayList<>();
        list.addAll(event.groupEntitiyList);
        list.addAll(event.imgSetEntities);
        adapter.setData(list);

        // The title count is taken from ImgMgr, not from the combined list size.
        esMainActivity.getTitleAndSelectTypeViewHelper().updateForCount(ImgMgr.getInstance().getListCount());
        int size=list.size();
        // The empty view is toggled only at the root folder. Inside a subfolder, an empty list
        // leaves both views as they were.
        if(ImgMgr.getInstance().getGroupMgr().isCurRootGroup()) {
            rvMainlist.setVisibility(size == 0 ? View.GONE : View.VISIBLE);
            noDataView.setVisibility(size == 0 ? View.VISIBLE : View.GONE);
        }
    }


    public boolean isEmpty(){
        return adapter.getDatas().isEmpty();
    }
    /**
     * Handles back in priority order: leave multi-select, then close the search bar, then go up
     * one folder. Returns false when none of these applies.
     */
    public boolean onBackPress(){
        // Without a toolbar, none of the steps below run and back is left unhandled.
        if(multiSelectToolbarView==null)
            return false;

        if(adapter.isEnableSelected()){
            switchMultiSelectedMode(false);
            return true;
        }

        if(esMainActivity.checkAndSwitchSearchBar(true))
            return true;

        if(!ImgMgr.getInstance().getGroupMgr().isCurRootGroup()) {
            //需要处理文件夹模式了
            ImgMgr.getInstance().getGroupMgr().changeToParentGroup();
            changeToGroup();
            return true;
        }


        return false;
    }

    /**
     * The main floating button is hidden in both modes. The import button is shown only when
     * multi-select is off.
     */
    public void switchMultiSelectedMode(boolean isEnable) {
        if (multiSelectToolbarView != null) {
            adapter.enableSelect(isEnable);
            esMainActivity.switchMultiMode(isEnable);
            esMainActivity.esmainBinding.llMainfloatbtn.setVisibility(View.GONE);
            importTypeAction.setVisibility(isEnable?View.GONE:View.VISIBLE);

            // Entering the mode refreshes the selected count and the checkbox straight away.
            if(isEnable)
                onItemSelected();

            multiSelectToolbarView.setVisibility(isEnable ? View.VISIBLE : View.GONE);
        }
    }

    //更新多选状态
    void onItemSelected(){
        // Keeps the activity's selected count and the select-all checkbox in step with the adapter
        // after every change.
        ArrayList<Object> selectedItem = adapter.getSelectedDataList();
        esMainActivity.updateSelectedNum(selectedItem.size());

        if (multiSelectToolbarView != null) {
            if (adapter.isAllSelected()) {
                multiSelectToolbarView.cbAllselect.setChecked(true);
            } else {
                multiSelectToolbarView.cbAllselect.setChecked(false);
            }
        }


    }
    /**
     * An empty list only shows a hint. Otherwise the items go to the shared move manager, the
     * folder picker opens, and multi-select is closed.
     */
    void startMoveItems( List<ImgSetEntity> allSelectedItems){
        if (allSelectedItems.size() == 0) {
            esMainActivity.showToast("没有选中任何文件");
            return;
        }
        // The move job is stored in the manager before navigating, because the route itself
        // carries no items.
        ESTypeGroupMoveMgr.getInstance().startMovingItems(new ImgSetMove(allSelectedItems));
        ARouter.getInstance().build("/app/MoveToGroupActivity").navigation();
        switchMultiSelectedMode(false);

    }
    /**
     * Same flow as startMoveItems, but using the copy manager and the copy screen.
     */
    void startCopyItems( List<ImgSetEntity> allSelectedItems){
        if (allSelectedItems.size() == 0) {
            esMainActivity.showToast("没有选中任何文件");
            return;
        }
        ESCommonCopyMgr.getInstance().startCopyingItems(new ImgSetCopy(allSelectedItems));
        ARouter.getInstance().build("/app/CommonEntityCopyActivity").navigation();
        switchMultiSelectedMode(false);
    }
}
