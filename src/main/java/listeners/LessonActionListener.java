package listeners;

import android.content.Intent;
import android.view.View;

import app.evdadex.ui.learn.details.LessonDetailsActivity;

import app.learning.LearningCourse;

import work.TasksPickerDialog;

/**
 * Click listener shared by two screens: mode 0 returns the lesson's action to the caller of the
 * lesson details screen, any other mode hands the clicked task of the picker list to its callback.
 */
public final class LessonActionListener implements View.OnClickListener {
    /**
     * mode picks the branch in onClick; host and extra must have the types that branch casts them
     * to, or the cast throws ClassCastException.
     */
    public final int mode;
    public final Object host;
    public final Object extra;

    public LessonActionListener(Object host, Object extra, int mode) {
        this.mode = mode;
        this.host = host;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                LessonDetailsActivity activity = (LessonDetailsActivity) host;
                LearningCourse lesson = (LearningCourse) extra;
                // -1 is Activity.RESULT_OK. The caller reads the lesson's day number, action
                // destination and action details under these three keys.
                activity.setResult(-1, new Intent().putExtra("arg_lesson_id", lesson.dayNumber).putExtra("arg_lesson_action", lesson.actionDestination).putExtra("arg_lesson_action_details", lesson.actionDetails));
                activity.finish();
                return;
            // Every mode other than 0 comes here, so an unexpected mode is treated as the picker
            // case.
            default:
                TasksPickerDialog.TaskListAdapter adapter = (TasksPickerDialog.TaskListAdapter) host;
                TasksPickerDialog.TaskListAdapter.TaskViewHolder holder = (TasksPickerDialog.TaskListAdapter.TaskViewHolder) extra;
                adapter.getOnTaskClick().invoke(adapter.getTasks().get(holder.getAdapterPosition()));
        }
    }

}
