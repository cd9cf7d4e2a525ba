// Stand-in for a signal: a value handed to a receiver.
package signals;

public class Signal {
}
