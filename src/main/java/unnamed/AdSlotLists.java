/*
 * Ad slot lists: DEFAULT is the empty one; fromPlacements gives the slot entries of a player
 * response's ad placements (a list of renderers, as an ad break response's entries are), the
 * placements that hold a slot entry under AdSlotExtensions.adSlotRenderer, in order. Placements
 * that are no list give none.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AdSlotLists {
    public static final ImmutableAdSlotList DEFAULT = ImmutableAdSlotList.EMPTY;

    private AdSlotLists() {
    }

    public static List fromPlacements(Object placements) {
        List entries = new ArrayList();
        if (placements instanceof List) {
            for (Object placement : (List) placements) {
                if (placement instanceof ExtendableRenderer
                        && ((ExtendableRenderer) placement).hasExtension(AdSlotExtensions.adSlotRenderer)) {
                    entries.add(((ExtendableRenderer) placement).getExtension(AdSlotExtensions.adSlotRenderer));
                }
            }
        }
        return entries;
    }
}
