package app.call.net;

/**
 * A screen that works on one group.
 */
public interface GroupIdProvider {
    String getGroupId();
}
