package dao;

import androidx.lifecycle.LiveData;

import eg.p_2;

import ig.d_2;

import java.util.List;

import app.model.Content;

/**
 * Every mark method matches rows by dayNumber, so it changes all lessons that share that day.
 */
public interface LessonDao {
    Object markCompleted(int dayNumber, d_2<? super p_2> continuation);

    Object getLessonByDay(int dayNumber, d_2<? super Content> continuation);

    LiveData<List<Content>> getUnlockedLessons();

    Object insertLessons(Content[] lessons, d_2<? super p_2> continuation);

    Object markUnlocked(int dayNumber, d_2<? super p_2> continuation);

    Object markShown(int dayNumber, d_2<? super p_2> continuation);
}
