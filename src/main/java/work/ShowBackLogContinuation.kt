package work

import app.work.WorkViewModel

suspend fun WorkViewModel.showBackLog() {
    // The backlog is sorted highest order first before it is posted.
    backlogLiveData.postValue(taskRepository.taskDaoHolder.taskDao.getIncompleteTasksOnce().sortedWith(TaskPriorityComparator()))
}
