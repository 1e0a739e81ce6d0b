package com.obrora.escore.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSuggestion;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.obrora.escore.databinding.DialogWificonnectBinding;
import com.obrora.escore.model.qrcode.bean.WifiInfoBean;
import com.obrora.modbase.BaseLog;
import com.obrora.modbase.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Joins the Wi-Fi network of a scanned Wi-Fi QR code. From Android 10 on the network is handed
 * to the system as a suggestion (the system connects when it is in range); on older systems it is
 * added and enabled directly, and the dialog waits up to 15 s for the connection. The dialog shows
 * the progress and the outcome; OK closes it.
 */
public class WifiConnectDialog extends Dialog {
    static final String TAG = "WifiConnectDialog";
    static final long CONNECT_TIMEOUT_MS = 15 * 1000;
    static final long CHECK_INTERVAL_MS = 1000;

    DialogWificonnectBinding binding;
    WifiInfoBean wifiInfoBean;
    Handler handler = new Handler(Looper.getMainLooper());
    long connectStartTime;
    boolean finished = false;

    WifiConnectDialog(Activity activity, WifiInfoBean wifiInfoBean) {
        super(activity);
        this.wifiInfoBean = wifiInfoBean;
    }

    public static void showDialog(Activity activity, WifiInfoBean wifiInfoBean) {
        if (activity == null || activity.isFinishing() || wifiInfoBean == null) {
            return;
        }
        new WifiConnectDialog(activity, wifiInfoBean).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        binding = DialogWificonnectBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);
        binding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        showConnecting();
        startConnect();
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            window.setLayout((int) (0.8 * UIUtils.getScreenSize(getContext()).width), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        finished = true;
        handler.removeCallbacksAndMessages(null);
    }

    void showConnecting() {
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.tvErrortip.setVisibility(View.GONE);
        binding.tvTip.setText("正在连接 " + wifiInfoBean.getSsid() + " ...");
    }

    void showSuccess(String tips) {
        finished = true;
        binding.progressBar.setVisibility(View.GONE);
        binding.tvErrortip.setVisibility(View.GONE);
        binding.tvTip.setText(tips);
    }

    void showFailed(String error) {
        finished = true;
        binding.progressBar.setVisibility(View.GONE);
        binding.tvErrortip.setVisibility(View.VISIBLE);
        binding.tvErrortip.setText(error);
        binding.tvTip.setText("连接 " + wifiInfoBean.getSsid() + " 失败");
    }

    /**
     * WPA/WPA2, WEP or an open network, from the type field of the code ("WPA", "WEP", "nopass" or
     * empty).
     */
    static String normalizeType(String type, String pwd) {
        if (type == null || type.isEmpty()) {
            return TextUtils.isEmpty(pwd) ? "NOPASS" : "WPA";
        }
        String upper = type.toUpperCase(Locale.US);
        if (upper.contains("WEP")) {
            return "WEP";
        }
        if (upper.contains("NOPASS") || upper.equals("NONE") || upper.equals("OPEN")) {
            return "NOPASS";
        }
        return "WPA";
    }

    void startConnect() {
        String ssid = wifiInfoBean.getSsid();
        String pwd = wifiInfoBean.getPwd();
        if (TextUtils.isEmpty(ssid)) {
            showFailed("二维码中没有网络名称");
            return;
        }
        WifiManager wifiManager = (WifiManager) getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null) {
            showFailed("此设备不支持Wi-Fi");
            return;
        }
        String type = normalizeType(wifiInfoBean.getType(), pwd);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                connectBySuggestion(wifiManager, ssid, pwd, type);
            } else {
                connectByConfiguration(wifiManager, ssid, pwd, type);
            }
        } catch (SecurityException e) {
            BaseLog.e(TAG, "no permission to change wifi: " + e.getMessage());
            showFailed("没有修改Wi-Fi设置的权限");
        } catch (Exception e) {
            BaseLog.e(TAG, "connect failed: " + e.getMessage());
            showFailed("连接失败：" + e.getMessage());
        }
    }

    void connectBySuggestion(WifiManager wifiManager, String ssid, String pwd, String type) {
        if ("WEP".equals(type)) {
            showFailed("系统不支持通过应用连接WEP加密的网络，请在系统设置中连接，密码：" + pwd);
            return;
        }
        WifiNetworkSuggestion.Builder builder = new WifiNetworkSuggestion.Builder().setSsid(ssid);
        if ("WPA".equals(type)) {
            builder.setWpa2Passphrase(pwd == null ? "" : pwd);
        }
        if (wifiInfoBean.isHide()) {
            builder.setIsHiddenSsid(true);
        }
        List<WifiNetworkSuggestion> suggestions = new ArrayList<>();
        suggestions.add(builder.build());
        int status = wifiManager.addNetworkSuggestions(suggestions);
        if (status == WifiManager.STATUS_NETWORK_SUGGESTIONS_SUCCESS
                || status == WifiManager.STATUS_NETWORK_SUGGESTIONS_ERROR_ADD_DUPLICATE) {
            showSuccess("已将网络 " + ssid + " 提供给系统，进入信号范围后将自动连接");
        } else {
            showFailed("系统拒绝了该网络（错误码 " + status + "）");
        }
    }

    @SuppressWarnings("deprecation")
    void connectByConfiguration(final WifiManager wifiManager, final String ssid, String pwd, String type) {
        if (!wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(true);
        }
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = "\"" + ssid + "\"";
        config.hiddenSSID = wifiInfoBean.isHide();
        if ("WPA".equals(type)) {
            config.preSharedKey = "\"" + pwd + "\"";
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
        } else if ("WEP".equals(type)) {
            // Hex keys are written bare, text keys in quotes.
            boolean isHex = pwd != null && (pwd.length() == 10 || pwd.length() == 26 || pwd.length() == 58)
                    && pwd.matches("[0-9A-Fa-f]+");
            config.wepKeys[0] = isHex ? pwd : "\"" + pwd + "\"";
            config.wepTxKeyIndex = 0;
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
            config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
        } else {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        }
        int netId = wifiManager.addNetwork(config);
        if (netId == -1) {
            showFailed("无法添加该网络");
            return;
        }
        if (!wifiManager.enableNetwork(netId, true)) {
            showFailed("无法启用该网络");
            return;
        }
        wifiManager.reconnect();
        connectStartTime = System.currentTimeMillis();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (finished) {
                    return;
                }
                if (isConnectedTo(wifiManager, ssid)) {
                    showSuccess("已连接到 " + ssid);
                } else if (System.currentTimeMillis() - connectStartTime > CONNECT_TIMEOUT_MS) {
                    showFailed("连接超时，请检查密码或信号");
                } else {
                    handler.postDelayed(this, CHECK_INTERVAL_MS);
                }
            }
        }, CHECK_INTERVAL_MS);
    }

    static boolean isConnectedTo(WifiManager wifiManager, String ssid) {
        WifiInfo info = wifiManager.getConnectionInfo();
        if (info == null || info.getSSID() == null) {
            return false;
        }
        String cur = info.getSSID();
        if (cur.startsWith("\"") && cur.endsWith("\"") && cur.length() >= 2) {
            cur = cur.substring(1, cur.length() - 1);
        }
        return ssid.equals(cur) && info.getNetworkId() != -1;
    }
}
