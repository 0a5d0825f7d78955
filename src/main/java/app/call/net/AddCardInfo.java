package app.call.net;

/**
 * The "add a bank card" row at the end of the card list.
 */
public class AddCardInfo {
}
