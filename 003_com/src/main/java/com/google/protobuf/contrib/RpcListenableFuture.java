package com.google.protobuf.contrib;

import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.AbstractFuture;
import com.google.protobuf.RpcCallback;
import com.google.protobuf.RpcController;
import com.google.protobuf.ServiceException;

/**
 * A ListenableFuture that is completed through its RpcCallback and fails when the
 * RpcController reports a failure.
 *
 * @param <T> the type of the response
 */
public class RpcListenableFuture<T> extends AbstractFuture<T>
    implements RpcCallback<T> {

  private final RpcController rpc;

  /** Creates a new {@code RpcListenableFuture} from the given RpcController */
  public static <U> RpcListenableFuture<U> newFuture(RpcController rpc) {
    Preconditions.checkNotNull(rpc);
    return new RpcListenableFuture<U>(rpc);
  }


  private RpcListenableFuture(RpcController rpc) {
    this.rpc = rpc;
  }

  @Override
  public void run(T result) {
    // A failed controller takes precedence over the result, so a null response after an error
    // still completes the future exceptionally.
    if (rpc.failed()) {
      setException(new ServiceException(rpc.errorText()));
    } else {
      set(result);
    }
  }

  @Override
  protected void interruptTask() {
    // Called by AbstractFuture only when cancel is invoked with mayInterruptIfRunning set, so the
    // RPC is aborted rather than left running.
    rpc.startCancel();
  }
}
