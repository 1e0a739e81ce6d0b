/*
 * Converts a PDF into one JPEG per page and builds an image set from them. The constructor creates
 * a convertor that reports back to this object; callers set the password and listener, call
 * openPdfFile, then startConvert. The convertor calls onConvertStart, which sizes the page-path
 * array, then calls onPage2ImgConverted from worker threads. Each page is saved and then counted
 * under a lock, and the page that completes the count builds the set entity. Listener callbacks
 * are posted to the UI thread.
 */
package com.obrora.escore.model.img;

import android.graphics.Bitmap;
import android.util.Size;

import com.obrora.escore.GlobalSetting;
import com.obrora.escore.model.Bean.ImgSetEntity;
import com.obrora.escore.model.NamedMgr;
import com.obrora.escore.model.pdf.ConvertResultObserver;
import com.obrora.escore.model.pdf.Pdf2ImageConvertor;
import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.modbase.ModelHander;
import com.obrora.modbase.utils.FileUtil;
import com.obrora.modbase.utils.MutableTriple;

import java.util.Arrays;

/*
把pdf转换成多张jpg图片,构建成一个图片集
 */

public class Pdf2ImgSet extends ConvertResultObserver {
    String pdfFilename;

    /**
     * Saved JPEG paths indexed by page number minus one, so the set keeps PDF page order even when
     * workers finish pages out of order.
     */
    String [] imgSetItemfiles;
    /**
     * Called without a null check, so it must be set before conversion starts.
     */
    IPdf2ImgSetListener listener;
    ImgSetEntity imgSetEntity;
    MutableTriple<String ,String ,Size>[] resultImgArray;
    public interface IPdf2ImgSetListener{
        void onConvertStart();
        void onConvertProgress(int curpage,int totalpage);
        void onConvertComplete(ImgSetEntity entity);

        void onConvertFailed(int resultCode);
    }

    public Pdf2ImgSet(String f){
        pdfFilename=f;
        setPdf2ImageConvertor(Pdf2ImageConvertor.getConvertorInstance(pdfFilename,this));
    }

    public void setPassword(String pwd){
        convertor.setPassword(pwd);
    }

    public Pdf2ImgSet setListener(IPdf2ImgSetListener l){
        listener=l;
        return this;
    }

    public int openPdfFile(){
        return convertor.openPdfFile();
    }

    /**
     * Strips the directory and extension, then tries the suffixes (1), (2) and so on until ImgMgr
     * reports the name free; for /x/score.pdf with score and score(1) taken it returns score(2).
     */
    String getImgSetNameFromPdf(){
        String defImgSetName= FileUtil.getFileNameWithoutExtension(FileUtil.getFileNameWithoutDir(pdfFilename));
        if(!ImgMgr.getInstance().isNameExist(defImgSetName)){
            return defImgSetName;
        }
        else{
            for (int i=1;true;i++){
                String usename=defImgSetName+"("+i +")";
                if(!ImgMgr.getInstance().isNameExist(usename)){
                    return usename;
                }
            }
        }
    }

    @Override
    protected void onConvertStart() {
        imgSetItemfiles=new String[convertor.getPdfPageCount()];
        ModelHander.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listener.onConvertStart();
            }
        });
    }

    public int convertedPageCount=0;


    /**
     * Saves synchronously because the worker reuses the same bitmap for its next page once this
     * returns.
     */
    boolean addBitmapToImgSet(Bitmap bitmap, int pagenum) {
        String wfilePath=GlobalSetting.getImgPath() + NamedMgr.getInstance().newJpgFileName();
        imgSetItemfiles[pagenum-1]=wfilePath;
        ESBitmapUtils.saveBitmap(bitmap, wfilePath, 70);
        return true;
    }



    @Override
    protected void onPage2ImgConverted(Bitmap bitmap, int pagenum) {
        // Saved before counting, so when the count reaches the total every slot of the array is
        // filled.
        addBitmapToImgSet(bitmap,pagenum);
        synchronized (this){
            convertedPageCount++;
            if(convertedPageCount==convertor.getPdfPageCount()){
                // Runs on the worker thread while holding the lock and before the final runnable
                // is posted, so imgSetEntity is set when onConvertComplete reads it.
                saveImgSet();
            }
            final int donePages=convertedPageCount;
            final int totalPages=convertor.getPdfPageCount();
            ModelHander.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Runs later on the UI thread and uses the count taken under the lock, so
                    // completion is reported only by the runnable posted for the last page.
                    if(donePages==totalPages){
                        listener.onConvertComplete(imgSetEntity);
                    }
                    else{
                        listener.onConvertProgress(donePages,totalPages);
                    }
                }
            });
        }

    }

    void saveImgSet(){
        imgSetEntity= ImgSetHelper.newImgSet(getImgSetNameFromPdf(), Arrays.asList(imgSetItemfiles),
                true);
    }


    /**
     * Nothing here deletes pages already saved, and no set entity is built.
     */
    @Override
    protected void onConvertFailed(int resultCode) {
        ModelHander.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listener.onConvertFailed(resultCode);
            }
        });
    }

}
