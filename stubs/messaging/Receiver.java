// Stand-in for a message receiver.
package messaging;

public interface Receiver {
}
