package com.google.cloud.datastore.emulator;

import com.google.appengine.tools.util.Action;
import com.google.appengine.tools.util.Option;
import com.google.appengine.tools.util.Parser;
import com.google.cloud.datastore.emulator.admin.v1beta1.DatastoreAdminGrpcAdapter;
import com.google.cloud.datastore.emulator.apiserver.ApiServerEmulatorGrpcAdapter;
import com.google.cloud.datastore.emulator.impl.GrpcHelper;
import com.google.cloud.datastore.emulator.impl.LocalDatastoreConfig;
import com.google.cloud.datastore.emulator.impl.LocalDatastoreConfig.AutoIdAllocationPolicy;
import com.google.cloud.datastore.emulator.v1.DatastoreEmulatorGrpcAdapter;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.base.Splitter;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.datastore.admin.v1beta1.ExportEntitiesMetadata;
import com.google.datastore.admin.v1beta1.ExportEntitiesResponse;
import com.google.datastore.admin.v1beta1.ImportEntitiesMetadata;
import com.google.datastore.v1beta3.DatastoreProto;
import com.google.protobuf.Descriptors;
import com.google.protobuf.util.JsonFormat.TypeRegistry;

import io.gapi.emulators.grpc.GrpcServer;
import io.gapi.emulators.grpc.HttpJsonAdapter;
import io.gapi.emulators.grpc.HttpProtoAdapter;
import io.gapi.emulators.netty.OkHandler;
import io.gapi.emulators.netty.OptionsHandler;
import io.gapi.emulators.netty.ResetHandler;
import io.gapi.emulators.netty.ShutdownHandler;
import io.gapi.emulators.netty.UnsupportedApiVersionHandler;
import io.grpc.ManagedChannel;
import io.grpc.ServerServiceDefinition;
import io.grpc.stub.AbstractStub;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.Nullable;

public class CloudDatastore {
  private static final Logger logger = Logger.getLogger(CloudDatastore.class.getName());

  // The name of the emulator as displayed to the user.
  private static final String CLOUD_DATASTORE_EMULATOR_NAME = "cloud_datastore_emulator";
  // The maximum line-length of printed help.
  private static final int MAX_WIDTH = 80;
  // The number of spaces to indent emulator options.
  private static final int OPTION_INDENT = 2;
  // The number of spaces to indent an emulator option's description.
  private static final int OPTION_DESCRIPTION_INDENT = 2;
  private static final String SEQUENTIAL_POLICY = AutoIdAllocationPolicy.SEQUENTIAL.name();
  private static final String SCATTERED_POLICY = AutoIdAllocationPolicy.SCATTERED.name();
  // Type Registry
  private static final TypeRegistry REGISTRY_FOR_ANYS = TypeRegistry.newBuilder()
      .add(ExportEntitiesResponse.getDescriptor())
      .add(ExportEntitiesMetadata.getDescriptor())
      .add(ImportEntitiesMetadata.getDescriptor())
      .build();

  /**
   * Subclasses {@link Option} to change help printing output for Datastore Emulator.
   */
  abstract static class EmulatorOption extends Option {
    private final boolean isVisible;
    private final String placeholderValue;
    private final String description;

    /**
     * Constructs a new {@link EmulatorOption}. At least one of shortName or longName must be
     * specified.
     *
     * @param shortName optional single-character name of the option
     * @param longName optional multi-character name of the option
     * @param isFlag true if the argument is a flag
     * @param placeholderValue if not a flag, the placeholder shown for the option's value
     */
    public EmulatorOption(@Nullable String shortName, @Nullable String longName, boolean isFlag,
        boolean isVisible, @Nullable String placeholderValue, @Nullable String description) {
      super(shortName, longName, isFlag);
      // A placeholder is required only for visible non-flag options, and a description only for
      // visible options. Hidden options may pass null for both.
      Preconditions.checkArgument(
          isFlag || !isVisible || placeholderValue != null,
          "non-null placeholder value required");
      Preconditions.checkArgument(!isVisible || description != null,
          "non-null description required");
      this.isVisible = isVisible;
      this.placeholderValue = placeholderValue;
      this.description = description;
    }

    /**
     * Returns the current value as a float. If the value is not a float, throws an
     * IllegalArgumentException.
     *
     * @throws IllegalArgumentException if the value is not a float
     * @return the float value of the option
     */
    public float getValueAsFloat() {
      try {
        return Float.parseFloat(getValue());
      } catch (NumberFormatException e) {
        throw new IllegalArgumentException(
            String.format("Invalid float value for %s: %s.", getSpecifiedForm(false), getValue()));
      }
    }

    /**
     * Returns the current value as a boolean. If the value is not a boolean, throws an
     * IllegalArgumentException.
     *
     * @throws IllegalArgumentException if the value is not a boolean
     * @return the boolean value of the option
     */
    public boolean getValueAsBoolean() {
      if (getValue().equalsIgnoreCase("true")) {
        return true;
      }
      if (getValue().equalsIgnoreCase("false")) {
        return false;
      }

      throw new IllegalArgumentException(
          String.format("Invalid boolean value for %s: %s. Must be 'true' or 'false'.",
                        getSpecifiedForm(false),
                        getValue()));
    }

    /**
     * Returns the current value as an int. If the value is not an int, throws an
     * IllegalArgumentException.
     *
     * @throws IllegalArgumentException if the value is not a int
     * @return the int value of the option
     */
    public int getValueAsInt() {
      try {
        return Integer.parseInt(getValue());
      } catch (NumberFormatException e) {
        throw new IllegalArgumentException(
            String.format("Invalid int value for %s: %s.", getSpecifiedForm(false), getValue()));
      }
    }

    /**
     * Returns the short form of the option, such as "-p PORT" or "-p", for use in help and error
     * messages.
     *
     * @param includePlaceholder if true, includes the placeholder value
     * @return the short form of the option
     */
    public String getShortForm(boolean includePlaceholder) {
      if (getShortName() == null) {
        return null;
      }

      StringBuilder form = new StringBuilder();

      form.append("-").append(getShortName());

      // Flags have no placeholder value.
      if (!isFlag() && includePlaceholder) {
        form.append(" ").append(placeholderValue);
      }

      return form.toString();
    }

    /**
     * Returns the long form of the option, such as "--port=PORT" or "--testing", for use in
     * help and error messages.
     *
     * @param includePlaceholder if true, includes the placeholder value
     * @return the long form of the option
     */
    public String getLongForm(boolean includePlaceholder) {
      if (getLongName() == null) {
        return null;
      }

      StringBuilder form = new StringBuilder();

      form.append("--").append(getLongName());

      // Flags have no placeholder value.
      if (!isFlag() && includePlaceholder) {
        form.append("=").append(placeholderValue);
      }

      return form.toString();
    }

    /**
     * Returns the option in the style the user specified it, such as "-p" or "--port",
     * for use in error messages.
     *
     * @param includePlaceholder if true, includes the placeholder value
     * @return the specified form of the option
     */
    public String getSpecifiedForm(boolean includePlaceholder) {
      // Error messages name the option in the style the user typed, long or short.
      if (getArgStyle() == Option.Style.Long) {
        return getLongForm(includePlaceholder);
      }
      return getShortForm(includePlaceholder);
    }

    /**
     * Returns help descriptions lines for the option.
     */
    @Override
    public List<String> getHelpLines() {
      // Hidden options fall back to the base help lines instead of this format.
      if (!isVisible) {
        return super.getHelpLines();
      }

      String shortForm = getShortForm(true);
      String longForm = getLongForm(true);

      StringBuilder option = new StringBuilder();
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

      // The description is wrapped to MAX_WIDTH - OPTION_INDENT because action help prefixes every
      // option line with OPTION_INDENT spaces. Descriptions therefore end up indented by four
      // spaces in total.
      lines.addAll(wrap(description, MAX_WIDTH - OPTION_INDENT, OPTION_DESCRIPTION_INDENT));
      return lines;
    }
  }

  /**
   * Command line tool action.
   */
  private abstract class EmulatorAction extends Action {
    private final String usage;

    /**
     * Constructor.
     *
     * @param name the action's name (e.g. 'create')
     * @param shortDescription the action's short description
     * @param usage the command line args (e.g. [options] <directory>)
     */
    public EmulatorAction(String name, String shortDescription, String usage) {
      super(name);
      this.usage = usage;
      setShortDescription(shortDescription);
      // Every action starts with an empty option list, so getOptions is never null for actions
      // that set none.
      setOptions(ImmutableList.of());
    }

    /**
     * Overrides {@link Action}.
     */
    @Override
    protected List<String> getHelpLines() {
      List<String> helpLines = Lists.newLinkedList();
      helpLines.add(getNameString());
      helpLines.add("");  // Separating empty line.

      helpLines.addAll(wrap(getShortDescription(), MAX_WIDTH, 0));
      helpLines.add("");  // Separating empty line.

      // The usage line reads "command action usage", for example "cloud_datastore_emulator create
      // [options] <directory>".
      helpLines.add(String.format("Usage: %s %s %s", getCommandName(), getNameString(), usage));

      if (!getOptions().isEmpty()) {
        helpLines.add("");
        helpLines.add("Options:");
        for (Option option : getOptions()) {
          for (String optionHelpLine : option.getHelpLines()) {
            helpLines.add(String.format("%s%s", Strings.repeat(" ", OPTION_INDENT), optionHelpLine));
          }
        }
      }

      helpLines.add("");
      return helpLines;
    }

    /**
     * Removes the last argument from the remaining arguments passed to the action.
     *
     * @return the argument removed from the end of this action
     */
    protected final String consumeLastArg() {
      // printCommandUsageAndExit always throws, so the get below never runs on an empty list.
      List<String> args = getArgs();
      if (args.isEmpty()) {
        printCommandUsageAndExit();
      }

      String arg = args.get(args.size() - 1);
      setArgs(args.subList(0, args.size() - 1));
      return arg;
    }

    /**
     * Prints the command usage, throwing an exception to stop the program.
     */
    protected final void printCommandUsageAndExit() {
      System.out.println(getHelpString());
      // The exception has no message. main then prints nothing more and exits with status 1.
      throw new IllegalArgumentException();
    }

    /**
     * Validates that the supplied project directory is valid.
     *
     * @param projectDirPath path argument for a local Datastore instance
     */
    protected final void checkValidProjectDirectory(String projectDirPath) {
      File projectDir = new File(projectDirPath);
      // A directory that does not exist yet is accepted if its parent is a directory. A bare name
      // has no parent and is rejected.
      if (!projectDir.exists() &&
          (projectDir.getParentFile() == null || !projectDir.getParentFile().isDirectory())) {
        throw new IllegalArgumentException(
            String.format("Invalid project directory: %s", projectDir.getParent()));
      }
      // An existing path must be a directory, not a regular file.
      if (projectDir.exists() && !projectDir.isDirectory()) {
        throw new IllegalArgumentException(
              String.format("Invalid project directory: %s", projectDir));
      }
    }

    /**
     * Checks that arguments are empty; otherwise throws an exception to quit.
     */
    protected final void checkArgsEmpty() {
      if (!getArgs().isEmpty()) {
        throw new IllegalArgumentException(
            String.format("Unexpected option(s): %s.", Joiner.on(" ").join(getArgs())));
      }
    }
  }

  /**
   * The start action options for a fake Datastore.
   */
  private abstract class FakeDatastoreAction extends EmulatorAction {
    /**
     * These defaults apply when no option sets them: port 8080, localhost, storage on disk, and
     * consistency 0.9.
     */
    protected int port = 8080;
    protected String host = "localhost";
    protected boolean specifiedStoreOnDisk;
    protected boolean storeOnDisk = true;
    protected boolean specifiedConsistency;
    protected float consistency = 0.9f;
    protected boolean specifiedStoreIndexConfigurationOnDisk;
    protected Boolean storeIndexConfigurationOnDisk = true;
    protected File indexFile = null;
    protected Boolean allowReservedKinds = false;
    protected AutoIdAllocationPolicy autoIdAllocationPolicy = AutoIdAllocationPolicy.SEQUENTIAL;

    protected EmulatorOption portOption =
        new EmulatorOption("p", "port", false, true, "PORT",
            "The port number to listen to on the local machine. Defaults to port 8080.") {
              @Override
              public void apply() {
                port = getValueAsInt();
              }
            };

    protected EmulatorOption hostOption =
        new EmulatorOption(null, "host", false, true, "HOST",
            "The address to bind to on the local machine. Defaults to localhost.") {
              @Override
              public void apply() {
                host = getValue();
              }
            };

    protected EmulatorOption testingOption = new EmulatorOption(null, "testing", true, true, null,
        "Start the local Cloud Datastore in 'testing' mode. "
            + "Equivalent to passing --consistency=1.0 and --store_on_disk=false and "
            + "--store_index_configuration_on_disk=false. "
            + "Note that the testing option may  mask incorrect assumptions about the consistency "
            + "of non-ancestor queries; non-ancestor queries are eventually consistent.") {
      @Override
      public void apply() {
        // Only settings the user has not given explicitly are overridden. Because explicit options
        // also set their specified flag, an explicit value wins whether it comes before or after
        // --testing.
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
        "Indicates whether data should stored on disk. "
            + "When set to false, data is stored in memory only. "
            + "By default, data is stored on disk in <directory>/WEB-INF/appengine-generated/"
            + "local_db.bin.") {
    @Override
    public void apply() {
      storeOnDisk = getValueAsBoolean();
      specifiedStoreOnDisk = true;
    }
    };

    protected EmulatorOption consistencyOption =
        new EmulatorOption(null, "consistency", false, true, "CONSISTENCY",
            "The fraction of job application attempts that will succeed, with 0.0 resulting in no "
                + "attempts succeeding, and 1.0 resulting in all attempts succeeding. Defaults to"
                + " 0.9. "
                + "Note that setting this to 1.0 may mask incorrect assumptions about the "
                + "consistency of non-ancestor queries; non-ancestor queries are eventually "
                + "consistent.") {
          @Override
          public void apply() {
            Float consistencyValue = getValueAsFloat();
            // Both bounds are inclusive: 0.0 and 1.0 are accepted.
            if ((consistencyValue < 0.0f) || (consistencyValue > 1.0f)) {
              throw new IllegalArgumentException(String.format(
                  "Invalid value for %s: %f. Must be in [0.0, 1.0].", getSpecifiedForm(false),
                  consistencyValue));
            }

            consistency = consistencyValue;
            specifiedConsistency = true;
          }
        };

    protected EmulatorOption storeIndexesOnDiskOption =
        new EmulatorOption(null, "store_index_configuration_on_disk", false, true,
                "true|false",
                "If this option is not specified or set to true, the presence of the '# AUTOGENERATED' line in"
                + " <directory>/WEB-INF/index.yaml determines whether indexes will be automatically"
                + " generated and the index configuration stored on disk. If that "
                + " file does not exist (such as in new projects created by this tool), indexes "
                + " will be automatically generated and the configuration stored on disk. Setting"
                + " this option to false suppresses the creation of the configuration file,"
                + " regardless of the settings in <directory>/WEB-INF/index.yaml.") {
          @Override
          public void apply() {
            storeIndexConfigurationOnDisk = getValueAsBoolean();
            specifiedStoreIndexConfigurationOnDisk = true;
          }
        };

    protected EmulatorOption indexFileOption =
        new EmulatorOption(null, "index_file", false, true, "",
                "If this option is specified, use the provided index file for the index.yaml. If this option"
                + " is not specified, an index.yaml file will be created automatically in "
                + " <directory>/WEB-INF. Additional indexes will be added to the index.yaml file "
                + " if the index.yaml file contains the '# AUTOGENERATED' line.") {
          @Override
          public void apply() {
            String fileName = getValue();
            // An empty value leaves indexFile null, as if the option were absent.
            if (!fileName.isEmpty()) {
              indexFile = new File(fileName);
            }
          }
        };

    protected EmulatorOption allowRemoteShutdownOption =
        new EmulatorOption(null, "allow_remote_shutdown", true, false, null, null) {
          @Override
          public void apply() {
            // This option is accepted only so older command lines keep working. It changes
            // nothing.
            logger.logp(
                Level.INFO,
                "com.google.cloud.datastore.emulator.CloudDatastore$"
                + "FakeDatastoreAction$8", "apply",
                "Provided --allow_remote_shutdown to start command which is no longer necessary.");
          }
        };

    protected EmulatorOption allowReservedKindsOption =
        new EmulatorOption(null, "allow_reserved_kinds", true, true, "true|false",
            "Indicates whether the emulator whitelists some reserved kinds. "
                + "This is for backward compatibility with ndb and blobstore tests.") {
          @Override
          public void apply() {
            // This is a flag, so its mere presence enables reserved kinds. No value is parsed.
            allowReservedKinds = true;
          }
        };

    protected EmulatorOption autoIdPolicy =
        new EmulatorOption(null, "auto_id_policy", false, true,
            String.format("%s|%s", SEQUENTIAL_POLICY, SCATTERED_POLICY),
            String.format("Specifies how the emualtor assigns auto id policy. Should be either"
                + " %s or %s", SEQUENTIAL_POLICY, SCATTERED_POLICY)) {
          @Override
          public void apply() {
            String policy = getValue();
            // The match is exact and case-sensitive against the enum names, so valueOf below
            // cannot fail.
            if (!policy.equals(SEQUENTIAL_POLICY) && !policy.equals(SCATTERED_POLICY)) {
              throw new IllegalArgumentException(
                  String.format("Invalid value for auto_id_policy, should be either %s or %s",
                      SEQUENTIAL_POLICY, SCATTERED_POLICY));
            }
            autoIdAllocationPolicy = AutoIdAllocationPolicy.valueOf(policy);
          }
        };

    /**
     * Constructor.
     *
     * @param name the action's name (ex: 'create')
     * @param description the action's short description
     * @param usage the usage string for the action not including the action name (ex: [options]
     *        <directory>)
     */
    public FakeDatastoreAction(String name, String description, String usage) {
      super(name, description, usage);
    }
  }

  /**
   * Prints more details for an action.
   */
  private class HelpAction extends EmulatorAction {
    public HelpAction() {
      super("help", "Prints detailed usage for an action.", "<action>");
    }

    /**
     * Overrides {@link EmulatorAction}.
     */
    @Override
    public void apply() {
      if (getArgs().isEmpty()) {
        printUsageAndExit();
      }

      // help takes exactly one argument, the action name. Extra arguments are rejected.
      String action = consumeLastArg();
      checkArgsEmpty();

      EmulatorAction emulatorAction = actions.get(action);
      if (emulatorAction == null) {
        throw new IllegalArgumentException(String.format("Unknown action: %s.", action));
      }
      System.out.println(emulatorAction.getHelpString());
    }
  }

  private class CreateAction extends EmulatorAction {
    private final EmulatorOption projectIdOption =
        new EmulatorOption("p", "project_id", false, false, null, null) {
        @Override
        public void apply() {
          // Accepted for older command lines. The value is ignored.
          logger.logp(Level.INFO,
              "com.google.cloud.datastore.emulator.CloudDatastore$CreateAction$1", "apply",
              "Provided project_id to Cloud Datastore emulator create command,"
                  + " which is no longer necessary.");
        }
      };

    public CreateAction() {
      super("create", "Creates a local Cloud Datastore project directory.", "[options] <directory>");
      setOptions(ImmutableList.of(projectIdOption));
    }

    /**
     * Overrides {@link EmulatorAction}.
     */
    @Override
    public void apply() {
      String directory = consumeLastArg();
      checkArgsEmpty();

      File directoryFile = new File(directory);
      // An existing empty directory is reused. An existing regular file is not an empty directory,
      // so it is rejected here.
      if (directoryFile.exists() && !isEmptyDirectory(directoryFile)) {
        throw new IllegalArgumentException(String.format(
            "Project directory already exists and is non-empty: %s.",
            directoryFile.getAbsolutePath()));
      }
      if (!directoryFile.exists()) {
        directoryFile.mkdir();
      }

      // Create WEB-INF and index.yaml.
      new File(directoryFile, "WEB-INF").mkdir();
      createIndexYaml(new File(directoryFile, "WEB-INF/index.yaml"));

      System.out.printf("Created new Cloud Datastore project in '%s'.%n",
          directoryFile.getAbsolutePath());
    }

    private boolean isEmptyDirectory(File directory) {
      return directory.isDirectory() && directory.list().length == 0;
    }
  }

  private class StartAction extends FakeDatastoreAction {
    public StartAction() {
      super("start", "Starts a local Cloud Datastore instance. "
          + "<directory> must contain a valid datastore project "
          + "(created using the 'create' action) or be started with --testing.",
          "[options] [<directory]>");
      setOptions(ImmutableList.of(
          hostOption,
          portOption,
          testingOption,
          allowRemoteShutdownOption,
          consistencyOption,
          storeOnDiskOption,
          storeIndexesOnDiskOption,
          indexFileOption,
          allowReservedKindsOption,
          autoIdPolicy));
    }

    /**
     * Overrides {@link FakeDatastoreAction}.
     */
    @Override
    public void apply() {
      String directory = null;
      LocalDatastoreConfig.Builder builder = getDefaultDatastoreConfig();

      // This is decided before the directory argument is consumed, so it reflects every option
      // already applied. With --testing and nothing overriding it, storeOnDisk is false, and the
      // directory becomes optional unless index configuration stays on disk without an index file.
      boolean requireProjectDirectory = storeOnDisk || (storeIndexConfigurationOnDisk
          && indexFile == null);
      // A directory given anyway is still consumed and validated, so a stray trailing argument
      // cannot pass silently.
      if (requireProjectDirectory || !getArgs().isEmpty()) {
        directory = consumeLastArg();
        checkArgsEmpty();
        checkValidProjectDirectory(directory);
      }

      checkArgsEmpty();

      // Consistency becomes the percentage of jobs left unapplied, rounded half-up to two
      // decimals. The rounding absorbs float error: with 0.9, (1.0f - 0.9f) * 100 is about
      // 10.0000024, which is stored as 10.0. With 1.0 the result is 0.0, and with 0.0 it is 100.0.
      Float unappliedJobPercentage =
        new BigDecimal((1.0f - consistency) * 100.0f).setScale(2, BigDecimal.ROUND_HALF_UP)
            .floatValue();
      // YAML index configuration is chosen only when a directory is required and neither XML index
      // file exists in it. When no directory is required, directory may be null here, and the &&
      // keeps it from being used.
      if (requireProjectDirectory && useYamlForIndexConfiguration(directory)) {
        builder.yamlIndexConfigurationFormat(true);
      }

      builder.defaultHighRepJobPolicyUnappliedJobPercentage(unappliedJobPercentage);
      // The builder is told only about values the user actually set, so its own defaults stay in
      // force otherwise.
      if (specifiedStoreOnDisk) {
        builder.noStorage(!storeOnDisk);
      }
      // Storing index configuration on disk maps to the inverse of noIndexAutoGen. Setting it
      // false suppresses index auto-generation.
      if (specifiedStoreIndexConfigurationOnDisk) {
        builder.noIndexAutoGen(!storeIndexConfigurationOnDisk);
      }
      if (indexFile != null) {
        checkValidIndexFile(indexFile);
        if (!indexFile.exists()) {
          createIndexYaml(indexFile);
        }
        builder.indexFile(indexFile);
      }

      // Without a directory argument, the working directory serves as the app directory.
      if (directory == null) {
        directory = ".";
      }

      builder.appDirectory(new File(directory));

      builder.allowReservedKinds(allowReservedKinds);

      builder.autoIdAllocationPolicy(autoIdAllocationPolicy);

      try {
        // Start the DatastoreEmulator and GrpcServer
        final DatastoreEmulator datastore = new DatastoreEmulator(builder.build());
        final GrpcServer server = buildGrpcServer(host, port, datastore);
        // Two threads are handed to the shutdown handlers. They are shut down in the finally block
        // whatever way the server ends.
        final ExecutorService executor = Executors.newFixedThreadPool(2);

        // Add Http Handlers
        addHttpHandlers(server, datastore, executor);

        try {
          server.start();

          System.out.printf("API endpoint: http://%s:%s\n"
                  + "If you are using a library that supports the DATASTORE_EMULATOR_HOST "
                  + "environment variable, run:\n\n  "
                  + "export DATASTORE_EMULATOR_HOST=%s:%s\n%n",
              host, port, host, port);
          System.out.println("Dev App Server is now running.\n");

          // wait till all services gracefully stopped. (e.g., server.stop() was called)
          server.awaitTerminated();
        } finally {
          // Always stop the server and the executor when leaving.
          server.stop();
          executor.shutdownNow();
        }
      } catch (Exception e) {
        System.out.println("Exiting due to exception: " + e);
        // The message is left null because the exception was already printed; main exits with
        // status 1.
        throw new IllegalArgumentException(null, e);
      }
    }
  }

  protected LocalDatastoreConfig.Builder getDefaultDatastoreConfig() {
    return LocalDatastoreConfig.builder();
  }

  /** Adds HTTP handlers to the server. */
  protected void addHttpHandlers(GrpcServer server, DatastoreEmulator datastore,
      ExecutorService executor) {
    server.addHttpHandler(new OkHandler("/"));
    // The legacy /_ah/admin paths reach the same reset and shutdown handlers as /reset and
    // /shutdown.
    server.addHttpHandler(new ResetHandler("/reset$", datastore));
    server.addHttpHandler(new ShutdownHandler("/shutdown$", server, executor));
    server.addHttpHandler(new ResetHandler("/_ah/admin/datastore$", datastore));
    server.addHttpHandler(new ShutdownHandler("/_ah/admin/quit$", server, executor));
    server.addHttpHandler(new OptionsHandler());
    final UnsupportedApiVersionHandler apiVersionHandler = new UnsupportedApiVersionHandler();
    // These are the only API versions the version handler accepts. Adding a service version means
    // listing it here too.
    apiVersionHandler.addSupportedVersion("v1beta1");
    apiVersionHandler.addSupportedVersion("v1beta3");
    apiVersionHandler.addSupportedVersion("v1");
    server.addHttpHandler(apiVersionHandler);
    server.addHttpHandler(jsonAdapter);
    server.addHttpHandler(protoAdapter);
  }

  /**
   * The adapters are shared instance fields. getServiceDefinitions registers the services on them,
   * and addHttpHandlers mounts them. Both calls must use the same instance.
   */
  private final HttpJsonAdapter jsonAdapter = new HttpJsonAdapter(REGISTRY_FOR_ANYS);
  private final HttpProtoAdapter protoAdapter = new HttpProtoAdapter();

  /** Constructs a {@link GrpcServer} for the emulator. */
  protected GrpcServer buildGrpcServer(String hostname, int port, final DatastoreEmulator datastore) {
    // The channel targets this server's own host and port. The v1beta3 services and the HTTP
    // adapters reach the emulator by calling back into it over gRPC.
    final ManagedChannel channel = GrpcHelper.buildGrpcManagedChannel(hostname, port);
    final List<ServerServiceDefinition> services = getServiceDefinitions(channel, datastore);
    return new GrpcServer(hostname, port, services) {
      @Override
      public void start() throws IOException {
        // The datastore starts before the server accepts requests and stops only after the server
        // has stopped. Requests therefore never reach a datastore that is not running.
        datastore.start();
        super.start();
      }

      @Override
      public void stop() {
        super.stop();
        datastore.stop();
      }
    };
  }

  /** Constructs all the {@link ServerServiceDefinition} for the emulator. */
  protected List<ServerServiceDefinition> getServiceDefinitions(final ManagedChannel channel,
      final DatastoreEmulator datastore) {
    // Add Grpc service definitions into the server.
    final List<ServerServiceDefinition> services = new ArrayList<>();
    final List<ServerServiceDefinition> v1Services =
        DatastoreEmulatorGrpcAdapter.build(datastore.getDatastoreV1Emulator());
    // Unlike the other service groups, v1beta3 is built from the channel rather than from the
    // emulator object.
    final List<ServerServiceDefinition> v1beta3Services =
        com.google.cloud.datastore.emulator.v1beta3.DatastoreEmulatorGrpcAdapter
            .build(channel);
    final List<ServerServiceDefinition> adminV1Beta1Services =
        DatastoreAdminGrpcAdapter.build(datastore.getDatastoreAdminV1Beta1Emulator());
    final List<ServerServiceDefinition> apiserverServices =
        ApiServerEmulatorGrpcAdapter.build(datastore.getApiServerEmulator());
    services.addAll(v1Services);
    services.addAll(v1beta3Services);
    services.addAll(adminV1Beta1Services);
    services.addAll(apiserverServices);

    // Add grpc message json -> grpc request adapter
    final Descriptors.ServiceDescriptor v1beta3ServiceDescriptor =
        DatastoreProto.getDescriptor().findServiceByName("Datastore");
    final AbstractStub<?> v1beta3Stub =
        com.google.datastore.v1beta3.DatastoreGrpc.newStub(channel);
    final Descriptors.ServiceDescriptor v1ServiceDescriptor =
        com.google.datastore.v1.DatastoreProto.getDescriptor().findServiceByName("Datastore");
    final AbstractStub<?> v1Stub = com.google.datastore.v1.DatastoreGrpc.newStub(channel);
    final Descriptors.ServiceDescriptor adminV1Beta1ServiceDescriptor =
        com.google.datastore.admin.v1beta1.DatastoreAdminProto
            .getDescriptor()
            .findServiceByName("DatastoreAdmin");
    final AbstractStub<?> adminV1Beta1Stub =
        com.google.datastore.admin.v1beta1.DatastoreAdminGrpc.newStub(channel);

    // The JSON and binary-proto HTTP adapters expose the same three services. Each one forwards
    // through a stub on the loopback channel.
    jsonAdapter.addService(v1beta3ServiceDescriptor, v1beta3Stub);
    jsonAdapter.addService(v1ServiceDescriptor, v1Stub);
    jsonAdapter.addService(adminV1Beta1ServiceDescriptor, adminV1Beta1Stub);
    protoAdapter.addService(v1beta3ServiceDescriptor, v1beta3Stub);
    protoAdapter.addService(v1ServiceDescriptor, v1Stub);
    protoAdapter.addService(adminV1Beta1ServiceDescriptor, adminV1Beta1Stub);

    return services;
  }

  public static void main(String[] args) throws Exception {
    try {
      new CloudDatastore().run(args);
    } catch (IllegalArgumentException e) {
      // Usage paths throw without a message, and the usage already printed is the whole output.
      if (e.getMessage() != null) {
        System.out.println(e.getMessage());
        System.out.println("Exiting.");
      }

      System.exit(1);
    }
    System.exit(0);
  }

  /**
   * Insertion order is kept, so usage lists actions in registration order.
   */
  private final Map<String, EmulatorAction> actions = Maps.newLinkedHashMap();

  public CloudDatastore() {
    registerAction(new HelpAction());
    registerAction(new CreateAction());
    registerAction(new StartAction());
  }

  protected String getCommandName() {
    return CLOUD_DATASTORE_EMULATOR_NAME;
  }

  /**
   * Runs the command specified in argv.
   *
   * @param args argv
   */
  public void run(String[] args) {
    if (args.length < 1) {
      printUsageAndExit();
    }

    String actionName = args[0];
    // The action name is dropped, and only its own arguments go to the parser.
    args = Arrays.copyOfRange(args, 1, args.length);

    EmulatorAction action = actions.get(actionName);
    if (action == null) {
      printUsageAndExit();
    }

    // The parser applies each given option, then runs the action.
    Parser.ParseResult parseResult = new Parser().parseArgs(action, action.getOptions(), args);
    parseResult.applyArgs();
  }

  /**
   * Prints usage and then throws an exception to exit the program.
   */
  public void printUsageAndExit() {
    System.out.println("Command line tool for interacting with Google Cloud Datastore.");
    System.out.println();
    System.out.println("Usage: " + getCommandName() +
        " <action> [options] <directory>");
    System.out.println();
    System.out.println("<action> must be one of: ");
    for (String actionName : actions.keySet()) {
      // help is left out of the action list. The closing line mentions it separately.
      if (!actionName.equals("help")) {
        System.out.println("  " + actionName);
      }
    }
    System.out.println();
    System.out.println("Use 'help <action>' for a detailed description of an action.");
    throw new IllegalArgumentException();
  }

  private void registerAction(EmulatorAction action) {
    actions.put(action.getNameString(), action);
  }

  private static void createIndexYaml(File destFile) {
    // Any existing file at destFile is overwritten. An I/O failure is rethrown unchecked and is
    // not turned into usage output.
    try (PrintWriter writer = new PrintWriter(destFile, StandardCharsets.UTF_8.name())) {
      writer.write("indexes:\n");
      writer.write("# AUTOGENERATED\n");
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
  }

  private static void checkValidIndexFile(File indexFile) {
    // A bare file name has no parent; resolve it against the working directory.
    if (!indexFile.exists() && !indexFile.getAbsoluteFile().getParentFile().isDirectory()) {
      throw new IllegalArgumentException(
          String.format("%s is not a valid index yaml.", indexFile.getAbsolutePath()));
    }
  }

  private static boolean useYamlForIndexConfiguration(String projectDir) {
    File manualXml = fromPath(projectDir, "WEB-INF/datastore-indexes.xml");
    File generatedXml = fromPath(projectDir, "WEB-INF/appengine-generated/datastore-indexes-auto.xml");
    // Either XML index file disables YAML index configuration.
    return !manualXml.exists() && !generatedXml.exists();
  }

  private static File fromPath(String root, String... pathParts) {
    File file = new File(root);
    for (String pathPart : pathParts) {
      file = new File(root, pathPart);
    }
    return file;
  }

  /**
   * Returns {@code source}, wrapped only on spaces, while respecting the given indentation and
   * maximum width. {@code source} should have exactly one space between words, and newlines mixed
   * into {@code source} are not preserved.
   *
   * @param source the string on which to operate
   * @param maxWidth the maximum length of the longest line in the result, including indentation
   * @param indent the number of spaces by which to indent the result
   * @return a list of lines, wrapped and indented
   */
  @VisibleForTesting
  static List<String> wrap(String source, int maxWidth, int indent) {
    // Words are split on single spaces. A wrap happens when lineLength + word length reaches
    // maxWidth, which leaves room for the separating space. For example, with maxWidth 10 and
    // indent 2, "ab cd efgh" gives "  ab cd" and "  efgh", because 7 + 4 >= 10. An empty source
    // yields one line of indentation only.
    Iterable<String> words = Splitter.on(' ').split(source);
    List<String> wrappedLines = Lists.newArrayList();

    StringBuilder line = new StringBuilder(Strings.repeat(" ", indent));
    int lineLength = indent;

    for (String word : words) {
      // If adding the next word, no matter where, would
      // increase this line to be at or longer then the max width,
      // then wrap the line.
      if ((lineLength + word.length()) >= maxWidth) {
        wrappedLines.add(line.toString());
        line = new StringBuilder(Strings.repeat(" ", indent));
        lineLength = indent;
      }

      // A space is added only after the first word on a line, so lines never start with a space
      // after the indent.
      if (lineLength > indent && lineLength < maxWidth) {
        line.append(" ");
        lineLength++;
      }

      line.append(word);
      lineLength += word.length();
    }

    // The last partly filled line is always emitted, so the result is never empty.
    wrappedLines.add(line.toString());
    return wrappedLines;
  }
}
