/*
 * Collects SMB connection settings for a Windows PC, checks them and passes them to the
 * SaveToWinPcMgr singleton, then either tests the connection or saves files to the share. onCreate
 * prefills the fields from the first history entry or the manager's default, and registers the
 * dialog as the manager's connection listener. A test started from the connect button therefore
 * returns through onConnectSuccess or onConnectFailed. Each test or save first runs
 * checkAndInputInfo, which stores the config in the manager, so the manager acts on the values
 * just entered. A save swaps the settings panel for a progress panel driven by a progress
 * listener, and the history spinner can refill the fields from an earlier config.
 */
package com.obrora.escore.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrora.escore.R;
import com.obrora.escore.R2;
import com.obrora.escore.model.Bean.GroupEntity;
import com.obrora.escore.model.pcsave.IConnectListener;
import com.obrora.escore.model.pcsave.SaveToWinPcMgr;
import com.obrora.escore.ui.viewhelper.SaveToPcViewHelper;
import com.obrora.escore.widget.imgedit.CommonUtils;
import com.obrora.escore.utils.NumberUtils;
import com.obrora.escore.widget.MatEditText;
import com.obrora.modbase.BaseLog;
import com.obrora.modbase.CommonError;
import com.obrora.modbase.IProgressTask1Listener;
import com.obrora.modbase.adapter.OnItemSelectedListener;
import com.obrora.modbase.utils.UIUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SaveToWindSettingDialog extends BaseDialog implements IConnectListener {
    @BindView(R2.id.ll_setting)
    View llSetting;
    @BindView(R2.id.ll_pcsaving)
    View llPcSaving;
    @BindView(R2.id.ll_processing)
    View llProcessing;
    @BindView(R2.id.et_loginname)
    MatEditText etLoginName;
    @BindView(R2.id.et_loginpwd)
    MatEditText etLoginPwd;
    @BindView(R2.id.et_ip)
    MatEditText etIp;
    @BindView(R2.id.et_port)
    MatEditText etPort;
    @BindView(R2.id.et_sharedirname)
    MatEditText etShareDirName;
    @BindView(R2.id.tv_errortip)
    TextView tvErrorTip;
    @BindView(R2.id.tv_saveexit)
    TextView tvSaveExit;
    @BindView(R2.id.tv_savetips)
    TextView tvSaveTips;
    @BindView(R2.id.pb_progress)
    ProgressBar pbProgress;
    @BindView(R2.id.iv_iconcomplete)
    ImageView ivIconComplete;
    @BindView(R2.id.iv_taskerror)
    ImageView ivTaskError;
    @BindView(R2.id.tv_successhelptips)
    TextView tvSuccessHelpTips;
    @BindView(R2.id.iv_spinner)
    ImageView ivSpinner;
    /**
     * Files to save when no group is set; replaced by setData.
     */
    List<String> imgList = new ArrayList<>();
    GroupEntity groupEntity = null;
    String dirName = "";

    public void setData(List<String> imgList, String dirName) {
        this.imgList = imgList;
        this.dirName = dirName;
    }
    /**
     * groupEntity is checked first when saving. Once this method has set a group, the list from
     * setData is not used.
     */
    public void setDataGroup( String dirName,GroupEntity groupEntity) {
        this.dirName = dirName;
        this.groupEntity = groupEntity;
    }


    public SaveToWindSettingDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside touches do not close the dialog; only the close icon or the
        // exit button dismiss it.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // The saving panel and the wait overlay both start hidden, leaving only the settings panel
        // visible.
        llPcSaving.setVisibility(View.GONE);
        llProcessing.setVisibility(View.GONE);
        initSettingData();
        SaveToWinPcMgr.getInstance().setConnectListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_savetowindsetting;
    }

    @Override
    public void initDialogLayout() {
        super.initDialogLayout();
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Width is 80% of the screen width, for example 864 px on a 1080 px screen.
        layoutParams.width = (int) (UIUtils.getDisplayMetrics(getContext()).widthPixels * 0.8f);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    @OnClick({R2.id.tv_connecttest, R2.id.tv_satrtsave, R2.id.iv_close,R2.id.tv_saveexit,R2.id.iv_spinner})
    void onViewClick(View view) {
        int id = view.getId();
        if (R.id.tv_connecttest == id) {
            if (checkAndInputInfo()) {
                showWaitView();
                // Connects with the config that checkAndInputInfo just stored. The result arrives
                // later through the IConnectListener callbacks.
                SaveToWinPcMgr.getInstance().connect();
            }
        } else if (R.id.tv_satrtsave == id) {
            if (checkAndInputInfo()) {
                // The settings are hidden before the save starts, so the progress callbacks below
                // update the saving panel.
                switchToSavingView();
                IProgressTask1Listener progressTask1Listener = new IProgressTask1Listener() {
                    @Override
                    public void onFinished(Object obj) {
                        // The finished result is treated as the saved path string.
                        String savedPath = (String) obj;
                        tvSaveExit.setText("确定");
                        tvSaveExit.setVisibility(View.VISIBLE);
                        pbProgress.setVisibility(View.GONE);
                        ivIconComplete.setVisibility(View.VISIBLE);
                        tvSaveTips.setText("已保存到: " + savedPath);
                        // The help text names the share folder the user typed and tells how to
                        // reach it through the loopback address.
                        tvSuccessHelpTips.setText("\n" +
                                " PS:\n"+
                                " 如果找不到" + etShareDirName.getText().toString() + "文件夹在哪里,可以在地址栏输入 \\\\127.0.0.1 来找到，然后右键创建快捷方式到桌面方便下次找到。");
                    }

                    @Override
                    public void onProgress(int current, int total) {
                        // Shows progress as a count, for example 3/10.
                        tvSaveTips.setText(current + "/" + total);
                    }

                    @Override
                    public void onFailed(CommonError commonError) {
                        // On failure, the progress bar is replaced by the error icon and the exit
                        // button is shown so the user can close the dialog.
                        tvSaveTips.setText(commonError.errorTips);
                        tvSaveExit.setText("关闭");
                        tvSaveExit.setVisibility(View.VISIBLE);
                        ivTaskError.setVisibility(View.VISIBLE);
                        pbProgress.setVisibility(View.GONE);
                    }
                };
                // A group entity is turned into files with target folders and saved with its
                // folder structure. Otherwise, the flat image list is saved into dirName.
                if(groupEntity!=null){
                    List<SaveToWinPcMgr.FileWithTargetDir> toSaveList = SaveToPcViewHelper.getFromGroupEntity(groupEntity,"");
                    SaveToWinPcMgr.getInstance().saveFileAndDir(toSaveList,progressTask1Listener);
                }else{
                    SaveToWinPcMgr.getInstance().saveFile(dirName, imgList, progressTask1Listener);
                }

            }
        } else if (R.id.iv_close == id) {
            dismiss();
        } else if (R.id.tv_saveexit == id) {
            dismiss();
        }else if (R.id.iv_spinner == id) {
            Window window = getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // The history popup is 90% of the dialog width, so an 864 px dialog gives 777 px.
            int w = (int) (layoutParams.width * 0.9f);
            // A new spinner is built on each click, so it shows the history list as the manager
            // returns it at that moment.
            SaveToPcHistroySpinner pcHistroySpinner = new SaveToPcHistroySpinner(getContext(),w);
            pcHistroySpinner.setPopupAnchorView(ivSpinner);
            pcHistroySpinner.setmOnItemSelectedListener(new OnItemSelectedListener<SaveToWinPcMgr.SmbServerConfig>() {
                @Override
                public void onItemSelected(SaveToWinPcMgr.SmbServerConfig item, boolean isLong) {
                    if (isLong) {
                        initSettingDataView(item);
                    }
                }
            });
            pcHistroySpinner.show();
        }
    }

    void showWaitView() {
        llProcessing.setVisibility(View.VISIBLE);
    }

    void dismissWaitView() {
        llProcessing.setVisibility(View.GONE);
    }

    @Override
    public void onConnectSuccess() {
        BaseLog.de(TAG, "onConnectSuccess");
        dismissWaitView();
        showNormalTips("连接成功");
    }

    void showNormalTips(String err) {
        tvErrorTip.setText(err);
        // Normal tips use the theme colour and error tips use the accent colour, on the same text
        // view.
        tvErrorTip.setTextColor(getContext().getResources().getColor(R.color.main_theme_color));
    }

    void showErrorTips(String err) {
        tvErrorTip.setText(err);
        tvErrorTip.setTextColor(getContext().getResources().getColor(R.color.colorAccent));
    }

    @Override
    public void onConnectFailed(CommonError commonError) {
        dismissWaitView();
        showErrorTips(commonError.errorTips);
    }

    void switchToSavingView() {
        llSetting.setVisibility(View.INVISIBLE);
        tvSaveExit.setVisibility(View.GONE);
        llPcSaving.setVisibility(View.VISIBLE);
    }

    /**
     * Checks the fields in order: login name, IP, port, share folder name. It stops at the first
     * failure, showing that field's message and returning false. The password is not checked and
     * may be empty. Only when all checks pass is a new config stored in the manager and true
     * returned.
     */
    boolean checkAndInputInfo() {
        String loginName = etLoginName.getText().toString();
        if (TextUtils.isEmpty(loginName)) {
            showErrorTips("登录名不能为空");
            return false;
        }
        String loginPwd = etLoginPwd.getText().toString();
        String ipStr = etIp.getText().toString();
        if (!isIpStr(ipStr)) {
            showErrorTips("请输入有效的ip地址");
            return false;
        }
        String portStr = etPort.getText().toString();
        if (!isPortString(portStr)) {
            showErrorTips("请输入有效的端口");
            return false;
        }
        String shardDirName = etShareDirName.getText().toString();
        if (TextUtils.isEmpty(shardDirName)) {
            showErrorTips("共享目录名不能为空");
            return false;
        }

        SaveToWinPcMgr.getInstance().setConnectConfig(new SaveToWinPcMgr.
                SmbServerConfig(ipStr, loginName, shardDirName)
                .setHostPort(portStr).setLoginPwd(loginPwd));
        return true;
    }


    public boolean isIpStr(String value) {
        boolean ret = false;
        if (TextUtils.isEmpty(value) || !CommonUtils.isNumberBetween(value.length(), 7, 15)) {
            return false;
        }
        String[] ips = value.split("\\.");
        BaseLog.d(TAG, " splite size = " + ips.length);
        if (value.contains(".") && ips.length == 4) {
            boolean ipam = true;
            for (String item : Arrays.asList(ips)) {
                if (NumberUtils.isDigit(item)) {
                    ipam = ipam && CommonUtils.isNumberBetween(Integer.parseInt(item), 0, 255);
                } else {
                    return false;
                }
            }
            ret = ipam;
        }
        return ret;
    }

    boolean isPortString(String value) {
        boolean ret = false;
        try {
            // Text that is not a number, or is too large for an int, throws here and leaves the
            // result false.
            int tp = Integer.parseInt(value);
            // Accepts ports 2 to 65535; 0 and 1 are rejected.
            if (tp > 1 && tp < 65536) {
                ret = true;
            }
        } catch (Exception e) {
        }
        return ret;
    }

    void initSettingData() {
        List<SaveToWinPcMgr.SmbServerConfig> histroyList = SaveToWinPcMgr.getInstance().getHistroyList();
        SaveToWinPcMgr.SmbServerConfig serverInfo ;
        // Prefills from the first history entry when there is one, otherwise from the manager's
        // default config.
        if(histroyList.isEmpty()){
            serverInfo = SaveToWinPcMgr.getInstance().getDefaultServerInfo();
        }else{
            serverInfo = histroyList.get(0);
        }
        etIp.setText(serverInfo.hostName);
        etLoginName.setText(serverInfo.loginName);
        etLoginPwd.setText(serverInfo.loginPwd);
        etShareDirName.setText(serverInfo.shareDirName);
        // The int port is turned into text by string concatenation.
        etPort.setText(""+serverInfo.hostPort);
    }
    void initSettingDataView(SaveToWinPcMgr.SmbServerConfig serverInfo){
        // A null config leaves the fields as they are.
        if(serverInfo!=null) {
            etIp.setText(serverInfo.hostName);
            etLoginName.setText(serverInfo.loginName);
            etLoginPwd.setText(serverInfo.loginPwd);
            etShareDirName.setText(serverInfo.shareDirName);
            etPort.setText(""+serverInfo.hostPort);
        }
    }
}
