package com.obrora.escore.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obrora.commonbase.ExtraDataInProcessHelper;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.R;
import com.obrora.escore.databinding.ActivityIDPhotoBatchProcessBinding;
import com.obrora.escore.databinding.RvitemIdphotobatchprocessBinding;
import com.obrora.escore.model.idphoto.IDPhotoHelper;
import com.obrora.escore.model.idphoto.IDPhotoMgr;
import com.obrora.escore.ui.CommonDialogHelper;
import com.obrora.escore.ui.MainTabMgr;
import com.obrora.escore.ui.bean.ActivityFinishEvent;
import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.modbase.BaseApplication;
import com.obrora.modbase.adapter.CommonRecyclerViewAdapter;
import com.obrora.modbase.adapter.CommonViewHolder;
import com.obrora.modbase.adapter.OnRecyclerViewItemClickListener;
import com.obrora.modbase.utils.FileUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns several photos (a List of IDPhotoHelper stashed by IDPhotoScanViewHelper, one face each,
 * all of the chosen ID type) into ID photos at once: each is cut to the type's size around the
 * face and gets the chosen background colour (white, blue or red, as far as every photo's type
 * allows it). Changing the colour processes them all again. A tap on a finished photo opens it
 * in the single-photo editor. "Save" keeps all of them in the ID photo list; leaving without
 * saving removes the files of photos that were never saved.
 */
@Route(path = "/app/IDPhotoBatchProcessActivity")
public class IDPhotoBatchProcessActivity extends ESBaseActivity {
    static final int ST_WAIT = 0;
    static final int ST_PROCESSING = 1;
    static final int ST_DONE = 2;
    static final int ST_FAILED = 3;

    public static class BatchItem {
        public IDPhotoHelper photoHelper;
        public int state = ST_WAIT;

        BatchItem(IDPhotoHelper photoHelper) {
            this.photoHelper = photoHelper;
        }
    }

    ActivityIDPhotoBatchProcessBinding batchProcessBinding;
    List<BatchItem> batchItems = new ArrayList<>();
    List<IDPhotoMgr.BgColor> supportColors = new ArrayList<>();
    IDPhotoMgr.BgColor curBgColor = IDPhotoMgr.BgColor.BC_NONE;
    volatile boolean processing = false;
    /**
     * Colour chosen while a pass was running; it is applied when that pass ends.
     */
    IDPhotoMgr.BgColor pendingBgColor = null;
    boolean saved = false;
    CommonRecyclerViewAdapter<BatchItemViewHolder, BatchItem> adapter = new CommonRecyclerViewAdapter<BatchItemViewHolder, BatchItem>() {
    };

    @Override
    public void onSetContentView() {
        batchProcessBinding = DataBindingUtil.setContentView(this, getLayoutID());
        batchProcessBinding.setOnClick(this::onViewClick);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_i_d_photo_batch_process;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<IDPhotoHelper> helpers = ExtraDataInProcessHelper.getDataFromIntent(getIntent());
        if (helpers != null) {
            for (IDPhotoHelper helper : helpers) {
                if (helper != null && helper.getEditItem() != null && helper.getEditItemType() != null) {
                    batchItems.add(new BatchItem(helper));
                }
            }
        }
        if (batchItems.isEmpty()) {
            finish();
            return;
        }
        batchProcessBinding.tvTitle.setText("批量制作证件照(" + batchItems.size() + ")");
        initSupportColors();
        batchProcessBinding.rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        batchProcessBinding.rvList.setAdapter(adapter);
        adapter.setOnViewItemListener(new OnRecyclerViewItemClickListener<BatchItem>() {
            @Override
            public void onClick(View view, BatchItem data, int position) {
            }

            @Override
            public void onItemClick(BatchItem data, int position) {
                if (processing || data.state != ST_DONE) {
                    return;
                }
                // The editor keeps the photo's files when it closes; this screen still owns them.
                IDPhotoMgr.getInstance().setCurEntity(data.photoHelper);
                ARouter.getInstance().build("/app/IDPhotoEditActivity").withBoolean("NeedDestory", false).navigation();
            }

            @Override
            public void onItemLongClick(View view, BatchItem data, int position) {
            }
        });
        adapter.setData(batchItems);
        startProcess(supportColors.isEmpty() ? IDPhotoMgr.BgColor.BC_NONE : supportColors.get(0));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The single-photo editor may have changed (or saved) one of the photos.
        adapter.notifyDataSetChanged();
    }

    /**
     * Colours every photo's type supports.
     */
    void initSupportColors() {
        IDPhotoMgr.BgColor[] all = {IDPhotoMgr.BgColor.BC_WHITE, IDPhotoMgr.BgColor.BC_BLUE, IDPhotoMgr.BgColor.BC_RED};
        for (IDPhotoMgr.BgColor color : all) {
            boolean allSupport = true;
            for (BatchItem item : batchItems) {
                IDPhotoMgr.BgColor[] typeColors = item.photoHelper.getEditItemType().supportBgColors;
                boolean found = false;
                if (typeColors != null) {
                    for (IDPhotoMgr.BgColor c : typeColors) {
                        if (c.id == color.id) {
                            found = true;
                            break;
                        }
                    }
                }
                if (!found) {
                    allSupport = false;
                    break;
                }
            }
            if (allSupport) {
                supportColors.add(color);
            }
        }
        batchProcessBinding.cbBgwhite.setVisibility(supportColors.contains(IDPhotoMgr.BgColor.BC_WHITE) ? View.VISIBLE : View.GONE);
        batchProcessBinding.tvPadwhite.setVisibility(supportColors.contains(IDPhotoMgr.BgColor.BC_WHITE) ? View.VISIBLE : View.GONE);
        batchProcessBinding.cbBgblue.setVisibility(supportColors.contains(IDPhotoMgr.BgColor.BC_BLUE) ? View.VISIBLE : View.GONE);
        batchProcessBinding.tvPadblue.setVisibility(supportColors.contains(IDPhotoMgr.BgColor.BC_BLUE) ? View.VISIBLE : View.GONE);
        batchProcessBinding.cbBgred.setVisibility(supportColors.contains(IDPhotoMgr.BgColor.BC_RED) ? View.VISIBLE : View.GONE);
        batchProcessBinding.tvPadred.setVisibility(supportColors.contains(IDPhotoMgr.BgColor.BC_RED) ? View.VISIBLE : View.GONE);
    }

    void syncColorUi() {
        batchProcessBinding.cbBgwhite.setChecked(curBgColor == IDPhotoMgr.BgColor.BC_WHITE);
        batchProcessBinding.cbBgblue.setChecked(curBgColor == IDPhotoMgr.BgColor.BC_BLUE);
        batchProcessBinding.cbBgred.setChecked(curBgColor == IDPhotoMgr.BgColor.BC_RED);
    }

    void onViewClick(View view) {
        int vid = view.getId();
        if (R.id.iv_back == vid) {
            onBackPressed();
        } else if (R.id.cb_bgwhite == vid) {
            onColorSelected(IDPhotoMgr.BgColor.BC_WHITE);
        } else if (R.id.cb_bgblue == vid) {
            onColorSelected(IDPhotoMgr.BgColor.BC_BLUE);
        } else if (R.id.cb_bgred == vid) {
            onColorSelected(IDPhotoMgr.BgColor.BC_RED);
        } else if (R.id.tv_save == vid) {
            saveAll();
        }
    }

    void onColorSelected(IDPhotoMgr.BgColor color) {
        if (processing) {
            pendingBgColor = color;
            curBgColor = color;
            syncColorUi();
            return;
        }
        if (color == curBgColor) {
            syncColorUi();
            return;
        }
        startProcess(color);
    }

    /**
     * Processes the photos one after the other on a worker thread, updating each row as it goes.
     */
    void startProcess(final IDPhotoMgr.BgColor color) {
        curBgColor = color;
        syncColorUi();
        processing = true;
        for (BatchItem item : batchItems) {
            item.state = ST_WAIT;
        }
        adapter.notifyDataSetChanged();
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < batchItems.size(); i++) {
                    if (isFinishing() || pendingBgColor != null) {
                        break;
                    }
                    final BatchItem item = batchItems.get(i);
                    final int index = i;
                    item.state = ST_PROCESSING;
                    notifyItem(index);
                    boolean ok = processOne(item.photoHelper, color);
                    item.state = ok ? ST_DONE : ST_FAILED;
                    notifyItem(index);
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        processing = false;
                        if (isFinishing()) {
                            return;
                        }
                        if (pendingBgColor != null) {
                            IDPhotoMgr.BgColor next = pendingBgColor;
                            pendingBgColor = null;
                            startProcess(next);
                        }
                    }
                });
            }
        }).start();
    }

    void notifyItem(final int index) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    adapter.notifyItemChanged(index);
                }
            }
        });
    }

    /**
     * Writes the type-sized photo with the background colour; without a colour only the cut is
     * made. Runs on a worker thread.
     */
    static boolean processOne(IDPhotoHelper helper, IDPhotoMgr.BgColor color) {
        try {
            if (color == IDPhotoMgr.BgColor.BC_NONE) {
                Bitmap crop = helper.cropPhotoByType(helper.getEditItem());
                if (crop == null) {
                    return false;
                }
                helper.getEditItem().bgColor = IDPhotoMgr.BgColor.BC_NONE;
                ESBitmapUtils.saveBitmapToPrivateDir(new ESBitmapUtils.SaveBitmapPriDirConfig(BaseApplication.getInstance(),
                        crop, helper.getTypeCropedFilepath()).setQuality(100));
            } else {
                helper.genTypeCropImgFileSync(color);
            }
            return FileUtil.isFileExist(helper.getEditItem().typePhotoFile);
        } catch (RuntimeException e) {
            return false;
        }
    }

    void saveAll() {
        if (processing) {
            showShortToast("正在处理，请稍候");
            return;
        }
        int failed = 0;
        for (BatchItem item : batchItems) {
            if (item.state == ST_DONE) {
                item.photoHelper.editSave();
            } else {
                failed++;
            }
        }
        if (failed == batchItems.size()) {
            showToast("没有处理成功的照片");
            return;
        }
        saved = true;
        IDPhotoMgr.getInstance().updateList();
        if (failed > 0) {
            showToast(failed + "张照片处理失败，未保存");
        }
        MainTabMgr.setCurTablType(MainTabMgr.idphotoTab);
        // Like the single editor: the camera's photo edit screen still on the stack closes too.
        EventBus.getDefault().post(new ActivityFinishEvent("/app/DocPhotoEditActivity"));
        finish();
    }

    @Override
    public void onBackPressed() {
        if (saved) {
            super.onBackPressed();
            return;
        }
        CommonDialogHelper.showTipDialog(this, "照片还没有保存，确定退出吗？", new CommonDialogHelper.IDialogListener() {
            @Override
            public void onComfirm() {
                finish();
            }
        });
    }

    @Override
    protected void onPreOnDestroyBeforOnStart() {
        super.onPreOnDestroyBeforOnStart();
        pendingBgColor = null;
        // Photos that were never saved (here or in the editor) leave no files behind. Work still
        // running is not waited for.
        if (!processing) {
            for (BatchItem item : batchItems) {
                if (item.photoHelper.getIsNew()) {
                    item.photoHelper.deleteIfNotSave();
                }
            }
        }
    }

    public static class BatchItemViewHolder extends CommonViewHolder<BatchItem> {
        RvitemIdphotobatchprocessBinding itemBinding;

        public BatchItemViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected int getLayouId() {
            return R.layout.rvitem_idphotobatchprocess;
        }

        @Override
        protected void inflateItemView(ViewGroup parent) {
            itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayouId(), parent, true);
        }

        @Override
        protected void updateView() {
            IDPhotoMgr.IDTypeItem type = data.photoHelper.getEditItemType();
            itemBinding.tvName.setText(type == null ? "" : type.des + (TextUtils.isEmpty(type.sizeDes) ? "" : " " + type.sizeDes));
            String[] stateNames = {"等待处理", "处理中...", "已完成", "处理失败"};
            itemBinding.tvState.setText(data.photoHelper.getIsNew() || data.state != ST_DONE ? stateNames[data.state] : "已保存");
            String showFile = data.state == ST_DONE && data.photoHelper.getEditItem() != null
                    ? data.photoHelper.getEditItem().typePhotoFile : data.photoHelper.getOriginPhotoFile();
            Glide.with(itemView.getContext())
                    .load(showFile)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(itemBinding.ivImg);
        }
    }
}
