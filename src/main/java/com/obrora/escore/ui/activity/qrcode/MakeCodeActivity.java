package com.obrora.escore.ui.activity.qrcode;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.R;
import com.obrora.escore.databinding.ActivityMakeCodeBinding;
import com.obrora.escore.model.qrcode.GenCodeType;
import com.obrora.escore.model.qrcode.QrCodeMgr;
import com.obrora.escore.model.qrcode.QrCodeResultEntity;
import com.obrora.escore.ui.activity.qrcode.gencodeview.BaseGenCodeView;

import java.util.HashMap;
import java.util.List;

/**
 * Make a code: a row of content kinds (text, website, goods, phone, contact card, Wi-Fi, book,
 * e-mail) above the input form of the selected kind. "Generate" checks the form, stores the new
 * code in QrCodeMgr and opens it in CodeEditActivity; "reset" clears the form.
 */
@Route(path = "/app/MakeCodeActivity")
public class MakeCodeActivity extends ESBaseActivity {
    ActivityMakeCodeBinding makeCodeBinding;
    List<GenCodeType> typeList;
    int curIndex = 0;
    /**
     * One form per kind, kept so switching back keeps what was typed.
     */
    final HashMap<GenCodeType, BaseGenCodeView> genCodeViews = new HashMap<>();
    BaseGenCodeView curGenCodeView;

    @Override
    public void onSetContentView() {
        makeCodeBinding = DataBindingUtil.setContentView(this, getLayoutID());
        makeCodeBinding.setOnViewClicker(this::onViewClick);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_make_code;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeCodeBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        typeList = QrCodeMgr.getInstance().genGenCodeTypeList();
        makeCodeBinding.rvQrcodecls.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        makeCodeBinding.rvQrcodecls.setAdapter(new GenCodeTypeAdapter());
        if (!typeList.isEmpty()) {
            selectType(0);
        }
    }

    void selectType(int index) {
        if (index < 0 || index >= typeList.size()) {
            return;
        }
        curIndex = index;
        GenCodeType type = typeList.get(index);
        BaseGenCodeView view = genCodeViews.get(type);
        if (view == null) {
            view = BaseGenCodeView.getInstanceByType(this, type);
            if (view != null) {
                genCodeViews.put(type, view);
            }
        }
        makeCodeBinding.flContanier.removeAllViews();
        curGenCodeView = view;
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            makeCodeBinding.flContanier.addView(view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        RecyclerView.Adapter adapter = makeCodeBinding.rvQrcodecls.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    void onViewClick(View view) {
        int id = view.getId();
        if (R.id.tv_generate == id) {
            generate();
        } else if (R.id.tv_reset == id) {
            if (curGenCodeView != null) {
                curGenCodeView.onResetData();
            }
        } else if (R.id.iv_back == id) {
            finish();
        }
    }

    void generate() {
        if (curGenCodeView == null) {
            return;
        }
        if (!curGenCodeView.isValid()) {
            showToast("请输入有效的内容");
            return;
        }
        QrCodeResultEntity entity = curGenCodeView.getQrCodeEntity();
        if (entity == null) {
            showToast("请输入有效的内容");
            return;
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(curGenCodeView.getWindowToken(), 0);
        }
        // Stored first so the code shows in the code list, then opened for viewing and editing.
        entity.add();
        QrCodeMgr.getInstance().setCurViewResultEntity(entity);
        ARouter.getInstance().build("/app/CodeEditActivity").navigation();
    }

    class GenCodeTypeAdapter extends RecyclerView.Adapter<GenCodeTypeAdapter.TypeViewHolder> {
        @NonNull
        @Override
        public TypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_item_class, parent, false);
            return new TypeViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull TypeViewHolder holder, int position) {
            GenCodeType type = typeList.get(position);
            holder.tvClsName.setText(type.des);
            holder.tvClsName.setTextColor(holder.itemView.getResources().getColor(
                    position == curIndex ? R.color.main_theme_color1 : R.color.lightgray));
        }

        @Override
        public int getItemCount() {
            return typeList == null ? 0 : typeList.size();
        }

        class TypeViewHolder extends RecyclerView.ViewHolder {
            TextView tvClsName;

            TypeViewHolder(View itemView) {
                super(itemView);
                tvClsName = itemView.findViewById(R.id.tv_clsname);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION && position != curIndex) {
                            selectType(position);
                        }
                    }
                });
            }
        }
    }
}
