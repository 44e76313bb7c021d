/*
 * Builds a new stored screen list from an existing one plus a ScreenEntry. The entry's discovery
 * ids become ItemProto messages. Its ids, name and connected flag fill a ScreenProto, and that
 * proto is inserted at index 0 of the stored list. SaveSessionCallback runs this as the second
 * step of a save.
 */
package unnamed;

import java.util.List;

/** Puts the entry's screen at the front of the stored list, keeping at most five. */
public final class RecentScreenUpdater implements ProtoFunction {

  public final ScreenEntry entry;

  public RecentScreenUpdater(ScreenEntry screenEntry) {
    entry = screenEntry;
  }

  @Override
  public final Object apply(Object o) {
    ExperimentConfigList experimentConfigList = (ExperimentConfigList) o;
    ReadOnlyListBuilder arrayWrapperList = new ReadOnlyListBuilder(4);

    ScreenDetails details = entry.details;
    for (ScreenItem item : (List<ScreenItem>) details.discoveryIds) {
      // Each ScreenItem becomes an ItemProto holding its type's enum name and its value.
      // ensureMutable is called before every write to the builder's instance, and the bitField
      // bits mark which fields are set.
      ItemBuilder proto = (ItemBuilder) ItemProto.DEFAULT_INSTANCE.newBuilderForType();

      String name = item.type.name();
      proto.ensureMutable();
      ItemProto itemProto = (ItemProto) proto.instance();
      name.getClass();
      itemProto.bitField |= 1;
      itemProto.type = name;

      String uri = item.value;
      proto.ensureMutable();
      ItemProto itemProto2 = (ItemProto) proto.instance();
      itemProto2.bitField |= 2;
      itemProto2.value = uri;

      arrayWrapperList.add((ItemProto) proto.build());
    }

    ExperimentConfigBuilder builder = (ExperimentConfigBuilder) experimentConfigList.toBuilder();
    ScreenBuilder builder2 = (ScreenBuilder) ScreenProto.DEFAULT_INSTANCE.newBuilderForType();

    // Both screenId and alternateId are read through .value, so the entry's details must carry
    // non-null ids.
    ScreenId id = details.screenId;
    builder2.ensureMutable();
    ScreenProto screenProto = (ScreenProto) builder2.instance();
    screenProto.bitField |= 1;
    screenProto.screenId = id.value;

    String name = details.name;
    builder2.ensureMutable();
    ScreenProto screenProto2 = (ScreenProto) builder2.instance();
    screenProto2.bitField |= 2;
    screenProto2.name = name;

    ScreenId id2 = details.alternateId;
    builder2.ensureMutable();
    ScreenProto screenProto3 = (ScreenProto) builder2.instance();
    screenProto3.bitField |= 4;
    screenProto3.alternateId = id2.value;

    boolean connected = entry.connected;
    builder2.ensureMutable();
    ScreenProto screenProto4 = (ScreenProto) builder2.instance();
    screenProto4.bitField |= 8;
    screenProto4.connected = connected;

    arrayWrapperList.forceCopy = true;

    ReadOnlyList array =
    arrayWrapperList.size == 0 ? ArrayWrapper.EMPTY : new ArrayWrapper(
        arrayWrapperList.contents,
        arrayWrapperList.size
    );

    builder2.ensureMutable();
    ScreenProto screenProto5 = (ScreenProto) builder2.instance();
    ProtoList protoList = screenProto5.discoveryIds;
    // A repeated field that is not modifiable is replaced with a mutable copy before anything is
    // added. The same step comes before each list edit below.
    if (!protoList.isModifiable()) {
      screenProto5.discoveryIds = ProtoLists.mutableCopy(protoList);
    }
    ProtoMessages.addAll(array, screenProto5.discoveryIds);

    ScreenProto screen = (ScreenProto) builder2.build();
    builder.ensureMutable();

    ExperimentConfigList configList = (ExperimentConfigList) builder.instance();
    ProtoList protoList3 = configList.screens;
    if (!protoList3.isModifiable()) {
      configList.screens =
          ProtoLists.mutableCopy(protoList3);
    }
    // The new screen goes first, so the list stays ordered from newest to oldest.
    configList.screens.add(0, screen);

    // Only one entry, the last and oldest, is dropped. A stored list of five grows to six and
    // returns to five, but a stored list of seven grows to eight and returns only to seven.
    if (((ExperimentConfigList) builder.instance()).screens.size() > 5) {

      int lastIndex = ((ExperimentConfigList) builder.instance()).screens.size() - 1;
      builder.ensureMutable();


      ExperimentConfigList configList2 = (ExperimentConfigList) builder.instance();
      ProtoList protoList4 = configList2.screens;
      if (!protoList4.isModifiable()) {
        configList2.screens =
            ProtoLists.mutableCopy(protoList4);
      }
      configList2.screens.remove(lastIndex);

    }

    return (ExperimentConfigList) builder.build();
  }
}
