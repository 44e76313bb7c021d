/*
 * The second child of a container of the elements layer: ContainerTable hands it out (getMarker),
 * read by a ChildTableView; the flat form of Marker3.
 */
package unnamed;

public interface ChildTable extends Marker3 {
}
