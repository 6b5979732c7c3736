/*
 * Sets up and drives a local Cloud Datastore emulator from the command line, and sends index
 * updates to a remote project through appcfg. `run` treats args[0] as the launcher script path,
 * derives the script name and a ".war" template directory beside it, then looks up the action
 * named by args[1] in a map the constructor fills, and hands the rest to Parser. The options'
 * apply methods set fields on their action, and the action's apply reads those fields. So the
 * options must be applied before the action. Each action takes its trailing positional argument,
 * rejects leftovers and checks the directory. It then copies the template ('create') or builds an
 * argument list for dev_appserver or appcfg. User errors surface as IllegalArgumentException,
 * which main turns into exit code 1.
 */
package com.google.apphosting.client.datastoreservice.tools;

import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.base.Splitter;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.io.Files;
import com.google.appengine.tools.KickStart;
import com.google.appengine.tools.admin.AppAdminFactory;
import com.google.appengine.tools.admin.AppCfg;
import com.google.appengine.tools.util.Action;
import com.google.appengine.tools.util.Option;
import com.google.appengine.tools.util.Parser;
import com.google.apphosting.datastore.shared.DatastoreHelper;
import com.google.common.annotations.VisibleForTesting;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * This command line tool allows you to set up a local Cloud Datastore emulator.
 * 
 * <p>
 * You can create, run, and manage a local Cloud Datastore project from the
 * command line.
 */
public class CloudDatastore {

  /**
   * Line width passed to wrap for both action descriptions and option descriptions.
   */
  private static final int MAX_WIDTH = 80;
  /**
   * Used twice: as the wrap indent inside option descriptions and as the prefix GcdAction adds to
   * every option help line, so description text starts four spaces in.
   */
  private static final int OPTION_INDENT = 2;
  /**
   * Subtracted from MAX_WIDTH when wrapping option descriptions, so the wrap width is 78 rather
   * than 80.
   */
  private static final int OPTION_DESCRIPTION_INDENT = 2;

  /**
   * Class name handed to KickStart.main as its first argument, ahead of the dev_appserver
   * arguments.
   */
  private static final String DEV_APPSERVER_MAIN =
      "com.google.appengine.tools.development.DevAppServerMain";

  /**
   * Help text for the create action's --project_id option; the prompt below is the wording shown
   * when that option is absent.
   */
  private static final String PROJECT_ID_OPTION_DESCRIPTION =
      "The project ID (same as your production Cloud Datastore project ID). "
          + "Because these match, the local project can be used to update production indexes.";

  private static final String PROJECT_ID_PROMPT =
      "The project ID is your production Cloud Datastore project ID. "
          + "Because these match, the local project can be used to update production indexes.";

  /**
   * Extends {@code Option} to add a few hooks necessary for our usage.
   */
  abstract static class GcdOption extends Option {

    /**
     * Whether or not this option is included in help output.
     */
    private final boolean isVisible;
    /**
     * Text shown after the option name in help output, e.g. "PORT" giving "--port=PORT"; the
     * constructor requires it for visible options that take a value.
     */
    private final String placeholderValue;
    private final String description;

    /**
     * Creates a new Option with the specified shortName, longName, and
     * initial construction args.
     *
     * @param shortName The short command line argument form of the option. For
     *        example, "h" to allow "-h". This argument can be {@code null} in
     *        which case the option must be specified with {@code longName}.
     * @param longName The long command line argument form of the option. For
     *        example, "help" to allow "--help". This argument can be {@code null} in
     *        which case the option must be specified with {@code shortName}.
     * @param isFlag If {@code true} the option is a boolean flag; otherwise,
     *        it is an argument with a single string value.
     * @param isVisible If {@code true} this option is included in help output.
     * @param placeholderValue A description of the option value. For example,
     *        'my_option=FILE'.
     * @param description A description of the option's purpose.
     */
    public GcdOption(@Nullable String shortName, @Nullable String longName,
        boolean isFlag, boolean isVisible,
        @Nullable String placeholderValue,
        @Nullable String description) {
      super(shortName, longName, isFlag);
      // A visible option that takes a value needs a placeholder for help output; flags and hidden
      // options may pass null.
      Preconditions.checkArgument(isFlag || !isVisible || placeholderValue != null,
          "non-null placeholder value required");
      // Visible options need a description because getHelpLines passes it to wrap, which cannot
      // split null.
      Preconditions.checkArgument(!isVisible || description != null,
          "non-null description required");
      this.isVisible = isVisible;
      this.placeholderValue = placeholderValue;
      this.description = description;
    }

    /**
     * Parse errors become IllegalArgumentException so main prints the message and exits 1 instead
     * of dumping a stack trace; the message echoes the form the user typed, e.g. "--consistency".
     */
    public float getValueAsFloat() {
      try {
        return Float.parseFloat(getValue());
      } catch (NumberFormatException e) {
        throw new IllegalArgumentException(String.format(
            "Invalid float value for %s: %s.",
            getSpecifiedForm(false),
            getValue()));
      }
    }

    /**
     * Matching ignores case, so "TRUE" and "False" are accepted, while "yes" or "1" raise
     * IllegalArgumentException.
     */
    public boolean getValueAsBoolean() {
      if (getValue().equalsIgnoreCase("true")) {
        return true;
      } else if (getValue().equalsIgnoreCase("false")) {
        return false;
      } else {
        throw new IllegalArgumentException(String.format(
            "Invalid boolean value for %s: %s. Must be 'true' or 'false'.",
            getSpecifiedForm(false),
            getValue()));
      }
    }

    /**
     * Returns null when the option has no short name, which getHelpLines uses to leave that form
     * out; e.g. port gives "-p PORT" with the placeholder and "-p" without.
     */
    public String getShortForm(boolean includePlaceholder) {
      if (getShortName() == null) {
        return null;
      }
      StringBuffer form = new StringBuffer();
      form.append("-" + getShortName());
      if (!isFlag() && includePlaceholder) {
        form.append(" " + placeholderValue);
      }
      return form.toString();
    }

    /**
     * Long form uses "=" before the placeholder, e.g. "--port=PORT", whereas the short form uses a
     * space.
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
     * getArgStyle reports which spelling was parsed, so error messages quote the option as the
     * user wrote it.
     */
    public String getSpecifiedForm(boolean includePlaceholder) {
      if (getArgStyle() == Style.Long) {
        return getLongForm(includePlaceholder);
      } else {
        return getShortForm(includePlaceholder);
      }
    }

    /**
     * Hidden options such as the pass-through ones fall back to the base class help lines.
     */
    @Override
    public List<String> getHelpLines() {
      if (!isVisible) {
        return super.getHelpLines();
      }

      String shortForm = getShortForm(true);
      String longForm = getLongForm(true);
      // Joins the two forms with ", " only when both exist, e.g. "-p PORT, --port=PORT"; the host
      // option gives just "--host=HOST".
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
      // Description lines carry their own 2-space indent and are wrapped to 78 columns; GcdAction
      // then prefixes another OPTION_INDENT.
      lines.addAll(wrap(description, MAX_WIDTH - OPTION_DESCRIPTION_INDENT,
          OPTION_INDENT));
      return lines;

    }
  }

  /**
   * An abstract class for handling options that are copied directly to one of
   * the subcommands (for example 'dev_appserver' or 'appcfg').
   */
  private abstract static class PassThroughOption extends GcdOption {

    /**
     * Guards against apply running more than once, which would add every value to the subcommand
     * arguments a second time.
     */
    private boolean applied = false;

    public PassThroughOption(@Nullable String shortName, @Nullable String longName,
        boolean isVisible, String placeholderValue, String description) {
      super(shortName, longName, false, isVisible, placeholderValue, description);
    }

    /**
     * Adds all values to the arguments to be given to the subcommand.
     */
    public void apply() {
      if (!applied) {
        for (String value : getValues()) {
          // Split on whitespace in case they gave us multiple parts.
          for (String splitValue : value.split("\\s+")) {
            addValue(splitValue);
          }
        }

        applied = true;
      }
    }

    /**
     * Adds a single argument to the arguments to be given to the subcommand.
     */
    protected abstract void addValue(String value);
  }

  /**
   * Non-static so help text and the template copy can read gcdScriptName and warDir from the
   * enclosing instance. It starts with no options; subclasses install theirs through setOptions.
   */
  private abstract class GcdAction extends Action {

    private final String usage;

    public GcdAction(String name, String shortDescription, String usage) {
      super(name);
      this.usage = usage;
      setShortDescription(shortDescription);
      setOptions(ImmutableList.<Option>of());
    }

    /**
     * Builds the text for 'help <action>': name, wrapped description, a usage line using the
     * launcher script name, and indented help for each option; the Options section is omitted when
     * the action has none.
     */
    protected List<String> getHelpLines() {
      List<String> helpLines = Lists.newLinkedList();

      helpLines.add(getNameString());
      helpLines.add("");
      helpLines.addAll(wrap(getShortDescription(), MAX_WIDTH, 0));
      helpLines.add("");
      helpLines.add("Usage: " + gcdScriptName + " " + getNameString() + " " + usage);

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
     * Removes and returns the last arg.
     *
     * <p>
     * Assumes the last arg is the commands primary argument (such as the name
     * of the datastore project).
     */
    protected final String consumeLastArg() {
      // printCommandUsageAndExit always throws, so an empty list never reaches get. Trimming the
      // list with setArgs leaves only the remaining arguments for checkArgsEmpty to inspect.
      List<String> args = getArgs();
      if (args.size() == 0) {
        printCommandUsageAndExit();
      }
      String arg = args.get(args.size() - 1);
      setArgs(args.subList(0, args.size() - 1));
      return arg;
    }

    /**
     * The exception carries no message, so main prints nothing more after the help text and exits
     * with status 1.
     */
    protected final void printCommandUsageAndExit() {
      System.out.println(getHelpString());
      throw new IllegalArgumentException();
    }

    /**
     * Checks that projectDir is an existing directory representing a datastore
     * project.
     *
     * @throws IllegalArgumentException if projectDir does not represent a
     *         datastore project.
     */
    protected final void checkValidProjectDirectory(String projectDir) {
      // A project needs both the directory and WEB-INF/appengine-web.xml, the file that 'create'
      // rewrites with the project ID.
      if (!(new File(projectDir).exists()) || !appengineWebXml(projectDir).exists()) {
        throw new IllegalArgumentException(
            String.format("Invalid project directory: %s. Did you create it using 'create'?",
            projectDir));
      }
    }

    /**
     * Replaces the web.xml in the specified directory with the master copy.
     *
     * @param projectDir the project directory with the web.xml to be updated.
     */
    protected final void updateWar(String projectDir) {
      try {
        // The project's WEB-INF/web.xml is overwritten with the template copy on every call, so
        // edits to that file in a project do not survive 'start'.
        Files.copy(webXml(warDir), webXml(projectDir));
      } catch (IOException e) {
        throw new RuntimeException("Could not update web.xml.", e);
      }
    }

    /**
     * Throws an IllegalArgumentException if the args list is not empty. This is
     * meant to be called in {@link #apply} method implementations to enforce
     * that all required args have been consumed.
     */
    protected final void checkArgsEmpty() {
      // Runs after consumeLastArg, so anything left is an extra positional argument; e.g. "start a
      // b" reports "Unexpected option(s): a." after taking "b" as the directory.
      if (!getArgs().isEmpty()) {
        throw new IllegalArgumentException(
            String.format("Unexpected option(s): %s.",
                Joiner.on(" ").join(getArgs())));
      }
    }
  }

  /**
   * A {@code GcdAction} abstract class to provide functionality for actions that
   * allow customization of the dev_appserver subprocess. For example, 'start'.
   */
  private abstract class DevAppserverAction extends GcdAction {

    /**
     * Kept as the raw string and written unchecked into "--port=%s"; also echoed in the endpoint
     * message.
     */
    protected String port = "8080";
    protected String host;
    /**
     * Each specified* flag records that the user set the matching option explicitly, so --testing
     * only changes settings left at their defaults, whichever order the options are applied in.
     */
    private boolean specifiedStoreOnDisk = false;
    protected boolean storeOnDisk = true;
    private boolean specifiedConsistency = false;
    /**
     * Default 0.9 becomes a 10% unapplied-job setting in StartAction.
     */
    protected float consistency = .90f;
    private boolean specifiedStoreIndexConfigurationOnDisk = false;
    /**
     * Tri-state: null means no index property is passed to dev_appserver, while true or false
     * passes an explicit setting.
     */
    protected Boolean storeIndexConfigurationOnDisk = null;
    protected boolean allowRemoteShutdown = false;
    /**
     * Filled by the hidden pass-through option and appended after the built-in dev_appserver
     * arguments.
     */
    protected List<String> additionalDevAppserverArgs = Lists.newArrayList();

    protected GcdOption portOption =
        new GcdOption("p", "port", false, true, "PORT",
            "The port number to listen to on the local machine. Defaults to 8080.") {
          @Override
          public void apply() {
            port = getValue();
          }
        };

    protected GcdOption hostOption =
        new GcdOption(null, "host", false, true, "HOST",
            "The address of the interface on the local machine to bind to. Default is localhost. "
                + "Address 0.0.0.0 supports all interfaces; for example, it allows both localhost access and hostname access.") {
          @Override
          public void apply() {
            host = getValue();
          }
        };

    protected GcdOption testingOption =
        new GcdOption(null, "testing", true, true, null,
            "Start the local Cloud Datastore in 'testing' mode. "
                + "Equivalent to passing --consistency=1.0 and --store_on_disk=false "
                + "and --store_index_configuration_on_disk=false. "
                + "Note that the testing option may mask incorrect assumptions about the consistency "
                + "of non-ancestor queries; non-ancestor queries are eventually consistent.") {
          @Override
          public void apply() {
            // Worked case: "--testing --consistency=0.5" ends with consistency 0.5 in either
            // application order; testing applied first sets 1.0 and is then overwritten, and
            // applied second it sees specifiedConsistency and leaves 0.5.
            if (!specifiedStoreOnDisk) {
              storeOnDisk = false;
            }

            if (!specifiedConsistency) {
              consistency = 1f;
            }

            if (!specifiedStoreIndexConfigurationOnDisk) {
              storeIndexConfigurationOnDisk = false;
            }
          }
        };

    protected GcdOption storeOnDiskOption =
        new GcdOption(null, "store_on_disk", false, true, "true|false",
            "Indicates whether data should stored on disk. When set to false, data is stored in"
                + " memory only. By default, data is stored on disk in <directory>/WEB-INF/appengine-generated/local_db.bin.") {
          @Override
          public void apply() {
            storeOnDisk = getValueAsBoolean();
            specifiedStoreOnDisk = true;
          }
        };

    protected GcdOption consistencyOption =
        new GcdOption(null, "consistency", false, true, "CONSISTENCY",
            "The fraction of job application attempts that will succeed, with 0.0 resulting in no attempts succeeding, "
                + "and 1.0 resulting in all attempts succeeding. Defaults to 0.9. "
                + "Note that setting this to 1.0 may mask incorrect assumptions about the consistency "
                + "of non-ancestor queries; non-ancestor queries are eventually consistent.") {
          @Override
          public void apply() {
            // Bounds are inclusive, so 0.0 and 1.0 pass while 1.5 or -0.1 raise
            // IllegalArgumentException.
            Float consistencyValue = getValueAsFloat();
            if (consistencyValue < 0 || consistencyValue > 1) {
              throw new IllegalArgumentException(String.format(
                  "Invalid value for %s: %f. Must be in [0.0, 1.0].",
                  getSpecifiedForm(false),
                  consistencyValue));
            }

            consistency = consistencyValue;
            specifiedConsistency = true;
          }
        };

    protected GcdOption storeIndexesOnDiskOption =
        new GcdOption(null, "store_index_configuration_on_disk", false, true, "true|false",
            "If this option is not specified or set to true, the presence of the '# AUTOGENERATED' line "
                + "in <directory>/WEB-INF/index.yaml determines whether indexes will be automatically "
                + "generated and the index configuration stored on disk. If that file does not exist "
                + "(such as in new projects created by this tool), indexes will be automatically "
                + "generated and the configuration stored on disk. Setting this option to false "
                + "suppresses the creation of the configuration file, regardless of the settings in "
                + "<directory>/WEB-INF/index.yaml.") {
          @Override
          public void apply() {
            // Invalid text such as "maybe" raises IllegalArgumentException from getValueAsBoolean
            // before the flag is recorded.
            storeIndexConfigurationOnDisk = getValueAsBoolean();
            specifiedStoreIndexConfigurationOnDisk = true;
          }
        };

    protected GcdOption allowRemoteShutdownOption =
        new GcdOption(null, "allow_remote_shutdown", true, true, null,
        "Enables remote shutdown of the local Cloud Datastore instance. To shut down the "
            + "Cloud Datastore instance, send a POST request with an empty payload to "
            + "http://localhost:<port>/_ah/admin/quit. "
            + "Remote shutdown does not work in production.") {
          @Override
          public void apply() {
            allowRemoteShutdown = true;
          }
        };

    /**
     * Hidden (isVisible false), which is why its null placeholder and description pass the
     * constructor checks.
     */
    protected GcdOption devAppserverOptionOption = new PassThroughOption(
        null, "dev_appserver_option", false, null, null) {

      @Override
      protected void addValue(String value) {
        additionalDevAppserverArgs.add(value);
      }
    };

    public DevAppserverAction(String name, String description, String usage) {
      super(name, description, usage);
    }
  }

  private abstract class AppcfgAction extends GcdAction {

    /**
     * Null unless --project_id_override is given, in which case appcfg gets an explicit
     * --application argument.
     */
    protected String projectIdOverride;
    protected List<String> additionalAppcfgArgs = Lists.newArrayList();

    protected GcdOption projectIdOverrideOption =
        new GcdOption(null, "project_id_override", false, true, "PROJECT_ID_OVERRIDE",
            "Project ID to use instead of the one in the project directory. If your local project "
            + "ID and the Cloud Datastore project ID don't match, you need to use this option in "
            + "order to update indexes in the Cloud Datastore project.") {
          @Override
          public void apply() {
            projectIdOverride = getValue();
            // Checked against the same project ID pattern that 'create' uses.
            checkValidProjectId(projectIdOverride);
          }
        };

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

    /**
     * Adds arguments to the given list that are necessary to invoke appcfg
     * several commands. For example, the disable update check argument.
     */
    protected final void addSharedAppcfgArgs(List<String> args) {
      // Disable update check.
      args.add("--disable_update_check");

      // If the application is overridden, configure application flag explicitly.
      if (projectIdOverride != null) {
        // Goes before the command name that callers append, as do the pass-through arguments
        // below.
        args.add(String.format("--application=%s", projectIdOverride));
      }

      // Add any additional args.
      for (String value : additionalAppcfgArgs) {
        args.add(value);
      }
    }
  }

  private class HelpAction extends GcdAction {

    public HelpAction() {
      super("help",
          "Prints detailed usage for an action. <action> may also be 'dev_appserver' or 'appcfg'.",
          "<action>");
    }

    public void apply() {
      // A bare "help" prints the general usage and exits with status 1, like an unknown action.
      if (getArgs().size() == 0) {
        printUsageAndExit();
      }

      String action = consumeLastArg();

      checkArgsEmpty();

      // These two names are not registered actions; they forward "--help" or "help" to the tools
      // themselves.
      if (action.equals("dev_appserver")) {
        invokeDevAppserver(ImmutableList.of("--help"));
      } else if (action.equals("appcfg")) {
        invokeAppcfg(ImmutableList.of("help"));
      } else {
        // Looks up registered actions, so "help help" also works.
        GcdAction gcdAction = actions.get(action);
        if (gcdAction == null) {
          throw new IllegalArgumentException(String.format("Unknown action: %s.", action));
        }
        System.out.println(gcdAction.getHelpString());
      }
    }
  }

  private class CreateAction extends GcdAction {

    /**
     * Null until set by --project_id or by the prompt in apply.
     */
    private String projectId;

    private GcdOption projectIdOption =
        new GcdOption("p", "project_id", false, true, "PROJECT_ID",
            PROJECT_ID_OPTION_DESCRIPTION) {
          @Override
          public void apply() {
            projectId = getValue();
            checkValidProjectId(projectId);
          }
        };

    public CreateAction() {
      super("create", "Creates a local Cloud Datastore project directory.",
          "[options] <directory>");
      setOptions(ImmutableList.<Option>of(projectIdOption));
    }

    public void apply() {
      String directory = consumeLastArg();

      checkArgsEmpty();

      // A missing directory or an existing empty one is accepted; recursiveCopy creates the
      // missing one. A plain file at that path is rejected because isEmptyDirectory is false for
      // it.
      File directoryFile = new File(directory);

      // Validate directory.
      if (directoryFile.exists() && !isEmptyDirectory(directoryFile)) {
        throw new IllegalArgumentException(
            String.format("Project directory already exists and is non-empty: %s.",
                directoryFile.getAbsolutePath()));
      }

      // With no --project_id the user is prompted, defaulting to the directory's last name, e.g.
      // "myproj" for "work/myproj", and the answer is still checked against the ID pattern.
      if (projectId == null) {
        // Prompt for projectId.
        projectId =
            promptString(PROJECT_ID_PROMPT, "What is your project ID?", directoryFile.getName());
            checkValidProjectId(projectId);
      }

      // Setup the directory.
      recursiveCopy(new File(warDir), directoryFile);
      // Must follow the copy, since the appengine-web.xml it rewrites only exists once the
      // template is in place.
      replaceProjectId(directory, projectId);

      System.out.println(
          String.format("Created new Cloud Datastore project in '%s' with project ID '%s'.",
          directoryFile.getAbsolutePath(),
          projectId));
    }

    private boolean isEmptyDirectory(File directory) {
      // An existing directory with any entry, even a hidden one, counts as non-empty.
      return directory.isDirectory() && directory.list().length == 0;
    }
  }

  private class StartAction extends DevAppserverAction {

    public StartAction() {
      super("start",
          "Starts a local Cloud Datastore instance. <directory> must contain a valid datastore "
          + "project (created using the 'create' action).",
          "[options] <directory>");

      // This order is the order options appear in 'help start'.
      setOptions(ImmutableList.<Option>of(portOption,
          hostOption,
          testingOption,
          consistencyOption,
          storeOnDiskOption,
          storeIndexesOnDiskOption,
          allowRemoteShutdownOption,
          devAppserverOptionOption));
    }

    public void apply() {
      String directory = consumeLastArg();

      checkArgsEmpty();

      // Checked before updateWar so web.xml is never written into a directory that is not a
      // project. Below that, consistency becomes the unapplied-job percentage: 0.9 gives about
      // 10.000002 in float arithmetic, which rounds half-up to 10.00 and prints as "10.0";
      // consistency 1.0 gives "0.0".
      checkValidProjectDirectory(directory);

      // Update the WEB-INF/web.xml with the one from the WAR template.
      updateWar(directory);

      // Convert from 0.0-1.0 consistency to percentage of unapplied jobs.
      String unappliedJobPercentage = Double.toString(
          new BigDecimal((1 - consistency) * 100)
              .setScale(2, BigDecimal.ROUND_HALF_UP)
              .floatValue());

      // Construct arguments.
      List<String> devAppserverArgs = Lists.newArrayList();
      devAppserverArgs.add("--disable_update_check");
      devAppserverArgs.add("--jvm_flag=-Doauth.is_admin=true");

      // YAML index configuration is chosen only when the project has neither
      // WEB-INF/datastore-indexes.xml nor the generated XML file, so projects already using XML
      // keep it.
      if (useYamlForIndexConfiguration(directory)) {
        devAppserverArgs.add(String.format(
            "--property=%s=%s",
            "datastore.index_configuration_format",
            "yaml"));
      }

      devAppserverArgs.add(String.format("--port=%s", port));
      // Without --host no --address is passed, leaving dev_appserver's own default binding.
      if (host != null) {
        devAppserverArgs.add(String.format("--address=%s", host));
      }
      devAppserverArgs.add(String.format("--property=%s=true", "datastore.force_is_high_replication"));
      devAppserverArgs.add(String.format("--property=%s=%s",
          "datastore.default_high_rep_job_policy_unapplied_job_pct", unappliedJobPercentage));
      if (!storeOnDisk) {
        devAppserverArgs.add(String.format("--property=%s=true", "datastore.no_storage"));
      }
      // The value is inverted: storeIndexConfigurationOnDisk true gives no_index_auto_gen=false,
      // and --testing alone gives true.
      if (storeIndexConfigurationOnDisk != null) {
        devAppserverArgs.add(String.format("--property=%s=%b",
            "datastore.no_index_auto_gen", !storeIndexConfigurationOnDisk));
      }
      if (allowRemoteShutdown) {
        devAppserverArgs.add("--allow_remote_shutdown");
      }
      // Pass-through arguments come after the built-in ones and before the directory, which stays
      // the final argument.
      for (String value : additionalDevAppserverArgs) {
        devAppserverArgs.add(value);
      }
      devAppserverArgs.add(directory);

      System.out.println(String.format("API endpoint: http://localhost:%s/datastore\n"
          + "If you are using a library that supports the DATASTORE_LOCAL_HOST "
          + "environment variable, run:\n\n  export DATASTORE_LOCAL_HOST=localhost:%s\n",
          port,
          port));

      invokeDevAppserver(devAppserverArgs);
    }
  }

  private class UpdateIndexesAction extends AppcfgAction {

    public UpdateIndexesAction() {
      super("updateindexes",
          "Updates indexes on a remote Cloud Datastore instance. <directory> must contain a "
          + "valid datastore project (created using the 'create' action).",
          "[options] <directory>");

      setOptions(ImmutableList.<Option>of(projectIdOverrideOption, appcfgOptionOption));
    }

    public void apply() {
      String directory = consumeLastArg();

      checkArgsEmpty();

      checkValidProjectDirectory(directory);

      List<String> appcfgArgs = Lists.newArrayList();
      // Shared arguments come first so the command name and directory remain the last two entries.
      addSharedAppcfgArgs(appcfgArgs);

      appcfgArgs.add("update_indexes");
      appcfgArgs.add(directory);

      invokeAppcfg(appcfgArgs);
    }
  }

  private class VacuumIndexesAction extends AppcfgAction {

    private boolean noConfirm = false;

    private GcdOption noConfirmOption =
        new GcdOption(null, "no_confirm", true, true, null,
        "Force deletion of indexes without being prompted.") {
          @Override
          public void apply() {
            noConfirm = true;
          }
        };

    public VacuumIndexesAction() {
      super("vacuumindexes",
          "Deletes indexes on a remote Cloud Datastore instance that are not present in the "
          + "local datastore project. <directory> must contain a valid datastore project "
          + "(created using the 'create' action).",
          "[options] <directory>");

      setOptions(ImmutableList.<Option>of(projectIdOverrideOption, noConfirmOption, appcfgOptionOption));
    }

    public void apply() {
      String directory = consumeLastArg();

      checkArgsEmpty();

      checkValidProjectDirectory(directory);

      List<String> appcfgArgs = Lists.newArrayList();
      addSharedAppcfgArgs(appcfgArgs);

      // --force is added only with --no_confirm, after the shared arguments and before the command
      // name.
      if (noConfirm) {
        appcfgArgs.add("--force");
      }

      appcfgArgs.add("vacuum_indexes");
      appcfgArgs.add(directory);

      invokeAppcfg(appcfgArgs);
    }
  }

  /**
   * Only IllegalArgumentException is caught. Its message is printed only when present, because
   * usage paths throw without one after printing their own text. Other exceptions propagate out of
   * main.
   */
  public static void main(String[] args) throws Exception {
    try {
      new CloudDatastore(System.in).run(args);
    } catch (IllegalArgumentException e) {
      if (e.getMessage() != null) {
        System.out.println(e.getMessage());
        System.out.println("Exiting.");
      }
      System.exit(1);
    }

    // Exiting with 0 once run returns also ends the JVM even if non-daemon threads are still
    // running.
    System.exit(0);
  }

  /**
   * Insertion order is kept, so usage lists create, start, updateindexes and vacuumindexes in
   * registration order.
   */
  private final Map<String, GcdAction> actions = Maps.newLinkedHashMap();
  /**
   * Read only by promptString; main supplies System.in.
   */
  private final InputStream in;
  /**
   * Both stay null until run sets them; help text, template copying and updateWar read them, so
   * actions must be driven through run.
   */
  private String gcdScriptName = null;
  private String warDir = null;

  public CloudDatastore(InputStream in) {
    this.in = in;

    registerAction(new HelpAction());
    registerAction(new CreateAction());
    registerAction(new StartAction());
    registerAction(new UpdateIndexesAction());
    registerAction(new VacuumIndexesAction());
  }

  /**
   * Worked case: args[0] "/opt/gcd/gcd.sh" yields script name "gcd.sh" and template
   * "/opt/gcd/.war"; a bare "gcd.sh" has no parent, so the template resolves to ".war" in the
   * working directory.
   */
  public void run(String[] args) {
    if (args.length < 1) {
      throw new IllegalArgumentException("Please use gcd.sh or gcd.cmd to run this script.");
    }

    File gcd = new File(args[0]);
    gcdScriptName = gcd.getName();
    warDir = new File(gcd.getParentFile(), ".war").getPath();
    checkFileExists(warDir);

    // Only the script path given: show general usage and exit with status 1.
    if (args.length < 2) {
      printUsageAndExit();
    }

    String actionName = args[1];

    // Drops the script path and action name so the parser sees only options and positional
    // arguments.
    args = Arrays.copyOfRange(args, 2, args.length);

    GcdAction action = actions.get(actionName);
    if (action == null) {
      printUsageAndExit();
    }

    // The parser matches args against this action's options and collects the leftovers that the
    // action reads through getArgs.
    Parser.ParseResult parseResult = new Parser().parseArgs(action, action.getOptions(), args);
    parseResult.applyArgs();
  }

  /**
   * "help" is left out of the listed actions, and the closing exception has no message, so main
   * exits 1 without printing more.
   */
  public void printUsageAndExit() {
    System.out.println("Command line tool for interacting with Google Cloud Datastore.");
    System.out.println("");
    System.out.println("Usage: " + gcdScriptName + " <action> [options] <directory>");
    System.out.println("");
    System.out.println("<action> must be one of: ");

    for (String actionName : actions.keySet()) {
      if (actionName.equals("help")) {
        continue;
      }
      System.out.println("  " + actionName);
    }

    System.out.println("");
    System.out.println("Use 'help <action>' for a detailed description of an action.");

    throw new IllegalArgumentException();
  }

  protected void invokeDevAppserver(List<String> args) {
    System.out.println(String.format("Invoking dev_appserver with args: [%s].",
        Joiner.on(" ").join(args)));

    // Kickstart our invocation of dev_appserver.
    List<String> kickStartArgs = Lists.newArrayList();
    // The dev_appserver main class name goes first, followed by the caller's arguments unchanged.
    kickStartArgs.add(DEV_APPSERVER_MAIN);
    kickStartArgs.addAll(args);

    KickStart.main(asArray(kickStartArgs));
  }

  protected void invokeAppcfg(List<String> args) {
    System.out.println(String.format("Invoking appcfg with args: [%s].",
        Joiner.on(" ").join(args)));
    // Constructing AppCfg with the arguments is the whole call; the instance is not kept.
    new AppCfg(new AppAdminFactory(), asArray(args));
  }

  private void registerAction(GcdAction action) {
    // Keyed by the action's name, the word given as args[1]; a second action with the same name
    // would replace the first.
    actions.put(action.getNameString(), action);
  }

  private String promptString(String explanation, String prompt, String defaultValue) {
    if (explanation != null) {
      System.out.println(explanation);
    }
    // Shows the default in brackets, e.g. "What is your project ID? [myproj]: ", and flushes
    // because print adds no newline.
    System.out.print(prompt + " [" + defaultValue + "]: ");
    System.out.flush();

    BufferedReader bin = new BufferedReader(new InputStreamReader(in));
    try {
      String input = bin.readLine();
      // End of input (null) or an empty line both select the default; read errors become
      // RuntimeException, which main does not catch.
      if (input != null && !input.isEmpty()) {
        return input;
      } else {
        return defaultValue;
      }
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
  }

  private static String[] asArray(List<String> list) {
    // Pre-sized array so toArray fills it in place.
    String[] array = new String[list.size()];
    list.toArray(array);
    return array;
  }

  private static void replaceProjectId(String projectDir, final String projectId) {
    File appengineWebXml = appengineWebXml(projectDir);

    try {
      // readLines loads the whole file first, so writing back to the same file below does not
      // disturb the read.
      List<String> lines = Files.readLines(appengineWebXml, StandardCharsets.UTF_8);
      // Lists.transform is a lazy view, so each rewrite runs while writeLines iterates.
      List<String> rewrittenLines = Lists.transform(lines, new Function<String, String>() {
        @Override
        public String apply(String input) {
          // Only IDs of lowercase letters, digits and hyphens are matched, e.g.
          // "<application>old-id</application>" becomes "<application>my-proj</application>";
          // other lines pass through unchanged.
          return input.replaceAll("<application>[a-z0-9-]*</application>",
              "<application>" + projectId + "</application>");
        }
      });
      Files.asCharSink(appengineWebXml, StandardCharsets.UTF_8).writeLines(rewrittenLines);
    } catch (IOException e) {
      throw new RuntimeException(String.format("Could not replace project ID in %s", projectDir), e);
    }
  }

  private static void checkFileExists(String path) {
    File file = new File(path);
    // Relative paths resolve against the working directory; the message shows the absolute path.
    if (!file.exists()) {
      throw new IllegalArgumentException(
          "Could not find required file: " + file.getAbsolutePath());
    }
  }

  private static void checkValidProjectId(String projectId) {
    // matches requires the whole ID to fit the pattern, not just part of it.
    if (!DatastoreHelper.PROJECT_ID_REGEX.matcher(projectId).matches()) {
      throw new IllegalArgumentException("Invalid project id: " + projectId);
    }
  }

  private static void recursiveCopy(File sourceDir, File destDir) {
    // Creates missing parents as well, and fails only if the destination still cannot be created.
    if (!destDir.exists() && !destDir.mkdirs()) {
      throw new RuntimeException(
          String.format("Could not create directory: %s", destDir.getAbsolutePath()));
    }

    try {
      for (File sourceFile : sourceDir.listFiles()) {
        File destFile = new File(destDir, sourceFile.getName());
        if (sourceFile.isDirectory()) {
          // The recursive call checks and creates the subdirectory again, so a failed mkdir here
          // is caught there.
          destFile.mkdir();
          recursiveCopy(sourceFile, destFile);
        } else {
          // Files already at the destination are overwritten; an IOException is wrapped in
          // RuntimeException.
          Files.copy(sourceFile, destFile);
        }
      }
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
  }

  private static boolean useYamlForIndexConfiguration(String projectDir) {
    File manualXml = new File(webInf(projectDir), "datastore-indexes.xml");
    File generatedXml = new File(webInf(projectDir), "appengine-generated/datastore-indexes-auto.xml");

    // True only when neither XML index file exists under WEB-INF.
    return !manualXml.exists() && !generatedXml.exists();
  }

  @VisibleForTesting
  static File appengineWebXml(String projectDir) {
    // Its presence marks a directory as a project, and 'create' rewrites the project ID inside it.
    return new File(webInf(projectDir), "appengine-web.xml");
  }

  @VisibleForTesting
  static File webXml(String warOrProjectDir) {
    // Works for both the template and a project because both share the WEB-INF layout.
    return new File(webInf(warOrProjectDir), "web.xml");
  }

  private static File webInf(String warOrProjectDir) {
    return new File(warOrProjectDir, "WEB-INF");
  }

  /**
   * Wraps the source string to fit within maxWidth lines each with indent
   * spaces before them.
   *
   * A word that is longer than maxWidth is output on its own line even if it
   * overflows maxWidth.
   */
  @VisibleForTesting
  static List<String> wrap(String source, int maxWidth, int indent) {
    // Splits on single spaces only, so runs of spaces give empty words that add extra spaces, and
    // an empty source yields one line of indentation.
    Iterable<String> words = Splitter.on(" ").split(source);
    List<String> wrappedLines = Lists.newArrayList();
    StringBuffer line = new StringBuffer(Strings.repeat(" ", indent));

    int lineLength = indent;
    for (String word : words) {
      // A word that would reach maxWidth starts a new line. Worked case: "aaa bbb ccc" with width
      // 8 and indent 0 gives "aaa bbb" (length 7), then "ccc", because 7 + 3 >= 8.
      if (lineLength + word.length() >= maxWidth) {
        wrappedLines.add(line.toString());
        line = new StringBuffer(Strings.repeat(" ", indent));
        lineLength = indent;
      }

      // A space goes in only after a word on the same line; since the check above left lineLength
      // + word length below maxWidth, the line can reach maxWidth but not pass it.
      if (lineLength > indent && lineLength < maxWidth) {
        line.append(" ");
        lineLength += 1;
      }

      line.append(word);
      lineLength += word.length();
    }

    // The last line is added even when short, so every call returns at least one line.
    wrappedLines.add(line.toString());

    return wrappedLines;
  }
}
