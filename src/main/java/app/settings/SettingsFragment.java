/*
 * Fragment that inflates the settings layout and attaches click listeners to its terms and
 * feedback buttons. Its fields are filled by Dagger injection when it attaches.
 */
package app.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.evdadex.R;

import dagger.android.support.AndroidSupportInjection;

/**
 * The More tab: links to the terms page and to the feedback form.
 */
public final class SettingsFragment extends Fragment {
    public SettingsViewModel viewModel;
    public Context context;

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so the injected fields are set before any later
        // lifecycle step such as onCreateView.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        view.findViewById(R.id.termsButton).setOnClickListener(
                new ui.ActionClickListener(this, ui.ActionClickListener.TERMS_AND_PRIVACY));
        // The feedback listener comes from a different ActionClickListener class than the terms
        // one and is given the plain code 2 instead of a named constant.
        view.findViewById(R.id.feedbackButton).setOnClickListener(new touch.ActionClickListener(this, 2));
        return view;
    }
}
