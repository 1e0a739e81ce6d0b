/*
 * Static checks that a path names a readable PDF. isPdfFile looks only at the name suffix and
 * whether the file exists, and isPwdCorrect opens the file with iText using a given password.
 * checkPdfFile builds on isPdfFile, then opens the file with Pdfium and sorts each kind of failure
 * into a coded CommonError result.
 */
package com.obrora.escore.model.pdf;

import android.os.ParcelFileDescriptor;

import com.itextpdf.kernel.crypto.BadPasswordException;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfReader;
import com.itextpdf.kernel.pdf.ReaderProperties;
import com.obrora.escore.application.EnvModuleMgr;
import com.obrora.modbase.BaseApplication;
import com.obrora.modbase.ComExeResult;
import com.obrora.modbase.CommonError;
import com.obrora.modbase.utils.FileUtil;
import com.shockwave.pdfium.PdfPasswordException;
import com.shockwave.pdfium.PdfiumCore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class PdfUtils {
    static final String TAG = "PdfUtils";
    //判断pdf文件是否ok
    public static boolean isPdfFile(String filename) {
        if (filename == null) {
            EnvModuleMgr.logError(TAG, "filename == null");
            return false;
        }

        if (!filename.toLowerCase().endsWith(".pdf")) {
            EnvModuleMgr.logError(TAG, "filename is not ends with .pdf filename = " + filename);
            return false;
        }
        if (!FileUtil.isFileExist(filename)) {
            EnvModuleMgr.logError(TAG, "pdf file is not exist");
            return false;
        }
        return true;
    }


    /**
     * Static form of PdfFileProcessor.isPwdCorrect: only a BadPasswordException gives false.
     */
    public static boolean isPwdCorrect(String pdfFilename, String pwd){
        try{
            ReaderProperties readerProperties = new ReaderProperties().setPassword(pwd.getBytes());
            PdfReader pdfReader = new PdfReader(pdfFilename, readerProperties);
            PdfDocument pdfDocument = new PdfDocument(pdfReader);
        }catch (IOException e) {
            e.printStackTrace();
        } catch (BadPasswordException e){
            e.printStackTrace();
            return false;
        }

        return true;
    }
    //检查pdf文件是否ok
    public static ComExeResult<String> checkPdfFile(String pdfFilename) {
        if (!PdfUtils.isPdfFile(pdfFilename)) {
            //格式错误，请选择pdf格式文件.
            return new ComExeResult<>(new CommonError(2, "格式错误，请选择pdf格式文件."));
        }

        File pdfFile = new File(pdfFilename);
        // Reached only after isPdfFile passed, so code 1 here means the file was removed in
        // between.
        if (!pdfFile.exists()) {
            return new ComExeResult<>(new CommonError(1, "些文件已不存在了"));
        }

        PdfiumCore pdfiumCore = new PdfiumCore(BaseApplication.getInstance());
        try {
            // The document is opened read-only and closed straight away, only to see whether
            // Pdfium throws. FileNotFoundException must stay above the IOException catch, since it
            // is a subclass and would otherwise be reported as a damaged file.
            pdfiumCore.closeDocument(pdfiumCore.newDocument(ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY)));
        } catch (FileNotFoundException e) {
            return new ComExeResult<>(new CommonError(1, "些文件已不存在了"));
        } catch (PdfPasswordException passwordException) {
            return new ComExeResult<>(new CommonError(5, "些文件需要密码"));
        } catch (BadPasswordException passwordException) {
            return new ComExeResult<>(new CommonError(5, "些文件需要密码"));
        } catch (IOException e) {
            e.printStackTrace();
            return new ComExeResult<>(new CommonError(3, "此文件非PDF文件或已损坏"));
        }
        return new ComExeResult<>("");
    }
}
