/*
 * Declares one callback that receives a PlayerConfigMessage result.
 */
package unnamed;

public interface ResultCallback {
    void onResult(PlayerConfigMessage config);
}
