/*
 * Implements ViewBinding over learn_fragment. inflate() builds the view and hands it to bind(),
 * which casts the root to LinearLayout and finds the list and the two text views by id.
 */
package app.evdadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.evdadex.R;

/** View binding of layout learn_fragment (written by hand in the generated form). */
public final class LearnFragmentBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView learnRecyclerView;
    public final TextView quote;
    public final TextView quoteAuthor;

    private LearnFragmentBinding(LinearLayout rootView, RecyclerView learnRecyclerView, TextView quote, TextView quoteAuthor) {
        this.rootView = rootView;
        this.learnRecyclerView = learnRecyclerView;
        this.quote = quote;
        this.quoteAuthor = quoteAuthor;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LearnFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params, so a null parent works when attachToParent is false.
        View root = inflater.inflate(R.layout.learn_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // inflate and bind share one lookup path, so a view inflated elsewhere binds the same way.
        return bind(root);
    }

    public static LearnFragmentBinding bind(View rootView) {
        // Missing ids give null fields; a root that is not a LinearLayout throws
        // ClassCastException.
        return new LearnFragmentBinding((LinearLayout) rootView, rootView.findViewById(R.id.learnRecyclerView),
                rootView.findViewById(R.id.quote), rootView.findViewById(R.id.quoteAuthor));
    }
}
