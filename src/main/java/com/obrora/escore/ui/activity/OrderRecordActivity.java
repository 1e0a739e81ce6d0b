package com.obrora.escore.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.R;
import com.obrora.escore.databinding.ActivityOrderRecordBinding;
import com.obrora.escore.databinding.RvitemUserorderBinding;
import com.obrora.escore.databinding.RvitemUserresusageinfoBinding;
import com.obrora.escore.http.AppHttpHelper;
import com.obrora.escore.http.bean.ResUsageInfoResItem;
import com.obrora.escore.http.bean.UserOrderResItem;
import com.obrora.escore.ui.viewhelper.LoginCheckViewHelper;
import com.obrora.modbase.ComExeResult;
import com.obrora.modbase.IComExeResultListener;
import com.obrora.modbase.adapter.CommonRecyclerViewAdapter;
import com.obrora.modbase.adapter.CommonViewHolder;
import com.obrora.modbase.utils.DateUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The logged-in user's orders with the resources each one bought and what is left of them
 * (/goodPurc/listOrderAndRes), newest first. Without a login the login dialog comes first;
 * declining it closes the screen.
 */
@Route(path = "/app/OrderRecordActivity")
public class OrderRecordActivity extends ESBaseActivity {
    ActivityOrderRecordBinding orderRecordBinding;
    CommonRecyclerViewAdapter<OrderViewHolder, UserOrderResItem> adapter = new CommonRecyclerViewAdapter<OrderViewHolder, UserOrderResItem>() {
    };

    @Override
    public void onSetContentView() {
        orderRecordBinding = DataBindingUtil.setContentView(this, getLayoutID());
        orderRecordBinding.setOnViewClicker(this::onViewClick);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_order_record;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderRecordBinding.tvTitle.setText("我的订单和用量");
        orderRecordBinding.rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        orderRecordBinding.rvList.setAdapter(adapter);
        showList(new ArrayList<>());
        LoginCheckViewHelper.checkAndLogin(this, new LoginCheckViewHelper.ILoginListener() {
            @Override
            public void onLogSuccess() {
                loadOrders();
            }

            @Override
            public void onUserCancel() {
                finish();
            }
        });
    }

    void loadOrders() {
        AppHttpHelper.listOrderAndRes(new IComExeResultListener<List<UserOrderResItem>>() {
            @Override
            public void onResult(ComExeResult<List<UserOrderResItem>> result) {
                if (isFinishing()) {
                    return;
                }
                if (result.isSuccess) {
                    List<UserOrderResItem> orders = result.data == null ? new ArrayList<>() : new ArrayList<>(result.data);
                    Collections.sort(orders, (a, b) -> Long.compare(b.createTime, a.createTime));
                    showList(orders);
                } else if (result.commonError != null) {
                    showToast(result.commonError.errorTips);
                }
            }
        });
    }

    void showList(List<UserOrderResItem> orders) {
        adapter.setData(orders);
        orderRecordBinding.rlNoview.setVisibility(orders.isEmpty() ? View.VISIBLE : View.GONE);
        orderRecordBinding.rvList.setVisibility(orders.isEmpty() ? View.GONE : View.VISIBLE);
    }

    void onViewClick(View view) {
        if (R.id.iv_back == view.getId()) {
            finish();
        }
    }

    /**
     * Prices come from the server in fen.
     */
    static String priceStr(int fen) {
        return String.format(Locale.CHINA, "¥%.2f", fen / 100.0);
    }

    public static class OrderViewHolder extends CommonViewHolder<UserOrderResItem> {
        RvitemUserorderBinding orderBinding;
        CommonRecyclerViewAdapter<UsageViewHolder, ResUsageInfoResItem> usageAdapter = new CommonRecyclerViewAdapter<UsageViewHolder, ResUsageInfoResItem>() {
        };

        public OrderViewHolder(View itemView) {
            super(itemView);
            orderBinding.rvUsageinfo.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.VERTICAL, false));
            orderBinding.rvUsageinfo.setAdapter(usageAdapter);
        }

        @Override
        protected int getLayouId() {
            return R.layout.rvitem_userorder;
        }

        @Override
        protected void inflateItemView(ViewGroup parent) {
            orderBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayouId(), parent, true);
        }

        @Override
        protected void updateView() {
            orderBinding.tvGoodname.setText(data.goodName);
            orderBinding.tvPrice.setText(priceStr(data.price));
            orderBinding.tvCreatetime.setText(DateUtil.getTime(data.createTime, "yyyy-MM-dd HH:mm"));
            usageAdapter.setData(data.usageInfoResItems == null ? new ArrayList<>() : data.usageInfoResItems);
        }
    }

    public static class UsageViewHolder extends CommonViewHolder<ResUsageInfoResItem> {
        RvitemUserresusageinfoBinding usageBinding;

        public UsageViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected int getLayouId() {
            return R.layout.rvitem_userresusageinfo;
        }

        @Override
        protected void inflateItemView(ViewGroup parent) {
            usageBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayouId(), parent, true);
        }

        @Override
        protected void updateView() {
            usageBinding.tvResname.setText(data.resName);
            usageBinding.tvRemaintimes.setText("剩余 " + data.remainTimes + " 次");
            boolean expired = data.expireTime != 0 && data.expireTime < System.currentTimeMillis();
            usageBinding.tvExpiretime.setText(data.expireTime == 0 ? "长期有效"
                    : (expired ? "已过期 " : "有效期至 ") + DateUtil.getTime(data.expireTime, "yyyy-MM-dd"));
        }
    }
}
