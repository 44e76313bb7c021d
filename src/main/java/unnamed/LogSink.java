package unnamed;

import android.util.Log;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Where log lines of a tag go: log formats the message and writes it to the Android log under the
 * tag's name. registry keeps the sinks that were registered by name.
 */
public class LogSink {
  public static final Map registry = new ConcurrentHashMap();

  public static void log(Object tag, String format, Object... args) {
    Log.w(String.valueOf(tag), String.format(Locale.US, format, args));
  }
}
