/*
 * Shared base for the fragments in this package. Subclasses call replaceFragment, showMessage and
 * showError, which forward to the BaseActivity host captured in onAttach. The constructor reads
 * five collaborators from the application singleton's component. onViewCreated builds an
 * ActivityComponent and injects into the fragment. The fragment is registered on the Otto bus only
 * between onStart and onStop, and pending handler work is dropped when the view is destroyed.
 */
package com.melrarel.color_by_number.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.melrarel.color_by_number.ColorBook;
import com.melrarel.color_by_number.activities.BaseActivity;

import app.domain.Repository;
import app.di.ActivityComponent;
import app.di.AndroidModule;
import app.di.DaggerActivityComponent;
import app.util.Loader;
import app.util.Options;
import app.util.Storage;
import com.google.gson.Gson;
import com.squareup.otto.Bus;

/**
 * Base for the app's fragments: collaborators come from the application's component at
 * construction, the rest from injection once the view exists.
 */
public class BaseFragment extends Fragment {

    /**
     * Rebuilt on every onViewCreated, so a fragment whose view is recreated gets a fresh
     * component.
     */
    public ActivityComponent component;

    public BaseActivity activity;

    /**
     * Not assigned in this class, yet onDestroyView uses handler and onStart and onStop use
     * eventBus, so both must be set before those hooks run.
     */
    public Handler handler;
    public Options dataStore;
    public Storage analytics;
    public Bus eventBus;
    public Loader sessionStore;
    public Repository networkChecker;
    public Gson jsonParser;

    public BaseFragment() {

        // ColorBook.getInstance() must already hold its app component whenever a fragment is
        // constructed, including when the system recreates one through this no-argument
        // constructor.
        dataStore = ColorBook.getInstance().getAppComponent().getOptions();
        analytics = ColorBook.getInstance().getAppComponent().getStorage();
        sessionStore = ColorBook.getInstance().getAppComponent().getLoader();
        networkChecker = ColorBook.getInstance().getAppComponent().getRepository();
        jsonParser = ColorBook.getInstance().getAppComponent().getJsonParser();
    }

    public static void openPlayStoreListing(Context context) {
        final String appPackageName = context.getPackageName();
        // Builds a market: URI from the calling context's own package name, unlike getStoreUrl,
        // which returns a fixed package id.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
    }

    public void replaceFragment(Fragment fragment, int containerId, boolean showAnimation) {
        // activity is null unless the host is a BaseActivity, so these three delegates need such a
        // host.
        activity.showFragment(fragment, containerId, showAnimation);
    }

    public void showMessage(String message) {
        activity.showToast(message);
    }

    public void showError(String message) {
        activity.showSnackbar(message);
    }

    public String getStoreUrl() {
        return "https://play.google.com/store/apps/details?id=com.melrarel.color_by_number";
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        if (context instanceof BaseActivity) {
            this.activity = (BaseActivity) context;
        }
    }

    @Override
    public void onDestroyView() {
        // Passing null removes every pending callback and message on this handler, so nothing
        // posted for the old view runs after it is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        eventBus.register(this);
    }

    @Override
    public void onStop() {
        eventBus.unregister(this);
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ColorBook colorBook = ColorBook.getInstance();

        component = DaggerActivityComponent.builder()
                .appComponent(colorBook.getAppComponent())
                .androidModule(new AndroidModule())
                .build();

        component.injectFragment(this);
    }
}
