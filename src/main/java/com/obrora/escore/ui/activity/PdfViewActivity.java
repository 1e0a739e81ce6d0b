/*
 * Shows a multi-page PDF preview built from the images that PdfViewStartHelper hands over, lets
 * the user adjust it, and exports it. onCreate reads the name, layout and image list from that
 * helper, asks PuzzleLayoutMgr for a PuzzleDocument, and gives it to a PuzzleEditCanvasView placed
 * inside the binding's scroll view. A change of page template, global export setting or per-page
 * orientation rebuilds the document from the same image list and carries the text watermark
 * across. The share, mail and save buttons all end in pdfGenerateByFilename, which runs
 * PuzzleFileGeneratorMgr on the current document and layout with pdfPwd as the password and shows
 * progress in a dialog. pdfName, pdfPwd, orientations, layoutType and pdfExportSetting are the
 * shared state that export and rebuilds read.
 */
package com.obrora.escore.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrora.escore.ActivityRouterConstant;
import com.obrora.escore.CommonHelper;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.FileSaveHelper;
import com.obrora.escore.GlobalSetting;
import com.obrora.escore.R;
import com.obrora.escore.databinding.ActivityPdfViewBinding;
import com.obrora.escore.iview.IPuzzleDocView;
import com.obrora.escore.model.Bean.HandWriteSignEntity;
import com.obrora.escore.model.esdoc.ESDocLabelMgr;
import com.obrora.escore.model.pdf.EPdfOrientation;
import com.obrora.escore.model.pdf.PdfExportSetting;
import com.obrora.escore.model.puzzle.PdfConfig;
import com.obrora.escore.model.puzzle.PuzzleDocument;
import com.obrora.escore.model.puzzle.PuzzleFileGeneratorMgr;
import com.obrora.escore.model.puzzle.PuzzleFileGeneratorMgr.IPuzzleFileGeneratorListener;
import com.obrora.escore.model.puzzle.PuzzleLayoutMgr;
import com.obrora.escore.model.useranalysis.DocScannActionReport;
import com.obrora.escore.model.useranalysis.UserActionReport;
import com.obrora.escore.presenter.PuzzleDocPresenter;
import com.obrora.escore.ui.SoftInputHelper;
import com.obrora.escore.ui.StorageFileChangeHelper;
import com.obrora.escore.ui.dialog.CustomSpinner;
import com.obrora.escore.ui.dialog.ESProgressDialog;
import com.obrora.escore.ui.dialog.OnWordInputCallback;
import com.obrora.escore.ui.dialog.PdfExportSettingDialog;
import com.obrora.escore.ui.dialog.PopWindWrap;
import com.obrora.escore.ui.dialog.RTTextInputDialog;
import com.obrora.escore.ui.export.PdfSettingHelper;
import com.obrora.escore.ui.share.CommonShareHelper;
import com.obrora.escore.ui.share.ESDocShareHelper;
import com.obrora.escore.ui.viewhelper.PdfViewStartHelper;
import com.obrora.escore.utils.DirUtils;
import com.obrora.escore.utils.DoubleClickUtils;
import com.obrora.escore.widget.IViewFinder;
import com.obrora.escore.widget.puzzle.PdfSignatureItemRender;
import com.obrora.escore.widget.puzzle.PuzzleEditCanvasView;
import com.obrora.escore.widget.puzzle.PuzzleImageItemRender;
import com.obrora.modbase.BaseApplication;
import com.obrora.modbase.CommonError;
import com.obrora.modbase.LanMgr;
import com.obrora.modbase.utils.FileUtil;
import com.obrora.modbase.utils.ToastUtil;
import com.obrora.modbase.utils.UIUtils;

import java.util.ArrayList;

/**
 * ARouter opens this screen by this path. The activity is also the IPuzzleDocView handed to its
 * presenter and the OnWordInputCallback that receives watermark text from RTTextInputDialog.
 */
@Route(path = "/app/PdfViewActivity")
public class PdfViewActivity extends ESBaseActivity implements IPuzzleDocView, OnWordInputCallback {
    /**
     * Set in onSetContentView; onCreate reads its views straight after super.onCreate.
     */
    public ActivityPdfViewBinding pdfViewBinding;
    /**
     * Starts as the current global setting and is replaced only when a settings dialog is
     * confirmed. Its size and orientation feed every document rebuild and the tip text, and its
     * orientation is the default for each page when orientations is first filled.
     */
    PdfExportSetting pdfExportSetting = PdfSettingHelper.getCurPdfSetting();

    PuzzleDocPresenter presenter;
    PuzzleEditCanvasView editCanvasView;
    CustomSpinner tempSpinner;
    /**
     * Created in onCreate after the canvas listener that refers to it is registered; that listener
     * runs only on later selection events. onResume and onActivityResult also rely on it.
     */
    HandWriteSignatureViewHelper handWriteSignatureViewHelper;
    private RTTextInputDialog mWordInputDialog;

    /**
     * puzzleLayout and puzzleDocument are always replaced together, and export reads both at the
     * moment it starts.
     */
    PuzzleLayoutMgr.IPuzzleLayout puzzleLayout = null;
    PuzzleDocument puzzleDocument;

    /**
     * Template used by rebuilds; the spinner changes it. The first document uses the layout from
     * PdfViewStartHelper instead, so this value matters only from the first rebuild on.
     */
    PuzzleLayoutMgr.ELayoutType layoutType = PuzzleLayoutMgr.ELayoutType.ELT_1x1;
    /**
     * Per-page orientation overrides. Empty means every page follows pdfExportSetting.orientation;
     * the OK handler of select mode fills it, and updatePuzzleDocument clears it.
     */
    ArrayList<EPdfOrientation> orientations = new ArrayList<>();
    String pdfName;
    /**
     * Empty means no password. The same string is later set as both owner and user password.
     */
    String pdfPwd = "";
    boolean addTextShowInput = false;

    @Override
    public void onSetContentView() {
        // Inflates the layout through data binding and routes the layout's click binding to
        // onViewClick.
        pdfViewBinding = DataBindingUtil.setContentView(this, getLayoutID());
        pdfViewBinding.setOnViewClicker(this::onViewClick);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no start data there is nothing to render, so the screen closes, and the return
        // keeps the rest of setup from reading an empty helper.
        if (PdfViewStartHelper.isEmpty()) {
            finish();
            return;
        }
        pdfName = PdfViewStartHelper.getPdfName();
        pdfViewBinding.tvDocname.setText(pdfName);

        presenter = new PuzzleDocPresenter(this);
        editCanvasView = new PuzzleEditCanvasView(this);
        puzzleLayout = PdfViewStartHelper.getPdfLayout();
        // The first document uses the start helper's layout and image list with the current export
        // setting.
        puzzleDocument = PuzzleLayoutMgr.getInst().getDocument(pdfExportSetting, PdfViewStartHelper.getImgList(), puzzleLayout);
        pdfViewBinding.psvPuzzle.addView(editCanvasView);
        // Scroll view and canvas are linked both ways: the scroll view gets the page-number label
        // and the canvas, and the canvas gets the scroll view back.
        editCanvasView.setPuzzleDocument(puzzleDocument);

        pdfViewBinding.psvPuzzle.setPageNumView(pdfViewBinding.tvPagenum);
        editCanvasView.setMyScrollView(pdfViewBinding.psvPuzzle);
        // Keeps the signature settings panel visible only while a PdfSignatureItemRender is the
        // selected item; any other selection, deleting a signature, or clearing the selection
        // hides it.
        editCanvasView.setListener(new PuzzleEditCanvasView.IPuzzleEditListener() {
            @Override
            public void onItemSelected(PuzzleImageItemRender render) {
                if(render instanceof PdfSignatureItemRender) {
                    handWriteSignatureViewHelper.signSettingView.setVisibility(View.VISIBLE);
                }else {
                    handWriteSignatureViewHelper.signSettingView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onItemDelete(PuzzleImageItemRender render) {
                if(render instanceof PdfSignatureItemRender) {
                    handWriteSignatureViewHelper.signSettingView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAllItemUnSelected() {
                handWriteSignatureViewHelper.signSettingView.setVisibility(View.GONE);
            }
        });
        pdfViewBinding.psvPuzzle.setEditCanvasView(editCanvasView);
        // Builds the template spinner and selects the entry that matches layoutType.
        initTempSpinner();
        pdfViewBinding.psvPuzzle.requestFocus();

        handWriteSignatureViewHelper = new HandWriteSignatureViewHelper(this);
        // The helper looks up its views in this activity's own layout through the finder.
        handWriteSignatureViewHelper.initView(new IViewFinder() {
            @Override
            public View findViewById(int id) {
                return PdfViewActivity.this.findViewById(id);
            }
        });
        handWriteSignatureViewHelper.setListener(new HandWriteSignatureViewHelper.IOnSignListener() {
            @Override
            public void onColorSelected(int color) {
                // A colour pick changes only a selected signature; with no item or a non-signature
                // item selected it does nothing.
                if(editCanvasView.getSelectedItem() instanceof PdfSignatureItemRender) {
                    PdfSignatureItemRender item = (PdfSignatureItemRender) editCanvasView.getSelectedItem();
                    item.setColor(color);
                }
            }

            @Override
            public void onItemClick(HandWriteSignEntity entity) {
                // Each page holds at most three signatures. With two on the current page a third
                // is added; with three already there the toast shows and nothing is added.
                if(editCanvasView.getCurPageRender().getPdfSignatureCount() >= 3) {
                    PdfViewActivity.this.showToast(LanMgr.getString(R.string.youcanaddthreesignatmost));
                    return;
                }
                editCanvasView.getCurPageRender().addPdfSignatureItem(entity);
                // The new signature makes the settings panel visible without waiting for a
                // selection event.
                handWriteSignatureViewHelper.signSettingView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onClose() {
                // Brings back the toolbar that the signature button hid.
                pdfViewBinding.llToolbar.setVisibility(View.VISIBLE);
            }
        });
        updateSettingTipUi();
        // Starts in normal mode, with the selection bars hidden and the canvas out of select mode.
        switchToSelectSettingMode(false);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_pdf_view;
    }

    public void showRenameDialog() {
        Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_pdfrename, null);
        TextView tvcancle = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        EditText et_rename = view.findViewById(R.id.et_name);
        et_rename.setText(pdfName);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        DisplayMetrics dm = UIUtils.getDisplayMetrics(this);
        int height = dm.heightPixels;
        // The dialog is at least 23% of the screen height, so a 2000-pixel-tall screen gives a
        // minimum of 460 pixels.
        view.setMinimumHeight((int) (height * 0.23f));
        tvcancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A name over 200 characters is rejected and the dialog stays open. Anything
                // shorter, including an empty name, replaces pdfName. Special characters are only
                // checked later, at export time.
                if (et_rename.getText().toString().length() > 200) {
                    ToastUtil.showToast(PdfViewActivity.this, LanMgr.getString(R.string.nameistoolongtips), 1);
                    return;
                }
                pdfName = et_rename.getText().toString();
                pdfViewBinding.tvDocname.setText(pdfName);
                dialog.dismiss();
            }
        });
        dialog.show();
        // Opens the soft keyboard on the name field once the dialog is showing.
        SoftInputHelper.lanuchSoftInput(this, et_rename, true);
    }

    void onViewClick(View v) {
        // Repeated clicks on the same view are filtered out before any action runs.
        if (DoubleClickUtils.isDoubleClick(v)) {
            return;
        }
        final int viewID = v.getId();
        if (R.id.tv_watermark == viewID) {
            // With no watermark yet, the input dialog opens prefilled with the stored default
            // text. Otherwise a bottom sheet offers to change or delete the current one.
            if (puzzleDocument.getTextWaterMark() == null) {
                showInputDialog(GlobalSetting.getDefaultPdfWaterMarkText(),true);
            } else {
                showWaterMarkBottomDialog();
            }
            UserActionReport.getInstance().reportEvent(UserActionReport.CUSTOMEVENT.CT_PdfAddWaterMark);
        } else if (R.id.tv_pdfshare == viewID) {
            // Sharing builds its path itself instead of going through pdfGenerate, so it checks
            // the name for special characters here.
            if (FileUtil.filenameContainSpecChar(pdfName)) {
                showToast("PDF名中不能包含" + FileUtil.specCharStr + "等特殊符号");
                return;
            }
            String filePath = GlobalSetting.getAppCachePath() + pdfName;
            String expPath = filePath + ".pdf";
            // Picks a free file name in the app cache. If "Scan.pdf" exists the next try is
            // "Scan(1).pdf", then "Scan(2).pdf", and so on. The loop ends at the first missing
            // name, or after the 999th step with "(999)" as the candidate.
            for (int i = 1; i < 1000; i++) {
                if (FileUtil.isFileExist(expPath)) {
                    expPath = filePath + "(" + i + ").pdf";
                } else {
                    break;
                }
            }
            // The generated file is handed to the platform share flow; on failure the error's tip
            // text is shown as a toast.
            pdfGenerateByFilename(expPath, new IPuzzleFileGeneratorListener() {
                @Override
                public void onSuccess(String resultPath) {
                    CommonShareHelper.sharePdf(PdfViewActivity.this, resultPath);
                }

                @Override
                public void onProgress(int nPageIndex, int nPageCount) {

                }

                @Override
                public void onFailed(CommonError error) {
                    PdfViewActivity.this.showToast(error.errorTips);

                }
            });

            // The analytics event depends on whether the opened document's label id is the
            // common-document label.
            if (PdfViewStartHelper.getLabelType().id == ESDocLabelMgr.commonDocLable.id) {
                UserActionReport.getInstance().reportEvent(UserActionReport.CUSTOMEVENT.CT_CommonItemPdfShare);
            } else {
                UserActionReport.getInstance().reportEvent(UserActionReport.CUSTOMEVENT.CT_CredentialsItemPdfShare);
            }
        } else if (R.id.tv_mailshare == viewID) {
            // Generation starts only when checkAndSetMail calls onShowTodo. The file goes to the
            // app cache as pdfName.pdf and is passed on with pdfName for the mail share.
            ESDocShareHelper.checkAndSetMail(this, new ESDocShareHelper.IMailCheckToShow() {
                @Override
                public void onShowTodo() {
                    pdfGenerate(new IPuzzleFileGeneratorListener() {
                        @Override
                        public void onSuccess(String resultPath) {
                            CommonShareHelper.shareToMySelfEmail(PdfViewActivity.this,pdfName,resultPath);
                        }

                        @Override
                        public void onProgress(int nPageIndex, int nPageCount) {

                        }

                        @Override
                        public void onFailed(CommonError error) {
                            PdfViewActivity.this.showToast(error.errorTips);
                        }
                    });
                }
            });
        } else if (R.id.tv_savepdf == viewID) {
            // The whole save runs inside the Runnable given to wrapWriteExtSto.
            wrapWriteExtSto(new Runnable() {
                @Override
                public void run() {
                    // Saved into the documents directory under the plain name, with none of the
                    // numbering the share path uses.
                    pdfGenerate(FileSaveHelper.getDocumentsDir(), new IPuzzleFileGeneratorListener() {
                        @Override
                        public void onSuccess(String resultPath) {
                            // The system is told about the new file, and the toast shows the
                            // folder from DirUtils.getDirNameWithSdcard.
                            StorageFileChangeHelper.notifySys(BaseApplication.getInstance(), resultPath);
                            ToastUtil.showToast(BaseApplication.getInstance(), LanMgr.getString(R.string.hassaveto) + ":" +
                                    DirUtils.getDirNameWithSdcard(resultPath));
                            DocScannActionReport.getInstance().reportEvent(DocScannActionReport.PdfSaveToAlbumClick);
                        }

                        @Override
                        public void onProgress(int nPageIndex, int nPageCount) {

                        }

                        @Override
                        public void onFailed(CommonError error) {
                            PdfViewActivity.this.showToast(error.errorTips);
                        }
                    });
                }
            });
        } else if (R.id.tv_pdfencrypted == viewID) {
            // With no password the input dialog opens; otherwise a bottom sheet offers change,
            // delete and copy.
            if(TextUtils.isEmpty(pdfPwd)) {
                showPdfPwdInputDialog();
            }else {
                showPdfPwdBottomDialog();
            }
            DocScannActionReport.getInstance().reportEvent(DocScannActionReport.PdfEncryptionClick);
        } else if (R.id.tv_pdfsignature == viewID) {
            // The toolbar stays hidden while the signature panel is open, until the helper's
            // onClose callback restores it.
            pdfViewBinding.llToolbar.setVisibility(View.GONE);
            handWriteSignatureViewHelper.show();
            DocScannActionReport.getInstance().reportEvent(DocScannActionReport.PdfAddSignClick);
        } else if (R.id.tv_puzzlesize == viewID) {
            showSettingTypeDialog();
            DocScannActionReport.getInstance().reportEvent(DocScannActionReport.PdfSettingClick);
        } else if (R.id.tv_cancel == viewID) {
            switchToSelectSettingMode(false);
        } else if (R.id.tv_ok == viewID) {
            // Applies the radio choice to the pages selected on the canvas; selectList holds one
            // flag per page.
            ArrayList<Boolean> selectList = editCanvasView.getSelectStatusList();
            // On first use every page gets the global orientation, so three pages with a global
            // vertical setting give [V, V, V].
            if (orientations.isEmpty()) {
                for (int i = 0; i < selectList.size(); i++) {
                    orientations.add(pdfExportSetting.orientation);
                }
            }
            // Edits go into a copy so the old list stays available for the comparison below.
            ArrayList<EPdfOrientation> tmpDest = new ArrayList<>(orientations);
            for (int i = 0; i < selectList.size(); i++) {
                if (selectList.get(i)) {
                    // A selected page becomes horizontal unless the vertical radio button is
                    // checked.
                    EPdfOrientation curOrientation = EPdfOrientation.EPO_Horizontal;
                    if (pdfViewBinding.rbVertical.isChecked()) {
                        curOrientation = EPdfOrientation.EPO_Vertical;
                    }
                    tmpDest.set(i, curOrientation);
                }
            }
            // The document is rebuilt only if some entry changed. Setting page 2 of [V, V, V] to
            // horizontal gives [V, H, V], which counts as changed; choosing vertical for pages
            // that are already vertical does not.
            boolean layoutChanged = false;
            for (int i = 0; i < tmpDest.size(); i++) {
                if (tmpDest.get(i) != orientations.get(i)) {
                    layoutChanged = true;
                    break;
                }
            }

            // The new list is kept even when nothing changed, and select mode closes in both
            // cases.
            orientations = tmpDest;
            switchToSelectSettingMode(false);
            if (layoutChanged) {
                // The rebuilt layout comes from layoutType with the per-page orientations set on
                // it. The watermark text is read before the document is replaced and put back on
                // the new one.
                String textWaterMark = puzzleDocument.getTextWaterMark();
                puzzleLayout = PuzzleLayoutMgr.getLayoutByType(layoutType);
                puzzleLayout.setOrientations(tmpDest);
                puzzleDocument = PuzzleLayoutMgr.getInst().getDocument(pdfExportSetting, PdfViewStartHelper.getImgList(), puzzleLayout);
                puzzleDocument.setTextWaterMark(textWaterMark);
                editCanvasView.setPuzzleDocument(puzzleDocument);
            }
        } else if (R.id.iv_back == viewID) {
            finish();
        } else if (R.id.iv_rename == viewID) {
            showRenameDialog();
        } else if (R.id.tv_more == viewID) {
            showMore(v);
        }
    }

    /**
     * Shows or hides both selection bars and switches the canvas mode together. On entering, the
     * radio buttons are preset from the global orientation, not from the per-page list.
     */
    void switchToSelectSettingMode(boolean isSelect) {
        pdfViewBinding.rlHeadselectmode.setVisibility(isSelect ? View.VISIBLE : View.GONE);
        pdfViewBinding.llSelectmode.setVisibility(isSelect ? View.VISIBLE : View.GONE);
        editCanvasView.switchSelectMode(isSelect);
        if (isSelect) {
            if (pdfExportSetting.orientation == EPdfOrientation.EPO_Horizontal) {
                pdfViewBinding.rbHorizontal.setChecked(true);
            } else {
                pdfViewBinding.rbVertical.setChecked(true);
            }
        }
    }

    /**
     * Popup with two choices: the global export-setting dialog, or select mode for per-page
     * orientation.
     */
    void showSettingTypeDialog() {
        View contentView = ((LayoutInflater) getBaseContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popupwin_pdfsetting, null);
        // The content is measured with no size limits before the window is created.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        PopupWindow window = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentView.findViewById(R.id.ll_globalsetting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog starts from PdfSettingHelper.getCurPdfSetting(), not from this
                // activity's field. Confirming stores the result, refreshes the tip text and
                // rebuilds the document.
                new PdfExportSettingDialog(PdfViewActivity.this, PdfSettingHelper.getCurPdfSetting()).show(new PdfExportSettingDialog.IPdfSettingListener() {
                    @Override
                    public void onConfirm(PdfExportSetting pdfSetting) {
                        PdfViewActivity.this.pdfExportSetting = pdfSetting;
                        updateSettingTipUi();
                        updatePuzzleDocument();
                    }
                });
                window.dismiss();
            }
        });
        contentView.findViewById(R.id.ll_selectsetting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                switchToSelectSettingMode(true);
            }
        });
        // The x position is worked out from the anchor's screen left, its width, the window width
        // and two dp offsets (−14 dp + 20 dp, a net +6 dp). The y position is 70 dp above the
        // anchor's top.
        int[] location = new int[2];
        pdfViewBinding.tvPuzzlesize.getLocationOnScreen(location);
        window.setFocusable(true);
        window.showAtLocation(pdfViewBinding.tvPuzzlesize, Gravity.NO_GRAVITY,
                location[0] - window.getWidth() + pdfViewBinding.tvPuzzlesize.getWidth() - UIUtils.dip2px(this, 14) + UIUtils.dip2px(this, 20),
                location[1] - UIUtils.dip2px(this, 70));

    }


    void updateSettingTipUi() {
        // Tip format is "(size,orientation)", using the size's simpleDes and the orientation's
        // des.
        pdfViewBinding.tvPuzzlesize.setText("(" + pdfExportSetting.size.simpleDes + "," + pdfExportSetting.orientation.des + ")");
    }

    void updatePdfLockUi() {
        // The lock icon switches to its selected version whenever a password is set.
        if(TextUtils.isEmpty(pdfPwd)) {
            pdfViewBinding.tvPdfencrypted.setCompoundDrawablesWithIntrinsicBounds(null,
                    getResources().getDrawable(R.drawable.ic_pdflock),null,null);
        }else {
            pdfViewBinding.tvPdfencrypted.setCompoundDrawablesWithIntrinsicBounds(null,
                    getResources().getDrawable(R.drawable.ic_pdflock_selected),null,null);
        }
    }

    /**
     * The dialog can't be cancelled by back or outside touches; only OK or Cancel closes it. The
     * field is prefilled with the current password.
     */
    void showPdfPwdInputDialog() {
        View view = View.inflate(this, R.layout.dialog_pdfencryptpwdinput,null);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        dialog.setCancelable(false);
        EditText et_pwd = view.findViewById(R.id.et_pwd);
        et_pwd.setText(pdfPwd);
        view.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK stores the text even when it is empty, which turns encryption off.
                pdfPwd = et_pwd.getText().toString();
                updatePdfLockUi();
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = et_pwd.getText().toString();
                // Copy refuses an empty field and shows a prompt instead.
                if (TextUtils.isEmpty(s)) {
                    ToastUtil.showToast(getBaseContext(), LanMgr.getString(R.string.inputpwdplease));
                    return;
                }
                CommonHelper.copyToClipBoard(getBaseContext(), s);
            }
        });
        view.findViewById(R.id.tv_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clear only empties the field; pdfPwd is unchanged until OK.
                et_pwd.setText("");
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        SoftInputHelper.lanuchSoftInput(this, et_pwd, true);
    }

    /**
     * Shows a progress dialog, then generates the current document with the current layout. The
     * dialog follows the page progress. On success it is closed with saveDismiss, on failure with
     * dismiss, and then the caller's listener gets the result. The caller's onProgress is never
     * called from here.
     */
    void pdfGenerateByFilename(String filename, IPuzzleFileGeneratorListener listener) {
        ESProgressDialog progressDialog = new ESProgressDialog(this, LanMgr.getString(R.string.pdfdocumentgenerating));
        progressDialog.show();
        // The same pdfPwd string is set as both the owner and the user password.
        PdfConfig config = new PdfConfig(filename).setOwnerPwd(pdfPwd).setUserPwd(pdfPwd);
        PuzzleFileGeneratorMgr.getInst().generateFile(puzzleDocument, PuzzleFileGeneratorMgr.getGenerator(config, puzzleLayout), new IPuzzleFileGeneratorListener() {
            @Override
            public void onSuccess(String resultPath) {
                progressDialog.saveDismiss();
                listener.onSuccess(resultPath);
            }

            @Override
            public void onProgress(int nPageIndex, int nPageCount) {
                progressDialog.updateProgress(nPageIndex, nPageCount);
            }

            @Override
            public void onFailed(CommonError error) {
                progressDialog.dismiss();
                listener.onFailed(error);
            }
        });
    }

    /**
     * A name with special characters is reported through the listener's onFailed with code −1, so
     * each caller's failure toast shows it. The path is dirPath followed directly by the name,
     * e.g. "/cache/" + "Scan" + ".pdf" gives "/cache/Scan.pdf".
     */
    void pdfGenerate(String dirPath,IPuzzleFileGeneratorListener listener) {
        if(FileUtil.filenameContainSpecChar(pdfName)) {
            listener.onFailed(new CommonError(-1,"PDF名中不能包含" + FileUtil.specCharStr + "等特殊符号"));
            return;
        }
        String expPath = dirPath + pdfName + ".pdf";
        pdfGenerateByFilename(expPath, listener);
    }

    /**
     * Cache overload used by the mail share. Unlike the share button, it does not number the file
     * to avoid an existing name.
     */
    void pdfGenerate(IPuzzleFileGeneratorListener listener) {
        pdfGenerate(GlobalSetting.getAppCachePath(),listener);
    }

    void updateWaterMarkStatus() {
        // The button label follows whether the document's watermark is null.
        if (puzzleDocument.getTextWaterMark() == null) {
            pdfViewBinding.tvWatermark.setText(LanMgr.getString(R.string.addwatermark));
        } else {
            pdfViewBinding.tvWatermark.setText(LanMgr.getString(R.string.removewatermark));
        }
    }

    /**
     * Bottom sheet for an existing password: change reopens the input dialog prefilled with it,
     * delete clears pdfPwd and resets the icon, and copy puts it on the clipboard. Each choice
     * closes the sheet first.
     */
    void showPdfPwdBottomDialog() {
        Dialog dialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_pdfpwd_bottom, null);
        dialog.setContentView(contentView);
        contentView.findViewById(R.id.tv_changepwd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                showPdfPwdInputDialog();
            }
        });
        contentView.findViewById(R.id.tv_deletepwd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                pdfPwd = "";
                updatePdfLockUi();
            }
        });
        contentView.findViewById(R.id.tv_copypwd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                CommonHelper.copyToClipBoard(getBaseContext(),pdfPwd);
            }
        });

        // The content's width is set to the full display width so the sheet spans the screen at
        // the bottom.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
    }

    void showWaterMarkBottomDialog() {
        Dialog dialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_pdfwatermark_bottom, null);
        dialog.setContentView(contentView);
        contentView.findViewById(R.id.tv_changewatermark).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Change reopens the input dialog prefilled with the current watermark.
                showInputDialog(puzzleDocument.getTextWaterMark(),true);
            }
        });
        contentView.findViewById(R.id.tv_deletewatermark).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Delete passes an empty string to the canvas rather than null.
                editCanvasView.setTextWaterMark("");
            }
        });

        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
    }


    /**
     * The dialog is created once and reused; later calls only reset its default text and show it
     * again.
     */
    private void showInputDialog(String defText,boolean showInput) {
        if (mWordInputDialog == null) {
            mWordInputDialog = new RTTextInputDialog(this);
            mWordInputDialog.setOnWordInputCallback(this);
            mWordInputDialog.setCancelable(false);
        }
        addTextShowInput = showInput;
        mWordInputDialog.setDefaultText(defText);
        mWordInputDialog.show();
    }

    @Override
    public void onInputSure(String text) {
        // The confirmed text goes onto the canvas and becomes the default offered the next time a
        // watermark is added.
        editCanvasView.setTextWaterMark(text);
        GlobalSetting.setDefaultPdfWaterMarkText(text);
    }

    @Override
    public void onInputCancel() {
    }

    /**
     * Rebuilds from layoutType, the current export setting and the same image list, keeping the
     * watermark text. orientations is cleared, so all per-page overrides are dropped and the next
     * OK in select mode refills the list from the global orientation.
     */
    void updatePuzzleDocument() {
        String textWaterMarkback = puzzleDocument.getTextWaterMark();
        puzzleLayout = PuzzleLayoutMgr.getLayoutByType(layoutType);
        puzzleDocument = PuzzleLayoutMgr.getInst().getDocument(pdfExportSetting, PdfViewStartHelper.getImgList(), puzzleLayout);
        puzzleDocument.setTextWaterMark(textWaterMarkback);
        editCanvasView.setPuzzleDocument(puzzleDocument);
        orientations.clear();
    }


    void initTempSpinner() {
        tempSpinner = new CustomSpinner(this);
        LayoutTypeAdapter adapter = new LayoutTypeAdapter();
        tempSpinner.setAdapter(adapter);
        tempSpinner.setSelectedTextView(pdfViewBinding.tvPuzzletemp);

        tempSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The label uses the template format string with the chosen type. The pick then
                // becomes layoutType and the document is rebuilt.
                pdfViewBinding.tvPuzzletemp.setText(LanMgr.getString(R.string.templatetype, adapter.getItem(position)));
                layoutType = adapter.getItem(position);
                updatePuzzleDocument();
                DocScannActionReport.getInstance().reportEvent(DocScannActionReport.PdfTmpClick);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // The starting position is layoutType's index in ELayoutType.values(), or 0 if it is not
        // found.
        int layoutPos = 0;
        for (int i = 0; i < PuzzleLayoutMgr.ELayoutType.values().length; i++) {
            if (PuzzleLayoutMgr.ELayoutType.values()[i] == layoutType) {
                layoutPos = i;
                break;
            }
        }

        // The label is set directly as well, from the des of that enum entry.
        tempSpinner.setSelection(this, layoutPos);
        pdfViewBinding.tvPuzzletemp.setText(LanMgr.getString(R.string.templatetype, PuzzleLayoutMgr.ELayoutType.values()[layoutPos].des));
    }

    @Override
    protected void onResume() {
        // The signature helper is told before the base class handles the resume.
        handWriteSignatureViewHelper.onResume();
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Every result goes to the signature helper first. A successful return from the
        // compression screen rebuilds the document from the start helper's current image list.
        handWriteSignatureViewHelper.onActivityResult(requestCode,resultCode,data);
        if(resultCode == Activity.RESULT_OK && requestCode == ActivityRouterConstant.REQUEST_PDFCOMPRESS_MODIFY) {
            updatePuzzleDocument();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back leaves select mode first; only a second back goes to the base behaviour.
        if(pdfViewBinding.llSelectmode.getVisibility() == View.VISIBLE) {
            switchToSelectSettingMode(false);
            return;
        }
        super.onBackPressed();
    }

    /**
     * Fixed list of nine templates in display order; item ids equal positions, and each row shows
     * the type's des.
     */
    static class LayoutTypeAdapter extends BaseAdapter {
        static PuzzleLayoutMgr.ELayoutType[] layoutTypes =
                {PuzzleLayoutMgr.ELayoutType.ELT_1x1,
                        PuzzleLayoutMgr.ELayoutType.ELT_2x1,
                        PuzzleLayoutMgr.ELayoutType.ELT_1x2,
                        PuzzleLayoutMgr.ELayoutType.ELT_2x2,
                        PuzzleLayoutMgr.ELayoutType.ELT_2x3,
                        PuzzleLayoutMgr.ELayoutType.ELT_3x2,
                        PuzzleLayoutMgr.ELayoutType.ELT_3x3,
                        PuzzleLayoutMgr.ELayoutType.ELT_8x1,
                        PuzzleLayoutMgr.ELayoutType.ELT_1x8
                };

        @Override
        public int getCount() {
            return layoutTypes.length;
        }

        @Override
        public PuzzleLayoutMgr.ELayoutType getItem(int position) {
            return layoutTypes[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row when one is given and inflates a new one only when none is.
            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                convertView = inflater.inflate(R.layout.listitem_doclass, parent, false);
            }
            TextView text = convertView.findViewById(R.id.tv_text);

            text.setText(getItem(position).des);
            return convertView;
        }
    }


    /**
     * Menu popup built by PopWindWrap. The wrapper itself is the click listener for the three
     * entries, and their clicks arrive in onViewClick below.
     */
    public void showMore(View view) {
        new PopWindWrap(this, R.layout.popupwin_pdfviewmore, new PopWindWrap.IPopupShowConfigCallback() {
            @Override
            public void initView(PopWindWrap obj, View contentView) {
                contentView.findViewById(R.id.ll_globalsetting).setOnClickListener(obj);
                contentView.findViewById(R.id.ll_selectsetting).setOnClickListener(obj);
                contentView.findViewById(R.id.ll_compress).setOnClickListener(obj);
                ((TextView)contentView.findViewById(R.id.tv_globalsetting)).setText("全局设置"+"("+pdfExportSetting.size.simpleDes + "," + pdfExportSetting.orientation.des + ")");
                ((TextView)contentView.findViewById(R.id.tv_compress)).setText("压缩("+PdfViewStartHelper.getCurImgTotalSizeDes() + ")");
                // Places the popup above the anchor with its right edge on the anchor's right
                // edge: x = anchor left − popup width + anchor width, y = anchor top − popup
                // height. An anchor at (900, 1800), 120 wide, with a 300×200 popup gives (720,
                // 1600).
                int xOffSet = contentView.getMeasuredWidth();
                int yOffSet = contentView.getMeasuredHeight();
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                obj.popupWindow.setFocusable(true);
                obj.popupWindow.showAtLocation(view,Gravity.NO_GRAVITY,location[0] -xOffSet + view.getWidth(),location[1] - yOffSet);
            }

            @Override
            public void onViewClick(PopWindWrap obj, View view) {
                int id = view.getId();
                // The popup is closed before the chosen action runs.
                obj.dismiss();
                if(R.id.ll_globalsetting == id) {
                    // Same flow as the settings popup: confirming stores the setting, refreshes
                    // the tip and rebuilds the document.
                    new PdfExportSettingDialog(PdfViewActivity.this, PdfSettingHelper.getCurPdfSetting()).show(new PdfExportSettingDialog.IPdfSettingListener() {
                        @Override
                        public void onConfirm(PdfExportSetting pdfSetting) {
                            PdfViewActivity.this.pdfExportSetting = pdfSetting;
                            updateSettingTipUi();
                            updatePuzzleDocument();
                        }
                    });
                    obj.dismiss();
                }else if(R.id.ll_selectsetting == id) {
                    switchToSelectSettingMode(true);
                }else if(R.id.ll_compress == id) {
                    // The compression screen is opened for a result with
                    // REQUEST_PDFCOMPRESS_MODIFY, which onActivityResult checks before rebuilding.
                    ARouter.getInstance().build("/app/PdfImgCompressActivity").navigation(PdfViewActivity.this, ActivityRouterConstant.REQUEST_PDFCOMPRESS_MODIFY);
                }
            }
        });
    }
}
