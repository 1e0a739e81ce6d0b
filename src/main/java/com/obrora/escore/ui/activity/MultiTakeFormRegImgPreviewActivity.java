package com.obrora.escore.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.R;
import com.obrora.escore.databinding.ActivityMultiTakeFormRegImgPreviewBinding;
import com.obrora.escore.model.form.FormItemMgr;
import com.obrora.escore.ui.viewhelper.AsynWrapViewHelper;
import com.obrora.escore.ui.viewhelper.form.FormOperateViewHelper;
import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.escore.widget.ImageViewTouchEx;
import com.obrora.modbase.LanMgr;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

import java.util.ArrayList;
import java.util.List;

/**
 * Preview of the form pictures taken so far in the camera's multi-photo form mode (the pending
 * list of FormItemMgr). Pages can be deleted, rotated (the file itself is turned) or retaken
 * (the page is dropped and the camera comes back); "continue" goes back to the camera, and OK
 * sends all pages to form recognition, as the camera's own OK button does.
 */
@Route(path = "/app/MultiTakeFormRegImgPreviewActivity")
public class MultiTakeFormRegImgPreviewActivity extends ESBaseActivity {
    ActivityMultiTakeFormRegImgPreviewBinding previewBinding;
    MyPagerAdapter pagerAdapter;

    @Override
    public void onSetContentView() {
        previewBinding = DataBindingUtil.setContentView(this, getLayoutID());
        previewBinding.setOnViewClicker(this::onViewClick);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (FormItemMgr.getInstance().getNewImgCount() == 0) {
            finish();
            return;
        }
        // No setting exists for automatic cropping of form pictures, so the box is not offered.
        previewBinding.cbAutocheck.setVisibility(View.GONE);
        pagerAdapter = new MyPagerAdapter();
        previewBinding.vpPhotosview.setAdapter(pagerAdapter);
        previewBinding.vpPhotosview.setNoScroll(false);
        // Opens on the most recent picture.
        previewBinding.vpPhotosview.setCurrentItem(FormItemMgr.getInstance().getNewImgCount() - 1);
        onSelectItem(previewBinding.vpPhotosview.getCurrentItem());
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_multi_take_form_reg_img_preview;
    }

    void onSelectItem(int i) {
        previewBinding.tvPagenums.setText((i + 1) + "/" + FormItemMgr.getInstance().getNewImgCount());
    }

    List<String> getImgList() {
        return FormItemMgr.getInstance().getNewImgFileList();
    }

    int getCurIndex() {
        return previewBinding.vpPhotosview.getCurrentItem();
    }

    void displayItem(String imgItem, ImageView imageView) {
        Size imgSize = ESBitmapUtils.getImgSize(imgItem);
        // Rotating rewrites the file under the same name, so no cached copy may be used.
        Glide.with(this)
                .load(imgItem)
                .override(Math.max(1, imgSize.getWidth()), Math.max(1, imgSize.getHeight()))
                .fitCenter()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }

    void onViewClick(View view) {
        int vid = view.getId();
        if (FormItemMgr.getInstance().getNewImgCount() == 0) {
            finish();
            return;
        }
        if (R.id.tv_delete == vid) {
            showDeleteDialog(getCurIndex());
        } else if (R.id.tv_ok == vid) {
            ArrayList<String> imgFiles = FormItemMgr.getInstance().getNewImgFileList();
            // The pending list is emptied before recognition starts, so the same pictures cannot
            // be sent twice from the camera.
            FormItemMgr.getInstance().emptyNewImgs();
            FormOperateViewHelper.startFormRegFromUi(new FormOperateViewHelper.FormRegFromUiConfig(this, imgFiles));
            finish();
        } else if (R.id.tv_exit == vid || R.id.tv_contious == vid) {
            // Back to the camera, which still holds the pending pictures.
            finish();
        } else if (R.id.tv_rotate == vid) {
            rotateCurItem(90);
        } else if (R.id.tv_leftrotate == vid) {
            rotateCurItem(-90);
        } else if (R.id.tv_retake == vid) {
            FormItemMgr.getInstance().deleteNewImg(getCurIndex());
            showShortToast("请重新拍摄");
            finish();
        }
    }

    void rotateCurItem(final int degrees) {
        final int index = getCurIndex();
        final String filepath = getImgList().get(index);
        new AsynWrapViewHelper(this, "") {
            boolean success;

            @Override
            public void run() {
                Bitmap bitmap = ESBitmapUtils.decodeFile(filepath);
                if (bitmap == null) {
                    return;
                }
                Bitmap rotated = ESBitmapUtils.rotate(bitmap, degrees, true);
                success = ESBitmapUtils.saveBitmap(rotated, filepath, 95);
                ESBitmapUtils.safeReleaseBitmap(rotated);
            }

            @Override
            public void onUiThreadCallback() {
                if (isFinishing()) {
                    return;
                }
                if (success) {
                    ImageViewTouch imageView = pagerAdapter.getImageView(index);
                    if (imageView != null) {
                        imageView.resetMatrix();
                        displayItem(filepath, imageView);
                    }
                } else {
                    showToast("旋转失败");
                }
            }
        };
    }

    void showDeleteDialog(final int index) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setMessage(LanMgr.getString(R.string.areyousuredelete));
        alertDialog.setPositiveButton(LanMgr.getString(R.string.determine), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                FormItemMgr.getInstance().deleteNewImg(index);
                refreshData();
            }
        });
        alertDialog.setNegativeButton(LanMgr.getString(R.string.cancel), null);
        alertDialog.create().show();
    }

    /**
     * Deleting the last picture closes the screen, since the pager cannot show an empty list.
     */
    void refreshData() {
        if (FormItemMgr.getInstance().getNewImgCount() == 0) {
            finish();
        } else {
            pagerAdapter.notifyDataSetChanged();
            onSelectItem(getCurIndex());
        }
    }

    /**
     * One zoomable view per picture, made when needed and kept by position.
     */
    class MyPagerAdapter extends PagerAdapter {
        List<ImageViewTouch> imageViewList = new ArrayList<>();

        ImageViewTouch obtainImageView(int position) {
            while (imageViewList.size() <= position) {
                ImageViewTouch imageView = new ImageViewTouchEx(MultiTakeFormRegImgPreviewActivity.this);
                imageView.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
                imageViewList.add(imageView);
            }
            return imageViewList.get(position);
        }

        @Override
        public int getCount() {
            return FormItemMgr.getInstance().getNewImgCount();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageViewTouch imageView = obtainImageView(position);
            if (imageView.getParent() != null) {
                ((ViewGroup) imageView.getParent()).removeView(imageView);
            }
            container.addView(imageView);
            displayItem(getImgList().get(position), imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, final int position, Object object) {
            super.setPrimaryItem(container, position, object);
            previewBinding.vpPhotosview.post(new Runnable() {
                @Override
                public void run() {
                    onSelectItem(position);
                }
            });
        }

        public ImageViewTouch getImageView(int index) {
            if (index < 0 || index >= imageViewList.size()) {
                return null;
            }
            return imageViewList.get(index);
        }

        @Override
        public int getItemPosition(Object object) {
            // Every page is rebuilt after a delete.
            return POSITION_NONE;
        }
    }
}
