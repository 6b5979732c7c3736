package com.google.common.util.concurrent;

import com.google.common.annotations.GoogleInternal;
import com.google.common.annotations.GwtIncompatible;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.Nullable;

/**
 * An {@link ListeningExecutorService} which caps the number of running or queued tasks. This is
 * similar to a {@link Semaphore semaphore}, which can restrict the number of tasks actively running
 * at any given time.
 * <p>
 * While {@link Semaphore Semaphore's} can work better in terms of throughput in certain
 * circumstances, using permits directly is more likely to lead to resource leaks than leveraging
 * this {@code ExecutorService} which automatically returns the permits when tasks complete or are
 * cancelled.
 * <p>
 * By default, each task is considered to use 1 "permit". See {@link ResourceConstrained}
 * for details on how to change this.
 * <p>
 * Methods ending in {@code Interruptibly} are interruptible empty slot pre-emption acquisition
 * attempts. Methods not ending in {@code Interruptibly} must acquire permits for their tasks
 * uninterruptibly, which can make thread interruption ineffective. A deadlock will occur if the
 * queue fills up and methods using indefinite acquisition are used from within tasks in the queue.
 * <p>
 * {@linkplain #shutdown() Shutdown} or {@link #shutdownNow() shutdownNow} are recommended when this
 * {@code ExecutorService} won't be used anymore.
 */
@GoogleInternal
@GwtIncompatible
@CanIgnoreReturnValue
public final class BoundedExecutorService implements ListeningExecutorService {
    private final int maxPermits;
    private final ExecutorService delegate;
    private final Semaphore semaphore;

    /**
     * Create a new {@code BoundedExecutorService}.
     *
     * @param maxPermits the number of "permits" that can be active at any given time. For a thread pool,
     *                   this would be the poolSize + the queue size.
     * @param fair       should reservations be handled by the semaphore in FIFO order
     * @param delegate   the underlying service where tasks will be queued
     */
    public BoundedExecutorService(int maxPermits, boolean fair, ExecutorService delegate) {
        Preconditions.checkNotNull(delegate);
        Preconditions.checkArgument(maxPermits > 0);
        this.maxPermits = maxPermits;
        this.delegate = delegate;
        this.semaphore = new Semaphore(maxPermits, fair);
    }

    /**
     * Tasks that do not declare their own cost take exactly one permit; a ResourceConstrained task
     * asks for its own count, which must be positive.
     */
    private int permitsForTask(Object task, BoundedExecutorService bes) {
        Preconditions.checkNotNull(task);
        return (task instanceof ResourceConstrained) ? ((ResourceConstrained) task).permitsFor(bes) : 1;
    }

    /**
     * Attempts to submit a {@code Callable} to the service if there is space available immediately.
     *
     * @return a future which is pre-emptively cancellable if it hasn't passed the initial queuing
     * stage; null if the task was rejected
     */
    public <T> ListenableFuture<T> trySubmit(final Callable<T> callable) {
        int requiredPermits = permitsForTask(callable, this);
        // The permits are held from here until the wrapped task runs or is cancelled; a null
        // return means nothing was taken.
        if (semaphore.tryAcquire(requiredPermits)) {
            return wrapAndSubmit(callable, requiredPermits);
        } else {
            return null;
        }
    }

    /**
     * Attempts to submit a {@code Runnable} to the service if there is space available immediately.
     * The {@code Future} returned will yield null on {@code get()}.
     *
     * @return a future which is pre-emptively cancellable if it hasn't passed the initial queuing
     * stage; null if the task was rejected
     */
    public ListenableFuture<?> trySubmit(final Runnable runnable) {
        int requiredPermits = permitsForTask(runnable, this);
        if (semaphore.tryAcquire(requiredPermits)) {
            return wrapAndSubmit(runnable, null, requiredPermits);
        } else {
            return null;
        }
    }

    /**
     * Attempts to submit a {@code Runnable} to the service if there is space available immediately.
     * The {@code Future} returned will yield the specified {@code result} on {@code get()}.
     *
     * @return a future which is pre-emptively cancellable if it hasn't passed the initial queuing
     * stage; null if the task was rejected
     */
    public <T> ListenableFuture<T> trySubmit(final Runnable runnable, @Nullable T result) {
        int requiredPermits = permitsForTask(runnable, this);
        if (semaphore.tryAcquire(requiredPermits)) {
            return wrapAndSubmit(runnable, result, requiredPermits);
        } else {
            return null;
        }
    }

    /**
     * Attempts to submit a {@code Callable} to the service if there is space available in the given
     * time.
     *
     * @return a future which is pre-emptively cancellable if it hasn't passed the initial queuing
     * stage; null if the task was rejected
     */
    public <T> ListenableFuture<T> trySubmit(final Callable<T> callable, long timeout, TimeUnit unit)
            throws InterruptedException {
        int requiredPermits = permitsForTask(callable, this);
        if (semaphore.tryAcquire(requiredPermits, timeout, unit)) {
            return wrapAndSubmit(callable, requiredPermits);
        } else {
            return null;
        }
    }

    /**
     * Attempts to submit a {@code Runnable} to the service if there is space available in the given
     * time. The {@code Future} returned will yield null on {@code get()}.
     *
     * @return a future which is pre-emptively cancellable if it hasn't passed the initial queuing
     * stage; null if the task was rejected
     */
    public ListenableFuture<?> trySubmit(final Runnable runnable, long timeout, TimeUnit unit)
            throws InterruptedException {
        int requiredPermits = permitsForTask(runnable, this);
        if (semaphore.tryAcquire(requiredPermits, timeout, unit)) {
            return wrapAndSubmit(runnable, null, requiredPermits);
        } else {
            return null;
        }
    }

    /**
     * Attempts to submit a {@code Runnable} to the service if there is space available in the given
     * time. The {@code Future} returned will yield the specified {@code result} on {@code get()}.
     *
     * @return a future which is pre-emptively cancellable if it hasn't passed the initial queuing
     * stage; null if the task was rejected
     */
    public <T> ListenableFuture<T> trySubmit(final Runnable runnable, @Nullable T result,
                                             long timeout, TimeUnit unit) throws InterruptedException {
        int requiredPermits = permitsForTask(runnable, this);
        if (semaphore.tryAcquire(requiredPermits, timeout, unit)) {
            return wrapAndSubmit(runnable, result, requiredPermits);
        } else {
            return null;
        }
    }

    /**
     * Submit a {@code Callable} to the {@code ExecutorService}, blocking if the queue is at
     * capacity and there are no free slots.
     *
     * @return a future which is pre-emptively cancellable if it hasn't passed the initial queuing
     * stage
     */
    public <T> ListenableFuture<T> submitInterruptibly(final Callable<T> task) throws InterruptedException {
        int requiredPermits = permitsForTask(task, this);

        // If interrupted while waiting, no permits are held and the task is never submitted.
        semaphore.acquire(requiredPermits);
        return wrapAndSubmit(task, requiredPermits);
    }

    /**
     * Submit a {@code Runnable} to the {@code ExecutorService}, blocking if the queue is at capacity
     * and there are no free slots. The {@code Future} returned will yield null on {@code get()}.
     */
    public ListenableFuture<?> submitInterruptibly(final Runnable task) throws InterruptedException {
        int requiredPermits = permitsForTask(task, this);

        semaphore.acquire(requiredPermits);
        return wrapAndSubmit(task, null, requiredPermits);
    }

    /**
     * Submit a {@code Runnable} to the {@code ExecutorService}, blocking interruptibly if there are
     * no free slots. The {@code Future} returned will yield the specified {@code result} on
     * {@code get()}.
     */
    public <T> ListenableFuture<T> submitInterruptibly(final Runnable task, @Nullable T result)
            throws InterruptedException {
        int requiredPermits = permitsForTask(task, this);

        semaphore.acquire(requiredPermits);
        return wrapAndSubmit(task, result, requiredPermits);
    }

    /**
     * {@inheritDoc} This call uses permits for the task, blocking uninterruptibly if necessary until
     * they are available.
     */
    @Override
    public <T> ListenableFuture<T> submit(final Callable<T> task) {
        int requiredPermits = permitsForTask(task, this);

        // Blocks until permits free up even if the thread is interrupted; calling this from a task
        // inside this service can deadlock once all permits are held.
        semaphore.acquireUninterruptibly(requiredPermits);
        return wrapAndSubmit(task, requiredPermits);
    }

    /**
     * {@inheritDoc} This call uses permits for the task, blocking uninterruptibly if necessary until
     * they are available.
     */
    @Override
    public ListenableFuture<?> submit(final Runnable task) {
        int requiredPermits = permitsForTask(task, this);

        semaphore.acquireUninterruptibly(requiredPermits);
        return wrapAndSubmit(task, null, requiredPermits);
    }

    /**
     * {@inheritDoc} This call uses permits for the task, blocking uninterruptibly if necessary until
     * they are available.
     */
    @Override
    public <T> ListenableFuture<T> submit(final Runnable task, @Nullable T result) {
        int requiredPermits = permitsForTask(task, this);

        semaphore.acquireUninterruptibly(requiredPermits);
        return wrapAndSubmit(task, result, requiredPermits);
    }

    /**
     * {@inheritDoc} Note: Submits all tasks in order, blocking until capacity is available in the queue for each subsequent
     * task, before waiting for the results of all successfully submitted tasks. Once invocation is complete, all tasks which
     * have been successfully submitted are <emph>guaranteed</emph> to at least be queued; if the calling thread is
     * interrupted, the permits for any tasks which have been submitted will still be released when they <emph>complete or
     * are cancelled</emph>.
     */
    @Override
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks)
            throws InterruptedException {
        // Tasks are submitted one at a time, so a task costing more permits than remain blocks all
        // later ones.
        Preconditions.checkNotNull(tasks);

        List<Future<T>> futures = Lists.newArrayListWithExpectedSize(tasks.size());

        try {
            for (Callable<T> callable : tasks) {
                futures.add(submitInterruptibly(callable));
            }
            for (Future<T> future : futures) {
                try {
                    future.get();
                } catch (ExecutionException | CancellationException ignored) {
                }
            }
        } finally {
            // Cancelling a finished future does nothing; this only matters when an interrupt
            // leaves some tasks still queued or running, and it frees their permits.
            for (Future<T> future : futures) {
                future.cancel(false);
            }
        }
        return futures;
    }

    /**
     * {@inheritDoc} Note: Submits all tasks in order, blocking until capacity is available in the queue for each subsequent
     * task, before waiting for the results of all successfully submitted tasks. Once invocation is complete, all tasks which
     * have been successfully submitted are <emph>guaranteed</emph> to at least be queued; if the calling thread is
     * interrupted, the permits for any tasks which have been submitted will still be released when they <emph>complete or
     * are cancelled</emph>. Any task that couldn't be submitted due to capacity before the timeout runs out is represented
     * by an already completed {@code Future} yielding null on {@code get()}.
     */
    @Override
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks, long timeout,
                                         TimeUnit unit) throws InterruptedException {
        Preconditions.checkNotNull(tasks);
        Preconditions.checkNotNull(unit);

        final long startTime = System.nanoTime();
        // Deadline in nanoTime terms, e.g. a start of 1000 and a 5 µs timeout give 6000;
        // differences are used so wraparound of nanoTime stays correct.
        long endTime = startTime + TimeUnit.NANOSECONDS.convert(timeout, unit);
        // An overflowed sum shows up as end earlier than start and is clamped to start, which
        // gives a zero wait, not a huge one.
        endTime = (endTime - startTime < 0) ? startTime : endTime;

        List<Future<T>> futures = Lists.newArrayListWithExpectedSize(tasks.size());
        ListenableFuture<T> unstartedTaskFuture = null;

        try {
            for (Callable<T> callable : tasks) {
                ListenableFuture<T> future =
                        trySubmit(callable, nanosUntil(endTime), TimeUnit.NANOSECONDS);
                if (future == null) {
                    // All rejected tasks share one already completed future that yields null.
                    future = (unstartedTaskFuture == null)
                            ? (unstartedTaskFuture = Futures.<T>immediateFuture(null)) : unstartedTaskFuture;
                }
                futures.add(future);
            }
            for (Future<T> future : futures) {
                try {
                    // Each wait uses the time left, which can be negative; a timeout is ignored
                    // here and the task is cancelled in the finally block.
                    future.get(nanosUntil(endTime), TimeUnit.NANOSECONDS);
                } catch (ExecutionException | CancellationException | TimeoutException ignored) {
                }
            }
        } finally {
            for (Future<T> future : futures) {
                future.cancel(false);
            }
        }
        return futures;
    }

    /**
     * Can go negative once the deadline passes; tryAcquire and get treat that as no wait.
     */
    private static long nanosUntil(long endTimeNanos) {
        return endTimeNanos - System.nanoTime();
    }

    /**
     * {@inheritDoc}
     *
     * @throws IllegalArgumentException when {@code tasks.isEmpty() == true}
     */
    @Override
    public <T> T invokeAny(Collection<? extends Callable<T>> tasks) throws ExecutionException,
            InterruptedException {
        // invokeAll waits for every task, so this returns the first successful result in
        // submission order, not the earliest finished.
        List<Future<T>> futures = invokeAll(tasks);
        Preconditions.checkArgument(!futures.isEmpty());
        ExecutionException lastExec = null;
        CancellationException lastCancel = null;

        for (Future<T> future : futures) {
            try {
                return future.get();
            } catch (ExecutionException e) {
                lastExec = e;
            } catch (CancellationException e) {
                lastCancel = e;
            }
        }
        if (lastExec != null) {
            throw lastExec;
        } else if (lastCancel != null) {
            throw new ExecutionException(lastCancel);
        }
        // Reached only if every future returned normally, which the return inside the loop already
        // prevents.
        throw new AssertionError();
    }

    /**
     * {@inheritDoc} Note: A task that was cancelled because the timeout ran out results in a
     * {@link TimeoutException}.
     */
    @Override
    public <T> T invokeAny(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
            throws ExecutionException, InterruptedException, TimeoutException {
        List<Future<T>> futures = invokeAll(tasks, timeout, unit);
        ExecutionException lastExec = null;

        for (Future<T> future : futures) {
            try {
                return future.get();
            } catch (ExecutionException e) {
                lastExec = e;
            } catch (CancellationException ignored) {
                // The cancellation came from the deadline cleanup in invokeAll, so it is reported
                // as a timeout.
                throw new TimeoutException();
            }
        }
        if (lastExec != null) {
            throw lastExec;
        }
        // Reached only when tasks is empty, since any future either returns or throws.
        throw new AssertionError();
    }

    @Override
    public void execute(Runnable runnable) {
        submit(runnable);
    }

    @Override
    public void shutdown() {
        delegate.shutdown();
    }

    @Override
    public List<Runnable> shutdownNow() {
        // Queued tasks are cancelled so their afterDone hook gives back their permits; without
        // this, those permits would never be released.
        List<Runnable> unstartedTasks = delegate.shutdownNow();
        for (Runnable r : unstartedTasks) {
            if (r instanceof Future) {
                ((Future<?>) r).cancel(false);
            }
        }

        return unstartedTasks;
    }

    @Override
    public boolean isShutdown() {
        return delegate.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return delegate.isTerminated();
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return delegate.awaitTermination(timeout, unit);
    }

    /**
     * Get the number of permits for this {@link BoundedExecutorService} that are currently available
     */
    public int availablePermits() {
        return semaphore.availablePermits();
    }

    /**
     * Get the total number of permits available for this {@link BoundedExecutorService}
     */
    public int maxPermits() {
        return maxPermits;
    }

    /**
     * By this point the caller already holds permits; submitToDelegate gives them back if the
     * delegate rejects the task.
     */
    private <T> ListenableFuture<T> wrapAndSubmit(Runnable task, @Nullable T result, int permits) {
        ReleasingFutureTask<T> futureTask = new ReleasingFutureTask<>(task, result, permits);
        submitToDelegate(futureTask);
        return futureTask;
    }

    private <T> ListenableFuture<T> wrapAndSubmit(Callable<T> task, int permits) {
        ReleasingFutureTask<T> futureTask = new ReleasingFutureTask<>(task, permits);
        submitToDelegate(futureTask);
        return futureTask;
    }

    private void submitToDelegate(ReleasingFutureTask<?> task) {
        boolean successful = false;
        try {
            // If execute throws, for example on rejection after shutdown, cancelling the task
            // releases its permits before the exception propagates.
            delegate.execute(task);
            successful = true;
        } finally {
            if (!successful) {
                task.cancel(false);
            }
        }
    }

    /**
     * Tasks implementing {@link ResourceConstrained} indicate they require more than 1 permit through
     * this interface.
     */
    public interface ResourceConstrained {
        /**
         * Returns the number of permits required to run the task.
         *
         * @param bes the {@code ExecutorService} executing the task
         * @return permits (greater than zero) required to submit this task
         */
        int permitsFor(BoundedExecutorService bes);
    }

    /**
     * Owns the permits taken for one submission and returns them exactly once, whether the task
     * runs or is cancelled first.
     */
    private class ReleasingFutureTask<V> extends TrustedListenableFutureTask<V> implements ResourceConstrained {
        final int permits;
        final Callable<V> callableTask;
        final Runnable runnableTask;
        /**
         * Whichever of run or cancellation wins this flag releases the permits, so they are never
         * released twice or lost.
         */
        final AtomicBoolean releaseResponsibility = new AtomicBoolean(false);

        public ReleasingFutureTask(Callable<V> callable, int permits) {
            super(callable);
            this.permits = permits;
            callableTask = callable;
            runnableTask = null;
        }

        public ReleasingFutureTask(Runnable runnable, @Nullable V result, int permits) {
            super(Executors.callable(runnable, result));
            this.permits = permits;
            callableTask = null;
            runnableTask = runnable;
        }

        public ReleasingFutureTask(Runnable runnable, int permits) {
            super(Executors.callable(runnable, null));
            this.permits = permits;
            callableTask = null;
            runnableTask = runnable;
        }

        @Override
        public void run() {
            // A task already cancelled before it starts loses the flag and is skipped; its permits
            // come back through afterDone.
            if (releaseResponsibility.compareAndSet(false, true)) {
                try {
                    super.run();
                } finally {
                    semaphore.release(permits);
                }
            }
        }

        @Override
        protected void afterDone() {
            super.afterDone();
            // Only cancellation releases here; normal completion was already handled in run, which
            // set the flag.
            if (isCancelled() && releaseResponsibility.compareAndSet(false, true)) {
                semaphore.release(permits);
            }
        }

        @Override
        public int permitsFor(BoundedExecutorService bes) {
            // Re-wrapping a delegate task asks the original task for its cost, so a resubmitted
            // wrapper is not billed as a single permit.
            return permitsForTask(MoreObjects.firstNonNull(callableTask, runnableTask), bes);
        }
    }
}
