/*
 * The config session a component's flag factories read on each get: the app config whose client
 * config holds the experiment values (null until one is loaded), and the offsets at which its
 * boolean and long flag reads are counted.
 */
package unnamed;

public final class ConfigSession {
    public AppConfig config;
    public int boolOffset;
    public int longOffset;
}
