/*
 * Holds one day of the learning course: its texts, quote, call-to-action data, day number and two
 * flags, completed and shown. It is Serializable, so it can be put into a Bundle or an Intent as a
 * single value. equals, hashCode and toString each cover all eleven fields, so two courses are
 * equal exactly when every field matches.
 */
package app.learning;

import util.Hashes;
import util.Strings;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class LearningCourse implements Serializable {
    public String actionDestination;
    public String actionDetails;
    public String callToAction;
    public boolean completed;
    public int dayNumber;
    public String description;
    public String fullDescription;
    public String quote;
    public String quoteAuthor;
    /**
     * The adapter reads this to choose how slowly the first row fades in.
     */
    public boolean shown;
    public String title;

    /**
     * The eight String parameters are checked and throw on null; the int and the two booleans are
     * primitives and cannot be null.
     */
    public LearningCourse(String title, String description, String fullDescription, boolean completed, int dayNumber, String quote, boolean shown, String quoteAuthor, String callToAction, String actionDestination, String actionDetails) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(fullDescription, "fullDescription");
        Intrinsics.checkNotNullParameter(quote, "quote");
        Intrinsics.checkNotNullParameter(quoteAuthor, "quoteAuthor");
        Intrinsics.checkNotNullParameter(callToAction, "callToAction");
        Intrinsics.checkNotNullParameter(actionDestination, "actionDestination");
        Intrinsics.checkNotNullParameter(actionDetails, "actionDetails");
        this.title = title;
        this.description = description;
        this.fullDescription = fullDescription;
        this.completed = completed;
        this.dayNumber = dayNumber;
        this.quote = quote;
        this.shown = shown;
        this.quoteAuthor = quoteAuthor;
        this.callToAction = callToAction;
        this.actionDestination = actionDestination;
        this.actionDetails = actionDetails;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LearningCourse)) {
            return false;
        }
        LearningCourse learningCourse = (LearningCourse) obj;
        // Compares the fields in declaration order and stops at the first one that differs;
        // strings are compared by content through Intrinsics.areEqual.
        if (!Intrinsics.areEqual(this.title, learningCourse.title) || !Intrinsics.areEqual(this.description, learningCourse.description) || !Intrinsics.areEqual(this.fullDescription, learningCourse.fullDescription) || this.completed != learningCourse.completed || this.dayNumber != learningCourse.dayNumber || !Intrinsics.areEqual(this.quote, learningCourse.quote) || this.shown != learningCourse.shown || !Intrinsics.areEqual(this.quoteAuthor, learningCourse.quoteAuthor) || !Intrinsics.areEqual(this.callToAction, learningCourse.callToAction) || !Intrinsics.areEqual(this.actionDestination, learningCourse.actionDestination) || !Intrinsics.areEqual(this.actionDetails, learningCourse.actionDetails)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields into one value in the same order that equals compares them, using 31 as
        // the multiplier at each step, so equal courses always produce equal hashes.
        int d = Hashes.combine(this.fullDescription, Hashes.combine(this.description, this.title.hashCode() * 31, 31), 31);
        int completedHash = this.completed ? 1 : 0;
        // The boolean counts as 1 or 0 before dayNumber is added. For example, with d = 10,
        // completed true and dayNumber 3 the running value is (11 * 31 + 3) * 31 = 10664.
        int d2 = Hashes.combine(this.quote, (((d + completedHash) * 31) + this.dayNumber) * 31, 31);
        int shownHash = this.shown ? 1 : 0;
        return this.actionDetails.hashCode() + Hashes.combine(this.actionDestination, Hashes.combine(this.callToAction, Hashes.combine(this.quoteAuthor, (d2 + shownHash) * 31, 31), 31), 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = android.support.v4.media.b_2.c("LearningCourse(title=");
        builder.append(this.title);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", fullDescription=");
        builder.append(this.fullDescription);
        builder.append(", isCompleted=");
        builder.append(this.completed);
        builder.append(", dayNUmber=");
        builder.append(this.dayNumber);
        builder.append(", quote=");
        builder.append(this.quote);
        builder.append(", isShown=");
        builder.append(this.shown);
        builder.append(", quoteAuthor=");
        builder.append(this.quoteAuthor);
        builder.append(", callToAction=");
        builder.append(this.callToAction);
        builder.append(", actionDestination=");
        builder.append(this.actionDestination);
        builder.append(", actionDetails=");
        return Strings.build(builder, this.actionDetails, ')');
    }
}
