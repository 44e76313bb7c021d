/*
 * The assembly hook applied to completions as they are made; none is set.
 */
package unnamed;

public final class AssemblyHooks {
    public static volatile HookFunction completionHook;

    private AssemblyHooks() {
    }
}
