package com.obrora.escore.ui.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrora.escore.GlobalSetting;
import com.obrora.escore.R;
import com.obrora.escore.databinding.FragmentMainlistBinding;
import com.obrora.escore.model.esdoc.CommonDocItemMgr;
import com.obrora.escore.model.esdoc.EViewSortType;
import com.obrora.escore.model.esdoc.filter.DocFavoriteFilterMgr;
import com.obrora.escore.model.esdoc.sort.DocViewSortMgr;
import com.obrora.escore.ui.CommonDialogHelper;
import com.obrora.escore.ui.CommonDocOperateViewHelper;
import com.obrora.escore.ui.DocItemViewTypeHelper;
import com.obrora.escore.ui.ESDocListViewHelper;
import com.obrora.escore.ui.MainMorePopWin;
import com.obrora.escore.ui.dialog.PopWindWrap;
import com.obrora.escore.utils.AlbumImportUtils;
import com.obrora.escore.widget.IViewFinder;
import com.obrora.modbase.utils.UIUtils;

/**
 * The "common documents" tab of the main screen: the folder / document list of CommonDocItemMgr
 * with its folder path, the pinned snapshot document, sorting, grid or list display, the
 * favourite filter, multi-select, search and the take-photo / album-import buttons. The list
 * itself is run by ESDocListViewHelper; this fragment wires the layout to it.
 */
public class MainListFragment extends BaseMainFragment {
    /**
     * Album import of pictures into a new document; OnActivityResultHander handles this code.
     */
    static final int REQUESTCODE_ALBUMIMPORT = 10023;
    /**
     * A PDF picked to turn into a document; OnActivityResultHander handles this code.
     */
    static final int REQUESTCODE_PDFIMPORT = 10025;

    FragmentMainlistBinding mainlistBinding;
    ESDocListViewHelper docListViewHelper;

    @Override
    protected void newRootView(LayoutInflater inflater, ViewGroup container) {
        mainlistBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        rootView = mainlistBinding.getRoot();
        mainlistBinding.setOnViewClicker(this::onSortViewClick);
        mainlistBinding.setOnOtherViewClicker(this::onOtherViewClick);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mainlist;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        IViewFinder viewFinder = new IViewFinder() {
            @Override
            public View findViewById(int id) {
                return rootView.findViewById(id);
            }
        };
        docListViewHelper = new ESDocListViewHelper(getEsMainActivity(), mainlistBinding.rvMainlist,
                mainlistBinding.rvGrouphier, mainlistBinding.rlNoview, viewFinder);
        // The snapshot helper must exist before any selection-mode switch, which the toolbar
        // setup below can trigger.
        docListViewHelper.initSnapShotDocView(viewFinder);
        docListViewHelper.setMultiSelectToolbarView(mainlistBinding.mstvToolbar, viewFinder);
        docListViewHelper.setListener(new ESDocListViewHelper.ISelectSwitchListener() {
            @Override
            public void onSelectSwitch(boolean bStartSelectMode) {
                mainlistBinding.llSort.setVisibility(bStartSelectMode ? View.GONE : View.VISIBLE);
            }
        });

        mainlistBinding.cbViewtype.setChecked(DocItemViewTypeHelper.isDocGridView());
        mainlistBinding.cbViewtype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchDisplayType(mainlistBinding.cbViewtype.isChecked());
            }
        });
        updateSortViews();
        updateFavoriteView();
    }

    void switchDisplayType(boolean isGrid) {
        GlobalSetting.setIsDocViewGrid(isGrid);
        mainlistBinding.cbViewtype.setChecked(isGrid);
        docListViewHelper.switchDisplayType();
    }

    /**
     * The three sort buttons: a second tap on the active one reverses its direction.
     */
    void onSortViewClick(View v) {
        int id = v.getId();
        EViewSortType curType = EViewSortType.valueOfStr(GlobalSetting.getDocViewSortType());
        EViewSortType newType = curType;
        if (R.id.iv_sortalpha == id) {
            newType = curType == EViewSortType.EVST_NameA_Z ? EViewSortType.EVST_NameZ_A : EViewSortType.EVST_NameA_Z;
        } else if (R.id.iv_sortbycreatime == id) {
            newType = curType == EViewSortType.EVST_CreateTime_T_t ? EViewSortType.EVST_CreateTime_t_T : EViewSortType.EVST_CreateTime_T_t;
        } else if (R.id.iv_sortmodifytime == id) {
            newType = curType == EViewSortType.EVST_ModifyTime_T_t ? EViewSortType.EVST_ModifyTime_t_T : EViewSortType.EVST_ModifyTime_T_t;
        }
        if (newType != curType || GlobalSetting.getDocViewSortType().isEmpty()) {
            GlobalSetting.setDocViewSortType(newType.name());
            CommonDocItemMgr.getInstance().filterAndNotify();
        }
        updateSortViews();
    }

    void updateSortViews() {
        DocViewSortMgr sortMgr = DocViewSortMgr.getInstance();
        mainlistBinding.ivSortalpha.setSelected(sortMgr.isCurSortAlpha());
        mainlistBinding.ivSortbycreatime.setSelected(sortMgr.isCurSortByCreateTime());
        mainlistBinding.ivSortmodifytime.setSelected(sortMgr.isCurSortByModifyTime());
    }

    void updateFavoriteView() {
        mainlistBinding.ivFavorite.setSelected(DocFavoriteFilterMgr.getInstance().getCurFilterType()
                != DocFavoriteFilterMgr.EFavoriteFilterType.EFFT_NONE);
    }

    void onOtherViewClick(View v) {
        int id = v.getId();
        if (R.id.iv_takephoto == id) {
            getEsMainActivity().mainTabViewHelper.setCorrespondingDocLabelType();
            getEsMainActivity().startCameraActivity(ARouter.getInstance().build("/app/CameraActivity"));
        } else if (R.id.iv_importalbum == id) {
            onMainPopWinSelect(MainMorePopWin.IMPORTFROM_ALBUM);
        } else if (R.id.iv_favorite == id) {
            // Cycles none -> favourite documents -> favourite documents and folders -> none.
            DocFavoriteFilterMgr filterMgr = DocFavoriteFilterMgr.getInstance();
            filterMgr.setCurFilterType(filterMgr.getNextType());
            updateFavoriteView();
            DocFavoriteFilterMgr.EFavoriteFilterType type = filterMgr.getCurFilterType();
            if (type == DocFavoriteFilterMgr.EFavoriteFilterType.EFFT_ONLYDOC) {
                showToast("只显示收藏的文档");
            } else if (type == DocFavoriteFilterMgr.EFavoriteFilterType.EFFT_WITHFOLDER) {
                showToast("显示收藏的文档和文件夹");
            } else {
                showToast("显示全部");
            }
        } else if (R.id.iv_add == id) {
            showAddPopWin(v);
        }
    }

    void showAddPopWin(View anchor) {
        new PopWindWrap(getEsMainActivity(), R.layout.popupwin_maincredmore, new PopWindWrap.IPopupShowConfigCallback() {
            @Override
            public void initView(PopWindWrap popwind, View contentView) {
                contentView.findViewById(R.id.tv_multiselect).setOnClickListener(popwind);
                contentView.findViewById(R.id.tv_newfolder).setOnClickListener(popwind);
                popwind.setLocation(anchor, contentView.getMeasuredWidth() - anchor.getWidth(),
                        contentView.getMeasuredHeight() - UIUtils.dip2px(getContext(), 10));
            }

            @Override
            public void onViewClick(PopWindWrap popupWindow, View v) {
                popupWindow.dismiss();
                int id = v.getId();
                if (R.id.tv_multiselect == id) {
                    onMainPopWinSelect(MainMorePopWin.MULTISELECT);
                } else if (R.id.tv_newfolder == id) {
                    onMainPopWinSelect(MainMorePopWin.NEWFOLODER);
                }
            }
        });
    }

    @Override
    public void onMainPopWinSelect(int type) {
        if (docListViewHelper == null) {
            return;
        }
        if (MainMorePopWin.NEWFOLODER == type) {
            CommonDialogHelper.showNewFolderDialog(getEsMainActivity(),
                    CommonDocItemMgr.getInstance().getGroupMgr().getCurrentGroup(),
                    CommonDocItemMgr.getInstance().getGroupMgr());
        } else if (MainMorePopWin.MULTISELECT == type) {
            if (!docListViewHelper.isEmpty()) {
                docListViewHelper.switchMultiSelectedMode(true, false);
            }
        } else if (MainMorePopWin.IMPORTFROM_ALBUM == type) {
            getEsMainActivity().mainTabViewHelper.setCorrespondingDocLabelType();
            AlbumImportUtils.startAlbumImportFragment(this, new AlbumImportUtils.ImportConfig(REQUESTCODE_ALBUMIMPORT)
                    .setDisplayPreProcessOption(true).setIsCheckExistInApp(true).setMaxNums(2000));
        } else if (MainMorePopWin.IMPORTPDF_FROMALBUM == type) {
            CommonDocOperateViewHelper.selectPdfFromSDCard(this, REQUESTCODE_PDFIMPORT);
        } else if (MainMorePopWin.DOCBACKUP == type) {
            ARouter.getInstance().build("/app/DocBackupActivity").navigation();
        } else if (MainMorePopWin.DOCRESTORE == type) {
            ARouter.getInstance().build("/app/DataBackupRestoreActivity").navigation();
        } else if (MainMorePopWin.DOCSORT == type) {
            mainlistBinding.llSort.setVisibility(mainlistBinding.llSort.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (MainMorePopWin.DOCViewDisplayType == type) {
            switchDisplayType(!DocItemViewTypeHelper.isDocGridView());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        OnActivityResultHander.onActivityResult(this, requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onFragmentVisibleAndViewValid(boolean fromUser) {
        super.onFragmentVisibleAndViewValid(fromUser);
        getEsMainActivity().esmainBinding.etSearch.setHint("输入文档名、文字识别内容、备注内容");
        getEsMainActivity().setFabTakeGoneAlways(true);
        if (docListViewHelper != null) {
            docListViewHelper.onMainUiShow();
        }
    }

    @Override
    protected void onFragmentInVisible() {
        super.onFragmentInVisible();
        if (docListViewHelper != null) {
            docListViewHelper.onMainUiHide();
        }
    }

    @Override
    public void refreshActivityUi() {
        getEsMainActivity().getTitleAndSelectTypeViewHelper().updateForCount(CommonDocItemMgr.getInstance().getListCount());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isVisibleToUserInner && docListViewHelper != null) {
            docListViewHelper.onMainUiShow();
            docListViewHelper.refreshSnapShotDoc();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (docListViewHelper != null) {
            docListViewHelper.onMainUiHide();
        }
    }

    @Override
    public void onDestroyView() {
        // A rebuilt view gets a new list helper; the old one must stop listening.
        if (docListViewHelper != null) {
            docListViewHelper.onMainUiHide();
        }
        super.onDestroyView();
    }

    @Override
    public boolean interceptBackPressed() {
        return docListViewHelper != null && docListViewHelper.onBackPress();
    }

    @Override
    public void onStartSearch() {
        if (docListViewHelper != null) {
            docListViewHelper.onStartSearch();
        }
    }

    @Override
    public void onTextChange(String content) {
        CommonDocItemMgr.getInstance().getDocSearch().setSearchKeyAndUpdate(content);
    }

    @Override
    public void onCancelSearch() {
        if (docListViewHelper != null) {
            docListViewHelper.onCancelSearch();
        }
    }
}
