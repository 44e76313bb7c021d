/*
 * The client app variant a MemoryConfig is made for. The tree names one, this app's.
 */
package unnamed;

public enum ClientVariant {
    ANDROID_UNPLUGGED
}
