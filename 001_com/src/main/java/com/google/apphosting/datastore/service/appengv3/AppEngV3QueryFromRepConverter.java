/*
 * Turns a rep-layer Cursor into the V3 CompiledCursor message. The empty cursor maps to the
 * message's default instance. A raw-index cursor fills the absolute position with its raw key and
 * before flags. A regular cursor fills the postfix position with its entity key, converted through
 * AppEngV3ResourceRefFromRepConverter, plus one name/value pair per index value. Any other cursor
 * is rejected with an AssertionError.
 */
package com.google.apphosting.datastore.service.appengv3;

import com.google.apphosting.datastore.DatastoreV3Pb;
import com.google.apphosting.datastore.rep.Cursor;
import com.google.apphosting.datastore.rep.EntityRef;
import com.google.apphosting.datastore.rep.PropertyPath;
import com.google.apphosting.datastore.rep.UnifiedIndexValue;
import com.google.cloud.datastore.core.exception.InvalidConversionException;
import com.google.common.collect.ImmutableList;
import com.google.storage.onestore.v3.OnestoreEntity;

/** Converts {@code Query} to V3, appengine-specific form (via {@code DatastoreV3Pb}). */
public class AppEngV3QueryFromRepConverter {

  /**
   * Shared singleton; the class has no other fields, so one instance serves every caller.
   */
  public static final AppEngV3QueryFromRepConverter INSTANCE =
      new AppEngV3QueryFromRepConverter();

  private AppEngV3QueryFromRepConverter() {
    // Prevent multiple instances.
  }

  public DatastoreV3Pb.CompiledCursor convertCursor(Cursor cursor) throws InvalidConversionException {
    // Checked first, so the empty cursor never reaches the raw-index or regular branches and comes
    // back as the shared default message instead of a newly built one.
    if (cursor.equals(Cursor.EMPTY)) {
      return DatastoreV3Pb.CompiledCursor.getDefaultInstance();
    }

    if (cursor.isRawIndex()) {
      DatastoreV3Pb.CompiledCursor apiCursor = new DatastoreV3Pb.CompiledCursor();
      OnestoreEntity.IndexPosition apiRawIndexCursor = apiCursor.getMutableAbsolutePosition();
      byte[] rawIndexKey = cursor.rawIndexKey();
      // A raw-index cursor without a key still carries its before and beforeAscending flags; only
      // the key field is left unset.
      if (rawIndexKey != null) {
        apiRawIndexCursor.setKeyAsBytes(rawIndexKey);
      }
      apiRawIndexCursor.setBefore(cursor.before());
      apiRawIndexCursor.setBeforeAscending(cursor.beforeAscending());
      return apiCursor;
    } else if (cursor.isRegular()) {
      DatastoreV3Pb.CompiledCursor apiCursor = new DatastoreV3Pb.CompiledCursor();
      OnestoreEntity.IndexPostfix apiPostfixCursor = apiCursor.getMutablePostfixPosition();
      EntityRef key = cursor.key();
      // A null key leaves the postfix key unset, while index values and flags are still written.
      if (key != null) {        
        apiPostfixCursor.setKey(AppEngV3ResourceRefFromRepConverter.INSTANCE.convertEntityRef(key));
      }

      ImmutableList<PropertyPath> propertyPaths = cursor.propertyPaths();
      ImmutableList<UnifiedIndexValue> indexValues = cursor.indexValues();
      
      // Pairs are matched by position, so index value i is written under property path i.
      // propertyPaths needs at least as many entries as indexValues, or get throws
      // IndexOutOfBoundsException; any extra paths are ignored.
      for (int i = 0; i < indexValues.size(); i++) {
        PropertyPath propertyPath = propertyPaths.get(i);
        UnifiedIndexValue indexValue = indexValues.get(i);

        OnestoreEntity.IndexPostfix_IndexValue apiPair = new OnestoreEntity.IndexPostfix_IndexValue();
        // Property names are written in their dotted form, which may be ambiguous.
        apiPair.setPropertyNameAsBytes(propertyPath.asPropertyNameWithDelimiterAmbiguity().bytes());
        apiPair.setValue(convertIndexValue(indexValue));
        apiPostfixCursor.addIndexValue(apiPair);
      }
      apiPostfixCursor.setBefore(cursor.before());
      apiPostfixCursor.setBeforeAscending(cursor.beforeAscending());
      return apiCursor;
    } else {
      // Reached only for a cursor that is neither empty, raw-index nor regular.
      throw new AssertionError();
    }
  }

  /**
   * Returns the V3 property value the index value already holds, with no further conversion.
   */
  public OnestoreEntity.PropertyValue convertIndexValue(UnifiedIndexValue indexValue) {
    return indexValue.datastoreIndexValue();
  }
}
