/*
 * Empty final class; it has no fields or methods.
 */
package app.call.net;

public final class CallKitStub {
}
