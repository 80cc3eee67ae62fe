/*
 * Holds one day's content entry: texts, completion and unlock flags, day number, call-to-action
 * fields, a shown flag, display time and a quote with its author. Fields are public and mutable,
 * set once by the constructor.
 */
package app.model;

import qg.k_2;

public final class Content {
    public String id;

    public String title;
    public String description;
    public String content;
    /**
     * Later writes to these public fields bypass the constructor's checks.
     */
    public boolean isCompleted;
    public boolean isUnlocked;
    public int dayNumber;
    public String callToAction;
    public String actionDestination;
    public String actionDetails;
    public boolean isShown;
    public long displayTime;
    public String quote;
    public String quoteAuthor;

    public Content(String id, String title, String description, String content, boolean isCompleted,
                   boolean isUnlocked, int dayNumber, String callToAction, String actionDestination,
                   String actionDetails, boolean isShown, long displayTime, String quote, String quoteAuthor) {
        // Every String parameter goes through the same check with its own name; booleans, dayNumber
        // and displayTime are stored unchecked.
        k_2.f(id, "id");
        k_2.f(title, "title");
        k_2.f(description, "description");
        k_2.f(content, "content");
        k_2.f(callToAction, "callToAction");
        k_2.f(actionDestination, "actionDestination");
        k_2.f(actionDetails, "actionDetails");
        k_2.f(quote, "quote");
        k_2.f(quoteAuthor, "quoteAuthor");

        // If any check throws, construction stops before any field is assigned.
        this.id = id;
        this.title = title;
        this.description = description;
        this.content = content;
        this.isCompleted = isCompleted;
        this.isUnlocked = isUnlocked;
        // Any int is accepted, including zero and negatives; no range is enforced.
        this.dayNumber = dayNumber;
        this.callToAction = callToAction;
        this.actionDestination = actionDestination;
        this.actionDetails = actionDetails;
        this.isShown = isShown;
        this.displayTime = displayTime;
        this.quote = quote;
        this.quoteAuthor = quoteAuthor;
    }
}
