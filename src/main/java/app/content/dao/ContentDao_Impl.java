/*
 * Inserts go through one EntityInsertionAdapter inside a transaction on Room's coroutine path.
 * Reads are LiveData from the invalidation tracker, which reruns the query whenever the Purpose
 * table changes. Rows map to Category by column name, not by position.
 */
package app.content.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.Category;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements ContentDao over the Purpose table (id, title).
 */
public final class ContentDao_Impl implements ContentDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter __insertionAdapterOfCategory;

    public ContentDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCategory = new EntityInsertionAdapter(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE overwrites an existing id, so repeated inserts keep one row per id
                // and the last title wins.
                return "INSERT OR REPLACE INTO `Purpose` (`id`,`title`) VALUES (?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final Object value) {
                final Category entity = (Category) value;
                // SQLite parameters count from 1, in the column order of the query above.
                statement.bindString(1, entity.id);
                statement.bindString(2, entity.title);
            }
        };
    }

    @Override
    public Object insertPurpose(final Category[] purpose, final Continuation<? super Unit> continuation) {
        // true runs the callable on Room's transaction executor and suspends the caller until it
        // returns.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // endTransaction in finally commits only after setTransactionSuccessful; an
                // exception from insert rolls back every row of this call.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfCategory.insert(purpose);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<List<Category>> getPurposes() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Purpose", 0);
        // false: the query runs outside a transaction. The callable reruns on Room's executor when
        // the LiveData is active and the table has changed.
        return __db.getInvalidationTracker().createLiveData(new String[]{"Purpose"}, false, new Callable<List<Category>>() {
            @Override
            public List<Category> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    // An empty table yields an empty list, never null.
                    final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(new Category(_cursor.getString(_cursorIndexOfId), _cursor.getString(_cursorIndexOfTitle)));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Every rerun reuses the statement, so it goes back to Room's pool only when the
                // callable is collected.
                _statement.release();
            }
        });
    }
}
