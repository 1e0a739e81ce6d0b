package io.objectbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Rect;

import com.obrora.escore.db.ObjectBoxMgr;
import com.obrora.escore.model.Bean.DocItemEntity;
import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.escore.model.Bean.GroupEntity;
import com.obrora.escore.model.Bean.PicItemEntity;
import com.obrora.escore.model.esdoc.CommonDocItemMgr;
import com.obrora.escore.model.esdoc.ESDocLabelMgr;
import com.obrora.escore.model.esdoc.ESDocOperateHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

/**
 * The app's database layer (ObjectBoxMgr and its operators, the generated cursors and MyObjectBox) running on
 * the io.objectbox replacement in stubs/main.
 */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        closeStore();
        ObjectBoxMgr.getInstance().init(context);
    }

    @After
    public void tearDown() {
        closeStore();
    }

    private static void closeStore() {
        BoxStore store = ObjectBoxMgr.getInstance().getBoxStore();
        if (store != null) {
            store.close();
        }
    }

    /** A new common document with the given page count, stored the way the app adds pages. */
    private static DocItemEntity newDocWithPages(String name, long docTime, int pages) {
        DocItemEntity doc = CommonDocItemMgr.getInstance().newEmptyCommonItem(false);
        doc.docName = name;
        doc.docTime = docTime;
        ObjectBoxMgr.getInstance().getDocItemOperator().addItem(doc);
        for (int i = 0; i < pages; i++) {
            DocPicItemEntity page = new DocPicItemEntity();
            page.orignPicFullPath = name + "_" + i + ".jpg";
            ESDocOperateHelper.addNewPicItem(doc, page, true);
        }
        return doc;
    }

    private static DocItemEntity find(List<DocItemEntity> list, long id) {
        for (DocItemEntity doc : list) {
            if (doc.id == id) {
                return doc;
            }
        }
        return null;
    }

    @Test
    public void putAssignsIdsAndGetReadsTheFieldsBack() {
        DocItemEntity doc = newDocWithPages("doc put", 1000L, 0);
        doc.setIsFavorite(true, true);

        assertNotEquals(0, doc.id);
        DocItemEntity read = ObjectBoxMgr.getInstance().getDocItemOperator().getItemById(doc.id);
        assertNotNull(read);
        assertEquals("doc put", read.docName);
        assertEquals(1000L, read.docTime);
        assertEquals(ESDocLabelMgr.commonDocLable.id, read.labelType.id);
        assertTrue(read.isFavorite());
        assertNull(ObjectBoxMgr.getInstance().getDocItemOperator().getItemById(doc.id + 1000));
    }

    @Test
    public void documentListQueriesFindTheDocumentWithItsPages() {
        DocItemEntity doc = newDocWithPages("doc listed", 2000L, 2);

        DocItemEntity listed = find(CommonDocItemMgr.getInstance().getCredentialsList(), doc.id);
        assertNotNull(listed);
        assertEquals(2, listed.getPicCount());
        assertEquals("doc listed_0.jpg", listed.picItemList.get(0).orignPicFullPath);
        assertEquals("doc listed_1.jpg", listed.picItemList.get(1).orignPicFullPath);
    }

    @Test
    public void queriesOrderNewestFirstAndMatchTheLabelType() {
        DocItemEntity older = newDocWithPages("older", 100L, 0);
        DocItemEntity newer = newDocWithPages("newer", 200L, 0);
        DocItemEntity card = newDocWithPages("card", 300L, 0);
        card.labelType = ESDocLabelMgr.credentialsLable;
        card.saveToDb();

        List<DocItemEntity> all = ObjectBoxMgr.getInstance().getDocItemOperator().getDocItemList();
        assertTrue(all.indexOf(find(all, card.id)) < all.indexOf(find(all, newer.id)));
        assertTrue(all.indexOf(find(all, newer.id)) < all.indexOf(find(all, older.id)));
        List<DocItemEntity> common = ObjectBoxMgr.getInstance().getDocItemOperator()
                .getDocItemListByType(ESDocLabelMgr.commonDocLable);
        assertNotNull(find(common, older.id));
        assertNotNull(find(common, newer.id));
        assertNull(find(common, card.id));
    }

    @Test
    public void documentWithoutLabelTypeIsFoundByTheOldVersionQuery() {
        DocItemEntity doc = newDocWithPages("old version", 100L, 0);
        doc.labelType = null;
        doc.saveToDb();

        assertNotNull(find(ObjectBoxMgr.getInstance().getDocItemOperator().getDocItemListForOldVersion(), doc.id));
        assertNotNull(find(CommonDocItemMgr.getInstance().getCredentialsList(), doc.id));
    }

    @Test
    public void removeDeletesTheDocumentAndItsPageLinks() {
        DocItemEntity doc = newDocWithPages("removed", 100L, 1);
        DocPicItemEntity page = doc.picItemList.get(0);

        ObjectBoxMgr.getInstance().getDocPicItemOperator().delete(page);
        ObjectBoxMgr.getInstance().getDocItemOperator().delete(doc);

        assertNull(ObjectBoxMgr.getInstance().getDocItemOperator().getItemById(doc.id));
        assertNull(ObjectBoxMgr.getInstance().getBoxStore().boxFor(DocPicItemEntity.class).get(page.id));
        assertNull(find(ObjectBoxMgr.getInstance().getDocItemOperator().getDocItemList(), doc.id));
    }

    @Test
    public void pageRelationsAndConvertedFieldsAreResolved() {
        DocPicItemEntity page = new DocPicItemEntity();
        page.orignPic.setTarget(new PicItemEntity("/data/pic/a.jpg", 5L));
        page.displayFrameRect = new Rect(1, 2, 30, 40);
        page.rotateDegree = 90f;
        ObjectBoxMgr.getInstance().getDocPicItemOperator().update(page);

        DocItemEntity doc = newDocWithPages("with relation", 100L, 0);
        doc.picItemList.add(page);
        doc.saveToDb();

        DocPicItemEntity read = ObjectBoxMgr.getInstance().getDocItemOperator().getItemById(doc.id).picItemList.get(0);
        assertEquals(page.id, read.id);
        assertNotEquals(0, read.orignPic.getTargetId());
        assertEquals("/data/pic/a.jpg", read.getOrignPicFilename());
        assertEquals(new Rect(1, 2, 30, 40), read.displayFrameRect);
        assertEquals(90f, read.rotateDegree, 0f);
    }

    @Test
    public void groupListKeepsTopLevelGroupsAndSubGroupsAreLinked() {
        GroupEntity parent = new GroupEntity();
        parent.groupName = "parent";
        ObjectBoxMgr.getInstance().getGroupEntityOperator().addGroup(parent);
        GroupEntity child = new GroupEntity();
        child.groupName = "child";
        child.parentID = parent.id;
        parent.subGroupList.add(child);
        ObjectBoxMgr.getInstance().getGroupEntityOperator().update(parent);

        List<GroupEntity> top = ObjectBoxMgr.getInstance().getGroupEntityOperator().getGroupList();
        GroupEntity readParent = top.get(top.indexOf(parent));
        assertFalse(top.contains(child));
        assertEquals("child", readParent.subGroupList.get(0).groupName);

        ObjectBoxMgr.getInstance().getGroupEntityOperator().deleteWithSubGroup(readParent);
        Box<GroupEntity> groups = ObjectBoxMgr.getInstance().getBoxStore().boxFor(GroupEntity.class);
        assertNull(groups.get(parent.id));
        assertNull(groups.get(child.id));
    }

    @Test
    public void dataSurvivesClosingAndBuildingTheStoreAgain() {
        DocItemEntity doc = newDocWithPages("kept", 100L, 2);
        File dataFile = new File(context.getFilesDir(), "objectbox/objectbox/" + BoxStore.DATA_FILE_NAME);
        assertTrue(dataFile.isFile());

        ObjectBoxMgr.getInstance().getBoxStore().close();
        ObjectBoxMgr.getInstance().init(context);

        DocItemEntity read = ObjectBoxMgr.getInstance().getDocItemOperator().getItemById(doc.id);
        assertNotNull(read);
        assertEquals("kept", read.docName);
        assertEquals(2, read.getPicCount());
        assertFalse(ObjectBoxMgr.getInstance().getBoxStore().isClosed());
        DocItemEntity next = newDocWithPages("after restart", 200L, 0);
        assertTrue(next.id > doc.id);
    }
}
