package com.obrora.escore.model.screenshot;

import com.obrora.modbase.CommonError;

/**
 * Reports the screen capture permission request and its later revocation.
 */
public interface IScreenCapturePermissionListener {
    void onPermissionConfirm(); //截屏权限申请成功
    void onPermissionFailed(CommonError code); //截屏权限申请失败 错误码见CommonError
    void onForceStop(); //表示系统要回收截屏权限了 下次执行截屏任务时要重新申请权限
}
