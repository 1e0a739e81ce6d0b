/*
 * Forwards connection results to an IConnectListener on the UI thread, and does nothing when no
 * listener is set.
 */
package com.obrora.escore.model.pcsave;

import com.obrora.modbase.CommonError;
import com.obrora.modbase.ModelHander;

public class ConnectListenerWrap {
    public ConnectListenerWrap(IConnectListener l){
        listener=l;
    }

    IConnectListener listener;

    /**
     * Leaves the listener null until setListener is called, so callbacks are dropped until then.
     */
    public ConnectListenerWrap(){
    };

    public void setListener(IConnectListener l){
        listener=l;
    }

    public void onConnectSuccess(){
        if(listener!=null){
            ModelHander.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Reads the field again on the UI thread, so a listener set to null after
                    // posting is not called.
                    IConnectListener l=listener;
                    if(l!=null){
                        l.onConnectSuccess();
                    }
                }
            });
        }
    }

    public void onConnectFailed(CommonError error){
        if(listener!=null){
            ModelHander.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    IConnectListener l=listener;
                    if(l!=null){
                        l.onConnectFailed(error);
                    }
                }
            });
        }
    }
}
