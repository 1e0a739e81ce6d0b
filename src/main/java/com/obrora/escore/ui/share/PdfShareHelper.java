/*
 * Renders a document into a PDF in the app cache and shares it, showing a progress dialog
 * meanwhile.
 */
package com.obrora.escore.ui.share;

import android.app.Activity;

import com.obrora.escore.GlobalSetting;
import com.obrora.escore.R;
import com.obrora.escore.model.Bean.DocItemEntity;
import com.obrora.escore.model.puzzle.PuzzleDocument;
import com.obrora.escore.model.puzzle.PuzzleFileGeneratorMgr;
import com.obrora.escore.model.puzzle.PuzzleLayoutMgr;
import com.obrora.escore.ui.dialog.ESProgressDialog;
import com.obrora.modbase.CommonError;
import com.obrora.modbase.LanMgr;

// 生成PDF文档并分享
public class PdfShareHelper {
    /**
     * Picks the output name from the document's name, starts generation through
     * PuzzleFileGeneratorMgr with a generator chosen for that path and layout, and on success
     * shares the file the generator reports.
     */
    public static void pdfGenerateAndShare(Activity activity, DocItemEntity docItemEntity, PuzzleDocument puzzleDocument, PuzzleLayoutMgr.IPuzzleLayout puzzleLayout) {
        String title = docItemEntity.docName;
        // A null or empty name falls back to "tmp", so unnamed documents reuse and overwrite the
        // same tmp.pdf.
        if (title == null || title.isEmpty()) {
            title = "tmp";
        }
        String pdfFilename = GlobalSetting.getAppCachePath() + '/' + title + ".pdf";

        ESProgressDialog esProgressDialog = new ESProgressDialog(activity, LanMgr.getString(R.string.documentgenerating));
        esProgressDialog.show();
        // The generator listener drives the dialog: progress updates it, and success or failure
        // closes it.
        PuzzleFileGeneratorMgr.getInst().generateFile(puzzleDocument, PuzzleFileGeneratorMgr.getGenerator(pdfFilename, puzzleLayout), new PuzzleFileGeneratorMgr.IPuzzleFileGeneratorListener() {
            @Override
            public void onSuccess(String filename) {
                esProgressDialog.saveDismiss();
                // The filename passed to onSuccess is the one shared, not the pdfFilename built
                // above.
                CommonShareHelper.sharePdf(activity, filename);
            }

            @Override
            public void onProgress(int progress, int total) {
                esProgressDialog.updateProgress(progress, total);
            }

            @Override
            public void onFailed(CommonError err) {
                // Failure only closes the dialog; nothing is shown to the user and no file is
                // removed here.
                esProgressDialog.saveDismiss();
            }
        });
    }

}
