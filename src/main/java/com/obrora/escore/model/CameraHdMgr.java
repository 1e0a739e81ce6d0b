/*
 * Chooses camera capture sizes from quality presets. For the back camera, initSupportResolution
 * collects 4:3 or near-4:3 sizes once, sorts them, and lets each HDTYPE pick its size. The capture
 * strategy then returns the size of the preset stored in GlobalSetting. The front camera skips
 * that cache and picks a size on each request. switchCamera and clearResolution empty the list so
 * the next request rebuilds it. Choices live in the enum constants, so they are global state.
 */
package com.obrora.escore.model;

import android.hardware.Camera;
import android.util.Log;

import cn.torsavik.magiccameralib.MagicCamera;
import cn.torsavik.magiccameralib.camera.CameraImpl;
import cn.torsavik.magiccameralib.camera.Size;
import cn.torsavik.magiccameralib.camera.resolution.CameraResolutionBase;

import com.obrora.escore.GlobalSetting;
import com.obrora.escore.application.EnvModuleMgr;
import com.obrora.modbase.BaseLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CameraHdMgr {
    static final String TAG = "CameraHdMgr";

    /**
     * 保存相机分辨能力
     */
    ArrayList<Size> supportResolution = new ArrayList<Size>();

    /**
     * 返回打开相机所用的分辨率
     */
    CameraResolutionBase cameraResolutionBase = new CameraResolutionBase(){
        @Override
        public Size getPreviewResolution(CameraImpl camera) {
            return super.getPreviewResolution(camera);
        }

        @Override
        public Size getCaptureResolution(CameraImpl camera) {
            //前置相机
            if(camera.getFacing() == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                BaseLog.de(TAG, "front camera");
                return getFrontCaptureResolution(camera);
            }

            if(!hasInitSupportResolution()) {
                initSupportResolution();
            }
            Size retVal = getSupportCurSize();
            BaseLog.de(TAG, "capture size = " + retVal);
            if(retVal == null) {
                EnvModuleMgr.logError(TAG, "get supportSize null");
                return super.getCaptureResolution(camera);
            }
            return retVal;
        }
    };

    public enum HDTYPE {
        HD_300(1, 1920), //基准线为1920
        HD_800(2, 3000);//基准线 3000
        /**
         * widthBase is the smallest width a preset wants. resolution stays null until
         * initResolution finds a size.
         */
        public int widthBase = 0;
        public Size resolution = null;
        public int id;
        HDTYPE(int id, int widthBase) {
            this.id = id;
            this.widthBase = widthBase;
        }

        /**
         * Scans from the end of the list toward the front and takes the first size at least
         * widthBase wide. Example with widths [4000, 3000, 1920, 1280]: HD_300 skips 1280 and
         * takes 1920, and HD_800 skips 1280 and 1920 and takes 3000. When no width reaches the
         * base, index 0 is used. An empty list leaves any earlier resolution in place.
         */
        public void initResolution(List<Size> sizeList) {
            int selectIndex = -1;
            for(int i = sizeList.size()-1;i>=0; i--) {
                if(sizeList.get(i).getWidth() < widthBase) {
                    continue;
                }
                selectIndex = i;
                break;
            }

            if(selectIndex != -1) {
                resolution = sizeList.get(selectIndex);
            } else {
                if(sizeList.size() > 0) {
                    resolution = sizeList.get(0);//sizelist 已经排序好了
                } else {
                    Log.e(TAG, "not support " + name());
                }
            }
        }

        public boolean isSupport() {
            return resolution != null;
        }

        /**
         * Unknown ids fall back to HD_300, so a stale stored id still gives a usable preset.
         */
        public static HDTYPE idToType(int id) {
            HDTYPE[] hdTypes = HDTYPE.values();
            for(HDTYPE hdtype : hdTypes) {
                if(hdtype.id == id) {
                    return hdtype;
                }
            }
            return HDTYPE.HD_300;
        }
    }


    static class SingleHolder {
        public static CameraHdMgr instance = new CameraHdMgr();
    }
    public static CameraHdMgr getInstance() {
        return SingleHolder.instance;
    }

    /**
     * Protected, so only the holder, the package, or a subclass can create one.
     */
    protected CameraHdMgr() {

    }

    public boolean hasInitSupportResolution() {
        return supportResolution.size() != 0;
    }

    /**
     * 初始化相机支持的分辨率
     */
    void initSupportResolution() {
        // The guard makes repeated calls cheap once the list is filled. Callers clear the list to
        // force a rebuild.
        if(hasInitSupportResolution()) return;
        //先加入4:3
        String strLog = "support picture size = ";
        List<Size> captureSizeList = MagicCamera.getInst().getCameraSupportCaptureResolutionList();
        for(Size size : captureSizeList) {
            int width = size.getWidth();
            int height = size.getHeight();
            strLog += "\n" + width + " x " + height;
            // Keeps exact 4:3 sizes and sizes within 200 of it, measured as |width*3 - height*4|.
            // Example: 4000x3000 gives 12000 = 12000 and is kept, 2592x1952 differs by 32 and is
            // kept, and 1920x1080 differs by 1440 and is dropped.
            if (width * 3 == height * 4)
                supportResolution.add(new Size(width, height));
            else if(Math.abs(width * 3 - height * 4) < 200)
                supportResolution.add(new Size(width, height));
        }

        Collections.sort(supportResolution, new Comparator<Size>() {
            @Override
            public int compare(Size o1, Size o2) {
                // Negating compareTo reverses Size's natural order. The presets' scan and their
                // index-0 fallback rely on this order.
                return 0-o1.compareTo(o2);
            }
        });
        // Every preset is resolved at once, so switching presets later needs no rebuild.
        HDTYPE[] values = HDTYPE.values();
        for(HDTYPE v : values) {
            v.initResolution(supportResolution);
        }
    }

    public HDTYPE getCurHdType() {
        int cur = GlobalSetting.getHdType();
        return HDTYPE.idToType(cur);
    }

    /**
     * 返回打开相机所用的分辨率策略
     */
    public CameraResolutionBase getCameraResolution() {
        return cameraResolutionBase;
    }

    public void changeResolution(HDTYPE hdtype) {
        // Choosing the current preset does nothing. Otherwise the choice is persisted before the
        // restart, so the capture strategy reads the new preset through getSupportCurSize.
        if(getCurHdType().id == hdtype.id) return;
        GlobalSetting.setHdType(hdtype.id);
        MagicCamera.getInst().restartCamera();
    }

    Size getSupportCurSize() {
        return getCurHdType().resolution;
    }

    public void switchCamera() {
        // Clearing first makes the next capture request rebuild the list from the camera now in
        // use.
        supportResolution.clear();//清空，以便下次重新获取
        MagicCamera.getInst().switchCamera();
    }

    public void clearResolution() {
        supportResolution.clear();
    }
    /**
     * 获取前置摄像头4:3的拍摄分辨率，优先取宽度不小于1000中最小的
     */
    Size getFrontCaptureResolution(CameraImpl camera) {
        String strLog = "front support picture size = ";
        List<Size> captureSizeList = camera.getSupportCaptureSize();
        List<Size> frontSupport = new ArrayList<>();
        for(Size size : captureSizeList) {
            int width = size.getWidth();
            int height = size.getHeight();
            strLog += "\n" + width + " x " + height;
            // The front camera accepts only exact 4:3 sizes, with no 200 tolerance as on the back
            // camera.
            if (width * 3.0f == height * 4.0f)
                frontSupport.add(new Size(width, height));
        }
        Log.d(TAG, strLog);
        if(frontSupport.isEmpty()) return null;
        Collections.sort(frontSupport, new Comparator<Size>() {
            @Override
            public int compare(Size o1, Size o2) {
                return 0-o1.compareTo(o2);
            }
        });
        // Starts at 0, so if no size is 1000 wide, the first size in the sorted list is returned.
        int selectIndex = 0;
        for(int index = frontSupport.size()-1; index >= 0; index--) {
            Size size = frontSupport.get(index);
            int width = size.getWidth();
            if(width < 1000)continue;
            selectIndex = index;
            break;
        }
        return frontSupport.get(selectIndex);
    }


    /**
     * Returns a new plain strategy without this class's preset logic.
     */
    public CameraResolutionBase getDefaultCameraResolution() {
        return new CameraResolutionBase();
    }

}
