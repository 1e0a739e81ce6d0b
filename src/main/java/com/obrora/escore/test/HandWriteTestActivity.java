/*
 * Test screen for handwritten signatures. It sets up a HandWriteSignatureViewHelper over this
 * activity's views and passes it activity results. btn_test asks HandWriteSignMgr to extract and
 * save a signature from a fixed image path and keeps the result. btn_changecolor takes that
 * result, or the first saved signature, has the manager render it and loads signEntity.bitmap into
 * ivTest with Glide. Every click first makes sure the image file has been decoded into
 * photoBitmap.
 */
package com.obrora.escore.test;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.R;
import com.obrora.escore.R2;
import com.obrora.escore.model.Bean.HandWriteSignEntity;
import com.obrora.escore.model.HandWriteSignMgr;
import com.obrora.escore.ui.activity.HandWriteSignatureViewHelper;
import com.obrora.escore.widget.IViewFinder;
import com.obrora.modbase.CommonError;

import java.io.IOException;
import java.util.List;

public class HandWriteTestActivity extends ESBaseActivity {
    HandWriteSignatureViewHelper handWriteSignatureViewHelper;
    @BindView(3132)
    ImageView ivTest;
    String filename;
    Bitmap photoBitmap = null;
    int newWidth = 400;
    int newHeight = 400;
    byte[] alphaData;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_hand_write_test;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handWriteSignatureViewHelper = new HandWriteSignatureViewHelper(this);
        // The helper finds views through this callback, so ids resolve against this activity's
        // layout.
        handWriteSignatureViewHelper.initView(new IViewFinder() {
            @Override
            public View findViewById(int id) {
                return HandWriteTestActivity.this.findViewById(id);
            }
        });
        // Fixed path under the external storage root, read by both initFile and the btn_test task.
        filename = Environment.getExternalStorageDirectory() + "/DCIM/文档2020-08-21_17_11_09_0.jpg";
    }

    void initFile() {
        // Returns early once a bitmap is held. If decoding returned null, the next click tries
        // again.
        if (photoBitmap != null) {
            return;
        }
        photoBitmap = decodeFile(filename);
    }

    HandWriteSignEntity signEntity;

    @OnClick({R2.id.btn_test, R2.id.btn_changecolor})
    void onViewClick(View v) {
        int vid = v.getId();
        initFile();
        if (R.id.btn_test == vid) {
            HandWriteSignMgr.getInstance().getAndSaveSignByImg(filename, new HandWriteSignMgr.ITaskListener() {
                @Override
                public void onSuccess(HandWriteSignEntity result) {
                    // Kept for btn_changecolor. Until a task succeeds, that button falls back to
                    // the stored signature list.
                    signEntity = result;
                }

                @Override
                public void onFailed(CommonError error) {
                }
            });
        } else if (R.id.btn_changecolor == vid) {
            // If the list is empty, signEntity stays null and nothing is rendered.
            if (signEntity == null) {
                List<HandWriteSignEntity> signList = HandWriteSignMgr.getInstance().getSignList();
                if (!signList.isEmpty()) {
                    signEntity = signList.get(0);
                }
            }

            if (signEntity == null) {
                return;
            }
            // Runs before Glide reads signEntity.bitmap on the next line.
            HandWriteSignMgr.getInstance().genSignBitmap(signEntity);
            Glide.with(HandWriteTestActivity.this).load(signEntity.bitmap).into(ivTest);
        }
    }

    /**
     * An IOException while reading EXIF is only printed and decoding still goes ahead.
     * BitmapFactory returns null if the file can't be decoded.
     */
    Bitmap decodeFile(String filepath) {
        try {
            ExifInterface e = new ExifInterface(filepath);
            e.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

        } catch (IOException e) {
            e.printStackTrace();
        }
        return BitmapFactory.decodeFile(filepath);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to the helper first and then to the base class.
        handWriteSignatureViewHelper.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
