/*
 * Supplies the JSON side of HttpAdapter: it accepts requests whose content type is absent or JSON,
 * parses request bodies into proto builders with JsonFormat, prints result messages as JSON, and
 * wraps error statuses in a small JSON error object. Every response it builds is labelled as JSON.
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

/**
 * An HTTP to JSON adapter.
 */
@ChannelHandler.Sharable
@Beta
public final class HttpJsonAdapter extends HttpAdapter {

  // The JSON media type.
  private static final String JSON_CONTENT_TYPE = "application/json";

  @Override
  protected boolean canHandleRequest(FullHttpRequest request) {
    String contentType = getContentType(request);
    // A request with no Content-Type header is accepted too; parameters after ';' were already cut
    // off by getContentType.
    return contentType.isEmpty() || contentType.contains(JSON_CONTENT_TYPE);
  }

  @Override
  protected void postprocessResponse(FullHttpResponse response) {
    response.headers().set(HttpHeaderNames.CONTENT_TYPE, JSON_CONTENT_TYPE);
  }

  @Override
  protected void merge(ByteString input, Message.Builder builder)
      throws InvalidProtocolBufferException {
    // Merges into the builder already filled from query and path values, so the body's value for a
    // singular field replaces theirs.
    JsonFormat.parser().merge(input.toStringUtf8(), builder);
  }

  @Override
  protected ByteString toResponse(Message message) throws StatusException {
    try {
      return ByteString.copyFromUtf8(
          ensureTrailingNewline(JsonFormat.printer().print(message)));
    } catch (InvalidProtocolBufferException e) {
      // The exception leaves onCompleted in UnaryMethodHandler, which passes it on to
      // observer.onError.
      throw Status.INTERNAL.withCause(e).asException();
    }
  }

  @SuppressWarnings("unchecked")
  // {"error": {"code": 400, "message": "Error", "status": "INVALID_ARGUMENT"}}
  @Override
  protected ByteString toResponse(Status status) {
    JSONObject error = new JSONObject();
    // For example, INVALID_ARGUMENT gives code 400 here and status "INVALID_ARGUMENT" below.
    error.put("code", HttpAdapter.toHttpCode(status.getCode()));
    if (status.getDescription() != null) {
      error.put("message", status.getDescription());
    }
    error.put("status", status.getCode().name());
    JSONObject outer = new JSONObject();
    outer.put("error", error);
    return ByteString.copyFromUtf8(outer.toJSONString());
  }

  private static String ensureTrailingNewline(String s) {
    // An empty string is returned as is, without a newline.
    if (!s.isEmpty() && s.charAt(s.length() - 1) != '\n') {
      return String.valueOf(s).concat("\n");
    }
    return s;
  }
}
