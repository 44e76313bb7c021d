/*
 * An access-ordered LinkedHashMap capped at 16 entries: when an insert takes the size to 17, the
 * least recently accessed entry is evicted.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

final class LruMapFirst
  extends LinkedHashMap
{
  public LruMapFirst()
  {
    super(16, 0.75F, true);
  }
  
  @Override
  protected final boolean removeEldestEntry(Map.Entry paramEntry)
  {
    boolean bool;
    if (size() > 16) {
      bool = true;
    } else {
      bool = false;
    }
    return bool;
  }
}
