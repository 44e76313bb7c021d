/*
 * The flag configuration of a component: the package its flags are read for, the flag store, and
 * the flag groups and values it carries.
 */
package unnamed;

public final class FlagConfig {
    public static final FlagConfig DEFAULT_INSTANCE = new FlagConfig();
    public static final FlagConfig INSTANCE = DEFAULT_INSTANCE;
    public static final FlagConfig flag = new FlagConfig();
    public FlagGroup bufferFlags;
    public int counter;
    public boolean enabled;
    public Object flagStore;
    public java.util.Map flags = com.google.protobuf.MapFieldLite.emptyMapField();
    public int level;
    public FlagGroup mediaPushFlags;
    public Object packageName;
    public int sampling;
    public ConfigSource source;
}
