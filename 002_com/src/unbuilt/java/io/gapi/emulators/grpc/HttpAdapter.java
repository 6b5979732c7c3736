package io.gapi.emulators.grpc;

import com.google.common.annotations.Beta;
import com.google.common.base.Preconditions;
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
import io.grpc.Metadata;
import io.grpc.Status;
import io.grpc.StatusException;
import io.grpc.StatusRuntimeException;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.MetadataUtils;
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

import java.lang.reflect.Method;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * An adapter for using an HTTP definition of gRPC methods with the normal
 * method invocation.
 * The class is abstract because it hides the details of how to actually produce
 * and consume HTTP responses, but those details are added by protocol-specific
 * sub-classes such as {@link io.gapi.emulators.grpc.HttpJsonAdapter}.
 * <p>
 * To use, create an HTTP adapter, use {@link #addMethodHandler(MethodHandler)}
 * or {@link #addService(ServiceDescriptor, AbstractStub)} to associate the HTTP
 * paths with the methods, then use it as a {@link ChannelHandler}.
 */
@ChannelHandler.Sharable
@Beta
public abstract class HttpAdapter extends HttpHandler {

  private static final Logger logger = Logger.getLogger(HttpAdapter.class.getName());

  // Services that have been added to the adapter.
  private final Set<String> services = new HashSet<String>();

  // Handles data for a gRPC method.
  private final List<MethodHandler> methodHandlers = new ArrayList<MethodHandler>();

  /**
   * Adds the methods in the service to this adapter, routing the HTTP API to
   * the proto-based API. The service descriptor must have the 'http' annotation
   * to indicate how the HTTP definitions.
   *
   * @throws IllegalArgumentException if any method in the service fails to be
   *     added.
   */
  public void addService(ServiceDescriptor service, AbstractStub<?> client)
      throws IllegalArgumentException {
    // TODO: Support re-adding a service.
    if (services.contains(service.getFullName())) {
      // A service already added is skipped silently, even if the stub passed this time differs.
      return;
    }

    // Enforce all or nothing so we end up with a consistent state.
    List<MethodHandler> handlers = new ArrayList<MethodHandler>();

    // Add each of the service's methods.
    for (MethodDescriptor method : service.getMethods()) {

      // Check for streaming of any kind.
      MethodDescriptorProto methodProto = method.toProto();
      // Client-streaming methods get no handler at all, so requests matching their paths fall
      // through to the next handler in the pipeline.
      if (methodProto.getClientStreaming()) {
        continue;
      } else if (methodProto.getServerStreaming()) {
        // Server-streaming methods still claim their HTTP path, so a matching request gets an
        // UNIMPLEMENTED error instead of passing through.
        handlers.add(new UnsupportedMethodHandler(
            HttpConfig.create(method), "Cannot use streaming API over HTTP."));
        continue;
      }

      // Building a handler looks up the stub's Java method by reflection, so a stub lacking that
      // method fails here and aborts the whole service.
      try {
        handlers.add(new UnaryMethodHandler(HttpConfig.create(method), method, client));
      } catch (ValidationException e) {
        logger.log(Level.WARNING, "Failed to add method for service: " + method.getFullName(), e);
        throw e;
      } catch (ReflectiveOperationException e) {
        logger.log(Level.WARNING, "Failed to add method for service: " + method.getFullName(), e);
        throw new IllegalArgumentException(e);
      }
    }

    // Handlers are published only after every method succeeded; a throw above leaves both
    // methodHandlers and services unchanged.
    methodHandlers.addAll(handlers);
    services.add(service.getFullName());
  }

  /**
   * Adds a custom {@link MethodHandler} to this adapter to handle a specific
   * HTTP configuration.
   */
  public void addMethodHandler(MethodHandler handler) {
    Preconditions.checkNotNull(handler);
    // Custom handlers go after any already added, and matching takes the first hit, so earlier
    // handlers win on overlapping paths.
    methodHandlers.add(handler);
  }

  @Override
  public void handleRequest(
      final FullHttpRequest request, final Observer<FullHttpResponse> observer) {
    URI uri = URI.create(request.uri());
    String path = stripLeadingSlash(uri.getPath());

    // A null value tells the observer this adapter declines the request, so another handler may
    // serve it.
    if (!canHandleRequest(request)) {
      observer.onValue(null);
      return; // If we can't handle this request type, ignore it (pass through).
    }

    // Find the first matching method handler.
    for (MethodHandler handler : methodHandlers) {
      HttpConfig config = handler.getConfig();
      // The HTTP verb must match before the path template is tried, so one path can route to
      // different methods by verb.
      if (!config.httpKind().name().equals(request.method().name())) {
        continue;
      }
      Map<String, String> values = config.pathTemplate().match(path);
      // A null match means the template does not fit this path; an empty map still counts as a
      // match.
      if (values != null) {
        handler.handle(values, request, observer);
        return;
      }
    }

    // Failed to handle - pass through.
    observer.onValue(null);
  }

  /**
   * Merges the input data into the message builder.
   */
  protected abstract void merge(ByteString input, Message.Builder builder)
      throws InvalidProtocolBufferException;

  /**
   * Converts the message to response data, compatible with the protocol.
   */
  protected abstract ByteString toResponse(Message message) throws StatusException;

  /**
   * Converts the status to response data, compatible with the protocol.
   */
  protected abstract ByteString toResponse(Status status);

  /**
   * Determines if the request can be handled by this protocol.
   */
  protected abstract boolean canHandleRequest(FullHttpRequest request);

  /**
   * Post process the complete response.
   */
  protected void postprocessResponse(FullHttpResponse response) {}

  private static String stripLeadingSlash(String path) {
    if (!path.isEmpty() && path.charAt(0) == '/') {
      return path.substring(1);
    }
    return path;
  }

  private static Map<String, List<String>> getQueryParams(String query) {
    Map<String, List<String>> params = new HashMap<>();
    if (query != null) {
      for (String param : query.split("&")) {
        // The limit of 2 keeps any further '=' inside the value, e.g. "a=b=c" gives key "a" and
        // value "b=c"; a bare "a" gives value "".
        String[] parts = param.split("=", 2);
        if (!params.containsKey(parts[0])) {
          params.put(parts[0], new ArrayList<String>());
        }
        // Repeated keys collect in order, e.g. "x=1&x=2" gives x -> [1, 2].
        params.get(parts[0]).add(parts.length == 2 ? parts[1] : "");
      }
    }
    return params;
  }

  /**
   * Path template values are appended after query values, so a key present in both ends up with
   * two values.
   */
  private static void addAll(Map<String, List<String>> target, Map<String, String> source) {
    for (Map.Entry<String, String> entry : source.entrySet()) {
      if (!target.containsKey(entry.getKey())) {
        target.put(entry.getKey(), new ArrayList<String>());
      }
      target.get(entry.getKey()).add(entry.getValue());
    }
  }

  /**
   * Values are parsed without URL decoding. Bad numbers throw NumberFormatException, and any text
   * other than "true" becomes false for booleans.
   */
  private static Object toJavaType(JavaType type, String value) {
    switch (type) {
      case INT: return Integer.parseInt(value);
      case LONG: return Long.parseLong(value);
      case FLOAT: return Float.parseFloat(value);
      case DOUBLE: return Double.parseDouble(value);
      case BOOLEAN: return Boolean.parseBoolean(value);
      case STRING: return value;
      default: throw new IllegalArgumentException("Unmapped JavaType: " + type.name());
    }
  }

  private static void mergeFields(
      Map<String, List<String>> params, Descriptor descriptor, Message.Builder builder)
      throws InvalidProtocolBufferException {
    // Parameters naming no field of the message are ignored rather than rejected.
    for (Map.Entry<String, List<String>> entry : params.entrySet()) {
      FieldDescriptor field = descriptor.findFieldByName(entry.getKey());
      if (field == null) {
        continue;
      }
      if (field.isRepeated()) {
        for (String value : entry.getValue()) {
          builder.addRepeatedField(field, toJavaType(field.getJavaType(), value));
        }
      } else {
        List<String> values = entry.getValue();
        // A scalar field given twice, for instance once in the query and once in the path, is
        // rejected as invalid input.
        if (values.size() > 1) {
          String key = entry.getKey();
          throw new InvalidProtocolBufferException(
              new StringBuilder(key.length() + 37)
                  .append("Multiple values for non-repeated field: ")
                  .append(key)
                  .toString());
        }
        builder.setField(field, toJavaType(field.getJavaType(), values.get(0)));
      }
    }
  }

  protected static int toHttpCode(Status.Code statusCode) {
    switch (statusCode) {
        case OK:
            return 200;
        case FAILED_PRECONDITION:
          return 400;
        case INVALID_ARGUMENT:
            return 400;
        case OUT_OF_RANGE:
            return 400;
        case UNAUTHENTICATED:
            return 401;
        case PERMISSION_DENIED:
            return 403;
        case NOT_FOUND:
            return 404;
        case CANCELLED:
            // 499 is not a standard HTTP status; HttpResponseStatus.valueOf still builds a
            // response for it.
            return 499;
        case ALREADY_EXISTS:
        case ABORTED:
            return 409;
        case RESOURCE_EXHAUSTED:
            return 429;
        case UNIMPLEMENTED:
            return 501;
        case UNAVAILABLE:
            return 503;
        case DEADLINE_EXCEEDED:
            return 504;
        default:
            return 500;
    }
  }

  @Override
  protected final FullHttpResponse transformError(Throwable t) {
    Status status;
    if (t instanceof StatusException) {
      status = ((StatusException) t).getStatus();
    } else if (t instanceof StatusRuntimeException) {
      status = ((StatusRuntimeException) t).getStatus();
    } else {
      // Errors that are not gRPC statuses are reported as INTERNAL with the fixed description
      // "Internal", so their messages do not reach the response body.
      status = Status.INTERNAL.withCause(t).withDescription("Internal");
    }
    return buildResponse(HttpResponseStatus.valueOf(toHttpCode(status.getCode())),
        Unpooled.copiedBuffer(toResponse(status).toByteArray()));
  }

  /**
   * An HTTP method handler for an HTTP binding of a gRPC/proto method.
   */
  public abstract static class MethodHandler {

    private final HttpConfig config;

    MethodHandler(HttpConfig config) {
      Preconditions.checkNotNull(config);
      this.config = config;
    }

    abstract void handle(
        Map<String, String> templateValues, final FullHttpRequest request,
        final Observer<FullHttpResponse> observer);

    HttpConfig getConfig() {
      return config;
    }
  }

  /**
   * An HTTP method handler for a method on a proto service.
   */
  public class UnaryMethodHandler extends MethodHandler {

    private final MethodDescriptor method;
    private final AbstractStub<?> client;
    private final Message defaultInputInstance;
    private final Method javaMethod;

    public UnaryMethodHandler(HttpConfig config, MethodDescriptor method, AbstractStub<?> client)
        throws ReflectiveOperationException {
      super(config);
      this.method = method;
      this.client = client;
      this.defaultInputInstance = ProtoReflectionUtil.getDefaultInstance(method.getInputType());
      // The stub method name is the proto method name with a lowercase first letter, taking the
      // input message class and a StreamObserver, e.g. "GetBook" gives getBook(GetBookRequest,
      // StreamObserver).
      this.javaMethod = client.getClass().getDeclaredMethod(
          getJavaMethodName(method.getName()),
          defaultInputInstance.getClass(),
          StreamObserver.class);
      javaMethod.setAccessible(true);
    }

    @Override
    public void handle(
        Map<String, String> templateValues, final FullHttpRequest request,
        final Observer<FullHttpResponse> observer) {
      // Handle the gRPC responses.
      StreamObserver<?> responseObserver = new StreamObserver<Message>() {
        // Only the last onNext value is kept; unary calls send at most one.
        private Message value;

        @Override
        public void onNext(Message value) {
          this.value = value;
        }

        @Override
        public void onError(Throwable t) {
          observer.onError(t);
        }

        @Override
        public void onCompleted() {
          // Any failure while converting the reply, including toResponse throwing StatusException,
          // is sent to the error path instead of escaping the gRPC callback.
          try {
            // Convert the message response to an HTTP one.
            observer.onValue(buildResponse(HttpResponseStatus.OK,
                Unpooled.copiedBuffer(HttpAdapter.this.toResponse(value).toByteArray())));
          } catch (Throwable t) {
            observer.onError(t);
          }
        }
      };

      // Convert the query params to a proto message.
      Map<String, List<String>> params = HttpAdapter.getQueryParams(URI.create(request.uri()).getQuery());
      HttpAdapter.addAll(params, templateValues);

      // The content is copied so that reading it does not move the request buffer's reader index.
      ByteString body = ByteString.copyFrom(request.content().nioBuffer());
      Message.Builder inputBuilder;
      try {
        // Populate the message proto from the query params and body, if present.
        inputBuilder = defaultInputInstance.newBuilderForType();
        HttpAdapter.mergeFields(params, method.getInputType(), inputBuilder);

        HttpConfig config = getConfig();
        // An empty body is skipped, so the message keeps only the query and path values.
        if (!body.isEmpty() && config.hasBody()) {
          // A body that captures all unbound fields merges into the whole message, so JSON values
          // may overwrite those set from parameters.
          if (config.bodyCapturesAllUnbound()) {
            HttpAdapter.this.merge(body, inputBuilder);
          } else {
            FieldDescriptor bodyField = method.getInputType().findFieldByName(config.body());
            HttpAdapter.this.merge(body, inputBuilder.getFieldBuilder(bodyField));
          }
        }
      } catch (InvalidProtocolBufferException e) {
        logger.log(Level.WARNING, "Failed to convert request to message: " + e.getMessage(), e);
        // Parse errors go through responseObserver, which forwards them to the HTTP observer as
        // INVALID_ARGUMENT.
        responseObserver.onError(Status.INVALID_ARGUMENT.withDescription(
            "Payload isn't valid for request.").withCause(e).asException());
        return;
      }

      // Copy the original headers.
      Metadata headers = new Metadata();
      // Every HTTP header is forwarded as ASCII gRPC metadata.
      for (Map.Entry<String, String> entry : request.headers()) {
        headers.put(Metadata.Key.of(entry.getKey(), Metadata.ASCII_STRING_MARSHALLER),
                    entry.getValue());
      }

      // Add headers to the client.
      AbstractStub<?> requestStub = client.withInterceptors(
          MetadataUtils.newAttachHeadersInterceptor(headers));

      try {
        ProtoReflectionUtil.invoke(
            void.class, javaMethod, requestStub, inputBuilder.build(), responseObserver);
      } catch (Throwable t) {
        observer.onError(t);
      }
    }

    private String getJavaMethodName(String serviceMethod) {
      if (serviceMethod.isEmpty()) {
        return serviceMethod;
      }
      return String.valueOf(serviceMethod.substring(0, 1).toLowerCase())
          + serviceMethod.substring(1);
    }
  }

  protected static String getContentType(FullHttpRequest request) {
    String contentType = request.headers().get(HttpHeaderNames.CONTENT_TYPE, "");
    // Parameters such as "; charset=utf-8" are dropped, and a missing header gives "".
    return contentType.split(";", 2)[0];
  }

  protected FullHttpResponse buildResponse(HttpResponseStatus status, ByteBuf content) {
    return buildResponse(HttpVersion.HTTP_1_1, status, content);
  }

  // Builds a fixed-length response.
  private FullHttpResponse buildResponse(
      HttpVersion version, HttpResponseStatus status, ByteBuf content) {
    FullHttpResponse response = new DefaultFullHttpResponse(version, status);
    response.content().writeBytes(content);
    // Post-processing runs before Content-Length is set, so the length always reflects the final
    // content.
    postprocessResponse(response);
    response.headers()
        .setInt(HttpHeaderNames.CONTENT_LENGTH, response.content().readableBytes());
    return response;
  }

  /**
   * An HTTP method handler for a method that we can't handle.
   */
  public static class UnsupportedMethodHandler extends MethodHandler {

    private final String errorMessage;

    public UnsupportedMethodHandler(HttpConfig config, String errorMessage) {
      super(config);
      this.errorMessage = errorMessage;
    }

    @Override
    public void handle(Map<String, String> templateValues, FullHttpRequest request,
        Observer<FullHttpResponse> observer) {
      // Every request routed here fails without calling any service, and the error maps to HTTP
      // 501.
      observer.onError(Status.UNIMPLEMENTED.withDescription(errorMessage).asException());
    }
  }
}
