/*
 * A third name for Function2: the assembly hooks of the stream classes are held under it.
 */
package unnamed;

public interface HookFunction extends Function2 {
}
