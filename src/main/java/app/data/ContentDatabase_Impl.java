/*
 * Builds the SQLite open helper for the catalogue database. When the file is first created, it
 * runs the table DDL and then the builder's callbacks. On every later open, it checks the live
 * schema against the expected columns. The identity hash "content-1" is written to
 * room_master_table and passed to RoomOpenHelper, and Room compares the two on open.
 * clearAllTables empties both tables in one transaction off the main thread. contentDao() lazily
 * creates one ContentDaoImpl that every caller then shares.
 */
package app.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.data.dao.ContentDao;
import app.data.dao.ContentDaoImpl;

/**
 * Room implementation of ContentDatabase; contentDao() hands out one ContentDaoImpl.
 */
public final class ContentDatabase_Impl extends ContentDatabase {
  /**
   * volatile so the unlocked null check in contentDao() sees a DAO fully built by another thread.
   */
  private volatile ContentDao _contentDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 must equal the @Database version; a different stored version would make
    // Room look for migrations, and neither getAutoMigrations nor the builder in Repository
    // supplies any.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column types and nullability here must match onValidateSchema exactly: long and int
        // fields become INTEGER NOT NULL, while String and byte[] fields may hold NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Category` (`categoryId` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`categoryId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Images` (`imageId` INTEGER NOT NULL, `name` TEXT, `categoryId` INTEGER NOT NULL, `type` TEXT, `isUnlock` INTEGER NOT NULL, `totalColor` INTEGER NOT NULL, `image` BLOB, PRIMARY KEY(`imageId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash that Room reads back on later opens to confirm the file
        // matches this schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'content-1')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the two entity tables; room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `Category`");
        _db.execSQL("DROP TABLE IF EXISTS `Images`");
      }

      // The callbacks added to the builder run here, so the seed data goes in on creation.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when the builder registered none; Repository registers one, so its
        // seed() runs at this point on first creation.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the opened database and starts change tracking before the user callbacks run, so
        // LiveData queries can refresh when Category or Images rows change.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Reads each table back with TableInfo.read and compares it column by column with the
      // expected shape; the first mismatch returns a failure that shows both the expected and the
      // found form.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<>(2);
        // The fourth argument is the primary-key position: 1 for the key column, 0 for every other
        // column.
        _columnsCategory.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoCategory = new TableInfo("Category", _columnsCategory, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingCategory = TableInfo.read(_db, "Category");
        if (!_infoCategory.equals(_existingCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "Category(app.data.model.Category).\n Expected:\n" + _infoCategory + "\n Found:\n" + _existingCategory);
        }
        final HashMap<String, TableInfo.Column> _columnsImages = new HashMap<>(7);
        _columnsImages.put("imageId", new TableInfo.Column("imageId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImages.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImages.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImages.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImages.put("isUnlock", new TableInfo.Column("isUnlock", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImages.put("totalColor", new TableInfo.Column("totalColor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImages.put("image", new TableInfo.Column("image", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoImages = new TableInfo("Images", _columnsImages, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingImages = TableInfo.read(_db, "Images");
        if (!_infoImages.equals(_existingImages)) {
          return new RoomOpenHelper.ValidationResult(false, "Images(app.data.model.Image).\n Expected:\n" + _infoImages + "\n Found:\n" + _existingImages);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "content-1", "content-1");
    // Hands the callback to the SQLite helper factory the configuration carries, under the file
    // name given to the builder ("content.db" in Repository).
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
    // Only Category and Images are watched; there are no shadow tables or views, so both maps stay
    // empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Category", "Images");
  }

  @Override
  public void clearAllTables() {
    // Deleting and vacuuming block, so this refuses to run on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Category`");
      _db.execSQL("DELETE FROM `Images`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run after the transaction ends; VACUUM cannot run inside a
      // transaction, so it is skipped while an outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO type to the converters that ContentDaoImpl reports it needs.
    _typeConvertersMap.put(ContentDao.class, ContentDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<>();
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No automatic migrations exist, since the schema only has version 1.
    return Arrays.asList();
  }

  @Override
  public ContentDao contentDao() {
    // Double-checked locking: once the DAO exists, the first read skips the lock, and the second
    // check inside the lock keeps two threads from building two instances.
    if (_contentDao != null) {
      return _contentDao;
    }
    synchronized (this) {
      if (_contentDao == null) {
        _contentDao = new ContentDaoImpl(this);
      }
      return _contentDao;
    }
  }
}
