/*
 * The binders' transformer when the player config asks for none: the NoopOperator, which leaves
 * the stream as it is.
 */
package unnamed;

public final class DefaultTransformer extends NoopOperator implements StreamTransformer {
}
