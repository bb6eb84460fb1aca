/*
 * Implements FilterItemDao with a RoomDatabase on the filterItems table. The constructor builds
 * its statements once and the methods reuse them: an insert-or-replace adapter, a delete-by-key
 * adapter, and two shared delete statements, one for every row and one for a single group. Each
 * write runs between beginTransaction and endTransaction, and only marks success after the
 * statement finishes, so a throw rolls the write back. Both reads bind the group the same way and
 * copy cursor columns into new FilterItem objects field by field. loadAll wraps that copy in a
 * Flowable that reruns when filterItems changes, while load runs it once on the calling thread.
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

import com.symebex.app.ui.filter.FilterItem;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FilterItemDao_Impl implements FilterItemDao {
    private final RoomDatabase __db;

    // Builds and binds the insert for each FilterItem passed to insertAll.
    private final EntityInsertionAdapter __insertionAdapterOfFilterItem;

    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfFilterItem;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    // Per-group variant of the delete-all statement, used by deleteAll(String).
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll_1;

    public FilterItemDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFilterItem = new EntityInsertionAdapter<FilterItem>(__db) {
            @Override
            public String createQuery() {
                // nullif turns a key of 0 into NULL, so an unsaved item gets a fresh key from
                // SQLite. A nonzero key such as 7 is kept, and OR REPLACE then overwrites the
                // existing row with key 7 instead of failing.
                return "INSERT OR REPLACE INTO `filterItems`(`roomAutoGenKey`,`selected`,`icon`,`name`,`constant`,`group`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FilterItem value) {
                // Bind positions 1 to 6 must follow the column order in the INSERT above.
                stmt.bindLong(1, value.roomAutoGenKey);
                final int _tmp;
                // SQLite has no boolean type, so selected is stored as 1 or 0 and read back with
                // the nonzero test in the loaders.
                _tmp = value.selected ? 1 : 0;
                stmt.bindLong(2, _tmp);
                stmt.bindLong(3, value.icon);
                // Null strings need bindNull because bindString does not take null.
                if (value.name == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.name);
                }
                if (value.constant == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.constant);
                }
                if (value.group == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.group);
                }
            }
        };
        this.__deletionAdapterOfFilterItem = new EntityDeletionOrUpdateAdapter<FilterItem>(__db) {
            @Override
            public String createQuery() {
                // Matches on the key alone, so the item's other fields do not affect which row is
                // deleted.
                return "DELETE FROM `filterItems` WHERE `roomAutoGenKey` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FilterItem value) {
                stmt.bindLong(1, value.roomAutoGenKey);
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Has no WHERE clause, so it clears rows of every group.
                String _query = "DELETE FROM filterItems";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAll_1 = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                String _query = "DELETE FROM filterItems WHERE `group` = ?";
                return _query;
            }
        };
    }

    @Override
    public void insertAll(List<FilterItem> users) {
        // All items are written in one transaction, so either the whole list is stored or none of
        // it is.
        __db.beginTransaction();
        try {
            __insertionAdapterOfFilterItem.insert(users);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(FilterItem user) {
        __db.beginTransaction();
        try {
            // Deletes the row whose key matches user.roomAutoGenKey; if no such row exists,
            // nothing changes.
            __deletionAdapterOfFilterItem.handle(user);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        // The statement is taken from the shared pool before the transaction and handed back in
        // the finally block, so it is returned for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public void deleteAll(String group) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll_1.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            // A null group binds NULL, and `group` = NULL is never true in SQL, so a null group
            // deletes no rows. The two loaders below bind a null group the same way and return an
            // empty list.
            if (group == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, group);
            }
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll_1.release(_stmt);
        }
    }

    @Override
    public Flowable<List<FilterItem>> loadAll(String group) {
        final String _sql = "SELECT * FROM filterItems WHERE `group` = ?";
        // Takes a pooled query object with room for one bound argument.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (group == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, group);
        }
        // The table name tells Room which table's changes should rerun call() and emit a fresh
        // list.
        return RxRoom.createFlowable(__db, new String[]{"filterItems"}, new Callable<List<FilterItem>>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List<FilterItem> call() throws Exception {
                // Every emission opens a new cursor, so each list holds fresh FilterItem objects
                // and never shares them with an earlier emission.
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfRoomAutoGenKey = _cursor.getColumnIndexOrThrow("roomAutoGenKey");
                    final int _cursorIndexOfSelected = _cursor.getColumnIndexOrThrow("selected");
                    final int _cursorIndexOfIcon = _cursor.getColumnIndexOrThrow("icon");
                    final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
                    final int _cursorIndexOfConstant = _cursor.getColumnIndexOrThrow("constant");
                    final int _cursorIndexOfGroup = _cursor.getColumnIndexOrThrow("group");
                    // Sizes the list to the row count so it never has to grow while rows are
                    // added.
                    final List<FilterItem> _result = new ArrayList<FilterItem>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final FilterItem _item;
                        _item = new FilterItem();
                        _item.roomAutoGenKey = _cursor.getInt(_cursorIndexOfRoomAutoGenKey);
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfSelected);
                        // Any nonzero stored value reads as selected, for example 1 gives true and
                        // 0 gives false.
                        _item.selected = _tmp != 0;
                        _item.icon = _cursor.getInt(_cursorIndexOfIcon);
                        _item.name = _cursor.getString(_cursorIndexOfName);
                        _item.constant = _cursor.getString(_cursorIndexOfConstant);
                        _item.group = _cursor.getString(_cursorIndexOfGroup);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing the cursor in finally frees it even if a column lookup throws, for
                    // example when a column is missing.
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public List<FilterItem> load(String group) {
        final String _sql = "SELECT * FROM filterItems WHERE `group` = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (group == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, group);
        }
        // Runs the query at once on the caller's thread, without a Flowable or change tracking.
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfRoomAutoGenKey = _cursor.getColumnIndexOrThrow("roomAutoGenKey");
            final int _cursorIndexOfSelected = _cursor.getColumnIndexOrThrow("selected");
            final int _cursorIndexOfIcon = _cursor.getColumnIndexOrThrow("icon");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfConstant = _cursor.getColumnIndexOrThrow("constant");
            final int _cursorIndexOfGroup = _cursor.getColumnIndexOrThrow("group");
            final List<FilterItem> _result = new ArrayList<FilterItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final FilterItem _item;
                _item = new FilterItem();
                _item.roomAutoGenKey = _cursor.getInt(_cursorIndexOfRoomAutoGenKey);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSelected);
                _item.selected = _tmp != 0;
                _item.icon = _cursor.getInt(_cursorIndexOfIcon);
                _item.name = _cursor.getString(_cursorIndexOfName);
                _item.constant = _cursor.getString(_cursorIndexOfConstant);
                _item.group = _cursor.getString(_cursorIndexOfGroup);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Unlike loadAll, the statement is used only once here, so it goes back to the pool
            // right after the read.
            _statement.release();
        }
    }
}
