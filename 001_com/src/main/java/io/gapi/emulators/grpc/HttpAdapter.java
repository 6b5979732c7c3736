package io.gapi.emulators.grpc;

import com.google.common.annotations.Beta;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;
import com.google.common.base.Splitter;
import com.google.common.collect.ImmutableMap;
import com.google.protobuf.ByteString;
import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.Descriptors;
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
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Implements translation from HTTP 1.1 requests to gRPC calls.
 *
 * <p>This additionally translates gRPC status codes to appropriate HTTP error codes.
 */
@ChannelHandler.Sharable
@Beta
public abstract class HttpAdapter extends HttpHandler {
  private static final Logger logger = Logger.getLogger(HttpAdapter.class.getName());

  private final Set<String> services = new HashSet<>();
  private final List<MethodHandler> methodHandlers = new ArrayList<>();

  /**
   * An abstract implementation of a gRPC method handler over HTTP.
   *
   * <p>This lets us write handlers that have different kinds of request processing--ex: handling
   * streaming responses.
   */
  public abstract static class MethodHandler {
    private final HttpConfig config;

    MethodHandler(HttpConfig config) {
      Preconditions.checkNotNull(config);
      this.config = config;
    }

    abstract void handle(
        Map<String, String> templateValues,
        FullHttpRequest request,
        final Observer<FullHttpResponse> observer);

    HttpConfig getConfig() {
      return this.config;
    }
  }

  /** Returns the media type of the request's Content-Type header, or empty if there is none. */
  protected static String getContentType(FullHttpRequest request) {
    String contentType = request.headers().get(HttpHeaderNames.CONTENT_TYPE, "");
    // Drop any parameters such as the charset.
    return contentType.split(";", 2)[0];
  }

  /** Returns true if this adapter can handle the request. */
  protected abstract boolean canHandleRequest(FullHttpRequest request);

  /**
   * Callback for subclasses to do additional post-processing on all outgoing responses. By default,
   * subclasses do not post process any responses.
   */
  protected void postprocessResponse(FullHttpResponse response) {}

  /** Merges the payload into a Message Builder. */
  protected abstract void merge(ByteString payload, Message.Builder builder)
      throws InvalidProtocolBufferException;

  /** Returns message as {@link ByteString} to include in {@link FullHttpResponse}. */
  protected abstract ByteString toResponse(Message message) throws StatusException;

  /** Returns status as {@link ByteString} to include in {@link FullHttpResponse}. */
  protected abstract ByteString toResponse(Status status);

  /**
   * Adds all Protobuf methods from service via HTTP. Client streaming methods are skipped; server
   * streaming methods are registered with a handler that rejects them as unimplemented.
   */
  public void addService(Descriptors.ServiceDescriptor service, AbstractStub<?> client)
      throws IllegalArgumentException {
    // A service registered once is skipped entirely on later calls, even with a different client
    // stub.
    if (services.contains(service.getFullName())) {
      return;
    }

    // We need to add all methods at once, rather than adding each method as it
    // is verified. This is to ensure that the addService is atomic in the case
    // that an exception is thrown.
    List<MethodHandler> handlers = new ArrayList<>();

    for (Descriptors.MethodDescriptor method : service.getMethods()) {
      DescriptorProtos.MethodDescriptorProto methodProto = method.toProto();

      // Skip client streaming methods
      if (methodProto.getClientStreaming()) {
        continue;
      }

      // Server streaming methods are answered with an error over HTTP
      if (methodProto.getServerStreaming()) {
        handlers.add(
            new UnsupportedMethodHandler(
                HttpConfig.create(method), "Cannot use streaming API over HTTP."));
        continue;
      }

      try {
        handlers.add(new UnaryMethodHandler(HttpConfig.create(method), method, client));
      } catch (ValidationException e) {
        logger.logp(
            Level.WARNING,
            "io.gapi.emulators.grpc.HttpAdapter",
            "addService",
            "Failed to add method for service: " + method.getFullName(),
            e);
        throw e;
      } catch (ReflectiveOperationException e) {
        logger.logp(
            Level.WARNING,
            "io.gapi.emulators.grpc.HttpAdapter",
            "addService",
            "Failed to add method for service: " + method.getFullName(),
            e);
        throw new IllegalArgumentException(e);
      }
    }

    // Added after previously registered handlers; dispatch takes the first match, so earlier
    // registrations win on overlapping paths.
    methodHandlers.addAll(handlers);
    services.add(service.getFullName());
  }

  /**
   * Adds a custom handler for methods on this adapter, e.g. for methods that need non-standard
   * handling such as streaming.
   */
  public void addMethodHandler(MethodHandler handler) {
    Preconditions.checkNotNull(handler);

    methodHandlers.add(handler);
  }

  /**
   * Dispatches a request by finding the HTTP handler if one exists. If it is handled, the callback
   * is invoked when processing completes. If no dispatcher is configured to handle this request, or
   * it cannot handle the request, the callback will be 'invoked' with null.
   */
  @Override
  public void handleRequest(
      final FullHttpRequest request, final Observer<FullHttpResponse> observer) {

    // Emitting null, not an error, signals that another handler may take this request.
    if (!canHandleRequest(request)) {
      observer.onValue(null);
      return;
    }

    URI uri = URI.create(request.uri());
    String path = stripLeadingSlash(uri.getPath());

    // Escape % and + before matching against the path template so they are not decoded there;
    // the escaping is undone on the matched values below.
    path = path.replace("%", "%25");
    path = path.replace("+", "%2B");

    // Handlers are tried in registration order and the first whose HTTP verb and path template
    // both match handles the request.
    for (MethodHandler handler : methodHandlers) {
      HttpConfig config = handler.getConfig();

      if (!config.httpKind().name().equals(request.method().name())) {
        continue;
      }

      ImmutableMap<String, String> values = config.pathTemplate().match(path);
      if (values != null) {
        // Remove workarounds as noted in comment above.
        Map<String, String> workaroundValues = new HashMap<>();
        for (Iterator<Map.Entry<String, String>> iterator = values.entrySet().iterator();
            iterator.hasNext(); ) {
          // Undo the escaping in reverse order: %2B back to + first, then %25 back to %. For
          // example "a%25b+c" becomes "a%b+c".
          Map.Entry<String, String> entry = iterator.next();
          String workaroundValue = entry.getValue().replace("%2B", "+");
          workaroundValue = workaroundValue.replace("%25", "%");
          workaroundValues.put(entry.getKey(), workaroundValue);
        }

        handler.handle(workaroundValues, request, observer);
        return;
      }
    }

    observer.onValue(null);
  }

  private static String stripLeadingSlash(String path) {
    if (!path.isEmpty() && path.charAt(0) == '/') {
      return path.substring(1);
    }
    return path;
  }

  /**
   * A null query yields an empty map. "a=1&a=2&b" gives a -> [1, 2] and b -> [""]; values are not
   * URL-decoded.
   */
  private static Map<String, List<String>> getQueryParams(String query) {
    Map<String, List<String>> params = new HashMap<>();
    if (query != null) {
      for (String param : query.split("&")) {
        String pair[] = param.split("=", 2);
        if (!params.containsKey(pair[0])) {
          params.put(pair[0], new ArrayList<String>());
        }
        params.get(pair[0]).add(pair.length == 2 ? pair[1] : "");
      }
    }
    return params;
  }

  /**
   * Path template values are appended after query values, so a field given in both gets two
   * values.
   */
  private static void addAll(Map<String, List<String>> target, Map<String, String> source) {
    for (Map.Entry<String, String> entry : source.entrySet()) {
      if (!target.containsKey(entry.getKey())) {
        target.put(entry.getKey(), new ArrayList<>());
      }
      target.get(entry.getKey()).add(entry.getValue());
    }
  }

  /**
   * Parse failures throw NumberFormatException, which mergeFields does not catch. Boolean parsing
   * never fails: anything but "true" (any case) is false.
   */
  private static Object toJavaType(Descriptors.FieldDescriptor.JavaType type, String value) {
    switch (type) {
      case INT:
        return Integer.parseInt(value);
      case LONG:
        return Long.parseLong(value);
      case FLOAT:
        return Float.parseFloat(value);
      case DOUBLE:
        return Double.parseDouble(value);
      case BOOLEAN:
        return Boolean.parseBoolean(value);
      case STRING:
        return value;
      default:
        {
          String typeName = type.name();
          throw new IllegalArgumentException(
              new StringBuilder(20 + String.valueOf(typeName).length())
                  .append("Unmapped JavaType: ")
                  .append(typeName)
                  .toString());
        }
    }
  }

  @VisibleForTesting
  static void mergeFields(
      Map<String, List<String>> params, Descriptors.Descriptor descriptor, Message.Builder builder)
      throws InvalidProtocolBufferException {
    for (Map.Entry<String, List<String>> entry : params.entrySet()) {
      setFieldValues(descriptor, builder, entry.getKey(), entry.getValue());
    }
  }

  /**
   * fieldStr is a dotted path such as "a.b.c"; every segment but the last must name a message
   * field, or the value is ignored.
   */
  private static void setFieldValues(
      Descriptors.Descriptor descriptor,
      Message.Builder builder,
      String fieldStr,
      List<String> values)
      throws InvalidProtocolBufferException {

    List<String> path = Splitter.on('.').splitToList(fieldStr);
    // Drill down into message to find final field that must be set
    Descriptors.FieldDescriptor field;
    for (int i = 0; i < path.size() - 1; i++) {
      String fieldName = path.get(i);
      field = descriptor.findFieldByName(fieldName);
      if (field == null) {
        // Some query parameters could be api configuration parameters; quietly ignore.
        return;
      }
      // Validate that field is a message
      if (!field.getJavaType().equals(Descriptors.FieldDescriptor.JavaType.MESSAGE)) {
        // A non-message intermediate segment silently drops the parameter instead of failing.
        return;
      }
      builder = builder.getFieldBuilder(field);
      descriptor = field.getMessageType();
    }

    String fieldName = path.get(path.size() - 1);
    field = descriptor.findFieldByName(fieldName);
    if (field == null) {
      return;
    }

    Descriptors.FieldDescriptor.JavaType javaType = field.getJavaType();

    // To handle wrapper types, keep drilling down as for messages
    while (javaType.equals(Descriptors.FieldDescriptor.JavaType.MESSAGE)) {
      builder = builder.getFieldBuilder(field);
      // Only drill down if this is a wrapper type
      List<Descriptors.FieldDescriptor> fields = field.getMessageType().getFields();
      if (fields.size() == 1) {
        field = fields.get(0);
        javaType = field.getJavaType();
      } else {
        return;
      }
    }

    if (field.isRepeated()) {
      for (String value : values) {
        builder.addRepeatedField(field, toJavaType(javaType, value));
      }
    } else {
      // A non-repeated field given more than once is rejected; with exactly one value, that value
      // is set.
      if (values.size() > 1) {
        throw new InvalidProtocolBufferException(
            new StringBuilder(39 + String.valueOf(fieldStr).length())
                .append("Multiple values for non-repeated field: ")
                .append(fieldStr)
                .toString());
      }
      builder.setField(field, toJavaType(javaType, values.get(0)));
    }
  }

  /**
   * Codes not listed, such as DATA_LOSS, map to 500; CANCELLED maps to the non-standard 499.
   */
  protected static int toHttpCode(Status.Code statusCode) {
    switch (statusCode) {
      case OK:
        return 200;
      case CANCELLED:
        return 499;
      case UNKNOWN:
        return 500;
      case INVALID_ARGUMENT:
      case FAILED_PRECONDITION:
      case OUT_OF_RANGE:
        return 400;
      case DEADLINE_EXCEEDED:
        return 504;
      case NOT_FOUND:
        return 404;
      case ALREADY_EXISTS:
      case ABORTED:
        return 409;
      case PERMISSION_DENIED:
        return 403;
      case UNAUTHENTICATED:
        return 401;
      case RESOURCE_EXHAUSTED:
        return 429;
      case UNIMPLEMENTED:
        return 501;
      case INTERNAL:
        return 500;
      case UNAVAILABLE:
        return 503;
      default:
        return 500;
    }
  }

  /**
   * A gRPC method handler that implements unary method handling flow by making a unary method call
   * to a backend and converting its response into an HTTP response. This also translates HTTP
   * messages into {@link Message}s accepted by backends.
   *
   * <p>This handler is for standard usages of gRPC.
   */
  public class UnaryMethodHandler extends MethodHandler {
    private final AbstractStub<?> client;
    private final Message defaultInputInstance;
    private final Method javaMethod;
    private final Descriptors.MethodDescriptor method;

    public UnaryMethodHandler(
        HttpConfig config, Descriptors.MethodDescriptor method, AbstractStub<?> client)
        throws ReflectiveOperationException {
      super(config);

      this.method = method;
      this.client = client;
      this.defaultInputInstance =
          ProtoReflectionUtil.getDefaultInstance(method.getInputType());

      // The stub must declare a method named like the proto method with its first letter
      // lower-cased, taking the concrete request class and a StreamObserver.
      this.javaMethod =
          client
              .getClass()
              .getDeclaredMethod(
                  getJavaMethodName(method.getName()),
                  defaultInputInstance.getClass(),
                  StreamObserver.class);
      this.javaMethod.setAccessible(true);
    }

    @Override
    public void handle(
        Map<String, String> templateValues,
        FullHttpRequest request,
        final Observer<FullHttpResponse> observer) {

      final StreamObserver<?> responseObserver =
          new StreamObserver<Message>() {
            // Only the last onNext value is kept; a unary call is expected to send exactly one.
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
              try {
                observer.onValue(
                    buildResponse(
                        HttpResponseStatus.OK, Unpooled.copiedBuffer(toResponse(value).toByteArray())));
              } catch (Throwable t) {
                observer.onError(t);
              }
            }
          };

      URI uri = URI.create(request.uri());
      Map<String, List<String>> params = getQueryParams(uri.getQuery());
      addAll(params, templateValues);
      // The content is copied so the request buffer's reader index is left untouched.
      final ByteString body = ByteString.copyFrom(request.content().nioBuffer());

      Message.Builder inputBuilder;
      try {
        inputBuilder = defaultInputInstance.newBuilderForType();
        // Query and path values are merged first, so the body merge can overwrite any field they
        // set.
        mergeFields(params, method.getInputType(), inputBuilder);

        HttpConfig config = getConfig();
        // An empty body is ignored even when the configuration expects one.
        if (!body.isEmpty() && config.hasBody()) {
          if (config.bodyCapturesAllUnbound()) {
            HttpAdapter.this.merge(body, inputBuilder);
          } else {
            Descriptors.FieldDescriptor bodyField =
                method.getInputType().findFieldByName(config.body());
            HttpAdapter.this.merge(body, inputBuilder.getFieldBuilder(bodyField));
          }
        }
      } catch (InvalidProtocolBufferException e) {
        logger.logp(
            Level.WARNING,
            "io.gapi.emulators.grpc.HttpAdapter$UnaryMethodHandler",
            "handle",
            "Failed to convert request to message: " + e.getMessage(),
            e);
        responseObserver.onError(
            Status.INVALID_ARGUMENT
                .withDescription("Payload isn't valid for request.")
                .withCause(e)
                .asException());
        return;
      }

      // Convert all HTTP Headers to gRPC Metadata
      Metadata headers = new Metadata();
      for (Map.Entry<String, String> entry : request.headers()) {
        // Every HTTP header is forwarded as ASCII metadata; a header name gRPC rejects would make
        // Metadata.Key.of throw here.
        headers.put(
            Metadata.Key.of(entry.getKey(), Metadata.ASCII_STRING_MARSHALLER), entry.getValue());
      }

      // Create a stub that attaches the HTTP headers
      AbstractStub<?> requestStub = client.withInterceptors(MetadataUtils.newAttachHeadersInterceptor(headers));

      try {
        ProtoReflectionUtil.invoke(
            void.class, javaMethod, requestStub, inputBuilder.build(), responseObserver);
      } catch (Throwable t) {
        // Errors from the reflective call go straight to the HTTP observer, bypassing
        // responseObserver.
        observer.onError(t);
      }
    }

    private String getJavaMethodName(String serviceMethod) {
      // Make first character lower case to match java conventions
      return serviceMethod.isEmpty()
          ? serviceMethod
          : new StringBuilder()
              .append(serviceMethod.substring(0, 1).toLowerCase(Locale.ROOT))
              .append(serviceMethod.substring(1))
              .toString();
    }
  }

  protected FullHttpResponse buildResponse(HttpResponseStatus status, ByteBuf content) {
    return buildResponse(HttpVersion.HTTP_1_1, status, content);
  }

  private FullHttpResponse buildResponse(
      HttpVersion version, HttpResponseStatus status, ByteBuf content) {
    FullHttpResponse response = new DefaultFullHttpResponse(version, status);

    // Copies the readable bytes of content into the response; the caller's buffer is not released
    // here.
    response.content().writeBytes(content);

    // Allow post-processing
    postprocessResponse(response);

    // Set the length after post-processing, which may have changed the content.
    response.headers().setInt(HttpHeaderNames.CONTENT_LENGTH, response.content().readableBytes());

    return response;
  }

  /**
   * Returns a {@link FullHttpResponse} that handles errors responses that can be represented with
   * gRPC API errors. Any exception thrown is transformed to proper format by {@link #toResponse}.
   */
  @Override
  protected final FullHttpResponse transformError(Throwable t) {
    // gRPC statuses are kept; any other throwable becomes INTERNAL with a fixed description so its
    // message is not exposed.
    Status status;
    if (t instanceof StatusException) {
      status = ((StatusException) t).getStatus();
    } else if (t instanceof StatusRuntimeException) {
      status = ((StatusRuntimeException) t).getStatus();
    } else {
      status = Status.INTERNAL.withCause(t).withDescription("Internal");
    }

    // The HTTP status code and the body both come from the same gRPC code, via toHttpCode.
    return buildResponse(
        HttpResponseStatus.valueOf(toHttpCode(status.getCode())),
        Unpooled.copiedBuffer(toResponse(status).toByteArray()));
  }

  /** An unsupported method that returns UNIMPLEMENTED status to caller. */
  public static class UnsupportedMethodHandler extends MethodHandler {
    private final String errorMessage;

    public UnsupportedMethodHandler(HttpConfig config, String errorMessage) {

      super(config);

      this.errorMessage = errorMessage;
    }

    @Override
    public void handle(
        Map<String, String> templateValues,
        FullHttpRequest request,
        Observer<FullHttpResponse> observer) {

      observer.onError(Status.UNIMPLEMENTED.withDescription(errorMessage).asException());
    }
  }
}
