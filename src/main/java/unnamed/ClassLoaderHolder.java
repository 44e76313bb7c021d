/*
 * The class loader the measurement proxies read parcelables of their replies with: the app's own,
 * which loads the parcelable classes. classLoader and loader are the same loader under the two
 * names the proxies read.
 */
package unnamed;

public final class ClassLoaderHolder {
    public static final ClassLoader classLoader = ClassLoaderHolder.class.getClassLoader();
    public static final ClassLoader loader = classLoader;

    private ClassLoaderHolder() {
    }
}
