/*
 * Drives the CloudDatastore launcher in-process. create builds a project from a template, taking
 * the project id from the supplied input stream when no --project_id is given; start,
 * updateindexes and vacuumindexes are checked through the argument arrays they leave in
 * KickStart.lastArgs and AppCfg.lastArgs. Invalid option values are checked by their exception
 * messages.
 */
package com.google.apphosting.client.datastoreservice.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.appengine.tools.KickStart;
import com.google.appengine.tools.admin.AppCfg;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CloudDatastoreTest {
  /** The launcher finds the project template (.war) beside this script path. */
  private static final String SCRIPT = "src/main/resources/apphosting/client/datastoreservice/tools/gcd.sh";

  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Puts the script path first, since the launcher finds its template beside it, and gives the
   * launcher the input text as the stream it reads from.
   */
  private static void run(String input, String... args) {
    String[] all = new String[args.length + 1];
    all[0] = SCRIPT;
    System.arraycopy(args, 0, all, 1, args.length);
    new CloudDatastore(new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8))).run(all);
  }

  @Test
  public void createFromTemplateThenStartHandsBuiltArgumentsToDevServer() throws Exception {
    // create with no --project_id reads "my-proj" from the input, and that id ends up as the
    // application in appengine-web.xml.
    String dir = new File(tmp.getRoot(), "proj").getPath();
    run("my-proj\n", "create", dir);
    String appXml = new String(Files.readAllBytes(CloudDatastore.appengineWebXml(dir).toPath()), StandardCharsets.UTF_8);
    assertTrue(appXml, appXml.contains("<application>my-proj</application>"));

    // --consistency=0.25 is expected to become unapplied_job_pct 75.0, that is (1 − 0.25) × 100,
    // and --store_on_disk=true keeps no_storage out despite --testing.
    run("", "start", "--port=9090", "--store_on_disk=true", "--testing", "--consistency=0.25", dir);
    List<String> args = Arrays.asList(KickStart.lastArgs);
    assertEquals("com.google.appengine.tools.development.DevAppServerMain", args.get(0));
    assertTrue(args.contains("--port=9090"));
    // --testing does not override options given explicitly, whatever their order.
    assertTrue(args.contains("--property=datastore.default_high_rep_job_policy_unapplied_job_pct=75.0"));
    assertTrue(!args.contains("--property=datastore.no_storage=true"));
    assertTrue(args.contains("--property=datastore.no_index_auto_gen=true"));
    // The project directory is the last argument, and start leaves a web.xml in it.
    assertEquals(dir, args.get(args.size() - 1));
    assertTrue(CloudDatastore.webXml(dir).exists());
  }

  /**
   * Creates the project directory proj with id my-proj, for tests that only need one to exist.
   */
  private String project() {
    String dir = new File(tmp.getRoot(), "proj").getPath();
    run("my-proj\n", "create", dir);
    return dir;
  }

  @Test
  public void updateIndexesHandsOverrideAndPassThroughArgsToAppcfg() {
    String dir = project();
    // --project_id_override becomes --application, and the --appcfg_option value is split on its
    // space into two arguments placed before the action.
    run("", "updateindexes", "--project_id_override=other-proj", "--appcfg_option=--oauth2 -v", dir);
    assertEquals(Arrays.asList("--disable_update_check", "--application=other-proj", "--oauth2",
        "-v", "update_indexes", dir), Arrays.asList(AppCfg.lastArgs));
  }

  @Test
  public void vacuumIndexesForcesOnlyWithNoConfirm() {
    String dir = project();
    // --disable_update_check leads in both runs; --force appears only when --no_confirm is given.
    run("", "vacuumindexes", dir);
    assertEquals(Arrays.asList("--disable_update_check", "vacuum_indexes", dir),
        Arrays.asList(AppCfg.lastArgs));
    run("", "vacuumindexes", "--no_confirm", dir);
    assertEquals(Arrays.asList("--disable_update_check", "--force", "vacuum_indexes", dir),
        Arrays.asList(AppCfg.lastArgs));
  }

  @Test
  public void badOptionValuesGiveTheirMessage() {
    try {
      // An id with capitals and an underscore is refused with the message below.
      run("", "create", "--project_id=Bad_Id", new File(tmp.getRoot(), "p").getPath());
      fail();
    } catch (IllegalArgumentException e) {
      assertEquals("Invalid project id: Bad_Id", e.getMessage());
    }
    try {
      run("", "start", "--consistency=2", tmp.getRoot().getPath());
      fail();
    } catch (IllegalArgumentException e) {
      // The value is printed with six decimals, so 2 shows as 2.000000.
      assertEquals("Invalid value for --consistency: 2.000000. Must be in [0.0, 1.0].", e.getMessage());
    }
  }
}
