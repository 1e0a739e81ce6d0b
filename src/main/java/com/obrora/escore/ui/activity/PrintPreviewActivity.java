/*
 * Shows a print preview of the image files passed in the launching intent and prints them through
 * the Android print framework. onCreate lays the images out as a PuzzleDocument with a fixed A4
 * page and 1x1 layout, then shows it in a PuzzleEditCanvasView placed inside the scroll view,
 * which also drives a page-number label. The print button first renders the document to a PDF in
 * the app cache through pdfGenerate, then openWithSysPrinter hands that file to PrintManager via
 * SysPrintPdfAdapter, which copies the file's bytes to the print system. The watermark button
 * toggles a text watermark, and RTTextInputDialog asks for the text.
 */
package com.obrora.escore.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Context;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintManager;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.GlobalSetting;
import com.obrora.escore.R;
import com.obrora.escore.databinding.ActivityPrintPreviewBinding;
import com.obrora.escore.model.puzzle.PdfConfig;
import com.obrora.escore.model.puzzle.PuzzleDocument;
import com.obrora.escore.model.puzzle.PuzzleFileGeneratorMgr;
import com.obrora.escore.model.puzzle.PuzzleLayoutMgr;
import com.obrora.escore.ui.dialog.ESProgressDialog;
import com.obrora.escore.ui.dialog.OnWordInputCallback;
import com.obrora.escore.ui.dialog.RTTextInputDialog;
import com.obrora.escore.widget.puzzle.PuzzleEditCanvasView;
import com.obrora.modbase.CommonError;
import com.obrora.modbase.LanMgr;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

@Route(path = "/app/PrintPreviewActivity")
public class PrintPreviewActivity extends ESBaseActivity implements OnWordInputCallback {
    ActivityPrintPreviewBinding printPreviewBinding;
    PuzzleDocument puzzleDocument;
    PuzzleEditCanvasView editCanvasView;
    /**
     * Page size and layout are fixed here, and onCreate reads them only once to build the
     * document.
     */
    PuzzleDocument.EPageSize pageSize = PuzzleDocument.EPageSize.EPS_A4;
    PuzzleLayoutMgr.ELayoutType layoutType = PuzzleLayoutMgr.ELayoutType.ELT_1x1;
    /**
     * Kept as a field so the PDF generator in pdfGenerate uses the same layout the document was
     * built with.
     */
    PuzzleLayoutMgr.IPuzzleLayout puzzleLayout = null;
    /**
     * Created on first use in showInputDialog and reused for later watermark prompts.
     */
    private RTTextInputDialog mWordInputDialog;
    boolean addTextShowInput = false;

    @Override
    public void onSetContentView() {
        printPreviewBinding = DataBindingUtil.setContentView(this, getLayoutID());
        printPreviewBinding.setOnViewClicker(this::onViewClick);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //获取所有的图片文件
        ArrayList<String> imgFiles = getIntent().getStringArrayListExtra("ImgList_Key");
        // With no images there is nothing to lay out, so the activity closes before any view or
        // document is built.
        if (imgFiles == null || imgFiles.size() == 0) {
            finish();
            return;
        }
        editCanvasView = new PuzzleEditCanvasView(this);
        editCanvasView.setDisable(true);
        puzzleLayout = PuzzleLayoutMgr.getLayoutByType(layoutType);

        // The document is built before the canvas is attached to the scroll view, and the canvas
        // and scroll view then get references to each other so scrolling and the page-number label
        // follow the canvas.
        puzzleDocument = PuzzleLayoutMgr.getInst().getDocument(pageSize, imgFiles, puzzleLayout);
        printPreviewBinding.psvPuzzle.addView(editCanvasView);
        editCanvasView.setPuzzleDocument(puzzleDocument);
        printPreviewBinding.psvPuzzle.setPageNumView(printPreviewBinding.tvPagenum);
        editCanvasView.setMyScrollView(printPreviewBinding.psvPuzzle);
        printPreviewBinding.psvPuzzle.setEditCanvasView(editCanvasView);
        editCanvasView.setPageDivColr(getResources().getColor(R.color.gray));
        printPreviewBinding.psvPuzzle.requestFocus();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_print_preview;
    }

    void onViewClick(View view) {
        int id = view.getId();
        if (R.id.tv_print == id) {  //转成pdf，然后使用系统打印
            // The caller's listener only sees the end of generation: the progress dialog is
            // already dismissed when onSuccess or onFailed arrives, and progress goes only to that
            // dialog.
            pdfGenerate(new PuzzleFileGeneratorMgr.IPuzzleFileGeneratorListener() {
                @Override
                public void onSuccess(String filePath) {
                    openWithSysPrinter(filePath);
                }

                @Override
                public void onProgress(int current, int total) {

                }

                @Override
                public void onFailed(CommonError error) {
                    showToast(error.errorTips);
                }
            });
        } else if (R.id.tv_watermark == id) {
            // A null watermark means none is set: adding opens an empty input dialog, while
            // removing passes empty text to the canvas.
            if (puzzleDocument.getTextWaterMark() == null) {
                showInputDialog("", true);
            } else {
                editCanvasView.setTextWaterMark("");
            }
            // Runs before the user answers the dialog, so when adding, the label still shows the
            // old state until onInputSure refreshes it.
            updateWaterMarkStatus();
        }
    }

    private void showInputDialog(String curText, boolean addMode) {
        if (mWordInputDialog == null) {
            mWordInputDialog = new RTTextInputDialog(this);
            mWordInputDialog.setOnWordInputCallback(this);
            // Not cancelable, so the dialog closes only through its own buttons, which report back
            // through onInputSure or onInputCancel.
            mWordInputDialog.setCancelable(false);
        }
        addTextShowInput = addMode;
        mWordInputDialog.setDefaultText(curText);
        mWordInputDialog.show();
    }

    @Override
    public void onInputCancel() {

    }

    @Override
    public void onInputSure(String text) {
        // The text goes through the canvas, and updateWaterMarkStatus then reads the state back
        // from puzzleDocument.
        editCanvasView.setTextWaterMark(text);
        updateWaterMarkStatus();
    }

    void updateWaterMarkStatus() {
        // The button text offers the opposite action of the current watermark state.
        if (puzzleDocument.getTextWaterMark() == null) {
            printPreviewBinding.tvWatermark.setText(LanMgr.getString(R.string.addwatermark));
        } else {
            printPreviewBinding.tvWatermark.setText(LanMgr.getString(R.string.removewatermark));
        }
    }

    //pdf文件生成
    void pdfGenerate(PuzzleFileGeneratorMgr.IPuzzleFileGeneratorListener listener) {
        // Always the same cache path, so each print run overwrites the PDF from the previous one.
        String genFile = GlobalSetting.getAppCachePath() + "/tmp.pdf";
        ESProgressDialog prgDlg = new ESProgressDialog(this, LanMgr.getString(R.string.generating));
        prgDlg.show();
        // Wraps the caller's listener so the progress dialog is dismissed on both success and
        // failure before the result is forwarded.
        PuzzleFileGeneratorMgr.getInst().generateFile(puzzleDocument,
                PuzzleFileGeneratorMgr.getGenerator(new PdfConfig(genFile), puzzleLayout),
                new PuzzleFileGeneratorMgr.IPuzzleFileGeneratorListener() {
                    @Override
                    public void onSuccess(String filePath) {
                        prgDlg.saveDismiss();
                        listener.onSuccess(filePath);
                    }

                    @Override
                    public void onProgress(int current, int progress) {
                        prgDlg.updateProgress(current, progress);
                    }

                    @Override
                    public void onFailed(CommonError commonError) {
                        prgDlg.saveDismiss();
                        listener.onFailed(commonError);
                    }
                });
    }

    //系统打印
    void openWithSysPrinter(String pdfFile) {
        PrintManager manager = (PrintManager) getSystemService(Context.PRINT_SERVICE);
        // When the print service is unavailable, nothing happens and the user gets no message.
        if (manager != null) {
            String jobName = "print";
            SysPrintPdfAdapter printDoc = new SysPrintPdfAdapter(pdfFile);
            PrintAttributes.Builder builder = new PrintAttributes.Builder();
            builder.setColorMode(PrintAttributes.COLOR_MODE_COLOR);
            manager.print(jobName, printDoc, builder.build());
        }
    }

    /**
     * Adapter that offers an already-written PDF file to the print framework as one document, with
     * no re-layout per printer setting.
     */
    public class SysPrintPdfAdapter extends PrintDocumentAdapter {
        private String mFilePath;

        public SysPrintPdfAdapter(String filePath) {
            mFilePath = filePath;
        }

        @Override
        public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes,
                             CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle bundle) {

            // A cancelled layout must be reported through onLayoutCancelled and must not also
            // finish.
            if (cancellationSignal.isCanceled()) {
                callback.onLayoutCancelled();
                return;
            }

            // No page count is set, and layout is always reported as changed, so the framework
            // asks for a fresh write.
            PrintDocumentInfo pdi = new PrintDocumentInfo.Builder("name").setContentType(
                    PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).build();
            callback.onLayoutFinished(pdi, true);
        }

        @Override
        public void onWrite(PageRange[] pageRanges, ParcelFileDescriptor destination,
                            CancellationSignal cancellationSignal, WriteResultCallback callback) {
            InputStream input = null;
            OutputStream output = null;
            try {
                // Copies the PDF byte for byte to the print system's descriptor in 1 KB chunks
                // until read reports end of stream.
                input = new FileInputStream(mFilePath);
                output = new FileOutputStream(destination.getFileDescriptor());
                byte[] buf = new byte[1024];
                int bytesRead;
                while ((bytesRead = input.read(buf)) > 0) {
                    output.write(buf, 0, bytesRead);
                }
                // The whole file is written whatever ranges were asked for, so all pages are
                // reported as written.
                callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
            } catch (FileNotFoundException ee) {
                // Errors here are only logged, and the write callback is not called for them.
                ee.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Each stream is closed in its own try, so a failure closing the output still lets
                // the input be closed.
                try {
                    if (output != null) {
                        output.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    if (input != null) {
                        input.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
