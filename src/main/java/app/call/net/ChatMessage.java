package app.call.net;

/**
 * A chat message shown as a row of its own (GroupMemberItem type 2). The code reads none of its
 * members.
 */
public class ChatMessage {
}
