/*
 * Declares the Room database as four abstract DAO accessors, which the Room implementation backs
 * against one shared database.
 */
package app.dalnevo.data.source;

import dao.LessonDao;

import app.progress.dao.ProgressDao;

import app.content.dao.ContentDao;

import androidx.room.RoomDatabase;

import app.tasks.TaskDao;

public abstract class AppDatabase extends RoomDatabase {
    public abstract TaskDao taskDao();

    public abstract ProgressDao progressDao();

    public abstract LessonDao lessonDao();

    public abstract ContentDao purposeDao();
}
