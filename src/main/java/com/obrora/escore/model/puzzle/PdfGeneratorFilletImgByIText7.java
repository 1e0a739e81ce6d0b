/*
 * iText 7 generator in which every image is decoded, given round corners and drawn as PNG,
 * whatever its radius. drawOnePage keeps the parent's placement math but first checks that each
 * file exists, then wraps each image in its own try so a failed image is logged and skipped
 * without stopping the page. The parent's watermark is still added last. Decoding, PNG encoding
 * and ImageData creation are each timed through CostTimeUtils.
 */
package com.obrora.escore.model.puzzle;

import android.graphics.Bitmap;

import com.itextpdf.io.image.ImageData;
import com.itextpdf.io.image.ImageDataFactory;
import com.itextpdf.kernel.geom.AffineTransform;
import com.itextpdf.kernel.geom.Rectangle;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfPage;
import com.itextpdf.kernel.pdf.canvas.PdfCanvas;
import com.obrora.escore.application.EnvModuleMgr;
import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.modbase.utils.CostTimeUtils;
import com.obrora.modbase.utils.FileUtil;

import java.io.ByteArrayOutputStream;

public class PdfGeneratorFilletImgByIText7 extends PdfGeneratorByIText7{

    public PdfGeneratorFilletImgByIText7(PdfConfig pdfConfig) {
        super(pdfConfig);
    }
    //pdf输出中 需要画成圆角的图片

    ImageData createImgData(PuzzleImageItem loaderInfo){
        CostTimeUtils.startTimingGlobal();
        Bitmap oriBitmap = ESBitmapUtils.decodeFile(loaderInfo.imgFilename);
        CostTimeUtils.endTimingGlobal("decodeFile = ");
        Bitmap  bitmap = PuzzleFileGeneratorMgr.toRoundCorner(oriBitmap, (int)loaderInfo.getRoundRadius());
        CostTimeUtils.startTimingGlobal();
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        CostTimeUtils.endTimingGlobal("png compress ");
        CostTimeUtils.startTimingGlobal();
        ImageData imageData = ImageDataFactory.createPng(stream.toByteArray());
        CostTimeUtils.endTimingGlobal("createpng ");
        imageData.setInterpolation(true);

        oriBitmap.recycle();
        bitmap.recycle();
        return imageData;
    }

    /**
     * Overrides the parent's drawOnePage, so the inherited generatePdf calls this version for
     * every pager.
     */
    protected void drawOnePage(PdfDocument pdf, PuzzleDocPager pager)
    {
        PdfPage page = newPdfPage(pdf, pager);
        Rectangle rect = page.getPageSizeWithRotation();
        PdfCanvas canvas = new PdfCanvas(page);
        // The outer catch keeps any failure, including one in addWaterMark, from escaping
        // drawOnePage, so generatePdf still moves on and reports progress for the page.
        try{
            for(PuzzleImageItem loader : pager.imageItems){
                if(!FileUtil.isFileExist(loader.imgFilename)){
                    EnvModuleMgr.logError(TAG, "file not exist");
                    continue;
                }
                try{
                    ImageData imageData = createImgData(loader);
                    canvas.saveState();
                    // finally restores the canvas even when addImage throws, so a rotation never
                    // carries over into the next image.
                    try{
                        //todo 看此处的scaleRatioHeight是否需要重新生成下 不然生成后就是写死的位置

                        float width = imageData.getWidth() * loader.scaleRatio;
                        float height = imageData.getHeight() * loader.scaleRatio * loader.scaleRatioHeight;

                        AffineTransform transform = AffineTransform.getRotateInstance(Math.toRadians(-loader.rotateAngle),loader.centerPointX , rect.getHeight() - loader.centerPointY);
                        canvas.concatMatrix(transform);
                        canvas.addImage(imageData, new Rectangle(-width / 2 + loader.centerPointX, -height / 2 + rect.getHeight() - loader.centerPointY, width, height), false);
                    }finally{
                        canvas.restoreState();
                    }
                }catch (Exception e){
                    EnvModuleMgr.logError(TAG, "draw image failed");
                    e.printStackTrace();
                }
            }

            addWaterMark(canvas);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
