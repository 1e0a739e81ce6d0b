/*
 * Lets the user pick a target document for images already selected in another document, then moves
 * or copies them there. onCreate reads the current document and the selected items from
 * ImgSetHelper and finishes at once if either is absent. It then injects operateType from the
 * intent, sets up the list and the search box, and asks ImgMgr to reload. The list data arrives
 * later as an ImgSetNotifyEvent on the main thread. Picking a row, or creating a new document,
 * starts the asynchronous move or copy, after which the list screen opens on the target.
 */
package com.obrora.easyscanner.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.obrora.easyscanner.R;
import com.obrora.escore.ESBaseActivity;
import com.obrora.escore.model.Bean.ImgSet;
import com.obrora.escore.model.Bean.ImgSetEntity;
import com.obrora.escore.model.ICommonTaskResultListener;
import com.obrora.escore.model.img.ImgMgr;
import com.obrora.escore.model.img.ImgSetHelper;
import com.obrora.escore.model.img.ImgSetNotifyEvent;
import com.obrora.escore.ui.SoftInputHelper;
import com.obrora.escore.ui.dialog.WaitCircleProgressDialog;
import com.obrora.modbase.BaseLog;
import com.obrora.modbase.adapter.CommonRecyclerViewAdapter;
import com.obrora.modbase.adapter.CommonViewHolder;
import com.obrora.modbase.adapter.OnRecyclerViewItemClickListener;
import com.obrora.modbase.utils.UIUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ARouter navigation opens this screen through this path.
 */
@Route(path = "/mapp/ImgSetItemMoveActivity")
public class ImgSetItemMoveActivity extends ESBaseActivity
{
    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    int operateType = 1;//操作类型，1为移动，2为复制
    ImgSetEntity imgSetEntity;//正在操作的文档
    @BindView(R.id.rv_imgsetlist)
    RecyclerView rvImgSetList;
    List<ImgSet.ImgSetItem> imgSetItems;//选中的图片
    /**
     * The adapter is filled only through setData in onDataList, with one ImgSetItemViewHolder row
     * per document.
     */
    CommonRecyclerViewAdapter<ImgSetItemViewHolder, ImgSetEntity> adapter = new CommonRecyclerViewAdapter<ImgSetItemViewHolder, ImgSetEntity>() {};

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Both checks must come first: onSelected relies on imgSetEntity and imgSetItems, and
        // finishing here skips all of the view setup.
        imgSetEntity = ImgSetHelper.getCurImgSetEntity();
        if (imgSetEntity == null)
        {
            BaseLog.de(TAG, "imgSetEntity == null");
            finish();
            return;
        }
        imgSetItems = ImgSetHelper.getSelectedImgSetItems();
        if (imgSetItems.isEmpty())
        {
            BaseLog.de(TAG, "selected img items is empty");
            finish();
            return;
        }
        // Injection must happen before operateType is used, both in onSelected and in the filter
        // in onDataList. Without the extra, operateType stays 1.
        ARouter.getInstance().inject(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseContext(),
                LinearLayoutManager.VERTICAL, false);
        //设置布局管理器
        rvImgSetList.setLayoutManager(layoutManager);
        rvImgSetList.addItemDecoration(new RecyclerView.ItemDecoration()
        {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
            {
                // If 2 dp converts to 4 px, each row gets 12 px of inset on the left and right and
                // 4 px below.
                int intv = UIUtils.dip2px(getBaseContext(), 2.0F);
                outRect.left = intv * 3;
                outRect.right = outRect.left;
                outRect.bottom = intv;
            }
        });
        // Only a plain tap on a row does anything: it hands the tapped document to onSelected.
        adapter.setOnViewItemListener(new OnRecyclerViewItemClickListener<ImgSetEntity>()
        {
            @Override
            public void onClick(View view, ImgSetEntity obj, int position)
            {
            }

            @Override
            public void onItemClick(ImgSetEntity data, int position)
            {
                onSelected(data);
            }

            @Override
            public void onItemLongClick(View view, ImgSetEntity data, int position)
            {

            }
        });
        rvImgSetList.setAdapter(adapter);
        etSearch.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // Every edit, including clearing the box, filters the list again through the
                // shared document search.
                String key = etSearch.getText().toString();
                updateSearchKey(key);
            }
        });
        // The result arrives asynchronously through onDataList, not as a return value.
        update();
    }

    /**
     * An operateType other than 1 or 2 does nothing. The progress dialog is dismissed only in
     * onTaskOver. targetEntity is stored as the current document before navigating, so the list
     * screen opens on it, and this activity then finishes.
     */
    void onSelected(ImgSetEntity targetEntity)
    {//移动操作
        if (operateType == 1)
        {
            WaitCircleProgressDialog.showProgressDialog(this, "移动中...");
            ImgMgr.getInstance().moveItemsAsyn(imgSetEntity, imgSetItems, targetEntity, new ICommonTaskResultListener()
            {
                @Override
                public void onTaskOver()
                {
                    WaitCircleProgressDialog.dismiss();
                    ImgSetHelper.setCurImgSetEntity(targetEntity);
                    ARouter.getInstance().build("/mapp/ImgSetItemListActivity").navigation();
                    ImgSetItemMoveActivity.this.finish();
                }
            });
        }
        else if (operateType == 2)
        {//复制
            WaitCircleProgressDialog.showProgressDialog(this, "复制中...");
            ImgMgr.getInstance().copyItemsAsyn(imgSetEntity, imgSetItems, targetEntity, new ICommonTaskResultListener()
            {
                @Override
                public void onTaskOver()
                {
                    WaitCircleProgressDialog.dismiss();
                    ImgSetHelper.setCurImgSetEntity(targetEntity);
                    ARouter.getInstance().build("/mapp/ImgSetItemListActivity").navigation();
                    ImgSetItemMoveActivity.this.finish();
                }
            });
        }
    }

    @Override
    protected void onPreOnDestroyBeforOnStart()
    {
        super.onPreOnDestroyBeforOnStart();
        // Stops onDataList from receiving events from the default EventBus.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutID()
    {
        return R.layout.activity_img_set_item_move;
    }

    public void update()
    {
        // Reloaded from the database: a set made since the list was last read (just imported,
        // say) is a target too.
        ImgMgr.getInstance().updateList();
    }

    /**
     * The MAIN thread mode makes EventBus deliver this on the UI thread, so the adapter can be
     * updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataList(ImgSetNotifyEvent imgSetEvent)
    {
        if (operateType == 1)
        {
            // When moving, the source document is removed so items cannot be moved onto
            // themselves; copying keeps it as a valid target. This edits the event's own list in
            // place, by id: the list holds the library's current copy of each set, not this object.
            for (int i = imgSetEvent.imgSetEntities.size() - 1; i >= 0; i--)
            {
                // The index runs from the end so that a removal does not shift elements still to
                // be checked. Every entry with a matching id is dropped; for example, ids [3, 7,
                // 3] with source id 3 leave [7].
                if (imgSetEvent.imgSetEntities.get(i).id == imgSetEntity.id)
                {
                    imgSetEvent.imgSetEntities.remove(i);
                }
            }
        }
        // In copy mode, the full list is shown, source document included.
        adapter.setData(imgSetEvent.imgSetEntities);
    }

    /**
     * iv_search opens the search bar, tv_searchcancel closes and resets it, and iv_addimgset
     * creates an empty document and uses it as the target at once.
     */
    @OnClick({R.id.iv_search, R.id.iv_addimgset, R.id.tv_searchcancel})
    void onViewClick(View view)
    {
        int id = view.getId();
        if (R.id.iv_search == id)
        {
            checkAndSwitchSearchBar(false);
        }
        else if (R.id.iv_addimgset == id)
        {//新建文档
            // The new document is created with an empty list of image paths; with operateType 1 or
            // 2, the selected items then go into it.
            onSelected(ImgSetHelper.newImgSet(new ArrayList<String>(), true));
        }
        else if (R.id.tv_searchcancel == id)
        {
            checkAndSwitchSearchBar(true);
        }
    }

    void updateSearchKey(String key)
    {
        // The key is kept in ImgMgr's shared document search, so it also drives the highlighted
        // names drawn in each row.
        ImgMgr.getInstance().getDocSearch().setSearchKeyAndUpdate(key);
    }

    /**
     * 切换搜索栏显示状态
     *
     * @param hide 是否隐藏搜索栏
     * @return 搜索栏之前的状态
     */
    public boolean checkAndSwitchSearchBar(boolean hide)
    {
        // Example: with the bar visible and hide true, this returns true, hides the bar, closes
        // the keyboard and resets the search key.
        boolean preVisibility = rlSearch.getVisibility() == View.VISIBLE;
        rlSearch.setVisibility(hide ? View.GONE : View.VISIBLE);
        if (hide)
        {
            SoftInputHelper.hideSoftInput(this, etSearch);
            // The key is reset before the box is cleared; setText then runs the text watcher,
            // which pushes the key once more.
            updateSearchKey("");
            etSearch.setText("");
        }
        else
        {
            SoftInputHelper.lanuchSoftInput(this, etSearch, false);
        }
        return preVisibility;
    }

    /**
     * Row for one document: its name with search matches highlighted, its creation time, its image
     * count and up to four thumbnails.
     */
    public static class ImgSetItemViewHolder extends CommonViewHolder<ImgSetEntity>
    {

        @BindView(R.id.tv_doconame)
        TextView tvDocName;
        @BindView(R.id.tv_savetime)
        TextView tvSaveTime;
        @BindView(R.id.tv_docpicnum)
        TextView tvDocPicNum;
        @BindView(R.id.tv_pic1)
        ImageView tvPic1;
        @BindView(R.id.tv_pic2)
        ImageView tvPic2;
        @BindView(R.id.tv_pic3)
        ImageView tvPic3;
        @BindView(R.id.tv_pic4)
        ImageView tvPic4;
        @BindView(R.id.cb_check)
        CheckBox cbCheck;
        @BindView(R.id.tv_more)
        ImageView ivMore;
        @BindView(R.id.tv_deletestate)
        TextView tvDeleteState;
        @BindView(R.id.tv_readonly)
        TextView tvReadOnly;
        /**
         * Holds the four thumbnail views in order, so updateView can index them by image position.
         */
        ArrayList<ImageView> ivList = new ArrayList<>();
        boolean readOnly = false;

        public ImgSetItemViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Order matters here: ivList index i shows the document's image at position i.
            ivList.add(tvPic1);
            ivList.add(tvPic2);
            ivList.add(tvPic3);
            ivList.add(tvPic4);
        }

        @Override
        protected int getLayouId()
        {
            return R.layout.rvitem_imgset;
        }

        @Override
        protected void updateView()
        {
            tvDocName.setText(ImgMgr.getInstance().getDocSearch().getSearchKeyHightlightStr(data.imgSetName));
            tvReadOnly.setVisibility(View.GONE);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String searchTime = sdf.format(data.imgSetCreateTime);
            tvSaveTime.setText(searchTime);
            // All four slots are touched on every bind: slots below imgCount() load the image at
            // that position, and the rest are cleared, so a reused row does not keep a thumbnail
            // from an earlier document. For example, two images fill slots 0 and 1 and clear slots
            // 2 and 3.
            for (int i = 0; i < 4; i++)
            {
                if (i < data.imgSet.imgCount())
                {
                    String imgFileName = data.imgSet.imgSetItems.get(i).imgFilename;
                    Glide.with(itemView).load(imgFileName).centerCrop().into(ivList.get(i));
                }
                else
                {
                    Glide.with(itemView).clear(ivList.get(i));
                }
            }
            // The count is turned into a string first, because setText with a bare int would treat
            // it as a string resource id.
            tvDocPicNum.setText(data.imgSet.imgCount() + "");
            if (readOnly)
            {
                ivMore.setVisibility(View.INVISIBLE);
                tvReadOnly.setVisibility(View.VISIBLE);
                return;
            }
            else if (selectedAdapter.isEnableSelected())
            {//多选状态
                // In multi-select mode, the check box shows whether this row's position is
                // selected in the shared selection adapter.
                cbCheck.setVisibility(View.VISIBLE);
                ivMore.setVisibility(View.GONE);
                cbCheck.setChecked(selectedAdapter.isSelected(dataPosition));
                tvDeleteState.setVisibility(View.VISIBLE);
            }
            else
            {
                cbCheck.setVisibility(View.GONE);
                ivMore.setVisibility(View.VISIBLE);
                tvDeleteState.setVisibility(View.GONE);
            }
            ivMore.setVisibility(View.GONE);
        }

    }
}
