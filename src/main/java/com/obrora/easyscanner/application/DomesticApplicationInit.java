/*
 * Sets up the app process as a custom Application. onCreate stores the shared-preferences key and
 * the server settings, then hands over to the base class. onCreateUnique starts the process-wide
 * services: skins, activity tracking, the camera library, the database, routing, the environment
 * module manager, a log bridge, cache cleanup and the Flutter engine with its method-channel
 * handlers. The class registers itself with EnvModuleMgr as its environment base. When
 * onPrivacyConfirm is invoked, it installs the analytics reporter. On a background thread it then
 * starts crash reporting and analytics on non-debug builds, and it reports a signature mismatch on
 * any build.
 */
package com.obrora.easyscanner.application;

import android.os.Build;
import android.os.StrictMode;

import cn.torsavik.magiccameralib.MagicCamera;
import cn.torsavik.magiccameralib.utils.MCLog;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.ha.adapter.AliHaAdapter;
import com.alibaba.ha.adapter.AliHaConfig;
import com.alibaba.ha.adapter.Plugin;
import com.alibaba.sdk.android.man.MANService;
import com.alibaba.sdk.android.man.MANServiceProvider;
import com.idlefish.flutterboost.FlutterBoost;
import com.obrora.activitymgr.ActivityTracker;
import com.obrora.escore.FileSaveHelper;
import com.obrora.commonbase.skin.UiSkinMgr;
import com.obrora.easyscanner.flutter.BatchGenPDFCallHandler;
import com.obrora.easyscanner.flutter.IsAppCallHandler;
import com.obrora.easyscanner.flutter.LoginCallHandler;
import com.obrora.easyscanner.flutter.MyFlutterBoostDelegate;
import com.obrora.easyscanner.flutter.PurchaseCallHandler;
import com.obrora.escore.application.ActivityTrackerListener;
import com.obrora.escore.application.EnvModuleMgr;
import com.obrora.escore.db.ObjectBoxMgr;
import com.obrora.escore.http.ServerSetting;
import com.obrora.escore.model.CacheDirMgr;
import com.obrora.escore.model.SignCheck;
import com.obrora.escore.model.useranalysis.AppActionReport;
import com.obrora.escore.model.useranalysis.UserActionInitializer;
import com.obrora.escore.model.useranalysis.UserActionReport;
import com.obrora.flutterbase.MethodCallHandlerMgr;
import com.obrora.fluttercamera.CameraViewCallHandler;
import com.obrora.flutterimage.PicExToolsCallHandler;
import com.obrora.modbase.BaseApplication;
import com.obrora.modbase.BaseLog;
import com.obrora.modbase.utils.ApplicationUtils;
import cn.torsavik.magiccameralib.utils.ThreadPollUtils;

import io.flutter.embedding.engine.FlutterEngine;

import java.lang.reflect.Method;

public class DomesticApplicationInit extends BaseApplication implements EnvModuleMgr.IEnvModuleBase {
    /**
     * Passed as the first argument of the debug log call in initManService.
     */
    static String APPID="YOUR_APP_ID";

    @Override
    public void onCreate() {
        // Assigned before super.onCreate, so the inherited key already holds this app's name when
        // the base class's onCreate runs.
        spKey = "easyscanner_main_sp";
        // Server addresses: the local server named by the easyscanner.server property, if any.
        ServerSetting.init();
        // Called last, after the key and the server settings are in place.
        super.onCreate();
    }

    @Override
    public void onCreateUnique() {
        UiSkinMgr.getInstance().init(BaseApplication.getInstance());
        // Tracking has to begin before the listener on the next line is registered, so that
        // listener receives the tracked activity events.
        ActivityTracker.get().beginTrackingIfPossible(BaseApplication.getInstance());
        ActivityTracker.get().registerListener(ActivityTrackerListener.getInstance());
        MagicCamera.getInst().setContext(this);
        // The database is initialised before EnvModuleMgr.appInit runs further down.
        ObjectBoxMgr.getInstance().init(this);
        // Routing tables are loaded here, before any later setup step can navigate.
        initARouter();
        // The manager receives this instance before appInit runs, so appInit already has these
        // environment callbacks available.
        EnvModuleMgr.setEnvModuleBase(this);
        EnvModuleMgr.appInit(BaseApplication.getInstance());
        // Routes the camera library's log output into the app's logging. Warnings and debug lines
        // go to BaseLog, while errors go through EnvModuleMgr.logError.
        MCLog.setLogCallback(new MCLog.ILogCallback() {
            @Override
            public void w(String tag, String info) {
                BaseLog.w(tag,info);
            }

            @Override
            public void d(String tag, String info) {
                BaseLog.d(tag,info);
            }

            @Override
            public void e(String tag, String info) {
                EnvModuleMgr.logError(tag,info);
            }
        });
        // VmPolicy setup is applied only on Android N (API 24) and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Replaces the process VM policy with one that has no detections enabled, so no
            // StrictMode VM check from an earlier policy stays active.
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        }
        // Empties the cache directory on every run of onCreateUnique.
        CacheDirMgr.getInstance().clearCacheDir();
        UserActionInitializer.init();
        FileSaveHelper.setDownloadSubdirName("es");
        // Handlers must be registered before FlutterBoost.setup, so they are already present when
        // onStart binds the channel.
        registerCallHandler();
        FlutterBoost.instance().setup(BaseApplication.getInstance(), new MyFlutterBoostDelegate(), new FlutterBoost.Callback() {

            @Override
            public void onStart(FlutterEngine engine) {
                // Binds to the engine returned by FlutterBoost.instance(), not to the engine
                // parameter.
                MethodCallHandlerMgr.getInstance().bindChannel(FlutterBoost.instance().getEngine());
                engine.getPlugins();
            }
        });
        // Logs device details through BaseLog.de.
        BaseLog.de(ApplicationUtils.getPhoneInfo());
    }

    /**
     * Registers one handler per channel id with the shared MethodCallHandlerMgr. Each handler gets
     * the manager itself, so it can use it later. Two ids are string literals and the rest are
     * constants on the handler classes.
     */
    void registerCallHandler() {

        MethodCallHandlerMgr.getInstance().registerCallHanlder("CID_PicExTools",
                new PicExToolsCallHandler(MethodCallHandlerMgr.getInstance()));
        MethodCallHandlerMgr.getInstance().registerCallHanlder(CameraViewCallHandler.CID_CameraView,
                new CameraViewCallHandler(MethodCallHandlerMgr.getInstance()));
        MethodCallHandlerMgr.getInstance().registerCallHanlder(LoginCallHandler.CID_LOGIN,
                new LoginCallHandler(MethodCallHandlerMgr.getInstance()));
        MethodCallHandlerMgr.getInstance().registerCallHanlder("CID_PURCHASE",
                new PurchaseCallHandler(MethodCallHandlerMgr.getInstance()));
        MethodCallHandlerMgr.getInstance().registerCallHanlder(IsAppCallHandler.CID_ISAPP,
                new IsAppCallHandler(MethodCallHandlerMgr.getInstance()));
        MethodCallHandlerMgr.getInstance().registerCallHanlder(BatchGenPDFCallHandler.CID_BATCHGENPDF,
                new BatchGenPDFCallHandler(MethodCallHandlerMgr.getInstance()));
    }
    /**
     * Debug builds enable ARouter logging, debug mode and stack traces. ARouter requires these
     * switches to be set before init, which is why they come first.
     */
    private void initARouter() {
        if (ApplicationUtils.isDebug(this)) {
            ARouter.openLog();     // Print log
            ARouter.openDebug();   // Turn on debugging mode
            ARouter.printStackTrace();
        }
        // The route tables must be registered before ARouter.init reads them.
        registerRouteTables();
        ARouter.init(this);
    }

    /**
     * ARouter finds its generated route tables by scanning the installed dex files, or, in builds with
     * its register plugin, through LogisticsCenter.register calls that the plugin writes into
     * loadRouterMap. A host without dex files (the JVM under Robolectric) has neither, so the tables are
     * registered here the way the plugin does it, before ARouter.init: the app's and arouter-api's own.
     */
    private void registerRouteTables() {
        try {
            // LogisticsCenter.register is not public, so it is looked up with getDeclaredMethod
            // and made accessible before it is called.
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : new String[]{"ARouter$$Root$$app", "ARouter$$Providers$$app",
                    "ARouter$$Root$$arouterapi", "ARouter$$Providers$$arouterapi"}) {
                // Invoked with a null receiver because register is static. Each name is a full
                // class name, built by prefixing the routes package to a table name.
                register.invoke(null, "com.alibaba.android.arouter.routes." + table);
            }
        } catch (Exception e) {
            // Any reflection failure, such as a missing method or a failed invoke, is only logged.
            // ARouter.init still runs afterwards.
            BaseLog.e("registerRouteTables", e.toString());
        }
    }

    /**
     * Starts the analytics service with debug logging and the app's version name. Its only caller
     * is the background task in onPrivacyConfirm, and only on non-debug builds.
     */
    private void initManService(){
        BaseLog.de(APPID,"initManService");
        MANService manService = MANServiceProvider.getService();
        // Turn on debug logging of the analytics service
        manService.getMANAnalytics().turnOnDebug();
        // Set the app version name reported with the analytics data
        manService.getMANAnalytics().setAppVersion(ApplicationUtils.getAppVersionName(this));
        // init receives both the application instance and this object.
        manService.getMANAnalytics().init(BaseApplication.getInstance(), this);

    }

    /**
     * Configures and starts the crash reporter with an app key, secret, version, channel "none"
     * and an empty user nick. Its only caller runs on non-debug builds, so openDebug receives
     * false there.
     */
    private static void initHa(){
        AliHaAdapter.getInstance().openPublishEmasHa();
        AliHaConfig config = new AliHaConfig();
        config.appKey  = "YOUR_APP_KEY";
        config.appVersion = ApplicationUtils.getAppVersionName(BaseApplication.getInstance());
        config.appSecret = "YOUR_APP_SECRET";
        config.channel = "none";
        config.userNick = "";
        config.application = BaseApplication.getInstance();
        config.context = BaseApplication.getInstance();
        config.isAliyunos = false;
        // The crash reporter plugin is added before start, so it is active when the adapter
        // starts.
        AliHaAdapter.getInstance().addPlugin(Plugin.crashreporter);
        AliHaAdapter.getInstance().openDebug(ApplicationUtils.isDebug(BaseApplication.getInstance()));
        AliHaAdapter.getInstance().start(config);
    }

    @Override
    public void onPrivacyConfirm() {
        // The reporter is installed on the calling thread, before the background task, so any
        // report made afterwards already reaches MUserActionReporter.
        UserActionReport.getInstance().setUserActionReport(new MUserActionReporter());
        // SDK startup, the AppOpen event and the signature check run on a cached thread pool
        // instead of the calling thread.
        ThreadPollUtils.executOnCacheThreadPool(new Runnable() {
            @Override
            public void run() {
                //只在非debug版本上报appopen
                if(!ApplicationUtils.isDebug(DomesticApplicationInit.this)) {
                    // Crash reporting and analytics start before the AppOpen event is reported
                    // through AppActionReport.
                    initHa();
                    initManService();
                    AppActionReport.getInstance().reportEvent(AppActionReport.AppOpen);
                }
                //签名不匹配时上报
                SignCheck signCheck = new SignCheck(DomesticApplicationInit.this);
                boolean _check = signCheck.check();
                if(!_check){
                    AppActionReport.getInstance().reportEvent(AppActionReport.AppSignNotMatch);
                }
            }
        });
    }

    @Override
    public void onFeedbackClick() {

    }
}
