package cn.torsavik.openglesutils.glthread;

import android.view.Surface;
import android.view.View;

/**
 * A target the camera preview is shown on: an Android view (getView) or, for hosts that render
 * elsewhere such as a Flutter texture, only a surface (getView returns null). The preview
 * machinery registers an IPreviewCallback to learn when the surface exists and what size it has.
 */
public interface IPreviewView {

    /**
     * Hands out the current surface, which may change between callbacks; a method reference such
     * as this::getSurface fits.
     */
    interface ISurfaceHolder {
        Surface getSurface();
    }

    /**
     * Surface lifecycle of a preview view. onSurfaceCreated may come with a 0x0 size when the size
     * is not known yet; onSurfaceChanged then follows with the real size.
     */
    interface IPreviewCallback {
        void onSurfaceCreated(ISurfaceHolder holder, int width, int height);

        void onSurfaceChanged(ISurfaceHolder holder, int width, int height);

        void onSurfaceDestroyed(ISurfaceHolder holder);
    }

    View getView();

    /**
     * A callback added while the surface exists is told onSurfaceCreated at once.
     */
    void addRenderCallback(IPreviewCallback callback);

    void removeRenderCallback(IPreviewCallback callback);
}
