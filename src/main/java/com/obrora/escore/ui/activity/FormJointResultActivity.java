package com.obrora.escore.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.GlobalSetting;
import com.obrora.escore.R;
import com.obrora.escore.databinding.ActivityFormJointResultBinding;
import com.obrora.escore.ui.viewhelper.form.FormOperateViewHelper;
import com.obrora.modbase.utils.FileUtil;

import java.util.HashMap;

/**
 * Result of joining several recognised forms into one workbook (/docutils/jointExcels). The
 * joined file lies in the cache under the path given as "FilepathKey"; the name typed here is the
 * file name used when it is opened, saved to Download or shared. "Check" opens the joined table
 * in the form result page.
 */
@Route(path = "/app/FormJointResultActivity")
public class FormJointResultActivity extends ESBaseActivity {
    public static final String FilepathKey = "FilepathKey";
    ActivityFormJointResultBinding formJointResultBinding;
    String excelFilepath;

    @Override
    public void onSetContentView() {
        formJointResultBinding = DataBindingUtil.setContentView(this, getLayoutID());
        formJointResultBinding.setOnViewClicker(this::onViewClick);
        formJointResultBinding.ivBack.setOnClickListener(this::onViewClick);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        excelFilepath = getIntent().getStringExtra(FilepathKey);
        if (TextUtils.isEmpty(excelFilepath) || !FileUtil.isFileExist(excelFilepath)) {
            showToast("文件不存在");
            finish();
            return;
        }
        formJointResultBinding.etFilename.setText("合并表格" + GlobalSetting.timeStr());
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_form_joint_result;
    }

    /**
     * The typed name with characters a file name cannot hold replaced; null (with a tip) when
     * nothing usable was typed.
     */
    String getFilename() {
        String name = formJointResultBinding.etFilename.getText().toString().trim().replaceAll("[\\\\/:*?\"<>|]", "_");
        if (TextUtils.isEmpty(name)) {
            showToast("请输入文件名");
            return null;
        }
        return name;
    }

    void onViewClick(View view) {
        int vid = view.getId();
        if (R.id.iv_back == vid) {
            finish();
            return;
        }
        String filename = getFilename();
        if (filename == null) {
            return;
        }
        FormOperateViewHelper.OnFormSaveConfig saveConfig = new FormOperateViewHelper.OnFormSaveConfig(excelFilepath, filename);
        if (R.id.tv_open == vid) {
            FormOperateViewHelper.onOpenForm(this, saveConfig);
        } else if (R.id.tv_save == vid) {
            FormOperateViewHelper.onSaveForm(this, saveConfig);
        } else if (R.id.tv_share == vid) {
            FormOperateViewHelper.onShareForm(this, saveConfig);
        } else if (R.id.tv_check == vid) {
            // Same page and arguments as FlutterOpenPageViewHelper.openFormRegItem; a joined table
            // has no source picture.
            HashMap<String, Object> args = new HashMap<>();
            args.put("picfilepath", "");
            args.put("excelfilepath", excelFilepath);
            args.put("formName", filename);
            FlutterBoost.instance().open(new FlutterBoostRouteOptions.Builder().pageName("FRRegResultPage").arguments(args).build());
        }
    }
}
