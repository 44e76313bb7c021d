package unnamed;

import java.util.EnumMap;

/**
 * The consent an app gave for each ConsentType, with the source (priority) it came from. of()
 * reads a consent string: "G1" and then one ConsentState character a type, in ConsentType order.
 */
public final class ConsentSettings {
    public final EnumMap consents = new EnumMap(ConsentType.class);
    public final int source;

    public ConsentSettings(int source) {
        this.source = source;
    }

    public static ConsentSettings of(String consentString, int source) {
        ConsentSettings settings = new ConsentSettings(source);
        ConsentType[] types = ConsentType.values();
        if (consentString != null && consentString.startsWith("G1")) {
            for (int i = 0; i < types.length && 2 + i < consentString.length(); i++) {
                settings.consents.put(types[i], ConsentState.of(consentString.charAt(2 + i)));
            }
        }
        for (ConsentType type : types) {
            if (!settings.consents.containsKey(type)) {
                settings.consents.put(type, ConsentState.UNINITIALIZED);
            }
        }
        return settings;
    }
}
