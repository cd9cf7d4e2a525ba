// Stand-in for the asset pack intent forwarder: holds the receiver that intents go to.
package assets;

import android.content.Intent;

public final class IntentForwarder {
    public final Receiver receiver;

    public IntentForwarder(Receiver receiver) {
        this.receiver = receiver;
    }

    public interface Receiver {
        void handleIntent(Intent intent);
    }
}
