/*
 * Room query interface for two reads, the images of one category and every category, each returned
 * as LiveData that Room refreshes when its table changes.
 */
package app.data.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

import app.data.model.Category;
import app.data.model.Image;

@Dao
public interface ContentDao {

    @Query("SELECT * FROM Images WHERE categoryId==:categoryId")
    LiveData<List<Image>> findImagesByCategory(long categoryId);

    @Query("SELECT * FROM Category")
    LiveData<List<Category>> findAllCategories();
}
