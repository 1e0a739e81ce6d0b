package com.obrora.escore.ui.mediaimport;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrora.commonbase.ExtraDataInProcessHelper;
import com.obrora.escore.GlobalSetting;
import com.obrora.escore.databinding.ActivityMatisseexBinding;
import com.obrora.modbase.utils.PathUtils;
import com.zhihu.matisse.ui.MatisseActivity;

import java.util.ArrayList;

/**
 * The app's album picker (AlbumImportUtils starts it through Matisse's forResult(requestCode,
 * intent)): the Matisse picker grid in the activity_matisseex layout, plus, when the intent carries
 * a PreProcessConfig (stash key "ExtraDataInProcessKey"), the preprocessing options: auto-cut and
 * the filter, which go back in the result (obtainIsAutoCut, obtainSelectFilterID) and are kept as
 * the next pick's defaults. "Use system import" hands the pick to the system's document picker and
 * returns its choice the same way.
 */
public class MatisseExActivity extends MatisseActivity {
    public static final String EXTRA_RESULT_AUTOCUT = "extra_result_autocut";
    public static final String EXTRA_RESULT_FILTERID = "extra_result_filterid";
    static final int REQUEST_SYSTEM_IMPORT = 0x4D58;

    protected ActivityMatisseexBinding binding;
    /** The auto-cut switch; null without preprocessing options. */
    public CheckBox crvAutoCut;
    /** Shows the filter and opens the filter choice; null without preprocessing options. */
    public TextView tvFilterType;
    private PreProcessConfig preProcessConfig;
    private int selectFilterId;

    /** The auto-cut choice in the picker's result, or def when the picker had no such option. */
    public static boolean obtainIsAutoCut(Intent data, boolean def) {
        return data != null ? data.getBooleanExtra(EXTRA_RESULT_AUTOCUT, def) : def;
    }

    /** The filter id chosen in the picker's result, or def when the picker had no such option. */
    public static int obtainSelectFilterID(Intent data, int def) {
        return data != null ? data.getIntExtra(EXTRA_RESULT_FILTERID, def) : def;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (preProcessConfig != null) {
            // after layout, so the guide can find where the two options are
            tvFilterType.post(new Runnable() {
                @Override
                public void run() {
                    if (!isFinishing()) {
                        DocImportGuideViewHelper.startGuide(MatisseExActivity.this);
                    }
                }
            });
        }
    }

    @Override
    protected void setupContentView() {
        binding = ActivityMatisseexBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The grid takes Matisse's content area; the layout's list is not used.
        recyclerView = new RecyclerView(this);
        binding.container.addView(recyclerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        binding.rvListfromsys.setVisibility(View.GONE);
        applyButton = binding.buttonApply;
        previewButton = binding.buttonPreview;
        albumView = binding.selectedAlbum;
        emptyView = binding.emptyView;
        binding.emptyViewContent.setText("没有图片");
        binding.originalLayout.setVisibility(View.GONE);
        binding.toolbar.setTitle("");
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        binding.tvUsesysimport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startSystemImport();
            }
        });

        Object stashed = ExtraDataInProcessHelper.getDataFromIntent(getIntent());
        preProcessConfig = stashed instanceof PreProcessConfig ? (PreProcessConfig) stashed : null;
        if (preProcessConfig == null) {
            binding.flPreprocess.setVisibility(View.GONE);
            return;
        }
        binding.flPreprocess.setVisibility(View.VISIBLE);
        crvAutoCut = binding.crvAutocut;
        tvFilterType = binding.tvSelectfilter;
        crvAutoCut.setChecked(preProcessConfig.isAutoCut);
        crvAutoCut.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                preProcessConfig.isAutoCut = isChecked;
            }
        });
        setSelectFilter(preProcessConfig.selectFilterId);
        tvFilterType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFilterChooser();
            }
        });
    }

    private void setSelectFilter(int filterId) {
        selectFilterId = filterId;
        preProcessConfig.selectFilterId = filterId;
        tvFilterType.setText("滤镜:" + preProcessConfig.getFilterName(filterId));
    }

    private void showFilterChooser() {
        final ArrayList<Pair<Integer, String>> filters = preProcessConfig.filterNames;
        String[] names = new String[filters.size()];
        int checked = -1;
        for (int i = 0; i < filters.size(); i++) {
            names[i] = filters.get(i).second;
            if (filters.get(i).first != null && filters.get(i).first == selectFilterId) {
                checked = i;
            }
        }
        new AlertDialog.Builder(this).setTitle("滤镜").setSingleChoiceItems(names, checked, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setSelectFilter(filters.get(which).first);
                dialog.dismiss();
            }
        }).show();
    }

    @Override
    protected void onBuildResult(Intent result) {
        if (preProcessConfig != null) {
            result.putExtra(EXTRA_RESULT_AUTOCUT, preProcessConfig.isAutoCut);
            result.putExtra(EXTRA_RESULT_FILTERID, selectFilterId);
            // the next pick opens with these choices
            GlobalSetting.setBatchScanAutoCut(preProcessConfig.isAutoCut);
            GlobalSetting.setLastSelectedFilterTypeId(selectFilterId);
        }
    }

    /** Lets the system's document picker choose the pictures instead. */
    public void startSystemImport() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, spec.maxSelectable > 1);
        startActivityForResult(intent, REQUEST_SYSTEM_IMPORT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_SYSTEM_IMPORT || resultCode != RESULT_OK || data == null) {
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount() && uris.size() < spec.maxSelectable; i++) {
                if (clipData.getItemAt(i).getUri() != null) {
                    uris.add(clipData.getItemAt(i).getUri());
                }
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        if (uris.isEmpty()) {
            return;
        }
        ArrayList<String> paths = new ArrayList<>();
        for (Uri uri : uris) {
            paths.add(PathUtils.getPath(this, uri));
        }
        finishWithSelection(uris, paths);
    }
}
