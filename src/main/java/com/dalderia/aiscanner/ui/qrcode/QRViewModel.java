/*
 * Adds nothing to BaseViewModel; the constructor hands the application and its QRRepository to the
 * base class.
 */
package com.dalderia.aiscanner.ui.qrcode;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dalderia.aiscanner.base.BaseViewModel;

import qrcode.QRRepository;

public class QRViewModel extends BaseViewModel<QRRepository> {
    public QRViewModel(@NonNull Application application, QRRepository model) {
        super(application, model);
    }
}
