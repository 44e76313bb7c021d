/*
 * One boolean read; ServiceRequestOrderingFlag implements it, default false.
 */
package unnamed;

public interface ServiceRequestOrderingProvider {
    boolean getBooleanValue();
}
