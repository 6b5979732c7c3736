package com.google.apphosting.datastore.rep;

import com.google.auto.value.AutoValue;
import com.google.auto.value.extension.memoized.Memoized;
import com.google.common.collect.ImmutableList;
import com.google.storage.onestore.v3.OnestoreEntity;

import javax.annotation.Nullable;

/** A reference to an entity: its partition and the path elements from the root. */
@AutoValue
public abstract class EntityRef implements ResourceRef {

  /** The path of an entity reference. */
  @AutoValue
  public abstract static class Path {
    public static Path create(ImmutableList<PathElement> elements) {
      return new AutoValue_EntityRef_Path(elements);
    }

    public abstract ImmutableList<PathElement> elements();

    public boolean isEmpty() {
      return elements().isEmpty();
    }
  }

  /** One element of a path: a collection (kind) id and an optional resource id. */
  @AutoValue
  public abstract static class PathElement {
    public static PathElement create(String collectionId, @Nullable ResourceId resourceId) {
      return new AutoValue_EntityRef_PathElement(collectionId, resourceId);
    }

    public abstract String collectionId();

    @Nullable
    public abstract ResourceId resourceId();
  }

  /** A string or numeric resource id. */
  @AutoValue
  public abstract static class ResourceId {
    public static ResourceId createString(String id) {
      // A string id is stored with long 0, and a long id is stored with a null string, so a null
      // asString() marks a numeric id.
      return new AutoValue_EntityRef_ResourceId(id, 0L);
    }

    public static ResourceId createLong(long id) {
      return new AutoValue_EntityRef_ResourceId(null, id);
    }

    @Nullable
    public abstract String asString();

    public abstract long asLong();
  }

  public static EntityRef create(PartitionRef partitionRef, ImmutableList<PathElement> elements) {
    return new AutoValue_EntityRef(partitionRef, elements);
  }

  /**
   * The v3 reference this ref was converted from, kept so converting back needs no work; not part
   * of equality.
   */
  @Nullable private OnestoreEntity.Reference v3Reference;

  /** A ref equal to this one that also carries the v3 reference it was converted from. */
  public EntityRef withV3Reference(OnestoreEntity.Reference v3Reference) {
    // This builds a new ref and leaves this one unchanged. Refs from create(), root() or parent()
    // carry no v3 reference.
    EntityRef ref = create(partitionRef(), pathElements());
    ref.v3Reference = v3Reference;
    return ref;
  }

  /** The v3 reference given to {@link #withV3Reference}, or null. */
  @Nullable
  public OnestoreEntity.Reference v3Reference() {
    return v3Reference;
  }

  public abstract PartitionRef partitionRef();

  public abstract ImmutableList<PathElement> pathElements();

  /**
   * Computed on the first call and cached, which relies on pathElements never changing.
   */
  @Memoized
  public Path path() {
    return Path.create(pathElements());
  }

  /** The reference of the root entity of this entity's group. */
  @Memoized
  public EntityRef root() {
    // A path with one element, or an empty one, is its own root. Otherwise the first element alone
    // names the root: for A/1/B/2, the root is A/1.
    return pathElements().size() <= 1
        ? this
        : create(partitionRef(), pathElements().subList(0, 1));
  }

  /** The reference of the parent; for a root, the partition itself (an empty path). */
  @Memoized
  public EntityRef parent() {
    // Only the empty path is its own parent. For example, A/1/B/2 has parent A/1, and A/1 has the
    // empty path as its parent.
    return pathElements().isEmpty()
        ? this
        : create(partitionRef(), pathElements().subList(0, pathElements().size() - 1));
  }

  /** The collection id of the last path element. */
  public String collectionId() {
    // Throws IndexOutOfBoundsException on an empty path; resourceId() behaves the same way.
    return pathElements().get(pathElements().size() - 1).collectionId();
  }

  /** The resource id of the last path element, or null if it has none. */
  @Nullable
  public ResourceId resourceId() {
    return pathElements().get(pathElements().size() - 1).resourceId();
  }
}
