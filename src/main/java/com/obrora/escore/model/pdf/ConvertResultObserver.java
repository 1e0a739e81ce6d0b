/*
 * Base for receivers of PDF-to-image results; it holds the convertor that drives it and passes
 * startConvert through to it.
 */
package com.obrora.escore.model.pdf;

import android.graphics.Bitmap;

/*
执行pdf转成图片后的回调，子类需实现
 */

public abstract class ConvertResultObserver {
    protected abstract void onConvertStart();//转换开始
    protected abstract void onConvertFailed(int resultCode);//转换失败
    /**
     * The default ignores the page; it is called from worker threads.
     */
    protected void onPage2ImgConverted(Bitmap bitmap,int pagenum){};//转换完成，包含转换的页码

    protected Pdf2ImageConvertor convertor;
    public void setPdf2ImageConvertor(Pdf2ImageConvertor convertor){
        this.convertor=convertor;
    }

    public void startConvert(){
        convertor.startConvert();
    }

    public Pdf2ImageConvertor getConvertor(){
        return convertor;
    }
}
