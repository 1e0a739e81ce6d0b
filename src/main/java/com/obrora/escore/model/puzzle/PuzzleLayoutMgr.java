/*
 * Builds a PuzzleDocument from a list of image paths and supplies the layouts that place them.
 * getDocument creates the document and drops images whose size reads as zero. It then hands the
 * list to an IPuzzleLayout, which makes pagers through getNewPager and positions each image with
 * centerDst. getLayoutByType maps an ELayoutType to a layout object, and a per-page orientation
 * list on that layout can swap a page's width and height.
 */
package com.obrora.escore.model.puzzle;

import android.graphics.Rect;
import android.util.Size;

import com.obrora.escore.model.credentials.CredentialsMgr;
import com.obrora.escore.model.credentials.ShenFenZhengLayout;
import com.obrora.escore.model.credentials.YinHangKaLayout;
import com.obrora.escore.model.pdf.EPdfOrientation;
import com.obrora.escore.model.pdf.PdfExportSetting;
import com.obrora.escore.utils.ESBitmapUtils;

import java.util.ArrayList;

public class PuzzleLayoutMgr {

    /**
     * SingleHolder is initialised only when getInst first touches it, so the instance is created
     * lazily and once.
     */
    public static PuzzleLayoutMgr getInst() {
        return PuzzleLayoutMgr.SingleHolder.ins;
    }

    /**
     * 清理空的或者非法的图片
     */
    void clearBadImg(ArrayList<String> imgList){
        // The loop walks a copy because removing from imgList inside its own for-each would throw
        // ConcurrentModificationException. A bad path listed twice is removed twice, and the
        // caller's list is changed in place.
        ArrayList<String> list = new ArrayList<>(imgList);
        for (String imgPath :list) {
            Size sz = ESBitmapUtils.getImgSize(imgPath);
            if (sz.getWidth()==0 || sz.getHeight() == 0) {
                imgList.remove(imgPath);
            }
        }
    }

    public PuzzleDocument getDocument(PuzzleDocument.EPageSize ePageSize, ArrayList<String> imgList, IPuzzleLayout puzzleLayout) {
        PuzzleDocument document = new PuzzleDocument(ePageSize);
        // Cleaning first keeps zero-size images out of the layouts, where the scale ratio divides
        // by the image width; the caller's list itself loses those entries.
        clearBadImg(imgList);
        puzzleLayout.puzzleLayout(document, imgList);
        return document;
    }

    /**
     * 对图片进行排版
     */
    public PuzzleDocument getDocument(PdfExportSetting setting, ArrayList<String> imgList, IPuzzleLayout puzzleLayout) {
        PuzzleDocument document = new PuzzleDocument(setting);
        clearBadImg(imgList);
        puzzleLayout.puzzleLayout(document, imgList);
        return document;
    }

    /**
     * 把图片移动到中心位置
     */
    public Rect centerDst(Rect src, Rect dst){
        int mWidth = src.width();
        int mHeight = src.height();
        int mDstWidth = dst.width();
        int mDstHeigh = dst.height();
//        对imgBitmap进行缩放，去现实dst里面去
        Rect mDstScale;
        // Each ratio is the scale that would make the image fill that side of dst, and the smaller
        // one makes the whole image fit. A zero-size src makes these ratios infinite or NaN.
        float ratio1 = 1.f * mDstWidth / mWidth;
        float ratio2 = 1.f * mDstHeigh / mHeight;
        // Width is the tighter side, so the image spans dst's full width and is centred
        // vertically. For src 2000x1000 into a 950x650 dst, ratio1 is 0.475, the scaled height is
        // 475 and the top offset is (650-475)/2 = 87.
        if (ratio1 < ratio2) {
            float scaledHeight = mHeight * ratio1;
            int scaleHeight = (int) scaledHeight;
            int padding = (int) ((mDstHeigh - scaledHeight) / 2.f);
            mDstScale = new Rect(0, padding, mDstWidth, scaleHeight + padding);
            return new Rect(dst.left, dst.top + padding, dst.left + mDstWidth, dst.top + scaleHeight + padding);
        } else {
            // Height is tighter, or the ratios are equal, so the image spans the full height and
            // is centred horizontally. For src 1000x2000 into 400x400, ratio2 is 0.2, the width is
            // 200 and the left offset is 100.
            float scaledWidth = mWidth * ratio2;
            int scaleWidth = (int) scaledWidth;
            int padding = (int) ((mDstWidth - scaledWidth) / 2.f);
            return new Rect(padding + dst.left, dst.top, padding + dst.left + scaleWidth, dst.top + mDstHeigh);
        }
    }

    static class SingleHolder {
        public static PuzzleLayoutMgr ins = new PuzzleLayoutMgr();
    }


    /**
     * The grid types, ELT_SHENFENZHENG and ELT_YINHANGKA get a new layout on each call. The other
     * credential types return the object stored on a CredentialsMgr.CredentialsType constant, so
     * that same object, with any orientations set on it, comes back every time. An unmatched or
     * null type falls through to a new 1x1 layout.
     */
    public static IPuzzleLayout getLayoutByType(ELayoutType type) {
        if (type == ELayoutType.ELT_1x1) {
            return new PuzzleLayout1x1();
        } else if (ELayoutType.ELT_1x2 == type) {
            return new PuzzleLayout1x2();
        } else if (ELayoutType.ELT_2x1 == type) {
            return new PuzzleLayout2x1();
        } else if (ELayoutType.ELT_2x2 == type) {
            return new PuzzleLayout2x2();
        } else if (ELayoutType.ELT_2x3 == type) {
            return new PuzzleLayout2x3();
        } else if (ELayoutType.ELT_3x2 == type) {
            return new PuzzleLayout3x2();
        } else if (ELayoutType.ELT_3x3 == type) {
            return new PuzzleLayout3x3();
        } else if (ELayoutType.ELT_8x1 == type) {
            return new PuzzleLayout8x1();
        } else if (ELayoutType.ELT_1x8 == type) {
            return new PuzzleLayout1x8();
        } else if (ELayoutType.ELT_SHENFENZHENG == type) {
            return new ShenFenZhengLayout();
        } else if (ELayoutType.ELT_YINHANGKA == type) {
            return new YinHangKaLayout();
        } else if (ELayoutType.ELT_HUKOUBEN == type) {
            return CredentialsMgr.CredentialsType.CT_HUKOUBEN.puzzleLayout;
        } else if (ELayoutType.ELT_FANGCHANZHENG == type) {
            return CredentialsMgr.CredentialsType.CT_FANGCHANZHENG.puzzleLayout;
        } else if (ELayoutType.ELT_HUZHAO == type) {
            return CredentialsMgr.CredentialsType.CT_HUZHAO.puzzleLayout;
        } else if (ELayoutType.ELT_JIAZHAO == type) {
            return CredentialsMgr.CredentialsType.CT_JIAZHAO.puzzleLayout;
        } else if (ELayoutType.ELT_XINGSHIZHENG == type) {
            return CredentialsMgr.CredentialsType.CT_XINGSHIZHENG.puzzleLayout;
        } else if (ELayoutType.ELT_YINGYE_ZHIZHAO == type) {
            return CredentialsMgr.CredentialsType.CT_YINGYEZHIZHAO.puzzleLayout;
        } else if (ELayoutType.ELT_HUKOUBENTWOINONEPAGE == type) {
            return CredentialsMgr.CredentialsType.CT_HUKOUBENTwoInOnePage.puzzleLayout;
        }
        return new PuzzleLayout1x1();
    }

    public abstract static class IPuzzleLayout {
        final static int PADDING = 25;
        protected boolean isFillet = false;
        /**
         * Per-page orientations indexed by page number; pages past the end of the list keep the
         * document's own size.
         */
        ArrayList<EPdfOrientation> orientations = new ArrayList<>();

        protected boolean isFillet() {
            return isFillet;
        }

        /**
         * The cell inset is 25 when the export setting's leftPadding flag is on and 0 otherwise;
         * the subclasses apply it on all four sides of each cell.
         */
        protected int getPadding(PuzzleDocument document) {
            if (document.getPdfExportSetting().leftPadding) {
                return PADDING;
            }
            return 0;
        }

        protected abstract void puzzleLayout(PuzzleDocument document, ArrayList<String> imgList);
        public void setOrientations(ArrayList<EPdfOrientation> orientations)
        {
            this.orientations = orientations;
        }

        protected Size getPageSize(PuzzleDocument document, int pagePos)
        {
            int width = document.pageWidth;
            int height = document.pageHeight;
            // For a 1000x1400 document with EPO_Horizontal at this index, the page becomes
            // 1400x1000; any other orientation gives 1000x1400, whichever way round the document
            // was set.
            if (pagePos < orientations.size()) {
                int wideSide = Math.max(width, height);
                int shortSide = Math.min(width, height);
                if (orientations.get(pagePos) == EPdfOrientation.EPO_Horizontal) {
                    width = wideSide;
                    height = shortSide;
                } else {
                    width = shortSide;
                    height = wideSide;
                }
            }
            return new Size(width, height);
        }
        protected PuzzleDocPager getNewPager(PuzzleDocument document, int pagePos)
        {
            Size size = getPageSize(document, pagePos);
            PuzzleDocPager pager = new PuzzleDocPager(size.getWidth(), size.getHeight());
            return pager;
        }
    }

    public enum ELayoutType
    {
        ELT_SHENFENZHENG("身份证"),
        ELT_HUKOUBEN("户口本"),
        ELT_HUKOUBENTWOINONEPAGE("户口本双拼"),
        ELT_HUZHAO("护照"),
        ELT_JIAZHAO("驾照"),
        ELT_XINGSHIZHENG("行驶证"),
        ELT_YINHANGKA("银行卡"),
        ELT_FANGCHANZHENG("房产证"),
        ELT_YINGYE_ZHIZHAO("营业执照"),
        ELT_1x1("1x1"),
        ELT_2x1("2x1"),
        ELT_1x2("1x2"),
        ELT_2x2("2x2"),
        ELT_2x3("2x3"),
        ELT_3x2("3x2"),
        ELT_3x3("3x3"),
        ELT_8x1("8x1"),
        ELT_1x8("1x8");

        ELayoutType(String des)
        {
            this.des = des;
        }
        public String des;
    }
}
