/*
 * The widget a conversion context renders into (ConversionContextImpl.widgetInfoRef): its policy.
 */
package unnamed;

public final class WidgetInfo {
    public WidgetPolicy policy;
}
