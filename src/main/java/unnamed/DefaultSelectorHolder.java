/*
 * The selector holder used when none is bound (OptionalProviderFactory's fallback).
 */
package unnamed;

public final class DefaultSelectorHolder implements SelectorHolder {
}
