/*
 * Base generator whose generateImg does nothing. Subclasses build the output and report to the
 * listener.
 */
package com.obrora.escore.widget.puzzle.puzzlemode;

import com.obrora.escore.widget.puzzle.IGenerateListener;
import com.obrora.escore.widget.puzzle.PuzzleContext;

public class PuzzleModeGenerator {
    public void generateImg(final PuzzleContext.GenerateConfig config, final IGenerateListener listener){

    };
}
