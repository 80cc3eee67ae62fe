/*
 * Declares the suspending reads and writes for lesson rows by day number, plus an observable list
 * of unlocked lessons, each written against the Content model.
 */
package dao;

import androidx.lifecycle.LiveData;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.List;

import app.model.Content;

public interface LessonDao {
    Object markCompleted(int dayNumber, Continuation<? super Unit> continuation);

    Object getLessonByDay(int dayNumber, Continuation<? super Content> continuation);

    /**
     * Not suspending: the returned LiveData delivers results itself when observed.
     */
    LiveData<List<Content>> getUnlockedLessons();

    Object insertLessons(Content[] lessons, Continuation<? super Unit> continuation);

    Object markUnlocked(int dayNumber, Continuation<? super Unit> continuation);

    Object markShown(int dayNumber, Continuation<? super Unit> continuation);
}
