/*
 * The settings response that the settings sync controller accepts (SettingsAcceptor): bit 0x10000
 * of bitField0 marks featureFlag as present. A plain class: no file parses or builds the response
 * or shows its wire form. (The tree's PlayerSettings is the player's flag snapshot, another thing.)
 */
package unnamed;

public final class SyncSettingsResponse {
    public int bitField0;
    public boolean featureFlag;
}
