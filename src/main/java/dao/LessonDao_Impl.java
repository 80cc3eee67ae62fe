package dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;

import bi.x_2;

import c4.f_2;

import app.colour.o0_2;

import eg.p_2;

import ig.d_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.model.Content;

import y3.g_2;
import y3.q;
import y3.s_2;
import y3.v_2;

/**
 * Lesson table access. One insert adapter and three update statements are built in the constructor
 * and reused by every call on this instance.
 */
public final class LessonDao_Impl implements LessonDao {
    public final q db;
    public final g_2 insertionAdapter;
    public final v_2 markCompletedStatement;
    public final v_2 markShownStatement;
    public final v_2 markUnlockedStatement;

    /**
     * Sets isShown on every lesson row with the given day. A day with no row updates nothing and
     * still returns normally.
     */
    public class MarkShownCallable implements Callable<p_2> {
        public final int dayNumber;

        public MarkShownCallable(int dayNumber) {
            this.dayNumber = dayNumber;
        }

        @Override
        public p_2 call() {
            f_2 acquire = LessonDao_Impl.this.markShownStatement.a();
            acquire.L(1, (long) this.dayNumber);
            q database = LessonDao_Impl.this.db;
            database.a();
            database.k();
            try {
                // The update runs first and q() comes after it inside try, so q() is reached only
                // when the update did not throw.
                acquire.s();
                LessonDao_Impl.this.db.q();
                return p_2.a;
            } finally {
                LessonDao_Impl.this.db.l();
                LessonDao_Impl.this.markShownStatement.d(acquire);
            }
        }
    }

    /**
     * Holds the caller's array by reference, not a copy, so changes made to it before call() runs
     * are what gets inserted.
     */
    public class InsertLessonsCallable implements Callable<p_2> {
        public final Content[] lessons;

        public InsertLessonsCallable(Content[] lessons) {
            this.lessons = lessons;
        }

        @Override
        public p_2 call() {
            q database = LessonDao_Impl.this.db;
            database.a();
            database.k();
            try {
                // All lessons go through one adapter call inside a single try. An exception from
                // any of them skips q() and goes straight to finally.
                LessonDao_Impl.this.insertionAdapter.g(this.lessons);
                LessonDao_Impl.this.db.q();
                return p_2.a;
            } finally {
                LessonDao_Impl.this.db.l();
            }
        }
    }

    /**
     * Owns one prepared lookup. Each run closes its cursor and the statement in finally, so an
     * instance should not be run twice.
     */
    public class GetLessonByDayCallable implements Callable<Content> {
        public final s_2 statement;

        public GetLessonByDayCallable(s_2 acquire) {
            this.statement = acquire;
        }

        @Override
        public Content call() {
            // Stays null when no row has that day number, so callers get null rather than an
            // exception.
            Content content = null;
            Cursor query = o0_2.i(LessonDao_Impl.this.db, this.statement, false, null);
            try {
                // Columns are resolved by name rather than position, so the mapping does not
                // depend on the column order that SELECT * returns.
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
                if (query.moveToFirst()) {
                    // Nullable text columns become null. The three flags are stored as integers
                    // and any nonzero value reads as true. Arguments must follow the order of
                    // Content's constructor.
                    content = new Content(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5) != 0, query.getInt(columnIndexOrThrow6) != 0, query.getInt(columnIndexOrThrow7), query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8), query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9), query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10), query.getInt(columnIndexOrThrow11) != 0, query.getLong(columnIndexOrThrow12), query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13), query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14));
                }
                return content;
            } finally {
                query.close();
                this.statement.l();
            }
        }
    }

    /**
     * Sets isCompleted on every lesson row with the given day. The try/finally ordering matches
     * MarkShownCallable.
     */
    public class MarkCompletedCallable implements Callable<p_2> {
        public final int dayNumber;

        public MarkCompletedCallable(int dayNumber) {
            this.dayNumber = dayNumber;
        }

        @Override
        public p_2 call() {
            f_2 acquire = LessonDao_Impl.this.markCompletedStatement.a();
            long j = (long) this.dayNumber;
            acquire.L(1, j);
            q database = LessonDao_Impl.this.db;
            database.a();
            database.k();
            try {
                acquire.s();
                LessonDao_Impl.this.db.q();
                return p_2.a;
            } finally {
                LessonDao_Impl.this.db.l();
                LessonDao_Impl.this.markCompletedStatement.d(acquire);
            }
        }
    }

    /**
     * Sets isUnlocked on every lesson row with the given day. A missing day changes nothing and
     * raises no error.
     */
    public class MarkUnlockedCallable implements Callable<p_2> {
        public final int dayNumber;

        public MarkUnlockedCallable(int dayNumber) {
            this.dayNumber = dayNumber;
        }

        @Override
        public p_2 call() {
            f_2 acquire = LessonDao_Impl.this.markUnlockedStatement.a();
            long j = (long) this.dayNumber;
            acquire.L(1, j);
            q database = LessonDao_Impl.this.db;
            database.a();
            database.k();
            try {
                acquire.s();
                LessonDao_Impl.this.db.q();
                return p_2.a;
            } finally {
                LessonDao_Impl.this.db.l();
                LessonDao_Impl.this.markUnlockedStatement.d(acquire);
            }
        }
    }

    public class LessonInsertionAdapter extends g_2 {
        public LessonInsertionAdapter(q roomDatabase) {
            super(roomDatabase, 1);
        }

        @Override
        public String c() {
            // INSERT OR ABORT: a row that breaks a uniqueness constraint aborts the statement with
            // an error instead of replacing the stored lesson.
            return "INSERT OR ABORT INTO `lesson` (`id`,`title`,`description`,`content`,`isCompleted`,`isUnlocked`,`dayNumber`,`callToAction`,`actionDestination`,`actionDetails`,`isShown`,`displayTime`,`quote`,`quoteAuthor`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }

        @Override
        public void e(f_2 statement, Object o) {
            // Placeholder indexes are 1-based and must follow the column list in c(). For example,
            // id is 1, dayNumber is 7 and quoteAuthor is 14, so adding a column means shifting
            // every later index.
            Content lesson = (Content) o;
            String id = lesson.id;
            if (id == null) {
                statement.s0(1);
            } else {
                statement.q(1, id);
            }
            String title = lesson.title;
            if (title == null) {
                statement.s0(2);
            } else {
                statement.q(2, title);
            }
            String description = lesson.description;
            if (description == null) {
                statement.s0(3);
            } else {
                statement.q(3, description);
            }
            String content = lesson.content;
            if (content == null) {
                statement.s0(4);
            } else {
                statement.q(4, content);
            }
            // Flags are written as 1 or 0. This matches the "!= 0" reads in the queries and the "=
            // 1" tests in the updates.
            statement.L(5, (long) (lesson.isCompleted ? 1 : 0));
            statement.L(6, (long) (lesson.isUnlocked ? 1 : 0));
            statement.L(7, lesson.dayNumber);
            String callToAction = lesson.callToAction;
            if (callToAction == null) {
                statement.s0(8);
            } else {
                statement.q(8, callToAction);
            }
            String actionDestination = lesson.actionDestination;
            if (actionDestination == null) {
                statement.s0(9);
            } else {
                statement.q(9, actionDestination);
            }
            String actionDetails = lesson.actionDetails;
            if (actionDetails == null) {
                statement.s0(10);
            } else {
                statement.q(10, actionDetails);
            }
            statement.L(11, (long) (lesson.isShown ? 1 : 0));
            // displayTime is written and read as a long, so the full 64-bit value round-trips.
            statement.L(12, lesson.displayTime);
            String quote = lesson.quote;
            if (quote == null) {
                statement.s0(13);
            } else {
                statement.q(13, quote);
            }
            String quoteAuthor = lesson.quoteAuthor;
            if (quoteAuthor == null) {
                statement.s0(14);
            } else {
                statement.q(14, quoteAuthor);
            }
        }
    }

    public class MarkCompletedStatement extends v_2 {
        public MarkCompletedStatement(q roomDatabase) {
            super(roomDatabase);
        }

        @Override
        public String c() {
            return "UPDATE lesson SET isCompleted = 1 WHERE dayNumber = ?";
        }
    }

    public class MarkShownStatement extends v_2 {
        public MarkShownStatement(q roomDatabase) {
            super(roomDatabase);
        }

        @Override
        public String c() {
            return "UPDATE lesson SET isShown = 1 WHERE dayNumber = ?";
        }
    }

    public class MarkUnlockedStatement extends v_2 {
        public MarkUnlockedStatement(q roomDatabase) {
            super(roomDatabase);
        }

        @Override
        public String c() {
            return "UPDATE lesson SET isUnlocked = 1 WHERE dayNumber = ?";
        }
    }

    public LessonDao_Impl(q roomDatabase) {
        this.db = roomDatabase;
        this.insertionAdapter = new LessonInsertionAdapter(roomDatabase);
        this.markCompletedStatement = new MarkCompletedStatement(roomDatabase);
        this.markUnlockedStatement = new MarkUnlockedStatement(roomDatabase);
        this.markShownStatement = new MarkShownStatement(roomDatabase);
    }

    @Override
    public LiveData<List<Content>> getUnlockedLessons() {
        // Returns only unlocked lessons, newest day first. With days 1, 2 and 3 unlocked, the list
        // comes back as 3, 2, 1.
        final s_2 acquire = s_2.h("SELECT * FROM lesson where isUnlocked==1 order by dayNumber desc", 0);
        return this.db.e.b(new String[]{"lesson"}, false, new Callable<List<Content>>() {
            @Override
            public List<Content> call() {
                Cursor query = o0_2.i(LessonDao_Impl.this.db, acquire, false, null);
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
                    // The list is sized from the row count. An empty result gives an empty list,
                    // never null.
                    ArrayList<Content> arrayList = new ArrayList<>(query.getCount());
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
                        arrayList.add(new Content(id, title, description, content, isCompleted, isUnlocked, dayNumber, callToAction, actionDestination, actionDetails, isShown, displayTime, quote, quoteAuthor));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            // The query outlives single calls, so it is released only when this callable is collected.
            @Override
            public void finalize() {
                acquire.l();
            }
        });
    }

    @Override
    public Object getLessonByDay(int dayNumber, d_2<? super Content> continuation) {
        // LIMIT 1 without ORDER BY: if several lessons share a day number, exactly one is
        // returned, and the query does not fix which.
        s_2 acquire = s_2.h("SELECT * FROM lesson where dayNumber = ? LIMIT 1", 1);
        acquire.L(1, (long) dayNumber);
        return x_2.c(this.db, false, new CancellationSignal(), new GetLessonByDayCallable(acquire), continuation);
    }

    @Override
    public Object markCompleted(int dayNumber, d_2<? super p_2> continuation) {
        return x_2.f(this.db, true, new MarkCompletedCallable(dayNumber), continuation);
    }

    @Override
    public Object markUnlocked(int dayNumber, d_2<? super p_2> continuation) {
        return x_2.f(this.db, true, new MarkUnlockedCallable(dayNumber), continuation);
    }

    @Override
    public Object insertLessons(Content[] lessons, d_2<? super p_2> continuation) {
        return x_2.f(this.db, true, new InsertLessonsCallable(lessons), continuation);
    }

    @Override
    public Object markShown(int dayNumber, d_2<? super p_2> continuation) {
        return x_2.f(this.db, true, new MarkShownCallable(dayNumber), continuation);
    }
}
