/*
 * Hosts an image editor inside a caller-supplied FrameLayout. The constructor wraps the source
 * path or bitmap in an ImageEditContext. A show overload then inflates view_imgedit, adds it to
 * the container, and hands the context plus a text input view to an ImgEditMainView. The layout's
 * buttons read the edited result from the context's generator, either to confirm it to an
 * IImgEditListener or to share it or save it to the album. close() detaches the layout and
 * releases the context's image bitmap, after which isShow() reports false.
 */
package com.obrora.escore.widget.imgedit.editmainview;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.obrora.escore.GlobalSetting;
import com.obrora.escore.R;
import com.obrora.escore.floatview.AppChooserFloatView;
import com.obrora.escore.floatview.FloatToastUtil;
import com.obrora.escore.floatview.FloatView;
import com.obrora.escore.floatview.ShareInBackGround;
import com.obrora.escore.floatview.imgedit.TextInputFloatView;
import com.obrora.escore.model.CacheDirMgr;
import com.obrora.escore.model.useranalysis.FloatViewActionReport;
import com.obrora.escore.ui.share.CommonShareHelper;
import com.obrora.escore.ui.share.IAppSelectListener;
import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.escore.widget.IViewFinder;
import com.obrora.escore.widget.imgedit.ImageEditContext;
import com.obrora.modbase.BaseApplication;
import com.obrora.modbase.LanMgr;
import com.obrora.modbase.utils.OpenFileUtils;
import com.obrora.modbase.utils.UIUtils;

import java.io.File;

public class ImageEditorWidget {
    /**
     * Options for show(ShowConfig). Every tool flag defaults to on, and each constructor sets one
     * host, leaving the other of activity and floatView null. Setters return this so calls chain,
     * e.g. new ShowConfig(act, l).setShowCrop(false).setIsEditProcessMode(false).
     */
    public static class ShowConfig {
        public boolean showText = true;
        public boolean showPaint = true;
        public boolean showMosica = true;
        public boolean showCrop = true;
        public boolean showRotate = true;
        public boolean isEditProcessMode = true;//编辑流程模式：显示确定按钮，隐藏分享与保存
        public boolean bImgEditViewSidesLeftSpace = false;//图像编辑区域左右是否留边

        public ShowConfig(Activity activity, IImgEditListener listener) {
            this.activity = activity;
            this.listener = listener;
        }

        public ShowConfig(FloatView floatView, IImgEditListener listener) {
            this.floatView = floatView;
            this.listener = listener;
        }

        /**
         * Branches test activity first, so the Activity path is taken whenever it is non-null, and
         * floatView is only consulted otherwise.
         */
        public Activity activity;
        FloatView floatView;

        /**
         * Null-checked by the ok and close buttons, but the float-view share path calls onClose on
         * it directly.
         */
        public IImgEditListener listener;


        public ShowConfig setIsEditProcessMode(boolean isEditProcessMode) {
            this.isEditProcessMode = isEditProcessMode;
            return this;
        }
        public ShowConfig setbImgEditViewSidesLeftSpace(boolean bImgEditViewSidesLeftSpace) {
            this.bImgEditViewSidesLeftSpace = bImgEditViewSidesLeftSpace;
            return this;
        }

        public ShowConfig setShowText(boolean showText) {
            this.showText = showText;
            return this;
        }

        public ShowConfig setShowPaint(boolean showPaint) {
            this.showPaint = showPaint;
            return this;
        }

        public ShowConfig setShowMosaic(boolean showMosaic) {
            this.showMosica = showMosaic;
            return this;
        }

        public ShowConfig setShowCrop(boolean showCrop) {
            this.showCrop = showCrop;
            return this;
        }

        public ShowConfig setShowRotate(boolean showRotate) {
            this.showRotate = showRotate;
            return this;
        }
    }

    /**
     * Nothing is inflated here; the container only receives views when a show overload runs.
     */
    public ImageEditorWidget(String showImgPath, FrameLayout containerView) {
        this.imageEditContext = new ImageEditContext(showImgPath);
        this.containerView = containerView;
    }

    public ImageEditorWidget(Bitmap srcBitmap, FrameLayout frameLayout) {
        imageEditContext = new ImageEditContext(srcBitmap);
        this.containerView = frameLayout;
    }

    /**
     * Null until a show overload runs; close() leaves it set but detached, which is how isShow()
     * tells a closed editor apart.
     */
    View rootView;
    FrameLayout containerView;
    ImgEditMainView imgEditMainView;
    ImageEditContext imageEditContext;

    /**
     * Writes an ARGB_8888 copy of the current display bitmap to a temporary JPEG and then releases
     * only the copy, so the editor's own bitmap stays usable; both share routes send that file
     * path.
     */
    void onShareClick(final ShowConfig showConfig) {
        //分享
        final String imgfilename = CacheDirMgr.getInstance().getCacheTmpJpgFilename();
        Bitmap srcBmp = imageEditContext.getImgEditGenerator().getDisplayBitmap().copy(Bitmap.Config.ARGB_8888, false);
        ESBitmapUtils.saveBitmap(srcBmp, imgfilename);
        ESBitmapUtils.safeReleaseBitmap(srcBmp);
        if (showConfig.activity != null) {
            CommonShareHelper.shareImg(showConfig.activity, imgfilename);
        } else if (showConfig.floatView != null) {
            FloatViewActionReport.getInstance().reportEvent(FloatViewActionReport.ImgEditFloatView_Share);
            final AppChooserFloatView chooserFloatView = new AppChooserFloatView(showConfig.floatView);
            final Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");
            chooserFloatView.show(intent, new IAppSelectListener() {
                @Override
                public void onAppSelected(final ResolveInfo resolveInfo) {
                    new ShareInBackGround().startShare(new Runnable() {
                        @Override
                        public void run() {
                            // The file Uri is built inside the background runnable, only after the
                            // user has picked an app.
                            Uri uri = OpenFileUtils.getUri(intent, new File(imgfilename), showConfig.floatView.getContext());
                            intent.putExtra(Intent.EXTRA_STREAM, uri);
                            intent.setComponent(new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
                            // NEW_TASK is required because startActivity is called from the float
                            // view's context rather than from an Activity.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            showConfig.floatView.getContext().startActivity(intent);
                        }
                    });
                }
            });
            // Fires right after the chooser is shown, without waiting for a choice; its return
            // value is ignored and close() is not called here.
            showConfig.listener.onClose();

        }
    }

    /**
     * Saves a copy so the safeReleaseBitmap call below frees only the copy. A null display bitmap
     * skips saving entirely, and the file name is GlobalSetting.timeStr() followed by .jpg.
     */
    void onSaveAblumClick(final ShowConfig showConfig) {
        //保存到相册
        Bitmap bitmap = imageEditContext.getImgEditGenerator().getDisplayBitmap();
        if (bitmap != null) {
            bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false);
            String fileName = GlobalSetting.timeStr() + ".jpg";
            if (showConfig.activity != null) {
                ESBitmapUtils.saveBitmapToAlbum(new ESBitmapUtils.SaveBitmapConfig(BaseApplication.getInstance(), bitmap, fileName).setShowSaveTip(true));
            } else if (showConfig.floatView != null) {
                // The float path turns off the helper's own tip and shows a float toast instead,
                // with the path built as /sdcard/ + DCIM + / + file name.
                ESBitmapUtils.saveBitmapToAlbum(new ESBitmapUtils.SaveBitmapConfig(BaseApplication.getInstance(), bitmap, fileName).setShowSaveTip(false));
                FloatToastUtil.showToast(showConfig.floatView, LanMgr.getString(R.string.pichassaveto) + ":/sdcard/" + Environment.DIRECTORY_DCIM + "/" + fileName);
            }
            ESBitmapUtils.safeReleaseBitmap(bitmap);
        }
    }

    /**
     * Each call inflates and adds a fresh layout and overwrites rootView and imgEditMainView.
     * Calling it twice without close() leaves the earlier layout in the container, and close()
     * removes only the latest.
     */
    public void show(final ShowConfig showConfig) {
        rootView = ((LayoutInflater) containerView.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_imgedit, null);
        containerView.addView(rootView);
        // A dialog needs an Activity; without one, the text entry is a float view hosted in the
        // inflated layout.
        TextInputView textInputView = null;
        if (showConfig.activity != null) {
            textInputView = new TextInputDialog(showConfig.activity);
        } else {
            textInputView = new TextInputFloatView(rootView);
        }
        // The five tool flags are copied onto the main view config before ImgEditMainView is
        // built, so changing ShowConfig after show has no effect.
        ImgEditMainViewConfig config = new ImgEditMainViewConfig(rootView.getContext(), imageEditContext, textInputView);
        config.showCrop = showConfig.showCrop;
        config.showMosica = showConfig.showMosica;
        config.showPaint = showConfig.showPaint;
        config.showRotate = showConfig.showRotate;
        config.showText = showConfig.showText;
        imgEditMainView = new ImgEditMainView(config);
        imgEditMainView.initView(new IViewFinder() {
            @Override
            public View findViewById(int resId) {
                return rootView.findViewById(resId);
            }
        });
        // The empty listener makes the root clickable, so taps on the overlay are consumed instead
        // of reaching views beneath it in the container.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        View tv_share = rootView.findViewById(R.id.tv_share);
        View tv_savetoablum = rootView.findViewById(R.id.tv_savetoablum);
        // Edit process mode shows only tv_ok; otherwise share and save are shown and tv_ok is
        // hidden, though its listener is still attached.
        tv_savetoablum.setVisibility(showConfig.isEditProcessMode ? View.GONE : View.VISIBLE);
        tv_share.setVisibility(showConfig.isEditProcessMode ? View.GONE : View.VISIBLE);

        tv_savetoablum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSaveAblumClick(showConfig);
            }
        });
        tv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onShareClick(showConfig);
            }
        });
        rootView.findViewById(R.id.tv_ok).setVisibility(showConfig.isEditProcessMode ? View.VISIBLE : View.GONE);
        rootView.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onEditConfirm fires only when hasChange() is true, so confirming an untouched
                // image just closes. The callback runs before close() calls releaseImgBitmap on
                // the context.
                if (imgEditMainView.hasChange()) {
                    if (showConfig.listener != null) {
                        showConfig.listener.onEditConfirm(imageEditContext.getImgEditGenerator().getDisplayBitmap());
                    }
                }
                close();
            }
        });
        rootView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The editor closes only when a listener exists and its onClose returns false;
                // with a null listener or a true return, it stays shown.
                if (showConfig.listener != null) {
                    if (!showConfig.listener.onClose()) {
                        close();
                    }
                }
            }
        });

        RelativeLayout rl_root = (RelativeLayout) rootView.findViewById(R.id.rl_root);
        RelativeLayout.LayoutParams rootParams = (RelativeLayout.LayoutParams) rl_root.getLayoutParams();
        // The top, left and right margins of rl_root are reset to 0 dp.
        rootParams.topMargin = UIUtils.dip2px(rootView.getContext(), 0);
        rootParams.leftMargin = UIUtils.dip2px(rootView.getContext(), 0);
        rootParams.rightMargin = UIUtils.dip2px(rootView.getContext(), 0);
        rl_root.setLayoutParams(rootParams);

        if (showConfig.bImgEditViewSidesLeftSpace) {
            // The side space is set by changing the edit view's existing layout params to 20 dp
            // left and right, converted through dip2px.
            RelativeLayout.LayoutParams emParams = (RelativeLayout.LayoutParams) imgEditMainView.ievEdit.getLayoutParams();
            emParams.leftMargin = UIUtils.dip2px(rootView.getContext(), 20);
            emParams.rightMargin = UIUtils.dip2px(rootView.getContext(), 20);
        }
    }

    /**
     * Activity variant without ShowConfig. ImgEditMainViewConfig is used as constructed with no
     * tool flags copied, and share/save visibility is left as the layout defines it. listener must
     * be non-null whenever the image has changed, because onEditConfirm is called on it without a
     * check.
     */
    public void show(final Activity activity, final IImgEditListener listener) {
        rootView = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_imgedit, null);
        containerView.addView(rootView);
        imgEditMainView = new ImgEditMainView(new ImgEditMainViewConfig(rootView.getContext(), imageEditContext, new TextInputDialog(activity)));
        imgEditMainView.initView(new IViewFinder() {
            @Override
            public View findViewById(int resId) {
                return rootView.findViewById(resId);
            }
        });
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        rootView.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imgEditMainView.hasChange()) {
                    listener.onEditConfirm(imageEditContext.getImgEditGenerator().getDisplayBitmap());
                }
                close();
            }
        });
        rootView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here iv_close closes directly without consulting the listener.
                close();
            }
        });
    }

    /**
     * Does nothing before any show. rootView is not cleared, so a second call repeats removeView
     * and releaseImgBitmap.
     */
    public void close() {
        if (rootView != null) {
            containerView.removeView(rootView);
            imageEditContext.releaseImgBitmap();
        }
    }

    /**
     * Same flow as the Activity variant, except that text input is a float view hosted in the
     * inflated layout, and no margin or visibility adjustments are made.
     */
    public void show(final FloatView floatView, final IImgEditListener listener) {
        rootView = ((LayoutInflater) containerView.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_imgedit, null);
        containerView.addView(rootView);
        imgEditMainView = new ImgEditMainView(new ImgEditMainViewConfig(rootView.getContext(), imageEditContext, new TextInputFloatView(rootView)));
        imgEditMainView.initView(new IViewFinder() {
            @Override
            public View findViewById(int resId) {
                return rootView.findViewById(resId);
            }
        });
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        rootView.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imgEditMainView.hasChange()) {
                    listener.onEditConfirm(imageEditContext.getImgEditGenerator().getDisplayBitmap());
                }
                close();
            }
        });
        rootView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });

        RelativeLayout rl_root = (RelativeLayout) rootView.findViewById(R.id.rl_root);
    }

    /**
     * True only while the inflated layout is attached to a parent, so it is false before show and
     * after close().
     */
    public boolean isShow() {
        if (rootView == null) {
            return false;
        } else if (rootView.getParent() != null) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * In show(ShowConfig), the value onClose returns decides whether the widget closes itself:
     * false closes it, true keeps it shown.
     */
    public interface IImgEditListener {
        boolean onClose();

        void onEditConfirm(Bitmap bitmap);
    }
}
