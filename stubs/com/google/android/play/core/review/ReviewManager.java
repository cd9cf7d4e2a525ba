// Stand-in for play-core's review manager interface: the type under which the review manager is handed around.
package com.google.android.play.core.review;

public interface ReviewManager {
}
