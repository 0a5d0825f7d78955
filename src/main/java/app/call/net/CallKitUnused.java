/*
 * Empty final class that declares no members at all.
 */
package app.call.net;

public final class CallKitUnused {
}
