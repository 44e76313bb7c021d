/*
 * Turns the stored screen list proto into a list of ScreenEntry objects, one per stored screen, in
 * the same order. Each stored discovery id becomes a ScreenItem by looking up its type name in
 * ScreenItem.TYPES_BY_NAME. Unknown names are logged and skipped. The screen id, alternate id,
 * name, discovery ids and connected flag are copied into ScreenDetails and ScreenEntry.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ProtoToScreenListMapper implements ProtoFunction {
  @Override
  public final Object apply(Object obj) {
    ExperimentConfigList storedScreens = (ExperimentConfigList) obj;
    List list = new ArrayList(storedScreens.screens.size());
    for (ScreenProto screen : (Iterable<ScreenProto>) storedScreens.screens) {
      ReadOnlyListBuilder arrayWrapperList = new ReadOnlyListBuilder(4);
      Iterator it = screen.discoveryIds.iterator();
      while (it.hasNext()) {
        ItemProto itemProto = (ItemProto) it.next();
        String typeName = itemProto.type;
        String value = itemProto.value;

        Map map = ScreenItem.TYPES_BY_NAME;
        // A null type name or value throws NullPointerException here, before the lookup.
        typeName.getClass();
        value.getClass();
        ScreenIdType idType = (ScreenIdType) ScreenItem.TYPES_BY_NAME.get(typeName);
        ScreenItem screenItem = idType != null ? new ScreenItem(
            idType,
            value
        ) : null;

        // An id with an unrecognized type is dropped from its entry and does not stop the rest of
        // the list.
        if (screenItem != null) {
          arrayWrapperList.add(screenItem);
        } else {
          ((LogRecord) ((LogRecord) PrimesLoggerHolder.singletonLogger.d()
              .h(LogSiteMap.TAG, "MDX.remote"))
              .j(
                  "com/google/android/libraries/youtube/mdx/pairing/MdxCloudScreenStorage",
                  "list",
                  68,
                  "MdxCloudScreenStorage.java"))
              .t("Invalid MdxDiscoveryIdType: %s", itemProto.type);
        }
      }
      arrayWrapperList.forceCopy = true;
      // A screen with no valid ids gets the shared empty list.
      ReadOnlyList discoveryIds = arrayWrapperList.size == 0 ? ArrayWrapper.EMPTY
          : new ArrayWrapper(arrayWrapperList.contents, arrayWrapperList.size);
      ScreenDetailsBuilder detailsBuilder = new ScreenDetailsBuilder();
      detailsBuilder.pairingInfo = new PairingInfo(1, false);
      detailsBuilder.setBits |= 1;
      String screenId = screen.screenId;
      detailsBuilder.screenId = new MdxError(screenId);
      detailsBuilder.setBits |= 4;
      String alternateId = screen.alternateId;
      detailsBuilder.alternateId = new ScreenIdHolder(alternateId);
      detailsBuilder.setBits |= 8;
      detailsBuilder.setName(screen.name);
      detailsBuilder.extras = null;
      detailsBuilder.setBits |= 0xFFFFFF80;
      detailsBuilder.setDiscoveryIds(discoveryIds);
      ScreenDetails details = detailsBuilder.build();
      // Entries keep storage order, so after RecentScreenUpdater has written the list, the first
      // entry is the most recently saved screen.
      boolean connected = screen.connected;
      list.add(new ScreenEntry(details, connected));
    }
    return list;
  }
}
