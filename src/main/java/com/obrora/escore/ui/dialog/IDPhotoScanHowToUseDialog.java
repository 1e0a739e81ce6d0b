package com.obrora.escore.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.obrora.escore.R;
import com.obrora.modbase.utils.UIUtils;

/**
 * How to take an ID photo; shown after the ID photo scan guide. It only closes through its
 * "got it" button. The content is built here.
 */
public class IDPhotoScanHowToUseDialog extends Dialog {
    static final String TITLE = "证件照拍摄说明";
    static final String[] TIPS = {
            "1. 在纯色、浅色的背景前拍摄，背景中不要有其他物体。",
            "2. 正对镜头，露出双耳和眉毛，头部与肩膀都放在取景框内。",
            "3. 光线均匀明亮，避免脸上出现阴影或反光。",
            "4. 保持手机稳定，拍摄后可以在编辑页更换背景色和调整大小。",
    };

    public IDPhotoScanHowToUseDialog(Activity activity) {
        super(activity);
    }

    int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getContext().getResources().getDisplayMetrics());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(Color.TRANSPARENT));
        }
        setContentView(buildContentView());
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        findViewById(R.id.tv_iknow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    View buildContentView() {
        int pad = dp(20);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, dp(12));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(12));
        root.setBackground(bg);

        TextView tvTitle = new TextView(getContext());
        tvTitle.setText(TITLE);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        tvTitle.setTextColor(0xFF222222);
        tvTitle.setGravity(Gravity.CENTER);
        root.addView(tvTitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout tipsLayout = new LinearLayout(getContext());
        tipsLayout.setOrientation(LinearLayout.VERTICAL);
        for (String tip : TIPS) {
            TextView tvTip = new TextView(getContext());
            tvTip.setText(tip);
            tvTip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tvTip.setTextColor(0xFF444444);
            tvTip.setLineSpacing(dp(2), 1f);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = dp(12);
            tipsLayout.addView(tvTip, params);
        }
        ScrollView scrollView = new ScrollView(getContext());
        scrollView.addView(tipsLayout);
        root.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        TextView tvIKnow = new TextView(getContext());
        tvIKnow.setId(R.id.tv_iknow);
        tvIKnow.setText("我知道了");
        tvIKnow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tvIKnow.setTextColor(0xFF1E8AE8);
        tvIKnow.setGravity(Gravity.CENTER);
        tvIKnow.setPadding(0, dp(12), 0, dp(4));
        root.addView(tvIKnow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            UIUtils.Size size = UIUtils.getScreenSize(getContext());
            dialogWindow.setLayout((int) (size.width * 0.9), (int) (size.height * 0.6));
        }
    }
}
