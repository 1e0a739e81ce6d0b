/*
 * Checks whether an existing PDF needs a password and rewrites a PDF to a new file with iText,
 * optionally adding standard encryption. needPwd and isPwdCorrect open the file and decide only by
 * whether iText throws BadPasswordException. A ProcessConfig carries the source and target paths,
 * the source's open password and the new user and owner passwords. process runs the rewrite on a
 * background pool and reports through IPdfProcessListener on the UI thread. processSyn does the
 * same rewrite on the calling thread and returns a ComExeResult.
 */
package com.obrora.escore.model.pdf;

import android.text.TextUtils;

import com.itextpdf.kernel.crypto.BadPasswordException;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfReader;
import com.itextpdf.kernel.pdf.PdfWriter;
import com.itextpdf.kernel.pdf.ReaderProperties;
import com.itextpdf.kernel.pdf.WriterProperties;
import com.obrora.modbase.ComExeResult;
import com.obrora.modbase.CommonError;
import com.obrora.modbase.ModelHander;
import cn.torsavik.magiccameralib.utils.ThreadPollUtils;

import java.io.FileOutputStream;
import java.io.IOException;

public class PdfFileProcessor {
    //判断pdf文件是否需要密码
    public boolean needPwd(String pdfFilename){
        try{
            PdfReader pdfReader = new PdfReader(pdfFilename);
            PdfDocument pdfDocument = new PdfDocument(pdfReader);
        }catch (IOException e) {
            e.printStackTrace();
        } catch (BadPasswordException e){
            e.printStackTrace();
            return true;
        }

        return false;
    }

    /**
     * Opens the file with pwd as the reader password and returns false only when iText rejects it
     * with BadPasswordException; pwd must not be null, because getBytes is called on it directly.
     */
    public boolean isPwdCorrect(String pdfFilename, String pwd){
        try{
            // String.getBytes uses the platform default charset, so a non-ASCII password is
            // encoded that way before iText sees it.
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
    /**
     * Holds the settings for one rewrite. Setters return this so calls chain, for example new
     * ProcessConfig(src, dst).setSrcOpenPwd(p).setUserPwd(u), and the two paths are
     * package-private fields that process and processSyn read directly.
     */
    public static class ProcessConfig{

        String pdfFilename;
        String targetPdfFilename;
        public String userPassword;
        public String ownerPassword;
        public ProcessConfig(String pdfFilename, String target){
            this.pdfFilename = pdfFilename;
            targetPdfFilename = target;
        }

        /**
         * Password for opening the source; getSrcFilePwd turns null into an empty string so the
         * later getBytes call never throws.
         */
        String pdfOpenPwd;
        public ProcessConfig setSrcOpenPwd(String pdfOpenPwd){
            this.pdfOpenPwd = pdfOpenPwd;
            return this;
        }

        public String getSrcFilePwd(){
            if(TextUtils.isEmpty(pdfOpenPwd)){
                return "";
            }else{
                return pdfOpenPwd;
            }
        }
        public ProcessConfig setUserPwd(String pwd){
            userPassword = pwd;
            return this;
        }

        public ProcessConfig setOwnerPwd(String pwd) {
            ownerPassword = pwd;
            return this;
        }

        public ProcessConfig setPwd(String  userPwd, String ownerPwd){
            userPassword = userPwd;
            ownerPassword = ownerPwd;
            return this;
        }

        /**
         * A password counts only when it is non-null and non-empty, so setting an empty string is
         * the same as setting none.
         */
        public boolean hasUserPwd(){
            return userPassword != null && !userPassword.isEmpty();
        }

        public boolean hasOwnerPwd(){
            return ownerPassword != null && !ownerPassword.isEmpty();
        }

        /**
         * Either password alone is enough to switch on encryption in process and processSyn.
         */
        public boolean hasPwd(){
            return hasOwnerPwd() || hasUserPwd();
        }

        /**
         * Returns null instead of bytes when no user password is set, so setStandardEncryption
         * gets null for the missing one; e.g. after only setOwnerPwd("x") the user argument is
         * null and the owner argument holds the bytes of "x".
         */
        public byte[] getUserPwdByte(){
            if(hasUserPwd()){
                return userPassword.getBytes();
            }
            return null;
        }

        public byte[] getOwnerPwdByte(){
            if(hasOwnerPwd()){
                return ownerPassword.getBytes();
            }
            return null;
        }
    }

    /**
     * process delivers onSuccess or onFailed to the listener through ModelHander.runOnUiThread,
     * never on the worker thread.
     */
    public interface IPdfProcessListener {
        public void onSuccess();
        public void onFailed(CommonError err);
        public void onProgress(int index, int total);
    }

    /**
     * Returns at once; the rewrite runs on the pool and the listener hears the outcome later.
     */
    public void process(ProcessConfig config, IPdfProcessListener listener){
        ThreadPollUtils.executOnCacheThreadPool(new Runnable() {
            @Override
            public void run() {
                try{
                    // The source is opened with its stored password so an encrypted source can
                    // still be read and copied.
                    ReaderProperties readerProperties = new ReaderProperties().setPassword(config.getSrcFilePwd().getBytes());
                    PdfReader pdfReader = new PdfReader(config.pdfFilename, readerProperties);

                    WriterProperties writerProperties = new WriterProperties();
                    // Without either password the copy is written unencrypted; the permission and
                    // encryption-type arguments are the same constants used in processSyn and
                    // PdfGeneratorByIText7.
                    if(config.hasPwd()){
                        //setStandardEncryption（用户密码, 管理密码, 权限, 加密类型）
                        writerProperties.setStandardEncryption(config.getUserPwdByte(), config.getOwnerPwdByte(), 2052, 11);
                    }
                    PdfWriter pdfWriter = new PdfWriter( new FileOutputStream(config.targetPdfFilename), writerProperties);
                    // A PdfDocument built from both a reader and a writer copies the source into
                    // the writer, and close() finishes and writes out the target, so success is
                    // posted only after close returns.
                    PdfDocument pdfDocument = new PdfDocument(pdfReader,pdfWriter);
                    pdfDocument.close();

                    ModelHander.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuccess();
                        }
                    });
                }catch (IOException e) {
                    // Any IOException, from reading the source or creating the target stream,
                    // becomes the same generic failure message for the listener.
                    e.printStackTrace();
                    ModelHander.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            listener.onFailed(new CommonError("加密失败"));
                        }
                    });
                }
            }
        });
    }

    /**
     * Same rewrite as process but blocking on the caller's thread: success returns the
     * string-valued result, and an IOException returns one holding a CommonError.
     */
    public ComExeResult<String> processSyn(ProcessConfig config){

        try{
            ReaderProperties readerProperties = new ReaderProperties().setPassword(config.getSrcFilePwd().getBytes());
            PdfReader pdfReader = new PdfReader(config.pdfFilename, readerProperties);
            WriterProperties writerProperties = new WriterProperties();
            if(config.hasPwd()){
                writerProperties.setStandardEncryption(config.getUserPwdByte(), config.getOwnerPwdByte(), 2052, 11);
            }
            PdfWriter pdfWriter = new PdfWriter( new FileOutputStream(config.targetPdfFilename), writerProperties);
            PdfDocument pdfDocument = new PdfDocument(pdfReader,pdfWriter);
            pdfDocument.close();
        }catch (IOException e) {
            e.printStackTrace();
            return new ComExeResult<>(new CommonError("加密失败"));
        }

        return new ComExeResult<>("");
    }


}
