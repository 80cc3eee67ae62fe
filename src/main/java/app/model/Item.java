/*
 * Mutable record of a dated, ordered entry with a title and optional duration, rating, progress,
 * cover URL, note and count.
 */
package app.model;

import qg.k_2;

public final class Item {
    public String id;

    public long date;
    public String title;
    /**
     * Boxed fields can hold null; date and order are primitives and cannot.
     */
    public Long duration;
    public Integer rating;
    public Integer progress;
    public int order;
    public String coverUrl;
    public String note;
    public Integer count;

    public Item(String id, long date, String title, Long duration, Integer rating,
                Integer progress, int order, String coverUrl, String note, Integer count) {
        // Only id and title pass the check; coverUrl and note are stored as given.
        k_2.f(id, "id");
        k_2.f(title, "title");

        this.id = id;
        this.date = date;
        this.title = title;
        this.duration = duration;
        this.rating = rating;
        this.progress = progress;
        this.order = order;
        this.coverUrl = coverUrl;
        this.note = note;
        this.count = count;
    }
}
