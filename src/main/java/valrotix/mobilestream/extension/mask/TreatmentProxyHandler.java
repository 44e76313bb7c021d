/*
 * Forwards every call on a dynamic proxy to a wrapped target, changing one kind of call depending
 * on mode. In mode 0, any method named invoke that gets a single Object[] argument has that
 * array's first String passed through AiFeatureFilter.filterAttFlags before forwarding. In other
 * modes, a no-argument getTreatment returns "C" without reaching the target.
 */
package valrotix.mobilestream.extension.mask;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import valrotix.mobilestream.extension.shared.misc.AiFeatureFilter;

/**
 * Delegating dynamic-proxy handler:
 *
 *   mode 0 → filters the first String argument of invoke(Object[])
 *   other  → getTreatment() always returns "C"
 */
public final class TreatmentProxyHandler implements InvocationHandler {

    public final int mode;
    public final Object target;

    public TreatmentProxyHandler(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        switch (mode) {
            case 0: {
                if ("invoke".equals(method.getName()) && args != null && args.length == 1) {
                    Object tr = args[0];
                    if (tr instanceof Object[]) {
                        Object[] args_args = (Object[]) tr;
                        if (args_args.length > 0 && args_args[0] instanceof String) {
                            // The array is changed in place, so the caller's array holds the
                            // filtered string too.
                            args_args[0] = AiFeatureFilter.filterAttFlags((String) args_args[0]);
                        }
                    }
                }
                try {
                    // Forwarded with the same args array, possibly modified above.
                    return method.invoke(target, args);
                } catch (InvocationTargetException e) {
                    // Unwrapping the cause makes the proxy throw what the target threw instead of
                    // a reflection wrapper.
                    throw e.getCause();
                }
            }

            default: {
                // Only the no-argument form is intercepted; getTreatment overloads with parameters
                // reach the target.
                if (method.getName().equals("getTreatment") && method.getParameterTypes().length == 0)
                    return "C";
                try {
                    return method.invoke(target, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        }
    }
}
