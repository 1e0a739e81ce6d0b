/*
 * Abstract base for turning PDF pages into images: it holds the file, password, page count and the
 * observer it reports to, and getConvertorInstance always returns the pdfium implementation.
 */
package com.obrora.escore.model.pdf;

import android.util.Pair;
import android.util.Size;
import android.util.SizeF;

//pdf文档解析成图片

public abstract class Pdf2ImageConvertor{
    /**
     * Codes returned by openPdfFile and passed to onConvertFailed.
     */
    public static final int EC_FILE_NOTFOUND =1;
    public static final int EC_FILE_OPENFAILED=2;
    public static final int EC_NEEDPWD=3;
    public static final int EC_ERROR_PWD =4;
    protected String pdfFilename;
    protected String password;

    /**
     * Stays 0 until a subclass's openPdfFile reads the page count.
     */
    protected int pdfPageNum=0;
    protected ConvertResultObserver resultListener;
    protected String TAG= this.getClass().getSimpleName();


    /**
     * Binds the observer to this convertor; a null listener throws here.
     */
    public Pdf2ImageConvertor(String filename, ConvertResultObserver listener){
        pdfFilename=filename;
        resultListener =listener;
        resultListener.setPdf2ImageConvertor(this);
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public abstract int openPdfFile();//返回0时可以调用startConvert

    public void startConvert(){};//异步开始转换

    public int getPdfPageCount(){
        return pdfPageNum;
    }



    protected void onConvertStart(){
        if(resultListener!=null){
            resultListener.onConvertStart();;
        }
    }


    /*给定pdf大小 获取转换成图片后的大小 这里约定输出的图片高为 2558，换出的图片宽度为向下最接近4的倍数*/
    public Pair<Size,Float> getOutImgSize(SizeF pdfSize){
        // For example, a 595 by 842 page gives mult of about 3.038 and a width of 1807, which is
        // rounded down to 1804.
        float mult=2558f/pdfSize.getHeight();
        int retW= (int) (pdfSize.getWidth()*mult);
        retW=retW>>2<<2;//宽度为4的倍数
        Size size=new Size(retW,2558);
        return new Pair<>(size,mult);
    }


    public static Pdf2ImageConvertor getConvertorInstance(String pdfFilename, ConvertResultObserver resultListener){
        return new Pdf2ImageConvertorByPdfium(pdfFilename, resultListener);
    }

}
