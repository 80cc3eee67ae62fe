/*
 * Holds two fixed lookup tables built once in the static initializer: tag keys to display names,
 * and color keys to color resource ids. LinkedHashMap keeps entries in the order they are listed.
 * Iterating the names therefore runs from work to other, and the colors from candy to rosa.
 */
package app.task.ui;

import kotlin.collections.MapsKt;

import app.evdadex.R;

import kotlin.Pair;

import java.util.LinkedHashMap;

public final class TagDefaults {
    public static final TagDefaults INSTANCE = new TagDefaults();
    public static final LinkedHashMap<String, String> tagNames;
    public static final LinkedHashMap<String, Integer> tagColors;

    static {
        Pair[] names = {new Pair("work", "Work"), new Pair("study", "Study"), new Pair("meditation", "Meditation"), new Pair("reading", "Reading"), new Pair("home", "Home"), new Pair("errand", "Errands"), new Pair("other", "Other")};
        // mapCapacity sizes the map for the seven pairs, so filling it does not trigger a rehash.
        LinkedHashMap<String, String> nameMap = new LinkedHashMap<>(MapsKt.mapCapacity(7));
        MapsKt.putAll(nameMap, names);
        tagNames = nameMap;
        Pair[] colors = {new Pair("candy", Integer.valueOf(R.color.tags_color_1)), new Pair("sun", Integer.valueOf(R.color.tags_color_2)), new Pair("hulk", Integer.valueOf(R.color.tags_color_3)), new Pair("water", Integer.valueOf(R.color.tags_color_4)), new Pair("tulip", Integer.valueOf(R.color.tags_color_5)), new Pair("rosa", Integer.valueOf(R.color.tags_color_6))};
        LinkedHashMap<String, Integer> colorMap = new LinkedHashMap<>(MapsKt.mapCapacity(6));
        MapsKt.putAll(colorMap, colors);
        tagColors = colorMap;
    }
}
