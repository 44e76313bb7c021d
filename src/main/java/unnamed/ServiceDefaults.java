/*
 * The default value OptionalServicesProvider hands its services.
 */
package unnamed;

public final class ServiceDefaults {
    public static final ProtoValue defaultValue = new ProtoValue();

    private ServiceDefaults() {
    }
}
