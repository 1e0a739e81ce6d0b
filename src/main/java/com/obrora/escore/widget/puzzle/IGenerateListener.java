/*
 * Callback contract that reports progress, success or failure of puzzle image generation.
 */
package com.obrora.escore.widget.puzzle;

import com.obrora.modbase.CommonError;

public interface IGenerateListener {
    void onSuccess();
    void onProgress(int cur,int max);
    void onFailed(CommonError error);
}
