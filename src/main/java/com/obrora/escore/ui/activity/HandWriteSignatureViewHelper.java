package com.obrora.escore.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrora.escore.GlobalSetting;
import com.obrora.escore.R;
import com.obrora.escore.model.Bean.HandWriteSignEntity;
import com.obrora.escore.model.HandWriteSignMgr;
import com.obrora.escore.ui.share.CommonShareHelper;
import com.obrora.escore.utils.AlbumImportUtils;
import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.escore.widget.IViewFinder;
import com.obrora.escore.widget.imgedit.ColorHorListView;
import com.obrora.modbase.CommonError;
import com.obrora.modbase.utils.ToastUtil;

import java.io.File;
import java.util.List;

/**
 * The handwritten-signature panel shared by the PDF view and the picture signing screens: a row of
 * the saved signatures (HandWriteSignMgr) with an "add" button (draw by hand, or extract from an
 * album picture or a camera photo), a long press menu per signature (delete, share, save to the
 * album), the colour row of the selected signature (signSettingView) and a close button. Picking a
 * signature or a colour is reported to the host through IOnSignListener.
 */
public class HandWriteSignatureViewHelper {
    static final String TAG = "HandWriteSignatureViewHelper";
    /**
     * Request codes of the pickers started here; the host forwards its results in
     * onActivityResult.
     */
    static final int REQUESTCODE_ALBUM = 10061;
    static final int REQUESTCODE_CAMERA = 10062;

    public interface IOnSignListener {
        void onColorSelected(int color);

        void onItemClick(HandWriteSignEntity entity);

        void onClose();
    }

    final Activity activity;
    IOnSignListener listener;
    /**
     * The panel (ll_signature) that show() opens and the close button hides.
     */
    public View signatureView;
    /**
     * Colour settings of the selected signature; the host shows it while a signature is selected.
     */
    public View signSettingView;
    RecyclerView rvSignature;
    ColorHorListView clvColor;
    final SignAdapter adapter = new SignAdapter();

    public HandWriteSignatureViewHelper(Activity activity) {
        this.activity = activity;
    }

    public void setListener(IOnSignListener listener) {
        this.listener = listener;
    }

    public void initView(IViewFinder finder) {
        signatureView = finder.findViewById(R.id.ll_signature);
        signSettingView = finder.findViewById(R.id.ll_signsetting);
        rvSignature = (RecyclerView) finder.findViewById(R.id.rv_signature);
        clvColor = (ColorHorListView) finder.findViewById(R.id.clv_color);
        if (signSettingView == null) {
            // Hosts without colour settings still get a view to show and hide.
            signSettingView = new View(activity);
        }
        signSettingView.setVisibility(View.GONE);
        if (rvSignature != null) {
            rvSignature.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            rvSignature.setAdapter(adapter);
        }
        View addView = finder.findViewById(R.id.tv_addsignature);
        if (addView != null) {
            addView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showAddSignTypeDialog();
                }
            });
        }
        View closeView = finder.findViewById(R.id.tv_signatureclose);
        if (closeView != null) {
            closeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hide();
                    if (listener != null) {
                        listener.onClose();
                    }
                }
            });
        }
        if (clvColor != null) {
            clvColor.setColorSelectedListener(new ColorHorListView.OnColorSelectedListener() {
                @Override
                public void onColorSelected(int color) {
                    if (listener != null) {
                        listener.onColorSelected(color);
                    }
                }
            });
        }
        refreshList();
    }

    public void show() {
        if (signatureView != null) {
            signatureView.setVisibility(View.VISIBLE);
        }
        refreshList();
    }

    public void hide() {
        if (signatureView != null) {
            signatureView.setVisibility(View.GONE);
        }
        signSettingView.setVisibility(View.GONE);
    }

    /**
     * A signature drawn in the hand-draw screen is in the list when the host comes back.
     */
    public void onResume() {
        refreshList();
    }

    void refreshList() {
        adapter.notifyDataSetChanged();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUESTCODE_ALBUM) {
            List<String> files = AlbumImportUtils.photoImportAppPrivateDirFilter(activity, data, GlobalSetting.getAppCachePath());
            if (files != null && !files.isEmpty()) {
                extractSign(files.get(0));
            }
        } else if (requestCode == REQUESTCODE_CAMERA) {
            File photo = new File(GlobalSetting.getAppCachePath() + "tmpimg.jpg");
            if (photo.exists() && photo.length() > 0) {
                extractSign(photo.getAbsolutePath());
            }
        }
    }

    /**
     * Takes the handwriting out of a photo of a signature and adds it to the list.
     */
    void extractSign(String imgFilename) {
        HandWriteSignMgr.getInstance().getAndSaveSignByImg(imgFilename, new HandWriteSignMgr.ITaskListener() {
            @Override
            public void onSuccess(HandWriteSignEntity entity) {
                refreshList();
                if (rvSignature != null) {
                    rvSignature.scrollToPosition(0);
                }
            }

            @Override
            public void onFailed(CommonError error) {
                ToastUtil.showToast(activity, error.errorTips);
            }
        });
    }

    Dialog createBottomDialog(View contentView) {
        Dialog dialog = new Dialog(activity, R.style.BottomDialog);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
        return dialog;
    }

    void showAddSignTypeDialog() {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_addsigntype_bottom, null);
        final Dialog dialog = createBottomDialog(contentView);
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                int id = v.getId();
                if (R.id.tv_handdrawsign == id) {
                    ARouter.getInstance().build("/app/HandWriteDrawActivity").navigation(activity);
                } else if (R.id.tv_albumimport == id) {
                    AlbumImportUtils.startAlbumImportActivity(activity, new AlbumImportUtils.ImportConfig(REQUESTCODE_ALBUM)
                            .setMaxNums(1).setIsCheckExistInApp(false));
                } else if (R.id.tv_cameraimport == id) {
                    if (ESBitmapUtils.takePhoto(activity, REQUESTCODE_CAMERA) == null) {
                        ToastUtil.showToast(activity, "无法打开相机");
                    }
                }
            }
        };
        int[] ids = new int[]{R.id.tv_handdrawsign, R.id.tv_albumimport, R.id.tv_cameraimport};
        for (int id : ids) {
            View v = contentView.findViewById(id);
            if (v != null) {
                v.setOnClickListener(clickListener);
            }
        }
        dialog.show();
    }

    void showItemMoreDialog(final HandWriteSignEntity entity) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_handwritesignitem, null);
        final Dialog dialog = createBottomDialog(contentView);
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                int id = v.getId();
                String pngPath = HandWriteSignMgr.getInstance().getPngFilepath(entity);
                if (R.id.tv_deletesign == id) {
                    HandWriteSignMgr.getInstance().removeEntity(entity);
                    ESBitmapUtils.safeReleaseBitmap(entity.bitmap);
                    entity.bitmap = null;
                    refreshList();
                } else if (R.id.tv_sharesign == id) {
                    CommonShareHelper.shareImg(activity, pngPath);
                } else if (R.id.tv_signsavealbum == id) {
                    AlbumImportUtils.saveToAlbum(pngPath, "signature_" + System.currentTimeMillis() + ".png");
                    ToastUtil.showToast(activity, "已保存到相册");
                }
            }
        };
        int[] ids = new int[]{R.id.tv_deletesign, R.id.tv_sharesign, R.id.tv_signsavealbum};
        for (int id : ids) {
            View v = contentView.findViewById(id);
            if (v != null) {
                v.setOnClickListener(clickListener);
            }
        }
        dialog.show();
    }

    /**
     * One picture per saved signature, newest first, drawn black on white.
     */
    class SignAdapter extends RecyclerView.Adapter<SignAdapter.SignViewHolder> {
        List<HandWriteSignEntity> getList() {
            return HandWriteSignMgr.getInstance().getSignList();
        }

        @NonNull
        @Override
        public SignViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            float density = parent.getResources().getDisplayMetrics().density;
            FrameLayout itemView = new FrameLayout(parent.getContext());
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams((int) (96 * density), ViewGroup.LayoutParams.MATCH_PARENT);
            lp.setMargins((int) (4 * density), (int) (4 * density), (int) (4 * density), (int) (4 * density));
            itemView.setLayoutParams(lp);
            itemView.setBackgroundColor(Color.WHITE);
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            int padding = (int) (4 * density);
            imageView.setPadding(padding, padding, padding, padding);
            itemView.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return new SignViewHolder(itemView, imageView);
        }

        @Override
        public void onBindViewHolder(@NonNull SignViewHolder holder, int position) {
            HandWriteSignEntity entity = getList().get(position);
            HandWriteSignMgr.getInstance().genSignBitmap(entity);
            Bitmap bitmap = entity.bitmap;
            if (bitmap != null && !bitmap.isRecycled()) {
                holder.imageView.setImageBitmap(bitmap);
            } else {
                holder.imageView.setImageDrawable(null);
            }
        }

        @Override
        public int getItemCount() {
            return getList().size();
        }

        class SignViewHolder extends RecyclerView.ViewHolder {
            final ImageView imageView;

            SignViewHolder(View itemView, ImageView imageView) {
                super(itemView);
                this.imageView = imageView;
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION && listener != null) {
                            listener.onItemClick(getList().get(position));
                        }
                    }
                });
                itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            showItemMoreDialog(getList().get(position));
                        }
                        return true;
                    }
                });
            }
        }
    }
}
