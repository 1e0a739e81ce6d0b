/*
 * Callback that reports GIF playback progress as a current frame index and a total count.
 */
package com.obrora.easyscanner.ui.widget.gif;

public interface IGifPlayStateListener {
    //gif播放进度
    void onPlayProgress(int curIndex, int totalCount);
}
