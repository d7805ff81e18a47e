/*
 * Overrides the base init so that the subclass's factory creates the view model before any hook
 * runs, and initData and every later hook can read it.
 */
package com.dalderia.aiscanner.base;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Adds the view model, made from the second type argument like BaseMVVMFragment does, and
 * observeData. Order: binding, content, view model, initData, initView, initListeners, observeData,
 * loadData.
 */
public abstract class BaseMVVMActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB> {

    public VM viewModel;

    @Override
    protected void init() {
        viewModel = createViewModel();
        initData();
        initView();
        initListeners();
        observeData();
        loadData();
    }

    /**
     * The nearest parameterized superclass names the view model, so a subclass of a concrete
     * screen shares its view model type.
     */
    @SuppressWarnings("unchecked")
    public VM createViewModel() {
        Class<?> c = getClass();
        Type type = c.getGenericSuperclass();
        // Walks up from the runtime class until a superclass is written with type arguments.
        while (!(type instanceof ParameterizedType)) {
            c = c.getSuperclass();
            type = c.getGenericSuperclass();
        }
        // Index 1 is the second type argument; for a screen declared as extending
        // BaseMVVMActivity<ScreenBinding, ScreenViewModel> it is ScreenViewModel. It must be a
        // concrete class, not a type variable, or the cast fails.
        Class<VM> modelClass = (Class<VM>) ((ParameterizedType) type).getActualTypeArguments()[1];
        // If this activity's store already holds an instance, as after a rotation, that instance
        // is returned and the factory is not used.
        return new ViewModelProvider(this, createViewModelFactory()).get(modelClass);
    }

    public abstract ViewModelProvider.Factory createViewModelFactory();

    public void observeData() {
    }
}
