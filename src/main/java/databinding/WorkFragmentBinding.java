/*
 * Keeps the focus timer screen's views in final fields, all found under one root. Construction is
 * only possible through bind, which runs every lookup once up front, so reading a field later
 * costs nothing and always returns the view found at bind time.
 */
package databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.airbnb.lottie.LottieAnimationView;
import com.dd.ShadowLayout;

import app.evdadex.R;
import app.evdadex.design.components.CircleProgressBar;

/**
 * View binding of fragment_work.
 */
public final class WorkFragmentBinding {
    public final View root;
    public final Toolbar toolbar;
    public final CircleProgressBar timerProgressBar;
    public final TextView timerMinutes;
    public final TextView timerSeconds;
    public final TextView timerName;
    public final TextView timerCycleCounter;
    public final View resetTimerButton;
    public final View stopTimerButton;
    public final View doneButton;
    public final View progressConstraintLayout;
    public final CompoundButton playPauseTimer;
    public final ShadowLayout musicShadowLayout;
    public final LottieAnimationView animationView;
    public final View soundPlayerLayout;

    /**
     * Each lookup is typed by the field it is assigned to. A view of another type under that id
     * throws ClassCastException here, while a missing id leaves the field null.
     */
    private WorkFragmentBinding(View root) {
        this.root = root;
        this.toolbar = root.findViewById(R.id.toolbar);
        this.timerProgressBar = root.findViewById(R.id.timerProgressBar);
        this.timerMinutes = root.findViewById(R.id.timerMinutes);
        this.timerSeconds = root.findViewById(R.id.timerSeconds);
        this.timerName = root.findViewById(R.id.timerName);
        this.timerCycleCounter = root.findViewById(R.id.timerCycleCounter);
        this.resetTimerButton = root.findViewById(R.id.resetTimerButton);
        this.stopTimerButton = root.findViewById(R.id.stopTimerButton);
        this.doneButton = root.findViewById(R.id.doneButton);
        this.progressConstraintLayout = root.findViewById(R.id.progressConstraintLayout);
        this.playPauseTimer = root.findViewById(R.id.playPauseTimer);
        this.musicShadowLayout = root.findViewById(R.id.musicShadowLayout);
        this.animationView = root.findViewById(R.id.animationView);
        this.soundPlayerLayout = root.findViewById(R.id.soundPlayerLayout);
    }

    /**
     * Each call creates a new binding and repeats all fourteen lookups, so keep the instance
     * rather than binding again.
     */
    public static WorkFragmentBinding bind(View root) {
        return new WorkFragmentBinding(root);
    }
}
