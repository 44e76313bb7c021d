/*
 * The player overlay record PlayerOverlayController keeps in the key-value store: the player state
 * code, the two seek labels, the seek duration code and whether an ad is playing, each with the
 * presence bit the controller sets (bits 9, 22, 23, 21 and 28 of bitField0). No file shows the
 * wire numbers: the fields are numbered in the order the controller names them, playerState 1,
 * primaryLabel 2, secondaryLabel 3, seekDuration 4, adPlaying 5.
 */
package unnamed;

public final class PlayerOverlayData extends RuntimeMessage implements MessageLiteOrBuilder {
    public static final PlayerOverlayData defaultInstance;
    public int bitField0;
    public int playerState;
    public String primaryLabel = "";
    public String secondaryLabel = "";
    public int seekDuration;
    public boolean adPlaying;

    private PlayerOverlayData() {
    }

    static {
        PlayerOverlayData instance = new PlayerOverlayData();
        defaultInstance = instance;
        RuntimeMessage.registerDefaultInstance(PlayerOverlayData.class, instance);
    }

    @Override
    protected final Object dynamicMethod(final MessageOperation methodToInvoke, final Object obj, final Object unusedArg) {
        // Operation ordinals: 2 message info, 3 new instance, 4 new builder, 5 default instance, 6 parser.
        return switch (methodToInvoke.ordinal()) {
            case 3 -> new PlayerOverlayData();
            case 6 -> getParserForClass(PlayerOverlayData.class);
            case 5 -> defaultInstance;
            case 4 -> new PlayerOverlayDataBuilder();
            case 2 -> newMessageInfo(defaultInstance,
                    "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000"
                            + "\u0001\u1004\u0009\u0002\u1008\u0016\u0003\u1008\u0017\u0004\u1004\u0015\u0005\u1007\u001c",
                    new Object[]{"bitField0", "playerState", "primaryLabel", "secondaryLabel", "seekDuration", "adPlaying"});
            default -> null;
        };
    }
}
