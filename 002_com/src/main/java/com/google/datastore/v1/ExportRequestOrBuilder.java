/*
 * Read-only view shared by an export request message and its builder: project and database IDs, a
 * string-to-string labels map, an optional entity filter and a destination, with each string field
 * also available as a ByteString.
 */
package com.google.datastore.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.Map;

public interface ExportRequestOrBuilder
    extends
    MessageOrBuilder {

  String getProjectId();

  ByteString getProjectIdBytes();

  String getDatabaseId();

  ByteString getDatabaseIdBytes();

  int getLabelsCount();

  boolean containsLabels(String key);

  @Deprecated
  Map<String, String> getLabels();

  Map<String, String> getLabelsMap();

  String getLabelsOrDefault(
      String key,
      String defaultValue);

  String getLabelsOrThrow(String key);

  boolean hasEntityFilter();

  EntityFilter getEntityFilter();

  EntityFilterOrBuilder getEntityFilterOrBuilder();

  String getDestination();

  ByteString getDestinationBytes();
}
