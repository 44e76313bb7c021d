package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Map;

/**
 * Writes one of the command's two values under the command's key. The push-to-talk setting decides
 * which value.
 */
public final class PushToTalkHandler implements CommandHandler {

  private final Settings settings;
  private final KeyValueStore storage;

  public PushToTalkHandler(KeyValueStore storage, Settings settings) {
    this.storage = storage;
    this.settings = settings;
  }

  @Override
  public final void resolve(PlayerConfigMessage playerConfigMessage) {
    throw new NullPointerException();
  }

  @Override
  public final void resolveWithArgs(PlayerConfigMessage playerConfigMessage, Map variantsMap) {
    MessageExtension commandExtension = PushToTalkCommand.commandExtension;
    MessageExtension extension = LiteMessage.checkIsLite(commandExtension);
    if (extension.containingDefault != playerConfigMessage.getDefaultInstanceForType()) {
      throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }
    // A message without the extension is ignored.
    if (playerConfigMessage.extensions.hasField(extension.descriptor)) {
      MessageExtension valueExtension = LiteMessage.checkIsLite(commandExtension);
      if (valueExtension.containingDefault != playerConfigMessage.getDefaultInstanceForType()) {
        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }
      // Reads the extension value out of the message's extension field set.
      ExtensionFieldSet extensions = playerConfigMessage.extensions;
      ExtensionFieldDescriptor descriptor = valueExtension.descriptor;
      SortedFieldMap fields = extensions.fields;
      if (!fields.immutable && !fields.sorted) {
        fields.makeImmutable();
      }
      int index = fields.binarySearch(descriptor);
      Object storedValue;
      if (index >= 0) {
        storedValue = ((SortedMapEntry) fields.entries[index]).value;
      } else {
        storedValue = null;
      }
      if (storedValue instanceof LazyExtension) {
        LazyExtension lazyExtension = (LazyExtension) storedValue;
        storedValue = lazyExtension;
        try {
          if (false) {
            throw (InvalidProtocolException) null;
          }
          storedValue = lazyExtension.value;
        } catch (InvalidProtocolException parseError) {
          byte tag = lazyExtension.delayedBytes.tag;
          ExtensionRegistryLite registryValue = ExtensionRegistryLite.getEmptyRegistry();
          storedValue = lazyExtension.defaultInstance;
        }
      }
      Object extensionValue = storedValue == null ? valueExtension.defaultValue : valueExtension.fromStoredValue(storedValue);

      Settings settings = this.settings;
      PushToTalkCommand cmd = (PushToTalkCommand) extensionValue;
      String value;
      // The setting is unboxed, so a null stored value throws here.
      if ((Boolean) settings.get(SettingKey.PUSH_TO_TALK)) {
        value = cmd.pushToTalkValue;
      } else {
        value = cmd.defaultValue;
      }

      KeyValueStore storage = this.storage;
      String key = cmd.key;
      StorageValueBuilder valueBuilder = (StorageValueBuilder) StorageValue.DEFAULT_INSTANCE.newBuilderForType();
      valueBuilder.ensureMutable();
      StorageValue instance = (StorageValue) valueBuilder.instance();
      // A null chosen value throws here, before anything is written.
      value.getClass();
      instance.bitField0 |= 2;
      instance.value = value;
      // Stores a serialized StorageValue with only value set, not the raw string.
      storage.write(key, ((StorageValue) valueBuilder.build()).toByteArray());
    }
  }
}
