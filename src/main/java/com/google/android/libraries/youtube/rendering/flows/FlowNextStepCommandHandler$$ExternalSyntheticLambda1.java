/*
 * Supplies a session proto whose flow settings hold one default value for steps 1 to 4. A settings
 * builder gets each step set, then is finished, prepared and built. The built settings are stored
 * on a fresh session proto builder, and the built session proto is returned; each get call creates
 * new builders and a new proto.
 */
package com.google.android.libraries.youtube.rendering.flows;

import com.google.common.base.Supplier;

import unnamed.FlowStepDefaults;
import unnamed.FlowStepSettings;
import unnamed.FlowStepSettingsBuilder;
import unnamed.FlowStepConstants;
import unnamed.SessionProtoBuilder;
import unnamed.SessionProto;

public final class FlowNextStepCommandHandler$$ExternalSyntheticLambda1 implements Supplier {
    @Override
    public final Object get() {
        Supplier supplier = FlowStepDefaults.SUPPLIER;
        SessionProtoBuilder builder = (SessionProtoBuilder) SessionProto.DEFAULT_INSTANCE.newBuilderForType();
        FlowStepConstants flowStepConstants = FlowStepConstants.INSTANCE;
        FlowStepSettingsBuilder settingsBuilder = new FlowStepSettingsBuilder();
        // Each of the four listed steps gets the same constant; steps not in this array are not
        // set here.
        for (int step : new int[]{1, 2, 3, 4}) {
            settingsBuilder.setStep(step, FlowStepConstants.DEFAULT_VALUE);
        }
        FlowStepSettings settings = (FlowStepSettings) settingsBuilder.finish().prepare().build();
        // The builder is made mutable before its instance is written, as every proto write in
        // these files does.
        builder.ensureMutable();
        SessionProto sessionProto = (SessionProto) builder.instance();
        settings.getClass();
        sessionProto.flowSettings = settings;
        // Bit 2 is set together with the field, in the same way the other proto writes in these
        // files pair each field with a presence bit.
        sessionProto.bitField |= 2;
        return (SessionProto) builder.build();
    }
}
