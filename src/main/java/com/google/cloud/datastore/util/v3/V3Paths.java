package com.google.cloud.datastore.util.v3;

import com.google.storage.onestore.v3.OnestoreEntity.Path;
import com.google.storage.onestore.v3.OnestoreEntity.PropertyValue;
import com.google.storage.onestore.v3.OnestoreEntity.PropertyValue.ReferenceValue;
import com.google.storage.onestore.v3.OnestoreEntity.PropertyValue.ReferenceValuePathElement;
import com.google.storage.onestore.v3.OnestoreEntity.Reference;

import java.util.List;

import javax.annotation.Nullable;

/** Helpers for the paths of datastore_v3 keys ({@link Reference}). */
public final class V3Paths {
  private V3Paths() {}

  /** The last element of the key's path. */
  public static Path.Element lastElement(Reference key) {
    return lastElement(key.getPath());
  }

  private static Path.Element lastElement(Path path) {
    // The path must hold at least one element.
    return path.getElement(path.elementSize() - 1);
  }

  public static String getKind(Reference key) {
    return getKind(key.getPath());
  }

  public static String getKind(Path path) {
    return lastElement(path).getType();
  }

  /** The name of the last element, or null when it has none. */
  @Nullable
  public static String getName(Reference key) {
    Path.Element last = lastElement(key);
    return last.hasName() ? last.getName() : null;
  }

  public static boolean hasIdOrName(Reference key) {
    Path.Element last = lastElement(key);
    // An id of 0 counts as no id, so a key with id 0 and no name is incomplete.
    return last.hasName() || (last.hasId() && last.getId() != 0);
  }

  /** Whether the last element is still waiting for an id. */
  public static boolean hasIncompleteLastElement(Reference key) {
    return !hasIdOrName(key);
  }

  /** The entity group of the key: the path of its root element. */
  public static Path getGroup(Reference key) {
    Path group = new Path();
    // A key with an empty path gets an empty group rather than an error.
    if (key.getPath().elementSize() > 0) {
      // Only the root is copied, e.g. key [A:1, B:2] gives group [A:1].
      group.addElement().copyFrom(key.getPath().getElement(0));
    }
    return group;
  }

  /** Whether {@code key} equals {@code ancestor} or lies below it (same app and namespace). */
  public static boolean descendsFrom(Reference key, Reference ancestor) {
    // Only app and namespace are compared; a different database id does not prevent a match.
    if (!key.getApp().equals(ancestor.getApp())
        || !key.getNameSpace().equals(ancestor.getNameSpace())) {
      return false;
    }
    List<Path.Element> path = key.getPath().elements();
    List<Path.Element> prefix = ancestor.getPath().elements();
    // A prefix match that counts the key itself: ancestor [A:1] matches [A:1] and [A:1, B:2], but
    // not [A:2, B:2].
    return path.size() >= prefix.size() && path.subList(0, prefix.size()).equals(prefix);
  }

  /** Removes and returns the last element of {@code path}. */
  public static Path.Element pop(Path path) {
    // Read before removal, because the index no longer exists afterwards.
    Path.Element last = lastElement(path);
    path.removeElement(path.elementSize() - 1);
    return last;
  }

  /** A copy of {@code path} cut to its first {@code length} elements. */
  public static Path truncatePath(Path path, int length) {
    Path result = new Path();
    // A length past the end copies the whole path; zero or a negative length gives an empty path.
    for (int i = 0; i < Math.min(length, path.elementSize()); i++) {
      result.addElement().copyFrom(path.getElement(i));
    }
    return result;
  }

  /** A copy of the key without its last path element. */
  public static Reference toParentReference(Reference key) {
    Reference parent = key.clone();
    pop(parent.getMutablePath());
    return parent;
  }

  /**
   * Mirrors toReferenceProperty below, field for field.
   */
  public static Reference toReference(ReferenceValue value) {
    Reference key = new Reference().setApp(value.getApp());
    // Optional fields are copied only when set, so an unset namespace or database id stays unset.
    if (value.hasNameSpace()) {
      key.setNameSpace(value.getNameSpace());
    }
    if (value.hasDatabaseId()) {
      key.setDatabaseId(value.getDatabaseId());
    }
    Path path = key.getMutablePath();
    for (ReferenceValuePathElement element : value.pathElements()) {
      Path.Element out = path.addElement().setType(element.getType());
      // Id and name are copied independently, so an element that carries both keeps both.
      if (element.hasId()) {
        out.setId(element.getId());
      }
      if (element.hasName()) {
        out.setName(element.getName());
      }
    }
    return key;
  }

  /** The key as a property value. */
  public static PropertyValue toReferenceProperty(Reference key) {
    PropertyValue value = new PropertyValue();
    ReferenceValue ref = value.getMutableReferenceValue().setApp(key.getApp());
    // As in toReference, absent optional fields stay absent in the copy.
    if (key.hasNameSpace()) {
      ref.setNameSpace(key.getNameSpace());
    }
    if (key.hasDatabaseId()) {
      ref.setDatabaseId(key.getDatabaseId());
    }
    for (Path.Element element : key.getPath().elements()) {
      ReferenceValuePathElement out = ref.addPathElement().setType(element.getType());
      if (element.hasId()) {
        out.setId(element.getId());
      }
      if (element.hasName()) {
        out.setName(element.getName());
      }
    }
    return value;
  }

  /** A readable form of the key's path, e.g. {@code Parent: 1, Child: "a"}. */
  public static String toPathString(Reference key) {
    StringBuilder out = new StringBuilder();
    for (Path.Element element : key.getPath().elements()) {
      // The separator goes before every element but the first, so nothing trailing has to be
      // trimmed and an empty path gives "".
      if (out.length() > 0) {
        out.append(", ");
      }
      out.append(element.getType()).append(": ");
      if (element.hasName()) {
        out.append('"').append(element.getName()).append('"');
      } else {
        out.append(element.getId());
      }
    }
    return out.toString();
  }
}
