/*
 * Compound view that inflates view_topimgtext into itself, keeps its iv_img image and tv_text
 * label, and applies the TopImgTextView XML attributes to them. Only attributes actually set in
 * XML are visited, and each one maps to one setter or one layout-parameter change.
 */
package com.obrora.escore.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obrora.escore.R;

public class TopImgTextView extends FrameLayout {
    static final String TAG = "TopImgTextView";
    ImageView imageView;
    TextView textView;
    Drawable imgSrc;
    int imgPadding=0;
    public TopImgTextView(Context context) {
        this(context,null);
    }

    public TopImgTextView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public TopImgTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context,attrs);
    }

    /**
     * Inflating with attachToRoot true has to happen before findViewById, which searches the
     * inflated children.
     */
    void initView(Context context, AttributeSet attrs){
        LayoutInflater.from(getContext()).inflate(R.layout.view_topimgtext,this,true);
        imageView=findViewById(R.id.iv_img);
        textView=findViewById(R.id.tv_text);

        TypedArray typedArray=context.obtainStyledAttributes(attrs, R.styleable.TopImgTextView);
        int count = typedArray.getIndexCount();
        // getIndexCount counts only the attributes present, so attributes that are absent leave
        // the inflated layout's own values untouched.
        for (int i = 0; i < count; i++) {
            int attr = typedArray.getIndex(i);//属性索引
            if(attr== R.styleable.TopImgTextView_src){
                imageView.setImageDrawable(typedArray.getDrawable(attr));
            }else if(attr==R.styleable.TopImgTextView_srcpadding){
                // The same padding is applied to all four sides of the image.
                imgPadding=typedArray.getDimensionPixelSize(attr,0);
                imageView.setPadding(imgPadding,imgPadding,imgPadding,imgPadding);
            }else if(attr==R.styleable.TopImgTextView_textcontent){
                textView.setText(typedArray.getString(R.styleable.TopImgTextView_textcontent));
            }else if(attr==R.styleable.TopImgTextView_textColor){
                textView.setTextColor(typedArray.getColor(R.styleable.TopImgTextView_textColor,0xffffffff));
            }else if(attr==R.styleable.TopImgTextView_textSize){
                float value= typedArray.getDimension(attr,0);
                // getDimension has already converted the value to pixels, so the size is set in px
                // to avoid scaling it twice.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,value);
            }else if(attr==R.styleable.TopImgTextView_srcTint){
                imageView.setImageTintList(typedArray.getColorStateList(R.styleable.TopImgTextView_srcTint));
            }else if(attr==R.styleable.TopImgTextView_srcwidth){
                int width=typedArray.getDimensionPixelSize(attr,0);
                // These casts require the image and the text to sit directly in a LinearLayout in
                // the inflated layout; any other parent type throws ClassCastException.
                LinearLayout.LayoutParams lp=(LinearLayout.LayoutParams)imageView.getLayoutParams();
                lp.width=width;
                imageView.setLayoutParams(lp);
            }else if(attr==R.styleable.TopImgTextView_srcheight){
                int height=typedArray.getDimensionPixelSize(attr,0);
                LinearLayout.LayoutParams lp=(LinearLayout.LayoutParams)imageView.getLayoutParams();
                lp.height=height;
                imageView.setLayoutParams(lp);
            }else if(attr==R.styleable.TopImgTextView_gap){
                int gap=typedArray.getDimensionPixelSize(attr,0);
                LinearLayout.LayoutParams lp=(LinearLayout.LayoutParams)textView.getLayoutParams();
                // The gap is applied as the text's top margin, the space directly above the label.
                lp.topMargin=gap;
                textView.setLayoutParams(lp);
            }
        }
    }
}
