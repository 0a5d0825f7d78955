/*
 * Empty final class with no fields, methods or behavior.
 */
package app.call.net;

public final class CallKitBlank {
}
