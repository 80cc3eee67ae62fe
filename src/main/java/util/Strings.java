/*
 * Appends value and then end to the caller's builder, which is changed, and returns its whole
 * text.
 */
package util;

/** R8 outline helper as LearningCourse calls it: appends the last value and the closing character. */
public final class Strings {
    public static String build(StringBuilder builder, String value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
