package unnamed;

/**
 * Called by CollapsibleItem.notifyListeners on each listener, in list order.
 */
public interface ChangeListener {
	void onUpdate();
}
