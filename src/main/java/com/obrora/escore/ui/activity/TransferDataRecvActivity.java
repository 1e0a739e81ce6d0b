package com.obrora.escore.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.R;
import com.obrora.escore.databinding.ActivityTransferDataRecvBinding;
import com.obrora.escore.model.datatransfer.DataTransferHelper;
import com.obrora.escore.ui.dialog.ESProgressDialog;
import com.obrora.modbase.ComExeResult;

/**
 * The new phone's side of phone-to-phone transfer, step two: downloads the old phone's archive
 * from the address read from its QR code ("TransferUrl_Key") and restores it next to the data
 * already here (DataTransferHelper.getAndRestoreData), with progress. A failure offers to try
 * again or to scan the code again.
 */
@Route(path = "/app/TransferDataRecvActivity")
public class TransferDataRecvActivity extends ESBaseActivity {
    ActivityTransferDataRecvBinding recvBinding;
    String transferUrl;
    boolean transferring = false;

    @Override
    public void onSetContentView() {
        recvBinding = DataBindingUtil.setContentView(this, getLayoutID());
        recvBinding.setOnViewClick(this::onViewClick);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_transfer_data_recv;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recvBinding.ivBack.setOnClickListener(this::onViewClick);
        transferUrl = getIntent().getStringExtra(TransferDataScanCodeActivity.TransferUrl_Key);
        if (TextUtils.isEmpty(transferUrl)) {
            finish();
            return;
        }
        showFailedState(false);
    }

    void showFailedState(boolean failed) {
        recvBinding.llStarttransfer.setVisibility(failed ? View.GONE : View.VISIBLE);
        recvBinding.llRestarttransfer.setVisibility(failed ? View.VISIBLE : View.GONE);
    }

    void onViewClick(View view) {
        int vid = view.getId();
        if (R.id.iv_back == vid) {
            if (!transferring) {
                finish();
            }
        } else if (R.id.tv_starttransfer == vid || R.id.tv_restarttransfer == vid) {
            startTransfer();
        } else if (R.id.tv_rescancode == vid) {
            ARouter.getInstance().build("/app/TransferDataScanCodeActivity").navigation();
            finish();
        }
    }

    void startTransfer() {
        if (transferring) {
            return;
        }
        transferring = true;
        final ESProgressDialog progressDialog = new ESProgressDialog(this, "数据下载中");
        progressDialog.setCancelable(false);
        progressDialog.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ComExeResult<String> result = DataTransferHelper.getAndRestoreData(transferUrl, new DataTransferHelper.IProgressInfo() {
                    @Override
                    public void onProgressInfo(String actionTip, int progress, int delta) {
                        progressDialog.updateTitle(actionTip);
                        progressDialog.updateProgress(progress, delta);
                    }
                });
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        transferring = false;
                        progressDialog.saveDismiss();
                        if (isFinishing()) {
                            return;
                        }
                        if (result != null && result.isSuccess) {
                            DataBackupRestoreActivity.reloadDataAfterRestore();
                            showToast("数据迁移完成");
                            finish();
                        } else {
                            showToast(result != null && result.commonError != null ? result.commonError.errorTips : "数据迁移失败");
                            showFailedState(true);
                        }
                    }
                });
            }
        }).start();
    }

    @Override
    public void onBackPressed() {
        if (transferring) {
            showShortToast("数据迁移中，请稍候");
            return;
        }
        super.onBackPressed();
    }
}
