/*
 * Parses a driver URL once into an instance name and a map of string properties, then answers
 * setting lookups from that map. create copies the caller's Properties first and then puts the
 * URL's query parameters and database path segment over them, so the URL values replace any entry
 * with the same key. The token and server getters read the full map, while getProperties returns a
 * filtered, read-only copy for the SQL service.
 */
package com.google.cloud.sql.jdbc.internal;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.sql.SQLException;
import java.util.Collections;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

/**
 * A parsed connection URL, {@code jdbc:google:rdbms://INSTANCE[/DATABASE][?KEY=VALUE&...]},
 * together with the caller's connection properties (URL parameters win over them).
 */
public final class Url {

  public static final String PREFIX = "jdbc:google:rdbms:";

  private static final String DEFAULT_ACCESS_TOKEN_KEY = "access_token";
  private static final String DEFAULT_REFRESH_TOKEN_KEY = "refresh_token";

  /** Driver-side settings; they are not sent to the SQL service. */
  private static final EnumSet<ConnectionProperty> CLIENT_ONLY = EnumSet.of(
      ConnectionProperty.SERVER, ConnectionProperty.GOOGLE_API_PARAMETERS,
      ConnectionProperty.OAUTH2_ACCESS_TOKEN, ConnectionProperty.OAUTH2_REFRESH_TOKEN,
      ConnectionProperty.OAUTH2_ACCESS_TOKEN_KEY, ConnectionProperty.OAUTH2_REFRESH_TOKEN_KEY,
      ConnectionProperty.OAUTH2_TOKEN_SERVER);

  private final String originalUrl;
  private final String instance;
  private final Map<String, String> properties;

  private Url(String originalUrl, String instance, Map<String, String> properties) {
    this.originalUrl = originalUrl;
    this.instance = instance;
    this.properties = properties;
  }

  public static boolean accepts(String url) {
    return url != null && url.startsWith(PREFIX);
  }

  public static Url create(String url, Properties info) throws SQLException {
    Util.checkParameter(accepts(url), "Not a " + PREFIX + " URL: " + url);
    String rest = url.substring(PREFIX.length());
    // The double slash is optional, so jdbc:google:rdbms:inst is accepted too.
    if (rest.startsWith("//")) {
      rest = rest.substring(2);
    }
    // Properties entries go in first, so URL entries put later replace them. A repeated URL key
    // keeps its last value.
    Map<String, String> props = new LinkedHashMap<String, String>();
    for (String name : info.stringPropertyNames()) {
      props.put(name, info.getProperty(name));
    }
    int query = rest.indexOf('?');
    if (query >= 0) {
      for (String pair : rest.substring(query + 1).split("&")) {
        // Empty pairs, such as those from && or a trailing &, are skipped. A pair without = maps
        // its key to an empty string.
        if (!pair.isEmpty()) {
          int eq = pair.indexOf('=');
          props.put(decode(eq < 0 ? pair : pair.substring(0, eq)),
              eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
      }
      // The query is cut off before the path is split, so a slash inside a parameter value is
      // never taken as the database separator.
      rest = rest.substring(0, query);
    }
    int slash = rest.indexOf('/');
    String instance = slash < 0 ? rest : rest.substring(0, slash);
    // A trailing slash with nothing after it sets no database, which leaves any DATABASE value
    // from the properties in place.
    if (slash >= 0 && slash + 1 < rest.length()) {
      props.put(ConnectionProperty.DATABASE.key(), decode(rest.substring(slash + 1)));
    }
    Util.checkParameter(!instance.isEmpty(), "The URL names no instance: " + url);
    return new Url(url, decode(instance), props);
  }

  /**
   * URLDecoder turns + into a space and %XX sequences into UTF-8 bytes. A bad escape raises
   * IllegalArgumentException, which is reported here as SQLException.
   */
  private static String decode(String s) throws SQLException {
    try {
      return URLDecoder.decode(s, "UTF-8");
    } catch (UnsupportedEncodingException | IllegalArgumentException e) {
      throw new SQLException("Malformed URL part: " + s, e);
    }
  }

  public String getOriginalUrl() {
    return originalUrl;
  }

  public String getInstance() {
    return instance;
  }

  public String getDatabase() {
    return get(ConnectionProperty.DATABASE);
  }

  public String getServer() {
    return get(ConnectionProperty.SERVER);
  }

  public String getGoogleApiParameters() {
    return get(ConnectionProperty.GOOGLE_API_PARAMETERS);
  }

  public String getOAuth2AccessToken() {
    return get(ConnectionProperty.OAUTH2_ACCESS_TOKEN);
  }

  public String getOAuth2RefreshToken() {
    return get(ConnectionProperty.OAUTH2_REFRESH_TOKEN);
  }

  /**
   * Only null falls back to access_token, so an empty key that was set explicitly is returned as
   * it is.
   */
  public String getOAuth2AccessTokenKey() {
    String key = get(ConnectionProperty.OAUTH2_ACCESS_TOKEN_KEY);
    return key == null ? DEFAULT_ACCESS_TOKEN_KEY : key;
  }

  public String getOAuth2RefreshTokenKey() {
    String key = get(ConnectionProperty.OAUTH2_REFRESH_TOKEN_KEY);
    return key == null ? DEFAULT_REFRESH_TOKEN_KEY : key;
  }

  public String getOAuth2TokenServer() {
    return get(ConnectionProperty.OAUTH2_TOKEN_SERVER);
  }

  /**
   * The properties sent to the SQL service when opening a connection: all but the driver-side
   * settings and tokens.
   */
  public Map<String, String> getProperties() {
    // Removes entries from a copy, so the parsed map keeps the client-only entries that the
    // getters read.
    Map<String, String> sent = new LinkedHashMap<String, String>(properties);
    for (ConnectionProperty p : CLIENT_ONLY) {
      sent.remove(p.key());
    }
    return Collections.unmodifiableMap(sent);
  }

  private String get(ConnectionProperty p) {
    return properties.get(p.key());
  }
}
