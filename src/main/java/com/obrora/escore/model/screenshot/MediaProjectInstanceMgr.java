package com.obrora.escore.model.screenshot;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import com.obrora.activitymgr.IBgStartImpl;
import com.obrora.activitymgr.MoveAppToBack;
import com.obrora.activitymgr.PermissionUtil;
import com.obrora.activitymgr.api.BgStart;
import com.obrora.activitymgr.api.BgStartConfig;
import com.obrora.activitymgr.api.IActivityStartListener;
import com.obrora.escore.application.EnvModuleMgr;
import com.obrora.escore.floatview.FloatViewMgrCenter;
import com.obrora.escore.ui.activity.ScreenShotPermissionActivity;
import com.obrora.modbase.BaseApplication;
import com.obrora.modbase.BaseLog;
import com.obrora.modbase.CommonError;

/**
 * Holds the process-wide MediaProjection and drives the permission request; stop events arrive on
 * its own handler thread.
 */
public class MediaProjectInstanceMgr extends MediaProjection.Callback {
    /**
     * Derived from the class hash so the request code is stable within one run of the process.
     */
    public static final int SCREEN_PERMISSION_CODE = MediaProjectInstanceMgr.class.hashCode() >> 16; //申请权限的请求码
    static final String TAG = MediaProjectInstanceMgr.class.getSimpleName();
    /**
     * Static, so every holder of the singleton sees one projection; null means no permission.
     */
    private static MediaProjection mMediaProjection = null;
    private static MediaProjectionManager mProjectionManager;
    boolean needRestore; //是否需要恢复之前的状态
    boolean isBackGround = false; //申请权限前是否在后台
    int resultCode;
    Intent data;
    Activity mainActivity;
    HandlerThread mHandlerThread = new HandlerThread("MediaProjectInstanceMgr");
    Handler handler;
    IScreenCapturePermissionListener listener = null;

    public MediaProjectInstanceMgr() {
        mHandlerThread.start();
        handler = new Handler(mHandlerThread.getLooper());
        mProjectionManager = (MediaProjectionManager) BaseApplication
                .getInstance().getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        isBackGround = false;
        needRestore = false;
        listener = null;
    }

    public static class SingleHolder {
        public static MediaProjectInstanceMgr instance = new MediaProjectInstanceMgr();
    }

    public static MediaProjectInstanceMgr getInstance() {
        return MediaProjectInstanceMgr.SingleHolder.instance;
    }

    public boolean hasScreenCapturePermission() {
        return mMediaProjection != null;
    }

    public void saveRequestPermissionScene() {
        needRestore = true;
        isBackGround = !PermissionUtil.isRunningForeground(BaseApplication.getInstance());
    }

    interface IRestoreListener {
        void onRestoreFinish();
    }

    /**
     * The listener is always called exactly once, either at once or after the move attempt.
     */
    public void restoreRequestPermissionScene(IRestoreListener listener) {
        if (!needRestore) {
            listener.onRestoreFinish();
            return;
        }

        boolean runningForeground = PermissionUtil.isRunningForeground(BaseApplication.getInstance());
        // Only a request that began in the background and now sits in the foreground sends the app
        // back.
        if (!this.isBackGround || !runningForeground) { //只有之前在后台而现在在前台时才需要恢复
            listener.onRestoreFinish();
            return;
        }

        MoveAppToBack moveAppToBack = new MoveAppToBack(BaseApplication.getInstance());
        // Success and failure both finish the restore, so the permission result is reported either
        // way.
        moveAppToBack.startMoveToFront(2 * 1000 , new MoveAppToBack.IMoveToBackListener() {
            @Override
            public void onMoveBackSuccess() {
                listener.onRestoreFinish();
            }

            @Override
            public void onMoveBackFailed() {
                listener.onRestoreFinish();
            }
        });
    }

    /**
     * The scene is saved first so that restore can later tell whether the app began in the
     * background.
     */
    public void startScreenShotPermissionActivity() {
        BaseLog.de(TAG ,"startScreenShotPermissionActivity");
        saveRequestPermissionScene(); //记录之前是否是后台运行

        Intent intent = new Intent();
        intent.setClass(BaseApplication.getInstance(), ScreenShotPermissionActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);

        BgStart bgStart = new IBgStartImpl();
        BgStartConfig bgStartConfig =new BgStartConfig(BaseApplication.getInstance(), intent, ScreenShotPermissionActivity.class.getName());
        bgStartConfig.setCanMoveToFront(true);
        bgStart.startActivity(bgStartConfig, new IActivityStartListener() {
            @Override
            public void onActivityStartFailed(int code) {
                if(listener != null) {
                    // Codes 2 and 3 both map to the background-UI error; any other code reports
                    // nothing to the listener.
                    if(code == 1) {
                        listener.onPermissionFailed(CommonError.SCSE_UNKNOW);
                    } else if(code == 4) {
                        listener.onPermissionFailed(CommonError.SCSE_NOPERMISSION_FLOATVIEW);
                    } else if( code == 2) {
                        listener.onPermissionFailed(CommonError.SCSE_NOPERMISSION_SHOWUIBG);
                    } else if( code == 3) {
                        listener.onPermissionFailed(CommonError.SCSE_NOPERMISSION_SHOWUIBG);
                    }
                }
            }
        });
    }

    /**
     * A previously granted result is replayed instead of asking the user again; onStop clears it.
     */
    public void checkPermission() {
        if (this.data != null && this.resultCode == Activity.RESULT_OK) {
            onActivityResult(SCREEN_PERMISSION_CODE, this.resultCode, this.data);
        } else {
            startScreenShotPermissionActivity();
        }
    }

    /**
     * Fails when the device has no activity for the capture intent, reporting not-supported.
     */
    public boolean startPermissionActivity(Activity act) {
        try {
            Intent intent = mProjectionManager.createScreenCaptureIntent();
            act.startActivityForResult(intent, SCREEN_PERMISSION_CODE);
        } catch (ActivityNotFoundException e) {
            if(listener != null) {
                 listener.onPermissionFailed(CommonError.SCSE_NOTSUPPORT);
            }
            return false;
        }

        return true;
    }

    /**
     * The listener replaces any earlier one, so only the last caller hears the result.
     */
    public void checkPermissionForTask(IScreenCapturePermissionListener listener) {
         this.listener = listener;
         checkPermission();
    }

    /**
     * Returns true only when a projection was obtained; other request codes are ignored and return
     * false.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean permissionOk = false;
        // An array so the anonymous listener below can read a value set after its creation.
        final CommonError[] finalCommonError = {null};

        boolean bIsCaller = false;
        if (requestCode == SCREEN_PERMISSION_CODE) {
            bIsCaller = true;
            if (resultCode == Activity.RESULT_OK) { //对上了
                this.resultCode = resultCode;
                this.data = data;

                try {
                     // A replayed token may already be used up, so an exception is treated as no
                     // projection.
                     mMediaProjection = mProjectionManager.getMediaProjection(resultCode, data);
                } catch(Exception e) {
                     mMediaProjection = null;
                }

                if (mMediaProjection == null) {
                    EnvModuleMgr.logError(TAG, "resultCode == OK but still cann't getMediaProjection");
                    finalCommonError[0] = CommonError.SCSE_UNKNOW;
                } else {
                    // Registers this as the callback, so onStop fires on this thread when the
                    // system ends the projection.
                    mMediaProjection.registerCallback(this, handler);
                    permissionOk = true;
                }
            } else {
                finalCommonError[0] = CommonError.SCSE_USERDENY;
            }
        }

        if(bIsCaller) {
            final boolean finalPermissionOk = permissionOk;
            // The listener hears the result only after the app has gone back to the background if
            // needed.
            restoreRequestPermissionScene(new IRestoreListener() {
                @Override
                public void onRestoreFinish() {
                    if(listener != null) {
                        if (finalPermissionOk) {
                           listener.onPermissionConfirm();
                        } else {
                           listener.onPermissionFailed(finalCommonError[0]);
                        }
                    }
                }
            });
        }

        return permissionOk;
    }

    //停止录制/截屏
    public void stopProjection() {
        if (mMediaProjection != null) {
            mMediaProjection.stop();
            mMediaProjection = null;
        }
    }

    public MediaProjection getMediaProjection() {
        return mMediaProjection;
    }

    //onStop表示已经无法截屏或录制了
    @Override
    public void onStop() {
        Log.d(TAG, "mediaproject is stop");
        mMediaProjection = null;
        data = null;

        if (listener != null) {
            listener.onForceStop();
        }
    }

    public void startService() {
        FloatViewMgrCenter.getInstance().startService();
    }

    public void stopService() {
        FloatViewMgrCenter.getInstance().stopService();
    }
}
