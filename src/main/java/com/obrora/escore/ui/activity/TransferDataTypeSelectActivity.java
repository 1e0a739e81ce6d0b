package com.obrora.escore.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.R;
import com.obrora.escore.databinding.ActivityTransferDataTypeSelectBinding;
import com.obrora.escore.model.credentials.CredentialsEntityMgr;
import com.obrora.escore.model.datatransfer.DataTransferHelper;
import com.obrora.escore.model.esdoc.CommonDocItemMgr;
import com.obrora.escore.model.form.FormItemMgr;
import com.obrora.escore.model.idphoto.IDPhotoMgr;
import com.obrora.escore.model.qrcode.QrCodeMgr;
import com.obrora.escore.ui.viewhelper.AsynWrapViewHelper;
import com.obrora.modbase.ComExeResult;

/**
 * First step of phone-to-phone transfer on the old phone: which kinds of data to send
 * (documents, credentials, ID photos, QR history, forms), each with how many items it holds.
 * "Next" packs the chosen kinds into one archive (DataTransferHelper.archivePreTransferData),
 * remembers it as the file to serve, and opens /app/TransferDataSenderActivity, which shows the
 * QR code the new phone scans.
 */
@Route(path = "/app/TransferDataTypeSelectActivity")
public class TransferDataTypeSelectActivity extends ESBaseActivity {
    public static final String TransferFile_Key = "TransferFile_Key";
    ActivityTransferDataTypeSelectBinding typeSelectBinding;

    @Override
    public void onSetContentView() {
        typeSelectBinding = DataBindingUtil.setContentView(this, getLayoutID());
        typeSelectBinding.setOnViewClick(this::onViewClick);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_transfer_data_type_select;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        typeSelectBinding.ivBack.setOnClickListener(this::onViewClick);
        View.OnClickListener checkListener = v -> refreshNextState();
        typeSelectBinding.cbDoc.setOnClickListener(checkListener);
        typeSelectBinding.cbCreds.setOnClickListener(checkListener);
        typeSelectBinding.cbIdphoto.setOnClickListener(checkListener);
        typeSelectBinding.cbQrcode.setOnClickListener(checkListener);
        typeSelectBinding.cbForms.setOnClickListener(checkListener);
        loadCounts();
    }

    /**
     * Reloads every list and shows the counts; kinds without items are unticked and disabled.
     */
    void loadCounts() {
        new AsynWrapViewHelper(this, "") {
            int docCount;
            int credCount;
            int idpCount;
            int qrCount;
            int formCount;

            @Override
            public void run() {
                CommonDocItemMgr.getInstance().updateList(false);
                CredentialsEntityMgr.getInstance().updateList(false);
                IDPhotoMgr.getInstance().updateList(false);
                FormItemMgr.getInstance().updateAllData();
                QrCodeMgr.getInstance().updateCacheList();
                docCount = CommonDocItemMgr.getInstance().getListCount();
                credCount = CredentialsEntityMgr.getInstance().getListCount();
                idpCount = IDPhotoMgr.getInstance().getListCount();
                qrCount = QrCodeMgr.getInstance().getListCount();
                formCount = FormItemMgr.getInstance().getFormCount();
            }

            @Override
            public void onUiThreadCallback() {
                if (isFinishing()) {
                    return;
                }
                showCount(typeSelectBinding.cbDoc, "文档", docCount);
                showCount(typeSelectBinding.cbCreds, "证件", credCount);
                showCount(typeSelectBinding.cbIdphoto, "证件照", idpCount);
                showCount(typeSelectBinding.cbQrcode, "二维码记录", qrCount);
                showCount(typeSelectBinding.cbForms, "表格", formCount);
                refreshNextState();
            }
        };
    }

    static void showCount(CheckBox checkBox, String name, int count) {
        checkBox.setText(name + "(" + count + ")");
        checkBox.setEnabled(count > 0);
        checkBox.setChecked(count > 0);
    }

    void refreshNextState() {
        boolean any = typeSelectBinding.cbDoc.isChecked() || typeSelectBinding.cbCreds.isChecked()
                || typeSelectBinding.cbIdphoto.isChecked() || typeSelectBinding.cbQrcode.isChecked()
                || typeSelectBinding.cbForms.isChecked();
        typeSelectBinding.rctvNextstep.setEnabled(any);
        typeSelectBinding.rctvNextstep.setAlpha(any ? 1f : 0.5f);
    }

    void onViewClick(View view) {
        int vid = view.getId();
        if (R.id.iv_back == vid) {
            finish();
        } else if (R.id.rctv_nextstep == vid) {
            prepareData();
        }
    }

    void prepareData() {
        final DataTransferHelper.ArchiveConfig config = new DataTransferHelper.ArchiveConfig(
                typeSelectBinding.cbDoc.isChecked(), typeSelectBinding.cbCreds.isChecked(),
                typeSelectBinding.cbIdphoto.isChecked(), typeSelectBinding.cbQrcode.isChecked(),
                typeSelectBinding.cbForms.isChecked());
        if (!config.hasDoc && !config.hasCred && !config.hasIDPhoto && !config.hasQrCodes && !config.hasFormsData) {
            showToast("请选择要迁移的数据");
            return;
        }
        new AsynWrapViewHelper(this, "迁移数据准备中,请稍等") {
            ComExeResult<String> result;

            @Override
            public void run() {
                result = DataTransferHelper.archivePreTransferData(config);
            }

            @Override
            public void onUiThreadCallback() {
                if (isFinishing()) {
                    return;
                }
                if (result != null && result.isSuccess) {
                    DataTransferHelper.putPreDownloadFilepath(result.data);
                    ARouter.getInstance().build("/app/TransferDataSenderActivity")
                            .withString(TransferFile_Key, result.data).navigation();
                    finish();
                } else {
                    showToast(result != null && result.commonError != null ? result.commonError.errorTips : "数据准备失败");
                }
            }
        };
    }
}
