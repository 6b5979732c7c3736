/*
 * Encodes the HTTP bridge's messages in protobuf binary wire format. Only requests whose media
 * type is exactly application/x-protobuf are accepted. Bodies are merged into builders as wire
 * bytes, and replies are serialized with toByteString. Failures are encoded as a google.rpc.Status
 * message carrying the numeric gRPC code and the description.
 */
package io.gapi.emulators.grpc;

import com.google.common.annotations.Beta;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import io.grpc.Status;
import io.grpc.StatusException;
import io.netty.channel.ChannelHandler;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpHeaderNames;

/**
 * A gRPC HttpAdapter that uses Protocol buffer binary wire encoding.
 */
@ChannelHandler.Sharable
@Beta
public final class HttpProtoAdapter extends HttpAdapter {
  private static final String PROTO_CONTENT_TYPE = "application/x-protobuf";

  @Override
  protected boolean canHandleRequest(FullHttpRequest request) {
    // getContentType has already dropped parameters, so "application/x-protobuf; charset=utf-8"
    // matches, but String.equals makes the comparison case-sensitive.
    return getContentType(request).equals(PROTO_CONTENT_TYPE);
  }

  @Override
  protected void postprocessResponse(FullHttpResponse response) {
    response.headers().set(HttpHeaderNames.CONTENT_TYPE, PROTO_CONTENT_TYPE);
  }

  @Override
  protected void merge(ByteString body, Message.Builder message) throws InvalidProtocolBufferException {
    message.mergeFrom(body);
  }

  @Override
  protected ByteString toResponse(Message message) throws StatusException {
    return message.toByteString();
  }

  @Override
  protected ByteString toResponse(Status status) {
    // A null description becomes "" because protobuf string setters reject null.
    String description = status.getDescription();
    return com.google.rpc.Status.newBuilder()
      .setCode(status.getCode().value())
      .setMessage(description == null ? "" : description)
      .build()
      .toByteString();
  }
}
