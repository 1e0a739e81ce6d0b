/*
 * Shows a small centered dialog with up to three share buttons (image, PDF and zip) and forwards
 * each tap to one listener. shareTypeMap decides which buttons are active. setShareTypes rewrites
 * the map, and initView reads it once during onCreate, so the share types must be chosen before
 * the dialog is first shown.
 */
package com.obrora.escore.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.obrora.escore.R;
import com.obrora.modbase.utils.UIUtils;

import java.util.HashMap;
import java.util.Map;

public class DocShareDialog extends Dialog {
    /**
     * Every type starts enabled, so if setShareTypes is never called, all three buttons are shown.
     */
    Map<ShareType, Boolean> shareTypeMap = new HashMap<ShareType, Boolean>() {{
        put(ShareType.ST_IMG, true);
        put(ShareType.ST_PDF, true);
        put(ShareType.ST_ZIP, true);
    }};

    public DocShareDialog(Context context) {
        super(context);
    }

    public enum ShareType {
        ST_IMG,
        ST_PDF,
        ST_ZIP
    }

    public void setShareTypes(ShareType[] shareTypes) {
        // A null array keeps the current map. Otherwise only the listed types stay on: an empty
        // array turns all three off, and duplicates change nothing.
        if (shareTypes == null) return;
        shareTypeMap.put(ShareType.ST_IMG, false);
        shareTypeMap.put(ShareType.ST_PDF, false);
        shareTypeMap.put(ShareType.ST_ZIP, false);
        for (int n = 0; n < shareTypes.length; n++) {
            shareTypeMap.put(shareTypes[n], true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.dialog_docshare, null);
        setContentView(layout);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Fixed 250dp width converted to pixels; the line after the next removes the default
        // window background.
        lp.width = UIUtils.dip2px(getContext(), 250);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        initView(layout);
    }

    void initView(View v) {
        // share type -> (button id, padding view id)
        Pair<ShareType, Pair<Integer, Integer>> types[] = new Pair[]{
                new Pair<>(ShareType.ST_IMG, new Pair<Integer, Integer>(R.id.tv_shareimg, R.id.tv_imgpad)),
                new Pair<>(ShareType.ST_PDF, new Pair<Integer, Integer>(R.id.tv_sharepdf, R.id.tv_pdfpad)),
                new Pair<>(ShareType.ST_ZIP, new Pair<Integer, Integer>(R.id.tv_sharezip, R.id.tv_zippad)),
        };
        for (int n = 0; n < types.length; n++) {
            final Pair<ShareType, Pair<Integer, Integer>> pair = types[n];
            View view = v.findViewById(pair.second.first);
            // The map always holds a value for all three keys, so get never returns null here.
            if (shareTypeMap.get(pair.first)) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is read at click time, so it may be set after the dialog is
                        // shown; it receives the tapped view and can tell the buttons apart by id.
                        if (onClickListener != null) {
                            onClickListener.onClick(v);
                        }
                    }
                });
            } else {
                view.setVisibility(View.GONE);
                // Also hides the padding view paired with the button, if the layout has one, so no
                // empty gap remains.
                view = v.findViewById(pair.second.second);
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
            }
        }
    }

    View.OnClickListener onClickListener;

    public DocShareDialog setOnClickListener(View.OnClickListener onClickListener) {
        // Returns this so the call can be chained with show().
        this.onClickListener = onClickListener;
        return this;
    }
}
