/*
 * Routes HTTP requests to unary gRPC stub methods. addService registers a MethodHandler per usable
 * method, each holding the HttpConfig that names its HTTP verb and path template. handleRequest
 * asks the subclass whether it accepts the content type, then dispatches to the first handler
 * whose verb and template match. That handler builds the request message from path, query and
 * body, and invokes the stub reflectively. Results and failures go to the Observer, where a null
 * value means the request was not handled. transformError turns failures into HTTP responses whose
 * status comes from toHttpCode and whose body the subclass encodes.
 */
package io.gapi.emulators.grpc;

import com.google.common.annotations.Beta;
import com.google.protobuf.ByteString;
import com.google.protobuf.DescriptorProtos.MethodDescriptorProto;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Descriptors.FieldDescriptor.JavaType;
import com.google.protobuf.Descriptors.MethodDescriptor;
import com.google.protobuf.Descriptors.ServiceDescriptor;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import io.gapi.emulators.netty.HttpHandler;
import io.gapi.emulators.protobuf.HttpConfig;
import io.gapi.emulators.util.Observer;
import io.gapi.gax.protobuf.ProtoReflectionUtil;
import io.gapi.gax.protobuf.ValidationException;
import io.grpc.Status;
import io.grpc.StatusException;
import io.grpc.StatusRuntimeException;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.StreamObserver;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandler;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.HttpVersion;

import java.net.HttpURLConnection;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A HttpHandler that works on parsed protocol buffers.  This adapts incoming
 * requests and send outgoing responses using a modifiable Message
 * prototype. Incoming HTTP requests are scanned for matching service methods
 * that correspond to paths.  If a match is found, the request is delegated to
 * that method's service.
 *
 * <p>Sub-classing is used to insert the protobuffer serialization format.
 */
@ChannelHandler.Sharable
@Beta
public abstract class HttpAdapter extends HttpHandler {
  private static final Logger logger = Logger.getLogger(HttpAdapter.class.getName());

  /**
   * This abstract method merges a ByteString body into the Message builder.
   */
  protected abstract void merge(ByteString body, Message.Builder message)
      throws InvalidProtocolBufferException;

  /**
   * This abstract method converts a message into a ByteString body.
   */
  protected abstract ByteString toResponse(Message message) throws StatusException;

  /**
   * This abstract method converts a failure status into a ByteString body.
   */
  protected abstract ByteString toResponse(Status error);


  /**
   * Sub-classes implement this method to decide, typically based on headers,
   * whether they handle the request.
   */
  protected abstract boolean canHandleRequest(FullHttpRequest request);

  /**
   * Sub-classes can implement this method to change the response being returned.
   */
  protected void postprocessResponse(FullHttpResponse response) {}
  
  /**
   * Full names of registered services; a repeated addService for the same name returns without
   * changes.
   */
  private final Set<String> services = new HashSet<>();
  /**
   * Kept in registration order; handleRequest stops at the first match, so an earlier method whose
   * template overlaps a later one wins.
   */
  private final List<MethodHandler> methodHandlers = new ArrayList<>();

  /**
   * Client-streaming methods are skipped, so their paths fall through as unhandled, while
   * server-streaming ones get a handler answering UNIMPLEMENTED. Handlers collect in a local list
   * and are committed only after every method succeeds, so a throw leaves both fields unchanged.
   * Reflection failures, such as no matching stub method, are rethrown as
   * IllegalArgumentException.
   */
  public void addService(ServiceDescriptor service, AbstractStub<?> client)
      throws IllegalArgumentException {
    if (services.contains(service.getFullName())) {
      return;  // already added.
    }

    // Add all methods.
    List<MethodHandler> handlers = new ArrayList<>();
    for (MethodDescriptor method : service.getMethods()) {
      MethodDescriptorProto methodProto = method.toProto();
      if (methodProto.getClientStreaming()) {
        // Cannot stream requests over HTTP.
        continue;
      }

      if (methodProto.getServerStreaming()) {
        // HTTP cannot stream responses.
        handlers.add(new UnsupportedMethodHandler(
            method, "Cannot use streaming API over HTTP."));
      } else {
        try {
          handlers.add(new UnaryMethodHandler(method, client));
        } catch (ValidationException e) {
          logger.log(Level.WARNING,
              "Failed to add method for service: " + method.getFullName(), e);
          throw e;
        } catch (ReflectiveOperationException e) {
          logger.log(Level.WARNING,
              "Failed to add method for service: " + method.getFullName(), e);
          throw new IllegalArgumentException(e);
        }
      }
    }

    // Successfully added, update state.
    methodHandlers.addAll(handlers);
    services.add(service.getFullName());
  }

  @Override
  public void handleRequest(FullHttpRequest request, Observer<FullHttpResponse> observer) {
    // URI.create throws IllegalArgumentException on a malformed request URI; getPath and getQuery
    // return percent-decoded text.
    URI requestUri = URI.create(request.uri());
    // Templates are matched against the path without its leading slash, e.g. "/v1/shelves/1"
    // becomes "v1/shelves/1".
    String path = stripLeadingSlash(requestUri.getPath());
    Map<String, List<String>> queryParams = getQueryParams(requestUri.getQuery());
    // Null tells the observer this adapter declines the request, letting another handler try it.
    if (!canHandleRequest(request)) {
      observer.onValue(null);
      return;
    }

    // Attempt to match to a method.
    for (MethodHandler handler : methodHandlers) {
      HttpConfig config = handler.getConfig();
      // Compares enum names, e.g. a GET binding only matches request method "GET".
      if (!config.httpKind().name().equals(request.method().name())) {
        continue;  // Not the same HTTP method.
      }
      // Null means the template did not match; otherwise the map holds the template variables'
      // values.
      Map<String, String> pathParams = config.pathTemplate().match(path);
      if (pathParams != null) {
        // Path values are appended to any query values of the same name, e.g. "?name=a" with path
        // name "b" gives ["a", "b"], which mergeFields rejects for a non-repeated field.
        addAll(queryParams, pathParams);
        // ByteString.copyFrom copies the readable bytes, so the message does not depend on the
        // Netty buffer afterwards.
        handler.handle(
            queryParams,
            ByteString.copyFrom(request.content().nioBuffer()),
            observer);
        return;
      }
    }
    // No match found.  Pass through...
    observer.onValue(null);
    return;
  }

  @Override
  protected final FullHttpResponse transformError(Throwable t) {
    Status status;
    if (t instanceof StatusException) {
      status = ((StatusException) t).getStatus();
    } else if (t instanceof StatusRuntimeException) {
      status = ((StatusRuntimeException) t).getStatus();
    } else {
      status = Status.INTERNAL.withCause(t).withDescription("Internal");
    }
    return buildResponse(
        HttpResponseStatus.valueOf(toHttpCode(status.getCode())),
        Unpooled.copiedBuffer(toResponse(status).toByteArray()));
  }


  // URI Handling functions.
  ////////////////////////////////////////////////////////////

  private static String stripLeadingSlash(String path) {
    // Removes one slash only: "" stays "", "/a" becomes "a", "//a" becomes "/a".
    return !path.isEmpty() && path.charAt(0) == '/' ? path.substring(1) : path;
  }

  /**
   * Example: "a=1&a=2&b&c=x=y" gives {a: ["1", "2"], b: [""], c: ["x=y"]}; a null query gives an
   * empty map, and an empty query gives key "" with [""], which no field name matches.
   */
  private static Map<String, List<String>> getQueryParams(String query) {
    Map<String, List<String>> params = new HashMap<>();
    if (query != null) {
      for (String param : query.split("&")) {
        String kv[] = param.split("=", 2);
        if (!params.containsKey(kv[0])) {
          params.put(kv[0], new ArrayList<String>());
        }
        params.get(kv[0]).add(kv.length == 2 ? kv[1] : "");
      }
    }
    return params;
  }

  /**
   * Appends to existing lists rather than replacing them, so each list keeps at least one value.
   */
  private static void addAll(Map<String, List<String>> params, Map<String, String> toAdd) {
    for (Entry<String, String> param : toAdd.entrySet()) {
      if (!params.containsKey(param.getKey())) {
        params.put(param.getKey(), new ArrayList<String>());
      }
      params.get(param.getKey()).add(param.getValue());
    }
  }

  /**
   * Returns the boxed type that setField and addRepeatedField expect. Numeric parse errors throw
   * NumberFormatException; Boolean.parseBoolean yields false for anything but "true" in any case.
   * Enum, bytes and message fields reach the default branch.
   */
  private static Object toJavaType(JavaType type, String value) {
    switch (type) {
      case INT: return Integer.parseInt(value);
      case LONG: return Long.parseLong(value);
      case FLOAT: return Float.parseFloat(value);
      case DOUBLE: return Double.parseDouble(value);
      case BOOLEAN: return Boolean.parseBoolean(value);
      case STRING: return value;
      default: 
        throw new IllegalArgumentException("Unmapped JavaType: " + type.name());
    }
  }

  /**
   * Names must equal the proto field name exactly, e.g. "page_size"; unmatched names are skipped.
   * Repeated fields get every value in order, while a singular field needs exactly one. Every list
   * holds at least one value because lists are only created together with an add.
   */
  private static void mergeFields(Map<String, List<String>> params, Descriptor proto, Message.Builder builder)
      throws InvalidProtocolBufferException {
    for (Entry<String, List<String>> param : params.entrySet()) {
      FieldDescriptor field = proto.findFieldByName(param.getKey());
      if (field == null) {
        // Ignore unknown fields.
        continue;
      }
      
      if (field.isRepeated()) {
        for (String value : param.getValue()) {
          builder.addRepeatedField(field, toJavaType(field.getJavaType(), value));
        }
      } else {
        List<String> values = param.getValue();
        if (values.size() > 1) {
          throw new InvalidProtocolBufferException(
              "Multiple values for non-repeated field: " + param.getKey());
        }
        builder.setField(field, toJavaType(field.getJavaType(), values.get(0)));
      }
    }
  }

  /**
   * Converts a gRPC status code to the most appropriate HTTP status code.
   */
  protected static int toHttpCode(Status.Code statusCode) {
    // 429 and 499 are literals because HttpURLConnection has no constants for them.
    switch (statusCode) {
      case INVALID_ARGUMENT: return HttpURLConnection.HTTP_BAD_REQUEST;
      case FAILED_PRECONDITION: return HttpURLConnection.HTTP_BAD_REQUEST;
      case OUT_OF_RANGE: return HttpURLConnection.HTTP_BAD_REQUEST;
      case UNAUTHENTICATED: return HttpURLConnection.HTTP_UNAUTHORIZED;
      case PERMISSION_DENIED: return HttpURLConnection.HTTP_FORBIDDEN;
      case NOT_FOUND: return HttpURLConnection.HTTP_NOT_FOUND;
      case ABORTED: return HttpURLConnection.HTTP_CONFLICT;
      case ALREADY_EXISTS: return HttpURLConnection.HTTP_CONFLICT;
      case RESOURCE_EXHAUSTED: return 429;
      case CANCELLED: return 499;
      case DATA_LOSS: return HttpURLConnection.HTTP_INTERNAL_ERROR;
      case DEADLINE_EXCEEDED: return HttpURLConnection.HTTP_GATEWAY_TIMEOUT;
      case INTERNAL: return HttpURLConnection.HTTP_INTERNAL_ERROR;
      case UNAVAILABLE: return HttpURLConnection.HTTP_UNAVAILABLE;
      case UNKNOWN: return HttpURLConnection.HTTP_INTERNAL_ERROR;
      case UNIMPLEMENTED: return HttpURLConnection.HTTP_NOT_IMPLEMENTED;
      case OK: return HttpURLConnection.HTTP_OK;
    }
    // The switch covers all seventeen Status.Code values, so this is reached only by a code
    // outside that set.
    return HttpURLConnection.HTTP_INTERNAL_ERROR;  // Should never get here.
  }


  // Request/Response handler configurations.
  ////////////////////////////////////////////////////////////

  private abstract class MethodHandler {
    /**
     * Routing reads this binding through getConfig to compare verb and path template.
     */
    private final HttpConfig config;

    MethodHandler(MethodDescriptor method) {
      config = HttpConfig.create(method);
    }

    abstract void handle(Map<String, List<String>> params, ByteString body, Observer<FullHttpResponse> observer);

    HttpConfig getConfig() {
      return config;
    }
  }

  private class UnaryMethodHandler extends MethodHandler {
    private final MethodDescriptor method;
    private final AbstractStub<?> client;
    /**
     * Built again from the same method, separate from the parent's copy; handle reads this one for
     * body rules while routing uses the parent's.
     */
    private final HttpConfig config;
    private final Message defaultInputInstance;
    private final java.lang.reflect.Method javaMethod;

    /**
     * Create a handler for a method of a service.
     */
    UnaryMethodHandler(MethodDescriptor method, AbstractStub<?> client) throws ValidationException, ReflectiveOperationException {
      // getDeclaredMethod only finds methods declared on the stub's own class, with parameters
      // (exact request class, StreamObserver). A missing one throws NoSuchMethodException, which
      // addService wraps. setAccessible permits calling a non-public method.
      super(method);
      this.method = method;
      this.client = client;
      this.config = HttpConfig.create(method);
      this.defaultInputInstance = ProtoReflectionUtil.getDefaultInstance(method.getInputType());
      this.javaMethod = client.getClass().getDeclaredMethod(
          getJavaMethodName(method.getName()),
          defaultInputInstance.getClass(), StreamObserver.class);
      javaMethod.setAccessible(true);
    }

    /**
     * Builds an adapter from the stub's StreamObserver to the HTTP Observer, then fills the
     * request from parameters and body, then calls the stub.
     */
    @Override
    public void handle(
        Map<String, List<String>> params, ByteString body, final Observer<FullHttpResponse> observer) {
      // Build a stream observer to call.
      StreamObserver<?> responseObserver = new StreamObserver<Message>() {
        // Holds the latest onNext value until onCompleted encodes it as a 200 response.
        private Message value;

        @Override
        public void onNext(Message value) {
          // A unary service sends a single response value.
          this.value = value;
        }

        @Override
        public void onError(Throwable t) {
          observer.onError(t);
        }

        @Override
        public void onCompleted() {
          // Encoding failures, including StatusException from toResponse, go to observer.onError
          // instead of escaping the stub's callback.
          try {
            observer.onValue(
                buildResponse(HttpResponseStatus.OK,
                              Unpooled.copiedBuffer(toResponse(value).toByteArray())));
          } catch (Throwable t) {
            observer.onError(t);
          }
        }
      };

      // Create an input message to send to the service.
      Message.Builder inputBuilder;
      try {
        // Merges in the path and query parameters
        inputBuilder = defaultInputInstance.newBuilderForType();
        // Parameters are merged before the body, so under protobuf merge rules a scalar set in
        // both takes the body's value and repeated fields get both.
        mergeFields(params, method.getInputType(), inputBuilder);

        // Merges in the body.
        if (!body.isEmpty() && config.hasBody()) {
          // A capture-all body merges into the whole request; otherwise the bytes merge into the
          // sub-message field named by config.body(), e.g. "shelf".
          if (config.bodyCapturesAllUnbound()) {
            merge(body, inputBuilder);
          } else {
            FieldDescriptor bodyField = method.getInputType().findFieldByName(config.body());
            merge(body, inputBuilder.getFieldBuilder(bodyField));
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Sent through responseObserver so it reaches observer.onError as INVALID_ARGUMENT, which
        // toHttpCode maps to 400.
        responseObserver.onError(
            Status.INVALID_ARGUMENT
                .withDescription("Payload isn't valid for request.")
                .withCause(e)
                .asException());
        return;
      }

      // Send the request to the service.
      try {
        // Exceptions thrown during the call go straight to observer.onError; results and later
        // errors arrive via responseObserver.
        ProtoReflectionUtil.invoke(
            void.class, javaMethod, client, inputBuilder.build(), responseObserver);
      } catch (Throwable t) {
        observer.onError(t);
      }
    }

    /**
     * Lowercases only the first character, e.g. "GetShelf" becomes "getShelf"; "" is returned
     * unchanged.
     */
    private String getJavaMethodName(String serviceMethod) {
      if (serviceMethod.isEmpty()) {
        return serviceMethod;
      }
      String head = serviceMethod.substring(0, 1);        
      String tail = serviceMethod.substring(1);
      return String.valueOf(head.toLowerCase()) + String.valueOf(tail);
    }
  }

  /**
   * Keeps server-streaming paths routable so they answer UNIMPLEMENTED, mapped to 501, instead of
   * falling through as unhandled.
   */
  private class UnsupportedMethodHandler extends MethodHandler {
    private final String errorMessage;

    public UnsupportedMethodHandler(MethodDescriptor method, String errorMessage) {
      super(method);
      this.errorMessage = errorMessage;
    }

    @Override
    public void handle(Map<String, List<String>> params, ByteString body, Observer<FullHttpResponse> observer) {
      observer.onError(
          Status.UNIMPLEMENTED
              .withDescription(errorMessage)
              .asException());
    }
  }

  // Response handling functions.
  ////////////////////////////////////////////////////////////

  protected static String getContentType(FullHttpRequest request) {
    // A missing header defaults to "", which matches no content type.
    String contentType = request.headers().get(HttpHeaderNames.CONTENT_TYPE, "");
    // Drop parameters such as "; charset=..." from the media type.
    return contentType.split(";", 2)[0].trim();
  }

  /**
   * Every response uses HTTP/1.1.
   */
  protected FullHttpResponse buildResponse(HttpResponseStatus status, ByteBuf content) {
    return buildResponse(HttpVersion.HTTP_1_1, status, content);
  }

  private FullHttpResponse buildResponse(HttpVersion version, HttpResponseStatus status, ByteBuf content) {
    FullHttpResponse response = new DefaultFullHttpResponse(version, status);
    response.content().writeBytes(content);
    // Runs before Content-Length is set, so the length reflects any body change the subclass
    // makes.
    postprocessResponse(response);
    response.headers().setInt(HttpHeaderNames.CONTENT_LENGTH, response.content().readableBytes());
    return response;
  }

}
