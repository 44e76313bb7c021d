/*
 * Takes the stored screen list and returns one without the first screen whose stored screenId
 * equals screenKey.value. CloudScreenStorage runs it before saving when replacing is enabled.
 */
package unnamed;

/** Removes the first stored screen whose id matches the key. */
public final class RemoveScreenFunction implements ProtoFunction {
  public final MdxError screenKey;
  public RemoveScreenFunction(MdxError mdxError2) {
    screenKey = mdxError2;
  }

  @Override
  public final Object apply(Object o) {

    ExperimentConfigBuilder builder =
        (ExperimentConfigBuilder) ((ExperimentConfigList) o).toBuilder();
    // Linear scan in which i ends as the match index or -1. With duplicates only the first match
    // is removed, and with no match the list comes back unchanged.
    int i = 0;
    while (true) {
      if (i >= ((ExperimentConfigList) builder.instance()).screens.size()) {
        i = -1;
        break;
      } else if (((ScreenProto) ((ExperimentConfigList) builder.instance()).screens.get(i)).screenId.equals(
          screenKey.value)) {
        break;
      } else {
        i++;
      }
    }
    if (i >= 0) {
      builder.ensureMutable();

      ExperimentConfigList configList = (ExperimentConfigList) builder.instance();
      ProtoList protoList = configList.screens;
      if (!protoList.isModifiable()) {
        configList.screens =
            ProtoLists.mutableCopy(protoList);
      }

      configList.screens.remove(i);
    }

    return (ExperimentConfigList) builder.build();
  }
}
