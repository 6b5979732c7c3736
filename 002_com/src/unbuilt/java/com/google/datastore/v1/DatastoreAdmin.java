/*
 * Client stubs and server registration for the ten-method DatastoreAdmin RPC service, built on the
 * rpc3 stub and server classes and on protobuf message types. Callers get a Stub from newStub. The
 * Stub maps each method to a MethodDef and sends requests in one of three ways: blocking, with a
 * callback, or through a separate future view. All stubs share one static descriptor whose
 * creation filter can be swapped at runtime. Servers implement ServerInterface or
 * BlockingServerInterface, often by extending the base classes that report every method as not
 * implemented, and pass the implementation to newService or newBlockingService, which register one
 * handler per method on a fresh ServiceParameters. Every method name, enum constant, request type
 * and response type must agree across the enum, the interfaces, the stub and both registration
 * routines.
 */
package com.google.datastore.v1;

import com.google.common.inject.Providers;
import com.google.net.rpc3.RpcException;
import com.google.net.rpc3.client.RpcCallback;
import com.google.net.rpc3.client.RpcClientContext;
import com.google.net.rpc3.client.RpcDefaultStubCreationFilter;
import com.google.net.rpc3.client.RpcFuture;
import com.google.net.rpc3.client.RpcStub;
import com.google.net.rpc3.client.RpcStubCreationFilter;
import com.google.net.rpc3.client.RpcStubDescriptor;
import com.google.net.rpc3.client.RpcStubParameters;
import com.google.net.rpc3.impl.RpcUtil;
import com.google.net.rpc3.impl.server.RpcApplicationHandler;
import com.google.net.rpc3.impl.server.RpcBlockingApplicationHandler;
import com.google.net.rpc3.server.RpcServerContext;
import com.google.net.rpc3.server.RpcServiceMethodParameters;
import com.google.net.rpc3.server.RpcServiceParameters;
import com.google.protobuf.Descriptors;
import com.google.protobuf.MessageLite;

import javax.inject.Provider;

/**
 * Serves only as a namespace for the nested types and static factories; the private constructor
 * below prevents instances.
 */
public final class DatastoreAdmin {
  private DatastoreAdmin() {}

  /**
   * Static and volatile, so one filter is shared by every stub of this service, and a change made
   * on one thread is visible to the descriptor's getter on others. It starts as a default filter,
   * so the field is never null.
   */
  private static volatile RpcStubCreationFilter  stubCreationFilter_ =
      new RpcDefaultStubCreationFilter();
  /**
   * Replaces the filter for everything that asks stubDescriptor_ for it afterwards. Passing null
   * stores a new default filter rather than null, so getStubCreationFilter never hands back null.
   * Whether a stub built earlier sees the change depends on when RpcStub asks the descriptor.
   */
  public static void setStubCreationFilter(RpcStubCreationFilter filter) {
    stubCreationFilter_ = (filter == null) ? new RpcDefaultStubCreationFilter() : filter;
  }

  /**
   * Single descriptor passed to every Stub constructor. Its methods answer fixed values except the
   * filter, which is read from the volatile field on each call.
   */
  private static final RpcStubDescriptor  stubDescriptor_ = new RpcStubDescriptor() {
    @Override
    public RpcStubCreationFilter getStubCreationFilter() {
      // Reads the field at call time rather than capturing it when the descriptor is built, so a
      // later setStubCreationFilter takes effect here.
      return stubCreationFilter_;
    }

    @Override
    public double getFailureDetectionDelay() {
      return -1;
    }

    @Override
    public String getDefaultServiceName() {
      // Same string that ServiceParameters passes to its super constructor and that
      // getServiceDescriptor looks up; change all three together.
      return "DatastoreAdmin";
    }
  };

  /**
   * Returns the shared descriptor, the same one every Stub is built with.
   */
  public static RpcStubDescriptor getStubDescriptor() {
    return stubDescriptor_;
  }

  /**
   * Looks the service up by name in the generated file descriptor on every call. Protobuf's
   * findServiceByName returns null when no service has that name, so the string must match the
   * proto definition exactly.
   */
  public static Descriptors.ServiceDescriptor getServiceDescriptor() {
    return DatastoreAdminProtoInternalDescriptors.descriptor.findServiceByName("DatastoreAdmin");
  }

  /**
   * One constant per RPC, listed in the same order the stub and registrations use. Stub passes
   * this enum class to RpcStub and tags each MethodDef with its constant. Adding an RPC means
   * adding a constant here plus entries in the four interfaces, the stub fields, both Stub
   * constructors, both base server classes and both export routines.
   */
  public enum Method {
    Export,
    Import,
    UpdateIndex,
    ListIndexes,
    GetIndex,
    LookupIndex,
    CreateDatabase,
    GetDatabase,
    ListDatabases,
    DeleteDatabase,
  }

  /**
   * Declares no constants: the lone semicolon ends an empty constant list. The service's methods
   * as declared here each take one request message and give one response.
   */
  public static enum Streams {
    ;
  }

  /**
   * Server contract for the callback style: each method receives the server context and the
   * request already cast to its type. Each returns void, unlike BlockingServerInterface, so no
   * response value comes back from the call itself. exportMethodsForService wraps an
   * implementation of this interface.
   */
  public interface ServerInterface {
    void export(RpcServerContext ctx, com.google.datastore.v1.ExportRequest req);

    /**
     * Named _import because import is a reserved word in Java; the registered wire name stays
     * Import.
     */
    void _import(RpcServerContext ctx, com.google.datastore.v1.ImportRequest req);

    /**
     * UpdateIndex takes an Index message itself as its request rather than a dedicated request
     * type; the stub and both registrations use the same type.
     */
    void updateIndex(RpcServerContext ctx, com.google.datastore.v1.Index req);

    void listIndexes(RpcServerContext ctx, com.google.datastore.v1.ListIndexesRequest req);

    void getIndex(RpcServerContext ctx, com.google.datastore.v1.GetIndexRequest req);

    void lookupIndex(RpcServerContext ctx, com.google.datastore.v1.LookupIndexRequest req);

    /**
     * CreateDatabase likewise takes a whole Database as its request, and its blocking and client
     * forms also return a Database.
     */
    void createDatabase(RpcServerContext ctx, com.google.datastore.v1.Database req);

    void getDatabase(RpcServerContext ctx, com.google.datastore.v1.GetDatabaseRequest req);

    void listDatabases(RpcServerContext ctx, com.google.datastore.v1.ListDatabasesRequest req);

    void deleteDatabase(RpcServerContext ctx, com.google.datastore.v1.DeleteDatabaseRequest req);
  }

  /**
   * Server contract for the blocking style: each method returns the response message or throws
   * RpcException. The handlers built in exportMethodsForBlockingService pass that return value
   * straight back to the framework.
   */
  public interface BlockingServerInterface {
    /**
     * Export, Import and UpdateIndex all answer with a long-running Operation rather than with
     * their final result type.
     */
    com.google.longrunning.Operation export(
        RpcServerContext ctx,
        com.google.datastore.v1.ExportRequest req
    ) throws RpcException;

    com.google.longrunning.Operation _import(
        RpcServerContext ctx,
        com.google.datastore.v1.ImportRequest req
    ) throws RpcException;

    com.google.longrunning.Operation updateIndex(
        RpcServerContext ctx,
        com.google.datastore.v1.Index req
    ) throws RpcException;

    com.google.datastore.v1.ListIndexesResponse listIndexes(
        RpcServerContext ctx,
        com.google.datastore.v1.ListIndexesRequest req
    ) throws RpcException;

    com.google.datastore.v1.Index getIndex(
        RpcServerContext ctx,
        com.google.datastore.v1.GetIndexRequest req
    ) throws RpcException;

    com.google.datastore.v1.Index lookupIndex(
        RpcServerContext ctx,
        com.google.datastore.v1.LookupIndexRequest req
    ) throws RpcException;

    com.google.datastore.v1.Database createDatabase(
        RpcServerContext ctx,
        com.google.datastore.v1.Database req
    ) throws RpcException;

    com.google.datastore.v1.Database getDatabase(
        RpcServerContext ctx,
        com.google.datastore.v1.GetDatabaseRequest req
    ) throws RpcException;

    com.google.datastore.v1.ListDatabasesResponse listDatabases(
        RpcServerContext ctx,
        com.google.datastore.v1.ListDatabasesRequest req
    ) throws RpcException;

    /**
     * DeleteDatabase answers with protobuf's Empty message, which carries no fields.
     */
    com.google.protobuf.Empty deleteDatabase(
        RpcServerContext ctx,
        com.google.datastore.v1.DeleteDatabaseRequest req
    ) throws RpcException;
  }

  /**
   * Client contract that Stub implements, in two overload sets of ten each. The first set blocks
   * and returns the response or throws RpcException. The second set takes an RpcCallback and
   * returns nothing.
   */
  public interface ClientInterface {
    com.google.longrunning.Operation export(
        RpcClientContext ctx,
        com.google.datastore.v1.ExportRequest req
    ) throws RpcException;

    com.google.longrunning.Operation _import(
        RpcClientContext ctx,
        com.google.datastore.v1.ImportRequest req
    ) throws RpcException;

    com.google.longrunning.Operation updateIndex(
        RpcClientContext ctx,
        com.google.datastore.v1.Index req
    ) throws RpcException;

    com.google.datastore.v1.ListIndexesResponse listIndexes(
        RpcClientContext ctx,
        com.google.datastore.v1.ListIndexesRequest req
    ) throws RpcException;

    com.google.datastore.v1.Index getIndex(
        RpcClientContext ctx,
        com.google.datastore.v1.GetIndexRequest req
    ) throws RpcException;

    com.google.datastore.v1.Index lookupIndex(
        RpcClientContext ctx,
        com.google.datastore.v1.LookupIndexRequest req
    ) throws RpcException;

    com.google.datastore.v1.Database createDatabase(
        RpcClientContext ctx,
        com.google.datastore.v1.Database req
    ) throws RpcException;

    com.google.datastore.v1.Database getDatabase(
        RpcClientContext ctx,
        com.google.datastore.v1.GetDatabaseRequest req
    ) throws RpcException;

    com.google.datastore.v1.ListDatabasesResponse listDatabases(
        RpcClientContext ctx,
        com.google.datastore.v1.ListDatabasesRequest req
    ) throws RpcException;

    com.google.protobuf.Empty deleteDatabase(
        RpcClientContext ctx,
        com.google.datastore.v1.DeleteDatabaseRequest req
    ) throws RpcException;

    /**
     * The callback overloads share names with the blocking ones and differ only by the extra
     * RpcCallback parameter. They declare no checked RpcException, so the outcome is not reported
     * by throwing from the call.
     */
    void export(
        RpcClientContext ctx,
        com.google.datastore.v1.ExportRequest req,
        RpcCallback<com.google.longrunning.Operation> done
    );

    void _import(
        RpcClientContext ctx,
        com.google.datastore.v1.ImportRequest req,
        RpcCallback<com.google.longrunning.Operation> done
    );

    void updateIndex(
        RpcClientContext ctx,
        com.google.datastore.v1.Index req,
        RpcCallback<com.google.longrunning.Operation> done
    );

    void listIndexes(
        RpcClientContext ctx,
        com.google.datastore.v1.ListIndexesRequest req,
        RpcCallback<com.google.datastore.v1.ListIndexesResponse> done
    );

    void getIndex(
        RpcClientContext ctx,
        com.google.datastore.v1.GetIndexRequest req,
        RpcCallback<com.google.datastore.v1.Index> done
    );

    void lookupIndex(
        RpcClientContext ctx,
        com.google.datastore.v1.LookupIndexRequest req,
        RpcCallback<com.google.datastore.v1.Index> done
    );

    void createDatabase(
        RpcClientContext ctx,
        com.google.datastore.v1.Database req,
        RpcCallback<com.google.datastore.v1.Database> done
    );

    void getDatabase(
        RpcClientContext ctx,
        com.google.datastore.v1.GetDatabaseRequest req,
        RpcCallback<com.google.datastore.v1.Database> done
    );

    void listDatabases(
        RpcClientContext ctx,
        com.google.datastore.v1.ListDatabasesRequest req,
        RpcCallback<com.google.datastore.v1.ListDatabasesResponse> done
    );

    void deleteDatabase(
        RpcClientContext ctx,
        com.google.datastore.v1.DeleteDatabaseRequest req,
        RpcCallback<com.google.protobuf.Empty> done
    );

  }

  /**
   * Future-style view of the same ten calls. Stub cannot implement it directly: each method has
   * the same name and parameters as a blocking method in ClientInterface but a different return
   * type, which Java forbids in one class. The view comes instead from Stub.futureInterface().
   */
  public interface FutureInterface {
    RpcFuture<com.google.longrunning.Operation> export(
        RpcClientContext ctx,
        com.google.datastore.v1.ExportRequest req
    );

    RpcFuture<com.google.longrunning.Operation> _import(
        RpcClientContext ctx,
        com.google.datastore.v1.ImportRequest req
    );

    RpcFuture<com.google.longrunning.Operation> updateIndex(
        RpcClientContext ctx,
        com.google.datastore.v1.Index req
    );

    RpcFuture<com.google.datastore.v1.ListIndexesResponse> listIndexes(
        RpcClientContext ctx,
        com.google.datastore.v1.ListIndexesRequest req
    );

    RpcFuture<com.google.datastore.v1.Index> getIndex(
        RpcClientContext ctx,
        com.google.datastore.v1.GetIndexRequest req
    );

    RpcFuture<com.google.datastore.v1.Index> lookupIndex(
        RpcClientContext ctx,
        com.google.datastore.v1.LookupIndexRequest req
    );

    RpcFuture<com.google.datastore.v1.Database> createDatabase(
        RpcClientContext ctx,
        com.google.datastore.v1.Database req
    );

    RpcFuture<com.google.datastore.v1.Database> getDatabase(
        RpcClientContext ctx,
        com.google.datastore.v1.GetDatabaseRequest req
    );

    RpcFuture<com.google.datastore.v1.ListDatabasesResponse> listDatabases(
        RpcClientContext ctx,
        com.google.datastore.v1.ListDatabasesRequest req
    );

    RpcFuture<com.google.protobuf.Empty> deleteDatabase(
        RpcClientContext ctx,
        com.google.datastore.v1.DeleteDatabaseRequest req
    );

  }

  /**
   * Client stub: RpcStub does the sending, and this class supplies one MethodDef per RPC plus
   * typed wrappers around startBlockingRpc and startNonBlockingRpc. Instances are built through
   * the newStub factories, since both constructors are package-private.
   */
  public static class Stub
      extends RpcStub
      implements ClientInterface {
    /**
     * Constructor for explicit stub parameters. Java runs the super call first, then the field
     * initializers, then the rest of this body. Export_method_ is initialized where it is
     * declared, so it already exists when its package is set. The other nine MethodDefs are blank
     * finals and each must be assigned here, or the class does not compile.
     */
    Stub(RpcStubParameters params) {
      super(stubDescriptor_,
            params,
            DatastoreAdmin.Method.class);
      // Every MethodDef gets the same proto package string that ServiceParameters sets on the
      // server side.
      Export_method_.setProtoPackageName("google.datastore.v1");
      // newMethodDef receives the wire name, the enum constant and the default instance of the
      // response type that the matching blocking wrapper casts to. The fourth argument is null for
      // every method in this file.
      Import_method_ = newMethodDef("Import",
                                    Method.Import,
                                    com.google.longrunning.Operation.getDefaultInstance(),
                                    null);
      Import_method_.setProtoPackageName("google.datastore.v1");
      UpdateIndex_method_ = newMethodDef("UpdateIndex",
                                         Method.UpdateIndex,
                                         com.google.longrunning.Operation.getDefaultInstance(),
                                         null);
      UpdateIndex_method_.setProtoPackageName("google.datastore.v1");
      ListIndexes_method_ = newMethodDef("ListIndexes",
                                         Method.ListIndexes,
                                         com.google.datastore.v1.ListIndexesResponse.getDefaultInstance(),
                                         null);
      ListIndexes_method_.setProtoPackageName("google.datastore.v1");
      GetIndex_method_ = newMethodDef("GetIndex",
                                      Method.GetIndex,
                                      com.google.datastore.v1.Index.getDefaultInstance(),
                                      null);
      GetIndex_method_.setProtoPackageName("google.datastore.v1");
      LookupIndex_method_ = newMethodDef("LookupIndex",
                                         Method.LookupIndex,
                                         com.google.datastore.v1.Index.getDefaultInstance(),
                                         null);
      LookupIndex_method_.setProtoPackageName("google.datastore.v1");
      // Database serves as the response type here and again for GetDatabase below.
      CreateDatabase_method_ = newMethodDef("CreateDatabase",
                                            Method.CreateDatabase,
                                            com.google.datastore.v1.Database.getDefaultInstance(),
                                            null);
      CreateDatabase_method_.setProtoPackageName("google.datastore.v1");
      GetDatabase_method_ = newMethodDef("GetDatabase",
                                         Method.GetDatabase,
                                         com.google.datastore.v1.Database.getDefaultInstance(),
                                         null);
      GetDatabase_method_.setProtoPackageName("google.datastore.v1");
      ListDatabases_method_ = newMethodDef("ListDatabases",
                                           Method.ListDatabases,
                                           com.google.datastore.v1.ListDatabasesResponse.getDefaultInstance(),
                                           null);
      ListDatabases_method_.setProtoPackageName("google.datastore.v1");
      // Empty is the response type, matching the cast in deleteDatabase.
      DeleteDatabase_method_ = newMethodDef("DeleteDatabase",
                                            Method.DeleteDatabase,
                                            com.google.protobuf.Empty.getDefaultInstance(),
                                            null);
      DeleteDatabase_method_.setProtoPackageName("google.datastore.v1");
    }

    /**
     * Same setup as the constructor above, but the parameters are built from one string by the
     * inherited createParamsForVstub. Every constructor must assign the nine blank-final
     * MethodDefs, so both constructors repeat the same list, and a new RPC has to be added to
     * both.
     */
    Stub(String param) {
      super(stubDescriptor_,
            createParamsForVstub(param),
            DatastoreAdmin.Method.class);
      Export_method_.setProtoPackageName("google.datastore.v1");
      Import_method_ = newMethodDef("Import",
                                    Method.Import,
                                    com.google.longrunning.Operation.getDefaultInstance(),
                                    null);
      Import_method_.setProtoPackageName("google.datastore.v1");
      UpdateIndex_method_ = newMethodDef("UpdateIndex",
                                         Method.UpdateIndex,
                                         com.google.longrunning.Operation.getDefaultInstance(),
                                         null);
      UpdateIndex_method_.setProtoPackageName("google.datastore.v1");
      ListIndexes_method_ = newMethodDef("ListIndexes",
                                         Method.ListIndexes,
                                         com.google.datastore.v1.ListIndexesResponse.getDefaultInstance(),
                                         null);
      ListIndexes_method_.setProtoPackageName("google.datastore.v1");
      GetIndex_method_ = newMethodDef("GetIndex",
                                      Method.GetIndex,
                                      com.google.datastore.v1.Index.getDefaultInstance(),
                                      null);
      GetIndex_method_.setProtoPackageName("google.datastore.v1");
      LookupIndex_method_ = newMethodDef("LookupIndex",
                                         Method.LookupIndex,
                                         com.google.datastore.v1.Index.getDefaultInstance(),
                                         null);
      LookupIndex_method_.setProtoPackageName("google.datastore.v1");
      CreateDatabase_method_ = newMethodDef("CreateDatabase",
                                            Method.CreateDatabase,
                                            com.google.datastore.v1.Database.getDefaultInstance(),
                                            null);
      CreateDatabase_method_.setProtoPackageName("google.datastore.v1");
      GetDatabase_method_ = newMethodDef("GetDatabase",
                                         Method.GetDatabase,
                                         com.google.datastore.v1.Database.getDefaultInstance(),
                                         null);
      GetDatabase_method_.setProtoPackageName("google.datastore.v1");
      ListDatabases_method_ = newMethodDef("ListDatabases",
                                           Method.ListDatabases,
                                           com.google.datastore.v1.ListDatabasesResponse.getDefaultInstance(),
                                           null);
      ListDatabases_method_.setProtoPackageName("google.datastore.v1");
      DeleteDatabase_method_ = newMethodDef("DeleteDatabase",
                                            Method.DeleteDatabase,
                                            com.google.protobuf.Empty.getDefaultInstance(),
                                            null);
      DeleteDatabase_method_.setProtoPackageName("google.datastore.v1");
    }

    /**
     * Blocking call: startBlockingRpc returns an untyped result that is cast to the response type.
     * The cast must match the default instance given to newMethodDef for this method; if the two
     * drift apart, a ClassCastException appears at call time rather than at compile time.
     */
    @Override
    public com.google.longrunning.Operation export(
        RpcClientContext ctx,
        com.google.datastore.v1.ExportRequest req
    ) throws RpcException {
      return (com.google.longrunning.Operation) startBlockingRpc(Export_method_,
                                                   ctx, req, null);
    }

    /**
     * The only MethodDef initialized at its declaration rather than in the constructors. That is
     * why both constructors can call setProtoPackageName on it before assigning the rest.
     */
    protected final MethodDef Export_method_ = newMethodDef(
        "Export",
        Method.Export,
        com.google.longrunning.Operation.getDefaultInstance(),
        null);

    /**
     * Java name _import, wire name Import, dispatched through Import_method_.
     */
    @Override
    public com.google.longrunning.Operation _import(
        RpcClientContext ctx,
        com.google.datastore.v1.ImportRequest req
    ) throws RpcException {
      return (com.google.longrunning.Operation) startBlockingRpc(Import_method_,
                                                   ctx, req, null);
    }

    /**
     * Blank final; each Stub constructor assigns it.
     */
    protected final MethodDef Import_method_;

    /**
     * Sends an Index as the request and gets back an Operation, the same response type as export
     * and _import.
     */
    @Override
    public com.google.longrunning.Operation updateIndex(
        RpcClientContext ctx,
        com.google.datastore.v1.Index req
    ) throws RpcException {
      return (com.google.longrunning.Operation) startBlockingRpc(UpdateIndex_method_,
                                                   ctx, req, null);
    }

    protected final MethodDef UpdateIndex_method_;

    /**
     * Casts to ListIndexesResponse, the response type given to newMethodDef for ListIndexes.
     */
    @Override
    public com.google.datastore.v1.ListIndexesResponse listIndexes(
        RpcClientContext ctx,
        com.google.datastore.v1.ListIndexesRequest req
    ) throws RpcException {
      return (com.google.datastore.v1.ListIndexesResponse) startBlockingRpc(ListIndexes_method_,
                                                   ctx, req, null);
    }

    protected final MethodDef ListIndexes_method_;

    /**
     * GetIndex and LookupIndex both return an Index but take different request types and use
     * separate MethodDefs, so they are distinct RPCs with different wire names.
     */
    @Override
    public com.google.datastore.v1.Index getIndex(
        RpcClientContext ctx,
        com.google.datastore.v1.GetIndexRequest req
    ) throws RpcException {
      return (com.google.datastore.v1.Index) startBlockingRpc(GetIndex_method_,
                                                   ctx, req, null);
    }

    protected final MethodDef GetIndex_method_;

    @Override
    public com.google.datastore.v1.Index lookupIndex(
        RpcClientContext ctx,
        com.google.datastore.v1.LookupIndexRequest req
    ) throws RpcException {
      return (com.google.datastore.v1.Index) startBlockingRpc(LookupIndex_method_,
                                                   ctx, req, null);
    }

    protected final MethodDef LookupIndex_method_;

    /**
     * Request and response are both Database; the cast targets the Database default instance used
     * for CreateDatabase_method_.
     */
    @Override
    public com.google.datastore.v1.Database createDatabase(
        RpcClientContext ctx,
        com.google.datastore.v1.Database req
    ) throws RpcException {
      return (com.google.datastore.v1.Database) startBlockingRpc(CreateDatabase_method_,
                                                   ctx, req, null);
    }

    protected final MethodDef CreateDatabase_method_;

    /**
     * Same response type as createDatabase but a separate MethodDef and request type.
     */
    @Override
    public com.google.datastore.v1.Database getDatabase(
        RpcClientContext ctx,
        com.google.datastore.v1.GetDatabaseRequest req
    ) throws RpcException {
      return (com.google.datastore.v1.Database) startBlockingRpc(GetDatabase_method_,
                                                   ctx, req, null);
    }

    protected final MethodDef GetDatabase_method_;

    /**
     * Casts to ListDatabasesResponse, matching the type registered for ListDatabases_method_.
     */
    @Override
    public com.google.datastore.v1.ListDatabasesResponse listDatabases(
        RpcClientContext ctx,
        com.google.datastore.v1.ListDatabasesRequest req
    ) throws RpcException {
      return (com.google.datastore.v1.ListDatabasesResponse) startBlockingRpc(ListDatabases_method_,
                                                   ctx, req, null);
    }

    protected final MethodDef ListDatabases_method_;

    /**
     * Returns Empty when the call succeeds; the caller gets no data back, only the absence of an
     * RpcException.
     */
    @Override
    public com.google.protobuf.Empty deleteDatabase(
        RpcClientContext ctx,
        com.google.datastore.v1.DeleteDatabaseRequest req
    ) throws RpcException {
      return (com.google.protobuf.Empty) startBlockingRpc(DeleteDatabase_method_,
                                                   ctx, req, null);
    }

    protected final MethodDef DeleteDatabase_method_;

    /**
     * Non-blocking call: returns once startNonBlockingRpc returns, and delivering the reply to
     * done is left to RpcStub. No cast is needed, because done is already typed through its
     * RpcCallback parameter.
     */
    @Override
    public void export(
        RpcClientContext ctx,
        com.google.datastore.v1.ExportRequest req,
        RpcCallback<com.google.longrunning.Operation> done
    ) {
      startNonBlockingRpc(Export_method_,
                          ctx, req, done);
    }

    /**
     * Every callback overload below follows the same single-line pattern: forward the method's
     * MethodDef, the context, the request and the callback.
     */
    @Override
    public void _import(
        RpcClientContext ctx,
        com.google.datastore.v1.ImportRequest req,
        RpcCallback<com.google.longrunning.Operation> done
    ) {
      startNonBlockingRpc(Import_method_,
                          ctx, req, done);
    }

    /**
     * Callback receives an Operation, the same type the blocking updateIndex returns.
     */
    @Override
    public void updateIndex(
        RpcClientContext ctx,
        com.google.datastore.v1.Index req,
        RpcCallback<com.google.longrunning.Operation> done
    ) {
      startNonBlockingRpc(UpdateIndex_method_,
                          ctx, req, done);
    }

    @Override
    public void listIndexes(
        RpcClientContext ctx,
        com.google.datastore.v1.ListIndexesRequest req,
        RpcCallback<com.google.datastore.v1.ListIndexesResponse> done
    ) {
      startNonBlockingRpc(ListIndexes_method_,
                          ctx, req, done);
    }

    @Override
    public void getIndex(
        RpcClientContext ctx,
        com.google.datastore.v1.GetIndexRequest req,
        RpcCallback<com.google.datastore.v1.Index> done
    ) {
      startNonBlockingRpc(GetIndex_method_,
                          ctx, req, done);
    }

    @Override
    public void lookupIndex(
        RpcClientContext ctx,
        com.google.datastore.v1.LookupIndexRequest req,
        RpcCallback<com.google.datastore.v1.Index> done
    ) {
      startNonBlockingRpc(LookupIndex_method_,
                          ctx, req, done);
    }

    /**
     * The Database callback type matches the response default instance registered for
     * CreateDatabase_method_.
     */
    @Override
    public void createDatabase(
        RpcClientContext ctx,
        com.google.datastore.v1.Database req,
        RpcCallback<com.google.datastore.v1.Database> done
    ) {
      startNonBlockingRpc(CreateDatabase_method_,
                          ctx, req, done);
    }

    @Override
    public void getDatabase(
        RpcClientContext ctx,
        com.google.datastore.v1.GetDatabaseRequest req,
        RpcCallback<com.google.datastore.v1.Database> done
    ) {
      startNonBlockingRpc(GetDatabase_method_,
                          ctx, req, done);
    }

    @Override
    public void listDatabases(
        RpcClientContext ctx,
        com.google.datastore.v1.ListDatabasesRequest req,
        RpcCallback<com.google.datastore.v1.ListDatabasesResponse> done
    ) {
      startNonBlockingRpc(ListDatabases_method_,
                          ctx, req, done);
    }

    /**
     * The callback receives Empty, which carries no fields.
     */
    @Override
    public void deleteDatabase(
        RpcClientContext ctx,
        com.google.datastore.v1.DeleteDatabaseRequest req,
        RpcCallback<com.google.protobuf.Empty> done
    ) {
      startNonBlockingRpc(DeleteDatabase_method_,
                          ctx, req, done);
    }


    /**
     * Built once per stub as an anonymous inner class, so it uses this stub's MethodDefs and
     * startNonBlockingRpc. It reads the MethodDefs only when one of its methods runs. They are
     * therefore already assigned by the constructors, even though this field's initializer runs
     * before the constructor bodies.
     */
    private final FutureInterface futureInterface = new FutureInterface() {
      @Override
      public RpcFuture<com.google.longrunning.Operation> export(
          RpcClientContext ctx,
          com.google.datastore.v1.ExportRequest req
      ) {
        // The RpcFutureImpl, bound to the caller's context, is passed where the callback overloads
        // pass done. The same non-blocking path therefore feeds the future, which is returned to
        // the caller at once.
        RpcFutureImpl<com.google.longrunning.Operation> future =
            new RpcFutureImpl<com.google.longrunning.Operation>(ctx);
        startNonBlockingRpc(Export_method_, ctx, req, future);
        return future;
      }

      @Override
      public RpcFuture<com.google.longrunning.Operation> _import(
          RpcClientContext ctx,
          com.google.datastore.v1.ImportRequest req
      ) {
        // Same pattern as export: create a future for the context, start the non-blocking call
        // with it, return it.
        RpcFutureImpl<com.google.longrunning.Operation> future =
            new RpcFutureImpl<com.google.longrunning.Operation>(ctx);
        startNonBlockingRpc(Import_method_, ctx, req, future);
        return future;
      }

      @Override
      public RpcFuture<com.google.longrunning.Operation> updateIndex(
          RpcClientContext ctx,
          com.google.datastore.v1.Index req
      ) {
        RpcFutureImpl<com.google.longrunning.Operation> future =
            new RpcFutureImpl<com.google.longrunning.Operation>(ctx);
        startNonBlockingRpc(UpdateIndex_method_, ctx, req, future);
        return future;
      }

      @Override
      public RpcFuture<com.google.datastore.v1.ListIndexesResponse> listIndexes(
          RpcClientContext ctx,
          com.google.datastore.v1.ListIndexesRequest req
      ) {
        RpcFutureImpl<com.google.datastore.v1.ListIndexesResponse> future =
            new RpcFutureImpl<com.google.datastore.v1.ListIndexesResponse>(ctx);
        startNonBlockingRpc(ListIndexes_method_, ctx, req, future);
        return future;
      }

      @Override
      public RpcFuture<com.google.datastore.v1.Index> getIndex(
          RpcClientContext ctx,
          com.google.datastore.v1.GetIndexRequest req
      ) {
        RpcFutureImpl<com.google.datastore.v1.Index> future =
            new RpcFutureImpl<com.google.datastore.v1.Index>(ctx);
        startNonBlockingRpc(GetIndex_method_, ctx, req, future);
        return future;
      }

      @Override
      public RpcFuture<com.google.datastore.v1.Index> lookupIndex(
          RpcClientContext ctx,
          com.google.datastore.v1.LookupIndexRequest req
      ) {
        // Uses LookupIndex_method_, not GetIndex_method_, even though both futures carry an Index.
        RpcFutureImpl<com.google.datastore.v1.Index> future =
            new RpcFutureImpl<com.google.datastore.v1.Index>(ctx);
        startNonBlockingRpc(LookupIndex_method_, ctx, req, future);
        return future;
      }

      @Override
      public RpcFuture<com.google.datastore.v1.Database> createDatabase(
          RpcClientContext ctx,
          com.google.datastore.v1.Database req
      ) {
        RpcFutureImpl<com.google.datastore.v1.Database> future =
            new RpcFutureImpl<com.google.datastore.v1.Database>(ctx);
        startNonBlockingRpc(CreateDatabase_method_, ctx, req, future);
        return future;
      }

      @Override
      public RpcFuture<com.google.datastore.v1.Database> getDatabase(
          RpcClientContext ctx,
          com.google.datastore.v1.GetDatabaseRequest req
      ) {
        RpcFutureImpl<com.google.datastore.v1.Database> future =
            new RpcFutureImpl<com.google.datastore.v1.Database>(ctx);
        startNonBlockingRpc(GetDatabase_method_, ctx, req, future);
        return future;
      }

      @Override
      public RpcFuture<com.google.datastore.v1.ListDatabasesResponse> listDatabases(
          RpcClientContext ctx,
          com.google.datastore.v1.ListDatabasesRequest req
      ) {
        RpcFutureImpl<com.google.datastore.v1.ListDatabasesResponse> future =
            new RpcFutureImpl<com.google.datastore.v1.ListDatabasesResponse>(ctx);
        startNonBlockingRpc(ListDatabases_method_, ctx, req, future);
        return future;
      }

      @Override
      public RpcFuture<com.google.protobuf.Empty> deleteDatabase(
          RpcClientContext ctx,
          com.google.datastore.v1.DeleteDatabaseRequest req
      ) {
        // Future of Empty; completion itself is what the caller waits for, since the message has
        // no fields.
        RpcFutureImpl<com.google.protobuf.Empty> future =
            new RpcFutureImpl<com.google.protobuf.Empty>(ctx);
        startNonBlockingRpc(DeleteDatabase_method_, ctx, req, future);
        return future;
      }

    };

    /**
     * Returns the same view object on every call for a given stub.
     */
    public FutureInterface futureInterface() {
      return futureInterface;
    }

  }

  /**
   * Each call builds a new Stub with its own MethodDefs and future view, while the descriptor and
   * its filter stay shared.
   */
  public static Stub newStub(RpcStubParameters params) {
    return new Stub(params);
  }

  /**
   * Passes the string to the Stub constructor, which turns it into parameters through
   * createParamsForVstub.
   */
  public static Stub newStub(String param) {
    return new Stub(param);
  }

  /**
   * Base for blocking servers. Every method reports the call through
   * RpcUtil.serviceMethodNotImplemented(ctx) and returns null. The class is abstract though it
   * declares no abstract methods, so it must be subclassed, and a subclass overrides only the RPCs
   * it supports.
   */
  public static abstract class BaseBlockingServerImpl
      implements BlockingServerInterface {
    @Override
    public com.google.longrunning.Operation export(
        RpcServerContext ctx,
        com.google.datastore.v1.ExportRequest req
    ) throws RpcException {
      // The null returned after the report is what the blocking handler hands back when export is
      // not overridden.
      RpcUtil.serviceMethodNotImplemented(ctx);
      return null;
    }

    /**
     * Same not-implemented answer for Import; an override must keep the Java name _import to take
     * effect.
     */
    @Override
    public com.google.longrunning.Operation _import(
        RpcServerContext ctx,
        com.google.datastore.v1.ImportRequest req
    ) throws RpcException {
      RpcUtil.serviceMethodNotImplemented(ctx);
      return null;
    }

    /**
     * Overriding this method is what makes UpdateIndex answer with a real Operation instead of
     * null.
     */
    @Override
    public com.google.longrunning.Operation updateIndex(
        RpcServerContext ctx,
        com.google.datastore.v1.Index req
    ) throws RpcException {
      RpcUtil.serviceMethodNotImplemented(ctx);
      return null;
    }

    @Override
    public com.google.datastore.v1.ListIndexesResponse listIndexes(
        RpcServerContext ctx,
        com.google.datastore.v1.ListIndexesRequest req
    ) throws RpcException {
      RpcUtil.serviceMethodNotImplemented(ctx);
      return null;
    }

    @Override
    public com.google.datastore.v1.Index getIndex(
        RpcServerContext ctx,
        com.google.datastore.v1.GetIndexRequest req
    ) throws RpcException {
      RpcUtil.serviceMethodNotImplemented(ctx);
      return null;
    }

    @Override
    public com.google.datastore.v1.Index lookupIndex(
        RpcServerContext ctx,
        com.google.datastore.v1.LookupIndexRequest req
    ) throws RpcException {
      RpcUtil.serviceMethodNotImplemented(ctx);
      return null;
    }

    @Override
    public com.google.datastore.v1.Database createDatabase(
        RpcServerContext ctx,
        com.google.datastore.v1.Database req
    ) throws RpcException {
      RpcUtil.serviceMethodNotImplemented(ctx);
      return null;
    }

    @Override
    public com.google.datastore.v1.Database getDatabase(
        RpcServerContext ctx,
        com.google.datastore.v1.GetDatabaseRequest req
    ) throws RpcException {
      RpcUtil.serviceMethodNotImplemented(ctx);
      return null;
    }

    @Override
    public com.google.datastore.v1.ListDatabasesResponse listDatabases(
        RpcServerContext ctx,
        com.google.datastore.v1.ListDatabasesRequest req
    ) throws RpcException {
      RpcUtil.serviceMethodNotImplemented(ctx);
      return null;
    }

    /**
     * Default for DeleteDatabase also returns null, not an Empty instance.
     */
    @Override
    public com.google.protobuf.Empty deleteDatabase(
        RpcServerContext ctx,
        com.google.datastore.v1.DeleteDatabaseRequest req
    ) throws RpcException {
      RpcUtil.serviceMethodNotImplemented(ctx);
      return null;
    }

  }

  /**
   * Callback-style counterpart of the base class above. It gives the same not-implemented report
   * for each method, with nothing returned since ServerInterface methods are void.
   */
  public static abstract class BaseServerImpl
      implements ServerInterface {
    @Override
    public void export(
        RpcServerContext ctx,
        com.google.datastore.v1.ExportRequest req
    ) {
      // Only the report on ctx is made; there is no value to return.
      RpcUtil.serviceMethodNotImplemented(ctx);
    }

    @Override
    public void _import(
        RpcServerContext ctx,
        com.google.datastore.v1.ImportRequest req
    ) {
      RpcUtil.serviceMethodNotImplemented(ctx);
    }

    @Override
    public void updateIndex(
        RpcServerContext ctx,
        com.google.datastore.v1.Index req
    ) {
      RpcUtil.serviceMethodNotImplemented(ctx);
    }

    @Override
    public void listIndexes(
        RpcServerContext ctx,
        com.google.datastore.v1.ListIndexesRequest req
    ) {
      RpcUtil.serviceMethodNotImplemented(ctx);
    }

    @Override
    public void getIndex(
        RpcServerContext ctx,
        com.google.datastore.v1.GetIndexRequest req
    ) {
      RpcUtil.serviceMethodNotImplemented(ctx);
    }

    @Override
    public void lookupIndex(
        RpcServerContext ctx,
        com.google.datastore.v1.LookupIndexRequest req
    ) {
      RpcUtil.serviceMethodNotImplemented(ctx);
    }

    @Override
    public void createDatabase(
        RpcServerContext ctx,
        com.google.datastore.v1.Database req
    ) {
      RpcUtil.serviceMethodNotImplemented(ctx);
    }

    @Override
    public void getDatabase(
        RpcServerContext ctx,
        com.google.datastore.v1.GetDatabaseRequest req
    ) {
      RpcUtil.serviceMethodNotImplemented(ctx);
    }

    @Override
    public void listDatabases(
        RpcServerContext ctx,
        com.google.datastore.v1.ListDatabasesRequest req
    ) {
      RpcUtil.serviceMethodNotImplemented(ctx);
    }

    @Override
    public void deleteDatabase(
        RpcServerContext ctx,
        com.google.datastore.v1.DeleteDatabaseRequest req
    ) {
      RpcUtil.serviceMethodNotImplemented(ctx);
    }

  }

  /**
   * Server-side configuration: it names the service, holds one RpcServiceMethodParameters per RPC
   * and registers the handlers. The constructor is private, so instances come only from newService
   * and newBlockingService, and each of those registers all ten methods before returning.
   */
  public static final class ServiceParameters
      extends RpcServiceParameters {
    /**
     * Service name and proto package match the strings used on the stub side by the descriptor and
     * by each setProtoPackageName call.
     */
    private ServiceParameters() {
      super("DatastoreAdmin");
      setProtoPackageName("google.datastore.v1");
    }

    /**
     * Delegates to the static lookup, so it returns null under the same condition: no service of
     * that name in the file descriptor.
     */
    public Descriptors.ServiceDescriptor getServiceDescriptor() {
      return DatastoreAdmin.getServiceDescriptor();
    }


    /**
     * Returns the very object that was passed to registerMethod for Export, so callers can reach
     * that method's parameters after the factory returns.
     */
    public RpcServiceMethodParameters getMethod_Export() {
      return Export_parameters_;
    }
    /**
     * Field initializers run during construction, and the export routines run only after it, so
     * these objects are never null when registerMethod receives them.
     */
    private final RpcServiceMethodParameters Export_parameters_ = new RpcServiceMethodParameters();

    /**
     * Each remaining getter pairs with exactly one RPC in the same way.
     */
    public RpcServiceMethodParameters getMethod_Import() {
      return Import_parameters_;
    }
    private final RpcServiceMethodParameters Import_parameters_ = new RpcServiceMethodParameters();

    public RpcServiceMethodParameters getMethod_UpdateIndex() {
      return UpdateIndex_parameters_;
    }
    private final RpcServiceMethodParameters UpdateIndex_parameters_ = new RpcServiceMethodParameters();

    public RpcServiceMethodParameters getMethod_ListIndexes() {
      return ListIndexes_parameters_;
    }
    private final RpcServiceMethodParameters ListIndexes_parameters_ = new RpcServiceMethodParameters();

    public RpcServiceMethodParameters getMethod_GetIndex() {
      return GetIndex_parameters_;
    }
    private final RpcServiceMethodParameters GetIndex_parameters_ = new RpcServiceMethodParameters();

    public RpcServiceMethodParameters getMethod_LookupIndex() {
      return LookupIndex_parameters_;
    }
    private final RpcServiceMethodParameters LookupIndex_parameters_ = new RpcServiceMethodParameters();

    public RpcServiceMethodParameters getMethod_CreateDatabase() {
      return CreateDatabase_parameters_;
    }
    private final RpcServiceMethodParameters CreateDatabase_parameters_ = new RpcServiceMethodParameters();

    public RpcServiceMethodParameters getMethod_GetDatabase() {
      return GetDatabase_parameters_;
    }
    private final RpcServiceMethodParameters GetDatabase_parameters_ = new RpcServiceMethodParameters();

    public RpcServiceMethodParameters getMethod_ListDatabases() {
      return ListDatabases_parameters_;
    }
    private final RpcServiceMethodParameters ListDatabases_parameters_ = new RpcServiceMethodParameters();

    public RpcServiceMethodParameters getMethod_DeleteDatabase() {
      return DeleteDatabase_parameters_;
    }
    private final RpcServiceMethodParameters DeleteDatabase_parameters_ = new RpcServiceMethodParameters();

    /**
     * Registers all ten RPCs for a callback-style server. Each registerMethod call pairs the wire
     * name with the request and response default instances, the method's parameter object and a
     * handler. The handler calls service.get() on every request, so the Provider decides whether
     * one object serves all calls or a different one is fetched each time. Returns this so
     * newService can chain it after construction.
     */
    private ServiceParameters exportMethodsForService(
        final Provider<? extends ServerInterface> service) {
      registerMethod("Export",
                     com.google.datastore.v1.ExportRequest.getDefaultInstance(),
                     com.google.longrunning.Operation.getDefaultInstance(),
                     null,
                     Export_parameters_,
                     new RpcApplicationHandler() {
            @Override
            public void handleRequest(
                RpcServerContext ctx,
                MessageLite req) {
              // The cast relies on the request default instance given to this registerMethod call.
              // If the two types drift apart, the cast fails with ClassCastException when a
              // request arrives.
              service.get().export(
                  ctx,
                  (com.google.datastore.v1.ExportRequest) req);
            }
          });
      registerMethod("Import",
                     com.google.datastore.v1.ImportRequest.getDefaultInstance(),
                     com.google.longrunning.Operation.getDefaultInstance(),
                     null,
                     Import_parameters_,
                     new RpcApplicationHandler() {
            @Override
            public void handleRequest(
                RpcServerContext ctx,
                MessageLite req) {
              // Dispatches the wire name Import to the Java method _import.
              service.get()._import(
                  ctx,
                  (com.google.datastore.v1.ImportRequest) req);
            }
          });
      // UpdateIndex registers Index as its request type, matching the Index parameter in both
      // server interfaces and in the stub.
      registerMethod("UpdateIndex",
                     com.google.datastore.v1.Index.getDefaultInstance(),
                     com.google.longrunning.Operation.getDefaultInstance(),
                     null,
                     UpdateIndex_parameters_,
                     new RpcApplicationHandler() {
            @Override
            public void handleRequest(
                RpcServerContext ctx,
                MessageLite req) {
              service.get().updateIndex(
                  ctx,
                  (com.google.datastore.v1.Index) req);
            }
          });
      registerMethod("ListIndexes",
                     com.google.datastore.v1.ListIndexesRequest.getDefaultInstance(),
                     com.google.datastore.v1.ListIndexesResponse.getDefaultInstance(),
                     null,
                     ListIndexes_parameters_,
                     new RpcApplicationHandler() {
            @Override
            public void handleRequest(
                RpcServerContext ctx,
                MessageLite req) {
              service.get().listIndexes(
                  ctx,
                  (com.google.datastore.v1.ListIndexesRequest) req);
            }
          });
      registerMethod("GetIndex",
                     com.google.datastore.v1.GetIndexRequest.getDefaultInstance(),
                     com.google.datastore.v1.Index.getDefaultInstance(),
                     null,
                     GetIndex_parameters_,
                     new RpcApplicationHandler() {
            @Override
            public void handleRequest(
                RpcServerContext ctx,
                MessageLite req) {
              service.get().getIndex(
                  ctx,
                  (com.google.datastore.v1.GetIndexRequest) req);
            }
          });
      // LookupIndex shares the Index response type with GetIndex but has its own request type and
      // parameter object.
      registerMethod("LookupIndex",
                     com.google.datastore.v1.LookupIndexRequest.getDefaultInstance(),
                     com.google.datastore.v1.Index.getDefaultInstance(),
                     null,
                     LookupIndex_parameters_,
                     new RpcApplicationHandler() {
            @Override
            public void handleRequest(
                RpcServerContext ctx,
                MessageLite req) {
              service.get().lookupIndex(
                  ctx,
                  (com.google.datastore.v1.LookupIndexRequest) req);
            }
          });
      // CreateDatabase uses Database for both the request and the response default instances.
      registerMethod("CreateDatabase",
                     com.google.datastore.v1.Database.getDefaultInstance(),
                     com.google.datastore.v1.Database.getDefaultInstance(),
                     null,
                     CreateDatabase_parameters_,
                     new RpcApplicationHandler() {
            @Override
            public void handleRequest(
                RpcServerContext ctx,
                MessageLite req) {
              service.get().createDatabase(
                  ctx,
                  (com.google.datastore.v1.Database) req);
            }
          });
      registerMethod("GetDatabase",
                     com.google.datastore.v1.GetDatabaseRequest.getDefaultInstance(),
                     com.google.datastore.v1.Database.getDefaultInstance(),
                     null,
                     GetDatabase_parameters_,
                     new RpcApplicationHandler() {
            @Override
            public void handleRequest(
                RpcServerContext ctx,
                MessageLite req) {
              service.get().getDatabase(
                  ctx,
                  (com.google.datastore.v1.GetDatabaseRequest) req);
            }
          });
      registerMethod("ListDatabases",
                     com.google.datastore.v1.ListDatabasesRequest.getDefaultInstance(),
                     com.google.datastore.v1.ListDatabasesResponse.getDefaultInstance(),
                     null,
                     ListDatabases_parameters_,
                     new RpcApplicationHandler() {
            @Override
            public void handleRequest(
                RpcServerContext ctx,
                MessageLite req) {
              service.get().listDatabases(
                  ctx,
                  (com.google.datastore.v1.ListDatabasesRequest) req);
            }
          });
      // DeleteDatabase registers Empty as its response type.
      registerMethod("DeleteDatabase",
                     com.google.datastore.v1.DeleteDatabaseRequest.getDefaultInstance(),
                     com.google.protobuf.Empty.getDefaultInstance(),
                     null,
                     DeleteDatabase_parameters_,
                     new RpcApplicationHandler() {
            @Override
            public void handleRequest(
                RpcServerContext ctx,
                MessageLite req) {
              service.get().deleteDatabase(
                  ctx,
                  (com.google.datastore.v1.DeleteDatabaseRequest) req);
            }
          });
      // Returning this lets the factory construct and register in a single expression.
      return this;
    }

    /**
     * Blocking counterpart of the routine above: same names, types and parameter objects, but the
     * handlers return the implementation's response, and an RpcException thrown by it leaves
     * handleBlockingRequest unchanged. Calling both routines on one ServiceParameters would call
     * registerMethod twice per name; each public factory calls exactly one of them on a new
     * instance.
     */
    private ServiceParameters exportMethodsForBlockingService(
       final Provider<? extends BlockingServerInterface> service) {
      registerMethod("Export",
                     com.google.datastore.v1.ExportRequest.getDefaultInstance(),
                     com.google.longrunning.Operation.getDefaultInstance(),
                     null,
                     Export_parameters_,
                     new RpcBlockingApplicationHandler() {
            @Override
            public com.google.longrunning.Operation handleBlockingRequest(
                RpcServerContext ctx,
                MessageLite req) throws RpcException {
              // Whatever export returns is returned unchanged, including the null from
              // BaseBlockingServerImpl.
              return service.get().export(
                  ctx,
                  (com.google.datastore.v1.ExportRequest) req);
            }
          });
      registerMethod("Import",
                     com.google.datastore.v1.ImportRequest.getDefaultInstance(),
                     com.google.longrunning.Operation.getDefaultInstance(),
                     null,
                     Import_parameters_,
                     new RpcBlockingApplicationHandler() {
            @Override
            public com.google.longrunning.Operation handleBlockingRequest(
                RpcServerContext ctx,
                MessageLite req) throws RpcException {
              // Wire name Import again maps to _import on the implementation.
              return service.get()._import(
                  ctx,
                  (com.google.datastore.v1.ImportRequest) req);
            }
          });
      registerMethod("UpdateIndex",
                     com.google.datastore.v1.Index.getDefaultInstance(),
                     com.google.longrunning.Operation.getDefaultInstance(),
                     null,
                     UpdateIndex_parameters_,
                     new RpcBlockingApplicationHandler() {
            @Override
            public com.google.longrunning.Operation handleBlockingRequest(
                RpcServerContext ctx,
                MessageLite req) throws RpcException {
              // Returns the Operation from updateIndex; the request arrives as an Index.
              return service.get().updateIndex(
                  ctx,
                  (com.google.datastore.v1.Index) req);
            }
          });
      registerMethod("ListIndexes",
                     com.google.datastore.v1.ListIndexesRequest.getDefaultInstance(),
                     com.google.datastore.v1.ListIndexesResponse.getDefaultInstance(),
                     null,
                     ListIndexes_parameters_,
                     new RpcBlockingApplicationHandler() {
            @Override
            public com.google.datastore.v1.ListIndexesResponse handleBlockingRequest(
                RpcServerContext ctx,
                MessageLite req) throws RpcException {
              return service.get().listIndexes(
                  ctx,
                  (com.google.datastore.v1.ListIndexesRequest) req);
            }
          });
      registerMethod("GetIndex",
                     com.google.datastore.v1.GetIndexRequest.getDefaultInstance(),
                     com.google.datastore.v1.Index.getDefaultInstance(),
                     null,
                     GetIndex_parameters_,
                     new RpcBlockingApplicationHandler() {
            @Override
            public com.google.datastore.v1.Index handleBlockingRequest(
                RpcServerContext ctx,
                MessageLite req) throws RpcException {
              return service.get().getIndex(
                  ctx,
                  (com.google.datastore.v1.GetIndexRequest) req);
            }
          });
      registerMethod("LookupIndex",
                     com.google.datastore.v1.LookupIndexRequest.getDefaultInstance(),
                     com.google.datastore.v1.Index.getDefaultInstance(),
                     null,
                     LookupIndex_parameters_,
                     new RpcBlockingApplicationHandler() {
            @Override
            public com.google.datastore.v1.Index handleBlockingRequest(
                RpcServerContext ctx,
                MessageLite req) throws RpcException {
              return service.get().lookupIndex(
                  ctx,
                  (com.google.datastore.v1.LookupIndexRequest) req);
            }
          });
      registerMethod("CreateDatabase",
                     com.google.datastore.v1.Database.getDefaultInstance(),
                     com.google.datastore.v1.Database.getDefaultInstance(),
                     null,
                     CreateDatabase_parameters_,
                     new RpcBlockingApplicationHandler() {
            @Override
            public com.google.datastore.v1.Database handleBlockingRequest(
                RpcServerContext ctx,
                MessageLite req) throws RpcException {
              // Both the request cast and the returned value are Database for this RPC.
              return service.get().createDatabase(
                  ctx,
                  (com.google.datastore.v1.Database) req);
            }
          });
      registerMethod("GetDatabase",
                     com.google.datastore.v1.GetDatabaseRequest.getDefaultInstance(),
                     com.google.datastore.v1.Database.getDefaultInstance(),
                     null,
                     GetDatabase_parameters_,
                     new RpcBlockingApplicationHandler() {
            @Override
            public com.google.datastore.v1.Database handleBlockingRequest(
                RpcServerContext ctx,
                MessageLite req) throws RpcException {
              return service.get().getDatabase(
                  ctx,
                  (com.google.datastore.v1.GetDatabaseRequest) req);
            }
          });
      registerMethod("ListDatabases",
                     com.google.datastore.v1.ListDatabasesRequest.getDefaultInstance(),
                     com.google.datastore.v1.ListDatabasesResponse.getDefaultInstance(),
                     null,
                     ListDatabases_parameters_,
                     new RpcBlockingApplicationHandler() {
            @Override
            public com.google.datastore.v1.ListDatabasesResponse handleBlockingRequest(
                RpcServerContext ctx,
                MessageLite req) throws RpcException {
              return service.get().listDatabases(
                  ctx,
                  (com.google.datastore.v1.ListDatabasesRequest) req);
            }
          });
      registerMethod("DeleteDatabase",
                     com.google.datastore.v1.DeleteDatabaseRequest.getDefaultInstance(),
                     com.google.protobuf.Empty.getDefaultInstance(),
                     null,
                     DeleteDatabase_parameters_,
                     new RpcBlockingApplicationHandler() {
            @Override
            public com.google.protobuf.Empty handleBlockingRequest(
                RpcServerContext ctx,
                MessageLite req) throws RpcException {
              // The Empty from deleteDatabase is returned directly; a null from the base class
              // passes through as well.
              return service.get().deleteDatabase(
                  ctx,
                  (com.google.datastore.v1.DeleteDatabaseRequest) req);
            }
          });
      return this;
    }

  }

  /**
   * Convenience overload: wraps the given instance with Providers.of and reuses the Provider
   * overload, so both forms go through the same registration.
   */
  public static ServiceParameters newService(ServerInterface service) {
    return newService(Providers.of(service));
  }

  /**
   * Builds a fresh ServiceParameters and registers every RPC against the Provider in callback
   * style; the getters on the result reach the registered per-method parameter objects.
   */
  public static ServiceParameters newService(Provider<? extends ServerInterface> service) {
    return new ServiceParameters()
        .exportMethodsForService(service);
  }

  /**
   * Blocking counterpart of the single-instance overload, wrapping the instance the same way.
   */
  public static ServiceParameters newBlockingService(BlockingServerInterface service) {
    return newBlockingService(Providers.of(service));
  }

  /**
   * Builds a fresh ServiceParameters and registers every RPC in blocking style, so handlers return
   * responses instead of void.
   */
  public static ServiceParameters newBlockingService(
      Provider<? extends BlockingServerInterface> service) {
    return new ServiceParameters()
        .exportMethodsForBlockingService(service);
  }

}
