/*
 * Stores the ad metadata of a player response (PlayerResponseModel.r()) when its ads are prepared.
 */
package unnamed;

public interface AdStateStore {
    void store(Object adMetadata);
}
