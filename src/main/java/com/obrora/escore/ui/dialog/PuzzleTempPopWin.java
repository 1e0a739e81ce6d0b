/*
 * Declares PuzzleTempPopWin, a public class with no fields or methods.
 */
package com.obrora.escore.ui.dialog;

public class PuzzleTempPopWin {
}
