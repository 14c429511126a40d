/*
 * Starts crash reporting through Fabric with Crashlytics enabled and installs a Timber debug tree,
 * so both are ready before any activity in the process runs.
 */
package com.cytedor.resumebuilder;

import android.app.Application;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;

import io.fabric.sdk.android.Fabric;

import timber.log.Timber;

public class App  extends Application{

    @Override
    public void onCreate() {
        super.onCreate();

        CrashlyticsCore core = new CrashlyticsCore.Builder()
                .disabled(false)
                .build();
        Fabric.with(this, new Crashlytics.Builder().core(core).build());

        Timber.plant(new LogTree());
    }

    /**
     * Adds nothing to DebugTree, so logging behaves exactly as DebugTree does.
     */
    private class LogTree extends Timber.DebugTree {

    }
}
