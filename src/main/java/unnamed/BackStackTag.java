package unnamed;

/**
 * The tag of a back-stack fragment, which tells its section and the index of its stack:
 * "section:index:name".
 */
public final class BackStackTag {
    public final int section;
    public final int index;

    public BackStackTag(int section, int index) {
        this.section = section;
        this.index = index;
    }

    /** The section and index a tag tells, or null for a tag that is not a back-stack tag. */
    public static BackStackTag parse(String tag) {
        if (tag == null) {
            return null;
        }
        String[] parts = tag.split(":", 3);
        if (parts.length < 3) {
            return null;
        }
        try {
            return new BackStackTag(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
