/*
 * Raises a value to a fixed exponent after clamping negatives to 0; with exponent 2, 3 gives 9.
 */
package crashlytics.internal;

public final class PowerFunction implements DoubleMapper {
    public final double exponent;

    @Override
    public final double evaluate(double d) {
        if (d < 0.0d) {
            d = 0.0d;
        }
        return Math.pow(d, this.exponent);
    }

    public PowerFunction(double d) {
        this.exponent = d;
    }
}
