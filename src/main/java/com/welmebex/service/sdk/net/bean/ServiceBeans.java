package com.welmebex.service.sdk.net.bean;

/**
 * The replies of the value-added service API (ValueAddServiceApi).
 */
public final class ServiceBeans {
    private ServiceBeans() {
    }

    /**
     * Whether the token is valid, and the user it belongs to.
     */
    public static class ValidateTokenResult {
        public boolean valid;
        public long uid;
    }
}
