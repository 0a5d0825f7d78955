/*
 * Empty final class with no members, state or behavior.
 */
package app.call.net;

public final class CallKitSpare {
}
