/*
 * The extra data a player response model's mutable context starts from; offline responses have
 * none (null).
 */
package unnamed;

public final class PlayerResponseExtras {
    public final Object extras;

    public PlayerResponseExtras(Object extras) {
        this.extras = extras;
    }
}
