package com.obrora.escore.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.obrora.easyscanner.AppHost;
import com.obrora.escore.ESMainActivity;
import com.obrora.escore.R;
import com.obrora.escore.model.Bean.DocPicExtendData;
import com.obrora.escore.model.Bean.DocPicItemEntity;
import com.obrora.escore.model.esdoc.CommonDocItemMgr;
import com.obrora.escore.ui.MainTabMgr;
import com.obrora.escore.ui.activity.DocPhotoListActivity;
import com.obrora.escore.ui.activity.DocPhotosPreviewActivity;
import com.obrora.escore.ui.activity.ImgAnnotationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/** Job 7: a doc's pages previewed, one given a remark (found again by the library search), one annotated. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class PagesJobsTest {
    @Test
    public void previewRemarkAndAnnotateAPage() throws Exception {
        AppHost host = DocJobsSupport.startMain("pages");
        DocJobsSupport.makeDoc(host, "Receipts", Color.RED, Color.GREEN, Color.BLUE);
        DocJobsSupport.showTab(host, MainTabMgr.commonDocTab);
        DocJobsSupport.row(host, "Receipts").performClick();
        host.settle();
        assertTrue(DocJobsSupport.log.toString(), host.top() instanceof DocPhotoListActivity);

        // the second page opens in the preview
        DocJobsSupport.rowAt(host, R.id.rv_photolist, 1).performClick();
        host.settle();
        assertTrue(DocJobsSupport.log.toString(), host.top() instanceof DocPhotosPreviewActivity);
        assertEquals("2/3", String.valueOf(((android.widget.TextView) host.find("tv_pagenums")).getText()));

        // a remark for it
        DocJobsSupport.step(host, "tap:fl_remarks");
        DocJobsSupport.step(host, "type:et_remarks=taxi fare 42");
        DocJobsSupport.step(host, "tap:tv_close");
        assertEquals("taxi fare 42", CommonDocItemMgr.getInstance().getCurDocItem().getDocPicItemList().get(1).getExtendData().getRemarks());
        assertEquals("taxi fare 42", String.valueOf(((android.widget.TextView) host.find("tv_remarkabbr")).getText()));

        // an annotation: a text mark, saved as the page's edited picture
        DocJobsSupport.step(host, "tap:fl_imgannotation");
        assertTrue(DocJobsSupport.log.toString(), host.top() instanceof ImgAnnotationActivity);
        DocJobsSupport.drawFrame(host);   // the page shows in the editor
        DocJobsSupport.step(host, "tap:tv_text");
        DocJobsSupport.step(host, "tap:iv_addtext");
        DocJobsSupport.step(host, "type:word_et_content=PAID");
        DocJobsSupport.step(host, "tap:word_tv_done");
        // red (the list's fourth colour) for the new text
        DocJobsSupport.step(host, "tapitem:rv_colorlist#4");
        DocJobsSupport.step(host, "tap:iv_textapply");
        DocJobsSupport.drawFrame(host);   // the editor renders its picture when the screen is drawn
        DocJobsSupport.step(host, "tap:tv_ok");
        DocJobsSupport.runUntil(host, () -> !(host.top() instanceof ImgAnnotationActivity), 30);
        assertTrue(DocJobsSupport.log.toString(), host.top() instanceof DocPhotosPreviewActivity);
        DocPicItemEntity annotated = CommonDocItemMgr.getInstance().getCurDocItem().getDocPicItemList().get(1);
        assertTrue(DocJobsSupport.log.toString(), annotated.hasEditedPic());
        File edited = new File(annotated.getEditPicFilename());
        assertTrue(edited.getPath(), edited.isFile());
        // the text mark is kept as an editable object with the page, and drawn into the edited picture
        assertTrue(annotated.getExtendData().hasAnnotation());
        assertTrue(new DocPicExtendData().convertToDatabaseValue(annotated.getExtendData()).contains("PAID"));
        assertTrue("the edited picture shows the mark", differingPixels(annotated.getClipPicFilename(), edited.getPath()) > 50);

        // back in the library, the remark finds the doc
        DocJobsSupport.step(host, "back");
        DocJobsSupport.step(host, "back");
        DocJobsSupport.step(host, "tap:tv_search");
        DocJobsSupport.step(host, "type:et_search=taxi fare");
        DocJobsSupport.runUntil(host, () -> DocJobsSupport.row(host, "Receipts") != null, 10);
        DocJobsSupport.step(host, "tap:tv_searchcancel");
    }

    private static int differingPixels(String a, String b) {
        Bitmap first = BitmapFactory.decodeFile(a);
        Bitmap second = BitmapFactory.decodeFile(b);
        assertEquals(first.getWidth(), second.getWidth());
        assertEquals(first.getHeight(), second.getHeight());
        int count = 0;
        for (int y = 0; y < first.getHeight(); y += 2) {
            for (int x = 0; x < first.getWidth(); x += 2) {
                int p = first.getPixel(x, y);
                int q = second.getPixel(x, y);
                if (Math.abs(Color.red(p) - Color.red(q)) + Math.abs(Color.green(p) - Color.green(q)) + Math.abs(Color.blue(p) - Color.blue(q)) > 90) {
                    count++;
                }
            }
        }
        return count;
    }
}
