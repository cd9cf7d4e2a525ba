// Stand-in for a messaging receiver: the type that messages and signals go to.
package messaging;

public interface Receiver {
}
