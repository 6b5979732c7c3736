/*
 * Describes an index as a version, an optional kind, an indexAncestor and an ordered list of
 * propertyDefs, stored immutably with value-based equality, hashing and string form. Its Builder
 * fills these fields one by one or, for propertyDefs, by handing out a list builder that the
 * caller appends to. build() then resolves the list, checks that version and indexAncestor are set
 * and creates AutoValue_IndexDef. toBuilder() copies an existing definition into a new Builder for
 * modification.
 */
package com.google.apphosting.datastore.rep;

import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

abstract class $AutoValue_IndexDef extends IndexDef {

  private final Version version;

  /**
   * Null means the index names no kind; equals treats two null kinds as equal and hashCode uses 0
   * for it.
   */
  @Nullable
  private final String kind;

  private final IndexAncestor indexAncestor;

  private final ImmutableList<PropertyDef> propertyDefs;

  $AutoValue_IndexDef(
      final Version version,
      @Nullable final String kind,
      final IndexAncestor indexAncestor,
      final ImmutableList<PropertyDef> propertyDefs) {
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
    this.kind = kind;
    if (indexAncestor == null) {
      throw new NullPointerException("Null indexAncestor");
    }
    this.indexAncestor = indexAncestor;
    if (propertyDefs == null) {
      throw new NullPointerException("Null propertyDefs");
    }
    this.propertyDefs = propertyDefs;
  }

  @Override
  public Version version() {
    return version;
  }

  @Nullable
  @Override
  public String kind() {
    return kind;
  }

  @Override
  public IndexAncestor indexAncestor() {
    return indexAncestor;
  }

  @Override
  public ImmutableList<PropertyDef> propertyDefs() {
    return propertyDefs;
  }

  @Override
  public String toString() {
    return "IndexDef{"
        + "version=" + version + ", "
        + "kind=" + kind + ", "
        + "indexAncestor=" + indexAncestor + ", "
        + "propertyDefs=" + propertyDefs
        + "}";
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof IndexDef) {
      final IndexDef that = (IndexDef) o;
      return (this.version.equals(that.version()))
          && ((this.kind == null) ? (that.kind() == null) : this.kind.equals(that.kind()))
          && (this.indexAncestor.equals(that.indexAncestor()))
          && (this.propertyDefs.equals(that.propertyDefs()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.version.hashCode();
    h *= 1000003;
    h ^= (this.kind == null) ? 0 : this.kind.hashCode();
    h *= 1000003;
    h ^= this.indexAncestor.hashCode();
    h *= 1000003;
    h ^= this.propertyDefs.hashCode();
    return h;
  }

  @Override
  public IndexDef.Builder toBuilder() {
    return new $AutoValue_IndexDef.Builder(this);
  }

  static final class Builder extends IndexDef.Builder {
    private Version version;
    private String kind;
    private IndexAncestor indexAncestor;
    private ImmutableList<PropertyDef> propertyDefs;
    /**
     * Set once propertyDefsBuilder() is first called; from then on this builder, not propertyDefs,
     * holds the list being assembled.
     */
    private ImmutableList.Builder<PropertyDef> propertyDefsBuilder$;
    Builder() {
    }
    private Builder(IndexDef source) {
      this.version = source.version();
      this.kind = source.kind();
      this.indexAncestor = source.indexAncestor();
      this.propertyDefs = source.propertyDefs();
    }
    @Override
    public IndexDef.Builder version(Version version) {
      if (version == null) {
        throw new NullPointerException("Null version");
      }
      this.version = version;
      return this;
    }
    @Override
    public IndexDef.Builder kind(@Nullable String kind) {
      this.kind = kind;
      return this;
    }
    @Override
    public IndexDef.Builder indexAncestor(IndexAncestor indexAncestor) {
      if (indexAncestor == null) {
        throw new NullPointerException("Null indexAncestor");
      }
      this.indexAncestor = indexAncestor;
      return this;
    }
    @Override
    public IndexDef.Builder propertyDefs(ImmutableList<PropertyDef> propertyDefs) {
      if (propertyDefs == null) {
        throw new NullPointerException("Null propertyDefs");
      }
      // Setting a whole list is refused once the list builder exists, because build() would take
      // the list builder's contents and ignore this list.
      if (propertyDefsBuilder$ != null) {
        throw new IllegalStateException(
            "Cannot set propertyDefs after calling propertyDefsBuilder()");
      }
      this.propertyDefs = propertyDefs;
      return this;
    }
    @Override
    public ImmutableList.Builder<PropertyDef> propertyDefsBuilder() {
      // Repeated calls return the same list builder; the first call copies any list already set,
      // such as the defs carried over by toBuilder(), then clears propertyDefs so build() takes
      // the list only from the builder.
      if (propertyDefsBuilder$ == null) {
        if (propertyDefs == null) {
          propertyDefsBuilder$ = ImmutableList.builder();
        } else {
          propertyDefsBuilder$ = ImmutableList.builder();
          propertyDefsBuilder$.addAll(propertyDefs);
          propertyDefs = null;
        }
      }
      return propertyDefsBuilder$;
    }
    @Override
    public IndexDef build() {
      // An open list builder wins over propertyDefs, and a list never set becomes empty, so
      // propertyDefs is never reported missing; for example, toBuilder() on an index with defs A
      // and B, then propertyDefsBuilder().add(C), builds an index with A, B, C in that order.
      if (propertyDefsBuilder$ != null) {
        propertyDefs = propertyDefsBuilder$.build();
      } else if (propertyDefs == null) {
        propertyDefs = ImmutableList.of();
      }
      // Only version and indexAncestor are required, while kind may stay null; with neither
      // required field set the message is "Missing required properties: version indexAncestor".
      String missing = "";
      if (this.version == null) {
        missing += " version";
      }
      if (this.indexAncestor == null) {
        missing += " indexAncestor";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_IndexDef(
          this.version,
          this.kind,
          this.indexAncestor,
          this.propertyDefs);
    }
  }

}
