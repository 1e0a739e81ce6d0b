/*
 * Maps remark text between stored codes such as "[`001`]" and symbol characters. It also keeps the
 * list of symbols offered with their icon resources, and draws image spans sized and centred to
 * the text. A holder-based singleton builds both tables in its constructor; the ordered list and
 * the code map hold the same nineteen symbols. getSpanString turns stored remark content into
 * displayable text by replacing every code with its symbol.
 */
package com.obrora.escore.ui.viewhelper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.obrora.escore.R;
import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.modbase.BaseApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RemarksHelper {
    static final String TAG = "RemarksHelper";

    /**
     * ImageSpan whose draw ignores the drawable's own size and forces a square as tall as the
     * font's ascent plus descent.
     */
    public static class CustomImgSpan extends ImageSpan {

        public CustomImgSpan(Drawable d) {
            super(d);
        }

        public CustomImgSpan(Drawable d, int verticalAlignment) {
            super(d, verticalAlignment);
        }
        @Override
        public void draw(Canvas canvas, CharSequence text,
                         int start, int end, float x,
                         int top, int y, int bottom, Paint paint) {
            Drawable b = getDrawable();
            Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
            // Example: an ascent of -30 and a descent of 8 give a 38 by 38 square.
            int spanWidth = Math.abs(fontMetricsInt.ascent) + Math.abs(fontMetricsInt.descent);
            b.setBounds(0, 0, spanWidth, spanWidth);

            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            // Takes the midpoint between the ascent and descent lines and subtracts half the icon
            // height. With y 100, ascent -30 and descent 8, the midpoint is (108 + 70) / 2 = 89
            // and transY is 89 - 19 = 70, so the icon is centred on the glyphs rather than sitting
            // on the baseline.
            int transY = ((y + fm.descent + y + fm.ascent) / 2
                    - b.getBounds().bottom/2); //计算y方向的位移

            // save and restore keep the translation from leaking into later drawing on the same
            // canvas.
            canvas.save();
            canvas.translate(x, transY);//绘制图片位移一段距离
            b.draw(canvas);
            canvas.restore();
        }
    }
    public static RemarksHelper getInstance() {
        return SingleHolder.instance;
    }

    /**
     * Holder idiom: the instance is created when getInstance first touches SingleHolder, and JVM
     * class initialisation makes that happen once.
     */
    static class SingleHolder {
        public static RemarksHelper instance = new RemarksHelper();
    }

    /**
     * The order of adding is the order getSpecialSymbolItems exposes, and that method returns this
     * live list.
     */
    ArrayList<SpecialSymbolItem> specialSymbolItems = new ArrayList<>();

    public static class SpecialSymbolItem {
        public String symbolStr;
        public int rid;
        public SpecialSymbolItem(String _symbolStr, int _rid) {
            symbolStr = _symbolStr;
            rid = _rid;
        }
    }

    public ArrayList<SpecialSymbolItem> getSpecialSymbolItems() {
        return specialSymbolItems;
    }

    /**
     * Static but filled in the instance constructor, so it is null until the first instance is
     * built. getSpanString is an instance method and therefore sees it filled.
     */
    static HashMap<String, String> specialSymbMap = null;

    RemarksHelper() {
        // Each symbol is paired with an icon resource; the same characters appear as values in
        // specialSymbMap.
        specialSymbolItems.add( new SpecialSymbolItem("☐", R.drawable.ic_uncheck_box_24dp));
        specialSymbolItems.add( new SpecialSymbolItem("☑", R.drawable.ic_check_box_24dp));
        specialSymbolItems.add( new SpecialSymbolItem("✔", R.drawable.ic_check_24dp));
        specialSymbolItems.add( new SpecialSymbolItem("✖", R.drawable.ic_close_24dp));
        specialSymbolItems.add( new SpecialSymbolItem("▲", R.drawable.ic_triangle));
        specialSymbolItems.add( new SpecialSymbolItem("●", R.drawable.ic_circle_maincolor1));
        specialSymbolItems.add( new SpecialSymbolItem("★", R.drawable.ic_star_24dp));
        specialSymbolItems.add( new SpecialSymbolItem("☆", R.drawable.ic_baseline_star_outline_24));
        specialSymbolItems.add( new SpecialSymbolItem("→", R.drawable.ic_arrow_forward));
        specialSymbolItems.add( new SpecialSymbolItem("←", R.drawable.ic_arrow_back_24dp));

        specialSymbolItems.add( new SpecialSymbolItem("①", R.drawable.ic_numeric_1_circle_outline));
        specialSymbolItems.add( new SpecialSymbolItem("②", R.drawable.ic_numeric_2_circle_outline));
        specialSymbolItems.add( new SpecialSymbolItem("③", R.drawable.ic_numeric_3_circle_outline));
        specialSymbolItems.add( new SpecialSymbolItem("④", R.drawable.ic_numeric_4_circle_outline));
        specialSymbolItems.add( new SpecialSymbolItem("⑤", R.drawable.ic_numeric_5_circle_outline));
        specialSymbolItems.add( new SpecialSymbolItem("⑥", R.drawable.ic_numeric_6_circle_outline));
        specialSymbolItems.add( new SpecialSymbolItem("⑦", R.drawable.ic_numeric_7_circle_outline));
        specialSymbolItems.add( new SpecialSymbolItem("⑧", R.drawable.ic_numeric_8_circle_outline));
        specialSymbolItems.add( new SpecialSymbolItem("⑨", R.drawable.ic_numeric_9_circle_outline));

        // Codes 001 to 019 map to the same symbols, in the same order, as specialSymbolItems.
        specialSymbMap = new HashMap<>();
        specialSymbMap.put("[`001`]", "☐");
        specialSymbMap.put("[`002`]", "☑");
        specialSymbMap.put("[`003`]", "✔");
        specialSymbMap.put("[`004`]", "✖");
        specialSymbMap.put("[`005`]", "▲");
        specialSymbMap.put("[`006`]", "●");
        specialSymbMap.put("[`007`]", "★");
        specialSymbMap.put("[`008`]", "☆");
        specialSymbMap.put("[`009`]", "→");
        specialSymbMap.put("[`010`]", "←");

        specialSymbMap.put("[`011`]", "①");
        specialSymbMap.put("[`012`]", "②");
        specialSymbMap.put("[`013`]", "③");
        specialSymbMap.put("[`014`]", "④");
        specialSymbMap.put("[`015`]", "⑤");
        specialSymbMap.put("[`016`]", "⑥");
        specialSymbMap.put("[`017`]", "⑦");
        specialSymbMap.put("[`018`]", "⑧");
        specialSymbMap.put("[`019`]", "⑨");
    }

    /**
     * Reads the theme colour through the application resources on each call.
     */
    public int getSymColor() {
        return BaseApplication.getInstance().getResources().getColor(R.color.main_theme_color);
    }
    /**
     * Returns the same square size CustomImgSpan draws, computed from this TextView's paint as
     * |ascent| + |descent|.
     */
    public int getImgSpanSize(TextView tv) {
        Paint.FontMetricsInt fontMetricsInt = tv.getPaint().getFontMetricsInt();
        int spanWidth = Math.abs(fontMetricsInt.ascent) + Math.abs(fontMetricsInt.descent);
        return spanWidth;
    }

    /**
     * Replaces every code in the remark with its symbol, so "[`003`] done" becomes "✔ done". Map
     * iteration order does not matter, because no symbol forms part of another code. The remark
     * content must not be null, since replace is called on it.
     */
    public String getSpanString(Context context, DocPicItemEntity picItemEntity, int spanSize) {
        String content = picItemEntity.getRemarkContent();
        for (Map.Entry<String, String> entry: specialSymbMap.entrySet()) {
            content = content.replace(entry.getKey(), entry.getValue());
        }
        return content;
    }

    /**
     * Reads the remark from the item's extend data, not from getRemarkContent as getSpanString
     * does. The one-argument overload returns the string as given.
     */
    public String getNoSpecialSymContent(DocPicItemEntity picItemEntity) {
        return getNoSpecialSymContent(picItemEntity.getExtendData().getRemarks());
    }
    public String getNoSpecialSymContent(String content) {
        return content;
    }
}
