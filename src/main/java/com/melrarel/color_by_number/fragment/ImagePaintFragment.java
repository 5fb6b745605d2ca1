/*
 * A coloring screen in which the user fills a picture with colors and saves it as a PNG. On
 * creation, setupViews builds the 14-color palette, restores the last color from dataStore and
 * parses the Image passed as JSON. It then calls loadInitialImage, which waits two seconds, loads
 * the base picture into civCanvas, and overlays either a bitmap kept across recreation or the PNG
 * at the same path. Clicks go through onViewClicked to undo, redo, reset, save, share, the color
 * dialog or pick-color mode. Save, share and back each hand civCanvas's bitmap to SaveImageTask
 * and finish in their own callback. The current color is kept as a ColorDrawable on
 * ivSelectedColor and is read back from it whenever it is stored or applied.
 */
package com.melrarel.color_by_number.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrarel.color_by_number.R;
import com.melrarel.color_by_number.activities.MainActivity;
import com.melrarel.color_by_number.adapters.ColorViewAdapter;
import com.melrarel.color_by_number.photoview.ColourImageView;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.google.android.material.textview.MaterialTextView;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import app.data.model.Image;
import app.paint.core.image.ImageLoadHelper;
import app.paint.core.image.SaveImageTask;
import app.paint.core.canvas.CanvasState;
import app.paint.core.util.ClickHelper;
import app.paint.core.util.MediaScanner;
import app.paint.core.dialog.AppUtils;

import timber.log.Timber;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImagePaintFragment extends BaseFragment {

    @BindView(R.id.civ_canvas)
    public ColourImageView civCanvas;
    @BindView(R.id.iv_selected_color)
    public AppCompatImageView ivSelectedColor;
    @BindView(R.id.rv_color_palette)
    public RecyclerView rvColorPalette;
    @BindView(R.id.toolbar_image_paint)
    public Toolbar toolbarImagePaint;
    @BindView(R.id.tv_pick_color)
    public MaterialTextView tvPickColor;

    /**
     * Absolute path ending in "/ColorBook/", so loadSavedImage can append a file name to it
     * directly.
     */
    public String imageDirectory;
    public MainActivity mainActivity;
    public FragmentManager fragmentManager;
    public AppCompatImageView selectedColorView;
    /**
     * Flipped by the pick-color button; while true, canvas taps pick a color instead of filling.
     */
    public boolean pickColorMode = false;
    /**
     * Set by handleBackPress and cleared only when a save-and-exit fails.
     */
    public boolean backPressed;

    /**
     * Rebuilt from the freshly loaded base bitmap every time loadInitialImage or resetImage
     * finishes loading.
     */
    public CanvasState canvasState;
    public Image imageItem;
    public ColorViewAdapter colorAdapter;
    /**
     * Canvas copy restored from instance state; when non-null it is shown instead of the PNG on
     * disk.
     */
    public Bitmap savedBitmap;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated runs after onCreateView has already started loadInitialImage;
        // savedBitmap is read only when that load completes.
        if (savedInstanceState != null && savedInstanceState.getParcelable("bitmap") != null) {
            savedBitmap = savedInstanceState.getParcelable("bitmap");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mainActivity serves as the context for dialogs, colors and the fragment manager, so this
        // fragment expects a MainActivity host.
        if (context instanceof MainActivity)
            mainActivity = (MainActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image_paint, container, false);
        // Binding has to come before setupViews, which uses every bound view.
        ButterKnife.bind(this, view);
        setupViews();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs in onDestroy rather than onDestroyView, so the canvas is released only when the
        // fragment itself ends.
        civCanvas.release();
    }

    @Override
    public void onPause() {
        // Stores the color so setupPalette restores it next time; the cast holds because every
        // setter in this class puts a ColorDrawable on ivSelectedColor.
        dataStore.putInt("SELECTED_COLOR", ((ColorDrawable) ivSelectedColor.getDrawable()).getColor());
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores a mutable copy in the canvas's own config, so a recreated fragment can show the
        // unsaved work.
        if (civCanvas != null && civCanvas.getmBitmap() != null) {
            outState.putParcelable("bitmap", civCanvas.getmBitmap().copy(civCanvas.getmBitmap().getConfig(), true));
        }
        super.onSaveInstanceState(outState);
    }

    @OnClick({R.id.tv_reset, R.id.tv_share, R.id.tv_save, R.id.tv_undo, R.id.tv_redo, R.id.iv_color_lens, R.id.tv_pick_color})
    public void onViewClicked(View view) {
        // Drops a click that ClickHelper treats as following too closely on the previous one.
        if (ClickHelper.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_color_lens: {
                analytics.logClick();
                // Opens a flower-wheel picker without alpha, starting from the current color; OK
                // goes to onColorChosen and Cancel only logs.
                ColorPickerDialogBuilder
                        .with(mainActivity)
                        .setTitle(getString(R.string.title_choose_color))
                        .initialColor(((ColorDrawable) ivSelectedColor.getDrawable()).getColor())
                        .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                        .showAlphaSlider(false)
                        .density(12)
                        .setPositiveButton(getString(R.string.action_ok), (dialog, color, allColors) -> onColorChosen(dialog, color, allColors))
                        .setNegativeButton(getString(R.string.action_cancel), (dialog, color) -> onColorCancelled(dialog, color))
                        .build()
                        .show();
                break;
            }
            case R.id.tv_redo: {
                analytics.logClick();
                civCanvas.redo();
                break;
            }
            case R.id.tv_undo: {
                analytics.logClick();
                civCanvas.undo();
                break;
            }
            case R.id.tv_reset: {
                analytics.logClick();
                // clear runs here and again inside resetImage, which then reloads the base
                // picture.
                civCanvas.clear();
                resetImage();
                break;
            }
            case R.id.tv_save: {
                analytics.logClick();
                saveImage();
                break;
            }
            case R.id.tv_share: {
                analytics.logClick();
                shareImage();
                break;
            }
            case R.id.tv_pick_color: {
                analytics.logClick();
                // Each press flips the mode: on, the selected icon is shown, the canvas switches
                // to PICKCOLOR and picked colors become the paint color; off, the canvas goes back
                // to FILLCOLOR.
                pickColorMode = !pickColorMode;
                if (pickColorMode) {
                    tvPickColor.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_pick_color_selected, 0, 0);
                    civCanvas.setModel(ColourImageView.Model.PICKCOLOR);
                    // Only successful picks are forwarded to onPickedColor.
                    civCanvas.setOnColorPickListener((boolean pickedColor, int color) -> {
                        if (pickedColor) {
                            onPickedColor(pickedColor, color);
                        }
                    });
                } else {
                    tvPickColor.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_pick_color, 0, 0);
                    civCanvas.setModel(ColourImageView.Model.FILLCOLOR);
                }
                break;
            }
        }
    }

    /**
     * Runs from onCreateView after binding. The palette and canvas color are set before any image
     * loads. Without arguments the fragment pops itself off the back stack at once. A JSON parse
     * failure is only printed, and loading still starts.
     */
    public final void setupViews() {
        toolbarImagePaint.setNavigationIcon(ContextCompat.getDrawable(mainActivity, R.drawable.ic_back));
        toolbarImagePaint.setNavigationOnClickListener(view -> onBackClicked(view));

        // getExternalFilesDir gives app-specific storage; the trailing slash lets names be
        // concatenated directly.
        imageDirectory = getActivity().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/ColorBook/";
        fragmentManager = mainActivity.getSupportFragmentManager();

        setupPalette();
        if (getArguments() != null) {
            try {
                imageItem = jsonParser.fromJson(getArguments().getString("images"), Image.class);
                Timber.d("Image Name: %s", imageItem.getName());
            } catch (Exception e) {
                e.printStackTrace();
            }
            loadInitialImage();
            dataStore.getInt("BACK_PRESS_COUNT_INTERSTITIAL_AD");
        } else {
            fragmentManager.popBackStackImmediate();
        }
    }

    // listeners
    private void onBackClicked(View view) {
        analytics.logClick();
        handleBackPress();
    }

    /**
     * Sends a color picked from the canvas to setPaintColor, which updates both the canvas and the
     * swatch.
     */
    private void onPickedColor(boolean picked, int selectedColor) {
        if (picked) {
            setPaintColor(selectedColor);
        }
    }

    /**
     * Shows the chosen color on the swatch, stores it under SELECTED_COLOR, then applies it by
     * reading it back from the swatch.
     */
    private void onColorChosen(DialogInterface dialog, int color, Integer[] allColors) {
        analytics.logClick();
        ivSelectedColor.setImageDrawable(new ColorDrawable(color));
        selectedColorView = ivSelectedColor;
        dataStore.putInt("SELECTED_COLOR", ((ColorDrawable) selectedColorView.getDrawable()).getColor());
        applySelectedColor(selectedColorView);
    }

    private void onColorCancelled(DialogInterface dialog, int color) {
        analytics.logClick();
    }

    /**
     * Palette callback: follows the same steps as onColorChosen but without logging analytics.
     */
    private void setSelectedColor(int color, int position) {
        ivSelectedColor.setImageDrawable(new ColorDrawable(color));
        selectedColorView = ivSelectedColor;
        dataStore.putInt("SELECTED_COLOR", ((ColorDrawable) selectedColorView.getDrawable()).getColor());
        applySelectedColor(selectedColorView);
    }

    /**
     * A null path means the save failed, so the user stays on screen and backPressed is reset. On
     * success the saved path is shown and the fragment pops itself.
     */
    private void onSaveAndExitDone(String filePath) {
        AppUtils.dismissLoadingDialog();
        if (filePath == null) {
            showMessage(getString(R.string.error_image_save_fail));
            backPressed = false;
        } else {
            showMessage(getString(R.string.message_image_save_success, filePath));
            fragmentManager.popBackStackImmediate();
        }
    }

    /**
     * Reports the result of a plain save; the screen stays open either way.
     */
    private void onSaveDone(String filePath) {
        AppUtils.dismissLoadingDialog();
        if (filePath == null) {
            showMessage(getString(R.string.error_image_save_fail));
        } else {
            showMessage(getString(R.string.message_image_save_success, filePath));
        }
    }

    /**
     * After a successful save, the file is handed to MediaScanner; no share intent is sent in this
     * method.
     */
    private void onShareImageSaved(String filePath) {
        AppUtils.dismissLoadingDialog();
        if (filePath == null) {
            showMessage(getString(R.string.error_image_save_fail));
        } else {
            showMessage(getString(R.string.message_image_save_success, filePath));
            MediaScanner.with(mainActivity).scanFile(filePath);
        }
    }

    // helpers
    public final String getImageUri(String imageName) {
        return "file://" + Uri.parse(new File(imageDirectory, imageName + ".png").getAbsolutePath()).toString();
    }

    /**
     * Shows a loading dialog and sleeps two seconds off the main thread, then loads the base
     * picture from onPostExecute on the main thread. On success, canvasState is built from the
     * loaded bitmap before any overlay is drawn. On failure or cancel, the dialog closes, an error
     * shows and the fragment pops itself.
     */
    public final void loadInitialImage() {
        AppUtils.showLoadingDialog(mainActivity, null, getString(R.string.initial_paints));
        AsyncTask asyncTask = new AsyncTask() {
            @Override
            public Object doInBackground(Object[] objects) {
                try {
                    // This delay is the only background work; doInBackground returns null.
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public void onPostExecute(Object o) {
                super.onPostExecute(o);
                ImageLoadHelper.displayImage(civCanvas, getImageUri(imageItem.getName()), new ImageLoadingListener() {
                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        canvasState = new CanvasState(civCanvas, loadedImage);
                        // A bitmap restored from instance state takes priority over the file on
                        // disk, so strokes that were never saved survive recreation.
                        if (savedBitmap != null) {
                            civCanvas.setImageBT(savedBitmap);
                        } else {
                            loadSavedImage();
                        }
                        AppUtils.dismissLoadingDialog();
                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {

                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        AppUtils.dismissLoadingDialog();
                        showMessage(getString(R.string.error_image_loading_failed));
                        fragmentManager.popBackStackImmediate();
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        AppUtils.dismissLoadingDialog();
                        showMessage(getString(R.string.error_image_loading_failed));
                        fragmentManager.popBackStackImmediate();
                    }
                });

            }
        };
        asyncTask.execute();
    }

    /**
     * Decodes imageDirectory + name + ".png", the same file getImageUri points at; for "cat" that
     * is "/x/ColorBook/cat.png". A missing file throws into the local catch, which only prints, so
     * the canvas keeps the base picture.
     */
    public final void loadSavedImage() {
        try {
            String imagepath = imageDirectory + imageItem.getName() + ".png";
            Timber.d("Path: %s", imagepath);
            File file = new File(imagepath);
            if (!file.exists()) {
                throw new Exception("open image failed");
            }
            Timber.d("File Path: %s", file.getAbsolutePath());
            Bitmap loadedImage = BitmapFactory.decodeFile(imagepath);
            civCanvas.setImageBT(loadedImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks backPressed and starts saveAndExit, which leaves the screen only after the save
     * succeeds.
     */
    public void handleBackPress() {
        backPressed = true;
        dataStore.getInt("BACK_PRESS_COUNT_INTERSTITIAL_AD");
        boolean adRemoved = dataStore.getBoolean("IS_AD_REMOVED");
        if (adRemoved) {
            saveAndExit();
        } else {
            saveAndExit();
        }
    }

    /**
     * Reloads the base picture from the same URI and rebuilds canvasState. Unlike
     * loadInitialImage, it shows no loading dialog and does not reapply the saved PNG. On failure
     * it calls showError and pops the fragment.
     */
    public final void resetImage() {
        civCanvas.clear();
        ImageLoadHelper.displayImage(civCanvas, getImageUri(imageItem.getName()), new ImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                canvasState = new CanvasState(civCanvas, loadedImage);
            }

            @Override
            public void onLoadingStarted(String imageUri, View view) {

            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                showError(getString(R.string.error_image_loading_failed));
                fragmentManager.popBackStackImmediate();
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                showError(getString(R.string.error_image_loading_failed));
                fragmentManager.popBackStackImmediate();
            }
        });
    }

    /**
     * When ads are not removed, the stored back-press counter goes up by one (3 becomes 4). Then a
     * saving dialog opens, and the canvas bitmap and image name go to SaveImageTask for
     * imageDirectory. onSaveAndExitDone closes the dialog.
     */
    public final void saveAndExit() {
        boolean adRemoved = dataStore.getBoolean("IS_AD_REMOVED");
        if (!adRemoved) {
            int backCount = dataStore.getInt("BACK_PRESS_COUNT_INTERSTITIAL_AD");
            dataStore.putInt("BACK_PRESS_COUNT_INTERSTITIAL_AD", backCount + 1);
        }
        AppUtils.showLoadingDialog(mainActivity, null, getString(R.string.message_saving_image));
        SaveImageTask saveImageTask = new SaveImageTask(imageDirectory);
        saveImageTask.execute(civCanvas.getmBitmap(), imageItem.getName());
        saveImageTask.setOnSaveListener(filePath -> onSaveAndExitDone(filePath));
    }

    /**
     * Performs the same save as saveAndExit but leaves the counter alone; the result goes to
     * onSaveDone and the screen stays open.
     */
    public final void saveImage() {
        AppUtils.showLoadingDialog(mainActivity, null, getString(R.string.message_saving_image));
        SaveImageTask saveImageTask = new SaveImageTask(imageDirectory);
        saveImageTask.execute(civCanvas.getmBitmap(), imageItem.getName());
        saveImageTask.setOnSaveListener(filePath -> onSaveDone(filePath));
    }

    /**
     * Fourteen resource colors fill a seven-column grid, which shows them as two rows of seven.
     * Tapping a swatch calls setSelectedColor. Last, the swatch is set to the stored
     * SELECTED_COLOR and that color is applied to the canvas.
     */
    public final void setupPalette() {
        List<Integer> colors = new ArrayList<>();
        colors.add(ContextCompat.getColor(mainActivity, R.color.color_palette_one));
        colors.add(ContextCompat.getColor(mainActivity, R.color.color_palette_two));
        colors.add(ContextCompat.getColor(mainActivity, R.color.color_palette_three));
        colors.add(ContextCompat.getColor(mainActivity, R.color.color_palette_four));
        colors.add(ContextCompat.getColor(mainActivity, R.color.color_palette_five));
        colors.add(ContextCompat.getColor(mainActivity, R.color.color_palette_six));
        colors.add(ContextCompat.getColor(mainActivity, R.color.color_palette_seven));
        colors.add(ContextCompat.getColor(mainActivity, R.color.color_palette_eight));
        colors.add(ContextCompat.getColor(mainActivity, R.color.color_palette_nine));
        colors.add(ContextCompat.getColor(mainActivity, R.color.color_palette_ten));
        colors.add(ContextCompat.getColor(mainActivity, R.color.color_palette_eleven));
        colors.add(ContextCompat.getColor(mainActivity, R.color.color_palette_twelve));
        colors.add(ContextCompat.getColor(mainActivity, R.color.color_palette_thirteen));
        colors.add(ContextCompat.getColor(mainActivity, R.color.color_palette_fourteen));

        GridLayoutManager gridLayoutManager = new GridLayoutManager(mainActivity, 7);
        rvColorPalette.setLayoutManager(gridLayoutManager);
        colorAdapter = new ColorViewAdapter(mainActivity, colors, (i, position) -> {
            setSelectedColor(i, position);
        });
        rvColorPalette.setAdapter(colorAdapter);
        selectedColorView = ivSelectedColor;
        selectedColorView.setImageDrawable(new ColorDrawable(dataStore.getInt("SELECTED_COLOR")));
        applySelectedColor(selectedColorView);
    }

    /**
     * Saves the canvas the same way as saveImage but finishes in onShareImageSaved, which also
     * scans the file.
     */
    public final void shareImage() {
        AppUtils.showLoadingDialog(mainActivity, null, getString(R.string.message_saving_image));
        SaveImageTask saveImageTask = new SaveImageTask(imageDirectory);
        saveImageTask.execute(civCanvas.getmBitmap(), imageItem.getName());
        saveImageTask.setOnSaveListener(filePath -> onShareImageSaved(filePath));
    }

    /**
     * Used for colors picked from the canvas: it updates the canvas and the swatch but does not
     * write SELECTED_COLOR, which onPause stores later.
     */
    public final void setPaintColor(int color) {
        civCanvas.setColor(color);
        selectedColorView.setImageDrawable(new ColorDrawable(color));
    }

    public final void applySelectedColor(ImageView ivSelectedColor) {
        // The parameter shadows the field of the same name; the color is read out of its
        // ColorDrawable.
        civCanvas.setColor(((ColorDrawable) ivSelectedColor.getDrawable()).getColor());
    }
}
