// proto1 messages of the task queue calls that the datastore takes in transactions (no descriptor
// holder for them is in the code: fields and numbers come from the callers), on the generic field
// store of ProtocolMessage.
package com.google.appengine.api.taskqueue;

import com.google.apphosting.datastore.DatastoreV3Pb;
import com.google.io.protocol.Proto2ParserAdapter;
import com.google.io.protocol.ProtocolMessage;
import com.google.io.protocol.ProtocolSupport;

public final class TaskQueuePb {
  private TaskQueuePb() {}

  /** One task to add; inside a datastore transaction it is held until the commit. */
  public static class TaskQueueAddRequest extends ProtocolMessage<TaskQueueAddRequest> {
    private static final long serialVersionUID = 1L;
    /**
     * Accessors address fields by their position in this array, not by field number: task_name is
     * 0, app_id 1 and transaction 2.
     */
    private static final Def[] FIELDS = {
      f("task_name", 1, "s?", ProtocolSupport.EMPTY_BYTE_ARRAY),
      f("app_id", 2, "s?", ProtocolSupport.EMPTY_BYTE_ARRAY),
      m("transaction", 3, "m?", DatastoreV3Pb.Transaction::new)};
    public TaskQueueAddRequest() { super(FIELDS, 0); }
    /**
     * task_name has a getter but no setter or presence check here.
     */
    public String getTaskName() { return str(0); }
    public String getAppId() { return str(1); }
    public TaskQueueAddRequest setAppId(String x) { return set(1, utf8(x)); }
    public boolean hasAppId() { return has(1); }
    public DatastoreV3Pb.Transaction getTransaction() { return get(2); }
    public TaskQueueAddRequest setTransaction(DatastoreV3Pb.Transaction x) { return set(2, x); }
    public boolean hasTransaction() { return has(2); }
  }

  /** Several task adds sent in one call. */
  public static class TaskQueueBulkAddRequest extends ProtocolMessage<TaskQueueBulkAddRequest> {
    private static final long serialVersionUID = 1L;
    /**
     * The only field, at index 0, holds the add requests in the order they were added.
     */
    private static final Def[] FIELDS = {m("add_request", 1, "m*", TaskQueueAddRequest::new)};
    public TaskQueueBulkAddRequest() { super(FIELDS, 0); }
    /**
     * Each call wraps a new empty instance in a new adapter.
     */
    public static com.google.protobuf.Parser<TaskQueueBulkAddRequest> parser() { return new Proto2ParserAdapter<>(new TaskQueueBulkAddRequest()); }
    public java.util.List<TaskQueueAddRequest> addRequests() { return list(0); }
    public TaskQueueBulkAddRequest addAddRequest(TaskQueueAddRequest x) { return add(0, x); }
    public TaskQueueBulkAddRequest clearAddRequest() { return clr(0); }
  }
}
