/*
 * Shows a full-screen floating dialog for entering SMB server settings (host, port, login,
 * password, share folder) and then saving `imgList` into `dirName` on that server. Fields start
 * from the first history entry or from the manager's defaults, and a history spinner can refill
 * them. Both "test connection" and "start save" first validate the fields and store the resulting
 * config in `SaveToWinPcMgr`, which the later `connect` or `saveFile` uses. Connection results
 * come back through `IConnectListener`, and save progress comes through a task listener that
 * updates the saving panel.
 */
package com.obrora.escore.floatview;

import android.content.Context;
import android.graphics.PixelFormat;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrora.escore.CommonHelper;
import com.obrora.escore.R;
import com.obrora.escore.model.pcsave.IConnectListener;
import com.obrora.escore.model.pcsave.SaveToWinPcMgr;
import com.obrora.escore.ui.dialog.SaveToPcHistroySpinner;
import com.obrora.escore.widget.MatEditText;
import com.obrora.modbase.CommonError;
import com.obrora.modbase.IProgressTask1Listener;
import com.obrora.modbase.adapter.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class SaveToPcFloatDialog extends FloatDialog implements IConnectListener {
    @BindView(2879)
    MatEditText etIp;
    @BindView(2881)
    MatEditText etLoginName;
    @BindView(2882)
    MatEditText etLoginPwd;
    @BindView(2891)
    MatEditText etPort;
    @BindView(2898)
    MatEditText etShareDirName;
    @BindView(3249)
    View llPcSaving;
    @BindView(3256)
    View llProcessing;
    @BindView(3279)
    View llSetting;
    @BindView(3383)
    ProgressBar pbProgress;
    @BindView(3817)
    TextView tvErrorTip;
    @BindView(4036)
    TextView tvSaveExit;
    @BindView(4042)
    TextView tvSaveTips;
    @BindView(3071)
    ImageView ivIconComplete;
    @BindView(3131)
    ImageView ivTaskError;
    @BindView(3127)
    ImageView ivSpinner;
    @BindView(4108)
    TextView tvSuccessHelpTips;

    List<String> imgList = new ArrayList<>();
    String dirName = "";

    /**
     * `initView` runs only after the image list and target folder are set. It is called here
     * instead of by the superclass.
     */
    public SaveToPcFloatDialog(FloatView fd, List<String> imgList, String dirName) {
        super(fd);
        this.imgList = imgList;
        this.dirName = dirName;
        initView();
    }

    @Override
    void initView() {
        // Inflating through a themed wrapper gives the views the app theme even though the context
        // comes from the floating view.
        ctx = new ContextThemeWrapper(floatView.getContext(), R.style.AppTheme);
        rlRoot = (FrameLayout) View.inflate(ctx, R.layout.view_floatdialogbase, null);
        rlRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show(false);
            }
        });

        int type = FloatView.getFloatWindowType();

        // Full-screen and not touch-modal, so the dimmed backdrop covers the screen and hosts the
        // centred panel.
        layoutParams = new WindowManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, type,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, PixelFormat.TRANSLUCENT);
        layoutParams.x = 0;
        layoutParams.y = 0;

        LayoutInflater inflater = (LayoutInflater)
                getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View viewFloatDialog = inflater.inflate(R.layout.floatdialog_savetowindsetting, null);
        rlRoot.addView(viewFloatDialog);

        // Binding runs after the content is added to `rlRoot`, so the bound views exist when the
        // fields are set.
        ButterKnife.bind(this, rlRoot);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) viewFloatDialog.getLayoutParams();
        // The panel takes 80 % of the screen width. For example, 1080 px gives 864 px, and the
        // height wraps the content.
        params.width = (int) (floatView.getScreenWidth() * 0.8);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        viewFloatDialog.setLayoutParams(params);
        // Only the settings panel is visible at first; the saving and waiting panels appear later
        // on demand.
        llPcSaving.setVisibility(View.GONE);
        llProcessing.setVisibility(View.GONE);
        initSettingData();
        // Registers this dialog to receive the results of `connect` calls.
        SaveToWinPcMgr.getInstance().setConnectListener(this);
        // Taps on the backdrop now land on an empty listener and do nothing.
        rlRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * Fills the fields from the first history entry when there is one. Otherwise the manager's
     * default server info is used.
     */
    void initSettingData() {
        List<SaveToWinPcMgr.SmbServerConfig> list = SaveToWinPcMgr.getInstance().getHistroyList();
        SaveToWinPcMgr.SmbServerConfig data;
        if (list.isEmpty()) {
            data = SaveToWinPcMgr.getInstance().getDefaultServerInfo();
        } else {
            data = list.get(0);
        }
        etIp.setText(data.hostName);
        etLoginName.setText(data.loginName);
        etLoginPwd.setText(data.loginPwd);
        etShareDirName.setText(data.shareDirName);
        etPort.setText("" + data.hostPort);
    }

    /**
     * Both tip methods share one `TextView` and differ only in text colour: theme colour for
     * information, accent colour for errors.
     */
    void showNormalTips(String tips) {
        tvErrorTip.setText(tips);
        tvErrorTip.setTextColor(getContext().getResources().getColor(R.color.main_theme_color));
    }

    void showErrorTips(String tips) {
        tvErrorTip.setText(tips);
        tvErrorTip.setTextColor(getContext().getResources().getColor(R.color.colorAccent));
    }

    /**
     * The waiting panel shown by `showWaitView` is hidden whether the connection succeeds or
     * fails.
     */
    @Override
    public void onConnectSuccess() {
        dismissWaitView();
        showNormalTips("连接成功");
    }

    @Override
    public void onConnectFailed(CommonError errorInfo) {
        dismissWaitView();
        showErrorTips(errorInfo.errorTips);
    }

    void showWaitView() {
        llProcessing.setVisibility(View.VISIBLE);
    }

    void dismissWaitView() {
        llProcessing.setVisibility(View.GONE);
    }

    @OnClick({3773, 4032, 3047, 4036, 3127})
    void onViewClick(View v) {
        // Dispatches on the view id among the five clicks bound above: test connection, start
        // save, close, exit after saving, and history spinner.
        int id = v.getId();
        if (R.id.tv_connecttest == id) {
            // Connects only when validation passes. Validation has already stored the config the
            // manager connects with.
            if (checkAndInputInfo()) {
                showWaitView();
                SaveToWinPcMgr.getInstance().connect();
            }
        } else if (R.id.tv_satrtsave == id) {
            if (checkAndInputInfo()) {
                switchToSavingView();
                // Saves the images into the field `dirName`, which is separate from the share
                // folder typed in the form.
                SaveToWinPcMgr.getInstance().saveFile(dirName, imgList, new IProgressTask1Listener() {
                    @Override
                    public void onFinished(Object retData) {
                        // The result object is cast to a `String` and shown as the saved location.
                        String msg = (String) retData;
                        tvSaveExit.setText("确定");
                        tvSaveExit.setVisibility(View.VISIBLE);
                        pbProgress.setVisibility(View.GONE);
                        ivIconComplete.setVisibility(View.VISIBLE);

                        tvSaveTips.setText("已保存到: " + msg);
                        tvSuccessHelpTips.setText("\n PS:\n 如果找不到"+etShareDirName.getText().toString()+"文件夹在哪里,可以在地址栏输入 \\\\127.0.0.1 来找到，然后右键创建快捷方式到桌面方便下次找到。");
                    }

                    @Override
                    public void onProgress(int progress, int total) {
                        // Shows progress as a count, for example "3/10".
                        tvSaveTips.setText("" + progress + "/" + total);
                    }

                    @Override
                    public void onFailed(CommonError comError) {
                        tvSaveTips.setText(comError.errorTips);
                        tvSaveExit.setText("关闭");
                        tvSaveExit.setVisibility(View.VISIBLE);
                        ivTaskError.setVisibility(View.VISIBLE);
                        pbProgress.setVisibility(View.GONE);
                    }
                });
            }
        } else if (R.id.iv_close == id) {
            dimiss();
        } else if (R.id.tv_saveexit == id) {
            dimiss();
        } else if (R.id.iv_spinner == id) {
            // The history popup is 90 % as wide as the dialog root and is anchored under the
            // spinner icon.
            int width = (int) (rlRoot.getWidth() * 0.9f);
            SaveToPcHistroySpinner spinner = new SaveToPcHistroySpinner(getContext(), width);
            spinner.setPopupAnchorView(ivSpinner);
            spinner.setmOnItemSelectedListener(new OnItemSelectedListener<SaveToWinPcMgr.SmbServerConfig>() {
                @Override
                public void onItemSelected(SaveToWinPcMgr.SmbServerConfig selItem, boolean isSel) {
                    if (isSel) {
                        initSettingDataView(selItem);
                    }
                }
            });
            spinner.show();
        }
    }

    /**
     * The checks run in order: login name, IP, port, share folder. The first failure shows its tip
     * and returns false. The password is copied without any check, so it may be empty.
     */
    boolean checkAndInputInfo() {
        String loginName = etLoginName.getText().toString();
        if (TextUtils.isEmpty(loginName)) {
            showErrorTips("登录名不能为空");
            return false;
        }
        String pwd = etLoginPwd.getText().toString();
        String ip = etIp.getText().toString();
        if (!CommonHelper.isIpStr(ip)) {
            showErrorTips("请输入有效的ip地址");
            return false;
        }
        String portStr = etPort.getText().toString();
        if (!CommonHelper.isPortString(portStr)) {
            showErrorTips("请输入有效的端口");
            return false;
        }
        // This local variable holds the share folder name and hides the field of the same name for
        // the rest of the method.
        String dirName = etShareDirName.getText().toString();
        if (TextUtils.isEmpty(dirName)) {
            showErrorTips("共享目录名不能为空");
            return false;
        }
        SaveToWinPcMgr.SmbServerConfig config = new SaveToWinPcMgr.SmbServerConfig(ip, loginName, dirName)
                .setHostPort(portStr).setLoginPwd(pwd);
        // Storing the config here is what `connect` and `saveFile` in `onViewClick` depend on.
        SaveToWinPcMgr.getInstance().setConnectConfig(config);
        return true;
    }

    void initSettingDataView(SaveToWinPcMgr.SmbServerConfig data) {
        // A null selection from the spinner leaves the fields unchanged.
        if (data != null) {
            etIp.setText(data.hostName);
            etLoginName.setText(data.loginName);
            etLoginPwd.setText(data.loginPwd);
            etShareDirName.setText(data.shareDirName);
            etPort.setText("" + data.hostPort);
        }
    }


    void switchToSavingView() {
        // `INVISIBLE` rather than `GONE` keeps the settings panel's space in the layout while the
        // saving panel is shown.
        llSetting.setVisibility(View.INVISIBLE);
        tvSaveExit.setVisibility(View.GONE);
        llPcSaving.setVisibility(View.VISIBLE);
    }
}
