/*
 * Shows the pages of the current document as a list and lets the user open, reorder, select,
 * share, export, recognise text in and add pages. Three inner helpers split the screen into
 * states. The normal state wires the header, toolbars and the shared adapter, the multi-select
 * state drives the selection toolbar and drag selection, and the drag-sort state edits a temporary
 * copy of the page list. Entering either of the last two unselects the normal state, and leaving
 * them selects it again. Page data flows from CommonDocItemMgr's current document into
 * docPicItemEntities and the adapter through refreshData, which lifecycle callbacks, event
 * handlers and the results of launched screens call again.
 */
package com.obrora.escore.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrora.commonbase.ExtraDataInProcessHelper;
import com.obrora.escore.ActivityRouterConstant;
import com.obrora.escore.ui.viewhelper.AsynWrapViewHelper;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.FileSaveHelper;
import com.obrora.escore.GlobalSetting;
import com.obrora.escore.R;
import com.obrora.escore.databinding.ActivityDocPhotoListBinding;
import com.obrora.escore.http.HttpConstants;
import com.obrora.escore.model.Bean.DocItemEntity;
import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.escore.model.Bean.GroupEntity;
import com.obrora.escore.model.DocDetectHelper;
import com.obrora.escore.model.DocItemHelper;
import com.obrora.escore.model.DocPicAnnotationMgr;
import com.obrora.escore.model.NamedMgr;
import com.obrora.escore.model.SPSetting;
import com.obrora.escore.model.esdoc.CommonDocItemMgr;
import com.obrora.escore.model.esdoc.CommonDocItemMgr.EDocViewType;
import com.obrora.escore.model.esdoc.CommonDocItemMove;
import com.obrora.escore.model.esdoc.ESDocLabelMgr;
import com.obrora.escore.model.esdoc.ESTypeGroupMoveMgr;
import com.obrora.escore.model.esdoc.GlobalDocListViewMgr;
import com.obrora.escore.model.image.GenerateLongImage;
import com.obrora.escore.model.useranalysis.DocScannActionReport;
import com.obrora.escore.model.useranalysis.UserActionReport;
import com.obrora.escore.ui.CommonDialogHelper;
import com.obrora.escore.ui.CommonDocOperateViewHelper;
import com.obrora.escore.ui.CredentialsOperateViewHelper;
import com.obrora.escore.ui.InnerViewHelper;
import com.obrora.escore.ui.MainTabMgr;
import com.obrora.escore.ui.SoftInputHelper;
import com.obrora.escore.ui.adapter.PhotoItemAdapter;
import com.obrora.escore.ui.bean.DocItemChangeEvent;
import com.obrora.escore.ui.bean.PhotoPreviewIndexEvent;
import com.obrora.escore.ui.dialog.AlertDialogWrap;
import com.obrora.escore.ui.dialog.DocShareSelectDialog;
import com.obrora.escore.ui.dialog.FavoriteDialog;
import com.obrora.escore.ui.dialog.IRemarkUpdateListener;
import com.obrora.escore.ui.dialog.PopWindWrap;
import com.obrora.escore.ui.dialog.RemarkInputDialog;
import com.obrora.escore.ui.dialog.SaveToWindSettingDialog;
import com.obrora.escore.ui.dialog.SectionSelectDialog;
import com.obrora.escore.ui.dialog.WaitCircleProgressDialog;
import com.obrora.escore.ui.export.CommonExportViewHelper;
import com.obrora.escore.ui.mediaimport.MatisseExActivity;
import com.obrora.escore.ui.share.ESDocShareHelper;
import com.obrora.escore.ui.textreg.PicTextRegItem;
import com.obrora.escore.ui.userguide.UseHelpItemMgr;
import com.obrora.escore.ui.viewhelper.CommonDocTextRegViewHelper;
import com.obrora.escore.ui.viewhelper.DocPicSearchForFindImgViewHelper;
import com.obrora.escore.ui.viewhelper.DocPicViewModeViewHelper;
import com.obrora.escore.ui.viewhelper.PdfToImgViewHelper;
import com.obrora.escore.ui.viewhelper.PdfViewStartHelper;
import com.obrora.escore.ui.viewhelper.PicToWordViewHelper;
import com.obrora.escore.ui.viewhelper.PurchaseViewHelper;
import com.obrora.escore.ui.viewhelper.RemarksHelper;
import com.obrora.escore.ui.viewhelper.form.FormOperateViewHelper;
import com.obrora.escore.utils.AlbumImportUtils;
import com.obrora.escore.utils.FilterPhotoUtils;
import com.obrora.modbase.BaseLog;
import com.obrora.modbase.ComExeResult;
import com.obrora.modbase.IComExeResultListener;
import com.obrora.modbase.ICommonListener;
import com.obrora.modbase.LanMgr;
import com.obrora.modbase.adapter.OnItemSelectedListener;
import com.obrora.modbase.adapter.OnRecyclerViewItemClickListener;
import com.obrora.modbase.adapter.RecyclerViewAdapterBase;
import com.obrora.modbase.utils.FileUtil;
import com.obrora.modbase.utils.PathUtils;
import com.obrora.modbase.utils.ToastUtil;
import com.obrora.modbase.utils.UIUtils;
import com.obrora.pscannerlib.ImageFilterProcessor.FilterType;
import com.obrora.pscannerlib.PointResult;
import com.zhihu.matisse.internal.ui.DragSelectTouchListener;
import com.zhihu.matisse.internal.ui.DragSelectionProcessor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

/**
 * Registered under the same ARouter path that the favorites dialog navigates to after making
 * another document current, so picking a document there opens this screen for it.
 */
@Route(path = "/app/DocPhotoListActivity")
public class DocPhotoListActivity extends ESBaseActivity {

    /**
     * Every inner helper reaches its views through this binding, so it is shared state for all
     * three screen states.
     */
    public ActivityDocPhotoListBinding photoListActivityViewBinding;
    // Common Doc 图片列表, 或拍摄流程中的图片列表
    @Override
    public void onSetContentView() {
        photoListActivityViewBinding = ActivityDocPhotoListBinding.inflate(getLayoutInflater());
        setContentView(photoListActivityViewBinding.getRoot());
    }

    /**
     * Request code for the album import started from both import buttons; the normal helper's
     * onActivityResult matches on it to run the import pipeline.
     */
    static final int REQUEST_IMAGE = 10020;
    /**
     * One adapter serves all three states; the states switch it with enableSelect, setIsMovable
     * and setData rather than replacing it.
     */
    PhotoItemAdapter photoItemAdapter;
    NormalStateViewHelper normalStateViewHelper;
    MultiSelectStateViewHelper multiSelectStateViewHelper;
    DragItemStateViewHelper dragItemStateViewHelper;
    PopupWindow popupWindow;
    /**
     * Pages as currently shown. refreshData replaces this reference with a fresh list from the
     * current document and confirmDragSort replaces it with the sorted copy, so code must not keep
     * an older reference.
     */
    ArrayList<DocPicItemEntity> docPicItemEntities = new ArrayList<>();
    /**
     * Limit for a generated long image's height, compared with GenerateLongImage.getLongImgSize at
     * width 1080: onGenLongImg refuses at more than this, and the multi-select export button is
     * disabled at this value or above.
     */
    final int MAX_LONGIMG_HEIGHT = 20000;
    // The doc this screen shows: a screen it opens may make another doc the current one.
    DocItemHelper shownDocItem;

    /**
     * Snapshot documents get reversed handling in this screen: drag order is reversed before
     * saving, add-to-front choices are inverted and post-import scroll targets are swapped.
     */
    boolean isSnapShotDoc() {
        return CommonDocItemMgr.getInstance().getCurDocItem().isSnapShotDoc();
    }

    /**
     * An active search key makes the image-only view unsuitable, so that view falls back to the
     * default one; the false third argument differs from the true that user-driven view changes
     * pass.
     */
    void checkAndResetViewMode(){
        if(CommonDocItemMgr.getInstance().getDocSearch().hasValidSearchKey()) {
            // 当前视图为图片视图则重置为默认视图
            if (CommonDocItemMgr.getInstance().getItemDocViewType(CommonDocItemMgr.getInstance().getCurDocItem().getItemEntity()) == CommonDocItemMgr.EDocViewType.EDVT_IMGVIEW) {
                CommonDocItemMgr.getInstance().setItemDocViewType(CommonDocItemMgr.getInstance().getCurDocItem().getItemEntity(), CommonDocItemMgr.EDocViewType.EDVT_DEFAULT, false);
            }
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Remembered so onResume can make this document current again after another screen has
        // changed the current one.
        shownDocItem = CommonDocItemMgr.getInstance().getCurDocItem();
        CommonDocItemMgr.getInstance().getCurDocItem().checkDocItemEntity();
        // An empty document that is not a snapshot has nothing to show, so the screen closes at
        // once; snapshot documents may open empty.
        if (CommonDocItemMgr.getInstance().getCurDocItem().docPicItemCount() == 0 && !CommonDocItemMgr.getInstance().getCurDocItem().isSnapShotDoc()) {
            showToast(LanMgr.getString(R.string.docmentisempty));
            finish();
            return;
        }
        // Marks the common-document tab as current while this screen is open.
        MainTabMgr.setCurTablType(MainTabMgr.commonDocTab);
        // The adapter must exist before the helpers' initView calls, which attach listeners to it
        // and, through refreshViewMode, set it on the RecyclerView.
        photoItemAdapter = new PhotoItemAdapter();
        normalStateViewHelper = new NormalStateViewHelper();
        normalStateViewHelper.initView();
        multiSelectStateViewHelper = new MultiSelectStateViewHelper();
        multiSelectStateViewHelper.initView();
        dragItemStateViewHelper = new DragItemStateViewHelper();
        dragItemStateViewHelper.initView();

        // Starts in the normal state; the other two are unselected explicitly so their toolbars
        // and drag handling start hidden and off.
        normalStateViewHelper.select();
        multiSelectStateViewHelper.unSelect();
        dragItemStateViewHelper.unSelect();

        // Previous and next documents are computed once here and again in onOpenNewDoc, for the
        // more-menu navigation entries.
        normalStateViewHelper.initNextAndPre();
        normalStateViewHelper.refreshUi();
        // Loads the page list now; refreshViewMode inside initView also schedules a second
        // refreshData 200 ms later when no usage-guide items exist.
        normalStateViewHelper.refreshData();
        // Two optional launch extras: one opens the view-mode chooser, the other opens remark
        // editing for the first page of a newly created remark document.
        if (getIntent().hasExtra("ShowViewModeTypeSelectWhenOpenDocKey")) {
            normalStateViewHelper.showViewModeSelect();
        } else if (getIntent().hasExtra("CreateRemarkDocKey")) {
            // refreshData may have finished the activity or left the list empty, so the first page
            // is only read when present.
            if(docPicItemEntities.isEmpty()){
                return;
            }
            DocPicItemEntity preRemarkItem = docPicItemEntities.get(0);
            RemarkInputDialog remarkInputDialog = new RemarkInputDialog(getBaseActivity(), preRemarkItem, new IRemarkUpdateListener() {
                @Override
                public void onRemarkUpdate() {
                    // The first page's remark text, with special symbols removed, becomes the
                    // document name. Longer than 30 characters it is cut, so a 45-character remark
                    // yields its first 30 characters as the name.
                    String remark = RemarksHelper.getInstance().getNoSpecialSymContent(preRemarkItem);
                    if(!TextUtils.isEmpty(remark)){
                        if(remark.length() > 30){
                            remark = remark.substring(0, 30);
                        }
                        CommonDocItemMgr.getInstance().renameDocEntity(CommonDocItemMgr.getInstance().getCurDocItem().getItemEntity(), remark);
                        normalStateViewHelper.refreshUi();
                    }
                    // Refreshed whether or not a rename happened, so an edited remark shows on its
                    // page tile.
                    photoItemAdapter.notifyDataSetChanged();
                }

                @Override
                public void onReplaceRemarkImg() {
                    // Remembers this page and opens the remark-image picker; the
                    // REQUEST_REMARKREPLACEIMGSELECT result then swaps the image.
                    normalStateViewHelper.startReplaceRemarkImg(preRemarkItem);
                }
            });
            remarkInputDialog.show();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new launch of this route means the current document may have changed, so the whole
        // screen reloads for it.
        onOpenNewDoc();
    }

    /**
     * Reloads for whatever document is now current: title, pages, neighbours, then view mode.
     * refreshViewMode comes last because it rebuilds the layout manager and may schedule another
     * data refresh.
     */
    void onOpenNewDoc(){
        shownDocItem = CommonDocItemMgr.getInstance().getCurDocItem();
        normalStateViewHelper.refreshUi();
        normalStateViewHelper.refreshData();;
        normalStateViewHelper.initNextAndPre();
        checkAndResetViewMode();
        normalStateViewHelper.refreshViewMode();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Restores this screen's document as current, since a screen opened from here may have
        // switched it.
        CommonDocItemMgr.getInstance().setCurDocItem(shownDocItem);
        // During multi-select the refresh is skipped, because refreshData resets the adapter's
        // data and the selection made so far would be lost.
        if(photoItemAdapter.isEnableSelected()){
            // 多选处理
            return;
        }

        normalStateViewHelper.refreshData();;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_doc_photo_list;
    }

    @Override
    public void onBackPressed() {
        // Back leaves multi-select first, then drag sort, which may ask whether to keep a changed
        // order, and only otherwise closes the screen.
        if (multiSelectStateViewHelper.isSelected()) {
            multiSelectStateViewHelper.unSelect();
            return;
        }
        if (dragItemStateViewHelper.isSelected()) {
            dragItemStateViewHelper.startCancelDragSort();
            return;
        }
        super.onBackPressed();
    }

    /**
     * Opens the PDF view with the pages' preview image paths and the current document's name and
     * entity; an empty list opens nothing.
     */
    void startPdfConvert(List<DocPicItemEntity> docPicItemEntityList) {
        if (docPicItemEntityList.isEmpty()) {
            return;
        }
        DocItemEntity docItemEntity = CommonDocItemMgr.getInstance().getCurDocItem().getItemEntity();
        PdfViewStartHelper.startPdfViewActivity(getValidImgList(docPicItemEntityList), docItemEntity.docName, docItemEntity);
    }

    void startShareItems(List<DocPicItemEntity> docPicItemEntityList) {
        if (docPicItemEntityList.isEmpty()) {
            return;
        }
        // The report event is sent before the dialog is shown; the dialog receives the pages and a
        // one-element list holding the current document.
        DocScannActionReport.getInstance().reportEvent(DocScannActionReport.DocImgListImgShare);
        DocShareSelectDialog docShareSelectDialog = new DocShareSelectDialog(this, docPicItemEntityList,
                new ArrayList<DocItemEntity>() {{
                    add(CommonDocItemMgr.getInstance().getCurDocItem().getItemEntity());
                }}, false);
        docShareSelectDialog.show();
    }

    void startEmailSelf() {
        if (docPicItemEntities.isEmpty()) {
            return;
        }
        // Sends the whole current document by mail to the user's own address through
        // ESDocShareHelper; nothing happens for an empty page list.
        ESDocShareHelper.with(this, new GlobalDocListViewMgr.GlobalViewItem(CommonDocItemMgr.getInstance().getCurDocItem().getItemEntity()))
                .setConfig(new ESDocShareHelper.ESDocShareConfig().setMailToMyself(true))
                .mailToMyselfShow(false);
    }

    void startPuzzle(List<DocPicItemEntity> docPicItemEntityList) {
        if (docPicItemEntityList.isEmpty()) {
            return;
        }
        // The pages are stored on PuzzleDocHelper before navigating, and the collage screen is
        // opened without extras.
        PuzzleDocHelper.setPuzzleItem(CommonDocItemMgr.getInstance().getCurDocItem().getItemEntity(), docPicItemEntityList);
        ARouter.getInstance().build("/app/PuzzleDocActivity").navigation();
    }

    void startGenGongGeImg(List<DocPicItemEntity> docPicItemEntityList) {
        if (docPicItemEntityList.isEmpty()) {
            return;
        }
        // Accepts between 2 and 16 pages: 1 page or 17 pages show a toast and nothing opens.
        if (docPicItemEntityList.size() < 2) {
            showShortToast("至少需要两张图片");
            return;
        }
        if (docPicItemEntityList.size() > 16) {
            showShortToast("最多支持16张图片");
            return;
        }
        // The path list is handed to ExtraDataInProcessHelper and only the returned long key goes
        // into the route extra.
        long dataKey = ExtraDataInProcessHelper.stashData(getValidImgList(docPicItemEntityList));
        ARouter.getInstance().build("/app/GongGeImgGenActivity").withLong("ExtraDataInProcessKey", dataKey).navigation();
    }

    /**
     * Height of the long image the paths would produce at a width of 1080, used to enable or
     * disable the export button.
     */
    int getLongImgHeight(List<String> imgList) {
        return GenerateLongImage.getLongImgSize(1080, imgList);
    }

    void onGenLongImg(List<DocPicItemEntity> docPicItemEntityList, ArrayList<String> imgList) {
        if (docPicItemEntityList.isEmpty()) {
            return;
        }
        // The height check uses imgList, which callers build from the same pages. With the limit
        // of 20000, a result of 20500 shows a toast and stops.
        if (GenerateLongImage.getLongImgSize(1080, imgList) > MAX_LONGIMG_HEIGHT) {
            ToastUtil.showToast(getBaseContext(), LanMgr.getString(R.string.imgtoolongreducenumofpic));
            return;
        }
        // The chosen pages and document are stored on ComDocPicItemHanldeHelper for the long-image
        // screen to read, which is why it is set before navigating.
        ComDocPicItemHanldeHelper.setPrepareHandleItems(CommonDocItemMgr.getInstance().getCurDocItem().getItemEntity(), docPicItemEntityList);
        ARouter.getInstance().build("/app/DocLongImgGenerateActivity").navigation();
        UserActionReport.getInstance().reportEvent(UserActionReport.CUSTOMEVENT.CT_PhotosGenLongImage);
    }

    void showDeleteDialog(List<DocPicItemEntity> docPicItemEntityList) {
        // On confirmed deletion multi-select closes and the list reloads; refreshData then closes
        // the screen if a non-snapshot document has no pages left.
        CommonDocOperateViewHelper.showDeletePicItemsDialog(this, CommonDocItemMgr.getInstance().getCurDocItem().getItemEntity(), docPicItemEntityList, new CredentialsOperateViewHelper.IOnSelectListener() {
            @Override
            public void onDeleteConfirm() {
                multiSelectStateViewHelper.unSelect();
                normalStateViewHelper.refreshData();
            }

            @Override
            public void onMoveItemSelect() {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All request codes, including the preview selection result, are handled by the
        // normal-state helper.
        normalStateViewHelper.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Collects each page's preview file path in list order; no page is skipped, so the result is
     * as long as the input.
     */
    ArrayList<String> getValidImgList(List<DocPicItemEntity> docPicItemEntityList) {
        ArrayList<String> imgList = new ArrayList<>();
        for (DocPicItemEntity docPicItemEntity : docPicItemEntityList) {
            imgList.add(docPicItemEntity.getPreviewFilename());
        }
        return imgList;
    }

    void onOcr(List<DocPicItemEntity> docPicItemEntityList) {
        if (docPicItemEntityList.size() == 0) {
            return;
        }
        // Runs text recognition over the pages; the callback can carry data, an error or both, and
        // each is handled separately.
        CommonDocTextRegViewHelper.docImgTextReg(this, CommonDocTextRegViewHelper.toPicTextItem(docPicItemEntityList), new IComExeResultListener<List<PicTextRegItem>>() {
            @Override
            public void onResult(ComExeResult<List<PicTextRegItem>> comExeResult) {
                // Every page returned by recognition is flagged in the adapter's
                // ocrDisplayStateMap by id, then the whole list is redrawn.
                if (comExeResult.data != null) {
                    for (PicTextRegItem picTextRegItem : comExeResult.data) {
                        photoItemAdapter.ocrDisplayStateMap.put(picTextRegItem.getId(), true);
                    }
                    photoItemAdapter.notifyDataSetChanged();
                }
                if (comExeResult.commonError != null) {
                    // 识别次数不足时跳转购买
                    if (comExeResult.commonError.errCode == HttpConstants.ERR_NOTEXTREGTIMES.errCode) {
                        // The specific error for no remaining recognition count leads to the
                        // purchase screen; any other error shows its tip as a toast.
                        PurchaseViewHelper.startPurchaseActivity(getBaseActivity(), PurchaseViewHelper.textregClsId);
                    } else {
                        showToast(comExeResult.commonError.errorTips);
                    }
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onListDataChange(PhotoPreviewIndexEvent event) {
        // The preview screen reports the index it ended on; refreshData later scrolls there and
        // clears the value, which keeps the list near the page that was viewed.
        normalStateViewHelper.scrollPos = event.previewIndex;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDocChange(DocItemChangeEvent event) {
        // Another part of the app changed the document, so the screen reloads exactly as for a new
        // launch.
        onOpenNewDoc();
    }

    /**
     * Receives a 1-based page number chosen in the position input dialog.
     */
    interface IMovePosInputListener{
        void onPosInput(int newPos);
    }
    // 拖拽排序
    class DragItemStateViewHelper extends InnerViewHelper implements View.OnClickListener {
        /**
         * Working copy edited while sorting. It starts as a copy of docPicItemEntities and only
         * replaces it on confirm, so cancelling keeps the original order.
         */
        ArrayList<DocPicItemEntity> tmpDragSortList = new ArrayList<>();
        /**
         * Mirrors whether the touch helper is attached, so setEnableDrag can skip repeated calls.
         */
        boolean isEnableDrag = false;
        @Override
        public void initView() {
            photoListActivityViewBinding.tvFirstpic.setOnClickListener(this);
            photoListActivityViewBinding.tvSenondpic.setOnClickListener(this);
            photoListActivityViewBinding.tvStartmove.setOnClickListener(this);
            photoListActivityViewBinding.tvConfirmsort.setOnClickListener(this);
            photoListActivityViewBinding.ivSortback.setOnClickListener(this);
            initNumberSortView();
        }

        @Override
        public void select() {
            // Entering sort mode leaves the normal state and enables dragging on a fresh copy of
            // the pages.
            super.select();
            normalStateViewHelper.unSelect();
            startEnableDragSort();
        }

        @Override
        public void unSelect() {
            // Leaving sort mode gives control back to the normal state and detaches drag handling.
            super.unSelect();
            normalStateViewHelper.select();
            setEnableDrag(false);
        }

        public void startEnableDragSort() {
            // The adapter is pointed at the copy, so drags and moves change only the copy until
            // confirmDragSort.
            tmpDragSortList = new ArrayList<>(docPicItemEntities);
            photoItemAdapter.setData(tmpDragSortList, false);
            setEnableDrag(true);
        }

        public void confirmDragSort() {
            // The sorted copy becomes the shown list. A separate list is what gets saved, so
            // reversing it for snapshot documents does not change the order on screen.
            docPicItemEntities = tmpDragSortList;
            ArrayList<DocPicItemEntity> docPicItemEntityArrayList = new ArrayList<>(docPicItemEntities);
            // Snapshot pages are shown in the reverse of their stored order, since refreshData
            // passes isSnapShotDoc to getDocPicItemList, so the order is reversed back before
            // saving.
            if(isSnapShotDoc()){
                Collections.reverse(docPicItemEntityArrayList);
            }
            CommonDocItemMgr.getInstance().getCurDocItem().updateNewOrder(docPicItemEntityArrayList);
            unSelect();
        }

        public void cancelDragSort() {
            photoItemAdapter.setData(docPicItemEntities, false);
            unSelect();
        }

        public void startCancelDragSort() {
            boolean isChanged = false;
            // Compares page ids position by position. For example shown ids 7,8,9 against copy ids
            // 7,9,8 differ at index 1, so the save-or-discard dialog appears. Identical order, or
            // lists of different size, leave sort mode without asking.
            if (docPicItemEntities.size() == tmpDragSortList.size()) {
                for (int i = 0; i < docPicItemEntities.size(); i++) {
                    if (docPicItemEntities.get(i).id != tmpDragSortList.get(i).id) {
                        // 顺序改变
                        isChanged = true;
                        break;
                    }
                }
                if (isChanged) {
                    showCancelDragSortDialog();
                } else {
                    cancelDragSort();
                }
            } else {
                cancelDragSort();
            }
        }

        /**
         * Label strings that startItemMove accepts in place of a number, meaning the first or the
         * last position; set in initNumberSortView.
         */
        String cFirstItem = "";
        String cLastItem = "";

        /**
         * Save keeps the new order through confirmDragSort; the other button discards it through
         * cancelDragSort. Both leave sort mode.
         */
        public void showCancelDragSortDialog() {
            AlertDialog.Builder builder = new AlertDialog.Builder(DocPhotoListActivity.this.getBaseActivity());
            builder.setMessage("当前顺序已改变，是否保存?");
            builder.setPositiveButton("保存", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    confirmDragSort();
                }
            });
            builder.setNegativeButton("不保存直接退出", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    cancelDragSort();
                }
            });
            builder.create().show();
        }


        /**
         * Returns early when the state does not change, so the touch helper is never attached
         * twice and initMovePosView runs only when sorting starts.
         */
        void setEnableDrag(boolean isEnable) {
            if (isEnable == isEnableDrag) {
                return;
            }
            isEnableDrag = isEnable;
            // Attaching the touch helper to null detaches it, which turns long-press drag off
            // outside sort mode.
            itemTouchHelper.attachToRecyclerView(isEnableDrag ? photoListActivityViewBinding.rvPhotolist : null);
            photoListActivityViewBinding.rlDragmode.setVisibility(isEnableDrag ? VISIBLE : GONE);
            photoListActivityViewBinding.llHeader.setVisibility(isEnableDrag? GONE :VISIBLE);
            photoListActivityViewBinding.llMainfloatbtn.setVisibility(isEnableDrag ? GONE : VISIBLE);
            photoItemAdapter.setIsMovable(isEnableDrag);
            // In sort mode the normal bottom toolbar is swapped for the number-sort bar, and the
            // header and floating buttons are hidden.
            photoListActivityViewBinding.flBottomtoolbar.setVisibility(isEnable ? GONE : VISIBLE);
            photoListActivityViewBinding.llNumbersortbottom.setVisibility(isEnable ? VISIBLE : GONE);
            if(isEnable){
                // Resets the two position fields to 1 and the list size for the copy just made.
                initMovePosView();
            }
        }

        /**
         * Drag-to-reorder handling; it acts only while attached by setEnableDrag and edits
         * tmpDragSortList, never the shown list directly.
         */
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Grid layouts allow dragging in four directions, the linear remarks and text
                // views only up and down; swiping is disabled by the 0 swipe flag.
                int dragFlags = (recyclerView.getLayoutManager() instanceof GridLayoutManager ? ItemTouchHelper.UP | ItemTouchHelper.DOWN |
                        ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT : ItemTouchHelper.UP | ItemTouchHelper.DOWN);

                return makeMovementFlags(dragFlags, 0);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {

                int fromPosition = viewHolder.getAdapterPosition();
                int toPosition = target.getAdapterPosition();
                // Moves the entry within the copy: removing first and then inserting at the target
                // index gives the final position. For example moving index 0 to 2 in A,B,C,D gives
                // B,C,A,D.
                DocPicItemEntity groupType = tmpDragSortList.remove(fromPosition);
                if (toPosition >= tmpDragSortList.size()) {
                    tmpDragSortList.add(groupType);
                } else {
                    tmpDragSortList.add(toPosition, groupType);
                }

                // notifyItemMoved keeps the drag animation running, where a full refresh would
                // drop the dragged view.
                photoItemAdapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

            }

            @Override
            public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
            }

            @Override
            public boolean isLongPressDragEnabled() {
                // Dragging starts on long press without a separate handle.
                return true;
            }
        });

        void initNumberSortView() {
            // The two radio buttons choose which position field a tapped page fills. isPressed
            // limits the toggle to user taps, so the setChecked call on the other button does not
            // bounce back.
            photoListActivityViewBinding.rbFirstpic.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if(compoundButton.isPressed()){
                        photoListActivityViewBinding.rbSecondpic.setChecked(!b);
                    }
                }
            });
            photoListActivityViewBinding.rbSecondpic.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if(compoundButton.isPressed()){
                        photoListActivityViewBinding.rbFirstpic.setChecked(!b);
                    }
                }
            });
            // These labels are compared as text in startItemMove.
            cFirstItem = "最前";
            cLastItem = "最后";
            initMovePosView();
            initFastMoveView();
        }

        // 移动位置
        void initMovePosView(){
            // Default range is first page to last page, shown as 1-based numbers.
            photoListActivityViewBinding.tvFirstpic.setText("1");
            photoListActivityViewBinding.tvSenondpic.setText("" + tmpDragSortList.size());
        }
        /**
         * While sorting, a tap writes the page's 1-based number into the field picked by the radio
         * buttons; index 4 shows as 5. The same tap then applies any quick move.
         */
        void onItemClickWhenDrag(int newPos){
            if(photoListActivityViewBinding.rbFirstpic.isChecked()){
                photoListActivityViewBinding.tvFirstpic.setText("" + (newPos + 1));
            }
            if(photoListActivityViewBinding.rbSecondpic.isChecked()){
                photoListActivityViewBinding.tvSenondpic.setText("" + (newPos + 1));
            }
            onItemClickFastMove(newPos);
        }

        void startItemMove(){
            String strFirstPosParam = photoListActivityViewBinding.tvFirstpic.getText().toString();
            // Both fields must hold text, and equal texts mean moving a page next to itself, so
            // the move stops there.
            if(strFirstPosParam.isEmpty()){
                return;
            }
            String strSencondPosParam = photoListActivityViewBinding.tvSenondpic.getText().toString();
            if(strSencondPosParam.isEmpty()){
                return;
            }

            if(strFirstPosParam.equals(strSencondPosParam)){
                return;
            }
            // Each field becomes a 0-based index: a label maps to 0 or size minus 1, a number n
            // maps to n minus 1. Text that does not parse leaves -1, which the check below
            // rejects.
            int firstPos = -1;
            if (strFirstPosParam.equals(cFirstItem)) {
                firstPos = 0;
            } else if (strFirstPosParam.equals(cLastItem)) {
                firstPos = tmpDragSortList.size() - 1;
            } else {
                try{
                    // For example "5" gives index 4.
                    firstPos = Integer.valueOf(strFirstPosParam) - 1;
                } catch (NumberFormatException e){

                }
            }

            int secondPos = -1;
            if (strSencondPosParam.equals(cFirstItem)) {
                secondPos = 0;
            } else if (strSencondPosParam.equals(cLastItem)) {
                secondPos = tmpDragSortList.size() - 1;
            } else {
                try {
                    secondPos = Integer.valueOf(strSencondPosParam) - 1;
                } catch (NumberFormatException e){

                }
            }

            // Also rejects a field holding 0, which parses to -1.
            if (firstPos < 0 || secondPos < 0) {
                return;
            }
            // The dialog offers placing the first page before or after the second one; the texts
            // are passed for its labels.
            showDragMoveTypeDialog(firstPos, strFirstPosParam, secondPos, strSencondPosParam);
        }

        void showDragMoveTypeDialog(int firstPos, String strFirstPosParam, int secondPos, String strSencondPosParam){
            View baseView = View.inflate(DocPhotoListActivity.this.getBaseActivity(), R.layout.dialog_docdragmovetype, null);
            android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(DocPhotoListActivity.this.getBaseActivity()).setView(baseView).create();
            ((TextView) baseView.findViewById(R.id.tv_movetofrontof)).setText(strFirstPosParam + "  移动到 " + strSencondPosParam + "  之前");
            baseView.findViewById(R.id.tv_movetofrontof).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    // Removing the page shifts every later index down by one, which the target
                    // calculation below accounts for.
                    DocPicItemEntity tmpDragModel = tmpDragSortList.remove(firstPos);
                    if (firstPos < secondPos) {
                        // When the page came from before the target, the target has moved up by
                        // one. For A,B,C,D with first 0 and second 2, removal gives B,C,D and
                        // insertion at 1 gives B,A,C,D, so A is before C.
                        int targetPos = secondPos - 1;

                        if (targetPos >= tmpDragSortList.size()) {
                            tmpDragSortList.add(tmpDragModel);
                        } else {
                            tmpDragSortList.add(targetPos, tmpDragModel);
                        }
                    } else {
                        // A page coming from after the target leaves the target index unchanged.
                        // For first 3 and second 1, A,B,C,D becomes A,D,B,C.
                        tmpDragSortList.add(secondPos, tmpDragModel);
                    }
                    // A full refresh is used because the item can jump any distance.
                    photoItemAdapter.notifyDataSetChanged();
                }
            });
            ((TextView) baseView.findViewById(R.id.tv_movetobackof)).setText(strFirstPosParam + "  移动到 " + strSencondPosParam + "  之后");
            baseView.findViewById(R.id.tv_movetobackof).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    // After-placement: for first 0 and second 2, A,B,C,D becomes B,C,D and
                    // insertion at 2 gives B,C,A,D; when second is the last index the page is
                    // appended.
                    DocPicItemEntity tmpDragModel = tmpDragSortList.remove(firstPos);
                    if (firstPos < secondPos) {
                        if (secondPos >= tmpDragSortList.size()) {
                            tmpDragSortList.add(tmpDragModel);
                        } else {
                            tmpDragSortList.add(secondPos, tmpDragModel);
                        }
                    } else {
                        // A page from after the target goes one past it. For first 3 and second 1,
                        // A,B,C gets D at index 2, giving A,B,D,C.
                        int targetPos = secondPos + 1;
                        if (targetPos >= tmpDragSortList.size()) {
                            tmpDragSortList.add(tmpDragModel);
                        } else {
                            tmpDragSortList.add(targetPos, tmpDragModel);
                        }
                    }
                    photoItemAdapter.notifyDataSetChanged();
                }
            });

            dialog.show();
        }
        @Override
        public void onClick(View view) {
            // Handles the sort toolbar: the two position fields open the number input, then move,
            // confirm and back.
            int id = view.getId();
            if (R.id.tv_firstpic == id) {
                showPicIndexInputDialog(new IMovePosInputListener() {
                    @Override
                    public void onPosInput(int newPos) {
                        // The dialog reports a 1-based number, so the field shows it unchanged.
                        photoListActivityViewBinding.tvFirstpic.setText("" + newPos);
                    }
                });
            } else if (R.id.tv_senondpic == id) {
                showPicIndexInputDialog(new IMovePosInputListener() {
                    @Override
                    public void onPosInput(int newPos) {
                        photoListActivityViewBinding.tvSenondpic.setText("" + newPos);
                    }
                });
            } else if (R.id.tv_startmove == id) {
                startItemMove();
            } else if (R.id.tv_confirmsort == id) {
                confirmDragSort();
            } else if (R.id.iv_sortback == id) {
                // Back goes through the activity's onBackPressed, which in sort mode asks about
                // unsaved order.
                onBackPressed();
            }
        }

        /**
         * Number input bounded by the copy's size. The first and last shortcuts fill 1 and the
         * size, and the keyboard opens once the dialog is showing.
         */
        void showPicIndexInputDialog(IMovePosInputListener inputListener){
            View baseView = View.inflate(DocPhotoListActivity.this.getBaseActivity(), R.layout.dialog_docdragposinput, null);
            android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(DocPhotoListActivity.this.getBaseActivity()).setView(baseView).create();
            final EditText etPos = (EditText) baseView.findViewById(R.id.et_itemnum);
            baseView.findViewById(R.id.tv_first).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            etPos.setText("1");
                        }
                    }
            );
            baseView.findViewById(R.id.tv_last).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            etPos.setText("" + tmpDragSortList.size());
                        }
                    }
            );
            baseView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    }
            );
            baseView.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String strPos = etPos.getText().toString();
                            if(strPos.isEmpty()){
                                return;
                            }
                            int newPos = 0;
                            try{
                                newPos = Integer.valueOf(strPos);
                                // Only 1 to size is accepted; with 12 pages, 0 or 13 show a toast
                                // and the dialog stays open. Text that does not parse returns
                                // without a message.
                                if(newPos < 1 || newPos > tmpDragSortList.size()){
                                    showToast("请输入有效数值");
                                    return;
                                }
                            } catch (NumberFormatException e){
                                return;
                            }
                            inputListener.onPosInput(newPos);
                            dialog.dismiss();
                        }
                    }
            );
            dialog.show();
            SoftInputHelper.lanuchSoftInput(getBaseActivity(), etPos, false);
        }

        // 快速移动
        void initFastMoveView(){
            // Both quick-move options start unchecked, so a tap in sort mode only fills a position
            // field until one is chosen.
            photoListActivityViewBinding.rbFastmovetoback.setChecked(false);
            photoListActivityViewBinding.rbFastmovetofront.setChecked(false);
            photoListActivityViewBinding.rbFastmovetofront.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // Checking one quick-move option by tap unchecks the other, so at most one is
                    // active.
                    if(compoundButton.isPressed()){
                        photoListActivityViewBinding.rbFastmovetoback.setChecked(false);
                    }
                }
            });
            photoListActivityViewBinding.rbFastmovetoback.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if(compoundButton.isPressed()){
                        photoListActivityViewBinding.rbFastmovetofront.setChecked(false);
                    }
                }
            });
        }
        /**
         * Moves the tapped page to the front or back of the copy. For A,B,C,D, tapping C with
         * front checked gives C,A,B,D; with back checked it gives A,B,D,C.
         */
        void onItemClickFastMove(int newPos){
            if(newPos < 0){
                return;
            }
            if(photoListActivityViewBinding.rbFastmovetofront.isChecked()){
                // A page already first or last is left as it is.
                if(newPos == 0){
                    return;
                }
                DocPicItemEntity picItem = tmpDragSortList.remove(newPos);
                tmpDragSortList.add(0, picItem);
                photoItemAdapter.notifyDataSetChanged();
            }
            if(photoListActivityViewBinding.rbFastmovetoback.isChecked()){
                if(newPos == tmpDragSortList.size() - 1){
                    return;
                }
                DocPicItemEntity picItem = tmpDragSortList.remove(newPos);
                tmpDragSortList.add(picItem);
                photoItemAdapter.notifyDataSetChanged();
            }
        }
    }

    // 多选
    class MultiSelectStateViewHelper extends InnerViewHelper {
        @Override
        public void initView() {
            // Every selection-toolbar control goes through onViewClick, which switches on the view
            // id.
            photoListActivityViewBinding.cbAllselect.setOnClickListener(this::onViewClick);
            photoListActivityViewBinding.tvMultidelete.setOnClickListener(this::onViewClick);
            photoListActivityViewBinding.tvItemshare.setOnClickListener(this::onViewClick);
            photoListActivityViewBinding.tvExportlongimg.setOnClickListener(this::onViewClick);
            photoListActivityViewBinding.tvItemsavetoalbum.setOnClickListener(this::onViewClick);
            photoListActivityViewBinding.tvPrint.setOnClickListener(this::onViewClick);
            photoListActivityViewBinding.tvSelectpuzzle.setOnClickListener(this::onViewClick);
            photoListActivityViewBinding.tvCopy.setOnClickListener(this::onViewClick);
            photoListActivityViewBinding.tvMove.setOnClickListener(this::onViewClick);
            photoListActivityViewBinding.tvSelectmore.setOnClickListener(this::onViewClick);
            photoListActivityViewBinding.tvItemsconvertpdf.setOnClickListener(this::onViewClick);
            photoListActivityViewBinding.tvSectionselect.setOnClickListener(this::onViewClick);
            photoListActivityViewBinding.ivItemstopc.setOnClickListener(this::onViewClick);
            // The long-image button greys out through this colour when onItemSelected disables it.
            photoListActivityViewBinding.tvExportlongimg.setDisableTextColor(R.color.gray);
            photoListActivityViewBinding.flItemocr.setOnClickListener(this::onViewClick);
            photoListActivityViewBinding.flItemocr.setVisibility(VISIBLE);

            // Drag selection reads and writes the adapter's selection, so adapter and drag gesture
            // share one selection set.
            mDragSelectionProcessor =
                    new DragSelectionProcessor(new DragSelectionProcessor.ISelectionHandler() {
                        @Override
                        public HashSet<Integer> getSelection() {
                            return photoItemAdapter.getSelectSet();
                        }

                        @Override
                        public boolean isSelected(int index) {
                            return photoItemAdapter.isSelected(index);
                        }

                        @Override
                        public void updateSelection(
                                int start,
                                int end,
                                boolean isSelected,
                                boolean calledFromOnStart
                        ) {
                            // Range updates from the drag gesture are forwarded to the adapter,
                            // and the toolbar count and checkbox are refreshed after each.
                            photoItemAdapter.setRangeSelect(start, end, isSelected);
                            multiSelectStateViewHelper.onItemSelected();
                        }


                    })
                            .withMode(mode);

            // Created once here; the long-press handler adds it to the list and starts a drag
            // selection from the pressed position.
            mDragSelectTouchListener = new DragSelectTouchListener()
                    .withSelectListener(mDragSelectionProcessor);

            mDragSelectionProcessor.withMode(mode);
        }

        @Override
        public void select() {
            // Entering multi-select leaves the normal state and turns on adapter selection and the
            // multi toolbars.
            super.select();
            normalStateViewHelper.unSelect();
            switchMultiSelectedMode(true);
        }

        @Override
        public void unSelect() {
            // The mode is switched off before the normal state returns, so the normal toolbars and
            // floating button are restored.
            super.unSelect();
            switchMultiSelectedMode(false);
            normalStateViewHelper.select();
        }

        boolean isMultiMode = false;

        /**
         * isMultiMode is what the item-click handler checks to choose between selecting and single
         * preview.
         */
        void switchMultiSelectedMode(boolean isMulti) {
            isMultiMode = isMulti;
            photoItemAdapter.enableSelect(isMulti);
            if (!isMulti) {
                // Leaving clears the adapter's initial selected index with -1.
                photoItemAdapter.setInitSelectedIndex(-1);
            }
            photoListActivityViewBinding.llMultitoolbar.setVisibility(isMultiMode ? VISIBLE : GONE);
            photoListActivityViewBinding.rlMultihead.setVisibility(isMultiMode ? VISIBLE : GONE);
            photoListActivityViewBinding.llMainfloatbtn.setVisibility(isMultiMode ? GONE : VISIBLE);
            photoListActivityViewBinding.llHeader.setVisibility(isMulti ? GONE : VISIBLE);
            photoListActivityViewBinding.llFootbar.setVisibility(isMulti ? GONE : VISIBLE);
            // Page tips are hidden while selecting, and the count and checkbox are refreshed for
            // the new state.
            photoItemAdapter.setShowTips(!isMulti);
            onItemSelected();
        }

        void onViewClick(View view) {
            int id = view.getId();
            if (R.id.cb_allselect == id) {
                // The checkbox's new checked state decides between select all and clear all.
                if (photoListActivityViewBinding.cbAllselect.isChecked()) {
                    photoItemAdapter.selectAll();
                } else {
                    photoItemAdapter.unSelectAll();
                }
                onItemSelected();
            } else if (R.id.tv_multidelete == id) {
                // Each action below ignores a tap when nothing is selected.
                if (photoItemAdapter.getSelectedDataCount() == 0) {
                    return;
                }
                showDeleteDialog(photoItemAdapter.getSelectedDataList());
            } else if (R.id.tv_itemshare == id) {
                if (photoItemAdapter.getSelectedDataCount() == 0) {
                    return;
                }
                DocScannActionReport.getInstance().reportEvent(DocScannActionReport.DocImgListImgShare);
                DocShareSelectDialog docShareSelectDialog = new DocShareSelectDialog(getBaseActivity(), photoItemAdapter.getSelectedDataList(),
                        new ArrayList<DocItemEntity>() {{
                            add(CommonDocItemMgr.getInstance().getCurDocItem().getItemEntity());
                        }}, false);
                docShareSelectDialog.show();
            } else if (R.id.tv_exportlongimg == id) {
                if (photoItemAdapter.getSelectedDataCount() == 0) {
                    return;
                }
                onGenLongImg(photoItemAdapter.getSelectedDataList(), getValidImgList(photoItemAdapter.getSelectedDataList()));
                // Multi-select closes right after the long-image request whether or not
                // onGenLongImg accepted it.
                multiSelectStateViewHelper.unSelect();
            } else if (R.id.tv_itemsavetoalbum == id) {
                if (photoItemAdapter.getSelectedDataCount() == 0) {
                    return;
                }
                DocScannActionReport.getInstance().reportEvent(DocScannActionReport.DocImgListImgSaveToAlbum);
                // Multi-select only closes when saving to the album reports it has finished,
                // through the listener.
                CommonExportViewHelper.SaveToAlbumConfig config = new CommonExportViewHelper.SaveToAlbumConfig(CommonDocItemMgr.getInstance().getCurDocItem().getItemEntity())
                        .setSpecImgList(photoItemAdapter.getSelectedDataList())
                        .setListener(new ICommonListener() {
                            @Override
                            public void onFinished() {
                                multiSelectStateViewHelper.unSelect();
                            }
                        });

                CommonExportViewHelper.saveToAlbumDocImgs(getBaseActivity(), config);
            } else if (R.id.tv_selectpuzzle == id) {
                if (photoItemAdapter.getSelectedDataCount() == 0) {
                    return;
                }
                PuzzleDocHelper.setPuzzleItem(CommonDocItemMgr.getInstance().getCurDocItem().getItemEntity(), photoItemAdapter.getSelectedDataList());
                ARouter.getInstance().build("/app/PuzzleDocActivity").navigation();
                multiSelectStateViewHelper.unSelect();
            } else if (R.id.tv_print == id) {
                if (photoItemAdapter.getSelectedDataCount() == 0) {
                    return;
                }
                ArrayList<String> img_list = getValidImgList(photoItemAdapter.getSelectedDataList());
                if (!img_list.isEmpty()) {
                    // Print receives the selected preview paths as a string list extra.
                    ARouter.getInstance().build("/app/PrintPreviewActivity").withStringArrayList("ImgList_Key", img_list).navigation();
                }
                multiSelectStateViewHelper.unSelect();
            } else if (R.id.tv_move == id) {
                if (photoItemAdapter.getSelectedDataCount() == 0) {
                    return;
                }
                // The selection is stored on CommonDocItemMgr and the copy-move screen gets only
                // an operation type: 1 for move, 2 for copy below.
                CommonDocItemMgr.getInstance().setSelectedDocPicItems(photoItemAdapter.getSelectedDataList());
                ARouter.getInstance().build("/app/DocPicItemCopyMoveActivity")
                        .withInt("DocPicItem_OperateType_Key", 1)
                        .navigation();
                multiSelectStateViewHelper.unSelect();
            } else if (R.id.tv_copy == id) {
                if (photoItemAdapter.getSelectedDataCount() == 0) {
                    return;
                }
                CommonDocItemMgr.getInstance().setSelectedDocPicItems(photoItemAdapter.getSelectedDataList());
                ARouter.getInstance().build("/app/DocPicItemCopyMoveActivity")
                        .withInt("DocPicItem_OperateType_Key", 2)
                        .navigation();
                multiSelectStateViewHelper.unSelect();
            } else if (R.id.tv_selectmore == id) {
                showSelectMorePopWindow(view);
            } else if (R.id.tv_itemsconvertpdf == id) {
                if (photoItemAdapter.getSelectedDataCount() == 0) {
                    return;
                }
                DocItemEntity docItemEntity = CommonDocItemMgr.getInstance().getCurDocItem().getItemEntity();
                PdfViewStartHelper.startPdfViewActivity(getValidImgList(photoItemAdapter.getSelectedDataList()), docItemEntity.docName, docItemEntity);
                multiSelectStateViewHelper.unSelect();
            } else if (R.id.tv_sectionselect == id) {
                // Finds the smallest and largest selected index to preset the range dialog.
                // Selected {2,5,3} gives min 2 and max 5, shown as 3 to 6. With nothing selected
                // both stay 0 and the dialog shows 1 to 1.
                int maxPos = 0;
                int minPos = photoItemAdapter.getSelectSet().isEmpty() ? 0 : Integer.MAX_VALUE;
                ArrayList<Integer> selectPosList = new ArrayList<>(photoItemAdapter.getSelectSet());
                for (Integer selectPos : selectPosList){
                    if(selectPos > maxPos){
                        maxPos = selectPos;
                    }
                    if(selectPos < minPos){
                        minPos = selectPos;
                    }
                }

                // The range dialog is bounded by the number of pages shown.
                SectionSelectDialog sectionSelectDialog = new SectionSelectDialog(getBaseActivity(), docPicItemEntities.size());
                sectionSelectDialog.setSelectedIndex(minPos + 1, maxPos + 1);
                sectionSelectDialog.show(new SectionSelectDialog.IOnSectionSelectListener() {
                    @Override
                    public void onSectionSelect(int start, int end) {
                        // The dialog speaks in 1-based numbers, so both ends are shifted back
                        // before selecting. A range of 3 to 6 selects indexes 2 to 5 and adds to
                        // any existing selection.
                        photoItemAdapter.setRangeSelect(start - 1, end - 1, true);
                        multiSelectStateViewHelper.onItemSelected();
                    }
                });
            } else if (R.id.iv_itemstopc == id) {
                if (photoItemAdapter.getSelectedDataCount() == 0) {
                    return;
                }
                // Collects preview paths of the selected pages for the save-to-computer dialog,
                // together with the document name.
                SaveToWindSettingDialog saveToWindSettingDialog = new SaveToWindSettingDialog(getBaseActivity());
                List<String> imgList = new ArrayList<>();
                for(DocPicItemEntity docPicItemEntity : photoItemAdapter.getSelectedDataList()){
                    imgList.add(docPicItemEntity.getPreviewFilename());
                }
                saveToWindSettingDialog.setData(imgList, CommonDocItemMgr.getInstance().getCurDocItem().getItemEntity().getDocName());
                saveToWindSettingDialog.show();
            } else if (R.id.fl_itemocr == id) {
                if (photoItemAdapter.getSelectedDataCount() == 0) {
                    return;
                }
                onOcr(photoItemAdapter.getSelectedDataList());
                multiSelectStateViewHelper.unSelect();
            }
        }

        /**
         * 用拖动选择实现多选
         */

        private DragSelectionProcessor.Mode mode = DragSelectionProcessor.Mode.FirstItemDependentToggleAndUndo;
        // Let's declare some fields where we can store the state once long press+drag started
        private DragSelectionProcessor mDragSelectionProcessor;
        private DragSelectTouchListener mDragSelectTouchListener;

        /**
         * Secondary selection actions in a popup, placed from the anchor's screen position once
         * the popup's content has been measured.
         */
        public void showSelectMorePopWindow(View targetView) {
            new PopWindWrap(getBaseActivity(), R.layout.popupwin_docitem_selectmore, new PopWindWrap.IPopupShowConfigCallback() {
                @Override
                public void initView(PopWindWrap popWindWrap, View baseView) {
                    int locations[] = new int[2];
                    targetView.getLocationOnScreen(locations);
                    popWindWrap.popupWindow.setFocusable(true);
                    // The popup's right edge lines up with the anchor's right edge plus a net 16
                    // dp, and it sits above the anchor by the anchor's height plus 24 dp. For
                    // anchor x 900, width 100, popup width 300: x = 700 + 16 dp.
                    popWindWrap.popupWindow.showAtLocation(targetView, Gravity.NO_GRAVITY, locations[0] - baseView.getMeasuredWidth() + targetView.getWidth() - UIUtils.dip2px(getBaseContext(), 4.f) + UIUtils.dip2px(getBaseContext(), 20.f), locations[1] - targetView.getHeight() - UIUtils.dip2px(getBaseContext(), 4.f) - UIUtils.dip2px(getBaseContext(), 20.f));
                    baseView.findViewById(R.id.ll_genlongimg).setOnClickListener(popWindWrap);
                    baseView.findViewById(R.id.ll_puzzle).setOnClickListener(popWindWrap);
                    baseView.findViewById(R.id.ll_print).setOnClickListener(popWindWrap);
                    baseView.findViewById(R.id.tv_gengonggeimg).setOnClickListener(popWindWrap);
                    baseView.findViewById(R.id.tv_formreg).setOnClickListener(popWindWrap);
                    baseView.findViewById(R.id.tv_pictoword).setOnClickListener(popWindWrap);
                }

                @Override
                public void onViewClick(PopWindWrap popWindWrap, View view) {
                    // Dismissed first, so every branch, including an early return on empty
                    // selection, closes the popup.
                    popWindWrap.dismiss();
                    int id = view.getId();
                    if (R.id.ll_puzzle == id) {
                        if (photoItemAdapter.getSelectedDataCount() == 0) {
                            return;
                        }
                        PuzzleDocHelper.setPuzzleItem(CommonDocItemMgr.getInstance().getCurDocItem().getItemEntity(), photoItemAdapter.getSelectedDataList());
                        ARouter.getInstance().build("/app/PuzzleDocActivity").navigation();
                        multiSelectStateViewHelper.unSelect();
                        UserActionReport.getInstance().reportEvent(UserActionReport.CUSTOMEVENT.CT_CommonItemPuzzle);
                    } else if (R.id.ll_print == id) {
                        if (photoItemAdapter.getSelectedDataCount() == 0) {
                            return;
                        }
                        ArrayList<String> img_list = getValidImgList(photoItemAdapter.getSelectedDataList());
                        if (!img_list.isEmpty()) {
                            ARouter.getInstance().build("/app/PrintPreviewActivity").withStringArrayList("ImgList_Key", img_list).navigation();
                        }
                        multiSelectStateViewHelper.unSelect();
                    } else if (R.id.ll_genlongimg == id) {
                        if (photoItemAdapter.getSelectedDataCount() == 0) {
                            return;
                        }
                        onGenLongImg(photoItemAdapter.getSelectedDataList(), getValidImgList(photoItemAdapter.getSelectedDataList()));
                        multiSelectStateViewHelper.unSelect();
                    } else if (R.id.tv_gengonggeimg == id) {
                        if (photoItemAdapter.getSelectedDataCount() == 0) {
                            return;
                        }
                        startGenGongGeImg(photoItemAdapter.getSelectedDataList());
                        multiSelectStateViewHelper.unSelect();
                    } else if (R.id.tv_formreg == id) {
                        if (photoItemAdapter.getSelectedDataCount() == 0) {
                            return;
                        }
                        // Form recognition gets copies of the selected images, as
                        // setNeedCopy(true) requests.
                        ArrayList<String> img_list = getValidImgList(photoItemAdapter.getSelectedDataList());
                        if (!img_list.isEmpty()) {
                            FormOperateViewHelper.FormRegFromUiConfig config = new FormOperateViewHelper.FormRegFromUiConfig(getBaseActivity(), img_list)
                                    .setNeedCopy(true);
                            FormOperateViewHelper.startFormRegFromUi(config);
                        }
                        multiSelectStateViewHelper.unSelect();
                    } else if (R.id.tv_pictoword == id) {
                        if (photoItemAdapter.getSelectedDataCount() == 0) {
                            return;
                        }
                        ArrayList<String> img_list = getValidImgList(photoItemAdapter.getSelectedDataList());
                        if (!img_list.isEmpty()) {
                            PicToWordViewHelper.startPicToWordFromDocPic(getBaseActivity(), img_list);
                        }
                        multiSelectStateViewHelper.unSelect();
                    }
                }
            });

        }

        /**
         * Brings the selection bar up to date: the count text, the checkbox matching whether all
         * are selected, and the long-image button.
         */
        void onItemSelected() {
            int selectedCount = photoItemAdapter.getSelectedDataList().size();
            photoListActivityViewBinding.tvSelectnumtip.setText(LanMgr.getString(R.string.numhavebeenselected, selectedCount));
            if (photoItemAdapter.isAllSelected()) {
                photoListActivityViewBinding.cbAllselect.setChecked(true);
            } else {
                photoListActivityViewBinding.cbAllselect.setChecked(false);
            }
            // Long-image export is enabled only while the selected pages would give a height under
            // the limit at width 1080, so selecting more pages can disable it.
            photoListActivityViewBinding.tvExportlongimg.setEnabled(getLongImgHeight(getValidImgList(photoItemAdapter.getSelectedDataList())) < MAX_LONGIMG_HEIGHT);
        }

        /**
         * Opens preview with the current selection indexes. The preview returns its own selection
         * through REQUEST_PHOTOPREVIEW_SELECT, where onActivityResult reapplies it.
         */
        void onItemClick(DocPicItemEntity docPicItemEntity, int index) {
            ArrayList<Integer> selectedIndexList = new ArrayList<>();
            selectedIndexList.addAll(photoItemAdapter.getSelectSet());
            ARouter.getInstance().build("/app/DocPhotosPreviewActivity")
                    .withLong("SELECTITEMID", docPicItemEntity.id).withBoolean("PreviewPhotoCanSelect_Key", true).withIntegerArrayList("SELECTINDEXLIST", selectedIndexList)
                    .navigation(DocPhotoListActivity.this, ActivityRouterConstant.REQUEST_PHOTOPREVIEW_SELECT);
        }
    }

    class NormalStateViewHelper extends InnerViewHelper implements View.OnClickListener {
        /**
         * Search-to-find helper. It receives the page list at construction, and onDataUpdate
         * passes every new list to it.
         */
        DocPicSearchForFindImgViewHelper docPicSearchForFindImgViewHelper;
        /**
         * scrollPos codes: -2 means no pending scroll, -1 means the last page and 0 means the
         * first; any other non-negative value is a page index. refreshData applies and clears it.
         */
        final static int ScrollNone = -2;
        final static int ScrollToBottom = -1;
        final static int ScrollToTop = 0;
        int scrollPos = ScrollNone;
        @Override
        public void initView() {
            // Sets the layout manager, decorations and adapter before the listeners below are
            // attached.
            refreshViewMode();
            photoListActivityViewBinding.tvMore.setOnClickListener(this);
            photoListActivityViewBinding.tvShared.setOnClickListener(this);
            photoListActivityViewBinding.ivTakephoto.setOnClickListener(this);
            photoListActivityViewBinding.tvConvertpdf.setOnClickListener(this);
            photoListActivityViewBinding.ivBack.setOnClickListener(this);
            photoListActivityViewBinding.ivRename.setOnClickListener(this);
            photoListActivityViewBinding.tvMultiselect.setOnClickListener(this);
            photoListActivityViewBinding.tvImportalbum.setOnClickListener(this);
            photoListActivityViewBinding.tvManualsort.setOnClickListener(this);
            photoListActivityViewBinding.tvAllpuzzle.setOnClickListener(this);
            photoListActivityViewBinding.tvAllexportlongimg.setOnClickListener(this);
            photoListActivityViewBinding.tvCancelmultiselect.setOnClickListener(this);
            photoListActivityViewBinding.tvBatchprocess.setOnClickListener(this);
            photoListActivityViewBinding.ivTopc.setOnClickListener(this);
            photoListActivityViewBinding.ivImportalbum.setOnClickListener(this);
            photoListActivityViewBinding.ivFavorite.setOnClickListener(this);
            photoListActivityViewBinding.ivAdd.setOnClickListener(this);
            // The recognition-for-all and view-switch buttons use the same onClick switch as the
            // rest; the view switch also takes long press.
            photoListActivityViewBinding.flAllocr.setOnClickListener(this::onClick);
            photoListActivityViewBinding.flAllocr.setVisibility(VISIBLE);
            photoListActivityViewBinding.flViewswitch.setOnClickListener(this::onClick);
            photoListActivityViewBinding.flViewswitch.setOnLongClickListener(this::onLongClick);

            photoListActivityViewBinding.tvNormalmore.setOnClickListener(this);
            photoListActivityViewBinding.ivSearch.setOnClickListener(this);
            docPicSearchForFindImgViewHelper = new DocPicSearchForFindImgViewHelper(DocPhotoListActivity.this, docPicItemEntities, new DocPicSearchForFindImgViewHelper.ISearchCallback() {
                @Override
                public List<Integer> getCurVisibleIndexs() {
                    // Visible pages for the find helper come from fully visible positions. Equal
                    // first and last give a single entry, otherwise positions past the list end
                    // are dropped.
                    int first = 0;
                    int last = 0;
                    LayoutManager layoutManager = photoListActivityViewBinding.rvPhotolist.getLayoutManager();
                    if (layoutManager instanceof GridLayoutManager) {
                        GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                        first = gridLayoutManager.findFirstCompletelyVisibleItemPosition();
                        last = gridLayoutManager.findLastCompletelyVisibleItemPosition();
                    } else if (layoutManager instanceof LinearLayoutManager) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                        first = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                        last = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                    }

                    ArrayList<Integer> visibleList = new ArrayList<>();
                    if (first == last) {
                        visibleList.add(first);
                    } else {
                        for (int i = first; i <= last; i++) {
                            if (i < docPicItemEntities.size()) {
                                visibleList.add(i);
                            }
                        }
                    }
                    return visibleList;
                }

                @Override
                public void setSelected(int curVisibleIndex) {

                    // Scrolls the found page to the top of the list with zero offset and
                    // highlights it in the adapter.
                    LayoutManager layoutManager = photoListActivityViewBinding.rvPhotolist.getLayoutManager();
                    if (layoutManager instanceof GridLayoutManager) {
                        GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                        gridLayoutManager.scrollToPositionWithOffset(curVisibleIndex, 0);
                    } else if (layoutManager instanceof LinearLayoutManager) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                        linearLayoutManager.scrollToPositionWithOffset(curVisibleIndex, 0);
                    }
                    photoItemAdapter.setFindSelectedIndex(curVisibleIndex);
                }

                @Override
                public void onSearchKeyChange(String newKey) {
                    // Search keys go to the adapter's own search, separate from the manager-wide
                    // search read below.
                    photoItemAdapter.getDocSearch().setSearchKeyAndUpdate(newKey);
                }
            });
            // The adapter starts with the document-wide search key, so a search from the document
            // list highlights here too.
            photoItemAdapter.getDocSearch().setSearchKeyAndUpdate(CommonDocItemMgr.getInstance().getDocSearch().getSearchKey());
            // Selected items are reported in list order, which keeps shared or exported pages in
            // page order.
            photoItemAdapter.setSelectedOrderMode(RecyclerViewAdapterBase.ESelectedOrderMode.ESOM_ListOrder);
            photoItemAdapter.setOnViewItemListener(new OnRecyclerViewItemClickListener<DocPicItemEntity>() {
                @Override
                public void onClick(View v, DocPicItemEntity data, int pos) {
                    int id = v.getId();
                    // Inner views of a page tile: the collage tip opens collage for the whole
                    // document, and remark and text areas open preview in the matching display or
                    // edit the remark.
                    if (R.id.ll_puzzletips == id) {
                        PuzzleDocHelper.setPuzzleItem(CommonDocItemMgr.getInstance().getCurDocItem().getItemEntity());
                        ARouter.getInstance().build("/app/PuzzleDocActivity").navigation();
                        UserActionReport.getInstance().reportEvent(UserActionReport.CUSTOMEVENT.CT_CommonItemPuzzle);
                    } else if (R.id.tv_remarkscontent == id) {
                        // Remark areas are ignored while sorting so a tap there does not leave
                        // sort mode.
                        if (!dragItemStateViewHelper.isSelected()) {
                            ARouter.getInstance().build("/app/DocPhotosPreviewActivity")
                                    .withLong("SELECTITEMID", data.id).withBoolean("SHOWREMARKSCONTENT", true).withBoolean("PreviewPhotoCanSelect_Key", true)
                                    .navigation();
                        }
                    } else if (R.id.tv_remarkimgcontent == id) {
                        if (!dragItemStateViewHelper.isSelected()) {
                            showRemarkInput(data);
                        }
                    } else if (R.id.tv_ocrcontent == id) {
                        ARouter.getInstance().build("/app/DocPhotosPreviewActivity")
                                .withLong("SELECTITEMID", data.id).withBoolean("DocPhotoPreviewShowText_Key", true)
                                .navigation();
                    }
                }

                @Override
                public void onItemClick(DocPicItemEntity data, int position) {
                    if (data == null) {
                        return;
                    }
                    // A tap means reorder input while sorting, selection preview in multi-select,
                    // and otherwise single preview, whose result can switch to multi-select.
                    if (!dragItemStateViewHelper.isSelected()) {
                        if (multiSelectStateViewHelper.isMultiMode) {
                            multiSelectStateViewHelper.onItemClick(data, position);
                        } else {
                            // 单选
                            ARouter.getInstance().build("/app/DocPhotosPreviewActivity").withLong("SELECTITEMID", data.id).withBoolean("PreviewPhotoCanSelect_Key", true)
                                    .navigation(DocPhotoListActivity.this, ActivityRouterConstant.REQUEST_PHOTOPREVIEW_SELECT);
                        }
                    } else {
                        dragItemStateViewHelper.onItemClickWhenDrag(position);
                    }
                }

                @Override
                public void onItemLongClick(View itemView, DocPicItemEntity data, int pos) {
                    if (data == null) {
                        return;
                    }
                    if (!dragItemStateViewHelper.isSelected()) {
                        // Long press starts a drag selection from the pressed page and enters
                        // multi-select if needed; sort mode instead keeps long press for the touch
                        // helper.
                        photoListActivityViewBinding.rvPhotolist.addOnItemTouchListener(multiSelectStateViewHelper.mDragSelectTouchListener);
                        multiSelectStateViewHelper.mDragSelectTouchListener.startDragSelection(pos);
                        if (!multiSelectStateViewHelper.isSelected()) {
                            multiSelectStateViewHelper.select();
                        }
                    }
                }
            });
            photoItemAdapter.setOnItemSelectedListener(new OnItemSelectedListener<DocPicItemEntity>() {
                @Override
                public void onItemSelected(@NonNull DocPicItemEntity data, boolean selected) {
                    // Selection changes can come from the adapter while sorting, when the multi
                    // toolbar is hidden.
                    if (!dragItemStateViewHelper.isSelected()) {
                        // 拖动排序时不需要更新多选视图
                        multiSelectStateViewHelper.onItemSelected();
                    }
                }
            });
            photoListActivityViewBinding.rvPhotolist.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Scroll deltas drive the floating button's visibility.
                    onScrollEvent(dx, dy);
                }
            });
            // Applies the search-related view fallback after the adapter has its search key.
            checkAndResetViewMode();
        }

        /**
         * After the remark dialog saves, the list is redrawn and the find helper gets the list
         * again, since remark text is what it searches.
         */
        public void showRemarkInput(DocPicItemEntity docPicItemEntity) {
            RemarkInputDialog remarkInputDialog = new RemarkInputDialog(getBaseActivity(), docPicItemEntity, new IRemarkUpdateListener() {
                @Override
                public void onRemarkUpdate() {
                    photoItemAdapter.notifyDataSetChanged();
                    onDataUpdate();
                }

                @Override
                public void onReplaceRemarkImg() {
                    startReplaceRemarkImg(docPicItemEntity);
                }
            });
            remarkInputDialog.show();
        }

        public void showMorePopWindow(View targetView) {
            new PopWindWrap(getBaseActivity(), R.layout.popupwin_docitem_more, new PopWindWrap.IPopupShowConfigCallback() {
                @Override
                public void initView(PopWindWrap popWindWrap, View baseView) {

                    // Snapshot documents hide delete, move and favorite in this menu.
                    boolean isSnapShotDoc = isSnapShotDoc();
                    baseView.findViewById(R.id.ll_emailmyself).setOnClickListener(popWindWrap);
                    baseView.findViewById(R.id.ll_delete).setOnClickListener(popWindWrap);
                    baseView.findViewById(R.id.ll_delete).setVisibility(isSnapShotDoc ? GONE : VISIBLE);
                    baseView.findViewById(R.id.ll_move).setOnClickListener(popWindWrap);
                    baseView.findViewById(R.id.ll_move).setVisibility(isSnapShotDoc ? GONE : VISIBLE);

                    ((TextView) baseView.findViewById(R.id.tv_addfavorite)).setText(CommonDocItemMgr.getInstance().getCurDocItem().getItemEntity().isFavorite() ? "取消收藏" : "添加收藏");
                    baseView.findViewById(R.id.ll_addfavorite).setVisibility(isSnapShotDoc ? GONE :VISIBLE);
                    baseView.findViewById(R.id.ll_addfavorite).setOnClickListener(popWindWrap);
                    baseView.findViewById(R.id.ll_viewmode).setOnClickListener(popWindWrap);
                    baseView.findViewById(R.id.ll_predoc).setOnClickListener(popWindWrap);
                    baseView.findViewById(R.id.ll_nextdoc).setOnClickListener(popWindWrap);
                    baseView.findViewById(R.id.tv_searchremarkforfindpic).setOnClickListener(popWindWrap);
                    baseView.findViewById(R.id.tv_savetopc).setOnClickListener(popWindWrap);
                    baseView.findViewById(R.id.ll_genlongimg).setOnClickListener(popWindWrap);

                    int locations[] = new int[2];
                    targetView.getLocationOnScreen(locations);
                    popWindWrap.popupWindow.setFocusable(true);
                    // Right-aligned with the anchor plus a net 16 dp, and placed below it with a
                    // net overlap of 16 dp: y = anchor y + anchor height - 16 dp.
                    popWindWrap.popupWindow.showAtLocation(targetView, Gravity.NO_GRAVITY, locations[0] - baseView.getMeasuredWidth() + targetView.getWidth() - UIUtils.dip2px(DocPhotoListActivity.this, 4.f) + UIUtils.dip2px(DocPhotoListActivity.this, 20.f), locations[1] + targetView.getHeight() + UIUtils.dip2px(DocPhotoListActivity.this, 4.f) - UIUtils.dip2px(DocPhotoListActivity.this, 20.f));
                }

                @Override
                public void onViewClick(PopWindWrap popWindWrap, View view) {
                    popWindWrap.dismiss();
                    int id = view.getId();
                    if (R.id.ll_delete == id) {
                        // Deleting the whole document closes this screen once confirmed.
                        CommonDocOperateViewHelper.showDeleteDialog(DocPhotoListActivity.this, new ArrayList<DocItemEntity>() {{
                            add(CommonDocItemMgr.getInstance().getCurDocItem().getItemEntity());
                        }}, new CredentialsOperateViewHelper.IOnSelectListener() {
                            @Override
                            public void onDeleteConfirm() {
                                finish();
                            }

                            @Override
                            public void onMoveItemSelect() {

                            }
                        });
                    } else if (R.id.ll_emailmyself == id) {
                        startEmailSelf();
                    } else if (R.id.ll_move == id) {
                        // Starts a group move with only the current document, then opens the group
                        // picker.
                        ESTypeGroupMoveMgr.getInstance().startMovingItems(new CommonDocItemMove(new ArrayList<DocItemEntity>() {{
                            add(CommonDocItemMgr.getInstance().getCurDocItem().getItemEntity());
                        }}));
                        ARouter.getInstance().build("/app/MoveToGroupActivity").navigation();
                    } else if (R.id.ll_addfavorite == id) {
                        // Toggles favorite on the entity, passing true as the second argument,
                        // then refreshes the header flag.
                        CommonDocItemMgr.getInstance().getCurDocItem().getItemEntity().setIsFavorite(!CommonDocItemMgr.getInstance().getCurDocItem().getItemEntity().isFavorite(), true);
                        refreshUi();
                    } else if (R.id.ll_predoc == id) {
                        openPreDoc();
                    } else if (R.id.ll_nextdoc == id) {
                        openBackDoc();
                    } else if (R.id.ll_viewmode == id) {
                    } else if (R.id.tv_searchremarkforfindpic == id) {
                        // Opens the search-to-find panel, the same as the search icon.
                        docPicSearchForFindImgViewHelper.show();
                    } else if (R.id.tv_savetopc == id) {
                        if (docPicItemEntities.isEmpty()) {
                            return;
                        }
                        SaveToWindSettingDialog saveToWindSettingDialog = new SaveToWindSettingDialog(getBaseActivity());
                        List<String> imgList = new ArrayList<>();
                        for(DocPicItemEntity docPicItemEntity : docPicItemEntities){
                            imgList.add(docPicItemEntity.getPreviewFilename());
                        }
                        saveToWindSettingDialog.setData(imgList, CommonDocItemMgr.getInstance().getCurDocItem().getItemEntity().getDocName());
                        saveToWindSettingDialog.show();
                    } else if (R.id.ll_genlongimg == id) {
                        // Long image from every page, subject to the height check in onGenLongImg.
                        onGenLongImg(docPicItemEntities, getValidImgList(docPicItemEntities));
                    }
                }
            });
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (R.id.tv_more == id) {
                showMorePopWindow(view);
            } else if (R.id.tv_shared == id) {
                startShareItems(docPicItemEntities);
            } else if (R.id.iv_takephoto == id) {
                // Asks front or back before the camera opens. The choice is stored on the current
                // document, inverted for snapshot documents because their list is shown reversed.
                CommonDocOperateViewHelper.showAddToDocType(getBaseActivity(), new CommonDocOperateViewHelper.IAddToDocTypeListener() {
                    @Override
                    public void onAddToType(boolean isAddFront) {
                        CommonDocItemMgr.getInstance().getCurDocItem().setIsAddFront(CommonDocItemMgr.getInstance().getCurDocItem().isSnapShotDoc() ? !isAddFront : isAddFront);
                        ARouter.getInstance().build("/app/CameraActivity").navigation();
                    }
                });
            } else if (R.id.tv_convertpdf == id) {
                startPdfConvert(docPicItemEntities);
            } else if (R.id.iv_back == id) {
                finish();
            } else if (R.id.iv_rename == id) {
                CommonDocOperateViewHelper.showRenameDialog(DocPhotoListActivity.this, CommonDocItemMgr.getInstance().getCurDocItem().getItemEntity(), new CommonDialogHelper.IDialogListener() {
                    @Override
                    public void onComfirm() {
                        refreshUi();
                    }
                });
            } else if (R.id.tv_multiselect == id) {
                multiSelectStateViewHelper.select();
            } else if (R.id.tv_importalbum == id) {
                // Direct album import with preprocessing options shown, an in-app existence check
                // and at most 2000 images; the result comes back under REQUEST_IMAGE.
                AlbumImportUtils.ImportConfig config = new AlbumImportUtils.ImportConfig(REQUEST_IMAGE).setDisplayPreProcessOption(true).setIsCheckExistInApp(true).setMaxNums(2000);
                AlbumImportUtils.startAlbumImportActivity(DocPhotoListActivity.this, config);
            } else if (R.id.tv_manualsort == id) {
                // Enters drag sort and reports the action.
                dragItemStateViewHelper.select();
                UserActionReport.getInstance().reportEvent(UserActionReport.CUSTOMEVENT.CT_CommonItemPicSwitch);
            } else if (R.id.tv_allpuzzle == id) {
                startPuzzle(docPicItemEntities);
                UserActionReport.getInstance().reportEvent(UserActionReport.CUSTOMEVENT.CT_CommonItemPuzzle);
            } else if (R.id.tv_allexportlongimg == id) {
                onGenLongImg(docPicItemEntities, getValidImgList(docPicItemEntities));
            } else if (R.id.tv_cancelmultiselect == id) {
                multiSelectStateViewHelper.unSelect();
            } else if (R.id.tv_batchprocess == id) {
                if (docPicItemEntities.isEmpty()) {
                    return;
                }
                ARouter.getInstance().build("/app/BatchProcessActivity").navigation();
            } else if (R.id.iv_topc == id) {
                if (docPicItemEntities.isEmpty()) {
                    return;
                }
                SaveToWindSettingDialog saveToWindSettingDialog = new SaveToWindSettingDialog(getBaseActivity());
                List<String> imgList = new ArrayList<>();
                for(DocPicItemEntity docPicItemEntity : docPicItemEntities){
                    imgList.add(docPicItemEntity.getPreviewFilename());
                }
                saveToWindSettingDialog.setData(imgList, CommonDocItemMgr.getInstance().getCurDocItem().getItemEntity().getDocName());
                saveToWindSettingDialog.show();
            } else if (R.id.iv_importalbum == id) {
                CommonDocOperateViewHelper.showAddToDocType(getBaseActivity(), new CommonDocOperateViewHelper.IAddToDocTypeListener() {
                    @Override
                    public void onAddToType(boolean isAddFront) {
                        // Same front/back handling as the camera path; onActivityResult reads the
                        // flag during import and resets it.
                        CommonDocItemMgr.getInstance().getCurDocItem().setIsAddFront(CommonDocItemMgr.getInstance().getCurDocItem().isSnapShotDoc() ? !isAddFront : isAddFront);
                        AlbumImportUtils.ImportConfig config = new AlbumImportUtils.ImportConfig(REQUEST_IMAGE).setDisplayPreProcessOption(true).setIsCheckExistInApp(true).setMaxNums(2000);
                        AlbumImportUtils.startAlbumImportActivity(DocPhotoListActivity.this, config);
                    }
                });

            } else if (R.id.iv_add == id) {
                new PopWindWrap(getBaseActivity(), R.layout.popupwin_docviewadd, new PopWindWrap.IPopupShowConfigCallback() {
                    @Override
                    public void initView(PopWindWrap popWindWrap, View baseView) {
                        baseView.findViewById(R.id.tv_newpurecolorpic).setOnClickListener(popWindWrap);
                        baseView.findViewById(R.id.tv_importpdf).setOnClickListener(popWindWrap);
                        baseView.findViewById(R.id.tv_addremarkimg).setOnClickListener(popWindWrap);

                        // The add popup is centred on the button horizontally and raised by its
                        // own height minus 10 dp.
                        int xoff = baseView.getMeasuredWidth() / 2;
                        int yoff = baseView.getMeasuredHeight() - UIUtils.dip2px(getBaseActivity(), 10.f);
                        popWindWrap.setLocation(view, xoff, yoff);
                    }

                    @Override
                    public void onViewClick(PopWindWrap popWindWrap, View view) {
                        popWindWrap.dismiss();
                        int id = view.getId();
                        if (R.id.tv_newpurecolorpic == id) {
                            CommonDocOperateViewHelper.showAddToDocType(getBaseActivity(), new CommonDocOperateViewHelper.IAddToDocTypeListener() {
                                @Override
                                public void onAddToType(boolean isAddFront) {
                                    CommonDocItemMgr.getInstance().getCurDocItem().setIsAddFront(CommonDocItemMgr.getInstance().getCurDocItem().isSnapShotDoc() ? !isAddFront : isAddFront);
                                    // Pure-colour image creation returns a file path under
                                    // REQUEST_PURECOLORIMG_GEN.
                                    ARouter.getInstance().build("/app/PureColorImgGenActivity").navigation(getBaseActivity(), ActivityRouterConstant.REQUEST_PURECOLORIMG_GEN);
                                }
                            });
                        } else if (R.id.tv_importpdf == id) {
                            CommonDocOperateViewHelper.showAddToDocType(getBaseActivity(), new CommonDocOperateViewHelper.IAddToDocTypeListener() {
                                @Override
                                public void onAddToType(boolean isAddFront) {
                                    CommonDocItemMgr.getInstance().getCurDocItem().setIsAddFront(CommonDocItemMgr.getInstance().getCurDocItem().isSnapShotDoc() ? !isAddFront : isAddFront);
                                    CommonDocOperateViewHelper.selectPdfFromSDCard(getBaseActivity(), ActivityRouterConstant.REQUEST_SELECT_PDF);
                                }
                            });
                        } else if (R.id.tv_addremarkimg == id) {
                            CommonDocOperateViewHelper.showAddToDocType(getBaseActivity(), new CommonDocOperateViewHelper.IAddToDocTypeListener() {
                                @Override
                                public void onAddToType(boolean isAddFront) {
                                    CommonDocItemMgr.getInstance().getCurDocItem().setIsAddFront(CommonDocItemMgr.getInstance().getCurDocItem().isSnapShotDoc() ? !isAddFront : isAddFront);
                                    // 备注图片
                                    ARouter.getInstance().build("/app/RemarkImgMgrActivity").navigation(getBaseActivity(), ActivityRouterConstant.REQUEST_REMARKIMGSELECT);
                                }
                            });

                        }
                    }
                });
            } else if (R.id.iv_favorite == id) {
                FavoriteDialog favoriteDialog = new FavoriteDialog(getBaseActivity());
                favoriteDialog.show(new FavoriteDialog.IFavoriteClickListener() {
                    @Override
                    public void onDocClick(DocItemEntity docItemEntity) {
                        // Makes the picked document current and opens this route again;
                        // onNewIntent or a new instance then loads it.
                        CommonDocItemMgr.getInstance().setCurDocItem(docItemEntity);
                        ARouter.getInstance().build("/app/DocPhotoListActivity").navigation();
                    }

                    @Override
                    public void onGroupClick(GroupEntity groupEntity) {
                        // Picking a group sets it current and closes this screen.
                        CommonDocItemMgr.getInstance().getGroupMgr().setCurrentGroup(groupEntity);
                        finish();
                    }
                });

            } else if (R.id.fl_allocr == id) {
                // 文档所有图片文字识别
                onOcr(docPicItemEntities);
            } else if (R.id.tv_normalmore == id) {
                showNormalMorePopWindow(view);
            } else if (R.id.iv_search == id) {
                docPicSearchForFindImgViewHelper.show();
            } else if (R.id.fl_viewswitch == id) {
                // In switch mode a tap jumps to the next mode from DocPicViewModeViewHelper and
                // saves it; otherwise it opens the chooser. Nothing is rebuilt when the next mode
                // equals the current one.
                if(GlobalSetting.getIsViewSwitchSwitchMode()){
                    CommonDocItemMgr.EDocViewType targetViewMode = DocPicViewModeViewHelper.getNextViewMode();
                    if(CommonDocItemMgr.getInstance().getCurItemViewType() != targetViewMode){
                        CommonDocItemMgr.getInstance().setItemDocViewType(CommonDocItemMgr.getInstance().getCurDocItem().getItemEntity(), targetViewMode, true);
                        refreshViewMode();
                    }
                } else {
                    showViewModeSelect();
                }
            }
        }

        /**
         * Long press always opens the chooser and returns true, so the click does not also fire.
         */
        boolean onLongClick(View view){
            int id = view.getId();
            if (R.id.fl_viewswitch == id) {
                showViewModeSelect();
            }
            return true;
        }
        public void showNormalMorePopWindow(View targetView) {
            new PopWindWrap(getBaseActivity(), R.layout.popupwin_docitem_normalmore, new PopWindWrap.IPopupShowConfigCallback() {
                @Override
                public void initView(PopWindWrap popWindWrap, View baseView) {

                    baseView.findViewById(R.id.tv_print).setOnClickListener(popWindWrap);
                    baseView.findViewById(R.id.tv_collage).setOnClickListener(popWindWrap);
                    baseView.findViewById(R.id.tv_genlongimg).setOnClickListener(popWindWrap);
                    baseView.findViewById(R.id.tv_gengonggeimg).setOnClickListener(popWindWrap);
                    baseView.findViewById(R.id.tv_formreg).setOnClickListener(popWindWrap);
                    baseView.findViewById(R.id.tv_pictoword).setOnClickListener(popWindWrap);

                    int locations[] = new int[2];
                    targetView.getLocationOnScreen(locations);
                    popWindWrap.popupWindow.setFocusable(true);
                    // Right-aligned with the anchor minus 10 dp and placed above it with a 10 dp
                    // overlap: y = anchor y - popup height + 10 dp.
                    popWindWrap.popupWindow.showAtLocation(targetView, Gravity.NO_GRAVITY, locations[0] - baseView.getMeasuredWidth() + targetView.getWidth() - UIUtils.dip2px(getBaseContext(), 10.f), locations[1] - baseView.getMeasuredHeight() + UIUtils.dip2px(getBaseContext(), 10.f));
                }

                @Override
                public void onViewClick(PopWindWrap popWindWrap, View view) {
                    popWindWrap.dismiss();
                    int id = view.getId();
                    if (R.id.tv_collage == id) {
                        startPuzzle(docPicItemEntities);
                        UserActionReport.getInstance().reportEvent(UserActionReport.CUSTOMEVENT.CT_CommonItemPuzzle);
                    } else if (R.id.tv_print == id) {

                    } else if (R.id.tv_genlongimg == id) {
                        onGenLongImg(docPicItemEntities, getValidImgList(docPicItemEntities));
                    } else if (R.id.tv_gengonggeimg == id) {
                        startGenGongGeImg(docPicItemEntities);
                    } else if (R.id.tv_formreg == id) {
                        ArrayList<String> img_list = getValidImgList(docPicItemEntities);
                        if (!img_list.isEmpty()) {
                            FormOperateViewHelper.FormRegFromUiConfig config = new FormOperateViewHelper.FormRegFromUiConfig(getBaseActivity(), img_list)
                                    .setNeedCopy(true);
                            FormOperateViewHelper.startFormRegFromUi(config);
                        }
                        // Form recognition from the normal menu also calls multi-select unSelect.
                        multiSelectStateViewHelper.unSelect();
                    } else if (R.id.tv_pictoword == id) {
                        ArrayList<String> img_list = getValidImgList(docPicItemEntities);
                        if (!img_list.isEmpty()) {
                            PicToWordViewHelper.startPicToWordFromDocPic(DocPhotoListActivity.this, img_list);
                        }
                    }
                }
            });

        }

        /**
         * Clears any find highlight, since indexes may now point to other pages, and passes the
         * new list to the find helper.
         */
        public void onDataUpdate() {
            photoItemAdapter.setFindSelectedIndex(-1);
            docPicSearchForFindImgViewHelper.docPicListUpdate(docPicItemEntities);
        }

        @Override
        public void unSelect() {
            super.unSelect();
            docPicSearchForFindImgViewHelper.hide();
            photoItemAdapter.setFindSelectedIndex(-1);
        }

        DocItemEntity preDocItem = null;
        DocItemEntity backDocItem = null;

        /**
         * Neighbours come from the current document's group list, matched by id. For a group A,B,C
         * with B current, the previous is A and the next is C; at either end one stays null.
         */
        public void initNextAndPre() {
            preDocItem = null;
            backDocItem = null;
            DocItemEntity curDocItem = CommonDocItemMgr.getInstance().getCurDocItem().getItemEntity();
            // The current document is ensured in the manager's list before the group is read.
            CommonDocItemMgr.getInstance().checkAndAddDocItem(curDocItem);
            List<DocItemEntity> allDocs = CommonDocItemMgr.getInstance().getDocItemInGroup(curDocItem.parentGroupID);
            for (int i = 0; i < allDocs.size(); i++) {
                if (allDocs.get(i).id == curDocItem.id) {
                    int preIndex = i - 1;
                    if (preIndex >= 0) {
                        preDocItem = allDocs.get(preIndex);
                    }
                    int backIndex = i + 1;
                    if (backIndex < allDocs.size()) {
                        backDocItem = allDocs.get(backIndex);
                    }
                }
            }
        }

        /**
         * Null neighbours show a toast instead of opening anything.
         */
        void openPreDoc() {
            if (preDocItem != null) {
                CommonDocOperateViewHelper.openDoc(preDocItem);
            } else {
                showToast("当前已是第一个文档");
            }
        }

        void openBackDoc() {
            if (backDocItem != null) {
                CommonDocOperateViewHelper.openDoc(backDocItem);
            } else {
                showToast("当前已是最后一个文档");
            }
        }

        boolean bDirectionUp = false;
        boolean bFirst = true;

        /**
         * Acts only on a change of scroll direction, or on the first scroll. For example, down
         * scrolls of 12 then 8 update once, and a later up scroll of -5 updates again.
         */
        public void onScrollEvent(int xoff, int yoff) {
            if (dragItemStateViewHelper.isSelected()) {
                // 拖动排序模式
                photoListActivityViewBinding.llMainfloatbtn.setVisibility(GONE);
                return;
            }
            // Horizontal-only or zero scrolls change nothing.
            if (yoff == 0) {
                return;
            } else if (yoff < 0) {
                //向上滑动
                if (bDirectionUp && !bFirst) {
                    return;
                }
                bDirectionUp = true;
            } else {
                //向下滑动
                if (!bDirectionUp && !bFirst) {
                    return;
                }
                bDirectionUp = false;
            }
            // After the first handled event only direction changes get through.
            bFirst = false;
            boolean bVisible = isFloatBtnVisible(bDirectionUp);
            photoListActivityViewBinding.llMainfloatbtn.setVisibility(bVisible ? VISIBLE : GONE);
        }

        /**
         * The floating button is hidden in sort and multi-select. When the hide-on-scroll setting
         * is on it shows only while scrolling up, otherwise it always shows.
         */
        public boolean isFloatBtnVisible(boolean bDirectionUp) {
            if (dragItemStateViewHelper.isSelected() || multiSelectStateViewHelper.isSelected()) {
                return false;
            }

            boolean isFloatHideWhenScroll = SPSetting.getFloatHideWhenScroll();
            return !isFloatHideWhenScroll ? true : bDirectionUp;
        }

        /**
         * Rebuilds the list for the stored view mode and tries to keep the first visible page.
         */
        public void refreshViewMode() {
            // Starts as ScrollNone, so when there is no layout manager yet, the later refresh does
            // not scroll.
            int curFirstVisiblePosition = ScrollNone;
            // The first visible page is read before the layout manager is replaced, because
            // afterwards the new one has no position yet.
            LayoutManager layoutManager = photoListActivityViewBinding.rvPhotolist.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                curFirstVisiblePosition = gridLayoutManager.findFirstVisibleItemPosition();
            } else if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                curFirstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
            }
            CommonDocItemMgr.EDocViewType viewType = CommonDocItemMgr.getInstance().getItemDocViewType(CommonDocItemMgr.getInstance().getCurDocItem().getItemEntity());
            // Each mode removes all earlier decorations first so spacing does not pile up across
            // switches. Default uses 2 columns with 8 dp, image view 3 columns with 4 dp, and
            // remark and text views a vertical list.
            if (viewType == EDocViewType.EDVT_DEFAULT) {
                while (photoListActivityViewBinding.rvPhotolist.getItemDecorationCount() > 0) {
                    photoListActivityViewBinding.rvPhotolist.removeItemDecorationAt(0);
                }
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getBaseActivity(), 2, RecyclerView.VERTICAL, false);
                photoListActivityViewBinding.rvPhotolist.setLayoutManager(gridLayoutManager);
                photoListActivityViewBinding.rvPhotolist.addItemDecoration(new GridSpacingItemDecoration(2, UIUtils.dip2px(getBaseActivity(), 8.f), false));
                // Clearing the adapter and setting it again after setDocViewType makes the
                // RecyclerView rebuild every item view for the new type.
                photoListActivityViewBinding.rvPhotolist.setAdapter(null);
                photoItemAdapter.setDocViewType(CommonDocItemMgr.EDocViewType.EDVT_DEFAULT);
                photoListActivityViewBinding.rvPhotolist.setAdapter(photoItemAdapter);
            } else if (viewType == EDocViewType.EDVT_IMGVIEW) {
                while (photoListActivityViewBinding.rvPhotolist.getItemDecorationCount() > 0) {
                    photoListActivityViewBinding.rvPhotolist.removeItemDecorationAt(0);
                }
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getBaseActivity(), 3, RecyclerView.VERTICAL, false);
                photoListActivityViewBinding.rvPhotolist.setLayoutManager(gridLayoutManager);
                photoListActivityViewBinding.rvPhotolist.addItemDecoration(new GridSpacingItemDecoration(3, UIUtils.dip2px(getBaseActivity(), 4.f), false));
                photoListActivityViewBinding.rvPhotolist.setAdapter(null);
                photoItemAdapter.setDocViewType(CommonDocItemMgr.EDocViewType.EDVT_IMGVIEW);
                photoListActivityViewBinding.rvPhotolist.setAdapter(photoItemAdapter);
            } else if (viewType == EDocViewType.EDVT_REMARKSVIEW) {
                while (photoListActivityViewBinding.rvPhotolist.getItemDecorationCount() > 0) {
                    photoListActivityViewBinding.rvPhotolist.removeItemDecorationAt(0);
                }
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseActivity(), LinearLayoutManager.VERTICAL, false);
                photoListActivityViewBinding.rvPhotolist.setLayoutManager(linearLayoutManager);
                photoListActivityViewBinding.rvPhotolist.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        // Remark and text rows get 2 dp at the sides and 4 dp below.
                        int space = UIUtils.dip2px(getBaseContext(), 2.f);
                        outRect.left = space;
                        outRect.right = space;
                        outRect.bottom = space * 2;
                    }
                });
                photoListActivityViewBinding.rvPhotolist.setAdapter(null);
                photoItemAdapter.setDocViewType(CommonDocItemMgr.EDocViewType.EDVT_REMARKSVIEW);
                photoListActivityViewBinding.rvPhotolist.setAdapter(photoItemAdapter);
            }else if (viewType == EDocViewType.EDVT_OCRVIEW) {
                while (photoListActivityViewBinding.rvPhotolist.getItemDecorationCount() > 0) {
                    photoListActivityViewBinding.rvPhotolist.removeItemDecorationAt(0);
                }
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseActivity(), LinearLayoutManager.VERTICAL, false);
                photoListActivityViewBinding.rvPhotolist.setLayoutManager(linearLayoutManager);
                photoListActivityViewBinding.rvPhotolist.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        int space = UIUtils.dip2px(getBaseContext(), 2.f);
                        outRect.left = space;
                        outRect.right = space;
                        outRect.bottom = space * 2;
                    }
                });
                photoListActivityViewBinding.rvPhotolist.setAdapter(null);
                photoItemAdapter.setDocViewType(CommonDocItemMgr.EDocViewType.EDVT_OCRVIEW);
                photoListActivityViewBinding.rvPhotolist.setAdapter(photoItemAdapter);
            }
            // With usage-guide items present only the manager's list update runs and no scroll is
            // restored; otherwise the saved position is applied by a delayed refreshData.
            if(!UseHelpItemMgr.getInstance().getItems(ESDocLabelMgr.commonDocLable).isEmpty()){
                // 有使用指南项时只更新列表
                CommonDocItemMgr.getInstance().updateList();
            } else {
                // The 200 ms delay lets the new layout manager attach first, then refreshData
                // scrolls to the saved position.
                scrollPos = curFirstVisiblePosition;
                photoListActivityViewBinding.rvPhotolist.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshData();
                    }
                }, 200);
            }
        }

        /**
         * Chooser with two layouts: select mode picks one view with radio buttons, and switch mode
         * picks which views the switch button cycles through with checkboxes.
         */
        void showViewModeSelect(){
            new AlertDialogWrap(DocPhotoListActivity.this, R.layout.dialog_docviewmodeselect, new AlertDialogWrap.IAlertDialogConfigCallback() {
                RadioButton rbDocPicView;
                RadioButton rbPicView;
                RadioButton rbRemarkView;
                RadioButton rbOcrView;
                CheckBox cbDocPicView;
                CheckBox cbPicView;
                CheckBox cbRemarkView;
                CheckBox cbOcrView;
                View llSelectMode;
                View llSwitchMode;
                Switch shMode;

                // Shows the layout for the global switch-mode setting and checks the entries for
                // the current switch list or the current view.
                void refreshDialogView(){
                    if(GlobalSetting.getIsViewSwitchSwitchMode()){
                        llSelectMode.setVisibility(GONE);
                        llSwitchMode.setVisibility(VISIBLE);
                        List<CommonDocItemMgr.EDocViewType> typeList = DocPicViewModeViewHelper.getSwitchModes();
                        Set<CommonDocItemMgr.EDocViewType> selectTypes = new HashSet<>(typeList);
                        cbDocPicView.setChecked(selectTypes.contains(CommonDocItemMgr.EDocViewType.EDVT_DEFAULT));
                        cbPicView.setChecked(selectTypes.contains(CommonDocItemMgr.EDocViewType.EDVT_IMGVIEW));
                        cbRemarkView.setChecked(selectTypes.contains(CommonDocItemMgr.EDocViewType.EDVT_REMARKSVIEW));
                        cbOcrView.setChecked(selectTypes.contains(CommonDocItemMgr.EDocViewType.EDVT_OCRVIEW));
                    } else {
                        llSelectMode.setVisibility(VISIBLE);
                        llSwitchMode.setVisibility(GONE);
                        EDocViewType curViewMode = CommonDocItemMgr.getInstance().getCurItemViewType();
                        switch (curViewMode){
                            case EDVT_DEFAULT:
                                rbDocPicView.setChecked(true);
                                break;
                            case EDVT_IMGVIEW:
                                rbPicView.setChecked(true);
                                break;
                            case EDVT_REMARKSVIEW:
                                rbRemarkView.setChecked(true);
                                break;
                            case EDVT_OCRVIEW:
                                rbOcrView.setChecked(true);
                                break;
                        }
                    }
                }
                @Override
                public void initView(AlertDialogWrap alertDialogWrap, View baseView) {

                    llSelectMode = baseView.findViewById(R.id.ll_selectmode);
                    llSwitchMode = baseView.findViewById(R.id.ll_switchmode);

                     rbDocPicView = (RadioButton) baseView.findViewById(R.id.rb_docpicview);
                    rbDocPicView.setOnClickListener(alertDialogWrap);
                     rbPicView = (RadioButton) baseView.findViewById(R.id.rb_picview);
                    rbPicView.setOnClickListener(alertDialogWrap);
                     rbRemarkView = (RadioButton) baseView.findViewById(R.id.rb_remarkview);
                    rbRemarkView.setOnClickListener(alertDialogWrap);
                     rbOcrView = (RadioButton) baseView.findViewById(R.id.rb_ocrview);
                    rbOcrView.setOnClickListener(alertDialogWrap);

                    cbDocPicView = (CheckBox) baseView.findViewById(R.id.cb_docpicview);
                    cbDocPicView.setOnClickListener(alertDialogWrap);
                    cbPicView = (CheckBox) baseView.findViewById(R.id.cb_picview);
                    cbPicView.setOnClickListener(alertDialogWrap);
                    cbRemarkView = (CheckBox) baseView.findViewById(R.id.cb_remarkview);
                    cbRemarkView.setOnClickListener(alertDialogWrap);
                    cbOcrView = (CheckBox) baseView.findViewById(R.id.cb_ocrview);
                    cbOcrView.setOnClickListener(alertDialogWrap);

                    // Called before the switch is read, so the chooser opens in the layout
                    // matching the saved setting.
                    refreshDialogView();

                    shMode = (Switch) baseView.findViewById(R.id.sh_mode);
                    shMode.setChecked(GlobalSetting.getIsViewSwitchSwitchMode());
                    shMode.setOnClickListener(alertDialogWrap);
                }

                @Override
                public void onViewClick(AlertDialogWrap alertDialogWrap, View view) {
                    int id = view.getId();
                    // A radio tap closes the dialog and rebuilds only when the chosen mode differs
                    // from the current one.
                    EDocViewType curViewType = CommonDocItemMgr.getInstance().getCurItemViewType();
                    if(R.id.rb_docpicview == id){
                        alertDialogWrap.dimiss();
                        if(curViewType != EDocViewType.EDVT_DEFAULT){
                            CommonDocItemMgr.getInstance().setItemDocViewType(CommonDocItemMgr.getInstance().getCurDocItem().getItemEntity(), EDocViewType.EDVT_DEFAULT, true);
                            refreshViewMode();
                        }
                    } else if(R.id.rb_picview == id){
                        alertDialogWrap.dimiss();
                        if(curViewType != EDocViewType.EDVT_IMGVIEW){
                            CommonDocItemMgr.getInstance().setItemDocViewType(CommonDocItemMgr.getInstance().getCurDocItem().getItemEntity(), EDocViewType.EDVT_IMGVIEW, true);
                            refreshViewMode();
                        }
                    } else if(R.id.rb_remarkview == id){
                        alertDialogWrap.dimiss();
                        if(curViewType != EDocViewType.EDVT_REMARKSVIEW){
                            CommonDocItemMgr.getInstance().setItemDocViewType(CommonDocItemMgr.getInstance().getCurDocItem().getItemEntity(), EDocViewType.EDVT_REMARKSVIEW, true);
                            refreshViewMode();
                        }
                    } else  if(R.id.rb_ocrview == id){
                        alertDialogWrap.dimiss();
                        if(curViewType != EDocViewType.EDVT_OCRVIEW){
                            CommonDocItemMgr.getInstance().setItemDocViewType(CommonDocItemMgr.getInstance().getCurDocItem().getItemEntity(), EDocViewType.EDVT_OCRVIEW, true);
                            refreshViewMode();
                        }
                    } else if(R.id.sh_mode == id){
                        // Toggling the switch saves the setting and swaps the dialog's layout at
                        // once.
                        GlobalSetting.setViewSwitchSwitchMode(shMode.isChecked());
                        refreshDialogView();
                    } else if(R.id.cb_docpicview == id){
                        // The helper reports whether it accepted the change; a refusal shows a
                        // toast.
                        if(!DocPicViewModeViewHelper.switchModeItemChange(EDocViewType.EDVT_DEFAULT, cbDocPicView.isChecked())){
                            showToast("最少需要两种模式");
                        }
                    } else if(R.id.cb_picview == id){
                        if(!DocPicViewModeViewHelper.switchModeItemChange(EDocViewType.EDVT_IMGVIEW, cbPicView.isChecked())){
                            showToast("最少需要两种模式");
                        }
                    } else if(R.id.cb_remarkview == id){
                        if(!DocPicViewModeViewHelper.switchModeItemChange(EDocViewType.EDVT_REMARKSVIEW, cbRemarkView.isChecked())){
                            showToast("最少需要两种模式");
                        }
                    } else if(R.id.cb_ocrview == id){
                        if(!DocPicViewModeViewHelper.switchModeItemChange(EDocViewType.EDVT_OCRVIEW, cbOcrView.isChecked())){
                            showToast("最少需要两种模式");
                        }
                    }
                }
            });
        }

        /**
         * Page whose remark image is being replaced; set before the picker opens and read by the
         * REQUEST_REMARKREPLACEIMGSELECT result.
         */
        DocPicItemEntity preReplaceRemarkImgItem = null;

        public void startReplaceRemarkImg(DocPicItemEntity docPicItemEntity) {
            preReplaceRemarkImgItem = docPicItemEntity;
            // 备注图片
            ARouter.getInstance().build("/app/RemarkImgMgrActivity").navigation(getBaseActivity(), ActivityRouterConstant.REQUEST_REMARKREPLACEIMGSELECT);
        }

        /**
         * Wraps the title by measuring characters with the view's Paint, breaking a line where the
         * next character would exceed the content width.
         */
        private String adaptiveText(final TextView textView) {

            final String text = textView.getText().toString();
            Paint pt = textView.getPaint();

            float wid = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
            // Content width of 40 dp or less, such as 0 before layout, returns the text unchanged.
            if (wid <= UIUtils.dip2px(getBaseActivity(), 40.f)) {
                return text;
            }

            // Carriage returns are removed and the text is split on line feeds; lines that fit are
            // appended as they are with no separator.
            final String[] lines = text.replaceAll("\r", "").split("\n");
            float width = 0;

            StringBuilder builder = new StringBuilder();

            for (String line : lines) {

                if (pt.measureText(line) <= wid) {
                    // 该行可以容纳，直接添加
                    builder.append(line);
                } else {

                    float lineWidth = 0; // 当前行的宽度大小

                    // 该行无法容纳，处理分行
                    for (int i = 0; i != line.length(); ++i) {

                        char ch = line.charAt(i);

                        // Each character is measured alone. With a width of 100 and characters of
                        // 30, three fit (90); the fourth gets a line feed and is tried again.
                        width = pt.measureText(String.valueOf(ch));

                        // 当前行的宽度小于指定的宽度就往此行中添加字符
                        if (lineWidth + width <= wid) {

                            lineWidth += width;
                            builder.append(ch);

                        } else {

                            lineWidth = 0;
                            builder.append("\n");
                            // Stepping back makes the loop retry the same character on the new
                            // line.
                            --i;

                        }
                    }
                }
            }

            return builder.toString();
        }

        /**
         * Sets the raw name first, then rewraps it in a post so the view has a measured width.
         */
        void refreshUi() {
            photoListActivityViewBinding.tvDocname.setText(CommonDocItemMgr.getInstance().getCurDocItem().getItemEntity().docName);
            photoListActivityViewBinding.tvDocname.post(new Runnable() {
                @Override
                public void run() {
                    photoListActivityViewBinding.tvDocname.setText(adaptiveText(photoListActivityViewBinding.tvDocname));
                }
            });
            // Snapshot documents cannot be renamed, so the rename icon is hidden.
            if (isSnapShotDoc()) {
                photoListActivityViewBinding.ivRename.setVisibility(GONE);
            } else {
                photoListActivityViewBinding.ivRename.setVisibility(View.VISIBLE);
            }
            photoListActivityViewBinding.ivFavoriteflag.setVisibility(CommonDocItemMgr.getInstance().getCurDocItem().getItemEntity().isFavorite() ? VISIBLE : GONE);
            ;
        }

        /**
         * Reloads pages from the current document, removing placeholders first, then applies any
         * pending scroll.
         */
        void refreshData() {
            DocItemHelper docItemHelper = CommonDocItemMgr.getInstance().getCurDocItem();
            // No pages closes the screen for normal documents; a snapshot document stays open with
            // an empty list.
            if(docItemHelper.docPicItemCount() == 0) {
                if(!docItemHelper.isSnapShotDoc()) {
                    finish();
                    return;
                }
            } else if(!docItemHelper.isSnapShotDoc() || docItemHelper.docPicItemCount() > 2) {
                // Auto-added placeholder pages are deleted only when real pages exist. For normal
                // documents that means more than 1 page, for snapshot documents more than 2, so a
                // snapshot with 2 pages keeps its placeholder.
                if (docItemHelper.docPicItemCount() > 1) {
                    // 去掉自动添加的占位图
                    List<DocPicItemEntity> emptyPicList = new ArrayList<>();
                    for (DocPicItemEntity docPicItemEntity : docItemHelper.getItemEntity().picItemList) {
                        if (docPicItemEntity.getExtendData().isAutoAdd()) {
                            emptyPicList.add(docPicItemEntity);
                        }
                    }
                    docItemHelper.deletePicItem(emptyPicList);
                }
            }
            // The list is read again after deletions, in reversed form for snapshot documents
            // through the flag.
            docPicItemEntities = CommonDocItemMgr.getInstance().getCurDocItem().getDocPicItemList(isSnapShotDoc());
            photoItemAdapter.setData(docPicItemEntities, true);
            onDataUpdate();
            // Applies scrollPos only when it is -1 or a valid index. With 5 pages, -1 scrolls to
            // index 4, 3 scrolls to 3, and 7 does nothing and stays pending.
            if(scrollPos >= ScrollToBottom && scrollPos < docPicItemEntities.size()) {
                int scrollTo = scrollPos;
                if (scrollPos < ScrollToTop) {
                    scrollTo = docPicItemEntities.size() - 1;
                }
                LayoutManager layoutManager = photoListActivityViewBinding.rvPhotolist.getLayoutManager();
                if(layoutManager instanceof GridLayoutManager){
                    ((GridLayoutManager)layoutManager).scrollToPositionWithOffset(scrollTo, 0);
                } else if(layoutManager instanceof LinearLayoutManager){
                    ((LinearLayoutManager)layoutManager).scrollToPositionWithOffset(scrollTo, 0);
                }
                // Cleared after use so later refreshes do not jump again.
                scrollPos = ScrollNone;
            }
        }

        /**
         * Handles all launched-screen results; each branch imports or updates pages and then
         * refreshes.
         */
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode == REQUEST_IMAGE) {
                if (resultCode == RESULT_OK) {
                    // Imported files are first processed into the app's original-picture folder;
                    // the progress dialog covers that step.
                    WaitCircleProgressDialog.showProgressDialog(getBaseActivity(), "预处理中...");
                    AlbumImportUtils.photoImportAppPriDirFilterAsyn(getBaseActivity(), data, GlobalSetting.getOriginalPicPath(),new AlbumImportUtils.IPhotoImportListener(){

                        @Override
                        public void onImportOver(List<String> compressFileList) {
                            WaitCircleProgressDialog.dismiss();
                            // An empty result only closes the progress dialog.
                            if(compressFileList.size() == 0){
                                return;
                            }
                            // Import options are read from the picker's result intent, falling
                            // back to global defaults for auto-cut and filter.
                            photoListActivityViewBinding.llHeader.post(new Runnable() {
                                @Override
                                public void run() {
                                    boolean autoCut = MatisseExActivity.obtainIsAutoCut(data, GlobalSetting.getBatchScanAutoCut());
                                    FilterType filterType = FilterPhotoUtils.filterFromId(MatisseExActivity.obtainSelectFilterID(data, GlobalSetting.getLastSelectedFilterTypeId()));

                                    // The current add-front flag is copied into the task config
                                    // here, so resetting it right after, before the import
                                    // finishes, does not affect this import.
                                    AlbumImportUtils.showImportProgressDialog(DocPhotoListActivity.this, compressFileList, new DocDetectHelper.DocTaskConfig(autoCut, filterType).setIsAddFront(CommonDocItemMgr.getInstance().getCurDocItem().getIsAddFront()), new AlbumImportUtils.IAlbumImportListener() {
                                        @Override
                                        public void onImportOver() {
                                            refreshData();
                                        }
                                    });
                                    // 重置
                                    CommonDocItemMgr.getInstance().getCurDocItem().resetIsAddFront();
                                }
                            });
                        }
                    });
                }
            } else if (requestCode == ActivityRouterConstant.REQUEST_PHOTOPREVIEW_SELECT) {
                if (resultCode == Activity.RESULT_OK) {
                    refreshData();;
                    // Multi-select is entered after the refresh, which replaces the adapter data;
                    // the returned indexes are then marked selected.
                    multiSelectStateViewHelper.select();
                    // Indexes from preview are positions in the shown list; a missing extra leaves
                    // the selection empty.
                    HashSet<Integer> selectedSet = (HashSet<Integer>) data.getSerializableExtra("PreviewPhotoSelectResult_Key");
                    if (selectedSet != null) {
                        for (Integer index : selectedSet) {
                            photoItemAdapter.setSelected(index, true);
                        }
                    }
                }
            } else if (requestCode == ActivityRouterConstant.REQUEST_PURECOLORIMG_GEN) {
                if (resultCode == Activity.RESULT_OK) {
                    String imagFilePath = data.getStringExtra("PureColorImgFile_Key");
                    BaseLog.de(TAG, "img filepath = " + imagFilePath);
                    if (imagFilePath == null) {
                        return;
                    }
                    if (FileUtil.isFileExist(imagFilePath)) {
                        // The generated image is copied under a new original-image name before
                        // import, so the returned file is not imported by its own path.
                        String newFileName = NamedMgr.getInstance().genImgOriFilename();
                        try {
                            FileSaveHelper.copyFile(imagFilePath, new FileOutputStream(new File(newFileName)));
                            // No auto-cut and the normal filter: the image is imported as made.
                            DocDetectHelper.DocTaskConfig docTaskConfig = new DocDetectHelper.DocTaskConfig(false, FilterType.FT_NORMAL).setIsAddFront(CommonDocItemMgr.getInstance().getCurDocItem().getIsAddFront());
                            AlbumImportUtils.showImportProgressDialog(DocPhotoListActivity.this, new ArrayList<String>() {{
                                add(newFileName);
                            }}, docTaskConfig, new AlbumImportUtils.IAlbumImportListener() {
                                @Override
                                public void onImportOver() {
                                    // New pages are scrolled to: front gives top and back gives
                                    // bottom, swapped for snapshot documents because their list is
                                    // reversed.
                                    if(CommonDocItemMgr.getInstance().getCurDocItem().getIsAddFront()) {
                                        scrollPos = ScrollToTop;
                                    } else {
                                        scrollPos = ScrollToBottom;
                                    }
                                    if(isSnapShotDoc()) {
                                        scrollPos = scrollPos == ScrollToTop ? ScrollToBottom : ScrollToTop;
                                    }
                                    refreshData();
                                    // The first imported page opens in annotation with graffiti
                                    // enabled.
                                    if(!docTaskConfig.resultList.isEmpty()){
                                        DocPicAnnotationMgr.getInstance().setAnnotationPicItem(docTaskConfig.resultList.get(0));
                                        ARouter.getInstance().build("/app/ImgAnnotationActivity").withBoolean("OpenWithGraffitiInAnnotationKey", true).navigation();
                                    }
                                }
                            });
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else if (requestCode == ActivityRouterConstant.REQUEST_SELECT_PDF) {
                if (resultCode == Activity.RESULT_OK) {
                    /**
                     * 选择PDF文档
                     */
                    new AsynWrapViewHelper(getBaseActivity(), true) {
                        // Filled by run and read in onUiThreadCallback; staying null means neither
                        // success nor error is shown.
                        ComExeResult<String> pdfFileNameResult;

                        @Override
                        public void run() {
                            // Resolves the picked URI to a PDF file path, with a result holding a
                            // path or an error.
                            pdfFileNameResult = PathUtils.getPathEx(getBaseActivity(), data.getData(), "pdf");
                        }

                        @Override
                        public void onUiThreadCallback() {
                            if (pdfFileNameResult != null) {
                                if (pdfFileNameResult.isSuccess) {
                                    // Pages are imported into the current document; only a
                                    // successful import refreshes the list.
                                    PdfToImgViewHelper.startImportPdfToDoc(getBaseActivity(), pdfFileNameResult.data, CommonDocItemMgr.getInstance().getCurDocItem(), new IComExeResultListener<String>() {
                                        @Override
                                        public void onResult(ComExeResult<String> comExeResult) {
                                            if (comExeResult.isSuccess) {
                                                refreshData();
                                            }
                                        }
                                    });
                                } else {
                                    showToast(pdfFileNameResult.commonError.errorTips);
                                }
                            }
                        }
                    }.show("");
                }
            } else if (requestCode == ActivityRouterConstant.REQUEST_REMARKIMGSELECT) {
                // 备注图片
                if (resultCode == Activity.RESULT_OK) {
                    // The remark-image picker returns a file path; a missing path or file ends
                    // here.
                    String clipFileName = data.getStringExtra("RemarkImgSelectedKey");
                    if (clipFileName == null) {
                        return;
                    }
                    if (FileUtil.isFileExist(clipFileName)) {
                        String newFileName = NamedMgr.getInstance().genImgOriFilename();
                        try {
                            FileSaveHelper.copyFile(clipFileName, new FileOutputStream(new File(newFileName)));
                            // Same import as pure colour, but marked as a remark image.
                            DocDetectHelper.DocTaskConfig docTaskConfig = new DocDetectHelper.DocTaskConfig(false, FilterType.FT_NORMAL).setIsAddFront(CommonDocItemMgr.getInstance().getCurDocItem().getIsAddFront()).setRemarkImg(true);

                            AlbumImportUtils.showImportProgressDialog(DocPhotoListActivity.this, new ArrayList<String>() {{
                                add(newFileName);
                            }}, docTaskConfig, new AlbumImportUtils.IAlbumImportListener() {
                                @Override
                                public void onImportOver() {
                                    if(CommonDocItemMgr.getInstance().getCurDocItem().getIsAddFront()) {
                                        scrollPos = ScrollToTop;
                                    } else {
                                        scrollPos = ScrollToBottom;
                                    }
                                    if(isSnapShotDoc()) {
                                        scrollPos = scrollPos == ScrollToTop ? ScrollToBottom : ScrollToTop;
                                    }
                                    refreshData();;
                                    // Remark pages are switched to the remarks view, saved, and
                                    // the view is rebuilt in a post so the refresh above runs
                                    // first.
                                    if(CommonDocItemMgr.getInstance().getItemDocViewType(CommonDocItemMgr.getInstance().getCurDocItem().getItemEntity()) != EDocViewType.EDVT_REMARKSVIEW){
                                        CommonDocItemMgr.getInstance().setItemDocViewType(CommonDocItemMgr.getInstance().getCurDocItem().getItemEntity(), EDocViewType.EDVT_REMARKSVIEW, true);
                                        photoListActivityViewBinding.rvPhotolist.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                refreshViewMode();
                                            }
                                        });
                                    }
                                    // The remark editor opens for the first imported page.
                                    if(!docTaskConfig.resultList.isEmpty()){
                                        DocPicItemEntity docPicItemEntity = docTaskConfig.resultList.get(0);
                                        showRemarkInput(docPicItemEntity);
                                    }
                                }
                            });
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else if (requestCode == ActivityRouterConstant.REQUEST_REMARKREPLACEIMGSELECT) {
                if (resultCode == Activity.RESULT_OK) {
                    // Replacement applies only to a pending item that is a remark image; otherwise
                    // the result is ignored.
                    if(preReplaceRemarkImgItem == null || !preReplaceRemarkImgItem.isRemarkImg()){
                        return;
                    }
                    String clipFileName = data.getStringExtra("RemarkImgSelectedKey");
                    if (clipFileName == null) {
                        return;
                    }

                    if (FileUtil.isFileExist(clipFileName)) {
                        // The picked file is copied twice, as original and as clip, both at full
                        // size; the page keeps the whole image, with the cut points taken from the
                        // full-image detection below.
                        String oriFileName = NamedMgr.getInstance().genImgOriFilename();
                        String sureClipFileName = NamedMgr.getInstance().genClipFilename();
                        try {
                            FileUtil.copy(clipFileName, oriFileName);
                            // 使用全尺寸
                            FileUtil.copy(clipFileName, sureClipFileName);
                            DocPicItemEntity oldDocPicItemEntity = preReplaceRemarkImgItem;
                            // Cleared before updating, so a second result cannot replace the same
                            // page again.
                            preReplaceRemarkImgItem = null;
                            DocItemHelper.PicItemUpdateConfig config = new DocItemHelper.PicItemUpdateConfig();
                            PointResult pointResult = new PointResult();
                            DocDetectHelper.getDocFullCutResult(oriFileName, pointResult);
                            config.setClearAnnotation(true).setClipImgFile(sureClipFileName).setOriImgFile(oriFileName).setPointResult(pointResult);
                            // Replaces the page's images, clears its annotations and redraws the
                            // list without reloading it.
                            CommonDocItemMgr.getInstance().getCurDocItem().updatePicItem(oldDocPicItemEntity, config);
                            photoItemAdapter.notifyDataSetChanged();
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }


}
