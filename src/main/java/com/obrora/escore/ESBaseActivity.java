package com.obrora.escore;

import android.Manifest;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.obrora.escore.application.EnvModuleMgr;
import com.obrora.escore.model.credentials.CredentialsEntityMgr;
import com.obrora.escore.model.esdoc.CommonDocItemMgr;
import com.obrora.escore.ui.dialog.PermissionConfirmDialog;
import com.obrora.modbase.BaseActivity;
import com.obrora.modbase.LanMgr;
import com.obrora.modbase.utils.AuthorityPermissionUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

/**
 * Base of the scanner's screens. On top of BaseActivity (content view through onSetContentView /
 * getLayoutID, ButterKnife, toasts, runWithPermission) it
 * <ul>
 * <li>calls initUiAndEvent() once the content view is in place, before the subclass's onCreate
 * body goes on;</li>
 * <li>registers the screen with EventBus when it declares @Subscribe methods, and unregisters it
 * when it goes away;</li>
 * <li>gives the screen one early release point, onPreOnDestroyBeforOnStart(): it runs once, as
 * soon as the screen is finishing (finish() itself, or onPause of a finishing screen, so before the
 * next screen's onStart), and at the latest in onDestroy;</li>
 * <li>offers the storage and camera permission wrappers used by the save and scan buttons.</li>
 * </ul>
 */
public class ESBaseActivity extends BaseActivity {
    boolean preDestroyDone = false;
    boolean eventBusRegistered = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initUiAndEvent();
        registerEventBusIfNeeded();
    }

    /**
     * Hook for view setup that needs the content view; runs right after it has been set and bound.
     */
    protected void initUiAndEvent() {
    }

    /**
     * Early release of the screen's resources (camera, bitmaps, files, listeners). Runs exactly
     * once per screen, while the activity is finishing but before it is destroyed whenever that
     * is possible. Overrides call super.
     */
    protected void onPreOnDestroyBeforOnStart() {
        unregisterEventBus();
    }

    @Override
    public void finish() {
        super.finish();
        dispatchPreDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (isFinishing()) {
            dispatchPreDestroy();
        }
    }

    @Override
    protected void onDestroy() {
        if (!preDestroyDone) {
            // Destroyed without finishing first (for example recreated by the system): the
            // release still has to happen, but the window may already be gone.
            try {
                dispatchPreDestroy();
            } catch (RuntimeException e) {
                EnvModuleMgr.logError(TAG, "onPreOnDestroyBeforOnStart failed in onDestroy: " + e.getMessage());
            }
        }
        unregisterEventBus();
        super.onDestroy();
    }

    void dispatchPreDestroy() {
        if (preDestroyDone) {
            return;
        }
        preDestroyDone = true;
        onPreOnDestroyBeforOnStart();
    }

    void registerEventBusIfNeeded() {
        if (eventBusRegistered || !hasSubscriberMethods()) {
            return;
        }
        EventBus eventBus = EventBus.getDefault();
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        eventBusRegistered = true;
    }

    void unregisterEventBus() {
        EventBus eventBus = EventBus.getDefault();
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
        eventBusRegistered = false;
    }

    /**
     * EventBus refuses to register an object without @Subscribe methods, so only screens that
     * declare some (in their own class or a base between them and this one) are registered.
     */
    boolean hasSubscriberMethods() {
        try {
            for (Class<?> clz = getClass(); clz != null && clz != ESBaseActivity.class; clz = clz.getSuperclass()) {
                for (Method method : clz.getDeclaredMethods()) {
                    if (method.isAnnotationPresent(Subscribe.class)) {
                        return true;
                    }
                }
            }
        } catch (LinkageError e) {
            // A method refers to a class this build lacks; EventBus could not read the screen either.
            EnvModuleMgr.logError(TAG, "cannot read the methods of " + getClass().getName() + ": " + e);
        }
        return false;
    }

    /**
     * Runs runnable once writing to shared storage is allowed (at once where the system needs no
     * permission for it); a refusal only shows a toast.
     */
    public void wrapWriteExtSto(final Runnable runnable) {
        runWithPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, runnable, new Runnable() {
            @Override
            public void run() {
                showToast(LanMgr.getString(R.string.nopermissiontips));
            }
        });
    }

    /**
     * Opens the camera screen of postcard: the one-time camera permission tip first (declining it
     * opens nothing), then the documents being built are reset, and the screen opens once camera
     * and picture permissions are held. callback (may be null) gets ARouter's navigation result.
     */
    public void startCameraActivity(final Postcard postcard, final NavigationCallback callback) {
        boolean isShow = PermissionConfirmDialog.showTipsDialog(this, getResources().getString(R.string.scan_permision_tips),
                new PermissionConfirmDialog.IConfirmListener() {
                    @Override
                    public void onConfirm() {
                        navigateToCameraWithPermission(postcard, callback);
                    }

                    @Override
                    public void onNotAllow() {
                    }
                });
        if (!isShow) {
            navigateToCameraWithPermission(postcard, callback);
        }
    }

    void navigateToCameraWithPermission(final Postcard postcard, final NavigationCallback callback) {
        CommonDocItemMgr.getInstance().reset();
        CredentialsEntityMgr.getInstance().reset();
        runWithPermission(new String[]{AuthorityPermissionUtils.getImgReadPermission(), Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new Runnable() {
                    @Override
                    public void run() {
                        postcard.navigation(ESBaseActivity.this, callback);
                    }
                },
                new Runnable() {
                    @Override
                    public void run() {
                        showToast(LanMgr.getString(R.string.camerapermissiondenytips));
                    }
                });
    }
}
