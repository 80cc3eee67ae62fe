/*
 * A Runnable that, when run, shows the held action text in MainActivity's hint bar. binding is
 * read at run time, so it must be set by then.
 */
package g;

import app.evdadex.ui.MainActivity;

/**
 * MainActivity's delayed take-action step (kind 6, the only kind): shows the action in the hint bar.
 */
public final class w_2 implements Runnable {
    public final MainActivity activity;
    public final String action;

    public w_2(MainActivity activity, String action, int kind) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void run() {
        activity.binding.takeActionSnackBar.showMessage(action);
    }
}
