/*
 * View model that adds nothing to BaseViewModel; it only binds it to a LevelRedressRepository,
 * which is handed in with the application.
 */
package com.dalderia.aiscanner.ui.redress;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dalderia.aiscanner.base.BaseViewModel;

import redress.LevelRedressRepository;

public class LevelRedressViewModel extends BaseViewModel<LevelRedressRepository> {
    public LevelRedressViewModel(@NonNull Application application, LevelRedressRepository model) {
        super(application, model);
    }
}
