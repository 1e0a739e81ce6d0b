package com.zhihu.matisse.ui;

import android.app.AlertDialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.entity.SelectionSpec;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Matisse's picker screen (Matisse is not served). It lists, newest first, the
 * pictures (and videos when asked) of the types of the current pick: from the folder named by
 * EXTRA_FOLDER when given, else from MediaStore and the public DCIM, Pictures, Download and
 * Movies folders (their files the store does not list). A grid shows them; tapping one checks or unchecks it (numbered when countable,
 * up to maxSelectable), an item a filter refuses is greyed and tapping it shows the filter's
 * message; the album button narrows the grid to one folder; apply returns RESULT_OK with the
 * chosen Uris and paths as Matisse.obtainResult / obtainPathResult read them. The views are made
 * in code; a subclass can give its own in setupContentView.
 */
public class MatisseActivity extends AppCompatActivity {
    /** Optional: a folder to list instead of the device's media. */
    public static final String EXTRA_FOLDER = "com.zhihu.matisse.extra_folder";

    private static final int MAX_SCAN_DEPTH = 4;

    protected SelectionSpec spec;
    protected RecyclerView recyclerView;
    protected TextView applyButton;
    protected TextView previewButton;
    protected TextView albumView;
    protected View emptyView;

    private final List<Item> allItems = new ArrayList<>();
    private final List<Item> shownItems = new ArrayList<>();
    private final List<Item> selected = new ArrayList<>();
    private final Map<Item, IncapableCause> causes = new HashMap<>();
    /** Last-modified time of each item, for the newest-first order. */
    private final Map<Item, Long> modified = new HashMap<>();
    private String album;
    private GridAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        spec = SelectionSpec.getInstance();
        if (spec.mimeTypeSet == null) {
            spec = SelectionSpec.getCleanInstance();
            spec.mimeTypeSet = MimeType.ofImage();
        }
        setupContentView();
        int span = spec.spanCount > 0 ? spec.spanCount : 3;
        recyclerView.setLayoutManager(new GridLayoutManager(this, span));
        adapter = new GridAdapter();
        recyclerView.setAdapter(adapter);
        if (albumView != null) {
            albumView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showAlbumChooser();
                }
            });
        }
        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                apply();
            }
        });
        if (previewButton != null) {
            previewButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPreview();
                }
            });
        }
        reloadItems();
    }

    /**
     * Makes the screen and sets recyclerView, applyButton and, when there are, previewButton,
     * albumView and emptyView.
     */
    protected void setupContentView() {
        int pad = dp(12);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout top = new LinearLayout(this);
        top.setGravity(Gravity.CENTER_VERTICAL);
        top.setBackgroundColor(0xFF303030);
        TextView cancel = barText("取消", pad);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        top.addView(cancel);
        albumView = barText("", pad);
        top.addView(albumView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(top);

        FrameLayout middle = new FrameLayout(this);
        recyclerView = new RecyclerView(this);
        middle.addView(recyclerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView empty = new TextView(this);
        empty.setText("没有图片");
        empty.setGravity(Gravity.CENTER);
        emptyView = empty;
        middle.addView(empty, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(middle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout bottom = new LinearLayout(this);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        bottom.setBackgroundColor(0xFF303030);
        previewButton = barText("预览", pad);
        bottom.addView(previewButton);
        bottom.addView(new View(this), new LinearLayout.LayoutParams(0, 1, 1));
        applyButton = barText("使用", pad);
        bottom.addView(applyButton);
        root.addView(bottom);
        setContentView(root);
    }

    private TextView barText(String text, int pad) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(16);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    protected int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Reads the items again and shows them. */
    public void reloadItems() {
        allItems.clear();
        causes.clear();
        modified.clear();
        String folder = getIntent().getStringExtra(EXTRA_FOLDER);
        if (folder != null) {
            scanFolder(new File(folder), 0, allItems);
        } else {
            queryMediaStore(allItems);
            // and the files in the public folders the store does not list, as the phone's media scanner adds them
            for (String dir : new String[]{Environment.DIRECTORY_DCIM, Environment.DIRECTORY_PICTURES,
                    Environment.DIRECTORY_DOWNLOADS, Environment.DIRECTORY_MOVIES}) {
                scanFolder(Environment.getExternalStoragePublicDirectory(dir), 0, allItems);
            }
        }
        Collections.sort(allItems, new Comparator<Item>() {
            @Override
            public int compare(Item a, Item b) {
                return Long.compare(modified.get(b), modified.get(a));
            }
        });
        selected.retainAll(allItems);
        showAlbum(null);
    }

    private boolean accepts(MimeType type) {
        return type != null && spec.mimeTypeSet.contains(type);
    }

    private void queryMediaStore(List<Item> out) {
        boolean images = false;
        boolean videos = false;
        for (MimeType type : spec.mimeTypeSet) {
            images |= MimeType.isImage(type.toString());
            videos |= MimeType.isVideo(type.toString());
        }
        if (images) {
            queryMediaStore(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false, out);
        }
        if (videos) {
            queryMediaStore(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, out);
        }
    }

    private void queryMediaStore(Uri collection, boolean video, List<Item> out) {
        String[] projection = video
                ? new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.SIZE,
                MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_MODIFIED, MediaStore.Video.VideoColumns.DURATION}
                : new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.SIZE,
                MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_MODIFIED};
        try (Cursor cursor = getContentResolver().query(collection, projection, null,
                null, MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            if (cursor == null) {
                return;
            }
            while (cursor.moveToNext()) {
                long id = cursor.getLong(0);
                String mime = cursor.getString(1);
                String path = cursor.getString(3);
                MimeType type = MimeType.ofMimeTypeName(mime);
                if (type == null && path != null) {
                    type = MimeType.ofFileName(path);
                }
                // a row the app inserted may have no size and date yet: those of its file (an empty one is left out)
                File file = new File(path == null ? "" : path);
                long size = cursor.getLong(2) > 0 ? cursor.getLong(2) : file.length();
                if (!accepts(type) || size <= 0) {
                    continue;
                }
                Item item = new Item(id, type.toString(), ContentUris.withAppendedId(collection, id),
                        path, size, video ? cursor.getLong(5) : 0);
                modified.put(item, cursor.getLong(4) > 0 ? cursor.getLong(4) * 1000 : file.lastModified());
                out.add(item);
            }
        } catch (RuntimeException e) {
            // no media provider here, or no permission: the folders are read instead
        }
    }

    private void scanFolder(File dir, int depth, List<Item> out) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                if (depth < MAX_SCAN_DEPTH && !file.getName().startsWith(".")) {
                    scanFolder(file, depth + 1, out);
                }
            } else {
                MimeType type = MimeType.ofFileName(file.getName());
                if (accepts(type) && file.length() > 0 && !listed(file, out)) {
                    Item item = new Item(out.size(), type.toString(), Uri.fromFile(file), file.getAbsolutePath(),
                            file.length(), 0);
                    modified.put(item, file.lastModified());
                    out.add(item);
                }
            }
        }
    }

    private static boolean listed(File file, List<Item> items) {
        for (Item item : items) {
            if (file.getAbsolutePath().equals(item.path)) {
                return true;
            }
        }
        return false;
    }

    private static String albumOf(Item item) {
        if (item.path == null) {
            return "";
        }
        File parent = new File(item.path).getParentFile();
        return parent == null ? "" : parent.getName();
    }

    /** Shows the items of one album (folder name), or all with null. */
    protected void showAlbum(String album) {
        this.album = album;
        shownItems.clear();
        for (Item item : allItems) {
            if (album == null || album.equals(albumOf(item))) {
                shownItems.add(item);
            }
        }
        if (albumView != null) {
            albumView.setText((album == null ? "全部图片" : album) + " (" + shownItems.size() + ")");
        }
        if (emptyView != null) {
            emptyView.setVisibility(shownItems.isEmpty() ? View.VISIBLE : View.GONE);
        }
        adapter.notifyDataSetChanged();
        updateBottomBar();
    }

    private void showAlbumChooser() {
        final Map<String, Integer> albums = new LinkedHashMap<>();
        for (Item item : allItems) {
            String name = albumOf(item);
            Integer count = albums.get(name);
            albums.put(name, count == null ? 1 : count + 1);
        }
        final List<String> names = new ArrayList<>(albums.keySet());
        String[] labels = new String[names.size() + 1];
        labels[0] = "全部图片 (" + allItems.size() + ")";
        for (int i = 0; i < names.size(); i++) {
            labels[i + 1] = names.get(i) + " (" + albums.get(names.get(i)) + ")";
        }
        new AlertDialog.Builder(this).setItems(labels, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                showAlbum(which == 0 ? null : names.get(which - 1));
            }
        }).show();
    }

    /** The items shown, in grid order. */
    public List<Item> getItems() {
        return Collections.unmodifiableList(shownItems);
    }

    /** The chosen items, in the order chosen. */
    public List<Item> getSelectedItems() {
        return Collections.unmodifiableList(selected);
    }

    /** Why the item cannot be chosen (the first filter that refuses it), or null. */
    protected IncapableCause causeOf(Item item) {
        if (!causes.containsKey(item)) {
            IncapableCause cause = null;
            if (spec.filters != null) {
                for (Filter filter : spec.filters) {
                    cause = filter.check(this, item);
                    if (cause != null) {
                        break;
                    }
                }
            }
            causes.put(item, cause);
        }
        return causes.get(item);
    }

    /** What a tap on the item at position of the grid does; true when the selection changed. */
    public boolean toggleItem(int position) {
        Item item = shownItems.get(position);
        boolean changed;
        if (selected.contains(item)) {
            selected.remove(item);
            changed = true;
        } else {
            IncapableCause cause = causeOf(item);
            if (cause != null) {
                showCause(cause);
                return false;
            }
            if (spec.singleSelectionModeEnabled()) {
                selected.clear();
                selected.add(item);
                changed = true;
            } else if (selected.size() >= spec.maxSelectable) {
                Toast.makeText(this, "最多只能选择 " + spec.maxSelectable + " 个文件", Toast.LENGTH_SHORT).show();
                return false;
            } else {
                selected.add(item);
                changed = true;
            }
        }
        adapter.notifyDataSetChanged();
        updateBottomBar();
        onSelectionChanged();
        return changed;
    }

    private void showCause(IncapableCause cause) {
        if (cause.getForm() == IncapableCause.NONE) {
            return;
        }
        if (cause.getForm() == IncapableCause.DIALOG) {
            new AlertDialog.Builder(this).setTitle(cause.getTitle()).setMessage(cause.getMessage())
                    .setPositiveButton(android.R.string.ok, null).show();
        } else {
            Toast.makeText(this, cause.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /** Called after each change of the selection. */
    protected void onSelectionChanged() {
    }

    protected void updateBottomBar() {
        int count = selected.size();
        applyButton.setEnabled(count > 0);
        applyButton.setAlpha(count > 0 ? 1f : 0.5f);
        applyButton.setText(count > 0 ? "使用(" + count + ")" : "使用");
        if (previewButton != null) {
            previewButton.setEnabled(count > 0);
            previewButton.setAlpha(count > 0 ? 1f : 0.5f);
        }
    }

    /** Returns the chosen items (RESULT_OK) and closes; nothing when none is chosen. */
    public void apply() {
        if (selected.isEmpty()) {
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        ArrayList<String> paths = new ArrayList<>();
        for (Item item : selected) {
            uris.add(item.getContentUri());
            paths.add(item.path);
        }
        finishWithSelection(uris, paths);
    }

    /** Returns the given Uris and paths as the picker's result (RESULT_OK) and closes. */
    protected void finishWithSelection(ArrayList<Uri> uris, ArrayList<String> paths) {
        Intent result = new Intent();
        result.putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, uris);
        result.putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, paths);
        result.putExtra(Matisse.EXTRA_RESULT_ORIGINAL_ENABLE, false);
        onBuildResult(result);
        setResult(RESULT_OK, result);
        finish();
    }

    /** Adds a subclass's extras to the result. */
    protected void onBuildResult(Intent result) {
    }

    private void showPreview() {
        if (selected.isEmpty()) {
            return;
        }
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        int width = getResources().getDisplayMetrics().widthPixels;
        for (Item item : selected) {
            ImageView image = new ImageView(this);
            image.setAdjustViewBounds(true);
            loadImage(image, item, width);
            column.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(column);
        new AlertDialog.Builder(this).setView(scrollView).setPositiveButton(android.R.string.ok, null).show();
    }

    private void loadImage(ImageView view, Item item, int size) {
        if (spec.imageEngine != null) {
            spec.imageEngine.loadThumbnail(this, size, new ColorDrawable(0xFFDDDDDD), view, item.getContentUri());
            return;
        }
        view.setImageDrawable(new ColorDrawable(0xFFDDDDDD));
        if (!item.isImage()) {
            return;
        }
        try (java.io.InputStream in = getContentResolver().openInputStream(item.getContentUri())) {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(in, null, bounds);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (bounds.outWidth / (options.inSampleSize * 2) >= size && bounds.outHeight / (options.inSampleSize * 2) >= size) {
                options.inSampleSize *= 2;
            }
            try (java.io.InputStream again = getContentResolver().openInputStream(item.getContentUri())) {
                Bitmap bitmap = BitmapFactory.decodeStream(again, null, options);
                if (bitmap != null) {
                    view.setImageBitmap(bitmap);
                }
            }
        } catch (Exception ignored) {
            // the grey placeholder stays
        }
    }

    /** A square cell: thumbnail, check badge, grey veil for a refused item. */
    private static class SquareFrame extends FrameLayout {
        SquareFrame(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }

    private class GridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            SquareFrame frame = new SquareFrame(parent.getContext());
            int margin = dp(1);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, margin, margin, margin);
            frame.setLayoutParams(params);
            ImageView image = new ImageView(parent.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            frame.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            TextView check = new TextView(parent.getContext());
            check.setGravity(Gravity.CENTER);
            check.setTextColor(Color.WHITE);
            check.setTextSize(12);
            FrameLayout.LayoutParams checkParams = new FrameLayout.LayoutParams(dp(24), dp(24), Gravity.TOP | Gravity.END);
            checkParams.setMargins(dp(4), dp(4), dp(4), dp(4));
            frame.addView(check, checkParams);
            return new RecyclerView.ViewHolder(frame) {
            };
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            SquareFrame frame = (SquareFrame) holder.itemView;
            ImageView image = (ImageView) frame.getChildAt(0);
            TextView check = (TextView) frame.getChildAt(1);
            Item item = shownItems.get(position);
            int cell = getResources().getDisplayMetrics().widthPixels / Math.max(1, spec.spanCount);
            loadImage(image, item, Math.max(1, cell));
            int index = selected.indexOf(item);
            GradientDrawable badge = new GradientDrawable();
            badge.setShape(GradientDrawable.OVAL);
            badge.setStroke(dp(2), Color.WHITE);
            badge.setColor(index >= 0 ? 0xFF1E8AE8 : 0x40000000);
            check.setBackground(badge);
            check.setText(index < 0 ? "" : (spec.countable ? String.valueOf(index + 1) : "✓"));
            frame.setAlpha(causeOf(item) != null ? 0.4f : 1f);
            frame.setContentDescription(item.path != null ? new File(item.path).getName() : item.getContentUri().toString());
            frame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        toggleItem(pos);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return shownItems.size();
        }
    }
}
