/*
 * Answers 404 to any request whose path begins with a version segment, such as /v1/ or /v2beta/,
 * that has not been registered, and forwards every other message unchanged. A version is allowed
 * either by exact name or by a regex that only needs to match part of it. The handler is Sharable,
 * so the version sets of one instance are read by every channel that uses it.
 */
package io.gapi.emulators.netty;

import com.google.common.annotations.Beta;
import com.google.common.annotations.VisibleForTesting;

import io.netty.buffer.ByteBufUtil;
import io.netty.channel.ChannelDuplexHandler;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpResponseStatus;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Error back to the client on any requests whose path starts with an API version like "/v1/"
 * that is not supported.
 */
@ChannelHandler.Sharable
@Beta
public class UnsupportedApiVersionHandler extends ChannelDuplexHandler {

  /**
   * Group 1 is the first path segment when it starts with v and a digit and a slash follows it:
   * "/v1beta2/things" gives "v1beta2", while "/v1" with no trailing slash and "/api/v1/x" do not
   * match.
   */
  @VisibleForTesting
  static final Pattern VERSION_PATTERN = Pattern.compile("^/(v\\d+[^/]*)/");

  private static final Logger logger = Logger.getLogger(UnsupportedApiVersionHandler.class.getName());

  private final Set<String> supportedVersions = new HashSet<>();
  private final List<Pattern> supportedVersionPatterns = new ArrayList<>();

  @Override
  public final void channelRead(ChannelHandlerContext ctx, Object msg) {
    if (msg instanceof FullHttpRequest) {
      FullHttpRequest request = (FullHttpRequest) msg;
      try {
        URI uri = new URI(request.uri());
        String uriPath = uri.getPath();
        Matcher matcher = VERSION_PATTERN.matcher(uriPath);
        // Because of the ^ anchor, find only looks at the start of the path, and paths without a
        // version prefix go on to the next handler.
        if (matcher.find()) {
          String version = matcher.group(1);
          if (!isSupportedVersion(version)) {
            logger.info("Unsupported API version \"" + version + "\": " + request.uri());
            FullHttpResponse response =
                new DefaultFullHttpResponse(request.protocolVersion(), HttpResponseStatus.NOT_FOUND);
            ByteBufUtil.writeUtf8(response.content(),
                "Not Found (Unsupported API version \"" + version + "\")\n");
            // Set the content-length header.
            response.headers().setInt(HttpHeaderNames.CONTENT_LENGTH,
                response.content().readableBytes());
            // The request is answered and released here, so it is not forwarded.
            ctx.writeAndFlush(response);
            request.release();
            return;
          }
        }
      } catch (URISyntaxException e) {
        logger.warning("Bad URI: " + request.uri());
        // fall through: pass it on to the next handler
      }
    }
    // If this wasn't a handled type, pass it along.
    ctx.fireChannelRead(msg);
  }

  @Override
  public final void channelReadComplete(ChannelHandlerContext ctx) {
    ctx.flush();
  }

  /**
   * Names are compared exactly and case-sensitively with the captured segment, which has no
   * slashes.
   */
  public void addSupportedVersion(String supportedVersion) {
    supportedVersions.add(supportedVersion);
  }

  public void addSupportedVersionPattern(String supportedVersionPattern) {
    supportedVersionPatterns.add(Pattern.compile(supportedVersionPattern));
  }

  /**
   * Exact names are checked first, then each pattern in insertion order with find(). A pattern
   * such as "beta" therefore accepts any version that contains it, e.g. "v2beta1".
   */
  public boolean isSupportedVersion(String version) {
    // Check for explicitly supported API versions.
    if (supportedVersions.contains(version)) {
      return true;
    }
    // Check for supported API version patterns.
    for (Pattern pattern : supportedVersionPatterns) {
      if (pattern.matcher(version).find()) {
        return true;
      }
    }
    return false;
  }
}
