/*
 * The native memory accountant that records nothing: NativeMemoryAccountantFactory's result when
 * flag 45429489 is off or the VM runtime can't be reached.
 */
package unnamed;

public final class NoOpNativeMemoryAccountant {
}
