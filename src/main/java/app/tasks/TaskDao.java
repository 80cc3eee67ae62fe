/*
 * Declares access to stored Item tasks: LiveData queries for observing one task or the completed
 * and incomplete lists, optionally per workspace; suspending writes; and plain void field updates.
 */
package app.tasks;

import androidx.lifecycle.LiveData;

import app.model.Item;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface TaskDao {
    LiveData<Item> getTaskById(String taskId);

    /**
     * Kotlin suspend functions appear in Java as an Object return with a trailing Continuation
     * parameter, through which the result is resumed.
     */
    Object insertAll(Item[] item, Continuation<? super Unit> continuation);

    Object deleteById(String id, Continuation<? super Integer> continuation);

    Object updatePosition(String itemId, long newPosition, Continuation<? super Unit> continuation);


    Object updateCompleted(String taskId, int completed, Continuation<? super Unit> continuation);



    LiveData<List<Item>> getIncompleteTasks();
    LiveData<List<Item>> getCompletedTasks();
    Object getIncompleteTasksOnce(Continuation<? super List<Item>>  continuation);


    /**
     * Having no Continuation, this update is an ordinary call rather than a suspending one.
     */
    void updateTitle(String taskId, String newTitle);



    LiveData<List<Item>> getIncompleteTasksByWorkspace(String workspaceId);
    LiveData<List<Item>> getCompletedTasksByWorkspace(String workspaceId);




    public abstract void updatePriority(String taskId, int newPriority);


    void updateColor(String taskId, String newColor);



    void updateWorkspace(String taskId, String workspaceId);

}
