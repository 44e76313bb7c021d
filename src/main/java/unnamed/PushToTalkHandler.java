/*
 * Stores a value chosen by the push-to-talk setting. For a message carrying the PushToTalkCommand
 * extension, it picks the command's push-to-talk value or its default value. That value is wrapped
 * in a StorageValue and its serialized bytes are written under the command's key. Each call
 * overwrites whatever was stored under that key; messages without the extension are ignored.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Map;

public final class PushToTalkHandler implements MetadataHandler {

  private final KeyedSettings settings;
  private final KeyValueStore storage;

  public PushToTalkHandler(KeyValueStore storage, KeyedSettings settings) {
    this.storage = storage;
    this.settings = settings;
  }

  @Override
  public final void resolve(PlayerConfigMessage playerConfigMessage) {
    throw new NullPointerException();
  }

  @Override
  public final void resolveWithArgs(PlayerConfigMessage playerConfigMessage, Map variantsMap) {
    GeneratedMessageLite.GeneratedExtension commandExtension = PushToTalkCommand.commandExtension;
    GeneratedMessageLite.GeneratedExtension extension = LiteMessage.checkIsLite(commandExtension);
    if (extension.getContainingTypeDefaultInstance() != playerConfigMessage.getDefaultInstanceForType()) {
      throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }
    if (playerConfigMessage.hasExtension(extension)) {
      GeneratedMessageLite.GeneratedExtension valueExtension = LiteMessage.checkIsLite(commandExtension);
      if (valueExtension.getContainingTypeDefaultInstance() != playerConfigMessage.getDefaultInstanceForType()) {
        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }
      // Reads the extension value out of the message's extension field set.
      Object extensionValue = playerConfigMessage.getExtension(valueExtension);

      KeyedSettings settings = this.settings;
      PushToTalkCommand cmd = (PushToTalkCommand) extensionValue;
      String value;
      // The PUSH_TO_TALK setting must be a Boolean; true selects pushToTalkValue and false selects
      // defaultValue.
      if ((Boolean) settings.get(SettingKey.PUSH_TO_TALK)) {
        value = cmd.pushToTalkValue;
      } else {
        value = cmd.defaultValue;
      }

      KeyValueStore storage = this.storage;
      String key = cmd.key;
      StorageValueBuilder valueBuilder = (StorageValueBuilder) StorageValue.DEFAULT_INSTANCE.newBuilderForType();
      // ensureMutable must run before the builder's instance is written in place.
      valueBuilder.ensureMutable();
      StorageValue instance = (StorageValue) valueBuilder.instance();
      // A null chosen value throws NullPointerException here, before anything is written; bit 2
      // then marks value as set.
      value.getClass();
      instance.bitField0 |= 2;
      instance.value = value;
      // The built message is serialized to bytes, and the key is taken from the command as is.
      storage.write(key, ((StorageValue) valueBuilder.build()).toByteArray());
    }
  }
}
