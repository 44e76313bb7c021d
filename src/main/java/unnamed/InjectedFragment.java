/*
 * The fragment that ComponentHostFragment is the generated base of: the base casts itself to it
 * when it takes the fragment's component on first attach. It has nothing of its own that a file
 * reads.
 */
package unnamed;

abstract class InjectedFragment extends ComponentHostFragment {
}
