package app.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both fields are checked only here; they stay publicly writable afterwards.
 */
public final class Category {
    public String id;

    public String title;

    public Category(String id, String title) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
    }
}
