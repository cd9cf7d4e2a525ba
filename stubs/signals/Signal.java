// Stand-in for a signal handed to a receiver.
package signals;

public class Signal {
}
