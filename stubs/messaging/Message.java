// Stand-in for a message handed to a receiver.
package messaging;

public class Message {
}
