// Stand-in for the dev server's task queue service (an SDK host program), which takes the tasks
// that datastore_v3 transactions add once they commit. It keeps them in memory, one queue per
// dev-server address (the txn_add_task_callback_hostport of the commit call).
package com.google.appengine.api.taskqueue.dev;

import com.google.appengine.api.taskqueue.TaskQueuePb.TaskQueueAddRequest;
import com.google.appengine.api.taskqueue.TaskQueuePb.TaskQueueBulkAddRequest;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class LocalTaskQueue {
  private static final ConcurrentMap<String, LocalTaskQueue> QUEUES = new ConcurrentHashMap<>();

  private final List<TaskQueueAddRequest> tasks = new ArrayList<>();

  private LocalTaskQueue() {}

  /** The task queue of the dev server at {@code hostport}. */
  public static LocalTaskQueue at(String hostport) {
    return QUEUES.computeIfAbsent(hostport, unused -> new LocalTaskQueue());
  }

  /** Adds the tasks of the request, in order. */
  public synchronized void bulkAdd(TaskQueueBulkAddRequest request) {
    for (TaskQueueAddRequest task : request.addRequests()) {
      tasks.add(task.clone());
    }
  }

  /** The tasks added so far, oldest first. */
  public synchronized ImmutableList<TaskQueueAddRequest> getTasks() {
    return ImmutableList.copyOf(tasks);
  }
}
