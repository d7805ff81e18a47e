/*
 * Adds nothing to BaseViewModel; the constructor hands the application and its GenericRepository
 * straight to the base class.
 */
package com.dalderia.aiscanner.ui.generic;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dalderia.aiscanner.base.BaseViewModel;

import generic.GenericRepository;

public class GenericViewModel extends BaseViewModel<GenericRepository> {
    public GenericViewModel(@NonNull Application application, GenericRepository model) {
        super(application, model);
    }
}
