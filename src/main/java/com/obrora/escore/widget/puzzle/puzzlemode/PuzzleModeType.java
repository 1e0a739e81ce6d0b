/*
 * The two layouts: a vertical long image and a horizontal long image.
 */
package com.obrora.escore.widget.puzzle.puzzlemode;

public enum PuzzleModeType {
    PMT_VERTICAL_LONGIMG,
    PMT_HORIZONTAL_LONGIMG,
}
