/*
 * The dependency OptionalServicesProvider's services share (its dependency provider gives it). No
 * file reads a member of it.
 */
package unnamed;

public final class SharedDependency {
}
