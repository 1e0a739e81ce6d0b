/*
 * Passes a list of page images, a document name, a page layout and a label type to the PDF view
 * screen through static fields, then opens that screen by its router path. Each start method
 * rebuilds imgFileItems, so every launch replaces the previous set, and the screen reads the
 * values back through the getters. ImgFileItem pairs an original image with an optional edited
 * copy and caches both file sizes, where -1 means not yet measured.
 */
package com.obrora.escore.ui.viewhelper;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrora.escore.model.Bean.DocItemEntity;
import com.obrora.escore.model.NamedMgr;
import com.obrora.escore.model.credentials.CredentialsMgr;
import com.obrora.escore.model.esdoc.ESDocLabelMgr;
import com.obrora.escore.model.puzzle.PuzzleLayoutMgr;
import com.obrora.modbase.utils.FileUtil;

import java.util.ArrayList;
import java.util.Locale;

public class PdfViewStartHelper {
    public static class ImgFileItem {
        public String originalImg;
        public String editedImg;
        /**
         * -1 marks a size that has not been read. Sizes are read on first use and then kept.
         */
        long originalFileSize = -1;
        long editedImgFileSize = -1;

        public ImgFileItem(String rawFile) {
            this.originalImg = rawFile;
        }

        /**
         * Makes a new cache jpg name on the first call and returns the same name afterwards.
         * Nothing here creates the file, so hasEditedImg stays false until something writes it.
         */
        public String getEditedImg() {
            if (!TextUtils.isEmpty(editedImg)) {
                return editedImg;
            }
            editedImg = NamedMgr.getInstance().genCacheJpgFilename();
            return editedImg;
        }

        /**
         * A new path makes the cached edited size invalid, so it is reset to -1.
         */
        public ImgFileItem setEditedImg(String path) {
            editedImg = path;
            editedImgFileSize = -1;
            return this;
        }

        /**
         * An edited image counts only when its path is set and the file exists on disk.
         */
        public boolean hasEditedImg() {
            if (TextUtils.isEmpty(editedImg)) {
                return false;
            } else {
                return FileUtil.isFileExist(editedImg);
            }
        }

        public String getImg() {
            return hasEditedImg() ? editedImg : originalImg;
        }

        /**
         * The original's size is read once and never refreshed.
         */
        public long getOriImgFileSize() {
            if (originalFileSize == -1)
                originalFileSize = FileUtil.getFileSize(originalImg);
            return originalFileSize;
        }

        /**
         * Returns -1 whenever no edited file exists. Otherwise it reads the size once and keeps it
         * until setEditedImg or resetEdit clears the cache.
         */
        public long getEditedImgFileSize() {
            if (!hasEditedImg()) {
                editedImgFileSize = -1;
            } else {
                if (editedImgFileSize == -1) {
                    editedImgFileSize = FileUtil.getFileSize(editedImg);
                }
            }
            return editedImgFileSize;
        }

        public long getImgSize() {
            if (hasEditedImg()) {
                return getEditedImgFileSize();
            } else {
                return getOriImgFileSize();
            }
        }

        /**
         * Compares only the sizes of the original and edited files, not their paths or contents.
         * Two unedited items whose originals have equal size count as the same.
         */
        public boolean isSame(ImgFileItem imgFileItem) {
            return getOriImgFileSize() == imgFileItem.getOriImgFileSize() &&
                    getEditedImgFileSize() == imgFileItem.getEditedImgFileSize();
        }

        /**
         * Deletes the edited file and forgets its path, so getImg falls back to the original. Does
         * nothing when no edited file exists.
         */
        public void resetEdit() {
            if (hasEditedImg()) {
                FileUtil.removeFile(editedImg, null);
                editedImg = null;
                editedImgFileSize = -1;
            }
        }
    }


    /**
     * Launch parameters for the view screen. They keep the values of the last start call until the
     * next one overwrites them.
     */
    public static String pdfName;
    public static ESDocLabelMgr.DocLabelType labelType;
    public static PuzzleLayoutMgr.IPuzzleLayout puzzleLayout = null;
    public static ArrayList<ImgFileItem> imgFileItems = new ArrayList<>();

    /**
     * Uses the 1x1 layout unless the document carries the credentials label and has a credentials
     * type. In that case, that type's layout is used.
     */
    public static void startPdfViewActivity(ArrayList<String> imgs, String pdfName, DocItemEntity docItemEntity) {
        imgFileItems = new ArrayList<>();
        for (String img : imgs) {
            imgFileItems.add(new ImgFileItem(img));
        }
        PdfViewStartHelper.pdfName = pdfName;
        puzzleLayout = PuzzleLayoutMgr.getLayoutByType(PuzzleLayoutMgr.ELayoutType.ELT_1x1);
        if (docItemEntity.getLabelType().id == ESDocLabelMgr.credentialsLable.id) {
            CredentialsMgr.CredentialsType type = docItemEntity.getCredentialsType();
            if (type != null) {
                puzzleLayout = type.puzzleLayout;
            }
        }
        labelType = docItemEntity.getLabelType();
        ARouter.getInstance().build("/app/PdfViewActivity").navigation();
    }

    public static void startPdfViewActivity(DocItemEntity docItemEntity) {
        startPdfViewActivity(docItemEntity.getValidImgList(), docItemEntity.docName, docItemEntity);
    }

    /**
     * Same launch as above without a document entity: the 1x1 layout and the common label are
     * always used.
     */
    public static void commonStartPdfViewActivity(ArrayList<String> imgs, String pdfName) {
        imgFileItems = new ArrayList<>();
        for (String img : imgs) {
            imgFileItems.add(new ImgFileItem(img));
        }
        PdfViewStartHelper.pdfName = pdfName;
        puzzleLayout = PuzzleLayoutMgr.getLayoutByType(PuzzleLayoutMgr.ELayoutType.ELT_1x1);
        labelType = ESDocLabelMgr.commonDocLable;
        ARouter.getInstance().build("/app/PdfViewActivity").navigation();
    }

    /**
     * A null list is treated as empty.
     */
    public static boolean isEmpty() {
        if (imgFileItems == null)
            return true;
        return imgFileItems.isEmpty();
    }

    /**
     * Builds a new list holding each item's current image, preferring the edited copy.
     */
    public static ArrayList<String> getImgList() {
        ArrayList<String> ret = new ArrayList<String>();
        for (ImgFileItem fileItem : imgFileItems) {
            ret.add(fileItem.getImg());
        }
        return ret;
    }

    public static ArrayList<ImgFileItem> getImgFileItems() {
        return imgFileItems;
    }

    /**
     * Sums the size of the image each item currently shows, edited if present, and formats the
     * total.
     */
    public static String getCurImgTotalSizeDes() {
        long totalSize = 0;
        for (ImgFileItem item : imgFileItems) {
            totalSize += item.getImgSize();
        }
        return formatFileSize(totalSize);
    }

    public static String getPdfName() {
        return pdfName;
    }

    public static PuzzleLayoutMgr.IPuzzleLayout getPdfLayout() {
        return puzzleLayout;
    }

    public static ESDocLabelMgr.DocLabelType getLabelType() {
        return labelType;
    }

    /**
     * Example: 512 gives "512B", 1536 gives "1KB", 5242880 gives "5MB" and 3221225472 gives "3GB".
     * Division truncates, so 2047 shows "1KB". Negative sizes fall into the first branch.
     */
    public static String formatFileSize(long size) {
        if (size < 1024) {
            return size + "B";
        } else if (size >= 1024 && size < 1024 * 1024) {
            return String.format(Locale.CHINA, "%dKB", (int) size / 1024);
        } else if (size >= 1024 * 1024 && size < 1024 * 1024 * 1024) {
            return String.format(Locale.CHINA, "%dMB", (int) size / 1024 / 1024);
        } else if (size >= 1024 * 1024 * 1024) {
            return String.format(Locale.CHINA, "%dGB", (int) (size / 1024 / 1024 / 1024));
        } else {
            return "";
        }
    }
}
