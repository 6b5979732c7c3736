/*
 * Sends the driver's SQL RPC calls to a Google API server by POSTing each protobuf request to a
 * fixed relative path and parsing the protobuf reply into the caller's response class. Each public
 * RPC method hands its path and response class to GoogleApi.exec and turns any IOException into a
 * SQLException; failures while opening a connection carry SQLState 08006. DefaultGoogleApi builds
 * every URL as prefix plus path plus suffix, and gives each request the headers, the credential
 * interceptor and the timeouts. Its OAuth tokens sit in an atomic reference and feed the shared
 * credential. Before each call it copies the current access token into that credential, or
 * refreshes first when only a refresh token is known. On a 401 it refreshes once and retries, and
 * it stores refreshed tokens in Preferences as the cache policy says.
 */
package com.google.cloud.sql.jdbc.internal.googleapi;

import com.google.api.client.googleapis.GoogleHeaders;
import com.google.api.client.googleapis.auth.oauth2.GoogleCredential;
import com.google.api.client.http.GenericUrl;
import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestFactory;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.HttpResponse;
import com.google.api.client.http.HttpResponseException;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.http.protobuf.ProtoHttpContent;
import com.google.common.annotations.VisibleForTesting;
import com.google.protobuf.Message;
import com.google.cloud.sql.jdbc.internal.SqlRpc;
import com.google.cloud.sql.jdbc.internal.SqlRpcOptions;
import com.google.cloud.sql.jdbc.internal.Url;
import com.google.cloud.sql.jdbc.internal.Util;
import com.google.protos.cloud.sql.CloseConnectionRequest;
import com.google.protos.cloud.sql.CloseConnectionResponse;
import com.google.protos.cloud.sql.ExecOpRequest;
import com.google.protos.cloud.sql.ExecOpResponse;
import com.google.protos.cloud.sql.ExecRequest;
import com.google.protos.cloud.sql.ExecResponse;
import com.google.protos.cloud.sql.MetadataRequest;
import com.google.protos.cloud.sql.MetadataResponse;
import com.google.protos.cloud.sql.OpenConnectionRequest;
import com.google.protos.cloud.sql.OpenConnectionResponse;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.sql.SQLException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

public class RpcGoogleApi implements SqlRpc {

	/**
	 * Decides what cacheTokens writes to Preferences after a refresh: nothing, both refresh and
	 * access tokens, or only the access token; CACHE_NONE is the only policy that accepts null
	 * prefs.
	 */
	public enum TokenCachePolicy {
		CACHE_NONE,
		CACHE_ALL,
		CACHE_ACCESS_TOKEN
	}
	
	private final GoogleApi api;
	
	public RpcGoogleApi(AccessTokenRefresher accessTokenRefresher,
			Url url,
			HttpTransport transport,
			TokenCachePolicy cachePolicy,
			Preferences prefs) {
		// The DefaultGoogleApi constructor can throw IllegalArgumentException for a bad server
		// scheme or for null prefs with a caching policy.
		this(new DefaultGoogleApi(accessTokenRefresher, url, transport, cachePolicy, prefs));
	}
	
	// Package private constructor taking an existing GoogleApi.
	RpcGoogleApi(GoogleApi api) {
		// Any GoogleApi can be injected here; a null one is rejected through Util.checkNotNull.
		this.api = Util.checkNotNull(api, "api can not be null");
	}
	
	@Override
	public OpenConnectionResponse openConnection(SqlRpcOptions options,
      OpenConnectionRequest request)
  		throws SQLException {
		try {
			return this.api.exec(GoogleApi.Method.OPEN_CONNECTION.getMethodName(),
					request,
					OpenConnectionResponse.class);
		} catch (HttpResponseException e) {
			// HttpResponseException is an IOException, so both branches yield the same
			// SQLException; SQLState 08006 is the SQL standard code for a connection failure, set
			// only for open-connection errors.
			throw newOpenConnectionIOException(e);
		} catch (IOException e) {
			throw newOpenConnectionIOException(e);
		}
	}
	
	@Override
	public CloseConnectionResponse closeConnection(SqlRpcOptions options,
      CloseConnectionRequest request)
  		throws SQLException {
		try {
			return this.api.exec(GoogleApi.Method.CLOSE_CONNECTION.getMethodName(),
					request,
					CloseConnectionResponse.class);
		} catch (HttpResponseException e) {
			throw newSqlException(e);
		} catch (IOException e) {
			throw newSqlException(e);
		}
	}

	@Override
	public ExecResponse exec(SqlRpcOptions options,
			ExecRequest request)
			throws SQLException {
		try {
			return this.api.exec(GoogleApi.Method.EXEC.getMethodName(),
					request,
					ExecResponse.class);
		} catch (HttpResponseException e) {
			throw newSqlException(e);
		} catch (IOException e) {
			throw newSqlException(e);
		}
	}

	@Override
	public ExecOpResponse execOp(SqlRpcOptions options,
			ExecOpRequest request)
			throws SQLException {
		try {
			return this.api.exec(GoogleApi.Method.EXEC_OP.getMethodName(),
					request,
					ExecOpResponse.class);
		} catch (HttpResponseException e) {
			throw newSqlException(e);
		} catch (IOException e) {
			throw newSqlException(e);
		}
	}
	
	@Override
	public MetadataResponse getMetadata(SqlRpcOptions options,
			MetadataRequest request)
			throws SQLException {
		try {
			return this.api.exec(GoogleApi.Method.GET_METADATA.getMethodName(),
					request,
					MetadataResponse.class);
		} catch (HttpResponseException e) {
			throw newSqlException(e);
		} catch (IOException e) {
			throw newSqlException(e);
		}
	}

	/**
	 * Keeps the IOException's message and cause but sets no SQLState, unlike
	 * newOpenConnectionIOException.
	 */
	private SQLException newSqlException(IOException e) {
		 return new SQLException(e.getMessage(), e);
	}
	
	private SQLException newOpenConnectionIOException(IOException e){
		return new SQLException(e.getMessage(),"08006", e);
	}
	
	/**
	 * Interface that abstracts the GoogleApi server.  It posts serialized protocol buffers to a GoogleApi
	 * method and parses the response into a protocol buffer of the type given by RpcGoogleApi.
	 */
	interface GoogleApi {
		
		/**
		 * Enum listing the GoogleAPI methods that are supported.
		 */
		public enum Method {
			OPEN_CONNECTION("jdbc/openConnection"),
	        CLOSE_CONNECTION("jdbc/closeConnection"),
			EXEC("jdbc/exec"),
			EXEC_OP("jdbc/execOp"),
			GET_METADATA("jdbc/getMetadata");
			
			private final String methodName;
			
			private Method(String methodName) { this.methodName = methodName; }
			
			String getMethodName() {
				return this.methodName;
			}
		}
		
		/**
		 * This method serializes the protocol buffer in {@code request} and submits it to the GoogleApi.  The response
		 * is then deserialized into a protocol buffer of type {@code responseType}.
		 *
		 * <p>This method automatically refreshes the access token if it fails due to an expired access token.
		 *
		 * @param method - The GoogleApi method being called.
		 * @param request - The protocol buffer that is serialized and passed as payload to the GoogleApi method
		 * @param responseType - The type of the response protocol buffer.
		 * @return the protocol buffer instance result of executing the GoogleApi method.
		 */
		public <T> T exec(String method,
				Message request,
				Class<T> responseType)
		throws IOException;

		/**
		 * Puts the current access token, if any, into the request credentials.
		 */
		public void setAccessTokenInHeader() throws IOException;
	}

	/**
	 * Provides an implementation of the {@link GoogleApi} interface.
	 */
	static class DefaultGoogleApi implements GoogleApi{
		
		// Constants
		private static final int CONNECT_TIMEOUT_MILLIS = 60000;
		/**
		 * Read timeout is 400 seconds and connect timeout 60 seconds, both applied to every
		 * request by the factory initializer.
		 */
		private static final int READ_TIMEOUT_MILLIS = 400000;
		/**
		 * Used only when the Url supplies no server; it already ends in a slash.
		 */
		private static final String DEFAULT_GOOGLEAPI_SERVER = "https://www.googleapis.com/sql/v1/";
		private static final Logger logger = Logger.getLogger(DefaultGoogleApi.class.getCanonicalName());
		
		// Fields
		private final AccessTokenRefresher accessTokenRefresher;
		private final Url url;
		private final HeaderProvider headerProvider;
		private final HttpTransport transport;
		private final TokenCachePolicy cachePolicy;
		private final Preferences prefs;
		
		// Initialized in constructor
		private final HttpRequestFactory requestFactory;
		private final String urlPrefix; 
		private final String urlSuffix;
		/**
		 * Becomes true the first time a non-empty access token is put into the credential and is
		 * never set back to false.
		 */
		private volatile boolean authenticated;
		/**
		 * Installed as the interceptor on every request, so whatever access token it holds at send
		 * time is what each request carries.
		 */
		private final GoogleCredential accessProtectedResource = new GoogleCredential();
		/**
		 * Current token pair, seeded from the Url and replaced by refreshAccessToken or setTokens.
		 */
		private final AtomicReference<OAuthTokens> tokens = new AtomicReference<OAuthTokens>();
		
		DefaultGoogleApi(AccessTokenRefresher accessTokenRefresher,
				Url url,
				HttpTransport transport,
				TokenCachePolicy cachePolicy,
				Preferences prefs) {
			this.accessTokenRefresher = Util.checkNotNull(accessTokenRefresher, "accessTokenRefresher can not be null");
			this.url = Util.checkNotNull(url, "url can not be null");
			this.headerProvider = HeaderProviderFactory.createHeaderProvider(url);
			this.transport = Util.checkNotNull(transport, "transport can not be null");
			this.cachePolicy = Util.checkNotNull(cachePolicy, "cachePolicy can not be null");
			this.prefs = prefs;
			// Caching needs somewhere to write, so only CACHE_NONE may run without Preferences.
			if (prefs == null && cachePolicy != TokenCachePolicy.CACHE_NONE) {
				throw new IllegalArgumentException(
						"prefs can only be null when cachePolicy is CACHE_NONE");
			}
			tokens.set(OAuthTokens.fromUrl(url));
			this.requestFactory =
		        transport.createRequestFactory(
		            new HttpRequestInitializer() {
		              @Override
		              public void initialize(HttpRequest req) {
		                // The initializer runs for each request the factory builds, so
		                // headerProvider is applied afresh on every request.
		                GoogleHeaders headers = new GoogleHeaders();
		                headers.setApplicationName("Google SQL Service/1.0");
		                headerProvider.apply(headers);
		                req.setHeaders(headers)
		                   .setInterceptor(accessProtectedResource)
		                   .setConnectTimeout(CONNECT_TIMEOUT_MILLIS)
		                   .setReadTimeout(READ_TIMEOUT_MILLIS);
		              }
		            });
		    String server = url.getServer();
		    if (server == null) {
		      server = DEFAULT_GOOGLEAPI_SERVER;
		    }

		    // Both the default server and any server taken from the Url must pass this scheme
		    // check, or construction fails.
		    if (!server.startsWith("http://") && !server.startsWith("https://")) {
		      throw new IllegalArgumentException("The server parameter of URL must start with http:// "
		          + "or https:// server = " + server);
		    }

		    StringBuilder urlPrefixBuilder = new StringBuilder(server);
		    if (!server.endsWith("/")) {
		        urlPrefixBuilder.append('/');
		    }
		    this.urlPrefix = urlPrefixBuilder.toString();

		    // alt=proto is always the first parameter; extra parameters follow with '&', e.g.
		    // "key=x" gives "?alt=proto&key=x".
		    StringBuilder urlSuffixBuilder = new StringBuilder("?alt=proto");
		    String googleApiParameters = url.getGoogleApiParameters();
		    if (googleApiParameters != null) {
		      urlSuffixBuilder.append("&").append(googleApiParameters);
		    }
		    this.urlSuffix = urlSuffixBuilder.toString();
		}
		
		@Override
		public <T> T exec(String method, Message request,
		    Class<T> responseType)
		    throws IOException {
			try {
				// Only this token step is synchronized; execImpl runs outside the lock, so several
				// calls can be in flight at once.
				refreshAccessTokenIfNeeded();
				return execImpl(method, request, responseType);
			} catch (HttpResponseException e) {
				// Only a 401 gets one more attempt, after refreshing the token. Any other HTTP error,
				// and an error from the second attempt, goes to the caller.
				if (e.getStatusCode() == 401) {
					// If the original exception is due to auth failure, we will try to refresh the token and try again.
					refreshAccessToken();
					// Only one retry is made; a second 401 or any other failure from it reaches
					// the caller.
					return execImpl(method, request, responseType);
				}
				throw e;
			}
	  	}

		@VisibleForTesting
		void refreshAccessToken() throws IOException {
			// The refresher gets the current pair and its result replaces it before caching, so a
			// cache failure, which is only logged, never stops the new token being used.
			OAuthTokens t = accessTokenRefresher.refreshAccessToken(tokens.get(), transport, this.url);
			tokens.set(t);
			try {
				cacheTokens(t);
			} catch (BackingStoreException e) {
				logger.log(Level.WARNING, "Unable to cache tokens.", e);
			}
			// If the refreshed access token is empty, the credential keeps its previous token.
			setAccessTokenInHeader();
		}
		
		<T> T execImpl(String method, Message request,
			    Class<T> responseType)
			    throws IOException {
			// The response class is expected to expose a static newBuilder, as generated protobuf
			// messages do; the invoke target is ignored for a static method.
			HttpResponse response = createRequest(method, request).execute();
			InputStream is = response.getContent();
			try {
				Message.Builder b = (Message.Builder) responseType.getMethod("newBuilder").invoke(responseType);
				return responseType.cast(b.mergeFrom(is).build());
			} catch (IllegalArgumentException e) {
				// Reflection failures are rethrown as IOException so callers, and the 401 handling
				// in exec, see a single exception type.
				throw new IOException(e);
			} catch (SecurityException e) {
				throw new IOException(e);
			} catch (IllegalAccessException e) {
				throw new IOException(e);
			} catch (InvocationTargetException e) {
				throw new IOException(e);
			} catch (NoSuchMethodException e) {
				throw new IOException(e);
			} finally {
				// The response stream is closed on success and on failure; an error while closing
				// is ignored so it cannot hide the result.
				if (is != null) {
					try {
						is.close();
					} catch (IOException ioe) {
						// No problem
					}
				}
			}
		}


	  private HttpRequest createRequest(String relativePath, Message request) throws IOException {
	    String url = this.urlPrefix + relativePath + this.urlSuffix;
	    logger.log(Level.FINE, "Sending request to {0}", url);
	    return requestFactory
	        .buildPostRequest(new GenericUrl(url), new ProtoHttpContent(request));
	  }
	  
		private void cacheTokens(OAuthTokens t) throws BackingStoreException {
			switch (cachePolicy) {
			case CACHE_ACCESS_TOKEN:
				logger.fine("Caching access token");
				// Only the access token is written, under the Url's access-token key; flush pushes
				// the change to the backing store and may throw BackingStoreException.
				if (prefs != null && t.getAccessToken() != null) {
					prefs.put(url.getOAuth2AccessTokenKey(),
							t.getAccessToken());
					prefs.flush();
				}
				break;
			case CACHE_ALL:
				logger.fine("Caching refresh and access tokens");
				if (prefs != null) {
					// Each token is written only when present, so a null refresh token leaves any
					// earlier cached value in place.
					if (t.getRefreshToken() != null) {
						prefs.put(url.getOAuth2RefreshTokenKey(),
								t.getRefreshToken());
					}
					if (t.getAccessToken() != null) {
						prefs.put(url.getOAuth2AccessTokenKey(),
								t.getAccessToken());
					}
					prefs.flush();
				}
				break;
			case CACHE_NONE:
				logger.fine("Not caching any tokens per cache policy.");
				break;
			// All three policies have cases, so this branch is reached only if a new constant is
			// added without a case.
			default:
				throw new IllegalStateException("Unknown Cache Policy.");
			}
		}
		
		OAuthTokens getTokens() {
			return tokens.get();
		}
		
		void setTokens(OAuthTokens t) {
			tokens.set(t);
		}
		
		/**
		 * Shares the object lock with setAccessTokenInHeader, so two threads cannot update the
		 * credential at the same time. For tokens with an empty access token and refresh token
		 * "r", it refreshes; with access token "a", it just puts "a" in the credential.
		 */
		private synchronized void refreshAccessTokenIfNeeded() throws IOException {
			OAuthTokens t = tokens.get();
			// Once authenticated, a credential token that differs from the stored one, for example
			// after setTokens, is replaced with the stored token.
			if (authenticated) {
				String tokenInHeader = this.accessProtectedResource.getAccessToken();
				if (tokenInHeader != null
						&& !tokenInHeader.equals(t.getAccessToken())) {
					setAccessTokenInHeader();
				}
			}
			if (Util.isEmpty(t.getAccessToken()) && !Util.isEmpty(t.getRefreshToken())) {
				refreshAccessToken();
			} else {
				setAccessTokenInHeader();
			}
		}

		@Override
		synchronized public void setAccessTokenInHeader() throws IOException {
			String accessToken = tokens.get().getAccessToken();
			// An empty token leaves the credential and the authenticated flag unchanged.
			if (!Util.isEmpty(accessToken)) {
				accessProtectedResource.setAccessToken(accessToken);
				authenticated = true;
			}
		}
	}
}
