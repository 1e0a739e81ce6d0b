/*
 * Shows the current credential entity's newly captured pictures laid out as one puzzle page, and
 * lets the user add or clear a text watermark, share or save the page as a PDF, open the editor,
 * or keep the entity. onCreate builds a PuzzleDocument from the entity's new picture items and the
 * credential type's layout, then hands it to a canvas inside the scroll view; every PDF export
 * reads that same document. Coming back from the editor with a modified flag rebuilds the document
 * from the pictures. Confirming saves the entity under the credentials label, while backing out,
 * once confirmed in a dialog, clears its new pictures.
 */
package com.obrora.escore.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrora.escore.ActivityRouterConstant;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.FileSaveHelper;
import com.obrora.escore.GlobalSetting;
import com.obrora.escore.R;
import com.obrora.escore.application.EnvModuleMgr;
import com.obrora.escore.databinding.ActivityPuzzlePreviewBinding;
import com.obrora.escore.iview.IPuzzleDocView;
import com.obrora.escore.model.Bean.DocExtendData;
import com.obrora.escore.model.DocItemHelper;
import com.obrora.escore.model.credentials.CredentialsEntityMgr;
import com.obrora.escore.model.credentials.CredentialsMgr;
import com.obrora.escore.model.esdoc.ESDocLabelMgr;
import com.obrora.escore.model.esdoc.GlobalDocListViewMgr;
import com.obrora.escore.model.puzzle.PdfConfig;
import com.obrora.escore.model.puzzle.PuzzleDocument;
import com.obrora.escore.model.puzzle.PuzzleFileGeneratorMgr;
import com.obrora.escore.model.puzzle.PuzzleLayoutMgr;
import com.obrora.escore.presenter.PuzzleDocPresenter;
import com.obrora.escore.ui.CommonDialogHelper;
import com.obrora.escore.ui.MainTabMgr;
import com.obrora.escore.ui.StorageFileChangeHelper;
import com.obrora.escore.ui.bean.ActivityFinishEvent;
import com.obrora.escore.ui.dialog.ESProgressDialog;
import com.obrora.escore.ui.dialog.OnWordInputCallback;
import com.obrora.escore.ui.dialog.RTTextInputDialog;
import com.obrora.escore.ui.share.ESDocShareHelper;
import com.obrora.escore.ui.share.PdfShareHelper;
import com.obrora.escore.utils.DirUtils;
import com.obrora.escore.utils.DoubleClickUtils;
import com.obrora.escore.widget.puzzle.PuzzleEditCanvasView;
import com.obrora.modbase.BaseApplication;
import com.obrora.modbase.CommonError;
import com.obrora.modbase.LanMgr;
import com.obrora.modbase.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/app/PuzzlePreviewActivity")
public class PuzzlePreviewActivity extends ESBaseActivity implements IPuzzleDocView, OnWordInputCallback {
    ActivityPuzzlePreviewBinding previewBinding ;
    PuzzleDocPresenter presenter ;
    DocItemHelper docItemEntityHelper;
    /**
     * Read from the intent in onCreate; its name is shown as the title, and its puzzleLayout picks
     * both the on-screen layout and the PDF generator.
     */
    CredentialsMgr.CredentialsType credentialsType;
    /**
     * Rebuilt from the current pictures in onCreate and after a modifying edit; exports and
     * watermark checks read whichever instance is current.
     */
    PuzzleDocument puzzleDocument;
    PuzzleEditCanvasView editCanvasView;
    /**
     * Fixed at A4 and passed to both document builds, so a rebuilt page keeps the same size.
     */
    PuzzleDocument.EPageSize pageSize = PuzzleDocument.EPageSize.EPS_A4;
    /**
     * Single click handler wired through data binding in onSetContentView; a repeated tap caught
     * by DoubleClickUtils is dropped before any branch runs.
     */
    void onViewClick(View v) {
        int id = v.getId();
        if(DoubleClickUtils.isDoubleClick(v)){
            return;
        }
        // The watermark button toggles. With no watermark it opens the text dialog, and the text
        // is applied later in onInputSure; otherwise it sets an empty watermark text. The label is
        // refreshed right away and again once input is confirmed.
        if(id == R.id.tv_watermark) {
            if(puzzleDocument.getTextWaterMark() == null) {
                showInputDialog("", true);
            }else {
                editCanvasView.setTextWaterMark("");
            }
            updateWaterMarkStatus();
        }else if(id == R.id.tv_pdfshare) {
            // PDF share hands the entity, document and layout to PdfShareHelper, which does the
            // generation itself.
            PdfShareHelper.pdfGenerateAndShare(this, docItemEntityHelper.getItemEntity(), puzzleDocument, credentialsType.puzzleLayout);
        }else if(id == R.id.tv_mailshare) {
            // Mail share goes ahead only once the mail check calls onShowTodo; it then renders a
            // PDF into the app cache and sends the resulting path along with the entity wrapped as
            // a list item.
            ESDocShareHelper.checkAndSetMail(this, new ESDocShareHelper.IMailCheckToShow() {
                @Override
                public void onShowTodo() {
                    pdfGenerate(new PuzzleFileGeneratorMgr.IPuzzleFileGeneratorListener() {
                        @Override
                        public void onSuccess(String t) {
                            GlobalDocListViewMgr.GlobalViewItem item = new GlobalDocListViewMgr.GlobalViewItem(docItemEntityHelper.getItemEntity());
                            ESDocShareHelper.shareToMySelfEmail(PuzzlePreviewActivity.this, item,  t);
                        }

                        @Override
                        public void onFailed(CommonError e) {
                            showToast(e.errorTips);
                        }

                        @Override
                        public void onProgress(int progress, int total) {

                        }
                    });

                }
            });

        }else if(id == R.id.tv_edit) {
            // The editor's answer comes back through onActivityResult under
            // REQUEST_EDITPUZZLE_DOC.
            ARouter.getInstance().build("/app/PuzzlePreviewEditActivity")
                    .navigation(this, ActivityRouterConstant.REQUEST_EDITPUZZLE_DOC);
        } else if(id == R.id.tv_ok) {
            // Tags the entity with the credential type before saving it under the credentials
            // label, then posts a finish event naming this route, switches the main tab to
            // credentials and closes.
            DocExtendData docExtendData = new DocExtendData();
            docExtendData.type = credentialsType;
            docItemEntityHelper.setExtendData(docExtendData);
            docItemEntityHelper.save(ESDocLabelMgr.credentialsLable);
            EventBus.getDefault().post(new ActivityFinishEvent("/app/PuzzlePreviewActivity"));
            MainTabMgr.setCurTablType(MainTabMgr.credentialTab);
            finish();
        } else if(id == R.id.tv_savelocal) {
            // The file is named after the current time inside the documents directory. On success
            // the path goes to StorageFileChangeHelper and a toast shows the directory; on failure
            // nothing is done here beyond the progress dialog closing.
            String path = FileSaveHelper.getDocumentsDir() +  GlobalSetting.timeStr() + ".pdf";
            pdfGenerateByFilename(path, new PuzzleFileGeneratorMgr.IPuzzleFileGeneratorListener(){
                @Override
                public void onSuccess(String t) {
                    StorageFileChangeHelper.notifySys(BaseApplication.getInstance(),t);
                    ToastUtil.showToast(BaseApplication.getInstance(), LanMgr.getString(R.string.hassaveto)+":" +
                            DirUtils.getDirNameWithSdcard(t));
                }
                @Override
                public void onFailed(CommonError e) {
                }

                @Override
                public void onProgress(int progress, int total) {

                }
            });
        }
    }

    /**
     * Shows a progress dialog and generates the PDF at the given path, using a generator built
     * from a PdfConfig and the layout. Progress is forwarded to the dialog, and the dialog is
     * closed before success or failure is passed on to the caller's listener.
     */
    void pdfGenerateByFilename(String path, PuzzleFileGeneratorMgr.IPuzzleFileGeneratorListener listener) {
        ESProgressDialog dialog = new ESProgressDialog(this, LanMgr.getString(R.string.pdfdocumentgenerating));
        dialog.show();
        PuzzleFileGeneratorMgr.getInst().generateFile(puzzleDocument, PuzzleFileGeneratorMgr.getGenerator(new PdfConfig(path), credentialsType.puzzleLayout), new PuzzleFileGeneratorMgr.IPuzzleFileGeneratorListener() {
                    @Override
                    public void onSuccess(String t) {
                        dialog.saveDismiss();
                        listener.onSuccess(t);
                    }
                    @Override
                    public void onProgress(int progress, int total) {
                       dialog.updateProgress(progress, total);
                    }

                    @Override
                    public void onFailed(CommonError e) {
                        dialog.dismiss();
                        listener.onFailed(e);
                    }
                });
    }
    /**
     * Same flow as pdfGenerateByFilename, but the file goes to the app cache under a timestamp
     * name and the generator is built from the bare path; the mail share uses it.
     */
    void pdfGenerate(PuzzleFileGeneratorMgr.IPuzzleFileGeneratorListener listener) {
        String path = GlobalSetting.getAppCachePath() + GlobalSetting.timeStr() + ".pdf";
        ESProgressDialog dialog = new ESProgressDialog(this, LanMgr.getString(R.string.documentgenerating));
        dialog.show();
        PuzzleFileGeneratorMgr.getInst().generateFile(puzzleDocument, PuzzleFileGeneratorMgr.getGenerator(path, credentialsType.puzzleLayout), new PuzzleFileGeneratorMgr.IPuzzleFileGeneratorListener() {
            @Override
            public void onSuccess(String t) {
                dialog.saveDismiss();
                listener.onSuccess(t);
            }
            @Override
            public void onProgress(int progress, int total) {
                dialog.updateProgress(progress, total);
            }

            @Override
            public void onFailed(CommonError e) {
                dialog.saveDismiss();
                listener.onFailed(e);
            }
        });
    }

    @Override
    public void onSetContentView() {
        // previewBinding is assigned here and must already exist when onCreate reads it after
        // super.onCreate.
        previewBinding = DataBindingUtil.setContentView(this, getLayoutID());
        previewBinding.setOnViewClicker(this::onViewClick);
    }

    boolean addTextShowInput = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The credential type arrives as a serializable extra under CREDENTIALS_TYPE_KEY.
        credentialsType  = (CredentialsMgr.CredentialsType) getIntent().getSerializableExtra("CREDENTIALS_TYPE_KEY");
        // Without a current entity holding at least one new picture, or without a credential type,
        // there is nothing to preview, so the activity logs and closes before setting any other
        // field.
        if(CredentialsEntityMgr.getInstance().getCurEntity() == null || CredentialsEntityMgr.getInstance().getCurEntity().newDocPicItemCount() == 0 || credentialsType ==null) {
            EnvModuleMgr.logError(TAG, "invalid credential entity");
            finish();
            return ;
        }
        docItemEntityHelper = CredentialsEntityMgr.getInstance().getCurEntity();
        previewBinding.tvAppname.setText(credentialsType.name);
        // The canvas is created in code, set disabled, and linked both ways with the psvPuzzle
        // scroll view.
        editCanvasView = new PuzzleEditCanvasView(this);
        editCanvasView.setDisable(true);
        presenter = new PuzzleDocPresenter(this);
        // The presenter turns the new picture items into images, and the layout manager arranges
        // them on the A4 page using the credential type's layout.
        puzzleDocument = PuzzleLayoutMgr.getInst().getDocument(pageSize, presenter.getImgList(docItemEntityHelper.getNewDocPicItems()), credentialsType.puzzleLayout);
        previewBinding.psvPuzzle.addView(editCanvasView);
        editCanvasView.setPuzzleDocument(puzzleDocument);
        editCanvasView.setMyScrollView(previewBinding.psvPuzzle);
        previewBinding.psvPuzzle.setEditCanvasView(editCanvasView);
        previewBinding.tvPagenum.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_puzzle_preview;
    }

    /**
     * Watermark state is decided only by null: the label offers adding when the text is null and
     * removing otherwise.
     */
    void updateWaterMarkStatus() {
        if(puzzleDocument.getTextWaterMark() == null) {
            previewBinding.tvWatermark.setText(LanMgr.getString(R.string.addwatermark));
        }else {
            previewBinding.tvWatermark.setText(LanMgr.getString(R.string.removewatermark));
        }
    }

    private RTTextInputDialog mWordInputDialog;
    /**
     * The dialog is created once, made non-cancelable so back presses and outside taps do not
     * dismiss it, and reused with a fresh default text on each call.
     */
    private void showInputDialog(String defaultValue, boolean bAddWaterMark) {
        if (null == mWordInputDialog) {
            mWordInputDialog = new RTTextInputDialog(this);
            mWordInputDialog.setOnWordInputCallback(this);
            mWordInputDialog.setCancelable(false);
        }
        this.addTextShowInput = bAddWaterMark;
        mWordInputDialog.setDefaultText(defaultValue);
        mWordInputDialog.show();
    }

    @Override
    public void onInputSure(String text) {
        editCanvasView.setTextWaterMark(text);
        updateWaterMarkStatus();
    }

    /**
     * Cancelling leaves the document and label unchanged.
     */
    @Override
    public void onInputCancel() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // getBooleanExtra is reached only for RESULT_OK, which the editor sends together with an
        // Intent; without the modified flag the current document is kept. The document is rebuilt
        // because edits change the pictures it was laid out from.
        if(requestCode == ActivityRouterConstant.REQUEST_EDITPUZZLE_DOC && resultCode == RESULT_OK && data.getBooleanExtra("HASMODIFIED_KEY", false)) {
            puzzleDocument = PuzzleLayoutMgr.getInst().getDocument(pageSize, presenter.getImgList(docItemEntityHelper.getNewDocPicItems()), credentialsType.puzzleLayout);
            editCanvasView.setPuzzleDocument(puzzleDocument);
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not close directly. Only confirming the discard dialog clears the entity's new
        // pictures and finishes; dismissing it keeps the preview open.
        CommonDialogHelper.discardComfirmDialog(this, LanMgr.getString(R.string.multipagemode_discardtips),
                new CommonDialogHelper.IDialogListener() {
                    @Override
                    public void onComfirm() {
                        docItemEntityHelper.clearNewDocPicItem();
                    finish();
                    }
                });
    }
}
