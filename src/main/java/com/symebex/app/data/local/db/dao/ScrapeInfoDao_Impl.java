/*
 * Stores ScrapeInfo objects in a flat scrapeInfo table and reads them back. On insert, the nested
 * weight, size and price objects are spread over twelve columns. Deletes match rows by url.
 * loadAll rebuilds the nested objects from each row and emits a new list whenever the table
 * changes. Every write runs inside a transaction on the shared RoomDatabase, so a failing
 * statement leaves the table unchanged.
 */
package com.symebex.app.data.local.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.symebex.app.shared.scrapper.info.Dimension;
import com.symebex.app.shared.scrapper.info.DimensionValue;
import com.symebex.app.shared.scrapper.info.Price;
import com.symebex.app.shared.scrapper.info.ScrapeInfo;
import com.symebex.app.shared.scrapper.info.Weight;
import com.symebex.app.utils.TypeTransformer;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class ScrapeInfoDao_Impl implements ScrapeInfoDao {
  /**
   * Shared by all three statements; each write method begins and ends its transaction on this
   * database.
   */
  private final RoomDatabase db;

  /**
   * Uses INSERT OR REPLACE, so a row that conflicts on a unique or primary key replaces the stored
   * row instead of making the insert fail.
   */
  private final EntityInsertionAdapter insertionAdapter;

  private final EntityDeletionOrUpdateAdapter deletionAdapter;

  /**
   * A compiled statement that is reused across calls, so each use must acquire it and later
   * release it.
   */
  private final SharedSQLiteStatement deleteAllStatement;

  public ScrapeInfoDao_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapter = new EntityInsertionAdapter<ScrapeInfo>(db) {
      @Override
      public String createQuery() {
        // The column order fixes the placeholder numbers used in bind: 1 url, 2 images, 3 title, 4
        // description, 5–6 weight, 7–10 size, 11–12 price. Reordering the columns means
        // renumbering every bind call.
        return "INSERT OR REPLACE INTO `scrapeInfo`(`url`,`images`,`title`,`description`,`unit`,`value`,`dimension_unit`,`width`,`length`,`height`,`currency`,`price_value`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScrapeInfo value) {
        if (value.url == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.url);
        }
        final String _tmp;
        // The image list is kept as one string from TypeTransformer.saveList, and loadAll turns it
        // back with restoreList. A null result is stored as SQL NULL.
        _tmp = TypeTransformer.saveList(value.images);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.title == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.title);
        }
        if (value.description == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.description);
        }
        // A null weight writes NULL to both its columns, and loadAll then rebuilds weight as null.
        // A Weight whose unit and value are both null comes back as null too, not as an empty
        // Weight.
        final Weight _tmpWeight = value.weight;
        if (_tmpWeight != null) {
          if (_tmpWeight.unit == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpWeight.unit);
          }

          if (_tmpWeight.value == null) {
            stmt.bindNull(6);
          } else {
            // The Double is unboxed here, which is safe only because the null case was handled
            // just above.
            stmt.bindDouble(6, _tmpWeight.value);
          }
        } else {
          stmt.bindNull(5);
          stmt.bindNull(6);
        }
        final Dimension _tmpDimension = value.size;
        if (_tmpDimension != null) {
          if (_tmpDimension.getUnit() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpDimension.getUnit());
          }

          // The three measurements are written as a group. For example, a Dimension with unit "cm"
          // and a null value stores "cm" in column 7 and NULL in 8–10, and loadAll returns a
          // Dimension with unit "cm" and a null value.
          final DimensionValue _tmpDimensionValue = _tmpDimension.getValue();
          if (_tmpDimensionValue != null) {
            stmt.bindDouble(8, _tmpDimensionValue.getWidth());
            stmt.bindDouble(9, _tmpDimensionValue.getLength());
            stmt.bindDouble(10, _tmpDimensionValue.getHeight());
          } else {
            stmt.bindNull(8);
            stmt.bindNull(9);
            stmt.bindNull(10);
          }
        } else {
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
        }

        // Price follows the weight pattern: both columns are NULL when price is null, and the
        // value is NULL on its own when only the value is missing.
        final Price _tmpPrice = value.price;
        if (_tmpPrice != null) {
          if (_tmpPrice.getCurrency() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpPrice.getCurrency());
          }

          if (_tmpPrice.getValue() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindDouble(12, _tmpPrice.getValue());
          }
        } else {
          stmt.bindNull(11);
          stmt.bindNull(12);
        }
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<ScrapeInfo>(db) {
      @Override
      public String createQuery() {
        // Only the url of the passed object is used. A null url binds NULL, and "= NULL" is never
        // true in SQL, so no row is deleted.
        return "DELETE FROM `scrapeInfo` WHERE `url` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScrapeInfo value) {
        if (value.url == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.url);
        }
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM scrapeInfo";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<ScrapeInfo> items) {
    // Makes the whole batch atomic. If any row throws, setTransactionSuccessful is skipped and
    // endTransaction rolls back the rows already inserted.
    db.beginTransaction();
    try {
      insertionAdapter.insert(items);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insert(ScrapeInfo items) {
    // A single insert still gets its own transaction, so a failed bind or insert commits nothing.
    db.beginTransaction();
    try {
      insertionAdapter.insert(items);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(ScrapeInfo item) {
    db.beginTransaction();
    try {
      // Deletes the row whose url matches the item. If no row matches, nothing changes.
      deletionAdapter.handle(item);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction starts. The finally block releases it after
    // the transaction ends, so it is handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public Flowable<List<ScrapeInfo>> loadAll() {
    final String _sql = "SELECT * FROM scrapeInfo";
    // The query has no placeholders, hence zero bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flowable runs the callable again each time the scrapeInfo table is reported as changed,
    // so subscribers get a fresh full list after every write.
    return RxRoom.createFlowable(db, new String[]{"scrapeInfo"}, new Callable<List<ScrapeInfo>>() {
      @Override
      public List<ScrapeInfo> call() throws Exception {
        final Cursor _cursor = db.query(_statement);
        try {
          // Columns are looked up by name and throw if one is absent. "unit" and "value" belong to
          // weight, while "dimension_unit" and "price_value" belong to size and price.
          final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
          final int _cursorIndexOfImages = _cursor.getColumnIndexOrThrow("images");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfUnit = _cursor.getColumnIndexOrThrow("unit");
          final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
          final int _cursorIndexOfUnit_1 = _cursor.getColumnIndexOrThrow("dimension_unit");
          final int _cursorIndexOfWidth = _cursor.getColumnIndexOrThrow("width");
          final int _cursorIndexOfLength = _cursor.getColumnIndexOrThrow("length");
          final int _cursorIndexOfHeight = _cursor.getColumnIndexOrThrow("height");
          final int _cursorIndexOfCurrency = _cursor.getColumnIndexOrThrow("currency");
          final int _cursorIndexOfValue_1 = _cursor.getColumnIndexOrThrow("price_value");
          final List<ScrapeInfo> _result = new ArrayList<ScrapeInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Weight _tmpWeight;
            // A Weight is built when at least one of its two columns holds data. Its unit may
            // still be null.
            if (_cursor.isNull(_cursorIndexOfUnit) && _cursor.isNull(_cursorIndexOfValue)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = new Weight();
              _tmpWeight.unit = _cursor.getString(_cursorIndexOfUnit);
              if (_cursor.isNull(_cursorIndexOfValue)) {
                _tmpWeight.value = null;
              } else {
                _tmpWeight.value = _cursor.getDouble(_cursorIndexOfValue);
              }
            }
            final Dimension _tmpDimension;
            // Size is null only when all four of its columns are NULL. A row with just a dimension
            // unit still yields a Dimension.
            if (_cursor.isNull(_cursorIndexOfUnit_1) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfLength) && _cursor.isNull(_cursorIndexOfHeight)) {
              _tmpDimension = null;
            } else {
              final DimensionValue _tmpDimensionValue;
              // The DimensionValue is null only when width, length and height are all NULL. If any
              // one of them is present, all three are read.
              if (_cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfLength) && _cursor.isNull(_cursorIndexOfHeight)) {
                _tmpDimensionValue = null;
              } else {
                _tmpDimensionValue = new DimensionValue();
                final double _tmp_1;
                _tmp_1 = _cursor.getDouble(_cursorIndexOfWidth);
                _tmpDimensionValue.setWidth(_tmp_1);
                final double _tmp_2;
                _tmp_2 = _cursor.getDouble(_cursorIndexOfLength);
                _tmpDimensionValue.setLength(_tmp_2);
                final double _tmp_3;
                _tmp_3 = _cursor.getDouble(_cursorIndexOfHeight);
                _tmpDimensionValue.setHeight(_tmp_3);
              }
              _tmpDimension = new Dimension();
              _tmpDimension.setUnit(_cursor.getString(_cursorIndexOfUnit_1));
              _tmpDimension.setValue(_tmpDimensionValue);
            }
            final Price _tmpPrice;
            // A Price is built when either the currency or the value is present. A NULL value
            // becomes a null Double rather than 0.
            if (_cursor.isNull(_cursorIndexOfCurrency) && _cursor.isNull(_cursorIndexOfValue_1)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = new Price();
              _tmpPrice.setCurrency(_cursor.getString(_cursorIndexOfCurrency));
              final Double _tmp_5;
              if (_cursor.isNull(_cursorIndexOfValue_1)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getDouble(_cursorIndexOfValue_1);
              }
              _tmpPrice.setValue(_tmp_5);
            }
            final ScrapeInfo _item;
            _item = new ScrapeInfo();
            _item.url = _cursor.getString(_cursorIndexOfUrl);
            _item.images = TypeTransformer.restoreList(_cursor.getString(_cursorIndexOfImages));
            _item.title = _cursor.getString(_cursorIndexOfTitle);
            _item.description = _cursor.getString(_cursorIndexOfDescription);
            _item.weight = _tmpWeight;
            _item.size = _tmpDimension;
            _item.price = _tmpPrice;
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after each run, including when reading a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object is released only when the callable itself is finalized, not after each
        // run, because the callable is used again on every re-run.
        _statement.release();
      }
    });
  }
}
