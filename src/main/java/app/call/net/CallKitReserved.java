/*
 * Empty final class; it declares no members and does nothing.
 */
package app.call.net;

public final class CallKitReserved {
}
