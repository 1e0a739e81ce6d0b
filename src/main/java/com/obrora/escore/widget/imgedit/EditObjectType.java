/*
 * Kinds of edit operation; groups persist them by constant name, so renaming a constant breaks
 * saved data.
 */
package com.obrora.escore.widget.imgedit;

public enum EditObjectType {
    EOT_NONE,
    EOT_TEXT,
    EOT_PAINT,
    EOT_MOSAIC,
    EOT_GEOMETRY,
    EOT_CROP,
    EOT_ROTATE,
    EOT_SIGNATURE,
    EOT_IMG,
    EOT_CUSTOM,
}
