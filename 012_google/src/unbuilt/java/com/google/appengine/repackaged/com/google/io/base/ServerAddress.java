package com.google.appengine.repackaged.com.google.io.base;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;
import static com.google.common.base.Preconditions.checkState;

import com.google.async.threadsafety.annotations.ThreadSafe;
import com.google.common.base.CharMatcher;
import com.google.common.base.Splitter;
import com.google.common.net.HostAndPort;
import com.google.errorprone.annotations.Immutable;

import java.net.URL;
import java.util.List;

/**
 * A small helper type for a server address.
 */
@Immutable
@ThreadSafe
public final class ServerAddress {
  /**
   * Sentinel for "no port". The constructor accepts it, but fromParts rejects it, so only fromHost
   * and fromURL produce it.
   */
  static final int NO_PORT = -1;

  private final String host;
  private final int port;

  private ServerAddress(String host, int port) {
    this.host = checkNotNull(host, "host cannot be null");
    // Valid range is -1 to 65535, where -1 means no port.
    checkArgument(port >= NO_PORT, "port (%s) must be >= -1", port);
    checkArgument(port <= 65535, "port (%s) must be <= 65535", port);
    this.port = port;
  }

  /** Returns the address host. */
  public String getHost() {
    return host;
  }

  /** Returns the address port. */
  public int getPort() {
    // Throws IllegalStateException when no port is set. Use getPortOrDefault to avoid the throw.
    checkState(hasPort());
    return port;
  }

  /** Returns the address port, or {@code defaultPort} if no port is set. */
  public int getPortOrDefault(int defaultPort) {
    return hasPort() ? port : defaultPort;
  }

  /** Does this address have a port? */
  public boolean hasPort() {
    return port >= 0;
  }

  /**
   * Returns a HostAndPort corresponding to this ServerAddress
   */
  public HostAndPort toHostAndPort() {
    return port == NO_PORT ? HostAndPort.fromHost(host) : HostAndPort.fromParts(host, port);
  }

  @Override public boolean equals(Object other) {
    if (other instanceof ServerAddress) {
      ServerAddress that = (ServerAddress) other;
      return this.port == that.port && this.host.equals(that.host);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return host.hashCode() + port;
  }


  @Override
  public String toString() {
    // An IPv6 literal needs brackets to keep its colons apart from the port separator, so "::1"
    // with port 80 prints "[::1]:80".
    boolean needsBrackets = looksLikeIpv6Address(host);

    // fast paths for with/without port
    if (port == NO_PORT) {
      return needsBrackets ? '[' + host + ']' : host;
    }

    // The extra 8 covers two brackets, the colon and up to five port digits.
    StringBuilder builder = new StringBuilder(host.length() + 8);
    if (needsBrackets) {
      builder.append('[').append(host).append(']');
    } else {
      builder.append(host);
    }
    return builder.append(':').append(port).toString();
  }

  private static final CharMatcher IPV6_CHARS =
      (CharMatcher.anyOf(":.")
       .or(CharMatcher.inRange('0', '9'))
       .or(CharMatcher.inRange('a', 'f')) // lower case hex
       .or(CharMatcher.inRange('A', 'F')))
      .precomputed();

  /**
   * Returns true if the String looks like an IPv6 address.
   *
   * <p>Note: This currently uses an ill-defined criteria of what an IPv6 address looks like.
   * Currently any string that consists only of colons, dots, and hex digits, and has at least
   * two colons.
   */
  private static boolean looksLikeIpv6Address(String host) {
    int colons = 0;
    for (int i = 0; i < host.length(); i++) {
      char c = host.charAt(i);
      if (c == ':') {
        colons++;
      } else if (!IPV6_CHARS.matches(c)) {
        return false;
      }
    }
    // Requiring two colons keeps a single-colon string such as "ab:12" unbracketed. An empty host
    // has no colons and returns false.
    return colons >= 2;
  }

  // parse a comma delimited list of host names and optional ports
  private static final Splitter SPLIT_HOST_PAIRS = Splitter.on(',')
      .trimResults(CharMatcher.inRange('\0', ' '))
      .omitEmptyStrings();

  public static ServerAddress[] parseServerAddresses(String spec) {
    // Entries are trimmed of whitespace and control characters, and empty entries are dropped. So
    // " a:1, ,b:2 " gives two addresses, and an empty spec gives an empty array.
    List<String> hostPortPairs = SPLIT_HOST_PAIRS.splitToList(spec);
    ServerAddress[] servAddrs = new ServerAddress[hostPortPairs.size()];
    for (int i = 0; i < hostPortPairs.size(); i++) {
      // Every entry needs both host and port, or fromString throws IllegalArgumentException.
      servAddrs[i] = fromString(hostPortPairs.get(i));
    }
    return servAddrs;
  }

  /** Converts a {@link HostAndPort} to a ServerAddress. */
  public static ServerAddress fromHostAndPort(HostAndPort hostAndPort) {
    return hostAndPort.hasPort()
        ? fromParts(hostAndPort.getHost(), hostAndPort.getPort())
        : fromHost(hostAndPort.getHost());
  }

  /**
   * Returns a ServerAddress for the host of the provided {@code url}, with its port if one is
   * explicitly defined.
   */
  public static ServerAddress fromURL(URL url) {
    String host = url.getHost();
    int port = url.getPort();
    // URL.getPort gives -1 when the URL has no explicit port. The protocol's default port is not
    // filled in.
    return port == -1 ?  fromHost(host) : fromParts(host, port);
  }

  /**
   * Parses a server address of the form {@code host:port}. Both the host and
   * the port must be specified.
   *
   * @param spec The server address
   * @throws NullPointerException If the passed {@code spec} is null
   * @throws IllegalArgumentException If the passed {@code spec} is invalid
   */
  public static ServerAddress fromString(String spec) {
    // HostAndPort strips IPv6 brackets, so the stored host has none and toString adds them back.
    HostAndPort hp = HostAndPort.fromString(spec);
    String host = hp.getHost();
    // Input like ":80" parses to an empty host, so it is rejected here.
    checkArgument(!host.isEmpty(), "no hostname: %s", spec);
    checkArgument(hp.hasPort(), "no port: %s", spec);
    int port = hp.getPort();
    return new ServerAddress(host, port);
  }

  /**
   * Returns a ServerAddress with the given host and no port set.
   */
  public static ServerAddress fromHost(String host) {
    return new ServerAddress(host, NO_PORT);
  }

  /**
   * Returns a ServerAddress with the given host and port.
   *
   * @throws IllegalArgumentException if {@code port < 0}.
   */
  public static ServerAddress fromParts(String host, int port) {
    // Rejects -1 so the no-port sentinel cannot arrive as a real port.
    checkArgument(port >= 0, "port (%s) must be >= 0", port);
    return new ServerAddress(host, port);
  }
}
