/*
 * Describes an ObjectBox schema of sixteen entity types and returns a store builder that carries
 * both that schema and each entity's runtime binding. builder() first calls getModel(), which
 * records the last entity, index and relation id markers and then calls one buildEntity method per
 * entity. Each of those declares the entity's id and uid, its properties, any to-one or to-many
 * relations, and closes with entityDone. The id and uid pairs identify every entity, property,
 * index and relation, and many of them are repeated elsewhere in this file: relation targets,
 * index ids and the last-id markers all refer back to pairs declared in the entity methods.
 */
package com.obrora.escore.model;

import com.obrora.escore.model.Bean.DocItemEntity_;
import com.obrora.escore.model.Bean.DocPicItemEntity_;
import com.obrora.escore.model.Bean.GroupEntity_;
import com.obrora.escore.model.Bean.HandWriteSignEntity_;
import com.obrora.escore.model.Bean.IDPhotoEntity_;
import com.obrora.escore.model.Bean.IDTypeItemEntity_;
import com.obrora.escore.model.Bean.ImgSetEntity_;
import com.obrora.escore.model.Bean.PicItemEntity_;
import com.obrora.escore.model.Bean.PointEntity_;
import com.obrora.escore.model.Bean.TextRegItem_;
import com.obrora.escore.model.Bean.TextRegPicItem_;
import com.obrora.escore.model.form.bean.FormItemEntity_;
import com.obrora.escore.model.form.bean.FormPicItemEntity_;
import com.obrora.escore.model.qrcode.QrCodeResultEntity_;
import com.obrora.escore.test.TestEntity_;
import com.obrora.escore.ui.share.ShareAppSelectEntity_;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {

    /**
     * The model bytes are built first because the BoxStoreBuilder constructor takes them. Each
     * entity(...) call then adds the runtime info for one of the sixteen entities declared in
     * getModel, in the same order, so an entity added to the model also needs a line here. The
     * returned builder is not yet an open store; the caller builds it.
     */
    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(DocItemEntity_.__INSTANCE);
        builder.entity(DocPicItemEntity_.__INSTANCE);
        builder.entity(GroupEntity_.__INSTANCE);
        builder.entity(HandWriteSignEntity_.__INSTANCE);
        builder.entity(IDPhotoEntity_.__INSTANCE);
        builder.entity(IDTypeItemEntity_.__INSTANCE);
        builder.entity(ImgSetEntity_.__INSTANCE);
        builder.entity(PicItemEntity_.__INSTANCE);
        builder.entity(PointEntity_.__INSTANCE);
        builder.entity(TextRegItem_.__INSTANCE);
        builder.entity(TextRegPicItem_.__INSTANCE);
        builder.entity(FormItemEntity_.__INSTANCE);
        builder.entity(FormPicItemEntity_.__INSTANCE);
        builder.entity(QrCodeResultEntity_.__INSTANCE);
        builder.entity(TestEntity_.__INSTANCE);
        builder.entity(ShareAppSelectEntity_.__INSTANCE);
        return builder;
    }

    /**
     * The three last-id markers come first, then one call per entity in the same order as
     * builder(). build() serializes the whole model into the byte array that BoxStoreBuilder
     * receives.
     */
    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // This is the same id and uid pair FormPicItemEntity declares for itself, and 17 is the
        // highest entity id in the list; no entity here uses id 12.
        modelBuilder.lastEntityId(17, 8607199040069622755L);
        // This matches indexId(3, ...) on DocPicItemEntity.editedPicId, the third of the three
        // property indexes declared in this file.
        modelBuilder.lastIndexId(3, 4334669098431015244L);
        // This matches the formPicItem relation of FormItemEntity. Relation ids 1 through 7 are
        // each used exactly once across the entities below.
        modelBuilder.lastRelationId(7, 6327862457789236025L);
        buildEntityDocItemEntity(modelBuilder);
        buildEntityDocPicItemEntity(modelBuilder);
        buildEntityGroupEntity(modelBuilder);
        buildEntityHandWriteSignEntity(modelBuilder);
        buildEntityIDPhotoEntity(modelBuilder);
        buildEntityIDTypeItemEntity(modelBuilder);
        buildEntityImgSetEntity(modelBuilder);
        buildEntityPicItemEntity(modelBuilder);
        buildEntityPointEntity(modelBuilder);
        buildEntityTextRegItem(modelBuilder);
        buildEntityTextRegPicItem(modelBuilder);
        buildEntityFormItemEntity(modelBuilder);
        buildEntityFormPicItemEntity(modelBuilder);
        buildEntityQrCodeResultEntity(modelBuilder);
        buildEntityTestEntity(modelBuilder);
        buildEntityShareAppSelectEntity(modelBuilder);
        return modelBuilder.build();
    }

    /**
     * Declares DocItemEntity as entity 1. lastPropertyId repeats the id and uid of isSetAtTop,
     * property 8, which is the highest of its eight consecutively numbered properties.
     */
    private static void buildEntityDocItemEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DocItemEntity");
        entityBuilder.id(1, 7490180066475775264L).lastPropertyId(8, 3881901699504403997L);
        entityBuilder.flags(1);
        // In every entity here the id property is property 1 and carries flags 1, so this call has
        // the same shape in each build method.
        entityBuilder.property("id", 6).id(1, 2969840900118436889L).flags(1);
        entityBuilder.property("docName", 9).id(2, 6332215378566597703L);
        entityBuilder.property("docTime", 6).id(3, 2483311337618155381L).flags(4);
        entityBuilder.property("labelType", 5).id(4, 1983691725668572989L).flags(2);
        entityBuilder.property("parentGroupID", 6).id(5, 5913660249257022178L).flags(4);
        entityBuilder.property("extendData", 9).id(6, 545611587275222992L);
        entityBuilder.property("modifyTime", 6).id(7, 4500887059817114617L).flags(4);
        entityBuilder.property("isSetAtTop", 1).id(8, 3881901699504403997L).flags(4);
        // To-many relation 1 targets entity 2 with uid 8315175397558065872. That is the pair
        // DocPicItemEntity declares for itself, so this relation links one DocItemEntity to many
        // DocPicItemEntity rows.
        entityBuilder.relation("picItemList", 1, 5825946036017251810L, 2, 8315175397558065872L);
        // Closes this entity in the ModelBuilder so that the next modelBuilder.entity call can
        // start a new one; every build method ends with this call.
        entityBuilder.entityDone();
    }

    /**
     * Entity 2. Property ids here do not follow declaration order: index is 13, the path and time
     * pairs are 18 to 23, and textData is 29. The numbers 24 to 27 are not used. lastPropertyId
     * names textData, id 29, the highest id present.
     */
    private static void buildEntityDocPicItemEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DocPicItemEntity");
        entityBuilder.id(2, 8315175397558065872L).lastPropertyId(29, 5961027294370296978L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 3871916511524032367L).flags(1);
        entityBuilder.property("index", 6).id(13, 8885354509718395639L).flags(4);
        entityBuilder.property("orignPicFullPath", 9).id(18, 3637772975524975123L);
        entityBuilder.property("orignPicTime", 6).id(19, 542941655843945678L).flags(4);
        entityBuilder.property("clipPicFullPath", 9).id(20, 3673520632806701352L);
        entityBuilder.property("clipPicTime", 6).id(21, 8781331553026935497L).flags(4);
        entityBuilder.property("editedPicFullPath", 9).id(22, 8318685300301076378L);
        entityBuilder.property("editedPicTime", 6).id(23, 6454421210739638467L).flags(4);
        entityBuilder.property("polyPointsStr", 9).id(17, 8673250830773367228L);
        entityBuilder.property("textWaterMark", 9).id(4, 8870573388701807077L);
        entityBuilder.property("initFontSize", 5).id(5, 2623677830437497887L).flags(4);
        entityBuilder.property("displayScaleRatio", 7).id(6, 1868823537809498945L).flags(4);
        entityBuilder.property("waterMarkScaleRatio", 7).id(7, 8203906733310127669L).flags(4);
        entityBuilder.property("rotateDegree", 7).id(8, 1338629407167145132L).flags(4);
        entityBuilder.property("centerX", 5).id(9, 4068058631208298444L).flags(4);
        entityBuilder.property("centerY", 5).id(10, 3556972502700595481L).flags(4);
        entityBuilder.property("textColor", 5).id(11, 1595083682905727044L).flags(4);
        entityBuilder.property("picRotateDegree", 5).id(15, 9183855005454085804L).flags(4);
        entityBuilder.property("filterType", 9).id(28, 3230771513247856196L);
        entityBuilder.property("displayFrameRect", 9).id(12, 1717048012152156508L);
        entityBuilder.property("extendData", 9).id(14, 5138232917175313053L);
        entityBuilder.property("textData", 9).id(29, 5961027294370296978L);
        // Each of the three to-one links to PicItemEntity (orignPic, clipPic, editedPic) is stored
        // as an id property. It takes the target entity name, the relation field name and type
        // code 11, and has its own index, numbered 1, 2 and 3.
        entityBuilder.property("orignPicId", "PicItemEntity", "orignPic", 11).id(2, 3615579763917000779L).flags(1548).indexId(1, 8141917532223008079L);
        entityBuilder.property("clipPicId", "PicItemEntity", "clipPic", 11).id(3, 8630806601756267376L).flags(1548).indexId(2, 1334701971797023039L);
        entityBuilder.property("editedPicId", "PicItemEntity", "editedPic", 11).id(16, 662468833791791845L).flags(1548).indexId(3, 4334669098431015244L);
        // To-many relation 2 targets entity 4 using the id and uid PointEntity declares, so each
        // DocPicItemEntity can hold a list of PointEntity rows.
        entityBuilder.relation("polyPoints", 2, 6569730967363948272L, 4, 5042970609590135636L);
        entityBuilder.entityDone();
    }

    /**
     * Entity 7. lastPropertyId names extendData, property 7, the last of seven consecutive ids.
     */
    private static void buildEntityGroupEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("GroupEntity");
        entityBuilder.id(7, 233846676264383301L).lastPropertyId(7, 8175491533920865956L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 9015217156779422124L).flags(1);
        entityBuilder.property("groupName", 9).id(2, 4338407744628778520L);
        entityBuilder.property("groupModifyTime", 6).id(3, 3251955099024011232L).flags(4);
        entityBuilder.property("parentID", 6).id(4, 9213470367345210161L).flags(4);
        entityBuilder.property("type", 5).id(5, 6222572632867234774L).flags(2);
        entityBuilder.property("tagType", 5).id(6, 5068822066589911438L).flags(4);
        entityBuilder.property("extendData", 9).id(7, 8175491533920865956L);
        // Relation 4 targets entity 7 with GroupEntity's own uid, so this to-many list links a
        // group to other GroupEntity rows of the same type.
        entityBuilder.relation("subGroupList", 4, 3966216400787889568L, 7, 233846676264383301L);
        entityBuilder.entityDone();
    }

    /**
     * Entity 11, with four consecutive properties and no relations. lastPropertyId names filename,
     * property 4.
     */
    private static void buildEntityHandWriteSignEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("HandWriteSignEntity");
        entityBuilder.id(11, 4170205500164753998L).lastPropertyId(4, 8122958872889867657L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 1501922033759933425L).flags(1);
        entityBuilder.property("width", 5).id(2, 6074894086884551173L).flags(4);
        entityBuilder.property("height", 5).id(3, 1784733158998665804L).flags(4);
        entityBuilder.property("filename", 9).id(4, 8122958872889867657L);
        entityBuilder.entityDone();
    }

    /**
     * Entity 5, with thirteen consecutively numbered properties. lastPropertyId names
     * parentGroupId, property 13.
     */
    private static void buildEntityIDPhotoEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("IDPhotoEntity");
        entityBuilder.id(5, 4249457868135292862L).lastPropertyId(13, 4171903542127507946L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 5221962250857091366L).flags(1);
        entityBuilder.property("idPhotoName", 9).id(2, 2726842408457618537L);
        entityBuilder.property("idPhotoTime", 6).id(3, 3974813194118197827L).flags(4);
        entityBuilder.property("faceLeft", 5).id(4, 5532723783255231286L).flags(4);
        entityBuilder.property("faceTop", 5).id(5, 6152628951740581138L).flags(4);
        entityBuilder.property("faceRight", 5).id(6, 2879379298813222339L).flags(4);
        entityBuilder.property("faceBottom", 5).id(7, 6190575955714981981L).flags(4);
        entityBuilder.property("leftEyeX", 5).id(8, 6766167750097359250L).flags(4);
        entityBuilder.property("leftEyeY", 5).id(9, 2885903977359875529L).flags(4);
        entityBuilder.property("rightEyeX", 5).id(10, 119537404561864546L).flags(4);
        entityBuilder.property("rightEyeY", 5).id(11, 4635740287906050613L).flags(4);
        entityBuilder.property("originPhotoFile", 9).id(12, 4432347500909313454L);
        entityBuilder.property("parentGroupId", 6).id(13, 4171903542127507946L).flags(4);
        // Relation 3 targets entity 6 by the pair IDTypeItemEntity declares, giving each
        // IDPhotoEntity a to-many list of IDTypeItemEntity rows.
        entityBuilder.relation("typeItemList", 3, 3313185565140961471L, 6, 7077425083584004667L);
        entityBuilder.entityDone();
    }

    /**
     * Entity 6. bgColor keeps id 5 although it is declared after wfLevel and bfLevel (6 and 7).
     * lastPropertyId follows the highest id, not the last position, so it names bfLevel.
     */
    private static void buildEntityIDTypeItemEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("IDTypeItemEntity");
        entityBuilder.id(6, 7077425083584004667L).lastPropertyId(7, 3164697511158325332L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 8458296853216126490L).flags(1);
        entityBuilder.property("type", 5).id(2, 6659223191185252102L).flags(4);
        entityBuilder.property("typePhotoFile", 9).id(3, 9194376880298043285L);
        entityBuilder.property("maskFilename", 9).id(4, 3392501286533359530L);
        entityBuilder.property("wfLevel", 7).id(6, 6299121967606546106L).flags(4);
        entityBuilder.property("bfLevel", 7).id(7, 3164697511158325332L).flags(4);
        entityBuilder.property("bgColor", 5).id(5, 7050804473768910468L).flags(2);
        entityBuilder.entityDone();
    }

    /**
     * Entity 13, with five consecutive properties and no relations. lastPropertyId names imgSet,
     * property 5.
     */
    private static void buildEntityImgSetEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ImgSetEntity");
        entityBuilder.id(13, 5767648609498795361L).lastPropertyId(5, 4139431835340248627L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 392723600498886298L).flags(1);
        entityBuilder.property("imgSetName", 9).id(2, 1850815951390984305L);
        entityBuilder.property("imgSetCreateTime", 6).id(3, 3982887409349314519L).flags(4);
        entityBuilder.property("parentGroupId", 6).id(4, 5480783273113842468L).flags(4);
        entityBuilder.property("imgSet", 9).id(5, 4139431835340248627L);
        entityBuilder.entityDone();
    }

    /**
     * Entity 3 is the target of DocPicItemEntity's three to-one links. Only properties 1 to 4 are
     * declared, yet lastPropertyId is 10 with a uid no listed property carries. This marker
     * therefore cannot be rebuilt from the properties shown.
     */
    private static void buildEntityPicItemEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("PicItemEntity");
        entityBuilder.id(3, 4440978353309141427L).lastPropertyId(10, 2492550611794467817L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 8332000324425661412L).flags(1);
        entityBuilder.property("picName", 9).id(2, 5026928693207854181L);
        entityBuilder.property("picFullPathName", 9).id(3, 6400996539085728208L);
        entityBuilder.property("picFileTime", 6).id(4, 1376313773346049319L).flags(4);
        entityBuilder.entityDone();
    }

    /**
     * Entity 4, the target of DocPicItemEntity.polyPoints. lastPropertyId names py, property 3.
     */
    private static void buildEntityPointEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("PointEntity");
        entityBuilder.id(4, 5042970609590135636L).lastPropertyId(3, 6819576551735588282L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 3049204371914540308L).flags(1);
        entityBuilder.property("px", 5).id(2, 5859132869408797445L).flags(4);
        entityBuilder.property("py", 5).id(3, 6819576551735588282L).flags(4);
        entityBuilder.entityDone();
    }

    /**
     * Entity 14. lastPropertyId names textContent, property 5.
     */
    private static void buildEntityTextRegItem(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("TextRegItem");
        entityBuilder.id(14, 8120944865657482973L).lastPropertyId(5, 7864065603105693600L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 6227326137037829092L).flags(1);
        entityBuilder.property("createTime", 6).id(2, 5165231458648285526L).flags(4);
        entityBuilder.property("modifyTime", 6).id(3, 4136148587945764511L).flags(4);
        entityBuilder.property("regType", 5).id(4, 8487204879138023140L).flags(4);
        entityBuilder.property("textContent", 9).id(5, 7864065603105693600L);
        // Relation 6 targets entity 15 by TextRegPicItem's own pair, so one TextRegItem links to
        // many TextRegPicItem rows.
        entityBuilder.relation("textRegPicItem", 6, 7606561503640961016L, 15, 5551609089484880008L);
        entityBuilder.entityDone();
    }

    /**
     * Entity 15. textData has id 7 while ids 4 to 6 do not appear; lastPropertyId names textData.
     */
    private static void buildEntityTextRegPicItem(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("TextRegPicItem");
        entityBuilder.id(15, 5551609089484880008L).lastPropertyId(7, 6344520282813560195L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 3346919083517633744L).flags(1);
        entityBuilder.property("picFilePath", 9).id(2, 2368386922420442977L);
        entityBuilder.property("regType", 5).id(3, 6928272286162613694L).flags(4);
        entityBuilder.property("textData", 9).id(7, 6344520282813560195L);
        entityBuilder.entityDone();
    }

    /**
     * Entity 16. formName is declared first but has id 4; parentGroupId, id 5, is the highest and
     * is the one lastPropertyId names.
     */
    private static void buildEntityFormItemEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("FormItemEntity");
        entityBuilder.id(16, 4931436990537380356L).lastPropertyId(5, 6816145357961310864L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 3876056268388673970L).flags(1);
        entityBuilder.property("formName", 9).id(4, 4607680684894718653L);
        entityBuilder.property("createTime", 6).id(2, 4592620502067584689L).flags(4);
        entityBuilder.property("modifyTime", 6).id(3, 8439494130765415751L).flags(4);
        entityBuilder.property("parentGroupId", 6).id(5, 6816145357961310864L).flags(4);
        // Relation 7 targets entity 17, FormPicItemEntity. Both of these pairs are the ones
        // getModel records as the last relation id and the last entity id.
        entityBuilder.relation("formPicItem", 7, 6327862457789236025L, 17, 8607199040069622755L);
        entityBuilder.entityDone();
    }

    /**
     * Entity 17, with five consecutive properties. lastPropertyId names hasReg, property 5.
     */
    private static void buildEntityFormPicItemEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("FormPicItemEntity");
        entityBuilder.id(17, 8607199040069622755L).lastPropertyId(5, 942443799393444719L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 7233448193434055543L).flags(1);
        entityBuilder.property("picFilename", 9).id(2, 2150316055016532955L);
        entityBuilder.property("excelFilename", 9).id(3, 6152684271754617788L);
        entityBuilder.property("extendData", 9).id(4, 4759861119188442647L);
        entityBuilder.property("hasReg", 1).id(5, 942443799393444719L).flags(4);
        entityBuilder.entityDone();
    }

    /**
     * Entity 8. name has id 8 though it is declared second, and ids 9 to 12 do not appear.
     * lastPropertyId names genConfigInfo, id 13.
     */
    private static void buildEntityQrCodeResultEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("QrCodeResultEntity");
        entityBuilder.id(8, 4943297844749532368L).lastPropertyId(13, 3623683510009818400L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 5032346569416299579L).flags(1);
        entityBuilder.property("name", 9).id(8, 133256883498206518L);
        entityBuilder.property("time", 6).id(2, 1988463322308152375L).flags(4);
        entityBuilder.property("content", 9).id(3, 7556374957192035557L);
        entityBuilder.property("resultType", 5).id(4, 8567554287064160005L).flags(2);
        entityBuilder.property("resultFormat", 5).id(5, 9177190646598596295L).flags(4);
        entityBuilder.property("fromType", 5).id(6, 759324227814776604L).flags(4);
        entityBuilder.property("extraInfo", 9).id(7, 7129305113379272125L);
        entityBuilder.property("genConfigInfo", 9).id(13, 3623683510009818400L);
        entityBuilder.entityDone();
    }

    /**
     * Entity 9. lastPropertyId names testId, property 2.
     */
    private static void buildEntityTestEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("TestEntity");
        entityBuilder.id(9, 3504662862411012249L).lastPropertyId(2, 8640287440340205882L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 4565841933485699100L).flags(1);
        entityBuilder.property("testId", 6).id(2, 8640287440340205882L).flags(4);
        // Relation 5 targets entity 9 with TestEntity's own uid, so this to-many list links
        // TestEntity rows to one another.
        entityBuilder.relation("manyTest", 5, 6713635306305361386L, 9, 3504662862411012249L);
        entityBuilder.entityDone();
    }

    /**
     * Entity 10, with four consecutive properties and no relations. lastPropertyId names
     * lastSelectdTime, property 4.
     */
    private static void buildEntityShareAppSelectEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ShareAppSelectEntity");
        entityBuilder.id(10, 1248399272395195254L).lastPropertyId(4, 6540515745974269680L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 1572250282875457887L).flags(1);
        entityBuilder.property("pkgName", 9).id(2, 443341865213675789L);
        entityBuilder.property("activityName", 9).id(3, 2252521543436609273L);
        entityBuilder.property("lastSelectdTime", 6).id(4, 6540515745974269680L).flags(4);
        entityBuilder.entityDone();
    }
}
