/*
 * IOException whose message is the app's not-connected string, looked up from the app context on
 * each getMessage call.
 */
package com.symebex.app.shared.network;

import com.symebex.app.HitchhikerApp;
import com.symebex.app.R;

import java.io.IOException;

public class NoConnectivityException extends IOException {
    @Override
    public String getMessage() {
        return HitchhikerApp.context.getString(R.string.not_connected_to_network);
    }
}
