/*
 * Lets the user pick a color from a displayed image and copy it as text. setBitmap shows the image
 * in an ImgEditorView in show-only mode with color picking on. Each pick stores the color as
 * tvColor's tag and displays it in hex. The copy button expands the stored color into four formats
 * and reveals a selector. Tapping a format copies its text to the clipboard and hides the
 * selector. initView must run before setBitmap, because setBitmap uses imgEditorView and the pick
 * callback writes to tvColor.
 */
package com.obrora.escore.ui.commonview;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obrora.escore.CommonHelper;
import com.obrora.escore.R;
import com.obrora.escore.floatview.FloatView;
import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.escore.widget.IViewFinder;
import com.obrora.escore.widget.imgedit.EditObjectType;
import com.obrora.escore.widget.imgedit.ImageEditContext;
import com.obrora.escore.widget.imgedit.ImgEditorView;
import com.obrora.escore.widget.imgedit.ObjectViewHelper;
import com.obrora.modbase.BaseApplication;

public class SelectedColorMainView extends CommonMainView {
    public SelectedColorMainView(FloatView floatView) {
        super(floatView);
    }

    public SelectedColorMainView() {
        super();
    }

    public void setImgFilename(String filename) {
        // setBitmap ignores a null decode result, so the previous image stays shown.
        setBitmap(ESBitmapUtils.decodeFile(filename));
    }


    public void setBitmap(Bitmap bitmap) {
        // A null bitmap leaves the current image and the stored mBitmap unchanged.
        if (bitmap == null) return;
        mBitmap = bitmap;
        // The edit context and the pick callback are built only for the first bitmap; later calls
        // just swap the bitmap into the existing context.
        if (imageEditContext == null) {
            imageEditContext = new ImageEditContext(bitmap);
            imgEditorView.setImageEditContext(imageEditContext);
            imageEditContext.getImgEditGenerator().setShowOnlyMode(true);
            imgEditorView.getObjectViewHelper(EditObjectType.EOT_NONE).setImgPickColorEnable(true);
            imgEditorView.getObjectViewHelper(EditObjectType.EOT_NONE).setImgPickColorCallback(new ObjectViewHelper.IImgPickColorCallback() {
                @Override
                public void onImgPickColor(int color) {
                    // The raw int goes into the tag so the copy button can reformat it. Hex is not
                    // zero-padded: 0xFF336699 shows as #FF336699, but 0x000000FF shows as #FF.
                    tvColor.setTag(color);
                    tvColor.setText("#" + Integer.toHexString(color).toUpperCase());
                }
            });
        }
        // Runs on every call, including the first, where the context was just built from the same
        // bitmap.
        imageEditContext.setBitmap(bitmap);
        imgEditorView.invalidate();
    }
    public Bitmap getBitmap(){
        // Returns the cached bitmap when one is set, otherwise decodes and caches.
        if (mBitmap != null)
            return mBitmap;
        mBitmap = ESBitmapUtils.decodeFile(imgFilename);
        return  mBitmap;
    }
    String imgFilename;
    ImgEditorView imgEditorView;
    ImageEditContext imageEditContext;
    Bitmap mBitmap;
    TextView tvColor;

    @Override
    public void initView(IViewFinder finder) {
        tvColor = (TextView) finder.findViewById(R.id.tv_color);
        imgEditorView = (ImgEditorView) finder.findViewById(R.id.iev_img);
        finder.findViewById(R.id.tv_colorcopy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is null until the first pick, so before that the button does nothing.
                Integer color = (Integer) tvColor.getTag();

                if (color != null) {
                    tvColorNormal.setText("#" + Integer.toHexString(color).toUpperCase());
                    // For 0xFF336699 the four texts are #FF336699, 0xFF336699, -13408615 and
                    // rgba(51,102,153,255). The decimal is negative because an alpha of 255 sets
                    // the int's sign bit, and alpha stays in the 0 to 255 range.
                    tvColorHex.setText("0x" + Integer.toHexString(color).toUpperCase());
                    tvColorDecimal.setText("" + color);
                    tvColorRgba.setText("rgba(" + Color.red(color)
                            + "," + Color.green(color)
                            + "," + Color.blue(color)
                            + "," + Color.alpha(color) + ")");
                    frColorTypeSelector.setVisibility(View.VISIBLE);
                }
            }
        });
        // Hidden at the end of initView, so the selector appears only after a copy press once a
        // color has been picked.
        frColorTypeSelector = (FrameLayout) finder.findViewById(R.id.fl_copytypeselector);
        frColorTypeSelector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A tap on the selector itself, rather than on a format row, dismisses it without
                // copying.
                frColorTypeSelector.setVisibility(View.GONE);
            }
        });
        tvColorNormal = (TextView) finder.findViewById(R.id.tv_colornormal);
        // All four format rows share this class's onClick, which tells them apart by view id.
        tvColorNormal.setOnClickListener(this);
        tvColorHex = (TextView) finder.findViewById(R.id.tv_colorhex);
        tvColorHex.setOnClickListener(this);
        tvColorDecimal = (TextView) finder.findViewById(R.id.tv_colordecimal);
        tvColorDecimal.setOnClickListener(this);
        tvColorRgba = (TextView) finder.findViewById(R.id.tv_colorrgba);
        tvColorRgba.setOnClickListener(this);
        frColorTypeSelector.setVisibility(View.GONE);
    }

    FrameLayout frColorTypeSelector;
    TextView tvColorNormal;
    TextView tvColorHex;
    TextView tvColorDecimal;
    TextView tvColorRgba;
    @Override
    public void onClick(View v) {
        int id = v.getId();
        frColorTypeSelector.setVisibility(View.GONE);
        // Defaults to the # form. Any id other than the three checked below falls through to it,
        // including tv_colornormal.
        String colorStr = tvColorNormal.getText().toString();
        if (id == R.id.tv_colorhex) {
            colorStr = tvColorHex.getText().toString();
        } else if (id == R.id.tv_colordecimal) {
            colorStr = tvColorDecimal.getText().toString();
        } else if (id == R.id.tv_colorrgba) {
            colorStr = tvColorRgba.getText().toString();
        }
        // Copies the label text as shown, not a value recomputed from the stored color.
        CommonHelper.copyToClipBoard(BaseApplication.getInstance(),colorStr,false);
        showToast("已复制到剪切板");
    }
}
