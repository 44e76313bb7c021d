/*
 * Empty class with no fields or methods; ListDrainer casts list elements to it.
 */
package unnamed;

class CueItem {
}
