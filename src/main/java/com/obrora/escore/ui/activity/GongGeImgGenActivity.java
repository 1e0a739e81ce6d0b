package com.obrora.escore.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obrora.commonbase.ExtraDataInProcessHelper;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.GlobalSetting;
import com.obrora.escore.R;
import com.obrora.escore.databinding.ActivityGongGeImgGenBinding;
import com.obrora.escore.model.CacheDirMgr;
import com.obrora.escore.ui.share.CommonShareHelper;
import com.obrora.escore.ui.viewhelper.AsynWrapViewHelper;
import com.obrora.escore.utils.DoubleClickUtils;
import com.obrora.escore.utils.ESBitmapUtils;
import com.obrora.modbase.BaseApplication;
import com.obrora.modbase.utils.DisplayUtils;
import com.obrora.modbase.utils.FileUtil;
import com.obrora.modbase.utils.UIUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Joins 2 to 16 pictures of a document into one grid picture ("宫格图"). The pictures come from the
 * photo list through ExtraDataInProcessHelper (key ExtraDataInProcessKey). The grid (columns x
 * rows) and the output width can be chosen, the order is changed by dragging the thumbnails, and
 * export renders the picture at full size (each picture fitted, centred, into its square cell on
 * white) to the album or to a share.
 */
@Route(path = "/app/GongGeImgGenActivity")
public class GongGeImgGenActivity extends ESBaseActivity {
    static final int[] OUTPUT_WIDTHS = new int[]{1080, 1440, 2160};

    ActivityGongGeImgGenBinding gongGeImgGenBinding;
    ArrayList<String> imgList = new ArrayList<>();
    List<Size> gridOptions = new ArrayList<>();
    Size gongGeSize;
    int outputWidth = OUTPUT_WIDTHS[0];
    ImgAdapter imgAdapter;

    @Override
    public void onSetContentView() {
        gongGeImgGenBinding = DataBindingUtil.setContentView(this, R.layout.activity_gong_ge_img_gen);
        gongGeImgGenBinding.setOnViewClicker(this::onViewClick);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> data = ExtraDataInProcessHelper.getDataFromIntent(getIntent());
        if (data != null) {
            for (String file : data) {
                if (FileUtil.isFileExist(file)) {
                    imgList.add(file);
                }
            }
        }
        if (imgList.size() < 2) {
            showShortToast("至少需要两张图片");
            finish();
            return;
        }
        gongGeImgGenBinding.ivBack.setOnClickListener(v -> finish());
        gridOptions = getGridOptions(imgList.size());
        gongGeSize = gridOptions.get(0);

        imgAdapter = new ImgAdapter();
        gongGeImgGenBinding.rvImglist.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        gongGeImgGenBinding.rvImglist.setAdapter(imgAdapter);
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(
                ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT | ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                int from = viewHolder.getAdapterPosition();
                int to = target.getAdapterPosition();
                if (from < 0 || to < 0) {
                    return false;
                }
                Collections.swap(imgList, from, to);
                imgAdapter.notifyItemMoved(from, to);
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            }

            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                // Numbers and the grid follow the new order once the drag ends.
                imgAdapter.notifyDataSetChanged();
                gongGeImgGenBinding.ggivView.setPicFileList(imgList);
            }
        }).attachToRecyclerView(gongGeImgGenBinding.rvImglist);

        gongGeImgGenBinding.ggivView.setPicFileList(imgList);
        refreshGongGe();
    }

    /**
     * Grids that hold every picture without an empty row or column, up to 4 x 4; the most square
     * one first. E.g. 5 pictures: 3x2, 2x3; 4 pictures: 2x2, 4x1, 1x4.
     */
    static List<Size> getGridOptions(int count) {
        List<Size> options = new ArrayList<>();
        for (int cols = 1; cols <= 4; cols++) {
            int rows = (count + cols - 1) / cols;
            boolean fits = cols <= 4 && rows <= 4;
            if (!fits || cols * rows - count >= Math.min(cols, rows)) {
                continue;
            }
            if (cols > 1 && rows > 1 && (cols - 1) * rows >= count) {
                continue;
            }
            options.add(new Size(cols, rows));
        }
        Collections.sort(options, (a, b) -> {
            int da = Math.abs(a.getWidth() - a.getHeight());
            int db = Math.abs(b.getWidth() - b.getHeight());
            if (da != db) return da - db;
            return b.getWidth() - a.getWidth();
        });
        return options;
    }

    /**
     * Full output size: square cells, outputWidth wide.
     */
    Size getOutputSize() {
        int cell = outputWidth / gongGeSize.getWidth();
        return new Size(cell * gongGeSize.getWidth(), cell * gongGeSize.getHeight());
    }

    void refreshGongGe() {
        Size outSize = getOutputSize();
        gongGeImgGenBinding.tvGonggesize.setText(gongGeSize.getWidth() + "x" + gongGeSize.getHeight() + "宫格");
        gongGeImgGenBinding.tvSize.setText(outSize.getWidth() + "x" + outSize.getHeight());
        // The preview is the same picture scaled to fit the screen.
        int maxW = UIUtils.getDisplayMetrics(this).widthPixels - UIUtils.dip2px(this, 32);
        int maxH = (int) (UIUtils.getDisplayMetrics(this).heightPixels * 0.55f);
        float scale = Math.min(maxW / (float) outSize.getWidth(), maxH / (float) outSize.getHeight());
        Size previewSize = new Size(Math.max(1, (int) (outSize.getWidth() * scale)), Math.max(1, (int) (outSize.getHeight() * scale)));
        gongGeImgGenBinding.ggivView.setGongGeSize(gongGeSize);
        gongGeImgGenBinding.ggivView.setPicSize(previewSize);
        gongGeImgGenBinding.ggivView.requestLayout();
    }

    void onViewClick(View v) {
        if (DoubleClickUtils.isDoubleClick(v)) {
            return;
        }
        int id = v.getId();
        if (R.id.tv_gonggesize == id) {
            final String[] names = new String[gridOptions.size()];
            int checked = 0;
            for (int i = 0; i < gridOptions.size(); i++) {
                names[i] = gridOptions.get(i).getWidth() + "x" + gridOptions.get(i).getHeight();
                if (gridOptions.get(i).equals(gongGeSize)) checked = i;
            }
            new AlertDialog.Builder(this).setTitle("宫格")
                    .setSingleChoiceItems(names, checked, (dialog, which) -> {
                        gongGeSize = gridOptions.get(which);
                        refreshGongGe();
                        dialog.dismiss();
                    }).show();
        } else if (R.id.tv_size == id) {
            final String[] names = new String[OUTPUT_WIDTHS.length];
            int checked = 0;
            for (int i = 0; i < OUTPUT_WIDTHS.length; i++) {
                names[i] = "宽 " + OUTPUT_WIDTHS[i] + "px";
                if (OUTPUT_WIDTHS[i] == outputWidth) checked = i;
            }
            new AlertDialog.Builder(this).setTitle("图片尺寸")
                    .setSingleChoiceItems(names, checked, (dialog, which) -> {
                        outputWidth = OUTPUT_WIDTHS[which];
                        refreshGongGe();
                        dialog.dismiss();
                    }).show();
        } else if (R.id.iv_export == id) {
            new AlertDialog.Builder(this)
                    .setItems(new String[]{"保存到相册", "分享"}, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            export(which == 1);
                        }
                    }).show();
        }
    }

    void export(final boolean share) {
        final Size outSize = getOutputSize();
        final Size grid = gongGeSize;
        final List<String> files = new ArrayList<>(imgList);
        final String tmpFile = CacheDirMgr.getInstance().getCacheTmpJpgFilename();
        new AsynWrapViewHelper(this, "生成中...") {
            Bitmap result;

            @Override
            public void run() {
                result = renderGongGe(files, grid, outSize);
                if (result != null && share) {
                    ESBitmapUtils.saveBitmap(result, tmpFile, 95);
                }
            }

            @Override
            public void onUiThreadCallback() {
                if (result == null) {
                    showShortToast("生成失败");
                    return;
                }
                if (share) {
                    ESBitmapUtils.safeReleaseBitmap(result);
                    CommonShareHelper.shareImg(GongGeImgGenActivity.this, tmpFile);
                } else {
                    final Bitmap bitmap = result;
                    wrapWriteExtSto(() -> {
                        ESBitmapUtils.saveBitmapToAlbum(new ESBitmapUtils.SaveBitmapConfig(BaseApplication.getInstance(), bitmap,
                                GlobalSetting.timeStr() + ".jpg").setShowSaveTip(true));
                        ESBitmapUtils.safeReleaseBitmap(bitmap);
                    });
                }
            }
        };
    }

    /**
     * Draws the grid row by row, left to right, in the order of files; a picture that cannot be
     * read leaves its cell white.
     */
    static Bitmap renderGongGe(List<String> files, Size grid, Size outSize) {
        Bitmap out;
        try {
            out = Bitmap.createBitmap(outSize.getWidth(), outSize.getHeight(), Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError e) {
            return null;
        }
        out.eraseColor(Color.WHITE);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint();
        paint.setFilterBitmap(true);
        paint.setAntiAlias(true);
        int cellWidth = outSize.getWidth() / grid.getWidth();
        int cellHeight = outSize.getHeight() / grid.getHeight();
        for (int i = 0; i < files.size() && i < grid.getWidth() * grid.getHeight(); i++) {
            int row = i / grid.getWidth();
            int col = i % grid.getWidth();
            Bitmap bitmap = new ESBitmapUtils.GetThumbnailConfig(files.get(i), cellWidth).setHeight(cellHeight).getThumbnail();
            if (!ESBitmapUtils.isBitmapValid(bitmap)) {
                continue;
            }
            Rect dst = DisplayUtils.centerRect(bitmap.getWidth(), bitmap.getHeight(), cellWidth, cellHeight);
            dst.offset(col * cellWidth, row * cellHeight);
            canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), new RectF(dst), paint);
            ESBitmapUtils.safeReleaseBitmap(bitmap);
        }
        return out;
    }

    class ImgAdapter extends RecyclerView.Adapter<ImgAdapter.ImgHolder> {
        class ImgHolder extends RecyclerView.ViewHolder {
            ImageView imageView;
            TextView tvIndex;

            ImgHolder(ViewGroup itemView, ImageView imageView, TextView tvIndex) {
                super(itemView);
                this.imageView = imageView;
                this.tvIndex = tvIndex;
            }
        }

        @NonNull
        @Override
        public ImgHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            int size = UIUtils.dip2px(parent.getContext(), 64);
            int margin = UIUtils.dip2px(parent.getContext(), 4);
            android.widget.FrameLayout itemView = new android.widget.FrameLayout(parent.getContext());
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(size, size);
            lp.setMargins(margin, margin, margin, margin);
            itemView.setLayoutParams(lp);
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            itemView.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            TextView tvIndex = new TextView(parent.getContext());
            tvIndex.setTextColor(Color.WHITE);
            tvIndex.setBackgroundColor(0x88000000);
            tvIndex.setPadding(margin, 0, margin, 0);
            itemView.addView(tvIndex, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new ImgHolder(itemView, imageView, tvIndex);
        }

        @Override
        public void onBindViewHolder(@NonNull ImgHolder holder, int position) {
            holder.tvIndex.setText(String.valueOf(position + 1));
            Glide.with(GongGeImgGenActivity.this).load(imgList.get(position)).centerCrop().into(holder.imageView);
        }

        @Override
        public int getItemCount() {
            return imgList.size();
        }
    }
}
