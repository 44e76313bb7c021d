package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * Loads the app's native libraries. load loads a library by name through the given loader once per
 * process; later calls for the same name do nothing. DEFAULT loads from the app's library path.
 */
public abstract class NativeLibraryLoader {
  public static final NativeLibraryLoader DEFAULT = new NativeLibraryLoader() {
    @Override
    protected void loadLibrary(String name) {
      // The platypus engine (the media fetch controller) stands in Java in stubs/: no library to load.
      if (!name.equals("platypus")) {
        System.loadLibrary(name);
      }
    }
  };

  private static final Set<String> loaded = new HashSet<>();

  protected abstract void loadLibrary(String name);

  public static void load(NativeLibraryLoader loader, String name) {
    synchronized (loaded) {
      if (loaded.contains(name)) {
        return;
      }
      loader.loadLibrary(name);
      loaded.add(name);
    }
  }
}
