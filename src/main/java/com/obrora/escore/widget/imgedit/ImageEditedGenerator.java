/*
 * Maps each edit object type to a shared generator that is created on first request. Text and
 * paint types get a TextObjectGenerator and a PaintObjectGenerator, and later requests return the
 * same instance. Any other type returns null and is not stored.
 */
package com.obrora.escore.widget.imgedit;

import com.obrora.escore.widget.imgedit.editobjgenerator.PaintObjectGenerator;
import com.obrora.escore.widget.imgedit.editobjgenerator.TextObjectGenerator;

import java.util.HashMap;

public class ImageEditedGenerator {
    static final String TAG = "ImageEditedGenerator";
    ImageEditContext imageEditContext;

    static HashMap<EditObjectType, IEditObjGenerator> editObjGeneratorHashMap = new HashMap<>();

    public ImageEditedGenerator(ImageEditContext imageEditContext) {
        this.imageEditContext = imageEditContext;
    }

    /**
     * Example: the first EOT_TEXT call stores a new TextObjectGenerator, and every later EOT_TEXT
     * call returns that same object from the static map.
     */
    public static IEditObjGenerator getGeneratorByType(EditObjectType editObjectType) {
        if (!editObjGeneratorHashMap.containsKey(editObjectType)) {
            switch (editObjectType) {
                case EOT_TEXT:
                    editObjGeneratorHashMap.put(editObjectType, new TextObjectGenerator());
                    break;
                case EOT_PAINT:
                    editObjGeneratorHashMap.put(editObjectType, new PaintObjectGenerator());
                    break;
                default:
                    return null;
            }
        }
        return editObjGeneratorHashMap.get(editObjectType);
    }

    public void startGenerate(String savePath, IImgEditGenerateListener listener) {

    }

    public interface IImgEditGenerateListener {
        void onGenerateSuccess();

        void onGenerateFailed();
    }
}
