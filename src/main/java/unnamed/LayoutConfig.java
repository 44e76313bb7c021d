package unnamed;

import com.google.protobuf.WireFormat;

/**
 * The layout a converter config gives elements that set none; DEFAULT is the empty layout.
 * EXTENSION is the layout config an element's config message carries (a LayoutConfigMessage).
 */
public interface LayoutConfig {
  LayoutConfig DEFAULT = new LayoutConfig() {};

  RuntimeExtension EXTENSION = new RuntimeExtension(ElementConfig.DEFAULT_INSTANCE, LayoutConfigMessage.DEFAULT_INSTANCE,
      LayoutConfigMessage.DEFAULT_INSTANCE, new RuntimeExtensionDescriptor(null, 1, WireFormat.FieldType.MESSAGE, false, false));
}
