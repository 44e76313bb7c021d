/*
 * A change to a stored proto: apply turns the stored message into the one to store instead, as a
 * proto store's update applies it (RecentScreenUpdater, RemoveScreenFunction, ProtoToScreenListMapper
 * reads the stored screens). It is Guava's Function, which the store's update takes.
 */
package unnamed;

import com.google.common.base.Function;

public interface ProtoFunction extends Function {
}
