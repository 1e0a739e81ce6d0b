/*
 * Converts a PDF into one JPEG per page in the app cache and hands the list of files to a progress
 * listener. After openPdfFile and startConvert, onConvertStart sizes the path array. Each page
 * arriving from a worker thread is saved and then counted under a lock. Non-final pages report
 * progress, and the final one moves all files into the target directory under new names unless
 * that directory is the cache itself.
 */
package com.obrora.escore.model.pdf;

import android.graphics.Bitmap;

import com.obrora.escore.GlobalSetting;
import com.obrora.escore.R;
import com.obrora.escore.model.NamedMgr;
import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.escore.utils.FileUtils;
import com.obrora.modbase.CommonError;
import com.obrora.modbase.IProgressTask1Listener;
import com.obrora.modbase.IProgressTask1ListenerWrap;
import com.obrora.modbase.LanMgr;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/*
把pdf转换成多张jpg图片，并移动到指定文件夹
 */

public class Pdf2Img extends ConvertResultObserver {
    String pdfFilename;

    String [] imgSetItemfiles;
    /**
     * Dereferenced without a null check, so setListener must be called before conversion.
     */
    IProgressTask1ListenerWrap listener;
    public int convertedPageCount=0;
    /**
     * Joined to new file names by plain string concatenation, with no separator added.
     */
    String targetRootDir;

    public Pdf2Img(String pdfFile,String targetDir){
        targetRootDir=targetDir;
        pdfFilename=pdfFile;
        setPdf2ImageConvertor(Pdf2ImageConvertor.getConvertorInstance(pdfFilename,this));
    }

    public void setPassword(String pwd){
        convertor.setPassword(pwd);
    }

    public Pdf2Img setListener(IProgressTask1Listener l){
        listener=new IProgressTask1ListenerWrap(l);
        return this;
    }

    public int openPdfFile(){
        return convertor.openPdfFile();
    }

    @Override
    protected void onConvertStart() {
        // Only allocates one path slot per page; no start callback reaches the listener.
        imgSetItemfiles=new String[convertor.getPdfPageCount()];
    }




    boolean addBitmapToImgSet(Bitmap bitmap, int pagenum) {
        String wfilePath=GlobalSetting.getAppCachePath() + NamedMgr.getInstance().newJpgFileName();
        imgSetItemfiles[pagenum-1]=wfilePath;
        ESBitmapUtils.saveBitmap(bitmap, wfilePath, 50);
        return true;
    }

    @Override
    protected void onPage2ImgConverted(Bitmap bitmap, int pagenum) {
        addBitmapToImgSet(bitmap,pagenum);
        synchronized (this){
            convertedPageCount++;
            if(convertedPageCount==convertor.getPdfPageCount()){
                //转换完成，移动列表
                if(!(new File(targetRootDir)).equals(new File(GlobalSetting.getAppCachePath()))){
                    ArrayList<String> mlist=new ArrayList<>();
                    // Moves files in page order and lists only those whose move succeeded, so with
                    // 5 pages and one failed move the list holds 4 paths.
                    for (String itemFile : imgSetItemfiles) {//先移动文件
                        String targetFile=targetRootDir+NamedMgr.getInstance().newJpgFileName();
                        if(FileUtils.moveFile(new File(itemFile),new File(targetFile),null)){
                            mlist.add(targetFile);
                        }
                    }
                    listener.onFinished(mlist);
                }
                else{
                    listener.onFinished(Arrays.asList(imgSetItemfiles));
                }
            }
            else{
                listener.onProgress(convertedPageCount,convertor.getPdfPageCount());
            }
        }
    }

    @Override
    protected void onConvertFailed(int resultCode) {
        // The convertor's code is passed on with a fixed localized message.
        listener.onFailed(new CommonError(resultCode, LanMgr.getString(R.string.checkpdfvalidplease)));
    }

}
