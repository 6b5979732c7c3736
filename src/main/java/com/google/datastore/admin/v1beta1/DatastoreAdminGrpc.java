/*
 * Defines the gRPC client stub and the server base for a two-method admin service that exports and
 * imports entities, each answering with a long-running Operation. Static method descriptors carry
 * the wire path and protobuf marshallers. The async stub opens calls over a channel with them. On
 * the server, bindService pairs each descriptor with a MethodHandlers instance keyed by an integer
 * id, and that id routes each incoming request back to the overridden implementation method. A
 * lazily built, shared service descriptor ties the method descriptors together and supplies the
 * proto schema.
 */
package com.google.datastore.admin.v1beta1;

import static io.grpc.MethodDescriptor.generateFullMethodName;
import static io.grpc.stub.ClientCalls.asyncUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall;

import io.grpc.MethodDescriptor;
import io.grpc.protobuf.ProtoUtils;

/**
 * gRPC stubs and server base for the admin v1beta1 DatastoreAdmin service (written by hand in the
 * form of the v1beta3 DatastoreGrpc).
 */
public final class DatastoreAdminGrpc {

  private DatastoreAdminGrpc() {}

  /**
   * This is the prefix of every full method name, because generateFullMethodName joins it to the
   * method with a slash; export becomes
   * google.datastore.admin.v1beta1.DatastoreAdmin/ExportEntities.
   */
  public static final String SERVICE_NAME = "google.datastore.admin.v1beta1.DatastoreAdmin";

  // Static method descriptors that strictly reflect the proto.
  public static final MethodDescriptor<ExportEntitiesRequest,
      com.google.longrunning.Operation> METHOD_EXPORT_ENTITIES =
      MethodDescriptor.<ExportEntitiesRequest, com.google.longrunning.Operation>newBuilder()
          .setType(MethodDescriptor.MethodType.UNARY)
          .setFullMethodName(generateFullMethodName(SERVICE_NAME, "ExportEntities"))
          .setSampledToLocalTracing(true)
          .setRequestMarshaller(ProtoUtils.marshaller(ExportEntitiesRequest.getDefaultInstance()))
          .setResponseMarshaller(ProtoUtils.marshaller(com.google.longrunning.Operation.getDefaultInstance()))
          .setSchemaDescriptor(new DatastoreAdminMethodDescriptorSupplier("ExportEntities"))
          .build();
  /**
   * The method name text appears both in the full name and in the supplier, and it must match the
   * proto, because findMethodByName looks it up by that text.
   */
  public static final MethodDescriptor<ImportEntitiesRequest,
      com.google.longrunning.Operation> METHOD_IMPORT_ENTITIES =
      MethodDescriptor.<ImportEntitiesRequest, com.google.longrunning.Operation>newBuilder()
          .setType(MethodDescriptor.MethodType.UNARY)
          .setFullMethodName(generateFullMethodName(SERVICE_NAME, "ImportEntities"))
          .setSampledToLocalTracing(true)
          .setRequestMarshaller(ProtoUtils.marshaller(ImportEntitiesRequest.getDefaultInstance()))
          .setResponseMarshaller(ProtoUtils.marshaller(com.google.longrunning.Operation.getDefaultInstance()))
          .setSchemaDescriptor(new DatastoreAdminMethodDescriptorSupplier("ImportEntities"))
          .build();

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static DatastoreAdminStub newStub(io.grpc.Channel channel) {
    // Stubs are immutable; options such as a deadline produce a new stub through build and leave
    // this one unchanged.
    return new DatastoreAdminStub(channel);
  }

  /**
   * Subclasses override the RPCs they serve; any RPC left as is answers the client with an
   * UNIMPLEMENTED status.
   */
  public static abstract class DatastoreAdminImplBase implements io.grpc.BindableService {

    public void exportEntities(ExportEntitiesRequest request,
        io.grpc.stub.StreamObserver<com.google.longrunning.Operation> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_EXPORT_ENTITIES, responseObserver);
    }

    public void importEntities(ImportEntitiesRequest request,
        io.grpc.stub.StreamObserver<com.google.longrunning.Operation> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_IMPORT_ENTITIES, responseObserver);
    }

    /**
     * Each handler carries the id that MethodHandlers.invoke switches on, so swapping an id here
     * routes requests to the wrong method. Because the method is final, no subclass can leave a
     * method out of the binding, and the builder rejects a descriptor entry that has no bound
     * handler.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            METHOD_EXPORT_ENTITIES,
            asyncUnaryCall(
              new MethodHandlers<
                ExportEntitiesRequest,
                com.google.longrunning.Operation>(
                  this, METHODID_EXPORT_ENTITIES)))
          .addMethod(
            METHOD_IMPORT_ENTITIES,
            asyncUnaryCall(
              new MethodHandlers<
                ImportEntitiesRequest,
                com.google.longrunning.Operation>(
                  this, METHODID_IMPORT_ENTITIES)))
          .build();
    }
  }

  /**
   * Each call opens a new ClientCall with the stub's current call options, and the single
   * Operation or an error goes to the observer.
   */
  public static final class DatastoreAdminStub extends io.grpc.stub.AbstractStub<DatastoreAdminStub> {
    private DatastoreAdminStub(io.grpc.Channel channel) {
      super(channel);
    }

    private DatastoreAdminStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this whenever a with-option method needs a copy that carries the new call
     * options.
     */
    @java.lang.Override
    protected DatastoreAdminStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new DatastoreAdminStub(channel, callOptions);
    }

    public void exportEntities(ExportEntitiesRequest request,
        io.grpc.stub.StreamObserver<com.google.longrunning.Operation> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_EXPORT_ENTITIES, getCallOptions()), request, responseObserver);
    }

    public void importEntities(ImportEntitiesRequest request,
        io.grpc.stub.StreamObserver<com.google.longrunning.Operation> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_IMPORT_ENTITIES, getCallOptions()), request, responseObserver);
    }
  }

  /**
   * These ids serve only for dispatch in MethodHandlers, so they must be distinct but need not
   * match anything in the proto.
   */
  private static final int METHODID_EXPORT_ENTITIES = 0;
  private static final int METHODID_IMPORT_ENTITIES = 1;

  /**
   * One instance exists per bound method. It implements every server call shape so one class can
   * serve any of them, and the methodId fixed at bind time picks the target.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final DatastoreAdminImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(DatastoreAdminImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The unchecked casts are sound only because bindService pairs each id with the descriptor
      // whose request and response types match.
      switch (methodId) {
        case METHODID_EXPORT_ENTITIES:
          serviceImpl.exportEntities((ExportEntitiesRequest) request,
              (io.grpc.stub.StreamObserver<com.google.longrunning.Operation>) responseObserver);
          break;
        case METHODID_IMPORT_ENTITIES:
          serviceImpl.importEntities((ImportEntitiesRequest) request,
              (io.grpc.stub.StreamObserver<com.google.longrunning.Operation>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // No method of this service streams, so this entry point is never bound, and any call to it
      // throws.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Gives reflection lazy access to the proto file and service descriptors; the short service name
   * must match the proto, or the lookup returns null.
   */
  private static abstract class DatastoreAdminBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    DatastoreAdminBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return DatastoreAdminProto.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      return getFileDescriptor().findServiceByName("DatastoreAdmin");
    }
  }

  private static final class DatastoreAdminFileDescriptorSupplier
      extends DatastoreAdminBaseDescriptorSupplier {
    DatastoreAdminFileDescriptorSupplier() {}
  }

  private static final class DatastoreAdminMethodDescriptorSupplier
      extends DatastoreAdminBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final String methodName;

    DatastoreAdminMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Double-checked lazy setup. The volatile read on the fast path sees a fully built descriptor
   * once it is published, the lock stops two threads from building separate instances, and the
   * local copy saves a second volatile read.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (DatastoreAdminGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new DatastoreAdminFileDescriptorSupplier())
              .addMethod(METHOD_EXPORT_ENTITIES)
              .addMethod(METHOD_IMPORT_ENTITIES)
              .build();
        }
      }
    }
    return result;
  }
}
