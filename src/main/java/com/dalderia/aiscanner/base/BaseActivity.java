/*
 * Gives each screen a typed view binding and a main-thread handler whose pending work is dropped
 * on destroy. It also tracks one loading dialog, runs a camera-permission flow and swaps the
 * content for an empty-state message. Subclasses supply inflateBinding and override the no-op
 * hooks. The hooks run from onCreate after the content view is set, so they can use the views in
 * binding.
 */
package com.dalderia.aiscanner.base;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.viewbinding.ViewBinding;

import app.scan.LoadingDialogs;

/**
 * Activity base: makes the binding, sets it as the content, then runs initData, initView,
 * initListeners and loadData.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {
    /**
     * Used both for the permission request and for the settings screen opened after a refusal.
     */
    public static final int CAMERA_PERMISSION_REQUEST = 1025;

    /**
     * Assigned in onCreate before any hook runs, and null before that.
     */
    public VB binding;
    /**
     * Holds only the latest loading dialog; showLoading replaces it.
     */
    public Dialog loadingDialog;
    /**
     * Created on first use by showEmptyView and reused afterwards.
     */
    public TextView emptyView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The action saved by the latest requestCameraPermission call; a second request replaces the
     * first.
     */
    private Runnable onCameraGranted;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = inflateBinding();
        setContentView(binding.getRoot());
        // init can be overridden, so a subclass can add steps or change their order.
        init();
    }

    protected void init() {
        initData();
        initView();
        initListeners();
        loadData();
    }

    public abstract VB inflateBinding();

    public void initData() {
    }

    public void initView() {
    }

    public void initListeners() {
    }

    public void loadData() {
    }

    @Override
    protected void onDestroy() {
        // Drops every posted runnable, so a delayed action never runs after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void startActivity(Class<?> target) {
        startActivity(new Intent(this, target));
    }

    public void startActivity(Class<?> target, Bundle extras) {
        startActivity(new Intent(this, target).putExtras(extras));
    }

    public void postDelayed(Runnable action, long delayMillis) {
        handler.postDelayed(action, delayMillis);
    }

    public void showLoading(String message) {
        // Dismisses any dialog still showing, so repeated calls never leave an older dialog on
        // screen.
        hideLoading();
        // Half the screen width, wrapped height, centred.
        loadingDialog = LoadingDialogs.showLoading(this, message, 0.5f, 0, Gravity.CENTER);
    }

    public void hideLoading() {
        // The field still points to the dialog after dismissal; the isShowing check skips one that
        // is already gone.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Runs the action once the camera permission is held. A refusal opens the app's settings page
     * with request code 1025, whose result the activity handles.
     */
    public void requestCameraPermission(Runnable onGranted, Activity activity) {
        onCameraGranted = onGranted;
        // The answer goes to the given activity's onRequestPermissionsResult, so the saved action
        // runs only when that activity is this one. The request is made even if the permission is
        // already held.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != CAMERA_PERMISSION_REQUEST) return;
        // An empty result array, which means the request was interrupted, counts as a refusal.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (onCameraGranted != null) onCameraGranted.run();
        } else {
            startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + getPackageName())), CAMERA_PERMISSION_REQUEST);
        }
    }

    /**
     * The content view stays hidden until its data arrives.
     */
    public void showInitView(View content) {
        content.setVisibility(View.GONE);
    }

    public void showSuccessView(View content) {
        // Hides the empty view only if showEmptyView has created one.
        content.setVisibility(View.VISIBLE);
        if (emptyView != null) emptyView.setVisibility(View.GONE);
    }

    /**
     * Puts a text with an image above it where the content view was.
     */
    public void showEmptyView(View content, String text, @DrawableRes int image) {
        content.setVisibility(View.GONE);
        if (emptyView == null) {
            emptyView = new TextView(this);
            emptyView.setGravity(Gravity.CENTER);
            ((ViewGroup) content.getParent()).addView(emptyView, content.getLayoutParams());
        }
        emptyView.setText(text);
        // Sets only the top drawable; an image id of 0 removes it.
        emptyView.setCompoundDrawablesWithIntrinsicBounds(0, image, 0, 0);
        emptyView.setVisibility(View.VISIBLE);
    }
}
