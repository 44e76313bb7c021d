/*
 * Tracks pending work for each RecyclerView.ViewHolder in a map of pooled PendingInfo records. The
 * record's flags mark appeared (1), pre callback set (4) and post callback set (8). markAppeared,
 * setPreCallback and setPostCallback take a record from PendingInfo.POOL, or create one, the first
 * time a key is seen, then OR in their bit. takeCallback hands out each callback once, and
 * removeInfo drops the key at once. Records go back to the pool with flags and callbacks reset, so
 * a reused record starts empty.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import androidx.collection.LongSparseArray;
import androidx.collection.SimpleArrayMap;

public final class PendingActionStore {
  public final SimpleArrayMap infoMap = new SimpleArrayMap();
  public final LongSparseArray keyList = new LongSparseArray(10);

  /**
   * Returns the pre (outFlag 4) or post (outFlag 8) callback and clears that bit, so taking the
   * same flag a second time yields null. Example: flags 13 (1|4|8) become 9 after taking 4, and
   * the record is kept; taking 8 leaves 1, which has neither bit 4 nor bit 8, so the record is
   * removed and pooled even though bit 1 is still set.
   */
  public final RecyclerView.ItemAnimator.ItemHolderInfo takeCallback(RecyclerView.ViewHolder key, int outFlag) {
    int index = infoMap.indexOfKey(key);
    if (index >= 0) {
      PendingInfo info = (PendingInfo) infoMap.valueAt(index);
      if (info != null) {
        int flags = info.flags;
        if ((flags & outFlag) != 0) {
          flags &= ~outFlag;
          info.flags = flags;
          RecyclerView.ItemAnimator.ItemHolderInfo result;
          if (outFlag == 4) {
            result = info.preCallback;
          } else if (outFlag == 8) {
            result = info.postCallback;
          } else {
            throw new IllegalArgumentException("Must provide flag PRE or POST");
          }
          // Recycle the record once neither the pre (4) nor the post (8) flag is left.
          if ((flags & 0xc) == 0) {
            infoMap.removeAt(index);
            info.flags = 0;
            info.preCallback = null;
            info.postCallback = null;
            PendingInfo.POOL.release(info);
          }
          return result;
        }
      }
    }
    return null;
  }

  final void markAppeared(RecyclerView.ViewHolder key) {
    PendingInfo info = (PendingInfo) infoMap.get(key);
    if (info == null) {
      // Takes the top pooled record, if any.
      info = (PendingInfo) PendingInfo.POOL.acquire();
      if (info == null) {
        info = new PendingInfo(0);
      }
      infoMap.put(key, info);
    }
    info.flags |= 1;
  }

  public final void setPostCallback(RecyclerView.ViewHolder key, RecyclerView.ItemAnimator.ItemHolderInfo callback) {
    PendingInfo info = (PendingInfo) infoMap.get(key);
    if (info == null) {
      info = (PendingInfo) PendingInfo.POOL.acquire();
      if (info == null) {
        info = new PendingInfo(0);
      }
      infoMap.put(key, info);
    }
    info.postCallback = callback;
    info.flags |= 8;
  }

  public final void setPreCallback(RecyclerView.ViewHolder key, RecyclerView.ItemAnimator.ItemHolderInfo callback) {
    PendingInfo info = (PendingInfo) infoMap.get(key);
    if (info == null) {
      info = (PendingInfo) PendingInfo.POOL.acquire();
      if (info == null) {
        info = new PendingInfo(0);
      }
      infoMap.put(key, info);
    }
    info.preCallback = callback;
    info.flags |= 4;
  }

  final void removeInfo(RecyclerView.ViewHolder key) {
    // Scans from the end and removes only the last entry identical to key.
    for (int i = keyList.size() - 1; i >= 0; i--) {
      if (key == keyList.valueAt(i)) {
        keyList.removeAt(i);
        break;
      }
    }
    PendingInfo info = (PendingInfo) infoMap.remove(key);
    if (info != null) {
      info.flags = 0;
      info.preCallback = null;
      info.postCallback = null;
      PendingInfo.POOL.release(info);
    }
  }
}
