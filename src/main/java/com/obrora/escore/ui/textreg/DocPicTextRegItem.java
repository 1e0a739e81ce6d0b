/*
 * Wraps a DocPicItemEntity so it can be handled as a PicTextRegItem: text data, recognition state,
 * saving and the id go to the entity rather than to the base class fields.
 */
package com.obrora.escore.ui.textreg;

import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.escore.model.Bean.PicExtendTextData;

public class DocPicTextRegItem extends PicTextRegItem {
    public DocPicItemEntity docPicItemEntity;

    public DocPicTextRegItem(DocPicItemEntity docPicEntity) {
        // The base constructor also reads the image size from this file, so isBigPic reflects the
        // preview image.
        super(docPicEntity.getPreviewFilename());
        this.docPicItemEntity = docPicEntity;
    }

    @Override
    public boolean hasTextReg() {
        return docPicItemEntity.hasTextReg();
    }

    @Override
    public PicExtendTextData getTextData() {
        return docPicItemEntity.getTextData();
    }

    @Override
    public void update() {
        docPicItemEntity.update();
    }

    @Override
    public void setTextData(PicExtendTextData picExtendTextData, boolean needSave) {
        docPicItemEntity.setTextData(picExtendTextData, needSave);
    }

    @Override
    public long getId() {
        return docPicItemEntity.id;
    }
}
