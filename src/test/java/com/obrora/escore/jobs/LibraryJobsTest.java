package com.obrora.escore.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;


import com.obrora.easyscanner.AppHost;
import com.obrora.escore.R;
import com.obrora.escore.model.Bean.DocItemEntity;
import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.escore.model.Bean.GroupEntity;
import com.obrora.escore.model.esdoc.CommonDocItemMgr;
import com.obrora.escore.ui.MainTabMgr;
import com.obrora.escore.ui.activity.DocPhotoListActivity;
import com.obrora.escore.ui.activity.DocPhotosPreviewActivity;
import com.obrora.escore.ui.activity.DocPicItemCopyMoveActivity;
import com.obrora.escore.ui.activity.MoveToGroupActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/** Job 6: the document library on the main screen's documents tab. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class LibraryJobsTest {
    /** A new folder, a doc moved into it, another doc renamed, and the search finding the moved doc from the top level. */
    @Test
    public void folderMoveRenameAndSearch() throws Exception {
        AppHost host = DocJobsSupport.startMain("library-folders");
        DocItemEntity alpha = DocJobsSupport.makeDoc(host, "Alpha report", Color.RED, Color.GREEN);
        DocItemEntity beta = DocJobsSupport.makeDoc(host, "Beta notes", Color.BLUE);
        DocJobsSupport.showTab(host, MainTabMgr.commonDocTab);
        assertNotNull(DocJobsSupport.log.toString(), DocJobsSupport.row(host, "Alpha report"));

        // new folder: "+" -> "new folder" -> name -> ok
        DocJobsSupport.step(host, "tap:iv_add");
        DocJobsSupport.step(host, "tap:tv_newfolder");
        DocJobsSupport.step(host, "type:et_foldername=Invoices");
        DocJobsSupport.step(host, "tap:tv_ok");
        GroupEntity folder = DocJobsSupport.groupNamed("Invoices");
        assertNotNull("folder made", folder);
        assertNotNull(DocJobsSupport.row(host, "Invoices"));

        // move: the doc's "more" -> move -> open the folder -> move here
        DocJobsSupport.more(host, "Alpha report");
        DocJobsSupport.step(host, "tap:tv_move");
        assertTrue(DocJobsSupport.log.toString(), host.top() instanceof MoveToGroupActivity);
        DocJobsSupport.step(host, "tap:Invoices");
        DocJobsSupport.step(host, "tap:tv_move");
        DocJobsSupport.runUntil(host, () -> !(host.top() instanceof MoveToGroupActivity), 20);
        assertEquals(folder.id, CommonDocItemMgr.getInstance().getDocItemByID(alpha.id).parentGroupID);
        assertEquals(null, DocJobsSupport.row(host, "Alpha report"));

        // rename: "more" -> rename -> new name -> confirm
        DocJobsSupport.more(host, "Beta notes");
        DocJobsSupport.step(host, "tap:tv_rename");
        DocJobsSupport.step(host, "type:et_name=Budget 2026");
        DocJobsSupport.step(host, "tap:tv_confirm");
        assertEquals("Budget 2026", CommonDocItemMgr.getInstance().getDocItemByID(beta.id).getDocName());
        assertNotNull(DocJobsSupport.row(host, "Budget 2026"));

        // search from the top level finds the doc inside the folder
        DocJobsSupport.step(host, "tap:tv_search");
        DocJobsSupport.step(host, "type:et_search=Alpha");
        DocJobsSupport.runUntil(host, () -> DocJobsSupport.row(host, "Alpha report") != null, 10);
        assertEquals(null, DocJobsSupport.row(host, "Budget 2026"));
        DocJobsSupport.step(host, "tap:tv_searchcancel");
        assertNotNull(DocJobsSupport.row(host, "Budget 2026"));
    }

    /** Favourite and its filter; delete to the recycle bin, and back out of it with "move". */
    @Test
    public void favouriteFilterAndRecycleBin() throws Exception {
        AppHost host = DocJobsSupport.startMain("library-recyclebin");
        DocItemEntity gamma = DocJobsSupport.makeDoc(host, "Gamma", Color.RED);
        DocItemEntity delta = DocJobsSupport.makeDoc(host, "Delta", Color.BLUE);
        DocJobsSupport.showTab(host, MainTabMgr.commonDocTab);

        DocJobsSupport.more(host, "Gamma");
        DocJobsSupport.step(host, "tap:tv_addfavorite");
        assertTrue(CommonDocItemMgr.getInstance().getDocItemByID(gamma.id).isFavorite());
        DocJobsSupport.step(host, "tap:iv_favorite");   // only favourite docs
        assertNotNull(DocJobsSupport.row(host, "Gamma"));
        assertEquals(null, DocJobsSupport.row(host, "Delta"));
        DocJobsSupport.step(host, "tap:iv_favorite");   // favourite docs and folders
        DocJobsSupport.step(host, "tap:iv_favorite");   // all again
        assertNotNull(DocJobsSupport.row(host, "Delta"));

        DocJobsSupport.more(host, "Delta");
        DocJobsSupport.step(host, "tap:tv_delete");
        DocJobsSupport.step(host, "tap:移到回收站");
        assertTrue(CommonDocItemMgr.getInstance().isInRecycleBin(CommonDocItemMgr.getInstance().getDocItemByID(delta.id)));
        assertEquals(null, DocJobsSupport.row(host, "Delta"));

        // the recycle bin is a folder of the list; its doc goes back with "move" to the top level
        DocJobsSupport.row(host, CommonDocItemMgr.getInstance().getRecycleBinGroup().groupName).performClick();
        host.settle();
        DocJobsSupport.more(host, "Delta");
        DocJobsSupport.step(host, "tap:tv_move");
        assertTrue(DocJobsSupport.log.toString(), host.top() instanceof MoveToGroupActivity);
        DocJobsSupport.step(host, "tap:iv_back");       // from the recycle bin up to the top level
        DocJobsSupport.step(host, "tap:tv_move");
        DocJobsSupport.runUntil(host, () -> !(host.top() instanceof MoveToGroupActivity), 20);
        DocItemEntity restored = CommonDocItemMgr.getInstance().getDocItemByID(delta.id);
        assertEquals(false, CommonDocItemMgr.getInstance().isInRecycleBin(restored));
        assertEquals(0, restored.parentGroupID);
        assertEquals(1, restored.getPicCount());
    }

    /** Sorting by name both ways; a copy of a doc; two docs merged into a new one that keeps them. */
    @Test
    public void sortCopyAndMerge() throws Exception {
        AppHost host = DocJobsSupport.startMain("library-merge");
        DocItemEntity zeta = DocJobsSupport.makeDoc(host, "Zeta", Color.RED);
        DocItemEntity eta = DocJobsSupport.makeDoc(host, "Eta", Color.GREEN, Color.BLUE);
        DocJobsSupport.showTab(host, MainTabMgr.commonDocTab);

        DocJobsSupport.step(host, "tap:iv_sortalpha");
        List<String> names = DocJobsSupport.docNames(host);
        assertTrue(names.toString(), names.indexOf("Eta") < names.indexOf("Zeta"));
        DocJobsSupport.step(host, "tap:iv_sortalpha");
        names = DocJobsSupport.docNames(host);
        assertTrue(names.toString(), names.indexOf("Zeta") < names.indexOf("Eta"));

        // a text mark on Eta's first page (preview -> annotate -> ok), as a person adds one; the copy must keep it
        DocJobsSupport.row(host, "Eta").performClick();
        host.settle();
        DocJobsSupport.rowAt(host, R.id.rv_photolist, 0).performClick();
        host.settle();
        DocJobsSupport.step(host, "tap:fl_imgannotation");
        DocJobsSupport.drawFrame(host);   // the page shows in the editor
        DocJobsSupport.step(host, "tap:tv_text");
        DocJobsSupport.step(host, "tap:iv_addtext");
        DocJobsSupport.step(host, "type:word_et_content=PAID");
        DocJobsSupport.step(host, "tap:word_tv_done");
        DocJobsSupport.step(host, "tap:iv_textapply");
        DocJobsSupport.drawFrame(host);
        DocJobsSupport.step(host, "tap:tv_ok");
        DocJobsSupport.runUntil(host, () -> host.top() instanceof DocPhotosPreviewActivity, 30);
        assertTrue(CommonDocItemMgr.getInstance().getDocItemByID(eta.id).picItemList.get(0).getExtendData().hasAnnotation());
        DocJobsSupport.step(host, "back");
        DocJobsSupport.step(host, "back");

        int docsBefore = CommonDocItemMgr.getInstance().getAllDocItemList().size();
        DocJobsSupport.more(host, "Eta");
        DocJobsSupport.step(host, "tap:tv_copy");
        DocJobsSupport.runUntil(host, () -> CommonDocItemMgr.getInstance().getAllDocItemList().size() == docsBefore + 1, 30);
        DocItemEntity copy = null;
        for (DocItemEntity d : CommonDocItemMgr.getInstance().getAllDocItemList()) {
            if (d.id != eta.id && d.getDocName().startsWith("Eta")) {
                copy = d;
            }
        }
        assertNotNull(DocJobsSupport.docNames(host).toString(), copy);
        assertEquals(2, copy.getPicCount());
        assertTrue(!copy.picItemList.get(0).getOrignPicFilename().equals(eta.picItemList.get(0).getOrignPicFilename()));
        assertTrue("the copy keeps the page's annotation", copy.picItemList.get(0).getExtendData().hasAnnotation());

        // long press starts selecting; tap both docs; merge keeping the originals, named "Merged"
        DocJobsSupport.row(host, "Zeta").performLongClick();
        host.settle();
        DocJobsSupport.step(host, "tap:Zeta");   // a finger on a doc's name in select mode selects it
        DocJobsSupport.row(host, "Eta");   // scrolled into view
        DocJobsSupport.step(host, "tap:Eta");
        DocJobsSupport.step(host, "tap:tv_merge");
        DocJobsSupport.step(host, "tap:tv_merge_nodelete");
        DocJobsSupport.step(host, "type:et_docname=Merged");
        DocJobsSupport.step(host, "tap:tv_ok");
        DocJobsSupport.waitFor(host, DocPhotoListActivity.class, 30);
        DocItemEntity merged = CommonDocItemMgr.getInstance().getCurDocItem().getItemEntity();
        assertEquals("Merged", merged.getDocName());
        assertEquals(3, merged.getPicCount());
        assertEquals(1, CommonDocItemMgr.getInstance().getDocItemByID(zeta.id).getPicCount());
        assertEquals(2, CommonDocItemMgr.getInstance().getDocItemByID(eta.id).getPicCount());
    }

    /** Pages picked in one doc's page list and moved to the back of another doc (DocPicItemCopyMoveActivity). */
    @Test
    public void pagesMovedIntoAnotherDoc() throws Exception {
        AppHost host = DocJobsSupport.startMain("library-pagemove");
        DocItemEntity source = DocJobsSupport.makeDoc(host, "Source", Color.RED, Color.GREEN, Color.BLUE);
        DocItemEntity target = DocJobsSupport.makeDoc(host, "Target", Color.YELLOW);
        DocJobsSupport.showTab(host, MainTabMgr.commonDocTab);
        // the list reloads on a worker thread: a person waits until the doc shows
        DocJobsSupport.runUntil(host, () -> DocJobsSupport.row(host, "Source") != null, 30);
        DocJobsSupport.row(host, "Source").performClick();
        host.settle();
        assertTrue(DocJobsSupport.log.toString(), host.top() instanceof DocPhotoListActivity);

        // select the first and the last page, then "move"
        DocJobsSupport.step(host, "tap:tv_multiselect");
        DocJobsSupport.rowAt(host, R.id.rv_photolist, 0).findViewById(R.id.cb_check).performClick();
        DocJobsSupport.rowAt(host, R.id.rv_photolist, 2).findViewById(R.id.cb_check).performClick();
        DocJobsSupport.step(host, "tap:tv_move");
        assertTrue(DocJobsSupport.log.toString(), host.top() instanceof DocPicItemCopyMoveActivity);
        assertEquals("the source is no target", null, DocJobsSupport.row(host, R.id.rv_docitemlist, "Source"));
        DocJobsSupport.row(host, R.id.rv_docitemlist, "Target").performClick();
        host.settle();
        DocJobsSupport.step(host, "tap:tv_addtoback");
        DocJobsSupport.runUntil(host, () -> host.find("tv_opennew") != null, 30);
        DocJobsSupport.step(host, "tap:tv_opennew");   // open the doc the pages went to
        DocJobsSupport.waitFor(host, DocPhotoListActivity.class, 30);

        assertEquals(target.id, CommonDocItemMgr.getInstance().getCurDocItem().getItemEntity().id);
        List<DocPicItemEntity> targetPages = CommonDocItemMgr.getInstance().getCurDocItem().getDocPicItemList();
        assertEquals(3, targetPages.size());
        assertEquals(1, CommonDocItemMgr.getInstance().getDocItemByID(source.id).getPicCount());
        int[] expected = {Color.YELLOW, Color.RED, Color.BLUE};
        for (int i = 0; i < 3; i++) {
            int c = DocJobsSupport.centreColour(targetPages.get(i).getOrignPicFilename());
            assertTrue("page " + i + ": " + Integer.toHexString(c), Math.abs(Color.red(c) - Color.red(expected[i])) < 60
                    && Math.abs(Color.green(c) - Color.green(expected[i])) < 60 && Math.abs(Color.blue(c) - Color.blue(expected[i])) < 60);
        }
    }
}
