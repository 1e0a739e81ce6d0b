package com.obrora.escore.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obrora.escore.CommonHelper;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.R;
import com.obrora.escore.http.IPhoneNumQueryService;
import com.obrora.escore.http.RetrofitHelper;
import com.obrora.escore.http.bean.PhoneNumQueryResByBaidu;
import com.obrora.modbase.utils.UIUtils;

/**
 * Where a mobile number is registered (province, city, carrier), asked of the public home-location
 * service behind IPhoneNumQueryService. The number may come as the "PhoneNum_Key" extra (it is
 * then asked for at once) or be typed. The first commit has no layout for this screen, so its
 * views are made here.
 */
@Route(path = "/app/PhoneNumQueryActivity")
public class PhoneNumQueryActivity extends ESBaseActivity {
    public static final String PhoneNum_Key = "PhoneNum_Key";
    static final String QUERY_URL = "https://sp0.baidu.com";
    static IPhoneNumQueryService queryService;

    EditText etPhoneNum;
    Button btnQuery;
    TextView tvResult;
    volatile boolean querying = false;

    static synchronized IPhoneNumQueryService getQueryService() {
        if (queryService == null) {
            queryService = RetrofitHelper.createReportService(IPhoneNumQueryService.class, true, QUERY_URL, 10, null);
        }
        return queryService;
    }

    @Override
    public void onSetContentView() {
        int pad = UIUtils.dip2px(this, 16);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);

        LinearLayout header = new LinearLayout(this);
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        ImageView ivBack = new ImageView(this);
        ivBack.setImageResource(R.drawable.ic_arrow_back_24dp);
        ivBack.setPadding(pad / 2, pad / 2, pad / 2, pad / 2);
        ivBack.setOnClickListener(v -> finish());
        header.addView(ivBack, new LinearLayout.LayoutParams(UIUtils.dip2px(this, 48), UIUtils.dip2px(this, 48)));
        TextView tvTitle = new TextView(this);
        tvTitle.setText("号码归属地查询");
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tvTitle.setTextColor(0xFF333333);
        header.addView(tvTitle);
        root.addView(header, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout body = new LinearLayout(this);
        body.setOrientation(LinearLayout.VERTICAL);
        body.setPadding(pad, pad, pad, pad);
        etPhoneNum = new EditText(this);
        etPhoneNum.setHint("请输入手机号码");
        etPhoneNum.setInputType(InputType.TYPE_CLASS_PHONE);
        etPhoneNum.setSingleLine(true);
        body.addView(etPhoneNum, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        btnQuery = new Button(this);
        btnQuery.setText("查询");
        btnQuery.setOnClickListener(v -> startQuery());
        body.addView(btnQuery, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tvResult = new TextView(this);
        tvResult.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tvResult.setTextColor(0xFF333333);
        tvResult.setPadding(0, pad, 0, 0);
        tvResult.setTextIsSelectable(true);
        tvResult.setOnLongClickListener(v -> {
            CommonHelper.copyToClipBoard(this, tvResult.getText().toString(), true);
            return true;
        });
        body.addView(tvResult, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(body, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String phoneNum = getIntent().getStringExtra(PhoneNum_Key);
        if (!TextUtils.isEmpty(phoneNum)) {
            etPhoneNum.setText(phoneNum);
            startQuery();
        }
    }

    /**
     * The digits of a mainland mobile number (11 digits starting with 1, an optional +86 or 86
     * in front), or null.
     */
    static String normalizeNumber(String input) {
        if (input == null) {
            return null;
        }
        String digits = input.replaceAll("[^0-9]", "");
        if (digits.length() == 13 && digits.startsWith("86")) {
            digits = digits.substring(2);
        }
        return digits.matches("1[3-9][0-9]{9}") ? digits : null;
    }

    void startQuery() {
        if (querying) {
            return;
        }
        final String number = normalizeNumber(etPhoneNum.getText().toString());
        if (number == null) {
            tvResult.setText("请输入正确的11位手机号码");
            return;
        }
        querying = true;
        btnQuery.setEnabled(false);
        tvResult.setText("查询中...");
        new Thread(new Runnable() {
            @Override
            public void run() {
                String text;
                try {
                    PhoneNumQueryResByBaidu res = getQueryService().phoneNumQuery(number).blockingFirst();
                    text = res != null && res.isSuccess() ? number + "\n" + res.getLocationDesc() : "没有查到此号码的归属地";
                } catch (RuntimeException e) {
                    text = "查询失败，请检查网络后重试";
                }
                final String resultText = text;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        querying = false;
                        if (isFinishing()) {
                            return;
                        }
                        btnQuery.setEnabled(true);
                        tvResult.setText(resultText);
                    }
                });
            }
        }).start();
    }
}
