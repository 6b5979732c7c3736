/*
 * Command-line tool that maps an action name to one of five registered actions: help, create,
 * start, updateindexes and vacuumindexes. run takes the script path and the action name from the
 * first two arguments. A Parser then matches the remaining arguments against that action's
 * options, and the resulting apply calls write fields on the action that its own apply reads. The
 * start action builds a local emulator behind a gRPC server with HTTP handlers, while the two
 * index actions build an argument list and hand it to AppCfg. Errors travel as
 * IllegalArgumentException up to main, which prints any message and exits with status 1.
 */
package com.google.cloud.datastore.emulator;

import com.google.appengine.tools.admin.AppAdminFactory;
import com.google.appengine.tools.admin.AppCfg;
import com.google.appengine.tools.util.Action;
import com.google.appengine.tools.util.Option;
import com.google.appengine.tools.util.Parser;
import com.google.apphosting.datastore.shared.DatastoreHelper;
import com.google.cloud.datastore.emulator.v1.DatastoreEmulator;
import com.google.cloud.datastore.emulator.v1.DatastoreEmulatorGrpcAdapter;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.base.Splitter;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.datastore.v1beta3.DatastoreGrpc;
import com.google.datastore.v1beta3.DatastoreProto;
import com.google.protobuf.Descriptors;

import io.gapi.emulators.grpc.GrpcServer;
import io.gapi.emulators.grpc.HttpJsonAdapter;
import io.gapi.emulators.grpc.HttpProtoAdapter;
import io.gapi.emulators.netty.OkHandler;
import io.gapi.emulators.netty.ResetHandler;
import io.gapi.emulators.netty.ShutdownHandler;
import io.gapi.emulators.netty.UnsupportedApiVersionHandler;
import io.grpc.ManagedChannel;
import io.grpc.ServerServiceDefinition;
import io.grpc.netty.NettyChannelBuilder;
import io.grpc.stub.AbstractStub;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Logger;

import javax.annotation.Nullable;

/**
 * Cloud Datastore Emulator.
 *
 * <p>The {@link StartAction} class supports v1 and v1beta3 endpoints.
 */
public class CloudDatastore {
  private static final Logger logger = Logger.getLogger(CloudDatastore.class.getName());

  /**
   * Help output targets 80 columns: option descriptions are wrapped at MAX_WIDTH - 2 with a
   * 2-space indent, and GcdAction then prefixes OPTION_INDENT spaces, so each description line
   * ends by column 80.
   */
  private static final int MAX_WIDTH = 80;
  private static final int OPTION_INDENT = 2;
  private static final int OPTION_DESCRIPTION_INDENT = 2;

  /**
   * An {@link Option} with short and long forms, and optional usage descriptions.
   */
  abstract static class GcdOption extends Option {

    /**
     * Hidden options (isVisible false) may leave placeholder and description null, and
     * getHelpLines falls back to the base Option lines for them.
     */
    private final boolean isVisible;
    private final String placeholderValue;
    private final String description;

    public GcdOption(
        @Nullable String shortName,
        @Nullable String longName,
        boolean isFlag,
        boolean isVisible,
        @Nullable String placeholderValue,
        @Nullable String description) {
      super(shortName, longName, isFlag);
      // A visible option that takes a value needs a placeholder for its usage line, and every
      // visible option needs a description; hidden ones such as allow_remote_shutdown pass null
      // for both.
      Preconditions.checkArgument(isFlag || !isVisible || placeholderValue != null,
          "non-null placeholder value required");
      Preconditions.checkArgument(!isVisible || description != null,
          "non-null description required");
      this.isVisible = isVisible;
      this.placeholderValue = placeholderValue;
      this.description = description;
    }

    public float getValueAsFloat() {
      try {
        return Float.parseFloat(getValue());
      } catch (NumberFormatException e) {
        // The message names the form the user typed, e.g. --consistency=abc gives "Invalid float
        // value for --consistency: abc."
        throw new IllegalArgumentException(
            String.format("Invalid float value for %s: %s.", getSpecifiedForm(false), getValue()));
      }
    }

    public boolean getValueAsBoolean() {
      // Comparison ignores case, so "TRUE" and "False" are accepted, while "yes" or "1" throw.
      if (getValue().equalsIgnoreCase("true")) {
        return true;
      } else if (getValue().equalsIgnoreCase("false")) {
        return false;
      } else {
        throw new IllegalArgumentException(
            String.format("Invalid boolean value for %s: %s. Must be 'true' or 'false'.",
                getSpecifiedForm(false), getValue()));
      }
    }

    public int getValueAsInt() {
      try {
        return Integer.parseInt(getValue());
      } catch (NumberFormatException e) {
        // e.g. --port=abc gives "Invalid int value for --port: abc.", which main prints before
        // exiting with status 1.
        throw new IllegalArgumentException(
            String.format("Invalid int value for %s: %s.", getSpecifiedForm(false), getValue()));
      }
    }

    public String getShortForm(boolean includePlaceholder) {
      // Options without a short name yield null, which getHelpLines uses to omit the short form
      // and the ", " separator.
      if (getShortName() == null) {
        return null;
      }

      StringBuffer form = new StringBuffer();
      form.append("-" + getShortName());
      // Flags never show a placeholder; the port option with a placeholder gives "-p PORT".
      if (!isFlag() && includePlaceholder) {
        form.append(" " + placeholderValue);
      }
      return form.toString();
    }

    public String getLongForm(boolean includePlaceholder) {
      if (getLongName() == null) {
        return null;
      }

      StringBuffer form = new StringBuffer();
      form.append("--" + getLongName());
      // e.g. "--port=PORT" for a value option, plain "--testing" for a flag.
      if (!isFlag() && includePlaceholder) {
        form.append("=" + placeholderValue);
      }
      return form.toString();
    }

    public String getSpecifiedForm(boolean includePlaceholder) {
      // Picks the form matching the argument style recorded for this option, so error messages
      // echo the spelling the user used.
      if (getArgStyle() == Style.Long) {
        return getLongForm(includePlaceholder);
      } else {
        return getShortForm(includePlaceholder);
      }
    }

    /**
     * Returns the usage lines for this option; hidden options fall back to the default lines.
     *
     * @see Action#getHelpLines
     */
    @Override
    public List<String> getHelpLines() {
      if (!isVisible) {
        return super.getHelpLines();
      }

      // Both forms joined give "-p PORT, --port=PORT"; only a long name gives "--host=HOST".
      String shortForm = getShortForm(true);
      String longForm = getLongForm(true);

      StringBuffer option = new StringBuffer();
      if (shortForm != null) {
        option.append(shortForm);
        if (longForm != null) {
          option.append(", ");
        }
      }

      if (longForm != null) {
        option.append(longForm);
      }

      List<String> lines = Lists.newArrayList();
      lines.add(option.toString());
      lines.addAll(wrap(description, MAX_WIDTH - 2, OPTION_DESCRIPTION_INDENT));
      return lines;
    }
  }

  /**
   * An option whose values are split on whitespace and passed through to another command.
   *
   * <p>This is used for implementing options that pass values to appcfg.
   */
  private abstract static class PassThroughOption extends GcdOption {
    /**
     * Set after the first apply so a repeated apply call does not add every split token a second
     * time.
     */
    private boolean applied = false;

    public PassThroughOption(
        @Nullable String shortName,
        @Nullable String longName,
        boolean isVisible,
        String placeholderValue,
        String description) {
      super(shortName, longName, false, isVisible, placeholderValue, description);
    }

    @Override
    public void apply() {
      if (!applied) {
        for (String value : getValues()) {
          // Each value splits on runs of whitespace, so --appcfg_option="-v --x=1" adds "-v" and
          // "--x=1" as two separate arguments.
          for (String splitValue : value.split("\\s+")) {
            addValue(splitValue);
          }
        }
        applied = true;
      }
    }

    /**
     * Receives one whitespace-free token per call, in the order the tokens appear in the supplied
     * values.
     */
    protected abstract void addValue(String value);
  }

  /**
   * An {@code Action} from this tool, with associated usage information.
   */
  private abstract class GcdAction extends Action {
    /**
     * Text printed after the action name on the Usage line, e.g. "[options] <directory>".
     */
    private final String usage;

    public GcdAction(String name, String shortDescription, String usage) {
      super(name);
      this.usage = usage;
      setShortDescription(shortDescription);
      // Starts with an empty option list, so an action that never calls setOptions gets help
      // without an Options section.
      setOptions(ImmutableList.of());
    }

    @Override
    protected List<String> getHelpLines() {
      List<String> helpLines = Lists.newLinkedList();
      helpLines.add(getNameString());
      helpLines.add("");
      helpLines.addAll(wrap(getShortDescription(), MAX_WIDTH, 0));
      helpLines.add("");
      // e.g. "Usage: gcd.sh start [options] ..."; gcdScriptName is the file name run took from
      // args[0].
      helpLines.add("Usage: " + gcdScriptName + " " + getNameString() + " " + usage);

      if (getOptions().size() > 0) {
        helpLines.add("");
        helpLines.add("Options:");
        for (Option option : getOptions()) {
          for (String optionHelpLine : option.getHelpLines()) {
            // Adds OPTION_INDENT on top of the option's own wrapped indent.
            helpLines.add(Strings.repeat(" ", OPTION_INDENT) + optionHelpLine);
          }
        }
      }

      helpLines.add("");
      return helpLines;
    }

    /**
     * Pops and returns the last argument. A convenience method for use in
     * {@code apply} to capture trailing arguments.
     */
    protected final String consumeLastArg() {
      // The positional argument is taken from the end; shrinking the list leaves only unexpected
      // arguments for a later checkArgsEmpty.
      List<String> args = getArgs();
      if (args.size() == 0) {
        // With no arguments this throws, so the lines below never index an empty list.
        printCommandUsageAndExit();
      }
      String arg = args.get(args.size() - 1);
      setArgs(args.subList(0, args.size() - 1));
      return arg;
    }

    /**
     * Prints command usage and throws an {@code IllegalArgumentException}.
     */
    protected final void printCommandUsageAndExit() {
      System.out.println(getHelpString());
      // Thrown without a message, so main exits with status 1 without printing more, since usage
      // was already shown.
      throw new IllegalArgumentException();
    }

    /**
     * Checks that the given directory looks like a Cloud Datastore project directory created with
     * the 'create' action.
     *
     * @throws IllegalArgumentException if the given directory doesn't look like a Cloud Datastore
     *         project directory
     */
    protected final void checkValidProjectDirectory(String projectDir) {
      // Requires both the directory and its WEB-INF/index.yaml, the file createIndexYaml writes.
      if (!new File(projectDir).exists() || !yamlFile(projectDir).exists()) {
        throw new IllegalArgumentException(String.format(
          "Invalid project directory: %s. Did you create it using 'create'?", projectDir));
      }
    }

    protected final void checkArgsEmpty() {
      if (!getArgs().isEmpty()) {
        // Leftovers are joined with spaces, e.g. "Unexpected option(s): a b."
        throw new IllegalArgumentException(
            String.format("Unexpected option(s): %s.", Joiner.on(" ").join(getArgs())));
      }
    }
  }

  /**
   * Base class for actions that launch the local datastore, providing common
   * parameters.
   */
  private abstract class FakeDatastoreAction extends GcdAction {
    // Common options
    protected int port = 8080;
    protected String host = "localhost";
    /**
     * The specified flags record that a value was given explicitly, so the testing option leaves
     * that value untouched.
     */
    private boolean specifiedStoreOnDisk = false;
    protected boolean storeOnDisk = true;
    private boolean specifiedConsistency = false;
    /**
     * Default 0.9 turns into an unapplied job percentage of 10.0 in StartAction.
     */
    protected float consistency = 0.9f;
    private boolean specifiedStoreIndexConfigurationOnDisk = false;
    protected Boolean storeIndexConfigurationOnDisk = true;

    protected GcdOption portOption = new GcdOption(
        "p", "port", false, true, "PORT",
        "The port number to listen to on the local machine. " +
        "Defaults to port 8080.") {
      @Override
      public void apply() {
        port = getValueAsInt();
      }
    };

    protected GcdOption hostOption = new GcdOption(
        null, "host", false, true, "HOST",
        "The address to bind to on the local machine. " +
        "Defaults to localhost.") {
      @Override
      public void apply() {
        host = getValue();
      }
    };

    protected GcdOption testingOption = new GcdOption(
        null, "testing", true, true, null,
        "Start the local Cloud Datastore in 'testing' mode. Equivalent to " +
        "passing --consistency=1.0 and --store_on_disk=false and " +
        "--store_index_configuration_on_disk=false. " +
        "Note that the testing option may  mask incorrect assumptions about " +
        "the consistency of non-ancestor queries; non-ancestor queries are " +
        "eventually consistent.") {
      @Override
      public void apply() {
        // Explicit values win in either order: if an explicit option was applied earlier its flag
        // blocks this override, and if applied later it simply overwrites the testing value.
        if (!specifiedStoreOnDisk) {
          storeOnDisk = false;
        }
        if (!specifiedConsistency) {
          consistency = 1.0f;
        }
        if (!specifiedStoreIndexConfigurationOnDisk) {
          storeIndexConfigurationOnDisk = false;
        }
      }
    };

    protected GcdOption storeOnDiskOption = new GcdOption(
        null, "store_on_disk", false, true, "true|false",
        "Indicates whether data should stored on disk. When set to false, " +
        "data is stored in memory only. By default, data is stored on disk " +
        "in <directory>/WEB-INF/appengine-generated/local_db.bin.") {
      @Override
      public void apply() {
        storeOnDisk = getValueAsBoolean();
        specifiedStoreOnDisk = true;
      }
    };

    protected GcdOption consistencyOption = new GcdOption(
        null, "consistency", false, true, "CONSISTENCY",
        "The fraction of job application attempts that will succeed, with 0.0 " +
        "resulting in no attempts succeeding, and 1.0 resulting in " +
        "all attempts succeeding. Defaults to 0.9. Note that " +
        "setting this to 1.0 may mask incorrect assumptions " +
        "about the consistency of non-ancestor queries; non-ancestor " +
        "queries are eventually consistent.") {
      @Override
      public void apply() {
        Float consistencyValue = getValueAsFloat();
        // Inclusive range: 0.0 and 1.0 pass, while --consistency=1.5 throws "Invalid value for
        // --consistency: 1.500000. Must be in [0.0, 1.0]."
        if (consistencyValue < 0.0f || consistencyValue > 1.0f) {
          throw new IllegalArgumentException(String.format(
              "Invalid value for %s: %f. Must be in [0.0, 1.0].",
              getSpecifiedForm(false), consistencyValue));
        }

        consistency = consistencyValue;
        specifiedConsistency = true;
      }
    };

    protected GcdOption storeIndexesOnDiskOption = new GcdOption(
        null, "store_index_configuration_on_disk", false, true, "true|false",
        "If this option is not specified or set to true, the presence of the " +
        "'# AUTOGENERATED' line in <directory>/WEB-INF/index.yaml determines " +
        "whether indexes will be automatically generated and the index " +
        "configuration stored on disk. If that  file does not exist (such as " +
        "in new projects created by this tool), indexes " +
        " will be automatically generated and the configuration stored on disk. " +
        "Setting  this option to false suppresses the creation of the " +
        "configuration file,  regardless of the settings in " +
        "<directory>/WEB-INF/index.yaml.") {
      @Override
      public void apply() {
        storeIndexConfigurationOnDisk = getValueAsBoolean();
        specifiedStoreIndexConfigurationOnDisk = true;
      }
    };

    /**
     * Hidden flag that is still accepted so the argument parses; applying it only logs.
     */
    protected GcdOption allowRemoteShutdownOption = new GcdOption(
        null, "allow_remote_shutdown", true, false, null, null) {
      @Override
      public void apply() {
        logger.info("Provided --allow_remote_shutdown to start command which "
            + "is no longer necessary.");
      }
    };

    public FakeDatastoreAction(String name, String description, String usage) {
      super(name, description, usage);
    }
  }

  /**
   * Base class for actions that launch appcfg, providing common parameters.
   */
  private abstract class AppcfgAction extends GcdAction {
    // Common options
    protected String projectIdOverride;
    /**
     * Filled by appcfgOptionOption with one whitespace-free token per entry, in the order given.
     */
    protected List<String> additionalAppcfgArgs = Lists.newArrayList();

    protected GcdOption projectIdOverrideOption = new GcdOption(
        null, "project_id_override", false, true, "PROJECT_ID_OVERRIDE",
        "Project ID to use instead of the one in the project directory. " +
        "If your local project ID and the Cloud Datastore project ID don't " +
        "match, you need to use this option in order to update indexes in " +
        "the Cloud Datastore project.") {
      @Override
      public void apply() {
        projectIdOverride = getValue();
        // Checked against DatastoreHelper.PROJECT_ID_REGEX when the option is applied, so an
        // invalid ID throws during argument application.
        checkValidProjectId(projectIdOverride);
      }
    };

    /**
     * Hidden, so the null placeholder and description pass the GcdOption checks.
     */
    protected GcdOption appcfgOptionOption = new PassThroughOption(
        null, "appcfg_option", false, null, null) {
      @Override
      protected void addValue(String value) {
        additionalAppcfgArgs.add(value);
      }
    };

    public AppcfgAction(String name, String description, String usage) {
      super(name, description, usage);
    }

    protected final void addSharedAppcfgArgs(List<String> args) {
      // Make appcfg suppress the check for new SDK versions.
      args.add("--disable_update_check");

      // Shared options come first and callers append the command and directory afterward:
      // --project_id_override=demo with --appcfg_option="-v" gives [--disable_update_check,
      // --application=demo, -v, update_indexes, dir].
      if (projectIdOverride != null) {
        args.add(String.format("--application=%s", projectIdOverride));
      }

      for (String value : additionalAppcfgArgs) {
        args.add(value);
      }
    }
  }

  private class HelpAction extends GcdAction {
    public HelpAction() {
      super("help", "Prints detailed usage for an action. <action> may "
          + "also be 'appcfg'.", "<action>");
    }

    @Override
    public void apply() {
      // With no action named, prints the general usage and throws, so main exits with status 1.
      if (getArgs().size() == 0) {
        printUsageAndExit();
      }
      String action = consumeLastArg();
      checkArgsEmpty();
      // "appcfg" forwards to appcfg's own help by passing the single argument "help".
      if (action.equals("appcfg")) {
        invokeAppcfg(ImmutableList.of("help"));
      } else {
        GcdAction gcdAction = actions.get(action);
        if (gcdAction == null) {
          throw new IllegalArgumentException(String.format("Unknown action: %s.", action));
        }
        System.out.println(gcdAction.getHelpString());
      }
    }
  }

  private class CreateAction extends GcdAction {
    // Options
    private GcdOption projectIdOption = new GcdOption(
        "p", "project_id", false, false, null, null) {
      @Override
      public void apply() {
        // Hidden value option that is still accepted; its value is ignored and the call only logs.
        logger.info("Provided project_id to Cloud Datastore emulator create "
            + "command, which is no longer necessary.");
      }
    };

    public CreateAction() {
      super("create", "Creates a local Cloud Datastore project directory.",
          "[options] <directory>");
      setOptions(ImmutableList.<Option>of(
          projectIdOption
      ));
    }

    @Override
    public void apply() {
      // Get positional argument.
      String directory = consumeLastArg();
      checkArgsEmpty();

      File directoryFile = new File(directory);

      // The target may be missing or an empty directory; an existing non-directory file fails
      // isEmptyDirectory and is rejected too.
      if (directoryFile.exists() && !isEmptyDirectory(directoryFile)) {
        throw new IllegalArgumentException(
            String.format(
                "Project directory already exists and is non-empty: %s.",
                directoryFile.getAbsolutePath()));
      }

      createIndexYaml(directoryFile);
      System.out.println(String.format("Created new Cloud Datastore project in '%s'.",
          directoryFile.getAbsolutePath()));
    }

    private boolean isEmptyDirectory(File directory) {
      return directory.isDirectory() && directory.list().length == 0;
    }
  }

  private class StartAction extends FakeDatastoreAction {
    public StartAction() {
      super("start", "Starts a local Cloud Datastore instance. " +
          "<directory> must contain a valid datastore project " +
          "(created using the 'create' action) or be started with " +
          "--testing.", "[options] [<directory]>");

      setOptions(ImmutableList.<Option>of(
          hostOption,
          portOption,
          testingOption,
          allowRemoteShutdownOption,
          consistencyOption,
          storeOnDiskOption,
          storeIndexesOnDiskOption));
    }

    @Override
    public void apply() {
      // Stays null in testing mode when no argument is given, and is then passed to the emulator
      // as null.
      String directory = null;

      // If we are not in testing mode, ensure that the given directory is a
      // valid project directory.
      boolean requireProjectDirectory = storeOnDisk ||
          storeIndexConfigurationOnDisk;
      // A directory is needed whenever data or index configuration goes to disk. With --testing
      // both are false, so it becomes optional, but a directory that is given is still consumed
      // and validated.
      if (requireProjectDirectory || !getArgs().isEmpty()) {
        directory = consumeLastArg();
        checkArgsEmpty();
        checkValidProjectDirectory(directory);
      }

      // Covers the branch that consumed nothing, so stray arguments are rejected in testing mode
      // as well.
      checkArgsEmpty();

      // Start the fake HRD datastore.
      Map<String, String> datastoreAttributes = new HashMap<String, String>();
      // The percentage is the complement of consistency, rounded half-up to two places: for 0.9,
      // 1.0f - 0.9f is slightly above 0.1 in float, times 100 it rounds to 10.00, giving "10.0";
      // consistency 1.0 gives "0.0".
      String unappliedJobPercentage =
          Double.toString(new BigDecimal((1.0f - consistency) * 100.0f)
            .setScale(2, BigDecimal.ROUND_HALF_UP)
            .floatValue());

      // directory is non-null here because requireProjectDirectory forced it to be consumed; in
      // testing mode no format attribute is set.
      if (requireProjectDirectory && useYamlForIndexConfiguration(directory)) {
        datastoreAttributes.put("datastore.index_configuration_format", "yaml");
      }
      datastoreAttributes.put("datastore.force_is_high_replication", "true");
      datastoreAttributes.put(
          "datastore.default_high_rep_job_policy_unapplied_job_pct",
          unappliedJobPercentage);

      // In-memory only when storage is off, and index auto-generation is disabled when index
      // configuration is not kept on disk.
      if (!storeOnDisk) {
        datastoreAttributes.put("datastore.no_storage", "true");
      }

      if (!storeIndexConfigurationOnDisk) {
        datastoreAttributes.put("datastore.no_index_auto_gen", "true");
      }

      DatastoreEmulator datastore = new DatastoreEmulator(port, directory, datastoreAttributes);
      GrpcServer server = buildGrpcServer(host, port, datastore);

      // Two-thread pool shared by both shutdown handlers and shut down in the finally block.
      ExecutorService executor = Executors.newFixedThreadPool(2);
      server.addHttpHandler(new OkHandler("/"));
      // Both reset paths share the same datastore, and both shutdown paths stop the same server.
      server.addHttpHandler(new ResetHandler("/reset$", datastore));
      server.addHttpHandler(new ShutdownHandler("/shutdown$", server, executor));
      server.addHttpHandler(new ResetHandler("/_ah/admin/datastore$", datastore));
      server.addHttpHandler(new ShutdownHandler("/_ah/admin/quit$", server, executor));
      UnsupportedApiVersionHandler apiVersionHandler = new UnsupportedApiVersionHandler();
      // Only v1beta3 is registered with the version handler.
      apiVersionHandler.addSupportedVersion("v1beta3");
      server.addHttpHandler(apiVersionHandler);

      try {
        server.start();
        System.out.println(
            String.format("API endpoint: http://%s:%s\n"
                + "If you are using a library that supports the DATASTORE_EMULATOR_HOST "
                + "environment variable, run:\n\n"
                + "  export DATASTORE_EMULATOR_HOST=%s:%s\n", host, port, host, port) );
        System.out.println("Dev App Server is now running.\n");

        // Blocks until the server terminates, e.g. after a shutdown request reaches one of the
        // shutdown handlers.
        server.awaitTerminated();
      } catch (Exception e) {
        // The cause is kept on the rethrown exception, and main exits with status 1 without
        // printing again.
        System.out.println("Exiting due to exception: " + e);
        // The message is left null because the exception was already printed; main exits with
        // status 1.
        throw new IllegalArgumentException((String) null, e);
      } finally {
        // Runs on normal termination and on failure; the stop override from buildGrpcServer also
        // stops the datastore.
        server.stop();
        executor.shutdownNow();
      }
    }

  }

  /**
   * Builds a gRPC server for the v1 and v1beta3 versions of the Datastore service. All
   * v1beta3 requests are redirected through a channel to the {@code hostname}:{@code port}
   * address.
   */
  private static GrpcServer buildGrpcServer(String hostname, int port,
      DatastoreEmulator datastore) {
    // The channel targets the same host and port the server binds, so v1beta3 calls sent through
    // it come back into this server; it is built before the server starts.
    ManagedChannel channel = NettyChannelBuilder
        .forAddress(hostname, port)
        .usePlaintext(true)
        .build();

    // v1 services wrap the emulator directly, while v1beta3 services are built around the channel.
    List<ServerServiceDefinition> v1Services = DatastoreEmulatorGrpcAdapter.build(datastore);
    List<ServerServiceDefinition> v1beta3Services =
        com.google.cloud.datastore.emulator.v1beta3.DatastoreEmulatorGrpcAdapter.build(channel);
    List<ServerServiceDefinition> services = new ArrayList<>();
    services.addAll(v1Services);
    services.addAll(v1beta3Services);

    HttpJsonAdapter jsonAdapter = new HttpJsonAdapter();
    HttpProtoAdapter protoAdapter = new HttpProtoAdapter();

    // The HTTP JSON and proto adapters expose the v1beta3 Datastore service by its descriptor and
    // forward calls through a stub on the same channel.
    Descriptors.ServiceDescriptor v1beta3ServiceDescriptor =
        DatastoreProto.getDescriptor().findServiceByName("Datastore");
    AbstractStub<?> v1beta3Stub = DatastoreGrpc.newStub(channel);

    jsonAdapter.addService(v1beta3ServiceDescriptor, v1beta3Stub);
    protoAdapter.addService(v1beta3ServiceDescriptor, v1beta3Stub);

    // The datastore starts before the server begins serving and stops only after the server has
    // stopped.
    GrpcServer server = new GrpcServer(hostname, port, services) {
      @Override
      public void start() throws IOException{
        datastore.start();
        super.start();
      }
      @Override
      public void stop() {
        super.stop();
        datastore.stop();
      }
    };
    server.addHttpHandler(jsonAdapter);
    server.addHttpHandler(protoAdapter);
    return server;
  }

  private class UpdateIndexesAction extends AppcfgAction {
    public UpdateIndexesAction() {
      super("updateindexes", "Updates indexes on a remote Cloud Datastore instance. " +
          "<directory> must contain a valid datastore project " +
          "(created using the 'create' action).", "[options] <directory>");
      setOptions(ImmutableList.<Option>of(
          projectIdOverrideOption,
          appcfgOptionOption
      ));
    }

    @Override
    public void apply() {
      // Get positional argument.
      String directory = consumeLastArg();
      checkArgsEmpty();

      // Validation runs before any appcfg argument is built, so an invalid directory never reaches
      // appcfg.
      checkValidProjectDirectory(directory);

      // Hand off to appcfg.
      List<String> appcfgArgs = Lists.newArrayList();
      addSharedAppcfgArgs(appcfgArgs);
      // The command follows the shared options, with the directory as the final argument.
      appcfgArgs.add("update_indexes");
      appcfgArgs.add(directory);
      invokeAppcfg(appcfgArgs);
    }
  }

  private class VacuumIndexesAction extends AppcfgAction {
    private boolean noConfirm = false;

    private GcdOption noConfirmOption = new GcdOption(
        null, "no_confirm", true, true, null, "Force deletion of indexes without being prompted.") {
          public void apply() {
            noConfirm = true;
          }
    };
    public VacuumIndexesAction() {
      super("vacuumindexes", "Deletes indexes on a remote Cloud Datastore instance that are not " +
          "present in the local datastore project. " +
          "<directory> must contain a valid  datastore project " +
          "(created using the 'create' action).", "[options] <directory>");
      setOptions(ImmutableList.<Option>of(
          projectIdOverrideOption, noConfirmOption, appcfgOptionOption));
    }

    @Override
    public void apply() {
      // Get positional argument.
      String directory = consumeLastArg();
      checkArgsEmpty();

      checkValidProjectDirectory(directory);

      // Hand off to appcfg.
      List<String> appcfgArgs = Lists.newArrayList();
      addSharedAppcfgArgs(appcfgArgs);
      if (noConfirm) {
        // --force goes among the options, before the vacuum_indexes command.
        appcfgArgs.add("--force");
      }
      appcfgArgs.add("vacuum_indexes");
      appcfgArgs.add(directory);
      invokeAppcfg(appcfgArgs);
    }
  }

  public static void main(String[] args) throws Exception {
    try {
      new CloudDatastore(System.in).run(args);
    } catch (IllegalArgumentException e) {
      // A null message means usage or an error was already printed, so only the exit status
      // reports failure.
      if (e.getMessage() != null) {
        System.out.println(e.getMessage());
        System.out.println("Exiting.");
      }
      System.exit(1);
    }
    // Also reached when start's server terminates without an exception.
    System.exit(0);
  }

  // Actions
  private final Map<String, GcdAction> actions = Maps.newLinkedHashMap();

  private final InputStream in;
  /**
   * Null until run reads args[0]; the usage lines print it as the command name.
   */
  private String gcdScriptName = null;

  /**
   * Creates a new CloudDatastore instance.
   *
   * @param in {@link InputStream} to read commands from
   */
  public CloudDatastore(InputStream in) {
    this.in = in;
    // actions is a LinkedHashMap, so registration order is the order actions appear in the general
    // usage listing.
    registerAction(new HelpAction());
    registerAction(new CreateAction());
    registerAction(new StartAction());
    registerAction(new UpdateIndexesAction());
    registerAction(new VacuumIndexesAction());
  }

  /**
   * Parses the command line and applies the selected action.
   *
   * @param args command line arguments
   */
  public void run(String args[]) {
    // args[0] is expected to be the launching script's path, and only its file name is kept for
    // usage text.
    if (args.length < 1) {
      throw new IllegalArgumentException("Please use gcd.sh or gcd.cmd to run this script.");
    }

    File gcd = new File(args[0]);
    gcdScriptName = gcd.getName();

    if (args.length < 2) {
      printUsageAndExit();
    }

    String actionName = args[1];
    // Drops the script path and action name, leaving only action-specific arguments for the
    // parser.
    args = Arrays.copyOfRange(args, 2, args.length);

    GcdAction action = actions.get(actionName);
    if (action == null) {
      // An unknown action name prints the general usage and throws.
      printUsageAndExit();
    }

    // Matches the remaining arguments against the chosen action's options; applyArgs then runs the
    // apply methods, which is where the action does its work.
    Parser.ParseResult parseResult = new Parser().parseArgs(
        action, action.getOptions(), args);
    parseResult.applyArgs();
  }

  public void printUsageAndExit() {
    System.out.println("Command line tool for interacting with Google Cloud Datastore.");
    System.out.println("");
    System.out.println("Usage: " + gcdScriptName + " <action> [options] <directory>");
    System.out.println("");
    System.out.println("<action> must be one of: ");
    for (String actionName : actions.keySet()) {
      // help is reachable by name but is not listed among the actions.
      if (!actionName.equals("help")) { // 'help' is not listed.
        System.out.println("  " + actionName);
      }
    }
    System.out.println("");
    System.out.println("Use 'help <action>' for a detailed description of an action.");
    throw new IllegalArgumentException();
  }

  protected void invokeAppcfg(List<String> args) {
    System.out.println(String.format("Invoking appcfg with args: [%s].",
        Joiner.on(" ").join(args)));
    // The AppCfg instance is created from the argument array and never read afterward, so the call
    // relies on its construction to act.
    @SuppressWarnings("unused")
    AppCfg appcfg = new AppCfg(new AppAdminFactory(), asArray(args));
  }

  private void registerAction(GcdAction action) {
    // Keyed by action name, so registering a second action under the same name would replace the
    // first.
    actions.put(action.getNameString(), action);
  }

  private static String[] asArray(List<String> list) {
    String[] array = new String[list.size()];
    list.toArray(array);
    return array;
  }

  /**
   * Checks whether projectId matches {@link DatastoreHelper#PROJECT_ID_REGEX}.
   *
   * @param projectId Project ID
   * @throws IllegalArgumentException if projectId does not match
   */
  private static void checkValidProjectId(String projectId) {
    if (!DatastoreHelper.PROJECT_ID_REGEX.matcher(projectId).matches()) {
      throw new IllegalArgumentException("Invalid project ID: " + projectId);
    }
  }

  /**
   * Creates a new project directory containing an index configuration file.
   *
   * @param destDir the directory to write the project structure into
   */
  private static void createIndexYaml(File destDir) {
    try {
      // mkdir creates only the final path element.
      if (!destDir.exists()) {
        destDir.mkdir();
      }

      // Create index yaml file.
      webInf(destDir).mkdir();
      PrintWriter writer = new PrintWriter(yamlFile(destDir));
      writer.write("indexes:\n");
      writer.write("# AUTOGENERATED\n");
      writer.close();
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Determines whether to use YAML or XML for index configuration, based on the
   * presence of existing XML configuration files.
   *
   * @param projectDir the project directory
   * @return {@code true} if YAML should be used
   */
  private static boolean useYamlForIndexConfiguration(String projectDir) {
    File manualXml = new File(webInf(projectDir), "datastore-indexes.xml");
    File generatedXml = new File(webInf(projectDir), "appengine-generated/datastore-indexes-auto.xml");

    // YAML is used only when neither XML file exists; either XML file keeps the project on XML
    // configuration.
    return !manualXml.exists() && !generatedXml.exists();
  }

  private static File yamlFile(String projectDir) {
    return yamlFile(new File(projectDir));
  }

  private static File yamlFile(File projectDir) {
    return new File(webInf(projectDir), "index.yaml");
  }

  private static File webInf(String projectDir) {
    return webInf(new File(projectDir));
  }

  private static File webInf(File projectDir) {
    return new File(projectDir, "WEB-INF");
  }

  /**
   * Wraps the given source string in a list of lines no more than a given
   * {@code maxWidth} long, and prefixes each line with {@code
   * indent} spaces. Lines are wrapped at spaces.
   *
   * @param source string to wrap
   * @param maxWidth maximum desired width of wrapped string
   */
  @VisibleForTesting
  static List<String> wrap(String source, int maxWidth, int indent) {
    // Splitting on a single space makes consecutive spaces produce empty words; each one still
    // adds a separator, so doubled spaces survive: "a  b" wraps to "a  b".
    Iterable<String> words = Splitter.on(" ").split(source);
    List<String> wrappedLines = Lists.newArrayList();

    StringBuffer line = new StringBuffer(Strings.repeat(" ", indent));
    int lineLength = indent;
    for (String word : words) {
      // The break check runs before the separator space is added, so a line never exceeds
      // maxWidth: wrap("aa bb cc", 6, 0) keeps "aa bb" at length 5, then 5 + 2 >= 6 starts a new
      // line for "cc".
      if (lineLength + word.length() >= maxWidth) {
        wrappedLines.add(line.toString());
        line = new StringBuffer(Strings.repeat(" ", indent));
        lineLength = indent;
      }

      // The first word on each line gets no leading separator, because lineLength still equals
      // indent.
      if (lineLength > indent && lineLength < maxWidth) {
        line.append(" ");
        lineLength++;
      }
      line.append(word);
      lineLength += word.length();
    }
    // The last line is always added, so an empty source yields a single line made only of indent
    // spaces.
    wrappedLines.add(line.toString());

    return wrappedLines;
  }
}
