/*
 * Computes how tall a vertical stitch of image files would be once each image is scaled to a
 * shared width with its aspect ratio kept. CombineConfig carries the output name, the inputs and
 * the canvas width, and ICombineListener defines progress, failure and success callbacks.
 */
package com.obrora.escore.model.image;

import android.util.Pair;
import android.util.Size;

import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.modbase.utils.CostTimeUtils;

import java.util.ArrayList;
import java.util.List;

public class GenerateLongImage {
    public static class CombineConfig{
        public String combinedImgFilename;
        public List<String> imgfileList;

        /**
         * Default canvas width; setDestImgWidth keeps it when given zero or a negative value.
         */
        int canvasWidth = 1080;

        public CombineConfig (String combinedImgFilename, List<String> imgfileList) {
            this.combinedImgFilename = combinedImgFilename;
            this.imgfileList = imgfileList;
        }

        public CombineConfig setDestImgWidth(int destImgWidth) {
            if (destImgWidth > 0) {
                this.canvasWidth = destImgWidth;
            }
            return this;
        }
    }

    public interface ICombineListener {
        void onProgress(int processCount, int total);
        void onFailed(String failed);
        void onSuccess();
    }

    CombineConfig combineConfig;
    static final String TAG = "GenerateLongImage";
    static CostTimeUtils costTimeUtils = new CostTimeUtils();
    public GenerateLongImage(CombineConfig combineConfig) {
        this.combineConfig = combineConfig;
    }

    /**
     * Appends each readable image's scaled size and path to imgSizeArray in input order and sums
     * the heights; files with no size or a zero side are skipped and left out of the list.
     */
    static int getLongImgSize(int combineWidth, List<String> imgfileList, ArrayList<Pair<Size, String>> imgSizeArray) {
        int total = 0;
        costTimeUtils.startTiming();
        for (int i = 0; i < imgfileList.size(); ++i) {
            Size imgSize = ESBitmapUtils.getImgSize(imgfileList.get(i));
            if (imgSize == null
                    || imgSize.getWidth() == 0
                    || imgSize.getHeight() == 0) {
                continue;
            }

            // Height scales by combineWidth over the source width and is truncated to int: a
            // 540x960 image at width 1080 gets 2.0*960 = 1920.
            Size size = new Size(combineWidth, ((int)(((double) combineWidth / imgSize.getWidth()) * imgSize.getHeight())));
            imgSizeArray.add(new Pair(size, imgfileList.get(i)));
            total += size.getHeight();
        }
        return total;
    }

    //返回拼接的图像的大小
    public static int getLongImgSize(int combineWidth, List<String> imgfileList) {
        // The per-image list is built only to satisfy the helper and is then dropped.
        ArrayList<Pair<Size, String>> imgSizeArray = new ArrayList<>();
        int ret = getLongImgSize(combineWidth, imgfileList, imgSizeArray);
        return ret;
    }

}
