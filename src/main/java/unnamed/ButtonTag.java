package unnamed;

/**
 * POJO used as the tag associated with buttons.
 */
final class ButtonTag {
    /**
     * Carries no state. ButtonBinder attaches a fresh instance to each bound button.
     */
    public ButtonTag() {}
}
