/*
 * Measures and wraps multi-line text for a Paint. getTextRect splits the text at newlines and
 * stacks one box per line with rectAddV, returning the total rect, the font-metric line height and
 * the lines. adapterTextByWidth inserts line breaks so each line's measured width stays within a
 * limit.
 */
package com.obrora.escore.widget.imgedit;

import android.graphics.Paint;
import android.graphics.Rect;

import com.obrora.modbase.utils.MutableTriple;

import java.util.ArrayList;
import java.util.List;

public class EditTextHelper {
    public static final int PADDING = 32;

    public static MutableTriple<Rect,Integer, List<String>> getTextRect(String srcText, Paint mTextPaint)
    {
        List<String> textList = new ArrayList<>(2);
        textList.clear();
        // String.split drops trailing empty strings, so a final newline adds no line while an
        // inner blank line is kept.
        String[] lines = srcText.split("\n");
        for(String line : lines){
            textList.add(line);
        }
        Rect rect = new Rect();
        rect.set(0, 0, 0, 0);
        Rect tempRect = new Rect();
        Paint.FontMetricsInt fontMetricsInt = mTextPaint.getFontMetricsInt();
        // Ascent plus descent, used as the minimum line height and as the height of a line whose
        // bounds come out empty.
        int defaultTextHeight = Math.abs(fontMetricsInt.ascent) + Math.abs(fontMetricsInt.descent);
        for(int i = 0 ; i < textList.size(); i++){
            String text = textList.get(i);
            int textWidth = (int)mTextPaint.measureText(text);
            mTextPaint.getTextBounds(text, 0, text.length(), tempRect);
            tempRect.set(0, 0, textWidth, tempRect.height());
            if(tempRect.height() <= 0){
                tempRect.set(0, 0, 0, defaultTextHeight);
            }
            rectAddV(rect, tempRect, 0, defaultTextHeight);
        }

        return new MutableTriple<>(rect, defaultTextHeight, textList);
    }

    /**
     * Widens dest to toAdd's width when that is at least as wide, and adds verticalAddition plus
     * the larger of toAdd's height and minHeight to the bottom; left and top stay.
     */
    public static void rectAddV(Rect dest, Rect toAdd, int verticalAddition, int minHeight){
        if(dest == null || toAdd == null){
            return;
        }
        int left = dest.left;
        int top = dest.top;
        int right = dest.right;
        int bottom = dest.bottom ;
        if(dest.width() <= toAdd.width()){
            right = left + toAdd.width();
        }
        int rectH = Math.max(toAdd.height(), minHeight);
        bottom += (verticalAddition + rectH);
        dest.set(left, top, right, bottom);
    }

    /**
     * With a limit of 100 and characters 30 wide, abcde becomes abc, newline, de: d would reach
     * 120, so a break is written and j-- retries d on the new line.
     */
    public static String adapterTextByWidth(String srcText, int limitWidth, Paint mTextPaint){
        float maxWidth = limitWidth;
        String[] texts = srcText.replaceAll("\r","").split("\n");
        StringBuilder finallText = new StringBuilder();
        for(int i = 0 ; i < texts.length; i++){
            String text = texts[i];
            // Lines of one character or less are kept whole even when wider than the limit.
            if(mTextPaint.measureText(text) <= maxWidth || text.length() <= 1){
                finallText.append(text);
            }else{
                float maxWidthTemp = 0;
                for(int j = 0; j != text.length(); j++){
                    char textChar = text.charAt(j);
                    // A single character wider than the limit is written followed by a break and
                    // is not added to the running width.
                    if(mTextPaint.measureText(String.valueOf(textChar)) > maxWidth){
                        finallText.append(textChar);
                        finallText.append("\n");
                        continue;
                    }
                    maxWidthTemp += mTextPaint.measureText(String.valueOf(textChar));
                    if(maxWidthTemp <= maxWidth){
                        finallText.append(textChar);
                    }else{
                        finallText.append("\n");
                        maxWidthTemp = 0;
                        j--;
                    }
                }

            }
            finallText.append("\n");
        }
        // Each source line got a trailing newline; the last is removed unless the source ended
        // with one, so an empty source returns an empty string.
        if(!srcText.endsWith("\n")){
            finallText.deleteCharAt(finallText.length() - 1);
        }
        return finallText.toString();
    }

}
