package app.task.ui;

import androidx.navigation.s_2;

import app.evdadex.R;

import eg.h_2;

import fg.d0_2;

import java.util.LinkedHashMap;

/**
 * Maps tag keys to display names and color keys to color resources; LinkedHashMap keeps insertion
 * order, so iteration follows the array order.
 */
public final class TagDefaults {
    public static final TagDefaults INSTANCE = new TagDefaults();
    public static final LinkedHashMap<String, String> tagNames;
    public static final LinkedHashMap<String, Integer> tagColors;

    static {
        h_2[] names = {new h_2("work", "Work"), new h_2("study", "Study"), new h_2("meditation", "Meditation"), new h_2("reading", "Reading"), new h_2("home", "Home"), new h_2("errand", "Errands"), new h_2("other", "Other")};
        // Sized for 7 entries; keep this count in step with the array above.
        LinkedHashMap<String, String> nameMap = new LinkedHashMap<>(s_2.O(7));
        d0_2.n0(nameMap, names);
        tagNames = nameMap;
        h_2[] colors = {new h_2("candy", Integer.valueOf(R.color.tags_color_1)), new h_2("sun", Integer.valueOf(R.color.tags_color_2)), new h_2("hulk", Integer.valueOf(R.color.tags_color_3)), new h_2("water", Integer.valueOf(R.color.tags_color_4)), new h_2("tulip", Integer.valueOf(R.color.tags_color_5)), new h_2("rosa", Integer.valueOf(R.color.tags_color_6))};
        // Sized for 6 entries, matching the color array.
        LinkedHashMap<String, Integer> colorMap = new LinkedHashMap<>(s_2.O(6));
        d0_2.n0(colorMap, colors);
        tagColors = colorMap;
    }
}
