/*
 * Runs the home tab, a grid of entry points that either open the camera or start an album import,
 * and records an analytics event for each click. Camera entries set ESDocLabelMgr's current label
 * type and then open the same CameraActivity route, adding an int extra for ID photos and
 * credentials. Album entries pass a request code and limits to AlbumImportUtils, and the result
 * comes back through onActivityResult to OnActivityResultHander. For ID photos and credentials,
 * the chosen type is stored under the import's request code before the import starts.
 */
package com.obrora.escore.ui.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrora.escore.ActivityRouterConstant;
import com.obrora.escore.R;
import com.obrora.escore.databinding.FragmentHome1Binding;
import com.obrora.escore.model.credentials.CredentialsMgr;
import com.obrora.escore.model.esdoc.ESDocLabelMgr;
import com.obrora.escore.model.idphoto.IDPhotoMgr;
import com.obrora.escore.model.useranalysis.MainUIActionReport;
import com.obrora.escore.ui.CommonDocOperateViewHelper;
import com.obrora.escore.ui.IViewClickListener;
import com.obrora.escore.ui.dialog.CredentialsTypeSelecteDialog;
import com.obrora.escore.ui.dialog.IDPhotoTypeSelectDialog;
import com.obrora.escore.utils.AlbumImportUtils;
import com.obrora.escore.widget.HotIdPhotoViewItem;
import com.obrora.modbase.LanMgr;

import java.util.Arrays;

public class HomeFragment1 extends BaseMainFragment {


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home1;
    }

    @Override
    protected void newRootView(LayoutInflater inflater, ViewGroup container) {
        // The layout's clicks go through its binding to onViewClick.
        FragmentHome1Binding home1Binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        rootView = home1Binding.getRoot();
        home1Binding.setOnViewClicker(this::onViewClick);
    }

    @Override
    protected void onFragmentVisibleAndViewValid(boolean isFirstInvisible) {
        // Each time the tab becomes visible, it hides the floating take button and the search
        // text, sets the title to the app name and reports a visibility event.
        getEsMainActivity().setFabTakeGoneAlways(true);
        getEsMainActivity().getTitleAndSelectTypeViewHelper().updateForTitle(LanMgr.getString(R.string.app_name));
        getEsMainActivity().esmainBinding.tvSearch.setVisibility(View.GONE);

        MainUIActionReport.getInstance().reportEvent(MainUIActionReport.HomeFragment1Visible);
    }

    public void onViewClick(View view) {
        int viewId = view.getId();
        if (R.id.rcll_imgscan == viewId) {
            // The label type must be set before the camera starts. It is the only difference
            // between this entry and the QR entry, which open the same route.
            ESDocLabelMgr.setCurLabelType(ESDocLabelMgr.commonDocLable);
            getEsMainActivity().startCameraActivity(ARouter.getInstance().build("/app/CameraActivity"));
            MainUIActionReport.getInstance().reportEvent(MainUIActionReport.ImgScanTakePhotoClick);
        } else if (R.id.tv_scanimport == viewId) {
            AlbumImportUtils.startAlbumImportFragment(this, new AlbumImportUtils.ImportConfig(
                    ActivityRouterConstant.REQUEST_COMMON_IMAGE_IMPORT).setDisplayPreProcessOption(true).setIsCheckExistInApp(true).setMaxNums(2000));
            MainUIActionReport.getInstance().reportEvent(MainUIActionReport.ImgScanImportAblumClick);
        } else if (R.id.rcll_credentials == viewId) {
            // The camera tile always starts with the CT_SHEN_FEN_ZHENG type; other types are
            // reachable only through the import dialog.
            onGotoCredentialScan(CredentialsMgr.CredentialsType.CT_SHEN_FEN_ZHENG, true);
            MainUIActionReport.getInstance().reportEvent(MainUIActionReport.CredCopyTakePhotoClick);
        } else if (R.id.tv_credentialimport == viewId) {
            // Click and long click on a dialog item do the same thing. The item object is cast to
            // CredentialsType and an album import starts for it.
            CredentialsTypeSelecteDialog.showDialog(getEsMainActivity(), false, new IViewClickListener() {
                @Override
                public void onViewClick(Object obj) {
                    // do select
                    onGotoCredentialScan(((CredentialsMgr.CredentialsType) obj), false);
                }

                @Override
                public void onViewLongClick(Object obj) {
                    onGotoCredentialScan(((CredentialsMgr.CredentialsType) obj), false);
                }
            });
            MainUIActionReport.getInstance().reportEvent(MainUIActionReport.CredCopyImportAblumClick);
        } else if (R.id.rcll_qrcodescan == viewId) {
            ESDocLabelMgr.setCurLabelType(ESDocLabelMgr.qrCodeLable);
            getEsMainActivity().startCameraActivity(ARouter.getInstance().build("/app/CameraActivity"));
            MainUIActionReport.getInstance().reportEvent(MainUIActionReport.QrCodeScanTakePhotoClick);
        } else if (R.id.tv_qrcodeimport == viewId) {
            // QR import allows exactly one image, since a single picture is decoded.
            AlbumImportUtils.startAlbumImportFragment(this, new AlbumImportUtils.ImportConfig(
                    ActivityRouterConstant.REQUEST_QRCODESCAN_IMAGE).setMaxNums(1).setIsCheckExistInApp(true));
            MainUIActionReport.getInstance().reportEvent(MainUIActionReport.QrCodeScanImportClick);
        } else if (R.id.tv_makecode == viewId) {
            ARouter.getInstance().build("/app/MakeCodeActivity").navigation();
            MainUIActionReport.getInstance().reportEvent(MainUIActionReport.MakeCodeClick);
        } else if (R.id.rcll_idphoto == viewId) {
            onGotoIdphoto(IDPhotoMgr.sINCH_1, true);// default open one inch photo
            MainUIActionReport.getInstance().reportEvent(MainUIActionReport.IdPhotoTakePhotoClick);
        } else if (R.id.tv_idphotoimport == viewId) {
            IDPhotoMgr.getInstance().getListCount();
            // The dialog lists every IDPhotoClass value. Click and long click both start a
            // one-image album import for the chosen type.
            IDPhotoTypeSelectDialog.showDialog(getEsMainActivity(), new IDPhotoTypeSelectDialog.Config(false, false, Arrays.asList(IDPhotoMgr.IDPhotoClass.values())), new HotIdPhotoViewItem.IItemClickListener() {
                @Override
                public void onClick(IDPhotoMgr.IDTypeItem idTypeItem) {
                    onGotoIdphoto(idTypeItem, false);
                }

                @Override
                public void onLongClick(IDPhotoMgr.IDTypeItem idTypeItem) {
                    onGotoIdphoto(idTypeItem, false);
                }
            });
            MainUIActionReport.getInstance().reportEvent(MainUIActionReport.IdPhotoImportClick);
        } else if (R.id.rcll_img2pdf == viewId) {
            // Import the picture and enter the specific processing
            AlbumImportUtils.startAlbumImportFragment(this, new AlbumImportUtils.ImportConfig(
                    ActivityRouterConstant.REQUEST_IMPORT_IMG2PDF).setIsCheckExistInApp(true).setMaxNums(2000));
            MainUIActionReport.getInstance().reportEvent(MainUIActionReport.Img2PdfClick);
        } else if (R.id.rcll_pdf2img == viewId) {
            // Select a PDF file to convert to images
            CommonDocOperateViewHelper.selectPdfFromSDCard(this, ActivityRouterConstant.REQUEST_SELECT_PDF);
            MainUIActionReport.getInstance().reportEvent(MainUIActionReport.Pdf2ImgClick);
        }
    }

    // Opens the camera when taking a photo, otherwise imports from the album
    void onGotoIdphoto(IDPhotoMgr.IDTypeItem idTypeItem, boolean isTakePhoto) {
        if (isTakePhoto) {
            ESDocLabelMgr.setCurLabelType(ESDocLabelMgr.idPhotoLable);
            // The chosen type's id goes to the camera as an int extra under IDPHOTOTYPE_KEY.
            getEsMainActivity().startCameraActivity(ARouter.getInstance().build("/app/CameraActivity").withInt("IDPHOTOTYPE_KEY", idTypeItem.id));
        } else {
            // The type item is stored under the same request code that the import uses, before the
            // import starts.
            OnActivityResultHander.putRequestBundleData(ActivityRouterConstant.REQUEST_IDPHOTO_IMAGE, idTypeItem);
            AlbumImportUtils.startAlbumImportFragment(this, new AlbumImportUtils.ImportConfig(
                    ActivityRouterConstant.REQUEST_IDPHOTO_IMAGE).setMaxNums(1).setIsCheckExistInApp(true));
        }
    }

    // Opens the camera when taking a photo, otherwise imports from the album
    void onGotoCredentialScan(CredentialsMgr.CredentialsType credentialsType, boolean isTakePhoto) {
        if (isTakePhoto) {
            ESDocLabelMgr.setCurLabelType(ESDocLabelMgr.credentialsLable);
            // The credential type's id goes to the camera as an int extra under
            // CREDENTIALSTYPE_KEY.
            getEsMainActivity().startCameraActivity(ARouter.getInstance().build("/app/CameraActivity").withInt("CREDENTIALSTYPE_KEY", credentialsType.id));
        } else {
            OnActivityResultHander.putRequestBundleData(ActivityRouterConstant.REQUEST_CREDENTIALS_IMAGE, credentialsType);
            // The import limit is the upper bound of the type's photo-count range, so a range of
            // (1, 2) allows up to 2 images. This import does not set the existing-image check.
            AlbumImportUtils.startAlbumImportFragment(this, new AlbumImportUtils.ImportConfig(
                    ActivityRouterConstant.REQUEST_CREDENTIALS_IMAGE)
                    .setMaxNums(credentialsType.photoNumsRange.second));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // OnActivityResultHander sees the result before the base class does.
        OnActivityResultHander.onActivityResult(this, requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
