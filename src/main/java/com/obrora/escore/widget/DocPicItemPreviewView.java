/*
 * Shows one document item either as a zoomable picture or, for remark items, as a remark panel
 * with a thumbnail, text and an edit button. initView inflates the layout once, and displayItem
 * then switches which parts are visible and loads the picture with Glide into the zoom view or the
 * thumbnail. Callers attach tap and edit handlers through setSingleTapListener and setEditOnClick,
 * and tvTextView is public.
 */
package com.obrora.escore.widget;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obrora.escore.R;
import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.escore.ui.viewhelper.RemarksHelper;
import com.obrora.escore.utils.ESBitmapUtils;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

public class DocPicItemPreviewView extends FrameLayout {

    ImageViewTouchEx imageViewTouchEx;
    LinearLayout llRemarkMode;
    ImageView ivRemarkImg;
    public TextView tvTextView;
    ImageView ivEdit;

    public DocPicItemPreviewView(Context context) {
        super(context);
        initView();
    }

    void initView()
    {
        LayoutInflater.from(getContext()).inflate(R.layout.view_docpicitempreview, this, true);
        // In the layout editor the child lookups and setup below are skipped, leaving the inflated
        // layout as it is.
        if(isInEditMode())
            return;

        llRemarkMode = findViewById(R.id.ll_remarkmode);
        ivRemarkImg = findViewById(R.id.iv_remarkimg);
        imageViewTouchEx = findViewById(R.id.iv_img);
        // Fit-to-screen makes the zoom view start with the whole picture visible.
        imageViewTouchEx.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        tvTextView = findViewById(R.id.tv_remark);
        tvTextView.setBackgroundColor(getResources().getColor(R.color.white));
        tvTextView.setVerticalScrollBarEnabled(true);
        // ScrollingMovementMethod lets a long remark scroll inside the text view instead of being
        // cut off.
        tvTextView.setMovementMethod(ScrollingMovementMethod.getInstance());
        ivEdit = findViewById(R.id.iv_edit);

        // The remark panel stays hidden until displayItem shows a remark item.
        llRemarkMode.setVisibility(GONE);

    }

    public void setSingleTapListener(ImageViewTouch.OnImageViewTouchSingleTapListener singleTapListener)
    {
        imageViewTouchEx.setSingleTapListener(singleTapListener);
    }

    /**
     * Both branches set the visibility of the text, the edit button and the remark panel, so a
     * reused view that switches between item kinds keeps nothing from the previous item.
     */
    public void displayItem(DocPicItemEntity docPicItemEntity)
    {
        if(docPicItemEntity.isRemarkImg()) {
            // 备注模式
            tvTextView.setText(RemarksHelper.getInstance().getSpanString(getContext(), docPicItemEntity, RemarksHelper.getInstance().getImgSpanSize(tvTextView)));
            tvTextView.setVisibility(VISIBLE);
            ivEdit.setVisibility(VISIBLE);

            llRemarkMode.setVisibility(VISIBLE);
            // The memory and disk caches are skipped so an edited picture saved under the same file name
            // shows its new content.
            RequestBuilder requestBuilder = Glide.with(getContext()).load(docPicItemEntity.getPreviewFilename()).centerCrop();
            requestBuilder = (RequestBuilder) requestBuilder.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
            requestBuilder.into(ivRemarkImg);
        }
        else
        {
            // The text and the edit button are hidden here, and the remark branch shows them
            // again.
            tvTextView.setVisibility(GONE);
            ivEdit.setVisibility(GONE);
            llRemarkMode.setVisibility(GONE);
            // The target size is set to the file's own dimensions, so Glide does not shrink the
            // picture to the view's size and full detail is left for zooming.
            Size size = ESBitmapUtils.getImgSize(docPicItemEntity.getPreviewFilename());
            RequestBuilder requestBuilder = Glide.with(getContext()).load(docPicItemEntity.getPreviewFilename()).override(size.getWidth(), size.getHeight()).fitCenter();
            requestBuilder = (RequestBuilder) requestBuilder.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
            requestBuilder.into(imageViewTouchEx);
        }
    }

    /**
     * Returns the zoom view to its starting display, dropping any zoom or pan.
     */
    public void resetMatrix()
    {
        imageViewTouchEx.resetMatrix();
    }

    public void setTextViewPadding(int padLeft, int padTop, int padRight, int padBottom)
    {
        tvTextView.setPadding(padLeft, padTop, padRight, padBottom);
    }

    public void setEditOnClick(View.OnClickListener onClick)
    {
        ivEdit.setOnClickListener(onClick);
    }

}
