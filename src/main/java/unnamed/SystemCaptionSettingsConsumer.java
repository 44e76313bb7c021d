/*
 * Takes the caption controller's settings future: its result (a Boolean) says whether the
 * controller follows the system caption settings (useSystemCaptionSettings), which no other line
 * sets.
 */
package unnamed;

public final class SystemCaptionSettingsConsumer implements ResultConsumer {
    public final CaptionController controller;

    public SystemCaptionSettingsConsumer(CaptionController controller) {
        this.controller = controller;
    }

    @Override
    public final void accept(Object result) {
        this.controller.useSystemCaptionSettings = Boolean.TRUE.equals(result);
    }
}
