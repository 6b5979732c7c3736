package com.google.common.util.concurrent;

import com.google.common.annotations.GoogleInternal;
import com.google.common.annotations.GwtIncompatible;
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
 * total permitted number of queued tasks (where the implementation may limit the number of
 * simultaneous running tasks at its own discretion). Any call to a submit function which returns a
 * future will cause the total number of accepted tasks which haven't yet been started inside of the
 * delegate executor to be incremented until that future indicates that the submitted task has
 * begun. The maximum queue size encompasses both the number of tasks which are waiting inside of
 * the delegate and the number of calls to submit methods which have not yet returned; this counter
 * is not decremented until an accepted task has actually started.
 *
 * <p>This can be used, for example, to avoid overwhelming a single resource - for example an NFS
 * server - by allowing only a limited number of threads (like 1) to actually interact with it (via
 * cpu-bound tasks) but allowing more tasks to queue up (to be processed as CPU is available) before
 * additional producer threads trying to create tasks become blocked.
 *
 * <p>The delegate must reject tasks only by throwing RejectedExecutionException in order for this
 * to function properly. It must not discard tasks.
 *
 * <p>Methods like {@link #submit} which return {@link ListenableFuture} objects are wrapped so that
 * calling {@code cancel} on those futures will free up a queue spot if the task has not started
 * yet.
 */
@CanIgnoreReturnValue
@GoogleInternal
@GwtIncompatible
public class BoundedQueueExecutorService implements ListeningExecutorService {
  /**
   * Each permit is one queue spot, held from the submit call until the task starts or is
   * cancelled.
   */
  private final Semaphore semaphore;
  private final ExecutorService delegate;

  /**
   * maxQueuedTasks must be positive. Running tasks hold no spot, so the delegate alone limits how
   * many run at once.
   */
  public BoundedQueueExecutorService(
      int maxQueuedTasks,
      ExecutorService executorService,
      boolean fair) {
    Preconditions.checkNotNull(executorService);
    Preconditions.checkArgument(maxQueuedTasks > 0);
    this.delegate = executorService;
    this.semaphore = new Semaphore(maxQueuedTasks, fair);
  }

  public <T> ListenableFuture<T> trySubmit(Callable<T> task) {
    Preconditions.checkNotNull(task);
    // Untimed tryAcquire takes a free spot at once, even ahead of waiters on a fair semaphore.
    // Null means no spot and nothing queued.
    if (semaphore.tryAcquire()) {
      ReleasingFutureTask<T> futureTask = null;
      boolean successful = false;
      try {
        futureTask = new ReleasingFutureTask<>(task);
        // With a delegate that runs the task on the calling thread, the spot is already freed
        // before execute returns.
        delegate.execute(futureTask);
        successful = true;
        return futureTask;
      } finally {
        if (!successful) {
          // A null futureTask means construction threw and nothing else can free the spot.
          // Otherwise cancel frees it, unless run() already did.
          if (futureTask == null) {
            semaphore.release();
          } else {
            futureTask.cancel(false);
          }
        }
      }
    }

    return null;
  }

  public ListenableFuture<?> trySubmit(Runnable task) {
    return trySubmit(task, null);
  }

  public <T> ListenableFuture<T> trySubmit(Runnable task, @Nullable T output) {
    Preconditions.checkNotNull(task);
    if (semaphore.tryAcquire()) {
      ReleasingFutureTask<T> futureTask = null;
      boolean successful = false;
      try {
        futureTask = new ReleasingFutureTask<>(Executors.callable(task, output));
        delegate.execute(futureTask);
        successful = true;
        return futureTask;
      } finally {
        if (!successful) {
          if (futureTask == null) {
            semaphore.release();
          } else {
            futureTask.cancel(false);
          }
        }
      }
    }

    return null;
  }

  public <T> ListenableFuture<T> trySubmit(Callable<T> task, long timeout, TimeUnit unit)
      throws InterruptedException {
    Preconditions.checkNotNull(task);
    // Waits up to timeout for a spot. An interrupt while waiting throws without holding one.
    if (semaphore.tryAcquire(timeout, unit)) {
      ReleasingFutureTask<T> futureTask = null;
      boolean successful = false;
      try {
        futureTask = new ReleasingFutureTask<>(task);
        delegate.execute(futureTask);
        successful = true;
        return futureTask;
      } finally {
        if (!successful) {
          if (futureTask == null) {
            semaphore.release();
          } else {
            futureTask.cancel(false);
          }
        }
      }
    }

    return null;
  }

  public ListenableFuture<?> trySubmit(Runnable task, long timeout, TimeUnit unit)
      throws InterruptedException {
    return trySubmit(task, null, timeout, unit);
  }

  public <T> ListenableFuture<T> trySubmit(
      Runnable task,
      @Nullable T output,
      long timeout,
      TimeUnit unit) throws InterruptedException {
    Preconditions.checkNotNull(task);
    if (semaphore.tryAcquire(timeout, unit)) {
      ReleasingFutureTask<T> futureTask = null;
      boolean successful = false;
      try {
        futureTask = new ReleasingFutureTask<>(Executors.callable(task, output));
        delegate.execute(futureTask);
        successful = true;
        return futureTask;
      } finally {
        if (!successful) {
          if (futureTask == null) {
            semaphore.release();
          } else {
            futureTask.cancel(false);
          }
        }
      }
    }

    return null;
  }

  public <T> ListenableFuture<T> submitInterruptibly(Callable<T> task) throws InterruptedException {
    Preconditions.checkNotNull(task);
    // Blocks until a spot frees. An interrupt throws before a spot is taken or a task built.
    semaphore.acquire();
    ReleasingFutureTask<T> futureTask = null;
    boolean successful = false;
    try {
      futureTask = new ReleasingFutureTask<>(task);
      delegate.execute(futureTask);
      successful = true;
      return futureTask;
    } finally {
      if (!successful) {
        if (futureTask == null) {
          semaphore.release();
        } else {
          futureTask.cancel(false);
        }
      }
    }
  }

  public ListenableFuture<?> submitInterruptibly(Runnable task) throws InterruptedException {
    return submitInterruptibly(task, null);
  }

  public <T> ListenableFuture<T> submitInterruptibly(Runnable task, @Nullable T output)
      throws InterruptedException {
    Preconditions.checkNotNull(task);
    semaphore.acquire();
    ReleasingFutureTask<T> futureTask = null;
    boolean successful = false;
    try {
      futureTask = new ReleasingFutureTask<>(Executors.callable(task, output));
      delegate.execute(futureTask);
      successful = true;
      return futureTask;
    } finally {
      if (!successful) {
        if (futureTask == null) {
          semaphore.release();
        } else {
          futureTask.cancel(false);
        }
      }
    }
  }

  @Override
  public void shutdown() {
    delegate.shutdown();
  }

  @Override
  public List<Runnable> shutdownNow() {
    // The delegate returns the queued ReleasingFutureTasks; cancelling them gives their spots
    // back. Entries that are not Futures are left as they are.
    List<Runnable> unstartedTasks = delegate.shutdownNow();

    // Cancel the unstarted tasks so that their queue spots are released.
    for (Runnable r : unstartedTasks) {
      if (r instanceof Future) {
        ((Future) r).cancel(false);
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

  @Override
  public <T> ListenableFuture<T> submit(Callable<T> task) {
    Preconditions.checkNotNull(task);
    // Keeps waiting through interrupts; the interrupt status is set again on return.
    semaphore.acquireUninterruptibly();
    ReleasingFutureTask<T> futureTask = null;
    boolean successful = false;
    try {
      futureTask = new ReleasingFutureTask<>(task);
      delegate.execute(futureTask);
      successful = true;
      return futureTask;
    } finally {
      if (!successful) {
        if (futureTask == null) {
          semaphore.release();
        } else {
          futureTask.cancel(false);
        }
      }
    }
  }

  @Override
  public ListenableFuture<?> submit(Runnable task) {
    return submit(task, null);
  }

  @Override
  public <T> ListenableFuture<T> submit(Runnable task, @Nullable T output) {
    Preconditions.checkNotNull(task);
    semaphore.acquireUninterruptibly();
    ReleasingFutureTask<T> futureTask = null;
    boolean successful = false;
    try {
      futureTask = new ReleasingFutureTask<>(Executors.callable(task, output));
      delegate.execute(futureTask);
      successful = true;
      return futureTask;
    } finally {
      if (!successful) {
        if (futureTask == null) {
          semaphore.release();
        } else {
          futureTask.cancel(false);
        }
      }
    }
  }

  @Override
  public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks)
      throws InterruptedException {
    Preconditions.checkNotNull(tasks);
    List<Future<T>> futures = Lists.newArrayListWithExpectedSize(tasks.size());
    try {
      // Submission blocks while all spots are taken. A batch larger than maxQueuedTasks therefore
      // waits for earlier tasks to start, not to finish.
      for (Callable<T> task : tasks) {
        futures.add(submitInterruptibly(task));
      }
      for (Future<T> f : futures) {
        try {
          f.get();
        } catch (ExecutionException | CancellationException e) {
          // ignore
        }
      }
    } finally {
      // After an interrupt this frees the spots of tasks still queued. Futures already done ignore
      // the cancel.
      for (Future<T> f : futures) {
        f.cancel(false);
      }
    }
    return futures;
  }

  @Override
  public <T> List<Future<T>> invokeAll(
      Collection<? extends Callable<T>> tasks,
      long timeout,
      TimeUnit unit) throws InterruptedException {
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
     * before the timeout expired, sharing a single cancelled future.
     */
    List<Future<T>> futures = Lists.newArrayListWithExpectedSize(tasks.size());
    ListenableFuture<T> unstartedTaskFuture = null;
    try {
      for (Callable<T> task : tasks) {
        // Past the deadline this only takes a spot that is free at once.
        ListenableFuture<T> future = trySubmit(
            task,
            nanosUntil(endTime),
            TimeUnit.NANOSECONDS);
        if (future == null) {
          if (unstartedTaskFuture == null) {
            // One cancelled future is shared by every task that got no spot, so the list may
            // repeat the same instance.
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
      for (Future<T> f : futures) {
        // cancel(false) does not interrupt. Tasks already started keep running while their futures
        // report cancelled.
        f.cancel(false);
      }
    }
    return futures;
  }

  @Override
  public <T> T invokeAny(Collection<? extends Callable<T>> tasks)
      throws ExecutionException, InterruptedException {
    // Every task runs to the end first. The result is the first success in collection order, not
    // the first to finish.
    List<Future<T>> futures = invokeAll(tasks);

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

    // Reached only for an empty collection, since each future otherwise returns or throws a caught
    // type.
    throw new ExecutionException(new Exception());
  }

  @Override
  public <T> T invokeAny(
      Collection<? extends Callable<T>> tasks,
      long timeout,
      TimeUnit unit) throws ExecutionException,
      InterruptedException, TimeoutException {
    List<Future<T>> futures = invokeAll(tasks, timeout, unit);

    ExecutionException lastExec = null;
    for (Future<T> pending : futures) {
      try {
        // The first cancelled future met in order ends the search with TimeoutException; failures
        // before it are dropped.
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

    // Reached only for an empty collection.
    throw new ExecutionException(new Exception());
  }

  @Override
  public void execute(Runnable command) {
    // Blocks for a spot like submit. The future is discarded, so a task's exception is not thrown
    // here.
    submit(command);
  }

  /**
   * Counts free queue spots, not idle threads.
   */
  public int availablePermits() {
    return semaphore.availablePermits();
  }

  private static long nanosUntil(long endTimeNanos) {
    // Floored at zero so the waits never get a negative timeout.
    return Math.max(0, endTimeNanos - System.nanoTime());
  }

  /**
   * A ListenableFutureTask that releases its semaphore reservation when its inner task starts
   * running or when its cancellation is observed, whichever comes first.
   */
  private final class ReleasingFutureTask<V> extends ListenableFutureTask<V> {
    /**
     * The first of run() and cancel() to set this frees the spot; the other then does nothing.
     */
    private final AtomicBoolean released = new AtomicBoolean(false);

    public ReleasingFutureTask(Callable<V> callable) {
      super(callable);
    }

    @Override
    public void run() {
      // Release the semaphore on beginning the task, not on completion.
      if (released.compareAndSet(false, true)) {
        // Freed before the body runs, so the spot is back even while the task runs or if it
        // throws.
        semaphore.release();
      }
      super.run();
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
      // Frees the spot even if the cancel below returns false. run() then skips its own release,
      // so the spot is freed only once.
      if (released.compareAndSet(false, true)) {
        semaphore.release();
      }
      return super.cancel(mayInterruptIfRunning);
    }
  }
}
