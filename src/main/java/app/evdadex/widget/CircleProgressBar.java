/*
 * Draws a ring-shaped progress indicator as a stroked arc that starts at the top of the view and
 * runs clockwise. setProgress turns a progress value into a target sweep angle and animates
 * currentSweep toward it, asking for a redraw on each frame. onDraw reads the current stroke
 * width, colour and cap each time it runs, so the setters only store a value and request a redraw.
 */
package app.evdadex.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import app.evdadex.R;

public class CircleProgressBar extends View {

    public final Paint paint;
    public int width, height;
    /**
     * Sweep angle in degrees that is drawn now; it is written only by the animator in setProgress.
     */
    public float currentSweep = 0;
    public float maxSweep = 360;
    public int progressWidth = 18;
    public int animationDuration = 400;
    public int maxProgress = 100;
    public boolean roundCap = true;
    /**
     * Holds a colour resource id, not a packed ARGB colour, because onDraw resolves it through
     * getResources().
     */
    public int progressColor = R.color.colorCandyYellow;

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        width = getWidth();
        height = getHeight();
        // The arc fits in a square on the smaller side and is inset by half the stroke so the
        // stroke stays inside the view, e.g. size 200 and width 18 give an oval from 9 to 191.
        int size = Math.min(width, height);
        float halfProgress = (float) progressWidth / 2;
        RectF arcOval = new RectF(halfProgress, halfProgress, size - halfProgress, size - halfProgress);
        paint.setColor(getResources().getColor(progressColor));
        paint.setStrokeWidth(progressWidth);
        paint.setAntiAlias(true);
        paint.setStrokeCap(roundCap ? Paint.Cap.ROUND : Paint.Cap.BUTT);
        paint.setStyle(Paint.Style.STROKE);
        // A start angle of -90 puts the arc's start at 12 o'clock, and a positive sweep runs
        // clockwise.
        canvas.drawArc(arcOval, -90, currentSweep, false, paint);
    }

    public void setProgress(float progress) {
        // Target sweep is progress scaled to maxSweep, e.g. 360 / 100 * 25 = 90 degrees. The
        // animation starts from the sweep shown now, so a second call continues from where the
        // first one has reached.
        ValueAnimator animator = ValueAnimator.ofFloat(currentSweep, (maxSweep / maxProgress) * progress);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(animationDuration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                currentSweep = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        invalidate();
    }

    public void setProgressWidth(int progressWidth) {
        this.progressWidth = progressWidth;
        invalidate();
    }

    public void setTextColor(int textColor) {
        invalidate();
    }
}
