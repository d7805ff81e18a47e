/*
 * Adds nothing to BaseViewModel; the constructor hands the application and its CountRepository
 * straight to the base class.
 */
package com.dalderia.aiscanner.ui.count;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dalderia.aiscanner.base.BaseViewModel;

import count.CountRepository;

public class CountViewModel extends BaseViewModel<CountRepository> {
    public CountViewModel(@NonNull Application application, CountRepository model) {
        super(application, model);
    }
}
