/*
 * Immutable holder of one card's checked flag; equality and hashing use only that flag.
 */
package app.onboarding;

public final class CardState {
    public final boolean isChecked;

    public CardState(boolean isChecked, int defaults) {
        // With bit 0 of defaults set the passed flag is ignored, so new CardState(true, 1) stores
        // false.
        boolean value = (defaults & 1) != 0 ? false : isChecked;
        this.isChecked = value;
    }

    public CardState(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardState)) {
            return false;
        }
        CardState other_1 = (CardState) other;
        return this.isChecked == other_1.isChecked;
    }

    public int hashCode() {
        boolean b = this.isChecked;
        // true hashes to 1 and false to 0.
        return b ? 1 : 0;
    }

    public String toString() {
        return "CardState(isChecked=" + this.isChecked + ')';
    }
}
