/*
 * Turns this week's stored day entries into three LiveData streams for the statistics screen: one
 * value per day, a summary for today and totals for the week. The constructor fetches the week's
 * entries from the repository's DAO and attaches them as the single source of weekProgress. Each
 * change of the entry list reruns one computation that writes all three streams in turn. Because a
 * MediatorLiveData observes its sources only while it has active observers, todayProgress and
 * weekTotals are refreshed only while something observes weekProgress. The week, week-year and day
 * are fixed when the object is built.
 */
package app.stats;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model.DayProgressEntity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import java.util.Calendar;
import java.util.List;

import prefs.BreakDurations;
import prefs.PreferencesHelper;
import app.progress.repository.ProgressRepository;
import z.TextJoiner;

public final class StatsViewModel extends ViewModel {
    public final Context context;
    public LiveData<List<DayProgressEntity>> weekEntries;
    public MediatorLiveData<WeekProgress> weekProgress;
    public MutableLiveData<TodayProgress> todayProgress;
    public MutableLiveData<Pair<Integer, Integer>> weekTotals;
    /**
     * WEEK_OF_YEAR is paired with getWeekYear rather than YEAR. A late-December day that the
     * calendar puts in week 1 therefore queries week 1 of the following week-year.
     */
    public int currentWeek = Calendar.getInstance().get(Calendar.WEEK_OF_YEAR);
    public int currentYear = Calendar.getInstance().getWeekYear();
    /**
     * Numbered 1 = Sunday through 7 = Saturday, and compared with each entry's dayNumber to pick
     * today's entry.
     */
    public int currentDayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);

    /**
     * Progress for one weekday, with value equality over all three fields.
     */
    public static final class WeekProgress {
        public final int dayNumber;
        public final int currentStreak;
        public final int targetStreak;

        public WeekProgress(int dayNumber, int currentStreak, int targetStreak) {
            this.dayNumber = dayNumber;
            this.currentStreak = currentStreak;
            this.targetStreak = targetStreak;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof WeekProgress)) {
                return false;
            }
            WeekProgress weekProgress = (WeekProgress) o;
            return this.dayNumber == weekProgress.dayNumber && this.currentStreak == weekProgress.currentStreak && this.targetStreak == weekProgress.targetStreak;
        }

        @Override
        public int hashCode() {
            return (((this.dayNumber * 31) + this.currentStreak) * 31) + this.targetStreak;
        }

        @Override
        public String toString() {
            StringBuilder builder = android.support.v4.media.StringBuilders.create("WeekProgress(dayNumber=");
            builder.append(this.dayNumber).append(", currentStreak=").append(this.currentStreak).append(", targetStreak=");
            return TextJoiner.join(builder, this.targetStreak, ')');
        }
    }

    /**
     * Summary of today's entry: truncated streak values and percentage plus the raw progress
     * count.
     */
    public static final class TodayProgress {
        public final int currentStreak;
        public final int targetStreak;
        public final int percentage;
        public final long progress;

        public TodayProgress(int currentStreak, int targetStreak, int percentage, long progress) {
            this.currentStreak = currentStreak;
            this.targetStreak = targetStreak;
            this.percentage = percentage;
            this.progress = progress;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TodayProgress)) {
                return false;
            }
            TodayProgress todayProgress = (TodayProgress) o;
            return this.currentStreak == todayProgress.currentStreak && this.targetStreak == todayProgress.targetStreak && this.percentage == todayProgress.percentage && this.progress == todayProgress.progress;
        }

        @Override
        public int hashCode() {
            int i = (((((this.currentStreak * 31) + this.targetStreak) * 31) + this.percentage) * 31);
            long j = this.progress;
            // Folds the long progress into an int by XOR-ing its high and low halves, as
            // Long.hashCode does.
            return ((int) (j ^ (j >>> 32))) + i;
        }

        @Override
        public String toString() {
            StringBuilder builder = android.support.v4.media.StringBuilders.create("TodayProgress(currentStreak=");
            builder.append(this.currentStreak);
            builder.append(", targetStreak=");
            builder.append(this.targetStreak);
            builder.append(", percentage=");
            builder.append(this.percentage);
            builder.append(", progress=");
            builder.append(this.progress);
            builder.append(')');
            return builder.toString();
        }
    }

    public StatsViewModel(final Context context, ProgressRepository progressRepository) {
        this.context = context;
        // Queried once, with the week and year fixed above.
        this.weekEntries = progressRepository.database.progressDao.getWeekProgress(this.currentWeek, this.currentYear);
        this.weekProgress = new MediatorLiveData();
        this.todayProgress = new MutableLiveData();
        this.weekTotals = new MutableLiveData();
        // Recomputes daily, per-day and weekly figures whenever this week's entries change
        this.weekProgress.addSource(this.weekEntries, new FunctionObserver(new Function1<List<? extends DayProgressEntity>, Unit>() {
            @Override
            public Unit invoke(List<? extends DayProgressEntity> list) {
                // Both values come from lists indexed by stored preferences and are read anew on
                // each recomputation. A changed setting therefore takes effect at the next change
                // of the entries.
                int breakMinutes = BreakDurations.dailyTargetDurations.get(PreferencesHelper.getDailyTargetIndex(StatsViewModel.this.context)).intValue();
                double targetSteps = (double) BreakDurations.workDurations.get(PreferencesHelper.getWorkDurationIndex(StatsViewModel.this.context)).intValue();
                Iterable<? extends DayProgressEntity> iterable = list;
                // A null list fails here rather than inside the loop.
                Intrinsics.checkNotNullExpressionValue(iterable, "progressList");
                int weekTotal = 0;
                for (DayProgressEntity dayProgressEntity : iterable) {
                    // For example, focusMillis 3000, targetSteps 1000 and breakMinutes 8000 give
                    // currentStreak 3.0, targetStreak 8.0 and percentage 37.5. The casts below
                    // truncate these to 3, 8 and 37.
                    double currentStreak = ((double) dayProgressEntity.focusMillis) / targetSteps;
                    double targetStreak = ((double) breakMinutes) / targetSteps;
                    double percentage = (currentStreak * ((double) 100)) / targetStreak;
                    // Only the entry for today's day number sets todayProgress. If the list has no
                    // such entry, todayProgress keeps its previous value.
                    if (dayProgressEntity.dayNumber == StatsViewModel.this.currentDayOfWeek) {
                        StatsViewModel.this.todayProgress.setValue(new TodayProgress((int) currentStreak, (int) targetStreak, (int) percentage, dayProgressEntity.focusMillis));
                    }
                    weekTotal += (int) currentStreak;
                    // Each entry emits its own WeekProgress, so one list change sends several
                    // values in a row.
                    StatsViewModel.this.weekProgress.setValue(new WeekProgress(dayProgressEntity.dayNumber, (int) currentStreak, (int) targetStreak));
                }
                // The weekly target is the truncated daily target times 5, for example 8 * 5 = 40.
                // weekTotal adds already-truncated daily values, and an empty list yields 0 over
                // that target.
                StatsViewModel.this.weekTotals.setValue(new Pair(Integer.valueOf(weekTotal), Integer.valueOf(((int) (((double) breakMinutes) / targetSteps)) * 5)));
                return Unit.INSTANCE;
            }
        }));
    }
}
