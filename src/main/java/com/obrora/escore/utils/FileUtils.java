package com.obrora.escore.utils;

import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    /**
     * One buffer size serves both the BufferedOutputStream and the read array, so each copy
     * allocates about 1 MB in total.
     */
    private static int sBufferSize = 512 * 1024;// 512K

    /**
     * Move the file.
     *
     * @param srcFile The source file.
     * @param destFile The destination file.
     * @param listener The replace listener.
     * @return {@code true}: move successfully<br>{@code false}: move failed
     */
    public static boolean moveFile(
            File srcFile, File destFile, OnReplaceListener listener) {
        return copyOrMoveFile(srcFile,destFile, listener, true);
    }
    /**
     * Copy or move the file.
     *
     * @param src The source file.
     * @param dest The destination file.
     * @param listener The replace listener.
     * @param isMove True to move, false to copy.
     * @return {@code true}: copy or move successfully<br>{@code false}: copy or move failed
     */
    private static boolean copyOrMoveFile(
            File src, File dest, OnReplaceListener listener, boolean isMove) {

        if (src == null || dest == null) return false;

        // Copying a file onto itself would delete it before reading, so identical paths are
        // refused.
        if (src.equals(dest)) return false;
        if (!src.exists() || !src.isFile()) return false;
        // An existing destination is deleted first; when the listener declines, the call reports
        // success without touching either file.
        if (dest.exists()) {
            if (listener == null || listener.onReplace(src, dest)) {// require delete the old file
                if (!dest.delete()) {// unsuccessfully delete then return false
                    return false;
                }
            } else {
                // A declined replace counts as success, so callers cannot tell a skipped move from
                // a completed one.
                return true;
            }
        }
        if (!createOrExistsDir(dest.getParentFile())) return false;
        try {
            // The move is a copy followed by deleting the source; if that delete fails the result
            // is false even though the destination was already written.
            return writeFileFromIS(dest.getAbsolutePath(), new FileInputStream(src))
                    && !(isMove && !deleteFile(src));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }
    /**
     * Delete the file.
     *
     * @param srcFile The source file.
     * @return {@code true}: delete successfully<br>{@code false}: delete failed
     */
    private static boolean deleteFile(final File srcFile) {
        // A missing file counts as deleted, and a directory is never removed.
        return srcFile != null && (!srcFile.exists() || srcFile.isFile() && srcFile.delete());
    }


    /**
     * Create a directory if it doesn't exist, otherwise do nothing.
     *
     * @param file The directory.
     * @return {@code true}: exists or creates successfully<br>{@code false}: otherwise
     */
    public static boolean createOrExistsDir(final File file) {
        // An existing plain file at the path yields false rather than being replaced by a
        // directory.
        return file != null && (file.exists() ? file.isDirectory() : file.mkdirs());
    }

    /**
     * Create a directory if it doesn't exist, otherwise do nothing.
     *
     * @param dirPath The path of directory.
     * @return {@code true}: exists or creates successfully<br>{@code false}: otherwise
     */
    public static boolean createOrExistsDir(final String dirPath) {
        return createOrExistsDir(getFileByPath(dirPath));
    }

    /**
     * Return the file by path.
     *
     * @param filePath The path of file.
     * @return the file
     */
    public static File getFileByPath(final String filePath) {
        // Null or empty paths map to null, which every caller treats as failure.
        return TextUtils.isEmpty(filePath) ? null : new File(filePath);
    }

    /**
     * Write file from input stream.
     *
     * @param filePath    The path of file.
     * @param is          The input stream.
     * @return {@code true}: success<br>{@code false}: fail
     */
    public static boolean writeFileFromIS(final String filePath, final InputStream is) {
        return writeFileFromIS(getFileByPath(filePath), is, false);
    }


    /**
     * Write file from input stream.
     *
     * @param file     The file.
     * @param is       The input stream.
     * @param append   True to append, false otherwise.
     * @return {@code true}: success<br>{@code false}: fail
     */
    public static boolean writeFileFromIS(final File file,
                                          final InputStream is,
                                          final boolean append) {
        // The stream is left open on this early return; only the later path closes it.
        if (is == null || !createOrExistsFile(file)) {
            Log.e("FileIOUtils", "create file <" + file + "> failed.");
            return false;
        }
        OutputStream os = null;
        try {
            os = new BufferedOutputStream(new FileOutputStream(file, append), sBufferSize);
            byte data[] = new byte[sBufferSize];
            // read returns -1 at end of stream; a zero-length read just writes nothing and loops
            // again.
            for (int len; (len = is.read(data)) != -1; ) {
                os.write(data, 0, len);
            }
            os.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                // Both streams are closed here even on success, so the caller must not reuse the
                // input stream.
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (os != null) {
                    // The buffered output was flushed before returning true; a close error is
                    // only logged.
                    os.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Create a file if it doesn't exist, otherwise do nothing.
     *
     * @param file The file.
     * @return {@code true}: exists or creates successfully<br>{@code false}: otherwise
     */
    public static boolean createOrExistsFile(final File file) {
        if (file == null) return false;
        // An existing directory at the path is reported as failure, not as an existing file.
        if (file.exists()) return file.isFile();
        if (!createOrExistsDir(file.getParentFile())) return false;
        try {
            return file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * interface to deal with name conflict when move and copy file
     */
    public interface OnReplaceListener {
        /**
         * @param srcFile   source file
         * @param destFile destination file
         * @return {@code true}: overwrite<br>{@code false}: don't overwrite
         */
        boolean onReplace(File srcFile, File destFile);
    }
}
