package main;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

/**
 * Starts the review flow once the review request has succeeded; a failed request ends here.
 */
public final class ReviewCompleteListener implements OnCompleteListener<ReviewInfo> {
    public final ReviewManager manager;
    public final Context context;

    public ReviewCompleteListener(ReviewManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void onComplete(@NonNull Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            manager.launchReviewFlow((Activity) context, task.getResult());
        }
    }
}
