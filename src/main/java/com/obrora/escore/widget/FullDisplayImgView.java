/*
 * Sizes an image view so that, at whatever width it is measured to, its height keeps the
 * height-to-width ratio of a named image file. Setting the file name forces a new measure pass.
 * onMeasure then reads the file's dimensions and replaces the incoming height constraint with an
 * exact one.
 */
package com.obrora.escore.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Size;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.obrora.escore.utils.ESBitmapUtils;

/**
 * Image view whose height follows the aspect ratio of the image file at the measured width.
 */
public class FullDisplayImgView extends AppCompatImageView
{
    public FullDisplayImgView(Context context)
    {
        super(context);
    }

    public FullDisplayImgView(
            Context context, @Nullable
            AttributeSet attrs)
    {
        super(context, attrs);
    }

    public FullDisplayImgView(
            Context context, @Nullable
            AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    String imgFilename;
    public void setImgFilename(String fileName)
    {
        imgFilename = fileName;
        // Without this request the view keeps the height computed for the previous file until
        // something else triggers a measure.
        requestLayout();
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int modeWidth = View.MeasureSpec.getMode(widthMeasureSpec);
        int sizeWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int sizeHeight = View.MeasureSpec.getSize(heightMeasureSpec);

        Size imgSize = ESBitmapUtils.getImgSize(imgFilename);
        // A zero dimension collapses the view to zero height and avoids dividing by zero.
        if(imgSize.getHeight() == 0 || imgSize.getWidth() == 0)
        {
            sizeHeight = 0;
        }
        else
        {
            //根据图片的大小 以及 这里的sizewidth 计算最终的height
            sizeHeight = (int) ((float) (imgSize.getHeight() * sizeWidth) / imgSize.getWidth());
        }
        // The parent's height limit is ignored in favour of the computed value.
        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(sizeHeight, View.MeasureSpec.EXACTLY);
        widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(sizeWidth, modeWidth);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
