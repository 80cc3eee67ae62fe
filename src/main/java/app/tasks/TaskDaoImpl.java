package app.tasks;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;

import app.model.Item;

import bi.x_2;

import c4.f_2;

import app.colour.o0_2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import y3.g_2;
import y3.q;
import y3.s_2;
import y3.v_2;

/**
 * Implements TaskDao over the tasks table. Item fields and columns differ in name and are paired
 * in this order: id with id, date with position, title with title, duration with totalTime, rating
 * with estimatedHours, progress with estimatedMinutes, order with priority, coverUrl with
 * workspace, note with color, count with completed. The insert binding and every row read must
 * keep this pairing.
 */
public final class TaskDaoImpl implements TaskDao {
    public final q __db;
    /**
     * Holds the ten-column insert used by insertAll.
     */
    public final g_2 __insertionAdapterOfItem;
    /**
     * One holder per write statement. Each write method calls a() on its holder and passes the
     * result back to d() in a finally block.
     */
    public final v_2 __preparedStmtOfDeleteById;
    public final v_2 __preparedStmtOfUpdatePosition;
    public final v_2 __preparedStmtOfUpdateCompleted;
    public final v_2 __preparedStmtOfUpdateTitle;
    public final v_2 __preparedStmtOfUpdatePriority;
    public final v_2 __preparedStmtOfUpdateColor;
    public final v_2 __preparedStmtOfUpdateWorkspace;

    /**
     * All holders share the one __db passed in, so every statement here runs against the same
     * database.
     */
    public TaskDaoImpl(final q __db) {
        this.__db = __db;
        this.__insertionAdapterOfItem = new g_2(__db, 1) {
            @Override
            public String c() {
                return "INSERT OR ABORT INTO `tasks` (`id`,`position`,`title`,`totalTime`,`estimatedHours`,`estimatedMinutes`,`priority`,`workspace`,`color`,`completed`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void e(final f_2 statement, final Object value) {
                final Item entity = (Item) value;
                // Nullable fields take the s0 branch when null, so q() and L() never receive a
                // null. The date at 2 and the order at 7 have no null branch.
                if (entity.id == null) {
                    statement.s0(1);
                } else {
                    statement.q(1, entity.id);
                }
                // Item.date is written into the position column, the sort key of every list query.
                statement.L(2, entity.date);
                if (entity.title == null) {
                    statement.s0(3);
                } else {
                    statement.q(3, entity.title);
                }
                // The duration, rating and progress fields fill totalTime, estimatedHours and
                // estimatedMinutes respectively.
                if (entity.duration == null) {
                    statement.s0(4);
                } else {
                    statement.L(4, entity.duration);
                }
                if (entity.rating == null) {
                    statement.s0(5);
                } else {
                    statement.L(5, entity.rating);
                }
                if (entity.progress == null) {
                    statement.s0(6);
                } else {
                    statement.L(6, entity.progress);
                }
                // Item.order is written into priority, so updatePriority changes what reads back
                // as order.
                statement.L(7, entity.order);
                // The coverUrl field is written into workspace, the column the ByWorkspace queries
                // filter on.
                if (entity.coverUrl == null) {
                    statement.s0(8);
                } else {
                    statement.q(8, entity.coverUrl);
                }
                // The note field is written into color, which updateColor later overwrites.
                if (entity.note == null) {
                    statement.s0(9);
                } else {
                    statement.q(9, entity.note);
                }
                // The count field is written into completed; only 0 and 1 are matched by the list
                // queries.
                if (entity.count == null) {
                    statement.s0(10);
                } else {
                    statement.L(10, entity.count);
                }
            }
        };
        this.__preparedStmtOfDeleteById = new v_2(__db) {
            @Override
            public String c() {
                final String _query = "DELETE FROM tasks WHERE id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdatePosition = new v_2(__db) {
            @Override
            public String c() {
                // Parameter 1 is the new value and parameter 2 the id; every UPDATE here binds in
                // this order.
                final String _query = "UPDATE tasks SET position = ? WHERE id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateCompleted = new v_2(__db) {
            @Override
            public String c() {
                final String _query = "UPDATE tasks SET completed = ? WHERE id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateTitle = new v_2(__db) {
            @Override
            public String c() {
                final String _query = "UPDATE tasks SET title = ? WHERE id = ?";
                return _query;
            }
        };
        // Created but never kept or used.
        new v_2(__db) {
            @Override
            public String c() {
                final String _query = "UPDATE tasks SET estimatedHours = ? WHERE id = ?";
                return _query;
            }
        };
        new v_2(__db) {
            @Override
            public String c() {
                final String _query = "UPDATE tasks SET estimatedMinutes = ? WHERE id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdatePriority = new v_2(__db) {
            @Override
            public String c() {
                final String _query = "UPDATE tasks SET priority = ? WHERE id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateColor = new v_2(__db) {
            @Override
            public String c() {
                final String _query = "UPDATE tasks SET color = ? WHERE id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateWorkspace = new v_2(__db) {
            @Override
            public String c() {
                final String _query = "UPDATE tasks SET workspace = ? WHERE id = ?";
                return _query;
            }
        };
    }

    @Override
    public Object insertAll(final Item[] items, final Continuation<? super Unit> continuation) {
        // Writes pass true to x_2.f; the one-shot read passes false to x_2.c.
        return x_2.f(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.a();
                __db.k();
                try {
                    __insertionAdapterOfItem.g(items);
                    __db.q();
                    return Unit.INSTANCE;
                } finally {
                    __db.l();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteById(final String id, final Continuation<? super Integer> continuation) {
        return x_2.f(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // The statement from a() is passed to d() in the finally block after l(), on both
                // the success and the failure path of s().
                final f_2 _stmt = __preparedStmtOfDeleteById.a();
                // A null id takes the s0 branch, so q() never receives a null.
                if (id == null) {
                    _stmt.s0(1);
                } else {
                    _stmt.q(1, id);
                }
                __db.a();
                __db.k();
                try {
                    // If s() throws, q() is skipped and no value is returned.
                    final Integer _result = _stmt.s();
                    __db.q();
                    return _result;
                } finally {
                    __db.l();
                    __preparedStmtOfDeleteById.d(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object updatePosition(final String itemId, final long newPosition,
            final Continuation<? super Unit> continuation) {
        return x_2.f(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final f_2 _stmt = __preparedStmtOfUpdatePosition.a();
                _stmt.L(1, newPosition);
                if (itemId == null) {
                    _stmt.s0(2);
                } else {
                    _stmt.q(2, itemId);
                }
                __db.a();
                __db.k();
                try {
                    _stmt.s();
                    __db.q();
                    return Unit.INSTANCE;
                } finally {
                    __db.l();
                    __preparedStmtOfUpdatePosition.d(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object updateCompleted(final String taskId, final int completed,
            final Continuation<? super Unit> continuation) {
        return x_2.f(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final f_2 _stmt = __preparedStmtOfUpdateCompleted.a();
                _stmt.L(1, completed);
                if (taskId == null) {
                    _stmt.s0(2);
                } else {
                    _stmt.q(2, taskId);
                }
                __db.a();
                __db.k();
                try {
                    _stmt.s();
                    __db.q();
                    return Unit.INSTANCE;
                } finally {
                    __db.l();
                    __preparedStmtOfUpdateCompleted.d(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public void updateTitle(final String taskId, final String newTitle) {
        __db.b();
        final f_2 _stmt = __preparedStmtOfUpdateTitle.a();
        if (newTitle == null) {
            _stmt.s0(1);
        } else {
            _stmt.q(1, newTitle);
        }
        if (taskId == null) {
            _stmt.s0(2);
        } else {
            _stmt.q(2, taskId);
        }
        __db.a();
        __db.k();
        try {
            _stmt.s();
            __db.q();
        } finally {
            __db.l();
            __preparedStmtOfUpdateTitle.d(_stmt);
        }
    }


    @Override
    public void updatePriority(final String taskId, final int newPriority) {
        __db.b();
        final f_2 _stmt = __preparedStmtOfUpdatePriority.a();
        _stmt.L(1, newPriority);
        if (taskId == null) {
            _stmt.s0(2);
        } else {
            _stmt.q(2, taskId);
        }
        __db.a();
        __db.k();
        try {
            _stmt.s();
            __db.q();
        } finally {
            __db.l();
            __preparedStmtOfUpdatePriority.d(_stmt);
        }
    }

    @Override
    public void updateColor(final String taskId, final String newColor) {
        __db.b();
        final f_2 _stmt = __preparedStmtOfUpdateColor.a();
        if (newColor == null) {
            _stmt.s0(1);
        } else {
            _stmt.q(1, newColor);
        }
        if (taskId == null) {
            _stmt.s0(2);
        } else {
            _stmt.q(2, taskId);
        }
        __db.a();
        __db.k();
        try {
            _stmt.s();
            __db.q();
        } finally {
            __db.l();
            __preparedStmtOfUpdateColor.d(_stmt);
        }
    }

    @Override
    public void updateWorkspace(final String taskId, final String workspaceId) {
        __db.b();
        final f_2 _stmt = __preparedStmtOfUpdateWorkspace.a();
        if (workspaceId == null) {
            _stmt.s0(1);
        } else {
            _stmt.q(1, workspaceId);
        }
        if (taskId == null) {
            _stmt.s0(2);
        } else {
            _stmt.q(2, taskId);
        }
        __db.a();
        __db.k();
        try {
            _stmt.s();
            __db.q();
        } finally {
            __db.l();
            __preparedStmtOfUpdateWorkspace.d(_stmt);
        }
    }


    @Override
    public LiveData<Item> getTaskById(final String taskId) {
        final String _sql = "SELECT * FROM tasks WHERE id = ? LIMIT 1";
        final s_2 _statement = s_2.h(_sql, 1);
        int _argIndex = 1;
        _statement.q(_argIndex, taskId);
        return __db.e.b(new String[]{"tasks"}, false, new Callable<Item>() {
            @Override
            public Item call() throws Exception {
                final Cursor _cursor = o0_2.i(__db, _statement, false, null);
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
                        // Arguments follow the same field order as the insert binding: id, date,
                        // title, duration, rating, progress, order, coverUrl, note, count.
                        _result = new Item(_tmpId,_tmpDate,_tmpTitle,_tmpDuration,_tmpRating,_tmpProgress,_tmpOrder,_tmpCoverUrl,_tmpNote,_tmpCount);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed on every path, including when a getter throws.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.l();
            }
        });
    }

    @Override
    public LiveData<List<Item>> getIncompleteTasksByWorkspace(final String workspaceId) {
        // Lists the incomplete tasks of one workspace, highest position first: positions 7, 4 and
        // 2 come out in that order. The workspace filter reads the column that Item exposes as
        // coverUrl.
        final String _sql = "SELECT * FROM tasks where completed==0 AND workspace=? order by position desc";
        final s_2 _statement = s_2.h(_sql, 1);
        int _argIndex = 1;
        _statement.q(_argIndex, workspaceId);
        return __db.e.b(new String[]{"tasks"}, false, new Callable<List<Item>>() {
            @Override
            public List<Item> call() throws Exception {
                final Cursor _cursor = o0_2.i(__db, _statement, false, null);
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
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.l();
            }
        });
    }

    @Override
    public LiveData<List<Item>> getCompletedTasksByWorkspace(final String workspaceId) {
        // Same as the incomplete query but with completed==1; updateCompleted with 0 or 1 moves a
        // task between the two.
        final String _sql = "SELECT * FROM tasks where completed==1 AND workspace=? order by position desc";
        final s_2 _statement = s_2.h(_sql, 1);
        int _argIndex = 1;
        _statement.q(_argIndex, workspaceId);
        return __db.e.b(new String[]{"tasks"}, false, new Callable<List<Item>>() {
            @Override
            public List<Item> call() throws Exception {
                final Cursor _cursor = o0_2.i(__db, _statement, false, null);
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
                _statement.l();
            }
        });
    }

    @Override
    public LiveData<List<Item>> getIncompleteTasks() {
        // Covers every workspace; the statement takes 0 arguments because the SQL has no
        // placeholder.
        final String _sql = "SELECT * FROM tasks where completed==0 order by position desc";
        final s_2 _statement = s_2.h(_sql, 0);
        return __db.e.b(new String[]{"tasks"}, false, new Callable<List<Item>>() {
            @Override
            public List<Item> call() throws Exception {
                final Cursor _cursor = o0_2.i(__db, _statement, false, null);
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
                _statement.l();
            }
        });
    }

    @Override
    public LiveData<List<Item>> getCompletedTasks() {
        // Completed tasks of every workspace, highest position first; no arguments are bound.
        final String _sql = "SELECT * FROM tasks where completed==1 order by position desc";
        final s_2 _statement = s_2.h(_sql, 0);
        return __db.e.b(new String[]{"tasks"}, false, new Callable<List<Item>>() {
            @Override
            public List<Item> call() throws Exception {
                final Cursor _cursor = o0_2.i(__db, _statement, false, null);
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
                _statement.l();
            }
        });
    }

    @Override
    public Object getIncompleteTasksOnce(final Continuation<? super List<Item>> continuation) {
        final String _sql = "SELECT * FROM tasks where completed==0 order by position desc";
        final s_2 _statement = s_2.h(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return x_2.c(__db, false, _cancellationSignal, new Callable<List<Item>>() {
            @Override
            public List<Item> call() throws Exception {
                final Cursor _cursor = o0_2.i(__db, _statement, false, null);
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
                        _item = new Item(_tmpId,_tmpDate,_tmpTitle,_tmpDuration,_tmpRating,_tmpProgress,_tmpOrder,_tmpCoverUrl,_tmpNote,_tmpCount);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Here l() runs at the end of call() itself, unlike in the LiveData queries,
                    // so this Callable is built for a single run.
                    _statement.l();
                }
            }
        }, continuation);
    }
}
