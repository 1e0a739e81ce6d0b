package com.obrora.escore.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrora.escore.R;
import com.obrora.escore.databinding.FragmentScanCredentialsBinding;
import com.obrora.escore.databinding.ViewCredentialsToolbarBinding;
import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.escore.model.DocItemHelper;
import com.obrora.escore.model.IDetectTaskObserver;
import com.obrora.escore.model.credentials.CredRetakeHelperProxy;
import com.obrora.escore.model.credentials.CredentialsEntityMgr;
import com.obrora.escore.model.credentials.CredentialsMgr;
import com.obrora.escore.model.credentials.CredentialsScanHelperProxy;
import com.obrora.escore.model.useranalysis.UserActionReport;
import com.obrora.escore.ui.CommonDialogHelper;
import com.obrora.escore.ui.IViewClickListener;
import com.obrora.escore.ui.activity.CameraActivity;
import com.obrora.escore.ui.dialog.CredentialsTypeSelecteDialog;
import com.obrora.escore.ui.dialog.WaitCircleProgressDialog;
import com.obrora.modbase.LanMgr;

/**
 * Camera tab for copying ID documents (ID card, household register, passport, licences, bank
 * card ...). The type comes from the CREDENTIALSTYPE_KEY extra (ID card by default) and can be
 * changed on the toolbar; a guide over the preview says which side or page to shoot. Each photo is
 * detected and cropped; when the type's page count is reached (or "ok" is pressed once the minimum
 * is reached) the pages open in the credential puzzle preview. When a page of an existing
 * credential is being retaken, the one photo replaces that page and opens in the credential
 * editor.
 */
public class CredentialsScanFragment extends BaseScanFragment {
    FragmentScanCredentialsBinding scanCredentialsBinding;
    CredentialsToolbarView credentialsToolbarView;
    CredentialsScanHelperProxy scanHelperProxy;
    CredentialsMgr.CredentialsType curType = CredentialsMgr.CredentialsType.CT_SHEN_FEN_ZHENG;
    TextView tvGuideTips;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_scan_credentials;
    }

    @Override
    public BaseScanFragment createNew() {
        return new CredentialsScanFragment();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        scanCredentialsBinding = FragmentScanCredentialsBinding.bind(view);
        CameraActivity activity = getCameraActivity();
        if (activity != null) {
            int typeId = activity.getIntent().getIntExtra("CREDENTIALSTYPE_KEY", -1);
            CredentialsMgr.CredentialsType type = typeId == -1 ? null : CredentialsMgr.CredentialsType.typeFromId(typeId);
            if (type != null) {
                curType = type;
            }
        }
        if (isRetakeMode()) {
            CredentialsMgr.CredentialsType retakeType = CredentialsEntityMgr.getInstance().getCurEntity().getItemEntity().getCredentialsType();
            if (retakeType != null) {
                curType = retakeType;
            }
        }
        scanHelperProxy = new CredentialsScanHelperProxy(getContext(), curType);
        toolbarView = credentialsToolbarView = new CredentialsToolbarView(this);
        updateToolbarVisible();
        refreshUi();
    }

    boolean isRetakeMode() {
        DocItemHelper curEntity = CredentialsEntityMgr.getInstance().getCurEntity();
        return curEntity != null && curEntity.getItemEntity() != null && curEntity.isRetakeMode();
    }

    void changeType(CredentialsMgr.CredentialsType type) {
        if (type == null || type == curType) {
            return;
        }
        curType = type;
        // Pages taken for the previous type are dropped.
        scanHelperProxy.setCurCredentialsType(type);
        refreshUi();
        UserActionReport.getInstance().reportEvent(UserActionReport.newReportEventBean(UserActionReport.CUSTOMEVENT.CT_Credentials_SelectType)
                .setProperty("PROPERTYKey_CredentialsType", type.name()));
    }

    /**
     * Guide for the next page and the toolbar state (type name, page count, "ok").
     */
    void refreshUi() {
        if (scanCredentialsBinding == null || credentialsToolbarView == null) {
            return;
        }
        int count = scanHelperProxy.getCurImgCount();
        updateGuideView(count);
        ViewCredentialsToolbarBinding tb = credentialsToolbarView.toolbarBinding;
        tb.tvCredentialstype.setText(curType.name);
        tb.tvCredentialstype.setEnabled(!isRetakeMode());
        boolean canFinish = !isRetakeMode() && !scanHelperProxy.isFixedPhotoNums()
                && count >= curType.photoNumsRange.first;
        tb.tvOk.setVisibility(canFinish ? View.VISIBLE : View.GONE);
        if (canFinish) {
            tb.tvOk.setText(LanMgr.getString(R.string.determine) + "(" + count + ")");
        }
        tb.tvCancel.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    int getGuideLayout() {
        if (curType == CredentialsMgr.CredentialsType.CT_SHEN_FEN_ZHENG) {
            return R.layout.guideview_shenfenzheng;
        } else if (curType == CredentialsMgr.CredentialsType.CT_YIN_HANG_KA) {
            return R.layout.guideview_xinhangka;
        } else if (curType == CredentialsMgr.CredentialsType.CT_JU_ZHU_ZHENG) {
            return R.layout.guideview_juzhuzheng;
        } else if (curType == CredentialsMgr.CredentialsType.CT_SHE_BAO_KA) {
            return R.layout.guideview_shebaoka;
        } else if (curType.photoNumsRange.second >= 2 && !curType.photoPortrait) {
            return R.layout.guideview_common_doublepage;
        }
        return R.layout.guideview_common_singlepage;
    }

    int guideLayoutShown = 0;

    void updateGuideView(int takenCount) {
        FrameLayout container = scanCredentialsBinding.flTipcontainer;
        int layout = getGuideLayout();
        if (layout != guideLayoutShown) {
            container.removeAllViews();
            View guideView = LayoutInflater.from(container.getContext()).inflate(layout, container, false);
            container.addView(guideView);
            tvGuideTips = guideView.findViewById(R.id.tv_tips);
            guideLayoutShown = layout;
        }
        if (tvGuideTips != null) {
            tvGuideTips.setText(getGuideTips(takenCount));
        }
    }

    String getGuideTips(int takenCount) {
        if (isRetakeMode()) {
            return "请重新拍摄" + curType.name;
        }
        int max = curType.photoNumsRange.second;
        if (max == 2 && curType.photoNumsRange.first == 2) {
            return takenCount == 0 ? "请拍摄" + curType.name + "正面" : "请拍摄" + curType.name + "反面";
        }
        return "请拍摄" + curType.name + "第" + (takenCount + 1) + "页";
    }

    @Override
    public void onCameraCaptureSuccess(final String filePathName) {
        if (isRetakeMode()) {
            final DocItemHelper curEntity = CredentialsEntityMgr.getInstance().getCurEntity();
            new CredRetakeHelperProxy(getContext(), curEntity).addAndScanImg(filePathName, new IDetectTaskObserver() {
                @Override
                public void onDetectSuccess(DocPicItemEntity entity) {
                    WaitCircleProgressDialog.dismiss();
                    curEntity.setDocPicItemNeedEdit(entity);
                    curEntity.resetRetake();
                    ARouter.getInstance().build("/app/CredImgEditActivity").navigation();
                    finishCamera();
                }

                @Override
                public void onDetectFailed(DocPicItemEntity entity) {
                    WaitCircleProgressDialog.dismiss();
                    showToast(LanMgr.getString(R.string.invalidpic));
                }
            });
            return;
        }
        scanHelperProxy.addAndScanImg(filePathName, new IDetectTaskObserver() {
            @Override
            public void onDetectSuccess(DocPicItemEntity entity) {
                WaitCircleProgressDialog.dismiss();
                scanHelperProxy.getDocItemHelper().addDocPicItem(entity);
                if (scanHelperProxy.needContinueAddImg()) {
                    refreshUi();
                } else {
                    openPreview();
                }
            }

            @Override
            public void onDetectFailed(DocPicItemEntity entity) {
                WaitCircleProgressDialog.dismiss();
                showToast(LanMgr.getString(R.string.invalidpic));
                refreshUi();
            }
        });
    }

    /**
     * The pages taken become the credential being edited and open in the puzzle preview.
     */
    void openPreview() {
        if (scanHelperProxy.getCurImgCount() == 0) {
            return;
        }
        CredentialsEntityMgr.getInstance().reset();
        CredentialsEntityMgr.getInstance().setCurEditEntityHelper(scanHelperProxy.getDocItemHelper());
        ARouter.getInstance().build("/app/PuzzlePreviewActivity")
                .withSerializable("CREDENTIALS_TYPE_KEY", scanHelperProxy.getCurType()).navigation();
        finishCamera();
    }

    void finishCamera() {
        CameraActivity activity = getCameraActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isVisibleToUserInner) {
            refreshUi();
        }
    }

    @Override
    public boolean interceptBackPressed() {
        if (scanHelperProxy != null && scanHelperProxy.getCurImgCount() > 0 && !isRetakeMode()) {
            CommonDialogHelper.discardComfirmDialog(getCameraActivity(),
                    LanMgr.getString(R.string.ifdiscardpictures), new CommonDialogHelper.IDialogListener() {
                        @Override
                        public void onComfirm() {
                            scanHelperProxy.clear();
                            finishCamera();
                        }
                    });
            return true;
        }
        return false;
    }

    class CredentialsToolbarView extends CameraToolbarView {
        ViewCredentialsToolbarBinding toolbarBinding;

        CredentialsToolbarView(BaseScanFragment fragment) {
            super(fragment);
        }

        @Override
        public void newToolbarRootView() {
            toolbarBinding = ViewCredentialsToolbarBinding.inflate(LayoutInflater.from(fragment.getContext()), null, false);
            toolbarView = toolbarBinding.getRoot();
            View.OnClickListener listener = this::onViewClick;
            toolbarBinding.btnTakephoto.setOnClickListener(listener);
            toolbarBinding.tvCancel.setOnClickListener(listener);
            toolbarBinding.tvCredentialstype.setOnClickListener(listener);
            toolbarBinding.tvOk.setOnClickListener(listener);
        }

        @Override
        public int getLayoutId() {
            return R.layout.view_credentials_toolbar;
        }

        void onViewClick(View view) {
            int id = view.getId();
            if (R.id.btn_takephoto == id) {
                onTakePhoto();
            } else if (R.id.tv_ok == id) {
                openPreview();
            } else if (R.id.tv_cancel == id) {
                // Drops the pages taken so far and starts the type again.
                scanHelperProxy.clear();
                refreshUi();
            } else if (R.id.tv_credentialstype == id) {
                if (isRetakeMode()) {
                    return;
                }
                CredentialsTypeSelecteDialog.showDialog(getCameraActivity(), false, new IViewClickListener() {
                    @Override
                    public void onViewClick(Object o) {
                        changeType((CredentialsMgr.CredentialsType) o);
                    }

                    @Override
                    public void onViewLongClick(Object o) {
                        changeType((CredentialsMgr.CredentialsType) o);
                    }
                });
            }
        }

        @Override
        public void onToolbarVisiable() {
            super.onToolbarVisiable();
            getCommonToolbarViewHelper().bindFlashView(CredentialsScanFragment.this, toolbarBinding.tvFlash);
            getCommonToolbarViewHelper().bindHdView(CredentialsScanFragment.this, toolbarBinding.tvDefinition);
        }
    }
}
