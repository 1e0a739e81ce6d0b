package com.obrora.commonbase;

import com.obrora.escore.utils.AlbumImportUtils;

/**
 * The album import helpers of AlbumImportUtils under this package's name: photoImportAppPrivateDirFilter
 * copies picked pictures into an app folder (resized, re-encoded, unreadable ones skipped) and
 * ImportFilterConfig describes that copy.
 */
public class PicImportUtils extends AlbumImportUtils {
}
