/*
 * The store of an engagement panel's list sections, as its ListContent is made with it; its users only pass it on, so it has no members yet.
 */
package unnamed;

public final class SectionStore {
}
