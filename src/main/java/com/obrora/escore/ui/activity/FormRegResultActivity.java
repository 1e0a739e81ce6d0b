package com.obrora.escore.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.obrora.commonbase.ExtraDataInProcessHelper;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.R;
import com.obrora.escore.databinding.ActivityFormRegResultBinding;
import com.obrora.escore.model.form.FormItemMgr;
import com.obrora.escore.model.form.bean.FormRegItemEntity;
import com.obrora.escore.ui.GlideUtils;
import com.obrora.escore.ui.viewhelper.AsynWrapViewHelper;
import com.obrora.escore.ui.viewhelper.FlutterOpenPageViewHelper;
import com.obrora.escore.ui.viewhelper.form.FormOperateViewHelper;
import com.obrora.modbase.utils.FileUtil;
import com.obrora.modbase.utils.OpenFileUtils;

/**
 * Result of one recognised form (the FormRegItemEntity stashed by FormRegActivity): the source
 * picture, the number of tables found in its Excel file, and the file name, which is kept as the
 * form's name when the screen is left. The Excel file can be opened, saved to Download or
 * shared; "check" opens the form's result page to compare cells with the picture.
 */
@Route(path = "/app/FormRegResultActivity")
public class FormRegResultActivity extends ESBaseActivity {
    ActivityFormRegResultBinding formRegResultBinding;
    FormRegItemEntity formItem;

    @Override
    public void onSetContentView() {
        formRegResultBinding = DataBindingUtil.setContentView(this, getLayoutID());
        formRegResultBinding.setOnViewClicker(this::onViewClick);
        formRegResultBinding.ivBack.setOnClickListener(this::onViewClick);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formItem = ExtraDataInProcessHelper.getDataFromIntent(getIntent());
        if (formItem == null) {
            finish();
            return;
        }
        final String excelFilepath = FormItemMgr.getInstance().getFormItemExcelFilepath(formItem);
        if (!FileUtil.isFileExist(excelFilepath)) {
            showToast("文件不存在");
            finish();
            return;
        }
        formRegResultBinding.etFilename.setText(formItem.getFormName());
        GlideUtils.loadImg(this, FormItemMgr.getInstance().getFormItemPicFilepath(formItem), formRegResultBinding.ivOripic);
        formRegResultBinding.tvFormnumtips.setText("");
        new AsynWrapViewHelper(this, "") {
            int formCount;

            @Override
            public void run() {
                formCount = FormOperateViewHelper.getFormCount(excelFilepath);
            }

            @Override
            public void onUiThreadCallback() {
                formRegResultBinding.tvFormnumtips.setText(formCount > 0 ? "共识别到" + formCount + "个表格" : "未识别到表格");
            }
        };
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_form_reg_result;
    }

    void onViewClick(View view) {
        int vid = view.getId();
        if (R.id.iv_back == vid) {
            finish();
            return;
        }
        if (!applyName()) {
            return;
        }
        if (R.id.tv_open == vid) {
            FormOperateViewHelper.onOpenForm(this, new FormOperateViewHelper.OnFormSaveConfig(formItem, null));
        } else if (R.id.tv_save == vid) {
            FormOperateViewHelper.onSaveForm(this, new FormOperateViewHelper.OnFormSaveConfig(formItem, null));
        } else if (R.id.tv_share == vid) {
            FormOperateViewHelper.onShareForm(this, new FormOperateViewHelper.OnFormSaveConfig(formItem, null));
        } else if (R.id.tv_check == vid) {
            FlutterOpenPageViewHelper.openFormRegItem(formItem);
        } else if (R.id.tv_viewpic == vid) {
            if (!OpenFileUtils.openFile(this, FormItemMgr.getInstance().getFormItemPicFilepath(formItem))) {
                showToast("没有可以查看图片的应用");
            }
        }
    }

    /**
     * Renames the form to the edited file name; false (with a tip) when the name is empty, too
     * long or already used by another form.
     */
    boolean applyName() {
        String newName = formRegResultBinding.etFilename.getText().toString().trim();
        if (TextUtils.equals(newName, formItem.getFormName())) {
            return true;
        }
        if (FormItemMgr.getInstance().renameItem(formItem, newName)) {
            return true;
        }
        showToast(TextUtils.isEmpty(newName) ? "名称不能为空" : "名称无效或已存在");
        return false;
    }

    @Override
    public void onBackPressed() {
        if (formItem != null && !applyName()) {
            // The old name stays; leaving is still allowed.
            formRegResultBinding.etFilename.setText(formItem.getFormName());
        }
        super.onBackPressed();
    }

    @Override
    protected void onPreOnDestroyBeforOnStart() {
        if (formItem != null) {
            String newName = formRegResultBinding.etFilename.getText().toString().trim();
            FormItemMgr.getInstance().renameItem(formItem, newName);
        }
        super.onPreOnDestroyBeforOnStart();
    }
}
