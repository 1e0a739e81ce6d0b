package com.obrora.escore.model.credentials;

import android.util.Pair;
import android.util.Size;

import com.obrora.escore.model.puzzle.PuzzleLayoutMgr;

/**
 * The kinds of certificate the credentials copy knows: the real size of each (for printing it at
 * 1:1 on an A4 page), how many photos one copy takes, whether the photos are upright, and the page
 * layout that arranges them. The stored documents keep CredentialsType.id, so the ids must not
 * change. CredentialsEntityMgr holds the documents themselves.
 */
public class CredentialsMgr {
    /**
     * A4 in PDF points (1/72 inch), the unit of PuzzleDocument pages.
     */
    public static final int A4_WIDTH_PT = 595;
    public static final int A4_HEIGHT_PT = 842;

    public enum CredentialsType {
        // The first eight are the shortcuts of the credentials main tab, in this order.
        CT_SHEN_FEN_ZHENG(1, "身份证", 85.6f, 54f, false, 2, 2, new ShenFenZhengLayout()),
        CT_HUKOUBEN(2, "户口本", 105f, 143f, true, 1, 30, new CreCommonLayoutWithSize(0)),
        CT_HUZHAO(3, "护照", 125f, 88f, false, 1, 2, new CreCommonLayoutWithSize(0)),
        CT_JIAZHAO(4, "驾驶证", 88f, 60f, false, 1, 2, new CreCommon2x1LayoutWithSize(10)),
        CT_XINGSHIZHENG(5, "行驶证", 88f, 60f, false, 1, 2, new XingShiZhengLayout()),
        CT_YIN_HANG_KA(6, "银行卡", 85.6f, 54f, false, 2, 2, new YinHangKaLayout()),
        CT_FANGCHANZHENG(7, "房产证", 190f, 260f, true, 1, 10, new FangChanZhengLayout()),
        CT_YINGYEZHIZHAO(8, "营业执照", 192f, 272f, true, 1, 2, new YingYeZhiZhaoLayout()),
        CT_HUKOUBENTwoInOnePage(9, "户口本(两页一张)", 105f, 143f, true, 1, 30, new CreCommon2x1LayoutWithSize(0)),
        CT_JU_ZHU_ZHENG(10, "居住证", 85.6f, 54f, false, 2, 2, new JuZhuZhengLayout()),
        CT_SHE_BAO_KA(11, "社保卡", 85.6f, 54f, false, 2, 2, new SheBaoKaLayout()),
        CT_CHUSHENG_YIXUE_ZHENGMING(12, "出生医学证明", 210f, 148f, false, 1, 2, new ChuShengYiXueZhengMingLayout()),
        CT_JISUANJI_DENGJI_ZHENGSHU(13, "计算机等级证书", 185f, 130f, false, 1, 1, new JiSuanJiDengJiZhengShuLayout());

        public final int id;
        public final String name;
        /**
         * Real size of the certificate in millimetres, width x height as photographed.
         */
        public final float widthMM;
        public final float heightMM;
        /**
         * The photos are taller than wide; landscape-only types get upright photos turned.
         */
        public final boolean photoPortrait;
        /**
         * Fewest and most photos of one copy; first == second means a fixed count (front and back
         * of a card).
         */
        public final Pair<Integer, Integer> photoNumsRange;
        public final PuzzleLayoutMgr.IPuzzleLayout puzzleLayout;

        CredentialsType(int id, String name, float widthMM, float heightMM, boolean photoPortrait,
                        int minPhotos, int maxPhotos, PuzzleLayoutMgr.IPuzzleLayout puzzleLayout) {
            this.id = id;
            this.name = name;
            this.widthMM = widthMM;
            this.heightMM = heightMM;
            this.photoPortrait = photoPortrait;
            this.photoNumsRange = new Pair<>(minPhotos, maxPhotos);
            this.puzzleLayout = puzzleLayout;
            // The size-driven layouts read the size of the type they belong to.
            if (puzzleLayout instanceof CreCommonLayoutWithSize) {
                ((CreCommonLayoutWithSize) puzzleLayout).setType(this);
            } else if (puzzleLayout instanceof CreCommon2x1LayoutWithSize) {
                ((CreCommon2x1LayoutWithSize) puzzleLayout).setType(this);
            }
        }

        /**
         * True when a copy of this type can be made from photoNums photos.
         */
        public boolean isInPhotoNumsRange(int photoNums) {
            return photoNumsRange.first <= photoNums && photoNums <= photoNumsRange.second;
        }

        /**
         * The type stored under id, or null for an unknown id.
         */
        public static CredentialsType typeFromId(int id) {
            for (CredentialsType type : values()) {
                if (type.id == id) {
                    return type;
                }
            }
            return null;
        }
    }

    static class SingleHolder {
        public static CredentialsMgr instance = new CredentialsMgr();
    }

    public static CredentialsMgr getInstance() {
        return SingleHolder.instance;
    }

    /**
     * Size of the certificate on an A4 page at 1:1, in PDF points (an ID card, 85.6 x 54 mm, is
     * 243 x 153). A certificate larger than the page is scaled down to fit it, keeping its
     * proportions. A null type gives the whole page.
     */
    public Size getCredentialsImgSizeInA4(CredentialsType type) {
        if (type == null) {
            return new Size(A4_WIDTH_PT, A4_HEIGHT_PT);
        }
        float w = mmToPoint(type.widthMM);
        float h = mmToPoint(type.heightMM);
        float scale = Math.min(1f, Math.min(A4_WIDTH_PT / w, A4_HEIGHT_PT / h));
        return new Size(Math.round(w * scale), Math.round(h * scale));
    }

    public static float mmToPoint(float mm) {
        return mm * 72f / 25.4f;
    }
}
