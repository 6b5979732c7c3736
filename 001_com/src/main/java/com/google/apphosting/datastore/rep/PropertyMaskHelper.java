package com.google.apphosting.datastore.rep;

import com.google.common.base.Preconditions;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/** Helper class for converting types of property masks. */
public class PropertyMaskHelper {

  /** Converts a collection of property paths to a property mask. */
  public static PropertyMask convertPathsToMask(Collection<PropertyPath> propertyPaths) {
    // Example: paths a, a.b, c.d and c.e give {a: FULL, c: {d: FULL, e: FULL}}, whatever the
    // order. An empty collection gives a mask that drops everything, not FULL.
    boolean includeKeyPath = false;
    Map<PropertyName, PropertyMask> nestedMasks = new HashMap<>();
    ListMultimap<PropertyName, PropertyPath> nestedPaths = ArrayListMultimap.create();
    for (PropertyPath propertyPath : propertyPaths) {
      PropertyPathSegment segment = propertyPath.segment();
      // Throws IllegalArgumentException for any path segment other than a member name.
      Preconditions.checkArgument(
          segment instanceof PropertyPathSegment.Member,
          "Property mask paths currently support only \".\".");
      PropertyName propertyName = ((PropertyPathSegment.Member) segment).name();
      PropertyPath propertyPathNext = propertyPath.next();
      boolean isEndOfPath = propertyPathNext == null;
      // A key path only sets the key flag; any segments after it are ignored.
      if (propertyName.special() == SpecialPropertyDescriptor.KEY) {
        includeKeyPath = true;
      } else if (isEndOfPath) {
        nestedMasks.put(propertyName, PropertyMask.FULL);
        // The whole property is included, so nested paths collected earlier for it are dropped.
        nestedPaths.removeAll(propertyName);
      } else if (!nestedMasks.containsKey(propertyName)) {
        // If we've already determined this property should be fully-matched, then ignore any nested
        // paths.
        nestedPaths.put(propertyName, propertyPathNext);
      }
    }
    // Each property gets one recursive call, covering all of its remaining sub-paths.
    for (Map.Entry<PropertyName, Collection<PropertyPath>> entry : nestedPaths.asMap().entrySet()) {
      PropertyName propertyName = entry.getKey();
      Collection<PropertyPath> subPropertyPaths = entry.getValue();
      nestedMasks.put(propertyName, convertPathsToMask(subPropertyPaths));
    }
    return new PropertyMask(includeKeyPath, nestedMasks);
  }
}
