/*
 * Adds value's hash to the running total and multiplies: combine("a", 0, 31) gives 97 * 31 = 3007.
 */
package util;

/** R8 outline helper as LearningCourse calls it: one step of a data class hashCode. */
public final class Hashes {
    public static int combine(String value, int accumulated, int multiplier) {
        return (accumulated + value.hashCode()) * multiplier;
    }
}
