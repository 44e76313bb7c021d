/*
 * The hook applied to each stream as it is assembled, under the name the Onesie code reads it by
 * (Plugins.defaultFunction).
 */
package unnamed;

public interface AssemblyFunction extends Function3 {
}
