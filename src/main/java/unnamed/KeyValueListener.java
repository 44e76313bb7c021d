/*
 * Callback receiving one key string and one value string per call.
 */
package unnamed;

public interface KeyValueListener {
   void onEntry(String key, String value);
}
