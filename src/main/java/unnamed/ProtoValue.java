/*
 * The value OptionalServicesProvider's services start from (ServiceDefaults.defaultValue). No file
 * reads a member of it.
 */
package unnamed;

public final class ProtoValue {
}
