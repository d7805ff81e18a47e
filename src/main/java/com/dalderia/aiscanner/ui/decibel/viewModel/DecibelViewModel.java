/*
 * Adds nothing of its own to BaseViewModel; the constructor passes the application and its
 * DecibelRepository directly to the base class.
 */
package com.dalderia.aiscanner.ui.decibel.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dalderia.aiscanner.base.BaseViewModel;

import decibel.DecibelRepository;

public class DecibelViewModel extends BaseViewModel<DecibelRepository> {
    public DecibelViewModel(@NonNull Application application, DecibelRepository model) {
        super(application, model);
    }
}
