package valrotix.mobilestream.extension.washingtonpost;

import java.util.ArrayList;
import java.util.List;

/**
 * Removes the "Ask" entry from a list of enum tabs so it is never drawn.
 */
public final class AskTabFilter {

    public static java.util.List<?> withoutAsk(java.util.List<?> list) {
        if (list == null) return null;
        java.util.ArrayList<Object> kept = new java.util.ArrayList<>(list.size());
        for (Object item : list) {
            // Non-enum items get an empty name, so only an enum constant named exactly Ask is
            // dropped.
            String name = (item instanceof Enum) ? ((Enum<?>) item).name() : "";
            if ("Ask".equals(name)) continue; // drop the Ask tab
            kept.add(item);
        }
        return kept;
    }
}
