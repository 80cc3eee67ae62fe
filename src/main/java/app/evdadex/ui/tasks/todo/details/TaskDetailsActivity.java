/*
 * Shows a single task's details. It reads the task_id string from the launching intent, closes
 * immediately if there is none, and otherwise places a TaskDetailsFragment carrying that id into
 * the taskDetailsContainer view.
 */
package app.evdadex.ui.tasks.todo.details;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.evdadex.R;

import app.task.ui.TaskDetailsFragment;

public final class TaskDetailsActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_task_details);

        Intent intent = getIntent();
        String taskId = null;

        // A missing intent, missing extras or a missing task_id key all leave taskId null.
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                taskId = extras.getString("task_id");
            }
        }

        // Without an id the activity finishes and returns before any fragment transaction starts,
        // so no fragment is added.
        if (taskId == null) {
            finish();
            return;
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        Bundle args = new Bundle();
        // The fragment receives the id under arg.taskId, a different key from the task_id extra
        // the activity reads.
        args.putString(
                "arg.taskId",
                taskId
        );

        Fragment taskDetailsFragment = new TaskDetailsFragment();
        taskDetailsFragment.setArguments(args);

        transaction.add(
                R.id.taskDetailsContainer,
                taskDetailsFragment,
                null
        );
        // commit schedules the transaction rather than running it at once, so the fragment is
        // attached after onCreate returns.
        transaction.commit();
    }
}
