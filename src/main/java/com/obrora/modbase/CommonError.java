package com.obrora.modbase;

/**
 * An error code with the text shown to the user. errCode values are chosen by the callers (the
 * server's codes, -1 for a plain local failure); the shared constants below use codes of their
 * own.
 */
public class CommonError {
    /** Code given to errors created from a message only. */
    public static final int CODE_DEFAULT = -1;

    // Screen shot errors
    public static final CommonError SCSE_UNKNOW = new CommonError(-1001, "截屏失败");
    public static final CommonError SCSE_NOPERMISSION_SHOWUIBG = new CommonError(-1002, "没有后台弹出界面的权限，请在设置中开启");
    public static final CommonError SCSE_NOPERMISSION_FLOATVIEW = new CommonError(-1003, "没有悬浮窗权限，请在设置中开启");
    public static final CommonError SCSE_NOTSUPPORT = new CommonError(-1004, "当前系统版本不支持截屏");
    public static final CommonError SCSE_USERDENY = new CommonError(-1005, "截屏授权被拒绝");
    // Code scan errors
    public static final CommonError QSE_NOTFOUND = new CommonError(-1101, "未识别到二维码或条形码");
    // Common errors
    public static final CommonError CE_InvalidParams = new CommonError(-1201, "参数错误");

    public int errCode = CODE_DEFAULT;
    public String errorTips = "";

    public CommonError(int errCode, String errorTips) {
        this.errCode = errCode;
        this.errorTips = errorTips;
    }

    public CommonError(String errorTips) {
        this(CODE_DEFAULT, errorTips);
    }

    @Override
    public String toString() {
        return "CommonError{errCode=" + errCode + ", errorTips='" + errorTips + "'}";
    }
}
