// Stand-in for Play services' TaskExecutors: DIRECT runs work at once on the calling thread.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final Executor DIRECT = Runnable::run;
}
