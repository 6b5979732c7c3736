package com.google.apphosting.datastore.shared;

import com.google.apphosting.datastore.EntityV4;
import com.google.apphosting.datastore.rep.DatabaseRef;
import com.google.apphosting.datastore.rep.ReferencePaths;
import com.google.common.base.Preconditions;
import com.google.datastore.v1.Key;
import com.google.datastore.v1.KeyOrBuilder;
import com.google.storage.onestore.v3.OnestoreEntity;

import java.util.Arrays;
import java.util.Iterator;

/**
 * Helper functions for working with resource ids.
 */
public class Paths extends ReferencePaths {

  /**
   * The constructor is protected so the class can still be subclassed; all of its members are
   * static.
   */
  protected Paths() {}

  /** Returns the kind of a resource. */
  public static String getKind(OnestoreEntity.Reference key) {
    return lastElement(key).getType();
  }

  /** Returns the kind of a Key. */
  public static String getKind(Key key) {
    return lastElement(key).getKind();
  }

  /** Returns the id of a resource. */
  public static long getId(OnestoreEntity.Reference key) {
    return lastElement(key).getId();
  }

  /** Returns the name of a resource. */
  public static String getName(OnestoreEntity.Reference key) {
    return lastElement(key).getName();
  }

  /** Returns the entity group of a resource. */
  public static OnestoreEntity.Path getGroup(OnestoreEntity.Reference key) {
    return getGroup(key.getPath());
  }

  // Returns a Reference constructed from the specified Reference whose path is the entity group
  // path.
  public static OnestoreEntity.Reference toEntityGroupReference(OnestoreEntity.Reference key) {
    // setPath acts on the clone, so the caller's key keeps its full path.
    OnestoreEntity.Reference egKey = key.clone();
    return egKey.setPath(Paths.getGroup(key));
  }

  /**
   * Returns the entity group for the specified path.
   */
  public static OnestoreEntity.Path getGroup(OnestoreEntity.Path path) {
    // The entity group is the root element alone, e.g. path [A:1, B:2] gives group [A:1].
    Preconditions.checkArgument(path.elementSize() >= 1, "empty path");
    OnestoreEntity.Path group = new OnestoreEntity.Path();
    group.addElement(path.getElement(0));
    return group;
  }

  /**
   * Creates a key from a variable argument list of path elements, e.g.,
   * {@code type, id/name, type, id/name, ...}
   */
  public static OnestoreEntity.Reference createKeyFromPath(DatabaseRef internalDatabase,
      String namespace, Object... elms) {
    Preconditions.checkNotNull(internalDatabase);
    // The app id is required. A null or empty namespace is left unset instead of being stored.
    Preconditions.checkArgument(!internalDatabase.appId().isEmpty(), "Application name must be supplied");
    OnestoreEntity.Reference k = new OnestoreEntity.Reference();
    AppEngV3DatabaseRefAccessor.set(k, internalDatabase);
    if (namespace != null && !namespace.isEmpty()) {
      k.setNameSpace(namespace);
    }
    k.setPath(createPath(elms));
    return k;
  }

  /**
   * Creates a path from a variable length argument list: {@code type, id/name, type, id/name, ...}
   */
  public static OnestoreEntity.Path createPath(Object... elms) {
    // Arguments come in kind/id-or-name pairs, so the count must be even and nonzero, e.g. ("A",
    // 1L, "B", "x") gives [A:1, B:x].
    Preconditions.checkArgument(
        elms.length > 0 && elms.length % 2 == 0, "Bad path: wrong number of elements %s",
            Arrays.toString(elms));
    OnestoreEntity.Path p = new OnestoreEntity.Path();
    for (int i = 0; i < elms.length; i += 2) {
      Preconditions.checkArgument(
          elms[i] instanceof String, "Bad path: type should be String: %s", elms[i]);
      String type = (String) elms[i];
      // Integer ids are widened to long. Other number types such as Short fall through to the name
      // branch and are rejected there.
      if ((elms[i + 1] instanceof Long) || (elms[i + 1] instanceof Integer)) {
        long id = ((Number) elms[i + 1]).longValue();
        // An id of 0 is allowed only on the last element, which leaves the key incomplete; every
        // ancestor must be complete.
        Preconditions.checkArgument(id != 0L || i + 2 == elms.length, // Can be 0 only for last element
            "Bad path: id can be 0 only for the last element");
        p.addElement().setType(type).setId(id);
      } else {
        Preconditions.checkArgument(elms[i + 1] instanceof String,
            "Bad path: type should be String, int or long: %s", elms[i + 1]);
        String name = (String) elms[i + 1];
        p.addElement().setType(type).setName(name);
      }
    }
    return p;
  }

  /**
   * Follows the same pairing and zero-id rules as createPath, but builds a V4 key in the given
   * partition.
   */
  public static EntityV4.Key createV4KeyFromPath(EntityV4.PartitionId partitionId, Object... elms) {
    Preconditions.checkArgument(
            elms.length > 0 && elms.length % 2 == 0, "Bad path: wrong number of elements %s",
            Arrays.toString(elms));
    EntityV4.Key.Builder key = EntityV4.Key.newBuilder();
    key.setPartitionId(partitionId);

    for (int i = 0; i < elms.length; i += 2) {
      Preconditions.checkArgument(
              elms[i] instanceof String, "Bad path: kind should be String: %s", elms[i]);
      EntityV4.Key.PathElement.Builder element = EntityV4.Key.PathElement.newBuilder();
      element.setKind((String) elms[i]);
      if ((elms[i + 1] instanceof Long) || (elms[i + 1] instanceof Integer)) {
        long id = ((Number) elms[i + 1]).longValue();
        Preconditions.checkArgument(id != 0L || i + 2 == elms.length, // Can be 0 only for last element
                "Bad path: id can be 0 only for the last element");
        // A zero id is left unset, so the element has neither id nor name.
        if (id != 0L) {
          element.setId(id);
        }
      } else {
        Preconditions.checkArgument(elms[i + 1] instanceof String,
                "Bad path: id or name should be String, int or long: %s", elms[i + 1]);
        element.setName((String) elms[i + 1]);
      }
      key.addPathElement(element);
    }

    return key.build();
  }

  /**
   * Returns whether {@code key} is an descendant of {@code ancestor}.
   * @param key - The possible child
   * @param ancestor - The possible ancestor
   */
  public static boolean descendsFrom(OnestoreEntity.Reference key, OnestoreEntity.Reference ancestor) {
    // Keys from different apps never share ancestry. The namespace is not compared.
    if (!ancestor.getApp().equals(key.getApp())) {
      return false;
    }

    Iterator<OnestoreEntity.Path.Element> ai = ancestor.getPath().elementIterator();
    Iterator<OnestoreEntity.Path.Element> ki = key.getPath().elementIterator();
    // Each ancestor element must equal the key element at the same position, and a key shorter
    // than the ancestor fails. A key counts as descending from itself.
    while (ai.hasNext()) {
      if (!ki.hasNext() || !ai.next().equals(ki.next())) {
        return false;
      }
    }
    return true;
  }

  /**
   * Returns a {@link OnestoreEntity.Reference} instance equivalent to {@code PropertyValue}.
   */
  public static OnestoreEntity.Reference toReference(OnestoreEntity.PropertyValue value) {
    Preconditions.checkArgument(value.hasReferenceValue());
    return toReference(value.getReferenceValue());
  }

  /**
   * Returns a {@link OnestoreEntity.Reference} instance equivalent to {@code ReferenceValue}.
   */
  public static OnestoreEntity.Reference toReference(
      OnestoreEntity.PropertyValue.ReferenceValue ref) {
    // Only fields that are set get copied, so unset fields stay unset instead of taking default
    // values.
    OnestoreEntity.Reference key = new OnestoreEntity.Reference();
    if (ref.hasApp()) {
      key.setApp(ref.getApp());
    }
    if (ref.hasNameSpace()) {
      key.setNameSpace(ref.getNameSpace());
    }
    for (OnestoreEntity.PropertyValue.ReferenceValuePathElement refElem : ref.pathElements()) {
      OnestoreEntity.Path.Element keyElem = key.getMutablePath().addElement();
      if (refElem.hasType()) {
        keyElem.setType(refElem.getType());
      }
      if (refElem.hasId()) {
        keyElem.setId(refElem.getId());
      }
      if (refElem.hasName()) {
        keyElem.setName(refElem.getName());
      }
    }
    return key;
  }

  /**
   * Returns a string representation of {@code key}.
   * <pre>{@code
   * [kind1: elemId1, kind2: elemName1, kind3: elemId2]
   *}
   */
  public static String toPathString(KeyOrBuilder key) {
    // The empty path is handled up front because the separator removal below assumes at least one
    // element.
    if (key.getPathCount() == 0) {
      return "[]";
    }
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("[");
    // For each element in the path add {Kind: IdOrName}, to the output.
    for (Key.PathElement element : key.getPathList()) {
      String kind = element.getKind();
      stringBuilder.append(kind);
      stringBuilder.append(": ");
      // An element with neither id nor name prints only its kind, e.g. [A: 1, B: ].
      switch(element.getIdTypeCase()) {
        case ID:
          stringBuilder.append(element.getId());
          break;
        case NAME:
          stringBuilder.append(element.getName());
          break;
        case IDTYPE_NOT_SET:
          // Nothing to append.
          break;
        // Any id-type case not listed above is rejected rather than printed.
        default:
          throw new IllegalArgumentException(
              "Unrecognized id_type: " + element.getIdTypeCase());
      }
      stringBuilder.append(", ");
    }

    // Remove the ', ' from the last element.
    int stringBuilderLength = stringBuilder.length();
    // This drops the ", " written after the last element, e.g. "[A: 1, " becomes "[A: 1" before
    // "]" is appended.
    stringBuilder.delete(stringBuilderLength - 2, stringBuilderLength);
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Returns a string representation of {@code key}.
   * <pre>{@code
   * [kind1: elemId1, kind2: elemName1, kind3: elemId2]
   *}
   */
  public static String toPathString(EntityV4.KeyOrBuilder key) {
    if (key.getPathElementCount() == 0) {
      return "[]";
    }
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("[");
    // For each element in the path add {Kind: IdOrName}, to the output.
    for (EntityV4.Key.PathElementOrBuilder element : key.getPathElementList()) {
      String kind = element.getKind();
      stringBuilder.append(kind);
      stringBuilder.append(": ");
      // If both id and name are set, the id is printed. With neither set, only the kind is
      // printed.
      if (element.hasId()) {
        stringBuilder.append(element.getId());
      } else if (element.hasName()) {
        stringBuilder.append(element.getName());
      }
      stringBuilder.append(", ");
    }

    // Remove the ', ' from the last element.
    int stringBuilderLength = stringBuilder.length();
    stringBuilder.delete(stringBuilderLength - 2, stringBuilderLength);
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Returns a string representation of {@code key}.
   * <pre>{@code
   * [kind1: elemId1, kind2: elemName1, kind3: elemId2]
   *}
   */
  public static String toPathString(OnestoreEntity.Reference key) {
    if (key.getPath().elementSize() == 0) {
      return "[]";
    }
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("[");
    // For each element in the path add {Kind: IdOrName}, to the output.
    for (OnestoreEntity.Path.Element element : key.getPath().elements()) {
      String kind = element.getType();
      stringBuilder.append(kind);
      stringBuilder.append(": ");
      // If both id and name are set, the id is printed. With neither set, only the kind is
      // printed.
      if (element.hasId()) {
        stringBuilder.append(element.getId());
      } else if (element.hasName()) {
        stringBuilder.append(element.getName());
      }
      stringBuilder.append(", ");
    }

    // Remove the ', ' from the last element.
    int stringBuilderLength = stringBuilder.length();
    stringBuilder.delete(stringBuilderLength - 2, stringBuilderLength);
    stringBuilder.append("]");
    return stringBuilder.toString();
  }
}
