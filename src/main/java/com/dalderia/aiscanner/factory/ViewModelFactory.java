/*
 * Creates the app's screen ViewModels, pairing each with a freshly built repository or API service
 * that receives the same Application. One shared factory is obtained through getInstance, and the
 * ViewModelProvider calls create with the requested class. create tests the known ViewModel types
 * in a fixed order and throws for anything else. resetInstance clears the shared factory so that
 * the next getInstance builds a new one.
 */
package com.dalderia.aiscanner.factory;

import api.ApiService;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dalderia.aiscanner.ui.count.CountViewModel;
import com.dalderia.aiscanner.ui.decibel.viewModel.DecibelViewModel;
import com.dalderia.aiscanner.ui.generic.GenericViewModel;
import com.dalderia.aiscanner.ui.home.MainViewModel;
import com.dalderia.aiscanner.ui.landmark.LandMarkViewModel;
import com.dalderia.aiscanner.ui.mine.MineViewModel;
import com.dalderia.aiscanner.ui.protractor.ProtractorViewModel;
import com.dalderia.aiscanner.ui.qrcode.QRViewModel;
import com.dalderia.aiscanner.ui.redress.LevelRedressViewModel;
import com.dalderia.aiscanner.ui.result.ResultViewModel;
import com.dalderia.aiscanner.ui.splash.SplashViewModel;

import protractor.ProtractorRepository;

import redress.LevelRedressRepository;

import repository.UserRepository;

import decibel.DecibelRepository;

import repository.MainRepository;

import qrcode.QRRepository;

import mine.MineRepository;

import result.ResultRepository;

import generic.GenericRepository;

import count.CountRepository;

/**
 * Factory for all ViewModels.
 */

public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * Volatile so that a thread reading this outside the lock in getInstance sees a fully
     * constructed factory once another thread has set it.
     */
    @SuppressLint("StaticFieldLeak")
    public static volatile ViewModelFactory INSTANCE;

    public final Application mApplication;

    /**
     * Double-checked locking: the unlocked null test skips synchronization after the first call,
     * and the test inside the lock stops two racing threads from both creating a factory. Once the
     * factory is set, later calls return it and ignore their application argument.
     */
    public static ViewModelFactory getInstance(Application application) {

        if (INSTANCE == null) {
            synchronized (ViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ViewModelFactory(application);
                }
            }
        }
        return INSTANCE;
    }

    public ViewModelFactory(Application application) {
        mApplication = application;
    }

    /**
     * Each branch tests modelClass.isAssignableFrom(X), which holds when modelClass is X or a
     * supertype of X, and the first match wins; a request for ViewModel itself, for instance,
     * matches MainViewModel. Every call builds a new ViewModel and a new repository, so reuse
     * depends on the store the provider keeps.
     */
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {

        // 主页
        if (modelClass.isAssignableFrom(MainViewModel.class)) {
            return (T) new MainViewModel(mApplication, new MainRepository(mApplication));
        }
        //闪屏页
        else if (modelClass.isAssignableFrom(SplashViewModel.class)) {
            return (T) new SplashViewModel(mApplication, new UserRepository(mApplication));
        } else if (modelClass.isAssignableFrom(DecibelViewModel.class)) {

            // 分贝仪
            return (T) new DecibelViewModel(mApplication, new DecibelRepository(mApplication));

        } else if (modelClass.isAssignableFrom(ProtractorViewModel.class)) {
            //电子量角器
            return (T) new ProtractorViewModel(mApplication, new ProtractorRepository(mApplication));

        } else if (modelClass.isAssignableFrom(QRViewModel.class)) {

            //扫描
            return (T) new QRViewModel(mApplication, new QRRepository(mApplication));
        } else if (modelClass.isAssignableFrom(LevelRedressViewModel.class)) {
            //水平仪
            return (T) new LevelRedressViewModel(mApplication, new LevelRedressRepository(mApplication));
        } else if (modelClass.isAssignableFrom(LandMarkViewModel.class)) {
            //扫景

            return (T) new LandMarkViewModel(mApplication, new ApiService(mApplication));
        } else if (modelClass.isAssignableFrom(MineViewModel.class)) {
            //mine
            return (T) new MineViewModel(mApplication, new MineRepository(mApplication));
        } else if (modelClass.isAssignableFrom(ResultViewModel.class)) {

            //result
            return (T) new ResultViewModel(mApplication, new ResultRepository(mApplication));
        } else if (modelClass.isAssignableFrom(GenericViewModel.class)) {

            //generic
            return (T) new GenericViewModel(mApplication, new GenericRepository(mApplication));
        } else if (modelClass.isAssignableFrom(CountViewModel.class)) {

            //count
            return (T) new CountViewModel(mApplication, new CountRepository(mApplication));
        }
        // Reached only when no branch matched, so any ViewModel class not listed above needs its
        // own branch before this line.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }

    @VisibleForTesting
    public static void resetInstance() {
        // After this, the next getInstance call creates a new factory with whatever Application it
        // is given.
        INSTANCE = null;
    }

}
