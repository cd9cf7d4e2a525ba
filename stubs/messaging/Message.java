// Stand-in for a messaging message: a value handed to a receiver.
package messaging;

public class Message {
}
