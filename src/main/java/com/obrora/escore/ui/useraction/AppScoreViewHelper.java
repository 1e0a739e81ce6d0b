/*
 * Shows the rating dialog once, after the main screen has resumed more than ten times, and
 * remembers across launches that it was shown. The constructor reads the saved flag through
 * SPHelperUtils and subscribes to UserActionReport only while that flag is false. onEvent counts
 * mainActivityResume events and calls showAppScoreDialog, which posts the dialog to the UI thread,
 * sets the flag and saves it. The single instance is built when SingleHolder is first used, as
 * getInstance does.
 */
package com.obrora.escore.ui.useraction;

import android.app.Activity;

import com.obrora.activitymgr.ActivityTracker;
import com.obrora.escore.model.useranalysis.ICustomEventListener;
import com.obrora.escore.model.useranalysis.NoReportEvent;
import com.obrora.escore.model.useranalysis.UserActionReport;
import com.obrora.escore.ui.dialog.AppScoreDialog;
import com.obrora.modbase.ModelHander;
import com.obrora.modbase.utils.SPHelperUtils;

/**
 * 软件评分处理类
 */
public class AppScoreViewHelper implements ICustomEventListener {
    static final String TAG = "AppScoreViewHelper";


    static final String AppScoreHasEject_Key = "AppScoreHasEject_Key";

    public static final UserActionReport.CUSTOMEVENT AppScoreNotScoreClick = new UserActionReport.CUSTOMEVENT("评分弹窗点击不用了", "AppScoreNotScoreClick");
    public static final UserActionReport.CUSTOMEVENT AppScoreGotoScoreClick = new UserActionReport.CUSTOMEVENT("评分弹窗点击去评分", "AppScoreGotoScoreClick");

    boolean hasEject = false;
    public AppScoreViewHelper() {
        initFlag();
        if(!hasEject)
            UserActionReport.getInstance().registerListener(this);
    }

    @Override
    public boolean onEvent(UserActionReport.CUSTOMEVENT event) {
        // After the dialog has been shown, every event is ignored.
        if (hasEject == true)
            return false;
        if (event == NoReportEvent.mainActivityResume) {
            eventcount++;
            // The eleventh resume is the first to trigger. hasEject only turns true inside the
            // posted runnable, so each resume before that runnable runs also calls
            // showAppScoreDialog.
            if (eventcount > 10) {
                showAppScoreDialog();
            }
        }
        return false;
    }

    static class  SingleHolder {
        public static AppScoreViewHelper instance = new AppScoreViewHelper();
    }
    public static AppScoreViewHelper getInstance() {
        return SingleHolder.instance;
    }

    void saveEjectState(){
        SPHelperUtils.save(AppScoreHasEject_Key, hasEject);
    }
    void initFlag(){
        // With no saved key, hasEject stays false, so a fresh install starts counting resumes.
        if(SPHelperUtils.contains(AppScoreHasEject_Key)) {
            hasEject = SPHelperUtils.getBoolean(AppScoreHasEject_Key, false);
        }
    }

    int eventcount = 0;

    void showAppScoreDialog() {
        final Activity activity = ActivityTracker.get().tryGetTopActivity();
        // With no top activity, or one that is finishing, nothing is shown and the flag stays
        // false. The count is already above ten, so the next resume tries again.
        if (activity != null && (!activity.isFinishing())) {
            ModelHander.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AppScoreDialog appScoreDialog = new AppScoreDialog(activity);
                    appScoreDialog.show();
                    // The flag is set and saved only after show() returns.
                    hasEject = true;
                    saveEjectState();
                }
            });
        }
    }
}
