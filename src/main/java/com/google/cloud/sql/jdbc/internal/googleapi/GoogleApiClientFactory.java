/*
 * Builds one SqlRpcClient per URL, each wrapping a new RpcGoogleApi. Every RpcGoogleApi is made
 * from the URL plus the refresher, transport, cache policy and preferences given once to the
 * factory, so all clients this factory creates share those four objects.
 */
package com.google.cloud.sql.jdbc.internal.googleapi;

import com.google.api.client.http.HttpTransport;
import com.google.cloud.sql.jdbc.internal.SqlClient;
import com.google.cloud.sql.jdbc.internal.SqlClientFactory;
import com.google.cloud.sql.jdbc.internal.SqlRpcClient;
import com.google.cloud.sql.jdbc.internal.Url;

import java.util.prefs.Preferences;

/**
 * Makes clients that reach the SQL service over HTTP through {@link RpcGoogleApi}.
 */
public class GoogleApiClientFactory implements SqlClientFactory {

  private final AccessTokenRefresher accessTokenRefresher;
  private final HttpTransport transport;
  private final RpcGoogleApi.TokenCachePolicy cachePolicy;
  private final Preferences prefs;

  public GoogleApiClientFactory(AccessTokenRefresher accessTokenRefresher,
      HttpTransport transport, RpcGoogleApi.TokenCachePolicy cachePolicy, Preferences prefs) {
    this.accessTokenRefresher = accessTokenRefresher;
    this.transport = transport;
    this.cachePolicy = cachePolicy;
    this.prefs = prefs;
  }

  /**
   * Each call builds its own RpcGoogleApi. SqlRpcClient also receives the instance name taken from
   * the URL.
   */
  @Override
  public SqlClient create(Url url) {
    return new SqlRpcClient(url.getInstance(),
        new RpcGoogleApi(accessTokenRefresher, url, transport, cachePolicy, prefs));
  }
}
