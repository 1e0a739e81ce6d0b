/*
 * PDF test screen. Views are bound with ButterKnife, and the one button handler that does work
 * checks a password against a fixed PDF path in the app cache and logs whether it matches.
 */
package com.obrora.escore.test;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrora.escore.GlobalSetting;
import com.obrora.escore.R;
import com.obrora.escore.R2;
import com.obrora.escore.model.pdf.PdfFileProcessor;
import com.obrora.modbase.BaseLog;
import com.obrora.modbase.utils.CostTimeUtils;

public class PdfTestActivity extends AppCompatActivity {
    static final String TAG = PdfTestActivity.class.getSimpleName();
    @BindView(R2.id.et_angle)
    EditText etAngle;
    @BindView(R2.id.iv_pdfimg)
    ImageView ivPdfImg;
    @BindView(R2.id.tv_progress)
    TextView tvProgress;
    /**
     * Field initializers run when the activity object is constructed, before onCreate, so both
     * paths are resolved from GlobalSetting at that point.
     */
    String imgFile = GlobalSetting.getAppRootDir() + "/imgcache/5.jpg";
    String pdfFile = GlobalSetting.getAppCachePath() + "/test.pdf";

    CostTimeUtils costTimeUtils = CostTimeUtils.newInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_test);
        // Must follow setContentView, because binding looks up the annotated IDs in the inflated
        // layout and fails if any is missing.
        ButterKnife.bind(this);

    }

    @OnClick({R2.id.btn_test, R2.id.btn_readpdf, R2.id.btn_readpdfbox, R2.id.btn_readitext7, R2.id.btn_readpdfviewer})
    void onViewClick(View v) {
        // Dispatches on the clicked view's ID; only btn_test has a handler body.
        int id = v.getId();
        if (R.id.btn_test == id) {
            PdfFileProcessor  pdfFileProcessor = new PdfFileProcessor();
            // The result is only logged; nothing on screen changes.
            boolean ret=pdfFileProcessor.isPwdCorrect(pdfFile, "4596617");
            BaseLog.de(TAG,"isCorrect = "+ret);
        } else if (R.id.btn_readpdf == id) {

        } else if (R.id.btn_readpdfbox == id) {


        } else if (R.id.btn_readitext7 == id) {

        } else if (R.id.btn_readpdfviewer == id) {

        }
    }
}
