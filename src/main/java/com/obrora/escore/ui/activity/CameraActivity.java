/*
 * Hosts one scan fragment over a camera preview. onCreate asks CameraFunListMgr for the current
 * scan fragment and finishes at once if there is none. Otherwise it configures the shared
 * MagicCamera instance (facing 0, fit-center preview, and the resolution and capture rotation the
 * fragment supplies) and registers itself as the camera open-event observer. The fragment sits in
 * a non-swipeable CameraViewPager bound to the CameraView. Teardown in onPreOnDestroyBeforOnStart
 * saves the last function, clears the static instance and stops the camera. A failed open event or
 * any ActivityFinishEvent closes the screen.
 */
package com.obrora.escore.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.os.Bundle;
import android.util.Pair;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import cn.torsavik.magiccameralib.MagicCamera;
import cn.torsavik.magiccameralib.observer.ICameraOpenEventObserver;
import cn.torsavik.magiccameralib.preview.DisplayScaleType;
import cn.torsavik.magiccameralib.widget.CameraView;

import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.R;
import com.obrora.escore.model.CameraHdMgr;
import com.obrora.escore.ui.CameraFunListMgr;
import com.obrora.escore.ui.adapter.ScrollPickVpAdapter;
import com.obrora.escore.ui.bean.ActivityFinishEvent;
import com.obrora.escore.ui.fragment.BaseScanFragment;
import com.obrora.escore.widget.CameraViewPager;
import com.obrora.escore.widget.StringScrollPicker;
import com.obrora.modbase.BaseActivity;
import com.obrora.modbase.LanMgr;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/CameraActivity")
public class CameraActivity extends ESBaseActivity implements ICameraOpenEventObserver {
    /**
     * Static handle to the live instance. It is set in onCreate before the fragment check and
     * cleared only in onPreOnDestroyBeforOnStart, so readers see null outside that window.
     */
    public static CameraActivity sCameraActivity;
    public CameraView cameraView;
    public CameraViewPager vpFun;
    ScrollPickVpAdapter vpAdapter;
    public ViewGroup flSetting;
    StringScrollPicker sspTest;
    public FrameLayout flToolbar;
    /**
     * Built in onCreate. It reaches the CameraView and this activity through the ICameraUi
     * callbacks each time it needs them.
     */
    public CommonCameraToolbarViewHelper cameraToolbarViewHelper;

    // 清空保存的状态，不恢复Activity状态
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clearing after super also drops what the framework just wrote, such as view and fragment
        // state. A recreated activity therefore gets an empty bundle and rebuilds its fragment
        // from CameraFunListMgr.
        outState.clear();
    }

    /**
     * Maps a pager index to its function type for getCurFunType. An index outside this list falls
     * back to ESFT_NORMAL.
     */
    ArrayList<Pair<CameraFunListMgr.ESFunType, BaseScanFragment>> funPairList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cameraView = findViewById(R.id.camera);
        vpFun = findViewById(R.id.vp_fun);
        flSetting = findViewById(R.id.fl_setting);
        sspTest = findViewById(R.id.ssp_test);
        flToolbar = findViewById(R.id.fl_toolbar);

        sCameraActivity = this;
       final BaseScanFragment baseScanFragment = CameraFunListMgr.getInstance().getCurScanFragment(this);
        // Finishing here returns before any MagicCamera setup, so no resolution is set and no
        // observer is registered for a screen that is closing.
        if(baseScanFragment == null){
            finish();
            return;
        }

        MagicCamera.getInst().setCameraFacing(0);
        // The stored resolution is cleared before setCameraResolution applies the one the fragment
        // asks for.
        CameraHdMgr.getInstance().clearResolution();
        MagicCamera.getInst().getCameraPreviewContext().setDisplayScaleType(DisplayScaleType.FIT_CENTER);
        MagicCamera.getInst().setCameraResolution(baseScanFragment.getCameraResolution());
        MagicCamera.getInst().getCameraImpl().getPhotoTakeStrategy().setCaptureRotateType(baseScanFragment.getCaptureRotateType());
        // After this call, OnCameraOpenEvent receives the open result code.
        MagicCamera.getInst().setCameraEventObserver(this);

        cameraToolbarViewHelper = new CommonCameraToolbarViewHelper(new CommonCameraToolbarViewHelper.ICameraUi() {
            @Override
            public CameraView getCameraView() {
                return cameraView;
            }

            @Override
            public BaseActivity getActivity() {
                return CameraActivity.this;
            }
        });
        ArrayList<BaseScanFragment> fragmentList = new ArrayList<>();
        fragmentList.add(baseScanFragment);
        vpAdapter = new ScrollPickVpAdapter(getSupportFragmentManager(), fragmentList);
        // The pager is bound to the camera view before the adapter supplies its page.
        CameraViewPager.bindCameraView(vpFun, cameraView);
        vpFun.setAdapter(vpAdapter);
        vpFun.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions index fragmentList, which holds only the one fragment, so position 0
                // is the only page that gets here.
                vpAdapter.getItem(position).onFragmentSelected();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Swiping is turned off so the single page cannot be dragged across the preview.
        vpFun.setEnableScroll(false);
    }


    @Override
    protected void onStart() {
        // The camera view is started before super.onStart runs.
        cameraView.onStart();
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_camera;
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
    protected void onPreOnDestroyBeforOnStart() {
        super.onPreOnDestroyBeforOnStart();
        // 记录上次使用的相机功能
        CameraFunListMgr.getInstance().saveLastFunId(getCurFunType());
        sCameraActivity = null;
        cameraView.stopCamera();
    }

    public CameraFunListMgr.ESFunType getCurFunType() {
        int curFunIndex = vpFun.getCurrentItem();
        // Guards an empty or shorter funPairList. For example, item 0 with an empty list returns
        // ESFT_NORMAL instead of throwing.
        if (0 <= curFunIndex && curFunIndex < funPairList.size()) {
            return funPairList.get(curFunIndex).first;
        } else {
            return CameraFunListMgr.ESFunType.ESFT_NORMAL;
        }
    }

    /**
     * EventBus delivers this on the main thread. Any ActivityFinishEvent finishes the screen,
     * whatever its contents.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActivityFinish(ActivityFinishEvent event) {
        finish();
    }

    public void setSlideSwitchEnable(boolean isEnable) {
        vpFun.setEnableScroll(false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The camera view gets the permission result first, so it can react to a camera grant
        // before the base class handles it.
        cameraView.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void OnCameraOpenEvent(final int event) {
        // The event may arrive on a camera thread, so the toast and finish are posted to the UI
        // thread. Event 0 is treated as success, and any other value shows the failure text and
        // closes.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (event != 0) {
                    showToast(LanMgr.getString(R.string.opencamerafailed));
                    finish();
                }
            }
        });
    }
}
