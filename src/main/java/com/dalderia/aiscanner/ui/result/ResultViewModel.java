/*
 * View model that adds nothing to BaseViewModel; it only binds it to a ResultRepository, which is
 * handed in with the application.
 */
package com.dalderia.aiscanner.ui.result;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dalderia.aiscanner.base.BaseViewModel;

import result.ResultRepository;

public class ResultViewModel extends BaseViewModel<ResultRepository> {
    public ResultViewModel(@NonNull Application application, ResultRepository model) {
        super(application, model);
    }
}
