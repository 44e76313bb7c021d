/*
 * An immutable list, under the name the Shorts ad break callback (the response's ads) and the
 * Onesie request preparer give it. AdSlotList, the root of the tree's immutable lists (FloatArrays,
 * ReadOnlyList, ArrayWrapper), is one.
 */
package unnamed;

import java.util.List;

public interface ImmutableSequence extends List {
}
