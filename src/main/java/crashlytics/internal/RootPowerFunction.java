/*
 * Maps a value to its exponent-th root after clamping negatives to 0; with exponent 2, 9 gives 3
 * and -4 gives 0.
 */
package crashlytics.internal;

public final class RootPowerFunction implements DoubleMapper {
    public final double exponent;

    @Override
    public final double evaluate(double d) {
        if (d < 0.0d) {
            d = 0.0d;
        }
        return Math.pow(d, 1.0d / this.exponent);
    }

    public RootPowerFunction(double d) {
        this.exponent = d;
    }
}
