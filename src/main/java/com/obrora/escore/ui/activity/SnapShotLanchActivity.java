/*
 * Shows its own layout, then navigates through ARouter to "/mapp/ESMainActivity" with
 * "IsFromSnapShot_Key" set to true and finishes itself, so the main screen can tell it was opened
 * from this entry.
 */
package com.obrora.escore.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.R;
import com.obrora.modbase.utils.UiThreadHandler;

//Activity作为中转页
public class SnapShotLanchActivity extends ESBaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpSplash();
    }


    @Override
    protected int getLayoutID() {
        return R.layout.activity_snap_shot_lanch;
    }

    //跳转主界面
    void setUpSplash(){
        // The jump is handed to UiThreadHandler with a zero delay rather than being run directly
        // inside onCreate.
        UiThreadHandler.runOnUiThreadDelay(new Runnable() {
            @Override
            public void run() {
                ARouter.getInstance().build("/mapp/ESMainActivity").withBoolean("IsFromSnapShot_Key",true).navigation();
                // Finishing after the navigation call keeps this page out of the back stack, so
                // back from the main screen does not return here.
                finish();
            }
        }, 0);
    }
}
