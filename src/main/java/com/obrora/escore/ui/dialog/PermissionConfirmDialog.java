/*
 * Shows a non-cancellable prompt with a tip text and two buttons; each button dismisses the dialog
 * and then calls the matching IConfirmListener method. Two static helpers gate the prompt on
 * GlobalSetting flags, one for camera permission and one for read-write storage permission. Each
 * helper shows the prompt only while its flag is false. Allow writes true and not-allow writes
 * false, so declining leaves the prompt to appear again on the next call. The dialog's width is
 * set to 70% of the screen in onStart.
 */
package com.obrora.escore.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.obrora.escore.GlobalSetting;
import com.obrora.escore.R;
import com.obrora.modbase.utils.UIUtils;

public class PermissionConfirmDialog extends Dialog {
    private static final String TAG="PermissionConfirmDialog";
    public interface IConfirmListener{
        public void onConfirm();
        public void onNotAllow();
    }
    IConfirmListener listener=null;
    /**
     * onCreate copies this into the text view once, so setTipInfo must be called before the first
     * show.
     */
    String tipInfo="";
    public PermissionConfirmDialog(Context context) {
        super(context);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDialogStyle();
        setContentView(R.layout.dialog_permissin_confirm);
        // Back presses and outside taps cannot close the dialog, so it ends only through one of
        // the two buttons and exactly one callback fires.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        TextView tvInfo=findViewById(R.id.tv_tipinfo);
        tvInfo.setText(tipInfo);
        findViewById(R.id.tv_notallow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first; any exception from dismiss is swallowed so the callback still
                // runs.
                dismissDialog();
                if(listener !=null){
                    listener.onNotAllow();
                }
            }
        });

        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
                if(listener !=null){
                    listener.onConfirm();
                }
            }
        });

    }




    private void setDialogStyle() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if(getWindow()!=null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
    }
    void setListener(IConfirmListener listener) {
        this.listener = listener;
    }
    void setTipInfo(String tipInfo) {
        this.tipInfo = tipInfo;
    }
    private void dismissDialog(){
        try {
            dismiss();
        }catch (Exception e){

        }


    }
    /**
     * Returns true when a prompt was shown and a callback will follow, and false when the camera
     * prompt was already confirmed, in which case no callback fires and the caller proceeds
     * itself.
     */
    public static boolean showTipsDialog(Activity activity, final String tipinfo, final IConfirmListener listener) {
        if(!GlobalSetting.getCameraPermissionIsConfirm()){
            //没有确认过提示隐私
            PermissionConfirmDialog dialog=new PermissionConfirmDialog(activity);
            dialog.setTipInfo(tipinfo);
            dialog.setListener(new IConfirmListener() {
                @Override
                public void onConfirm() {
                    GlobalSetting.setCameraPermissionConfirm(true);
                    // The outer listener is called without a null check, so callers must pass a
                    // non-null one.
                    listener.onConfirm();
                }
                @Override
                public void onNotAllow() {
                    GlobalSetting.setCameraPermissionConfirm(false);
                    listener.onNotAllow();
                }
            });
            dialog.show();
            return  true;
        }
        return  false;
    }
    /**
     * Unlike showTipsDialog, this always ends in a callback: it calls onConfirm immediately when
     * storage access was already confirmed, or after the user's choice otherwise.
     */
    public static  void showReadWriteTipsDialog(Activity activity, final IConfirmListener listener){
        if(!GlobalSetting.getReadWritePermissionIsConfirm()){
            //没有确认过提示隐私
            PermissionConfirmDialog dialog=new PermissionConfirmDialog(activity);
            dialog.setTipInfo("需要获取本地存储权限才可以使用图片处理和转换功能， 是否允许？");
            dialog.setListener(new IConfirmListener() {
                @Override
                public void onConfirm() {
                    GlobalSetting.setReadWritePermissionConfirm(true);
                    listener.onConfirm();
                }
                @Override
                public void onNotAllow() {
                    GlobalSetting.setReadWritePermissionConfirm(false);
                    listener.onNotAllow();
                }
            });
            dialog.show();
        }else{
            //读写存储卡权限已经确认过
            listener.onConfirm();
        }



    }
    @Override
    protected void onStart() {
        super.onStart();
        Window window =getWindow();
        if(window != null){
            // Runs on every start, after the content is set; for example, 0.7 times a 1080-pixel
            // width gives 756 pixels, with the height wrapping the content.
            window.setLayout((int)(0.7 * UIUtils.getScreenSize(getContext()).width), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
