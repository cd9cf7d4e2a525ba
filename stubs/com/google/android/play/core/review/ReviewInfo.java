// Stand-in for play-core's review info: the store's intent for the review screen.
package com.google.android.play.core.review;

import android.content.Intent;

public class ReviewInfo {
    final Intent intent;

    public ReviewInfo(Intent intent) {
        this.intent = intent;
    }
}
