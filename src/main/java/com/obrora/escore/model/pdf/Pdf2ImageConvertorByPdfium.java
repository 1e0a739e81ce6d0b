/*
 * Renders PDF pages to bitmaps with PdfiumCore on several pool threads. openPdfFile opens the
 * document once, only to check it and count its pages. startConvert then picks a worker count and
 * starts PageToImage workers, each opening its own document and claiming page indices from one
 * shared AtomicInteger. Each rendered page is passed to the observer with a 1-based page number,
 * and the first worker that fails reports the failure once through a shared flag.
 */
package com.obrora.escore.model.pdf;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;
import android.util.Size;
import android.util.SizeF;

import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.modbase.BaseApplication;
import com.obrora.modbase.BaseLog;
import com.obrora.modbase.utils.CostTimeUtils;
import cn.torsavik.magiccameralib.utils.ThreadPollUtils;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfPasswordException;
import com.shockwave.pdfium.PdfiumCore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class Pdf2ImageConvertorByPdfium extends Pdf2ImageConvertor{
    public Pdf2ImageConvertorByPdfium(String filename, ConvertResultObserver listener) {
        super(filename, listener);
    }

    /**
     * Set true only after the page count is read; startConvert does nothing without it.
     */
    boolean pdfOpenSuccess=false;
    @Override
    public int openPdfFile() {
        pdfOpenSuccess=false;
        if(!PdfUtils.isPdfFile(pdfFilename)){
            return EC_FILE_OPENFAILED;
        }
        File pdfFile=new File(pdfFilename);
        if(!pdfFile.exists()){
            return EC_FILE_NOTFOUND;
        }
        PdfiumCore pdfiumCore=new PdfiumCore(BaseApplication.getInstance());
        try {
            ParcelFileDescriptor fd=ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY);
            PdfDocument pdfDocument;
            if(password!=null&&!password.isEmpty()){
                pdfDocument=pdfiumCore.newDocument(fd,password);
            }
            else{
                pdfDocument=pdfiumCore.newDocument(fd);

            }

            // The document is closed right away; each worker reopens the file itself.
            pdfPageNum=pdfiumCore.getPageCount(pdfDocument);
            pdfiumCore.closeDocument(pdfDocument);

            pdfOpenSuccess=true;
            return 0;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return EC_FILE_NOTFOUND;
        }
        catch (PdfPasswordException pde){
            return EC_ERROR_PWD;
        }
        catch (IOException ioe){
            ioe.printStackTrace();
            return EC_NEEDPWD;
        }
    }

    static Object lock=new Object();
    static int sInstanceId=0;
    /**
     * Next 0-based page index to claim, shared by every worker of one run.
     */
    AtomicInteger globalCount=null;
    AtomicBoolean convertFailed=null;
    /**
     * Page counts above 10 match no branch below, so the field keeps its value, which is 4 unless
     * an earlier run on this object lowered it.
     */
    int threadCount=4;

    @Override
    public void startConvert() {
        // Setup runs on a pool thread, so startConvert returns at once.
        ThreadPollUtils.executOnCacheThreadPool(new Runnable() {
            @Override
            public void run() {
                if(!pdfOpenSuccess){
                    return;
                }
                // Created before any worker starts, so all workers share the same counter and
                // flag.
                globalCount=new AtomicInteger(0);
                convertFailed=new AtomicBoolean(false);
                // Called before the workers start, so the observer can allocate per-page storage
                // before the first page arrives.
                onConvertStart();
                if(pdfPageNum<=3){
                    threadCount=1;
                }
                else if(pdfPageNum<=6){
                    threadCount=2;
                }
                else if(pdfPageNum<=9){
                    threadCount=3;
                }
                else if(pdfPageNum<=10){
                    threadCount=4;
                }
                BaseLog.de(TAG,"pagenum = "+ pdfPageNum+" threadcount = "+ threadCount);
                // Starts threadCount minus one pool workers, and the current thread runs the last
                // one; for example, 5 pages give 2 threads, one pooled plus this one.
                for (int i=1;i<threadCount;i++){
                    // The start and end arguments are stored, but run takes its pages from
                    // globalCount.
                    ThreadPollUtils.executOnCacheThreadPool(new PageToImage(0,0));
                }
                PageToImage pageToImage=new PageToImage(0,0);
                pageToImage .run();

            }
        });
    }

    /**
     * Sleeps 200 ms while holding the static lock, so concurrent callers run one after another.
     */
    void syncTest(int instanceid){
        synchronized (lock){
            try {
                Thread.sleep(200);//模拟转化时间

            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
    class PageToImage implements Runnable {
        int startIndex=0,endIndex=1;
        int instanceId;
        CostTimeUtils costTimeUtils= CostTimeUtils.newInstance();
        /**
         * Reused across pages while the output size stays the same, so the observer must finish
         * with it before returning.
         */
        Bitmap bitmap;
        public PageToImage(int startpage,int endpage){
            startIndex =startpage;
            endIndex =endpage;
            instanceId=++sInstanceId;
        }
        @Override
        public void run() {
            int pagenum=0;
            PdfiumCore pdfiumCore=null;
            PdfDocument pdfDocument=null;
            try {
                File file = new File(pdfFilename);
                pdfiumCore=new PdfiumCore(BaseApplication.getInstance());
                // Each worker opens its own descriptor and document, so no pdfium document is
                // shared between threads.
                ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                if(password!=null&&!password.isEmpty()){
                    pdfDocument=pdfiumCore.newDocument(fd,password);
                }
                else{
                    pdfDocument=pdfiumCore.newDocument(fd);
                }
                boolean reCreateBitmap=true;
                // getAndIncrement hands each page to exactly one worker; with 5 pages and 2
                // workers, indices 0 to 4 are rendered, and the draws of 5 and 6 end both loops.
                while ((pagenum = globalCount.getAndIncrement()) < pdfPageNum) {
                    reCreateBitmap=false;// 判断是否需要创建新图片
                    // A page with a different output size, such as a landscape page after portrait
                    // ones, releases the old bitmap and gets a new one.
                    if(bitmap!=null){
                        Size imgout=getOutImgSize(new SizeF(pdfiumCore.getPageSize(pdfDocument, pagenum).getWidth(), pdfiumCore.getPageSize(pdfDocument, pagenum).getHeight())).first;
                        if(imgout.getWidth()!=bitmap.getWidth()||imgout.getHeight()!=bitmap.getHeight()){
                            BaseLog.de(TAG,"page size changed need re create bitmap");
                            //页面大小发生改变，需要创建新的Bitmap
                            ESBitmapUtils.safeReleaseBitmap(bitmap);
                            reCreateBitmap=true;
                        }
                    }
                    else
                    {
                        reCreateBitmap=true;
                    }
                    if(reCreateBitmap)
                    {
                        Size imgout=getOutImgSize(new SizeF(pdfiumCore.getPageSize(pdfDocument, pagenum).getWidth(), pdfiumCore.getPageSize(pdfDocument, pagenum).getHeight())).first;
                        bitmap = Bitmap.createBitmap(imgout.getWidth(), imgout.getHeight(), Bitmap.Config.ARGB_8888);
                    }
                    costTimeUtils.startTiming();
                    pdfiumCore.openPage(pdfDocument, pagenum);
                    pdfiumCore.renderPageBitmap(pdfDocument, bitmap, pagenum, 0, 0, bitmap.getWidth(), bitmap.getHeight());
                    pdfiumCore.closePage(pdfDocument, pagenum);

                    // Called synchronously, so the bitmap is not rendered into again until the
                    // observer returns.
                    resultListener.onPage2ImgConverted(bitmap, pagenum+1);//pdf文件编号从1开始，
                }
            }catch (Exception e){
                // A failed page means the count never completes: the first failing worker reports it.
                BaseLog.e(TAG,"page "+(pagenum+1)+" convert failed: "+e);
                if(convertFailed.compareAndSet(false,true)){
                    resultListener.onConvertFailed(EC_FILE_OPENFAILED);
                }
                if(pdfiumCore!=null&&pdfDocument!=null){
                    pdfiumCore.closeDocument(pdfDocument);
                    // Nulled so the finally block does not close the document a second time; the
                    // isRecycled checks likewise keep the bitmap from being recycled twice.
                    pdfDocument=null;
                }
                if(bitmap!=null&&!bitmap.isRecycled()){
                    bitmap.recycle();
                }
            }
            finally {
                if(pdfiumCore!=null&&pdfDocument!=null){
                    pdfiumCore.closeDocument(pdfDocument);
                    pdfDocument=null;
                }
                if(bitmap!=null&&!bitmap.isRecycled()){
                    bitmap.recycle();
                }
            }
        }
    }
}
