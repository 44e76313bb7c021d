package unnamed;

/**
 * Called by CollapsibleItem.notifyListeners on each listener, in list order; the VP9 renderer
 * (FetchStateHolder) tells its listener so once a start's decoded frames carry supplemental data.
 */
public interface ChangeListener {
	void onUpdate();
}
