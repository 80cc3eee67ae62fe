package app.learning

suspend fun LearnViewModel.setLessonShown(lesson: Int) {
    // Receives the course position of the first unread course.
    lessonRepository.dataSource.dao.setShown(lesson)
}
