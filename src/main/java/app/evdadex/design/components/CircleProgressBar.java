/*
 * Custom view that draws a stroked arc clockwise from the top, whose sweep in degrees animates
 * toward a target given on a 0 to maxProgress scale. setProgress runs a ValueAnimator that writes
 * progress and invalidates the view on each frame, and onDraw turns the current fields into paint
 * settings and one arc.
 */
package app.evdadex.design.components;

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

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float progress = 0;
    public float maxSweep = 360f;
    public int progressWidth = 18;
    /**
     * Holds a color resource id, not a color value; onDraw resolves it through getResources, so
     * setProgressColor expects an id as well.
     */
    public int progressColor = R.color.colorCandyYellow;
    public boolean roundCap = true;
    public int width;
    public int height;
    public int animationDuration = 400;
    public int maxProgress = 100;

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        width = getWidth();
        height = getHeight();
        int min = Math.min(width, height);

        // Insetting by half the stroke keeps the stroke inside the square of the shorter side:
        // with min 200 and width 18 the oval spans 9 to 191.
        float left = (float) progressWidth / 2;  // to get top left position
        float top = (float) progressWidth / 2;   // to get top left position
        float right = min - ((float) progressWidth / 2); // to get bottom right position
        float bottom = min - ((float) progressWidth / 2);// to get bottom right position

        RectF oval = new RectF(left, top, right, bottom);  // to draw circle

        paint.setColor(getResources().getColor(progressColor));
        paint.setStrokeWidth(progressWidth);
        paint.setAntiAlias(true);
        paint.setStrokeCap(roundCap ? Paint.Cap.ROUND : Paint.Cap.BUTT);
        paint.setStyle(Paint.Style.STROKE);

        // A start angle of -90 is twelve o'clock, and progress is already the sweep in degrees.
        canvas.drawArc(oval, -90, progress, false, paint);
    }

    public void setProgress(float angleProgress) {
        // The target is converted to degrees: with maxSweep 360 and maxProgress 100,
        // setProgress(25) animates from the current sweep to 90 over 400 ms.
        ValueAnimator progressAnimator = ValueAnimator.ofFloat(progress, maxSweep / maxProgress * angleProgress);
        progressAnimator.setInterpolator(new DecelerateInterpolator());
        progressAnimator.setDuration(animationDuration);
        progressAnimator.addUpdateListener(
                new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        progress = (float) animation.getAnimatedValue();
                        invalidate();
                    }
                });

        progressAnimator.start();
    }

    public void setProgressWidth(int progressWidth) {
        this.progressWidth = progressWidth;
        invalidate();
    }

    public void setTextColor(int color) {
        invalidate();
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        invalidate();
    }
}
