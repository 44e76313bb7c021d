/*
 * A node of an elements tree as the interaction and visibility loggers are told of it. Its
 * members are those its users read (none yet of the files in the build).
 */
package unnamed;

public class ElementNode {
}
