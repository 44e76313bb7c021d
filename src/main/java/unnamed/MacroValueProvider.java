/*
 * Gives the value of one URI macro of an ad ping: resolve reads it from an ad context (the slot's,
 * the layout's, both merged, or the empty one); resolveDefault gives it when no context holds the
 * key the provider's RequiresContext names.
 */
package unnamed;

public interface MacroValueProvider {
    String resolve(AdSlotList context);

    String resolveDefault();
}
