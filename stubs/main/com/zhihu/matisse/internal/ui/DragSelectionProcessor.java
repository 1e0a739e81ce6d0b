package com.zhihu.matisse.internal.ui;

import java.util.HashSet;

/**
 * Stand-in for the drag-selection processor that the Matisse fork carries (from MFlisar's
 * DragSelectRecyclerView; not served). It turns a drag over items into selection changes,
 * depending on the mode:
 * Simple - every item dragged over is selected;
 * ToggleAndUndo - every item dragged over is toggled, and toggled back when the drag leaves it;
 * FirstItemDependent - items take the new state of the first item (it is toggled);
 * FirstItemDependentToggleAndUndo - as FirstItemDependent, and items left again go back to their
 * state before the drag.
 */
public class DragSelectionProcessor implements DragSelectTouchListener.OnAdvancedDragSelectListener {

    public enum Mode {
        Simple,
        ToggleAndUndo,
        FirstItemDependent,
        FirstItemDependentToggleAndUndo
    }

    public interface ISelectionHandler {
        /** The selection when the drag starts. */
        HashSet<Integer> getSelection();

        boolean isSelected(int index);

        void updateSelection(int start, int end, boolean isSelected, boolean calledFromOnStart);
    }

    public interface ISelectionStartFinishedListener {
        void onSelectionStarted(int start, boolean originalSelectionState);

        void onSelectionFinished(int end);
    }

    private Mode mMode;
    private final ISelectionHandler mSelectionHandler;
    private ISelectionStartFinishedListener mStartFinishedListener;
    private HashSet<Integer> mOriginalSelection;
    private boolean mFirstWasSelected;
    private boolean mCheckSelectionState = false;

    public DragSelectionProcessor(ISelectionHandler selectionHandler) {
        mSelectionHandler = selectionHandler;
        mMode = Mode.Simple;
    }

    public DragSelectionProcessor withMode(Mode mode) {
        mMode = mode;
        return this;
    }

    public DragSelectionProcessor withStartFinishedListener(ISelectionStartFinishedListener listener) {
        mStartFinishedListener = listener;
        return this;
    }

    /** Only change items whose state differs (needs isSelected to be right). */
    public DragSelectionProcessor withCheckSelectionState(boolean check) {
        mCheckSelectionState = check;
        return this;
    }

    @Override
    public void onSelectionStarted(int start) {
        mOriginalSelection = new HashSet<>();
        HashSet<Integer> selected = mSelectionHandler.getSelection();
        if (selected != null) {
            mOriginalSelection.addAll(selected);
        }
        mFirstWasSelected = mOriginalSelection.contains(start);
        switch (mMode) {
            case Simple:
                mSelectionHandler.updateSelection(start, start, true, true);
                break;
            case ToggleAndUndo:
            case FirstItemDependent:
            case FirstItemDependentToggleAndUndo:
                mSelectionHandler.updateSelection(start, start, !mFirstWasSelected, true);
                break;
        }
        if (mStartFinishedListener != null) {
            mStartFinishedListener.onSelectionStarted(start, mFirstWasSelected);
        }
    }

    @Override
    public void onSelectionFinished(int end) {
        mOriginalSelection = null;
        if (mStartFinishedListener != null) {
            mStartFinishedListener.onSelectionFinished(end);
        }
    }

    @Override
    public void onSelectChange(int start, int end, boolean isSelected) {
        switch (mMode) {
            case Simple:
                checkedUpdateSelection(start, end, isSelected);
                break;
            case ToggleAndUndo:
                for (int i = start; i <= end; i++) {
                    checkedUpdateSelection(i, i, isSelected != mOriginalSelection.contains(i));
                }
                break;
            case FirstItemDependent:
                checkedUpdateSelection(start, end, isSelected != mFirstWasSelected);
                break;
            case FirstItemDependentToggleAndUndo:
                for (int i = start; i <= end; i++) {
                    checkedUpdateSelection(i, i, isSelected ? !mFirstWasSelected : mOriginalSelection.contains(i));
                }
                break;
        }
    }

    private void checkedUpdateSelection(int start, int end, boolean newSelectionState) {
        if (mCheckSelectionState) {
            for (int i = start; i <= end; i++) {
                if (mSelectionHandler.isSelected(i) != newSelectionState) {
                    mSelectionHandler.updateSelection(i, i, newSelectionState, false);
                }
            }
        } else {
            mSelectionHandler.updateSelection(start, end, newSelectionState, false);
        }
    }
}
