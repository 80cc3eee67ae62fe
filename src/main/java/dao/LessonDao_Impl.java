/*
 * Reads and writes Content rows in the lesson table of a Room database. Each suspending method
 * wraps a one-shot Callable and hands it to CoroutinesRoom.execute, which resumes the caller's
 * Continuation with the result. The three flag setters share one pattern: they acquire a reusable
 * statement, bind the day number, and run it inside a transaction that commits only if the update
 * returns normally. getLessonByDay builds a fresh query per call, and that query is released after
 * one read. getUnlockedLessons instead keeps one query for the lifetime of its LiveData, which
 * reruns it whenever the lesson table changes.
 */
package dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;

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

import app.model.Content;

/**
 * The constructor builds every helper, so all fields are ready before any DAO method can run.
 */
public final class LessonDao_Impl implements LessonDao {
    /**
     * This database is shared by every callable below, both for transactions and for table
     * invalidation.
     */
    public final RoomDatabase db;
    /**
     * Binds each Content to the fourteen-column INSERT OR ABORT statement and executes it.
     */
    public final EntityInsertionAdapter insertionAdapter;
    /**
     * Each shared statement is acquired for one call and released in that call's finally block,
     * which lets later calls reuse it.
     */
    public final SharedSQLiteStatement markCompletedStatement;
    public final SharedSQLiteStatement markShownStatement;
    public final SharedSQLiteStatement markUnlockedStatement;

    /**
     * Sets isShown to 1 on every row whose dayNumber matches; if no row matches, nothing changes
     * and no error occurs.
     */
    public class MarkShownCallable implements Callable<Unit> {
        public final int dayNumber;

        public MarkShownCallable(int dayNumber) {
            this.dayNumber = dayNumber;
        }

        @Override
        public Unit call() {
            // The statement is acquired before the transaction begins, and it is released only
            // after the transaction has ended.
            SupportSQLiteStatement acquire = LessonDao_Impl.this.markShownStatement.acquire();
            // SQLite placeholders are numbered from 1, so index 1 is the single ? in the WHERE
            // clause.
            acquire.bindLong(1, (long) this.dayNumber);
            RoomDatabase database = LessonDao_Impl.this.db;
            // Fails fast when run on the main thread, before any transaction is opened.
            database.assertNotMainThread();
            database.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                // Marking success before returning lets endTransaction commit; if
                // executeUpdateDelete throws, this line is skipped and the update is rolled back.
                LessonDao_Impl.this.db.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                // Ending the transaction before releasing the statement keeps the statement held
                // until its work is committed or rolled back.
                LessonDao_Impl.this.db.endTransaction();
                LessonDao_Impl.this.markShownStatement.release(acquire);
            }
        }
    }

    /**
     * Inserts the whole array in one transaction. If, say, the second of three lessons violates a
     * constraint, INSERT OR ABORT throws, setTransactionSuccessful is skipped, and the first
     * lesson's row is rolled back too.
     */
    public class InsertLessonsCallable implements Callable<Unit> {
        public final Content[] lessons;

        public InsertLessonsCallable(Content[] lessons) {
            this.lessons = lessons;
        }

        @Override
        public Unit call() {
            RoomDatabase database = LessonDao_Impl.this.db;
            database.assertNotMainThread();
            database.beginTransaction();
            try {
                // Binds and executes the statement once per array element, in array order.
                LessonDao_Impl.this.insertionAdapter.insert(this.lessons);
                LessonDao_Impl.this.db.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                LessonDao_Impl.this.db.endTransaction();
            }
        }
    }

    /**
     * Owns a query that is already bound, and releases it after a single call, so each instance
     * must run only once.
     */
    public class GetLessonByDayCallable implements Callable<Content> {
        public final RoomSQLiteQuery statement;

        public GetLessonByDayCallable(RoomSQLiteQuery acquire) {
            this.statement = acquire;
        }

        @Override
        public Content call() {
            Content content = null;
            // The false argument reads the cursor directly instead of copying it first.
            Cursor query = DBUtil.query(LessonDao_Impl.this.db, this.statement, false, null);
            try {
                int columnIndexOrThrow = androidx.navigation.s_2.G(query, "id");
                int columnIndexOrThrow2 = androidx.navigation.s_2.G(query, "title");
                int columnIndexOrThrow3 = androidx.navigation.s_2.G(query, "description");
                int columnIndexOrThrow4 = androidx.navigation.s_2.G(query, "content");
                int columnIndexOrThrow5 = androidx.navigation.s_2.G(query, "isCompleted");
                int columnIndexOrThrow6 = androidx.navigation.s_2.G(query, "isUnlocked");
                int columnIndexOrThrow7 = androidx.navigation.s_2.G(query, "dayNumber");
                int columnIndexOrThrow8 = androidx.navigation.s_2.G(query, "callToAction");
                int columnIndexOrThrow9 = androidx.navigation.s_2.G(query, "actionDestination");
                int columnIndexOrThrow10 = androidx.navigation.s_2.G(query, "actionDetails");
                int columnIndexOrThrow11 = androidx.navigation.s_2.G(query, "isShown");
                int columnIndexOrThrow12 = androidx.navigation.s_2.G(query, "displayTime");
                int columnIndexOrThrow13 = androidx.navigation.s_2.G(query, "quote");
                int columnIndexOrThrow14 = androidx.navigation.s_2.G(query, "quoteAuthor");
                // The query has LIMIT 1, so at most one row exists; with no matching day, content
                // stays null and the suspending caller receives null.
                if (query.moveToFirst()) {
                    // NULL text columns become null, and integer flags map non-zero to true (0 is
                    // false, 1 is true). Arguments follow the same column order as the INSERT
                    // statement.
                    content = new Content(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5) != 0, query.getInt(columnIndexOrThrow6) != 0, query.getInt(columnIndexOrThrow7), query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8), query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9), query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10), query.getInt(columnIndexOrThrow11) != 0, query.getLong(columnIndexOrThrow12), query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13), query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14));
                }
                return content;
            } finally {
                // The cursor is closed before the query is released, because the cursor reads from
                // that query.
                query.close();
                this.statement.release();
            }
        }
    }

    /**
     * Sets isCompleted to 1 on every row with the given dayNumber, committed in its own
     * transaction.
     */
    public class MarkCompletedCallable implements Callable<Unit> {
        public final int dayNumber;

        public MarkCompletedCallable(int dayNumber) {
            this.dayNumber = dayNumber;
        }

        @Override
        public Unit call() {
            SupportSQLiteStatement acquire = LessonDao_Impl.this.markCompletedStatement.acquire();
            // bindLong takes a long, so the day number is widened; a negative day number keeps its
            // sign.
            long j = (long) this.dayNumber;
            acquire.bindLong(1, j);
            RoomDatabase database = LessonDao_Impl.this.db;
            database.assertNotMainThread();
            database.beginTransaction();
            try {
                // The affected-row count is discarded, so matching zero rows is not reported.
                acquire.executeUpdateDelete();
                LessonDao_Impl.this.db.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                LessonDao_Impl.this.db.endTransaction();
                // Returns the statement even when the update throws, so the next markCompleted
                // call can acquire it.
                LessonDao_Impl.this.markCompletedStatement.release(acquire);
            }
        }
    }

    /**
     * Sets isUnlocked to 1 for the given day; after the commit, this row starts appearing in
     * getUnlockedLessons.
     */
    public class MarkUnlockedCallable implements Callable<Unit> {
        public final int dayNumber;

        public MarkUnlockedCallable(int dayNumber) {
            this.dayNumber = dayNumber;
        }

        @Override
        public Unit call() {
            SupportSQLiteStatement acquire = LessonDao_Impl.this.markUnlockedStatement.acquire();
            long j = (long) this.dayNumber;
            acquire.bindLong(1, j);
            RoomDatabase database = LessonDao_Impl.this.db;
            database.assertNotMainThread();
            database.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                LessonDao_Impl.this.db.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                LessonDao_Impl.this.db.endTransaction();
                LessonDao_Impl.this.markUnlockedStatement.release(acquire);
            }
        }
    }

    /**
     * Turns one Content into one row; the column list and the bind positions must stay in the same
     * order.
     */
    public class LessonInsertionAdapter extends EntityInsertionAdapter {
        public LessonInsertionAdapter(RoomDatabase roomDatabase) {
            super(roomDatabase);
        }

        @Override
        public String createQuery() {
            // Fourteen placeholders map to bind indexes 1 through 14. The ABORT conflict policy
            // makes a constraint violation throw instead of replacing the existing row.
            return "INSERT OR ABORT INTO `lesson` (`id`,`title`,`description`,`content`,`isCompleted`,`isUnlocked`,`dayNumber`,`callToAction`,`actionDestination`,`actionDetails`,`isShown`,`displayTime`,`quote`,`quoteAuthor`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }

        @Override
        public void bind(SupportSQLiteStatement statement, Object o) {
            Content lesson = (Content) o;
            String id = lesson.id;
            if (id == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, id);
            }
            String title = lesson.title;
            if (title == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, title);
            }
            String description = lesson.description;
            if (description == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, description);
            }
            String content = lesson.content;
            if (content == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, content);
            }
            statement.bindLong(5, (long) (lesson.isCompleted ? 1 : 0));
            statement.bindLong(6, (long) (lesson.isUnlocked ? 1 : 0));
            // dayNumber is an int, widened to long for bindLong.
            statement.bindLong(7, lesson.dayNumber);
            String callToAction = lesson.callToAction;
            if (callToAction == null) {
                statement.bindNull(8);
            } else {
                statement.bindString(8, callToAction);
            }
            String actionDestination = lesson.actionDestination;
            if (actionDestination == null) {
                statement.bindNull(9);
            } else {
                statement.bindString(9, actionDestination);
            }
            String actionDetails = lesson.actionDetails;
            if (actionDetails == null) {
                statement.bindNull(10);
            } else {
                statement.bindString(10, actionDetails);
            }
            statement.bindLong(11, (long) (lesson.isShown ? 1 : 0));
            // displayTime is stored as the raw long, with no conversion.
            statement.bindLong(12, lesson.displayTime);
            String quote = lesson.quote;
            if (quote == null) {
                statement.bindNull(13);
            } else {
                statement.bindString(13, quote);
            }
            String quoteAuthor = lesson.quoteAuthor;
            if (quoteAuthor == null) {
                statement.bindNull(14);
            } else {
                statement.bindString(14, quoteAuthor);
            }
        }
    }

    /**
     * Matches on dayNumber, not id, so every row sharing that day number is updated.
     */
    public class MarkCompletedStatement extends SharedSQLiteStatement {
        public MarkCompletedStatement(RoomDatabase roomDatabase) {
            super(roomDatabase);
        }

        @Override
        public String createQuery() {
            return "UPDATE lesson SET isCompleted = 1 WHERE dayNumber = ?";
        }
    }

    /**
     * Only ever sets isShown to 1; this statement cannot reset the flag to 0.
     */
    public class MarkShownStatement extends SharedSQLiteStatement {
        public MarkShownStatement(RoomDatabase roomDatabase) {
            super(roomDatabase);
        }

        @Override
        public String createQuery() {
            return "UPDATE lesson SET isShown = 1 WHERE dayNumber = ?";
        }
    }

    /**
     * The WHERE clause filters by day number, and it is the rows passing this filter that
     * getUnlockedLessons reads.
     */
    public class MarkUnlockedStatement extends SharedSQLiteStatement {
        public MarkUnlockedStatement(RoomDatabase roomDatabase) {
            super(roomDatabase);
        }

        @Override
        public String createQuery() {
            return "UPDATE lesson SET isUnlocked = 1 WHERE dayNumber = ?";
        }
    }

    public LessonDao_Impl(RoomDatabase roomDatabase) {
        this.db = roomDatabase;
        this.insertionAdapter = new LessonInsertionAdapter(roomDatabase);
        this.markCompletedStatement = new MarkCompletedStatement(roomDatabase);
        this.markUnlockedStatement = new MarkUnlockedStatement(roomDatabase);
        this.markShownStatement = new MarkShownStatement(roomDatabase);
    }

    @Override
    public LiveData<List<Content>> getUnlockedLessons() {
        // This query takes no arguments and is acquired once. The LiveData below reuses it for
        // every rerun, so it must not be released after each read.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM lesson where isUnlocked==1 order by dayNumber desc", 0);
        // Naming the lesson table makes the invalidation tracker rerun the callable after any
        // committed change to that table while the LiveData is observed. The false argument runs
        // the read outside a transaction.
        return this.db.getInvalidationTracker().createLiveData(new String[]{"lesson"}, false, new Callable<List<Content>>() {
            @Override
            public List<Content> call() {
                Cursor query = DBUtil.query(LessonDao_Impl.this.db, acquire, false, null);
                try {
                    int columnIndexOrThrow = androidx.navigation.s_2.G(query, "id");
                    int columnIndexOrThrow2 = androidx.navigation.s_2.G(query, "title");
                    int columnIndexOrThrow3 = androidx.navigation.s_2.G(query, "description");
                    int columnIndexOrThrow4 = androidx.navigation.s_2.G(query, "content");
                    int columnIndexOrThrow5 = androidx.navigation.s_2.G(query, "isCompleted");
                    int columnIndexOrThrow6 = androidx.navigation.s_2.G(query, "isUnlocked");
                    int columnIndexOrThrow7 = androidx.navigation.s_2.G(query, "dayNumber");
                    int columnIndexOrThrow8 = androidx.navigation.s_2.G(query, "callToAction");
                    int columnIndexOrThrow9 = androidx.navigation.s_2.G(query, "actionDestination");
                    int columnIndexOrThrow10 = androidx.navigation.s_2.G(query, "actionDetails");
                    int columnIndexOrThrow11 = androidx.navigation.s_2.G(query, "isShown");
                    int columnIndexOrThrow12 = androidx.navigation.s_2.G(query, "displayTime");
                    int columnIndexOrThrow13 = androidx.navigation.s_2.G(query, "quote");
                    int columnIndexOrThrow14 = androidx.navigation.s_2.G(query, "quoteAuthor");
                    // The list is presized to the row count; zero rows yields an empty list, never
                    // null.
                    ArrayList<Content> arrayList = new ArrayList<>(query.getCount());
                    // A fresh cursor sits before the first row, so moveToNext visits every row,
                    // starting at the first.
                    while (query.moveToNext()) {
                        String id = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                        String title = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        String description = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        String content = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                        boolean isCompleted = query.getInt(columnIndexOrThrow5) != 0;
                        boolean isUnlocked = query.getInt(columnIndexOrThrow6) != 0;
                        int dayNumber = query.getInt(columnIndexOrThrow7);
                        String callToAction = query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8);
                        String actionDestination = query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9);
                        String actionDetails = query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10);
                        boolean isShown = query.getInt(columnIndexOrThrow11) != 0;
                        long displayTime = query.getLong(columnIndexOrThrow12);
                        String quote;
                        if (query.isNull(columnIndexOrThrow13)) {
                            quote = null;
                        } else {
                            quote = query.getString(columnIndexOrThrow13);
                        }
                        String quoteAuthor;
                        if (query.isNull(columnIndexOrThrow14)) {
                            quoteAuthor = null;
                        } else {
                            quoteAuthor = query.getString(columnIndexOrThrow14);
                        }
                        // Rows arrive ordered by dayNumber descending, so with days 1, 2 and 3
                        // unlocked the list holds 3, 2, 1.
                        arrayList.add(new Content(id, title, description, content, isCompleted, isUnlocked, dayNumber, callToAction, actionDestination, actionDetails, isShown, displayTime, quote, quoteAuthor));
                    }
                    return arrayList;
                } finally {
                    // Only the cursor is closed here; the query stays acquired for the next rerun.
                    query.close();
                }
            }

            // The query outlives single calls, so it is released only when this callable is collected.
            @Override
            public void finalize() {
                acquire.release();
            }
        });
    }

    @Override
    public Object getLessonByDay(int dayNumber, Continuation<? super Content> continuation) {
        // The second argument declares one bind slot, matching the single ? in the SQL.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM lesson where dayNumber = ? LIMIT 1", 1);
        acquire.bindLong(1, (long) dayNumber);
        // The false argument runs the read outside a transaction; GetLessonByDayCallable releases
        // the query once it has read the result.
        return CoroutinesRoom.execute(this.db, false, new CancellationSignal(), new GetLessonByDayCallable(acquire), continuation);
    }

    @Override
    public Object markCompleted(int dayNumber, Continuation<? super Unit> continuation) {
        // The true argument runs the callable in Room's transaction context. The returned Object
        // follows the Kotlin suspend convention, being either the result or a suspension marker.
        return CoroutinesRoom.execute(this.db, true, new MarkCompletedCallable(dayNumber), continuation);
    }

    @Override
    public Object markUnlocked(int dayNumber, Continuation<? super Unit> continuation) {
        // Unlocking commits a change to the lesson table, which triggers observers of
        // getUnlockedLessons to reload.
        return CoroutinesRoom.execute(this.db, true, new MarkUnlockedCallable(dayNumber), continuation);
    }

    @Override
    public Object insertLessons(Content[] lessons, Continuation<? super Unit> continuation) {
        // The caller's array is used as given; its elements are bound when the callable runs.
        return CoroutinesRoom.execute(this.db, true, new InsertLessonsCallable(lessons), continuation);
    }

    @Override
    public Object markShown(int dayNumber, Continuation<? super Unit> continuation) {
        // Like the other setters, this write is sent as its own transaction through
        // CoroutinesRoom.
        return CoroutinesRoom.execute(this.db, true, new MarkShownCallable(dayNumber), continuation);
    }
}
