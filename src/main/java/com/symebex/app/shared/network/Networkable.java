package com.symebex.app.shared.network;

/**
 * WARNING: You must add interface and add wrapper layout from res/layout/include__no_network.xml to your layout
 */

public interface Networkable {
}
