package com.obrora.escore.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.databinding.ActivityPdfImgCompressBinding;
import com.obrora.escore.model.NamedMgr;
import com.obrora.escore.ui.dialog.PdfImgCompressSettingDialog;
import com.obrora.escore.ui.viewhelper.AsynWrapViewHelper;
import com.obrora.escore.ui.viewhelper.PdfViewStartHelper;
import com.obrora.escore.utils.DoubleClickUtils;
import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.modbase.utils.FileUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

/**
 * Compresses the page images of the PDF being exported (PdfViewStartHelper's image list, opened
 * from the PDF screen's menu with request code 10039). Pages are ticked one by one or all at once;
 * "compress" asks for a JPEG quality (PdfImgCompressSettingDialog) and writes each ticked page,
 * re-encoded from its original, as the page's edited image; "original" drops that copy again.
 * Sizes are shown per page and in total. tv_save keeps the result and returns RESULT_OK, so the PDF
 * screen rebuilds its document; back or iv_back puts every page back as it was on entry.
 */
@Route(path = "/app/PdfImgCompressActivity")
public class PdfImgCompressActivity extends ESBaseActivity implements View.OnClickListener {
    ActivityPdfImgCompressBinding compressBinding;
    List<PdfViewStartHelper.ImgFileItem> imgFileItems = new ArrayList<>();
    /**
     * The edited image of each page on entry (null when it had none), to restore on cancel.
     */
    List<String> entryEditedImgs = new ArrayList<>();
    /**
     * Files written here; the ones not in use are removed when the screen closes.
     */
    HashSet<String> createdFiles = new HashSet<>();
    boolean[] selected = new boolean[0];
    MyPagerAdapter pagerAdapter;
    boolean updatingChecks = false;

    @Override
    public void onSetContentView() {
        compressBinding = ActivityPdfImgCompressBinding.inflate(getLayoutInflater());
        setContentView(compressBinding.getRoot());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        if (PdfViewStartHelper.isEmpty()) {
            finish();
            return;
        }
        imgFileItems = PdfViewStartHelper.getImgFileItems();
        for (PdfViewStartHelper.ImgFileItem item : imgFileItems) {
            entryEditedImgs.add(item.hasEditedImg() ? item.editedImg : null);
        }
        selected = new boolean[imgFileItems.size()];

        pagerAdapter = new MyPagerAdapter();
        compressBinding.vpPhotoview.setAdapter(pagerAdapter);
        compressBinding.vpPhotoview.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                refreshUi();
            }
        });

        compressBinding.ivBack.setOnClickListener(this);
        compressBinding.tvSave.setOnClickListener(this);
        compressBinding.tvCompress.setOnClickListener(this);
        compressBinding.tvReturnoriimg.setOnClickListener(this);
        compressBinding.cbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (updatingChecks) {
                    return;
                }
                selected[getCurPos()] = isChecked;
                refreshUi();
            }
        });
        compressBinding.cbAllselect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (updatingChecks) {
                    return;
                }
                for (int i = 0; i < selected.length; i++) {
                    selected[i] = isChecked;
                }
                refreshUi();
            }
        });
        refreshUi();
    }

    int getCurPos() {
        int pos = compressBinding.vpPhotoview.getCurrentItem();
        return Math.max(0, Math.min(pos, imgFileItems.size() - 1));
    }

    int selectedCount() {
        int count = 0;
        for (boolean b : selected) {
            if (b) count++;
        }
        return count;
    }

    /**
     * The ticked pages; with none ticked, the page on screen.
     */
    List<PdfViewStartHelper.ImgFileItem> getTargetItems() {
        List<PdfViewStartHelper.ImgFileItem> list = new ArrayList<>();
        for (int i = 0; i < selected.length; i++) {
            if (selected[i]) {
                list.add(imgFileItems.get(i));
            }
        }
        if (list.isEmpty()) {
            list.add(imgFileItems.get(getCurPos()));
        }
        return list;
    }

    void refreshUi() {
        int pos = getCurPos();
        PdfViewStartHelper.ImgFileItem item = imgFileItems.get(pos);
        updatingChecks = true;
        compressBinding.cbCheck.setChecked(selected[pos]);
        compressBinding.cbAllselect.setChecked(selectedCount() == selected.length);
        updatingChecks = false;
        compressBinding.tvNumtips.setText((pos + 1) + "/" + imgFileItems.size());
        String sizeDes = "原图:" + PdfViewStartHelper.formatFileSize(item.getOriImgFileSize());
        if (item.hasEditedImg()) {
            sizeDes += "  压缩后:" + PdfViewStartHelper.formatFileSize(item.getEditedImgFileSize());
        }
        compressBinding.tvCurimgsize.setText(sizeDes);
        compressBinding.tvTotalsize.setText("总大小:" + PdfViewStartHelper.getCurImgTotalSizeDes());
        compressBinding.tvReturnoriimg.setEnabled(hasEditedTarget());
    }

    boolean hasEditedTarget() {
        for (PdfViewStartHelper.ImgFileItem item : getTargetItems()) {
            if (item.hasEditedImg()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        if (DoubleClickUtils.isDoubleClick(v)) {
            return;
        }
        if (v == compressBinding.ivBack) {
            cancelAndFinish();
        } else if (v == compressBinding.tvSave) {
            saveAndFinish();
        } else if (v == compressBinding.tvCompress) {
            new PdfImgCompressSettingDialog(this).show(new PdfImgCompressSettingDialog.IImgCompressListener() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onConfirm(int quality) {
                    compress(getTargetItems(), quality);
                }
            });
        } else if (v == compressBinding.tvReturnoriimg) {
            for (PdfViewStartHelper.ImgFileItem item : getTargetItems()) {
                item.setEditedImg(null);
            }
            pagerAdapter.notifyDataSetChanged();
            refreshUi();
        }
    }

    /**
     * Each page is re-encoded from its original at the given quality; a copy that is not smaller
     * than the original is thrown away, so the page keeps its original.
     */
    void compress(final List<PdfViewStartHelper.ImgFileItem> items, final int quality) {
        new AsynWrapViewHelper(this, "压缩中...") {
            int unchanged;

            @Override
            public void run() {
                for (PdfViewStartHelper.ImgFileItem item : items) {
                    Bitmap bitmap = ESBitmapUtils.decodeFile(item.originalImg);
                    if (bitmap == null) {
                        unchanged++;
                        continue;
                    }
                    String dstFile = NamedMgr.getInstance().genCacheJpgFilename();
                    boolean saved = ESBitmapUtils.saveBitmap(bitmap, dstFile, quality);
                    ESBitmapUtils.safeReleaseBitmap(bitmap);
                    if (!saved || !FileUtil.isFileExist(dstFile)) {
                        unchanged++;
                        continue;
                    }
                    synchronized (createdFiles) {
                        createdFiles.add(dstFile);
                    }
                    if (FileUtil.getFileSize(dstFile) >= item.getOriImgFileSize()) {
                        FileUtil.removeFile(dstFile, null);
                        item.setEditedImg(null);
                        unchanged++;
                    } else {
                        item.setEditedImg(dstFile);
                    }
                }
            }

            @Override
            public void onUiThreadCallback() {
                pagerAdapter.notifyDataSetChanged();
                refreshUi();
                if (unchanged > 0) {
                    showShortToast(unchanged + "张图片无法进一步压缩，保留原图");
                }
            }
        };
    }

    void saveAndFinish() {
        // Copies that were replaced (on entry or here) are no longer needed.
        HashSet<String> inUse = new HashSet<>();
        for (PdfViewStartHelper.ImgFileItem item : imgFileItems) {
            if (item.hasEditedImg()) {
                inUse.add(item.editedImg);
            }
        }
        for (String old : entryEditedImgs) {
            if (old != null && !inUse.contains(old)) {
                FileUtil.removeFile(old, null);
            }
        }
        removeUnusedCreatedFiles(inUse);
        setResult(RESULT_OK);
        finish();
    }

    void cancelAndFinish() {
        HashSet<String> inUse = new HashSet<>();
        for (int i = 0; i < imgFileItems.size(); i++) {
            String entry = entryEditedImgs.get(i);
            imgFileItems.get(i).setEditedImg(entry);
            if (entry != null) {
                inUse.add(entry);
            }
        }
        removeUnusedCreatedFiles(inUse);
        setResult(RESULT_CANCELED);
        finish();
    }

    void removeUnusedCreatedFiles(HashSet<String> inUse) {
        synchronized (createdFiles) {
            for (String file : createdFiles) {
                if (!inUse.contains(file)) {
                    FileUtil.removeFile(file, null);
                }
            }
            createdFiles.clear();
        }
    }

    @Override
    public void onBackPressed() {
        cancelAndFinish();
    }

    class MyPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return imgFileItems.size();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageViewTouch imageView = new ImageViewTouch(PdfImgCompressActivity.this, null);
            imageView.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
            container.addView(imageView);
            String img = imgFileItems.get(position).getImg();
            if (!TextUtils.isEmpty(img)) {
                Glide.with(PdfImgCompressActivity.this).load(img).fitCenter().skipMemoryCache(true).into(imageView);
            }
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
