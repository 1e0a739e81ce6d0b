package com.obrora.escore.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.R;
import com.obrora.escore.databinding.ActivityTransferDataSenderBinding;
import com.obrora.escore.model.datatransfer.DataTransferHelper;
import com.obrora.escore.model.datatransfer.LanHttpServer;
import com.obrora.escore.model.qrcode.CodeGenHelper;
import com.obrora.escore.model.qrcode.GenConfigInfo;
import com.obrora.escore.service.DataTransferService;
import com.obrora.escore.ui.CommonDialogHelper;
import com.obrora.escore.ui.viewhelper.AsynWrapViewHelper;
import com.obrora.modbase.utils.FileUtil;

import java.io.File;

/**
 * The old phone's side of phone-to-phone transfer: serves the archive prepared by
 * /app/TransferDataTypeSelectActivity (extra "TransferFile_Key", else
 * DataTransferHelper.getPreDownloadFilepath()) on the local network at
 * /datatransfer/getdata/data.zip, and shows the QR code (DataTransferHelper.getTransferNetInfo)
 * that the new phone scans. A foreground DataTransferService keeps the app alive while sending.
 * Leaving stops the server and removes the archive.
 */
@Route(path = "/app/TransferDataSenderActivity")
public class TransferDataSenderActivity extends ESBaseActivity {
    static final String DATA_PATH = DataTransferHelper.TransferDataPath + "/getdata/data.zip";
    ActivityTransferDataSenderBinding senderBinding;
    LanHttpServer httpServer;
    String transferFile;
    boolean serviceStarted = false;

    @Override
    public void onSetContentView() {
        senderBinding = DataBindingUtil.setContentView(this, getLayoutID());
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_transfer_data_sender;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        senderBinding.ivBack.setOnClickListener(v -> onBackPressed());
        transferFile = getIntent().getStringExtra(TransferDataTypeSelectActivity.TransferFile_Key);
        if (TextUtils.isEmpty(transferFile)) {
            transferFile = DataTransferHelper.getPreDownloadFilepath();
        }
        if (TextUtils.isEmpty(transferFile) || !new File(transferFile).isFile()) {
            showToast("没有准备好的迁移数据");
            finish();
            return;
        }
        final String ip = LanHttpServer.getLocalIpv4(this);
        if (ip == null) {
            showToast("请先连接Wi-Fi，两台手机需在同一网络下");
            finish();
            return;
        }
        final File file = new File(transferFile);
        httpServer = new LanHttpServer(path -> DATA_PATH.equals(path)
                ? new LanHttpServer.Response("application/zip", file, "data.zip") : null);
        httpServer.setServeListener((path, complete) -> {
            if (DATA_PATH.equals(path) && complete) {
                runOnUiThread(() -> showToast("数据已发送，请在新手机上查看"));
            }
        });
        final int port = httpServer.start();
        if (port < 0) {
            showToast("无法开启迁移服务");
            finish();
            return;
        }
        startTransferService();
        final String qrContent = DataTransferHelper.getTransferNetInfo(ip, String.valueOf(port));
        new AsynWrapViewHelper(this, "") {
            Bitmap qrBitmap;

            @Override
            public void run() {
                GenConfigInfo config = new GenConfigInfo();
                qrBitmap = CodeGenHelper.genQrCode(qrContent, config);
            }

            @Override
            public void onUiThreadCallback() {
                if (isFinishing()) {
                    return;
                }
                if (qrBitmap != null) {
                    senderBinding.ivQrcode.setImageBitmap(qrBitmap);
                } else {
                    showToast("二维码生成失败");
                }
            }
        };
    }

    void startTransferService() {
        Intent intent = new Intent(this, DataTransferService.class);
        intent.putExtra(DataTransferService.NotifyTitleKey, "数据迁移中");
        intent.putExtra(DataTransferService.NotifyClassKey, TransferDataSenderActivity.class);
        try {
            startService(intent);
            serviceStarted = true;
        } catch (RuntimeException e) {
            // Sending still works while the screen stays in front.
            serviceStarted = false;
        }
    }

    @Override
    public void onBackPressed() {
        if (httpServer == null || !httpServer.isRunning()) {
            super.onBackPressed();
            return;
        }
        CommonDialogHelper.showTipDialog(this, "退出后新手机将无法再接收数据，确定退出吗？", new CommonDialogHelper.IDialogListener() {
            @Override
            public void onComfirm() {
                finish();
            }
        });
    }

    @Override
    protected void onPreOnDestroyBeforOnStart() {
        super.onPreOnDestroyBeforOnStart();
        if (httpServer != null) {
            httpServer.stop();
            httpServer = null;
            if (transferFile != null) {
                FileUtil.removeFile(transferFile, null);
            }
            DataTransferHelper.putPreDownloadFilepath(null);
        }
        if (serviceStarted) {
            stopService(new Intent(this, DataTransferService.class));
            serviceStarted = false;
        }
    }
}
