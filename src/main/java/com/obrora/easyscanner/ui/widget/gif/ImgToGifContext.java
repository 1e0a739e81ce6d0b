/*
 * Holds the image list of an images-to-GIF editor and encodes the final GIF file. Each entry can
 * carry an edited copy of its image, and that copy is used in place of the source for playback and
 * export. A lazily created ImgGifPlayContext supplies the frame interval, background color and
 * aspect ratio, which pick the output size from a fixed table. generateGifFile renders every frame
 * onto one reusable canvas, passes it through the optional text and crop helpers, and feeds it to
 * a multi-threaded encoder, reporting to the listener on the UI thread.
 */
package com.obrora.easyscanner.ui.widget.gif;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Size;

import com.obrora.escore.utils.BitmapDrawHelper;
import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.escore.widget.imgedit.crop.EAspectRatio;
import com.obrora.gifutil.GifConfig;
import com.obrora.gifutil.encode.AnimatedGifEncoderMultiThread;
import com.obrora.modbase.CommonError;
import com.obrora.modbase.ICommonListener;
import com.obrora.modbase.IProgressTaskListener;
import com.obrora.modbase.ModelHander;
import com.obrora.modbase.utils.CostTimeUtils;
import com.obrora.modbase.utils.DisplayUtils;
import com.obrora.modbase.utils.FileUtil;
import cn.torsavik.magiccameralib.utils.ThreadPollUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ImgToGifContext {
    static final String TAG = "ImgToGifContext";
    ArrayList<ImgItemBean> imgItemBeanArrayList = new ArrayList<>();

    ImgGifPlayContext imgGifPlayContext;
    EAspectRatio cropType = EAspectRatio.EAR_ORIGIN;

    /**
     * Output size per known ratio, each 900 wide with the height set by the ratio, e.g. 3:4 gives
     * 900 by 1199.
     */
    Map<GifRatioType, Size> maxGifSizeMap = new HashMap<GifRatioType, Size>() {{
        put(GifRatioType.EGRT_1_1, new Size(900, 900));
        put(GifRatioType.EGRT_4_3, new Size(900, 675));
        put(GifRatioType.EGRT_3_4, new Size(900, 1199));
        put(GifRatioType.EGRT_16_9, new Size(900, 506));
        put(GifRatioType.EGRT_9_16, new Size(900, 1600));
        put(GifRatioType.EGRT_3_2, new Size(900, 600));
        put(GifRatioType.EGRT_2_3, new Size(900, 1350));
    }};


    ViewInfo viewInfo = new ViewInfo();


    ImgToGifCropEditHelper imgToGifCropEditHelper;
    ImgToGifTextEditViewHelper imgToGifTextEditViewHelper;

    public ImgToGifContext(ArrayList<String> imgList) {
        for (String s : imgList) {
            imgItemBeanArrayList.add(new ImgItemBean(s));
        }
    }


    ArrayList<String> getImgList() {
        ArrayList<String> result = new ArrayList<>();
        for (ImgItemBean item : imgItemBeanArrayList) {
            result.add(item.getImg());
        }

        return result;
    }

    public int getImgCount() {
        return imgItemBeanArrayList.size();
    }

    /**
     * Created on first call from the current image paths, so edits made later do not change the
     * list it already holds.
     */
    public ImgGifPlayContext getImgGifPlayContext() {
        if (imgGifPlayContext == null) {
            imgGifPlayContext = new ImgGifPlayContext(getImgList());
        }
        return imgGifPlayContext;
    }

    public void setCropType(EAspectRatio cropType) {
        this.cropType = cropType;
    }

    public EAspectRatio getCropType() {
        return cropType;
    }

    /**
     * 获取最大的Size
     */
    public Size getMaxSize() {
        GifRatioType curGifRatioType = getImgGifPlayContext().getGifRatio();
        if (maxGifSizeMap.containsKey(curGifRatioType)) {
            return maxGifSizeMap.get(curGifRatioType);
        }
        // Ratios not in the table use their own width and height as the size.
        return new Size(curGifRatioType.width, curGifRatioType.height);
    }

    public ViewInfo getViewInfo() {
        return viewInfo;
    }

    /**
     * Uses the view size stored in viewInfo, which stays 0 by 0 until setViewSize is called.
     */
    public Matrix getGifViewMatrix(Size gifSize) {
        Matrix m = DisplayUtils.centerMatrix(gifSize.getWidth(), gifSize.getHeight(), viewInfo.viewWidth, viewInfo.viewHeight);
        return m;
    }

    public static class ViewInfo {
        public int viewWidth = 0;
        public int viewHeight = 0;

        public void setViewSize(int width, int height) {
            this.viewHeight = height;
            this.viewWidth = width;
        }
    }

    /**
     * One source image plus an optional edited copy of it.
     */
    public static class ImgItemBean {
        String originalImg;
        String editImg;

        public ImgItemBean(String img) {
            this.originalImg = img;
        }

        public boolean hasEditedImg() {
            return !TextUtils.isEmpty(editImg);
        }

        /**
         * An empty or null edited path counts as not edited, so the source path is returned.
         */
        public String getImg() {
            if (hasEditedImg()) {
                return editImg;
            }
            return originalImg;
        }

        public void setEditImg(String editImg) {
            this.editImg = editImg;
        }

        /**
         * Deletes the edited file before forgetting its path.
         */
        public void clearEditImg() {
            FileUtil.removeFile(editImg, null);
            editImg = null;
        }
    }

    public void setImgToGifCropEditHelper(ImgToGifCropEditHelper imgToGifCropEditHelper) {
        this.imgToGifCropEditHelper = imgToGifCropEditHelper;
    }

    public void setImgToGifTextEditViewHelper(ImgToGifTextEditViewHelper imgToGifTextEditViewHelper) {
        this.imgToGifTextEditViewHelper = imgToGifTextEditViewHelper;
    }

    /**
     * Runs on a background pool thread; progress, failure and completion reach the listener on the
     * UI thread.
     */
    public void generateGifFile(String filePath, float ratio, IProgressTaskListener listener) {
        ThreadPollUtils.executOnCacheThreadPool(new Runnable() {
            @Override
            public void run() {
                // Scales the table size, e.g. 3:4 at ratio 0.5 gives 450 by 599, with fractions
                // dropped by the int cast.
                Size saveSize = new Size((int) (getMaxSize().getWidth() * ratio), (int) (getMaxSize().getHeight() * ratio));
                AnimatedGifEncoderMultiThread animatedGifEncoder2 = new AnimatedGifEncoderMultiThread(filePath);
                Bitmap saveBitmap = Bitmap.createBitmap(saveSize.getWidth(), saveSize.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas saveCanvas = new Canvas(saveBitmap);
                Paint paint = new Paint();
                paint.setFilterBitmap(true);
                paint.setAntiAlias(true);
                boolean isStart = false;
                CostTimeUtils timeUtils = new CostTimeUtils();
                timeUtils.startTiming();
                // Images that fail to decode are skipped, so they add no frame and no progress
                // report.
                for (int i = 0; i < getImgList().size(); i++) {
                    Bitmap drawBitmap = BitmapFactory.decodeFile(getImgList().get(i));
                    if (drawBitmap != null) {
                        // The one canvas is reused, so filling it with the background color first
                        // wipes the previous frame.
                        saveCanvas.drawColor(getImgGifPlayContext().getBgColor());
                        saveCanvas.save();
                        BitmapDrawHelper.drawCenter(saveCanvas, drawBitmap, paint);
                        saveCanvas.restore();
                        Bitmap afterTextEditBitmap = saveBitmap;
                        if (imgToGifTextEditViewHelper != null) {
                            afterTextEditBitmap = imgToGifTextEditViewHelper.processImg(saveBitmap, i);
                        }

                        Bitmap afterCrop = afterTextEditBitmap;
                        if (imgToGifCropEditHelper != null) {
                            afterCrop = imgToGifCropEditHelper.processImg(saveBitmap, i);
                        }

                        // The encoder starts with the first frame that decodes, using that frame's
                        // size; if start fails the task reports failure and stops without calling
                        // finish.
                        if (!isStart) {
                            GifConfig gifConfig = new GifConfig(getImgGifPlayContext().getGifIntervalTime(),
                                    afterCrop.getWidth(), afterCrop.getHeight());
                            if (animatedGifEncoder2.start(gifConfig) != 0) {
                                ModelHander.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onFailed(new CommonError("保存文件失败."));
                                    }
                                });
                                return;
                            }
                            isStart = true;
                        }

                        CostTimeUtils costTimeUtils = new CostTimeUtils();
                        costTimeUtils.startTiming();
                        // Copied to an effectively final local so the callback can report which
                        // frame finished.
                        int frameIndex = i;
                        animatedGifEncoder2.addFrame(afterCrop, new ICommonListener() {
                            @Override
                            public void onFinished() {
                                ModelHander.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onProgress(frameIndex + 1, getImgList().size());
                                    }
                                });

                            }
                        });
                        costTimeUtils.endTimingAndLog("encode ");
                        ESBitmapUtils.safeReleaseBitmap(drawBitmap);
                    }
                }
                // Reached after all images are tried, and completion is reported even if none
                // decoded.
                animatedGifEncoder2.finish();
                timeUtils.endTimingAndLog("totalCost ");
                ModelHander.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onFinished();
                    }
                });
            }
        });
    }


    public Rect getCropRect(){
        return null;
    }

}
