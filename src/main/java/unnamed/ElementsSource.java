/*
 * The source message of an elements animation, a native message (AnimatedElementDrawable reads
 * its fields straight from its memory). The int constructor allocates a fresh, empty message
 * through BaseMessage: the default instance OptionListDefaults keeps.
 */
package unnamed;

public final class ElementsSource extends BaseMessage {
    public ElementsSource(int unused) {}
}
