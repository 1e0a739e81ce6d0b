/*
 * Lets screenshot code hide the floating view before capturing and bring it back afterwards.
 * `startSave` asks the floating view to hide and calls the listener once that view reports it is
 * invisible. `restoreSave` restores the view on the UI thread.
 */
package com.obrora.escore.floatview;

import com.obrora.modbase.ModelHander;

public class SaveBeforeScreenShotController {

    /**
     * The holder class creates the singleton on first access to `getInstance`, with thread-safety
     * guaranteed by class initialization.
     */
    static class SingleHolder {
        public static SaveBeforeScreenShotController instance = new SaveBeforeScreenShotController();
    }

    public static SaveBeforeScreenShotController getInstance() {
        return SingleHolder.instance;
    }

    public interface IOnSaveListener {
        void onSaved();
    }

    public void startSave(IOnSaveListener listener) {
        FloatViewHelper.getInstance().getFloatView().hideForCapture(new IInVisibleListener() {
            @Override
            public void onInvisible() {
                listener.onSaved();
            }
        });
    }

    public void restoreSave() {
        ModelHander.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                FloatViewHelper.getInstance().getFloatView().restoreAfterCapture();
            }
        });
    }
}
