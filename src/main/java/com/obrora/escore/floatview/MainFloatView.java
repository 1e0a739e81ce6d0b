/*
 * Runs the floating toolbar window drawn over other apps through the WindowManager, and routes
 * each button tap to a capture tool: code scan, screenshot batches, image edit, snapshot, color
 * picking, long-image generation or text recognition. The toolbar has two modes, the main toolbar
 * and a capture bar that shows the count and newest thumbnail of the shots held by
 * ScreenShotImgMgr; switchMainMode and switchDocImgTakeMode swap between them. initView must run
 * before show, isViewVisible or any click, because it creates every view and the layout params.
 * Detaching the root window fires a one-shot listener, so callers can wait until the toolbar has
 * left the screen.
 */
package com.obrora.escore.floatview;

import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.obrora.escore.R;
import com.obrora.escore.floatview.imgedit.ImgEditFloatView;
import com.obrora.escore.floatview.model.CommonScreenShotHelper;
import com.obrora.escore.floatview.model.ICodeScanListener;
import com.obrora.escore.floatview.model.IDocImgSaveListener;
import com.obrora.escore.floatview.model.IDocPicTakeListener;
import com.obrora.escore.floatview.model.IImgSetSaveListener;
import com.obrora.escore.floatview.model.IScreenShotEditListener;
import com.obrora.escore.floatview.model.IScreenShotFileListener;
import com.obrora.escore.floatview.model.IScreenShotListener;
import com.obrora.escore.floatview.model.IScreenShotSnapShotListener;
import com.obrora.escore.floatview.model.ScreenShotEditMgr;
import com.obrora.escore.floatview.model.ScreenShotImgMgr;
import com.obrora.escore.floatview.model.ScreenShotScanCodeMgr;
import com.obrora.escore.floatview.model.ScreenShotSnapShotMgr;
import com.obrora.escore.floatview.model.ScreenShotTextRegMgr;
import com.obrora.escore.floatview.textreg.TextRegMainFloatView;
import com.obrora.escore.model.Bean.ImgSetEntity;
import com.obrora.escore.model.DocItemHelper;
import com.obrora.escore.model.esdoc.CommonDocItemMgr;
import com.obrora.escore.model.img.ImgMgr;
import com.obrora.escore.model.img.ImgSetHelper;
import com.obrora.escore.model.qrcode.QrCodeResultEntity;
import com.obrora.escore.model.screenshot.ScreenShotHelper;
import com.obrora.escore.model.useranalysis.UserActionReport;
import com.obrora.escore.utils.DoubleClickUtils;
import com.obrora.modbase.BaseApplication;
import com.obrora.modbase.BaseLog;
import com.obrora.modbase.CommonError;
import com.obrora.modbase.ICommonListener;
import com.obrora.modbase.utils.ApplicationUtils;
import com.obrora.modbase.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Serves as the click listener for every toolbar button and tells them apart by view id inside
 * onClick.
 */
public class MainFloatView implements View.OnClickListener {
    /**
     * Pending one-shot callback for the next detach; it holds at most one listener and is cleared
     * when read.
     */
    IInVisibleListener inVisibleListener = null;

    /**
     * Visibility here means the root view is attached to a window, not its View visibility flag,
     * so it stays false before show(true) and after removal.
     */
    public boolean isViewVisible() {
        return flMainFloatView.isAttachedToWindow();
    }

    /**
     * Returns early when the requested state already holds, so the same view is never added twice
     * or removed while unattached, both of which the WindowManager rejects with an exception. The
     * params are rebuilt before each add so the window reappears at the FloatView's current
     * position.
     */
    void show(boolean isShow){
        if(isShow == isViewVisible()){
            return;
        }
        try {
            if (isShow) {
                updateLayoutParam();
                floatView.getWindowManager().addView(flMainFloatView, layoutParams);
            } else {
                floatView.getWindowManager().removeView(flMainFloatView);
            }
        }catch (Throwable throwable){
            throwable.printStackTrace();
        }
    }

    static String TAG = "MainFloatView";

    RelativeLayout flMainFloatView;
    RelativeLayout rlScreenShotting;
    FrameLayout rlWait;
    LinearLayout llMainToolbar;
    FloatView floatView;



    /**
     * Only read through getMapValue in this class.
     */
    Map<String, Integer> positionSaveMap = new HashMap<>();

    /**
     * Uses containsKey rather than a null check, so a key stored with a null value returns null
     * instead of the default; an absent key such as "x" with default 10 returns 10.
     */
    Integer getMapValue(String key,Integer defaultValue){
        if(positionSaveMap.containsKey(key)){
            return positionSaveMap.get(key);
        }else{
            return defaultValue;
        }
    }

    public MainFloatView(FloatView floatView){
        this.floatView = floatView;
    }

    /**
     * Inflates with a null parent because the root view is added straight to the WindowManager,
     * then points every button at this class's onClick.
     */
    void initView() {
        flMainFloatView = (RelativeLayout) View.inflate(floatView.getContext(), R.layout.view_mainfloat, null);
        flMainFloatView.findViewById(R.id.tv_home).setOnClickListener(this);
        flMainFloatView.findViewById(R.id.tv_shotcodescan).setOnClickListener(this);
        flMainFloatView.findViewById(R.id.tv_screenshot).setOnClickListener(this);
        flMainFloatView.findViewById(R.id.tv_mainscreenshot).setOnClickListener(this);
        flMainFloatView.findViewById(R.id.tv_min).setOnClickListener(this);
        flMainFloatView.findViewById(R.id.tv_screenshotedit).setOnClickListener(this);
        flMainFloatView.findViewById(R.id.tv_screenshotselectcolor).setOnClickListener(this);
        flMainFloatView.findViewById(R.id.tv_genlongimg).setOnClickListener(this);
        flMainFloatView.findViewById(R.id.tv_screengif).setOnClickListener(this);
        flMainFloatView.findViewById(R.id.tv_screenshotsnapshot).setOnClickListener(this);
        flMainFloatView.findViewById(R.id.tv_screenshottextreg).setOnClickListener(this);

        // A long press on the snapshot button skips capturing: it makes the snapshot document
        // current, opens its photo list screen and then minimizes the floating view.
        flMainFloatView.findViewById(R.id.tv_screenshotsnapshot).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                CommonDocItemMgr.getInstance().setCurDocItem(CommonDocItemMgr.getInstance().getSnapShotDocItem());
                ARouter.getInstance().build("/app/DocPhotoListActivity").navigation();
                floatView.onMainMinClick();
                return true;
            }
        });

        // Consumes every touch on the window. With FLAG_WATCH_OUTSIDE_TOUCH, a touch elsewhere
        // arrives as ACTION_OUTSIDE, and it is reported to the FloatView only while the main
        // toolbar is showing, so the capture bar is not closed by outside taps.
        flMainFloatView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if(llMainToolbar.getVisibility() == View.VISIBLE) {
                    if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        floatView.onMainClickOutSide();
                    }
                }

                return true;
            }
        });

        flMainFloatView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {

            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                // The callback is posted so it runs after the detach has finished. Because
                // getInVisibleListener clears the field, each registered listener fires once at
                // most.
                flMainFloatView.post(new Runnable() {
                    @Override
                    public void run() {
                        IInVisibleListener listener = getInVisibleListener();
                        if(listener != null){
                            listener.onInvisible();
                        }
                    }
                });
            }
        });




        // The containers also get click listeners, so taps on them are consumed by onClick and
        // match no branch instead of falling through to views below.
        llMainToolbar = (LinearLayout)flMainFloatView. findViewById(R.id.ll_maintoolbar);
        llMainToolbar.setOnClickListener(this);
        rlScreenShotting = (RelativeLayout)flMainFloatView. findViewById(R.id.ll_screenshotting);
        rlScreenShotting.setOnClickListener(this);

        initDocToolbarView();
        initWaitModeView();
        // Builds the params here so they exist before the first show.
        updateLayoutParam();
    }



    /**
     * The window wraps its content and is placed by its top-left corner at the FloatView's
     * position. NOT_TOUCH_MODAL lets touches outside reach the apps beneath, WATCH_OUTSIDE_TOUCH
     * still reports them as ACTION_OUTSIDE, NOT_FOCUSABLE keeps key focus away, and TRANSLUCENT
     * allows alpha.
     */
    void updateLayoutParam() {
        int type = FloatView.getFloatWindowType();
        int x = floatView.getMinPositionX();
        int y = floatView.getMinPositionY();

        layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, type, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        layoutParams.x = x;
        layoutParams.y = y;
    }

    public WindowManager.LayoutParams layoutParams;

    @Override
    public void onClick(View v) {
        // Drops a second tap that DoubleClickUtils reports for the same view, so a repeated tap
        // does not start a flow twice.
        if(DoubleClickUtils.isDoubleClick(v)){
            return;
        }
        if (R.id.tv_home == v.getId()) {
            BaseLog.de(TAG, "click home");
            // Brings the app task to the foreground and then minimizes the floating view.
            ApplicationUtils.setToForeground(BaseApplication.getInstance());
            floatView.onMainMinClick();
        } else if (R.id.tv_shotcodescan == v.getId()) {
            UserActionReport.getInstance().reportEvent(UserActionReport.CUSTOMEVENT.CT_FloatView_QrCodeScanClick);
            // Hides the floating UI first so it is not captured in the scanned screen. Both the
            // success and the failure callbacks restore it before showing the result view or the
            // error toast.
            floatView.hideForCapture(new IInVisibleListener() {
                @Override
                public void onInvisible() {
                    ScreenShotScanCodeMgr.getInstance().startCodeScan(new ICodeScanListener() {
                        @Override
                        public void onScanResultSuccess(QrCodeResultEntity resultEntity) {
                            floatView.restoreAfterCapture();
                            new CodeResultFloatView(floatView,resultEntity).show();

                        }

                        @Override
                        public void onScanFailed(CommonError error) {
                            floatView.restoreAfterCapture();
                            ToastUtil.showToast(BaseApplication.getInstance(), error.errorTips);
                        }
                    });
                }
            });
        } else if (R.id.tv_screenshot == v.getId()) {
            UserActionReport.getInstance().reportEvent(UserActionReport.CUSTOMEVENT.CT_FloatView_ScreenShotClick);
            // Adds one more shot to the running batch and only refreshes the counter and
            // thumbnail, since the capture bar is already showing.
            ScreenShotImgMgr.getInstance().takeScreenShot(new IDocPicTakeListener() {
                @Override
                public void onTakeSuccess() {
                    refreshDocTakeImgNum();
                }

                @Override
                public void onTakeFailed(CommonError error) {
                    ToastUtil.showToast(BaseApplication.getInstance(), error.errorTips);
                }
            });

        } else if (R.id.tv_mainscreenshot == v.getId()) {
            // Takes the first shot of a batch from the main toolbar, and on success switches to
            // the capture bar.
            UserActionReport.getInstance().reportEvent(UserActionReport.CUSTOMEVENT.CT_FloatView_ScreenShotClick);
            //启动截图
            ScreenShotImgMgr.getInstance().takeScreenShot(new IDocPicTakeListener() {
                @Override
                public void onTakeSuccess() {
                    switchDocImgTakeMode();
                }

                @Override
                public void onTakeFailed(CommonError error) {

                    ToastUtil.showToast(BaseApplication.getInstance(), error.errorTips);
                }
            });

        } else if (R.id.tv_cancel == v.getId()) {
            // Asks for confirmation first. Only the positive button clears the shots held by
            // ScreenShotImgMgr and returns to the main toolbar.
            new AlterFloatDialog.AlterFloatDialogBulder().setPositionButton("确定", new OnDialogViewClickListener() {
                @Override
                public void onClick(FloatDialog dialog) {
                    dialog.dimiss();
                    ScreenShotImgMgr.getInstance().clear();
                    switchMainMode();
                }
            }).setTipMsg("是否要丢弃这些图片?").build(floatView).show();
        } else if (R.id.tv_confirm == v.getId()) {
            //保存图片
            new ScreenShotSaveTypeDialog(floatView).setListener(new ScreenShotSaveTypeDialog.ISaveTypeSelectListener() {
                // Type 0 saves the batch as an image set and type 1 saves it into a document; any
                // other value does nothing. Each path shows the wait overlay, starts the save and
                // switches back to the main toolbar straight away without waiting for the result.
                // The save callbacks hide the overlay, and on success refresh the matching list
                // and offer a tip dialog with the saved count.
                @Override
                public void onSaveTypeSelected(int type) {
                    //选择的类型
                    if(type == 0){
                        //类型为扫描集合
                        showWaitProgress();
                        ScreenShotImgMgr.getInstance().saveToImgSet(new IImgSetSaveListener() {
                            @Override
                            public void onSaveSuccess(ImgSetEntity imgSet) {
                                dimissProgress();
                                switchMainMode();
                                ImgMgr.getInstance().updateList();
                                TakeDocImgConfirmTipDialog.afterTakeDocImgs(floatView, imgSet.getImgCount(), new TakeDocImgConfirmTipDialog.IGotoDetailsListener() {
                                    @Override
                                    public void onGotoDetails() {
                                        // The selected entity must be set before navigating,
                                        // because the detail screen is opened without arguments.
                                        ImgSetHelper.setCurImgSetEntity(imgSet);
                                        //跳转到扫描文档详情页面
                                        ARouter.getInstance().build("/mapp/ImgSetItemListActivity").navigation();
                                        floatView.onMainMinClick();
                                    }
                                });
                            }

                            @Override
                            public void onSaveFailed(CommonError error) {
                                dimissProgress();
                                ToastUtil.showToast(BaseApplication.getInstance(), error.errorTips);
                            }
                        });
                        switchMainMode();

                    }else if(type == 1){
                        //类型为相册
                        showWaitProgress();
                        ScreenShotImgMgr.getInstance().saveToDoc(new IDocImgSaveListener() {
                            @Override
                            public void onSaveSuccess(DocItemHelper docItemHelper) {
                                dimissProgress();
                                switchMainMode();
                                CommonDocItemMgr.getInstance().updateList();
                                TakeDocImgConfirmTipDialog.afterTakeDocImgs(floatView,docItemHelper.docPicItemCount(), new TakeDocImgConfirmTipDialog.IGotoDetailsListener() {
                                    @Override
                                    public void onGotoDetails() {
                                        // As with the image set path, the current document must be
                                        // set before the list screen opens.
                                        CommonDocItemMgr.getInstance().setCurDocItem(docItemHelper);
                                        //跳转到相册详情页面
                                        ARouter.getInstance().build("/app/DocPhotoListActivity").navigation();
                                        floatView.onMainMinClick();
                                    }
                                });

                            }

                            @Override
                            public void onSaveFailed(String msg) {
                                dimissProgress();
                                ToastUtil.showToast(BaseApplication.getInstance(), msg);
                            }
                        });
                        switchMainMode();
                    }
                }
            }).show();

        } else if (R.id.iv_photos == v.getId()) {
            //弹出预览
            DocImgsPreviewFloatView dialog = new DocImgsPreviewFloatView(floatView);
            // When the preview closes, an empty batch (count 0, for example after deleting every
            // shot) returns to the main toolbar, and otherwise the counter and thumbnail are
            // redrawn to match the remaining shots.
            dialog.setDimissListener(new OnFloatDimissListener() {
                @Override
                public void onDismiss() {
                    if(ScreenShotImgMgr.getInstance().getCurPicNum() == 0){
                        switchMainMode();
                    }else{
                        refreshDocTakeImgNum();
                    }
                }
            });
            // If the preview reports it finished, the toolbar returns to main mode whatever the
            // remaining count.
            dialog.show(new ICommonListener() {
                @Override
                public void onFinished() {
                    switchMainMode();

                }
            });
        } else if (R.id.tv_nextstep == v.getId()) {
            // Opens the same preview as tapping the thumbnail, with the same dismiss and finish
            // handling.
            DocImgsPreviewFloatView dialog = new DocImgsPreviewFloatView(floatView);
            dialog.setDimissListener(new OnFloatDimissListener() {
                @Override
                public void onDismiss() {
                    if(ScreenShotImgMgr.getInstance().getCurPicNum() == 0){
                        switchMainMode();
                    }else{
                        refreshDocTakeImgNum();
                    }
                }
            });
            dialog.show(new ICommonListener() {
                @Override
                public void onFinished() {
                    switchMainMode();

                }
            });
        } else if (R.id.tv_min == v.getId()) {
            floatView.onMainMinClick();
        } else if (R.id.tv_screenshotedit == v.getId()) {
            UserActionReport.getInstance().reportEvent(UserActionReport.CUSTOMEVENT.CT_FloatView_ImgEditClick);
            // Captures the screen as a bitmap and hands it to a new edit floating view. A failure
            // only shows a toast.
            ScreenShotEditMgr.getInstance().startScreenShot(new IScreenShotEditListener() {
                @Override
                public void onScreenShotSuccess(Bitmap bitmap) {
                    //弹出一个编辑悬浮框
                   new ImgEditFloatView(floatView,bitmap).show();
                }

                @Override
                public void onScreenShotError(CommonError error) {
                    ToastUtil.showToast(BaseApplication.getInstance(), error.errorTips);
                }
            });

        } else if (R.id.tv_screenshotsnapshot == v.getId()) {
            // On success opens the snapshot image view. The file name passed to the callback is
            // not used here.
            ScreenShotSnapShotMgr.getInstance().startScreenShot(new IScreenShotSnapShotListener() {
                @Override
                public void onScreenShotSuccess(String filename) {
                    new SnapShotImgFloatView(floatView).show();

                }

                @Override
                public void onScreenShotError(CommonError error) {
                    ToastUtil.showToast(BaseApplication.getInstance(), error.errorTips);

                }
            });

        }else if (R.id.tv_screenshotselectcolor == v.getId()) {
            // Captures a bitmap and opens the color picker view over it.
            CommonScreenShotHelper.startScreenShot(new IScreenShotListener() {
                @Override
                public void onScreenShotSuccess(Bitmap bitmap) {
                    new SelectColorFloatView(floatView,bitmap).show();

                }

                @Override
                public void onScreenShotError(CommonError error) {
                    ToastUtil.showToast(BaseApplication.getInstance(), error.errorTips);

                }
            });


        }else if (R.id.tv_genlongimg == v.getId()) {
            // Leaves capture mode before opening the long-image generator, so the capture bar is
            // not left showing beneath it.
            switchMainMode();
            new LongImgGenerateFloatView(floatView).show();

        }else if (R.id.tv_screengif == v.getId()) {


        }else if (R.id.tv_screenshottextreg == v.getId()) {
            // Dismisses any text recognition view that is already open before capturing, so only
            // one is on screen.
            if(TextRegMainFloatView.singleInstance != null){
                TextRegMainFloatView.singleInstance.dimiss();
            }

            ScreenShotTextRegMgr.getInstance().startScreenShot(new IScreenShotFileListener() {
                @Override
                public void onScreenShotSuccess(String filename) {
                    TextRegMainFloatView textRegMainFloatView = new TextRegMainFloatView(floatView);
                    textRegMainFloatView.show(new TextRegMainFloatView.ITextRegMainListener() {
                        @Override
                        public void onReScreenShot() {
                            // A re-capture request simulates a tap on this same button, so it runs
                            // this branch again through onClick, including the double-tap check
                            // and the dismissal of the current view.
                            flMainFloatView.findViewById(R.id.tv_screenshottextreg).performClick();
                        }
                    });
                }

                @Override
                public void onScreenShotError(CommonError error) {
                    ToastUtil.showToast(BaseApplication.getInstance(), error.errorTips);
                }
            });

        }
    }

    /**
     * Shows the main toolbar, hides the capture bar and stops the ScreenShotHelper capture.
     */
    void switchMainMode() {
        llMainToolbar.setVisibility(View.VISIBLE);
        rlScreenShotting.setVisibility(View.GONE);
        ScreenShotHelper.getInstance().stop();
    }

    TextView tvPhotoNum;
    ImageView ivPhotos;

    /**
     * Wires the capture bar buttons; tapping the thumbnail or the next-step button opens the
     * preview.
     */
    void initDocToolbarView() {
        flMainFloatView.findViewById(R.id.tv_cancel).setOnClickListener(this);
        tvPhotoNum = (TextView) flMainFloatView.findViewById(R.id.tv_photonums);
        ivPhotos = (ImageView) flMainFloatView.findViewById(R.id.iv_photos);
        ivPhotos.setOnClickListener(this);
        flMainFloatView.findViewById(R.id.tv_confirm).setOnClickListener(this);
        flMainFloatView.findViewById(R.id.tv_nextstep).setOnClickListener(this);

    }

    //切换到截屏模式
    void switchDocImgTakeMode() {

        // Hides the main toolbar and shows the capture bar, then draws the current count and
        // newest thumbnail.
        llMainToolbar.setVisibility(View.GONE);
        rlScreenShotting.setVisibility(View.VISIBLE);
        refreshDocTakeImgNum();

    }

    void refreshDocTakeImgNum() {
        // Glide is bound to the application context, so the load is not tied to an activity
        // lifecycle.
        Glide.with(BaseApplication.getInstance()).load(ScreenShotImgMgr.getInstance().getNewestPicFilename()).into(ivPhotos);
        // The count is concatenated into a String because setText(int) would treat the number as a
        // resource id; three shots show "3".
        tvPhotoNum.setText("" + ScreenShotImgMgr.getInstance().getCurPicNum());

    }


    /**
     * The wait overlay gets a click listener only so that taps on it are consumed while a save is
     * running; onClick has no branch for it.
     */
    void initWaitModeView() {
        rlWait = (FrameLayout) flMainFloatView.findViewById(R.id.fl_waitprogress);
        rlWait.setOnClickListener(this);
    }

    void showWaitProgress() {
        rlWait.setVisibility(View.VISIBLE);
    }

    void dimissProgress() {
        rlWait.setVisibility(View.GONE);
    }

    /**
     * If the toolbar is already detached, the listener runs synchronously right away. Otherwise it
     * replaces any earlier pending listener and runs after the next detach.
     */
    public void setInVisibleListener(IInVisibleListener inVisibleListener) {
        if(!isViewVisible()){
            inVisibleListener.onInvisible();
        }else{
            this.inVisibleListener = inVisibleListener;
        }
    }

    /**
     * Returns the pending listener and clears the field, which makes each registration fire at
     * most once.
     */
    IInVisibleListener getInVisibleListener() {
        IInVisibleListener listener = inVisibleListener;
        inVisibleListener = null;
        return listener;
    }
}
