/*
 * Adds nothing of its own to BaseViewModel; the constructor passes the application and its
 * ProtractorRepository directly to the base class.
 */
package com.dalderia.aiscanner.ui.protractor;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dalderia.aiscanner.base.BaseViewModel;

import protractor.ProtractorRepository;

public class ProtractorViewModel extends BaseViewModel<ProtractorRepository> {
    public ProtractorViewModel(@NonNull Application application, ProtractorRepository model) {
        super(application, model);
    }
}
