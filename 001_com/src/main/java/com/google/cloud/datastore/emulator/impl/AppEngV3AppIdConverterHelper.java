package com.google.cloud.datastore.emulator.impl;

import com.google.cloud.datastore.core.exception.InvalidConversionException;
import com.google.cloud.datastore.core.names.ProjectIdAppIdResolver;
import com.google.storage.onestore.v3.OnestoreEntity.EntityProto;
import com.google.storage.onestore.v3.OnestoreEntity.Property;
import com.google.storage.onestore.v3.OnestoreEntity.Reference;

import java.util.logging.Level;
import java.util.logging.Logger;

/** Helper for converting application id back and forth on entity protos. */
public class AppEngV3AppIdConverterHelper {
  private static final Logger logger =
      Logger.getLogger(AppEngV3AppIdConverterHelper.class.getName());

  /** Converts an application id on an entity proto to a project id against a given resolver. */
  public static EntityProto toProjectId(
      EntityProto original, ProjectIdAppIdResolver resolver) throws InvalidConversionException {
    return convert(original, getProjectIdFunction(resolver));
  }

  /** Converts an application id on a reference to a project id against a given resolver. */
  public static Reference toProjectId(
      Reference original, ProjectIdAppIdResolver resolver) throws InvalidConversionException {
    return convert(original, getProjectIdFunction(resolver));
  }

  /** Converts an application id on an application id property to a project id. */
  public static Property toProjectId(
      Property original, ProjectIdAppIdResolver resolver) throws InvalidConversionException {
    return convert(original, getProjectIdFunction(resolver));
  }

  /** Converts a project id on an entity proto to an application id against a given resolver. */
  public static EntityProto toAppId(EntityProto stored, ProjectIdAppIdResolver resolver)
      throws InvalidConversionException {
    return convert(stored, getAppIdFunction(resolver));
  }

  /** Converts a project id on a reference to an application id against a given resolver. */
  public static Reference toAppId(Reference stored, ProjectIdAppIdResolver resolver)
      throws InvalidConversionException {
    return convert(stored, getAppIdFunction(resolver));
  }

  // Helpers to clean up code duplication.
  private static EntityProto convert(EntityProto original, ConversionFunction converter)
      throws InvalidConversionException {
    // Works on a copy so the original proto is never modified. The key is converted only if one is
    // present.
    EntityProto newProto = new EntityProto().copyFrom(original);
    if (original.hasKey()) {
      newProto.setKey(convert(original.getKey(), converter));
    }
    // The copied properties are cleared first; otherwise every property would appear twice.
    // Re-adding keeps the original order.
    newProto.clearProperty();
    newProto.clearRawProperty();
    for (Property originalProperty : original.propertys()) {
      newProto.addProperty(convert(originalProperty, converter));
    }
    for (Property originalProperty : original.rawPropertys()) {
      newProto.addRawProperty(convert(originalProperty, converter));
    }
    return newProto;
  }

  /**
   * A reference without an app is returned as the same instance, not a copy.
   */
  private static Reference convert(Reference original, ConversionFunction converter)
      throws InvalidConversionException {
    if (original.hasApp()) {
      return new Reference().copyFrom(original).setApp(converter.apply(original.getApp()));
    } else {
      return original;
    }
  }

  /**
   * Only two property shapes change. One is a reference value that has an app. The other is an
   * ENTITY_PROTO string holding a serialized nested entity, which is converted recursively. All
   * other properties return the original instance.
   */
  private static Property convert(Property original, ConversionFunction converter)
      throws InvalidConversionException {
    if (original.hasValue()) {
      if (original.getValue().hasReferenceValue() && original.getValue().getReferenceValue().hasApp()) {
        Property newProperty = new Property().copyFrom(original);
        newProperty
            .getMutableValue()
            .getMutableReferenceValue()
            .setApp(converter.apply(original.getValue().getReferenceValue().getApp()));
        return newProperty;
      } else if (original.getValue().hasStringValue()
          && original.getMeaningEnum().equals(Property.Meaning.ENTITY_PROTO)) {
        Property newProperty = new Property().copyFrom(original);
        EntityProto originalEntity = new EntityProto();
        // Nested entities are stored serialized in the string value.
        if (originalEntity.parseFrom(original.getValue().getStringValueAsBytes())) {
          EntityProto newEntity = convert(originalEntity, converter);
          newProperty.getMutableValue().setStringValueAsBytes(newEntity.toByteArray());
        } else {
          // Return the property untouched.
          logger.logp(
              Level.WARNING,
              AppEngV3AppIdConverterHelper.class.getName(),
              "convert",
              "Received an entity value which could not be parsed.");
        }
        return newProperty;
      }
    }
    return original;
  }

  /**
   * Lets a conversion throw the checked InvalidConversionException, which the app-id direction
   * needs.
   */
  interface ConversionFunction {
    String apply(String value) throws InvalidConversionException;
  }

  private static ConversionFunction getAppIdFunction(final ProjectIdAppIdResolver resolver) {
    return new ConversionFunction() {
      @Override
      public String apply(String projectId) throws InvalidConversionException {
        return resolver.toAppId(projectId);
      }
    };
  }

  /**
   * The project-id direction declares no checked exception. The resolver call here must not throw
   * one.
   */
  private static ConversionFunction getProjectIdFunction(final ProjectIdAppIdResolver resolver) {
    return new ConversionFunction() {
      @Override
      public String apply(String appId) {
        return resolver.toProjectId(appId);
      }
    };
  }
}
