/*
 * Starts an in-app review request. It builds a review manager on the application context, logs the
 * request, and obtains a task in one of two ways. When manager.a is null, the task is created here
 * and already failed. Otherwise it is the task of a completion source passed into manager.a's
 * call. A ReviewCompleteListener holding the same manager holder and the activity context is then
 * attached to that task on executor e_2.a. The method returns p_2.a whichever way the request
 * went.
 */
package app.evdadex.ui;

import android.content.Context;

import eg.p_2;

import java.util.concurrent.Executor;

import l4.c_2;

import main.ReviewCompleteListener;

import ob.h_2;

import pg.a_2;

import qb.f_2;

import qg.k_2;
import qg.l_2;

import tb.e_2;
import tb.j_2;


/**
 * The Play Core review library code that R8 inlined into RequestReviewAction.x(), out of the build;
 * RequestReviewAction calls the library's ReviewManagerFactory instead.
 */
final class RequestReviewActionInternals {
    final MainActivity activity = null;

    public Object x() {
        Context context = activity;
        int defaultId = MainActivity.DEFAULT_ID;
        Context applicationContext = context.getApplicationContext();
        // Prefers the application context, so the review manager does not keep a reference to the
        // activity. Falls back to the activity when there is none.
        Context reviewContext = applicationContext == null ? context : applicationContext;
        // The holder is kept, not just the manager, because the listener below receives it, so the
        // manager read back from managerHolder.A is the one the listener works with.
        androidx.appcompat.widget.l_2 managerHolder = new androidx.appcompat.widget.l_2(new f_2(reviewContext));
        f_2 manager = (f_2) managerHolder.A;
        c_2 logger = f_2.c;
        logger.p("requestInAppReview (%s)", manager.b);
        tb.l_2 task;
        // When manager.a is null, no request is made. Instead, task carries an error built from
        // -1, as the log line above reports.
        if (manager.a == null) {
            logger.m("Play Store app is either not installed or not the official version");
            qb.a_2 error = new qb.a_2(-1);
            task = new tb.l_2<>();
            task.c(error);
        } else {
            j_2 completionSource = new j_2();
            manager.a.b(new h_2(manager, completionSource, completionSource, 1), completionSource);
            task = completionSource.a;
        }
        k_2.e(task, "inAppReviewManager.requestReviewFlow()");
        // The same listener is attached in both branches, so it also sees the failed task.
        ReviewCompleteListener listener = new ReviewCompleteListener(managerHolder, context, 0);
        Executor executor = e_2.a;
        task.b.b(new tb.f_2(executor, listener));
        task.e();
        return p_2.a;
    }
}
