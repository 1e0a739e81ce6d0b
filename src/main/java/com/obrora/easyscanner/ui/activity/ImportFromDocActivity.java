package com.obrora.easyscanner.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obrora.easyscanner.R;
import com.obrora.easyscanner.databinding.ActivityImportFromDocBinding;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.model.Bean.DocItemEntity;
import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.escore.model.Bean.GroupEntity;
import com.obrora.escore.model.esdoc.CommonDocItemMgr;
import com.obrora.modbase.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a scanned document whose pages become pictures of a picture set: the folders and
 * documents of the document library, opened folder by folder (the path is shown above the list
 * and "up" goes back), or found by name with the search bar. Picking a document returns RESULT_OK
 * with its id in ImgsetImportDocId_Key; the recycle bin and empty documents are not offered.
 */
public class ImportFromDocActivity extends ESBaseActivity {
    public static final String ImgsetImportDocId_Key = "ImgsetImportDocId_Key";

    ActivityImportFromDocBinding binding;
    /**
     * Open folders from the top; empty means the library's root.
     */
    final ArrayList<GroupEntity> groupPath = new ArrayList<>();
    final List<Object> items = new ArrayList<>();
    final ItemAdapter itemAdapter = new ItemAdapter();
    final PathAdapter pathAdapter = new PathAdapter();
    String searchKey = "";

    /**
     * The preview pictures of a document's pages, in page order (empty when there is no such
     * document).
     */
    public static ArrayList<String> getDocImgList(long docId) {
        ArrayList<String> list = new ArrayList<>();
        DocItemEntity entity = docId < 0 ? null : CommonDocItemMgr.getInstance().getDocItemByID(docId);
        if (entity != null) {
            for (DocPicItemEntity itemEntity : entity.picItemList) {
                list.add(itemEntity.getPreviewFilename());
            }
        }
        return list;
    }

    @Override
    public void onSetContentView() {
        binding = ActivityImportFromDocBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_import_from_doc;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.ivBack.setOnClickListener(v -> finish());
        binding.rvMainlist.setLayoutManager(new LinearLayoutManager(this));
        binding.rvMainlist.setAdapter(itemAdapter);
        binding.rvGrouphier.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvGrouphier.setAdapter(pathAdapter);
        binding.tvPrefolder.setOnClickListener(v -> goUp());
        binding.rlSearch.setVisibility(View.GONE);
        binding.ivSearch.setOnClickListener(v -> {
            binding.rlSearch.setVisibility(View.VISIBLE);
            binding.etSearch.requestFocus();
        });
        binding.tvSearchcancel.setOnClickListener(v -> {
            binding.etSearch.setText("");
            binding.rlSearch.setVisibility(View.GONE);
        });
        binding.tvClear.setOnClickListener(v -> binding.etSearch.setText(""));
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                searchKey = s.toString().trim();
                refreshList();
            }
        });
        refreshList();
    }

    long getCurGroupId() {
        return groupPath.isEmpty() ? 0 : groupPath.get(groupPath.size() - 1).id;
    }

    void refreshList() {
        items.clear();
        if (!TextUtils.isEmpty(searchKey)) {
            for (DocItemEntity doc : CommonDocItemMgr.getInstance().getAllDocItemList()) {
                if (doc.docName != null && doc.docName.contains(searchKey) && isDocUsable(doc)) {
                    items.add(doc);
                }
            }
            binding.llGroup.setVisibility(View.GONE);
        } else {
            Pair<List<GroupEntity>, List<DocItemEntity>> lists = CommonDocItemMgr.getInstance().getListInGroup(getCurGroupId());
            for (GroupEntity group : lists.first) {
                if (!CommonDocItemMgr.getInstance().isRecycleBinGroup(group)) {
                    items.add(group);
                }
            }
            for (DocItemEntity doc : lists.second) {
                if (isDocUsable(doc)) {
                    items.add(doc);
                }
            }
            binding.llGroup.setVisibility(groupPath.isEmpty() ? View.GONE : View.VISIBLE);
        }
        itemAdapter.notifyDataSetChanged();
        pathAdapter.notifyDataSetChanged();
    }

    static boolean isDocUsable(DocItemEntity doc) {
        return doc.picItemList != null && !doc.picItemList.isEmpty();
    }

    void goUp() {
        if (!groupPath.isEmpty()) {
            groupPath.remove(groupPath.size() - 1);
            refreshList();
        }
    }

    void onItemPicked(Object item) {
        if (item instanceof GroupEntity) {
            groupPath.add((GroupEntity) item);
            refreshList();
        } else if (item instanceof DocItemEntity) {
            Intent data = new Intent();
            data.putExtra(ImgsetImportDocId_Key, ((DocItemEntity) item).id);
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        if (binding.rlSearch.getVisibility() == View.VISIBLE) {
            binding.etSearch.setText("");
            binding.rlSearch.setVisibility(View.GONE);
            return;
        }
        if (!groupPath.isEmpty()) {
            goUp();
            return;
        }
        super.onBackPressed();
    }

    TextView newTextView(float sizeSp, int color) {
        TextView tv = new TextView(this);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        tv.setTextColor(color);
        tv.setSingleLine(true);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        return tv;
    }

    class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemHolder> {
        @NonNull
        @Override
        public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            int pad = UIUtils.dip2px(parent.getContext(), 12);
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(pad, pad / 2, pad, pad / 2);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ImageView icon = new ImageView(parent.getContext());
            int iconSize = UIUtils.dip2px(parent.getContext(), 48);
            icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
            row.addView(icon, new LinearLayout.LayoutParams(iconSize, iconSize));
            LinearLayout texts = new LinearLayout(parent.getContext());
            texts.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams textsLp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            textsLp.leftMargin = pad;
            TextView title = newTextView(16, Color.BLACK);
            TextView sub = newTextView(12, Color.GRAY);
            texts.addView(title);
            texts.addView(sub);
            row.addView(texts, textsLp);
            return new ItemHolder(row, icon, title, sub);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
            Object item = items.get(position);
            if (item instanceof GroupEntity) {
                GroupEntity group = (GroupEntity) item;
                holder.title.setText(group.getGroupName());
                holder.sub.setText(group.docNums + "项");
                holder.icon.setImageResource(android.R.drawable.ic_menu_more);
                holder.icon.setBackgroundColor(0xFFFFE082);
            } else {
                DocItemEntity doc = (DocItemEntity) item;
                holder.title.setText(doc.docName);
                holder.sub.setText(doc.picItemList.size() + "页");
                holder.icon.setBackgroundColor(0xFFEEEEEE);
                Glide.with(holder.icon).load(doc.picItemList.get(0).getPreviewFilename()).centerCrop().into(holder.icon);
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        class ItemHolder extends RecyclerView.ViewHolder {
            final ImageView icon;
            final TextView title, sub;

            ItemHolder(View itemView, ImageView icon, TextView title, TextView sub) {
                super(itemView);
                this.icon = icon;
                this.title = title;
                this.sub = sub;
                itemView.setOnClickListener(v -> {
                    int pos = getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        onItemPicked(items.get(pos));
                    }
                });
            }
        }
    }

    /**
     * The open folders as "root > a > b"; a tap goes back to that level.
     */
    class PathAdapter extends RecyclerView.Adapter<PathAdapter.PathHolder> {
        @NonNull
        @Override
        public PathHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView tv = newTextView(14, 0xFF1E88E5);
            int pad = UIUtils.dip2px(parent.getContext(), 6);
            tv.setPadding(pad, pad, pad, pad);
            return new PathHolder(tv);
        }

        @Override
        public void onBindViewHolder(@NonNull PathHolder holder, int position) {
            String name = position == 0 ? "全部文档" : groupPath.get(position - 1).getGroupName();
            ((TextView) holder.itemView).setText(position == 0 ? name : "> " + name);
        }

        @Override
        public int getItemCount() {
            return groupPath.size() + 1;
        }

        class PathHolder extends RecyclerView.ViewHolder {
            PathHolder(View itemView) {
                super(itemView);
                itemView.setOnClickListener(v -> {
                    int pos = getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    while (groupPath.size() > pos) {
                        groupPath.remove(groupPath.size() - 1);
                    }
                    refreshList();
                });
            }
        }
    }
}
