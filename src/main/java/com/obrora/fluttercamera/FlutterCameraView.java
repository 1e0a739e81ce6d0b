/*
 * Presents a Flutter surface texture to the camera library as its preview view. startPreview sizes
 * the texture buffer and sets facing, focus, scaling and the CameraHdMgr resolution on
 * MagicCamera. It then registers itself as the preview view and replays surface-created and
 * surface-changed events to callbacks already added. stopPreview reports the surface as destroyed
 * to every callback. Callbacks added later are told about the surface immediately, using the
 * stored size.
 */
package com.obrora.fluttercamera;

import android.view.Surface;
import android.view.View;

import cn.torsavik.magiccameralib.MagicCamera;
import cn.torsavik.magiccameralib.preview.DisplayScaleType;
import cn.torsavik.openglesutils.glthread.IPreviewView;

import com.obrora.modbase.BaseLog;

import io.flutter.view.TextureRegistry;

import java.util.HashSet;
import java.util.Set;

public class FlutterCameraView implements IPreviewView,IPreviewView.ISurfaceHolder {
    String TAG = getClass().getSimpleName();

    long cid;
    TextureRegistry.SurfaceTextureEntry  surfaceTexture;
    Surface surface;

    public FlutterCameraView(long cid,TextureRegistry.SurfaceTextureEntry  surfaceTexture)
    {
        this.surfaceTexture=surfaceTexture;
        surface = new Surface(surfaceTexture.surfaceTexture());
        this.cid=cid;
    }

    /**
     * Guard that makes a repeated start or stop a no-op until the state flips.
     */
    boolean hasStartPreview = false;

    int viewWidth=0;
    int viewHeight=0;
    public  void startPreview(int width,int height) {
        if (hasStartPreview) {
            return;
        }

        viewWidth=width;
        viewHeight=height;

        surfaceTexture.surfaceTexture().setDefaultBufferSize(width, height);

        // Facing 0 is back and 1 is front, matching CameraHdMgr's front-camera check.
        int faceDirection = isBackFace == true  ? 0 : 1;
        MagicCamera.getInst().setCameraFacing(faceDirection);
        // Empties the size cache so it is collected again for the facing just chosen.
        CameraHdMgr.getInstance().clearResolution();
        MagicCamera.getInst().getCameraImpl().setFocus(1);

        MagicCamera.getInst().getCameraImpl().setMethod(0);
        MagicCamera.getInst().getCameraPreviewContext().setDisplayScaleType(DisplayScaleType.FIT_CENTER);

        MagicCamera.getInst().setCameraResolution(CameraHdMgr.getInstance().getCameraResolution());


        MagicCamera.getInst().setPreviewView(this);
        // Callbacks added before the start were told about a 0x0 surface, so the real size is
        // replayed to them here.
        for (IPreviewCallback callback : mRenderCallback) {
            callback.onSurfaceCreated(this::getSurface, width, height);
            callback.onSurfaceChanged(this::getSurface, width, height);
        }

        hasStartPreview = true;
    }

    public boolean isBackFace=true;
    public void stopPreview() {
        BaseLog.de(TAG, "stopPreview");
        if (hasStartPreview == false) {
            return;
        }
        // Iterates over a copy so callbacks can remove themselves during onSurfaceDestroyed
        // without disturbing the loop.
        Set<IPreviewCallback> renderCallbacks = new HashSet<>(mRenderCallback);
        for (IPreviewCallback callback : renderCallbacks) {
            callback.onSurfaceDestroyed(this::getSurface);
        }
        hasStartPreview = false;
    }

    public  void setFlash(int state)
    {
        MagicCamera.getInst().getCameraImpl().setFlash(state);
    }

    private Set<IPreviewCallback> mRenderCallback = new HashSet<>();
    @Override
    public void addRenderCallback(IPreviewCallback callback) {
        mRenderCallback.add(callback);
        // Surface creation is always reported, even with 0x0 before startPreview has stored a
        // size.
        callback.onSurfaceCreated(this::getSurface, viewWidth, viewHeight);
        if (viewWidth>0&&viewHeight>0) {
            // Changed reports the stored view size.
            callback.onSurfaceChanged(this::getSurface, viewWidth, viewHeight);
        }
    }

    @Override
    public void removeRenderCallback(IPreviewCallback callback) {
        mRenderCallback.remove(callback);
    }

    @Override
    public Surface getSurface() {
        return surface;
    }

    @Override
    public View getView() {
        // There is no Android View; the preview goes only to the Surface.
        return null;
    }
}
