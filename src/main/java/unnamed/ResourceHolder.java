/*
 * An item of a section list that holds a resource to close when the list lets it go
 * (SectionInserter.release closes it; RecyclerViewSectionListController gathers such items with
 * the ones it releases).
 */
package unnamed;

public class ResourceHolder {
    public final Resource resource;

    public ResourceHolder(Resource resource) {
        this.resource = resource;
    }

    /** What an item holds: closed once, when its item is let go. */
    public interface Resource {
        void close();
    }
}
