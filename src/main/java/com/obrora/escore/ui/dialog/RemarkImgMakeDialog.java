/*
 * Renders a portrait remark image from typed text. A solid background colour and a text colour are
 * picked from one six-colour palette, and the bold text is wrapped into a near-square block and
 * scaled to fit. Every edit or colour pick redraws the preview through updateRemarkImg.
 * initDialogLayout must size the image before the first redraw, because the bitmap is created only
 * once from those sizes. OK hands the bitmap and its text to RemarkImgMgr, but only when there is
 * text.
 */
package com.obrora.escore.ui.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrora.escore.R;
import com.obrora.escore.model.esdoc.RemarkImgMgr;
import com.obrora.escore.widget.imgedit.ColorHorListView;
import com.obrora.escore.widget.imgedit.text.TextObject;
import com.obrora.escore.widget.imgedit.text.TextStyle;
import com.obrora.modbase.BaseLog;
import com.obrora.modbase.utils.DisplayUtils;
import com.obrora.modbase.utils.UIUtils;

import java.util.ArrayList;

public class RemarkImgMakeDialog extends BaseDialog {
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.chlv_color)
    ColorHorListView chlvColor;
    @BindView(R.id.chlv_textcolor)
    ColorHorListView chlvTextColor;
    /**
     * Pixel size of the preview and of the output bitmap, fixed by initDialogLayout.
     */
    int imgWidth;
    int imgHeight;
    public RemarkImgMakeDialog(Context context) {
        super(context);

    }

    @Override
    public void initDialogLayout() {
        super.initDialogLayout();
        setDialogCenter();
        int screenWidth = UIUtils.getScreenSize(getContext()).width;
        // Half the screen width is rounded down to a multiple of 4 by the two shifts, and the
        // height is 4/3 of that: 1080 px gives 540 × 720, while 1079 gives 539 → 536 and a height
        // of 714.
        imgWidth = screenWidth/2;
        imgWidth = imgWidth >> 2;
        imgWidth = imgWidth << 2;
        imgHeight = (int) ((float)imgWidth*4.0f/3.0f);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams)ivImg.getLayoutParams();
        lp.width = imgWidth;
        lp.height = imgHeight;
        ivImg.setLayoutParams(lp);
    }

    TextObject textObject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same six colours serve as choices for both the background palette and the text
        // palette.
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(getContext().getResources().getColor(R.color.white));
        colors.add(getContext().getResources().getColor(R.color.dark));
        colors.add(getContext().getResources().getColor(R.color.realgray));
        colors.add(getContext().getResources().getColor(R.color.red));
        colors.add(getContext().getResources().getColor(R.color.yellow));
        colors.add(getContext().getResources().getColor(R.color.green));
        chlvColor.initColorList(colors, 0);
        chlvColor.setColorSelectedListener(new ColorHorListView.OnColorSelectedListener() {
            @Override
            public void onColorSelected(int color) {
                // updateRemarkImg erases the bitmap again with the selected colour, so the result
                // does not depend on this first erase.
                imgBitmap.eraseColor(color);
                updateRemarkImg();
            }
        });
        chlvTextColor.initColorList(colors, 1);
        chlvTextColor.setColorSelectedListener(new ColorHorListView.OnColorSelectedListener() {
            @Override
            public void onColorSelected(int color) {
                updateRemarkImg();
            }
        });
        textObject = new TextObject();
        textObject.paramConfig.addStyle(TextStyle.TS_BOLD);
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateRemarkImg();
            }
        });
        updateRemarkImg();
    }

    Bitmap imgBitmap;
    void updateRemarkImg() {
        // Created lazily at the sizes held at that moment, and in RGB_565, so the image has no
        // alpha. Later calls reuse or replace it with the bitmap returned by onProcess.
        if (imgBitmap == null) {
            imgBitmap = Bitmap.createBitmap(imgWidth, imgHeight, Bitmap.Config.RGB_565);
        }
        int curSelColor = chlvColor.getCurSelectedColor();
        imgBitmap.eraseColor(curSelColor);
        // Newlines are removed so that the wrapping below fully controls the line breaks.
        String content = etContent.getText().toString().replace("\n", "");
        content.trim();
        if (!TextUtils.isEmpty(content)) {
            int contentLen = content.length();
            // Each line holds ceil(sqrt(n)) characters, which keeps the block close to square: 10
            // characters give 4 per line, split as 4, 4 and 2.
            int len = (int)Math.ceil(Math.sqrt(contentLen));
            StringBuilder tontentBuilder = new StringBuilder();
            int bIndex = 0;
            while (bIndex < contentLen) {
                int eIndex = bIndex +len;
                if (eIndex < contentLen) {
                    tontentBuilder.append(content.substring(bIndex, eIndex));
                    tontentBuilder.append("\n");
                } else {
                    tontentBuilder.append(content.substring(bIndex, contentLen));
                    break;
                }
                bIndex = eIndex;
            }
            textObject.setText(tontentBuilder.toString());
            textObject.paramConfig.textColor.setColor(chlvTextColor.getCurSelectedColor());
            textObject.setCenter(imgWidth/2, imgHeight/2);
            Rect textRect = textObject.getTextRect();
            // The target box is square with side imgWidth−80 (460 px for a 540 px image), and its
            // width over the text's width gives the scale applied next.
            Rect destRect = DisplayUtils.centerRect(textRect.width(), textRect.height(), imgWidth-80,imgWidth-80);
            BaseLog.de(TAG, "text content = " + textObject.getText() + " targetRect width = " + destRect.width() +" textRect width = " + textRect.width());
            float scale = (float) destRect.width() /textRect.width();
            textObject.setScaleRatio(scale);
            imgBitmap = textObject.onProcess(imgBitmap);
        } else {
            // With no text, the preview shows only the background colour, and the cleared text
            // makes OK refuse.
            textObject.setText("");
        }
        ivImg.setImageBitmap(imgBitmap);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_remarkimgmake;
    }
    @OnClick({R.id.tv_cancel, R.id.tv_ok}) void
    onViewClick(View view) {
        int viewId = view.getId();
        if (R.id.tv_cancel == viewId) {
            dismiss();
        } else if (R.id.tv_ok == viewId) {
            // Tests the rendered text rather than the field, so input made only of newlines counts
            // as empty.
            if (TextUtils.isEmpty(textObject.getText())) {
                showToast("请输入文字");
                return;
            }
            if (imgBitmap != null) {
                RemarkImgMgr.getInstance().addImgItem(imgBitmap, textObject.getText(), true);
            }
            dismiss();
        }
    }
}
