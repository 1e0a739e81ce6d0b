/*
 * Shows the newly captured pages of the current document in a swipeable pager, where the user can
 * delete, rotate, crop-adjust, retake or filter a page before turning them into a saved document.
 * onCreate copies the page list from the current doc item of CommonDocItemMgr and builds a
 * PhotoEditViewPageAdapter over it. A page-change listener binds the selected page fragment's edit
 * view to one shared DocImgAreaEditViewHelper. Crop callbacks from that helper lock pager swiping
 * and save the current page. Generating goes to afterSave directly for an existing document, or
 * after a naming dialog for a new one; afterSave renders the pages, saves the document, opens the
 * photo list and finishes.
 */
package com.obrora.escore.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrora.escore.ActivityRouterConstant;
import com.obrora.escore.ui.viewhelper.AsynWrapViewHelper;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.FileSaveHelper;
import com.obrora.escore.GlobalSetting;
import com.obrora.escore.R;
import com.obrora.escore.databinding.ActivityMultiTakePhotoPreviewBinding;
import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.escore.model.DocDetectHelper;
import com.obrora.escore.model.DocItemHelper;
import com.obrora.escore.model.NamedMgr;
import com.obrora.escore.model.esdoc.CommonDocItemMgr;
import com.obrora.escore.model.esdoc.ESDocLabelMgr;
import com.obrora.escore.model.useranalysis.UserActionReport;
import com.obrora.escore.ui.SoftInputHelper;
import com.obrora.escore.ui.adapter.PhotoEditViewPageAdapter;
import com.obrora.escore.ui.bean.ActivityFinishEvent;
import com.obrora.escore.ui.fragment.PhotoEditFragment;
import com.obrora.escore.ui.viewhelper.DocImgAreaEditViewHelper;
import com.obrora.escore.utils.DoubleClickUtils;
import com.obrora.escore.utils.FilterPhotoUtils;
import com.obrora.modbase.BaseApplication;
import com.obrora.modbase.LanMgr;
import com.obrora.modbase.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/app/MultiTakePhotoPreviewActivity")
public class MultiTakePhotoPreviewActivity extends ESBaseActivity {

    /**
     * Set in onSetContentView; every other method reaches the pager and labels through this
     * binding.
     */
    ActivityMultiTakePhotoPreviewBinding multiTakePhotoPreviewBinding;
    PhotoEditViewPageAdapter pageAdapter;
    /**
     * Cached page fragment, reassigned by getCurFragment, the page listener, the click handler and
     * onActivityResult, and cleared after a delete; the deferred lifecycle observer reads it when
     * the page resumes.
     */
    PhotoEditFragment curFragment = null;
    /**
     * Looks the fragment up from the adapter and caches it in curFragment as a side effect.
     */
    public PhotoEditFragment getCurFragment(int pos){
        curFragment = pageAdapter.getItem(pos);
        return curFragment;
    }
    public PhotoEditFragment getCurFragment(){
       return getCurFragment(multiTakePhotoPreviewBinding.vpPhotosview.getCurrentItem());
    }

    @Override
    public void onSetContentView() {
        multiTakePhotoPreviewBinding = DataBindingUtil.setContentView(this, getLayoutID());
        // Every clickable view in the layout is routed to onViewClicked, which dispatches on the
        // view id.
        multiTakePhotoPreviewBinding.setOnViewClicker(this::onViewClicked);
    }

    DocImgAreaEditViewHelper docImgAreaEditViewHelper;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The list is copied, so the adapter's pages do not change when the manager's list
        // changes; after a delete, refreshData passes the adapter a new list. With no new pages
        // the screen finishes before any helper or adapter is created.
        List<DocPicItemEntity> tmpList = new ArrayList<>(CommonDocItemMgr.getInstance().getCurDocItem().getNewDocPicItems());
        if(tmpList.size() == 0){
            finish();
            return;
        }
        // One helper serves all pages; each page selection rebinds it to that page's view and
        // item.
        docImgAreaEditViewHelper = new DocImgAreaEditViewHelper(this,new DocImgAreaEditViewHelper.InitViewConfig(multiTakePhotoPreviewBinding.cbAutocheck));
        docImgAreaEditViewHelper.setOnAdjustOverListener(new DocImgAreaEditViewHelper.IOnCropAdjustListener() {
            @Override
            public void onFirstDraw() {
                getCurFragment().onFirstDraw();
            }

            @Override
            public void onAdjustOver() {
                getCurFragment().onAdjustOver();
                // Re-enables swiping that onStartAdjust turned off, so dragging the crop area
                // cannot also swipe the pager.
                multiTakePhotoPreviewBinding.vpPhotosview.setNoScroll(false);
            }

            @Override
            public void onStartAdjust() {
                multiTakePhotoPreviewBinding.vpPhotosview.setNoScroll(true);
            }

            @Override
            public void onDataChange() {
                // Each change made through the helper is saved into the current page right away.
                getCurFragment().saveResult();
            }
        });

        pageAdapter = new PhotoEditViewPageAdapter(getSupportFragmentManager(), tmpList
                ,CommonDocItemMgr.getInstance().getCurDocItem(),true,true);
        multiTakePhotoPreviewBinding.vpPhotosview.setAdapter(pageAdapter);

        ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                curFragment = pageAdapter.getItem(position);
                // If the fragment's view does not exist yet, binding is deferred until that
                // fragment reaches ON_RESUME. The observer removes itself there, so the binding
                // happens once.
                if(curFragment.dpevEditphoto == null){
                    // fragment view not created yet, bind it once the fragment resumes
                    LifecycleEventObserver observer = new LifecycleEventObserver() {
                        @Override
                        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                            if(event == Lifecycle.Event.ON_RESUME){
                                curFragment.getLifecycle().removeObserver(this);
                                docImgAreaEditViewHelper.setPicItemAndView(curFragment.dpevEditphoto,new DocImgAreaEditViewHelper.EditedDocPicItem(curFragment.docPicItemEntity));
                            }
                        }
                    };
                    curFragment.getLifecycle().addObserver(observer);
                }else {
                    docImgAreaEditViewHelper.setPicItemAndView(curFragment.dpevEditphoto,new DocImgAreaEditViewHelper.EditedDocPicItem(curFragment.docPicItemEntity));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        multiTakePhotoPreviewBinding.vpPhotosview.addOnPageChangeListener(pageChangeListener);
        // Opens on the newest page. From the initial item 0, three pages give setCurrentItem(2),
        // which fires onPageSelected(2). With one page, setCurrentItem(0) changes nothing and
        // fires no callback, so the next lines select it by hand.
        multiTakePhotoPreviewBinding.vpPhotosview.setCurrentItem(tmpList.size()-1);
        if(tmpList.size() == 1){
            pageChangeListener.onPageSelected(0);
        }

        switchModeUi(false);
        multiTakePhotoPreviewBinding.vpPhotosview.setNoScroll(false);
        // The label shows the filter last chosen and stored in GlobalSetting. afterSave renders
        // the pages with the same filter.
        multiTakePhotoPreviewBinding.tvEnhancefilter.setText(FilterPhotoUtils.filterName(FilterPhotoUtils.filterFromId(GlobalSetting.getLastSelectedFilterTypeId())));
        UserActionReport.getInstance().reportEvent(UserActionReport.CUSTOMEVENT.CT_ComonMultiPagePreview);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_multi_take_photo_preview;
    }

    public void onViewClicked(View v){
        // Repeated taps on the same view are dropped. After that, the cached fragment is refreshed
        // from the pager before the dispatch below.
        if(DoubleClickUtils.isDoubleClick(v)) {
            return;
        }
        curFragment = pageAdapter.getItem(multiTakePhotoPreviewBinding.vpPhotosview.getCurrentItem());

        final int id = v.getId();
        if (R.id.tv_delete == id) {
            if(curFragment != null){
                showDeleteDialog(curFragment.docPicItemEntity);
            }
        } else if (R.id.tv_crop == id) {
            switchModeUi(true);
        } else if (R.id.tv_exit == id) {
            switchModeUi(false);
        } else if (R.id.tv_ok == id) {
            if(curFragment != null){
                curFragment.saveResult();
            }
            switchModeUi(false);
        } else if (R.id.tv_rotate == id) {
            if(curFragment != null){
                curFragment.rotate();
            }
        } else if (R.id.tv_generate == id) {
            // A document that already exists keeps its name, so the naming dialog is skipped.
            if(CommonDocItemMgr.getInstance().getCurDocItem().isOldDoc()){
                afterSave();
            }else {
                showNamedDialog();
            }
            UserActionReport.getInstance().reportEvent(UserActionReport.CUSTOMEVENT.CT_CommonMultiPreviewClickOk);
        } else if (R.id.tv_contious == id) {
            // Closes this screen without saving. The pages stay in the manager's list.
            finish();
        } else if (R.id.tv_leftrotate == id) {
            if(curFragment != null){
                curFragment.rotateLeft();
            }
        } else if (R.id.tv_enhancefilter == id) {
            // The stored filter is preselected by index. The single-choice listener is null
            // because the list view's item click listener below handles the choice and closes the
            // dialog.
            final AlertDialog dialog = new AlertDialog.Builder(this)
                    .setTitle(LanMgr.getString(R.string.selectimgenhancetype))
                    .setSingleChoiceItems(FilterPhotoUtils.getFilterNames(), FilterPhotoUtils.filterIndexById(GlobalSetting.getLastSelectedFilterTypeId()), null)
                    .setNegativeButton(LanMgr.getString(R.string.cancel), null)
                    .create();
            dialog.getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // Picking a filter only updates the global setting and this label. Pages are
                    // not re-rendered until afterSave.
                    GlobalSetting.setLastSelectedFilterTypeId(FilterPhotoUtils.filterIdFromIndex(position));
                    multiTakePhotoPreviewBinding.tvEnhancefilter.setText(FilterPhotoUtils.filterName(FilterPhotoUtils.filterFromId(GlobalSetting.getLastSelectedFilterTypeId())));
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else if (R.id.tv_retake == id) {
            // The pager index is stored on the doc item so the retake screen can tell which page
            // to replace. The result comes back in onActivityResult under this request code.
            CommonDocItemMgr.getInstance().getCurDocItem().setRetakeIndex(multiTakePhotoPreviewBinding.vpPhotosview.getCurrentItem());
            ARouter.getInstance().build("/app/DocRetakeActivity"
                    ).navigation(this,ActivityRouterConstant.REQUEST_MULTIITEM_RETAKE);
        }
    }


    void switchModeUi(boolean isOnMode) {
    }

    /**
     * run renders every new page with the selected filter. For snapshot documents it also copies
     * each page to the album when either album setting is on, and clears the new pages when the
     * album-only setting is on. onUiThreadCallback then saves the document, shows the album toast
     * if a copy was made, and opens the photo list.
     */
    void afterSave() {
        new AsynWrapViewHelper(this,"处理中...") {
            // Written in run and read in onUiThreadCallback, where it decides whether the album
            // toast is shown.
            boolean showSaveSuccess = false;
            @Override
            public void run() {
                DocItemHelper itemHelper = CommonDocItemMgr.getInstance().getCurDocItem();
                List<DocPicItemEntity> docPicItemEntityList = itemHelper.getNewDocPicItems();
                DocDetectHelper.getAndSaveResultBitmapSync(docPicItemEntityList,FilterPhotoUtils.filterFromId(GlobalSetting.getLastSelectedFilterTypeId()));
                if(CommonDocItemMgr.getInstance().getCurDocItem().isSnapShotDoc() ){
                    if(GlobalSetting.getIsSaveAlbumAfterConfirm() || GlobalSetting.getIsOnlySaveAlbumAfterConfirm()) {
                        String docName = itemHelper.getItemEntity().getDocName();
                        for (int i = 0; i < docPicItemEntityList.size(); i++) {
                            DocPicItemEntity picItemEntity = docPicItemEntityList.get(i);
                            FileSaveHelper.copyImgfileToAlbum(picItemEntity.getPreviewFilename(),picItemEntity.getImgSaveFilename(docName),false);
                        }
                        showSaveSuccess = true;
                    }
                    if(GlobalSetting.getIsOnlySaveAlbumAfterConfirm()){
                        itemHelper.clearNewDocPicItem();
                    }
                }

            }

            @Override
            public void onUiThreadCallback() {
                // This save runs for both old and new documents. On the naming path, the document
                // was already saved once under its new name.
                CommonDocItemMgr.getInstance().getCurDocItem().save(ESDocLabelMgr.commonDocLable);
                if(showSaveSuccess){
                    BaseApplication.getInstance().showToast("已保存到系统相册");
                }
                ARouter.getInstance().build("/app/DocPhotoListActivity").navigation();
                // Screens listening for this event get this screen's route path, and this screen
                // then finishes itself.
                EventBus.getDefault().post(new ActivityFinishEvent("/app/MultiTakePhotoPreviewActivity"));
                finish();
            }


        };
    }
    /**
     * Only a confirm button is set. Confirming removes the entity from the manager and rebuilds
     * the pages from the remaining list.
     */
    void showDeleteDialog(DocPicItemEntity deleteEntity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(LanMgr.getString(R.string.areyousuredelete));
        builder.setPositiveButton(LanMgr.getString(R.string.determine), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CommonDocItemMgr.getInstance().getCurDocItem().deleteNewDocPicItem(deleteEntity);
                // The removed page's fragment must not be reused, so the cache is cleared before
                // the adapter gets new data.
                curFragment = null;
                refreshData();

            }
        });
        builder.create().show();
    }

    /**
     * The name field is prefilled with the document's current name. Invalid input leaves the
     * dialog open, because each failing check returns before dismiss.
     */
    void showNamedDialog() {
        View root = View.inflate(this, R.layout.dialog_docnamed, null);
        EditText docNamedEdit = root.findViewById(R.id.et_docname);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(root)
                .create();
        docNamedEdit.setText(CommonDocItemMgr.getInstance().getCurDocItem().getDocName(ESDocLabelMgr.commonDocLable));
        root.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        root.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String newName = docNamedEdit.getText().toString();
                if (TextUtils.isEmpty(newName)) {
                    ToastUtil.showToast(getBaseContext(), LanMgr.getString(R.string.namecanntbeempty));
                    return;
                }
                // The name is checked with the ".jpg" suffix added, the same form it takes as an
                // image file name.
                if (!NamedMgr.isFileNameValid(newName + ".jpg")) {
                    ToastUtil.showToast(getBaseContext(), LanMgr.getString(R.string.nametoolong_inputappropriatelength));
                    return;
                }
                // The document is saved under the new name before afterSave renders and saves it
                // again.
                CommonDocItemMgr.getInstance().getCurDocItem().save(ESDocLabelMgr.commonDocLable,newName);
                dialog.dismiss();
                afterSave();
            }
        });
        dialog.show();
        // Raises the soft keyboard on the name field as soon as the dialog shows.
        SoftInputHelper.lanuchSoftInput(this, docNamedEdit, true);
    }

    void refreshData(){
        List<DocPicItemEntity> tmpList = CommonDocItemMgr.getInstance().getCurDocItem().getNewDocPicItems();
        // After the last page is deleted nothing is left to preview, so the screen closes.
        if(tmpList.size() == 0){
            finish();
            return;
        }
        ArrayList<DocPicItemEntity> items = new ArrayList<>();
        for(DocPicItemEntity entity : tmpList){
            items.add(entity);
        }
        pageAdapter.setData(items);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful retake is handled. The current page reloads to show the replaced
        // image. The superclass still receives every result.
        if(resultCode  == RESULT_OK){
            if(requestCode == ActivityRouterConstant.REQUEST_MULTIITEM_RETAKE){
                curFragment = pageAdapter.getItem(multiTakePhotoPreviewBinding.vpPhotosview.getCurrentItem());
                curFragment.reload();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
