// Stand-in for play-core's task executors: the default one delivers on the main thread.
package tasks;

import com.google.android.gms.internal.ads.r5_2;

public class TaskExecutors {
    public static final r5_2 defaultExecutor = new r5_2();
}
