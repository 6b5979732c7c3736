/*
 * Holds constants for a predefined user entity: six property names, the v1 value type each must
 * have, and which of them must be present. A separate constant gives the string ZLIB as a URI
 * meaning.
 */
package com.google.apphosting.datastore.service.cloudv1;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.datastore.v1.Value;

public final class EntityHelper {
  public static final String URI_MEANING_ZLIB = "ZLIB";

  public static class PredefinedEntityUserConstants {
    public static final String PROPERTY_NAME_EMAIL = "email";
    public static final String PROPERTY_NAME_AUTH_DOMAIN = "auth_domain";
    public static final String PROPERTY_NAME_USER_ID = "user_id";
    public static final String PROPERTY_NAME_INTERNAL_ID = "internal_id";
    public static final String PROPERTY_NAME_FEDERATED_IDENTITY = "federated_identity";
    public static final String PROPERTY_NAME_FEDERATED_PROVIDER = "federated_provider";

    /**
     * internal_id is the only property expecting INTEGER_VALUE; the other five expect
     * STRING_VALUE. The builder rejects duplicate keys when the class initializes.
     */
    public static final ImmutableMap<String, Value.ValueTypeCase> PROPERTY_MAP =
        ImmutableMap.<String, Value.ValueTypeCase>builder()
            .put(PROPERTY_NAME_EMAIL, Value.ValueTypeCase.STRING_VALUE)
            .put(PROPERTY_NAME_AUTH_DOMAIN, Value.ValueTypeCase.STRING_VALUE)
            .put(PROPERTY_NAME_USER_ID, Value.ValueTypeCase.STRING_VALUE)
            .put(PROPERTY_NAME_INTERNAL_ID, Value.ValueTypeCase.INTEGER_VALUE)
            .put(PROPERTY_NAME_FEDERATED_IDENTITY, Value.ValueTypeCase.STRING_VALUE)
            .put(PROPERTY_NAME_FEDERATED_PROVIDER, Value.ValueTypeCase.STRING_VALUE)
            .build();

    /**
     * Only email and auth_domain are required; both are also keys of PROPERTY_MAP.
     */
    public static final ImmutableSet<String> REQUIRED_PROPERTY_NAME_SET =
        ImmutableSet.of(PROPERTY_NAME_EMAIL, PROPERTY_NAME_AUTH_DOMAIN);
  }

  /**
   * The private constructor keeps this constants-only class from being instantiated.
   */
  private EntityHelper() {}
}
