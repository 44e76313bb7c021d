/*
 * The native memory accountant that NativeMemoryAccountantFactory binds to the VM runtime: the
 * runtime instance and its registerNativeAllocation(long) method, found by reflection. No file
 * records an allocation through it yet.
 */
package unnamed;

import java.lang.reflect.Method;

public final class NativeAllocationRecorder {
    public final Object vmRuntime;
    public final Method registerNativeAllocation;

    public NativeAllocationRecorder(Object vmRuntime, Method registerNativeAllocation) {
        this.vmRuntime = vmRuntime;
        this.registerNativeAllocation = registerNativeAllocation;
    }
}
