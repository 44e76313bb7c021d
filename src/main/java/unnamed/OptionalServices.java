/*
 * The services OptionalServicesProvider makes: two optional ones (empty when the build binds none),
 * three present ones, the shared dependency and the default value, held as given. No file reads a
 * member of it.
 */
package unnamed;

import java.util.Optional;

public final class OptionalServices {
    public final Optional first;
    public final Optional second;
    public final Optional third;
    public final SharedDependency dependency;
    public final ProtoValue defaultValue;
    public final Optional fourth;
    public final Optional fifth;

    public OptionalServices(Optional first, Optional second, Optional third, SharedDependency dependency,
            ProtoValue defaultValue, Optional fourth, Optional fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.dependency = dependency;
        this.defaultValue = defaultValue;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
