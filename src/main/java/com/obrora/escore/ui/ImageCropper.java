/*
 * Launches the uCrop screen for a picked image with a square crop and black bars, then turns the
 * crop result intent into a plain file path for a registered listener. startCrop runs first; the
 * caller's activity receives the result and passes its intent to handleCropResult, which reads the
 * output URI that uCrop put there. The listener set through setOnHandleCropResultListener is the
 * only state the instance keeps.
 */
package com.obrora.escore.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.app.ActivityCompat;

import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;

public class ImageCropper {
    private OnHandleCropResultListener mOnHandleCropResultListener;
    public static final String CROPPED_PROFILE_IMAGE_NAME = "tmpProfileCropImage";
    public static final int REQUEST_STORAGE_READ_ACCESS_PERMISSION = 102;
    public static int REQUEST_MODE = 101;


    public interface OnHandleCropResultListener {
        void onHandleCropResult(String path);
    }

    public void startCrop(Uri uri, Activity activity) {
        final String destinationUri = activity.getExternalCacheDir() + CROPPED_PROFILE_IMAGE_NAME + ".jpg";
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(destinationUri)));
        // A 1:1 ratio forces a square crop; every crop writes to the same fixed output name.
        uCrop.withAspectRatio(1, 1);

        UCrop.Options options = new UCrop.Options();
        options.setToolbarTitle("");
        options.setHideBottomControls(true);
        options.setToolbarColor(ActivityCompat.getColor(activity, android.R.color.black));
        options.setStatusBarColor(ActivityCompat.getColor(activity, android.R.color.black));
        // With bottom controls hidden, the user works only through the gestures listed here.
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.NONE);

        uCrop.withOptions(options);
        uCrop.start(activity);
    }

    public void handleCropResult(Intent result) {
        final Uri resultUri = UCrop.getOutput(result);
        // When the intent carries no output URI, nothing is reported to the listener.
        if (resultUri != null) {
            // strip the "file://" scheme prefix
            String path = resultUri.toString().substring(7);
            if (mOnHandleCropResultListener!= null)mOnHandleCropResultListener.onHandleCropResult(path);
        }
    }

    public void setOnHandleCropResultListener(OnHandleCropResultListener onHandleCropResultListener) {
        mOnHandleCropResultListener = onHandleCropResultListener;
    }
}
