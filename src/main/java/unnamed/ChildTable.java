/*
 * The second child of a container of the elements layer: ContainerTable hands it out, read by a
 * ChildTableView.
 */
package unnamed;

public interface ChildTable extends HasUpbMessage {
}
