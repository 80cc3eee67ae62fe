/*
 * Records in the database that the lesson for this day was shown.
 */
package app.learning

suspend fun LearningViewModel.setLessonShown(dayNumber: Int) {
    lessonRepository.dataSource.lessonDao.markShown(dayNumber)
}
