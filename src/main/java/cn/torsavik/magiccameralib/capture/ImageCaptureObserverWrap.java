/*
 * Delivers capture results to the wrapped observer by handing each call to
 * ModelHander.runOnUiThread instead of invoking the listener on the capture callback's thread.
 */
package cn.torsavik.magiccameralib.capture;

import com.obrora.modbase.ModelHander;

public class ImageCaptureObserverWrap {

    ImageCaptureObserver listener;

    public ImageCaptureObserverWrap(ImageCaptureObserver l) {
        listener = l;
    }

    public void onImageCapture(final CameraImageCapturer.ImageCaptureResult result) {
        ModelHander.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listener.onImageCapture(result);
            }
        });
    }


}
