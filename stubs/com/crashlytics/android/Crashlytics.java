package com.crashlytics.android;

import com.crashlytics.android.core.CrashlyticsCore;

/**
 * Stand-in for the Crashlytics crash-reporting kit, which is not served here: it only lets App
 * build one and hand it to Fabric. Nothing is reported.
 */
public class Crashlytics {

    public static class Builder {
        public Builder core(CrashlyticsCore core) {
            return this;
        }

        public Crashlytics build() {
            return new Crashlytics();
        }
    }
}
