package app.model;

import qg.k_2;

/**
 * Fields are public and non-final, so the constructor's checks do not cover later assignments.
 */
public final class Content {
    public String id;

    public String title;
    public String description;
    public String content;
    public boolean featured;
    public boolean visible;
    public int position;
    public String callToAction;
    public String actionDestination;
    public String actionDetails;
    public boolean read;
    public long timestamp;
    public String quote;
    public String quoteAuthor;

    public Content(String id, String title, String description, String content, boolean featured,
                   boolean visible, int position, String callToAction, String actionDestination,
                   String actionDetails, boolean read, long timestamp, String quote, String quoteAuthor) {
        // Every String parameter goes through the same check with its own name; booleans, position
        // and timestamp are stored unchecked.
        k_2.f(id, "id");
        k_2.f(title, "title");
        k_2.f(description, "description");
        k_2.f(content, "content");
        k_2.f(callToAction, "callToAction");
        k_2.f(actionDestination, "actionDestination");
        k_2.f(actionDetails, "actionDetails");
        k_2.f(quote, "quote");
        k_2.f(quoteAuthor, "quoteAuthor");

        this.id = id;
        this.title = title;
        this.description = description;
        this.content = content;
        this.featured = featured;
        this.visible = visible;
        this.position = position;
        this.callToAction = callToAction;
        this.actionDestination = actionDestination;
        this.actionDetails = actionDetails;
        this.read = read;
        this.timestamp = timestamp;
        this.quote = quote;
        this.quoteAuthor = quoteAuthor;
    }
}
