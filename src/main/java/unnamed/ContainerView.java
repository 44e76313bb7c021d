/*
 * A container of the elements layer, read from a flat table (ContainerTable), which an indexed
 * table hands out for each of its children: the flat form of ImageUrlSource, whose accessors
 * ContainerTable gives (the label is the name, the stride the size, the total the index, the first
 * and second children the span and marker).
 */
package unnamed;

public interface ContainerView extends ImageUrlSource, MessageInterface {
}
