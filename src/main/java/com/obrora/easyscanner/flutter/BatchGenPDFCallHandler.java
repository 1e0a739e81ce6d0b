/*
 * Runs PDF generation for stored documents when Flutter asks and lets Flutter poll the outcome. A
 * "startGen" call looks up the document, lays its valid images out one per A4 page, starts a
 * generator and records a BatchGenItem that the generator listener updates. "getGenState" reads
 * the newest item for a docId, and "clearItems" empties the list. Items stay in genItemList in
 * call order until clearItems.
 */
package com.obrora.easyscanner.flutter;

import androidx.annotation.NonNull;

import com.obrora.escore.model.Bean.DocItemEntity;
import com.obrora.escore.model.esdoc.CommonDocItemMgr;
import com.obrora.escore.model.puzzle.PdfConfig;
import com.obrora.escore.model.puzzle.PuzzleDocument;
import com.obrora.escore.model.puzzle.PuzzleFileGeneratorMgr;
import com.obrora.escore.model.puzzle.PuzzleLayoutMgr;
import com.obrora.flutterbase.BaseMethodCallHandler;
import com.obrora.flutterbase.MethodCallHandlerMgr;
import com.obrora.modbase.CommonError;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BatchGenPDFCallHandler extends BaseMethodCallHandler {
    public static String CID_BATCHGENPDF = "CID_BatchGenPdf";

    /**
     * Codes sent to Flutter as the "state" value; an item goes from EGS_GENING to EGS_GENSUCCESS
     * or EGS_GENFAIL through the listener callbacks.
     */
    static final int EGS_NONE = 0;//没有任何状态
    static final int EGS_GENING = 1;
    static final int EGS_GENSUCCESS = 2;
    static final int EGS_GENFAIL = 3;

    public static class BatchGenItem {
        public long docId;
        public int state = EGS_NONE;
        public String message = "";
        public int curProgress = 0;

    }

    public List<BatchGenItem> genItemList = new ArrayList<>();

    public BatchGenPDFCallHandler(MethodCallHandlerMgr methodCallHandlerMgr) {
        super(methodCallHandlerMgr);
    }

    @Override
    public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
        if (call.method.equals("startGen")) {
            String filepath = call.argument("filepath");
            long docId = methodCallHandlerMgr.getLongFromArag(call, "docId");
            DocItemEntity docItemEntity = CommonDocItemMgr.getInstance().getDocItemByID(docId);
            if (docItemEntity == null) {
                // An unknown docId gets an empty reply and no item, so a later getGenState for it
                // reports EGS_NONE.
                result.success("");
                return;
            }
            final BatchGenItem genItem = new BatchGenItem();
            genItem.docId = docId;
            genItem.state = EGS_GENING;
            PuzzleDocument puzzleDocument = PuzzleLayoutMgr.getInst().getDocument(PuzzleDocument.EPageSize.EPS_A4, docItemEntity.getValidImgList(),
                    PuzzleLayoutMgr.getLayoutByType(PuzzleLayoutMgr.ELayoutType.ELT_1x1));
            PdfConfig pdfConfig = new PdfConfig(filepath);
            PuzzleFileGeneratorMgr.PuzzleFileGenerator generator = PuzzleFileGeneratorMgr.getGenerator(pdfConfig, null);
            // The generator must receive the laid-out document before generatorFile starts it.
            generator.initGenerator(puzzleDocument);
            // The reply below is sent right after this call without waiting for the callbacks;
            // they write to the captured genItem, so updates land on it whether they come before
            // or after it joins genItemList.
            generator.generatorFile(new PuzzleFileGeneratorMgr.IPuzzleFileGeneratorListener() {
                @Override
                public void onSuccess(String filePath) {
                    genItem.state = EGS_GENSUCCESS;
                }

                @Override
                public void onProgress(int curProgress, int totalCount) {
                    // Only the latest progress count is kept; totalCount is not stored.
                    genItem.curProgress = curProgress;
                }

                @Override
                public void onFailed(CommonError error) {
                    genItem.state = EGS_GENFAIL;
                }
            });
            // Each startGen appends a new item, even for a docId already listed.
            genItemList.add(genItem);
            result.success("");
        } else if (call.method.equals("getGenState")) {
            long docId = methodCallHandlerMgr.getLongFromArag(call, "docId");
            // The newest entry with a matching docId wins, so a newer entry hides an older one for
            // the same document.
            for (int i = genItemList.size() - 1; i >= 0; i--) {
                final BatchGenItem batchGenItem = genItemList.get(i);
                if (batchGenItem.docId == docId) {
                    result.success(new HashMap<String, Object>() {
                        {
                            put("state", batchGenItem.state);
                            put("message", batchGenItem.message);
                        }
                    });
                    return;
                }
            }
            // No match, for example after clearItems, yields EGS_NONE with a fixed message.
            result.success(new HashMap<String, Object>() {
                {
                    put("state", EGS_NONE);
                    put("message", "不存在");
                }
            });
        } else if (call.method.equals("clearItems")) {
            genItemList.clear();
            result.success(true);
        }
    }
}
