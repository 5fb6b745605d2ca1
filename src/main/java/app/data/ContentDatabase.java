/*
 * Declares the Room database over the Category and Images tables at schema version 1, with
 * ContentDatabase_Impl supplying contentDao().
 */
package app.data;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.data.dao.ContentDao;
import app.data.model.Category;
import app.data.model.Image;

/**
 * The catalogue database: categories and their pictures.
 */
@Database(entities = {Category.class, Image.class}, version = 1, exportSchema = false)
public abstract class ContentDatabase extends RoomDatabase {

    public abstract ContentDao contentDao();
}
