/*
 * Builder for ModelConfig that starts from its shared default instance (or a copy of a config,
 * through toBuilder).
 */
package unnamed;

public final class PlayerModelConfig extends MessageBuilder {
    public PlayerModelConfig() {
        super(ModelConfig.DEFAULT_INSTANCE);
    }
}
