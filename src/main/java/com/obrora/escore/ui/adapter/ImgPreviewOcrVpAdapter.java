package com.obrora.escore.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.escore.model.DocItemHelper;
import com.obrora.escore.ui.fragment.DocImgOcrFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the text recognition preview: one DocImgOcrFragment per picture of the document.
 * getItem hands out the page's live fragment, so the preview can copy, check and save the text of
 * the page on screen.
 */
public class ImgPreviewOcrVpAdapter extends FragmentPagerAdapter {
    final List<DocPicItemEntity> picItemEntities;
    final DocItemHelper docItemHelper;
    final List<DocImgOcrFragment> fragments = new ArrayList<>();

    public ImgPreviewOcrVpAdapter(FragmentManager fm, List<DocPicItemEntity> picItemEntities, DocItemHelper docItemHelper) {
        super(fm);
        this.picItemEntities = picItemEntities != null ? picItemEntities : new ArrayList<DocPicItemEntity>();
        this.docItemHelper = docItemHelper;
    }

    @NonNull
    @Override
    public DocImgOcrFragment getItem(int position) {
        while (fragments.size() <= position) {
            fragments.add(null);
        }
        DocImgOcrFragment fragment = fragments.get(position);
        if (fragment == null || fragment.docPicItemEntity != picItemEntities.get(position)) {
            fragment = new DocImgOcrFragment(picItemEntities.get(position), docItemHelper);
            fragments.set(position, fragment);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return picItemEntities.size();
    }
}
