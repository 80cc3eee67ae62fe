/*
 * Declares the views of the break screen's data-binding layout and the view model it reads. A
 * subclass hands every view to the protected constructor, which stores them in final fields, and
 * implements setViewModel. inflate() leaves it to the data binding library to pick the concrete
 * class registered for fragment_break. getViewModel() only returns what was last stored in
 * mViewModel.
 */
package app.evdadex.screens;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.dd.ShadowLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import app.breaks.BreakViewModel;
import app.evdadex.R;

/**
 * Data binding of fragment_break (variable viewModel); BreakTimerBinding is its implementation.
 */
public abstract class FragmentBreakBinding extends ViewDataBinding {
    public final ShadowLayout addNewTaskButtonShadow;
    public final AppBarLayout appBarLayout;
    public final TextView breakDescription;
    public final ImageView breakImage;
    public final MaterialButton skipButton;
    public final MaterialButton startButton;
    public final MaterialButton extendButton;
    public final TextView breakTitle;
    public final TextView minutesText;
    public final TextView secondsText;
    public final TextView timerTextView;
    public final Toolbar toolbar;

    /**
     * Stays null until a setViewModel implementation assigns it, so getViewModel() can return null
     * right after inflate().
     */
    protected BreakViewModel mViewModel;

    protected FragmentBreakBinding(Object bindingComponent, View root, int localFieldCount,
                                   ShadowLayout addNewTaskButtonShadow, AppBarLayout appBarLayout,
                                   TextView breakDescription, ImageView breakImage, MaterialButton skipButton,
                                   MaterialButton startButton, MaterialButton extendButton, TextView breakTitle,
                                   TextView minutesText, TextView secondsText, TextView timerTextView, Toolbar toolbar) {
        // localFieldCount tells ViewDataBinding how many observable slots the layout's expressions
        // use, so it must match the layout the subclass was built for.
        super(bindingComponent, root, localFieldCount);
        this.addNewTaskButtonShadow = addNewTaskButtonShadow;
        this.appBarLayout = appBarLayout;
        this.breakDescription = breakDescription;
        this.breakImage = breakImage;
        this.skipButton = skipButton;
        this.startButton = startButton;
        this.extendButton = extendButton;
        this.breakTitle = breakTitle;
        this.minutesText = minutesText;
        this.secondsText = secondsText;
        this.timerTextView = timerTextView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(BreakViewModel viewModel);

    public BreakViewModel getViewModel() {
        return mViewModel;
    }

    public static FragmentBreakBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The null binding component selects the default one. The result is cast to
        // FragmentBreakBinding through the generic return type, so a layout bound to an unrelated
        // class fails here with ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_break, root, attachToRoot, null);
    }
}
