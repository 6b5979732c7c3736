package com.google.cloud.datastore.util.v1;

import com.google.common.base.Preconditions;
import com.google.datastore.v1.Key;
import com.google.datastore.v1.KeyOrBuilder;

/** Helpers for the paths of v1 API keys. */
public final class V1Paths {

  private V1Paths() {}

  /** Gets the last element of a V1 Key. The path must not be empty. */
  public static Key.PathElement lastElement(KeyOrBuilder key) {
    // A key with no path elements fails here with IllegalArgumentException "empty path".
    Preconditions.checkArgument(key.getPathCount() >= 1, "empty path");
    // The last index is the count minus one, e.g. index 2 in a path of three elements.
    return key.getPath(key.getPathCount() - 1);
  }

  /** Returns true if the given key has an incomplete last path element. */
  public static boolean hasIncompleteLastElement(KeyOrBuilder key) {
    if (key.getPathCount() == 0) {
      // Empty keys are not incomplete.
      return false;
    }
    // Complete when either id or name is set in the id oneof.
    return lastElement(key).getIdTypeCase() == Key.PathElement.IdTypeCase.IDTYPE_NOT_SET;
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
      // An empty kind is still printed, so such an element shows as ": 1".
      stringBuilder.append(kind);
      stringBuilder.append(": ");
      // An element with neither id nor name prints only its kind, e.g. [A: 1, B: ].
      switch(element.getIdTypeCase()) {
        case ID:
          // Ids and names print alike without quotes, so id 1 and name "1" both show as [A: 1].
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
}
