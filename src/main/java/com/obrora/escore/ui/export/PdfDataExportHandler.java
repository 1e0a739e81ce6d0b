/*
 * Exports a PDF file through the popup's two actions. Subclasses supply the file path by
 * overriding onPdfFile. The base version never calls the callback, so both actions do nothing
 * until it is overridden.
 */
package com.obrora.escore.ui.export;

import com.obrora.escore.FileSaveHelper;
import com.obrora.escore.ui.share.CommonShareHelper;
import com.obrora.modbase.BaseActivity;
import com.obrora.modbase.utils.FileUtil;

public class PdfDataExportHandler extends DataExportHandler {

    public interface IOnPdfFileCallback {
        public void onPdfFile(String pdfFilepath);
    }

    @Override
    public void onSaveAlbumClick() {
        // The saved file stays where onPdfFile reports it; only the media-change notice and the
        // tip are sent for that path.
        onPdfFile(new IOnPdfFileCallback() {
            @Override
            public void onPdfFile(String pdfFilepath) {
                FileSaveHelper.saveFileNotifyChangAndShowTips(pdfFilepath, true);
            }
        });
    }

    @Override
    public void onShareClick() {

        onPdfFile(new IOnPdfFileCallback() {
            @Override
            public void onPdfFile(String pdfFilepath) {
                sharePdfFile(baseActivity, pdfFilepath);
            }
        });


    }


    /**
     * Subclasses must call the callback with the PDF path, at once or later.
     */
    protected void onPdfFile(IOnPdfFileCallback iOnPdfFileCallback) {

    }


    public static void sharePdfFile(BaseActivity activity, String pdfFile) {
        CommonShareHelper.sharePdf(activity, pdfFile);
    }

    /**
     * Copies the PDF into the documents folder under a free name. For example, /a/report.pdf
     * becomes report.pdf, and if that exists, report(1).pdf through report(999).pdf are tried in
     * turn. If all of them exist, dstFile is left as report(999).pdf.
     */
    public static void savePdfFileToAlbum(BaseActivity activity, String pdfSrcFilepath) {
        String name = FileUtil.getFileNameWithoutDir(pdfSrcFilepath);
        name = FileUtil.getFileNameWithoutExtension(name);
        String dstFile = FileSaveHelper.getDocumentsDir() + name + ".pdf";
        if (FileUtil.isFileExist(dstFile)) {
            for (int i = 1; i < 1000; i++) {
                dstFile = FileSaveHelper.getDocumentsDir() + name + "(" + i + ")" + ".pdf";
                if (!FileUtil.isFileExist(dstFile))
                    break;
            }
        }
        FileSaveHelper.copyFile(pdfSrcFilepath, dstFile);
        FileSaveHelper.saveFileNotifyChangAndShowTips(dstFile, true);

    }

}
