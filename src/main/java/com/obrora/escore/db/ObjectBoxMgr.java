/*
 * Owns the app's single ObjectBox store and one operator object per entity box, and hands them out
 * to the rest of the code. getInstance returns a process-wide instance created lazily by the
 * holder class. init must then be called with a Context to build the store and every operator;
 * until it runs, the store getter and all operator getters return null. Other operators, such as
 * DocPicItemOperator and IDPhotoEntityOperator, reach their peers through this instance, so
 * deletion chains across boxes depend on init having run. In debug builds, init also starts the
 * ObjectBox browser on the store.
 */
package com.obrora.escore.db;

import android.content.Context;

import com.obrora.escore.model.Bean.DocItemEntity;
import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.escore.model.Bean.GroupEntity;
import com.obrora.escore.model.Bean.HandWriteSignEntity;
import com.obrora.escore.model.Bean.IDPhotoEntity;
import com.obrora.escore.model.Bean.IDTypeItemEntity;
import com.obrora.escore.model.Bean.ImgSetEntity;
import com.obrora.escore.model.Bean.PicItemEntity;
import com.obrora.escore.model.Bean.PointEntity;
import com.obrora.escore.model.Bean.TextRegItem;
import com.obrora.escore.model.Bean.TextRegPicItem;
import com.obrora.escore.model.MyObjectBox;
import com.obrora.escore.model.form.bean.FormItemEntity;
import com.obrora.escore.model.form.bean.FormPicItemEntity;
import com.obrora.escore.model.qrcode.QrCodeResultEntity;
import com.obrora.escore.ui.share.ShareAppSelectEntity;
import com.obrora.modbase.utils.ApplicationUtils;

import io.objectbox.BoxStore;
import io.objectbox.android.AndroidObjectBrowser;

public class ObjectBoxMgr {
    /**
     * Built by init; the operators below all wrap boxes taken from this one store.
     */
    private BoxStore boxStore;
    /**
     * Holder idiom: the instance is created when SingleHolder is first loaded, which happens on
     * the first getInstance call. JVM class initialization makes that creation happen once, even
     * with concurrent callers.
     */
    static class SingleHolder{
        public static ObjectBoxMgr instance = new ObjectBoxMgr();

    }

    public static ObjectBoxMgr getInstance(){
        return SingleHolder.instance;
    }

    /**
     * Each operator field stays null until init assigns it; the last four have no initializer,
     * which for fields also means null.
     */
    DocItemOperator docItemOperator = null;
    DocPicItemOperator docPicItemOperator = null;
    PicItemOperator picItemOperator = null;
    PointEntityOperator pointEntityOperator = null;
    IDTypeItemEntityOperator idTypeItemEntityOperator = null;
    IDPhotoEntityOperator idPhotoEntityOperator = null;
    GroupEntityOperator groupEntityOperator = null;
    QrCodeResultOperator qrCodeResultOperator = null;
    ShareAppSelectRecordOperator shareAppSelectRecordOperator = null;
    HandWriteSignOperator handWriteSignOperator = null;
    ImgSetOperator imgSetOperator = null;
    TextRegItemOperator textRegItemOperator;
    TextRegPicItemOperator textRegPicItemOperator ;
    FormItemOperator formItemOperator;
    FormPicItemOperator formPicItemOperator;
    /**
     * Builds the store from the generated MyObjectBox builder with the Android context, then wraps
     * the box for each entity class in its operator.
     */
    public void init(Context ctx){
        boxStore = MyObjectBox.builder().androidContext(ctx).build();
        docItemOperator = new DocItemOperator(boxStore.boxFor(DocItemEntity.class));
        docPicItemOperator = new DocPicItemOperator(boxStore.boxFor(DocPicItemEntity.class));
        picItemOperator = new PicItemOperator(boxStore.boxFor(PicItemEntity.class));
        pointEntityOperator = new PointEntityOperator(boxStore.boxFor(PointEntity.class));
        idTypeItemEntityOperator = new IDTypeItemEntityOperator(boxStore.boxFor(IDTypeItemEntity.class));
        idPhotoEntityOperator = new IDPhotoEntityOperator(boxStore.boxFor(IDPhotoEntity.class));
        groupEntityOperator = new GroupEntityOperator(boxStore.boxFor(GroupEntity.class));
        qrCodeResultOperator = new QrCodeResultOperator(boxStore.boxFor(QrCodeResultEntity.class));
        shareAppSelectRecordOperator = new ShareAppSelectRecordOperator(boxStore.boxFor(ShareAppSelectEntity.class));
        handWriteSignOperator = new HandWriteSignOperator(boxStore.boxFor(HandWriteSignEntity.class));
        imgSetOperator = new ImgSetOperator(boxStore.boxFor(ImgSetEntity.class));
        textRegItemOperator = new TextRegItemOperator(boxStore.boxFor(TextRegItem.class));
        textRegPicItemOperator = new TextRegPicItemOperator(boxStore.boxFor(TextRegPicItem.class));
        formItemOperator = new FormItemOperator(boxStore.boxFor(FormItemEntity.class));
        formPicItemOperator = new FormPicItemOperator(boxStore.boxFor(FormPicItemEntity.class));
        // The object browser is started only when ApplicationUtils.isDebug returns true for the
        // context.
        if (ApplicationUtils.isDebug(ctx)) {
            new AndroidObjectBrowser(boxStore).start(ctx);
        }
    }

    /**
     * Exposes the raw store for work the operators do not cover; it is null before init.
     */
    public BoxStore getBoxStore() {
        return boxStore;
    }

    public DocItemOperator getDocItemOperator() {
        return docItemOperator;
    }

    public DocPicItemOperator getDocPicItemOperator() {
        return docPicItemOperator;
    }

    /**
     * DocPicItemOperator.deleteAndClear uses this to remove the original, clip and edit pictures.
     */
    public PicItemOperator getPicItemOperator() {
        return picItemOperator;
    }

    /**
     * DocPicItemOperator.deleteAndClear uses this to remove each polygon point.
     */
    public PointEntityOperator getPointEntityOperator() {
        return pointEntityOperator;
    }

    /**
     * IDPhotoEntityOperator.deleteAndClear uses this to remove each type item.
     */
    public IDTypeItemEntityOperator getIdTypeItemEntityOperator() {
        return idTypeItemEntityOperator;
    }

    public IDPhotoEntityOperator getIdPhotoEntityOperator() {
        return idPhotoEntityOperator;
    }

    public GroupEntityOperator getGroupEntityOperator() {
        return groupEntityOperator;
    }

    public QrCodeResultOperator getQrCodeResultOperator() {
        return qrCodeResultOperator;
    }

    public ShareAppSelectRecordOperator getShareAppSelectRecordOperator() {
        return shareAppSelectRecordOperator;
    }

    public HandWriteSignOperator getHandWriteSignOperator() {
        return handWriteSignOperator;
    }

    public ImgSetOperator getImgSetOperator() {
        return imgSetOperator;
    }

    public TextRegItemOperator getTextRegItemOperator() {
        return textRegItemOperator;
    }

    public TextRegPicItemOperator getTextRegPicItemOperator() {
        return textRegPicItemOperator;
    }

    public FormItemOperator getFormItemOperator() {
        return formItemOperator;
    }

    public FormPicItemOperator getFormPicItemOperator() {
        return formPicItemOperator;
    }
}
