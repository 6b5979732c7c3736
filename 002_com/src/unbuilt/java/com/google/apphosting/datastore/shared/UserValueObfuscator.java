package com.google.apphosting.datastore.shared;

import com.google.apphosting.datastore.DatastoreV3Pb.PutRequest;
import com.google.apphosting.datastore.DatastoreV3Pb.Query;
import com.google.apphosting.datastore.DatastoreV3Pb.Query.Filter;
import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.storage.onestore.v3.OnestoreEntity.EntityProto;
import com.google.storage.onestore.v3.OnestoreEntity.Property;
import com.google.storage.onestore.v3.OnestoreEntity.Property.Meaning;
import com.google.storage.onestore.v3.OnestoreEntity.PropertyValue;
import com.google.storage.onestore.v3.OnestoreEntity.PropertyValue.UserValue;
import com.google.storage.onestore.v3.OnestoreEntity.User;

import javax.annotation.Nullable;

/**
 * Tools to transform between user Ids and obfuscated user Ids.
 */
public class UserValueObfuscator {

  /**
   * Both overloads do nothing, so IDENTITY leaves every user id exactly as it arrives.
   */
  private static final UserTransform IDENTITY_TRANSFORM = new UserTransform() {
    @Override
    public void apply(UserValue user) {}

    @Override
    public void apply(User user) {}
  };

  public static final UserValueObfuscator IDENTITY = new UserValueObfuscator(IDENTITY_TRANSFORM,
      IDENTITY_TRANSFORM, new Function<String, Boolean>() {

        @Override
        public Boolean apply(String input) {
          return false;
        }
      });

  /**
   * Transforms between unobfuscated and obfuscated user ids.
   */
  public interface UserTransform {
    void apply(UserValue user) throws InvalidConversionException;

    void apply(User user) throws InvalidConversionException;
  }

  private final UserTransform unobfuscate;
  private final UserTransform obfuscate;
  private final Function<String, Boolean> isInvalidObfuscatedId;

  /** Create a user value obfuscator based on a UserIdObfuscator. */
  public static UserValueObfuscator create(final UserIdObfuscator obfuscator) {
    Preconditions.checkNotNull(obfuscator);
    return new UserValueObfuscator(
        new UserTransform() {
          @Override
          public void apply(UserValue user) {
            if (user.getGaiaid() != 0) {
              user.setObfuscatedGaiaid(obfuscator.obfuscate(user.getGaiaid()));
              user.setGaiaid(0);
            }
          }

          @Override
          public void apply(User user) {
            if (user.getGaiaid() != 0) {
              user.setObfuscatedGaiaid(obfuscator.obfuscate(user.getGaiaid()));
              user.setGaiaid(0);
            }
          }
        },
        new UserTransform() {
          @Override
          public void apply(UserValue user) throws InvalidConversionException {
            if (user.hasObfuscatedGaiaid()) {
              user.setGaiaid(obfuscator.unobfuscate(user.getObfuscatedGaiaid()));
              user.clearObfuscatedGaiaid();
            }
          }

          @Override
          public void apply(User user) throws InvalidConversionException {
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

  /**
   * Rewrites the entity in place, including its owner and any nested ENTITY_PROTO string values.
   */
  public void obfuscate(EntityProto entity) {
    try {
      transform(entity, obfuscate);
    } catch (InvalidConversionException e) {
      // Unlike unobfuscation, obfuscation can be declared to raise no checked exception.
      // However, the transformation function may still throw InvalidConversionException since
      // it's an interface used by unobfuscation as well.
      throw new IllegalStateException("obfuscation failed", e);
    }
  }

  public void unobfuscate(EntityProto entity) throws InvalidConversionException {
    transform(entity, unobfuscate);
  }

  public void obfuscate(PutRequest req) {
    for (EntityProto proto : req.entitys()) {
      obfuscate(proto);
    }
  }

  public void obfuscate(Query req) {
    for (Filter filter : req.filters()) {
      for (Property prop : filter.propertys()) {
        obfuscate(prop);
      }
    }
  }

  /**
   * No meaning is passed, so an index value holding a serialized entity is not parsed and only a
   * direct user value is converted.
   */
  public void unobfuscateIndexPropertyValue(PropertyValue value) throws InvalidConversionException {
    transform(value, null, unobfuscate);
  }

  /**
   * Returns whether this UserValue contains an obfuscated user id that cannot be unobfuscated.
   */
  public boolean containsInvalidObfuscatedUserId(UserValue userValue) {
    if (!userValue.hasObfuscatedGaiaid()) {
      return false;
    }
    return isInvalidObfuscatedId.apply(userValue.getObfuscatedGaiaid());
  }


  /**
   * Returns whether this User contains an obfuscated user id that cannot be unobfuscated.
   */
  public boolean containsInvalidObfuscatedUserId(User user) {
    if (!user.hasObfuscatedGaiaid()) {
      return false;
    }
    return isInvalidObfuscatedId.apply(user.getObfuscatedGaiaid());
  }

  private void obfuscate(Property prop) {
    try {
      transform(prop, obfuscate);
    } catch (InvalidConversionException e) {
      // Unlike unobfuscation, obfuscation can be declared to raise no checked exception.
      // However, the transformation function may still throw InvalidConversionException since
      // it's an interface used by unobfuscation as well.
      throw new IllegalStateException("obfuscation failed", e);
    }
  }

  /**
   * Applies {@code userTransform} to all UserValues and Users transitively referenced by
   * {@code entity}.
   */
  public static void transform(EntityProto entity, UserTransform userTransform)
      throws InvalidConversionException {
    // The owner is converted first; a failure there leaves all properties unconverted.
    if (entity.hasOwner()) {
      userTransform.apply(entity.getOwner());
    }
    for (Property prop : entity.propertys()) {
      transform(prop, userTransform);
    }
    // Raw properties hold user values too, so both lists must be walked.
    for (Property prop : entity.rawPropertys()) {
      transform(prop, userTransform);
    }
  }

  /**
   * Applies {@code userTransform} to {@code property} and all PropertyValues transitively
   * referenced by {@code property}.
   */
  public static void transform(Property prop, UserTransform userTransform)
      throws InvalidConversionException {
    if (prop.hasValue()) {
      transform(prop.getValue(), prop.getMeaningEnum(), userTransform);
    }
  }

  /**
   * Applies {@code userTransform} to all UserValues directly referenced by
   * {@code propertyValue}.
   * @param propertyValue the value to transform
   * @param meaning the meaning attached to this value in the entity, or {@code null} if there is
   *        no meaning/we don't know the meaning. If this is provided, this may allow for
   *        parsing of specific proto-encoded string properties whose entity have meaning
   *        {@code meaning}.
   * @param userTransform transform to apply
   */
  public static void transform(PropertyValue propertyValue,
      @Nullable Meaning meaning, UserTransform userTransform)
      throws InvalidConversionException {
    // A value holds either a user value or a string, so at most one branch applies.
    if (propertyValue.hasUserValue()) {
      userTransform.apply(propertyValue.getUserValue());
    } else if (propertyValue.hasStringValue()) {
      // Only strings marked ENTITY_PROTO are parsed; other strings are left as they are.
      if (meaning == Meaning.ENTITY_PROTO) {
        EntityProto subEntity;
        try {
          // A partial parse tolerates missing required fields, so incomplete nested entities are
          // still transformed.
          subEntity = EntityProto.parser().parsePartialFrom(propertyValue.getStringValueAsBytes());
        } catch (InvalidProtocolBufferException e) {
          // If we can't parse it, we can't modify it. Just proceed, assuming no user values were
          // embedded in incompatible format.
          return;
        }
        transform(subEntity, userTransform);
        // Re-serializing is needed because the transform edited a parsed copy, not the stored
        // bytes; nested entities are handled by recursion to any depth.
        propertyValue.setStringValueAsBytes(subEntity.toByteArray());
      }
    }
  }
}
