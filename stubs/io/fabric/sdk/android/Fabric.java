package io.fabric.sdk.android;

import android.content.Context;

/**
 * Stand-in for Fabric, the crash-reporting service's host, which is not served here: App registers
 * its kits with it and nothing is sent anywhere.
 */
public class Fabric {

    public static Fabric with(Context context, Object... kits) {
        return new Fabric();
    }
}
