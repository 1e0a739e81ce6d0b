/*
 * Defines the ObjectBox document record: name, search text, times, label, parent folder and a
 * JSON-converted DocExtendData, plus a backlinked list of picture entities sorted by index. Flag
 * accessors go through getExtendData, which creates the attribute object on first use. Setters
 * taking applyToDb or save persist the whole entity through ObjectBoxMgr's document operator.
 * Deletion removes each picture before the document, and the last-modified time is derived from
 * the document and all its pictures.
 */
package com.obrora.escore.model.Bean;

import android.text.TextUtils;

import com.obrora.escore.GlobalSetting;
import com.obrora.escore.application.EnvModuleMgr;
import com.obrora.escore.db.ObjectBoxMgr;
import com.obrora.escore.model.credentials.CredentialsMgr;
import com.obrora.escore.model.esdoc.ESDocLabelMgr;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Backlink;
import io.objectbox.annotation.Convert;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Transient;
import io.objectbox.relation.ToMany;

import java.util.ArrayList;
import java.util.Comparator;

/**
 * 文档实体类
 */
@Entity
public class DocItemEntity {
    static final String TAG = DocItemEntity.class.getSimpleName();


    @Id
    public long id;

    /**
     * 文档名称
     */
    public String docName;
    public String docNameWithLetter;//文档名称的拼音缩写

    /**
     * 文档的简单搜索内容
     */
    public String simpleSearchContent = "";

    /**
     * 文档创建时间
     */
    public long docTime;
    /**
     * 文档最后修改时间
     */
    public long modifyTime;

    /**
     * 文档类型
     */
    public ESDocLabelMgr.DocLabelType labelType;

    /**
     * 上级目录id
     */
    public long parentGroupID = 0;

    /**
     * 文档拓展信息
     */
    @Convert(converter = DocExtendData.class, dbType = String.class)
    public DocExtendData extendData;

    /**
     * 是否置顶
     */
    public boolean isSetAtTop = false;

    /**
     * 具体的图片实体
     */
    @Backlink(to = "DocPicItemEntity")
    public ToMany<DocPicItemEntity> picItemList = new ToMany<>(this, DocItemEntity_.picItemList);

    /**
     * Orders pictures by ascending getIndex; for example, indices 3 and 5 compare as -1, so index
     * 3 comes first.
     */
    public static Comparator<DocPicItemEntity> comparator = new Comparator<DocPicItemEntity>() {
        @Override
        public int compare(DocPicItemEntity docPicItemEntity, DocPicItemEntity t1) {
            if (docPicItemEntity.getIndex() < t1.getIndex()) {
                return -1;
            } else if (docPicItemEntity.getIndex() == t1.getIndex()) {
                return 0;
            } else {
                return 1;
            }
        }
    };

    //ObjectBox 生成代码使用
    @Transient
    transient BoxStore __boxStore;

    /**
     * Setting the comparator here means picItemList is ordered by picture index.
     */
    public DocItemEntity() {
        picItemList.setComparator(comparator);
    }

    /**
     * 获取文档的图片个数
     *
     * @return
     */
    public int getPicCount() {
        if (null == picItemList)
            return 0;
        return picItemList.size();
    }

    /**
     * 获取证件类型名称
     *
     * @return
     */
    public String getCredentialsTypeName(String defaultName) {
        // Falls back to defaultName when there is no extend data or no credential type.
        if (null == extendData)
            return defaultName;
        if (null == extendData.type)
            return defaultName;
        return extendData.type.name;
    }

    /**
     * 获取type类型
     *
     */
    public CredentialsMgr.CredentialsType getCredentialsType(){
        if (null == extendData)
            return null;

        return extendData.type;
    }

    /**
     * 获取文档标签类型
     *
     * @return
     */
    public ESDocLabelMgr.DocLabelType getLabelType() {
        // A null label is treated as the common document label.
        return labelType == null ? ESDocLabelMgr.commonDocLable : labelType;
    }

    /**
     * 获取有效图片列表
     *
     * @return
     */
    public ArrayList<String> getValidImgList() {
        ArrayList<String> list = new ArrayList<>();
        // Collects each picture's preview file name in picItemList order.
        for (DocPicItemEntity p : picItemList) {
            list.add(p.getPreviewFilename());
        }
        return list;
    }

    public void saveToDb() {
        // Writes the whole entity, including the converted extendData, through the document
        // operator.
        ObjectBoxMgr.getInstance().getDocItemOperator().update(this);
    }

    public void deleteMySelf() {
        try {
            // Each picture deletes itself, then the relation changes are applied and the list is
            // cleared before the document row is removed.
            for (DocPicItemEntity item : picItemList) {
                item.deleteMySelf();
            }
            picItemList.applyChangesToDb();
            picItemList.clear();
            // Snapshot documents lose their pictures, but their document record is kept.
            if (!isSnapShotDoc()) {
                ObjectBoxMgr.getInstance().getDocItemOperator().delete(this);
            }
        } catch (Exception e) {
            // An exception stops the remaining steps and is only logged, so a failure can leave
            // some pictures deleted while the document is still stored.
            EnvModuleMgr.logError(TAG, e.getMessage());
        }
    }

    /**
     * 只删除文档下的图片
     */
    public void deleteAllPic() {
        // Removes pictures the same way as deleteMySelf, but then updates the document instead of
        // deleting it, whatever the snapshot flag.
        try {
            for (DocPicItemEntity item : picItemList) {
                item.deleteMySelf();
            }
            picItemList.applyChangesToDb();
            picItemList.clear();

            //doc不删除，只更新
            ObjectBoxMgr.getInstance().getDocItemOperator().update(this);
        } catch (Exception e) {
            EnvModuleMgr.logError(TAG, e.getMessage());
        }
    }

    public long getCreateTime() {
        return docTime;
    }

    /**
     * 获取文档最后一次修改时间，即创建时间、图片最后修改时间和文档修改时间中最大的时间
     *
     * @return
     */
    public long getLastModifyTime() {
        // Takes the largest of the creation time, each picture's modify time and modifyTime. For
        // example, docTime 100, pictures 150 and 120, and modifyTime 130 give 150.
        long bestMTime = docTime;
        for (DocPicItemEntity item : picItemList) {
            long picTime = item.getLastModifyTime();
            if (picTime > bestMTime) {
                bestMTime = picTime;
            }
        }

        //如果手动修改过文件名，也需要考虑
        bestMTime = Math.max(bestMTime, modifyTime);
        return bestMTime;
    }

    /**
     * 获取文档的名字
     *
     * @return
     */
    public String getDocName() {
        // A missing name is replaced by a generated one and kept in the field, but it is only
        // stored when the entity is next saved.
        if (docName == null) {
            docName = "文档" + GlobalSetting.timeStr();
        }
        return docName;
    }

    public void setDocName(String docName, boolean applyToDb) {
        this.docName = docName;
        // Renaming counts as a modification, which getLastModifyTime picks up.
        modifyTime = System.currentTimeMillis();
        // Clearing the letter form makes isLetterDocNameEmpty true until setDocNameWithLetter
        // supplies one for the new name.
        docNameWithLetter = "";
        if (applyToDb) {
            saveToDb();
        }
    }

    public void refreshModifyTime(boolean applyToDb) {
        modifyTime = System.currentTimeMillis();
        if (applyToDb) {
            saveToDb();
        }
    }

    /**
     * 获取文档名称的拼音
     *
     * @return
     */
    public String getDocNameWithLetter() {
        return docNameWithLetter;
    }

    public void setDocNameWithLetter(String docNameWithPinYin) {
        this.docNameWithLetter = docNameWithPinYin;
    }

    /**
     * 文档名字拼音是不是空
     *
     * @return
     */
    public boolean isLetterDocNameEmpty() {
        if (TextUtils.isEmpty(docNameWithLetter)) {
            return true;
        }

        return false;
    }

    /**
     * 是不是快照文档
     *
     * @return
     */
    public boolean isSnapShotDoc() {
        // Reads through getExtendData, so a document without extend data reports false instead of
        // failing.
        return getExtendData().isSnapShotDoc;
    }

    public void setIsSnapShotDoc(boolean isSnapShotReocrd) {
        getExtendData().isSnapShotDoc = isSnapShotReocrd;
    }

    /**
     * 是不是收藏文档
     *
     * @return
     */
    public boolean isFavorite() {
        return getExtendData().isFavorite;
    }

    /**
     * 获取文档属性信息
     *
     * @return
     */
    public DocExtendData getExtendData() {
        // Creates default attributes on demand; the new object is only persisted when the entity
        // is next saved.
        if (null == extendData) {
            extendData = new DocExtendData();
        }

        return extendData;
    }

    public void setIsFavorite(boolean isFavorite, boolean applyToDb) {
        getExtendData().isFavorite = isFavorite;
        if (applyToDb)
            saveToDb();
    }

    /**
     * 是否显示文档的第一张图片
     *
     * @return
     */
    public boolean getIsThumDisplayFb() {
        return getExtendData().isThumDisplayFb;
    }

    public void setIsThumDisplayFb(boolean isThumDisplayFb, boolean applyToDb) {
        getExtendData().isThumDisplayFb = isThumDisplayFb;
        if (applyToDb)
            saveToDb();
    }

    /**
     * 更新父文件夹id
     */
    public void updateGroupById(long id) {
        this.parentGroupID = id;
        // Saves straight away, unlike the setters that take an applyToDb flag.
        saveToDb();
    }

    /**
     * 是否为文档阅读模式
     *
     * @return
     */
    public boolean getIsDocViewMode() {
        return getExtendData().isDocViewMode;
    }

    public void setIsDocViewMode(boolean isDocViewMode, boolean applyToDb) {
        getExtendData().isDocViewMode = isDocViewMode;
        if (applyToDb)
            saveToDb();
    }

    /**
     * 文档浏览类型
     *
     * @return
     */
    public int getDocViewType() {
        return getExtendData().docViewType;
    }

    public void setDocViewModeType(int type, boolean applyToDb) {
        getExtendData().docViewType = type;
        if (applyToDb)
            saveToDb();
    }

    /**
     * 获取文档的简单文本信息
     *
     * @return
     */
    public String getSimpleSearchContent() {
        return simpleSearchContent;
    }

    public boolean hasSimpleSearchContent() {
        String simp = getSimpleSearchContent();
        return !TextUtils.isEmpty(simp);
    }

    public void setSimpleSearchContent(String simpleSearchContent) {
        this.simpleSearchContent = simpleSearchContent;
    }

    /**
     * 是否为置顶文档
     *
     * @return
     */
    public boolean getIsSetAtTop() {
        // Pinning reads and writes the flag inside extendData, not the entity's own isSetAtTop
        // field.
        return getExtendData().isSetAtTop();
    }


    /**
     * 是否置顶显示
     *
     * @param isSetAtTop
     */
    public void setAtTop(boolean isSetAtTop, boolean save) {
        getExtendData().setAtTop(isSetAtTop);
        if (save) {
            saveToDb();
        }
    }
}
