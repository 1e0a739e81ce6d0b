package io.flutter.view;

import android.graphics.SurfaceTexture;

/**
 * Stand-in for the Flutter engine's io.flutter.view.TextureRegistry: hands out SurfaceTextures
 * with an id, as a Flutter Texture widget would show them (nothing shows them here).
 */
public interface TextureRegistry {
    SurfaceTextureEntry createSurfaceTexture();

    interface SurfaceTextureEntry {
        SurfaceTexture surfaceTexture();

        long id();

        void release();
    }
}
