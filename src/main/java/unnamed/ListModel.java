/*
 * The model of an engagement panel's list, as its ListContent is made with it; its users only pass it on, so it has no members yet.
 */
package unnamed;

public final class ListModel {
}
