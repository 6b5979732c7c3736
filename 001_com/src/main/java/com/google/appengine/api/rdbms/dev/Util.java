package com.google.appengine.api.rdbms.dev;

import com.google.cloud.sql.jdbc.internal.ConnectionProperty;
import com.google.cloud.sql.jdbc.internal.DataTypeConverter;
import com.google.cloud.sql.jdbc.internal.JdbcType;
import com.google.protos.cloud.sql.Client;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Utility class for RDBMS API methods.
 */
public final class Util {

  private static final Logger logger = Logger.getLogger(Util.class.getCanonicalName());
  
  private Util() { }

  /**
   * Combines connection properties from JDBC URL and properties.json.
   * 
   * Since the JDBC URL "implies" the user connection properties, we must reflect this when
   * returning a mapping from configuration properties to values.
   * 
   * @param localRdbmsProperties properties.json
   * @param connectionInfoMap JDBC mapping
   * 
   * @return mapping from connection properties to values
   */
  static Map<String, String> getConnectionProperties(
      LocalRdbmsProperties localRdbmsProperties, Map<String, String> connectionInfoMap) {
    // The merged map carries every JDBC URL key, but only database, user and password are copied
    // out below, so any other URL property is dropped from the result.
    Map<String, String> overrideConnectionProperties =
        overrideConnectionProperties(localRdbmsProperties, connectionInfoMap);
    Map<String, String> props = new HashMap<String, String>();

    String database = overrideConnectionProperties.get(ConnectionProperty.DATABASE.key());
    // A key absent from both sources stays absent rather than mapping to null.
    if (database != null) {
      props.put(ConnectionProperty.DATABASE.key(), database);
    }
    String username = overrideConnectionProperties.get(ConnectionProperty.USER.key());
    if (username != null) {
      props.put(ConnectionProperty.USER.key(), username);
    }
    String password = overrideConnectionProperties.get(ConnectionProperty.PASSWORD.key());
    if (password != null) {
      props.put(ConnectionProperty.PASSWORD.key(), password);
    }
    return props;
  }

  /**
   * Overrides JDBC properties with properties.json ones.
   * 
   * properties.json may contain database name, user name, and password. These will override JDBC
   * url ones.
   * 
   * @param overrideProperties properties.json
   * @param originalProperties JDBC properties
   * 
   * @return augmented JDBC properties
   */
  static Map<String, String> overrideConnectionProperties(
      LocalRdbmsProperties overrideProperties, Map<String, String> originalProperties) {
    // Copied so the caller's map is never modified; properties.json values then replace URL values
    // key by key.
    Map<String, String> connectionProperties =
        new HashMap<String, String>(originalProperties);

    String overrideDatabase = overrideProperties.getDatabase();

    // A null field in properties.json leaves the URL value in place, so an override can only
    // replace a value, never clear one.
    if (overrideDatabase != null) {
      connectionProperties.put(ConnectionProperty.DATABASE.key(), overrideDatabase);
    }

    String overrideUserName = overrideProperties.getUser();
    if (overrideUserName != null) {
      connectionProperties.put(ConnectionProperty.USER.key(), overrideUserName);
    }

    String overridePassword = overrideProperties.getPassword();
    if (overridePassword != null) {
      connectionProperties.put(ConnectionProperty.PASSWORD.key(), overridePassword);
    }

    return connectionProperties;
  }

  /**
   * Returns the database name in the mapping `props`.
   */
  static String getDatabase(Map<String, String> props) {
    return props.get(ConnectionProperty.DATABASE.key());
  }

  /**
   * Gets a map version of a property list that associates key to value.
   */
  static Map<String, String> toPropertyMap(List<Client.Property> properties) {
    Map<String, String> map = new HashMap<String, String>();
    for (Client.Property p : properties) {
      map.put(p.getKey(), p.getValue());
    }
    return map;
  }

  /**
   * Combines two maps.
   */
  static Map<String, String> concat(Map<String, String> map1, Map<String, String> map2) {
    // On a duplicate key the value from map2 wins.
    Map<String, String> props = new HashMap<String, String>(map1);
    props.putAll(map2);
    return props;
  }

  /**
   * Creates a new Properties class based on the map.
   */
  static Properties asProperties(Map<String, String> map) {
    Properties props = new Properties();

    for (Map.Entry<String, String> entry : map.entrySet()) {
      // Properties rejects null keys and values, so a map holding a null here throws.
      props.setProperty(entry.getKey(), entry.getValue());
    }

    return props;
  }

  /**
   * Translates a SQLException into a Protobuffer message.
   */
  static Client.SqlException toClientSqlException(SQLException e) {
    Client.SqlException.Builder errorMessageBuilder = Client.SqlException.newBuilder();

    // The vendor error code is always copied; SQL state and message are set only when present,
    // leaving the proto fields unset rather than null.
    errorMessageBuilder.setCode(e.getErrorCode());

    if(e.getSQLState() != null) {
      errorMessageBuilder.setSqlState(e.getSQLState());
    }

    if(e.getMessage() != null) {
      errorMessageBuilder.setMessage(e.getMessage());
    }

    return errorMessageBuilder.build();
  }

  /**
   * Transforms a bind value to an object.
   */
  static <T> T bindVariableToObject(Client.BindVariableProto bv, Class<T> clazz) throws SQLException {
    // The converter is chosen from the type code even when no value is set, so an unknown code
    // fails before the null check.
    DataTypeConverter<? extends Object> converter =
            JdbcType.fromCode(bv.getType()).getConverter();
    if (bv.hasValue()) {
      // Throws ClassCastException if the converted value is not a clazz instance.
      return clazz.cast(converter.toObject(bv.getValue()));
    } else {
      return null;
    }
  }

  /**
   * Attempts to close the specified resources (result set before statement). 
   * Returns the first SQLException thrown trying to close a resource, or null if 
   * nothing is thrown.
   */
  static SQLException closeAll(Statement stmt, ResultSet rs) {
    // The result set is closed before the statement, and both close attempts always run even if
    // the first fails.
    SQLException e = close(rs);
    SQLException ee = close(stmt);
    // Only the first failure is returned; the second is still logged by close.
    return e != null ? e : ee;
  }
  
  /**
   * Attempts to close result set. Returns the thrown SQLException, or null if 
   * nothing is thrown.
   */
  static SQLException close(ResultSet rs) {
    try {
      if (rs != null) {
        rs.close();
      }
    } catch (SQLException e) {
      // Failures are logged and returned instead of thrown, so cleanup code can keep going.
      logger.logp(Level.SEVERE, Util.class.getCanonicalName(), "close", "Could not close the ResultSet", e);
      return e;
    }
    return null;
  }
  
  /**
   * Attempts to close statement. Returns the thrown SQLException, or null if 
   * nothing is thrown.
   */
  static SQLException close(Statement stmt) {
    try {
      if (stmt != null) {
        stmt.close();
      }
    } catch (SQLException e) {
      logger.logp(Level.SEVERE, Util.class.getCanonicalName(), "close", "Could not close the Statement", e);
      return e;
    }
    return null;
  }
}
