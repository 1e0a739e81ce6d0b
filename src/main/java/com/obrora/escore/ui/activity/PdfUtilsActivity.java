package com.obrora.escore.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.obrora.escore.ActivityRouterConstant;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.GlobalSetting;
import com.obrora.escore.R;
import com.obrora.escore.databinding.ActivityPdfUtilsBinding;
import com.obrora.escore.model.pdf.PdfFileProcessor;
import com.obrora.escore.model.pdf.PdfUtils;
import com.obrora.escore.ui.CommonDocOperateViewHelper;
import com.obrora.escore.ui.dialog.AlertDialogWrap;
import com.obrora.escore.ui.export.PdfDataExportHandler;
import com.obrora.escore.ui.viewhelper.AsynWrapViewHelper;
import com.obrora.escore.utils.DoubleClickUtils;
import com.obrora.modbase.ComExeResult;
import com.obrora.modbase.CommonError;
import com.obrora.modbase.utils.FileUtil;
import com.obrora.modbase.utils.PathUtils;

import java.io.File;

/**
 * "PDF文件加密" of the document tools: pick a PDF (a protected one asks for its password first),
 * type the new opening password, and export writes an encrypted copy (PdfFileProcessor, user and
 * owner password the same) into the app cache, then offers to share it or save it. tv_copy puts the
 * password on the clipboard so it is not lost; tv_clear empties it.
 */
@Route(path = "/app/PdfUtilsActivity")
public class PdfUtilsActivity extends ESBaseActivity {
    static final int REQUEST_SELECT_PDF = ActivityRouterConstant.REQUEST_SELECT_PDF;
    ActivityPdfUtilsBinding pdfUtilsBinding;
    /**
     * The chosen file and the password that opens it ("" for an unprotected file).
     */
    String srcPdfFilepath = null;
    String srcPdfPwd = "";

    @Override
    public void onSetContentView() {
        pdfUtilsBinding = DataBindingUtil.setContentView(this, getLayoutID());
        pdfUtilsBinding.setOnClickListener(this::onViewClick);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_pdf_utils;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The back arrow is not bound by the layout.
        pdfUtilsBinding.ivBack.setOnClickListener(v -> finish());
        refreshUi();
    }

    void refreshUi() {
        if (TextUtils.isEmpty(srcPdfFilepath)) {
            pdfUtilsBinding.tvPdffilename.setText("");
        } else {
            pdfUtilsBinding.tvPdffilename.setText(FileUtil.getFileNameWithoutDir(srcPdfFilepath));
        }
    }

    void onViewClick(View view) {
        if (DoubleClickUtils.isDoubleClick(view)) {
            return;
        }
        int id = view.getId();
        if (R.id.tv_selectpdffile == id) {
            CommonDocOperateViewHelper.selectPdfFromSDCard(this, REQUEST_SELECT_PDF);
        } else if (R.id.tv_clear == id) {
            pdfUtilsBinding.etPwd.setText("");
        } else if (R.id.tv_copy == id) {
            String pwd = pdfUtilsBinding.etPwd.getText().toString();
            if (TextUtils.isEmpty(pwd)) {
                showShortToast("请先输入密码");
                return;
            }
            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboardManager != null) {
                clipboardManager.setPrimaryClip(ClipData.newPlainText("pdf password", pwd));
                showShortToast("密码已复制");
            }
        } else if (R.id.iv_dataexport == id) {
            startEncrypt();
        }
    }

    void startEncrypt() {
        if (TextUtils.isEmpty(srcPdfFilepath) || !FileUtil.isFileExist(srcPdfFilepath)) {
            showShortToast("请先选择PDF文件");
            return;
        }
        final String pwd = pdfUtilsBinding.etPwd.getText().toString();
        if (TextUtils.isEmpty(pwd)) {
            showShortToast("请输入密码");
            return;
        }
        final String srcFile = srcPdfFilepath;
        final String srcPwd = srcPdfPwd;
        // Each export goes to its own folder and keeps the original file name.
        File outDir = new File(GlobalSetting.getAppCachePath() + File.separator + GlobalSetting.timeStr());
        outDir.mkdirs();
        final String outPdfFilepath = outDir.getAbsolutePath() + File.separator + FileUtil.getFileNameWithoutDir(srcFile);
        new AsynWrapViewHelper(this, "加密中...") {
            ComExeResult<String> result;

            @Override
            public void run() {
                PdfFileProcessor.ProcessConfig config = new PdfFileProcessor.ProcessConfig(srcFile, outPdfFilepath)
                        .setSrcOpenPwd(srcPwd)
                        .setPwd(pwd, pwd);
                try {
                    result = new PdfFileProcessor().processSyn(config);
                } catch (RuntimeException e) {
                    result = new ComExeResult<>(new CommonError("加密失败"));
                }
            }

            @Override
            public void onUiThreadCallback() {
                if (result != null && result.isSuccess && FileUtil.isFileExist(outPdfFilepath)) {
                    showResultPdf(outPdfFilepath);
                } else {
                    FileUtil.removeFile(outPdfFilepath, null);
                    showShortToast(result == null ? "加密失败" : result.commonError.errorTips);
                }
            }
        };
    }

    void showResultPdf(final String pdfFilepath) {
        new AlertDialogWrap(this, R.layout.dialog_pdfmergeresult, new AlertDialogWrap.IAlertDialogConfigCallback() {
            @Override
            public void initView(AlertDialogWrap alertDialog, View dialogView) {
                dialogView.findViewById(R.id.tv_savetoablum).setOnClickListener(alertDialog);
                dialogView.findViewById(R.id.tv_share).setOnClickListener(alertDialog);
                dialogView.findViewById(R.id.iv_close).setOnClickListener(alertDialog);
                ((TextView) dialogView.findViewById(R.id.tv_pdfname)).setText(FileUtil.getFileNameWithoutDir(pdfFilepath));
            }

            @Override
            public void onViewClick(AlertDialogWrap alertDialog, View view) {
                alertDialog.dimiss();
                int id = view.getId();
                if (R.id.tv_share == id) {
                    PdfDataExportHandler.sharePdfFile(getBaseActivity(), pdfFilepath);
                } else if (R.id.tv_savetoablum == id) {
                    new AsynWrapViewHelper(getBaseActivity(), "") {
                        @Override
                        public void run() {
                            PdfDataExportHandler.savePdfFileToAlbum(getBaseActivity(), pdfFilepath);
                        }
                    };
                }
            }
        });
    }

    /**
     * A picked file is checked off the UI thread; a protected one is taken only with its password.
     */
    void onPdfPicked(final String pdfFileName) {
        new AsynWrapViewHelper(getBaseActivity(), "") {
            ComExeResult<String> result;

            @Override
            public void run() {
                result = PdfUtils.checkPdfFile(pdfFileName);
            }

            @Override
            public void onUiThreadCallback() {
                if (result == null) {
                    return;
                }
                if (result.isSuccess) {
                    srcPdfFilepath = pdfFileName;
                    srcPdfPwd = "";
                    refreshUi();
                } else if (result.commonError.errCode == 5) {
                    CommonDocOperateViewHelper.showPdfPwdInputDialog(getBaseActivity(), pdfFileName, new CommonDocOperateViewHelper.IPdfPwdInputCheck() {
                        @Override
                        public boolean onCheckPwd(String pdfPwd) {
                            if (PdfUtils.isPwdCorrect(pdfFileName, pdfPwd)) {
                                srcPdfFilepath = pdfFileName;
                                srcPdfPwd = pdfPwd;
                                refreshUi();
                                return true;
                            }
                            return false;
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                } else {
                    showShortToast(result.commonError.errorTips);
                }
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_SELECT_PDF && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            String pdfFileName = PathUtils.getPath(getBaseContext(), uri);
            if (TextUtils.isEmpty(pdfFileName)) {
                showShortToast("无法读取该文件");
            } else {
                onPdfPicked(pdfFileName);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
