package com.obrora.escore.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.R;
import com.obrora.escore.model.img.ImgSetHelper;
import com.obrora.modbase.LanMgr;
import com.obrora.modbase.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

/**
 * Pages through the photos taken so far for an image set (ImgSetHelper's new-image batch, opened
 * from the thumbnail of the image-set camera) and lets single photos be deleted before the batch is
 * confirmed. The camera screen reads the batch again when it comes back. The screen has no layout
 * file of its own (none came with the code): a title bar (back, "n/total", delete) over a pager.
 */
@Route(path = "/app/TakeImgsPreviewActivity")
public class TakeImgsPreviewActivity extends ESBaseActivity {
    ViewPager vpPhotos;
    TextView tvTitle;
    TextView tvDelete;
    List<String> imgList = new ArrayList<>();
    ImgPagerAdapter pagerAdapter;

    @Override
    public void onSetContentView() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.BLACK);

        RelativeLayout head = new RelativeLayout(this);
        int headHeight = UIUtils.dip2px(this, 48);
        int padding = UIUtils.dip2px(this, 12);
        TextView tvBack = newHeadText("返回", padding);
        tvBack.setOnClickListener(v -> finish());
        RelativeLayout.LayoutParams backLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        backLp.addRule(RelativeLayout.ALIGN_PARENT_START);
        head.addView(tvBack, backLp);

        tvTitle = newHeadText("", padding);
        RelativeLayout.LayoutParams titleLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        titleLp.addRule(RelativeLayout.CENTER_IN_PARENT);
        head.addView(tvTitle, titleLp);

        tvDelete = newHeadText("删除", padding);
        tvDelete.setOnClickListener(v -> showDeleteDialog());
        RelativeLayout.LayoutParams deleteLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        deleteLp.addRule(RelativeLayout.ALIGN_PARENT_END);
        head.addView(tvDelete, deleteLp);
        root.addView(head, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, headHeight));

        vpPhotos = new ViewPager(this);
        vpPhotos.setId(View.generateViewId());
        root.addView(vpPhotos, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
    }

    TextView newHeadText(String text, int padding) {
        TextView textView = new TextView(this);
        textView.setText(text);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(padding, 0, padding, 0);
        return textView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imgList = new ArrayList<>(ImgSetHelper.getNewImgFileList());
        if (imgList.isEmpty()) {
            finish();
            return;
        }
        pagerAdapter = new ImgPagerAdapter();
        vpPhotos.setAdapter(pagerAdapter);
        vpPhotos.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                refreshTitle();
            }
        });
        // The newest photo, the one on the camera's thumbnail, is shown first.
        vpPhotos.setCurrentItem(imgList.size() - 1, false);
        refreshTitle();
    }

    void refreshTitle() {
        tvTitle.setText((vpPhotos.getCurrentItem() + 1) + "/" + imgList.size());
    }

    void showDeleteDialog() {
        if (imgList.isEmpty()) {
            return;
        }
        new AlertDialog.Builder(this)
                .setMessage(LanMgr.getString(R.string.areyousuredelete))
                .setPositiveButton(LanMgr.getString(R.string.determine), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteCurrent();
                    }
                })
                .setNegativeButton(LanMgr.getString(R.string.cancel), null)
                .show();
    }

    void deleteCurrent() {
        int pos = vpPhotos.getCurrentItem();
        if (pos < 0 || pos >= imgList.size()) {
            return;
        }
        // The photo file goes too: it was taken only for this batch.
        ImgSetHelper.removeNewImgFile(imgList.remove(pos));
        if (imgList.isEmpty()) {
            finish();
            return;
        }
        pagerAdapter.notifyDataSetChanged();
        vpPhotos.setCurrentItem(Math.min(pos, imgList.size() - 1), false);
        refreshTitle();
    }

    class ImgPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return imgList.size();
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
            ImageViewTouch imageView = new ImageViewTouch(TakeImgsPreviewActivity.this, null);
            imageView.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Glide.with(TakeImgsPreviewActivity.this).load(imgList.get(position)).fitCenter().into(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
