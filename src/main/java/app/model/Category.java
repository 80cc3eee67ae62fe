/*
 * Mutable pair of an id and a title, each passed to k_2.f with its own name before being stored.
 */
package app.model;

import qg.k_2;

public final class Category {
    public String id;

    public String title;

    public Category(String id, String title) {
        k_2.f(id, "id");
        k_2.f(title, "title");
        this.id = id;
        this.title = title;
    }
}
