// Stand-in for Play Games' status helper: fails a task with the status of a code.
package com.google.android.gms.games;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class GamesStatusUtils {
    private GamesStatusUtils() {
    }

    public static void zza(TaskCompletionSource<?> source, int statusCode) {
        source.setException(new ApiException(GamesStatusCodes.zza(statusCode)));
    }
}
