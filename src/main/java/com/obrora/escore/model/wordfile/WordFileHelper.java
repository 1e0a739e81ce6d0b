package com.obrora.escore.model.wordfile;

import com.obrora.modbase.ComExeResult;
import com.obrora.modbase.CommonError;
import com.obrora.modbase.IComExeResultListener;
import com.obrora.modbase.ModelHander;

import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFRun;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import cn.torsavik.magiccameralib.utils.ThreadPollUtils;

/**
 * Writes recognised text into a new Word (.docx) file with Apache POI: one paragraph per text
 * line, empty lines kept.
 */
public class WordFileHelper {

    /**
     * Creates the .docx synchronously; the parent folder is created when missing and an existing
     * file is replaced. Returns a failed result with the reason when writing fails.
     */
    public static ComExeResult<Object> createNewDocx(String docxFilename, String content) {
        if (docxFilename == null || docxFilename.isEmpty()) {
            return new ComExeResult<>(new CommonError("文件名无效"));
        }
        File file = new File(docxFilename);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return new ComExeResult<>(new CommonError("无法创建目录：" + parent.getAbsolutePath()));
        }
        try (XWPFDocument document = new XWPFDocument();
             OutputStream outputStream = new FileOutputStream(file)) {
            String text = content == null ? "" : content.replace("\r\n", "\n").replace('\r', '\n');
            String[] lines = text.split("\n", -1);
            for (String line : lines) {
                XWPFParagraph paragraph = document.createParagraph();
                XWPFRun run = paragraph.createRun();
                run.setText(line);
            }
            document.write(outputStream);
        } catch (Throwable e) {
            file.delete();
            return new ComExeResult<>(new CommonError("生成Word文件失败：" + e.getMessage()));
        }
        return new ComExeResult<>(docxFilename);
    }

    /**
     * Runs createNewDocx on a pool thread; the listener gets the result on the UI thread, with the
     * file name as data on success.
     */
    public static void createNewDocxAsyn(final String docxFilename, final String content, final IComExeResultListener<Object> listener) {
        ThreadPollUtils.executOnCacheThreadPool(new Runnable() {
            @Override
            public void run() {
                final ComExeResult<Object> result = createNewDocx(docxFilename, content);
                if (listener != null) {
                    ModelHander.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            listener.onResult(result);
                        }
                    });
                }
            }
        });
    }
}
