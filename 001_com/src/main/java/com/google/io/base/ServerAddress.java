package com.google.io.base;

import com.google.common.base.CharMatcher;
import com.google.common.base.Splitter;
import com.google.common.collect.ImmutableList;
import com.google.common.net.HostAndPort;

/**
 * A server host name and port.
 */
public final class ServerAddress {
  /**
   * When port is NO_PORT, toString omits the ":port" part. Spec-parsing constructors never produce
   * it because they require a port.
   */
  public final static int NO_PORT = -1;

    /**
     * Creates a ServerAddress whose name and port were specified separately.
     * @param host server hostname
     * @param port server port
     */
    public ServerAddress( String host , int port ) {
        // host and port are stored as given, without validation.
        this.host = host;
        this.port = port;
    }

    /**
     * Creates a ServerAddress instance from a host:port spec
     * @param spec server host and port
     */ 
    public ServerAddress( String spec ) {
      // With an empty default host, a spec that has no host part, such as ":80", is rejected.
      this( spec , "" );
    }

    /**
     * Creates a ServerAddress instance from a host:port spec
     * @param spec server host and port
     * @param defaultHost hostname to be used when the host part is missing in {@code spec}
     */ 
    public ServerAddress( String spec , String defaultHost ) {
        // HostAndPort accepts bracketed IPv6 such as "[::1]:80" and strips the brackets, so host
        // becomes "::1".
        HostAndPort hp = HostAndPort.fromString(spec);
        if (hp.getHost().isEmpty()) {
            host = defaultHost;
        } else {
            host = hp.getHost();
        }
        if (host.isEmpty()) {
            throw new IllegalArgumentException("no hostname: " + spec);
        }
        // A spec must carry a port; a bare host is rejected.
        if (!hp.hasPort()) {
            throw new IllegalArgumentException("no port: " + spec);
        }
        port = hp.getPort();
    }

    /**
     * Return the hostname for this address
     * @return hostname
     */
    public String getHost(){
        return host;
    }

    /**
     * Return the port number for this address
     * @return port number
     */
    public int getPort(){
        return port;
    }

    public boolean equals( Object o ){
        if ( ! ( o instanceof ServerAddress ) )
            return false;

        ServerAddress other = (ServerAddress)o;
        return
            other.port == port &&
            other.host.equals( host );
    }

    public int hashCode(){
        // Consistent with equals, which compares the host case-sensitively and the port exactly.
        return host.hashCode() + port;
    }

    private static final CharMatcher MATCH_COLON = CharMatcher.is(':');

    public String toString(){
        // If the host contains two or more colons but is not enclosed in a pair of square
        // brackets, then it is an IPv6 address.  When this is converted to a string, we
        // need to surround it with square brackets because we use a colon to separate
        // it from the port.
        boolean needsBrackets = MATCH_COLON.countIn(host) >= 2 && host.charAt(0) != '[';
        if (port == NO_PORT) {
          return needsBrackets ? '[' + host + ']' : host;
        } else {
          // The capacity covers the host, the colon and up to five port digits.
          StringBuilder builder = new StringBuilder(host.length() + 1 + 5);
          if (needsBrackets) {
            builder.append('[').append(host).append(']');
          } else {
            builder.append(host);
          }
          return builder.append(':').append(port).toString();
        }
    }
    
    private static final Splitter
        SPLIT_HOST_PAIRS = Splitter.on(',')
            // trim whitespace and control characters around each entry
            .trimResults(CharMatcher.inRange('\0', ' '))
            // omit empty strings
            .omitEmptyStrings();
    
    /**
     * Parses a comma-separated list of host:port specs.
     */
    public static ServerAddress[] parseServerAddresses(String spec) {
      // Blank entries are dropped, so "a:1,,b:2" gives two addresses and a blank spec gives an
      // empty array. Every entry needs its own host and port.
      ImmutableList<String> hostPortPairs = ImmutableList.copyOf(SPLIT_HOST_PAIRS.split(spec));
      ServerAddress[] servAddrs = new ServerAddress[hostPortPairs.size()];
      for (int i = 0; i < hostPortPairs.size(); i++) {
        servAddrs[i] = new ServerAddress(hostPortPairs.get(i));
      }
      return servAddrs;
    }

  public static ServerAddress valueOf(String hostPort) {
    return new ServerAddress(hostPort);
  }

    public final String host;
    public final int port;
 }
