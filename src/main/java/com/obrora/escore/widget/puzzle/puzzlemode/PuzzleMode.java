/*
 * Base layout mode: vertical, with no render view, no generator and a no-op data-change hook.
 * Subclasses override these defaults.
 */
package com.obrora.escore.widget.puzzle.puzzlemode;

import android.content.Context;

import com.obrora.escore.widget.puzzle.PuzzleContext;

public class PuzzleMode {
    public PuzzleContext mPuzzleContext;

    public PuzzleMode(PuzzleContext puzzleContext) {
        mPuzzleContext = puzzleContext;
    }

    public boolean isVertical(){return true;}

    public PuzzleModeRender getPuzzleModeRender(Context context){
        return null;
    }

    public void nofityDataChange(){}

    public PuzzleModeGenerator getPuzzleModeGenerator(){
        return null;
    }
}
