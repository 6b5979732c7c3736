/*
 * Gathers the eight inputs a RequestRunner needs (handler, request manager, coordinator,
 * compression flag, app version, RPC context, request and response) and hands them to the
 * RequestRunner constructor in build(). Each reference setter rejects null at once with a
 * NullPointerException naming the property, and each setter returns this builder for chaining.
 * build() requires every property, so any one left unset makes it throw IllegalStateException
 * listing the unset names.
 */
package com.google.apphosting.runtime;

import com.google.apphosting.base.protos.RuntimePb;
import com.google.apphosting.runtime.anyrpc.AnyRpcServerContext;

class AutoBuilder_RequestRunner_Builder extends RequestRunner.Builder {
  private UPRequestHandler upRequestHandler;
  private RequestManager requestManager;
  private BackgroundRequestCoordinator coordinator;
  /**
   * The only boxed field, since its setter takes a primitive; null here means setCompressResponse
   * was never called, which a plain boolean could not show.
   */
  private Boolean compressResponse;
  private AppVersion appVersion;
  private AnyRpcServerContext rpc;
  private RuntimePb.UPRequest upRequest;
  private MutableUpResponse upResponse;

  AutoBuilder_RequestRunner_Builder() {}

  @Override
  public RequestRunner.Builder setUpRequestHandler(UPRequestHandler upRequestHandler) {
    // Failing in the setter puts the caller that passed null on the stack trace, rather than a
    // later build() call.
    if (upRequestHandler == null) {
      throw new NullPointerException("Null upRequestHandler");
    }
    this.upRequestHandler = upRequestHandler;
    return this;
  }

  @Override
  public RequestRunner.Builder setRequestManager(RequestManager requestManager) {
    if (requestManager == null) {
      throw new NullPointerException("Null requestManager");
    }
    this.requestManager = requestManager;
    return this;
  }

  @Override
  public RequestRunner.Builder setCoordinator(BackgroundRequestCoordinator coordinator) {
    if (coordinator == null) {
      throw new NullPointerException("Null coordinator");
    }
    this.coordinator = coordinator;
    return this;
  }

  @Override
  public RequestRunner.Builder setCompressResponse(boolean compressResponse) {
    this.compressResponse = compressResponse;
    return this;
  }

  @Override
  public RequestRunner.Builder setAppVersion(AppVersion appVersion) {
    if (appVersion == null) {
      throw new NullPointerException("Null appVersion");
    }
    this.appVersion = appVersion;
    return this;
  }

  @Override
  public RequestRunner.Builder setRpc(AnyRpcServerContext rpc) {
    if (rpc == null) {
      throw new NullPointerException("Null rpc");
    }
    this.rpc = rpc;
    return this;
  }

  @Override
  public RequestRunner.Builder setUpRequest(RuntimePb.UPRequest upRequest) {
    if (upRequest == null) {
      throw new NullPointerException("Null upRequest");
    }
    this.upRequest = upRequest;
    return this;
  }

  @Override
  public RequestRunner.Builder setUpResponse(MutableUpResponse upResponse) {
    if (upResponse == null) {
      throw new NullPointerException("Null upResponse");
    }
    this.upResponse = upResponse;
    return this;
  }

  @Override
  public RequestRunner build() {
    // Reference fields can only be null here if their setter was never called, because every
    // setter refuses null.
    if (upRequestHandler == null
        || requestManager == null
        || coordinator == null
        || compressResponse == null
        || appVersion == null
        || rpc == null
        || upRequest == null
        || upResponse == null) {
      // With, for example, only rpc and upResponse unset, the message reads "Missing required
      // properties: rpc upResponse".
      StringBuilder missing = new StringBuilder();
      if (upRequestHandler == null) {
        missing.append(" upRequestHandler");
      }
      if (requestManager == null) {
        missing.append(" requestManager");
      }
      if (coordinator == null) {
        missing.append(" coordinator");
      }
      if (compressResponse == null) {
        missing.append(" compressResponse");
      }
      if (appVersion == null) {
        missing.append(" appVersion");
      }
      if (rpc == null) {
        missing.append(" rpc");
      }
      if (upRequest == null) {
        missing.append(" upRequest");
      }
      if (upResponse == null) {
        missing.append(" upResponse");
      }
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    // Every argument is non-null at this point, so the runner receives no null input from this
    // builder.
    return new RequestRunner(
        upRequestHandler,
        requestManager,
        coordinator,
        compressResponse,
        appVersion,
        rpc,
        upRequest,
        upResponse);
  }
}
