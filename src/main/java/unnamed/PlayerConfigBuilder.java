package unnamed;

/**
 * 
 */
public class PlayerConfigBuilder {
    public Object instance;

    public Object getDefaultInstanceForType() {
        return null;
    }

    public void copyOnWrite() {
        
    }

    public void a() {
        
    }

    public PlayerConfigMessage build() {
        return null;
    }

    public void mutableExtensions() {
        
    }
}

