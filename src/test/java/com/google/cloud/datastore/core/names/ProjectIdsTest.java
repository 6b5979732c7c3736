/*
 * Checks that app ids of the form partition~project parse into their parts and are rebuilt from
 * them, and that malformed ids are refused.
 */
package com.google.cloud.datastore.core.names;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/** The app id rules that map between the v3 app ids and the v1 project ids. */
public class ProjectIdsTest {

  @Test
  public void appIdWithAndWithoutPartitionRoundTrips() {
    ProjectIds.ParsedAppId parsed = ProjectIds.parseAppId("s~my-project");
    assertEquals("s", parsed.partitionId());
    assertEquals("my-project", parsed.projectId());
    // The id has no metadata part, so metadata is null.
    assertNull(parsed.metadata());
    assertEquals("s~my-project", ProjectIds.projectIdToApp("s", "my-project"));
    // An empty partition gives the bare project id, and a bare id parses to an empty partition
    // rather than null.
    assertEquals("my-project", ProjectIds.projectIdToApp("", "my-project"));
    assertEquals("", ProjectIds.parseAppId("my-project").partitionId());
  }

  @Test
  public void invalidAppIdIsRefused() {
    // A second ~ in an app id, or a ~ inside a project id, throws IllegalArgumentException.
    assertThrows(IllegalArgumentException.class, () -> ProjectIds.parseAppId("a~b~c"));
    assertThrows(IllegalArgumentException.class, () -> ProjectIds.projectIdToApp("s", "a~b"));
  }
}
