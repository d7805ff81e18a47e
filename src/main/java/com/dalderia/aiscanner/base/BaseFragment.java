/*
 * Fragment version of the activity base. Adds a check for several permissions that keeps the
 * pending action and its reason until the system answers. On a full grant the action runs, and on
 * any refusal a toast names the use instead.
 */
package com.dalderia.aiscanner.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import app.scan.ToastUtils;

/**
 * Fragment base: after the view is made it runs init, initView, initListeners and loadData;
 * release runs when the view goes.
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {
    /**
     * Answers with any other request code are ignored.
     */
    private static final int PERMISSION_REQUEST = 1026;

    public VB binding;
    /**
     * Set on attach; requireActivity throws if there is no host activity at that point.
     */
    public FragmentActivity activity;
    private Runnable onPermissionsGranted;
    private String permissionUse;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = requireActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root returned here becomes the fragment's view.
        binding = inflateBinding();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
        initView();
        initListeners();
        loadData();
    }

    @Override
    public void onDestroyView() {
        // release runs before the framework tears the view down, so binding's views can still be
        // used inside it.
        release();
        super.onDestroyView();
    }

    public abstract VB inflateBinding();

    public void init() {
    }

    public void initView() {
    }

    public void initListeners() {
    }

    public void loadData() {
    }

    public void release() {
    }

    public void onRefreshEvent() {
    }

    public void startActivity(Class<?> target) {
        startActivity(new Intent(activity, target));
    }

    public void startActivity(Class<?> target, Bundle extras) {
        startActivity(new Intent(activity, target).putExtras(extras));
    }

    /**
     * Runs the action when all the permissions are held, else asks for them first; what tells the
     * user what a refusal blocks.
     */
    public void checkPermissions(Context context, Runnable action, String what, String... permissions) {
        for (String permission : permissions) {
            // One missing permission is enough to request the whole list again.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                onPermissionsGranted = action;
                permissionUse = what;
                // The fragment's own requestPermissions sends the answer back to this fragment's
                // onRequestPermissionsResult.
                requestPermissions(permissions, PERMISSION_REQUEST);
                return;
            }
        }
        // Runs at once on the caller's thread when every permission is held, or when the list is
        // empty.
        action.run();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Empty results mean the request was interrupted, so nothing runs and nothing is shown.
        if (requestCode != PERMISSION_REQUEST || onPermissionsGranted == null || grantResults.length == 0) return;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                // One refusal drops the action; the toast message is built around the what text
                // given to checkPermissions.
                ToastUtils.show("需要" + permissionUse + "权限");
                return;
            }
        }
        // The action stays saved after it runs, and the next request replaces it.
        onPermissionsGranted.run();
    }
}
