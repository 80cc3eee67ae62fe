/*
 * Callback through which a list reports a removed task and the row index it had.
 */
package app.tasks.done;

import app.model.Item;

public interface DeleteListener {
    void onDelete(Item task, int position);
}
