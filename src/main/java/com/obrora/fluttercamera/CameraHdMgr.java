/*
 * Chooses the still-capture size for the camera library from two quality tiers. A singleton caches
 * the back camera's capture sizes that are close to 4:3, in reverse of Size's own ordering. Each
 * HDTYPE then takes the first cached size, scanning from the end, whose width reaches its width
 * base. The CameraResolutionBase handed to MagicCamera returns the current tier's size; the front
 * camera uses a separate exact 4:3 lookup. The cache is filled lazily on the first back-camera
 * capture-size query and is cleared on camera switch or preview start so that it refills for the
 * active camera, and a one-shot listener receives the tier sizes once it is filled.
 */
package com.obrora.fluttercamera;

import android.util.Log;

import cn.torsavik.magiccameralib.MagicCamera;
import cn.torsavik.magiccameralib.camera.CameraImpl;
import cn.torsavik.magiccameralib.camera.Size;
import cn.torsavik.magiccameralib.camera.resolution.CameraResolutionBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 逻辑：
 *      打开相机时，调用指定设置的分辨率，可以是图版或者是大图版
 *      然后获取保存真实支持的尺寸，最后得到的图版和大图版对应的最短宽度对应的尺寸
 *      切换，实际上切换图版，大图版。
 */
public class CameraHdMgr {
    static final String TAG = "CameraHdMgr";

    public interface ICaptureSizeInitListener {
        void onCaptureSizeList(List<Size> v);
    }

    public static CameraHdMgr getInstance() {
        return SingleHolder.instance;
    }

    protected CameraHdMgr() {
    }

    static class SingleHolder {
        public static CameraHdMgr instance = new CameraHdMgr();
    }

    public boolean hasInitSupportResolution() {
        // True only once at least one size close to 4:3 was kept; if the camera reports none,
        // initialization reruns on every query.
        return supportResolution.size() != 0;
    }

    /**
     * 收集相机支持的 4:3 拍照尺寸，并为每个 HDTYPE 选出分辨率
     */
    void initSupportResolution() {
        if (hasInitSupportResolution()) {
            return;
        }

        String showStr = "support picture size = ";
        List<Size> tmpRawSupport = MagicCamera.getInst().getCameraSupportCaptureResolutionList();
        for (int i = 0; i < tmpRawSupport.size(); i++) {
            Size p = tmpRawSupport.get(i);

            int wvalue = p.getWidth();
            int hvalue = p.getHeight();

            showStr += "\n" + wvalue + " x " + hvalue;

            // Keeps landscape 4:3 sizes: 4000x3000 gives 12000 == 12000. It also keeps sizes
            // within 200 of that, such as 4208x3120 (12624 vs 12480, difference 144), while
            // 1920x1080 (5760 vs 4320) is rejected.
            if (wvalue * 3 == hvalue * 4) {
                supportResolution.add(new Size(wvalue, hvalue));
            } else if (Math.abs(wvalue * 3 - hvalue * 4) < 200) {
                supportResolution.add(new Size(wvalue, hvalue));
            }
        }

        // Negating compareTo reverses Size's ordering; if that ordering ranks by size, the list
        // runs from largest to smallest.
        Collections.sort(supportResolution, new Comparator<Size>() {
            @Override
            public int compare(Size o1, Size o2) {
                return 0 - o1.compareTo(o2);
            }
        });

        // Resolutions are stored on the enum constants themselves, so every user of HDTYPE sees
        // the values chosen here.
        HDTYPE[] hdtypeValues = HDTYPE.values();
        for (HDTYPE curType : hdtypeValues) {
            curType.initResolution(supportResolution);
        }
    }



    ArrayList<Size> supportResolution = new ArrayList<>();
    public enum HDTYPE {
        //因为仅仅是图版和大图版， 所以设置最小的宽度
        HD_300(1, 1920),
        HD_800(2, 3000);

        HDTYPE(int i, int value) {
            id = i;
            widthBase = value;
        }


        public void initResolution(List<Size> supportResolution) {
            int bestindex = -1;
            // Scanning from the end picks the entry nearest the end whose width is at least
            // widthBase. For example, with widths [4000, 3264, 2048, 1600], HD_300 (1920) gets
            // 2048 and HD_800 (3000) gets 3264.
            for (int i = supportResolution.size() - 1; i >= 0; i--) {
                if (supportResolution.get(i).getWidth() >= widthBase) {
                    bestindex = i;
                    break;
                }
            }

            if (bestindex != -1) {
                resolution = supportResolution.get(bestindex);
            } else if (supportResolution.size() > 0) {
                resolution = supportResolution.get(0);
            } else {
                // With an empty list, resolution keeps whatever value it already had.
                Log.e(TAG, "not support " + name());
            }
        }

        public boolean isSupport() {
            return resolution != null;
        }

        public int widthBase = 0;
        public int id;
        public Size resolution = null;

        /**
         * Maps a Dart-side id to a tier; an unknown id gives HD_300.
         */
        public static HDTYPE idToType(int pid) {
            for (HDTYPE curType : HDTYPE.values()) {
                if (curType.id == pid) {
                    return curType;
                }
            }
            return HD_300;
        }
    }


    HDTYPE curHdType=HDTYPE.HD_300;


    public void setCurHdType(HDTYPE hdtype)
    {
        this.curHdType =hdtype;
    }

    public HDTYPE getCurHdType()
    {
        return curHdType;
    }

    CameraResolutionBase cameraResolutionBase=new CameraResolutionBase()
    {
        @Override
        public Size getPreviewResolution(CameraImpl cameraImpl) {
            return super.getPreviewResolution(cameraImpl);
        }

        @Override
        public Size getCaptureResolution(CameraImpl cameraImpl) {
            // facing 1 is the front camera
            if (cameraImpl.getFacing() == 1) {
                return getFrontCaptureResolution(cameraImpl);
            }
            // The first back-camera query fills the cache and the tier sizes, then hands them to
            // any waiting listener.
            if (!hasInitSupportResolution()) {
                initSupportResolution();
                notifyCaptureSizeInit();
            }
            Size tmpmax = null;
            tmpmax = getSupportCurSize();
            if (tmpmax == null) {
                // A tier with no resolution lets the library choose its default capture size.
                return super.getCaptureResolution(cameraImpl);
            } else {
                return tmpmax;
            }
        }
    };

    public CameraResolutionBase getCameraResolution()
    {
        return cameraResolutionBase;
    }

    public void changeResolution(HDTYPE tartHd)
    {
        // Selecting the tier already in use does not restart the camera.
        if(getCurHdType().id==tartHd.id)
        {
            return;
        }
        setCurHdType(tartHd);
        MagicCamera.getInst().restartCamera();
    }


    Size getSupportCurSize() {
        return getCurHdType().resolution;
    }

    public void switchCamera()
    {
        // Clearing first makes the next capture query rebuild the cache for the newly active
        // camera.
        supportResolution.clear();
        MagicCamera.getInst().switchCamera();
    }

    public void clearResolution()
    {
       supportResolution.clear();;
    }
    /**
     * Accepts exact 4:3 sizes only and returns the entry nearest the end of the reversed list
     * whose width is at least 1000, or else the first entry. It returns null if none match, and
     * getCaptureResolution passes that null on unchanged. It never touches the shared cache or the
     * tiers.
     */
    Size getFrontCaptureResolution(CameraImpl cameraImpl) {
        ArrayList<Size> supportResolution = new ArrayList<>();
        String showStr = "front support picture size = ";
        List<Size> tmpRawSupport = cameraImpl.getSupportCaptureSize();
        for (int i = 0; i < tmpRawSupport.size(); i++) {
            Size p = tmpRawSupport.get(i);

            int wvalue = p.getWidth();
            int hvalue = p.getHeight();
            showStr += "\n" + wvalue + " x " + hvalue;

            if (wvalue * 3.0f == hvalue * 4.0f) {
                supportResolution.add(new Size(wvalue, hvalue));
            }
        }
        Log.d(TAG, showStr);
        if (supportResolution.isEmpty()) {
            return null;
        }

        Collections.sort(supportResolution, new Comparator<Size>() {
            @Override
            public int compare(Size o1, Size o2) {
                return 0 - o1.compareTo(o2);
            }
        });


        //将1000 宽度设置为下限
        int bestindex = 0;
        for (int i = supportResolution.size() - 1; i >= 0; i--) {
            if (supportResolution.get(i).getWidth() >= 1000) {
                bestindex = i;
                break;
            }
        }
        return supportResolution.get(bestindex);
    }


    ICaptureSizeInitListener captureSizeInitListener;

    /**
     * If the cache is already filled, the listener is called at once and dropped; otherwise it
     * waits for the next notifyCaptureSizeInit.
     */
    public void setCaptureSizeInitListener(ICaptureSizeInitListener v) {
        captureSizeInitListener = v;
        if (this.hasInitSupportResolution()) {
            notifyCaptureSizeInit();
        } else {
            this.captureSizeInitListener = v;
        }
    }

    /**
     * Delivers the sizes once, then clears the listener. The list holds HD_300's size then
     * HD_800's, each only when set, and may contain the same size twice when both tiers resolve to
     * one entry.
     */
    void notifyCaptureSizeInit() {
        if (this.hasInitSupportResolution()) {
            if (captureSizeInitListener != null) {
                List<Size> dstlist = new ArrayList<>();
                if (CameraHdMgr.HDTYPE.HD_300.resolution != null) {
                    dstlist.add(CameraHdMgr.HDTYPE.HD_300.resolution);
                }
                if (CameraHdMgr.HDTYPE.HD_800.resolution != null) {
                    dstlist.add(CameraHdMgr.HDTYPE.HD_800.resolution);
                }
                captureSizeInitListener.onCaptureSizeList(dstlist);
                captureSizeInitListener = null;
            }
        }
    }

}
