/*
 * A mutable row holder for daily progress. ProgressDao_Impl binds its fields into the insert in
 * constructor order and builds new instances from query cursors. An id of 0 tells that insert to
 * let SQLite pick the key.
 */
package app.model;

/**
 * One row of the Progress table: the focus time of one day of a week. dayNumber is stored in the
 * day column and focusMillis in the progress column.
 */
public final class DayProgressEntity {
    public long id;

    public int week;
    public int year;
    public int dayNumber;
    public boolean isTargetAchieved;
    public long focusMillis;

    public DayProgressEntity(long id, int week, int year, int dayNumber, boolean isTargetAchieved,
                             long focusMillis) {
        this.id = id;
        this.week = week;
        this.year = year;
        this.dayNumber = dayNumber;
        this.isTargetAchieved = isTargetAchieved;
        this.focusMillis = focusMillis;
    }
}
