// Stand-in for a message receiver: holds the messages and signals it is handed.
package messaging;

import java.util.ArrayList;
import java.util.List;

public final class ReceiverImpl implements Receiver {
    public final List<Object> received = new ArrayList<>();

    public void receive(Object item) {
        received.add(item);
    }
}
