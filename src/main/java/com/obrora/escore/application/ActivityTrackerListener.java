/*
 * Reports an app-to-background event to AppActionReport when an activity stops and the app is no
 * longer in the foreground; every other lifecycle callback does nothing. One shared instance is
 * handed out through getInstance.
 */
package com.obrora.escore.application;

import android.app.Activity;

import com.obrora.activitymgr.ActivityTracker;
import com.obrora.activitymgr.PermissionUtil;
import com.obrora.escore.model.useranalysis.AppActionReport;
import com.obrora.modbase.BaseApplication;

public class ActivityTrackerListener implements ActivityTracker.Listener {

    /**
     * The instance lives in the nested SingleHolder class, so it is created when that class is
     * first initialized, which the JVM does only once.
     */
    public static ActivityTrackerListener getInstance(){
        return SingleHolder.instance;
    }

    @Override
    public void onActivityCreate(Activity activity) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public void onActivityStart(Activity activity) {

    }

    @Override
    public void onActivityStop(Activity activity) {
        // Stopping one activity does not by itself mean the app left the screen, so the event is
        // sent only when the foreground check on the application fails.
        if(!PermissionUtil.isRunningForeground(BaseApplication.getInstance())){
            //进入后台
            AppActionReport.getInstance().reportEvent(AppActionReport.AppToBack);
        }
    }

    @Override
    public void onActivityPause(Activity activity) {

    }

    @Override
    public void onActivityResume(Activity activity) {

    }

    static class SingleHolder{
        public static ActivityTrackerListener instance = new ActivityTrackerListener();
    }
}
