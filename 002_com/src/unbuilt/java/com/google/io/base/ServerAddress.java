/*
 * Immutable host and port pair. It is parsed from host:port text with Guava's HostAndPort,
 * compared on both parts, and printed back in a form that brackets IPv6 literals.
 * parseServerAddresses turns a comma-separated list into an array.
 */
package com.google.io.base;

import com.google.common.base.CharMatcher;
import com.google.common.base.Splitter;
import com.google.common.collect.ImmutableList;
import com.google.common.net.HostAndPort;

public final class ServerAddress {
    /**
     * Means no port; the string constructors never produce it because they require a port, and
     * toString leaves the port out when it is set.
     */
    public static final int NO_PORT = -1;

    public final String host;

    public final int port;

    public ServerAddress(String host, int port) {
        this.host = host;
        this.port = port;
    }

    public ServerAddress(String spec) {
        this(spec, "");
    }

    public ServerAddress(String spec, String defaultHost) {
        HostAndPort hp = HostAndPort.fromString(spec);
        // A spec without host text takes defaultHost; the one-argument form passes "", so a
        // missing host throws below.
        if (hp.getHostText().isEmpty()) {
            this.host = defaultHost;
        } else {
            this.host = hp.getHostText();
        }
        if (this.host.isEmpty())
            throw new IllegalArgumentException("no hostname: " + spec);
        if (!hp.hasPort())
            throw new IllegalArgumentException("no port: " + spec);
        this.port = hp.getPort();
    }

    public String getHost() {
        return this.host;
    }

    public int getPort() {
        return this.port;
    }

    public boolean equals(Object other) {
        if (other instanceof ServerAddress) {
            ServerAddress x = (ServerAddress)other;
            return (x.port == this.port && x.host.equals(this.host));
        }
        return false;
    }

    public int hashCode() {
        // Built from the same two fields that equals compares, so equal addresses hash alike.
        return this.host.hashCode() + this.port;
    }

    private static final CharMatcher MATCH_COLON = CharMatcher.is(':');

    public String toString() {
        StringBuilder builder = new StringBuilder(this.host.length() + 8);
        // Two or more colons mean an IPv6 literal, so host ::1 with port 80 prints as [::1]:80,
        // which HostAndPort can parse again; a host already bracketed is left as it is.
        if (MATCH_COLON.countIn(this.host) >= 2 && this.host.charAt(0) != '[') {
            builder.append('[').append(this.host).append(']');
        } else {
            builder.append(this.host);
        }
        if (this.port != -1)
            builder.append(':').append(this.port);
        return builder.toString();
    }

    /**
     * Trims spaces and control characters (0 through 32) and drops empty entries, so "a:1, ,b:2"
     * gives two addresses.
     */
    private static final Splitter SPLIT_HOST_PAIRS = Splitter.on(',').trimResults(CharMatcher.inRange('\000', ' '))
      .omitEmptyStrings();

    public static ServerAddress[] parseServerAddresses(String spec) {
        ImmutableList<String> hostPortPairs = ImmutableList.copyOf(SPLIT_HOST_PAIRS.split(spec));
        ServerAddress[] servAddrs = new ServerAddress[hostPortPairs.size()];
        for (int i = 0; i < hostPortPairs.size(); i++)
            servAddrs[i] = new ServerAddress(hostPortPairs.get(i));
        return servAddrs;
    }

    public static ServerAddress valueOf(String spec) {
        return new ServerAddress(spec);
    }
}
