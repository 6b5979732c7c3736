/*
 * Defines the RPC surface of a datastore administration service with ten calls: entity export and
 * import, index update, listing, get and lookup, and database create, get, list and delete. On the
 * server side, an implementation of the callback-style ServerInterface or the value-returning
 * BlockingServerInterface is handed to newService or newBlockingService. That builds a
 * ServiceParameters and registers one handler per RPC name, and each handler casts the incoming
 * message and forwards it to the instance its provider yields. On the client side, newStub builds
 * a Stub whose MethodDef fields describe each call, and its blocking, callback and future entry
 * points all start the RPC from the same MethodDef. Both sides use the literals "DatastoreAdmin"
 * and "google.datastore.v1" for service name and proto package.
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
import com.google.protobuf.MessageLite;

import javax.inject.Provider;

/**
 * Holder for the service's nested types and static factories; the private constructor below keeps
 * it from ever being instantiated.
 */
public final class DatastoreAdmin {
  private DatastoreAdmin() { }


  /**
   * Callback-style server contract. Every method returns void, so an implementation cannot hand
   * its result back as a return value and must answer through the RpcServerContext it receives.
   * exportMethodsForService wires each method to the handler registered under the matching RPC
   * name.
   */
  public interface ServerInterface {
    void exportEntities(
        RpcServerContext context, ExportEntitiesRequest input);

    void importEntities(
        RpcServerContext context, ImportEntitiesRequest input);

    /**
     * updateIndex takes an Index message directly rather than a request wrapper, so the same type
     * serves as the UpdateIndex request and as the GetIndex and LookupIndex response.
     */
    void updateIndex(
        RpcServerContext context, Index input);

    void listIndexes(
        RpcServerContext context, ListIndexesRequest input);

    void getIndex(
        RpcServerContext context, GetIndexRequest input);

    void lookupIndex(
        RpcServerContext context, LookupIndexRequest input);

    /**
     * createDatabase takes a Database, and CreateDatabase is registered with Database as its
     * response too, so one message type is both request and reply.
     */
    void createDatabase(
        RpcServerContext context, Database input);

    void getDatabase(
        RpcServerContext context, GetDatabaseRequest input);

    void listDatabases(
        RpcServerContext context, ListDatabasesRequest input);

    void deleteDatabase(
        RpcServerContext context, DeleteDatabaseRequest input);

  }

  /**
   * Value-returning server contract used by newBlockingService: whatever a method returns is what
   * its RpcBlockingApplicationHandler hands back, and it may throw RpcException instead. Return
   * types line up with the response prototypes given to registerMethod; for example getIndex
   * returns Index because GetIndex is registered with Index.getDefaultInstance().
   */
  public interface BlockingServerInterface {
    /**
     * Export, import and index update all return com.google.longrunning.Operation, the response
     * prototype registered for ExportEntities, ImportEntities and UpdateIndex alike.
     */
    com.google.longrunning.Operation exportEntities(
        RpcServerContext context, ExportEntitiesRequest input)
        throws RpcException;

    com.google.longrunning.Operation importEntities(
        RpcServerContext context, ImportEntitiesRequest input)
        throws RpcException;

    com.google.longrunning.Operation updateIndex(
        RpcServerContext context, Index input)
        throws RpcException;

    ListIndexesResponse listIndexes(
        RpcServerContext context, ListIndexesRequest input)
        throws RpcException;

    Index getIndex(
        RpcServerContext context, GetIndexRequest input)
        throws RpcException;

    Index lookupIndex(
        RpcServerContext context, LookupIndexRequest input)
        throws RpcException;

    Database createDatabase(
        RpcServerContext context, Database input)
        throws RpcException;

    Database getDatabase(
        RpcServerContext context, GetDatabaseRequest input)
        throws RpcException;

    ListDatabasesResponse listDatabases(
        RpcServerContext context, ListDatabasesRequest input)
        throws RpcException;

    /**
     * Returns com.google.protobuf.Empty, the response prototype registered for DeleteDatabase, so
     * a successful reply carries no fields.
     */
    com.google.protobuf.Empty deleteDatabase(
        RpcServerContext context, DeleteDatabaseRequest input)
        throws RpcException;

  }

  /**
   * Base for ServerInterface implementations: each method passes its context to
   * RpcUtil.serviceMethodNotImplemented, so a subclass overrides only the calls it serves and
   * every other name still reaches that call.
   */
  public static abstract class BaseServerImpl
      implements ServerInterface {
    @Override
    public void exportEntities(
        RpcServerContext context, ExportEntitiesRequest request) {
      RpcUtil.serviceMethodNotImplemented(context);
    }

    @Override
    public void importEntities(
        RpcServerContext context, ImportEntitiesRequest request) {
      RpcUtil.serviceMethodNotImplemented(context);
    }

    @Override
    public void updateIndex(
        RpcServerContext context, Index request) {
      RpcUtil.serviceMethodNotImplemented(context);
    }

    @Override
    public void listIndexes(
        RpcServerContext context, ListIndexesRequest request) {
      RpcUtil.serviceMethodNotImplemented(context);
    }

    @Override
    public void getIndex(
        RpcServerContext context, GetIndexRequest request) {
      RpcUtil.serviceMethodNotImplemented(context);
    }

    @Override
    public void lookupIndex(
        RpcServerContext context, LookupIndexRequest request) {
      RpcUtil.serviceMethodNotImplemented(context);
    }

    @Override
    public void createDatabase(
        RpcServerContext context, Database request) {
      RpcUtil.serviceMethodNotImplemented(context);
    }

    @Override
    public void getDatabase(
        RpcServerContext context, GetDatabaseRequest request) {
      RpcUtil.serviceMethodNotImplemented(context);
    }

    @Override
    public void listDatabases(
        RpcServerContext context, ListDatabasesRequest request) {
      RpcUtil.serviceMethodNotImplemented(context);
    }

    @Override
    public void deleteDatabase(
        RpcServerContext context, DeleteDatabaseRequest request) {
      RpcUtil.serviceMethodNotImplemented(context);
    }

  }

  /**
   * Same pattern for BlockingServerInterface. Once RpcUtil.serviceMethodNotImplemented has been
   * given the context, the method has no response message to build and returns null to satisfy its
   * declared return type.
   */
  public static abstract class BaseBlockingServerImpl
      implements BlockingServerInterface {
    @Override
    public com.google.longrunning.Operation exportEntities(
        RpcServerContext context, ExportEntitiesRequest request)
        throws RpcException {
      RpcUtil.serviceMethodNotImplemented(context);
      // This null is what the handler in exportMethodsForBlockingService returns as the
      // MessageLite result for any method a subclass leaves unoverridden.
      return null;
    }

    @Override
    public com.google.longrunning.Operation importEntities(
        RpcServerContext context, ImportEntitiesRequest request)
        throws RpcException {
      RpcUtil.serviceMethodNotImplemented(context);
      return null;
    }

    @Override
    public com.google.longrunning.Operation updateIndex(
        RpcServerContext context, Index request)
        throws RpcException {
      RpcUtil.serviceMethodNotImplemented(context);
      return null;
    }

    @Override
    public ListIndexesResponse listIndexes(
        RpcServerContext context, ListIndexesRequest request)
        throws RpcException {
      RpcUtil.serviceMethodNotImplemented(context);
      return null;
    }

    @Override
    public Index getIndex(
        RpcServerContext context, GetIndexRequest request)
        throws RpcException {
      RpcUtil.serviceMethodNotImplemented(context);
      return null;
    }

    @Override
    public Index lookupIndex(
        RpcServerContext context, LookupIndexRequest request)
        throws RpcException {
      RpcUtil.serviceMethodNotImplemented(context);
      return null;
    }

    @Override
    public Database createDatabase(
        RpcServerContext context, Database request)
        throws RpcException {
      RpcUtil.serviceMethodNotImplemented(context);
      return null;
    }

    @Override
    public Database getDatabase(
        RpcServerContext context, GetDatabaseRequest request)
        throws RpcException {
      RpcUtil.serviceMethodNotImplemented(context);
      return null;
    }

    @Override
    public ListDatabasesResponse listDatabases(
        RpcServerContext context, ListDatabasesRequest request)
        throws RpcException {
      RpcUtil.serviceMethodNotImplemented(context);
      return null;
    }

    @Override
    public com.google.protobuf.Empty deleteDatabase(
        RpcServerContext context, DeleteDatabaseRequest request)
        throws RpcException {
      RpcUtil.serviceMethodNotImplemented(context);
      return null;
    }

  }

  /**
   * Server-side registration object. Its constructor is private, so instances come only from
   * newService and newBlockingService, and each such call yields a fresh object with all ten RPC
   * names registered once.
   */
  public static final class ServiceParameters
      extends RpcServiceParameters {
    private ServiceParameters() {
      // Same literal as the default service name in stubDescriptor_ and the name looked up by
      // getServiceDescriptor; changing only one would make server registration, client default and
      // descriptor lookup disagree.
      super("DatastoreAdmin");
      setProtoPackageName("google.datastore.v1");
    }

    /**
     * Registers one RpcApplicationHandler per RPC name. The provider is kept, not resolved:
     * service.get() runs on every incoming request, so each call goes to whatever instance the
     * provider yields then. Each registration pairs a request prototype, a response prototype and
     * this object's own parameter field for that method; those fields are already set because
     * instance initializers complete before newService calls this on the new object.
     */
    private ServiceParameters exportMethodsForService(
        final Provider<? extends ServerInterface> service) {
      // The handler's cast assumes the incoming message has the class of the request prototype
      // registered on the same line; a message of another class would raise ClassCastException
      // before the implementation is reached.
      registerMethod("ExportEntities",
          ExportEntitiesRequest.getDefaultInstance(),
          com.google.longrunning.Operation.getDefaultInstance(),
          null,
          ExportEntities_parameters_,
          new RpcApplicationHandler() {
            @Override
            public void handleRequest(RpcServerContext context,
                MessageLite message) {
              service.get().exportEntities(context, (ExportEntitiesRequest) message);
            }
          });
      registerMethod("ImportEntities",
          ImportEntitiesRequest.getDefaultInstance(),
          com.google.longrunning.Operation.getDefaultInstance(),
          null,
          ImportEntities_parameters_,
          new RpcApplicationHandler() {
            @Override
            public void handleRequest(RpcServerContext context,
                MessageLite message) {
              service.get().importEntities(context, (ImportEntitiesRequest) message);
            }
          });
      registerMethod("UpdateIndex",
          Index.getDefaultInstance(),
          com.google.longrunning.Operation.getDefaultInstance(),
          null,
          UpdateIndex_parameters_,
          new RpcApplicationHandler() {
            @Override
            public void handleRequest(RpcServerContext context,
                MessageLite message) {
              service.get().updateIndex(context, (Index) message);
            }
          });
      // ListIndexes and ListDatabases are the only calls with dedicated response wrappers; the
      // other eight answer with Operation, Index, Database or Empty.
      registerMethod("ListIndexes",
          ListIndexesRequest.getDefaultInstance(),
          ListIndexesResponse.getDefaultInstance(),
          null,
          ListIndexes_parameters_,
          new RpcApplicationHandler() {
            @Override
            public void handleRequest(RpcServerContext context,
                MessageLite message) {
              service.get().listIndexes(context, (ListIndexesRequest) message);
            }
          });
      // GetIndex and LookupIndex share the Index response prototype but take different request
      // types, so their handlers cast to different classes.
      registerMethod("GetIndex",
          GetIndexRequest.getDefaultInstance(),
          Index.getDefaultInstance(),
          null,
          GetIndex_parameters_,
          new RpcApplicationHandler() {
            @Override
            public void handleRequest(RpcServerContext context,
                MessageLite message) {
              service.get().getIndex(context, (GetIndexRequest) message);
            }
          });
      registerMethod("LookupIndex",
          LookupIndexRequest.getDefaultInstance(),
          Index.getDefaultInstance(),
          null,
          LookupIndex_parameters_,
          new RpcApplicationHandler() {
            @Override
            public void handleRequest(RpcServerContext context,
                MessageLite message) {
              service.get().lookupIndex(context, (LookupIndexRequest) message);
            }
          });
      registerMethod("CreateDatabase",
          Database.getDefaultInstance(),
          Database.getDefaultInstance(),
          null,
          CreateDatabase_parameters_,
          new RpcApplicationHandler() {
            @Override
            public void handleRequest(RpcServerContext context,
                MessageLite message) {
              service.get().createDatabase(context, (Database) message);
            }
          });
      registerMethod("GetDatabase",
          GetDatabaseRequest.getDefaultInstance(),
          Database.getDefaultInstance(),
          null,
          GetDatabase_parameters_,
          new RpcApplicationHandler() {
            @Override
            public void handleRequest(RpcServerContext context,
                MessageLite message) {
              service.get().getDatabase(context, (GetDatabaseRequest) message);
            }
          });
      registerMethod("ListDatabases",
          ListDatabasesRequest.getDefaultInstance(),
          ListDatabasesResponse.getDefaultInstance(),
          null,
          ListDatabases_parameters_,
          new RpcApplicationHandler() {
            @Override
            public void handleRequest(RpcServerContext context,
                MessageLite message) {
              service.get().listDatabases(context, (ListDatabasesRequest) message);
            }
          });
      // The handler returns nothing here; with a callback-style implementation the Empty reply for
      // DeleteDatabase depends entirely on what the implementation does with the context.
      registerMethod("DeleteDatabase",
          DeleteDatabaseRequest.getDefaultInstance(),
          com.google.protobuf.Empty.getDefaultInstance(),
          null,
          DeleteDatabase_parameters_,
          new RpcApplicationHandler() {
            @Override
            public void handleRequest(RpcServerContext context,
                MessageLite message) {
              service.get().deleteDatabase(context, (DeleteDatabaseRequest) message);
            }
          });

      // Returns this so newService can construct and populate the object in one expression.
      return this;
    }

    /**
     * Blocking counterpart of exportMethodsForService: same names, prototypes and parameter
     * objects, but each handler returns the implementation's result as the response and lets its
     * RpcException propagate out of handleBlockingRequest. Both registration methods are private
     * and each factory calls exactly one, so one instance never registers both handler kinds.
     */
    private ServiceParameters exportMethodsForBlockingService(
        final Provider<? extends BlockingServerInterface> service) {
      registerMethod("ExportEntities",
          ExportEntitiesRequest.getDefaultInstance(),
          com.google.longrunning.Operation.getDefaultInstance(),
          null,
          ExportEntities_parameters_,
          new RpcBlockingApplicationHandler() {
            @Override
            public com.google.protobuf.MessageLite handleBlockingRequest(
                RpcServerContext context, MessageLite message) throws RpcException {
              // The Operation from the implementation is returned unchanged as the MessageLite
              // response, and service.get() again runs per request.
              return service.get().exportEntities(context, (ExportEntitiesRequest) message);
            }
          });
      registerMethod("ImportEntities",
          ImportEntitiesRequest.getDefaultInstance(),
          com.google.longrunning.Operation.getDefaultInstance(),
          null,
          ImportEntities_parameters_,
          new RpcBlockingApplicationHandler() {
            @Override
            public com.google.protobuf.MessageLite handleBlockingRequest(
                RpcServerContext context, MessageLite message) throws RpcException {
              return service.get().importEntities(context, (ImportEntitiesRequest) message);
            }
          });
      registerMethod("UpdateIndex",
          Index.getDefaultInstance(),
          com.google.longrunning.Operation.getDefaultInstance(),
          null,
          UpdateIndex_parameters_,
          new RpcBlockingApplicationHandler() {
            @Override
            public com.google.protobuf.MessageLite handleBlockingRequest(
                RpcServerContext context, MessageLite message) throws RpcException {
              return service.get().updateIndex(context, (Index) message);
            }
          });
      registerMethod("ListIndexes",
          ListIndexesRequest.getDefaultInstance(),
          ListIndexesResponse.getDefaultInstance(),
          null,
          ListIndexes_parameters_,
          new RpcBlockingApplicationHandler() {
            @Override
            public com.google.protobuf.MessageLite handleBlockingRequest(
                RpcServerContext context, MessageLite message) throws RpcException {
              return service.get().listIndexes(context, (ListIndexesRequest) message);
            }
          });
      registerMethod("GetIndex",
          GetIndexRequest.getDefaultInstance(),
          Index.getDefaultInstance(),
          null,
          GetIndex_parameters_,
          new RpcBlockingApplicationHandler() {
            @Override
            public com.google.protobuf.MessageLite handleBlockingRequest(
                RpcServerContext context, MessageLite message) throws RpcException {
              return service.get().getIndex(context, (GetIndexRequest) message);
            }
          });
      registerMethod("LookupIndex",
          LookupIndexRequest.getDefaultInstance(),
          Index.getDefaultInstance(),
          null,
          LookupIndex_parameters_,
          new RpcBlockingApplicationHandler() {
            @Override
            public com.google.protobuf.MessageLite handleBlockingRequest(
                RpcServerContext context, MessageLite message) throws RpcException {
              return service.get().lookupIndex(context, (LookupIndexRequest) message);
            }
          });
      registerMethod("CreateDatabase",
          Database.getDefaultInstance(),
          Database.getDefaultInstance(),
          null,
          CreateDatabase_parameters_,
          new RpcBlockingApplicationHandler() {
            @Override
            public com.google.protobuf.MessageLite handleBlockingRequest(
                RpcServerContext context, MessageLite message) throws RpcException {
              return service.get().createDatabase(context, (Database) message);
            }
          });
      registerMethod("GetDatabase",
          GetDatabaseRequest.getDefaultInstance(),
          Database.getDefaultInstance(),
          null,
          GetDatabase_parameters_,
          new RpcBlockingApplicationHandler() {
            @Override
            public com.google.protobuf.MessageLite handleBlockingRequest(
                RpcServerContext context, MessageLite message) throws RpcException {
              return service.get().getDatabase(context, (GetDatabaseRequest) message);
            }
          });
      registerMethod("ListDatabases",
          ListDatabasesRequest.getDefaultInstance(),
          ListDatabasesResponse.getDefaultInstance(),
          null,
          ListDatabases_parameters_,
          new RpcBlockingApplicationHandler() {
            @Override
            public com.google.protobuf.MessageLite handleBlockingRequest(
                RpcServerContext context, MessageLite message) throws RpcException {
              return service.get().listDatabases(context, (ListDatabasesRequest) message);
            }
          });
      registerMethod("DeleteDatabase",
          DeleteDatabaseRequest.getDefaultInstance(),
          com.google.protobuf.Empty.getDefaultInstance(),
          null,
          DeleteDatabase_parameters_,
          new RpcBlockingApplicationHandler() {
            @Override
            public com.google.protobuf.MessageLite handleBlockingRequest(
                RpcServerContext context, MessageLite message) throws RpcException {
              return service.get().deleteDatabase(context, (DeleteDatabaseRequest) message);
            }
          });

      // Same chaining as in exportMethodsForService, used by newBlockingService.
      return this;
    }

    /**
     * One parameter object per RPC, created with the ServiceParameters instance and handed to
     * registerMethod during export.
     */
    private final RpcServiceMethodParameters ExportEntities_parameters_
        = new RpcServiceMethodParameters();
    /**
     * Returns the exact object passed to registerMethod for ExportEntities; each getMethod_
     * accessor below does the same for its own name, so a caller reaches the registered object
     * rather than a new one.
     */
    public RpcServiceMethodParameters getMethod_ExportEntities() {
      return ExportEntities_parameters_;
    }
    private final RpcServiceMethodParameters ImportEntities_parameters_
        = new RpcServiceMethodParameters();
    public RpcServiceMethodParameters getMethod_ImportEntities() {
      return ImportEntities_parameters_;
    }
    private final RpcServiceMethodParameters UpdateIndex_parameters_
        = new RpcServiceMethodParameters();
    public RpcServiceMethodParameters getMethod_UpdateIndex() {
      return UpdateIndex_parameters_;
    }
    private final RpcServiceMethodParameters ListIndexes_parameters_
        = new RpcServiceMethodParameters();
    public RpcServiceMethodParameters getMethod_ListIndexes() {
      return ListIndexes_parameters_;
    }
    private final RpcServiceMethodParameters GetIndex_parameters_
        = new RpcServiceMethodParameters();
    public RpcServiceMethodParameters getMethod_GetIndex() {
      return GetIndex_parameters_;
    }
    private final RpcServiceMethodParameters LookupIndex_parameters_
        = new RpcServiceMethodParameters();
    public RpcServiceMethodParameters getMethod_LookupIndex() {
      return LookupIndex_parameters_;
    }
    private final RpcServiceMethodParameters CreateDatabase_parameters_
        = new RpcServiceMethodParameters();
    public RpcServiceMethodParameters getMethod_CreateDatabase() {
      return CreateDatabase_parameters_;
    }
    private final RpcServiceMethodParameters GetDatabase_parameters_
        = new RpcServiceMethodParameters();
    public RpcServiceMethodParameters getMethod_GetDatabase() {
      return GetDatabase_parameters_;
    }
    private final RpcServiceMethodParameters ListDatabases_parameters_
        = new RpcServiceMethodParameters();
    public RpcServiceMethodParameters getMethod_ListDatabases() {
      return ListDatabases_parameters_;
    }
    private final RpcServiceMethodParameters DeleteDatabase_parameters_
        = new RpcServiceMethodParameters();
    public RpcServiceMethodParameters getMethod_DeleteDatabase() {
      return DeleteDatabase_parameters_;
    }

    /**
     * Delegates to the static DatastoreAdmin.getServiceDescriptor, so the server parameters and
     * any other caller resolve the descriptor the same way.
     */
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      return DatastoreAdmin.getServiceDescriptor();
    }
  }

  /**
   * Client contract with two forms per RPC: a blocking method that returns the response or throws
   * RpcException, and a void overload that hands the response type to an RpcCallback. Stub
   * implements the first through startBlockingRpc and the second through startNonBlockingRpc.
   */
  public interface ClientInterface {
    com.google.longrunning.Operation exportEntities(
        RpcClientContext context, ExportEntitiesRequest input)
        throws RpcException;

    com.google.longrunning.Operation importEntities(
        RpcClientContext context, ImportEntitiesRequest input)
        throws RpcException;

    com.google.longrunning.Operation updateIndex(
        RpcClientContext context, Index input)
        throws RpcException;

    ListIndexesResponse listIndexes(
        RpcClientContext context, ListIndexesRequest input)
        throws RpcException;

    Index getIndex(
        RpcClientContext context, GetIndexRequest input)
        throws RpcException;

    Index lookupIndex(
        RpcClientContext context, LookupIndexRequest input)
        throws RpcException;

    Database createDatabase(
        RpcClientContext context, Database input)
        throws RpcException;

    Database getDatabase(
        RpcClientContext context, GetDatabaseRequest input)
        throws RpcException;

    ListDatabasesResponse listDatabases(
        RpcClientContext context, ListDatabasesRequest input)
        throws RpcException;

    com.google.protobuf.Empty deleteDatabase(
        RpcClientContext context, DeleteDatabaseRequest input)
        throws RpcException;

    /**
     * Callback overloads share their names with the blocking forms and differ only by the trailing
     * RpcCallback parameter, so the argument list chooses the style.
     */
    void exportEntities(RpcClientContext context, ExportEntitiesRequest input,
        RpcCallback<com.google.longrunning.Operation> callback);

    void importEntities(RpcClientContext context, ImportEntitiesRequest input,
        RpcCallback<com.google.longrunning.Operation> callback);

    void updateIndex(RpcClientContext context, Index input,
        RpcCallback<com.google.longrunning.Operation> callback);

    void listIndexes(RpcClientContext context, ListIndexesRequest input,
        RpcCallback<ListIndexesResponse> callback);

    void getIndex(RpcClientContext context, GetIndexRequest input,
        RpcCallback<Index> callback);

    void lookupIndex(RpcClientContext context, LookupIndexRequest input,
        RpcCallback<Index> callback);

    void createDatabase(RpcClientContext context, Database input,
        RpcCallback<Database> callback);

    void getDatabase(RpcClientContext context, GetDatabaseRequest input,
        RpcCallback<Database> callback);

    void listDatabases(RpcClientContext context, ListDatabasesRequest input,
        RpcCallback<ListDatabasesResponse> callback);

    void deleteDatabase(RpcClientContext context, DeleteDatabaseRequest input,
        RpcCallback<com.google.protobuf.Empty> callback);

  }

  /**
   * Future-returning form, reached through Stub.futureInterface() rather than implemented by Stub,
   * because Java cannot overload methods whose parameters match the blocking ones and whose return
   * types alone differ.
   */
  public interface FutureInterface {
    RpcFuture<com.google.longrunning.Operation> exportEntities(
        RpcClientContext context, ExportEntitiesRequest input);

    RpcFuture<com.google.longrunning.Operation> importEntities(
        RpcClientContext context, ImportEntitiesRequest input);

    RpcFuture<com.google.longrunning.Operation> updateIndex(
        RpcClientContext context, Index input);

    RpcFuture<ListIndexesResponse> listIndexes(
        RpcClientContext context, ListIndexesRequest input);

    RpcFuture<Index> getIndex(
        RpcClientContext context, GetIndexRequest input);

    RpcFuture<Index> lookupIndex(
        RpcClientContext context, LookupIndexRequest input);

    RpcFuture<Database> createDatabase(
        RpcClientContext context, Database input);

    RpcFuture<Database> getDatabase(
        RpcClientContext context, GetDatabaseRequest input);

    RpcFuture<ListDatabasesResponse> listDatabases(
        RpcClientContext context, ListDatabasesRequest input);

    RpcFuture<com.google.protobuf.Empty> deleteDatabase(
        RpcClientContext context, DeleteDatabaseRequest input);

  }

  /**
   * Client proxy. Each RPC has one MethodDef binding its name, its Method constant and its
   * response prototype, and the blocking, callback and future calls for that RPC all pass that
   * same MethodDef. The constructors are package-private, so other code goes through newStub.
   */
  public static class Stub extends RpcStub implements ClientInterface {
    /**
     * Instance field initializers run after super(...) returns and before the rest of this body,
     * so ExportEntities_method_, initialized at its declaration, already exists when the next line
     * sets its package; the other nine MethodDef fields are final without initializers and receive
     * their only assignment below.
     */
    Stub(RpcStubParameters parameters) {
      super(DatastoreAdmin.stubDescriptor_, parameters, Method.class);
      // Every MethodDef gets the same proto package name that ServiceParameters sets on the server
      // side.
      ExportEntities_method_.setProtoPackageName("google.datastore.v1");
      ImportEntities_method_ = newMethodDef(
              "ImportEntities",
              Method.ImportEntities,
              com.google.longrunning.Operation.getDefaultInstance(),
              null);
      ImportEntities_method_.setProtoPackageName("google.datastore.v1");
      UpdateIndex_method_ = newMethodDef(
              "UpdateIndex",
              Method.UpdateIndex,
              com.google.longrunning.Operation.getDefaultInstance(),
              null);
      UpdateIndex_method_.setProtoPackageName("google.datastore.v1");
      ListIndexes_method_ = newMethodDef(
              "ListIndexes",
              Method.ListIndexes,
              ListIndexesResponse.getDefaultInstance(),
              null);
      ListIndexes_method_.setProtoPackageName("google.datastore.v1");
      GetIndex_method_ = newMethodDef(
              "GetIndex",
              Method.GetIndex,
              Index.getDefaultInstance(),
              null);
      GetIndex_method_.setProtoPackageName("google.datastore.v1");
      LookupIndex_method_ = newMethodDef(
              "LookupIndex",
              Method.LookupIndex,
              Index.getDefaultInstance(),
              null);
      LookupIndex_method_.setProtoPackageName("google.datastore.v1");
      CreateDatabase_method_ = newMethodDef(
              "CreateDatabase",
              Method.CreateDatabase,
              Database.getDefaultInstance(),
              null);
      CreateDatabase_method_.setProtoPackageName("google.datastore.v1");
      GetDatabase_method_ = newMethodDef(
              "GetDatabase",
              Method.GetDatabase,
              Database.getDefaultInstance(),
              null);
      GetDatabase_method_.setProtoPackageName("google.datastore.v1");
      ListDatabases_method_ = newMethodDef(
              "ListDatabases",
              Method.ListDatabases,
              ListDatabasesResponse.getDefaultInstance(),
              null);
      ListDatabases_method_.setProtoPackageName("google.datastore.v1");
      DeleteDatabase_method_ = newMethodDef(
              "DeleteDatabase",
              Method.DeleteDatabase,
              com.google.protobuf.Empty.getDefaultInstance(),
              null);
      DeleteDatabase_method_.setProtoPackageName("google.datastore.v1");
    }

    /**
     * Same method setup as the other constructor, but the RpcStubParameters come from a server
     * spec string via createParamsForVstub. Java requires each constructor to assign every
     * uninitialized final field exactly once, so both constructors must list all nine assignments.
     */
    Stub(String serverSpec) {
      super(DatastoreAdmin.stubDescriptor_,
                createParamsForVstub(serverSpec),
                Method.class);
      ExportEntities_method_.setProtoPackageName("google.datastore.v1");
      ImportEntities_method_ = newMethodDef(
              "ImportEntities",
              Method.ImportEntities,
              com.google.longrunning.Operation.getDefaultInstance(),
              null);
      ImportEntities_method_.setProtoPackageName("google.datastore.v1");
      UpdateIndex_method_ = newMethodDef(
              "UpdateIndex",
              Method.UpdateIndex,
              com.google.longrunning.Operation.getDefaultInstance(),
              null);
      UpdateIndex_method_.setProtoPackageName("google.datastore.v1");
      ListIndexes_method_ = newMethodDef(
              "ListIndexes",
              Method.ListIndexes,
              ListIndexesResponse.getDefaultInstance(),
              null);
      ListIndexes_method_.setProtoPackageName("google.datastore.v1");
      GetIndex_method_ = newMethodDef(
              "GetIndex",
              Method.GetIndex,
              Index.getDefaultInstance(),
              null);
      GetIndex_method_.setProtoPackageName("google.datastore.v1");
      LookupIndex_method_ = newMethodDef(
              "LookupIndex",
              Method.LookupIndex,
              Index.getDefaultInstance(),
              null);
      LookupIndex_method_.setProtoPackageName("google.datastore.v1");
      CreateDatabase_method_ = newMethodDef(
              "CreateDatabase",
              Method.CreateDatabase,
              Database.getDefaultInstance(),
              null);
      CreateDatabase_method_.setProtoPackageName("google.datastore.v1");
      GetDatabase_method_ = newMethodDef(
              "GetDatabase",
              Method.GetDatabase,
              Database.getDefaultInstance(),
              null);
      GetDatabase_method_.setProtoPackageName("google.datastore.v1");
      ListDatabases_method_ = newMethodDef(
              "ListDatabases",
              Method.ListDatabases,
              ListDatabasesResponse.getDefaultInstance(),
              null);
      ListDatabases_method_.setProtoPackageName("google.datastore.v1");
      DeleteDatabase_method_ = newMethodDef(
              "DeleteDatabase",
              Method.DeleteDatabase,
              com.google.protobuf.Empty.getDefaultInstance(),
              null);
      DeleteDatabase_method_.setProtoPackageName("google.datastore.v1");
    }

    /**
     * The only MethodDef initialized at its declaration; newMethodDef is callable here because
     * super(...) has completed before field initializers run.
     */
    protected final MethodDef ExportEntities_method_
        = newMethodDef(
            "ExportEntities",
            Method.ExportEntities,
            com.google.longrunning.Operation.getDefaultInstance(),
            null);
    /**
     * Blocking call: startBlockingRpc receives the MethodDef, context and request plus null in the
     * last slot, where the callback forms pass a callback, and its result is cast to the response
     * type declared for ExportEntities.
     */
    @Override
    public com.google.longrunning.Operation exportEntities(RpcClientContext context,
        ExportEntitiesRequest req) throws RpcException {
      return (com.google.longrunning.Operation) startBlockingRpc(ExportEntities_method_, context, req, null);
    }

    protected final MethodDef ImportEntities_method_;
    @Override
    public com.google.longrunning.Operation importEntities(RpcClientContext context,
        ImportEntitiesRequest req) throws RpcException {
      return (com.google.longrunning.Operation) startBlockingRpc(ImportEntities_method_, context, req, null);
    }

    protected final MethodDef UpdateIndex_method_;
    @Override
    public com.google.longrunning.Operation updateIndex(RpcClientContext context,
        Index req) throws RpcException {
      return (com.google.longrunning.Operation) startBlockingRpc(UpdateIndex_method_, context, req, null);
    }

    protected final MethodDef ListIndexes_method_;
    @Override
    public ListIndexesResponse listIndexes(RpcClientContext context,
        ListIndexesRequest req) throws RpcException {
      // The cast names ListIndexesResponse, the prototype given to newMethodDef for ListIndexes;
      // if the cast and the prototype named different types, the mismatch would surface here as
      // ClassCastException.
      return (ListIndexesResponse) startBlockingRpc(ListIndexes_method_, context, req, null);
    }

    protected final MethodDef GetIndex_method_;
    @Override
    public Index getIndex(RpcClientContext context,
        GetIndexRequest req) throws RpcException {
      return (Index) startBlockingRpc(GetIndex_method_, context, req, null);
    }

    protected final MethodDef LookupIndex_method_;
    @Override
    public Index lookupIndex(RpcClientContext context,
        LookupIndexRequest req) throws RpcException {
      return (Index) startBlockingRpc(LookupIndex_method_, context, req, null);
    }

    protected final MethodDef CreateDatabase_method_;
    @Override
    public Database createDatabase(RpcClientContext context,
        Database req) throws RpcException {
      return (Database) startBlockingRpc(CreateDatabase_method_, context, req, null);
    }

    protected final MethodDef GetDatabase_method_;
    @Override
    public Database getDatabase(RpcClientContext context,
        GetDatabaseRequest req) throws RpcException {
      return (Database) startBlockingRpc(GetDatabase_method_, context, req, null);
    }

    protected final MethodDef ListDatabases_method_;
    @Override
    public ListDatabasesResponse listDatabases(RpcClientContext context,
        ListDatabasesRequest req) throws RpcException {
      return (ListDatabasesResponse) startBlockingRpc(ListDatabases_method_, context, req, null);
    }

    protected final MethodDef DeleteDatabase_method_;
    @Override
    public com.google.protobuf.Empty deleteDatabase(RpcClientContext context,
        DeleteDatabaseRequest req) throws RpcException {
      return (com.google.protobuf.Empty) startBlockingRpc(DeleteDatabase_method_, context, req, null);
    }

    /**
     * Callback form: the same MethodDef as the blocking overload, with the caller's callback
     * passed straight to startNonBlockingRpc.
     */
    @Override
    public void exportEntities(RpcClientContext context,
        ExportEntitiesRequest req, RpcCallback<com.google.longrunning.Operation> callback) {
      startNonBlockingRpc(ExportEntities_method_, context, req, callback);
    }

    @Override
    public void importEntities(RpcClientContext context,
        ImportEntitiesRequest req, RpcCallback<com.google.longrunning.Operation> callback) {
      startNonBlockingRpc(ImportEntities_method_, context, req, callback);
    }

    @Override
    public void updateIndex(RpcClientContext context,
        Index req, RpcCallback<com.google.longrunning.Operation> callback) {
      startNonBlockingRpc(UpdateIndex_method_, context, req, callback);
    }

    @Override
    public void listIndexes(RpcClientContext context,
        ListIndexesRequest req, RpcCallback<ListIndexesResponse> callback) {
      startNonBlockingRpc(ListIndexes_method_, context, req, callback);
    }

    @Override
    public void getIndex(RpcClientContext context,
        GetIndexRequest req, RpcCallback<Index> callback) {
      startNonBlockingRpc(GetIndex_method_, context, req, callback);
    }

    @Override
    public void lookupIndex(RpcClientContext context,
        LookupIndexRequest req, RpcCallback<Index> callback) {
      startNonBlockingRpc(LookupIndex_method_, context, req, callback);
    }

    @Override
    public void createDatabase(RpcClientContext context,
        Database req, RpcCallback<Database> callback) {
      startNonBlockingRpc(CreateDatabase_method_, context, req, callback);
    }

    @Override
    public void getDatabase(RpcClientContext context,
        GetDatabaseRequest req, RpcCallback<Database> callback) {
      startNonBlockingRpc(GetDatabase_method_, context, req, callback);
    }

    @Override
    public void listDatabases(RpcClientContext context,
        ListDatabasesRequest req, RpcCallback<ListDatabasesResponse> callback) {
      startNonBlockingRpc(ListDatabases_method_, context, req, callback);
    }

    @Override
    public void deleteDatabase(RpcClientContext context,
        DeleteDatabaseRequest req, RpcCallback<com.google.protobuf.Empty> callback) {
      startNonBlockingRpc(DeleteDatabase_method_, context, req, callback);
    }


    /**
     * Returns the single FutureInterface created with this stub; repeated calls give back the same
     * object.
     */
    public FutureInterface futureInterface() {
      return futureInterface_;
    }
    /**
     * Each method creates an RpcFutureImpl bound to the call's context, passes it to
     * startNonBlockingRpc in the slot where the callback overloads pass their RpcCallback, and
     * returns it. The anonymous class reads the outer stub's MethodDef fields only when a method
     * runs, so it does not depend on the order in which the constructors assign them.
     */
    private final FutureInterface futureInterface_ = new FutureInterface() {
      @Override
      public RpcFuture<com.google.longrunning.Operation> exportEntities(RpcClientContext context,
          ExportEntitiesRequest input) {
        RpcFutureImpl<com.google.longrunning.Operation> future = new RpcFutureImpl<>(context);
        startNonBlockingRpc(ExportEntities_method_, context, input, future);
        return future;
      }

      @Override
      public RpcFuture<com.google.longrunning.Operation> importEntities(RpcClientContext context,
          ImportEntitiesRequest input) {
        RpcFutureImpl<com.google.longrunning.Operation> future = new RpcFutureImpl<>(context);
        startNonBlockingRpc(ImportEntities_method_, context, input, future);
        return future;
      }

      @Override
      public RpcFuture<com.google.longrunning.Operation> updateIndex(RpcClientContext context,
          Index input) {
        RpcFutureImpl<com.google.longrunning.Operation> future = new RpcFutureImpl<>(context);
        startNonBlockingRpc(UpdateIndex_method_, context, input, future);
        return future;
      }

      @Override
      public RpcFuture<ListIndexesResponse> listIndexes(RpcClientContext context,
          ListIndexesRequest input) {
        RpcFutureImpl<ListIndexesResponse> future = new RpcFutureImpl<>(context);
        startNonBlockingRpc(ListIndexes_method_, context, input, future);
        return future;
      }

      @Override
      public RpcFuture<Index> getIndex(RpcClientContext context,
          GetIndexRequest input) {
        RpcFutureImpl<Index> future = new RpcFutureImpl<>(context);
        startNonBlockingRpc(GetIndex_method_, context, input, future);
        return future;
      }

      @Override
      public RpcFuture<Index> lookupIndex(RpcClientContext context,
          LookupIndexRequest input) {
        RpcFutureImpl<Index> future = new RpcFutureImpl<>(context);
        startNonBlockingRpc(LookupIndex_method_, context, input, future);
        return future;
      }

      @Override
      public RpcFuture<Database> createDatabase(RpcClientContext context,
          Database input) {
        RpcFutureImpl<Database> future = new RpcFutureImpl<>(context);
        startNonBlockingRpc(CreateDatabase_method_, context, input, future);
        return future;
      }

      @Override
      public RpcFuture<Database> getDatabase(RpcClientContext context,
          GetDatabaseRequest input) {
        RpcFutureImpl<Database> future = new RpcFutureImpl<>(context);
        startNonBlockingRpc(GetDatabase_method_, context, input, future);
        return future;
      }

      @Override
      public RpcFuture<ListDatabasesResponse> listDatabases(RpcClientContext context,
          ListDatabasesRequest input) {
        RpcFutureImpl<ListDatabasesResponse> future = new RpcFutureImpl<>(context);
        startNonBlockingRpc(ListDatabases_method_, context, input, future);
        return future;
      }

      @Override
      public RpcFuture<com.google.protobuf.Empty> deleteDatabase(RpcClientContext context,
          DeleteDatabaseRequest input) {
        RpcFutureImpl<com.google.protobuf.Empty> future = new RpcFutureImpl<>(context);
        startNonBlockingRpc(DeleteDatabase_method_, context, input, future);
        return future;
      }
    };
  }

  /**
   * One constant per RPC, passed to newMethodDef beside the matching name string; the Method class
   * itself goes to RpcStub's constructor. Constant names match the strings registered by
   * ServiceParameters.
   */
  public enum Method {
    ExportEntities,
    ImportEntities,
    UpdateIndex,
    ListIndexes,
    GetIndex,
    LookupIndex,
    CreateDatabase,
    GetDatabase,
    ListDatabases,
    DeleteDatabase,
    ;
  }

  /**
   * Has no constants, matching the absence of streaming calls in the interfaces above.
   */
  public enum Streams {
    ;
  }

  /**
   * Shared by every stub through stubDescriptor_; volatile makes a replacement from
   * setStubCreationFilter visible to threads that read the field afterward.
   */
  private volatile static RpcStubCreationFilter stubCreationFilter_
      = new RpcDefaultStubCreationFilter();
  /**
   * Passing null installs a fresh RpcDefaultStubCreationFilter, so the field never holds null.
   */
  public static void setStubCreationFilter(RpcStubCreationFilter filter) {
    stubCreationFilter_
        = (filter  != null) ? filter
            : new RpcDefaultStubCreationFilter();
  }
  /**
   * Public factories for Stub; each call builds a new stub with its own MethodDef objects and its
   * own future interface.
   */
  public static Stub newStub(RpcStubParameters parameters) {
    return new Stub(parameters);
  }

  public static Stub newStub(String serverSpec) {
    return new Stub(serverSpec);
  }

  /**
   * One descriptor for all stubs of this service. getStubCreationFilter reads the volatile field
   * on each call instead of capturing it, so it reports whatever filter is current when asked.
   */
  private static final RpcStubDescriptor stubDescriptor_ =
      new RpcStubDescriptor() {
        public RpcStubCreationFilter getStubCreationFilter() {
          return stubCreationFilter_;
        }
        @Override
        public double getFailureDetectionDelay() {
          return -1.0;
        }
        @Override
        public String getDefaultServiceName() {
          return "DatastoreAdmin";
        }

      };

  /**
   * Exposes the shared descriptor that both Stub constructors pass to RpcStub.
   */
  public static RpcStubDescriptor getStubDescriptor() {
    return stubDescriptor_;
  }

  /**
   * Looks the service up by name in the generated file descriptor on every call; protobuf's
   * findServiceByName returns null when the file has no service with that name.
   */
  public static com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
    return DatastoreAdminProtoInternalDescriptors.descriptor.findServiceByName("DatastoreAdmin");
  }
  /**
   * Wraps a single implementation in a provider so both overloads go through the one
   * provider-based registration path.
   */
  public static ServiceParameters newService(
      ServerInterface impl) {
    return newService(Providers.<ServerInterface>of(impl));
  }
  /**
   * Builds a new ServiceParameters and registers the callback-style handlers; the provider is only
   * stored in the handlers and is first consulted when a request arrives.
   */
  public static ServiceParameters newService(
      Provider<? extends ServerInterface> serviceProvider) {
    return new ServiceParameters().exportMethodsForService(serviceProvider);
  }
  /**
   * Blocking counterparts of the two newService overloads, registering
   * RpcBlockingApplicationHandler instances instead.
   */
  public static ServiceParameters newBlockingService(
      BlockingServerInterface impl) {
    return newBlockingService(Providers.<BlockingServerInterface>of(impl));
  }
  public static ServiceParameters newBlockingService(
      Provider<? extends BlockingServerInterface> serviceProvider) {
    return new ServiceParameters().exportMethodsForBlockingService(serviceProvider);
  }
}
