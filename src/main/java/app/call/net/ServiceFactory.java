package app.call.net;

/**
 * Makes one kind of service; ServiceRegistry keys its factories by the class they make.
 */
public interface ServiceFactory {
    Class<?> getServiceClass();
}
