/*
 * Relays network states through an internal subject: forceUpdate and package-level onNext push
 * states in, and each observe call returns a new subject fed from it.
 */
package com.symebex.app.shared.network;

import android.net.NetworkInfo;

import io.reactivex.subjects.PublishSubject;

public class RxConnectivity {
    private PublishSubject<NetworkInfo.State> ps = PublishSubject.create();

    void onNext(NetworkInfo.State state) {
        ps.onNext(state);
    }

    public PublishSubject<NetworkInfo.State> observeDistinct() {
        return observe(true);
    }

    public PublishSubject<NetworkInfo.State> observe() {
        return observe(false);
    }

    public PublishSubject<NetworkInfo.State> observe(boolean isDistinct) {
        // Being a PublishSubject, the returned subject only gets states pushed after observe is
        // called.
        final PublishSubject<NetworkInfo.State> ps = PublishSubject.create();
        if (isDistinct) {
            // Keyed by the enum's hashCode, so only a change of state passes: CONNECTED,
            // CONNECTED, DISCONNECTED yields CONNECTED, DISCONNECTED.
            this.ps.distinctUntilChanged(Enum::hashCode).subscribe(ps::onNext);
        } else {
            this.ps.subscribe(ps::onNext);
        }
        return ps;
    }

    public void forceUpdate() {
        NetworkInfo networkInfo = NetworkUtil.getNetworkInfo();
        if (networkInfo != null) {
            ps.onNext(networkInfo.getState());
        } else {
            ps.onNext(NetworkInfo.State.DISCONNECTED);
        }
    }
}
