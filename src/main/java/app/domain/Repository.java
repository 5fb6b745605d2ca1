/*
 * Opens content.db through Room and, when the file is first created, fills it from JSON and PNG
 * assets through seed(). The category list and each category's picture list are fetched once as
 * LiveData and cached, so repeated calls return the same observable objects. isNetworkAvailable
 * asks ConnectivityManager for the active network. readBytes is also used by CreationActivity to
 * load saved files.
 */
package app.domain;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.data.ContentDatabase;
import app.data.model.Category;
import app.data.model.Image;

/**
 * Owns the catalogue database, seeded from the assets when it is created, and tells whether the
 * device is online.
 */
public class Repository {
    public final Context context;
    public final ContentDatabase database;
    /**
     * Null until the first getCategories() call fills it.
     */
    public LiveData<List<Category>> categories;
    /**
     * Cache keyed by category id; entries are never removed, so each category's LiveData lives as
     * long as this repository.
     */
    public final Map<Long, LiveData<List<Image>>> imagesByCategory = new HashMap<>();

    public Repository(Context context) {
        this.context = context;
        this.database = Room.databaseBuilder(context, ContentDatabase.class, "content.db")
                .addCallback(new RoomDatabase.Callback() {
                    // Room calls onCreate only when content.db is created, not on later opens, so
                    // an existing file is not seeded again.
                    @Override
                    public void onCreate(@NonNull SupportSQLiteDatabase db) {
                        seed(db);
                    }
                })
                .build();
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no active network, which counts as
        // offline.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public LiveData<List<Category>> getCategories() {
        if (categories == null) {
            categories = database.contentDao().findAllCategories();
        }
        return categories;
    }

    /**
     * One LiveData per category, so observers can later be removed from the one they observe.
     */
    public LiveData<List<Image>> getImages(long categoryId) {
        LiveData<List<Image>> images = imagesByCategory.get(categoryId);
        if (images == null) {
            images = database.contentDao().findImagesByCategory(categoryId);
            imagesByCategory.put(categoryId, images);
        }
        return images;
    }

    /**
     * Inserts the categories and pictures listed in assets/seed; each picture's bytes come from
     * seed/<name>.png.
     */
    public void seed(SupportSQLiteDatabase db) {
        Gson gson = new Gson();
        AssetManager assets = context.getAssets();
        try {
            // Gson fills the public fields by name from each JSON object; a field missing from the
            // JSON keeps its default of 0 or null.
            Category[] seedCategories = gson.fromJson(new InputStreamReader(assets.open("seed/categories.json")), Category[].class);
            for (Category category : seedCategories) {
                // Inserts go through the raw database handed to onCreate, with bound arguments, so
                // a name containing a quote cannot break the SQL.
                db.execSQL("INSERT INTO Category (categoryId, name) VALUES (?, ?)", new Object[]{category.categoryId, category.name});
            }
            // Any image value in images.json is ignored; the bytes always come from the PNG named
            // after the picture, so name "cat" loads seed/cat.png.
            Image[] seedImages = gson.fromJson(new InputStreamReader(assets.open("seed/images.json")), Image[].class);
            for (Image image : seedImages) {
                db.execSQL("INSERT INTO Images (imageId, name, categoryId, type, isUnlock, totalColor, image) VALUES (?, ?, ?, ?, ?, ?, ?)",
                        new Object[]{image.imageId, image.name, image.categoryId, image.type, image.isUnlock, image.totalColor,
                                readBytes(assets.open("seed/" + image.name + ".png"))});
            }
        } catch (IOException e) {
            // A missing or unreadable asset aborts creation with an unchecked exception, because
            // seed() declares no IOException.
            throw new IllegalStateException("Seed data missing", e);
        }
    }

    /**
     * Reads the stream to its end in 8 KB chunks and closes it even on failure; a 20000-byte file
     * takes reads of 8192, 8192 and 3616 bytes.
     */
    public static byte[] readBytes(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 only at the end of the stream; a short count is normal, so only the
            // bytes actually read are copied.
            while ((read = stream.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        }
    }
}
