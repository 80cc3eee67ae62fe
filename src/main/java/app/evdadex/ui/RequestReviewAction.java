/*
 * Callback that starts the Play in-app review request for MainActivity, which hands it to
 * RatingDialogFragment. Invoking it asks a ReviewManager for review info and passes the finished
 * task to ReviewCompleteListener with the same manager and activity.
 */
package app.evdadex.ui;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import qg.k_2;
import kotlin.jvm.internal.Lambda;

import main.ReviewCompleteListener;

public final class RequestReviewAction extends Lambda<Unit> implements Function0<Unit> {
    public final MainActivity activity;

    public RequestReviewAction(MainActivity mainActivity) {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
        this.activity = mainActivity;

    }

    @Override
    public Unit invoke() {
        Context context = activity;
        Context applicationContext = context.getApplicationContext();
        // The application context is preferred for the manager, with the activity as fallback; the
        // activity itself is still kept for the listener.
        Context reviewContext = applicationContext == null ? context : applicationContext;
        ReviewManager manager = ReviewManagerFactory.create(reviewContext);
        // Without the Play Store app the request fails with ReviewException(-1) instead of
        // reaching the store.
        Task<ReviewInfo> task = manager.requestReviewFlow();
        k_2.e(task, "inAppReviewManager.requestReviewFlow()");
        // The listener also sees the failed task.
        task.addOnCompleteListener(new ReviewCompleteListener(manager, activity));
        return Unit.INSTANCE;
    }
}
