package unnamed;

import com.google.common.base.Function;

/**
 * Converts a message read from a stream into the form its reader takes.
 */
public interface MessageConverter extends Function {
}
