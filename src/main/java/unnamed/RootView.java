/*
 * The read face of a root table (RootTable): its id, count, scale, offsets and bounds, and its
 * flags, slot and mesh tables with their presence.
 */
package unnamed;

public interface RootView {
	int getId();

	float getScale();

	int getCount();

	float getOffsetX();

	float getOffsetY();

	float getMinX();

	float getMinY();

	float getMaxX();

	float getMaxY();

	boolean isUnset();

	boolean hasRawFlags();

	boolean hasFlags();

	FlagsView getFlags();

	boolean hasSlot();

	SlotView getSlot();

	boolean hasMesh();

	MeshView getMesh();
}
