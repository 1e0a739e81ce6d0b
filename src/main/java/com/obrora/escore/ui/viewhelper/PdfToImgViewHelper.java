/*
 * Guides a PDF import from a file check, through an optional password prompt, to page-image
 * conversion and then into the album import of a document. startImportPdfToDoc builds a Pdf2Img
 * and passes its convertor to startImportCheck. That method opens the file and calls
 * onCheckSuccess only once the open returns 0, either at once or after a password is accepted. The
 * shared isPdfImporing flag turns away a second import while one is running. It is cleared when
 * the file is rejected, when the password prompt is cancelled, or when the conversion finishes or
 * fails.
 */
package com.obrora.escore.ui.viewhelper;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obrora.escore.GlobalSetting;
import com.obrora.escore.R;
import com.obrora.escore.model.DocDetectHelper;
import com.obrora.escore.model.DocItemHelper;
import com.obrora.escore.model.pdf.Pdf2ImageConvertor;
import com.obrora.escore.model.pdf.Pdf2Img;
import com.obrora.escore.model.pdf.PdfUtils;
import com.obrora.escore.model.useranalysis.UserActionReport;
import com.obrora.escore.ui.CommonDocOperateViewHelper;
import com.obrora.escore.ui.SoftInputHelper;
import com.obrora.escore.utils.AlbumImportUtils;
import com.obrora.modbase.BaseActivity;
import com.obrora.modbase.BaseApplication;
import com.obrora.modbase.ComExeResult;
import com.obrora.modbase.CommonError;
import com.obrora.modbase.IComExeResultListener;
import com.obrora.modbase.IProgressTask1Listener;
import com.obrora.modbase.LanMgr;
import com.obrora.modbase.utils.FileUtil;
import com.obrora.modbase.utils.ToastUtil;
import com.obrora.pscannerlib.ImageFilterProcessor;

import java.util.List;

public class PdfToImgViewHelper {
    public interface IPdfCheckListener {
        void onCheckSuccess();
    }

    /**
     * Shared by every import started from this class. It is volatile, so a value written on one
     * thread is seen by readers on others. It is set at the start of startImportCheck and stays
     * true through the password prompt and the conversion.
     */
    static volatile boolean isPdfImporing = false;

    public static boolean isPdfImporting() {
        return isPdfImporing;
    }

    /**
     * A notice with a single button that only dismisses the dialog. Callers reset any import state
     * themselves before or after calling it.
     */
    static void showImportFailedDialog(Activity activity, String content) {
        View dialogView = View.inflate(activity, R.layout.dialog_fileimport_failed, null);
        AlertDialog msgdialog = new AlertDialog.Builder(activity).setView(dialogView).create();
        TextView tvContent = dialogView.findViewById(R.id.tv_msgcontent);
        tvContent.setText(content);
        dialogView.findViewById(R.id.tv_iknow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                msgdialog.dismiss();
            }
        });
        msgdialog.show();
    }

    /**
     * The dialog cannot be cancelled by tapping outside it. It closes only when
     * pwdCheck.onCheckPwd returns true, or when the user taps cancel, which calls
     * pwdCheck.onCancel first. The file name is shown without its directory.
     */
    public static void showPdfPwdInputDialog(Activity activity, String filePath, CommonDocOperateViewHelper.IPdfPwdInputCheck pwdCheck) {
        View dialogView = View.inflate(activity, R.layout.dialog_pdfpwdinput, null);
        AlertDialog pwdInputDialog = new AlertDialog.Builder(activity).setView(dialogView).create();
        pwdInputDialog.setCancelable(false);
        EditText etPwdInput = dialogView.findViewById(R.id.et_pwd);
        TextView tvFilename = dialogView.findViewById(R.id.tv_filename);
        tvFilename.setText(FileUtil.getFileNameWithoutDir(filePath));
        dialogView.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String pwdText = etPwdInput.getText().toString();
                // An empty entry shows a hint but still falls through to the password check below.
                if (pwdText.isEmpty()) {
                    ToastUtil.showToast(BaseApplication.getInstance(), LanMgr.getString(R.string.inputpwdplease));
                }
                // A wrong password leaves the dialog open so the user can try again.
                if (pwdCheck.onCheckPwd(pwdText)) {
                    pwdInputDialog.dismiss();
                } else {
                    ToastUtil.showToast(BaseApplication.getInstance(), LanMgr.getString(R.string.pwdnotcorrect_needreinput));
                }
            }
        });
        dialogView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pwdCheck.onCancel();
                pwdInputDialog.dismiss();
            }
        });
        pwdInputDialog.show();
        // Opens the soft keyboard on the password field once the dialog has been shown.
        SoftInputHelper.lanuchSoftInput(activity, etPwdInput, true);
    }

    /**
     * listener.onCheckSuccess runs only when the convertor opens the file with result 0, either
     * directly or after a password is accepted. Any other open result clears the flag and asks the
     * user, by toast, to check the file.
     */
    public static void startImportCheck(BaseActivity activity, String filePath, Pdf2ImageConvertor pdf2ImgConvertor, IPdfCheckListener listener) {
        if (isPdfImporting()) {
            ToastUtil.showToast(activity, LanMgr.getString(R.string.importing_pleaseretry));
            return;
        }
        // The flag is claimed before any check. A second tap during the password dialog or the
        // conversion is then stopped at the isPdfImporting test above.
        isPdfImporing = true;
        if (!PdfUtils.isPdfFile(filePath)) {
            PdfToImgViewHelper.showImportFailedDialog(activity, LanMgr.getString(R.string.pdfimportformaterrortips));
            isPdfImporing = false;
            return;
        }
        // Example: openRet 0 goes straight to onCheckSuccess, 4 opens the password dialog, and any
        // other value, such as 1, clears the flag and shows a toast.
        int openRet = pdf2ImgConvertor.openPdfFile();
        // 4: the pdf needs a password
        if (openRet == 4) {
            PdfToImgViewHelper.showPdfPwdInputDialog(activity, filePath, new CommonDocOperateViewHelper.IPdfPwdInputCheck() {
                @Override
                public boolean onCheckPwd(String pwd) {
                    pdf2ImgConvertor.setPassword(pwd);
                    if (pdf2ImgConvertor.openPdfFile() == 0) {
                        listener.onCheckSuccess();
                        return true;
                    }
                    return false;
                }

                @Override
                public void onCancel() {
                    // Cancelling is the only way out of the password prompt without importing, so
                    // it has to release the import flag.
                    isPdfImporing = false;
                }
            });
            // Records that the user was asked for a PDF password.
            UserActionReport.getInstance().reportEvent(UserActionReport.CUSTOMEVENT.CT_CommonPdfImportPwdInput);
            return;
        }
        if (openRet != 0) {
            isPdfImporing = false;
            ToastUtil.showToast(activity, LanMgr.getString(R.string.checkpdfvalidplease));
            return;
        }
        listener.onCheckSuccess();
    }

    /**
     * Converts the PDF pages into images under the original-picture path, then imports them into
     * the document as a task with the normal filter. Whether pages are added at the front follows
     * docItemHelper. The listener gets an empty-string success after the album import ends, or the
     * CommonError if the conversion fails.
     */
    public static void startImportPdfToDoc(BaseActivity baseActivity, String filePath, DocItemHelper docItemHelper, IComExeResultListener<String> listener) {
        Pdf2Img pdf2Img = new Pdf2Img(filePath, GlobalSetting.getOriginalPicPath());
        PdfToImgViewHelper.startImportCheck(baseActivity, filePath,
                pdf2Img.getConvertor(),
                new IPdfCheckListener() {
                    @Override
                    public void onCheckSuccess() {
                        // The progress dialog is created only after the check passes, so a
                        // rejected or cancelled file never shows it.
                        CommonDocOperateViewHelper.PdfImportProgressDialog progressDialog =
                                new CommonDocOperateViewHelper.PdfImportProgressDialog(baseActivity);
                        progressDialog.show();
                        pdf2Img.setListener(new IProgressTask1Listener() {
                            @Override
                            public void onProgress(int nowDone, int total) {
                                progressDialog.updateProgress(nowDone, total);
                            }

                            @Override
                            public void onFinished(Object result) {
                                // The flag is cleared before the album import starts, so a new PDF
                                // import is accepted while these images are still being added.
                                PdfToImgViewHelper.isPdfImporing = false;
                                progressDialog.dimiss();
                                // The conversion result is read as the list of generated page
                                // image paths.
                                List<String> picFiles = (List<String>) result;
                                if (!picFiles.isEmpty()) {
                                    AlbumImportUtils.showImportProgressDialog(baseActivity,
                                            picFiles,
                                            new DocDetectHelper.DocTaskConfig(false, ImageFilterProcessor.FilterType.FT_NORMAL)
                                                    .setIsAddFront(docItemHelper.getIsAddFront()),
                                            new AlbumImportUtils.IAlbumImportListener() {
                                                @Override
                                                public void onImportOver() {
                                                    listener.onResult(new ComExeResult<String>(""));
                                                }
                                            });
                                }

                            }

                            @Override
                            public void onFailed(CommonError commonError) {
                                PdfToImgViewHelper.isPdfImporing = false;
                                progressDialog.dimiss();
                                // The conversion error is passed on unchanged, after the flag is
                                // cleared and the dialog is closed.
                                listener.onResult(new ComExeResult<String>(commonError));
                            }
                        }).startConvert();
                    }
                });
    }
}
