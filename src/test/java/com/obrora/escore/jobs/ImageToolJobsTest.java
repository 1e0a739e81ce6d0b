package com.obrora.escore.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrora.easyscanner.model.TBSetting;
import com.obrora.easyscanner.ui.activity.tools.DeWaterMarkActivity;
import com.obrora.easyscanner.ui.activity.tools.ImgAddSignToolActivity;
import com.obrora.easyscanner.ui.activity.tools.ImgEditToolActivity;
import com.obrora.easyscanner.ui.activity.tools.ImgSelectActivity;
import com.obrora.easyscanner.ui.activity.tools.ImgToGifActivity;
import com.obrora.escore.ESMainActivity;
import com.obrora.escore.GlobalSetting;
import com.obrora.escore.R;
import com.obrora.escore.model.DocItemHelper;
import com.obrora.escore.model.credentials.CredentialsEntityMgr;
import com.obrora.escore.model.esdoc.CommonDocItemMgr;
import com.obrora.escore.test.PuzzleTestActivity;
import com.obrora.escore.ui.MainTabMgr;
import com.obrora.escore.ui.activity.CameraActivity;
import com.obrora.escore.ui.activity.DocPhotoListActivity;
import com.obrora.escore.ui.activity.GongGeImgGenActivity;
import com.obrora.escore.ui.activity.ImageAddWatermarkActivity;
import com.obrora.escore.ui.activity.PuzzleDocActivity;
import com.obrora.escore.ui.activity.PuzzlePreviewActivity;
import com.obrora.escore.ui.adapter.viewholder.CredentialsItemViewHolder;
import com.obrora.escore.ui.fragment.BaseMainFragment;
import com.obrora.escore.ui.fragment.CredentialsMainFragment;
import com.obrora.escore.widget.marquee.ScrollTextView;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

/** Jobs 16, 18, 20 and 29 to 36: the picture tools. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageToolJobsTest extends JobsTestSupport {

    private static boolean near(int a, int b) {
        return Math.abs(Color.red(a) - Color.red(b)) < 24 && Math.abs(Color.green(a) - Color.green(b)) < 24
                && Math.abs(Color.blue(a) - Color.blue(b)) < 24;
    }

    private static int darkPixels(Bitmap b) {
        int n = 0;
        for (int y = 0; y < b.getHeight(); y += 2) {
            for (int x = 0; x < b.getWidth(); x += 2) {
                int c = b.getPixel(x, y);
                if (Color.red(c) + Color.green(c) + Color.blue(c) < 200) {
                    n++;
                }
            }
        }
        return n;
    }

    /** Files written since before into the app's cache folder (where shares are written). */
    private List<File> createdInCache(Set<String> before, String ext) {
        List<File> out = new ArrayList<>();
        for (File f : created(before, ext)) {
            if (f.getParentFile().getAbsolutePath().equals(new File(GlobalSetting.getAppCachePath()).getAbsolutePath())) {
                out.add(f);
            }
        }
        return out;
    }

    /** Taps the share button shareId: exactly one new JPEG is written to the cache folder; returns it decoded. */
    private Bitmap sharedJpeg(String shareId) throws Exception {
        Set<String> before = snapshot();
        step("tap:" + shareId);
        List<File> made = createdInCache(before, ".jpg");
        assertEquals(1, made.size());
        return decode(made.get(0));
    }

    /** Opens a tool as the pictures tab's tool entries do: the picker first, then the tool on the picked file. */
    private void openToolOnPicture(String toolPath, File picture) throws Exception {
        ARouter.getInstance().build("/mapp/ImgSelectActivity").withString("NextActivity_Key", toolPath).navigation();
        host.settle();
        pickInAlbum(picture);
    }

    /**
     * Job 16: four pages of a document: the grid picture (2x2, each page in its cell) and the 2x1
     * puzzle saved as a new document of two pages.
     */
    @Test
    public void gridPictureAndPuzzleDocFromPages() throws Exception {
        startApp();
        File in = new File(filesDir(), "in");
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW};
        File[] pages = new File[4];
        for (int i = 0; i < 4; i++) {
            pages[i] = jpeg(in, "p" + i + ".jpg", 300, 400, colors[i]);
        }
        DocItemHelper doc = saveDoc(pages);
        ARouter.getInstance().build("/app/DocPhotoListActivity").navigation();
        host.settle();

        step("tap:tv_normalmore");
        step("tap:tv_gengonggeimg");
        assertTrue(String.valueOf(host.top()), host.top() instanceof GongGeImgGenActivity);
        Set<String> before = snapshot();
        step("tap:iv_export");
        step("tapitem:select_dialog_listview#2");
        assertTrue(log.toString(), waitForShareChooser(20000));
        Bitmap grid = decode(createdInCache(before, ".jpg").get(0));
        assertEquals(1080, grid.getWidth());
        assertEquals(1080, grid.getHeight());
        for (int i = 0; i < 4; i++) {
            int cx = 270 + 540 * (i % 2);
            int cy = 270 + 540 * (i / 2) + 100;
            assertTrue("cell " + i + " " + Integer.toHexString(grid.getPixel(cx, cy)), near(colors[i], grid.getPixel(cx, cy)));
        }
        step("back");
        step("back");
        assertTrue(String.valueOf(host.top()), host.top() instanceof DocPhotoListActivity);

        step("tap:tv_multiselect");
        step("tap:cb_allselect");
        step("tap:tv_selectpuzzle");
        assertTrue(String.valueOf(host.top()), host.top() instanceof PuzzleDocActivity);
        step("tap:tv_ok");
        step("tap:tv_savetonewdocwithdelete");
        assertTrue(log.toString(), waitFor(() -> {
            host.settle();
            return host.top() instanceof DocPhotoListActivity
                    && CommonDocItemMgr.getInstance().getCurDocItem().getItemEntity().id != doc.getItemEntity().id;
        }, 20000));
        List<String> puzzlePages = CommonDocItemMgr.getInstance().getCurDocItem().getValidImgList();
        assertEquals(2, puzzlePages.size());
        assertEquals(4, doc.getValidImgList().size());
    }

    /** Job 16's puzzle view on its test screen: two of the screen's pictures present, 生成 writes their long image. */
    @Test
    public void puzzleTestScreenMakesTheLongImage() throws Exception {
        startApp();
        File root = Environment.getExternalStorageDirectory();
        jpeg(root, "test720.png", 300, 200, Color.RED);
        jpeg(root, "test.jpg", 300, 200, Color.BLUE);
        host.top().startActivity(new Intent(host.top(), PuzzleTestActivity.class));
        host.settle();
        assertTrue(String.valueOf(host.top()), host.top() instanceof PuzzleTestActivity);
        step("tap:btn_gen");
        assertTrue(log.toString(), waitFor(() -> "生成成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertEquals(1080, decode(new File(root, "longimgtest.jpg")).getWidth());
    }

    /** Job 18: a colour typed in the picker, share: a 500x500 PNG of that colour. */
    @Test
    public void pureColourPictureHasTheChosenColour() throws Exception {
        startApp();
        ARouter.getInstance().build("/mapp/PureColorImgGenerateActivity").navigation();
        host.settle();
        step("tap:ll_selectcolor");
        EditText colorEdit = first(EditText.class);
        assertNotNull(colorEdit);
        colorEdit.setText("#3366CC");
        step("tap:确定");
        Set<String> before = snapshot();
        step("tap:tv_imgshare");
        List<File> made = created(before, ".png");
        assertEquals(1, made.size());
        Bitmap b = decode(made.get(0));
        assertEquals(500, b.getWidth());
        assertEquals(500, b.getHeight());
        assertEquals(0xFF3366CC, b.getPixel(250, 250));
    }

    /** A photo of a card: a light card on a dark table. */
    private static File cardPhoto(String name, int cardColor) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        Bitmap bmp = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(0xFF202020);
        Paint p = new Paint();
        p.setColor(cardColor);
        c.drawRect(140, 130, 660, 460, p);
        File f = new File(dir, name);
        try (FileOutputStream os = new FileOutputStream(f)) {
            bmp.compress(Bitmap.CompressFormat.JPEG, 95, os);
        }
        return f;
    }

    /**
     * Job 20: the cards tab's 身份证, tapped as a person taps it: the camera for the front, then the back; the preview,
     * a PDF of one page, saved as a credentials copy. Held instead: the album (its long press).
     */
    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    public void idCardCopyFromCamera() throws Exception {
        startApp();
        File front = cardPhoto("front.jpg", 0xFFF0E8D0);
        File back = cardPhoto("back.jpg", 0xFFD8E8F0);
        step("tap:卡证");
        step("tap:身份证");
        step("tap:tv_confirm");
        assertTrue(log.toString(), host.top() instanceof CameraActivity);
        host.step("camera:" + front.getPath());
        step("tap:btn_takephoto");
        assertTrue(log.toString(), waitFor(() -> host.texts().contains("请拍摄身份证反面"), 20000));
        host.step("camera:" + back.getPath());
        step("tap:btn_takephoto");
        assertTrue(log.toString(), waitForScreen(PuzzlePreviewActivity.class, 20000));

        Set<String> before = snapshot();
        step("tap:tv_pdfshare");
        assertTrue(log.toString(), waitForShareChooser(20000));
        try (PDDocument pdf = PDDocument.load(created(before, ".pdf").get(0))) {
            assertEquals(1, pdf.getNumberOfPages());
            int images = 0;
            for (Iterator<?> it = pdf.getPage(0).getResources().getXObjectNames().iterator(); it.hasNext(); it.next()) {
                images++;
            }
            assertEquals(2, images);
        }
        step("back");
        int copies = CredentialsEntityMgr.getInstance().getCredentialsList().size();
        step("tap:tv_ok");
        assertEquals(copies + 1, CredentialsEntityMgr.getInstance().getCredentialsList().size());
        // back on the main screen's cards tab, whose list shows the copy once it is saved
        assertTrue(log.toString(), waitFor(() -> cardsShown() == copies + 1, 20000));

        step("longtap:身份证");
        pickInAlbum(front, back);
        assertTrue(log.toString(), waitForScreen(PuzzlePreviewActivity.class, 20000));
    }

    /** The copies the cards tab's list shows. */
    private int cardsShown() {
        BaseMainFragment tab = ((ESMainActivity) host.top()).mainTabViewHelper.getCurMainFragment();
        assertTrue(String.valueOf(tab), tab instanceof CredentialsMainFragment);
        RecyclerView list = tab.getView().findViewById(R.id.rv_mainlist);
        int cards = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            cards += list.getChildViewHolder(list.getChildAt(i)) instanceof CredentialsItemViewHolder ? 1 : 0;
        }
        return cards;
    }

    /** Job 29: the pictures tab lists the image tools; its picture editor turns a 400x240 picture; share writes it 240x400. */
    @Test
    public void imageEditorRotatesAndShares() throws Exception {
        startApp();
        File pic = albumPicture("landscape.jpg", 400, 240, Color.LTGRAY, false);
        DocJobsSupport.showTab(host, MainTabMgr.imgAppTab);
        assertTrue(host.texts().toString(), host.texts().containsAll(List.of("图片编辑", "图片取色器", "纯色图制作", "手持弹幕",
                "生成长图", "图片加手写签名", "图片去水印", "隐藏图生成")));
        step("tap:图片编辑");
        assertTrue(String.valueOf(host.top()), host.top() instanceof ImgSelectActivity);
        pickInAlbum(pic);
        assertTrue(log.toString(), waitForScreen(ImgEditToolActivity.class, 10000));
        step("tap:tv_rotate");
        Bitmap b = sharedJpeg("tv_share");
        assertEquals(240, b.getWidth());
        assertEquals(400, b.getHeight());
    }

    /** Job 30: a signature taken from a photo of it, placed on a picture: the shared picture carries the ink. */
    @Test
    public void handwrittenSignatureGoesOnThePicture() throws Exception {
        startApp();
        File pic = albumPicture("contract.jpg", 600, 800, Color.WHITE, false);
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        Bitmap ink = Bitmap.createBitmap(600, 300, Bitmap.Config.ARGB_8888);
        ink.eraseColor(Color.WHITE);
        Canvas c = new Canvas(ink);
        Paint pen = new Paint(Paint.ANTI_ALIAS_FLAG);
        pen.setColor(Color.BLACK);
        pen.setStrokeWidth(14);
        c.drawLine(60, 220, 200, 60, pen);
        c.drawLine(200, 60, 330, 230, pen);
        c.drawLine(330, 230, 540, 80, pen);
        File signPhoto = new File(dir, "sign.jpg");
        try (FileOutputStream os = new FileOutputStream(signPhoto)) {
            ink.compress(Bitmap.CompressFormat.JPEG, 95, os);
        }
        openToolOnPicture("/mapp/ImgAddSignToolActivity", pic);
        assertTrue(log.toString(), waitForScreen(ImgAddSignToolActivity.class, 10000));

        step("tap:tv_addsignature");
        step("tap:tv_albumimport");
        pickInAlbum(signPhoto);
        // the ink is cut out of the photo in the background, then listed with the saved signatures
        RecyclerView signs = (RecyclerView) view("rv_signature");
        assertTrue(log.toString(), waitFor(() -> signs.getChildCount() > 0, 20000));
        signs.getChildAt(0).performClick();
        host.settle();
        frame();

        assertTrue("ink on the picture", darkPixels(sharedJpeg("tv_share")) > 100);
        assertEquals(0, darkPixels(decode(pic)));
    }

    /** Job 31: the default text watermark on a plain picture: the shared picture has the text. */
    @Test
    public void textWatermarkIsDrawnOnThePicture() throws Exception {
        startApp();
        File pic = jpeg(new File(filesDir(), "in"), "plain.jpg", 600, 400, Color.WHITE);
        ArrayList<String> imgs = new ArrayList<>();
        imgs.add(pic.getPath());
        // as a credentials copy's "add watermark" opens it
        ARouter.getInstance().build("/app/ImageAddWatermarkActivity").withStringArrayList("imglist_key", imgs).navigation();
        host.settle();
        assertTrue(String.valueOf(host.top()), host.top() instanceof ImageAddWatermarkActivity);
        step("tap:titv_text");
        step("tap:iv_textok");
        Set<String> before = snapshot();
        step("tap:iv_share");
        assertTrue(log.toString(), waitForShareChooser(20000));
        Bitmap out = decode(createdInCache(before, ".jpg").get(0));
        assertEquals(600, out.getWidth());
        // the picture's only dark part is its band in the top quarter; the text sits in the middle
        Bitmap middle = Bitmap.createBitmap(out, 0, 150, 600, 100);
        assertTrue("text in the middle", darkPixels(middle) > 10);
    }

    /** Job 32: a stroke over the mark is processed (undo becomes possible) and the result is shared whole. */
    @Test
    public void watermarkRemovalProcessesThePaintedArea() throws Exception {
        startApp();
        File pic = albumPicture("marked.jpg", 600, 400, Color.WHITE, false);
        openToolOnPicture("/mapp/DeWaterMarkActivity", pic);
        assertTrue(log.toString(), waitForScreen(DeWaterMarkActivity.class, 10000));
        View undo = host.find("iv_undo");
        assertFalse(undo.isEnabled());
        View edit = host.find("iev_edit");
        float cx = edit.getWidth() / 2f;
        float cy = edit.getHeight() / 2f;
        host.drag(edit, new float[]{cx - 60, cy}, new float[]{cx - 20, cy + 2}, new float[]{cx + 20, cy}, new float[]{cx + 60, cy - 2});
        assertTrue(log.toString(), waitFor(undo::isEnabled, 10000));
        Bitmap out = sharedJpeg("tv_imgshare");
        assertEquals(600, out.getWidth());
        assertEquals(400, out.getHeight());
    }

    /** Job 33: three pictures made into a GIF: the GIF has three frames. */
    @Test
    public void picturesMakeAGifWithOneFrameEach() throws Exception {
        startApp();
        File a = albumPicture("g1.jpg", 320, 240, Color.RED, false);
        File b = albumPicture("g2.jpg", 320, 240, Color.GREEN, false);
        File c = albumPicture("g3.jpg", 320, 240, Color.BLUE, false);
        ARouter.getInstance().build("/mapp/GifMakeActivity").navigation();
        host.settle();
        step("tap:tv_picgif");
        pickInAlbum(a, b, c);
        assertTrue(log.toString(), waitForScreen(ImgToGifActivity.class, 10000));
        // the play bar dragged to its end: the preview moves to the last picture
        View bar = view("sb_play");
        host.drag(bar, new float[]{10, bar.getHeight() / 2f}, new float[]{bar.getWidth() - 10, bar.getHeight() / 2f});
        host.settle();
        assertEquals("3/3", ((TextView) view("tv_playtime")).getText().toString());
        Set<String> before = snapshot();
        step("tap:tv_gifshare");
        step("tap:tv_ok");
        assertTrue(log.toString(), waitFor(() -> !created(before, ".gif").isEmpty() && !view("fl_genprogress").isShown(), 30000));
        File gif = created(before, ".gif").get(0);
        try (ImageInputStream is = ImageIO.createImageInputStream(gif)) {
            ImageReader reader = ImageIO.getImageReadersByFormatName("gif").next();
            reader.setInput(is);
            assertEquals(3, reader.getNumImages(true));
        }
    }

    /** Job 35: a tap on a picture picks its colour; "copy as rgba" puts it on the clipboard. */
    @Test
    public void colourPickedFromPictureIsCopied() throws Exception {
        startApp();
        File pic = albumPicture("swatch.png", 300, 300, 0xFF3366CC, true);
        ARouter.getInstance().build("/mapp/SelectColorFromImgActivity").navigation();
        host.settle();
        step("tap:tv_chooseimg");
        pickInAlbum(pic);
        View img = view("iev_img");
        TextView colorText = (TextView) view("tv_color");
        // the picture loads in the background; a tap on it picks the colour under the finger
        assertTrue(log.toString(), waitFor(() -> {
            host.drag(img, new float[]{img.getWidth() / 2f, img.getHeight() / 2f});
            return colorText.getText().length() > 0;
        }, 10000));
        // the app keeps imported pictures as JPEG, so the colour comes back within JPEG's rounding
        String picked = colorText.getText().toString();
        assertTrue(picked, picked.startsWith("#FF") && near(0xFF3366CC, (int) Long.parseLong(picked.substring(1), 16)));
        step("tap:tv_colorcopy");
        step("tap:tv_colorrgba");
        ClipboardManager cm = (ClipboardManager) host.app().getSystemService(Context.CLIPBOARD_SERVICE);
        String rgba = cm.getPrimaryClip().getItemAt(0).getText().toString();
        String[] v = rgba.substring(5, rgba.length() - 1).split(",");
        assertEquals(rgba, 4, v.length);
        assertTrue(rgba, near(0xFF3366CC, Color.argb(Integer.parseInt(v[3]), Integer.parseInt(v[0]), Integer.parseInt(v[1]), Integer.parseInt(v[2]))));
        assertEquals(255, Integer.parseInt(v[3]));
    }

    /** Job 36: the board's text set to scroll: the marquee shows it, and the setting is kept. */
    @Test
    public void typingBoardScrollsTheTypedText() throws Exception {
        startApp();
        ARouter.getInstance().build("/mapp/TypingBoardActivity").navigation();
        host.settle();
        step("tap:tv_setting");
        step("type:et_text=欢迎光临 36");
        step("tap:rb_marqueemode");
        step("tap:tv_ok");
        ScrollTextView marquee = (ScrollTextView) host.find("stv_text");
        assertEquals(View.VISIBLE, marquee.getVisibility());
        assertEquals("欢迎光临 36", marquee.getText().toString());
        assertEquals(View.GONE, view("tv_text").getVisibility());
        TBSetting saved = new TBSetting();
        assertEquals("欢迎光临 36", saved.text);
        assertEquals(TBSetting.DisplayMode_Marquee, saved.displayMode);
        assertEquals(6 * (saved.marqueespeed + 1), marquee.getSpeed());
    }
}
