/*
 * Runs one of many unrelated deferred actions, chosen by the kind code given at construction. run
 * switches on kind and casts target and payload to the types that case expects, so each kind must
 * be paired with matching objects or run fails with a ClassCastException. The cases cover consent
 * and screen updates for a measurement service, upload-service startup and queuing, task
 * continuations and listener notifications, asset extraction, message delivery, a batched queue
 * drain and a download-finished callback. Listener cases read the listener under the
 * registration's lock and skip a null one. Apart from run, only toString looks at kind, and only
 * for kind 21.
 */
package app.work;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.TriggerCallback;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzay;
import com.google.android.gms.measurement.internal.zzfk;
import com.google.android.gms.measurement.internal.zzgm;
import com.google.android.gms.measurement.internal.zzih;
import com.google.android.gms.measurement.internal.zziq;
import com.google.android.gms.measurement.internal.zzki;
import com.google.android.gms.measurement.internal.zzkp;
import com.google.android.gms.measurement.internal.zzlm;
import com.google.android.gms.measurement.internal.zzls;
import com.google.android.gms.measurement.internal.zzmj;
import com.google.android.gms.measurement.internal.zzmp;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.unity3d.scar.adapter.common.ShowTask;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import assets.ExtractionReporter;
import assets.PackCompletionRunner;
import assets.PackCompletionTask;
import assets.PatchTask;

import org.cocos2dx.lib.Cocos2dxDownloader;
import org.cocos2dx.lib.DownloadTask;

public final class TaskRunnable implements Runnable {
    /**
     * Values 0 through 25 pick a case in run, and any other value reaches the download-finished
     * default.
     */
    public final int kind;
    /**
     * Not final because the queue-draining case replaces it with each runnable it polls, so a
     * re-dispatched instance resumes with the next pending runnable.
     */
    public Object payload;
    public final Object target;

    /**
     * Sets the same three fields as the next constructor; the two differ only in argument order,
     * so callers must pass target and payload in the order the chosen constructor expects.
     */
    public TaskRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    public TaskRunnable(Object payload, Object target, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Fixes kind 3: run will append the given runnable to the service's queuedTasks list rather
     * than run it here.
     */
    public TaskRunnable(zzmp service, Runnable runnable) {
        this.kind = 3;
        this.payload = service;
        this.target = runnable;
    }

    /**
     * Kind 8: under the registration's lock, passes the whole payload task to an
     * OnCompleteListener; a null listener means nothing is delivered.
     */
    private final void notifyComplete() {
        tasks.ListenerTask listenerTask = (tasks.ListenerTask) this.target;
        synchronized (listenerTask.lockOrContinuation) {
            OnCompleteListener listener = (OnCompleteListener) listenerTask.listener;
            if (listener != null) {
                listener.onComplete((Task) this.payload);
            }
        }
    }

    /**
     * Kind 9: passes the payload task's exception to an OnFailureListener; checkNotNull throws if
     * the task holds no exception, so this must only run for a failed task.
     */
    private final void notifyFailure() {
        tasks.ListenerTask listenerTask = (tasks.ListenerTask) this.target;
        synchronized (listenerTask.lockOrContinuation) {
            OnFailureListener listener = (OnFailureListener) listenerTask.listener;
            if (listener != null) {
                listener.onFailure(Preconditions.checkNotNull(((Task) this.payload).getException()));
            }
        }
    }

    /**
     * Kind 10: delivers the payload task's getResult to an OnSuccessListener under the same lock.
     */
    private final void notifySuccess() {
        tasks.ListenerTask listenerTask = (tasks.ListenerTask) this.target;
        synchronized (listenerTask.lockOrContinuation) {
            OnSuccessListener listener = (OnSuccessListener) listenerTask.listener;
            if (listener != null) {
                listener.onSuccess(((Task) this.payload).getResult());
            }
        }
    }

    /**
     * Kind 14: copies the manager's listeners into a new HashSet while holding the manager's
     * monitor, and returns at once when the set is empty.
     */
    private final void drainPending() {
        assets.ExtractionManager manager = (assets.ExtractionManager) this.payload;
        synchronized (manager) {
            Iterator it = new HashSet(manager.listeners).iterator();
            if (!it.hasNext()) {
                return;
            }
            checks.TypeChecks.checkListener(it.next());
            throw null;
        }
    }

    /**
     * Kind 18: the same locked-delivery pattern as notifyComplete, but for the coretasks listener
     * types and keyed on the registration's lock field.
     */
    private final void dispatchResult() {
        coretasks.ListenerRegistration registration = (coretasks.ListenerRegistration) this.target;
        synchronized (registration.lock) {
            coretasks.CompleteListener listener = (coretasks.CompleteListener) registration.listener;
            if (listener != null) {
                listener.onComplete((coretasks.CoreTask) this.payload);
            }
        }
    }

    /**
     * Kind 19: hands the payload task's exception to the failure listener without a null check, so
     * a null exception reaches the listener as is.
     */
    private final void reportFailure() {
        coretasks.ListenerRegistration registration = (coretasks.ListenerRegistration) this.target;
        synchronized (registration.lock) {
            coretasks.FailureListener listener = (coretasks.FailureListener) registration.listener;
            if (listener != null) {
                listener.onFailure(((coretasks.CoreTask) this.payload).getException());
            }
        }
    }

    @Override
    public final void run() {
        // Counts the runnables polled by the queue-draining case; the other cases leave it unused.
        int runCount = 0;
        switch (this.kind) {
            // Consent update: the stored settings are parsed from the dma_consent_settings
            // preference, and zzih.zza compares the proposed and stored zza values. Only when it
            // returns true is the proposal saved and zzo().g(false) called; otherwise it is logged
            // as a lower-precedence source and dropped.
            case 0:
                zziq consentService = (zziq) this.target;
                PreferencesStore preferencesStore = consentService.zzk();
                zzay proposedSettings = (zzay) this.payload;
                preferencesStore.zzt();
                preferencesStore.zzt();
                // getString falls back to null when the key is absent, so zzay.zza receives null
                // before anything has been stored.
                zzay storedSettings = zzay.zza(preferencesStore.getPreferences().getString("dma_consent_settings", null));
                if (zzih.zza(proposedSettings.zza(), storedSettings.zza())) {
                    SharedPreferences.Editor edit = preferencesStore.getPreferences().edit();
                    edit.putString("dma_consent_settings", proposedSettings.zzf());
                    // apply schedules the write without blocking this thread.
                    edit.apply();
                    consentService.zzo().g(false);
                    return;
                }
                consentService.zzj().zzn().zza("Lower precedence consent source ignored, proposed source", Integer.valueOf(proposedSettings.zza()));
                return;
            // Screen update: with no measurementService bound, the failure is logged and nothing
            // is sent. A null screen sends 0L and two nulls with the package name; otherwise the
            // screen's zzc, zza and zzb go out. k runs only after a send that didn't throw, and a
            // RemoteException is logged instead.
            case 1:
                zzkp screenService = (zzkp) this.target;
                zzfk measurementService = screenService.measurementService;
                if (measurementService == null) {
                    screenService.zzj().zzg().zza("Failed to send current screen to service");
                    return;
                }
                try {
                    zzki screen = (zzki) this.payload;
                    if (screen == null) {
                        measurementService.zza(0L, null, null, screenService.zza().getPackageName());
                    } else {
                        measurementService.zza(screen.zzc, screen.zza, screen.zzb, screenService.zza().getPackageName());
                    }
                    screenService.k();
                    return;
                } catch (RemoteException e) {
                    screenService.zzj().zzg().zza("Failed to send current screen to the service", e);
                    return;
                }
            // Disconnect: the bound service reference is cleared only if it is still set, so a
            // second disconnect finds null and neither logs nor calls zzad.
            case 2:
                zzkp disconnectedService = ((zzlm) this.target).client;
                ComponentName componentName = (ComponentName) this.payload;
                disconnectedService.zzt();
                if (disconnectedService.measurementService != null) {
                    disconnectedService.measurementService = null;
                    disconnectedService.zzj().zzp().zza("Disconnected from device MeasurementService", componentName);
                    disconnectedService.zzt();
                    disconnectedService.zzad();
                    return;
                }
                return;
            case 3:
                zzmp uploadService = (zzmp) this.payload;
                uploadService.G();
                Runnable runnable = (Runnable) this.target;
                uploadService.zzl().zzt();
                if (uploadService.queuedTasks == null) {
                    uploadService.queuedTasks = new ArrayList();
                }
                uploadService.queuedTasks.add(runnable);
                uploadService.I();
                return;
            case 4:
                ((AppMeasurementDynamiteService) this.target).e.zzp().zza((TriggerCallback) this.payload);
                return;
            // Upload-service startup: each component is created, has zzal called, and only then is
            // stored on the service; the coordinator is built last, without zzal. After the count
            // check the service is marked started.
            case 5:
                zzmp initService = (zzmp) this.target;
                initService.zzl().zzt();
                initService.k = new zzgm(initService);
                StoreComponent storeComponent = new StoreComponent(initService);
                storeComponent.zzal();
                initService.store = storeComponent;
                initService.zze().source = Preconditions.checkNotNull(initService.context);
                zzls timingComponent = new zzls(initService);
                timingComponent.zzal();
                initService.timing = timingComponent;
                SchedulerComponent schedulerComponent = new SchedulerComponent(initService);
                schedulerComponent.zzal();
                initService.scheduler = schedulerComponent;
                ConnectivityJob connectivityJob = new ConnectivityJob(initService);
                connectivityJob.zzal();
                initService.connectivityJob = connectivityJob;
                zzmj jobComponent = new zzmj(initService);
                jobComponent.zzal();
                initService.jobComponent = jobComponent;
                initService.coordinator = new UploadCoordinator(initService);
                // The initialized and created counts are compared after setup, and a mismatch is
                // logged; startup continues either way.
                if (initService.initializedComponents != initService.createdComponents) {
                    initService.zzj().zzg().zza("Not all upload components initialized", Integer.valueOf(initService.initializedComponents), Integer.valueOf(initService.createdComponents));
                }
                initService.started = true;
                initService.zzl().zzt();
                initService.zzf().zzv();
                // A zero stored time is replaced by the current clock, so only a first start
                // records it: a stored 0 becomes currentTimeMillis, while any nonzero value is
                // kept on later starts.
                if (initService.timing.zzc.zza() == 0) {
                    initService.timing.zzc.zza(initService.zzb().currentTimeMillis());
                }
                initService.u();
                return;
            // Value continuation: a canceled source cancels the result without calling the
            // continuation. A RuntimeExecutionException is unwrapped to its cause when that cause
            // is an Exception, and stored itself otherwise; any other Exception is stored;
            // otherwise the returned value becomes the result.
            case 6:
                tasks.ContinuationTask valueContinuation = (tasks.ContinuationTask) this.target;
                if (((Task) this.payload).isCanceled()) {
                    valueContinuation.result.setCanceled();
                    return;
                }
                Object continuationResult;
                try {
                    continuationResult = valueContinuation.continuation.then((Task) this.payload);
                } catch (RuntimeExecutionException e) {
                    if (e.getCause() instanceof Exception) {
                        valueContinuation.result.setException((Exception) e.getCause());
                        return;
                    } else {
                        valueContinuation.result.setException(e);
                        return;
                    }
                } catch (Exception e) {
                    valueContinuation.result.setException(e);
                    return;
                }
                valueContinuation.result.setResult(continuationResult);
                return;
            // Task continuation: unlike the value case, it does not check cancellation first.
            // Exceptions are stored the same way. A returned task gets taskContinuation registered
            // as its success, failure and cancel listener on the direct executor, so that task's
            // outcome completes the result.
            case 7:
                tasks.ContinuationTask taskContinuation = (tasks.ContinuationTask) this.target;
                Task nextTask;
                try {
                    nextTask = (Task) taskContinuation.continuation.then((Task) this.payload);
                } catch (RuntimeExecutionException e) {
                    if (e.getCause() instanceof Exception) {
                        taskContinuation.result.setException((Exception) e.getCause());
                        return;
                    } else {
                        taskContinuation.result.setException(e);
                        return;
                    }
                } catch (Exception e) {
                    taskContinuation.result.setException(e);
                    return;
                }
                // A null task can't be chained, so it becomes a NullPointerException failure.
                if (nextTask == null) {
                    taskContinuation.onFailure(new NullPointerException("Continuation returned null"));
                    return;
                } else {
                    nextTask.addOnSuccessListener(TaskExecutors.DIRECT, taskContinuation);
                    nextTask.addOnFailureListener(TaskExecutors.DIRECT, taskContinuation);
                    nextTask.addOnCanceledListener(TaskExecutors.DIRECT, taskContinuation);
                    return;
                }
            case 8:
                notifyComplete();
                return;
            case 9:
                notifyFailure();
                return;
            case 10:
                notifySuccess();
                return;
            // Success continuation: the SuccessContinuation is kept in the entry's
            // lockOrContinuation field and is given the payload's result. getResult throws
            // RuntimeExecutionException for a failed payload, which the first catch unwraps. A
            // CancellationException goes to onCanceled, and a non-null returned task is chained
            // through the same three listeners.
            case 11:
                tasks.ListenerTask successEntry = (tasks.ListenerTask) this.target;
                Task successTask;
                try {
                    successTask = ((SuccessContinuation) successEntry.lockOrContinuation).then(((Task) this.payload).getResult());
                } catch (RuntimeExecutionException e) {
                    if (e.getCause() instanceof Exception) {
                        successEntry.onFailure((Exception) e.getCause());
                        return;
                    } else {
                        successEntry.onFailure(e);
                        return;
                    }
                } catch (CancellationException e) {
                    successEntry.onCanceled();
                    return;
                } catch (Exception e) {
                    successEntry.onFailure(e);
                    return;
                }
                if (successTask == null) {
                    successEntry.onFailure(new NullPointerException("Continuation returned null"));
                    return;
                } else {
                    successTask.addOnSuccessListener(TaskExecutors.DIRECT, successEntry);
                    successTask.addOnFailureListener(TaskExecutors.DIRECT, successEntry);
                    successTask.addOnCanceledListener(TaskExecutors.DIRECT, successEntry);
                    return;
                }
            // Runs the Callable into the ResultTask. An Exception is stored as is, and any other
            // Throwable, such as an Error, is wrapped in a RuntimeException, so it fails the task
            // instead of escaping run.
            case 12:
                try {
                    ((tasks.ResultTask) this.payload).setResult(((Callable) this.target).call());
                    return;
                } catch (Exception e) {
                    ((tasks.ResultTask) this.payload).setException(e);
                    return;
                } catch (Throwable t) {
                    ((tasks.ResultTask) this.payload).setException(new RuntimeException(t));
                    return;
                }
            // Extraction: runs a BundleTask of kind 1 through the bundle handler and stops if it
            // yields false. Otherwise compareAndSet lets only one thread into the loop, and a
            // second caller logs a warning and returns. The loop takes tasks until none is left
            // and sends each to the handler for its type. On a handler exception it notifies the
            // reporter and fails that session, then moves on.
            case 13:
                assets.ExtractionManager manager = (assets.ExtractionManager) this.payload;
                Bundle bundle = (Bundle) this.target;
                assets.BundleHandler bundleHandler = manager.bundleHandler;
                if ((Boolean) bundleHandler.execute(new assets.BundleTask(bundleHandler, bundle, 1))) {
                    assets.ExtractorLooper looper = manager.looper;
                    inject.Provider reporterProvider = looper.reporterProvider;
                    logging.Logger logger = assets.ExtractorLooper.logger;
                    logger.info("Run extractor loop");
                    if (looper.looping.compareAndSet(false, true)) {
                        while (true) {
                            assets.ExtractionTask extractionTask = null;
                            try {
                                extractionTask = looper.taskSource.next();
                            } catch (assets.ExtractionException e) {
                                logger.error("Error while getting next extraction task: %s", e.getMessage());
                                int sessionId = e.sessionId;
                                // Only a non-negative session id is reported and failed, so an id
                                // of -1 is just logged. Either way extractionTask stays null, so
                                // the loop then clears looping and exits.
                                if (sessionId >= 0) {
                                    ((ExtractionReporter) ((inject.CachedProvider) reporterProvider).obtain()).notifyFailure(sessionId);
                                    looper.failSession(sessionId, e);
                                }
                            }
                            // Clearing looping before returning lets a later run enter the loop
                            // again.
                            if (extractionTask == null) {
                                looper.looping.set(false);
                                return;
                            }
                            try {
                                if (extractionTask instanceof assets.ChunkExtractionTask) {
                                    looper.chunkExtractor.handle((assets.ChunkExtractionTask) extractionTask);
                                } else if (extractionTask instanceof PatchTask) {
                                    looper.patcher.handle((PatchTask) extractionTask);
                                } else if (extractionTask instanceof assets.MergeTask) {
                                    looper.merger.handle((assets.MergeTask) extractionTask);
                                } else if (extractionTask instanceof assets.VerifySliceTask) {
                                    looper.sliceVerifier.handle((assets.VerifySliceTask) extractionTask);
                                } else if (extractionTask instanceof assets.VerifyPackTask) {
                                    looper.packVerifier.handle((assets.VerifyPackTask) extractionTask);
                                } else if (extractionTask instanceof PackCompletionTask) {
                                    looper.packCompleter.handle((PackCompletionTask) extractionTask);
                                } else {
                                    logger.error("Unknown task type: %s", extractionTask.getClass().getName());
                                }
                            } catch (Exception e) {
                                logger.error("Error during extraction task: %s", e.getMessage());
                                ((ExtractionReporter) ((inject.CachedProvider) reporterProvider).obtain()).notifyFailure(extractionTask.sessionId);
                                looper.failSession(extractionTask.sessionId, e);
                            }
                        }
                    } else {
                        logger.warn("runLoop already looping; return");
                        return;
                    }
                } else {
                    return;
                }
            case 14:
                drainPending();
                return;
            case 15:
                assets.IntentForwarder forwarder = (assets.IntentForwarder) this.payload;
                Intent intent = (Intent) this.target;
                forwarder.receiver.handleIntent(intent);
                return;
            // The slice-verification and pack-completion cases both pass the task's file, size and
            // name to the runner's handler.
            case 16:
                assets.SliceVerifyRunner sliceVerifyRunner = (assets.SliceVerifyRunner) this.payload;
                assets.VerifySliceTask sliceTask = (assets.VerifySliceTask) this.target;
                sliceVerifyRunner.handler.handle(sliceTask.file, sliceTask.size, sliceTask.name);
                return;
            case 17:
                PackCompletionRunner completionRunner = (PackCompletionRunner) this.payload;
                PackCompletionTask completionTask = (PackCompletionTask) this.target;
                completionRunner.handler.handle(completionTask.file, completionTask.size, completionTask.name);
                return;
            case 18:
                dispatchResult();
                return;
            case 19:
                reportFailure();
                return;
            // Kind 20: an inline form of the success delivery for coretasks listeners; a null
            // listener skips delivery.
            case 20:
                coretasks.ListenerRegistration successRegistration = (coretasks.ListenerRegistration) this.target;
                synchronized (successRegistration.lock) {
                    coretasks.SuccessListener successListener = (coretasks.SuccessListener) successRegistration.listener;
                    if (successListener != null) {
                        successListener.onSuccess(((coretasks.CoreTask) this.payload).getResult());
                        return;
                    }
                    return;
                }
            // Trigger registration: waits on the future. An ExecutionException reports its cause
            // to the callback, and any RuntimeException or Error reports itself. Only on normal
            // completion is registeringTrigger cleared, p called and the trigger's zza logged.
            case 21:
                TriggerCallback triggerCallback = (TriggerCallback) this.target;
                Future future = (Future) this.payload;
                try {
                    futures.FutureUtils.await(future);
                } catch (ExecutionException e) {
                    triggerCallback.onFailure(e.getCause());
                    return;
                } catch (RuntimeException | Error e) {
                    triggerCallback.onFailure(e);
                    return;
                }
                zziq triggerService = triggerCallback.consentService;
                triggerService.zzt();
                triggerService.registeringTrigger = false;
                triggerService.p();
                triggerService.zzj().zzc().zza("registerTriggerAsync ran. uri", triggerCallback.trigger.zza);
                return;
            case 22:
                ((ShowTask) this.target).ad.show((Activity) this.payload);
                return;
            // Kinds 23 and 24 keep the receiver in opposite fields: target here, payload in the
            // signal case.
            case 23:
                messaging.ReceiverImpl receiver = (messaging.ReceiverImpl) this.target;
                messaging.Message message = (messaging.Message) this.payload;
                receiver.receive(message);
                return;
            case 24:
                messaging.ReceiverImpl receiverImpl = (messaging.ReceiverImpl) this.payload;
                signals.Signal signal = (signals.Signal) this.target;
                receiverImpl.receive(signal);
                return;
            // Queue drain: runs the payload and passes any Throwable to the error handler, so one
            // failing runnable doesn't stop the drain; then it polls the next runnable and stores
            // it in payload before running it. Trace: after the first runnable and 16 polls,
            // runCount is 16 and the 17th runnable sits unrun in payload. If the dispatcher then
            // wants dispatching, this same instance is handed over and resumes with that runnable;
            // if not, the check repeats after every later poll.
            case 25:
                dispatch.QueueDispatcher queueDispatcher = (dispatch.QueueDispatcher) this.target;
                while (true) {
                    try {
                        ((Runnable) this.payload).run();
                    } catch (Throwable t) {
                        errors.ErrorHandler.handle(context.EmptyContext.INSTANCE, t);
                    }
                    Runnable nextRunnable = queueDispatcher.pollTask();
                    if (nextRunnable == null) {
                        return;
                    }
                    this.payload = nextRunnable;
                    runCount++;
                    // after 16 runs in a row, hand the rest back if the dispatcher wants to dispatch
                    if (runCount >= 16 && queueDispatcher.dispatcher.isDispatchNeeded()) {
                        queueDispatcher.dispatcher.dispatch(queueDispatcher, this);
                        return;
                    }
                }
            // Any other kind reports a finished download to the native downloader, passing the
            // downloader id, the task id, a literal 0, the payload as a string and null.
            default:
                DownloadTask downloadTask = (DownloadTask) this.target;
                Cocos2dxDownloader downloader = downloadTask.downloader;
                downloader.nativeOnFinish(downloader._id, downloadTask.taskId, 0, (String) this.payload, null);
                return;
        }
    }

    /**
     * For kind 21 the description names this class and appends the trigger callback as a single
     * value holder linked after the helper's current tail; other kinds use Object's default.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 21:
                text.ToStringHelper helper = new text.ToStringHelper(TaskRunnable.class.getSimpleName(), 0);
                TriggerCallback triggerCallback = (TriggerCallback) this.target;
                values.ValueHolder holder = new values.ValueHolder(0);
                ((values.ValueHolder) helper.tail).next = holder;
                helper.tail = holder;
                holder.value = triggerCallback;
                return helper.toString();
            default:
                return super.toString();
        }
    }
}
