/*
 * Shows one purchasable item in an inflated layout: its price in yuan, plus the usage count, share
 * wording and validity text taken from the item's first resource entry.
 */
package com.obrora.escore.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obrora.escore.R;
import com.obrora.escore.http.bean.GoodListAndDescRes;

public class GoodItemView extends FrameLayout {
    public GoodListAndDescRes.GoodInfoItem goodInfoItem;
    TextView tvPrice;
    TextView tvCount;
    TextView tvGivesharedesc;
    TextView tvValidTime;
    public GoodItemView(Context context) {
        this(context, null);
    }

    public GoodItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so the layout is inflated and the text views are
     * looked up once, whichever constructor is used.
     */
    public GoodItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    void initView(Context context, AttributeSet attrs)
    {
        LayoutInflater.from(getContext()).inflate(R.layout.view_gooditem, this, true);
        tvPrice = findViewById(R.id.tv_price);
        tvCount = findViewById(R.id.tv_count);
        tvGivesharedesc = findViewById(R.id.tv_givesharedesc);
        tvValidTime = findViewById(R.id.tv_validtime);
    }
    /**
     * Requires resInfoBeans to hold at least one entry, and only entry 0 is shown; actualPrice is
     * divided by 100 to give the yuan figure.
     */
    public void setGoodInfoItem(GoodListAndDescRes.GoodInfoItem goodInfoItem)
    {
        this.goodInfoItem = goodInfoItem;
        tvPrice.setText(this.goodInfoItem.actualPrice/100 + "元");
        tvCount.setText(this.goodInfoItem.resInfoBeans.get(0).count + "次");
        tvGivesharedesc.setText(this.goodInfoItem.resInfoBeans.get(0).canShare ? "可共享转赠" : "可转赠");
        tvValidTime.setText(this.goodInfoItem.resInfoBeans.get(0).durationStr);

    }
}
