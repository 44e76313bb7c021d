package unnamed;

/**
 * The slot and layout an ad break fills: the layout's id and its type number (read through
 * LayoutType.forNumber). An unset info is DEFAULT_INSTANCE (also read as DEFAULT).
 */
public final class AdBreakSlotInfo {
    public static final AdBreakSlotInfo DEFAULT_INSTANCE = new AdBreakSlotInfo();
    public static final AdBreakSlotInfo DEFAULT = DEFAULT_INSTANCE;
    public String layoutId = "";
    public int layoutType;
}
