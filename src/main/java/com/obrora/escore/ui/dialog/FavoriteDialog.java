package com.obrora.escore.ui.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obrora.escore.R;
import com.obrora.escore.databinding.DialogFavoriteBinding;
import com.obrora.escore.model.Bean.DocItemEntity;
import com.obrora.escore.model.Bean.GroupEntity;
import com.obrora.escore.model.esdoc.CommonDocItemMgr;
import com.obrora.escore.ui.adapter.viewholder.DocItemViewHolder;
import com.obrora.escore.ui.adapter.viewholder.GroupViewHolder;
import com.obrora.modbase.adapter.CommonRecyclerViewAdapter;
import com.obrora.modbase.adapter.CommonViewHolder;
import com.obrora.modbase.adapter.OnRecyclerViewItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the favourite folders and documents of the common document library, with a filter (all /
 * documents / folders) and a shortcut to the snapshot document. Tapping an entry closes the dialog
 * and hands the entry to the listener.
 */
public class FavoriteDialog extends BaseDialog {
    public interface IFavoriteClickListener {
        void onDocClick(DocItemEntity docItemEntity);

        void onGroupClick(GroupEntity groupEntity);
    }

    static final int GROUP_TYPE = 0;
    static final int DOC_TYPE = 1;

    static final int FILTER_ALL = 0;
    static final int FILTER_DOC = 1;
    static final int FILTER_FOLDER = 2;

    DialogFavoriteBinding favoriteBinding;
    IFavoriteClickListener listener;
    int filterType = FILTER_ALL;

    CommonRecyclerViewAdapter<CommonViewHolder, Object> adapter = new CommonRecyclerViewAdapter<CommonViewHolder, Object>() {
        @Override
        public int getItemViewType(int position) {
            return mDatas.get(position) instanceof GroupEntity ? GROUP_TYPE : DOC_TYPE;
        }

        @Override
        protected CommonViewHolder viewHolderCreator(ViewGroup parent, int viewType, View view) {
            if (viewType == GROUP_TYPE) {
                GroupViewHolder groupViewHolder = new GroupViewHolder(view);
                groupViewHolder.setReadOnly(true);
                return groupViewHolder;
            }
            DocItemViewHolder docItemViewHolder = new DocItemViewHolder(view);
            // Entries are only destinations here: no selection, no item menu.
            docItemViewHolder.setOnlyDisplayMode(true);
            return docItemViewHolder;
        }
    };

    public FavoriteDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_favorite;
    }

    @Override
    public void onSetContentView() {
        favoriteBinding = DialogFavoriteBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(favoriteBinding.getRoot());
    }

    @Override
    public void initDialogLayout() {
        super.initDialogLayout();
        setDialogSytle(new StyleSetting().setGravity(Gravity.BOTTOM).setHeightRatio(0.7f));
        favoriteBinding.rvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        favoriteBinding.rvList.setAdapter(adapter);
        adapter.setOnViewItemListener(new OnRecyclerViewItemClickListener<Object>() {
            @Override
            public void onItemClick(Object o, int position) {
                onEntryClick(o);
            }

            @Override
            public void onItemLongClick(View view, Object o, int position) {
            }

            @Override
            public void onClick(View view, Object o, int position) {
                // Only the row itself opens an entry; its inner buttons are hidden here.
            }
        });
        favoriteBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        favoriteBinding.ivSnapshot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DocItemEntity snapShotDoc = CommonDocItemMgr.getInstance().getSnapShotDocItem();
                if (snapShotDoc == null) {
                    showToast("还没有随手拍文档");
                    return;
                }
                onEntryClick(snapShotDoc);
            }
        });
        CompoundButton.OnCheckedChangeListener filterListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked) {
                    return;
                }
                if (buttonView == favoriteBinding.rbDoc) {
                    setFilterType(FILTER_DOC);
                } else if (buttonView == favoriteBinding.rbFolder) {
                    setFilterType(FILTER_FOLDER);
                } else {
                    setFilterType(FILTER_ALL);
                }
            }
        };
        favoriteBinding.rbAll.setOnCheckedChangeListener(filterListener);
        favoriteBinding.rbDoc.setOnCheckedChangeListener(filterListener);
        favoriteBinding.rbFolder.setOnCheckedChangeListener(filterListener);
        favoriteBinding.rbAll.setChecked(true);
        updateList();
    }

    public void show(IFavoriteClickListener listener) {
        this.listener = listener;
        show();
    }

    void setFilterType(int type) {
        if (filterType != type) {
            filterType = type;
            updateList();
        }
    }

    /**
     * Folders first, then documents, each in the library's order; the checked filter drops one
     * kind.
     */
    List<Object> getFavoriteList() {
        List<Object> list = new ArrayList<>();
        if (filterType != FILTER_DOC) {
            list.addAll(CommonDocItemMgr.getInstance().getFavoriteGroupList());
        }
        if (filterType != FILTER_FOLDER) {
            list.addAll(CommonDocItemMgr.getInstance().getFavoriteDocItemList());
        }
        return list;
    }

    void updateList() {
        adapter.setData(getFavoriteList());
    }

    void onEntryClick(Object o) {
        dismiss();
        if (listener == null) {
            return;
        }
        if (o instanceof GroupEntity) {
            listener.onGroupClick((GroupEntity) o);
        } else if (o instanceof DocItemEntity) {
            listener.onDocClick((DocItemEntity) o);
        }
    }
}
