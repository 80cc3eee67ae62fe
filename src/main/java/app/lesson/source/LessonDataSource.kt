package app.lesson.source

import dao.LessonDao

/**
 * Local source of the lessons: the lesson table's DAO.
 */
class LessonDataSource(@JvmField val lessonDao: LessonDao)
