/*
 * Writes a puzzle document to a PDF with iText 7, one PDF page per pager. generatorFile moves the
 * work to a background pool, and generatePdf opens the writer, encrypted when PdfConfig has a
 * password. It builds the text watermark image once, calls drawOnePage for each pager, and posts
 * progress and the final result to the UI thread. drawOnePage turns each image item into ImageData
 * through createImageData, places it by its centre point, scale and rotation, and stamps the
 * shared watermark last. puzzleDocument, filename and TAG are inherited from the base generator.
 */
package com.obrora.escore.model.puzzle;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.Size;

import com.itextpdf.io.image.ImageData;
import com.itextpdf.io.image.ImageDataFactory;
import com.itextpdf.kernel.geom.AffineTransform;
import com.itextpdf.kernel.geom.PageSize;
import com.itextpdf.kernel.geom.Rectangle;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfPage;
import com.itextpdf.kernel.pdf.PdfWriter;
import com.itextpdf.kernel.pdf.WriterProperties;
import com.itextpdf.kernel.pdf.canvas.PdfCanvas;
import com.obrora.escore.R;
import com.obrora.escore.application.EnvModuleMgr;
import com.obrora.escore.model.NamedMgr;
import com.obrora.escore.utils.AlbumImportUtils;
import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.modbase.BaseApplication;
import com.obrora.modbase.CommonError;
import com.obrora.modbase.ModelHander;
import com.obrora.modbase.utils.FileUtil;
import cn.torsavik.magiccameralib.utils.ThreadPollUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;

//生成pdf的功能 使用itext7 来完成 作为生成功能
// 基于rotation字段来显示
public class PdfGeneratorByIText7 extends PuzzleFileGeneratorMgr.PuzzleFileGenerator {
    /**
     * Kept for its password settings; its file path is passed to the base constructor as the
     * output filename.
     */
    protected PdfConfig pdfConfig;
    public PdfGeneratorByIText7(PdfConfig pdfConfig) {
        super(pdfConfig.pdfFilename);
        this.pdfConfig = pdfConfig;
    }

    /**
     * Sizes the page from the export setting rather than from a pager; drawOnePage uses the
     * pager-sized overload below.
     */
    protected PdfPage newPdfPage(PdfDocument pdfDocument) {
        Size pageSize = puzzleDocument.getPdfExportSetting().getSize();
        PdfPage pdfPage = pdfDocument.addNewPage(new PageSize(pageSize.getWidth(), pageSize.getHeight()));
        return pdfPage;
    }

    protected PdfPage newPdfPage(PdfDocument pdfDocument, PuzzleDocPager pager) {
        PdfPage pdfPage = pdfDocument.addNewPage(new PageSize(pager.getPageWidth(), pager.getPageHeight()));
        return pdfPage;
    }

    /**
     * Returns null whenever no image can be produced, and drawOnePage then skips that item.
     * Signatures are rendered to a bitmap and sent as PNG, file images with no rounding go to
     * iText straight from the file, and rounded ones are decoded, given round corners and
     * re-encoded as PNG. The radius is cast to int, so a radius of 0.6 becomes 0 and takes the
     * unrounded path.
     */
    protected ImageData createImageData(PuzzleImageItem loader) {
        if(loader instanceof PdfSignatureItem){
            Bitmap signBitmap = ((PdfSignatureItem) loader).getBitmap();
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            signBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            ImageData imageData = ImageDataFactory.createPng(stream.toByteArray());
            imageData.setInterpolation(true);
            // The bitmap can be released once encoded, because the ImageData holds its own copy of
            // the PNG bytes.
            ESBitmapUtils.safeReleaseBitmap(signBitmap);
            return imageData;
        }else{
            if(!FileUtil.isFileExist(loader.imgFilename)){
                EnvModuleMgr.logError(TAG, "file not exist");
                return null;
            }

            int radius = (int)loader.getRoundRadius();
            if(radius == 0){
                ImageData imageData = null;
                try {
                    imageData = ImageDataFactory.create(loader.imgFilename);
                    imageData.setInterpolation(true);
                    return imageData;
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    return null;
                    //参照下面  如果是oom的情况 则做降级
                } catch (OutOfMemoryError e) {
                    if(!AlbumImportUtils.isJpg(loader.imgFilename)){
                        try {
                            //先转存为jpg缓存文件再生成
                            String jpgCacheFilename = NamedMgr.getInstance().genCacheJpgFilename();
                            Bitmap bitmap = ESBitmapUtils.decodeImg(new ESBitmapUtils.ImgDecodeLoadConfig(loader.imgFilename));
                            ESBitmapUtils.saveBitmap(bitmap, jpgCacheFilename, 70);
                            imageData = ImageDataFactory.create(jpgCacheFilename);
                            imageData.setInterpolation(true);
                            return imageData;
                        } catch (Exception methodException) {
                            return null;
                        }
                    }
                }
                return null;
            }else{
                // Both the decoded and the rounded bitmap are recycled after encoding, since only
                // the PNG bytes are used afterwards.
                Bitmap bitmap = ESBitmapUtils.decodeFile(loader.imgFilename);
                Bitmap filletBitmap = PuzzleFileGeneratorMgr.toRoundCorner(bitmap, radius);

                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                filletBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                ImageData imageData = ImageDataFactory.createPng(stream.toByteArray());
                imageData.setInterpolation(true);
                bitmap.recycle();
                filletBitmap.recycle();
                return imageData;
            }
        }
    }

    /**
     * PDF space has its origin at the bottom left while item positions are measured from the top,
     * so each centre y is flipped to page height minus centerPointY. Example: on an 800-high page
     * an item centred at (100, 200) is rotated about (100, 600) and drawn in a rectangle whose
     * lower-left corner is (100 - w/2, 600 - h/2).
     */
    protected void drawOnePage(PdfDocument pdf, PuzzleDocPager puzzleDocPager) {
        PdfPage pdfPage = newPdfPage(pdf, puzzleDocPager);
        Rectangle rect = pdfPage.getPageSizeWithRotation();
        PdfCanvas canvas = new PdfCanvas(pdfPage);

        for(PuzzleImageItem loader : puzzleDocPager.imageItems){
            ImageData imageData = createImageData(loader);
            if(imageData == null){
                //生成失败的话直接跳过此图片
                continue;
            }
            // saveState and restoreState limit the rotation to this one image, so the next item
            // starts from an unrotated canvas.
            canvas.saveState();
            //todo 看此处的scaleRatioHeight是否需要重新生成下 不然生成后就是写死的位置

            float width = imageData.getWidth() * loader.scaleRatio;
            float height = imageData.getHeight() * loader.scaleRatio * loader.scaleRatioHeight;

            // rotateAngle is negated to turn the other way in PDF space, and the pivot is the
            // flipped centre so the image turns in place.
            AffineTransform transform = AffineTransform.getRotateInstance(Math.toRadians(-loader.rotateAngle),loader.centerPointX , rect.getHeight() - loader.centerPointY);
            canvas.concatMatrix(transform);
            canvas.addImage(imageData, new Rectangle(-width / 2 + loader.centerPointX, -height / 2 + rect.getHeight() - loader.centerPointY, width, height), false);
            canvas.restoreState();
        }

        // The watermark is added after the images so it sits on top of them.
        addWaterMark(canvas);
    }

    /**
     * Drawn at the page origin at the watermark bitmap's pixel size; while waterImageData is null
     * nothing is added.
     */
    void addWaterMark(PdfCanvas canvas){
        if (waterImageData != null) {
            canvas.saveState();
            Rectangle rect = new Rectangle(0, 0, waterImageData.getWidth(), waterImageData.getHeight());
            canvas.addImage(waterImageData, rect, false);
            canvas.restoreState();
        }
    }

    /**
     * Built by generateWaterMarkBitmap before the page loop and reused on every page.
     */
    ImageData waterImageData = null;
    /**
     * Created on first use and kept for later calls.
     */
    Paint textPaint = null;

    /**
     * Draws the watermark text many times over a page-sized ARGB bitmap, rotated by -30 degrees.
     * Rows are a tenth of 1.4 times the page height apart, and each row repeats the text every two
     * text widths, with odd rows shifted one text width so the rows interleave. Example: for
     * height 1000, tmp is 1400 and rows fall at y = 140, 280, and so on up to 1260. The bitmap is
     * then encoded as PNG into waterImageData and recycled.
     */
    void generateWaterMarkBitmap() {
        if (!puzzleDocument.hasTextWaterMark()) {
            waterImageData = null;
            return;
        }

        Size pageSize = puzzleDocument.getPdfExportSetting().getSize();

        int width = pageSize.getWidth();
        int height = pageSize.getHeight();

        Bitmap pageWaterBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(pageWaterBitmap);

        if(textPaint == null) {
            textPaint = new Paint();
            textPaint.setColor(BaseApplication.getInstance().getResources().getColor(R.color.half_gray));
            textPaint.setAntiAlias(true);
            textPaint.setTextSize(14);
        }

        // The rotation is applied after this save and undone by restoreToCount once all rows are
        // drawn.
        int count = canvas.save();
        int tmp = (int) (height * 1.4F);

        canvas.rotate(-30);//设置倾斜度

        int drawCount = 10;
        int hSpcanCount = (tmp / drawCount);
        int wSpaceCount = 2;
        int level = 0;
        float textWidth = textPaint.measureText(puzzleDocument.getTextWaterMark());
        for(int i = 0 + hSpcanCount; i < 0 + tmp; i += hSpcanCount) {
            for(float j = -width + level % 2 * textWidth; j < width; j += wSpaceCount * textWidth) {
                canvas.drawText(puzzleDocument.getTextWaterMark(), j, i, textPaint);
            }
            level++;
        }

        canvas.restoreToCount(count);

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        pageWaterBitmap.compress(Bitmap.CompressFormat.PNG, 50, stream);
        waterImageData = ImageDataFactory.createPng(stream.toByteArray());
        waterImageData.setInterpolation(true);

        pageWaterBitmap.recycle();
    }

    /**
     * Runs on the calling thread, which generatorFile makes a pool thread. Failures go through
     * PuzzleFileGenListenerWrap, while progress and success go to the listener itself, posted to
     * the UI thread.
     */
    protected void generatePdf(PuzzleFileGeneratorMgr.IPuzzleFileGeneratorListener listener) {

        PuzzleFileGeneratorMgr.PuzzleFileGenListenerWrap listenerWrap = new PuzzleFileGeneratorMgr.PuzzleFileGenListenerWrap(listener);
        try {
            WriterProperties writerProperties = new WriterProperties();
            // Same encryption call as in PdfFileProcessor; with no password the file is written
            // plain.
            if(pdfConfig.hasPwd()){
                writerProperties.setStandardEncryption(pdfConfig.getUserPwdByte(), pdfConfig.getOwnerPwdByte(), 2052, 11);
            }
            PdfWriter pdfWriter = new PdfWriter(filename, writerProperties);

            PdfDocument pdf = new PdfDocument(pdfWriter);

            int puzzleDocPagerSize = puzzleDocument.getPuzzleDocPagers().size();
            if(puzzleDocument.hasTextWaterMark()){
                generateWaterMarkBitmap();
            }
            for(int i = 0; i< puzzleDocPagerSize; i++){
                drawOnePage(pdf, puzzleDocument.getPuzzleDocPagers().get(i));
                // finalI copies the loop index because the posted Runnable needs an effectively
                // final value; progress is 1-based, so after the first of 5 pages it reports (1,
                // 5).
                int finalI = i;
                ModelHander.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onProgress(finalI + 1, puzzleDocPagerSize);
                    }
                });
            }

            // close writes out the finished file, so success is reported only after it returns.
            pdf.close();
        } catch (IOException e) {
            // An IOException whose message contains "Permission denied" is reported as a missing
            // storage permission, and any other as a generic failure.
            EnvModuleMgr.logError(TAG,"Exception thrown while creating PDF"+e.getMessage());
            if(e.getMessage() != null && e.getMessage().contains("Permission denied")){
                listenerWrap.onFailed(new CommonError(-1, "未获取保存到sd卡权限"));
            }else {
                listenerWrap.onFailed(new CommonError(-1, "PDF文件生成失败"));
            }
            return;
        } catch (com.itextpdf.io.IOException e) {
            if(e.getMessage().equals("Cannot write bytes.")){
                listenerWrap.onFailed(new CommonError(-1, "手机存储空间不足"));
            }else {
                listenerWrap.onFailed(new CommonError(-1, "PDF文件生成失败"));
            }
            return;
        }
        if(listener != null){
            ModelHander.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    listener.onSuccess(filename);
                }
            });
        }
    }

    @Override
    public void generatorFile(PuzzleFileGeneratorMgr.IPuzzleFileGeneratorListener listener) {
        ThreadPollUtils.executOnCacheThreadPool(new Runnable() {
            @Override
            public void run() {
                generatePdf(listener);
            }
        });
    }
}
