/*
 * Rejects HTTP requests whose path starts with an unregistered API version segment by replying 404
 * directly. Requests with no version segment, a registered version, or an unparsable URI, and all
 * non-HTTP messages, go to the next handler. Versions are registered as exact strings or as
 * regular expressions before use.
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
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A {@link ChannelDuplexHandler} that intercepts basic HTTP requests for unsupported API versions
 * and returns a `404` error with a corresponding message instead of forwarding the request.
 */
@ChannelHandler.Sharable
@Beta
public class UnsupportedApiVersionHandler extends ChannelDuplexHandler {

  private static final Logger logger =
      Logger.getLogger(UnsupportedApiVersionHandler.class.getName());

  /**
   * The version must be the first path segment and be followed by a slash: "/v1beta2/items" yields
   * "v1beta2", while "/v1" alone does not match.
   */
  @VisibleForTesting static final Pattern VERSION_PATTERN = Pattern.compile("^/(v\\d+[^/]*)/");

  /**
   * Exact version names, checked before the patterns.
   */
  private final Set<String> supportedVersions = new HashSet<>();
  /**
   * Patterns are tested with find, so they may match anywhere within the version string.
   */
  private final List<Pattern> supportedVersionPatterns = new ArrayList<>();

  @Override
  public final void channelRead(ChannelHandlerContext ctx, Object msg) {
    if (msg instanceof FullHttpRequest) {
      FullHttpRequest request = (FullHttpRequest) msg;
      try {
        URI uri = new URI(request.uri());
        String path = uri.getPath();
        Matcher m = VERSION_PATTERN.matcher(path);
        // If no version segment is found, the request is forwarded unchanged.
        if (m.find()) {
          String version = m.group(1);
          if (!isSupportedVersion(version)) {
            logger.logp(Level.INFO, "io.gapi.emulators.netty.UnsupportedApiVersionHandler", "channelRead", "Unsupported API version \"" + version + "\": " + request.uri());
            FullHttpResponse response =
                new DefaultFullHttpResponse(request.protocolVersion(), HttpResponseStatus.NOT_FOUND);
            ByteBufUtil.writeUtf8(
                response.content(), "Not Found (Unsupported API version \"" + version + "\")\n");
            // Content-Length is taken from the bytes just written to the body.
            response
                .headers()
                .setInt(HttpHeaderNames.CONTENT_LENGTH, response.content().readableBytes());

            ctx.writeAndFlush(response);
            // The request is not forwarded, so it is released here once the response is written.
            request.release();
            return;
          }
        }
      } catch (URISyntaxException e) {
        // An unparsable URI is only logged; the request still goes to the next handler.
        logger.logp(Level.WARNING, "io.gapi.emulators.netty.UnsupportedApiVersionHandler", "channelRead", "Bad URI: " + request.uri());
      }
    }
    // Non-HTTP message received, or supported API version; pass it on to the next handler.
    ctx.fireChannelRead(msg);
  }

  @Override
  public final void channelReadComplete(ChannelHandlerContext ctx) {
    // Flushes any writes still buffered after the current read batch.
    ctx.flush();
  }

  /** Adds a supported API version (e.g., "v1"). */
  public void addSupportedVersion(String supportedVersion) {
    supportedVersions.add(supportedVersion);
  }

  /** Adds a pattern of supported API versions from a regular expression (e.g., "v1alpha.*"). */
  public void addSupportedVersionPattern(String supportedVersionPattern) {
    supportedVersionPatterns.add(Pattern.compile(supportedVersionPattern));
  }

  public boolean isSupportedVersion(String version) {
    // An exact match returns at once, without running the patterns.
    if (supportedVersions.contains(version)) {
      return true;
    }

    for (Pattern pattern : supportedVersionPatterns) {
      // Because find is used, a pattern "v1" also accepts "v10" and "v1beta".
      if (pattern.matcher(version).find()) {
        return true;
      }
    }

    // With nothing registered, every request carrying a version segment gets a 404.
    return false;
  }
}
