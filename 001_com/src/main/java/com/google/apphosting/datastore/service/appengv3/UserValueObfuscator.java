package com.google.apphosting.datastore.service.appengv3;

import com.google.apphosting.datastore.DatastoreV3Pb;
import com.google.cloud.datastore.core.exception.InvalidConversionException;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.storage.onestore.v3.OnestoreEntity;

import javax.annotation.Nullable;

/**
 * Provides support for obfuscating and unobfuscating user ids within entities and queries.
 */
public class UserValueObfuscator {

  /**
   * Does nothing.  Used to implement IDENTITY.
   */
  private static final UserTransform IDENTITY_TRANSFORM = new UserTransform() {
    @Override
    public void apply(OnestoreEntity.PropertyValue.UserValue user) {}

    @Override
    public void apply(OnestoreEntity.User user) {}
  };

  /**
   * No op.  Treats every obfuscated id as valid.
   */
  public static final UserValueObfuscator IDENTITY = new UserValueObfuscator(
      IDENTITY_TRANSFORM, IDENTITY_TRANSFORM,
      new Function<String, Boolean>() {
        @Override
        public Boolean apply(String input) {
          return false;
        }
      });

  /**
   * Converts between obfuscated and unobfuscated user ids.
   */
  public interface UserIdObfuscator {
    /**
     * Converts from an obfuscated user id to an id.
     */
    long unobfuscate(String userId) throws InvalidConversionException;

    /**
     * Converts from a user id to an obfuscated id.
     */
    String obfuscate(long id);
  }

  /**
   * Implementations mutate the given message in place; both overloads are applied to owners and
   * property user values alike.
   */
  public interface UserTransform {
    void apply(OnestoreEntity.PropertyValue.UserValue user) throws InvalidConversionException;

    void apply(OnestoreEntity.User user) throws InvalidConversionException;
  }

  private final UserTransform obfuscate;
  private final UserTransform unobfuscate;
  private final Function<String, Boolean> isInvalidObfuscatedId;

  /** Creates a value obfuscator backed by the given user id obfuscator. */
  public static UserValueObfuscator create(final UserIdObfuscator obfuscator) {
    Preconditions.checkNotNull(obfuscator);
    return new UserValueObfuscator(
        new UserTransform() {
          @Override
          public void apply(OnestoreEntity.PropertyValue.UserValue user) {
            if (user.getGaiaid() != 0) {
              user.setObfuscatedGaiaid(obfuscator.obfuscate(user.getGaiaid()));
              // Clearing to zero after copying keeps only one form of the id, so applying the
              // transform twice does nothing further.
              user.setGaiaid(0);
            }
          }

          @Override
          public void apply(OnestoreEntity.User user) {
            if (user.getGaiaid() != 0) {
              user.setObfuscatedGaiaid(obfuscator.obfuscate(user.getGaiaid()));
              user.setGaiaid(0);
            }
          }
        },
        new UserTransform() {
          @Override
          public void apply(OnestoreEntity.PropertyValue.UserValue user)
              throws InvalidConversionException {
            if (user.hasObfuscatedGaiaid()) {
              user.setGaiaid(obfuscator.unobfuscate(user.getObfuscatedGaiaid()));
              user.clearObfuscatedGaiaid();
            }
          }

          @Override
          public void apply(OnestoreEntity.User user) throws InvalidConversionException {
            if (user.hasObfuscatedGaiaid()) {
              user.setGaiaid(obfuscator.unobfuscate(user.getObfuscatedGaiaid()));
              user.clearObfuscatedGaiaid();
            }
          }
        },
        new Function<String, Boolean>() {
          @Override
          public Boolean apply(String obfuscatedUserId) {
            try {
              obfuscator.unobfuscate(obfuscatedUserId);
              return false;
            } catch (InvalidConversionException e) {
              return true;
            }
          }
        });
  }

  private UserValueObfuscator(
      UserTransform obfuscate,
      UserTransform unobfuscate,
      Function<String, Boolean> isInvalidObfuscatedId) {
    this.obfuscate = obfuscate;
    this.unobfuscate = unobfuscate;
    this.isInvalidObfuscatedId = isInvalidObfuscatedId;
  }

  /** Obfuscates all user ids within this entity. */
  public void obfuscate(OnestoreEntity.EntityProto entity) {
    try {
      transform(entity, obfuscate);
    } catch (InvalidConversionException e) {
      throw new IllegalStateException("obfuscation failed", e);
    }
  }

  /** Unobfuscates all user ids within this entity. */
  public void unobfuscate(OnestoreEntity.EntityProto entity) throws InvalidConversionException {
    transform(entity, unobfuscate);
  }

  /**
   * Obfuscates all user ids within this request.
   */
  public void obfuscate(DatastoreV3Pb.PutRequest req) {
    for (OnestoreEntity.EntityProto proto : req.entitys()) {
      obfuscate(proto);
    }
  }

  /**
   * Obfuscates all user ids within this request.
   */
  public void obfuscate(DatastoreV3Pb.Query req) {
    // Only filter properties are rewritten; other parts of the query, such as orders, are left as
    // they are.
    for (DatastoreV3Pb.Query.Filter filter : req.filters()) {
      for (OnestoreEntity.Property prop : filter.propertys()) {
        obfuscate(prop);
      }
    }
  }

  /** Obfuscates all user ids within a value. */
  public void obfuscatePropertyValue(OnestoreEntity.PropertyValue value) {
    try {
      // No meaning is passed, so a string value is never parsed as a nested entity here; only a
      // direct user value is transformed.
      transform(value, null, obfuscate);
    } catch (InvalidConversionException e) {
      throw new IllegalStateException("obfuscation failed", e);
    }
  }

  /** Unobfuscates all user ids within a value. */
  public void unobfuscatePropertyValue(OnestoreEntity.PropertyValue value)
      throws InvalidConversionException {
    transform(value, null, unobfuscate);
  }

  /** Obfuscates a user value. */
  public void obfuscateUserValue(OnestoreEntity.PropertyValue.UserValue value)
      throws InvalidConversionException {
    obfuscate.apply(value);
  }

  /** Unobfuscates a user value. */
  public void unobfuscateUserValue(OnestoreEntity.PropertyValue.UserValue value)
      throws InvalidConversionException {
    unobfuscate.apply(value);
  }

  /** Returns true iff the given obfuscated user value has a bad id. */
  public boolean containsInvalidObfuscatedUserId(OnestoreEntity.PropertyValue.UserValue userValue) {
    if (!userValue.hasObfuscatedGaiaid()) {
      return false;
    }
    return isInvalidObfuscatedId.apply(userValue.getObfuscatedGaiaid());
  }

  /** Returns true iff the given obfuscated user has a bad id. */
  public boolean containsInvalidObfuscatedUserId(OnestoreEntity.User user) {
    if (!user.hasObfuscatedGaiaid()) {
      return false;
    }
    return isInvalidObfuscatedId.apply(user.getObfuscatedGaiaid());
  }

  private void obfuscate(OnestoreEntity.Property prop) {
    try {
      transform(prop, obfuscate);
    } catch (InvalidConversionException e) {
      throw new IllegalStateException("obfuscation failed", e);
    }
  }

  @VisibleForTesting
  public static void transform(OnestoreEntity.EntityProto entity, UserTransform userTransform)
      throws InvalidConversionException {

    // The owner is transformed before the properties; a failure on any user stops the walk and
    // leaves earlier changes applied.
    if (entity.hasOwner()) {
      userTransform.apply(entity.getOwner());
    }

    for (OnestoreEntity.Property prop : entity.propertys()) {
      transform(prop, userTransform);
    }

    // Raw properties are covered as well, since a user value or nested entity may sit in either
    // list.
    for (OnestoreEntity.Property prop : entity.rawPropertys()) {
      transform(prop, userTransform);
    }
  }

  private static void transform(OnestoreEntity.Property prop, UserTransform userTransform)
      throws InvalidConversionException {
    if (prop.hasValue()) {
      transform(prop.getValue(), prop.getMeaningEnum(), userTransform);
    }
  }

  private static void transform(
      OnestoreEntity.PropertyValue propertyValue,
      @Nullable OnestoreEntity.Property.Meaning meaning,
      UserTransform userTransform)
      throws InvalidConversionException {
    // A user value takes priority; a string is treated as a nested entity only when the meaning is
    // ENTITY_PROTO.
    if (propertyValue.hasUserValue()) {
      userTransform.apply(propertyValue.getUserValue());
    } else if (propertyValue.hasStringValue()
        && meaning == OnestoreEntity.Property.Meaning.ENTITY_PROTO) {
      // Maybe it's a nested entity, in which case we must recursively transform.
      OnestoreEntity.EntityProto subEntity;
      // Bytes that do not parse are left as they are instead of failing the whole transform.
      try {
        // Parse partially, since nested entities need not be fully initialized.
        subEntity =
            OnestoreEntity.EntityProto.parser()
                .parsePartialFrom(propertyValue.getStringValueAsBytes());
      } catch (InvalidProtocolBufferException e) {
        // This isn't a nested entity.
        return;
      }
      transform(subEntity, userTransform);
      // The nested entity is re-serialized and written back, since changes to the parsed copy
      // would otherwise be lost.
      propertyValue.setStringValueAsBytes(subEntity.toByteArray());
    }
  }
}
