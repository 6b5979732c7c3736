package com.google.common.flags;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.AccessControlException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.ServiceLoader;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.WeakHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.concurrent.GuardedBy;

import org.jspecify.annotations.Nullable;

/**
 * Utility methods for the command line flag facility.
 */
public class Flags {
  private static class FlagsLogger {

    private static final Logger logger = Logger.getLogger(Flags.class.getName());
  }

  // do not instantiate this class
  private Flags() {}

  /**
   * A collection for functions we run upon completion of a parse (parseAndReturnLeftovers() or
   * parse()). This is protected by synchronizing on the Flags class.
   */
  @GuardedBy("Flags.class")
  private static final Collection<Runnable> completionHooks = new ArrayList<>();

  /**
   * The System property that, if set, prevents exit() calls from being invoked.
   */
  private static final String DISABLE_EXIT = "com.google.common.flags.noExit";

  /** The stream that help text is printed to.  Defaults to System.out */
  private static volatile PrintStream outputStream = System.out;

  /**
   * The System property that, if set, disables state checking.
   */
  public static final String DISABLE_CHECKING = "com.google.common.flags.disableStateChecking";

  /**
   * The System property that, if set, names a ClassLoader class to instantiate and
   * use for looking up the flag manifests.
   */
  private static final String CLASS_LOADER =
      "com.google.common.flags.classLoader";

  /**
   * Sets the output stream.  This is currently only to be used by tests.
   */
  static void setOutputStreamForTesting(PrintStream stream) {
    outputStream = stream;
  }

  /**
   * Resets the output stream.  This is currently only to be used by tests.
   */
  static void resetOutputStreamForTesting() {
    outputStream = System.out;
  }

  // used wherever zero-length arrays of String are needed
  private static final String[] EMPTY_STRING_ARRAY = new String[0];

  /**
   * Instances of this enum represent the various states of execution of the
   * argument list parsing algorithm {@link Flags#parseAndReturnLeftovers}.
   */
  private enum ParseState {
    /**
     * Class is loaded and parse has not been completed.  Invoking
     * {@link Flags#parseAndReturnLeftovers} is okay.
     */
    NOT_STARTED,
    /**
     * Class is loaded and parse is currently in progress.  Invoking
     * {@link Flags#parseAndReturnLeftovers} is forbidden.
     */
    IN_PROGRESS,
    /**
     * Class is loaded and parse has been completed.  Invoking
     * {@link Flags#parseAndReturnLeftovers} is forbidden.
     */
    DONE
  }

  /**
   * The current parsing state of this class; initially
   * NOT_STARTED.
   */
  @GuardedBy("Flags.class") private static ParseState parseState = ParseState.NOT_STARTED;

  /** The stack trace of the previous parse. */
  @GuardedBy("Flags.class")
  private static @Nullable Throwable parseStackTrace;

  /**
   * The site-specific prefix prepended to the flag usage
   * output.
   */
  private static volatile @Nullable String usagePrefix = null;

  /**
   * Preferred classes for deciding unqualified flags. The classes in this set
   * have their flags decided without qualification.
   */
  @GuardedBy("Flags.class")
  private static final Set<String> preferredClasses = new HashSet<>();

  /**
   * The class loader used for loading flag objects (and their containing
   * classes).  If null, the default class loader is used.
   */
  private static volatile @Nullable ClassLoader flagClassLoader = null;

  /** The name of the flag which, if present, can have an argument of the form name1,name2 specifying
   * flag names which may be unrecognized. Flags which would have been unrecognized, but which are
   * named via such a flag are instead returned by
   * {@link com.google.common.flags.Flags#allAcceptableUnrecognizedFlags}.
   */
  private static final String UNDEF_OK_FLAG_NAME = "undefok";

  /**
   * The class name of the program's main class, or null if it couldn't be
   * determined.
   */
  private static final @Nullable String CACHED_MAIN_CLASS_NAME;

  static {
    // The main class is determined once, at class initialization. When Flags is first loaded from
    // a non-main thread, the bottom frame is a thread's run method and the search moves to other
    // threads.
    String mainClassName = getMainClassNameFromStackTrace(Thread.currentThread().getStackTrace());
    if (mainClassName == null) {
      // Look for the main method in the stacks of the other threads.
      try {
        // The first stack whose bottom frame is main or a static initializer wins. Thread map
        // order is unspecified, so with several candidates the choice is not fixed.
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
          mainClassName = getMainClassNameFromStackTrace(FlagDescription.checkStateNotNull(stack));
          if (mainClassName != null) {
            break;
          }
        }
      } catch (AccessControlException e) {
        // Not allowed to inspect other threads; the main class stays unknown.
      }
    }
    CACHED_MAIN_CLASS_NAME = mainClassName;
  }

  /**
   * Returns the class of the bottom stack frame if that frame is a main method or a static
   * initializer, null otherwise.
   */
  private static @Nullable String getMainClassNameFromStackTrace(StackTraceElement[] stack) {
    if (stack.length > 0) {
      StackTraceElement stackRoot = stack[stack.length - 1];
      String methodName = stackRoot.getMethodName();
      // "<clinit>" is accepted because a program may start flag handling from a static initializer
      // before any main frame exists.
      if ("main".equals(methodName) || "<clinit>".equals(methodName)) {
        return stackRoot.getClassName();
      }
    }
    return null;
  }

  /**
   * All {@link com.google.common.flags.Flag} objects in this program, held weakly.
   */
  @GuardedBy("allFlags")
  private static final Set<Flag<?>> allFlags = Collections.newSetFromMap(new WeakHashMap<Flag<?>, Boolean>());

  /**
   * When true, {@link #parse} ignores non-flag arguments instead of throwing.
   *
   * <p>If you use this backdoor, switch to parseAndReturnLeftovers() ASAP.
   */
  @FlagSpec(
      name = "force_ignore_nonflag_arguments",
      help =
          "Emergency override Flags.parse()'s strictness: "
              + "Ignore non-flag arguments instead of throwing an exception. "
              + "For emergencies only: Instead of setting this flag, "
              + "switch to parseAndReturnLeftovers() when possible.")
  static final Flag<Boolean> forceIgnoreNonflagArguments = Flag.value(false);

  /**
   * When Flags.parse() sees non-flag arguments on the command line, it aborts. Normally it just
   * shows the non-flag arguments in the exception. This flag makes it include all arguments, not
   * just the non-flag ones. Off by default.
   */
  @FlagSpec(
      name = "show_all_arguments_for_nonflag_errors",
      help =
          "When Flags.parse() detects non-flag arguments, make the exception "
              + "message include all arguments instead of only the non-flag arguments.")
  private static final Flag<Boolean> showAllArgumentsForNonflagErrors = Flag.value(false);

  /** The message to use when printing non-flag message errors. */
  private static final String NON_FLAG_MESSAGE =
      "Received unexpected non-flag argument (see <http://go.example/non-flag-parameter>). ";

  // regular expressions for parsing flag strings

  // used to detect the standard flags for showing callsite help
  private static final Pattern HELP_PATTERN = Pattern.compile("-+help(short)?(=true)?");
  private static final Pattern HELPFULL_PATTERN = Pattern.compile("-+helpfull(=true)?");
  private static final Pattern XML_HELP_PATTERN = Pattern.compile("-+helpxml(=true)?");
  /**
   * -only_check_args makes the program exit after loading and parsing flags.
   */
  private static final Pattern ONLY_CHECK_ARGS_PATTERN =
      Pattern.compile("-+only_check_args(=true)?");

  /**
   * A pattern to recognize flags in general. The name is in group 1 and the value in group 2. Group
   * 2 may be null.
   *
   * <p>Because Pattern.compile is so expensive, we compile this up front instead of each time that
   * we want to recognize a command line argument as a flag.
   */
  private static final Pattern FLAG_PATTERN;
  static {
    final String flagsign = "-+";
    final String flagname = "([^=]*)";
    final String flagvalue = "(?:=(.*))?";

    // DOTALL lets a value contain line breaks. The name stops at the first "=", so "--a=b=c" gives
    // name "a" and value "b=c".
    FLAG_PATTERN =
        Pattern.compile(flagsign + flagname + flagvalue, Pattern.DOTALL | Pattern.MULTILINE);
  }

  public static void setFlagClassLoader(@Nullable ClassLoader loader) {
    flagClassLoader = loader;
  }

  /**
   * Matches flag lines that initiate the load of a flag file.  The name of
   * the file is the first grouped match.
   */
  private static final Pattern FLAG_FILE_PATTERN =
      Pattern.compile("-+flagfile=(.+)");
  /**
   * Matches flag lines that initiate the load of a flag resource. The name of
   * the resource is the first grouped match.
   */
  private static final Pattern FLAG_RESOURCE_PATTERN =
      Pattern.compile("-+flagresource=(.+)");

  /** Matches a blank line, that might have some spaces within it. */
  private static final Pattern BLANK_LINE_PATTERN = Pattern.compile("\\s*");

  /**
   * Matches a line that begins with a series of spaces followed by '#'. Such
   * lines are ignored when they are encountered in an external flags file.
   */
  private static final Pattern COMMENT_LINE_PATTERN =
      Pattern.compile("\\s*#.*");

  /** Maximum width of a line of help text before it is wrapped. */
  private static final int HELP_LINE_LIMIT = 70;

  /** Valid short flag names: non-empty and without whitespace or control characters. */
  private static final Pattern SHORT_FLAG_NAME_PATTERN = Pattern.compile("[^\\x00-\\x20]+");

  /** Valid alternate flag names: word characters and underscores. */
  private static final Pattern ALT_FLAG_NAME_PATTERN = Pattern.compile("\\w[_\\w]*");

  /**
   * Return a map that maps canonical flag names to descriptions of flags.
   * The map is created and cached upon the first invocation of this method.
   *
   * @return the canonical flag name map.
   */
  static Map<String, FlagDescription> canonicalFlagMap() {
    // The volatile field is read once into a local. Another thread may null it in between, and the
    // local still returns a complete map.
    Map<String, FlagDescription> canonicalFlagMap = FlagMapHolder.canonicalFlagMap;
    if (canonicalFlagMap == null) {
      // Several threads may each rebuild the map. The builder is synchronized and the result is
      // equivalent, so the race only costs repeated work.
      canonicalFlagMap = initCanonicalFlagMap();
    }
    return canonicalFlagMap;
  }

  /**
   * Return a map from a valid name of a flag (exact match) to descriptions of
   * flags. Multiple flags may be returned for one name, so the API is
   * intentionally Set-based and does not attempt to resolve shortname
   * conflicts. The map is created and cached upon the first invocation of this
   * method.
   *
   * @return the expanded flag map.
   */
  private static Map<String, Set<FlagDescription>> expandedFlagMap() {
    Map<String, Set<FlagDescription>> expandedFlagMap = FlagMapHolder.expandedFlagMap;
    if (expandedFlagMap == null) {
      expandedFlagMap = initExpandedFlagMap();
    }
    return expandedFlagMap;
  }

  /**
   * Return a map from classname to set of descriptions of flags. This map
   * includes all flags. The map is created and cached upon the first
   * invocation of this method.
   *
   * @return the per-class flag map.
   */
  private static Map<String, Set<FlagDescription>> perClassFlagMap() {
    Map<String, Set<FlagDescription>> perClassFlagMap = FlagMapHolder.perClassFlagMap;
    if (perClassFlagMap == null) {
      perClassFlagMap = initPerClassFlagMap();
    }
    return perClassFlagMap;
  }

  /**
   * Return the "best" flag corresponding to the passed-in name, or null if
   * there is none. Returns a unique flag (one defining shortName) if it exists,
   * or the flag defined by the single preferred class if it exists, or null.
   *
   * @param shortName the short name of the flag
   * @return the unique flag description, or null if there is none
   */
  static @Nullable FlagDescription getBestFlag(String shortName) {
    return getBestFlag(expandedFlagMap().get(shortName));
  }

  /**
   * Given a set of flags (presumably the set of flags that possess some common
   * name), determine if there is a unique flag. A unique flag is either the
   * only flag in the set, or the only flag defined by a preferred class.
   *
   * @param allDesc a set of flag descriptions; may be null
   * @return the unique flag if it exists, null otherwise
   */
  private static @Nullable FlagDescription getBestFlag(@Nullable Set<FlagDescription> allDesc) {
    // A name that no flag uses has no entry, so null here means "undefined", not "empty set".
    if (allDesc == null) {
      return null;
    }
    if (allDesc.size() == 1) {
      // uniquely identified.
      return allDesc.iterator().next();
    }

    /*
     * Now we need to check to see if exactly one of the possible flags comes
     * from a preferred class.
     */
    FlagDescription result = null;
    // Callers may hold no lock; this block reads preferredClasses consistently under the class
    // lock. Returning from inside it releases the lock.
    synchronized (Flags.class) {
      for (FlagDescription desc : allDesc) {
        if (preferredClasses.contains(desc.getContainerClassName())) {
          if (result != null) {
            // Two preferred candidates are treated as no answer rather than picking one, so the
            // outcome never depends on set iteration order.
            return null; // ambiguous - at least two classes are preferred!
          }
          result = desc;
        }
      }
    }
    return result;
  }

  /**
   * Throws an {@link AmbiguousFlagException} if no unique flag was found for the name but
   * several flags use it.
   *
   * @param desc the description of the flag (may be null)
   * @param flagName the name of the flag
   * @throws AmbiguousFlagException if flag is ambiguous
   */
  private static void checkForAmbiguousBooleanFlag(
      @Nullable FlagDescription desc, String flagName) throws AmbiguousFlagException {
    if (desc != null) {
      // A resolved description means the name was not ambiguous, so only the unresolved case is
      // examined.
      return; // must be unique
    }
    Set<FlagDescription> allDesc = expandedFlagMap().get(flagName);
    // A single candidate that getBestFlag still rejected cannot occur, because a set of one is
    // always the best. So only sets of two or more are ambiguous.
    if (allDesc == null || allDesc.size() <= 1) {
      return; // not ambiguous
    }
    throw new AmbiguousFlagException(flagName, allDesc);
  }

  /**
   * Holds the flag metadata and the lazily built lookup maps.
   */
  private static class FlagMapHolder {
    /**
     * Map of flags defined in flags.xml files and manually registered flags,
     * keyed by the long flag name.
     */
    @GuardedBy("Flags.class")
    static Map<String, FlagDescription> longNameMap = Flags.loadFlagManifests();

    /** Manually registered flag objects, keyed by long flag name. */
    @GuardedBy("Flags.class")
    static final Map<String, Flag<?>> manuallyRegisteredFlags = new HashMap<>();

    /** Frozen, read-only map of canonical flag names to descs. */
    static volatile @Nullable Map<String, FlagDescription> canonicalFlagMap;

    /** A read-only map from one or more names to flag descriptions, including
     * duplicate entries, to handle duplicate short names.
     */
    static volatile @Nullable Map<String, Set<FlagDescription>> expandedFlagMap;

    /**
     * A map of classname to set of flag descriptions.
     */
    static volatile @Nullable Map<String, Set<FlagDescription>> perClassFlagMap;

    /**
     * If non-null, only flags whose long name is listed or starts with a listed package prefix
     * (ending in ".") get their short names and are shown in help.
     */
    static volatile @Nullable Set<String> shortFlagNameAllowedPrefixes = null;

    /**
     * Records unrecognized flags encountered during the last parse.
     */
    static volatile @Nullable Collection<String> unrecognizedFlags = null;

    /**
     * Records flag names that were allowed to be unrecognized via the 'undefok' flag.
     */
    static volatile @Nullable Collection<String> acceptableUnrecognizedFlags = null;
  }

  /**
   * Records a flag that will need to be reset by {@link Flags#resetAllFlagsForTest}.
   */
  static void addFlag(Flag<?> flag) {
    synchronized (allFlags) {
      allFlags.add(flag);
    }
  }

  /**
   * Clears the flag to field map. This is only to be used by test classes.
   */
  static void clearFlagMapsForTesting() {
    reallyClearFlagMapsForTesting();
    // Manifests are read before taking the lock, so the slow I/O does not block other flag
    // operations.
    Map<String, FlagDescription> longNameMap = loadFlagManifests();
    synchronized (Flags.class) {
      FlagMapHolder.longNameMap = longNameMap;
    }
  }

  static synchronized void reallyClearFlagMapsForTesting() {
    parseState = ParseState.NOT_STARTED;
    // longNameMap must be mutable here. After clearFlagData it is an immutable empty map and this
    // call would throw.
    FlagMapHolder.longNameMap.clear();
    FlagMapHolder.canonicalFlagMap = null;
    FlagMapHolder.expandedFlagMap = null;
    FlagMapHolder.perClassFlagMap = null;
    FlagMapHolder.manuallyRegisteredFlags.clear();
    FlagMapHolder.shortFlagNameAllowedPrefixes = null;
    FlagMapHolder.unrecognizedFlags = null;
    FlagMapHolder.acceptableUnrecognizedFlags = null;
    resetPreferredClasses();
  }

  /**
   * Discards all flag metadata. May only be called once flag parsing has completed.
   */
  public static synchronized void clearFlagData() {
    // Data is discarded only after a completed parse. A later lookup finds nothing, and a later
    // registerFlag fails because longNameMap can no longer be modified.
    if (parseState != ParseState.DONE) {
      throw new IllegalStateException("Flag parsing must be completed");
    }
    FlagMapHolder.manuallyRegisteredFlags.clear();
    FlagMapHolder.canonicalFlagMap = Collections.emptyMap();
    FlagMapHolder.expandedFlagMap = Collections.emptyMap();
    FlagMapHolder.perClassFlagMap = Collections.emptyMap();
    FlagMapHolder.shortFlagNameAllowedPrefixes = null;
    FlagMapHolder.longNameMap = Collections.emptyMap();
  }

  /**
   * Build up the various caching maps for the flags.
   */
  private static synchronized Map<String, Set<FlagDescription>> initExpandedFlagMap() {
    // The expanded map depends on the allowed prefixes, so setAllowedFlags and registerFlag clear
    // it and it is rebuilt from longNameMap here.
    return FlagMapHolder.expandedFlagMap = expandFlagMap(FlagMapHolder.longNameMap.values());
  }

  @CanIgnoreReturnValue
  private static synchronized Map<String, FlagDescription> initCanonicalFlagMap() {
    // The canonical map is always rebuilt together with a fresh expanded map, so the two stay
    // consistent with each other. The per-class map is not refreshed here.
    return FlagMapHolder.canonicalFlagMap =
        createCanonicalFlagMap(FlagMapHolder.longNameMap.values(), initExpandedFlagMap());
  }

  private static synchronized Map<String, Set<FlagDescription>> initPerClassFlagMap() {
    // This is built from longNameMap as it stands at first use. registerFlag does not clear it, so
    // flags registered afterwards are missing from it until a test clear.
    return FlagMapHolder.perClassFlagMap = createPerClassFlagMap(FlagMapHolder.longNameMap.values());
  }

  private static void initMaps() {
    // Building the canonical map also rebuilds the expanded map, so this single call prepares both
    // lookup maps used during parsing.
    initCanonicalFlagMap();
  }

  /**
   * Loads details about all flags in the system from every flags.xml resource,
   * keyed by long flag name.
   */
  private static Map<String, FlagDescription> loadFlagManifests() {
    Map<String, FlagDescription> map = new HashMap<>();
    ClassLoader myLoader = getFlagManifestClassLoader();
    try {
      // At least one flags.xml must be visible to the chosen loader. All of them are merged into
      // one map, with later files able to replace earlier entries of the same key.
      Enumeration<URL> flagURLs = myLoader.getResources("flags.xml");
      if (!flagURLs.hasMoreElements()) {
        throw new UnsupportedOperationException("No flags.xml files found");
      }
      while (flagURLs.hasMoreElements()) {
        URL url = flagURLs.nextElement();
        try (InputStream is = new BufferedInputStream(url.openStream())) {
          XmlSupport.fromXml(is, map);
        } catch (MalformedFlagDescriptionException ex) {
          // The URL is added so a malformed manifest among several can be identified.
          throw new MalformedFlagDescriptionException("Failed to parse " + url, ex);
        }
      }
      return map;
    } catch (IOException ex) {
      // I/O failure while reading manifests is treated as unrecoverable. It surfaces as an
      // AssertionError during class initialization.
      throw new AssertionError(ex);
    }
  }

  private static ClassLoader getFlagManifestClassLoader() {
    String className = System.getProperty(CLASS_LOADER);
    if (className != null && className.length() > 0) {
      try {
        // The named class needs a public no-argument constructor. On any reflective failure a
        // warning is logged and the default loader is used instead.
        ClassLoader loader = (ClassLoader) Class.forName(className).getConstructor().newInstance();
        FlagsLogger.logger.logp(
            Level.INFO, Flags.class.getName(), "getFlagManifestClassLoader",
            "User specified classloader: " + className);
        return loader;
      } catch (ReflectiveOperationException e) {
        FlagsLogger.logger.logp(
            Level.WARNING,
            Flags.class.getName(),
            "getFlagManifestClassLoader",
            String.format("Couldn't instantiate ClassLoader '%s'", className),
            e);
      }
    }
    // Flags.class loaded by the bootstrap loader would give null; this fails fast instead.
    return FlagDescription.checkStateNotNull(Flags.class.getClassLoader());
  }

  /**
   * Return all the names that are associated with this flag: the short names
   * (if short names are allowed for it), then the long names, and for boolean
   * flags additionally each of these prefixed with "no".
   */
  static List<String> getAllNamesForFlag(FlagDescription flag) {
    // Use a LinkedHashSet because it does ordered iteration but drops duplicates.
    LinkedHashSet<String> aliases = new LinkedHashSet<>();

    // Short names are subject to the allow-list, but long names are always included, so every flag
    // keeps at least one usable name.
    if (isShortFlagNameAllowed(flag)) {
      aliases.addAll(getShortNames(flag));
    }
    aliases.addAll(getLongNames(flag));

    // Add noname versions of primary names.
    if (flag.getType().equals("java.lang.Boolean")) {
      // "no" is prefixed to the short and alt names as well as the long ones. Example: short "v"
      // and long "a.B.v" give "v", "a.B.v", "nov", "noa.B.v".
      aliases.addAll(getNoPrefixedAliases(aliases));
    }
    return new ArrayList<>(aliases);
  }

  /**
   * Returns an ordered list of short names: the short flag name, followed by
   * the alt name if there is one.
   */
  private static List<String> getShortNames(FlagDescription flag) {
    List<String> shortNames = new ArrayList<>();
    shortNames.add(flag.getShortFlagName());
    if (flag.getAltName() != null) {
      shortNames.add(flag.getAltName());
    }
    return shortNames;
  }

  /**
   * Returns an ordered list of long names: the long flag name, followed by
   * the long alt name if there is one.
   */
  private static List<String> getLongNames(FlagDescription flag) {
    List<String> longNames = new ArrayList<>();
    longNames.add(flag.getLongFlagName());
    if (flag.getLongAltName() != null) {
      longNames.add(flag.getLongAltName());
    }
    return longNames;
  }

  /** Given a list of strings, return a list that prepends "no" to each string.
   * The ordering is preserved.
   */
  private static List<String> getNoPrefixedAliases(Iterable<String> names) {
    List<String> noPrefixedAliases = new ArrayList<>();
    for (String name : names) {
      noPrefixedAliases.add("no" + name);
    }
    return noPrefixedAliases;
  }

  private static boolean isShortFlagNameAllowed(FlagDescription flag) {
    Collection<String> shortFlagNameAllowedPrefixes =
        FlagMapHolder.shortFlagNameAllowedPrefixes;
    if (shortFlagNameAllowedPrefixes == null) {
      // No allow-list means no restriction at all, while an empty allow-list means every flag
      // loses its short names and is hidden from help.
      return true; // no restriction defined yet
    }
    if (shortFlagNameAllowedPrefixes.contains(flag.getLongFlagName())) {
      return true; // full match
    }
    for (String prefix : shortFlagNameAllowedPrefixes) {
      // Only entries ending in "." act as prefixes. "com.foo" matches only a flag named exactly
      // that, but "com.foo." matches "com.foo.Bar.x".
      if (prefix.endsWith(".") && flag.getLongFlagName().startsWith(prefix)) {
        return true; // package prefix
      }
    }
    return false;
  }

  /**
   * Create a map from every name of every flag (see {@link #getAllNamesForFlag})
   * to the set of flags using that name. Names shared by several flags without
   * a best flag are logged.
   *
   * @return a Map from possible flag names to FlagDescription objects
   */
  static Map<String, Set<FlagDescription>> expandFlagMap(Collection<FlagDescription> flags) {
    Map<String, Set<FlagDescription>> allNames = new HashMap<>();

    for (FlagDescription flag : flags) {
      flag = FlagDescription.checkStateNotNull(flag);
      for (String alias: getAllNamesForFlag(flag)) {
        Set<FlagDescription> dups = allNames.get(alias);
        if (dups == null) {
          allNames.put(alias, dups = new HashSet<>());
        }
        dups.add(flag);
      }
    }
    for (Map.Entry<String, Set<FlagDescription>> entry : allNames.entrySet()) {
      String key = entry.getKey();
      Set<FlagDescription> dups = FlagDescription.checkStateNotNull(entry.getValue());

      if (dups.size() > 1) {
        // A shared name is still usable when a preferred class decides it, so only undecidable
        // names are logged. The check depends on the preferred classes at build time.
        if (getBestFlag(dups) == null) { // Flag is not a unique short form.
          StringBuilder b = new StringBuilder();
          for (FlagDescription d : dups) {
            b.append(d.getLongFlagName()).append(',');
          }
          FlagsLogger.logger.logp(
            Level.FINE,
            Flags.class.getName(),
            "expandFlagMap",
            "Flag {0} is not a unique short form because {1} flags use it: {2}",
            new Object[] {key, dups.size(), b});
        }
      }
    }

    // The map is unmodifiable, but the sets inside it are plain HashSets and are not wrapped.
    return Collections.unmodifiableMap(allNames);
  }

  /**
   * Return a map that maps canonical flag names to descriptions of flags. This
   * is used by {@link #canonicalFlagMap()}.
   *
   * @param flags a Collection of FlagDescription objects
   *
   * @return a map from canonical flag name -> FlagDescription object. Flags
   * without a unique name are left out.
   */
  static Map<String, FlagDescription> createCanonicalFlagMap(
      Collection<FlagDescription> flags, Map<String, Set<FlagDescription>> expandedFlagMap) {
    Map<String, FlagDescription> canonicalMap = new HashMap<>();
    for (FlagDescription flag : flags) {
      flag = FlagDescription.checkStateNotNull(flag);
      // A flag whose names are all shared gets no canonical entry, so it is absent from help and
      // XML output.
      String bestFlagName = getBestFlagName(flag, expandedFlagMap);
      if (bestFlagName != null) {
        // Different flags have different best names, so no entry overwrites another. Each name
        // came from a set of size one.
        canonicalMap.put(bestFlagName, flag);
      }
    }
    return canonicalMap;
  }

  /**
   * Create and return a per-class map. Matches the class to all the flags
   * defined by that class.
   *
   * @param flags a Collection of FlagDescription objects
   *
   * @return a Map from class name to Set of FlagDescription instances
   */
  static Map<String, Set<FlagDescription>> createPerClassFlagMap(Collection<FlagDescription> flags) {
    Map<String, Set<FlagDescription>> allClasses = new HashMap<>();
    for (FlagDescription flag : flags) {
      flag = FlagDescription.checkStateNotNull(flag);
      Set<FlagDescription> classFlags = allClasses.get(flag.getContainerClassName());
      if (classFlags == null) {
        classFlags = new HashSet<>();
        allClasses.put(flag.getContainerClassName(), classFlags);
      }
      classFlags.add(flag);
    }

    return Collections.unmodifiableMap(allClasses);
  }

  /**
   * Compute the "best" name for a flag: the first of its names that is used
   * by no other flag.
   *
   * This method is used to create the canonical flag names.
   *
   * @param flag the FlagDescription object
   * @return the canonical flag name, or null if every name is shared
   */
  private static @Nullable String getBestFlagName(
      FlagDescription flag, Map<String, Set<FlagDescription>> expandedFlagMap) {
    boolean found = false;

    for (String alias: getAllNamesForFlag(flag)) {
      alias = FlagDescription.checkStateNotNull(alias);
      Set<FlagDescription> descs = expandedFlagMap.get(alias);
      // The short names may be missing from the map while the allow-list excludes them; finding at
      // least the long name is what "found" records.
      if (descs != null ) {
        found = true;
        // The first unshared name in getAllNamesForFlag order wins: short, then alt, then long,
        // then the "no" forms.
        if (descs.size() == 1) {
          return alias;
        }
      }
    }

    // This shouldn't ever fail
    if (!found) {
      throw new AssertionError("Must be at least one name for flag?!");
    }

    return null;
  }

  /** Escapes an argument for use inside a quoted string of the tool log record. */
  private static String escapeArgv(String argv) {
    return argv.replace("\\", "\\\\")
        .replace("\"", "\\\"")
        .replace("\r", "\\r")
        .replace("\n", "\\n")
        .replace("\b", "\\b")
        .replace("\t", "\\t")
        .replace("\f", "\\f");
  }

  /**
   * Logs the program start through a local usage logger, on internal hosts only.
   */
  private static void maybeSyslogOnStart(String[] args) {
    try {
      String mainClassName = getMainClassName();
      if (mainClassName == null) {
        return;
      }
      InetAddress addr = InetAddress.getLocalHost();
      String hostname = addr.getHostName();
      // Only hosts whose name contains this domain are logged; all others return before any
      // process is started.
      if (!hostname.contains(".corp.example")) {
        return;
      }

      // The class is loaded reflectively, so platforms without it simply fail into the catch
      // below.
      Class<?> cls =
          Class.forName("com.sun.security.auth.module.UnixSystem"); /* avoid compile-time dep */
      Object clsObj = cls.getConstructor().newInstance();
      Method clsMeth = cls.getMethod("getUid");

      Object result = clsMeth.invoke(clsObj);
      Long uid = (Long) result;

      String toolLogProtoStr =
          " log_path:\""
              + mainClassName
              + "\" language:\"java\" tool_type:\"cmdline\""
              + " uid:"
              + uid
              + " host_name:\""
              + hostname
              + "\""
              + " log_timestamp:"
              + (System.currentTimeMillis() / 1000)
              + " logger:\"logger_java\""
              + " os: "
              + getLoggingOsString();

      StringBuilder argvStr = new StringBuilder();
      for (String argv : args) {
        // Each argument is escaped so quotes and newlines cannot break the quoted fields of the
        // record.
        argvStr.append(" argv:\"").append(escapeArgv(argv)).append("\"");
      }

      ProcessBuilder pb;
      String loggerPath = "/usr/lib/crudd/log_usage";
      if (new File(loggerPath).exists()) {
        // The arguments are sent only to the first program. The fallback gets just the summary
        // fields.
        pb = new ProcessBuilder(loggerPath, "--tool_log_proto", toolLogProtoStr + argvStr);
      } else {
        pb =
            new ProcessBuilder(
                "/usr/bin/logger", "ToolLogProto: logjam_tag=tattler_initgoogle " + toolLogProtoStr);
      }
      Process p = pb.start();
      // The streams are closed so the child never blocks on pipes nobody reads. The process is not
      // waited for.
      p.getInputStream().close();
      p.getOutputStream().close();
      p.getErrorStream().close();
    } catch (Throwable e) {
      // Ignore.  If this fails for any reason, it's just logging.
    }
  }

  /**
   * Extracts a string from the os.name property that we can log.
   */
  private static String getLoggingOsString() {
    String osName = System.getProperty("os.name");
    if (osName != null) {
      if ("Mac OS X".equals(osName)) {
        return "MAC_OS";
      }
      if ("Linux".equals(osName)) {
        return "LINUX_OS";
      }
      if (osName.contains("Windows")) {
        return "WINDOWS";
      }
    }
    return "UNSPECIFIED";
  }

  /**
   * Same as {@link #parseAndReturnLeftovers} but requires there to be no leftover arguments.
   * An exception will be thrown if there are leftover arguments (see
   * <code>show_all_arguments_for_nonflag_errors</code>), unless <code>
   * --force_ignore_nonflag_arguments</code> is set, in which case the leftover arguments are simply
   * ignored.
   *
   * @throws IllegalArgumentException if there are leftovers and --force_ignore_nonflag_arguments is
   *     not set.
   */
  public static void parse(String[] args) {
    String[] result = parseAndReturnLeftovers(args);
    // The check compares the length of the leftovers; an empty args array never throws. Reading
    // the override flags here relies on them having been set by the parse just completed.
    if (result.length > 0 && !FlagDescription.checkStateNotNull(forceIgnoreNonflagArguments.get())) {
      // The full list is shown from the original args, before flag files were expanded, not the
      // expanded list.
      if (FlagDescription.checkStateNotNull(showAllArgumentsForNonflagErrors.get())) {
        throw new IllegalArgumentException(
          NON_FLAG_MESSAGE + "Full argument list: " + asJavaSourceString(args));
      }
      throw new IllegalArgumentException(
          NON_FLAG_MESSAGE + "Unexpected argument(s): " + asJavaSourceString(result));
    }
  }

  /**
   * Parse an argument list from the command line, typically the array passed to
   * <code>main(String[] args)</code>. The parse sets the values of the {@link
   * com.google.common.flags.Flag} objects. The parse follows these rules:
   *
   * <ul>
   *
   *   <li>--name=value or --name value sets the flag "name".</li>
   *
   *   <li>--boolflag sets a boolean flag to true and --noboolflag sets it to
   *       false; --boolflag=value is also accepted, but --noboolflag=value is
   *       not.</li>
   *
   *   <li>non-flag arguments may be intermixed with flags, and are
   *       returned in the String[] array. Everything after "--" is returned
   *       unparsed.</li>
   *
   *   <li>--undefok=name1,name2 lists flags that may be unrecognized.</li>
   *
   * </ul>
   *
   * <p>A file of flags may be specified by: --flagfile=filename or
   * --flagresource=resourceName. Such a file holds one flag per line; blank
   * lines and lines starting with '#' are ignored, and it may itself name
   * further flag files or resources.
   *
   * <h3>Help Flags</h3>
   *
   * <ul>
   *   <li>--help: formats the help text for those flags defined in the main
   *       class of the binary.</li>
   *   <li>--helpfull: show information about all flags.</li>
   *   <li>--helpxml: show information about all flags in XML.</li>
   * </ul>
   *
   * <p>After printing help, System.exit() is called unless the system property
   * {@link Flags#DISABLE_EXIT} is set, in which case an empty array is returned.
   *
   * @param args String[] args: usually the <code>argv</code> array.
   * @return argv array with flags removed
   * @throws IllegalStateException if parse was already called and state
   * checking is not disabled
   */
  public static String[] parseAndReturnLeftovers(String[] args) {
    FlagDescription.checkNotNull(args, "args array cannot be null");
    checkNotAndroid();

    // This runs before the parse-state check, so even a repeated, rejected parse call performs it.
    // Any failure inside it is swallowed.
    maybeSyslogOnStart(args);
    String[] result;
    final Runnable[] completionHooks;
    try {
      // The state moves to IN_PROGRESS before any parsing, so a second concurrent or repeated call
      // throws even while the first is still running.
      setParseState(ParseState.IN_PROGRESS);
      // If parseInternal throws, the state stays IN_PROGRESS. A later parse is then refused unless
      // state checking is disabled.
      result = parseInternal(args);
      // DONE and the hook snapshot are taken under one lock. A hook registered concurrently either
      // lands in the snapshot or sees DONE and runs itself, never both and never neither.
      synchronized (Flags.class) {
        setParseState(ParseState.DONE);
        completionHooks = Flags.completionHooks.toArray(new Runnable[0]);
      }

    } catch (FlagException ex) {
      // An exception may carry no message, so toString is used to give the error loggers something
      // non-null.
      logFatalFlagError(ex.getMessage() == null ? ex.toString() : ex.getMessage());
      throw new InvalidFlagsException(ex.getMessage(), ex);
    }

    // Run the completion hooks outside the lock.
    for (Runnable h : completionHooks) {
      h.run();
    }

    FlagsLogger.logger.logp(
        Level.FINE,
        Flags.class.getName(),
        "parseAndReturnLeftovers",
        "The current default charset is " + Charset.defaultCharset().name());

    return result;
  }

  /** Formats the arguments as a list of Java string literals. */
  private static String asJavaSourceString(String[] in) {
    String[] out = new String[in.length];
    for (int i = 0; i < in.length; i++) {
      out[i] = asJavaSourceString(in[i]);
    }
    return Arrays.toString(out);
  }

  /** Formats the string as a Java string literal. */
  private static String asJavaSourceString(String s) {
    String content = s.replace("\\", "\\\\")
        .replace("\b", "\\b")
        .replace("\t", "\\t")
        .replace("\n", "\\n")
        .replace("\f", "\\f")
        .replace("\r", "\\r")
        .replace("\"", "\\\"");
    return '"' + content + '"';
  }

  /** Prints the help requested by the argument, if any; returns whether help was printed. */
  private static boolean printRequestedHelp(String arg) {
    if (HELP_PATTERN.matcher(arg).matches()) {
      usage(outputStream, true, usagePrefix);
      return true;
    }
    if (HELPFULL_PATTERN.matcher(arg).matches()) {
      usage(outputStream, false, usagePrefix);
      return true;
    }
    if (XML_HELP_PATTERN.matcher(arg).matches()) {
      xmlUsage(new PrintWriter(outputStream));
      return true;
    }
    return false;
  }

  /** Exits with the given status unless the {@link #DISABLE_EXIT} property is set. */
  private static void exitUnlessDisabled(int status) {
    // Boolean.getBoolean is true only for the text "true", ignoring case. Any other value still
    // exits.
    if (!Boolean.getBoolean(DISABLE_EXIT)) {
      System.exit(status);
    }
  }

  /**
   * Internal method to perform most work.
   *
   * @param commandLineArgs the command-line arguments.
   *
   * @throws AmbiguousFlagException if there is an error parsing the arguments.
   */
  private static String[] parseInternal(String[] commandLineArgs)
      throws AmbiguousFlagException,
          ExternalFlagsLoadException,
          InvalidFlagSyntaxException,
          InvalidFlagValueException,
          UnrecognizedFlagException {
    initMaps();

    String[] args = loadExternalFlags(commandLineArgs);
    boolean exitAfterCheckingArgs = false;
    List<String> nonFlagArgs = new ArrayList<>();
    // Names of flags that were not recognized.
    List<String> unrecognizedFlags = new ArrayList<>();
    // Names given to --undefok, which may stay unrecognized.
    Set<String> acceptableUnrecognizedFlags = new TreeSet<>(); // maintains ordered uniqueness
    for (int i = 0; i < args.length; i++) {
      String arg = args[i];

      // A lone "-" and negative numbers such as "-5" start with "-" and so are treated as flags,
      // not positional arguments.
      if (!arg.startsWith("-")) {
        nonFlagArgs.add(arg);
        continue;
      }
      // Only the exact token "--" ends flag parsing. Flag files have already been expanded at this
      // point, so a "--" read from a file also stops parsing.
      if (arg.equals("--")) {
        // everything to the right goes into the return list without being parsed
        for (i = i+1; i < args.length; i++) {
          nonFlagArgs.add(args[i]);
        }
        break;
      }

      // First, let's check for -only_check_args, and exit after parsing
      if (ONLY_CHECK_ARGS_PATTERN.matcher(arg).matches()) {
        exitAfterCheckingArgs = true;
        continue;
      }

      // Check for --help, --helpfull and --helpxml
      if (printRequestedHelp(arg)) {
        // Help may be requested before all arguments are seen, so only the unrecognized flags
        // found so far are reported. The exit status is 1 if any of them are outside undefok.
        List<String> unknownFlags = getUnknownFlags(unrecognizedFlags, acceptableUnrecognizedFlags);
        // Show unrecognized flags in help message.
        if (!unknownFlags.isEmpty()) {
          outputStream.println("Unrecognized flags: " + unknownFlags);
        }
        int exitCode = unknownFlags.isEmpty() ? 0 : 1;
        exitUnlessDisabled(exitCode);
        // This is reached only when DISABLE_EXIT is set. The parse is abandoned here: later
        // arguments are not applied, and the unrecognized and undefok results are not stored.
        return EMPTY_STRING_ARRAY;
      }

      Matcher m = FLAG_PATTERN.matcher(arg);
      if (!m.matches()) {
        throw new InvalidFlagSyntaxException(arg);
      }

      // the name is group 1
      String rawFlagName = m.group(1);
      String flagName = rawFlagName;
      // The name group has no "=", so "--=x" or "-- " gives a blank name. It is rejected here
      // instead of being looked up.
      if (flagName.trim().isEmpty()) {
        throw new InvalidFlagSyntaxException(arg); // e.g., arg is "--="
      }

      // and the value is group 2, or null
      String rawValueString = m.group(2);
      String valueString = rawValueString;

      FlagDescription description = getBestFlag(flagName);
      boolean guessingNextArgIsValue = false;
      if (valueString == null) {
        // Only a resolved boolean flag may stand alone. The "no" prefix is detected by the
        // description, so "--noverbose" becomes the value "false" under the long name.
        if (description != null && isBooleanFlag(description)) {
          // Boolean flag, unadorned with =true or =false: true unless the
          // name has the "no" prefix.
          valueString = String.valueOf(description.isPositiveFormOfName(flagName));
          // From here on, the name used for undefok and for error reporting is the long name, not
          // the spelling the user typed.
          flagName = description.getLongFlagName();
        } else {
          // --name value: a non-boolean flag takes its value from the next arg.
          if (!isLegitimateFlag(description) && !UNDEF_OK_FLAG_NAME.equals(flagName)) {
            /*
             * Before we report this as an unrecognized flag, check to see if this
             * looks like an ambiguity error.
             */
            checkForAmbiguousBooleanFlag(description, flagName);
            // An unknown name with no "=value" consumes nothing. The following argument is left
            // for the next iteration rather than being swallowed as a value that no flag asked
            // for.
            unrecognizedFlags.add(flagName); // no value
            continue;
          }
          if (i == args.length - 1) {
            throw new InvalidFlagSyntaxException(arg + " is missing a value");
          }
          i++;
          valueString = FlagDescription.checkStateNotNull(args[i]);

          guessingNextArgIsValue = true;
        }
      } else if (description != null && isBooleanFlag(description) &&
          !description.isPositiveFormOfName(flagName)) {
        // "no"-prefixed boolean flags take no value.
        throw new InvalidFlagSyntaxException(arg);
      }

      // undefok is handled after value resolution, so both "--undefok=a,b" and "--undefok a,b"
      // populate the same set. Repeating the flag accumulates names.
      if (UNDEF_OK_FLAG_NAME.equals(flagName)) {
        // split drops trailing empty strings, so "a,b," yields two names. An empty value yields
        // one empty name, which matches nothing.
        for (String fn : valueString.split(",")) {
          acceptableUnrecognizedFlags.add(fn);
        }
      } else {
        try {
          // Both the raw and the resolved name and value are passed so the flag can report exactly
          // what was typed, such as "--noverbose", alongside the normalized pair.
          processFlagInternal(rawFlagName, flagName, rawValueString, valueString);
        } catch (UnrecognizedFlagException e) {
          // The flag named here may be a short name, a long name or a "no" form, and after the
          // boolean branch it has been rewritten to the long name. So a name can be recorded in
          // one form or another depending on which branch ran.
          unrecognizedFlags.add(flagName);
          // If and only if we just guessed using the next argument for this value...
          if (guessingNextArgIsValue) {
            // ...then we have to back up, or we'll start misparsing from the next value.
            i--;
          }
        }
      }
    } // for each arg

    // Undefok entries apply to every unrecognized flag regardless of order. "--bogus
    // --undefok=bogus" passes just as the reverse order does.
    List<String> unknownFlags = getUnknownFlags(unrecognizedFlags, acceptableUnrecognizedFlags);

    // Fail only on unrecognized flags not allowed via --undefok.
    if (!unknownFlags.isEmpty()) {
      throw new UnrecognizedFlagException(unknownFlags);
    }
    // These are stored only after a successful parse. The accessors below keep throwing
    // IllegalStateException when the parse failed or exited early through help.
    FlagMapHolder.acceptableUnrecognizedFlags = acceptableUnrecognizedFlags;
    FlagMapHolder.unrecognizedFlags = unrecognizedFlags;

    // --only_check_args makes us exit
    if (exitAfterCheckingArgs) {
      // Exiting comes after the results are stored and after any unrecognized-flag failure, so
      // "--only_check_args" with a bad flag still fails with an exception rather than exiting 0.
      exitUnlessDisabled(0);
    }

    return nonFlagArgs.toArray(EMPTY_STRING_ARRAY);
  }

  /**
   * Compute the unrecognized flags which are not acceptably unrecognized. A flag
   * "noname" counts as acceptable when "name" is acceptable.
   */
  private static List<String> getUnknownFlags(
      List<String> unrecognizedFlags, Set<String> acceptableUnrecognizedFlags) {
    List<String> unknownFlags = new ArrayList<>();
    for (String flagName : unrecognizedFlags) {
      // A name is accepted if it is listed itself or if it starts with "no" and the rest is
      // listed. Example: undefok=verbose allows both "verbose" and "noverbose". It does not work
      // the other way round.
      if (!acceptableUnrecognizedFlags.contains(flagName) &&
          (!flagName.startsWith("no") ||
              !acceptableUnrecognizedFlags.contains(flagName.substring(2)))) {
        unknownFlags.add(flagName);
      }
    }
    return unknownFlags;
  }

  /**
   * Replaces each --flagfile and --flagresource argument by the flags read
   * from that file or resource.
   *
   * @param args the list of flag-like command-line arguments.
   * @return a list of flags with flagfile arguments replaced by
   * command-line arguments thus loaded.
   */
  private static String[] loadExternalFlags(String[] args)
                                            throws InvalidFlagSyntaxException,
                                                   ExternalFlagsLoadException {
    List<String> collatedArgs = new ArrayList<>();
    for (String arg : args) {
      arg = FlagDescription.checkStateNotNull(arg);
      try {
        Matcher fileMatcher = FLAG_FILE_PATTERN.matcher(arg);
        Matcher resourceMatcher = FLAG_RESOURCE_PATTERN.matcher(arg);
        // Matching happens only at the start of a top-level argument. A "--flagfile" given as a
        // separate value ("--flagfile x") is not expanded.
        if (fileMatcher.matches()) {
          String file = FlagDescription.checkStateNotNull(fileMatcher.group(1));
          appendExternalFlagsFromFile(collatedArgs, file, arg);
        } else if (resourceMatcher.matches()) {
          String resource = FlagDescription.checkStateNotNull(resourceMatcher.group(1));
          appendExternalFlagsFromResource(collatedArgs, resource, arg);
        } else {
          // just a normal vanilla arg, Toto.
          collatedArgs.add(arg);
        }
      } catch (IOException exc) {
        throw new ExternalFlagsLoadException(arg);
      }
    }
    return collatedArgs.toArray(EMPTY_STRING_ARRAY);
  }

  /** Load flags from a resource, looked up via Flags.class and then the context class loader. */
  private static void appendExternalFlagsFromResource(
      List<String> collatedArgs, String resource, String arg)
          throws ExternalFlagsLoadException, InvalidFlagSyntaxException, IOException {
    // Class.getResourceAsStream resolves a name without a leading "/" relative to this package, so
    // absolute resources need the slash.
    InputStream resourceStream = Flags.class.getResourceAsStream(resource);
    if (resourceStream == null) {
      ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
      if (contextClassLoader != null) {
        resourceStream = contextClassLoader.getResourceAsStream(resource);
      }
    }
    if (resourceStream == null) {
      throw new ExternalFlagsLoadException(arg);
    }
    try {
      // Resources are read as UTF-8, while flag files below use the platform default charset
      // through FileReader.
      BufferedReader reader =
          new BufferedReader(new InputStreamReader(resourceStream, StandardCharsets.UTF_8));
      appendExternalFlags(reader, collatedArgs);
    } finally {
      resourceStream.close();
    }
  }

  /**
   * Take a flagfile arg and convert to command-line args.  This may be called
   * recursively, since a flag file can contain file-flag lines.
   */
  private static void appendExternalFlagsFromFile(
      List<String> collatedArgs, String file, String arg)
          throws InvalidFlagSyntaxException, IOException, ExternalFlagsLoadException {
    BufferedReader reader = null;
    try {
      // Nested flag files are expanded recursively without cycle detection, so a file naming
      // itself recurses until the stack overflows.
      reader = new BufferedReader(new FileReader(file));
      appendExternalFlags(reader, collatedArgs);
    } catch (FileNotFoundException exc) {
      throw new ExternalFlagsLoadException(arg);
    } finally {
      if(reader != null) {
        reader.close();
      }
    }
  }

  private static void appendExternalFlags(BufferedReader reader, List<String> collatedArgs)
      throws InvalidFlagSyntaxException, ExternalFlagsLoadException, IOException {
    // The following loop parses the flag file, one flag per line
    for (String line = reader.readLine(); line != null; line = reader.readLine()) {
      // This might be a flag declaration.
      if (FLAG_PATTERN.matcher(line).matches()) {
        // nested flag files are expanded, other flags are copied
        if (FLAG_FILE_PATTERN.matcher(line).matches()
            || FLAG_RESOURCE_PATTERN.matcher(line).matches()) {
          String[] fileFlag = new String[] {line};
          Collections.addAll(
              collatedArgs,
              loadExternalFlags(fileFlag));
        } else {
          // The whole line becomes one argument, so "--name value" on one line is a single token
          // with name "name value", not a name and a value.
          collatedArgs.add(line);
        }
      } else if (BLANK_LINE_PATTERN.matcher(line).matches()) {
        // Ignore any blank lines.
      } else if (COMMENT_LINE_PATTERN.matcher(line).matches()) {
        // Ignore comment lines.
      } else {
        // Anything else, including a bare positional argument, fails the whole load with the
        // offending line.
        throw new InvalidFlagSyntaxException(line);
      }
    }
  }

  /**
   * Returns a {@link com.google.common.flags.Identifiability} value
   * indicating whether the input string represents a unique flag or a
   * non-unique flag. This returns UNDEFINED if there is no flag in this
   * application with this name, UNIQUE if exactly one flag uses it,
   * IDENTIFIABLE if a preferred class decides between several flags, and
   * AMBIGUOUS otherwise.
   *
   * @param flagName the flag that we would like to describe
   * @return the Identifiability value
   */
  public static Identifiability getIdentifiability(String flagName) {
    FlagDescription.checkNotNull(flagName);

    Set<FlagDescription> allDesc = expandedFlagMap().get(flagName);

    // Handle the undefined case.
    if (allDesc == null || allDesc.isEmpty()) {
      return Identifiability.UNDEFINED;
    }

    // Handle the unique case.
    if (allDesc.size() == 1) {
      return Identifiability.UNIQUE;
    }
    // Two or more candidates are identifiable only if exactly one comes from a preferred class.
    return getBestFlag(flagName) == null ?
        Identifiability.AMBIGUOUS : Identifiability.IDENTIFIABLE;
  }

  /**
   * Set the given flag value.
   *
   * @param flagName the name of the flag
   * @param flagValue value to which flag should be set
   * @throws UnrecognizedFlagException if there is no such flag.
   */
  public static void processFlag(String flagName, @Nullable String flagValue)
      throws UnrecognizedFlagException, InvalidFlagValueException, AmbiguousFlagException {
    processFlagInternal(flagName, flagName, flagValue, flagValue);
  }

  private static void processFlagInternal(
      String rawFlagName,
      String flagName,
      @Nullable String rawFlagValue,
      @Nullable String flagValue)
          throws UnrecognizedFlagException,
                 InvalidFlagValueException,
                 AmbiguousFlagException {
    checkNotAndroid();
    FlagDescription.checkNotNull(flagName);
    // Resolution goes through getBestFlag, so a name shared by several flags is set only when
    // exactly one preferred class decides it; otherwise it is reported as ambiguous.
    FlagDescription desc = getBestFlag(flagName);
    if (desc == null) {
      Set<FlagDescription> allDesc = expandedFlagMap().get(flagName);
      if (allDesc == null || allDesc.isEmpty()) {
        throw new UnrecognizedFlagException(flagName);
      }
      throw new AmbiguousFlagException(flagName, allDesc);
    }

    try {
      flag(desc).setFromNameAndString(rawFlagName, flagValue, rawFlagValue);
    } catch (NullPointerException e) {
      InvalidFlagValueException newException = new InvalidFlagValueException("NullPointerException");
      newException.flagName = desc.getLongFlagName();
      newException.flagValue = "null";
      throw newException;
    } catch (InvalidFlagValueException e) {
      e.flagName = desc.getLongFlagName();
      // The parsed value, not the raw one, is attached, so for "--noverbose" this reads "false".
      e.flagValue = flagValue;
      throw e;
    }
  }

  private static final boolean IS_ANDROID = computeIsAndroid();

  private static boolean computeIsAndroid() {
    try {
      // If the property cannot be read, Android is assumed absent, so flag setting stays enabled.
      String value = System.getProperties().getProperty("java.runtime.name");
      return value != null && value.contains("Android");
    } catch (SecurityException e) {
      return false;
    }
  }

  private static void checkNotAndroid() {
    if (IS_ANDROID) {
      throw new UnsupportedOperationException("Under Android, common.flags is untested, does not "
          + "automatically read command-line parameters, and has historically had bugs. We have "
          + "disabled most methods of setting flags there. Note that even *reading* the value of "
          + "a flag under Android may cause problems. The safest bet is to avoid linking in the "
          + "flags code at all.");
    }
  }

  /**
   * Determines whether this flag is a boolean flag, by its declared type.
   */
  private static boolean isBooleanFlag(FlagDescription desc) {
    return desc.getType().equals("java.lang.Boolean");
  }

  /**
   * Return true for flags that are actually defined, and false otherwise.
   */
  private static boolean isLegitimateFlag(@Nullable FlagDescription description) {
    return (description != null);
  }

  /**
   * Returns a FlagInfo object describing this flag.
   */
  static @Nullable FlagInfo getFlagInfo(Flag<?> flag) {
    synchronized (Flags.class) {
      // Manually registered flags get their info at registration, so reaching here with one means
      // the info was lost. This is treated as a state error.
      if (FlagMapHolder.manuallyRegisteredFlags.containsValue(flag)) {
        throw new IllegalStateException(
            "manually registered flags should already have FlagInfo computed.");
      }
    }
    // A flag that is not backed by a static field has no declaring class and so cannot be found
    // through the per-class map.
    if (flag.declaringClassName == null) {  // not a field
      return null;
    }

    Set<FlagDescription> flagsForClass = perClassFlagMap().get(flag.declaringClassName);
    if (flagsForClass == null) {
      return null;
    }
    for (FlagDescription desc : flagsForClass) {
      // Identity comparison. The field read through flag(desc) must be this very object, so a
      // different Flag with an equal value does not match.
      boolean equal = (flag == flag(desc));
      if (equal) {
        return new FlagInfoImpl(desc);
      }
    }
    return null;
  }

  /**
   * Return the Flag object for this flag.
   *
   * @param desc the FlagDescription containing its name, etc.
   * @return the Flag that it refers to
   * @throws LinkageError if the flag class or field is not present at runtime,
   * or the field cannot be read as a static Flag.
   */
  static Flag<?> flag(FlagDescription desc) {
    // Manually registered flags take precedence over reflection, because they have no field to
    // read.
    synchronized (Flags.class) {
      Flag<?> flag = FlagMapHolder.manuallyRegisteredFlags.get(desc.getLongFlagName());
      if (flag != null) {
        return flag;
      }
    }

    try {
      Class<?> containerClass = loadClass(desc.getContainerClassName());

      Field field = containerClass.getDeclaredField(desc.getSimpleFieldName());
      // setAccessible lets private flag fields be read. field.get(null) on an instance field
      // throws NullPointerException, which is mapped below.
      field.setAccessible(true);
      return (Flag<?>) field.get(null);

    } catch (ClassNotFoundException | NoClassDefFoundError ex) {  // reachable at runtime
      throw new LinkageError("Class for flag field " + desc.getFullyQualifiedFieldName()
                             + " present in manifest, absent at runtime", ex);
    } catch (NoSuchFieldException ex) {   // reachable at runtime
      throw new LinkageError("Flag field " + desc.getFullyQualifiedFieldName()
                             + " present in manifest, absent at runtime", ex);
    } catch (IllegalAccessException ex) { // can't happen: we did setAccessible
      throw new LinkageError("Unable to get flag field " + desc.getFullyQualifiedFieldName(), ex);
    } catch (NullPointerException ex) {   // possible: just not declared static
      throw new LinkageError("Forgot to make the flag static? "
                             + desc.getFullyQualifiedFieldName(), ex);
    } catch (ClassCastException ex) {     // possible: annotation on non-Flag
      throw new LinkageError("Cannot convert field " + desc.getSimpleFieldName()
                             +
                             " to a Flag in order to resolve "
                             + desc.getFullyQualifiedFieldName(), ex);
    }
  }

  /**
   * Loads the given class name, but also tries again using a '$' instead of
   * a '.' if the first attempt fails.  This is for dealing with flags defined
   * in inner classes or enums.
   */
  private static Class<?> loadClass(final String name) throws ClassNotFoundException {
    // Names are retried with each "." from the right turned into "$". Example: "a.B.C" is tried,
    // then "a.B$C", then "a$B$C". The last ClassNotFoundException is rethrown once no "." remains.
    String name2 = name;
    while (true) {
      try {
        ClassLoader classLoader = flagClassLoader;
        if (classLoader != null) {
          // With an explicit loader, the class is initialized (true), so its static flag fields
          // exist before being read.
          return Class.forName(name2, true, classLoader);
        } else {
          return Class.forName(name2);
        }
      } catch (final ClassNotFoundException e) {
        int idx = name2.lastIndexOf('.');
        if (idx < 0) {
          throw e;
        }
        name2 = name2.substring(0,idx) + "$" + name2.substring(idx+1);
      }
    }
  }

  /**
   * Prints a line of help text for a given flag with a given name and
   * description, and optional default/details information.
   */
  private static void formatFlag(
      PrintStream printStream,
      String flagName,
      String flagDescription,
      @Nullable String defaultString,
      @Nullable String details) {
    StringBuilder b = new StringBuilder().append("   --").append(flagName)
        .append(" ").append(flagDescription);
    if (defaultString != null) {
      b.append("; default: ").append(defaultString);
    }
    if (details != null) {
      b.append("; ").append(details);
    }
    // Help text is wrapped at the last space within the limit, or else the first space after it.
    // Example: a 90-character line with a space at 65 prints 65 characters, then continues with
    // six spaces of indent.
    while (b.length() > HELP_LINE_LIMIT) {
      int space = b.lastIndexOf(" ", HELP_LINE_LIMIT);
      if (space == -1) {
        space = b.indexOf(" ", HELP_LINE_LIMIT);
      }
      // If we can't find a space, or only one within the first ten
      // characters, just print the rest as is.
      if (space < 10) {
        break;
      }
      printStream.println(b.substring(0, space));
      // The space itself is dropped and replaced by a six-space indent that is counted toward the
      // next line's width.
      b.replace(0, space + 1, "      ");
    }
    if (b.length() != 0) {
      printStream.println(b);
    }
  }

  private static void formatFlag(PrintStream printStream, String flagName, String flagDescription) {
    formatFlag(printStream, flagName, flagDescription, null, null);
  }

  /** Sorts the canonical flag map entries by class and short name, in a deterministic order. */
  static Set<Map.Entry<String, FlagDescription>> sortFlags(boolean shortForm) {
    String mainClassName = getMainClassName();
    Set<Map.Entry<String, FlagDescription>> entries =
        new TreeSet<>(
            new Comparator<Map.Entry<String, FlagDescription>>() {
              @Override
              public int compare(
                  Map.Entry<String, FlagDescription> o1, Map.Entry<String, FlagDescription> o2) {
                FlagDescription d1 = FlagDescription.checkStateNotNull(o1.getValue());
                FlagDescription d2 = FlagDescription.checkStateNotNull(o2.getValue());
                // Order by class, then by short name
                final int cls = d1.getContainerClassName().compareTo(d2.getContainerClassName());
                // Entries equal by class and short name collapse in the TreeSet. Two canonical
                // entries with the same short name in one class would show only once.
                return (cls == 0)
                    ? d1.getShortFlagName().compareTo(d2.getShortFlagName())
                    : cls;
              }
            });
    for (Map.Entry<String, FlagDescription> e : canonicalFlagMap().entrySet()) {
      FlagDescription descr = FlagDescription.checkStateNotNull(e.getValue());
      // Prep - check to see if descr should be skipped
      if (!isShortFlagNameAllowed(descr)) {
        continue; // only allow flags with the right prefix
      }
      // Capture only the flags in the main class
      if (shortForm && mainClassName != null
          && !descr.getContainerClassName().equals(mainClassName)) {
        continue;
      }
      entries.add(e);
    }
    return entries;
  }

  /**
   * Sets a site-specific prefix prepended to the flag usage
   * output.
   *
   * @param usgPrefix the new prefix
   */
  public static void setUsagePrefix(@Nullable String usgPrefix) {
    usagePrefix = usgPrefix;
  }

  /**
   * Gets the site-specific prefix prepended to the flag usage
   * output, or null if no prefix was set.
   *
   * @return the prefix, or null if none set
   */
  public static @Nullable String getUsagePrefix() {
    return usagePrefix;
  }

  /**
   * Prints, to the stream, a list of all command-line flags for the
   * program, using the usage prefix set by {@link #setUsagePrefix}.
   *
   * @param printStream the stream to use for the output
   * @see com.google.common.flags.Flags#usage(java.io.PrintStream,String)
   */
  public static void usage(PrintStream printStream) {
    usage(printStream, false, usagePrefix);
  }

  /**
   * Prints, to the stream, a list of all command-line flags for the
   * program.
   *
   * @param printStream the stream to use for the output
   * @param usgPrefix prefix to use before the commandline/usage help
   * @see com.google.common.flags.Flags#usage(java.io.PrintStream)
   */
  public static void usage(PrintStream printStream, @Nullable String usgPrefix) {
    usage(printStream, false, usgPrefix);
  }

  /**
   * Prints, to the stream, a list of the public command-line flags for the
   * program. If shortForm is true and the main class is known, only the flags
   * of the main class are printed.
   *
   * @param printStream the stream to use for the output
   * @param shortForm if true, print a short form of the help
   * @param usgPrefix prefix to use before the commandline/usage help
   */
  public static void usage(PrintStream printStream, boolean shortForm, @Nullable String usgPrefix) {
    FlagDescription.checkNotNull(printStream);

    if (usgPrefix == null) {
      usgPrefix = String.format("Usage: java [jvm-flags...] %s [flags...] [args...]",
                                getProgramName());
    }
    initMaps();

    printStream.println(usgPrefix);
    printStream.println("where flags are");
    printStream.println(" Standard flags:");
    formatFlag(printStream, "help", "describes the main class' flags");
    formatFlag(printStream, "helpfull", "describes all flags");
    formatFlag(printStream, "helpxml", "emits XML description of all flags");
    formatFlag(printStream, "only_check_args", "exits after parsing flags");

    String previousClass = "";
    for (Map.Entry<String, FlagDescription> e : sortFlags(shortForm)) {
      String flagName = FlagDescription.checkStateNotNull(e.getKey());
      FlagDescription descr = FlagDescription.checkStateNotNull(e.getValue());

      // Prep - check to see if descr should be skipped
      if (descr.getDocLevel() != DocLevel.PUBLIC) {
        continue;
      }

      if (!descr.getContainerClassName().equals(previousClass)) {
        printStream.println();
        printStream.println("  Flags for " + descr.getContainerClassName() + ":");
        previousClass = descr.getContainerClassName();
      }

      // Printing help resolves each flag reflectively and may throw LinkageError for a manifest
      // entry without a matching runtime field.
      Flag<?> flag = flag(descr);
      formatFlag(
          printStream, flagName, descr.getDoc(), getDefaultAsString(flag), flag.getDetails());
    }
  }

  /**
   * Return the main class name (or null if it can't be found), as determined
   * when this class was initialized.
   *
   * @return the main class name (or null if not found)
   */
  public static @Nullable String getMainClassName() {
    return CACHED_MAIN_CLASS_NAME;
  }

  /** Formats a value for help output; lists are comma-separated and classes shown by name. */
  private static String valueToString(@Nullable Object defaultValue) {
    StringBuilder b = new StringBuilder();
    if (defaultValue instanceof List) {
      List<?> v = (List<?>) defaultValue;
      boolean first = true;
      for (Object o : v) {
        if (!first) {
          b.append(",");
        }
        b.append(o);
        first = false;
      }
    } else if (defaultValue instanceof Class) {
      b.append(((Class<?>) defaultValue).getName());
    } else {
      b.append(defaultValue);
    }
    return b.toString();
  }

  /** Returns the flag's default value as a string, or null if there is no default. */
  private static <T extends @Nullable Object> @Nullable String getDefaultAsString(Flag<T> flag) {
    T defaultValue = flag.getDefault();
    if (defaultValue == null) {
      return null;
    }
    try {
      // Flags that cannot render a parsable value fall back to a generic rendering such as a
      // comma-joined list.
      return flag.parsableStringValue(defaultValue);
    } catch (UnsupportedOperationException uoe) {
      return valueToString(defaultValue);
    }
  }

  /** Returns the flag's current value as a string. */
  private static @Nullable String getAsString(Flag<?> flag) {
    try {
      return flag.parsableStringValue();
    } catch (UnsupportedOperationException uoe) {
      return valueToString(flag.get());
    }
  }

  /**
   * Writes an XML description of all flags whose short names are allowed.
   *
   * @param out the writer to use for the output
   */
  public static void xmlUsage(PrintWriter out) {
    FlagDescription.checkNotNull(out);
    out.print("<?xml version=\"1.0\" encoding=\"UTF-8\"?><AllFlags>");
    out.print(XmlSupport.toXmlElement("program", getProgramName()));
    out.print(XmlSupport.toXmlElement("usage", getProgramName()));
    // A TreeMap sorts by canonical name, so the XML order is stable, unlike the HashMap it copies.
    Map<String, FlagDescription> sortedMap = new TreeMap<>(canonicalFlagMap());
    for (Map.Entry<String, FlagDescription> e : sortedMap.entrySet()) {
      FlagDescription description = FlagDescription.checkStateNotNull(e.getValue());
      if (!isShortFlagNameAllowed(description)) {
        continue;
      }
      Flag<?> flag = flag(description);
      out.print("<flag>");
      out.print(XmlSupport.toXmlElement("file", description.getContainerClassName()));
      List<String> shortNames = getShortNames(description);
      // The first short name is the flag's short name; any alt name is emitted as "shortname".
      out.print(XmlSupport.toXmlElement("name", "--" + shortNames.get(0)));
      if (shortNames.size() > 1) {
        out.print(XmlSupport.toXmlElement("shortname", "--" + shortNames.get(1)));
      }
      String doc = description.getDoc();
      // XML help includes non-public flags and marks secret ones, unlike text help, which shows
      // only public flags.
      if (description.getDocLevel() == DocLevel.SECRET) {
        doc = "(secret) " + doc;
      }
      out.print(XmlSupport.toXmlElement("meaning", doc));
      // String.valueOf turns a missing default into the literal text "null" in the XML output.
      out.print(XmlSupport.toXmlElement("default", String.valueOf(getDefaultAsString(flag))));
      out.print(XmlSupport.toXmlElement("current", String.valueOf(getAsString(flag))));
      out.print(XmlSupport.toXmlElement("type", simpleType(description.getType())));
      out.print("</flag>");
    }
    out.print("</AllFlags>");
    out.flush();
  }

  /** Returns the class name of the bottom frame of the current stack, or "unknown". */
  private static String getProgramName() {
    String progname = "unknown";
    // This is the current thread's stack bottom at call time, not the cached main class, so it
    // differs when called from another thread.
    StackTraceElement[] frames = new Throwable().getStackTrace();
    if (frames != null && frames.length > 0) {
      progname = frames[frames.length - 1].getClassName();
    }
    return progname;
  }

  /**
   * Converts the standard Java type names into simple ones; other names are
   * returned unchanged.
   */
  private static String simpleType(String typeClassName) {
    switch (typeClassName) {
      case "java.lang.Boolean":
        return "boolean";
      case "java.lang.Double":
        return "double";
      case "java.lang.Integer":
        return "int";
      case "java.lang.Float":
        return "float";
      case "java.lang.Long":
        return "long";
      case "java.lang.String":
        return "string";
      default:
        break;
    }
    return typeClassName;
  }

  public static synchronized void registerFlag(
      String containerClassName,
      String shortFlagName,
      String doc,
      @Nullable String altName,
      DocLevel doclevel,
      String type,
      Flag<?> flag) {
    FlagDescription.checkNotNull(
        new Object[] {containerClassName, shortFlagName, doc, doclevel, type, flag});
    // The short name excludes characters 0 to 32, so the names cannot contain spaces, which would
    // break command-line and flag-file lines.
    if (!SHORT_FLAG_NAME_PATTERN.matcher(shortFlagName).matches()) {
      throw new IllegalArgumentException(
          "shortFlagName is empty or contains whitespace: [" + shortFlagName + "]");
    }
    if (altName != null && !ALT_FLAG_NAME_PATTERN.matcher(altName).matches()) {
      throw new IllegalArgumentException(
          "Alternate flag name can only contain alphanumeric characters and underscores.");
    }
    FlagDescription description =
        FlagDescription
            .createManuallyRegisteredFlag(shortFlagName, containerClassName)
            .doc(doc)
            .altName(altName)
            .docLevel(doclevel)
            .type(type)
            .build();

    final Map<String, FlagDescription> longNameMap = FlagMapHolder.longNameMap;
    // A duplicate is allowed only with state checking disabled; it then replaces both the
    // description and the registered flag object.
    if (longNameMap.containsKey(description.getLongFlagName()) && !stateCheckingDisabled()) {
      throw new IllegalStateException("Duplicate flag " + description.getLongFlagName());
    }
    longNameMap.put(description.getLongFlagName(), description);
    FlagMapHolder.manuallyRegisteredFlags.put(description.getLongFlagName(), flag);
    flag.setInfo(new FlagInfoImpl(description));

    // just blast these clean, no matter what they were
    FlagMapHolder.canonicalFlagMap = null;
    FlagMapHolder.expandedFlagMap = null;
  }

  /**
   * If the argument is not null, only flags whose long name is listed, or starts with one of the
   * listed prefixes ending in ".", may be referred to by their short names and are shown in help.
   * If the argument is null, all flags are allowed.
   */
  public static void setAllowedFlags(@Nullable Collection<String> shortFlagNameAllowedPrefixes) {
    if (shortFlagNameAllowedPrefixes == null) {
      FlagMapHolder.shortFlagNameAllowedPrefixes = null;
    } else {
      // The collection is copied so later changes by the caller do not alter the allow-list. Both
      // lookup maps are cleared so short names are recomputed.
      FlagMapHolder.shortFlagNameAllowedPrefixes =
          new LinkedHashSet<>(shortFlagNameAllowedPrefixes);
    }
    FlagMapHolder.expandedFlagMap = null;
    FlagMapHolder.canonicalFlagMap = null;
  }

  /**
   * Returns a copy of the most recent prefixes passed to setAllowedFlags, or null if there is
   * no restriction.
   */
  public static @Nullable Collection<String> getAllowedFlags() {
    // The value is returned as a copy, so callers cannot modify the live allow-list.
    Collection<String> shortFlagNameAllowedPrefixes = FlagMapHolder.shortFlagNameAllowedPrefixes;
    if (shortFlagNameAllowedPrefixes == null) {
      return null;
    }
    return new LinkedHashSet<>(shortFlagNameAllowedPrefixes);
  }

  /**
   * Add a preferred class. If several flags share an unqualified name
   * then the flag defined in the preferred class will be bound to that name.
   * For example, if you add the preferred class "java.lang.Object", then the
   * flag "java.lang.Object.flag" can be referred to as just "flag".
   *
   * @param className the preferred class' name
   */
  public static synchronized void addPreferredClass(String className) {
    FlagDescription.checkNotNull(className);
    preferredClasses.add(className);
  }

  /**
   * Add a preferred class. If several flags share an unqualified name
   * then the flag defined in the preferred class will be bound to that name.
   * For example, if you add the preferred class "java.lang.Object", then the
   * flag "java.lang.Object.flag" can be referred to as just "flag".
   *
   * @param clazz the preferred class
   */
  public static void addPreferredClass(Class<?> clazz) {
    FlagDescription.checkNotNull(clazz);
    addPreferredClass(clazz.getName());
  }

  /** Removes all preferred classes. */
  public static synchronized void resetPreferredClasses() {
    preferredClasses.clear();
  }

  /**
   * Adds a callback to be run after flag parsing completes, or now if it
   * already has completed.
   *
   * <p>The callbacks will be run in the order that they are added.
   *
   * @param callback the callback to run at the end of parseAndReturnLeftovers
   */
  public static void registerCompletionHook(Runnable callback) {
    FlagDescription.checkNotNull(callback);
    boolean parseDone;
    synchronized (Flags.class) {
      parseDone = parseState == ParseState.DONE;
      completionHooks.add(callback);
    }
    if (parseDone) {
      // run this now as we've missed the boat, but we've added it to the list
      callback.run();
    }
  }

  /**
   * Moves to the given parse state, refusing to start a second parse unless
   * state checking is disabled.
   */
  private static synchronized void setParseState(ParseState newState) {
    // Only the transition into IN_PROGRESS is guarded. DONE and NOT_STARTED can always be set,
    // which is what the test reset methods depend on.
    if (newState == ParseState.IN_PROGRESS
        && parseState != ParseState.NOT_STARTED
        && !stateCheckingDisabled()) {
      throw new IllegalStateException(
          "Cannot call parse more than once.  "
          + "Here is the stacktrace of the previous call:\n"
          + getStackTraceAsString(parseStackTrace));
    }

    parseState = newState;
    if (newState == ParseState.DONE) {
      // The trace of a completed parse is kept so the "more than once" error can show where the
      // first parse happened. Any other transition clears it, and the message then prints "null".
      parseStackTrace = new Throwable("The stack trace associated with the PREVIOUS call to parse");
    } else {
      parseStackTrace = null;
    }
  }

  /**
   * Tests to see if flag parsing is in progress.
   *
   * @return true if a parse is currently in progress; false otherwise.
   */
  static synchronized boolean isParseInProgress() {
    return parseState == ParseState.IN_PROGRESS;
  }

  /**
   * Test the DISABLE_CHECKING property. If this is true, then checks on the parse state are
   * disabled.
   */
  public static boolean stateCheckingDisabled() {
    // The system property is read on every call, so tests can toggle it at runtime.
    return Boolean.getBoolean(DISABLE_CHECKING);
  }

  /** Disables state checking by setting the DISABLE_CHECKING system property. For tests. */
  public static void disableStateCheckingForTest() {
    final Properties props = System.getProperties();
    props.setProperty(DISABLE_CHECKING, "true");
  }

  public static void enableStateCheckingForTest() {
    final Properties props = System.getProperties();
    props.setProperty(DISABLE_CHECKING, "false");
  }

  /**
   * Resets all flags that have flag info to their default values, and lets
   * flags be parsed again.
   */
  public static void resetAllFlagsForTest() {
    final Collection<Flag<?>> needReset;
    synchronized (allFlags) {
      needReset = new ArrayList<>(allFlags);
    }

    for (Flag<?> flag : needReset) {
      if (flag.getInfo() != null) {
        flag.resetForTest();
      }
    }
    // Resetting the state lets tests call parse again. Flags without info, meaning those never
    // resolved to a description, keep their current values.
    setParseState(ParseState.NOT_STARTED);
  }

  /**
   * Reset selected flags to their default values. The flagNames are the long
   * flag names to reset (e.g., "com.example.Main.verbose").
   *
   * @param flagNames list of one or more long flag names
   */
  public static void resetSomeFlagsForTest(String... flagNames) {
    for (String flagName : flagNames) {
      verifyAndResetFlag(FlagDescription.checkNotNull(flagName));
    }
    // If we're in a test, let the system believe we haven't parsed flags.
    setParseState(ParseState.NOT_STARTED);
  }

  /**
   * Reset the given flag to its default value.  The arguments are the class in which
   * the flag is declared, and the short name of the flag.
   */
  public static void resetFlagForTest(Class<?> cls, String name) {
    FlagDescription.checkNotNull(cls);
    verifyAndResetFlag(cls.getName() + "." + name);
    // If we're in a test, let the system believe we haven't parsed flags.
    setParseState(ParseState.NOT_STARTED);
  }

  /**
   * Resets the flag with the given long name to its default value.
   *
   * @param flagName the flag name passed in
   * @throws IllegalArgumentException if there is no such flag
   */
  private static void verifyAndResetFlag(String flagName) {
    FlagDescription desc;
    synchronized (Flags.class) {
      desc = FlagMapHolder.longNameMap.get(flagName);
    }
    if (desc == null) {
      throw new IllegalArgumentException("Invalid flag name: " + flagName);
    }

    try {
      flag(desc).resetForTest();
    } catch (LinkageError e) {
      // The flag's class or field is not available; nothing to reset.
    }
  }

  /**
   * A {@link FlagInfo} backed by a {@link FlagDescription}.
   */
  static class FlagInfoImpl implements FlagInfo, Comparable<FlagInfoImpl> {

    private volatile @Nullable List<String> names;

    final FlagDescription desc;

    FlagInfoImpl(FlagDescription desc) {
      this.desc = desc;
    }

    @Override
    public String longFlagName() {
      return desc.getLongFlagName();
    }

    @Override
    public List<String> names() {
      // Racing threads may each compute the list. The lists are equal, so the volatile write of
      // either one is acceptable. It is not refreshed when preferred classes change later.
      if (names == null) {
        List<String> allNames = getAllNamesForFlag(desc);
        List<String> unambiguousNames = new ArrayList<>();
        for (String name : allNames) {
          // Identity with desc keeps only names that resolve to this very flag, dropping names
          // shared with other flags.
          boolean found = getBestFlag(name) == desc;
          if (found) {
            unambiguousNames.add(name);
          }
        }
        names = Collections.unmodifiableList(unambiguousNames);
      }
      return names;
    }

    @Override
    public String containerClass() {
      return desc.getContainerClassName();
    }

    @Override
    @Deprecated
    public @Nullable String fieldName() {
      // Only field-backed flags report a field name; manually registered ones give null.
      return desc.isField() ? desc.getSimpleFieldName() : null;
    }

    @Override
    public String type() {
      return desc.getType();
    }

    @Override
    public @Nullable Object value() {
      // These accessors resolve the flag reflectively each call and may throw LinkageError after
      // clearFlagData.
      return flag(desc).value;
    }

    @Override
    public boolean accessed() {
      return flag(desc).accessed;
    }

    @Override
    public boolean hasAltName() {
      return desc.getAltName() != null;
    }

    @Override
    public @Nullable String parsableStringValue() {
      return flag(desc).parsableStringValue();
    }

    @Override
    public @Nullable String getCommandLineValue() {
      return flag(desc).getCommandLineValue();
    }

    @Override
    public @Nullable String getCommandLineName() {
      return flag(desc).getCommandLineName();
    }

    @Override
    public boolean wasSetFromString() {
      return flag(desc).wasSetFromString();
    }

    @Override
    public @Nullable Object defaultValue() {
      return flag(desc).defaultValue;
    }

    @Override
    public int compareTo(FlagInfoImpl other) {
      return desc.compareTo(other.desc);
    }

    @Override
    public boolean equals(@Nullable Object that) {
      if (this == that) {
        return true;
      }
      if (!(that instanceof FlagInfoImpl)) {
        return false;
      }
      FlagInfoImpl otherFlag = (FlagInfoImpl) that;
      return desc.equals(otherFlag.desc);
    }

    @Override
    public int hashCode() {
      return desc.hashCode();
    }

    @Override
    public String toString() {
      return "[FlagInfo " + desc + "]";
    }

    @Override
    public String doc() {
      return desc.getDoc();
    }

    @Override
    public String shortFlagName() {
      return desc.getShortFlagName();
    }

    @Override
    public @Nullable String altName() {
      return desc.getAltName();
    }

    @Override
    public boolean isDeprecated() {
      return desc.isDeprecated();
    }
  }

  private static synchronized Collection<FlagInfoImpl> allFlagsInternal() {
    Set<FlagInfoImpl> result = new TreeSet<>();
    // The TreeSet orders by description, and infos equal under compareTo collapse into one.
    for (FlagDescription desc : FlagMapHolder.longNameMap.values()) {
      result.add(new FlagInfoImpl(FlagDescription.checkStateNotNull(desc)));
    }
    return result;
  }

  /**
   * Returns the complete set of all registered flags.  This includes flags that are allowed to be
   * on the commandline but are not public.
   */
  public static Collection<FlagInfo> allFlags() {
    return Collections.<FlagInfo>unmodifiableCollection(allFlagsInternal());
  }

  /**
   * Returns the set of acceptably unrecognized flags: the names given to the 'undefok' flag
   * during the last parse.
   * @throws IllegalStateException if flags have not been parsed yet.
   */
  public static Collection<String> allAcceptableUnrecognizedFlags() {
    Collection<String> acceptableUnrecognizedFlags = FlagMapHolder.acceptableUnrecognizedFlags;
    if (acceptableUnrecognizedFlags == null) {
      // A null set means no successful parse has stored results since the last clear.
      throw new IllegalStateException("Must parse flags before calling allAcceptableUnrecognizedFlags()");
    }
    return Collections.unmodifiableCollection(acceptableUnrecognizedFlags);
  }

  /** Returns the list of all flags which were mentioned but not defined during the last parse.
   * @throws IllegalStateException if flags have not been parsed yet.
   */
  public static Collection<String> allUnrecognizedFlags() {
    Collection<String> unrecognizedFlags = FlagMapHolder.unrecognizedFlags;
    if (unrecognizedFlags == null) {
      throw new IllegalStateException("Must parse flags before calling allUnrecognizedFlags()");
    }
    return Collections.unmodifiableCollection(unrecognizedFlags);
  }

  /**
   * Returns the complete set of flags which should be shown to users.
   */
  public static Collection<FlagInfo> exposedFlags() {
    Collection<FlagInfoImpl> allFlags = allFlagsInternal();
    Iterator<FlagInfoImpl> it = allFlags.iterator();
    while (it.hasNext()) {
      FlagInfoImpl flag = FlagDescription.checkStateNotNull(it.next());
      // Removal works because allFlagsInternal returns a fresh set each call, and the shared map
      // is left untouched.
      if (flag.desc.getDocLevel() != DocLevel.PUBLIC || !isShortFlagNameAllowed(flag.desc)) {
        it.remove();
      }
    }
    return Collections.<FlagInfo>unmodifiableCollection(allFlags);
  }

  private static String getStackTraceAsString(@Nullable Throwable t) {
    if (t == null) {
      return "null";
    }

    StringWriter stringWriter = new StringWriter();
    t.printStackTrace(new PrintWriter(stringWriter));
    return stringWriter.toString();
  }

  private static void logFatalFlagError(String message) {
    // Every registered ErrorLogger is tried. One that throws a RuntimeException is logged and the
    // rest still run.
    for (ErrorLogger errorLogger : ServiceLoader.load(ErrorLogger.class)) {
      try {
        errorLogger.logError(message);
      } catch (RuntimeException e) {
        FlagsLogger.logger.logp(
            Level.SEVERE,
            Flags.class.getName(),
            "logFatalFlagError",
            String.format("Exception while trying to log flag error with %s", errorLogger),
            e);
      }
    }
  }

  /** A service that can log flag errors prior to throwing an error in {@code parse}. */
  public interface ErrorLogger {
    void logError(String logMessage);
  }
}
