/*
 * Supplies the puzzle-doc view with data. The label type and doc item come from PuzzleDocHelper's
 * prepared puzzle item. Both getImgList overloads map picture entries to their preview filenames
 * in list order.
 */
package com.obrora.escore.presenter;

import com.obrora.escore.iview.IPuzzleDocView;
import com.obrora.escore.model.Bean.DocItemEntity;
import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.escore.model.DocItemHelper;
import com.obrora.escore.model.esdoc.ESDocLabelMgr;
import com.obrora.escore.ui.activity.PuzzleDocHelper;
import com.obrora.modbase.mvp.PresenterBase;

import java.util.ArrayList;

public class PuzzleDocPresenter extends PresenterBase<IPuzzleDocView> {
    public PuzzleDocPresenter(IPuzzleDocView mvpView) {
        super(mvpView);
    }
    public ESDocLabelMgr.DocLabelType getLabelType() {
        return PuzzleDocHelper.getPreparePuzzleItem().labelType;
    }
    public DocItemEntity getItemEntity() {
        return PuzzleDocHelper.getPreparePuzzleItem();
    }

    /**
     * Passes false to getDocPicItemList and keeps the helper's order.
     */
    public ArrayList<String> getImgList(DocItemHelper docItem) {
        ArrayList<String> imgFiles = new ArrayList<>();
        for (DocPicItemEntity item : docItem.getDocPicItemList(false)) {
            imgFiles.add(item.getPreviewFilename());
        }

        return imgFiles;
    }

    /**
     * An empty list gives an empty result; a null list throws in the loop.
     */
    public ArrayList<String> getImgList(ArrayList<DocPicItemEntity> picList) {
        ArrayList<String> imgFiles = new ArrayList<>();
        for (DocPicItemEntity item : picList) {
            imgFiles.add(item.getPreviewFilename());
        }

        return imgFiles;
    }
}
