package com.google.apphosting.datastore.rep;

import com.google.apphosting.datastore.DatastoreV3Pb;
import com.google.auto.value.AutoValue;
import com.google.storage.onestore.v3.OnestoreEntity;

import javax.annotation.Nullable;

/**
 * Query value (something that you can compare to another value). Supports v3 property values as
 * well as GeoRegions.
 */
@AutoValue
public abstract class QueryValue {
  @Nullable
  public abstract OnestoreEntity.PropertyValue v3Value();

  @Nullable
  public abstract DatastoreV3Pb.GeoRegion v3GeoRegion();

  /**
   * The factories set exactly one of v3Value and v3GeoRegion and leave the other null, so callers
   * can test which kind a value holds.
   */
  public static QueryValue createFromV3Value(OnestoreEntity.PropertyValue v3Value) {
    return new AutoValue_QueryValue(v3Value, null);
  }

  public static QueryValue createFromV3GeoRegion(DatastoreV3Pb.GeoRegion v3GeoRegion) {
    return new AutoValue_QueryValue(null, v3GeoRegion);
  }
}
