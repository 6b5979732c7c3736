/*
 * Registers this driver with the JDBC DriverManager when the class loads, then adds OAuth2
 * credentials to each connection request before the parent driver opens the connection. A refresh
 * token or access token is read from the connection URL first. If the URL has none, it is read
 * from a per-user preferences node under a key that the URL supplies. The same preferences node is
 * passed to the client factory, so both read from one token store. Connecting fails unless at
 * least one of the two tokens was found.
 */
package com.google.cloud.sql;

import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.cloud.sql.jdbc.Connection;
import com.google.cloud.sql.jdbc.internal.ConnectionProperty;
import com.google.cloud.sql.jdbc.internal.SqlClientFactory;
import com.google.cloud.sql.jdbc.internal.Url;
import com.google.cloud.sql.jdbc.internal.Util;
import com.google.cloud.sql.jdbc.internal.googleapi.GoogleApiClientFactory;
import com.google.cloud.sql.jdbc.internal.googleapi.RefreshTokenAccessTokenRefresher;
import com.google.cloud.sql.jdbc.internal.googleapi.RpcGoogleApi;

import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.prefs.Preferences;

public class Driver extends com.google.cloud.sql.jdbc.Driver {

  private static final Logger logger = Logger.getLogger(Driver.class.getName());

  private static final String PREFS_PACKAGE = "/com/google/cloud/sqlservice/oauth2";

  /**
   * Per-user preferences node used both by the default client factory and by connect as the
   * fallback token store.
   */
  private static final Preferences DEFAULT_PREFS =
    Preferences.userRoot().node(PREFS_PACKAGE);

  static {
    // Runs once when the class is loaded, so loading the class is enough to make the driver
    // available through DriverManager.
    registerDriver();
  }

  private static void registerDriver() {
    try {
      DriverManager.registerDriver(new Driver());
    } catch (SQLException e) {
      // A registration failure is only logged, so class loading still succeeds and the driver can
      // still be constructed directly.
      logger.log(Level.SEVERE, "Could not register driver automatically.", e);
    }
  }

  private final Preferences prefs;

  public Driver() {
    this(new GoogleApiClientFactory(new RefreshTokenAccessTokenRefresher(), new NetHttpTransport(),
      RpcGoogleApi.TokenCachePolicy.CACHE_ALL,
      DEFAULT_PREFS),
      DEFAULT_PREFS);
  }

  /**
   * Takes its factory and preferences as arguments, so a caller can supply a different token store
   * than the shared user node.
   */
  Driver(SqlClientFactory clientFactory, Preferences prefs) {
    super(clientFactory);
    this.prefs = prefs;
  }

  @Override
  public Connection connect(String urlString, Properties info) throws SQLException {
    // Returning null for a URL this driver does not accept follows the JDBC contract, which lets
    // DriverManager try the next driver.
    if (!acceptsURL(urlString)) {
      return null;
    }
    if (info == null) {
      // The tokens are added to info, so a caller's non-null Properties object is changed in
      // place.
      info = new Properties();
    }

    Url url = Url.create(urlString, info);
    String refreshToken = url.getOAuth2RefreshToken();
    if (refreshToken == null) {
      refreshToken = prefs.get(url.getOAuth2RefreshTokenKey(), null);
    }
    // A non-empty token is copied into the properties that the parent driver reads.
    if (!Util.isEmpty(refreshToken)) {
      info.put(ConnectionProperty.OAUTH2_REFRESH_TOKEN.key(), refreshToken);
    }

    String accessToken = url.getOAuth2AccessToken();
    if (accessToken == null) {
      accessToken = prefs.get(url.getOAuth2AccessTokenKey(), null);
    }

    if (!Util.isEmpty(accessToken)) {
      logger.fine("Using cached Access token.");
      info.put(ConnectionProperty.OAUTH2_ACCESS_TOKEN.key(), accessToken);
    }

    // An empty string found in the URL or in preferences passes this check but is not copied into
    // info.
    Util.checkParameter(refreshToken != null || accessToken != null,
      "Unable to load OAuth2 refresh or access token. "
      + "Please run the google_sql command line tool once to setup cached credentials. "
      + "See: http://code.google.com/apis/sql/docs/commandline.html");

    return connectImpl(urlString, info);
  }

  /**
   * Protected hook for the final step, so a subclass can replace how the prepared URL and
   * properties are turned into a connection.
   */
  protected Connection connectImpl(String urlStr, Properties info) throws SQLException {
    return super.connect(urlStr, info);
  }
}
