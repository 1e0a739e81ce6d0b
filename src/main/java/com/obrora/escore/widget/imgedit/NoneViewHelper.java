/*
 * Serves as the default mode's helper and keeps undo and redo for the generator's edit groups:
 * back moves the generator's top group onto a local redo stack, and forward moves it back. Each
 * method reaches the generator through the view, so an image edit context must be set first.
 */
package com.obrora.escore.widget.imgedit;

import java.util.ArrayList;

public class NoneViewHelper extends ObjectViewHelper {
    ArrayList<EditObjectGroup> forwardEditObjectGroups = new ArrayList<>();

    public NoneViewHelper(ImgEditorView imgEditorView) {
        super(imgEditorView);
    }

    public boolean canBack(){
        return imgEditorView.getImgEditGenerator().getEditObjectGroupSize()!=0;
    }
    public boolean canForward(){
        return forwardEditObjectGroups.size()!=0;
    }
    public void back(){
        if(canBack()){
            EditObjectGroup editObjectGroup = imgEditorView.getImgEditGenerator().removeTopGroup();
            if(editObjectGroup!=null){
                forwardEditObjectGroups.add(editObjectGroup);
                imgEditorView.invalidate();
            }
        }
    }
    public void forward(){
        if(canForward()){
            EditObjectGroup editObjectGroup = forwardEditObjectGroups.remove(forwardEditObjectGroups.size()-1);
            if(editObjectGroup!=null){
                imgEditorView.getImgEditGenerator().addEditObjectGroup(editObjectGroup);
                imgEditorView.invalidate();
            }
        }
    }

    /**
     * A top group newer than the last undone group means a fresh edit was made since the undo, so
     * the redo stack is dropped; an undone group created at 100 against a top group at 150 clears
     * it.
     */
    @Override
    public void onSelected() {
        if(forwardEditObjectGroups.size()!=0){
            EditObjectGroup editObjectGroup = forwardEditObjectGroups.get(forwardEditObjectGroups.size()-1);
            long forwardSeq = editObjectGroup.createTime;
            ImgEditorGenerator gen=imgEditorView.getImgEditGenerator();
            if(gen.getTopGroupTime()>forwardSeq){
                forwardEditObjectGroups.clear();
            }
        }
    }

    public boolean hasChange(){
	    return imgEditorView.getImgEditGenerator().hasChange();
    }
    public void showOriginalImg(boolean show){
        imgEditorView.getImgEditGenerator().showOriginalImg(show);
        imgEditorView.invalidate();
    }
}
