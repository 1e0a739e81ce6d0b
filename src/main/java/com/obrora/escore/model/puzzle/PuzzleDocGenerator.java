/*
 * Renders every page of a puzzle document into a bitmap and saves each page as its own image file.
 * Work runs on a cached thread pool. Each page is sized from points to pixels, filled white, and
 * has its image items drawn. An optional rotated text watermark is tiled over it. The page is then
 * saved under a freshly generated name and registered through a shared DocItemHelper, with remarks
 * gathered from its source pictures. Progress and success are posted to the UI thread.
 * initGenerator must run first, because generatorFile reads the document it stores.
 */
package com.obrora.escore.model.puzzle;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Pair;
import android.util.Size;

import com.obrora.escore.R;
import com.obrora.escore.application.EnvModuleMgr;
import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.escore.model.DocItemHelper;
import com.obrora.escore.model.NamedMgr;
import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.modbase.BaseApplication;
import com.obrora.modbase.BaseLog;
import com.obrora.modbase.ModelHander;
import com.obrora.modbase.utils.FileUtil;
import cn.torsavik.magiccameralib.utils.ThreadPollUtils;
import com.obrora.modbase.utils.UIUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class PuzzleDocGenerator extends PuzzleFileGeneratorMgr.PuzzleFileGenerator{


    boolean isSaveAll = false;
    /**
     * Maps an original picture file name to its remark text; while this is null, addPic attaches
     * no remark to the page entry.
     */
    HashMap<String, String> docPicRemarks = null;

    public PuzzleDocGenerator(String filename) {
        super(filename);
    }

    public void setDocPicRemarks(HashMap<String, String> docPicRemarks) {
        this.docPicRemarks = docPicRemarks;
    }

    public void setIsSaveAll(boolean isSaveAll) {
        this.isSaveAll = isSaveAll;
    }

    @Override
    public boolean initGenerator(PuzzleDocument pdocument) {
        return super.initGenerator(pdocument);
    }

    /**
     * A missing file is logged and skipped; a failed decode is skipped silently. The canvas is
     * moved so the scaled image's top-left sits at the item centre minus half the scaled size,
     * rotated about that scaled centre, then scaled so the source pixels drawn at 0,0 fill the
     * scaled size. Example: a 1000x800 source at scaleRatio 0.5 gives 500x400, so cx=250, cy=200;
     * a centre of (600,500) translates to (350,300).
     */
    void drawImageItem(Canvas canvas, PuzzleImageItem puzzleImageItem, Paint paint){
        if(!FileUtil.isFileExist(puzzleImageItem.imgFilename)){
            EnvModuleMgr.logError(TAG, "file not exist");
            return;
        }
        //耗时操作
        Bitmap src = ESBitmapUtils.decodeFile( puzzleImageItem.imgFilename);
        if(src == null)
            return;
        canvas.save();
        int sclWidth = (int) (src.getWidth() * puzzleImageItem.scaleRatio);
        int sclHeight = (int) (src.getHeight() * puzzleImageItem.scaleRatio);
        float cx = sclWidth / 2f;
        float cy = sclHeight / 2f;
        canvas.translate((int) (puzzleImageItem.centerPointX - cx) , (int)(puzzleImageItem.centerPointY - cy));
        canvas.rotate(puzzleImageItem.rotateAngle, cx , cy);
        // The rounded copy is made at source resolution before the scale, so the radius is in
        // source pixels and shows as radius times scaleRatio on the page.
        int rounRaius = (int)puzzleImageItem.getRoundRadius();
        if(rounRaius != 0){
            Bitmap roundBmp = PuzzleFileGeneratorMgr.toRoundCorner(src, rounRaius);
            ESBitmapUtils.safeReleaseBitmap(src);
            src = roundBmp;
        }
        canvas.scale(puzzleImageItem.scaleRatio, puzzleImageItem.scaleRatio);
        canvas.drawBitmap(src, 0, 0, paint);
        canvas.restore();


    }

    /**
     * Created on first use in addPic if none was set, so the getter returns null until a page is
     * added or a helper is injected.
     */
    DocItemHelper docItemHelper;

    public DocItemHelper getDocItemHelper() {
        return docItemHelper;
    }

    public void setDocItemHelper(DocItemHelper docItemHelper) {
        this.docItemHelper = docItemHelper;
    }

    /**
     * Registers the saved page file, then joins the remarks of each listed original picture that
     * has one, each followed by a newline. Example: a.jpg with remark "x" and b.jpg without one
     * gives "x\n". With remarks present but none matching, the remark is set to an empty string.
     */
    void addPic(final String filename, final ArrayList<String> oriPicList){
        if(docItemHelper == null){
            docItemHelper = new DocItemHelper();
        }
        DocPicItemEntity docPicItemEntity = docItemHelper.addNewDocPicItemForOriginalPic(filename);
        if(docPicRemarks != null && !oriPicList.isEmpty()){
            StringBuilder stringBuilder = new StringBuilder();
            for(String oriPic : oriPicList){
                if(docPicRemarks.containsKey(oriPic)){
                    String remark = docPicRemarks.get(oriPic);
                    stringBuilder.append(remark);
                    stringBuilder.append("\n");
                }
            }
            docPicItemEntity.setRemarkContent(stringBuilder.toString());
        }
    }

    /**
     * Example for a 595 x 842 point page: 1618 rounds down to 1616 and 2290 to 2288. The ratio is
     * 1616/595, about 2.716, taken from the aligned width only, so the vertical scale can differ
     * slightly from the true height ratio.
     */
    Pair<Size, Float> getPageBitmapSize(Size pagerSize){
        // 页面点数放大到位图像素，宽高对齐到4的倍数
        int targwidth = (int) (pagerSize.getWidth() * 2.72f);
        int targheight = (int) (pagerSize.getHeight() * 2.72f);
        targwidth = (int)(targwidth /4) * 4;
        targheight = (int)(targheight/4) * 4;
        Size bitmapSize = new Size(targwidth, targheight);
        Float ratio =  ((float)targwidth/(float)pagerSize.getWidth());
        return new Pair<>(bitmapSize, ratio);
    }

    /**
     * Built once on first watermark and reused for every later page of this generator.
     */
    Paint textPaint = null;
    void drawWaterMark(Canvas canvas, PuzzleDocPager puzPaper, String watermark){
        if(textPaint == null) {
            textPaint = new Paint();
            textPaint.setColor(BaseApplication.getInstance().getResources().getColor(R.color.half_gray));
            textPaint.setAntiAlias(true);// 设置画笔的锯齿效果
            textPaint.setTextSize(UIUtils.sp2px(BaseApplication.getInstance(), 14));
        }
        canvas.save();//锁定画布
        // mCanvasHeight holds the canvas width and mCanvasWidth holds 1.4 times its height. Rows
        // run down to that enlarged extent and each row spans from minus to plus the width, so the
        // -30 degree rotation about the origin still leaves the page corners covered.
        int mCanvasHeight = canvas.getWidth();
        int mCanvasWidth = (int) (canvas.getHeight() * 1.4f);
        canvas.rotate(-30);//旋转画布
        float txtLen = textPaint.measureText(watermark);
        // Rows are one tenth of the enlarged extent apart. Text copies are one text length apart,
        // and odd rows shift by one length to stagger. Example: a 1616x2288 canvas gives an extent
        // of 3203 and a spacing of 320, so rows run at y=320..3200, ten in all.
        int spaceH = mCanvasWidth/10;
        float spaceW = txtLen;
        int startY = 0;
        float x = 0;
        int y = startY + spaceH;
        int i = 0;
        while (y < startY + mCanvasWidth) {
            float offet = spaceW * (i % 2);
            x = -mCanvasHeight + offet;
            while (x < mCanvasHeight) {
                canvas.drawText(watermark, x, y, textPaint);
                x += spaceW * 2;
            }
            y += spaceH;
            i++;
        }
        canvas.restore();
    }

    @Override
    public void generatorFile(final PuzzleFileGeneratorMgr.IPuzzleFileGeneratorListener listener) {
        ThreadPollUtils.executOnCacheThreadPool(new Runnable() {
            @Override
            public void run() {
                Paint paint = new Paint();
                paint.setAntiAlias(true);
                paint.setFilterBitmap(true);
                // Counted once and reused as the total in every progress callback.
                int pageCount = puzzleDocument.getPuzzleDocPagers().size();

                Bitmap templatesBitmap = null;
                Canvas templateCanvas = null;

                for(int i=0; i<pageCount; i++) {
                    PuzzleDocPager pager = puzzleDocument.getPuzzleDocPagers().get(i);
                    Size pageSize = new Size(pager.getPageWidth(), pager.getPageHeight());
                    Pair<Size, Float> result = getPageBitmapSize(pageSize);
                    Size pagerSize = result.first;
                    // One bitmap is reused across pages and replaced only when a page's pixel size
                    // differs from the last. The same canvas is pointed at the new bitmap with
                    // setBitmap.
                    if (templatesBitmap == null) {
                        templatesBitmap = Bitmap.createBitmap(pagerSize.getWidth(), pagerSize.getHeight(), Bitmap.Config.ARGB_8888);
                        templateCanvas = new Canvas(templatesBitmap);
                    } else if (templatesBitmap.getWidth() != pagerSize.getWidth() || templatesBitmap.getHeight() != pagerSize.getHeight()) {
                        BaseLog.de(TAG, "recreate bitmap");
                        ESBitmapUtils.safeReleaseBitmap(templatesBitmap);
                        templatesBitmap = Bitmap.createBitmap(pagerSize.getWidth(), pagerSize.getHeight(), Bitmap.Config.ARGB_8888);
                        templateCanvas.setBitmap(templatesBitmap);
                    }
                    templateCanvas.save();
                    String picFilename = NamedMgr.getInstance().genOriginalFilename();
                    // Clearing to white is needed because the reused bitmap still holds the
                    // previous page.
                    templateCanvas.drawColor(Color.WHITE);
                    ArrayList<String> oriPicList = new ArrayList<>();
                    for (int j = 0; j < pager.imageItems.size(); j++) {
                        // Works on a copy so converting to pixel space leaves the document's own
                        // item untouched. The int centre fields truncate under *=; for example,
                        // 297 * 2.716 becomes 806.
                        PuzzleImageItem image = new PuzzleImageItem(pager.imageItems.get(j));
                        float ratio = result.second;
                        image.centerPointX *= ratio;
                        image.centerPointY *=ratio;
                        image.scaleRatio *= ratio;
                        drawImageItem(templateCanvas, image, paint);
                        // Added even when drawing was skipped for a missing file, so remark lookup
                        // still sees every item on the page.
                        oriPicList.add(image.imgFilename);
                    }
                    String watermark = puzzleDocument.getTextWaterMark();
                    if(watermark != null)
                        drawWaterMark(templateCanvas, pager, watermark);
                    templateCanvas.restore();
                    ESBitmapUtils.saveBitmap(templatesBitmap,picFilename);
                    addPic(picFilename, oriPicList);
                    // Progress is reported 1-based, after the page is both saved and registered.
                    final int finalI = i;
                    ModelHander.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            listener.onProgress(finalI + 1, pageCount);
                        }
                    });

                }
                // The shared bitmap is released only after the last page. Success carries null
                // because the output is the per-page files registered through addPic.
                ESBitmapUtils.safeReleaseBitmap(templatesBitmap);
                ModelHander.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onSuccess(null);
                    }
                });
            }

        });


    }
}
