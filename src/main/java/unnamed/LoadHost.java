/*
 * The owner of a collection's data load: the collection node view that the loaded data goes to.
 * LoadFailureHandler reads it when a load from the collection's data source fails.
 */
package unnamed;

public class LoadHost {
    public final CollectionNodeView nodeView;

    public LoadHost(CollectionNodeView nodeView) {
        this.nodeView = nodeView;
    }
}
