package com.google.cloud.datastore.emulator;

import com.google.appengine.tools.util.Action;
import com.google.appengine.tools.util.Option;
import com.google.appengine.tools.util.Parser;
import com.google.cloud.datastore.emulator.impl.LocalDatastoreConfig;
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
import io.grpc.internal.DnsNameResolverProvider;
import io.grpc.netty.NettyChannelBuilder;
import io.grpc.stub.AbstractStub;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Logger;

import javax.annotation.Nullable;

/**
 * A command-line entry point for interacting with Google Cloud Datastore.
 *
 */
public class CloudDatastore {

   private static final Logger logger = Logger.getLogger(CloudDatastore.class.getName());

  // A constant that defines the maximum width for console output.
  private static final int MAX_WIDTH = 80;

  // Number of spaces used for indentation when printing help output.
  private static final int OPTION_INDENT = 2;

  // The number of spaces used to indent option descriptions when printing
  // help.
  private static final int OPTION_DESCRIPTION_INDENT = 2;

  /**
   * A custom option that provides a description and placeholder value for use
   * when printing command-line usage help.
   */
  abstract static class EmulatorOption extends Option {
    private final boolean isVisible;
    // If non-null, the placeholder value that shows up when printing usage
    // information, e.g. "<placeholder>" in "-e <placeholder>".
    private final String placeholderValue;
    // The description to display when printing usage information.
    private final String description;

    public EmulatorOption(@Nullable String shortName, @Nullable String longName, boolean isFlag,
                          boolean isVisible, @Nullable String placeholderValue,
                          @Nullable String description) {
      super(shortName, longName, isFlag);
      // Visible options that take a value need a placeholder for help output, and visible options
      // need a description. Hidden options may pass null for both, since their help falls back to
      // the superclass.
      Preconditions.checkArgument(isFlag || !isVisible || placeholderValue != null,
          "non-null placeholder value required");
      Preconditions.checkArgument(!isVisible || description != null,
          "non-null description required");
      this.isVisible = isVisible;
      this.placeholderValue = placeholderValue;
      this.description = description;
    }

    /**
     * Attempts to interpret this option's value as a float, or throws
     * {@link IllegalArgumentException} if it isn't.
     */
    public float getValueAsFloat() {
      try {
        return Float.parseFloat(getValue());
      } catch (NumberFormatException nfe) {
        throw new IllegalArgumentException(String.format(
            "Invalid float value for %s: %s.", getSpecifiedForm(false), getValue()));
      }
    }

    /**
     * Attempts to interpret this option's value as a boolean, or throws
     * {@link IllegalArgumentException} if it isn't.
     */
    public boolean getValueAsBoolean() {
      // Only "true" or "false" in any case are accepted. Values such as "1" or "yes" are rejected.
      if (getValue().equalsIgnoreCase("true")) {
        return true;
      } else if (getValue().equalsIgnoreCase("false")) {
        return false;
      } else {
        throw new IllegalArgumentException(String.format(
            "Invalid boolean value for %s: %s. Must be 'true' or 'false'.",
            getSpecifiedForm(false), getValue()));
      }
    }

    /**
     * Attempts to interpret this option's value as an int, or throws
     * {@link IllegalArgumentException} if it isn't.
     */
    public int getValueAsInt() {
      try {
        return Integer.parseInt(getValue());
      } catch (NumberFormatException nfe) {
        throw new IllegalArgumentException(String.format(
            "Invalid int value for %s: %s.", getSpecifiedForm(false), getValue()));
      }
    }

    /**
     * Returns the short form for this option that would be parsed from the
     * command line.  If {@code includePlaceholder} is true, then the placeholder
     * value, if any, will be included in the returned string.  For example, for
     * the option {@code -e <placeholder>}, if {@code includePlaceholder} is true
     * then this returns '-e <placeholder>'; otherwise, returns '-e'.
     */
    public String getShortForm(boolean includePlaceholder) {
      if (getShortName() == null) {
        return null;
      }

      StringBuffer form = new StringBuffer();
      form.append("-" + getShortName());
      // Flags take no value, so the placeholder is appended only for value options.
      if (!isFlag() && includePlaceholder) {
        form.append(" " + placeholderValue);
      }

      return form.toString();
    }

    /**
     * Returns the long form for this option that would be parsed from the
     * command line.  If {@code includePlaceholder} is true, then the placeholder
     * value, if any, will be included in the returned string.  For example, for
     * the option {@code --endpoint=<placeholder>}, if {@code includePlaceholder}
     * is true then this returns '--endpoint=<placeholder>'; otherwise, returns
     * '--endpoint'.
     */
    public String getLongForm(boolean includePlaceholder) {
      if (getLongName() == null) {
        return null;
      }

      StringBuffer form = new StringBuffer();
      form.append("--" + getLongName());
      if (!isFlag() && includePlaceholder) {
        form.append("=" + placeholderValue);
      }

      return form.toString();
    }

    /**
     * Returns the form of the option by which it was specified.  If
     * {@code includePlaceholder} is true, then the placeholder value, if any,
     * will be included in the returned string.  For example, for the option
     * {@code -e <placeholder>}: if {@code includePlaceholder} is true and the
     * option was specified using the short name, then this returns
     * '-e <placeholder>'; if {@code includePlaceholder} is true and the option
     * was specified using the long name, then this returns
     * '--endpoint=<placeholder>'; if {@code includePlaceholder} is false, then
     * this returns either '-e' or '--endpoint' depending on whether the option
     * was specified using the short or long name.
     */
    public String getSpecifiedForm(boolean includePlaceholder) {
      return getArgStyle() == Option.Style.Long ? getLongForm(includePlaceholder) :
          getShortForm(includePlaceholder);
    }

    @Override
    public List<String> getHelpLines() {
      // Hidden options use the base Option help lines instead of the placeholder and description
      // format.
      if (!isVisible) {
        return super.getHelpLines();
      }

      // For the port option this yields "-p PORT, --port=PORT". An option without a short name,
      // like host, yields only "--host=HOST".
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
      // The width is 78 because EmulatorAction prefixes every option help line with OPTION_INDENT
      // (2) more spaces. This keeps ordinary lines within MAX_WIDTH (80).
      lines.addAll(wrap(description, 78 /*maxWidth*/,
          OPTION_DESCRIPTION_INDENT /*indent*/));

      return lines;
    }
  }

  /**
   * A custom action with a short description and a usage string.  This class
   * overrides Action's getHelpLines method to include the action's description.
   */
  private abstract class EmulatorAction extends Action {
    private final String usage;

    public EmulatorAction(String name, String shortDescription, String usage) {
      super(name);
      this.usage = usage;
      setShortDescription(shortDescription);
      // The default is no options. Subclasses that accept options replace this list in their
      // constructors.
      setOptions(ImmutableList.<Option>of());
    }

    @Override
    protected List<String> getHelpLines() {
      List<String> helpLines = Lists.newLinkedList();
      helpLines.add(getNameString());
      helpLines.add("");
      helpLines.addAll(wrap(getShortDescription(), MAX_WIDTH /*maxWidth*/,
          0 /*indent*/));
      helpLines.add("");
      // emulatorCommandName is set by run() before any action can print help.
      helpLines.add("Usage: " + emulatorCommandName + " " + getNameString() + " " + usage);

      // The Options section appears only when the action accepts options.
      if (getOptions().size() > 0) {
        helpLines.add("");
        helpLines.add("Options:");
        for (Option option : getOptions()) {
          for (String optionHelpLine : option.getHelpLines()) {
            helpLines.add(Strings.repeat(" ", OPTION_INDENT) + optionHelpLine);
          }
        }
      }

      helpLines.add("");
      return helpLines;
    }

    /**
     * The directory or action name is always the last argument. printCommandUsageAndExit throws,
     * so args.get is never reached with an empty list. The remaining arguments become a sublist of
     * the original.
     */
    protected final String consumeLastArg() {
      List<String> args = getArgs();
      if (args.size() == 0) {
        printCommandUsageAndExit();
      }

      String arg = args.get(args.size() - 1);
      setArgs(args.subList(0, args.size() - 1));
      return arg;
    }

    protected final void printCommandUsageAndExit() {
      System.out.println(getHelpString());
      // A null message tells main that usage was already printed, so it exits with status 1
      // without printing "Exiting.".
      throw new IllegalArgumentException();
    }

    protected final void checkValidProjectDirectory(String projectDir) {
      // A valid project is one whose WEB-INF/index.yaml exists, as written by 'create'.
      if (!new File(projectDir).exists() || !yamlFile(projectDir).exists()) {
        throw new IllegalArgumentException(String.format(
            "Invalid project directory: %s. Did you create it using 'create'?", projectDir));
      }
    }

    protected final void checkArgsEmpty() {
      if (!getArgs().isEmpty()) {
        throw new IllegalArgumentException(String.format("Unexpected option(s): %s.",
            Joiner.on(" ").join(getArgs())));
      }
    }

  }

  private abstract class FakeDatastoreAction extends EmulatorAction {
    protected int port = 8080;
    protected String host = "localhost";
    /*
     * These boolean values are written to a LocalDatastoreConfig which needs to
     * know if any of them were explicitly set to a value of false. Since they
     * all have default values and there's no way to null out a value after it
     * has been set, this boolean field is used to explicitly check if
     * storeOnDisk was set at all.
     */
    protected boolean specifiedStoreOnDisk;
    protected boolean storeOnDisk = true;
    protected boolean specifiedConsistency;
    /**
     * The default of 0.9 corresponds to 10% of jobs left unapplied.
     */
    protected float consistency = 0.9f;
    protected boolean specifiedStoreIndexConfigurationOnDisk;
    protected Boolean storeIndexConfigurationOnDisk = true;

    protected EmulatorOption portOption = new EmulatorOption(
        "p", "port", false, true, "PORT",
        "The port number to listen to on the local machine. Defaults to port 8080.") {
      @Override
      public void apply() {
        port = getValueAsInt();
      }
    };
    protected EmulatorOption hostOption = new EmulatorOption(
        null, "host", false, true, "HOST",
        "The address to bind to on the local machine. Defaults to localhost.") {
      @Override
      public void apply() {
        host = getValue();
      }
    };
    protected EmulatorOption testingOption = new EmulatorOption(
        null, "testing", true, true, null,
        "Start the local Cloud Datastore in 'testing' mode. Equivalent to passing"
        + " --consistency=1.0 and --store_on_disk=false and"
        + " --store_index_configuration_on_disk=false."
        + " Note that the testing option may "
        + " mask incorrect assumptions about the consistency of "
        + "non-ancestor queries; non-ancestor queries are "
        + "eventually consistent."
        ) {
      @Override
      public void apply() {
        // Each value is set only if its own option has not already been applied, and it is marked
        // as specified either way. If the explicit option runs first, its value is kept. If it
        // runs after, it overwrites this one. So --testing --store_on_disk=true keeps storage on
        // disk in either order.
        if (!specifiedStoreOnDisk) {
          storeOnDisk = false;
          specifiedStoreOnDisk = true;
        }
        if (!specifiedConsistency) {
          consistency = 1.0f;
          specifiedConsistency = true;
        }
        if (!specifiedStoreIndexConfigurationOnDisk) {
          storeIndexConfigurationOnDisk = false;
          specifiedStoreIndexConfigurationOnDisk = true;
        }
      }

    };
    protected EmulatorOption storeOnDiskOption = new EmulatorOption(
        null, "store_on_disk", false, true, "true|false",
        "Indicates whether data should stored on disk. When set to "
        + "false, data is stored in memory only. By default, data is "
        + "stored on disk in <directory>/WEB-INF/appengine-generated/"
        + "local_db.bin.") {
      @Override
      public void apply() {
        storeOnDisk = getValueAsBoolean();
        specifiedStoreOnDisk = true;
      }
    };
    protected EmulatorOption consistencyOption = new EmulatorOption(
        null, "consistency", false, true, "CONSISTENCY",
        "The fraction of job application attempts that will succeed, with 0.0 "
        + "resulting in no attempts succeeding, and 1.0 resulting in all "
        + "attempts succeeding. Defaults to 0.9. Note that setting this to 1.0 "
        + "may mask incorrect assumptions about the consistency of "
        + "non-ancestor queries; non-ancestor queries are "
        + "eventually consistent.") {
      @Override
      public void apply() {
        Float consistencyValue = getValueAsFloat();
        if (consistencyValue < 0f || consistencyValue > 1f) {
          throw new IllegalArgumentException(
              String.format("Invalid value for %s: %f. Must be in [0.0, 1.0].",
                            getSpecifiedForm(false),
                            consistencyValue));
        }

        consistency = consistencyValue;
        specifiedConsistency = true;
      }
    };
    protected EmulatorOption storeIndexesOnDiskOption = new EmulatorOption(
        null, "store_index_configuration_on_disk", false, true, "true|false",
        "If this option is not specified or set to true, the presence of the "
        + "'# AUTOGENERATED' line in <directory>/WEB-INF/index.yaml determines "
        + "whether indexes will be automatically generated and the index "
        + "configuration stored on disk. If that  file does not exist (such as "
        + "in new projects created by this tool), indexes  will be "
        + "automatically generated and the configuration stored on disk. "
        + "Setting  this option to false suppresses the creation of the "
        + "configuration file,  regardless of the settings in "
        + "<directory>/WEB-INF/index.yaml." ) {
      @Override
      public void apply() {
        storeIndexConfigurationOnDisk = getValueAsBoolean();
        specifiedStoreIndexConfigurationOnDisk = true;
      }
    };

    // Hidden option that is still accepted but no longer has any effect.
    protected EmulatorOption allowRemoteShutdownOption = new EmulatorOption(
        null, "allow_remote_shutdown", true, false, null, null) {
      @Override
      public void apply() {
        logger.info("Provided --allow_remote_shutdown to start command which is no longer "
            + "necessary.");
      }
    };

    public FakeDatastoreAction(String name, String description, String usage) {
      super(name, description, usage);
    }
  }

  // A custom help action that provides detailed help for specified actions,
  // which requires knowledge of the other registered actions.
  private class HelpAction extends EmulatorAction {
    public HelpAction() {
      super("help", "Prints detailed usage for an action.", "<action>");
    }

    @Override
    public void apply() {
      // With no arguments, general usage is printed instead of help for one action.
      if (getArgs().size() == 0) {
        printUsageAndExit();
      }

      String action = consumeLastArg();
      // Only a single action name is allowed. Any extra arguments are rejected.
      checkArgsEmpty();

      EmulatorAction emulatorAction = actions.get(action);
      if (emulatorAction == null) {
        throw new IllegalArgumentException(String.format("Unknown action: %s.", action));
      }

      System.out.println(emulatorAction.getHelpString());
    }
  }

  // Creates a new project directory.
  private class CreateAction extends EmulatorAction {
    private EmulatorOption projectIdOption = new EmulatorOption(
        "p", "project_id", false, false, null, null) {
      @Override
      public void apply() {
        logger.info(
            "Provided project_id to Cloud Datastore emulator create command, which is no longer"
            + " necessary.");
      }
    };

    public CreateAction() {
      super("create", "Creates a local Cloud Datastore project directory.", "[options] <directory>");

      setOptions(ImmutableList.of(projectIdOption));
    }

    @Override
    public void apply() {
      String directory = consumeLastArg();
      checkArgsEmpty();

      File directoryFile = new File(directory);

      // An existing empty directory is reused. An existing regular file fails here because
      // isEmptyDirectory requires a directory.
      if (directoryFile.exists() && !isEmptyDirectory(directoryFile)) {
        throw new IllegalArgumentException(String.format(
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

  // Starts a local instance of the Cloud Datastore server.
  private class StartAction extends FakeDatastoreAction {

    public StartAction() {
      super("start",
          "Starts a local Cloud Datastore instance. <directory> must contain "
          + "a valid datastore project (created using the 'create' action) "
          + "or be started with --testing.",
          "[options] [<directory]>");

      // This order is also the order in which the options appear in the help for 'start'.
      setOptions(ImmutableList.of(hostOption, portOption, testingOption,
          allowRemoteShutdownOption, consistencyOption, storeOnDiskOption,
          storeIndexesOnDiskOption));
    }

    @Override
    public void apply() {
      String directory = null;
      LocalDatastoreConfig.Builder builder = getDefaultDatastoreConfig();
      // This reads the option fields, so it relies on this action's options having been applied
      // before apply() runs. With --testing and no explicit storage options, both values are
      // false, so the directory becomes optional.
      boolean requireProjectDirectory = storeOnDisk || storeIndexConfigurationOnDisk;
      // When a directory is not required but arguments remain, the last one is still taken as the
      // directory and validated. Any other leftover argument is rejected.
      if (requireProjectDirectory || !getArgs().isEmpty()) {
        directory = consumeLastArg();
        checkArgsEmpty();
        checkValidProjectDirectory(directory);
      }
      checkArgsEmpty();

      // Converts the read/write success fraction into the percentage of jobs left unapplied,
      // rounded half-up to two decimals so float noise does not reach the config. With the default
      // 0.9f, (1 - 0.9f) * 100 is about 10.0000024, which gives 10.00. Passing --consistency=1.0
      // or --testing gives 0.00.
      Float unappliedJobPercentage = new BigDecimal(
          (1 - consistency) * 100).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();

      // YAML index configuration is used only when a project directory was required and neither
      // XML index file exists under WEB-INF. In that case the directory is non-null.
      if (requireProjectDirectory && useYamlForIndexConfiguration(directory)) {
        builder.yamlIndexConfigurationFormat(true);
      }
      builder.defaultHighRepJobPolicyUnappliedJobPercentage(unappliedJobPercentage);
      // Storage is passed to the builder only when explicitly set, so LocalDatastoreConfig keeps
      // its own default otherwise. Note the inversion: storeOnDisk=false becomes noStorage(true).
      if (specifiedStoreOnDisk) {
        builder.noStorage(!storeOnDisk);
      }
      if (specifiedStoreIndexConfigurationOnDisk) {
        builder.noIndexAutoGen(!storeIndexConfigurationOnDisk);
      }
      // If no directory is specified, use the current directory.
      if (directory == null) {
        // This is reached only when no storage needs the disk and no directory argument was given.
        directory = ".";
      }
      builder.appDirectory(new File(directory));

      final DatastoreEmulator datastore =
          new DatastoreEmulator(port, builder.build());
      final GrpcServer server = buildGrpcServer(host, port, datastore);

      // The pool is shared by both shutdown handlers and is shut down in the finally block below.
      ExecutorService executor = Executors.newFixedThreadPool(2);
      server.addHttpHandler(new OkHandler("/"));
      server.addHttpHandler(new ResetHandler("/reset$", datastore));
      server.addHttpHandler(new ShutdownHandler("/shutdown$", server, executor));
      server.addHttpHandler(new ResetHandler("/_ah/admin/datastore$", datastore));
      server.addHttpHandler(new ShutdownHandler("/_ah/admin/quit$", server, executor));
      UnsupportedApiVersionHandler apiVersionHandler =
          new UnsupportedApiVersionHandler();
      // These two versions match the v1beta3 and v1 services registered in buildGrpcServer.
      apiVersionHandler.addSupportedVersion("v1beta3");
      apiVersionHandler.addSupportedVersion("v1");
      server.addHttpHandler(apiVersionHandler);

      try {
        server.start();
        System.out.println(String.format(
            "API endpoint: http://%s:%s\n"
            + "If you are using a library that supports the DATASTORE_EMULATOR_HOST environment "
            + "variable, run:\n\n"
            + "  export DATASTORE_EMULATOR_HOST=%s:%s\n",
            host, port, host, port));
        System.out.println("Dev App Server is now running.\n");
        server.awaitTerminated();
      } catch (Exception e) {
        System.out.println("Exiting due to exception: " + e);
      } finally {
        server.stop();
        executor.shutdownNow();
      }
    }

  }

  protected LocalDatastoreConfig.Builder getDefaultDatastoreConfig() {
    return LocalDatastoreConfig.builder();
  }

  protected GrpcServer buildGrpcServer(
      String hostname, int port, final DatastoreEmulator datastore) {
    // The channel points at the address this server listens on. The v1beta3 services and both HTTP
    // adapters therefore reach the emulator by calling back into this same server over plaintext
    // gRPC.
    ManagedChannel channel = NettyChannelBuilder.forAddress(hostname, port).usePlaintext(true)
        .nameResolverFactory(new DnsNameResolverProvider()).build();

    // Only the v1 services are bound directly to the datastore. v1beta3 is served through the
    // loopback channel.
    List<ServerServiceDefinition> v1Services =
        DatastoreEmulatorGrpcAdapter.build(datastore);
    List<ServerServiceDefinition> v1beta3Services =
        com.google.cloud.datastore.emulator.v1beta3.
        DatastoreEmulatorGrpcAdapter.build(channel);

    List<ServerServiceDefinition> services = new ArrayList<ServerServiceDefinition>();
    services.addAll(v1Services);
    services.addAll(v1beta3Services);

    HttpJsonAdapter jsonAdapter = new HttpJsonAdapter();
    HttpProtoAdapter protoAdapter = new HttpProtoAdapter();

    Descriptors.ServiceDescriptor v1beta3ServiceDescriptor =
        DatastoreProto.getDescriptor()
            .findServiceByName("Datastore");
    AbstractStub<?> v1beta3Stub = DatastoreGrpc.newStub(channel);
    jsonAdapter.addService(v1beta3ServiceDescriptor, v1beta3Stub);
    protoAdapter.addService(v1beta3ServiceDescriptor, v1beta3Stub);

    Descriptors.ServiceDescriptor v1ServiceDescriptor =
        com.google.datastore.v1.DatastoreProto.getDescriptor()
            .findServiceByName("Datastore");
    AbstractStub<?> v1Stub = com.google.datastore.v1.DatastoreGrpc.newStub(channel);
    jsonAdapter.addService(v1ServiceDescriptor, v1Stub);
    protoAdapter.addService(v1ServiceDescriptor, v1Stub);

    // The datastore is started before the server accepts calls. On stop, the server goes down
    // first, so no request reaches a stopped datastore.
    GrpcServer server = new GrpcServer(hostname, port, services) {
      @Override
      public void start() throws IOException {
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

  public static void main(String[] args) throws Exception {
    try {
      new CloudDatastore().run(args);
    } catch (IllegalArgumentException e) {
      // Other exception types are not caught here and propagate out of main.
      if (e.getMessage() != null) {
        // Non-null messages indicate invalid usage, e.g. calling with a wrong
        // number of arguments. A null message indicates that usage was printed
        // and the program wished to exit with an error code.
        System.out.println(e.getMessage());
        System.out.println("Exiting.");
      }
      System.exit(1);
    }

    System.exit(0);
  }

  /**
   * Insertion order fixes the order in which actions are listed by printUsageAndExit.
   */
  private final Map<String, EmulatorAction> actions = Maps.newLinkedHashMap();
  private String emulatorCommandName = null;

  public CloudDatastore() {
    registerAction(new HelpAction());
    registerAction(new CreateAction());
    registerAction(new StartAction());
  }

  public void run(String[] args) {
    if (args.length < 1) {
      throw new IllegalArgumentException(
          "Please use cloud_datastore_emulator to run this script.");
    }

    // args[0] is the launcher path. Only its file name is used, in the usage strings.
    File emulatorCommand = new File(args[0]);
    emulatorCommandName = emulatorCommand.getName();

    // We've already guaranteed there is at least one argument.
    if (args.length < 2) {
      printUsageAndExit();
    }

    // The first argument must be the action name, which must correspond to one
    // of the registered action names. Consume it and create a new args array
    // without it.
    String actionName = args[1];
    // The remaining arguments, after the launcher path and action name, go to the action's parser.
    args = Arrays.copyOfRange(args, 2, args.length);

    EmulatorAction action = actions.get(actionName);
    if (action == null) {
      printUsageAndExit();
    }

    // Parse the arguments using the matching action's options.
    Parser.ParseResult parseResult = new Parser().parseArgs(action, action.getOptions(), args);
    parseResult.applyArgs();
  }

  public void printUsageAndExit() {
    System.out.println("Command line tool for interacting with Google Cloud Datastore.");
    System.out.println("");
    System.out.println("Usage: " + emulatorCommandName + " <action> [options] <directory>");
    System.out.println("");
    System.out.println("<action> must be one of: ");
    for (String actionName : actions.keySet()) {
      if (!actionName.equals("help")) {
        System.out.println("  " + actionName);
      }
    }
    System.out.println("");
    System.out.println("Use 'help <action>' for a detailed description of an action.");
    // This always throws, so callers never continue past it. In run, this is what makes args[1]
    // and the action lookup safe to use afterwards.
    throw new IllegalArgumentException();
  }

  private void registerAction(EmulatorAction action) {
    actions.put(action.getNameString(), action);
  }

  private static void createIndexYaml(File destDir) {
    try {
      if (!destDir.exists()) {
        // The results of mkdir are ignored. If WEB-INF cannot be created, opening the PrintWriter
        // fails and the IOException is rethrown unchecked.
        destDir.mkdir();
      }

      webInf(destDir).mkdir();

      PrintWriter writer =
          new PrintWriter(yamlFile(destDir));

      writer.write("indexes:\n");
      writer.write("# AUTOGENERATED\n");
      writer.close();
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
  }

  private static boolean useYamlForIndexConfiguration(String projectDir) {
    File manualXml = new File(webInf(projectDir), "datastore-indexes.xml");
    File generatedXml =
        new File(webInf(projectDir), "appengine-generated/datastore-indexes-auto.xml");

    // XML index files, whether manual or generated, take precedence. YAML is used only when
    // neither is present.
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
   * Returns a list representing the {@code indent}-space-indented
   * lines of a word-wrapped version of {@code source} with a maximum
   * width of {@code maxWidth}; lines are broken on single spaces.  Words
   * longer than a line are not broken and may exceed {@code maxWidth}.
   */
  @VisibleForTesting
  static List<String> wrap(String source, int maxWidth, int indent) {
    Iterable<String> words = Splitter.on(" ").split(source);
    List<String> wrappedLines = Lists.newArrayList();
    StringBuffer line = new StringBuffer(Strings.repeat(" ", indent));
    int lineLength = indent;

    for (String word : words) {
      // The separating space is added after this check. A word is placed on the current line only
      // if the line plus the word stays below maxWidth, so lines never exceed maxWidth unless one
      // word is too long. Example: wrap("aaa bbb ccc", 8, 2) gives "  aaa", "  bbb", "  ccc",
      // because 5 + 3 >= 8 forces a break before each later word.
      if (lineLength + word.length() >= maxWidth) {
        wrappedLines.add(line.toString());
        line = new StringBuffer(Strings.repeat(" ", indent));
        lineLength = indent;
      }
      // No space goes before the first word of a line, since lineLength still equals indent there.
      if (lineLength > indent && lineLength < maxWidth) {
        line.append(" ");
        lineLength += 1;
      }
      line.append(word);
      lineLength += word.length();
    }
    // The last partial line is always added, so an empty source yields one line containing only
    // the indent.
    wrappedLines.add(line.toString());

    return wrappedLines;
  }

}
