package com.obrora.escore;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrora.modbase.utils.SPHelperUtils;

public class MyAppliaction extends Application {
    static MyAppliaction sInstance;
    public static MyAppliaction getInstance(){
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else, so getInstance() returns null only before onCreate runs.
        sInstance = this;
        SPHelperUtils.initSpHelper(this, "easyscanner_main_sp");
        // openDebug is called before init so it takes effect. It runs only in debuggable builds.
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            ARouter.openDebug();
        }
        ARouter.init(this);
    }
}
