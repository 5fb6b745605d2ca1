/*
 * Implements the two content queries by mapping SQLite cursor rows by hand onto Image and Category
 * objects. Each query method binds its arguments once into a pooled statement, then gives a
 * Callable to Room's invalidation tracker. The tracker runs the Callable while the LiveData is
 * observed and again whenever the watched table changes, and pushes each new list into that
 * LiveData. Every re-run reuses the same bound statement, which is released only when the Callable
 * is finalized.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.data.model.Category;
import app.data.model.Image;

public final class ContentDaoImpl implements ContentDao {
  public final RoomDatabase database;

  /**
   * Reusable compiled statement that sets isUnlock for a single image: placeholder 1 takes the new
   * flag value and placeholder 2 the imageId.
   */
  public final SharedSQLiteStatement unlockImageStatement;

  /**
   * Same pattern, but it matches every row whose type equals placeholder 2, so one execution can
   * change many images.
   */
  public final SharedSQLiteStatement unlockImagesByTypeStatement;

  public ContentDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.unlockImageStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Images SET isUnlock=?  WHERE imageId==?";
        return _query;
      }
    };
    this.unlockImagesByTypeStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Images SET isUnlock=?  WHERE type=?";
        return _query;
      }
    };
  }

  @Override
  public LiveData<List<Image>> findImagesByCategory(long categoryId) {
    final String _sql = "SELECT * FROM Images WHERE categoryId==?";
    // Taken from Room's statement pool with one argument slot; the slot is bound here only once,
    // so every later re-run queries this same categoryId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    // Only the Images table is watched, so changes to Category never re-run this query; false
    // means the query does not run inside a transaction.
    return database.getInvalidationTracker().createLiveData(new String[]{"Images"}, false, new Callable<List<Image>>() {
      @Override
      public List<Image> call() {
        // false skips copying the cursor into memory first, and null means no cancellation signal.
        final Cursor _cursor = DBUtil.query(ContentDaoImpl.this.database, _statement, false, null);
        try {
          // Each index lookup throws if the column is absent, so a renamed column fails here
          // rather than yielding default values.
          final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIsUnlock = CursorUtil.getColumnIndexOrThrow(_cursor, "isUnlock");
          final int _cursorIndexOfTotalColor = CursorUtil.getColumnIndexOrThrow(_cursor, "totalColor");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          // Sized to the row count; an empty table or an unknown category gives an empty list, not
          // null.
          final List<Image> _result = new ArrayList<Image>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Image _item;
            _item = new Image();
            final long _tmpImageId;
            _tmpImageId = _cursor.getLong(_cursorIndexOfImageId);
            _item.setImageId(_tmpImageId);
            final String _tmpName;
            // Text and blob columns are null-checked and kept as null, while numeric columns are
            // read directly with getLong or getInt.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final long _tmpCategoryId;
            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            _item.setCategoryId(_tmpCategoryId);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final int _tmpIsUnlock;
            _tmpIsUnlock = _cursor.getInt(_cursorIndexOfIsUnlock);
            _item.setUnlock(_tmpIsUnlock);
            final int _tmpTotalColor;
            _tmpTotalColor = _cursor.getInt(_cursorIndexOfTotalColor);
            _item.setTotalColor(_tmpTotalColor);
            final byte[] _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getBlob(_cursorIndexOfImage);
            }
            _item.setImage(_tmpImage);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or a row read throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled statement goes back to the pool only when this Callable is garbage-collected,
        // because each invalidation re-runs call() with the same bound statement.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Category>> findAllCategories() {
    final String _sql = "SELECT * FROM Category";
    // Zero argument slots, so nothing is bound; Category is the only table watched.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return database.getInvalidationTracker().createLiveData(new String[]{"Category"}, false, new Callable<List<Category>>() {
      @Override
      public List<Category> call() {
        final Cursor _cursor = DBUtil.query(ContentDaoImpl.this.database, _statement, false, null);
        try {
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Category _item;
            _item = new Category();
            final long _tmpCategoryId;
            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            _item.setCategoryId(_tmpCategoryId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Empty because every mapped column is read as a long, int, String or byte array, so Room needs
   * no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
