package com.obrora.escore.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.escore.model.DocItemHelper;
import com.obrora.escore.ui.fragment.PhotoEditFragment;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

/**
 * Pages of the crop preview after a multi-shot scan: one PhotoEditFragment per picture. getItem
 * hands out the page's live fragment (the one the pager shows), so the screen can reach its editor
 * view; setData swaps the pictures (after a delete) and the pager drops the pages whose picture
 * has gone.
 */
public class PhotoEditViewPageAdapter extends FragmentPagerAdapter {
    List<DocPicItemEntity> items = new ArrayList<>();
    DocItemHelper docItemHelper;
    boolean defaultEditable;
    boolean isAutoSave;
    final IdentityHashMap<DocPicItemEntity, PhotoEditFragment> fragmentMap = new IdentityHashMap<>();
    final IdentityHashMap<DocPicItemEntity, Long> itemIdMap = new IdentityHashMap<>();
    long nextItemId = 1;

    public PhotoEditViewPageAdapter(FragmentManager fm, List<DocPicItemEntity> items, DocItemHelper docItemHelper,
                                    boolean defaultEditable, boolean isAutoSave) {
        super(fm);
        this.docItemHelper = docItemHelper;
        this.defaultEditable = defaultEditable;
        this.isAutoSave = isAutoSave;
        if (items != null) {
            this.items = items;
        }
    }

    /**
     * Shows items instead of the current pictures; pages of pictures still in the list keep their
     * fragment.
     */
    public void setData(ArrayList<DocPicItemEntity> items) {
        this.items = items != null ? items : new ArrayList<DocPicItemEntity>();
        IdentityHashMap<DocPicItemEntity, Boolean> kept = new IdentityHashMap<>();
        for (DocPicItemEntity entity : this.items) {
            kept.put(entity, Boolean.TRUE);
        }
        fragmentMap.keySet().retainAll(kept.keySet());
        for (int i = 0; i < this.items.size(); i++) {
            PhotoEditFragment fragment = fragmentMap.get(this.items.get(i));
            if (fragment != null) {
                fragment.position = i;
                fragment.total = this.items.size();
            }
        }
        notifyDataSetChanged();
    }

    public List<DocPicItemEntity> getData() {
        return items;
    }

    @NonNull
    @Override
    public PhotoEditFragment getItem(int position) {
        DocPicItemEntity entity = items.get(position);
        PhotoEditFragment fragment = fragmentMap.get(entity);
        if (fragment == null) {
            fragment = new PhotoEditFragment();
            fragment.docPicItemEntity = entity;
            fragment.docItemHelper = docItemHelper;
            fragment.defaultEditable = defaultEditable;
            fragment.isAutoSave = isAutoSave;
            fragment.id = getItemId(position);
            fragmentMap.put(entity, fragment);
        }
        fragment.position = position;
        fragment.total = items.size();
        return fragment;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * Stable per picture, so a page keeps its fragment when pictures before it are removed.
     */
    @Override
    public long getItemId(int position) {
        DocPicItemEntity entity = items.get(position);
        Long id = itemIdMap.get(entity);
        if (id == null) {
            id = nextItemId++;
            itemIdMap.put(entity, id);
        }
        return id;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        if (object instanceof PhotoEditFragment) {
            DocPicItemEntity entity = ((PhotoEditFragment) object).docPicItemEntity;
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) == entity) {
                    return i;
                }
            }
        }
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
        if (object instanceof PhotoEditFragment && getItemPosition(object) == POSITION_NONE) {
            itemIdMap.remove(((PhotoEditFragment) object).docPicItemEntity);
        }
    }
}
