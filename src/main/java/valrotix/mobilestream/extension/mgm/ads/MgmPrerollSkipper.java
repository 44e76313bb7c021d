/*
 * Decides during playback whether the current timeline item is a pre-roll and, if so, seeks the
 * player to the first feature item's start time. Every reflective Method is resolved once from the
 * runtime class of the first object seen and cached in a static field, so later players and items
 * must share those classes. maybeSkipAux is the entry point: it reads the current item index,
 * checks that item's type through contentTypeName, throttles, then calls findFeatureStartTime and
 * seek. Any failure is swallowed.
 */
package valrotix.mobilestream.extension.mgm.ads;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

/** When an AUX (pre-roll) timeline item is playing, seeks to the start of the FEATURE item. */
public final class MgmPrerollSkipper {
    public static Method currentTimeMethod;
    public static Method timelineIndexMethod;
    public static Method contentInfoMethod;
    public static Method contentTypeMethod;
    public static Method startTimeMethod;
    public static Method seekMethod;
    /**
     * Wall-clock time of the last successful seek; 0 means none yet.
     */
    public static long lastSkipMs = 0;

    /**
     * Returns the enum constant name of getContentInfo().getContentType(), or null when either
     * step yields null.
     */
    public static String contentTypeName(Object item) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (contentInfoMethod == null) {
            contentInfoMethod = item.getClass().getMethod("getContentInfo");
        }
        Object info = contentInfoMethod.invoke(item);
        if (info == null) return null;
        if (contentTypeMethod == null) {
            contentTypeMethod = info.getClass().getMethod("getContentType");
        }
        Object type = contentTypeMethod.invoke(info);
        return type == null ? null : ((Enum<?>) type).name();
    }

    /** Start time (ms) of the first FEATURE entry in the timeline. */
    public static Long findFeatureStartTime(List<?> timeline) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Only the first FEATURE item counts; if its start time is not a Long, null is returned
        // without trying later items.
        for (Object item : timeline) {
            if (item == null || !"FEATURE".equals(contentTypeName(item))) continue;
            if (startTimeMethod == null) {
                startTimeMethod = item.getClass().getMethod("getStartTime");
            }
            Object st = startTimeMethod.invoke(item);
            return st instanceof Long ? (Long) st : null;
        }
        return null;
    }

    public static void maybeSkipAux(Object player, List<?> timeline) {
        try {
            if (player == null || timeline == null || timeline.isEmpty()) return;
            if (currentTimeMethod == null) {
                currentTimeMethod = player.getClass().getMethod("getCurrentTime");
            }
            Object cur = currentTimeMethod.invoke(player);
            if (cur == null) return;
            if (timelineIndexMethod == null) {
                timelineIndexMethod = cur.getClass().getMethod("getCurrentTimelineItemIndex");
            }
            // Unboxing assumes a Long result; a null here throws and is swallowed by the catch
            // below.
            long idx = (Long) timelineIndexMethod.invoke(cur);
            if (idx < 0 || idx >= timeline.size()) return;
            Object item = timeline.get((int) idx);
            if (item == null || !"AUX".equals(contentTypeName(item))) return;
            long now = System.currentTimeMillis();
            // Throttles to one seek per 400 ms. For example, with the last skip at 10,000 and now
            // at 10,300 the gap is 300, so it returns; at 10,450 it proceeds.
            if (now - lastSkipMs < 400) return;
            Long target = findFeatureStartTime(timeline);
            if (target == null) return;
            if (seekMethod == null) {
                seekMethod = player.getClass().getMethod("seek", long.class);
            }
            seekMethod.invoke(player, target);
            // Updated only after the seek call returns, so a failed seek leaves the throttle open.
            lastSkipMs = now;
            Log.i("MSP-MGM-PREROLL", "skipped AUX pre-roll to feature start " + target + "ms");
        } catch (Throwable ignored) {
            // best-effort
        }
    }
}
