package unnamed;

import java.util.ArrayList;

/** The entries of a repeated field of a message (StreamingData's authorized formats). */
public final class EnumValueList extends ArrayList {
}
