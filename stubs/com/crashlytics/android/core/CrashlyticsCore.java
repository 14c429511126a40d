package com.crashlytics.android.core;

/**
 * Stand-in for the Crashlytics core settings, which are not served here: only the builder that
 * App calls. Nothing is reported.
 */
public class CrashlyticsCore {

    public static class Builder {
        public Builder disabled(boolean disabled) {
            return this;
        }

        public CrashlyticsCore build() {
            return new CrashlyticsCore();
        }
    }
}
