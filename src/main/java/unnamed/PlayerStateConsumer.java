/*
 * Stores each received Boolean in the holder's flagOverride as an Optional and replaces the
 * earlier value.
 */
package unnamed;

import java.util.Optional;

import java.util.function.Consumer;

public final class PlayerStateConsumer implements Consumer {
    public final PlayerStateHolder holder;

    public PlayerStateConsumer(PlayerStateHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(Object obj) {
        Boolean value = (Boolean) obj;
        // Unboxing throws a NullPointerException for a null input before Optional.of is reached.
        value.booleanValue();
        Optional optional = Optional.of(value);
        holder.flagOverride = optional;
    }
}
