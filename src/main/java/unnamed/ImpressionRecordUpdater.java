/*
 * Works in two passes. The first appends timestamp to the list of every impression, keyed by
 * keyPrefix followed by the impression id, and starts from an empty record when none is stored.
 * The second builds a new record that copies only enabled and lastSeen, keeps timestamps no older
 * than one day before timestamp, and leaves out keys whose lists end up empty.
 */
package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.MapFieldLite;

import java.util.Collections;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Adds the current timestamp for each impression and drops timestamps older than one day.
 */
public final class ImpressionRecordUpdater implements Function2 {
  public final List impressions;
  public final String keyPrefix;
  public final long timestamp;

  public ImpressionRecordUpdater(List impressions, String keyPrefix, long timestamp) {
    this.impressions = impressions;
    this.keyPrefix = keyPrefix;
    this.timestamp = timestamp;
  }

  @Override
  public final Object apply(Object imprRecord) {
    ImpressionRecord prior = (ImpressionRecord) imprRecord;
    long oneDayMs = FrequencyCapController.ONE_DAY_MILLIS;

    ImpressionRecordBuilder builder;
    if (prior == null) {
      builder = (ImpressionRecordBuilder) ImpressionRecord.DEFAULT_INSTANCE.newBuilderForType();
    } else {
      builder = (ImpressionRecordBuilder) prior.toBuilder();
    }

    Iterator impressionIterator = this.impressions.iterator();

    // The outer loop runs only once, because every path after the inner loop returns.
    while (true) {
      while (impressionIterator.hasNext()) {
        FrequencyCapImpression impression = (FrequencyCapImpression) impressionIterator.next();

        // Prepare: keyPrefix + String.valueOf(impression.id)
        String impressionIdStr = String.valueOf(impression.id);
        String prefix = this.keyPrefix;
        // String.valueOf turns a null prefix into "null" rather than throwing. For example, prefix
        // "ad_" and id 42 give the key "ad_42".
        String longKey = String.valueOf(prefix).concat(impressionIdStr);

        ImpressionTimestamps defaultTs = ImpressionTimestamps.DEFAULT_INSTANCE;
        // The lookup reads the builder's current map, so a key added earlier in this loop is found
        // again and a repeated impression appends to the same list.
        Map timestampsMap = Collections.unmodifiableMap(((ImpressionRecord) builder.instance()).timestampsByKey);
        Object lookupKey = longKey;

        ImpressionTimestamps existing;
        if (timestampsMap.containsKey(lookupKey)) {
          ImpressionTimestamps mapEntry = (ImpressionTimestamps) timestampsMap.get(lookupKey);
          existing = mapEntry;
        } else {
          existing = defaultTs;
        }

        // Existing timestamps are kept and the new one is appended, so an impression listed twice
        // gets two copies of timestamp.
        ImpressionTimestampsBuilder tsBuilder = (ImpressionTimestampsBuilder) existing.toBuilder();
        tsBuilder.ensureMutable();

        ImpressionTimestamps msg = (ImpressionTimestamps) tsBuilder.instance();
        Internal.LongList tsInstance = msg.timestamps;

        // An unmodifiable list is replaced by a mutable copy before the add.
        if (!tsInstance.isModifiable()) {
          Internal.LongList listCopy = ProtoLists.mutableCopy(tsInstance);
          msg.timestamps = listCopy;
        }

        long tsValue = this.timestamp;
        Internal.LongList tsList = msg.timestamps;
        tsList.add(tsValue);

        ImpressionTimestamps newTsMsg = (ImpressionTimestamps) tsBuilder.build();

        newTsMsg.getClass();

        builder.ensureMutable();

        ImpressionRecord recordMsg = (ImpressionRecord) builder.instance();
        MapFieldLite mapWrapper = recordMsg.timestampsByKey;

        // The map follows the same rule: an immutable map is replaced by a copy, or by a fresh map
        // when it is empty, before the put.
        if (!mapWrapper.isMutable()) {
          MapFieldLite newMap;
          if (!mapWrapper.isEmpty()) {
            newMap = mapWrapper.mutableCopy();
          } else {
            newMap = MapFieldLite.emptyMapField().mutableCopy();
          }
          recordMsg.timestampsByKey = newMap;
        }

        MapFieldLite updateMap = recordMsg.timestampsByKey;
        updateMap.put(longKey, newTsMsg);
      }

      ImpressionRecord updatedRecord = (ImpressionRecord) builder.build();

      // The result is built from a fresh default instance. It copies only enabled and lastSeen,
      // setting bits 1 and 2 of bitField, so no other field of the updated record is carried over.
      ImpressionRecordBuilder trimmedBuilder = (ImpressionRecordBuilder) ImpressionRecord.DEFAULT_INSTANCE.newBuilderForType();
      boolean enabledVal = updatedRecord.enabled;
      trimmedBuilder.ensureMutable();

      ImpressionRecord trimmedMsg = (ImpressionRecord) trimmedBuilder.instance();
      trimmedMsg.bitField |= 1;
      trimmedMsg.enabled = enabledVal;

      long lastSeenVal = updatedRecord.lastSeen;
      trimmedBuilder.ensureMutable();

      ImpressionRecord trimmedMsg2 = (ImpressionRecord) trimmedBuilder.instance();
      trimmedMsg2.bitField |= 2;
      trimmedMsg2.lastSeen = lastSeenVal;

      if (updatedRecord == null) {
        ImpressionRecord trimmed = (ImpressionRecord) trimmedBuilder.build();
        return trimmed;
      }

      int mapSize = updatedRecord.timestampsByKey.size();
      // With no keys, the record holding only enabled and lastSeen is returned as it is.
      if (mapSize == 0) {
        ImpressionRecord trimmed = (ImpressionRecord) trimmedBuilder.build();
        return trimmed;
      }

      long oneDayMs2 = FrequencyCapController.ONE_DAY_MILLIS;
      // Timestamps at or after cutoffMs survive. With timestamp 100,000,000 and a day of
      // 86,400,000 ms, the cutoff is 13,600,000, so 13,600,000 is kept and 13,599,999 is dropped.
      long cutoffMs = this.timestamp - oneDayMs2;

      Map unmodifiableEntries = Collections.unmodifiableMap(updatedRecord.timestampsByKey);
      Iterator entryIter = unmodifiableEntries.entrySet().iterator();

      while (entryIter.hasNext()) {
        Map.Entry entry = (Map.Entry) entryIter.next();

        ImpressionTimestampsBuilder innerTsBuilder = (ImpressionTimestampsBuilder) ImpressionTimestamps.DEFAULT_INSTANCE.newBuilderForType();

        ImpressionTimestamps entryVal = (ImpressionTimestamps) entry.getValue();
        Internal.LongList tsListInner = entryVal.timestamps;
        Iterator tsIter = tsListInner.iterator();

        // Surviving timestamps keep their order, and the value appended in the first pass always
        // survives because it equals timestamp.
        while (tsIter.hasNext()) {
          long tsEpochMs = (Long) tsIter.next();

          if (tsEpochMs >= cutoffMs) {
            innerTsBuilder.ensureMutable();

            ImpressionTimestamps inner = (ImpressionTimestamps) innerTsBuilder.instance();
            Internal.LongList listField = inner.timestamps;
            if (!listField.isModifiable()) {
              Internal.LongList listCopy2 = ProtoLists.mutableCopy(listField);
              inner.timestamps = listCopy2;
            }

            Internal.LongList listAdd = inner.timestamps;
            listAdd.add(tsEpochMs);
          }
        }

        // Size guard: only retain entry if timestamps are non-empty
        ImpressionTimestamps innerVal = (ImpressionTimestamps) innerTsBuilder.instance();
        int tsSize = innerVal.timestamps.size();
        if (tsSize <= 0) {
          continue;
        }

        // Surviving entries keep their original key and are added in the map's iteration order.
        Object entryKeyCast = entry.getKey();
        String keyStr = (String) entryKeyCast;
        ImpressionTimestamps trimmedTs = (ImpressionTimestamps) innerTsBuilder.build();

        keyStr.getClass();
        trimmedTs.getClass();

        trimmedBuilder.ensureMutable();
        ImpressionRecord finalMsg = (ImpressionRecord) trimmedBuilder.instance();
        MapFieldLite finalMapWrapper = finalMsg.timestampsByKey;

        if (!finalMapWrapper.isMutable()) {
          MapFieldLite newMap2;
          if (!finalMapWrapper.isEmpty()) {
            newMap2 = finalMapWrapper.mutableCopy();
          } else {
            newMap2 = MapFieldLite.emptyMapField().mutableCopy();
          }
          finalMsg.timestampsByKey = newMap2;
        }

        MapFieldLite putMap = finalMsg.timestampsByKey;
        putMap.put(keyStr, trimmedTs);
      }

      ImpressionRecord trimmed = (ImpressionRecord) trimmedBuilder.build();
      return trimmed;
    }
  }
}
