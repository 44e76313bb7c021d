/*
 * Holds the player instance that BackgroundTransitioner tells about background changes (a
 * BackgroundListener); get answers null while no player is held. (The tree's DefaultInstanceHolder
 * is the protobuf default-instance holder, another thing; the transitioner's default holder is
 * this class.)
 */
package unnamed;

public final class InstanceHolder {
    public volatile Object instance;

    public Object get() {
        return this.instance;
    }
}
