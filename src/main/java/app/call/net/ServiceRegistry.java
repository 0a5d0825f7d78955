/*
 * Indexes service factories by the class each one reports. A separate instance cache map starts
 * out empty.
 */
package app.call.net;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ServiceRegistry {
    public Map<Class<?>, ServiceFactory> serviceMap = new HashMap<>();
    public Map<Class<?>, Object> instanceCache = new HashMap<>();

    public ServiceRegistry(List<ServiceFactory> factories) {
        // A null list leaves both maps empty.
        if (factories == null) {
            return;
        }
        for (ServiceFactory factory : factories) {
            // If two factories report the same class, the later one replaces the earlier.
            this.serviceMap.put(factory.getServiceClass(), factory);
        }
    }
}
