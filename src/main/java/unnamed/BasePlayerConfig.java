package unnamed;

/** The part of the player config a player controller reads the client config from: its config store. */
public abstract class BasePlayerConfig {
    public ConfigStore configStore;
}
