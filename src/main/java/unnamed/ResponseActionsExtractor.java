/*
 * Maps one action wrapper to a list of zero to two items, chosen by the wrapper's case number. A
 * format-config case can yield a built SmartDownloadsConfig and then a ResponseActionItem. Two other
 * cases yield their payload as is, and any other case gives an empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ResponseActionsExtractor implements Function2 {
    @Override
    public final Object apply(Object item) {
        ActionWrapper action = (ActionWrapper) item;
        List actions = new ArrayList();

        if (action.bitField == 88478200) {
            FormatConfigProto formatConfigProto = (FormatConfigProto) action.value;
            if (formatConfigProto.hasFormatConfig) {
                actions.add(SmartDownloadsConfigFactory.buildFormatConfig(formatConfigProto));
            }
            if (formatConfigProto.showActionItem)
                actions.add(new ResponseActionItem(0));
        } else if (action.bitField == 66930374)
            actions.add((PlaylistPayload) action.value);
        else if (action.bitField == 61520386)
            actions.add((VideoPayload) action.value);

        return actions;
    }
}
