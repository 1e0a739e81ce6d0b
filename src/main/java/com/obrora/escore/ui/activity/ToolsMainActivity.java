package com.obrora.escore.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.R;
import com.obrora.escore.utils.DoubleClickUtils;
import com.obrora.modbase.utils.UIUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The tool box: one grid with every tool of the app, each opening its screen by route with the
 * same extras the home pages use (the picture tools go through the picture picker, which then
 * opens the tool under NextActivity_Key). The screen has no layout file of its own (none came
 * with the code), so its views are built here.
 */
@Route(path = "/app/ToolsMainActivity")
public class ToolsMainActivity extends ESBaseActivity {

    static class ToolItem {
        final String name;
        final String path;
        final Map<String, String> strExtras = new LinkedHashMap<>();

        ToolItem(String name, String path) {
            this.name = name;
            this.path = path;
        }

        ToolItem putString(String key, String value) {
            strExtras.put(key, value);
            return this;
        }
    }

    static List<ToolItem> getToolItems() {
        List<ToolItem> items = new ArrayList<>();
        items.add(new ToolItem("扫一扫", "/app/QrCodeScanActivity"));
        items.add(new ToolItem("生成二维码", "/app/MakeCodeActivity"));
        items.add(new ToolItem("扫码记录", "/app/CodeHistoryActivity"));
        items.add(new ToolItem("PDF文件加密", "/app/PdfUtilsActivity"));
        items.add(new ToolItem("PDF文件合并", "/app/PdfFileMergeActivity"));
        items.add(new ToolItem("图片取色器", "/mapp/SelectColorFromImgActivity"));
        items.add(new ToolItem("纯色图制作", "/mapp/PureColorImgGenerateActivity"));
        items.add(new ToolItem("图片编辑", "/mapp/ImgSelectActivity")
                .putString("NextActivity_Key", "/mapp/ImgEditToolActivity"));
        items.add(new ToolItem("生成长图", "/mapp/ImgSelectActivity")
                .putString("NextActivity_Key", "/mapp/LongImgGenToolActivity")
                .putString("MaxImgSelectNumber_Key", "15"));
        items.add(new ToolItem("图片加手写签名", "/mapp/ImgSelectActivity")
                .putString("NextActivity_Key", "/mapp/ImgAddSignToolActivity"));
        items.add(new ToolItem("图片去水印", "/mapp/ImgSelectActivity")
                .putString("NextActivity_Key", "/mapp/DeWaterMarkActivity"));
        items.add(new ToolItem("隐藏图生成", "/mapp/GenHideImgToolActivity"));
        items.add(new ToolItem("手持弹幕", "/mapp/TypingBoardActivity"));
        return items;
    }

    List<ToolItem> toolItems = getToolItems();

    @Override
    public void onSetContentView() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        RelativeLayout head = new RelativeLayout(this);
        int padding = UIUtils.dip2px(this, 12);
        TextView tvBack = new TextView(this);
        tvBack.setText("返回");
        tvBack.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tvBack.setGravity(Gravity.CENTER);
        tvBack.setPadding(padding, 0, padding, 0);
        tvBack.setOnClickListener(v -> finish());
        RelativeLayout.LayoutParams backLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        backLp.addRule(RelativeLayout.ALIGN_PARENT_START);
        head.addView(tvBack, backLp);
        TextView tvTitle = new TextView(this);
        tvTitle.setText("工具箱");
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tvTitle.setTextColor(Color.BLACK);
        tvTitle.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams titleLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        titleLp.addRule(RelativeLayout.CENTER_IN_PARENT);
        head.addView(tvTitle, titleLp);
        root.addView(head, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.dip2px(this, 48)));

        RecyclerView rvTools = new RecyclerView(this);
        rvTools.setId(View.generateViewId());
        rvTools.setLayoutManager(new GridLayoutManager(this, 3));
        rvTools.addItemDecoration(new GridSpacingItemDecoration(3, UIUtils.dip2px(this, 12), true));
        rvTools.setAdapter(new ToolAdapter());
        root.addView(rvTools, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
    }

    void openTool(ToolItem item) {
        Postcard postcard = ARouter.getInstance().build(item.path);
        for (Map.Entry<String, String> entry : item.strExtras.entrySet()) {
            postcard.withString(entry.getKey(), entry.getValue());
        }
        postcard.navigation(this);
    }

    class ToolAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView textView = new TextView(parent.getContext());
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setTextColor(Color.BLACK);
            textView.setBackgroundResource(R.drawable.bg_round_toolsitem);
            textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.dip2px(parent.getContext(), 72)));
            return new RecyclerView.ViewHolder(textView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final ToolItem item = toolItems.get(position);
            ((TextView) holder.itemView).setText(item.name);
            holder.itemView.setOnClickListener(v -> {
                if (!DoubleClickUtils.isDoubleClick(v)) {
                    openTool(item);
                }
            });
        }

        @Override
        public int getItemCount() {
            return toolItems.size();
        }
    }
}
