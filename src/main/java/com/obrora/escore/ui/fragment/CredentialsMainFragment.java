/*
 * Shows the credentials tab: it inflates a data-bound layout, wires its click handlers, labels
 * eight shortcut views with credential types and hands list, group and empty-state display to
 * CredentialsListViewHelper. A tap on a type opens the camera route with that type's id. A long
 * press starts an album import, and onActivityResult checks the picked count, scans the images and
 * opens the puzzle preview on success. importSelectType is shared between onItemLongSelected and
 * onActivityResult, so an import result is only processed after a type was long-selected.
 * Visibility, lifecycle, search and popup callbacks forward to the view helper and the
 * CredentialsEntityMgr singleton.
 */
package com.obrora.escore.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrora.escore.GlobalSetting;
import com.obrora.escore.R;
import com.obrora.escore.databinding.FragmentMainCredentialsBinding;
import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.escore.model.IDetectTaskObserver;
import com.obrora.escore.model.credentials.CredentialsEntityMgr;
import com.obrora.escore.model.credentials.CredentialsMgr;
import com.obrora.escore.model.credentials.CredentialsScanHelperProxy;
import com.obrora.escore.model.useranalysis.UserActionReport;
import com.obrora.escore.ui.CommonDialogHelper;
import com.obrora.escore.ui.CredentialsListViewHelper;
import com.obrora.escore.ui.IViewClickListener;
import com.obrora.escore.ui.dialog.CredentialsTypeSelecteDialog;
import com.obrora.escore.ui.dialog.PopWindWrap;
import com.obrora.escore.ui.dialog.WaitCircleProgressDialog;
import com.obrora.escore.utils.AlbumImportUtils;
import com.obrora.escore.widget.IViewFinder;
import com.obrora.modbase.utils.ToastUtil;
import com.obrora.modbase.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class CredentialsMainFragment extends BaseMainFragment {
	/**
	 * Set in newRootView; initView and the search callbacks reach every view through it, so
	 * newRootView must run before them.
	 */
	FragmentMainCredentialsBinding mainCredentialsBinding;
    CredentialsListViewHelper viewHelper;
	@Override
	protected void newRootView(LayoutInflater inflater, ViewGroup container) {
		// The view is not attached to the container here, and rootView is taken from the binding
		// root so the base class and the view finder below use the same tree.
		mainCredentialsBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
		rootView = mainCredentialsBinding.getRoot();
		// Method references are stored as layout variables, so the layout's own expressions call
		// these handlers.
		mainCredentialsBinding.setOnHotItemViewClick(this::onHotItemViewClick);
		mainCredentialsBinding.setOnOtherViewClick(this::onOtherViewClick);
        mainCredentialsBinding.setOnFloatMenuClick(this::onFloatBtnViewClick);
        mainCredentialsBinding.setOnHotItemLongClick(this::onHotItemViewLongClick);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_main_credentials;
	}

	@Override
	protected void initView(View view) {
		super.initView(view);
        // The IViewFinder lets the helper look up further views by id inside this fragment's root
        // view.
        viewHelper = new CredentialsListViewHelper(getEsMainActivity(), mainCredentialsBinding.rvMainlist,
                mainCredentialsBinding.rvGrouphier, mainCredentialsBinding.rlNoview, new IViewFinder() {
            @Override
            public View findViewById(int resId) {
                return rootView.findViewById(resId);
            }
        });
        viewHelper.setMultiSelectToolbarView(mainCredentialsBinding.mstvToolbar);

		// The order of this list matches the enum order: hipvItem1 gets values()[0], hipvItem2
		// gets values()[1], and so on.
		List<View> viewList = new ArrayList<>();
		viewList.add(mainCredentialsBinding.hipvItem1);
        viewList.add(mainCredentialsBinding.hipvItem2);
        viewList.add(mainCredentialsBinding.hipvItem3);
        viewList.add(mainCredentialsBinding.hipvItem4);
        viewList.add(mainCredentialsBinding.hipvItem5);
        viewList.add(mainCredentialsBinding.hipvItem6);
        viewList.add(mainCredentialsBinding.hipvItem7);
        viewList.add(mainCredentialsBinding.hipvItem8);
		// Bounded by both sizes. With ten credential types, only the first eight get a shortcut
		// view, and the rest are reachable through the tv_more dialog.
		for (int i=0; i<viewList.size() && i< CredentialsMgr.CredentialsType.values().length; ++i) {
			View view1 = viewList.get(i);
			// The cast requires each shortcut view to be a TextView or subclass.
			TextView tvp = (TextView) view1;
			CredentialsMgr.CredentialsType type = CredentialsMgr.CredentialsType.values()[i];
			tvp.setText(type.name);
			// The tag carries the type to onHotItemViewClick and onHotItemViewLongClick, which
			// read it back.
			view1.setTag(type);
        }
        mainCredentialsBinding.nsvRoot.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

            }
        });


	}

	void onHotItemViewClick(View v) {
		CredentialsMgr.CredentialsType type = (CredentialsMgr.CredentialsType) v.getTag();
		onItemSelected(type);
	}
    /**
     * Returning true consumes the long press, so Android does not also deliver a normal click to
     * the same view.
     */
    boolean onHotItemViewLongClick(View v) {
        CredentialsMgr.CredentialsType type = (CredentialsMgr.CredentialsType) v.getTag();
        onItemLongSelected(type);
        return true;
    }

    /**
     * Only tv_more is handled. The dialog maps a click to the camera and a long click to album
     * import, the same as the shortcut views.
     */
    void onOtherViewClick(View v) {
        if (R.id.tv_more == v.getId()) {
            CredentialsTypeSelecteDialog.showDialog(getEsMainActivity(), true, new IViewClickListener() {
                @Override
                public void onViewClick(Object o) {
                    onItemSelected((CredentialsMgr.CredentialsType)o);
                }
                @Override
                public void onViewLongClick(Object o) {
                    onItemLongSelected((CredentialsMgr.CredentialsType)o);
                }
            });
            UserActionReport.getInstance().reportEvent(UserActionReport.CUSTOMEVENT.CT_CredentialsMain_More);
        }
	}
    /**
     * The camera receives type.id under CREDENTIALSTYPE_KEY, while the report uses the enum
     * constant name(), not the display field name.
     */
    void onItemSelected(CredentialsMgr.CredentialsType type) {
        getEsMainActivity().mainTabViewHelper.setCorrespondingDocLabelType();
        getEsMainActivity().startCameraActivity(ARouter.getInstance().build("/app/CameraActivity").withInt("CREDENTIALSTYPE_KEY", type.id));
        UserActionReport.getInstance().reportEvent(UserActionReport.newReportEventBean(UserActionReport.CUSTOMEVENT.CT_Credentials_SelectType)
                .setProperty("PROPERTYKey_CredentialsType", type.name()));
    }
    /**
     * The type is kept for onActivityResult, and the album picker is capped at the upper bound
     * (second) of the type's photo count range.
     */
    void onItemLongSelected(CredentialsMgr.CredentialsType type) {
        importSelectType = type;
        AlbumImportUtils.startAlbumImportFragment(this, new AlbumImportUtils.ImportConfig(REQUESTCODE_ALBUMIMPORT).setMaxNums(type.photoNumsRange.second));
        UserActionReport.getInstance().reportEvent(UserActionReport.newReportEventBean(UserActionReport.CUSTOMEVENT.CT_Credentials_SelectType)
                .setProperty("PROPERTYKey_CredentialsType", type.name()));
    }
	/**
	 * Ties the album picker launched in onItemLongSelected to the result branch in
	 * onActivityResult.
	 */
	final int REQUESTCODE_ALBUMIMPORT = 10024;
    /**
     * Null until the first long select, and afterwards it keeps the last chosen type.
     */
    CredentialsMgr.CredentialsType importSelectType = null;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request code, or a cancelled pick, goes straight to super.
        if (requestCode == REQUESTCODE_ALBUMIMPORT &&
                resultCode == Activity.RESULT_OK) { //相册选择后返回
            List<String> urlList = AlbumImportUtils.photoImportAppPrivateDirFilter(getEsMainActivity(), data, GlobalSetting.getOriginalPicPath());
            // An out-of-range count shows a toast and returns early, so super is not called in
            // this case. For a range of (1, 2), picking three images stops here.
            if (importSelectType != null && !importSelectType.isInPhotoNumsRange(urlList.size())) {
                ToastUtil.showToast(getContext(), "请选择有效数量的图片");
                return;
            }
            // When importSelectType is null, neither branch runs and nothing is scanned.
            if (importSelectType != null && importSelectType.isInPhotoNumsRange(urlList.size())) {
                // The shared entity manager is reset before the new scan, so the preview is not
                // based on entities left from an earlier edit.
                CredentialsEntityMgr.getInstance().reset();
                // Both observer callbacks dismiss this dialog, whether detection succeeds or
                // fails.
                WaitCircleProgressDialog.showProgressDialog(getEsMainActivity(), "生成中，请稍等");
                CredentialsScanHelperProxy credentialsScanHelperProxy = new CredentialsScanHelperProxy(getContext(), importSelectType);
                credentialsScanHelperProxy.addAndScanImgFromAlbum(urlList, new IDetectTaskObserver() {
                    @Override
                    public void onDetectSuccess(DocPicItemEntity docPicItemEntity) {
                        // The proxy's helper is stored in the singleton before navigation so
                        // PuzzlePreviewActivity can read it from there.
                        CredentialsEntityMgr.getInstance().setCurEditEntityHelper(credentialsScanHelperProxy.getDocItemHelper());
                        // The type is passed as a Serializable extra under CREDENTIALS_TYPE_KEY.
                        ARouter.getInstance().build("/app/PuzzlePreviewActivity").withSerializable("CREDENTIALS_TYPE_KEY", credentialsScanHelperProxy.getCurType()).navigation();
                        WaitCircleProgressDialog.dismiss();
                    }
                    @Override
                    public void onDetectFailed(DocPicItemEntity docPicItemEntity) {
                        WaitCircleProgressDialog.dismiss();
                    }
                });

            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }
    long lastBackTime = 0;
	@Override
	protected void onFragmentVisibleAndViewValid(boolean bFirstVisible) {
		super.onFragmentVisibleAndViewValid(bFirstVisible);
        getEsMainActivity().esmainBinding.etSearch.setHint("输入证件名、文字识别内容、备注内容");
        getEsMainActivity().setFabTakeGoneAlways(true);
        UserActionReport.getInstance().reportEvent(UserActionReport.CUSTOMEVENT.CT_CredentialsMainFragment_Visible);
        if (null != viewHelper) {
            viewHelper.onMainUiShow();
        }
	}

    @Override
    protected void onFragmentInVisible() {
        super.onFragmentInVisible();
        if (null != viewHelper) {
            viewHelper.onMainUiHide();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only shows the list when the fragment is marked visible to the user, while onPause hides
        // it unconditionally.
        if (isVisibleToUserInner) {
            viewHelper.onMainUiShow();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        viewHelper.onMainUiHide();
    }

    @Override
    public boolean interceptBackPressed() {
        // Returns whatever the helper reports, so back is consumed only when the helper handled
        // it.
        if (viewHelper.onBackPress()) {
            return true;
        }
        return false;
    }

    @Override
    public void onMainMoreClick(View view) {
        // Offers two entries, multi-select and new folder. The popup is placed 25dp less than its
        // measured width from the anchor view.
        new PopWindWrap(getEsMainActivity(), R.layout.popupwin_maincredmore, new PopWindWrap.IPopupShowConfigCallback() {
            @Override
            public void initView(PopWindWrap popwind, View rootView) {
                rootView.findViewById(R.id.tv_multiselect).setOnClickListener(popwind);
                rootView.findViewById(R.id.tv_newfolder).setOnClickListener(popwind);
                popwind.setLocation(view, rootView.getMeasuredWidth() - UIUtils.dip2px(getContext(), 25), 0);
            }
            @Override
            public void onViewClick(PopWindWrap popupWindow, View v) {
                popupWindow.dismiss();
                int id = v.getId();
                if (R.id.tv_multiselect == id) {
                    // Multi-select is not entered while the list holds zero items.
                    if (0 == viewHelper.getCurDataCount()) {
                        return;
                    }
                    viewHelper.switchMultiSelectedMode(true);
                } else if (R.id.tv_newfolder == id) {
                    // The new folder is created in the current group of the credentials group
                    // manager.
                    CommonDialogHelper.showNewFolderDialog(getEsMainActivity(), CredentialsEntityMgr.getInstance().getGroupMgr().getCurrentGroup(), CredentialsEntityMgr.getInstance().getGroupMgr());
                }
            }
        });
    }

    @Override
    public void onMainPopWinSelect(int index) {
        // Index 1 opens the new folder dialog, index 2 enters multi-select when the list is not
        // empty, and index 3 opens the type dialog. Other values do nothing.
        if (index == 2) {
            if (!viewHelper.isEmpty()) {
                viewHelper.switchMultiSelectedMode(true);
            }
        } else if (index == 1) {
            CommonDialogHelper.showNewFolderDialog(getEsMainActivity(), CredentialsEntityMgr.getInstance().getGroupMgr().getCurrentGroup(), CredentialsEntityMgr.getInstance().getGroupMgr());
        } else if (3 == index) {
            // Both click and long click lead to album import here, unlike the tv_more dialog.
            CredentialsTypeSelecteDialog.showDialog(getEsMainActivity(), false, new IViewClickListener() {
                @Override
                public void onViewClick(Object o) {
                    onItemLongSelected((CredentialsMgr.CredentialsType)o);
                }
                @Override
                public void onViewLongClick(Object o) {
                    onItemLongSelected((CredentialsMgr.CredentialsType)o);
                }
            });
        }
    }
    @Override
    public void onStartSearch() {
        // The floating buttons stay hidden for the whole search and come back in onCancelSearch.
        mainCredentialsBinding.llMainfloatbtn.setVisibility(View.GONE);
    }

    @Override
    public void onTextChange(String text) {
        // Every text change updates the search key and refreshes the results immediately.
        CredentialsEntityMgr.getInstance().getDocSearch().setSearchKeyAndUpdate(text);
    }

    @Override
    public void onCancelSearch() {
        mainCredentialsBinding.llMainfloatbtn.setVisibility(View.VISIBLE);
        //设置空的搜索字段会触发一次状态刷新
        CredentialsEntityMgr.getInstance().getDocSearch().setSearchKeyAndUpdate("");
    }
    /**
     * Take-photo opens the camera without a credential type, import-album reuses index 3 of
     * onMainPopWinSelect, and add shows the same popup as onMainMoreClick with a different offset.
     */
    public void onFloatBtnViewClick(View v) {
        int vid = v.getId();
        if (R.id.iv_takephoto == vid) {
            getEsMainActivity().mainTabViewHelper.setCorrespondingDocLabelType();
            getEsMainActivity().startCameraActivity(ARouter.getInstance().build("/app/CameraActivity"));
        } else if (R.id.iv_importalbum == vid) {
            onMainPopWinSelect(3);
        } else if (R.id.iv_add == vid) {
            new PopWindWrap(getEsMainActivity(), R.layout.popupwin_maincredmore, new PopWindWrap.IPopupShowConfigCallback() {
                @Override
                public void initView(PopWindWrap popwind, View rootView) {
                    rootView.findViewById(R.id.tv_multiselect).setOnClickListener(popwind);
                    rootView.findViewById(R.id.tv_newfolder).setOnClickListener(popwind);
                    // The x offset is popup width minus button width plus 14dp minus 20dp, and y
                    // is popup height minus 10dp. With a 300px popup, a 100px button and density
                    // 2, x is 300−100+28−40=188.
                    popwind.setLocation(v, rootView.getMeasuredWidth() - v.getWidth() + UIUtils.dip2px(getContext(), 14) - UIUtils.dip2px(getContext(), 20), rootView.getMeasuredHeight() - UIUtils.dip2px(getContext(), 10));
                }
                @Override
                public void onViewClick(PopWindWrap popupWindow, View v) {
                    popupWindow.dismiss();
                    int id = v.getId();
                    if (R.id.tv_multiselect == id) {
                        if (0 == viewHelper.getCurDataCount()) {
                            return;
                        }
                        viewHelper.switchMultiSelectedMode(true);
                    } else if (R.id.tv_newfolder == id) {
                        CommonDialogHelper.showNewFolderDialog(getEsMainActivity(), CredentialsEntityMgr.getInstance().getGroupMgr().getCurrentGroup(), CredentialsEntityMgr.getInstance().getGroupMgr());
                    }
                }
            });
        }
    }

}
