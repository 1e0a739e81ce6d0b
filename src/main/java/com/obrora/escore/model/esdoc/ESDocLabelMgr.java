/*
 * Defines the fixed set of document label types and tracks which one is current for new documents.
 * Lookups go by id and fall back to the common label when no match is found. The current label
 * starts from the stored setting and is written back to the setting on every change.
 */
package com.obrora.escore.model.esdoc;

import com.obrora.escore.GlobalSetting;
import com.obrora.escore.R;
import com.obrora.escore.model.Bean.DocItemEntity;
import com.obrora.escore.model.Bean.IDPhotoEntity;
import com.obrora.modbase.LanMgr;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Ids 0 to 7; 0 stands for all types and has no DocLabelType entry in the list.
 */
public class ESDocLabelMgr {
    final static String TAG = "ESDocLabelMgr";
    static public final int ALLTYPE_ID = 0;
    static public final int COMMONDOCTYPE_ID = 1;
    static public final int CredentialType_ID = 2;
    static public final int IDPhotoType_ID = 3;
    static public final int QRCODE_ID = 4;
    static public final int IMG_ID= 5;
    static public final int FORM_ID= 6;
    static public final int TEXTREG_ID= 7;

    public static class DocLabelType {
        public int id;
        public String des;
        public String defaultFileName;
        public DocLabelType(int id, String des, String defaultFileName) {
            this.id = id;
            this.des = des;
            this.defaultFileName = defaultFileName;
        }
        @Override
        public boolean equals(Object obj) {
            // Equality compares only the id, so two instances with different text but the same id
            // are equal.
            DocLabelType other = (DocLabelType)obj;
            if (other == null)
                return false;
            return other.id == this.id;
        }
    }

    static public final DocLabelType commonDocLable = new DocLabelType(COMMONDOCTYPE_ID, "普通",  LanMgr.getString(R.string.documentfileprefix) );
    static public final DocLabelType credentialsLable = new DocLabelType( CredentialType_ID, "证件", "证件" );
    static public final DocLabelType idPhotoLable = new DocLabelType( IDPhotoType_ID, "证件照","证件照");
    static public final DocLabelType qrCodeLable = new DocLabelType( QRCODE_ID, "扫码","扫码");
    static public final DocLabelType imgLable = new DocLabelType( IMG_ID, "图片","图片集");

    static public final DocLabelType formLabel = new DocLabelType( FORM_ID, "表格","表格");
    static public final DocLabelType textRegLabel = new DocLabelType( TEXTREG_ID, "文字识别","文字识别");
    /**
     * Holds six labels; textRegLabel is not in this list, so id lookups for TEXTREG_ID return
     * commonDocLable.
     */
    static public ArrayList<DocLabelType> docLabelTypes = new ArrayList<>(Arrays.asList( commonDocLable, credentialsLable, idPhotoLable, qrCodeLable, imgLable, formLabel ));


    static public DocLabelType labelTypeFromID(int id) {
        // The search starts at index 1, skipping commonDocLable; id 1 still gives commonDocLable
        // through the fallback, so the result matches getLabelById.
        for (int i = 1; i<docLabelTypes.size(); ++i) {
            if (docLabelTypes.get(i).id == id)
                return docLabelTypes.get(i);
        }
        return commonDocLable;
    }
    static public DocLabelType getLabelById(int id) {
        for (int i = 0; i<docLabelTypes.size(); ++i) {
            if (docLabelTypes.get(i).id == id)
                return docLabelTypes.get(i);
        }
        return commonDocLable;
    }

    static public DocLabelType getDefaultLabelType() {
        // ALLTYPE_ID is 0, used here as a list index, so this returns the first entry,
        // commonDocLable.
        return docLabelTypes.get(ALLTYPE_ID);
    }
    /**
     * Read once when the class loads, from the id saved by setCurLabelType.
     */
    static DocLabelType curDocLabelType = getLabelById( GlobalSetting.getCurrentLabelType() );

    static public DocLabelType getCurLabelType() {
        // No DocLabelType built here has id 0, so this only triggers if such an instance is passed
        // to setCurLabelType.
        if (curDocLabelType.id == ALLTYPE_ID) {
            curDocLabelType = commonDocLable; //  全部类型不能作为增加单据类型
        }
        return curDocLabelType;
    }

    static public void setCurLabelType(DocLabelType docLabelType) {
        curDocLabelType = docLabelType;
        GlobalSetting.setCurrentLabelType(docLabelType.id);
    }

    /**
     * ID photo objects map to their own label, document items to their stored label, and anything
     * else, including null, to the common label.
     */
    static public DocLabelType getESDocType(Object item) {
        if (item instanceof IDPhotoEntity) {
            return ESDocLabelMgr.idPhotoLable;
        }
        else if (item instanceof DocItemEntity) {
            DocItemEntity docItemEntity = (DocItemEntity)item;
            if (docItemEntity.labelType == null)
                return ESDocLabelMgr.commonDocLable;
            return docItemEntity.labelType;
        }
        return ESDocLabelMgr.commonDocLable;
    }
}
