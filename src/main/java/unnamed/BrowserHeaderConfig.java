/*
 * The flags that choose the browser header decorator: the flag index and the source of the browser
 * experiment config.
 */
package unnamed;

public final class BrowserHeaderConfig {
    public int index;
    public ConfigSource experimentConfig;
}
