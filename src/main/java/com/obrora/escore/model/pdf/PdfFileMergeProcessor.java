/*
 * Merges several PDFs, in list order, into one output file with iText's PdfMerger. Each source is
 * opened with its password, or an empty one, and all its pages are appended. The call blocks and
 * returns an empty-string result on success, or an error result when an IOException occurs.
 */
package com.obrora.escore.model.pdf;

import android.text.TextUtils;

import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfReader;
import com.itextpdf.kernel.pdf.PdfWriter;
import com.itextpdf.kernel.pdf.ReaderProperties;
import com.itextpdf.kernel.utils.PdfMerger;
import com.obrora.modbase.ComExeResult;
import com.obrora.modbase.CommonError;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * pdf合并，底层使用的itext的现成方法，只是应用包装了下
 */

public class PdfFileMergeProcessor {

    public static class PdfFileBean {
        public String pdfFilepath;
        public String pwd;
        /**
         * Null or empty passwords become the empty string, so getBytes below never sees null.
         */
        public String getSrcFilePwd(){
            if(TextUtils.isEmpty(pwd)){
                return  "";
            }
            else{
                return pwd;
            }
        }
        public PdfFileBean(String pdfFilepath, String pwd) {
            this.pdfFilepath = pdfFilepath;
            this.pwd = pwd;
        }
    }
    public static class PdfFileMergeConfig{
        public List<PdfFileBean> pdfFiles=new ArrayList<>();//需要合并的pdf文件集
        public String outFilepath;//输出pdf文件路径
        public PdfFileMergeConfig(List<PdfFileBean> srcfiles,String outFile){
            // Replaces the default empty list with the caller's list itself.
            pdfFiles=srcfiles;
            outFilepath=outFile;
        }
    }

    public ComExeResult<String> mergeProcessSyn(PdfFileMergeConfig config){
        try {
            PdfWriter writer = new PdfWriter(config.outFilepath);
            PdfDocument pdf = new PdfDocument(writer);
            PdfMerger merger = new PdfMerger(pdf);
            //初始化输出PDF的目录大纲
            pdf.initializeOutlines();
            for (PdfFileBean fileBean : config.pdfFiles) {
                // getBytes uses the platform default charset to encode the password.
                PdfReader reader =new PdfReader(fileBean.pdfFilepath,new ReaderProperties().setPassword(fileBean.getSrcFilePwd().getBytes()));;
                //加载所有页面
                PdfDocument from = new PdfDocument(reader);
                //合并页面，这里是合并所有页面，起始页都是1
                merger.merge(from, 1, from.getNumberOfPages());
                // Each source is closed right after its pages are copied.
                from.close();
            }
            // Closing the output document writes the merged file.
            pdf.close();
            return new ComExeResult<>("");
        }
        catch (IOException ioe){
            ioe.printStackTrace();
            return new ComExeResult<>(new CommonError("合并失败"));
        }
    }

}
