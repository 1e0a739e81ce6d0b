/*
 * Shows a scanned code's decoded text and format name in a centered, fixed-width dialog that the
 * back key and outside touches cannot close. The cancel, copy, open-link and web-search buttons do
 * no work of their own. Each one forwards its click to the single listener set through
 * setOnClickListener, and the caller tells them apart by view id. The link button appears only
 * when the text looks like a URL; otherwise the web-search button appears in its place.
 */
package com.obrora.escore.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.widget.TextView;

import com.obrora.escore.R;
import com.obrora.modbase.LanMgr;
import com.obrora.modbase.utils.UIUtils;
import com.obrora.pscannerlib.qrcode.BarcodeFormat;
import com.obrora.pscannerlib.qrcode.QrResult;

public class QrCodeScanResultDialog extends Dialog {
    /**
     * Set once in the constructor and read in initView: resultText fills the text views and the
     * URL test, and resultFormat supplies the format name.
     */
    QrResult qrResult;

    public QrCodeScanResultDialog(Context context, QrResult qrResult) {
        super(context);
        this.qrResult = qrResult;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View contentView = layoutInflater.inflate(R.layout.dialog_scan_result, null);
        setContentView(contentView);
        // Together with the next line, this leaves the button listener as the only way out of the
        // dialog, since no handler here calls dismiss itself.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams p = window.getAttributes();
        // 250 dp is converted to pixels for the current density, so the dialog keeps the same
        // physical width on every screen.
        p.width = UIUtils.dip2px(getContext(), 250);
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(p);
        // Clears the window's default frame so that only the inflated layout's own background is
        // drawn.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        initView(contentView);
    }

    void initView(View contentView) {
        TextView tvResultinfo = (TextView) findViewById(R.id.tv_scanresult);
        tvResultinfo.setText(qrResult.resultText);
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
            }
        });
        contentView.findViewById(R.id.tv_copytext).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
            }
        });
        TextView tvOpenlink = (TextView) findViewById(R.id.tv_openlink);
        TextView tvWebSearch = (TextView) findViewById(R.id.tv_websearch);
        tvWebSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
            }
        });
        // A URL passes if either test accepts it: a bare host such as "example.com" fits the
        // WEB_URL pattern, and URLUtil accepts strings with a recognised scheme prefix. Plain text
        // such as "hello world" fails both tests and gets the web-search button instead.
        if (Patterns.WEB_URL.matcher(qrResult.resultText).matches() || URLUtil.isValidUrl(qrResult.resultText)) {
            tvOpenlink.setVisibility(View.VISIBLE);
            tvWebSearch.setVisibility(View.GONE);
            contentView.findViewById(R.id.tv_openlink).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener != null) {
                        onClickListener.onClick(view);
                    }
                }
            });
        } else {
            tvOpenlink.setVisibility(View.GONE);
            tvWebSearch.setVisibility(View.VISIBLE);
        }
        TextView tvcodetype = (TextView) findViewById(R.id.tv_codetype);
        tvcodetype.setText(LanMgr.getString(R.string.qrcodetypetips) +" : " + BarcodeFormat.fromInteger(qrResult.resultFormat).name());
    }

    /**
     * Read at click time rather than at bind time, so it may be set before or after the dialog is
     * shown; while it is null, clicks do nothing.
     */
    View.OnClickListener onClickListener;

    public void setOnClickListener(View.OnClickListener listener) {
        onClickListener = listener;
    }
}
