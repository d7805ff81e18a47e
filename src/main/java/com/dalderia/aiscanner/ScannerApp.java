/*
 * Hands the application context to the key-value store, toast, clipboard and record helpers once
 * per process, when the app starts and before any activity is created.
 */
package com.dalderia.aiscanner;

import android.app.Application;

import app.scan.ToastUtils;
import core.KeyValueStore;
import db.RecordManager;
import utils.ClipboardUtils;

/**
 * Sets up the static helpers before any screen runs.
 */
public class ScannerApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        KeyValueStore.init(this);
        ToastUtils.init(this);
        ClipboardUtils.init(this);
        RecordManager.init(this);
    }
}
