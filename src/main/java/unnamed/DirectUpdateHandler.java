/*
 * Contract for a handler that holds element properties as a map and takes them from a
 * direct-update proto or another map.
 */
package unnamed;

import com.google.protos.youtube.elements.DirectUpdatePropertiesOuterClass$DirectUpdateProperties;

import java.util.Map;

/** Handler for direct updates to an element's properties. */
public interface DirectUpdateHandler {
  Map getProperties();

  void clearProperties();

  void applyUpdate();

  void setProperties(DirectUpdatePropertiesOuterClass$DirectUpdateProperties properties);

  void putAll(Map properties);

  void flush();

  boolean hasPending();
}
