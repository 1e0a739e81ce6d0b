/*
 * Runs the ID-photo tab of the main screen. It inflates a data-bound layout, wires four preset
 * size tiles and three category tiles into one type-selection path, and hands the photo list,
 * group header, toolbar and empty view to IDPhotoListViewHelper. Picking a type either opens the
 * camera with that type's id or starts album import, storing the type in selectIdType so
 * onActivityResult can pass it on to IDPhotoScanViewHelper. Lifecycle and tab-visibility callbacks
 * forward show and hide to the list helper, and search callbacks drive the manager's shared
 * document search. newRootView must run before initView, because initView reads the binding it
 * creates.
 */
package com.obrora.escore.ui.fragment;


import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrora.escore.ActivityRouterConstant;
import com.obrora.escore.R;
import com.obrora.escore.databinding.FragmentMainIdphotoBinding;
import com.obrora.escore.model.idphoto.IDPhotoMgr;
import com.obrora.escore.model.idphoto.IDPhotoMgr.IDPhotoClass;
import com.obrora.escore.model.idphoto.IDPhotoMgr.IDTypeItem;
import com.obrora.escore.model.useranalysis.UserActionReport;
import com.obrora.escore.ui.CommonDialogHelper;
import com.obrora.escore.ui.IDPhotoListViewHelper;
import com.obrora.escore.ui.dialog.IDPhotoTypeSelectDialog;
import com.obrora.escore.ui.dialog.PopWindWrap;
import com.obrora.escore.ui.viewhelper.IDPhotoScanViewHelper;
import com.obrora.escore.utils.AlbumImportUtils;
import com.obrora.escore.widget.ClassIdPhotoViewItem;
import com.obrora.escore.widget.HotIdPhotoViewItem;
import com.obrora.escore.widget.HotIdPhotoViewItem.IItemClickListener;
import com.obrora.escore.widget.IViewFinder;
import com.obrora.modbase.utils.UIUtils;

import java.util.Arrays;

public class IDPhotoMainFragment extends BaseMainFragment{
    /**
     * Set in newRootView. Every view lookup after that goes through this binding.
     */
    FragmentMainIdphotoBinding mainIdphotoBinding;
    /**
     * Created in initView. Callbacks that can arrive before initView check it for null; the others
     * assume it exists.
     */
    IDPhotoListViewHelper idPhotoListViewHelper;

    @Override
    protected void newRootView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false so the fragment base can attach rootView itself; rootView is taken
        // from the binding so both refer to the same inflated tree.
        mainIdphotoBinding  = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        rootView = mainIdphotoBinding.getRoot();
        // The layout sends its floating-button clicks here, and they all end in
        // onFloatBtnViewClick.
        mainIdphotoBinding.setOnViewClicker(this::onFloatBtnViewClick);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_idphoto;
    }

    @Override
    protected void initView(View contentView) {
        super.initView(contentView);
        // All preset tiles share one listener. A tap goes to the camera path (true) and a long
        // press goes to album import (false).
        IItemClickListener listener = new IItemClickListener() {
            @Override
            public void onClick(IDTypeItem typeItem) {
                onItemTypeSelected(typeItem, true);
            }

            @Override
            public void onLongClick(IDTypeItem typeItem) {
                onItemTypeSelected(typeItem, false);
            }
        };
        // Each hot tile is bound to a fixed preset type from IDPhotoMgr, so this step sets which
        // sizes the tab offers.
        mainIdphotoBinding.hipvItem1.setIDPhotoType(IDPhotoMgr.sINCH_less1,listener);
        mainIdphotoBinding.hipvItem2.setIDPhotoType(IDPhotoMgr.sINCH_1,listener);
        mainIdphotoBinding.hipvItem3.setIDPhotoType(IDPhotoMgr.sINCH_more1,listener);
        mainIdphotoBinding.hipvItem4.setIDPhotoType(IDPhotoMgr.sINCH_2,listener);
        // A category tile opens a type dialog for that class, with the same tap-for-camera and
        // long-press-for-album split. It then reports which category was opened; a class outside
        // these three branches reports nothing.
        ClassIdPhotoViewItem.IClassItemListener itemListener = new ClassIdPhotoViewItem.IClassItemListener() {
            @Override
            public void onClick(IDPhotoClass idpc) {
                com.obrora.escore.ui.dialog.IDPhotoTypeSelectDialog.Config config = new com.obrora.escore.ui.dialog.IDPhotoTypeSelectDialog.Config(false, true, idpc);
                IDPhotoTypeSelectDialog.showDialog(getEsMainActivity(),config, new HotIdPhotoViewItem.IItemClickListener() {
                    @Override
                    public void onClick(IDTypeItem typeItem) {
                        onItemTypeSelected(typeItem, true);
                    }

                    @Override
                    public void onLongClick(IDTypeItem typeItem) {
                        onItemTypeSelected(typeItem, false);
                    }
                });
                if (idpc == IDPhotoClass.IDPC_INCH_PHOTO){
                    UserActionReport.getInstance().reportEvent(UserActionReport.CUSTOMEVENT.CT_IDPhotoMain_CunZhao);
                }else if (idpc == IDPhotoClass.IDPC_OTHER){
                    UserActionReport.getInstance().reportEvent(UserActionReport.CUSTOMEVENT.CT_IDPhotoMain_GeLeiZhengJian);
                }else if (idpc == IDPhotoClass.IDPC_PASSPORT){
                    UserActionReport.getInstance().reportEvent(UserActionReport.CUSTOMEVENT.CT_IDPhotoMain_GeLeiQianZheng);
                }
            }
        };
        mainIdphotoBinding.cipvItem1.setIDPhotoClass(IDPhotoClass.IDPC_INCH_PHOTO, itemListener);
        mainIdphotoBinding.cipvItem2.setIDPhotoClass(IDPhotoClass.IDPC_OTHER, itemListener);
        mainIdphotoBinding.cipvItem3.setIDPhotoClass(IDPhotoClass.IDPC_PASSPORT, itemListener);

        // Turning off the list's own nested scrolling lets the outer NestedScrollView scroll the
        // whole page. The list helper then gets scroll movement only through the listener below.
        mainIdphotoBinding.rvMainlist.setNestedScrollingEnabled(false);
        idPhotoListViewHelper = new IDPhotoListViewHelper(getEsMainActivity(), mainIdphotoBinding.rvMainlist,mainIdphotoBinding.rvGrouphier,
                mainIdphotoBinding.mstvToolbar,mainIdphotoBinding.rlNoview, new IViewFinder() {
            @Override
            public View findViewById(int id) {
                // The helper finds extra views through the fragment's root rather than holding the
                // binding itself.
                return rootView.findViewById(id);
            }
        });
        mainIdphotoBinding.nsvRoot.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Sends deltas, not positions. For example, scrolling from y=100 to y=140 passes
                // (0, 40), and scrolling back passes (0, -40).
                idPhotoListViewHelper.onScrollEvent(scrollX - oldScrollX, scrollY - oldScrollY);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also fires while this tab is hidden behind another one, so show is forwarded
        // only when the tab is visible. onPause hides unconditionally.
        if (isVisibleToUserInner){
            idPhotoListViewHelper.onMainUiShow();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        idPhotoListViewHelper.onMainUiHide();
    }

    @Override
    protected void onFragmentVisibleAndViewValid(boolean firstVisible) {
        super.onFragmentVisibleAndViewValid(firstVisible);
        // On entering the tab, the main camera FAB is hidden, the search hint is set to ask for a
        // photo name or type name, and a visibility event is reported. The show call is skipped if
        // initView has not built the helper yet.
        getEsMainActivity().setFabTakeGoneAlways(true);
        getEsMainActivity().esmainBinding.etSearch.setHint("输入证件照名或证件照类型名");
        UserActionReport.getInstance().reportEvent(UserActionReport.CUSTOMEVENT.CT_IDPhotoMainFragment_Visible);
        if (idPhotoListViewHelper != null){
            idPhotoListViewHelper.onMainUiShow();
        }
    }

    @Override
    protected void onFragmentInVisible() {
        super.onFragmentInVisible();
        if (idPhotoListViewHelper != null){
            idPhotoListViewHelper.onMainUiHide();
        }
    }
    @Override
    public void onMainMoreClick(View view) {
        // The overflow menu offers multi-select, new folder and composition. Its x offset is the
        // popup's measured width minus 25dp, and its y offset is 0.
        new PopWindWrap(getEsMainActivity(), R.layout.popupwin_mainidphotomore, new PopWindWrap.IPopupShowConfigCallback() {
            @Override
            public void initView(PopWindWrap popWindow, View popViewContent) {
                popViewContent.findViewById(R.id.tv_multiselect).setOnClickListener(popWindow);
                popViewContent.findViewById(R.id.tv_newfolder).setOnClickListener(popWindow);
                popViewContent.findViewById(R.id.tv_composition).setOnClickListener(popWindow);
                popWindow.setLocation(view, popViewContent.getMeasuredWidth()- UIUtils.dip2px(getContext(),25),0 );
            }
            @Override
            public void onViewClick(PopWindWrap popWindow, View view) {
                popWindow.dismiss();
                int id = view.getId();
                if (R.id.tv_multiselect == id){
                    // Multi-select is ignored on an empty list. Composition shows a toast instead
                    // of navigating when the manager holds no photos.
                    if (idPhotoListViewHelper.getCurDataCount() == 0){
                        return;
                    }
                    idPhotoListViewHelper.switchMultiSelectedMode(true);
                }else if (R.id.tv_newfolder == id){
                    CommonDialogHelper.showNewFolderDialog(getEsMainActivity(),IDPhotoMgr.getInstance().getGroupMgr().getCurrentGroup(), IDPhotoMgr.getInstance().getGroupMgr());
                }else if (R.id.tv_composition == id){
                    if (IDPhotoMgr.getInstance().getListCount() == 0){
                        getEsMainActivity().showShortToast("当前无证件照");
                        return;
                    }
                    ARouter.getInstance().build("/app/IDPhotoCompositionActivity").navigation();
                }
            }
        });
    }
    /**
     * The type chosen for album import, read later by onActivityResult. Only the album branch sets
     * it and nothing clears it, so it keeps the last album choice.
     */
    IDTypeItem selectIdType = null;
    void onItemTypeSelected(IDTypeItem typeItem, boolean fromCameraScan){
        if (fromCameraScan){
            getEsMainActivity().mainTabViewHelper.setCorrespondingDocLabelType();
            // The camera gets the type id under "IDPHOTOTYPE_KEY"; the doc label type is set on
            // the main activity first.
            getEsMainActivity().startCameraActivity(ARouter.getInstance().build("/app/CameraActivity").withInt("IDPHOTOTYPE_KEY", typeItem.id));
        }else{
            selectIdType = typeItem;
            // Album import allows up to 9 images and uses REQUEST_IDPHOTO_IMAGE as the request
            // code, which comes back into onActivityResult.
            AlbumImportUtils.startAlbumImportFragment(this, new  AlbumImportUtils.ImportConfig(ActivityRouterConstant.REQUEST_IDPHOTO_IMAGE).setMaxNums(9).setIsCheckExistInApp(true));
            UserActionReport.getInstance().reportEvent(UserActionReport.CUSTOMEVENT.CT_IDPhotoMain_ImportFromAlbum);
        }
        // Both branches report the selection, tagged with the type's desPinYin.
        UserActionReport.getInstance().reportEvent(UserActionReport.newReportEventBean(UserActionReport.CUSTOMEVENT.CT_IDPhoto_SelectType).setProperty("PROPERTYKEY_IDPhotoType",typeItem.desPinYin));
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is handed over together with its request code and selectIdType, before the
        // base class sees it.
        IDPhotoScanViewHelper.onViewImportImg(getEsMainActivity(),selectIdType,requestCode, resultCode,data);
        super.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    public boolean interceptBackPressed() {
        // The list helper handles the back press first. Only if it does not consume it does the
        // base fragment decide.
        if (idPhotoListViewHelper.onBackPress()){
            return true;
        }
        return super.interceptBackPressed();
    }

    @Override
    public void onMainPopWinSelect(int id) {
        // Main popup ids: 2 enters multi-select only when the list has items, 1 creates a folder
        // in the current group, and 3 opens a type dialog over all classes. In that dialog, both
        // tap and long press lead to album import.
        if (id == 2){
            if (!idPhotoListViewHelper.isEmpty()){
                idPhotoListViewHelper.switchMultiSelectedMode(true);
            }
        }else if (id == 1){
            CommonDialogHelper.showNewFolderDialog(getEsMainActivity(),IDPhotoMgr.getInstance().getGroupMgr().getCurrentGroup(), IDPhotoMgr.getInstance().getGroupMgr());
        }else if (3 == id){
            IDPhotoTypeSelectDialog.Config config = new IDPhotoTypeSelectDialog.Config(true, false, Arrays.asList(IDPhotoClass.values()));
            IDPhotoTypeSelectDialog.showDialog(getEsMainActivity(), config, new HotIdPhotoViewItem.IItemClickListener() {
                @Override
                public void onClick(IDTypeItem typeItem) {
                    onItemTypeSelected(typeItem, false);
                }
                @Override
                public void onLongClick(IDTypeItem typeItem) {
                    onItemTypeSelected(typeItem, false);
                }
            });
        }
    }

    @Override
    public void onStartSearch() {
        // The floating buttons stay hidden while a search is open.
        idPhotoListViewHelper.llFloatBtn.setVisibility(View.GONE);
    }

    @Override
    public void onTextChange(String key) {
        // Each keystroke updates the manager's shared search, which filters the data the list
        // shows.
        IDPhotoMgr.getInstance().getDocSearch().setSearchKeyAndUpdate(key);
    }

    @Override
    public void onCancelSearch() {
        // Cancelling shows the buttons again and resets the search key, so the unfiltered data
        // returns.
        idPhotoListViewHelper.llFloatBtn.setVisibility(View.VISIBLE);
        IDPhotoMgr.getInstance().getDocSearch().setSearchKeyAndUpdate("");
    }
    public void onFloatBtnViewClick(View view){
        int id = view.getId();
        // The take-photo button opens the camera with no type extra. The import button reuses
        // popup id 3, so album import always starts by picking a type.
        if (R.id.iv_takephoto == id){
            getEsMainActivity().mainTabViewHelper.setCorrespondingDocLabelType();
            getEsMainActivity().startCameraActivity(ARouter.getInstance().build("/app/CameraActivity"));
        }else if (R.id.iv_importalbum == id){
            onMainPopWinSelect(3);
        }else if (R.id.iv_add == id){
            // The add button opens the same menu as onMainMoreClick, anchored to the button
            // instead.
            new PopWindWrap(getEsMainActivity(), R.layout.popupwin_mainidphotomore, new PopWindWrap.IPopupShowConfigCallback() {
                @Override
                public void initView(PopWindWrap popWindow, View popViewContent) {
                    popViewContent.findViewById(R.id.tv_multiselect).setOnClickListener(popWindow);
                    popViewContent.findViewById(R.id.tv_newfolder).setOnClickListener(popWindow);
                    popViewContent.findViewById(R.id.tv_composition).setOnClickListener(popWindow);
                    // Offsets are x = popup width − button width + 14dp − 20dp and y = popup
                    // height − 10dp. For example, with a 300px popup, a 120px button and 2 px per
                    // dp: x = 300 − 120 + 28 − 40 = 168, and with a 200px-tall popup y = 200 − 20
                    // = 180.
                    popWindow.setLocation(view, popViewContent.getMeasuredWidth() - view.getWidth() + UIUtils.dip2px(getContext(), 14) - UIUtils.dip2px(getContext(), 20), popViewContent.getMeasuredHeight() -UIUtils.dip2px(getContext(), 10));
                }
                @Override
                public void onViewClick(PopWindWrap popWindow, View view) {
                    popWindow.dismiss();
                    int id = view.getId();
                    // Same actions and empty-list guards as the overflow menu.
                    if (R.id.tv_multiselect == id){
                        if (idPhotoListViewHelper.getCurDataCount() == 0){
                            return;
                        }
                        idPhotoListViewHelper.switchMultiSelectedMode(true);
                    }else if (R.id.tv_newfolder == id){
                        CommonDialogHelper.showNewFolderDialog(getEsMainActivity(),IDPhotoMgr.getInstance().getGroupMgr().getCurrentGroup(), IDPhotoMgr.getInstance().getGroupMgr());
                    }else if (R.id.tv_composition == id){
                        if (IDPhotoMgr.getInstance().getListCount() == 0){
                            getEsMainActivity().showShortToast("当前无证件照");
                            return;
                        }
                        ARouter.getInstance().build("/app/IDPhotoCompositionActivity").navigation();
                    }
                }
            });
        }
    }
}
