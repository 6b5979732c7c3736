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
 * Implementation of ListeningExecutorService which wraps another implementation and limits the
 * total permitted number of simultaneously active tasks.  Any call to a submit function will
 * contribute its Callable or Runnable's number of permits to the total amount in use until its
 * returned future indicates that the submitted task has completed.
 *
 * <p>This can be used, for example, to avoid overwhelming a single resource - for example an NFS
 * server - by allowing only a limited number of concurrent interactions through the executor
 * service.
 *
 * <p>Submitted tasks may be instances of ResourceConstrained to indicate an arbitrary number of
 * permits occupied by that task if it could require more than one unit of that resource.
 *
 * <p>Methods like {@link #submit} which return {@link Future} objects are wrapped such that
 * calling {@code cancel} on those futures will free up the acquired permits. The contract for
 * {@code invokeAll} and {@code invokeAny} allow that some of the submitted tasks may not be started
 * before they return, and any such tasks also do not continue to acquire permits past their return.
 */
@CanIgnoreReturnValue
@GoogleInternal
@GwtIncompatible
public final class BoundedExecutorService implements ListeningExecutorService {
  /**
   * Optional interface for tasks submitted to {@link BoundedExecutorService}.
   */
  public interface ResourceConstrained {
    /**
     * Gets the number of permits which are to be occupied by this task when it is executed.
     */
    int permitsFor(BoundedExecutorService parent);
  }

  /**
   * Only reported by maxPermits(); the semaphore holds the live count.
   */
  private final int maxPermits;
  private final ExecutorService delegate;
  private final Semaphore semaphore;

  /**
   * maxPermits must be positive. With fair set, blocked submitters get permits in arrival order.
   * Untimed trySubmit still takes free permits at once, even ahead of waiters.
   */
  public BoundedExecutorService(int maxPermits, boolean fair, ExecutorService executorService) {
    Preconditions.checkNotNull(executorService);
    Preconditions.checkArgument(maxPermits > 0);
    this.maxPermits = maxPermits;
    this.delegate = executorService;
    this.semaphore = new Semaphore(maxPermits, fair);
  }

  /**
   * A task that is not ResourceConstrained costs one permit. A null task throws
   * NullPointerException before any permit is taken. A negative count makes the Semaphore call
   * throw IllegalArgumentException before anything is submitted. A count above maxPermits is never
   * free all at once, so blocking submits for it wait indefinitely and try variants return null.
   */
  private int permitsForTask(Object task, BoundedExecutorService bes) {
    Preconditions.checkNotNull(task);
    return (task instanceof ResourceConstrained)
        ? ((ResourceConstrained) task).permitsFor(bes) : 1;
  }

  /**
   * Returns null, with nothing submitted, when the permits are not free right now.
   */
  public <T> ListenableFuture<T> trySubmit(Callable<T> task) {
    int permits = permitsForTask(task, this);
    if (semaphore.tryAcquire(permits)) {
      return wrapAndSubmit(task, permits);
    }

    return null;
  }

  public ListenableFuture<?> trySubmit(Runnable task) {
    int permits = permitsForTask(task, this);
    if (semaphore.tryAcquire(permits)) {
      return wrapAndSubmit(task, null, permits);
    }

    return null;
  }

  public <T> ListenableFuture<T> trySubmit(Runnable task, @Nullable T result) {
    int permits = permitsForTask(task, this);
    if (semaphore.tryAcquire(permits)) {
      return wrapAndSubmit(task, result, permits);
    }

    return null;
  }

  /**
   * Waits up to timeout for the permits. Null means they did not come in time and nothing was
   * submitted. An interrupt while waiting throws with no permits held.
   */
  public <T> ListenableFuture<T> trySubmit(Callable<T> task, long timeout, TimeUnit unit)
      throws InterruptedException {
    int permits = permitsForTask(task, this);
    if (semaphore.tryAcquire(permits, timeout, unit)) {
      return wrapAndSubmit(task, permits);
    }

    return null;
  }

  public ListenableFuture<?> trySubmit(Runnable task, long timeout, TimeUnit unit)
      throws InterruptedException {
    int permits = permitsForTask(task, this);
    if (semaphore.tryAcquire(permits, timeout, unit)) {
      return wrapAndSubmit(task, null, permits);
    }

    return null;
  }

  public <T> ListenableFuture<T> trySubmit(
      Runnable task, @Nullable T result, long timeout, TimeUnit unit)
      throws InterruptedException {
    int permits = permitsForTask(task, this);
    if (semaphore.tryAcquire(permits, timeout, unit)) {
      return wrapAndSubmit(task, result, permits);
    }

    return null;
  }

  /**
   * Blocks until the permits are free. An interrupt during the wait throws InterruptedException
   * and takes no permits.
   */
  public <T> ListenableFuture<T> submitInterruptibly(Callable<T> task) throws InterruptedException {
    int permits = permitsForTask(task, this);
    semaphore.acquire(permits);
    return wrapAndSubmit(task, permits);
  }

  public ListenableFuture<?> submitInterruptibly(Runnable task) throws InterruptedException {
    int permits = permitsForTask(task, this);
    semaphore.acquire(permits);
    return wrapAndSubmit(task, null, permits);
  }

  public <T> ListenableFuture<T> submitInterruptibly(Runnable task, @Nullable T result)
      throws InterruptedException {
    int permits = permitsForTask(task, this);
    semaphore.acquire(permits);
    return wrapAndSubmit(task, result, permits);
  }

  @Override
  public <T> ListenableFuture<T> submit(Callable<T> task) {
    int permits = permitsForTask(task, this);
    // Keeps waiting through interrupts; the thread's interrupt status is set again on return.
    semaphore.acquireUninterruptibly(permits);
    return wrapAndSubmit(task, permits);
  }

  @Override
  public ListenableFuture<?> submit(Runnable task) {
    int permits = permitsForTask(task, this);
    semaphore.acquireUninterruptibly(permits);
    return wrapAndSubmit(task, null, permits);
  }

  @Override
  public <T> ListenableFuture<T> submit(Runnable task, @Nullable T result) {
    int permits = permitsForTask(task, this);
    semaphore.acquireUninterruptibly(permits);
    return wrapAndSubmit(task, result, permits);
  }

  @Override
  public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks)
      throws InterruptedException {
    Preconditions.checkNotNull(tasks);
    List<Future<T>> futures = Lists.newArrayListWithExpectedSize(tasks.size());
    try {
      // Each task waits for its own permits before the next is submitted. A batch needing more
      // than maxPermits therefore proceeds only as earlier tasks finish.
      for (Callable<T> task : tasks) {
        futures.add(submitInterruptibly(task));
      }
      // Wait for all of the futures to complete before returning.
      for (Future<T> f : futures) {
        try {
          f.get();
        } catch (ExecutionException | CancellationException e) {
          // ignore
        }
      }
    } finally {
      // On normal return every future is done and cancel has no effect. After an interrupt, tasks
      // not yet run are cancelled so their permits come back.
      for (Future<T> future : futures) {
        future.cancel(false);
      }
    }
    return futures;
  }

  @Override
  public <T> List<Future<T>> invokeAll(
      Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
      throws InterruptedException {
    Preconditions.checkNotNull(tasks);
    Preconditions.checkNotNull(unit);
    long startTime = System.nanoTime();
    long endTime = startTime + TimeUnit.NANOSECONDS.convert(timeout, unit);
    // A deadline before the start, as from a negative timeout, is moved to the start so no step
    // waits.
    endTime = (endTime - startTime < 0) ? startTime : endTime;

    /*
     * unstartedTaskFuture is a Future that never begins executing its task,
     * and is a shared representative of all tasks that could not be submitted
     * before the timeout expired.
     */
    List<Future<T>> futures = Lists.newArrayListWithExpectedSize(tasks.size());
    ListenableFuture<T> unstartedTaskFuture = null;
    try {
      for (Callable<T> task : tasks) {
        // Past the deadline nanosUntil is negative, and tryAcquire then does not wait at all.
        ListenableFuture<T> future = trySubmit(task, nanosUntil(endTime), TimeUnit.NANOSECONDS);
        if (future == null) {
          if (unstartedTaskFuture == null) {
            // One already-cancelled future stands in for every task that got no permits, so the
            // list may hold the same instance many times. Cancelling it again below changes
            // nothing.
            unstartedTaskFuture = Futures.immediateCancelledFuture();
          }
          future = unstartedTaskFuture;
        }
        futures.add(future);
      }
      for (Future<T> f : futures) {
        try {
          f.get(nanosUntil(endTime), TimeUnit.NANOSECONDS);
        } catch (ExecutionException | CancellationException | TimeoutException e) {
          // ignore
        }
      }
    } finally {
      // Cancel any tasks that have not completed.
      for (Future<T> future : futures) {
        // A task still queued gives its permits back here. A running one keeps them until its body
        // returns.
        future.cancel(false);
      }
    }
    return futures;
  }

  /**
   * Negative once the deadline has passed.
   */
  private static long nanosUntil(long endTimeNanos) {
    return endTimeNanos - System.nanoTime();
  }

  @Override
  public <T> T invokeAny(Collection<? extends Callable<T>> tasks)
      throws ExecutionException, InterruptedException {
    // Every task runs to the end before any result is read. The result is the first success in
    // collection order, not the first to finish.
    List<Future<T>> futures = invokeAll(tasks);
    // An empty collection ends here with IllegalArgumentException, after nothing was submitted.
    Preconditions.checkArgument(!futures.isEmpty());

    ExecutionException lastExec = null;
    CancellationException lastCancel = null;
    for (Future<T> pending : futures) {
      try {
        return pending.get();
      } catch (ExecutionException e) {
        lastExec = e;
      } catch (CancellationException e) {
        lastCancel = e;
      }
    }
    // Without any success, a task's ExecutionException is thrown in preference to a cancellation,
    // which is wrapped to fit the declared exceptions.
    if (lastExec != null) {
      throw lastExec;
    } else if (lastCancel != null) {
      throw new ExecutionException(lastCancel);
    }

    // Unreachable for a non-empty list: each future either returns or throws one of the two caught
    // types.
    throw new AssertionError();
  }

  @Override
  public <T> T invokeAny(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
      throws ExecutionException, InterruptedException, TimeoutException {
    List<Future<T>> futures = invokeAll(tasks, timeout, unit);

    ExecutionException lastExec = null;
    for (Future<T> pending : futures) {
      try {
        // The first cancelled future met in collection order ends the search with
        // TimeoutException; failures before it are dropped.
        return pending.get();
      } catch (ExecutionException e) {
        lastExec = e;
      } catch (CancellationException e) {
        // A cancelled task did not finish within the timeout.
        throw new TimeoutException();
      }
    }
    if (lastExec != null) {
      throw lastExec;
    }

    throw new AssertionError();
  }

  @Override
  public void execute(Runnable command) {
    // Blocks for permits like submit. The future is discarded, so a task's exception is not thrown
    // here.
    submit(command);
  }

  @Override
  public void shutdown() {
    delegate.shutdown();
  }

  @Override
  public List<Runnable> shutdownNow() {
    // The delegate hands back the ReleasingFutureTasks it had not started. Cancelling them returns
    // their permits, and their run() will then skip the task.
    List<Runnable> unstartedTasks = delegate.shutdownNow();

    // Cancel the unstarted tasks so that their permits are released.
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

  public int availablePermits() {
    return semaphore.availablePermits();
  }

  public int maxPermits() {
    return maxPermits;
  }

  // Call this when the future is created in submit, trySubmit, and invokeAll.
  private <T> ListenableFuture<T> wrapAndSubmit(Runnable task, @Nullable T result, int permits) {
    // The permits must already be held; from here the task owns them and returns them exactly
    // once.
    ReleasingFutureTask<T> futureTask = new ReleasingFutureTask<>(task, result, permits);
    submitToDelegate(futureTask);
    return futureTask;
  }

  // Call this when the future is created in submit, trySubmit, and invokeAll.
  private <T> ListenableFuture<T> wrapAndSubmit(Callable<T> task, int permits) {
    ReleasingFutureTask<T> futureTask = new ReleasingFutureTask<>(task, permits);
    submitToDelegate(futureTask);
    return futureTask;
  }

  /**
   * If the delegate rejects by throwing, cancelling the unstarted task returns its permits and the
   * exception still propagates.
   */
  private void submitToDelegate(ReleasingFutureTask<?> task) {
    boolean successful = false;
    try {
      delegate.execute(task);
      successful = true;
    } finally {
      if (!successful) {
        task.cancel(false);
      }
    }
  }

  /**
   * A ListenableFutureTask that releases its semaphore reservation when its inner task finishes
   * or when its cancellation is observed, whichever comes first.
   */
  private class ReleasingFutureTask<V> extends TrustedListenableFutureTask<V>
      implements ResourceConstrained {
    final int permits;
    /**
     * Whichever of run() and cancel() sets this first is the only one that releases, so permits
     * are never returned twice.
     */
    final AtomicBoolean releaseResponsibility = new AtomicBoolean(false);
    final Callable<V> callableTask;
    final Runnable runnableTask;

    public ReleasingFutureTask(Callable<V> callable, int permitsArg) {
      super(callable);
      this.permits = permitsArg;
      this.callableTask = callable;
      this.runnableTask = null;
    }

    public ReleasingFutureTask(Runnable runnable, @Nullable V result, int permitsArg) {
      super(Executors.callable(runnable, result));
      this.permits = permitsArg;
      this.callableTask = null;
      this.runnableTask = runnable;
    }

    public ReleasingFutureTask(Runnable runnable, int permitsArg) {
      super(Executors.callable(runnable, null));
      this.permits = permitsArg;
      this.callableTask = null;
      this.runnableTask = runnable;
    }

    @Override
    public void run() {
      // Losing the race means the task was cancelled first: its permits are already back and the
      // body is skipped.
      if (releaseResponsibility.compareAndSet(false, true)) {
        try {
          super.run();
        } finally {
          // Runs even when the task throws.
          semaphore.release(permits);
        }
      }
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
      // Releases only if this call really cancelled. If run() already holds the flag, the permits
      // stay taken until the inner task returns, even though the future reports cancelled.
      boolean cancelled = super.cancel(mayInterruptIfRunning);
      if (cancelled) {
        if (releaseResponsibility.compareAndSet(false, true)) {
          semaphore.release(permits);
        }
      }
      return cancelled;
    }

    @Override
    public int permitsFor(BoundedExecutorService parent) {
      // Submitting this future to another BoundedExecutorService charges it the inner task's
      // permits rather than one.
      return permitsForTask(MoreObjects.firstNonNull(callableTask, runnableTask), parent);
    }
  }
}
