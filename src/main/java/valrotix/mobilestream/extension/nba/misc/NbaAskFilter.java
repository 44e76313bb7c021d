package valrotix.mobilestream.extension.nba.misc;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Removes "Ask NBA" entries from a menu list. */
public final class NbaAskFilter {

    /**
     * Drops items whose text starts with "ask nba" or whose href url points at
     * Ask NBA; returns the original list if nothing matched.
     */
    public static List<?> filterMenu(List<?> items) {
        // A null or empty list is returned as is.
        if (items == null || items.isEmpty()) return items;
        List kept = null;
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            boolean remove = false;
            try {
                // getDeclaredField sees only fields declared on the item's own class, not
                // inherited ones; a missing field or a null item lands in the catch and the item
                // is kept.
                Field textField = item.getClass().getDeclaredField("text");
                textField.setAccessible(true);
                Object text = textField.get(item);
                if (text instanceof String
                        && ((String) text).trim().toLowerCase(Locale.US).startsWith("ask nba")) {
                    remove = true;
                } else {
                    // also match by the link target
                    Field hrefField = item.getClass().getDeclaredField("href");
                    hrefField.setAccessible(true);
                    Object href = hrefField.get(item);
                    Object url = null;
                    if (href != null) {
                        Field urlField = href.getClass().getDeclaredField("url");
                        urlField.setAccessible(true);
                        url = urlField.get(href);
                    }
                    if (url instanceof String) {
                        String s = ((String) url).toLowerCase(Locale.US);
                        if (s.contains("asknba") || s.contains("ask-nba")) {
                            remove = true;
                        }
                    }
                }
            } catch (Throwable ignored) {
                // unknown shape — leave it alone
            }
            if (remove) {
                // No copy is made until the first match; it then starts with all items before it,
                // e.g. a match at index 3 copies items 0-2.
                if (kept == null) kept = new ArrayList<>(items.subList(0, i));
            } else if (kept != null) {
                kept.add(item);
            }
        }
        // With no match the same list instance comes back.
        return kept != null ? kept : items;
    }
}
