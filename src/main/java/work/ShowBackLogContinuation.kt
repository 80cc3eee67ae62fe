package work

suspend fun WorkViewModel.showBackLog() {
    // The backlog is sorted highest order first before reaching liveData.k.
    liveData.k(taskRepository.dataSource.backlogDao.getBacklog().sortedWith(TaskPriorityComparator()))
}
