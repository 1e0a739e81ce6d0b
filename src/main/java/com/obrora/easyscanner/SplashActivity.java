/*
 * Launch screen that only dispatches. It rebuilds the launcher's dynamic shortcuts, navigates to
 * the ARouter path "/mapp/ESMainActivity" and finishes itself. When the start intent carries
 * FLAG_ACTIVITY_BROUGHT_TO_FRONT it finishes at once and skips both steps. createShortCut and
 * MyReceiver form a separate pin-shortcut request that onCreate does not call.
 */
package com.obrora.easyscanner;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrora.easyscanner.ui.activity.MainActivity;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.ui.activity.SnapShotLanchActivity;
import com.obrora.modbase.BaseLog;
import com.obrora.modbase.utils.LauncherUtils;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends ESBaseActivity {
    static final String SCMENUID_SNAPSHORT = "menu_snapshot";

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);

        // A nonzero bitwise AND means the flag is set; the early return skips the log, shortcut
        // setup and navigation entirely.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        BaseLog.de("onCreate");

        // Runs on every normal launch, so the three shortcuts are re-registered each time the app
        // opens this way.
        initMeunShortCut(this);

        ARouter.getInstance().build("/mapp/ESMainActivity").navigation();

        // Called after navigation is requested, so this screen leaves the back stack and pressing
        // back from the next screen does not return here.
        finish();
    }

    /**
     * From API 26, when the launcher supports pinning, it requests a pinned shortcut to
     * SnapShotLanchActivity and passes a broadcast to MyReceiver as the success callback. Below
     * API 26 it hands LauncherUtils an empty Intent instead.
     */
    void createShortCut(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ShortcutManager shortcutManager = getSystemService(ShortcutManager.class);
            if (shortcutManager.isRequestPinShortcutSupported()) {

                Intent intent =  new Intent(this,SnapShotLanchActivity.class);
                intent.setAction(Intent.ACTION_VIEW);
                ShortcutInfo pinShortcutInfo =
                        new ShortcutInfo.Builder(this, "The only id")
                                .setIcon(Icon.createWithResource(this, R.mipmap.ic_launcher))
                                .setShortLabel("Short Label")
                                .setIntent(intent).build();

                PendingIntent successCallback = PendingIntent.getBroadcast(this, 0,
                        new Intent(this,MyReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT);
                shortcutManager.requestPinShortcut(pinShortcutInfo,
                        successCallback.getIntentSender());
            }
        }else {

            Intent intent = new Intent();

            LauncherUtils.installShortCut(this,"is随拍",R.mipmap.ic_launcher,intent);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Does nothing below API 25. Otherwise it builds three shortcuts that all open MainActivity
     * and differ only by their boolean extras; the third sets both IsOnlySaveAlbum_Key and
     * IsFromSnapShot_Key.
     */
    public static void initMeunShortCut(Context context) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);

            List<ShortcutInfo> infoList = new ArrayList<>();


            Intent intent = new Intent(context, MainActivity.class);
            intent.putExtra("IsFromSnapShot_Key", true);
            intent.setAction(Intent.ACTION_VIEW);
            ShortcutInfo shortcutInfo = new ShortcutInfo.Builder(context,"snapshot").setShortLabel("is随手拍相机").setLongLabel("is随手拍相机")
                    .setIcon(Icon.createWithResource(context,R.mipmap.ic_snapshot_logo))
                    .setIntent(intent)
                    .build();

            infoList.add(shortcutInfo);


             // A fresh Intent is created before each shortcut, so extras put for one shortcut are
             // not carried into the next.
             intent = new Intent(context, MainActivity.class);
            intent.putExtra("IsOpenSnapShotDoc_Key", true);
            intent.setAction(Intent.ACTION_VIEW);
            shortcutInfo = new ShortcutInfo.Builder(context,"snapshotdoc").setShortLabel("is随手拍文档相册").setLongLabel("is随手拍文档相册")
                    .setIcon(Icon.createWithResource(context,R.mipmap.ic_snapshotdoc_logo))
                    .setIntent(intent)
                    .build();
            infoList.add(shortcutInfo);


            intent = new Intent(context, MainActivity.class);
            intent.putExtra("IsOnlySaveAlbum_Key", true);
            intent.putExtra("IsFromSnapShot_Key", true);
            intent.setAction(Intent.ACTION_VIEW);
            shortcutInfo = new ShortcutInfo.Builder(context,"snapshotdoconlysaveablum").setShortLabel("拍摄仅存系统相册").setLongLabel("拍摄仅存系统相册")
                    .setIcon(Icon.createWithResource(context,R.mipmap.ic_onlysavealbum))
                    .setIntent(intent)
                    .build();
            infoList.add(shortcutInfo);

            // setDynamicShortcuts replaces the whole dynamic set with these three ids.
            // updateShortcuts then refreshes any existing shortcuts, pinned ones included, that
            // share those ids.
            shortcutManager.setDynamicShortcuts(infoList);
            shortcutManager.updateShortcuts(infoList);
        }
    }

    /**
     * Supplies the layout resource that the base class asks for.
     */
    @Override
    protected int getLayoutID() {
        return R.layout.activity_splash;
    }

    /**
     * Target of the pin request's success broadcast in createShortCut; its empty onReceive means
     * the confirmation has no effect.
     */
    public class MyReceiver extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }

}
