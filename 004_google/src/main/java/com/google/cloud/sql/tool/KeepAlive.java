/*
 * Keeps a database connection in use by calling Connection.isValid on a scheduled executor. enable
 * schedules the repeating task and moves the stop deadline numMinutes ahead, and disable cancels
 * the task. The task stops itself by throwing once the deadline has passed, because a fixed-delay
 * task that throws runs no more.
 */
package com.google.cloud.sql.tool;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Executes keep alive statements on the server with a delay.
 */
public class KeepAlive {

  private final ScheduledExecutorService executor;
  private final Connection connection;
  private final int numMinutes;
  private final int intervalSeconds;

  private ScheduledFuture<?> keepAliveTask;

  /**
   * Deadline in epoch milliseconds. It is set at construction and moved forward on each successful
   * enable.
   */
  long keepAliveStopTimeMillis;

  KeepAlive(ScheduledExecutorService executor, Connection connection, int numMinutes,
      int intervalSeconds) {
    this.executor = executor;
    this.connection = connection;
    this.numMinutes = numMinutes;
    this.intervalSeconds = intervalSeconds;
    keepAliveStopTimeMillis = System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(numMinutes);
  }

  void disable() {
    if (keepAliveTask != null) {
      // Passing false lets a check that is already running finish rather than interrupting it.
      keepAliveTask.cancel(false);
      keepAliveTask = null;
    }
  }

  void enable() {
    // If enable comes after the deadline has passed, nothing is scheduled and the deadline stays
    // where it was.
    if (System.currentTimeMillis() <= keepAliveStopTimeMillis) {
      keepAliveTask = executor.scheduleWithFixedDelay(
          new KeepAliveRunnable(), intervalSeconds, intervalSeconds, TimeUnit.SECONDS);
      keepAliveStopTimeMillis = System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(numMinutes);
    }
  }

  private class KeepAliveRunnable implements Runnable {
    @Override
    public void run() {
      try {
        if (System.currentTimeMillis() > keepAliveStopTimeMillis) {
          throw new RuntimeException("Stop KeepAlive.");
        } else {
          Log.vlog("Executing keep alive statement.");
          // Locks the connection object so the check does not overlap other code that synchronizes
          // on the same connection. A timeout of 0 puts no time limit on isValid.
          synchronized (connection) {
            connection.isValid(0);
          }
        }
      } catch (SQLException e) {
        throw new RuntimeException(e);
      }
    }
  }
}
