/*
 * Marks one task done through the view model's task repository.
 */
package work

import app.work.WorkViewModel

suspend fun WorkViewModel.setTaskDone(taskId: String) {
    // Passes the fixed value 1 as the second argument of `markDone`.
    taskRepository.markDone(taskId, 1)

}
