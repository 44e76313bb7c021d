/*
 * One header of a sticky header index: its flags, its adapter position and its item id. Entries
 * sort by position, then id (a search key with the largest id sorts after every entry at its
 * position).
 */
package unnamed;

public final class StickyHeaderEntry implements Comparable<StickyHeaderEntry> {
    public final int flags;
    public final int position;
    public final long id;

    public StickyHeaderEntry(int flags, int position, long id) {
        this.flags = flags;
        this.position = position;
        this.id = id;
    }

    @Override
    public int compareTo(StickyHeaderEntry other) {
        int byPosition = Integer.compare(this.position, other.position);
        return byPosition != 0 ? byPosition : Long.compare(this.id, other.id);
    }
}
