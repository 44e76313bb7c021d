/*
 * The sampling controller the component binds by default (SamplingControllerFactory falls back to
 * it when no controller is bound explicitly). The bandwidth sampler it runs is the player's, which
 * no file holds, so the component's binding gives it.
 */
package unnamed;

public interface DefaultSamplingController extends SamplingController {
}
