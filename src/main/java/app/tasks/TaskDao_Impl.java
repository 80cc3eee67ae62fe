/*
 * Implements TaskDao for the tasks table on Room. The constructor builds one insert adapter and
 * one reusable statement holder per write, all over the same RoomDatabase. Suspend writes run
 * through CoroutinesRoom.execute, while the title, priority, color and workspace updates block the
 * calling thread. Every write brackets its statement in beginTransaction, setTransactionSuccessful
 * and endTransaction. Reads build a RoomSQLiteQuery per call and map each cursor row to an Item
 * with the same ten column-to-field pairs. The list and single-task reads return LiveData that
 * re-runs on writes to tasks, while getIncompleteTasksOnce answers once through its continuation.
 */
package app.tasks;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;

import app.model.Item;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements TaskDao over the tasks table. Item fields and columns differ in name and are paired
 * in this order: id with id, date with position, title with title, duration with totalTime, rating
 * with estimatedHours, progress with estimatedMinutes, order with priority, coverUrl with
 * workspace, note with color, count with completed. The insert binding and every row read must
 * keep this pairing.
 */
public final class TaskDao_Impl implements TaskDao {
    /**
     * All reads, writes and transactions here go through this one database, and its invalidation
     * tracker is what re-runs the LiveData reads. A write to tasks made by any method of this
     * class therefore refreshes every observed list.
     */
    public final RoomDatabase __db;
    /**
     * Holds the ten-column insert used by insertAll.
     */
    public final EntityInsertionAdapter __insertionAdapterOfItem;
    /**
     * One holder per write statement. Each write method calls a() on its holder and passes the
     * result back to d() in a finally block.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteById;
    /**
     * There is one holder per UPDATE: position, completed, title, priority, color and workspace
     * each get their own. Each holder's createQuery returns a single fixed SQL string, so adding
     * an updatable column means adding a holder, its constructor entry and a method that acquires
     * and releases it.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdatePosition;
    public final SharedSQLiteStatement __preparedStmtOfUpdateCompleted;
    public final SharedSQLiteStatement __preparedStmtOfUpdateTitle;
    public final SharedSQLiteStatement __preparedStmtOfUpdatePriority;
    /**
     * Used by updateColor. The reads put this same column back into note, so a colour set here
     * reads back as the task's note.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdateColor;
    public final SharedSQLiteStatement __preparedStmtOfUpdateWorkspace;

    /**
     * All holders share the one __db passed in, so every statement here runs against the same
     * database.
     */
    public TaskDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        // Created once and reused by every insertAll call. The ten columns named in createQuery
        // must stay in the same order as bind indexes 1 to 10 below, since values are placed by
        // position, not by name.
        this.__insertionAdapterOfItem = new EntityInsertionAdapter(__db) {
            @Override
            public String createQuery() {
                // OR ABORT: a row that breaks a table constraint makes the insert throw, rather
                // than replacing or skipping the row already stored.
                return "INSERT OR ABORT INTO `tasks` (`id`,`position`,`title`,`totalTime`,`estimatedHours`,`estimatedMinutes`,`priority`,`workspace`,`color`,`completed`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            // Called once per element of the array insertAll hands to insert, each time filling
            // the same statement before it executes. A three-item insertAll binds and runs this
            // statement three times inside one transaction.
            @Override
            public void bind(final SupportSQLiteStatement statement, final Object value) {
                // The cast means only Item values can pass through this adapter; anything else
                // fails with ClassCastException before any column is bound.
                final Item entity = (Item) value;
                // Nullable fields take the s0 branch when null, so q() and L() never receive a
                // null. The date at 2 and the order at 7 have no null branch.
                if (entity.id == null) {
                    // A null id is stored as NULL. Such a row can then be reached by none of the
                    // id-based writes or by getTaskById, since id = ? is never true against NULL.
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.id);
                }
                // Item.date is written into the position column, the sort key of every list query.
                statement.bindLong(2, entity.date);
                if (entity.title == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.title);
                }
                // The duration, rating and progress fields fill totalTime, estimatedHours and
                // estimatedMinutes respectively.
                if (entity.duration == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entity.duration);
                }
                if (entity.rating == null) {
                    statement.bindNull(5);
                } else {
                    // rating is an Integer widened to long for binding, and the reads return it
                    // through getInt. A rating of 3 is stored as 3 and reads back as 3.
                    statement.bindLong(5, entity.rating);
                }
                if (entity.progress == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, entity.progress);
                }
                // Item.order is written into priority, so updatePriority changes what reads back
                // as order.
                statement.bindLong(7, entity.order);
                // The coverUrl field is written into workspace, the column the ByWorkspace queries
                // filter on.
                if (entity.coverUrl == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.coverUrl);
                }
                // The note field is written into color, which updateColor later overwrites.
                if (entity.note == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.note);
                }
                // The count field is written into completed; only 0 and 1 are matched by the list
                // queries.
                if (entity.count == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, entity.count);
                }
            }
        };
        // Holder for deleteById. Its only parameter is the id, so the id binds at index 1, where
        // the UPDATE holders put it at 2.
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM tasks WHERE id = ?";
                return _query;
            }
        };
        // Holder for updatePosition. Every list query sorts by this column descending, so a
        // position above all others moves a task to the top. With positions 5 and 9 stored,
        // setting the first to 10 lists it first.
        this.__preparedStmtOfUpdatePosition = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Parameter 1 is the new value and parameter 2 the id; every UPDATE here binds in
                // this order.
                final String _query = "UPDATE tasks SET position = ? WHERE id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateCompleted = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE tasks SET completed = ? WHERE id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateTitle = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE tasks SET title = ? WHERE id = ?";
                return _query;
            }
        };
        // Created but never kept or used.
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE tasks SET estimatedHours = ? WHERE id = ?";
                return _query;
            }
        };
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE tasks SET estimatedMinutes = ? WHERE id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdatePriority = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE tasks SET priority = ? WHERE id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateColor = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE tasks SET color = ? WHERE id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateWorkspace = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE tasks SET workspace = ? WHERE id = ?";
                return _query;
            }
        };
    }

    /**
     * Inserts all items in one transaction. If any insert throws, setTransactionSuccessful is
     * never reached and endTransaction rolls back the items already written. For [a, b, c] where b
     * breaks a constraint, a is undone, c is never tried and the exception reaches the caller.
     * TaskRepository.insert calls this with a one-element array.
     */
    @Override
    public Object insertAll(final Item[] items, final Continuation<? super Unit> continuation) {
        // Writes pass true to x_2.f; the one-shot read passes false to x_2.c.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            // The true passed to CoroutinesRoom.execute is its inTransaction flag, so this
            // Callable runs on Room's transaction executor. The body still opens and closes the
            // transaction itself.
            @Override
            public Unit call() throws Exception {
                // The thread check comes before beginTransaction, so a main-thread call fails
                // without opening a transaction.
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    __insertionAdapterOfItem.insert(items);
                    // Marking success is the last step before returning. Anything that threw
                    // between this call and endTransaction would still be committed, so no work
                    // belongs after it.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // endTransaction runs in finally, on the exception path too. It commits when
                    // the transaction was marked successful and rolls back otherwise, so no
                    // transaction is left open.
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Deletes by id in one transaction and resumes the caller with the count executeUpdateDelete
     * reports, the number of rows removed. The statement is acquired and bound before the
     * transaction opens.
     */
    @Override
    public Object deleteById(final String id, final Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // The statement from a() is passed to d() in the finally block after l(), on both
                // the success and the failure path of s().
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
                // A null id takes the s0 branch, so q() never receives a null.
                if (id == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, id);
                }
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    // If s() throws, q() is skipped and no value is returned.
                    final Integer _result = _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    // Worked case: an id with no matching row gives 0, returned as an Integer, and
                    // TaskRepository.deleteTask passes this value on.
                    return _result;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteById.release(_stmt);
                }
            }
        }, continuation);
    }

    /**
     * Suspend write of one task's sort key. Every list orders by position desc, and new tasks get
     * the current time in millis as position. A task given a smaller value sinks below newer ones,
     * and one given a larger value rises above them.
     */
    @Override
    public Object updatePosition(final String itemId, final long newPosition,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePosition.acquire();
                // newPosition is a primitive long with no null branch. Only the id may bind NULL,
                // and a NULL id matches no row.
                _stmt.bindLong(1, newPosition);
                if (itemId == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindString(2, itemId);
                }
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    // The affected-row count is dropped, so a caller cannot tell an unknown id
                    // from a real update; both simply return.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfUpdatePosition.release(_stmt);
                }
            }
        }, continuation);
    }

    /**
     * Suspend write of the completed flag; TaskRepository.markDone hands its value through
     * unchanged.
     */
    @Override
    public Object updateCompleted(final String taskId, final int completed,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCompleted.acquire();
                // Bound as given, with no range check. A value such as 2 keeps the row in the
                // table but drops it from all four completed==0 and completed==1 lists.
                _stmt.bindLong(1, completed);
                if (taskId == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindString(2, taskId);
                }
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfUpdateCompleted.release(_stmt);
                }
            }
        }, continuation);
    }

    /**
     * Blocking, unlike the suspend writes above. The UPDATE runs on the calling thread, and the
     * method returns only after the transaction has ended.
     */
    @Override
    public void updateTitle(final String taskId, final String newTitle) {
        // Room's check that this blocking write is not being made from within a suspending
        // transaction's coroutine context; it throws if it is.
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTitle.acquire();
        // A null newTitle binds NULL, so this method can clear a title; reads then return the task
        // with a null title.
        if (newTitle == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, newTitle);
        }
        if (taskId == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, taskId);
        }
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateTitle.release(_stmt);
        }
    }


    /**
     * Blocking write of priority, which the reads return as Item.order. newPriority is a primitive
     * int, so only the id can bind NULL.
     */
    @Override
    public void updatePriority(final String taskId, final int newPriority) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePriority.acquire();
        _stmt.bindLong(1, newPriority);
        if (taskId == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, taskId);
        }
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdatePriority.release(_stmt);
        }
    }

    /**
     * Blocking write of color. A null newColor clears the column, and getTaskById then emits the
     * task with a null note.
     */
    @Override
    public void updateColor(final String taskId, final String newColor) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateColor.acquire();
        if (newColor == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, newColor);
        }
        if (taskId == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, taskId);
        }
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateColor.release(_stmt);
        }
    }

    /**
     * Blocking write of the column the ByWorkspace queries filter on. Moving a task from workspace
     * "a" to "b" drops it from the "a" lists and adds it to the "b" lists on their next re-run. A
     * null workspaceId stores NULL, which workspace=? never matches, so the task then shows only
     * in getIncompleteTasks or getCompletedTasks.
     */
    @Override
    public void updateWorkspace(final String taskId, final String workspaceId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateWorkspace.acquire();
        if (workspaceId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, workspaceId);
        }
        if (taskId == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, taskId);
        }
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateWorkspace.release(_stmt);
        }
    }


    /**
     * Single-task observer. The returned LiveData runs the query while it has an active observer
     * and again after each write to tasks, emitting the mapped Item or null. Every run reuses the
     * one statement acquired here.
     */
    @Override
    public LiveData<Item> getTaskById(final String taskId) {
        final String _sql = "SELECT * FROM tasks WHERE id = ? LIMIT 1";
        // One argument slot for the single ? in the SQL; the slot count has to equal the number of
        // placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, taskId);
        // The tables array decides what re-runs this query: a write to any row of tasks, even
        // another task's, triggers a new run. The false flag means the Callable is not wrapped in
        // a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"tasks"}, false, new Callable<Item>() {
            @Override
            public Item call() throws Exception {
                // DBUtil.query is given false for its copy option and null for a cancellation
                // signal, so each run opens a cursor on the already-bound statement.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Each index is looked up once per run from its column name, before any row is
                    // read.
                    final int _cursorIndexOfId = androidx.navigation.s_2.G(_cursor, "id");
                    final int _cursorIndexOfDate = androidx.navigation.s_2.G(_cursor, "position");
                    final int _cursorIndexOfTitle = androidx.navigation.s_2.G(_cursor, "title");
                    final int _cursorIndexOfDuration = androidx.navigation.s_2.G(_cursor, "totalTime");
                    final int _cursorIndexOfRating = androidx.navigation.s_2.G(_cursor, "estimatedHours");
                    final int _cursorIndexOfProgress = androidx.navigation.s_2.G(_cursor, "estimatedMinutes");
                    final int _cursorIndexOfOrder = androidx.navigation.s_2.G(_cursor, "priority");
                    final int _cursorIndexOfCoverUrl = androidx.navigation.s_2.G(_cursor, "workspace");
                    final int _cursorIndexOfNote = androidx.navigation.s_2.G(_cursor, "color");
                    final int _cursorIndexOfCount = androidx.navigation.s_2.G(_cursor, "completed");
                    final Item _result;
                    // LIMIT 1 leaves at most one row. With no matching id the result is null, so
                    // observers must accept a null Item.
                    if (_cursor.moveToFirst()) {
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final long _tmpDate;
                        // The position and priority columns are read with getLong and getInt
                        // without an isNull check, matching the long and int they are held in.
                        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        // totalTime comes back through getLong into a Long, because duration is a
                        // Long. A NULL column gives duration null, not 0.
                        final Long _tmpDuration;
                        if (_cursor.isNull(_cursorIndexOfDuration)) {
                            _tmpDuration = null;
                        } else {
                            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                        }
                        // estimatedHours and estimatedMinutes come back through getInt as rating
                        // and progress. Each is null when its column is NULL.
                        final Integer _tmpRating;
                        if (_cursor.isNull(_cursorIndexOfRating)) {
                            _tmpRating = null;
                        } else {
                            _tmpRating = _cursor.getInt(_cursorIndexOfRating);
                        }
                        final Integer _tmpProgress;
                        if (_cursor.isNull(_cursorIndexOfProgress)) {
                            _tmpProgress = null;
                        } else {
                            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
                        }
                        final int _tmpOrder;
                        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                        // The workspace column fills coverUrl, so callers read the shown task's
                        // workspace from coverUrl.
                        final String _tmpCoverUrl;
                        if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
                            _tmpCoverUrl = null;
                        } else {
                            _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
                        }
                        final String _tmpNote;
                        if (_cursor.isNull(_cursorIndexOfNote)) {
                            _tmpNote = null;
                        } else {
                            _tmpNote = _cursor.getString(_cursorIndexOfNote);
                        }
                        // completed fills count. After updateCompleted(id, 1) on the shown task,
                        // the next run emits an Item whose count is 1.
                        final Integer _tmpCount;
                        if (_cursor.isNull(_cursorIndexOfCount)) {
                            _tmpCount = null;
                        } else {
                            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                        }
                        // Arguments follow the same field order as the insert binding: id, date,
                        // title, duration, rating, progress, order, coverUrl, note, count.
                        _result = new Item(_tmpId,_tmpDate,_tmpTitle,_tmpDuration,_tmpRating,_tmpProgress,_tmpOrder,_tmpCoverUrl,_tmpNote,_tmpCount);
                    } else {
                        // With no row the LiveData emits null, for example on the run that follows
                        // deleteById of the shown task.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed on every path, including when a getter throws.
                    _cursor.close();
                }
            }

            // The statement is released only when this Callable is finalized, not after each run,
            // because every invalidation re-runs call() against the same bound statement.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<List<Item>> getIncompleteTasksByWorkspace(final String workspaceId) {
        // Lists the incomplete tasks of one workspace, highest position first: positions 7, 4 and
        // 2 come out in that order. The workspace filter reads the column that Item exposes as
        // coverUrl.
        final String _sql = "SELECT * FROM tasks where completed==0 AND workspace=? order by position desc";
        // The workspace is bound once here, and the same statement serves every re-run. This
        // LiveData stays tied to that workspace, so showing another workspace needs a new call.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, workspaceId);
        // Any write to tasks re-runs the query, so completing, deleting or moving a task out of
        // this workspace drops it from the next emitted list.
        return __db.getInvalidationTracker().createLiveData(new String[]{"tasks"}, false, new Callable<List<Item>>() {
            @Override
            public List<Item> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // The same ten name lookups as getTaskById, repeated on each run. Every read
                    // here selects *, so a renamed column must be renamed in all six copies.
                    final int _cursorIndexOfId = androidx.navigation.s_2.G(_cursor, "id");
                    final int _cursorIndexOfDate = androidx.navigation.s_2.G(_cursor, "position");
                    final int _cursorIndexOfTitle = androidx.navigation.s_2.G(_cursor, "title");
                    final int _cursorIndexOfDuration = androidx.navigation.s_2.G(_cursor, "totalTime");
                    final int _cursorIndexOfRating = androidx.navigation.s_2.G(_cursor, "estimatedHours");
                    final int _cursorIndexOfProgress = androidx.navigation.s_2.G(_cursor, "estimatedMinutes");
                    final int _cursorIndexOfOrder = androidx.navigation.s_2.G(_cursor, "priority");
                    final int _cursorIndexOfCoverUrl = androidx.navigation.s_2.G(_cursor, "workspace");
                    final int _cursorIndexOfNote = androidx.navigation.s_2.G(_cursor, "color");
                    final int _cursorIndexOfCount = androidx.navigation.s_2.G(_cursor, "completed");
                    // Capacity equals the row count, so the list never grows inside the loop. With
                    // no rows an empty list is returned, never null.
                    final List<Item> _result = new ArrayList<Item>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext reads every row,
                    // including the first.
                    while (_cursor.moveToNext()) {
                        final Item _item;
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final long _tmpDate;
                        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        // As in getTaskById, duration is read from totalTime as a Long and kept
                        // null for NULL, so list rows and the single-task read agree.
                        final Long _tmpDuration;
                        if (_cursor.isNull(_cursorIndexOfDuration)) {
                            _tmpDuration = null;
                        } else {
                            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                        }
                        final Integer _tmpRating;
                        if (_cursor.isNull(_cursorIndexOfRating)) {
                            _tmpRating = null;
                        } else {
                            _tmpRating = _cursor.getInt(_cursorIndexOfRating);
                        }
                        final Integer _tmpProgress;
                        if (_cursor.isNull(_cursorIndexOfProgress)) {
                            _tmpProgress = null;
                        } else {
                            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
                        }
                        final int _tmpOrder;
                        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                        final String _tmpCoverUrl;
                        if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
                            _tmpCoverUrl = null;
                        } else {
                            _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
                        }
                        final String _tmpNote;
                        if (_cursor.isNull(_cursorIndexOfNote)) {
                            _tmpNote = null;
                        } else {
                            _tmpNote = _cursor.getString(_cursorIndexOfNote);
                        }
                        final Integer _tmpCount;
                        if (_cursor.isNull(_cursorIndexOfCount)) {
                            _tmpCount = null;
                        } else {
                            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                        }
                        _item = new Item(_tmpId,_tmpDate,_tmpTitle,_tmpDuration,_tmpRating,_tmpProgress,_tmpOrder,_tmpCoverUrl,_tmpNote,_tmpCount);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed in finally on each run, since the next run opens a new cursor from
                    // the same statement.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<List<Item>> getCompletedTasksByWorkspace(final String workspaceId) {
        // Same as the incomplete query but with completed==1; updateCompleted with 0 or 1 moves a
        // task between the two.
        final String _sql = "SELECT * FROM tasks where completed==1 AND workspace=? order by position desc";
        // A task whose workspace column is NULL never appears here or in the incomplete form,
        // since workspace=? is not true for NULL. Such tasks show only in the all-workspace lists.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, workspaceId);
        return __db.getInvalidationTracker().createLiveData(new String[]{"tasks"}, false, new Callable<List<Item>>() {
            @Override
            public List<Item> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = androidx.navigation.s_2.G(_cursor, "id");
                    final int _cursorIndexOfDate = androidx.navigation.s_2.G(_cursor, "position");
                    final int _cursorIndexOfTitle = androidx.navigation.s_2.G(_cursor, "title");
                    final int _cursorIndexOfDuration = androidx.navigation.s_2.G(_cursor, "totalTime");
                    final int _cursorIndexOfRating = androidx.navigation.s_2.G(_cursor, "estimatedHours");
                    final int _cursorIndexOfProgress = androidx.navigation.s_2.G(_cursor, "estimatedMinutes");
                    final int _cursorIndexOfOrder = androidx.navigation.s_2.G(_cursor, "priority");
                    final int _cursorIndexOfCoverUrl = androidx.navigation.s_2.G(_cursor, "workspace");
                    final int _cursorIndexOfNote = androidx.navigation.s_2.G(_cursor, "color");
                    final int _cursorIndexOfCount = androidx.navigation.s_2.G(_cursor, "completed");
                    final List<Item> _result = new ArrayList<Item>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Item _item;
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final long _tmpDate;
                        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final Long _tmpDuration;
                        if (_cursor.isNull(_cursorIndexOfDuration)) {
                            _tmpDuration = null;
                        } else {
                            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                        }
                        final Integer _tmpRating;
                        if (_cursor.isNull(_cursorIndexOfRating)) {
                            _tmpRating = null;
                        } else {
                            _tmpRating = _cursor.getInt(_cursorIndexOfRating);
                        }
                        final Integer _tmpProgress;
                        if (_cursor.isNull(_cursorIndexOfProgress)) {
                            _tmpProgress = null;
                        } else {
                            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
                        }
                        final int _tmpOrder;
                        // priority fills order. After updatePriority(id, 3), the next run lists
                        // that task with order 3, while its place in the list still follows
                        // position.
                        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                        final String _tmpCoverUrl;
                        if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
                            _tmpCoverUrl = null;
                        } else {
                            _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
                        }
                        final String _tmpNote;
                        if (_cursor.isNull(_cursorIndexOfNote)) {
                            _tmpNote = null;
                        } else {
                            _tmpNote = _cursor.getString(_cursorIndexOfNote);
                        }
                        final Integer _tmpCount;
                        if (_cursor.isNull(_cursorIndexOfCount)) {
                            _tmpCount = null;
                        } else {
                            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                        }
                        _item = new Item(_tmpId,_tmpDate,_tmpTitle,_tmpDuration,_tmpRating,_tmpProgress,_tmpOrder,_tmpCoverUrl,_tmpNote,_tmpCount);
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

    @Override
    public LiveData<List<Item>> getIncompleteTasks() {
        // Covers every workspace; the statement takes 0 arguments because the SQL has no
        // placeholder.
        final String _sql = "SELECT * FROM tasks where completed==0 order by position desc";
        // getIncompleteTasksOnce uses this same SQL, so a change to this filter or sort belongs in
        // both.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // With no workspace filter, tasks from every workspace interleave by position alone,
        // including those whose workspace is NULL.
        return __db.getInvalidationTracker().createLiveData(new String[]{"tasks"}, false, new Callable<List<Item>>() {
            @Override
            public List<Item> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = androidx.navigation.s_2.G(_cursor, "id");
                    final int _cursorIndexOfDate = androidx.navigation.s_2.G(_cursor, "position");
                    final int _cursorIndexOfTitle = androidx.navigation.s_2.G(_cursor, "title");
                    final int _cursorIndexOfDuration = androidx.navigation.s_2.G(_cursor, "totalTime");
                    final int _cursorIndexOfRating = androidx.navigation.s_2.G(_cursor, "estimatedHours");
                    final int _cursorIndexOfProgress = androidx.navigation.s_2.G(_cursor, "estimatedMinutes");
                    final int _cursorIndexOfOrder = androidx.navigation.s_2.G(_cursor, "priority");
                    final int _cursorIndexOfCoverUrl = androidx.navigation.s_2.G(_cursor, "workspace");
                    final int _cursorIndexOfNote = androidx.navigation.s_2.G(_cursor, "color");
                    final int _cursorIndexOfCount = androidx.navigation.s_2.G(_cursor, "completed");
                    final List<Item> _result = new ArrayList<Item>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Item _item;
                        final String _tmpId;
                        // A row stored with a NULL id reads back with a null id, so an item in
                        // this list may carry no id that deleteById or the updates could target.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final long _tmpDate;
                        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final Long _tmpDuration;
                        if (_cursor.isNull(_cursorIndexOfDuration)) {
                            _tmpDuration = null;
                        } else {
                            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                        }
                        final Integer _tmpRating;
                        if (_cursor.isNull(_cursorIndexOfRating)) {
                            _tmpRating = null;
                        } else {
                            _tmpRating = _cursor.getInt(_cursorIndexOfRating);
                        }
                        final Integer _tmpProgress;
                        if (_cursor.isNull(_cursorIndexOfProgress)) {
                            _tmpProgress = null;
                        } else {
                            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
                        }
                        final int _tmpOrder;
                        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                        final String _tmpCoverUrl;
                        if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
                            _tmpCoverUrl = null;
                        } else {
                            _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
                        }
                        final String _tmpNote;
                        if (_cursor.isNull(_cursorIndexOfNote)) {
                            _tmpNote = null;
                        } else {
                            _tmpNote = _cursor.getString(_cursorIndexOfNote);
                        }
                        final Integer _tmpCount;
                        if (_cursor.isNull(_cursorIndexOfCount)) {
                            _tmpCount = null;
                        } else {
                            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                        }
                        _item = new Item(_tmpId,_tmpDate,_tmpTitle,_tmpDuration,_tmpRating,_tmpProgress,_tmpOrder,_tmpCoverUrl,_tmpNote,_tmpCount);
                        _result.add(_item);
                    }
                    // A new ArrayList is built per run, so a list an observer kept from an earlier
                    // emission does not change when the next one arrives.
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

    @Override
    public LiveData<List<Item>> getCompletedTasks() {
        // Completed tasks of every workspace, highest position first; no arguments are bound.
        final String _sql = "SELECT * FROM tasks where completed==1 order by position desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // This query and getIncompleteTasks split the table on completed alone. A row whose
        // completed is NULL, which insert writes for a null count, appears in neither.
        return __db.getInvalidationTracker().createLiveData(new String[]{"tasks"}, false, new Callable<List<Item>>() {
            @Override
            public List<Item> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = androidx.navigation.s_2.G(_cursor, "id");
                    final int _cursorIndexOfDate = androidx.navigation.s_2.G(_cursor, "position");
                    final int _cursorIndexOfTitle = androidx.navigation.s_2.G(_cursor, "title");
                    final int _cursorIndexOfDuration = androidx.navigation.s_2.G(_cursor, "totalTime");
                    final int _cursorIndexOfRating = androidx.navigation.s_2.G(_cursor, "estimatedHours");
                    final int _cursorIndexOfProgress = androidx.navigation.s_2.G(_cursor, "estimatedMinutes");
                    final int _cursorIndexOfOrder = androidx.navigation.s_2.G(_cursor, "priority");
                    final int _cursorIndexOfCoverUrl = androidx.navigation.s_2.G(_cursor, "workspace");
                    final int _cursorIndexOfNote = androidx.navigation.s_2.G(_cursor, "color");
                    final int _cursorIndexOfCount = androidx.navigation.s_2.G(_cursor, "completed");
                    final List<Item> _result = new ArrayList<Item>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Item _item;
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final long _tmpDate;
                        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final Long _tmpDuration;
                        if (_cursor.isNull(_cursorIndexOfDuration)) {
                            _tmpDuration = null;
                        } else {
                            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                        }
                        final Integer _tmpRating;
                        if (_cursor.isNull(_cursorIndexOfRating)) {
                            _tmpRating = null;
                        } else {
                            _tmpRating = _cursor.getInt(_cursorIndexOfRating);
                        }
                        final Integer _tmpProgress;
                        if (_cursor.isNull(_cursorIndexOfProgress)) {
                            _tmpProgress = null;
                        } else {
                            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
                        }
                        final int _tmpOrder;
                        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                        final String _tmpCoverUrl;
                        if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
                            _tmpCoverUrl = null;
                        } else {
                            // coverUrl comes from workspace, so a caller can group this
                            // all-workspace list by coverUrl.
                            _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
                        }
                        final String _tmpNote;
                        if (_cursor.isNull(_cursorIndexOfNote)) {
                            _tmpNote = null;
                        } else {
                            _tmpNote = _cursor.getString(_cursorIndexOfNote);
                        }
                        final Integer _tmpCount;
                        if (_cursor.isNull(_cursorIndexOfCount)) {
                            _tmpCount = null;
                        } else {
                            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                        }
                        _item = new Item(_tmpId,_tmpDate,_tmpTitle,_tmpDuration,_tmpRating,_tmpProgress,_tmpOrder,_tmpCoverUrl,_tmpNote,_tmpCount);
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
     * One-shot suspend form of getIncompleteTasks, with the same SQL and row mapping. The list is
     * handed to the continuation once, and no observer re-runs it. Each call acquires its own
     * statement, so calls do not share one.
     */
    @Override
    public Object getIncompleteTasksOnce(final Continuation<? super List<Item>> continuation) {
        final String _sql = "SELECT * FROM tasks where completed==0 order by position desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // false: the read is not run inside a transaction, and the Callable's list resumes the
        // caller.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Item>>() {
            @Override
            public List<Item> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = androidx.navigation.s_2.G(_cursor, "id");
                    final int _cursorIndexOfDate = androidx.navigation.s_2.G(_cursor, "position");
                    final int _cursorIndexOfTitle = androidx.navigation.s_2.G(_cursor, "title");
                    final int _cursorIndexOfDuration = androidx.navigation.s_2.G(_cursor, "totalTime");
                    final int _cursorIndexOfRating = androidx.navigation.s_2.G(_cursor, "estimatedHours");
                    final int _cursorIndexOfProgress = androidx.navigation.s_2.G(_cursor, "estimatedMinutes");
                    final int _cursorIndexOfOrder = androidx.navigation.s_2.G(_cursor, "priority");
                    final int _cursorIndexOfCoverUrl = androidx.navigation.s_2.G(_cursor, "workspace");
                    final int _cursorIndexOfNote = androidx.navigation.s_2.G(_cursor, "color");
                    final int _cursorIndexOfCount = androidx.navigation.s_2.G(_cursor, "completed");
                    final List<Item> _result = new ArrayList<Item>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Item _item;
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final long _tmpDate;
                        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final Long _tmpDuration;
                        if (_cursor.isNull(_cursorIndexOfDuration)) {
                            _tmpDuration = null;
                        } else {
                            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                        }
                        final Integer _tmpRating;
                        if (_cursor.isNull(_cursorIndexOfRating)) {
                            _tmpRating = null;
                        } else {
                            _tmpRating = _cursor.getInt(_cursorIndexOfRating);
                        }
                        final Integer _tmpProgress;
                        if (_cursor.isNull(_cursorIndexOfProgress)) {
                            _tmpProgress = null;
                        } else {
                            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
                        }
                        final int _tmpOrder;
                        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                        final String _tmpCoverUrl;
                        if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
                            _tmpCoverUrl = null;
                        } else {
                            _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
                        }
                        final String _tmpNote;
                        if (_cursor.isNull(_cursorIndexOfNote)) {
                            _tmpNote = null;
                        } else {
                            _tmpNote = _cursor.getString(_cursorIndexOfNote);
                        }
                        final Integer _tmpCount;
                        if (_cursor.isNull(_cursorIndexOfCount)) {
                            _tmpCount = null;
                        } else {
                            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                        }
                        // Item is built in the same argument order as every other read here, so a
                        // change to Item's constructor must be matched in all six places.
                        _item = new Item(_tmpId,_tmpDate,_tmpTitle,_tmpDuration,_tmpRating,_tmpProgress,_tmpOrder,_tmpCoverUrl,_tmpNote,_tmpCount);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed before the statement is released below, so the
                    // statement is never released under an open cursor.
                    _cursor.close();
                    // Here l() runs at the end of call() itself, unlike in the LiveData queries,
                    // so this Callable is built for a single run.
                    _statement.release();
                }
            }
        }, continuation);
    }
}
