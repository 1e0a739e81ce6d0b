package com.obrora.escore;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.obrora.escore.ui.IOnConfirmListener;
import com.obrora.modbase.LanMgr;
import com.obrora.modbase.utils.ToastUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.regex.Pattern;

/**
 * Small actions shared by many screens: clipboard, opening links, dialling, searching the web, and
 * checks of typed network addresses.
 */
public class CommonHelper {
    static final String TAG = "CommonHelper";
    public static final String COPIED_TIPS = "已复制到剪切板";
    /**
     * Web search used when no app answers the system web-search intent.
     */
    static final String WEB_SEARCH_URL = "https://www.baidu.com/s?wd=";

    static final Pattern IPV4_PATTERN = Pattern.compile(
            "^((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)$");

    /**
     * Puts text on the clipboard and says so in a toast.
     */
    public static void copyToClipBoard(Context context, String text) {
        copyToClipBoard(context, text, true);
    }

    /**
     * Puts text on the clipboard; showTips shows the "copied" toast. A null text copies "".
     */
    public static void copyToClipBoard(Context context, String text, boolean showTips) {
        if (context == null) {
            return;
        }
        ClipboardManager clipboardManager = (ClipboardManager) context.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager == null) {
            return;
        }
        clipboardManager.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
        if (showTips) {
            ToastUtil.showToast(context.getApplicationContext(), COPIED_TIPS);
        }
    }

    /**
     * Asks before saving a new crop of a page that carries annotations: the annotations were drawn
     * on the old crop and are dropped. listener runs only on confirm.
     */
    public static void showReclipSaveTipDialog(Activity activity, final IOnConfirmListener listener) {
        new AlertDialog.Builder(activity)
                .setMessage("重新裁剪后，图片上的标注将被清除，是否继续保存？")
                .setNegativeButton(LanMgr.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(LanMgr.getString(R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (listener != null) {
                            listener.onConfirm();
                        }
                    }
                })
                .create()
                .show();
    }

    /**
     * Opens url in the browser; an address without scheme ("www.a.com") is opened as http.
     */
    public static void openWebsite(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        String target = url.trim();
        if (!target.matches("(?i)^[a-z][a-z0-9+.-]*://.*")) {
            target = "http://" + target;
        }
        startView(context, new Intent(Intent.ACTION_VIEW, Uri.parse(target)), "没有可以打开网页的应用");
    }

    /**
     * Opens the dialler with telNum filled in; the user places the call.
     */
    public static void dialCall(Activity activity, String telNum) {
        if (activity == null || TextUtils.isEmpty(telNum)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(telNum.trim())));
        startView(activity, intent, "没有可以拨打电话的应用");
    }

    /**
     * Searches the web for keyword: the system web search when an app offers it, else the search
     * page in the browser.
     */
    public static void openBrowserToSearch(Activity activity, String keyword) {
        if (activity == null || TextUtils.isEmpty(keyword)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
        intent.putExtra(SearchManager.QUERY, keyword);
        try {
            activity.startActivity(intent);
            return;
        } catch (ActivityNotFoundException e) {
            // fall back to the search page
        }
        String query;
        try {
            query = URLEncoder.encode(keyword, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            query = keyword;
        }
        openWebsite(activity, WEB_SEARCH_URL + query);
    }

    /**
     * A dotted IPv4 address such as "192.168.1.10" (no leading zeros, each part 0..255).
     */
    public static boolean isIpStr(String ip) {
        if (TextUtils.isEmpty(ip)) {
            return false;
        }
        return IPV4_PATTERN.matcher(ip.trim()).matches();
    }

    /**
     * A port number 1..65535 written in digits.
     */
    public static boolean isPortString(String port) {
        if (TextUtils.isEmpty(port)) {
            return false;
        }
        String value = port.trim();
        if (!value.matches("\\d{1,5}")) {
            return false;
        }
        int num = Integer.parseInt(value);
        return num >= 1 && num <= 65535;
    }

    static void startView(Context context, Intent intent, String failTips) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showToast(context.getApplicationContext(), failTips);
        }
    }
}
