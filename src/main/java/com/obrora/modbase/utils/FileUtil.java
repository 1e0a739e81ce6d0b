package com.obrora.modbase.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.obrora.modbase.BaseLog;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * File helpers working on path strings.
 */
public class FileUtil {
    static final String TAG = "FileUtil";

    /** Characters a file name may not contain. */
    public static String specCharStr = "\\/:*?\"<>|";

    static final int BUFFER_SIZE = 64 * 1024;

    public static boolean isFileExist(String filepath) {
        if (filepath == null || filepath.isEmpty()) {
            return false;
        }
        return new File(filepath).exists();
    }

    /**
     * Deletes a file (a directory with everything in it). With a context, the media scanner is
     * told, so galleries drop the file.
     *
     * @return true when nothing is left at the path
     */
    public static boolean removeFile(String filepath, Context context) {
        if (filepath == null || filepath.isEmpty()) {
            return false;
        }
        File file = new File(filepath);
        if (!file.exists()) {
            return true;
        }
        boolean ok = deleteRecursively(file);
        if (!ok) {
            BaseLog.w(TAG, "remove failed: " + filepath);
        }
        if (context != null) {
            Intent scan = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
            context.sendBroadcast(scan);
        }
        return ok;
    }

    static boolean deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteRecursively(child);
                }
            }
        }
        return file.delete() || !file.exists();
    }

    /**
     * Deletes the files inside the directory; the directory and its sub-folders stay.
     */
    public static void clearDir(String dirPath) {
        if (dirPath == null || dirPath.isEmpty()) {
            return;
        }
        clearDir(new File(dirPath));
    }

    public static void clearDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        // Only the files directly in the folder: its sub-folders hold the app's data (the database
        // lives in files/objectbox, which the app's start clears with this call).
        for (File child : children) {
            if (child.isFile()) {
                child.delete();
            }
        }
    }

    /**
     * "/a/b/c.jpg" gives "c.jpg".
     */
    public static String getFileNameWithoutDir(String filepath) {
        if (filepath == null) {
            return null;
        }
        int index = Math.max(filepath.lastIndexOf('/'), filepath.lastIndexOf('\\'));
        return index >= 0 ? filepath.substring(index + 1) : filepath;
    }

    static int extensionDot(String filename) {
        int dot = filename.lastIndexOf('.');
        int sep = Math.max(filename.lastIndexOf('/'), filename.lastIndexOf('\\'));
        return dot > sep ? dot : -1;
    }

    /**
     * "c.jpg" gives "c" ("/a/b/c.jpg" gives "/a/b/c").
     */
    public static String getFileNameWithoutExtension(String filename) {
        if (filename == null) {
            return null;
        }
        int dot = extensionDot(filename);
        return dot >= 0 ? filename.substring(0, dot) : filename;
    }

    /**
     * The extension with its dot: "/a/b/c.jpg" gives ".jpg"; "" when there is none.
     */
    public static String getFileNameExtension(String filepath) {
        if (filepath == null) {
            return "";
        }
        int dot = extensionDot(filepath);
        return dot >= 0 ? filepath.substring(dot) : "";
    }

    /**
     * Size in bytes, 0 when the file does not exist.
     */
    public static long getFileSize(String filepath) {
        if (filepath == null || filepath.isEmpty()) {
            return 0;
        }
        File file = new File(filepath);
        return file.isFile() ? file.length() : 0;
    }

    /**
     * True when the name contains one of specCharStr.
     */
    public static boolean filenameContainSpecChar(String filename) {
        if (filename == null) {
            return false;
        }
        for (int i = 0; i < specCharStr.length(); i++) {
            if (filename.indexOf(specCharStr.charAt(i)) >= 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Copies a file, replacing the target; missing target directories are created.
     */
    public static void copy(String srcFilepath, String dstFilepath) throws IOException {
        File src = new File(srcFilepath);
        File dst = new File(dstFilepath);
        if (src.getCanonicalPath().equals(dst.getCanonicalPath())) {
            return;
        }
        copy(new FileInputStream(src), dstFilepath);
    }

    /**
     * Writes the stream to the file (replacing it) and closes the stream.
     */
    public static void copy(InputStream inputStream, String dstFilepath) throws IOException {
        if (inputStream == null) {
            throw new IOException("no input stream");
        }
        try {
            File dst = new File(dstFilepath);
            File parent = dst.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            try (OutputStream out = new FileOutputStream(dst)) {
                byte[] buffer = new byte[BUFFER_SIZE];
                int len;
                while ((len = inputStream.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
                out.flush();
            }
        } finally {
            try {
                inputStream.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Packs the files (directories with their content) into a zip file, each under its own name;
     * files that do not exist are left out and equal names get a "(n)" suffix.
     *
     * @return the zip file, or null when it could not be written or nothing was packed
     */
    public static File zipFile(String zipFilepath, List<File> files) {
        File zip = new File(zipFilepath);
        File parent = zip.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        int count = 0;
        try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(zip))) {
            Set<String> names = new HashSet<>();
            if (files != null) {
                for (File file : files) {
                    if (file == null || !file.exists()) {
                        BaseLog.w(TAG, "zip: file not found " + file);
                        continue;
                    }
                    count += addToZip(zos, file, uniqueName(names, file.getName()), names);
                }
            }
            if (count == 0) {
                // A zip stream needs at least one entry to be valid.
                zos.putNextEntry(new ZipEntry(".empty"));
                zos.closeEntry();
            }
        } catch (IOException e) {
            BaseLog.e(TAG, "zip failed: " + e.getMessage());
            zip.delete();
            return null;
        }
        if (count == 0) {
            zip.delete();
            return null;
        }
        return zip;
    }

    static String uniqueName(Set<String> names, String name) {
        if (!names.contains(name)) {
            return name;
        }
        String base = getFileNameWithoutExtension(name);
        String ext = getFileNameExtension(name);
        for (int i = 1; ; i++) {
            String candidate = base + "(" + i + ")" + ext;
            if (!names.contains(candidate)) {
                return candidate;
            }
        }
    }

    static int addToZip(ZipOutputStream zos, File file, String entryName, Set<String> names) throws IOException {
        if (file.isDirectory()) {
            names.add(entryName);
            zos.putNextEntry(new ZipEntry(entryName + "/"));
            zos.closeEntry();
            int count = 0;
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    String childName = uniqueName(names, entryName + "/" + child.getName());
                    count += addToZip(zos, child, childName, names);
                }
            }
            return count;
        }
        names.add(entryName);
        zos.putNextEntry(new ZipEntry(entryName));
        try (InputStream in = new BufferedInputStream(new FileInputStream(file))) {
            byte[] buffer = new byte[BUFFER_SIZE];
            int len;
            while ((len = in.read(buffer)) != -1) {
                zos.write(buffer, 0, len);
            }
        }
        zos.closeEntry();
        return 1;
    }
}
