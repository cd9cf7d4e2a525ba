// Stand-in for Play services' advertising id client: the id service cannot be reached here, so the lookup fails.
package com.google.android.gms.ads.identifier;

import android.content.Context;

import java.io.IOException;

public class AdvertisingIdClient {
    /**
     * Always throws in this stub; the real client returns the id when Play services answers.
     */
    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        throw new IOException("The advertising id service of " + context.getPackageName() + " cannot be reached");
    }

    public static final class Info {
        private final String id;

        Info(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
