package crashlytics.internal;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;
import prefs.PreferencesHelper;
import todo.TodoFragment;
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

/**
 * State listener of the workspace tap-target prompt that TodoFragment shows.
 */
public final class CallbackAdapter implements MaterialTapTargetPrompt.PromptStateChangeListener {
    public final int kind;
    public final Object target;

    @Override
    public void onPromptStateChanged(MaterialTapTargetPrompt tapTargetPrompt, int reason) {
        int defaultIndex = TodoFragment.DEFAULT_INDEX;
        TodoFragment todoFragment = (TodoFragment) this.target;
        Intrinsics.checkNotNullParameter(todoFragment, "this$0");
        Intrinsics.checkNotNullParameter(tapTargetPrompt, "prompt");
        if (reason == 3) {
            PreferencesHelper preferencesHelper = PreferencesHelper.INSTANCE;
            Context requireContext = todoFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            // apply() queues the write and returns at once, so a read made right after may not yet
            // see the flag on disk.
            SharedPreferences.Editor edit = PreferencesHelper.getPreferences(requireContext).edit();
            edit.putBoolean("is_workspace_onboarded", true);
            edit.apply();
        }
    }

    public CallbackAdapter(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }
}
