/*
 * Lists the PNG files in the app's creations folder as Image objects, newest first, and reloads
 * them on each resume. Each file becomes an Image that holds only its name without ".png" and its
 * bytes. A tap sends just the name to MainActivity as JSON in the "images" extra.
 */
package com.melrarel.color_by_number.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrarel.color_by_number.ColorBook;
import com.melrarel.color_by_number.R;
import com.melrarel.color_by_number.adapters.ImagesAdapter;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.data.model.Image;
import app.domain.Repository;

/**
 * "My Creation": the saved PNGs, newest first; a tap opens one for more painting.
 */
public class CreationActivity extends BaseActivity {

    public RecyclerView rvCreations;
    public TextView tvEmptyCreations;
    /**
     * The adapter is given this same list, so it is cleared and refilled in place rather than
     * replaced.
     */
    public final List<Image> creations = new ArrayList<>();

    /**
     * The folder every painting screen saves into, ending with a slash.
     */
    public static String getCreationsDirectory(Context context) {
        // An app-specific external folder, shaped like .../files/Download/ColorBook/; the trailing
        // slash lets SaveImageTask and listFiles use it as a directory directly.
        return context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/ColorBook/";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creation);
        rvCreations = findViewById(R.id.rv_creations);
        tvEmptyCreations = findViewById(R.id.tv_empty_creations);
        rvCreations.setLayoutManager(new GridLayoutManager(this, 2));
        rvCreations.setAdapter(new ImagesAdapter(this, creations, (image, position) -> openCreation(image)));
    }

    /**
     * Reads the folder again each time the screen comes into view, so a re-saved picture shows.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Clearing first keeps a second resume from adding the same files twice.
        creations.clear();
        loadCreations();
        tvEmptyCreations.setVisibility(creations.isEmpty() ? View.VISIBLE : View.GONE);
        // The adapter was set in onCreate, so getAdapter() is not null here.
        rvCreations.getAdapter().notifyDataSetChanged();
    }

    public void loadCreations() {
        // Keeps only names ending in .png; listFiles returns null when the folder does not exist
        // yet, such as before the first save.
        File[] files = new File(getCreationsDirectory(this)).listFiles((dir, name) -> name.endsWith(".png"));
        if (files == null) {
            return;
        }
        // Sorts by modification time, descending, so a file saved at time 200 comes before one
        // saved at 100.
        Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        for (File file : files) {
            try {
                Image image = new Image();
                // Strips the four-character extension, so "rose.png" becomes "rose".
                image.setName(file.getName().substring(0, file.getName().length() - ".png".length()));
                image.setImage(Repository.readBytes(new FileInputStream(file)));
                creations.add(image);
            } catch (IOException e) {
                // An unreadable file is skipped with a toast, and the remaining files still load.
                showToast(getString(R.string.error_image_loading_failed));
            }
        }
    }

    /**
     * Hands the picture to MainActivity by name; its bytes stay in the file.
     */
    public void openCreation(Image creation) {
        // A fresh Image with only the name is sent, so the JSON stays small; the receiver must
        // find the bytes by that name.
        Image image = new Image();
        image.setName(creation.getName());
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("images", ColorBook.getInstance().getAppComponent().getJsonParser().toJson(image));
        startActivity(intent);
    }
}
