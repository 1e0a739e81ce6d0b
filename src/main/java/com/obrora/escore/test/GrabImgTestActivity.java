/*
 * Test screen that shows sample images from external storage in a PhotoView with a
 * GrabTestOverView overlay and steps through them. onCreate injects the optional imgfile_key path
 * through ARouter and puts it in the current slot before the first displayImg. The next-image
 * button moves curIndex on cyclically. The IViewImgGrab callbacks post to the UI thread before
 * they touch views, so they can be called from any thread.
 */
package com.obrora.escore.test;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.R;
import com.obrora.escore.R2;
import com.obrora.escore.iview.IViewImgGrab;
import com.obrora.escore.widget.GrabTestOverView;
import com.obrora.escore.widget.PhotoView;
import com.obrora.modbase.utils.ToastUtil;

public class GrabImgTestActivity extends ESBaseActivity implements IViewImgGrab {
    @BindView(2751)
    Button btnTest;
    @BindView(3102)
    PhotoView ivPreview;
    @BindView(2773)
    CheckBox cbDebug;
    @BindView(3128)
    ImageView ivSrc;
    String[] imglist = {Environment.getExternalStorageDirectory() + "/test_img/1.png",
            Environment.getExternalStorageDirectory() + "/test_img/5.jpg",
            Environment.getExternalStorageDirectory() + "/test_img/7.png",
            Environment.getExternalStorageDirectory() + "/test_img/9.png",
            Environment.getExternalStorageDirectory() + "/test_img/12.png",
            Environment.getExternalStorageDirectory() + "/test_img/20.png",
            Environment.getExternalStorageDirectory() + "/test_img/30.png",
            Environment.getExternalStorageDirectory() + "/test_img/p1.png",
            Environment.getExternalStorageDirectory() + "/test_img/p3.png",
            Environment.getExternalStorageDirectory() + "/test_img/p4.png",
    };
    /**
     * Starts at 1, so an injected imgFile replaces the second entry and is the first image shown.
     */
    int curIndex = 1;
    GrabTestOverView grabTestOverView = null;
    /**
     * Holds the bitmap decoded from imglist that is currently shown, so it can be recycled when
     * the next one replaces it.
     */
    Bitmap bitmap = null;

    public static final String IMGFILE = "imgfile_key";
    @Autowired(name = IMGFILE)
    String imgFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before imgFile is read below, because this is what fills that field from the
        // intent.
        ARouter.getInstance().inject(this);
        grabTestOverView = new GrabTestOverView(this);
        ivPreview.setOverlayView(grabTestOverView);
        if (imgFile != null) {
            imglist[curIndex] = imgFile;
        }
        displayImg();
    }

    void displayImg() {
        // If the file is missing or can't be decoded, next is null and the shown image and the
        // bitmap field stay unchanged.
        Bitmap next = BitmapFactory.decodeFile(imglist[curIndex]);
        if (next != null) {
            ivPreview.setBitmap(next);
            // The old bitmap is recycled only after ivPreview has been given the next one.
            if (bitmap != null) {
                bitmap.recycle();
            }
            bitmap = next;
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_grab_img_test;
    }

    @OnClick({R2.id.btn_nextstep, R2.id.btn_nextimg, R2.id.btn_test})
    void onClick(View view) {
        int id = view.getId();
        if (R.id.btn_test == id) {
            // Disabled here and enabled again only in onFinish.
            btnTest.setEnabled(false);
        } else if (R.id.btn_nextstep == id) {
        } else if (R.id.btn_nextimg == id) {
            // Wraps around: with 10 entries, index 9 becomes 10 % 10 = 0.
            curIndex = ++curIndex % imglist.length;
            displayImg();
        }
    }

    @Override
    public void onFinish() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                btnTest.setEnabled(true);
                ToastUtil.showToast(getBaseContext(), "检测完成");
            }
        });
    }

    @Override
    public void onDebugBitmap(final Bitmap bitmap) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // This bitmap is not stored in the bitmap field, so displayImg never recycles it.
                ivPreview.setBitmap(bitmap);
            }
        });
    }
}
