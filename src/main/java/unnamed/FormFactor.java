package unnamed;

/**
 * The kind of device the app runs on: the metric stamper's device types and the client info's
 * screen size classes.
 */
public enum FormFactor {
    PHONE_OR_TABLET,
    WATCH,
    LEANBACK,
    XR,
    AUTOMOTIVE,
    UNKNOWN_FORM_FACTOR,
    SMALL_FORM_FACTOR,
    LARGE_FORM_FACTOR
}
