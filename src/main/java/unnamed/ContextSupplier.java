/*
 * The per-thread trace state (ContextSource) under the name some callers give it.
 */
package unnamed;

public final class ContextSupplier extends ContextSource {
}
