/*
 * Base screen that, in onCreate, builds an activity component on top of the application's
 * component and injects itself with it. Subclasses must call super.onCreate before they use
 * eventBus, preferences or handler. It also swaps fragments with an optional fade. It saves a
 * finished picture into the creations folder before closing.
 */
package com.melrarel.color_by_number.activities;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.snackbar.Snackbar;
import com.melrarel.color_by_number.ColorBook;
import com.melrarel.color_by_number.R;
import com.squareup.otto.Bus;

import app.di.AndroidModule;
import app.di.DaggerActivityComponent;
import app.domain.Preferences;
import app.paint.core.image.SaveImageTask;

/**
 * Base for the app's activities: injects its collaborators on creation and shows fragments and
 * messages.
 */
public class BaseActivity extends AppCompatActivity {

    public Bus eventBus;
    public InputMethodManager inputMethodManager;
    public Preferences preferences;
    public Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application component must already exist on ColorBook; subclasses get their fields
        // only after this super call returns.
        DaggerActivityComponent.builder()
                .appComponent(ColorBook.getInstance().getAppComponent())
                .androidModule(new AndroidModule())
                .build()
                .injectActivity(this);
    }

    /**
     * Replaces the container's fragment and adds the change to the back stack.
     */
    public void showFragment(Fragment fragment, int containerId, boolean showAnimation) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (showAnimation) {
            // The same fade pair serves both entering and popping back.
            transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out);
        }
        // addToBackStack(null) makes Back restore the previous fragment instead of leaving the
        // activity.
        transaction.replace(containerId, fragment).addToBackStack(null).commit();
    }

    /**
     * Saves the picture as name.png into the creations folder, reports the result, then closes.
     */
    public void saveCreationAndFinish(Bitmap bitmap, String name) {
        SaveImageTask saveImageTask = new SaveImageTask(CreationActivity.getCreationsDirectory(this));
        // The listener runs on the main thread after the write, so the toast and finish() happen
        // only once saving is over; the activity closes on failure as well.
        saveImageTask.setOnSaveListener(filePath -> {
            showToast(filePath == null ? getString(R.string.error_image_save_fail) : getString(R.string.message_image_save_success, filePath));
            finish();
        });
        saveImageTask.execute(bitmap, name);
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showSnackbar(String message) {
        // Anchored to the content root, so it works with any layout.
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
    }
}
