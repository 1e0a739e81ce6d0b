/*
 * Drives camera toolbar controls for whichever activity ICameraUi exposes: the flash button, the
 * HD resolution button and the sound checkbox. Flash mode is read from and written to
 * GlobalSetting and mapped to an icon. The flash popup lists modes 0 to 3, and a choice persists
 * the mode, updates the icon and applies it to the CameraView. The HD popup opens only once
 * CameraHdMgr knows the supported resolutions, and a choice changes the resolution only when it
 * differs from the current type. Both popups are rebuilt on every click and placed above their
 * button with the same offsets.
 */
package com.obrora.escore.ui.activity;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.torsavik.magiccameralib.widget.CameraView;

import com.obrora.escore.GlobalSetting;
import com.obrora.escore.R;
import com.obrora.escore.application.EnvModuleMgr;
import com.obrora.escore.model.CameraHdMgr;
import com.obrora.escore.model.useranalysis.UserActionReport;
import com.obrora.escore.ui.fragment.BaseScanFragment;
import com.obrora.modbase.BaseActivity;
import com.obrora.modbase.utils.UIUtils;

import java.util.HashMap;

/**
 * 管理相机toolbar上的按钮操作，闪光灯，高清等
 */
public class CommonCameraToolbarViewHelper {
    PopupWindow popupWindow; // 闪光灯选择窗口
    PopupWindow hdPopupWindow; // 高清相机选择窗口

    /**
     * Maps flash modes 0 to 3 to icon drawables. initFlashData fills it in the constructor, and
     * getCurFlashModeResource falls back to the off icon for any other key.
     */
    HashMap<Integer, Integer> flashModeResource = new HashMap<>();

    /**
     * Each popup and flash update goes through these callbacks, so the helper keeps no direct view
     * or activity field of its own.
     */
    interface ICameraUi {
        CameraView getCameraView();

        BaseActivity getActivity();
    }

    ICameraUi cameraUi;

    static final String TAG = "CommonCameraToolbarViewHelper";

    public CommonCameraToolbarViewHelper(ICameraUi ui) {
        cameraUi = ui;
        initFlashData();
        initHdData();
    }

    // 闪光模式：0关闭，1打开，2自动，3常亮
    void initFlashData() {
        flashModeResource.put(0, R.drawable.ic_flash_off_24dp);
        flashModeResource.put(1, R.drawable.ic_flash_on_24dp);
        flashModeResource.put(2, R.drawable.ic_flash_auto_24dp);
        flashModeResource.put(3, R.drawable.ic_torch_24dp);
    }

    // 闪光灯绑定处理
    public void bindFlashView(BaseScanFragment baseScanFragment, final TextView flashView) {
        // Only a fragment visible to the user binds. This overload also pushes the stored flash
        // mode into the CameraView, while the one-argument overload only sets the listener and
        // icon.
        if (baseScanFragment.isVisibleToUserInner()) {
            flashView.setOnClickListener(flashClickListener);
            flashView.setBackgroundResource(getCurFlashModeResource());
            cameraUi.getCameraView().setFlash(GlobalSetting.getFlashMode(2));
        }
    }

    public void bindFlashView(final TextView flashView) {
        flashView.setOnClickListener(flashClickListener);
        flashView.setBackgroundResource(getCurFlashModeResource());
    }

    // 高清相机绑定处理
    View.OnClickListener hdViewClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // camera分辨率初始化后才展示高清选择窗口
            if (CameraHdMgr.getInstance().hasInitSupportResolution()) {
                showHdPopWindow(v);
            }
        }
    };

    // 获取当前闪光方式资源
    public int getCurFlashModeResource() {
        // For example, stored mode 3 returns the torch icon. Stored mode 5 logs "don't contain
        // key" and returns the off icon. The null branch can only be reached if a null value was
        // put into the map.
        int flashMode = GlobalSetting.getFlashMode(2);
        if (flashModeResource.containsKey(flashMode)) {
            Integer lightingMode = flashModeResource.get(flashMode);
            if (lightingMode != null) {
                return lightingMode;
            } else {
                EnvModuleMgr.logError(TAG, "flashModeResource.get is null " + " key = " + flashMode);
            }
        } else {
            EnvModuleMgr.logError(TAG, "don't contain key = " + flashMode);
        }
        return R.drawable.ic_flash_off_24dp;
    }

    // 不同闪光方式选择
    View.OnClickListener flashClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The cast relies on this listener being attached only to TextViews, as both
            // bindFlashView overloads do.
            showFlashPopWindow((TextView) v);
        }
    };

    // 闪光灯设置选择
    public void showFlashPopWindow(final TextView flashView) {
        WindowManager mWindowManager = (WindowManager) cameraUi.getActivity().getSystemService(Context.WINDOW_SERVICE);
        LayoutInflater mInflater = (LayoutInflater) cameraUi.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = mInflater.inflate(R.layout.popupwin_flashlight, null);
        // The view is measured before showing so that getMeasuredWidth is available for the x
        // offset below.
        rootView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        // Only the row that matches the stored mode shows its selection mark.
        int curSelFlash = GlobalSetting.getFlashMode(2);
        rootView.findViewById(R.id.tv_autoflashselected).setVisibility((curSelFlash == 2) ? View.VISIBLE : View.INVISIBLE);
        rootView.findViewById(R.id.tv_openflashselected).setVisibility((curSelFlash == 1) ? View.VISIBLE : View.INVISIBLE);
        rootView.findViewById(R.id.tv_closeflashselected).setVisibility((curSelFlash == 0) ? View.VISIBLE : View.INVISIBLE);
        rootView.findViewById(R.id.tv_torchselected).setVisibility((curSelFlash == 3) ? View.VISIBLE : View.INVISIBLE);

        rootView.findViewById(R.id.ll_autoflash).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                updateFlashMode(2, flashView);
                // Dismiss refers to the field, which is assigned below before the window is shown,
                // so it is set by the time any row can be clicked.
                popupWindow.dismiss();
            }
        });
        rootView.findViewById(R.id.ll_openflash).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                updateFlashMode(1, flashView);
                popupWindow.dismiss();
            }
        });
        rootView.findViewById(R.id.ll_colseflash).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                updateFlashMode(0, flashView);
                popupWindow.dismiss();
            }
        });
        rootView.findViewById(R.id.ll_torch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                updateFlashMode(3, flashView);
                popupWindow.dismiss();
            }
        });

        // A new window is created on each click, and the field points to the newest one.
        popupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Worked x, taking dip2px(4) as 12 px: a button at x=900 that is 60 px wide, with a 300 px
        // wide popup, gives 900-300+60-12=648.
        int[] location = new int[2];
        flashView.getLocationOnScreen(location);
        // A focusable popup takes input focus, so the back key dismisses it before it reaches the
        // activity.
        popupWindow.setFocusable(true);
        try {
            // Places the popup's right edge 4dp left of the button's right edge and its top 150dp
            // above the button, using the popup content's measured width.
            popupWindow.showAtLocation(flashView, Gravity.NO_GRAVITY,
                    location[0] - rootView.getMeasuredWidth() + flashView.getWidth() - UIUtils.dip2px(cameraUi.getActivity(), 4),
                    location[1] - UIUtils.dip2px(cameraUi.getActivity(), 150));
        } catch (Exception ex) {

        }
    }

    void updateFlashMode(int newFlashMode, TextView flashView) {
        // The mode is persisted first so that getCurFlashModeResource picks up the new icon. It is
        // then applied to the live camera.
        GlobalSetting.setFlashMode(newFlashMode);
        flashView.setBackgroundResource(getCurFlashModeResource());
        cameraUi.getCameraView().setFlash(newFlashMode);
    }

    // 高清相机使用
    public void bindHdView(BaseScanFragment baseScanFragment, View hdView) {
        // Uses the same visibility gate as bindFlashView, so a hidden fragment leaves the button
        // without a listener.
        if (baseScanFragment.isVisibleToUserInner()) {
            hdView.setOnClickListener(hdViewClickListener);
        }
    }

    public void bindHdView(final View hdView) {
        hdView.setOnClickListener(hdViewClickListener);
    }

    void initHdData() {
    }

    public void showHdPopWindow(View hdAreView) {
        WindowManager mWindowManager = (WindowManager) cameraUi.getActivity().getSystemService(Context.WINDOW_SERVICE);
        LayoutInflater mInflater = (LayoutInflater) cameraUi.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = mInflater.inflate(R.layout.popupwin_hd, null);
        // The stored HD id is used here only to decide which radio button starts checked.
        CameraHdMgr.HDTYPE curHdType = CameraHdMgr.HDTYPE.idToType(GlobalSetting.getHdType());
        TextView tv_midsize = rootView.findViewById(R.id.tv_midsize);
        // The label shows the HD_300 resolution as "(width x height)".
        tv_midsize.setText("(" + CameraHdMgr.HDTYPE.HD_300.resolution.getWidth() + "x" + CameraHdMgr.HDTYPE.HD_300.resolution.getHeight() + ")");
        rootView.findViewById(R.id.ll_hd300).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                updateHd(CameraHdMgr.HDTYPE.HD_300);
                hdPopupWindow.dismiss();
                UserActionReport.getInstance().reportEvent(UserActionReport.CUSTOMEVENT.CT_Select300Pix);
            }
        });

        // The 800 row gets its label and click handler only when that type is supported. Otherwise
        // the row is hidden.
        if (CameraHdMgr.HDTYPE.HD_800.isSupport()) {
            TextView tv_hdsize = rootView.findViewById(R.id.tv_hdsize);
            tv_hdsize.setText("(" + CameraHdMgr.HDTYPE.HD_800.resolution.getWidth() + "x" + CameraHdMgr.HDTYPE.HD_800.resolution.getHeight() + ")");
            rootView.findViewById(R.id.ll_hd800).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    updateHd(CameraHdMgr.HDTYPE.HD_800);
                    hdPopupWindow.dismiss();
                    UserActionReport.getInstance().reportEvent(UserActionReport.CUSTOMEVENT.CT_Select800Pix);
                }
            });
        } else {
            rootView.findViewById(R.id.ll_hd800).setVisibility(View.GONE);
        }

        RadioButton rb_hd300 = rootView.findViewById(R.id.rb_hd300);
        rb_hd300.setChecked(curHdType == CameraHdMgr.HDTYPE.HD_300);
        RadioButton rb_hd800 = rootView.findViewById(R.id.rb_hd800);
        rb_hd800.setChecked(curHdType == CameraHdMgr.HDTYPE.HD_800);

        hdPopupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        int[] location = new int[2];
        hdAreView.getLocationOnScreen(location);
        hdPopupWindow.setFocusable(true);
        // Measuring happens after the window is created but before it is shown, and the placement
        // reuses the flash popup's offsets.
        rootView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        hdPopupWindow.showAtLocation(hdAreView, Gravity.NO_GRAVITY,
                location[0] - rootView.getMeasuredWidth() + hdAreView.getWidth() - UIUtils.dip2px(cameraUi.getActivity(), 4),
                location[1] - UIUtils.dip2px(cameraUi.getActivity(), 150));
    }

    void updateHd(CameraHdMgr.HDTYPE newHdType) {
        // The comparison is against CameraHdMgr's current type, not GlobalSetting. Picking the
        // type already in use leaves the resolution untouched.
        int oldHdTypeID = CameraHdMgr.getInstance().getCurHdType().id;
        if (newHdType.id != oldHdTypeID) {
            CameraHdMgr.getInstance().changeResolution(newHdType);
        }
    }

    // 绑定声音开启关闭按钮
    public void bindSoundView(final CheckBox soundOnOffCb) {
        // A missing checkbox is ignored.
        if (soundOnOffCb == null)
            return;
        soundOnOffCb.setChecked(GlobalSetting.isNormalScanSoundOn());

        // The label names the action a click will take. While sound is on, it reads "关闭声音".
        soundOnOffCb.setText(GlobalSetting.isNormalScanSoundOn() ? "关闭声音" : "打开声音");
        soundOnOffCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // By the time onClick runs, the CheckBox has already toggled, so isChecked is the
                // new state. The label is then refreshed from the saved setting.
                GlobalSetting.setNormalScanSoundOnOff(soundOnOffCb.isChecked());
                soundOnOffCb.setText(GlobalSetting.isNormalScanSoundOn() ? "关闭声音" : "打开声音");
            }
        });
    }
}
