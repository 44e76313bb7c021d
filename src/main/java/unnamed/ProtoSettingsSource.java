/*
 * Declares getters for an IntListMessage of settings and two boolean switches.
 */
package unnamed;

public interface ProtoSettingsSource {

    IntListMessage getProtoSettings();

    boolean isProtoEnabled();

    boolean isProtoCacheEnabled();
}
