/*
 * Adapts the HTTP-to-gRPC bridge to JSON: requests are accepted when their media type is empty or
 * JSON-like, bodies are merged into request builders with the protobuf JSON parser, and replies
 * are printed as JSON. Errors become an object of the form {"error":{"code","message","status"}}.
 * Every response gets a JSON Content-Type through postprocessResponse, which buildResponse calls
 * before it sets Content-Length.
 */
package io.gapi.emulators.grpc;

import com.google.common.annotations.Beta;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.util.JsonFormat;

import io.grpc.Status;
import io.grpc.StatusException;
import io.netty.channel.ChannelHandler;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpHeaderNames;

import org.json.simple.JSONObject;

/** Implementation of {@link HttpAdapter} that uses the protobuf JSON encoding. */
@ChannelHandler.Sharable
@Beta
public final class HttpJsonAdapter extends HttpAdapter {
  private static final String JSON_CONTENT_TYPE = "application/json";
  private final JsonFormat.Printer printer;
  private final JsonFormat.Parser parser;

  public HttpJsonAdapter() {
    // With an empty type registry, no extra message types are known for resolving Any fields when
    // printing or parsing.
    this(JsonFormat.TypeRegistry.getEmptyTypeRegistry());
  }

  /** Uses a {@link JsonFormat.TypeRegistry} to control the json printing and parsing. */
  public HttpJsonAdapter(JsonFormat.TypeRegistry registry) {
    this.printer = JsonFormat.printer().usingTypeRegistry(registry);
    this.parser = JsonFormat.parser().usingTypeRegistry(registry);
  }

  /** Only accept content-types that are empty or contain "application/json". */
  @Override
  protected boolean canHandleRequest(FullHttpRequest request) {
    String contentType = getContentType(request);
    // Matching uses contains, not equality, so a media type such as "application/json-patch+json"
    // is also accepted.
    return contentType.isEmpty() || contentType.contains(JSON_CONTENT_TYPE);
  }

  /** Adds a JSON content type header. */
  @Override
  protected void postprocessResponse(FullHttpResponse response) {
    response.headers().set(HttpHeaderNames.CONTENT_TYPE, JSON_CONTENT_TYPE);
  }

  @Override
  protected void merge(ByteString payload, Message.Builder builder)
      throws InvalidProtocolBufferException {
    parser.merge(payload.toStringUtf8(), builder);
  }

  @Override
  protected ByteString toResponse(Message message) throws StatusException {
    try {
      // A print failure becomes an INTERNAL StatusException, which transformError maps through
      // toHttpCode to HTTP 500.
      return ByteString.copyFromUtf8(ensureTrailingNewline(printer.print(message)));
    } catch (InvalidProtocolBufferException e) {
      throw Status.INTERNAL.withCause(e).asException();
    }
  }

  @Override
  protected ByteString toResponse(Status status) {
    JSONObject error = new JSONObject();
    // The code is the HTTP code, not the gRPC number: NOT_FOUND gives code 404 with status
    // "NOT_FOUND". The message key is left out when the status has no description.
    error.put("code", toHttpCode(status.getCode()));
    if (status.getDescription() != null) {
      error.put("message", status.getDescription());
    }
    error.put("status", status.getCode().name());

    JSONObject outer = new JSONObject();
    outer.put("error", error);

    return ByteString.copyFromUtf8(outer.toJSONString());
  }

  private static String ensureTrailingNewline(String s) {
    // An empty string is returned unchanged, while "{}" becomes "{}\n".
    if (!s.isEmpty() && s.charAt(s.length() - 1) != '\n') {
      return s + "\n";
    }
    return s;
  }
}
