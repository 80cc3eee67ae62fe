/*
 * Wraps an already inflated sounds list view and finds its RecyclerView once, when bind() builds
 * the binding, so later reads reuse that reference.
 */
package app.evdadex.screens;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.evdadex.R;

/**
 * View binding of dialog_sounds_list.
 */
public final class SoundsListBinding {
    public final View root;
    public final RecyclerView soundRecyclerView;

    private SoundsListBinding(View root) {
        this.root = root;
        this.soundRecyclerView = root.findViewById(R.id.soundRecyclerView);
    }

    public static SoundsListBinding bind(View root) {
        return new SoundsListBinding(root);
    }
}
