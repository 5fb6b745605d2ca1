/*
 * Builds the main screen in one container, fl_main_container. On a fresh start it commits the
 * category list there and, when the launching intent has an "images" string, passes that string on
 * to a new painting fragment shown through showFragment in the same container. Back goes to the
 * painting fragment while it is the one in the container; any other fragment gets the default
 * handling.
 */
package com.melrarel.color_by_number.activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.melrarel.color_by_number.ColorBook;
import com.melrarel.color_by_number.R;
import com.melrarel.color_by_number.fragment.CategoryFragment;
import com.melrarel.color_by_number.fragment.ImagePaintFragment;

import app.domain.Repository;

/**
 * Hosts the category tabs; started with an "images" picture, it opens that picture for painting
 * over them.
 */
public class MainActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // On recreation the fragment manager restores the fragments itself, so running this again
        // would swap the restored fragments for fresh instances.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_main_container, new CategoryFragment())
                    .commit();
            String images = getIntent().getStringExtra("images");
            if (images != null) {
                Bundle args = new Bundle();
                args.putString("images", images);
                ImagePaintFragment fragment = new ImagePaintFragment();
                fragment.setArguments(args);
                showFragment(fragment, R.id.fl_main_container, false);
            }
        }
    }

    /**
     * On the painting screen Back saves and leaves as its toolbar arrow does; elsewhere as usual.
     */
    @Override
    public void onBackPressed() {
        // findFragmentById returns the fragment now in the container, so this is the painting
        // fragment whenever it was opened over the categories.
        Fragment shown = getSupportFragmentManager().findFragmentById(R.id.fl_main_container);
        if (shown instanceof ImagePaintFragment) {
            ((ImagePaintFragment) shown).handleBackPress();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Read from the application's component on every call; nothing is kept in the activity.
     */
    public Repository getRepository() {
        return ColorBook.getInstance().getAppComponent().getRepository();
    }
}
