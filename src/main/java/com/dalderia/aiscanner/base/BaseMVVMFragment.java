/*
 * Creates the fragment's view model from the second type argument of its generic superclass, using
 * the factory the subclass supplies, and routes the refresh event to onRefreshEvent. init fixes
 * the order: the view model must exist before observeEvents dereferences it, and setupViews runs
 * last so views can use both.
 */
package com.dalderia.aiscanner.base;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;

/**
 * MVVM（Model-View-ViewModel）的Fragment基类，形参依次传入ViewBinding,ViewModel
 */
public abstract class BaseMVVMFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB> {

    public VM viewModel;

    /**
     * Requires the concrete fragment to extend this class directly with concrete type arguments:
     * for FooFragment extends BaseMVVMFragment<FooBinding, FooViewModel>, index 1 yields
     * FooViewModel; any other superclass shape fails the cast to ParameterizedType.
     */
    public VM createViewModel() {
        //解析实例 VM 的类型 class，返回实例 VM
        ParameterizedType parameterizedType = (ParameterizedType) getClass().getGenericSuperclass();
        //这里通过ParameterizedType拿到泛型VM类型
        Class<?> modelClass = (Class<?>) parameterizedType.getActualTypeArguments()[1];


        // ViewModelProvider hands back the instance already stored for this fragment and class
        // when one exists, so the factory only runs on the first request.
        return new ViewModelProvider(this, createViewModelFactory()).get((Class<VM>) modelClass);
    }


    public void initViewModel() {
        viewModel = createViewModel();
    }

    public void observeEvents() {
        viewModel.getSuccessEvent().observe(this, v -> onEventFired((Void) v));
        viewModel.getRefreshEvent().observe(this, v -> handleEvent((Void) v));
    }

    public static void onEventFired(Void unused) {

    }

    private void handleEvent(Void unused) {
        onRefreshEvent();
    }

    @Override
    public void init() {
        initViewModel();
        observeEvents();
        setupViews();
    }


    public abstract ViewModelProvider.Factory createViewModelFactory();

    public abstract void setupViews();

    /**
     * Subclasses that override release must still call this implementation.
     */
    @CallSuper
    @Override
    public void release() {
        super.release();
    }

}
