/*
 * Picks preview and capture sizes from the sizes a camera reports, keeping only exact 4:3 sizes.
 * Each method filters the list, sorts it in reverse of Size's natural order, then scans from the
 * end for the first width above a threshold. Each returns null when the camera reports no 4:3
 * size, and the first sorted entry when no width passes the threshold.
 */
package cn.torsavik.magiccameralib.camera.resolution;

import cn.torsavik.magiccameralib.camera.CameraImpl;
import cn.torsavik.magiccameralib.camera.Size;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CameraResolutionBase {
    static final String TAG = "CameraResolutionBase";

    public Size getPreviewResolution(CameraImpl cameraSource) {
        ArrayList<Size> sizes = new ArrayList<>();
        List<Size> previewSizes = cameraSource.getSupportPreviewSize();
        String allList = "support preview size = ";
        for (Size s : previewSizes) {
            int w = s.getWidth();
            int h = s.getHeight();
            allList += "\n" + w + " x " + h;
            // Exact 4:3 test in floats: 1600x1200 passes because 4800 equals 4800, while 1920x1080
            // fails with 5760 against 4320.
            if (w * 3.0f == h * 4.0f) {
                sizes.add(new Size(w, h));
            }
        }
        if (sizes.isEmpty()) {
            return null;
        }
        Collections.sort(sizes, new Comparator<Size>() {
            @Override
            public int compare(Size lhs, Size rhs) {
                // Negating compareTo reverses Size's natural order.
                return 0 - lhs.compareTo(rhs);
            }
        });
        int index = 0;
        // Walking back from the end finds the last entry whose width exceeds 1000, so with widths
        // sorted 2048, 1280, 640 the scan picks 1280; if none exceeds 1000, index stays 0.
        for (int i = sizes.size() - 1; i >= 0; i--) {
            Size s = sizes.get(i);
            int width = s.getWidth();
            if (width > 1000) {
                index = i;
                break;
            }
        }
        Size bestSize = sizes.get(index);
        return bestSize;
    }

    /**
     * 获取最佳的照片分辨率（4：3）
     */
    public Size getCaptureResolution(CameraImpl cameraSource) {
        ArrayList<Size> sizes = new ArrayList<>();
        List<Size> pictureSizes = cameraSource.getSupportCaptureSize();
        String allList = "support picture size = ";
        for (Size s : pictureSizes) {
            int w = s.getWidth();
            int h = s.getHeight();
            allList += "\n" + w + " x " + h;
            if (w * 3.0f == h * 4.0f) {
                sizes.add(new Size(w, h));
            }
        }
        if (sizes.isEmpty()) {
            return null;
        }
        Collections.sort(sizes, new Comparator<Size>() {
            @Override
            public int compare(Size lhs, Size rhs) {
                return 0 - lhs.compareTo(rhs);
            }
        });

        int index = 0;
        for (int i = sizes.size() - 1; i >= 0; i--) {
            Size s = sizes.get(i);
            int width = s.getWidth();
            // Same scan with a 2000 threshold: sorted widths 4000, 2048, 1600 give 2048, and with
            // none over 2000 the first entry is returned.
            if (width > 2000) {
                index = i;
                break;
            }
        }
        Size bestSize = sizes.get(index);
        return bestSize;
    }


}
