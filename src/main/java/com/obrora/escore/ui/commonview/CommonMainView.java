/*
 * Base for screen controllers that run either inside an Activity or inside a FloatView. The
 * constructor used decides how toasts and image sharing behave, because showToast and shareImg
 * both branch on whether floatView is set. onClick, onResume, onPause and initView do nothing here
 * and serve as hooks that subclasses override.
 */
package com.obrora.escore.ui.commonview;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.obrora.escore.floatview.AppChooserFloatView;
import com.obrora.escore.floatview.FloatToastUtil;
import com.obrora.escore.floatview.FloatView;
import com.obrora.escore.floatview.ShareInBackGround;
import com.obrora.escore.ui.share.CommonShareHelper;
import com.obrora.escore.ui.share.IAppSelectListener;
import com.obrora.escore.widget.IViewFinder;
import com.obrora.modbase.BaseApplication;
import com.obrora.modbase.utils.OpenFileUtils;

import java.io.File;

public class CommonMainView implements View.OnClickListener {

    /**
     * Set only by the Activity constructor and used by the non-floating share path.
     */
    Activity activity;
    /**
     * Non-null means this controller runs in a floating window; isFloatView and showToast test it.
     */
    FloatView floatView;
    /**
     * getClass() makes the tag name the concrete subclass rather than this base class.
     */
    protected final String TAG = getClass().getSimpleName();
    public CommonMainView() {
    }

    public CommonMainView(Activity activity) {
        this.activity = activity;
    }

    public CommonMainView(FloatView floatView) {
        this.floatView = floatView;
    }

    /**
     * Empty by default; subclasses that register this object as a listener override it.
     */
    @Override
    public void onClick(View view) {

    }
    public void showToast(String msg) {//无floatview时用系统Toast，否则在floatview上显示提示
        if (floatView == null) {
            // The application context is used, so the toast does not depend on activity, which may
            // be null.
            Toast.makeText(BaseApplication.getInstance(),msg,Toast.LENGTH_LONG).show();
        } else {
            FloatToastUtil.showToast(floatView,msg);
        }
    }

    public void onResume() {

    }

    public void onPause() {

    }
    /**
     * Hook for subclasses to look up their widgets through finder; does nothing here.
     */
    public void initView(IViewFinder finder) {

    }

    public boolean isFloatView() {
        return floatView != null;
    }
    /**
     * In a floating window, an AppChooserFloatView lists the apps that accept an ACTION_SEND image
     * intent, and the rest of the intent is filled in only after one is chosen.
     */
    protected void shareImg(String imgFilename) {
        if (isFloatView()) {
            AppChooserFloatView appChooserFloatView = new AppChooserFloatView(floatView);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");
            appChooserFloatView.show(intent, new IAppSelectListener() {
                @Override
                public void onAppSelected(ResolveInfo resolveInfo) {
                    // The file Uri is resolved and the activity started only when
                    // ShareInBackGround runs this runnable.
                    new ShareInBackGround().startShare(new Runnable() {
                        @Override
                        public void run() {
                            Uri uri = OpenFileUtils.getUri(intent,new File(imgFilename),floatView.getContext());
                            intent.putExtra(Intent.EXTRA_STREAM, uri);
                            // Setting the component sends the intent straight to the chosen app
                            // instead of showing a system chooser.
                            intent.setComponent(new ComponentName(resolveInfo.activityInfo.packageName,
                                    resolveInfo.activityInfo.name));
                            // Required because the activity is started from the application
                            // context rather than from an Activity.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            BaseApplication.getInstance().startActivity(intent);
                        }
                    });
                }
            });
        } else {
            // Outside a floating window, sharing is delegated to CommonShareHelper with the host
            // activity.
            CommonShareHelper.shareImg(activity,imgFilename);
        }
    }
}
