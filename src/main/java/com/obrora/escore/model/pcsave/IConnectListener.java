/*
 * Callbacks for the success or failure of a connection attempt.
 */
package com.obrora.escore.model.pcsave;

import com.obrora.modbase.CommonError;

public interface IConnectListener {
    public void onConnectSuccess();
    public void onConnectFailed(CommonError error);
}
