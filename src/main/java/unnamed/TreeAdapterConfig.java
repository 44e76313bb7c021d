/*
 * How a list section adapts its items to component trees (ComponentHosts.attachComponents): two
 * read-only maps of props, both empty there, and the items' view types.
 */
package unnamed;

public final class TreeAdapterConfig {
    public final CodecSet componentProps;
    public final CodecSet treeProps;
    public final ViewTypeMap viewTypes;

    public TreeAdapterConfig(CodecSet componentProps, CodecSet treeProps, ViewTypeMap viewTypes) {
        this.componentProps = componentProps;
        this.treeProps = treeProps;
        this.viewTypes = viewTypes;
    }
}
