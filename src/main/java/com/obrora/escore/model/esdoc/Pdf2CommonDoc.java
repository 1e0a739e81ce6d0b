/*
 * Turns a PDF into a common document, one picture per page. The constructor obtains a converter
 * for the file, and openPdfFile starts it. The converter then calls back onConvertStart, then
 * onPage2ImgConverted once per page, or onConvertFailed. Each page bitmap is saved to an original
 * path and a clip path, and its record is placed in a slot for that page. When the count of
 * converted pages reaches the page count, saveDocItem builds the picture items in page order and
 * saves the document under a unique name. Every listener call is posted to the UI thread.
 */
package com.obrora.escore.model.esdoc;

import android.graphics.Bitmap;
import android.util.Size;

import com.obrora.escore.GlobalSetting;
import com.obrora.escore.application.EnvModuleMgr;
import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.escore.model.DocItemHelper;
import com.obrora.escore.model.NamedMgr;
import com.obrora.escore.model.pdf.ConvertResultObserver;
import com.obrora.escore.model.pdf.Pdf2ImageConvertor;
import com.obrora.escore.utils.DocDetectUtils;
import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.modbase.ModelHander;
import com.obrora.modbase.utils.FileUtil;
import com.obrora.modbase.utils.MutableTriple;
import com.obrora.pscannerlib.Point;
import com.obrora.pscannerlib.PointResult;

import java.io.File;
import java.util.ArrayList;

public class Pdf2CommonDoc extends ConvertResultObserver {
    IPdf2CommonDocListener listener;
    static final String TAG = Pdf2CommonDoc.class.getSimpleName();
    public interface IPdf2CommonDocListener{
        void onConvertStart();
        void onConvertProgress(int idx, int total);
        void onConvertFailed(int errCode);
        void onConvertComplete(DocItemHelper docItemHelper);
    }

    DocItemHelper docItemHelper;
    /**
     * Incremented only inside the synchronized block, which decides which page is the last one.
     */
    public int convertedPageCount = 0;
    DocPicItemEntity[]picItemEntities;
    /**
     * One slot per page, holding original path, clip path and bitmap size. The slot index is
     * pageIndex - 1, so page indices arrive 1-based.
     */
    MutableTriple<String,String, Size>[] resultImgArray;

    String pdfFilename;
    /**
     * This constructor leaves listener null, and the callbacks call it without a check, so
     * setListener must be called before conversion starts.
     */
    public Pdf2CommonDoc(String pdfFilename){
        this.pdfFilename = pdfFilename;
        docItemHelper = new DocItemHelper();
        setPdf2ImageConvertor(Pdf2ImageConvertor.getConvertorInstance(pdfFilename,this));
    }
    public void setPassword(String pdfPass){
        // Forwards to convertor, the field filled by setPdf2ImageConvertor in the constructor.
        convertor.setPassword(pdfPass);
    }
    public Pdf2CommonDoc(String pdfFilename,IPdf2CommonDocListener listener){
        this.pdfFilename = pdfFilename;
        docItemHelper = new DocItemHelper();
        setPdf2ImageConvertor(Pdf2ImageConvertor.getConvertorInstance(pdfFilename,this));
        this.listener = listener;
    }

    public Pdf2CommonDoc setListener(IPdf2CommonDocListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * The name is the bare file name without its extension, so "/x/report.pdf" gives "report". If
     * that name is taken, "report(1)", "report(2)" and so on are tried with no upper bound until
     * one is free.
     */
    String getDocNameFromPdf(){
        String docName = FileUtil.getFileNameWithoutExtension(FileUtil.getFileNameWithoutDir(pdfFilename));
        if(CommonDocItemMgr.getInstance().docNameHasExist(docName)){
            int i = 1;
            while (true){
                String tmpName = docName+"("+i+")";
                if(!CommonDocItemMgr.getInstance().docNameHasExist(tmpName)){
                    docName = tmpName;
                    break;
                }
                i++;
            }
        }
        return docName;
    }

    public int openPdfFile(){
        return convertor.openPdfFile();
    }

    @Override
    protected void onConvertStart() {
        // Both arrays are sized to the page count before any page arrives.
        picItemEntities = new DocPicItemEntity[convertor.getPdfPageCount()];
        resultImgArray = new MutableTriple[convertor.getPdfPageCount()];
        ModelHander.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listener.onConvertStart();
            }
        });
    }

    public int getConvertedPageCount() {
        return convertedPageCount;
    }

    @Override
    protected void onPage2ImgConverted(Bitmap bitmap, int pageIndex) {
        // Writing files happens outside the lock, so pages may be saved concurrently. This works
        // because each page writes to its own array slot.
        addBitmapToDocItemEntity(bitmap,pageIndex);
        synchronized (this) {
            convertedPageCount++;
            final int count = convertedPageCount;
            // saveDocItem runs only once, on the converter's thread and still under the lock, once
            // all slots are filled. It runs before the completion callback is posted.
            if (count == convertor.getPdfPageCount()) {
                saveDocItem();
            }
            ModelHander.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The count is taken under the lock, so each page reports its own value and
                    // only the last page reports completion.
                    if(count==convertor.getPdfPageCount()){
                        listener.onConvertComplete(docItemHelper);
                    }else{
                        listener.onConvertProgress(count,convertor.getPdfPageCount());
                    }
                }
            });
        }
    }

    @Override
    protected void onConvertFailed(int oriErrorCode) {
        ModelHander.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listener.onConvertFailed(oriErrorCode);
            }
        });
    }

    boolean addBitmapToDocItemEntity(final Bitmap bitmap, int pageIdx){
        // Each call gets a fresh JPG file name. The same name is used in both the original and the
        // clip directories.
        final String picName = NamedMgr.getInstance().newJpgFileName();
        final String oriFilename = GlobalSetting.getOriginalPicPath() + picName;
        final String clipFilename = GlobalSetting.getPicPath() + picName;
        // 保存图片
        ESBitmapUtils.saveBitmap(bitmap,new ArrayList<String>() {
            {
                add(oriFilename);
                add(clipFilename);
            }
        }, 60);
        resultImgArray[pageIdx-1] = new MutableTriple<>(oriFilename,clipFilename,new Size(bitmap.getWidth(),bitmap.getHeight()));
        return true;
    }
    void saveDocItem(){
        // The list is cleared first, so only the pages from this conversion remain, added in array
        // order.
        docItemHelper.getItemEntity().picItemList.clear();
        for(MutableTriple<String,String,Size>resultImg:resultImgArray){
            String orinFile = resultImg.first;
            String clipFile = resultImg.second;
            DocPicItemEntity picItemEntity = new DocPicItemEntity();
            // A missing file is only logged, and the picture item is still added without that
            // path.
            if(new File(orinFile).exists()) {
                picItemEntity.setOrignPic(orinFile);
            }else{
                EnvModuleMgr.logError(TAG,"orignPic is not exist");
            }
            if(new File(clipFile).exists()) {
                picItemEntity.setClipPic(clipFile);
            }else{
                EnvModuleMgr.logError(TAG,"clipFile is not exist");
            }
            // The corner points cover the whole image, clockwise from the top left. For a
            // 1240x1754 page they are (0,0), (1240,0), (1240,1754) and (0,1754).
            PointResult modelPoints = new PointResult();
            ArrayList<Point> points = modelPoints.getPoints();
            points.add(new Point(0,0));
            points.add(new Point(resultImg.third.getWidth(),0));
            points.add(new Point(resultImg.third.getWidth(),resultImg.third.getHeight()));
            points.add(new Point(0,resultImg.third.getHeight()));

            DocDetectUtils.fillPointEntities(picItemEntity,modelPoints);
            ESDocOperateHelper.addNewPicItem(docItemHelper.getItemEntity(), picItemEntity,false);
        }
        String docName = getDocNameFromPdf();
        // Saved under the common-document label with the unique name from getDocNameFromPdf.
        docItemHelper.save(ESDocLabelMgr.commonDocLable,docName);
    }

}
