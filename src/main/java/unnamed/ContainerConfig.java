/*
 * The container config of the player settings (PlayerConfigProto.containerConfig): value is the
 * format level the streaming data's formats are measured against (VideoStreamingData.formatLevel).
 * Its wire layout is not known, so an unset message is read as the default instance (0).
 */
package unnamed;

public final class ContainerConfig {
    public static final ContainerConfig DEFAULT = new ContainerConfig();

    public int value;
}
