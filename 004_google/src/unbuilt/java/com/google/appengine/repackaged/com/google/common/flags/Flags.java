package com.google.appengine.repackaged.com.google.common.flags;

import com.google.appengine.repackaged.com.google.common.annotations.VisibleForTesting;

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
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Flags is a simple command line flag package.  To use Flags,
 * simply define one or more flags using Flag objects in the Flags
 * namespace and process the command line arguments using
 * Flags.parse().  Additionally, a file or resource can be specified
 * from which flags will be loaded and processed in place of the
 * argument that names it.
 */
public class Flags {

  // Not instantiable
  private Flags() {
  }

  private static final Logger logger = Logger.getLogger(Flags.class.getName());
  
  /**
   * If the system property DISABLE_EXIT is "true", Flags will not
   * call System.exit after printing help.  Otherwise it will.
   * Used by tests so that assertions about expected behavior can
   * be made instead of dying.
   */
  private static final String DISABLE_EXIT =
      "com.google.appengine.repackaged.com.google.common.flags.noExit";

  /**
   * System property naming a ClassLoader class used to read the flag manifests.
   */
  private static final String CLASS_LOADER =
      "com.google.appengine.repackaged.com.google.common.flags.classLoader";

  /**
   * This helper object caches information about the manifest of all
   * statically defined flags.  Its fields are initialized lazily, when
   * the holder is first used.
   */
  private static class FlagMapHolder {

    /**
     * A map from each flag's long name to its description.
     */
    static Map<String, FlagDescription> longNameMap = loadFlagManifests();
    
    /** For each flag, the key is the canonical name and value is description */
    static Map<String, FlagDescription> canonicalFlagMap;

    /**
     * For each flag, there are a bunch of aliases.   This stores the FlagDescription
     * which can be used to look up the name and the value object.
     */
    static Map<String, Set<FlagDescription>> expandedFlagMap;
    
    /**
     * Manually registered flags, keyed by long flag name.
     */
    static final Map<String, Flag<?>> manuallyRegisteredFlags =
        new HashMap<String, Flag<?>>();

    /**
     * Allowed flag prefixes; null allows all flags.
     */
    static Collection<String> whitelistedPrefixes = null;
  }
  
  /**
   * Test-only method that clears out the flag maps and then reloads the
   * flag manifests.
   */
  static void clearFlagMapsForTesting() {
    reallyClearFlagMapsForTesting();
    FlagMapHolder.longNameMap = loadFlagManifests();
  }
  
  /**
   * Clears out the flag maps without reloading the flag manifest.
   */
  static void reallyClearFlagMapsForTesting() {
    // The state is reset first, so that parse may run again after the maps are cleared.
    parseState = ParseState.NOT_STARTED;
    // longNameMap is cleared in place. After clearFlagData it is an unmodifiable empty map, and
    // clear on an empty map does nothing.
    FlagMapHolder.longNameMap.clear();
    FlagMapHolder.canonicalFlagMap = null;
    FlagMapHolder.expandedFlagMap = null;
    FlagMapHolder.manuallyRegisteredFlags.clear();
    FlagMapHolder.whitelistedPrefixes = null;
    disableUndefOkSupport();
  }

  /**
   * Clears all loaded flag data.  This is intended to be used by frameworks that
   * use classloader instances other than the system classloader.  After calling
   * clearFlagData, no new flags may be {@link #parse}d.
   *
   * @throws IllegalStateException if flags have not been parsed yet.
   */
  public static void clearFlagData() {
    // Clearing is allowed only after parsing. The empty, immutable maps left behind make any later
    // registration or parse fail.
    if (parseState != ParseState.DONE) {
      throw new IllegalStateException("Flag parsing must be completed");
    }
    FlagMapHolder.manuallyRegisteredFlags.clear();
    // The empty maps are not null, so canonicalFlagMap() and expandedFlagMap() do not rebuild
    // them.
    FlagMapHolder.canonicalFlagMap = Collections.emptyMap();
    FlagMapHolder.expandedFlagMap = Collections.emptyMap();
    FlagMapHolder.whitelistedPrefixes = null;
    FlagMapHolder.longNameMap = Collections.emptyMap();
  }

  /**
   * Initialize the canonical and expanded flag maps used by Flags.
   */
  private static void initMaps() {
    // Every lookup rebuilds both maps from longNameMap, so this must run after registrations.
    // parseInternal calls it every time.
    Collection<FlagDescription> allflags = longNameMap().values();
    FlagMapHolder.expandedFlagMap = expandFlagMap(allflags);
    FlagMapHolder.canonicalFlagMap = createCanonicalFlagMap(
        allflags, FlagMapHolder.expandedFlagMap);
  }

  /**
   * Returns the canonical flag map, building the flag maps first if needed.
   */
  static Map<String, FlagDescription> canonicalFlagMap() {
    if (FlagMapHolder.canonicalFlagMap == null) {
      initMaps();
    }
    return FlagMapHolder.canonicalFlagMap;
  }

  /**
   * Returns the expanded flag map, building the flag maps first if needed.
   */
  private static Map<String, Set<FlagDescription>> expandedFlagMap() {
    if (FlagMapHolder.expandedFlagMap == null) {
      initMaps();
    }
    return FlagMapHolder.expandedFlagMap;
  }

  /**
   * Load flag descriptions using the manifest; the
   * accumulated descriptions are returned.
   * 
   * We load from all files named "flags.xml".
   */
  private static Map<String, FlagDescription> loadFlagManifests() {
    Map<String, FlagDescription> map = new HashMap<String, FlagDescription>();
    ClassLoader myLoader = getFlagManifestClassLoader();
    try {
      // Every flags.xml visible to the loader is merged into one map, so flags from all jars are
      // included.
      Enumeration<URL> flagURLs = myLoader.getResources("flags.xml");
      while (flagURLs.hasMoreElements()) {
        final URL url = flagURLs.nextElement();
        InputStream is = new BufferedInputStream(url.openStream());
        try {
          XmlSupport.fromXml(is, map);
        } catch (MalformedFlagDescriptionException ex) {
          // The URL is added to the message so the faulty manifest can be found.
          throw new MalformedFlagDescriptionException(
                  "Failed to parse " + url, ex);
        } finally {
          // The stream is closed even when parsing fails.
          is.close();
        }
      }
      return map;
    }
    catch (IOException ex) {
      // An I/O failure while reading manifests is treated as fatal and not recoverable.
      throw new AssertionError(ex);
    }
  }

  /**
   * Returns the ClassLoader that should be used to read the flags.xml file.
   * Will use the ClassLoader specified by the {@code com.google.appengine.repackaged.com.google.common.flags.classLoader} system property,
   * or the loader of this class if that is not specified or cannot be instantiated.
   */
  private static ClassLoader getFlagManifestClassLoader() {
    String className = System.getProperty(CLASS_LOADER);
    // An empty property value is treated as unset.
    if (className != null && className.length() > 0) {
      try {
        // The class needs an accessible no-argument constructor. Any failure only logs a warning
        // and falls back to this class's loader.
        ClassLoader loader = (ClassLoader) Class.forName(className).newInstance();
        logger.info("User specified classloader: " + className);
        return loader;
      } catch (InstantiationException e) {
        logger.log(Level.WARNING, String.format("Couldn't instantiate ClassLoader '%s'", className), e);
      } catch (IllegalAccessException e) {
        logger.log(Level.WARNING, String.format("Couldn't instantiate ClassLoader '%s'", className), e);
      } catch (ClassNotFoundException e) {
        logger.log(Level.WARNING, String.format("Couldn't instantiate ClassLoader '%s'", className), e);
      }
    }
    return Flags.class.getClassLoader();
  }

  /**
   * Returns a List of all names that can be used for this flag.  For boolean
   * flags, each name also gets an alias prefixed with "no".  Order in the
   * returned list is the order of preference used when choosing a canonical
   * name, most preferred first.
   *
   * @param flag The flag to get all names for.
   * @return The list of names.
   */
  static List<String> getAllNamesForFlag(FlagDescription flag) {
    LinkedHashSet<String> aliases = new LinkedHashSet<String>();
    // When allowed prefixes exclude a flag, it loses its short and alt names and can only be named
    // by its long or field name.
    if (whitelistAllowsAliasing(flag)) {
      if (flag.getAltName() != null) {
        aliases.add(flag.getAltName());
      }
      aliases.add(flag.getShortFlagName());
    }
    aliases.add(flag.getLongFlagName());
    // A field name is added only when no short name was given. In that case the long name may
    // differ from the field path.
    if (!flag.isShortFlagNameSpecified()) {
      aliases.add(flag.getFullyQualifiedFieldName());
    }
    if (flag.getType().equals("java.lang.Boolean")) {
      // The "no" forms are made from every name gathered so far, including the long and field
      // names. For example ["foo", "a.b.foo"] also gives ["nofoo", "noa.b.foo"].
      aliases.addAll(getNoPrefixedAliases(aliases));
    }
    return new ArrayList<String>(aliases);
  }

  /**
   * Returns a list consisting of each of the passed in names prefixed
   * with "no".  For example, given a list ["foo", "a.b.c.baz"] this
   * method will return ["nofoo", "noa.b.c.baz"].
   *
   * @param names Names of flags to generate "no" prefixes for.
   * @return List of names prefixed with no, in the same order as the
   *         flags were passed in.
   */
  private static List<String> getNoPrefixedAliases(Iterable<String> names) {
    List<String> noPrefixedAliases = new ArrayList<String>();
    for (String name : names) {
      noPrefixedAliases.add("no" + name);
    }
    return noPrefixedAliases;
  }

  /**
   * Returns true if no allowed prefixes are set, or if some allowed prefix
   * permits the flag.  A prefix permits the flag if it equals
   * flag.getLongFlagName, equals the fully qualified field name of a field
   * flag, or ends with a period and flag.getLongFlagName begins with it.
   *
   * @param flag A FlagDescription derived from a Flag object
   * @return True if the allowed prefixes permit this flag, false otherwise.
   * @throws NullPointerException if flag is null.
   */
  private static boolean whitelistAllowsAliasing(FlagDescription flag) {
    if (flag == null) {
      throw new NullPointerException();
    } else if (FlagMapHolder.whitelistedPrefixes == null) {
      return true;
    }
    for (String prefix : FlagMapHolder.whitelistedPrefixes) {
      if (prefix.equals(flag.getLongFlagName()) ||
          (flag.isField() && prefix.equals(flag.getFullyQualifiedFieldName())) ||
          (prefix.endsWith(".") && flag.getLongFlagName().startsWith(prefix))) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns an "expanded" flags map.  Each key is one of the names returned by
   * {@link #getAllNamesForFlag} for some flag.  The mapped value is the set of
   * all FlagDescriptions that use that name.
   *
   * @param flags a non-empty collection of all flags.
   */
  static Map<String, Set<FlagDescription>> expandFlagMap(Collection<FlagDescription> flags) {
    Map<String, Set<FlagDescription>> allNames = new HashMap<String, Set<FlagDescription>>();
    for (FlagDescription flag : flags) {
      for (String alias : getAllNamesForFlag(flag)) {
        Set<FlagDescription> dups = allNames.get(alias);
        if (dups == null) {
          allNames.put(alias, dups = new HashSet<FlagDescription>());
        }
        dups.add(flag);
      }
    }

    // Check for uniqueness
    for (String key : allNames.keySet()) {
      Set<FlagDescription> dups = allNames.get(key);
      // A shared name is only logged at FINE level here. It is getBestFlag that rejects ambiguous
      // use when the flag is parsed.
      if (dups.size() > 1) {
        StringBuilder b = new StringBuilder();
        for (FlagDescription d : dups) {
          b.append(d.getLongFlagName());
          b.append(',');
        }
        logger.log(Level.FINE, "Flag {0} is not a unique short form because {1} flags use it: {2}",
            new Object[] {key, dups.size(), b });
      }
    }
    return Collections.unmodifiableMap(allNames);
  }
  
  /**
   * Construct a map of canonical flag names to FlagDescriptions that can be
   * used for display to the user.  The canonical name for each flag gives
   * preference to a unique short flag name, followed by a preference to a
   * unique long name, followed by a preference to a family long name.
   *
   * @param flags non-empty collection of all flags being described.
   * @return a map of unique short or long names to flags
   */
  static Map<String, FlagDescription> createCanonicalFlagMap(Collection<FlagDescription> flags,
      Map<String, Set<FlagDescription>> expandedFlagMap) {
    Map<String, FlagDescription> canonicalMap = new HashMap<String, FlagDescription>();
    for (FlagDescription flag : flags) {
      // Two flags cannot get the same key, because a chosen name maps to exactly one description
      // in the expanded map.
      canonicalMap.put(getBestFlagName(flag, expandedFlagMap), flag);
    }
    return canonicalMap;
  }

  /**
   * Get the most unique name for the flag.
   */
  private static String getBestFlagName(FlagDescription flag,
      Map<String, Set<FlagDescription>> expandedFlagMap) {
    // Aliases are tried in getAllNamesForFlag order: alt name, short name, long name, field name,
    // then the "no" forms. The first unique one wins.
    for (String alias : getAllNamesForFlag(flag)) {
      Set<FlagDescription> descs = expandedFlagMap.get(alias);
      if (descs != null && descs.size() == 1) return alias;
    }
    // This is reached only if every alias of the flag is shared with another flag. Note that
    // allowed-prefix rules can drop the short and alt names, leaving only the long name and field
    // name.
    throw new AssertionError("Must be one unique name for flag?!");
  }

  /**
   * On hosts in the corporate domain, records the main class, user id, host
   * name and command line arguments of this run through a local usage logger.
   * Any failure is ignored.
   *
   * @param args the arguments passed to the main method
   */
  private static void maybeSyslogOnStart(String [] args) {
    try {
      String mainClassName = getMainClassName();
      if (mainClassName == null) {
        return;
      }

      InetAddress addr = InetAddress.getLocalHost();
      String hostname = addr.getHostName();
      if (!hostname.contains(".corp.example")) {
        return;
      }
      Class<?> cls = Class.forName("com.sun.security.auth.module.UnixSystem");

      Object clsObj = cls.newInstance();
      Method clsMeth = cls.getMethod("getUid");
      Object result = clsMeth.invoke(clsObj);
      Long uid = (Long)result;

      String toolLogProtoStr = " log_path:\"" + mainClassName + "\""
          + " language:\"java\""
          + " tool_type:\"cmdline\""
          + " uid:" + uid
          + " host_name:\"" + hostname + "\""
          + " log_timestamp:" + (System.currentTimeMillis() / 1000)
          + " logger:\"logger_java\"";

      StringBuilder argvStr = new StringBuilder();
      for (String argv : args) {
        argvStr.append(" argv:\"" + argv + "\"");
      }

      // --tool_log_proto: tattler log proto to be logged
      String loggerPath = "/usr/lib/crudd/log_usage";
      ProcessBuilder pb;
      if (new File("/usr/lib/crudd/log_usage").exists()) {
        pb = new ProcessBuilder("/usr/lib/crudd/log_usage",
                                "--tool_log_proto",
                                toolLogProtoStr + argvStr);
      } else {
        pb = new ProcessBuilder("/usr/bin/logger",
            "ToolLogProto: logjam_tag=tattler_initgoogle " + toolLogProtoStr);
      }
      Process p = pb.start();
      p.getInputStream().close();
      p.getOutputStream().close();
      p.getErrorStream().close();
    } catch (Throwable t) {
      // ignore everything
    }
  }

  /**
   * Set up the flag state system and parse command line args.
   *
   * @param args String[] array of command line arguments passed to main
   * @return String[] array of unprocessed command line arguments, with all
   *                  flags removed.
   * @throws InvalidFlagsException if any of the flags cannot be parsed.
   */
  public static String[] parse(String[] args) {
    String[] result = null;
    Runnable[] completionHooks;
    // This call swallows every Throwable, so it never stops parsing.
    maybeSyslogOnStart(args);
    try {
      // This throws IllegalStateException on a second parse unless state checking is disabled.
      // Since that happens before the try, it is not wrapped as InvalidFlagsException.
      setParseState(ParseState.IN_PROGRESS);
      result = parseInternal(args);
      // The state change and the hook snapshot share the lock that registerCompletionHook takes.
      // Each hook therefore runs exactly once, either here or in its registering thread.
      synchronized (Flags.class) {
        // Set the state *and* snapshot the completion
        // hooks atomically.  If registerCompletionHook
        // is invoked in another thread, it will see
        // either that parsing is not yet done (and
        // have its hook in the snapshot run below) or that
        // parsing has completed (and have the run code
        // invoked by registerCompletionHook, below).
        setParseState(ParseState.DONE);
        completionHooks = Flags.completionHooks.toArray(new Runnable[0]);
      }
    } catch (FlagException ex) {
      // A FlagException from parsing leaves the state at IN_PROGRESS. A later parse then fails the
      // once-only check unless state checking is disabled.
      throw new InvalidFlagsException(ex.getMessage(), ex);
    }
    // Hooks run outside the lock, so a hook may call back into Flags without blocking other
    // threads.
    for (Runnable r : completionHooks) r.run();
    return result;
  }

  private static final String[] EMPTY_STRING_ARRAY = new String[0];

  /**
   * Prints the help requested by arg, if any.
   *
   * @return true if arg asked for help and help was printed.
   */
  private static boolean printRequestedHelp(String arg) {
    if (HELP_PATTERN.matcher(arg).matches()) {
      usage(outputStream, false, usagePrefix);
      return true;
    } else if (HELPSHORT_PATTERN.matcher(arg).matches()) {
      usage(outputStream, true, usagePrefix);
      return true;
    } else if (XML_HELP_PATTERN.matcher(arg).matches()) {
      xmlUsage(new PrintWriter(outputStream));
      return true;
    }
    return false;
  }

  private static void exitUnlessDisabled(int status) {
    // Exit is skipped only when the property is exactly "true", ignoring case.
    if (!Boolean.getBoolean(DISABLE_EXIT)) {
      System.exit(status);
    }
  }

  // Parse the command line of the main class, returning the remaining
  // arguments which are not flags.
  private static String[] parseInternal(String[] commandLineArgs)
      throws AmbiguousFlagException, ExternalFlagsLoadException,
          InvalidFlagSyntaxException, InvalidFlagValueException,
          UnrecognizedFlagException {
    // Rebuild the flag maps from the current manifest and registrations.
    initMaps();

    String[] args = loadExternalFlags(commandLineArgs);
    List<String> nonFlagArgs = new ArrayList<String>();
    List<String> unrecognizedFlags = new ArrayList<String>();
    Set<String> acceptableUnrecognizedFlags = new TreeSet<String>();

    for (int i = 0; i < args.length; i++) {
      String arg = args[i];
      // Any argument not starting with '-' is positional, even when it comes after flags.
      if (!arg.startsWith("-")) {
        nonFlagArgs.add(arg);
        continue;
      }
      if (arg.equals("--")) {
        while (++i < args.length) nonFlagArgs.add(args[i]);
        break;
      }

      // Help ends parsing at once. Unknown flags seen before it are reported and make the exit
      // status 1. When exit is disabled, an empty array is returned and the flags after help are
      // not read.
      if (printRequestedHelp(arg)) {
        List<String> unknownFlags =
            getUnknownFlags(unrecognizedFlags, acceptableUnrecognizedFlags);
        if (!unknownFlags.isEmpty()) {
          outputStream.println("Unrecognized flags: " + unknownFlags);
        }
        exitUnlessDisabled(unknownFlags.isEmpty() ? 0 : 1);
        return EMPTY_STRING_ARRAY;
      }

      Matcher m = FLAG_PATTERN.matcher(arg);
      if (!m.matches())
        throw new InvalidFlagSyntaxException(arg);

      String flagName = m.group(1);
      // A name that is empty or all spaces, as in "--=x", is a syntax error.
      if (flagName.trim().equals(""))
          throw new InvalidFlagSyntaxException(arg);

      String valueString = m.group(2);

      // A flag given without '=' is either a boolean, whose value follows
      // from whether its name is the positive or the 'no' form, or takes
      // the next argument as its value.  In the latter case
      // guessingNextArgIsValue is set, so that the loop index can be backed
      // up if the flag turns out to be unknown and the next argument then
      // gets parsed on its own.
      //
      // A boolean flag given with '=' must use its positive form.
      //
      // Note that ambiguous flags always throw an exception in processFlag.
      boolean guessingNextArgIsValue = false;
      FlagDescription description = getBestFlag(flagName);
      if (valueString == null) {
        if (isBooleanFlag(description)) {
          // For a boolean named without '=', the value comes from the name's form: "--foo" gives
          // "true" and "--nofoo" gives "false". The name is then changed to the long name so that
          // processFlag does not see the "no" form.
          valueString = String.valueOf(description.isPositiveFormOfName(flagName));
          flagName = description.getLongFlagName();
        } else if (isLegitimateFlag(description) || isAllowedUndefOkFlag(flagName)) {
          // A flag that needs a value cannot be the last argument. Otherwise it would read past
          // the end of args.
          if (i == args.length - 1) {
            throw new InvalidFlagSyntaxException(arg + " is missing a value");
          } else {
            valueString = args[++i];
            guessingNextArgIsValue = true; // Only backup if next arg flag unknown
          }
        } else {
          // An unknown flag given without '=' does not take the next argument, so that argument is
          // still parsed on its own.
          unrecognizedFlags.add(flagName);
          continue;
        }
      } else if (isBooleanFlag(description) && !description.isPositiveFormOfName(flagName)) {
        throw new InvalidFlagSyntaxException(arg);
      }

      // The undefok value is a comma list of names. Each of those names, and its "no" form, is
      // dropped from the unknown list at the end instead of causing an error.
      if (isAllowedUndefOkFlag(flagName)) {
        for (String fn : valueString.split(",")) {
          acceptableUnrecognizedFlags.add(fn);
        }
      } else {
        try {
          processFlag(flagName, valueString);
        } catch (UnrecognizedFlagException e) {
          // If the value was taken from the next argument, back up the
          // loop index so that argument gets reparsed on its own.
          unrecognizedFlags.add(flagName);
          // Backing up by one makes the next pass of the loop read the argument that was taken as
          // this flag's value on its own. Without this, "--unknown --known=1" would swallow
          // "--known=1" as a value and never set it.
          if (guessingNextArgIsValue) i--;
        }
      }
    }

    List<String> unknownFlags =
        getUnknownFlags(unrecognizedFlags, acceptableUnrecognizedFlags);
    if (unknownFlags.size() > 0) throw new UnrecognizedFlagException(unknownFlags);
    return nonFlagArgs.toArray(EMPTY_STRING_ARRAY);
  }

  private static boolean isAllowedUndefOkFlag(String flagName) {
    return isUndefOkSupported() && UNDEF_OK_FLAG_NAME.equals(flagName);
  }

  private static List<String> getUnknownFlags(List<String> unrecognizedFlags,
      Set<String> acceptableUnrecognizedFlags) {
    List<String> unknownFlags = new ArrayList<String>();
    for (String flagName : unrecognizedFlags) {
      // A "no" name is also accepted when its bare name is listed, so listing "foo" covers
      // "--nofoo" too.
      if (!(acceptableUnrecognizedFlags.contains(flagName) ||
          (flagName.startsWith("no") &&
              acceptableUnrecognizedFlags.contains(flagName.substring(2))))) {
        unknownFlags.add(flagName);
      }
    }
    return unknownFlags;
  }

  /**
   * Loads external properties files or resources into the main command line.
   * External properties are always added at the current position in the
   * argument array.  It means that if you have "-a -b --flagfile=c -d -e"
   * where c has "x" and "y" the resulting args in order will be
   * "-a -b -x -y -d -e"
   */
  private static String[] loadExternalFlags(String[] args)
      throws InvalidFlagSyntaxException, ExternalFlagsLoadException {

    List<String> collatedArgs = new ArrayList<String>();

    for (String arg : args) {
      try {
        // A flagfile or flagresource argument is replaced by the lines it contains, in their
        // place.
        Matcher fileMatcher = FLAG_FILE_PATTERN.matcher(arg);
        Matcher resourceMatcher = FLAG_RESOURCE_PATTERN.matcher(arg);
        if (fileMatcher.matches()) {
          String file = fileMatcher.group(1);
          appendExternalFlagsFromFile(collatedArgs, file, arg);
        } else if (resourceMatcher.matches()) {
          String resource = resourceMatcher.group(1);
          appendExternalFlagsFromResource(collatedArgs, resource, arg);
        } else {
          collatedArgs.add(arg);
        }
      } catch (IOException exc) {
        // Only the argument that failed is reported, not the cause.
        throw new ExternalFlagsLoadException(arg);
      }
    }

    return collatedArgs.toArray(EMPTY_STRING_ARRAY);
  }

  private static void appendExternalFlagsFromResource(
      List<String> collatedArgs, String resource, String arg)
      throws ExternalFlagsLoadException, InvalidFlagSyntaxException,
      IOException {
    // The resource is looked up relative to this class first, then through the context loader.
    InputStream resourceStream = Flags.class.getResourceAsStream(resource);
    if (resourceStream == null) {
      ClassLoader contextClassLoader =
          Thread.currentThread().getContextClassLoader();
      if (contextClassLoader != null) {
        resourceStream = contextClassLoader.getResourceAsStream(resource);
      }
    }
    if (resourceStream == null) {
      throw new ExternalFlagsLoadException(arg);
    }
    try {
      BufferedReader reader = new BufferedReader(
          new InputStreamReader(resourceStream));
      appendExternalFlags(reader, collatedArgs);
    } finally {
      resourceStream.close();
    }
  }

  private static void appendExternalFlagsFromFile(
      List<String> collatedArgs, String file, String arg)
      throws InvalidFlagSyntaxException, IOException,
      ExternalFlagsLoadException {
    BufferedReader reader = null;
    try {
      reader = new BufferedReader(new FileReader(file));
      appendExternalFlags(reader, collatedArgs);
    } catch (FileNotFoundException exc) {
      throw new ExternalFlagsLoadException(arg);
    } finally {
      if (reader != null)
        reader.close();
    }
  }

  private static void appendExternalFlags(BufferedReader reader,
      List<String> collatedArgs) throws InvalidFlagSyntaxException,
          ExternalFlagsLoadException, IOException {
    for (String line = reader.readLine(); line != null; line = reader.readLine()) {
      // Each line must be a whole flag, a blank line or a "#" comment. Anything else, including a
      // positional value, is a syntax error.
      if (FLAG_PATTERN.matcher(line).matches()) {
        // A nested flagfile is expanded recursively. A file that includes itself never stops
        // recursing.
        if (FLAG_FILE_PATTERN.matcher(line).matches() ||
            FLAG_RESOURCE_PATTERN.matcher(line).matches()) {
          String[] fileFlag = new String[] { line };
          collatedArgs.addAll(Arrays.asList(loadExternalFlags(fileFlag)));
        } else {
          collatedArgs.add(line);
        }
      } else if (!BLANK_LINE_PATTERN.matcher(line).matches() &&
          !COMMENT_LINE_PATTERN.matcher(line).matches()) {
        throw new InvalidFlagSyntaxException(line);
      }
    }
  }

  /**
   * Sets the binding of flag with the given flagName to the
   * flagValue, where flagName can be any of the flag's names,
   * provided it uniquely identifies a defined flag.  The underlying
   * Flag object makes the determination of validity of flagValue.
   *
   * @throws UnrecognizedFlagException if no flag could be found with
   * the given name.
   * @throws InvalidFlagValueException if flagValue is not a valid
   * value for the flag with name flagName.
   * @throws AmbiguousFlagException if flagName does not uniquely
   * identify a single flag.
   */
  public static void processFlag(String flagName, String flagValue)
      throws UnrecognizedFlagException, InvalidFlagValueException,
          AmbiguousFlagException {

    // Get the flag using the most preferred description.
    FlagDescription desc = getBestFlag(flagName);
    
    if (desc == null) {
      Set<FlagDescription> allDesc = expandedFlagMap().get(flagName);
      // A null description with a known name means the name was ambiguous rather than unknown.
      if (allDesc != null && allDesc.size() != 0) {
        throw new AmbiguousFlagException(flagName, allDesc);
      } else {
        throw new UnrecognizedFlagException(flagName);
      }
    }
    try {
      flag(desc).setFromString(flagValue);
    }
    catch(NullPointerException e) {
      InvalidFlagValueException newException =
          new InvalidFlagValueException("NullPointerException");
      newException.flagName = desc.getLongFlagName();
      newException.flagValue = "null";
      throw newException;
    }
    catch(InvalidFlagValueException e) {
      e.flagName = desc.getLongFlagName();
      e.flagValue = flagValue;
      throw e;
    }
    catch(IllegalFlagStateException e) {
      e.flagName = desc.getLongFlagName();
      throw e;
    }
  }

  /**
   * return the FlagDescription among all with matching name that is the most
   * likely to be intended by the caller in case of ambiguity.  Return null
   * if not found or resolving ambiguity is impossible.
   */
  private static FlagDescription getBestFlag(String flagName) {
    Set<FlagDescription> allDesc = expandedFlagMap().get(flagName);
    if (allDesc == null)
      return null;
    if (allDesc.size() == 1)
      return allDesc.iterator().next();
    FlagDescription result = null;
    for (FlagDescription desc : allDesc) {
      if (preferredClasses.contains(desc.getContainerClassName())) {
        if (result != null) return null;
        result = desc;
      }
    }
    return result;
  }

  /**
   * Returns true if the description can be processed as a boolean.
   */
  private static boolean isBooleanFlag(FlagDescription desc) {
    return desc != null && desc.getType().equals("java.lang.Boolean");
  }

  private static boolean isLegitimateFlag(FlagDescription description) {
    return description != null;
  }

  /**
   * Retrieves the flag object for the given description.
   *
   * @return the flag associated with desc.
   * @throws LinkageError if the flag's field cannot be resolved.
   */
  static Flag<?> flag(FlagDescription desc) {
    // Manually registered flags win over the manifest, so their field is never looked up by
    // reflection.
    Flag<?> flag = manuallyRegisteredFlags().get(desc.getLongFlagName());
    if (flag != null) return flag;

    try {
      Class<?> containerClass = loadClass(desc.getContainerClassName());
      Field field = containerClass.getDeclaredField(desc.getSimpleFieldName());
      field.setAccessible(true);
      // A null receiver reads a static field. For an instance field this throws
      // NullPointerException, which is reported as a LinkageError below.
      return (Flag<?>)field.get(null);
    } catch (ClassNotFoundException ex) {
      throw new LinkageError(
          "Class for flag field " + desc.getFullyQualifiedFieldName() +
          " present in manifest, absent at runtime: " + ex.toString());
    } catch (NoSuchFieldException ex) {
      throw new LinkageError(
          "Flag field " + desc.getFullyQualifiedFieldName() +
          " present in manifest, absent at runtime: " + ex.toString());
    } catch (IllegalAccessException ex) {
      throw new LinkageError(
          "Unable to get flag field " + desc.getFullyQualifiedFieldName() +
          ": " + ex.toString());
    } catch (NullPointerException ex) {
      throw new LinkageError(
          "Forgot to make the flag static? " +
          desc.getFullyQualifiedFieldName() + ": " + ex.toString());
    } catch(ClassCastException ex) {
      throw new LinkageError(
          "Cannot convert field " + desc.getSimpleFieldName() +
          " to a Flag in order to resolve " +
          desc.getFullyQualifiedFieldName() + ": " + ex.toString());
    }
  }
  
  /**
   * Loads a class in a way appropriate for flag resolution.
   */
  private static Class<?> loadClass(String name) throws ClassNotFoundException {
    // Each failure turns the last remaining '.' into '$'. For example "a.B.C" is tried, then
    // "a.B$C", then "a$B$C", until there is no '.' left.
    while (true) {
      try {
        if (flagClassLoader != null) {
          return Class.forName(name, true, flagClassLoader);
        } else {
          return Class.forName(name);
        }
      } catch (ClassNotFoundException e) {
        // Retry with the last '.' replaced by '$', to find a nested class.
        int idx = name.lastIndexOf('.');
        if (idx < 0) {
          throw e;
        }
        name = name.substring(0, idx) + "$" + name.substring(idx + 1, name.length());
      }
    }
  }

  ///////////////////////////////////////////////////////////////////////////
  // Here's where the help messages get produced
  private static void formatFlag(PrintStream printStream, String flagName,
      String flagDescription, String defaultString) {
    final int LINE_LIMIT = 70;
    StringBuilder b = new StringBuilder();
    b.append("   --").append(flagName).append(" ").append(flagDescription);
    if (defaultString != null) {
      b.append("; default: ").append(defaultString);
    }
    // Lines are wrapped at 70 characters, and each continuation line starts with a six-space
    // indent.
    while (b.length() > LINE_LIMIT) {

      // Break at the last space before the line limit, or else the first one after it.
      int space = b.lastIndexOf(" ", LINE_LIMIT);
      if (space == -1) {
        space = b.indexOf(" ", LINE_LIMIT);
      }

      // Stop wrapping when there is no usable break point.
      if (space < 10) break;

      printStream.println(b.substring(0, space));

      // Replace the printed portion and the space with the continuation indent.
      b.replace(0, space + 1, "      ");
    }
    if (b.length() != 0) {
      printStream.println(b);
    }
  }

  /**
   * Return the allowed entries of the canonical flag map, ordered by container
   * class and then short flag name.
   *
   * @param shortForm If true then limit to the shortened "usage"; ie just flags for the current
   * class
   * @return the set of human-presentable flags and their descriptions.
   */
  static Set<Map.Entry<String, FlagDescription>> sortFlags(boolean shortForm) {
    String mainClassName = getMainClassName();
    Set<Map.Entry<String, FlagDescription>> entries = new TreeSet<Map.Entry<String, FlagDescription>>(
        new Comparator<Map.Entry<String, FlagDescription>>() {
          public int compare(Map.Entry<String, FlagDescription> o1, Map.Entry<String, FlagDescription> o2) {
            
            FlagDescription d1 = o1.getValue(), d2 = o2.getValue();
            int cls = d1.getContainerClassName().compareTo(d2.getContainerClassName());
            // Entries with the same container class and short name compare equal, so the TreeSet
            // keeps only the first of them.
            return (cls == 0) ? d1.getShortFlagName().compareTo(d2.getShortFlagName()) : cls;
          }
    });
            
    for (Map.Entry<String, FlagDescription> e : canonicalFlagMap().entrySet()) {
      FlagDescription descr = e.getValue();
      if (whitelistAllowsAliasing(descr) &&
          (!shortForm || mainClassName == null || descr.getContainerClassName().equals(mainClassName))) {
        entries.add(e);
      }
    }
    return entries;
  }
  
  /**
   * Prints to printStream the program's usgPrefix followed by the
   * description string for each public flag in the system.
   *
   * If shortForm is true and the main class is known, only flags
   * declared in the main class are listed.  If usgPrefix is null, a
   * default one will be generated instead.
   */
  public static void usage(PrintStream printStream,
                           boolean shortForm,
                           String usgPrefix) {
    if (usgPrefix == null) {
      usgPrefix =
        String.format("Usage: java [jvm-flags...] %s [flags...] [args...]",
                      getProgramName());
    }
    // The maps are rebuilt here, so usage reflects registrations made after the last build.
    initMaps();
    printStream.println(usgPrefix);
    printStream.println("where flags are");

    printStream.println(" Standard flags:");
    formatFlag(printStream, "help", "describes all flags", null);
    formatFlag(printStream, "helpshort", "describes the main class' flags", null);
    formatFlag(printStream, "helpxml", "emits XML description of all flags", null);

    String previousClass = "";
    for (Map.Entry<String, FlagDescription> e : sortFlags(shortForm)) {
      String flagName = e.getKey();
      FlagDescription descr = e.getValue();
      if (descr.getDocLevel() == DocLevel.PUBLIC) {
        if (!descr.getContainerClassName().equals(previousClass)) {
          printStream.println();
          printStream.println("  Flags for " + descr.getContainerClassName() + ":");
          previousClass = descr.getContainerClassName();
        }
        // Flags whose doc level is not PUBLIC are left out, but they still count when sorting.
        formatFlag(printStream, flagName, descr.getDoc(), getDefaultAsString(flag(descr)));
      }
    }
  }

  /**
   * Convenience method to call {@link #usage(PrintStream, boolean, String)}, with
   * the current usage prefix and shortForm of false.
   */
  public static void usage(PrintStream printStream) {
    usage(printStream, false, usagePrefix);
  }

  /**
   * Convenience method to call {@link #usage(PrintStream, boolean, String)},
   * passing it the provided usgPrefix, and shortForm of false.
   */
  public static void usage(PrintStream printStream, String usgPrefix) {
    usage(printStream, false, usgPrefix);
  }

  /**
   * Returns the name of the class at the root of a thread's stack, if that
   * frame is a "main" method or a static initializer, or null if none was
   * found.  The value is computed once, when this class is initialized.
   */
  public static String getMainClassName() {
    return cachedMainClassName;
  }

  private static final String cachedMainClassName;
  
  private static String getMainClassNameFromStackTrace(StackTraceElement[] stack) {
    if (stack.length > 0) {
      // The last frame is the bottom of the stack, that is, the thread's entry point.
      StackTraceElement stackRoot = stack[stack.length - 1];
      String methodName = stackRoot.getMethodName();

      if ("main".equals(methodName) || "<clinit>".equals(methodName)) {
        return stackRoot.getClassName();
      }
    }
    return null;
  }
  
  static {
    String mainClassName = getMainClassNameFromStackTrace(Thread.currentThread().getStackTrace());
    
    if (mainClassName == null) {
      try {
        // Parse may be called from a thread other than main. Other threads' stacks are searched,
        // and a security manager may deny that.
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
          mainClassName = getMainClassNameFromStackTrace(stack);
          if (mainClassName != null) {
            break;
          }
        }
      } catch (AccessControlException e) {
        logger.log(Level.FINE, "Unable to calculate main class name", e);
      }
    }
    cachedMainClassName = mainClassName;
  }

  /**
   * @returns the string representation of the given flag value.
   */
  private static String valueToString(Object defaultValue) {
    StringBuilder b = new StringBuilder();
    if (defaultValue instanceof List) {
      List<?> v = (List<?>) defaultValue;
      boolean first = true;
      for (Object o : v) {
        // List items are joined by commas with no spaces.
        if(!first) {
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

  private static <T> String getDefaultAsString(Flag<T> flag) {
    T defaultValue = flag.getDefault();
    // A null default prints no "default:" part in usage.
    if (defaultValue == null) {
      return null;
    }
    try {
      return flag.parsableStringValue(defaultValue);
    } catch (UnsupportedOperationException uoe) {
      return valueToString(defaultValue);
    }
  }

  private static String getAsString(Flag<?> flag) {
    try {
      return flag.parsableStringValue();
    } catch (UnsupportedOperationException uoe) {
      return valueToString(flag.get());
    }
  }

  /**
   * Prints to the writer an XML-formatted description of all public, allowed
   * flags in the system.
   */
  public static void xmlUsage(PrintWriter out) {
    out.print("<?xml version=\"1.0\" encoding=\"UTF-8\"?><AllFlags>");
    out.print(XmlSupport.toXmlElement("program", getProgramName()));
    out.print(XmlSupport.toXmlElement("usage", getProgramName()));

    // A TreeMap is used so the XML lists flags sorted by canonical name.
    Map<String, FlagDescription> sortedMap = new TreeMap<String, FlagDescription>(canonicalFlagMap());

    for (Map.Entry<String,FlagDescription> e: sortedMap.entrySet()) {
      String name = e.getKey();
      FlagDescription description = e.getValue();
      

      if (!whitelistAllowsAliasing(description) || description.getDocLevel() != DocLevel.PUBLIC) {
        continue;
      }

      Flag<?> flag = flag(description);
      out.print("<flag>");
      out.print(XmlSupport.toXmlElement("file", description.getContainerClassName()));
      out.print(XmlSupport.toXmlElement("name", "--" + name));
      // The shortname element is written only for flags that have an alt name.
      if (description.getAltName() != null) {
        out.print(XmlSupport.toXmlElement("shortname", "--" + description.getShortFlagName()));
      }
      out.print(XmlSupport.toXmlElement("meaning", description.getDoc()));
      // The default and current values are written as the text "null" when absent.
      out.print(XmlSupport.toXmlElement("default", (flag.getDefault() == null) ? "null" : getDefaultAsString(flag)));
      out.print(XmlSupport.toXmlElement("current", (flag.get() == null) ? "null" : getAsString(flag)));
      out.print(XmlSupport.toXmlElement("type", simpleType(description.getType())));
      out.print("</flag>");
    }
    out.print("</AllFlags>");
    out.flush();
  }

  /**
   * Get the name of the program being run currently from the stack trace.
   */
  private static String getProgramName() {
    String progname = "unknown";
    // The bottom frame of this thread is used, unlike getMainClassName, which also searches other
    // threads and checks the method name.
    StackTraceElement[] frames = new Throwable().getStackTrace();
    if (frames != null && frames.length > 0) {
      progname = frames[frames.length - 1].getClassName();
    }
    return progname;
  }

  /**
   * Given a Java type, return the corresponding user-friendly name.
   *
   * We map the Java numeric types Integer, etc. to their
   * corresponding C/C++ types.  We map the Java String class to the
   * corresponding C++ type.  We also map the Java Boolean type to a
   * C++ type (since Java primitive type boolean is just that).
   */
  private static String simpleType(String typeClassName) {
    if ("java.lang.Integer".equals(typeClassName)) {
      return "int";
    }
    if ("java.lang.Long".equals(typeClassName)) {
      return "long";
    }
    if ("java.lang.Float".equals(typeClassName)) {
      return "float";
    }
    if ("java.lang.Double".equals(typeClassName)) {
      return "double";
    }
    if ("java.lang.String".equals(typeClassName)) {
      return "string";
    }
    if ("java.lang.Boolean".equals(typeClassName)) {
      return "boolean";
    }
    return typeClassName;
  }

  /**
   * Register a Flag with this flags package.
   * @param containerClassName name of the container class
   * @param simpleName simple field name (no package, class prefixes)
   * @param doc description
   * @param altName Alternate flag name (in addition to the container class name)
   * @param doclevel as defined @see DocLevel
   * @param type
   * @param flag - the flag to be registered
   */
  public static synchronized void registerFlag(String containerClassName,
                                               String simpleName,
                                               String doc,
                                               String altName,
                                               DocLevel doclevel,
                                               String type,
                                               Flag<?> flag) {
    // The description is built before the checks, so an invalid alt name may still throw from the
    // builder first.
    FlagDescription description = FlagDescription.createManuallyRegisteredFlag(simpleName, containerClassName)
                                                 .doc(doc)
                                                 .altName(altName)
                                                 .docLevel(doclevel)
                                                 .type(type)
                                                 .build();

    if (flag == null) {
      throw new NullPointerException();
    } else if (altName != null
               && !FLAG_NAME_PATTERN.matcher(altName).matches()) {
      throw new IllegalArgumentException(
          "Alternate flag name must contain only alphanumeric characters, "
          + "hyphens, and underscores.");
    }
    Map<String, FlagDescription> longNameMap = longNameMap();
    // The same long name cannot be registered twice unless state checking is disabled. In that
    // case the later registration replaces the earlier one.
    if (longNameMap.containsKey(description.getLongFlagName())
        && !stateCheckingDisabled()) {
      throw new IllegalStateException("Duplicate flag " + description.getLongFlagName());
    }
    longNameMap.put(description.getLongFlagName(), description);
    manuallyRegisteredFlags().put(description.getLongFlagName(), flag);

    // These maps are derived from info in longNameMap
    // and must be reinitialized on use after the change we just made.
    FlagMapHolder.canonicalFlagMap = null;
    FlagMapHolder.expandedFlagMap = null;
  }
  
  /**
   * Returns the map of manually registered flags, keyed by long flag name.
   */
  private static Map<String, Flag<?>> manuallyRegisteredFlags() {
    return FlagMapHolder.manuallyRegisteredFlags;
  }

  /**
   * Returns the map of long flag names to flag descriptions.
   */
  private static Map<String, FlagDescription> longNameMap() {
    return FlagMapHolder.longNameMap;
  }

  /**
   * Sets the list of allowed flags to {@code allowedPrefixes}.  Prefixes must equal flag names or
   * end in a period.  For example, {@code ["my.package.myflag", "www."]} would permit flags
   * beginning with "www.".  A null value opens up all flags.
   */
  public static void setAllowedFlags(Collection<String> allowedPrefixes) {
    if (allowedPrefixes == null) {
      FlagMapHolder.whitelistedPrefixes = null;
    } else {
      // The prefixes are copied, so later changes to the caller's collection have no effect.
      FlagMapHolder.whitelistedPrefixes = new LinkedHashSet<String>(allowedPrefixes);
    }

    // Invalidate cached maps
    FlagMapHolder.expandedFlagMap = null;
    FlagMapHolder.canonicalFlagMap = null;
  }

  /**
   * @return a copy of the prefixes set by {@link #setAllowedFlags(Collection)}, or null if
   *     all flags are allowed.
   */
  public static Collection<String> getAllowedFlags() {
    if (FlagMapHolder.whitelistedPrefixes == null) {
      return null;
    } else {
      return new LinkedHashSet<String>(FlagMapHolder.whitelistedPrefixes);
    }
  }
  
  /**
   * This set has no synchronization, so it should be filled before parsing.
   */
  private static final Set<String> preferredClasses = new HashSet<String>();

  /**
   * Add the specified class name to the search list for disambiguating flags
   * that share a name.  Flag parsing will first identify all matching flags,
   * and then pick the single one declared in a preferred class, if there is
   * exactly one.
   */
  public static void addPreferredClass(String className) {
    preferredClasses.add(className);
  }
  
  /**
   * Add the specified class to the search list for disambiguating flags
   * that share a name.
   */
  public static void addPreferredClass(Class<?> clazz) {
    addPreferredClass(clazz.getName());
  }

  @VisibleForTesting
  public static void resetPreferredClasses() {
    preferredClasses.clear();
  }

  /**
   * Flag loading will call these {@code Runnable.run()} functions
   * when they have been parsed.  If called after
   * {@link Flags#parse} completes, the callback is invoked
   * immediately.  Completion callbacks must be robust to repeated
   * calls if used with execution of multiple {@code parse()} calls
   * (or through forced state resets via {@link #clearFlagData} or
   * {@link #reallyClearFlagMapsForTesting}).
   */
  public static void registerCompletionHook(Runnable callback) {
    if (callback == null) {
      throw new NullPointerException();
    }
    boolean parseDone;
    synchronized (Flags.class) {
      // Check the state and add the hook atomically with respect to
      // 'parse', which sets the state to DONE and snapshots the hooks
      // under the same lock.  Either 'parse' runs this hook, or we see
      // DONE here and run it ourselves below, outside the lock.
      parseDone = parseState == ParseState.DONE;
      // The hook is kept even when it runs now, so after a state reset a later parse runs it
      // again.
      completionHooks.add(callback);
    }
    
    if (parseDone) {
      // Parsing already finished, so run the hook now in the current thread.
      callback.run();
    }
  }

  private static final Collection<Runnable> completionHooks = new ArrayList<Runnable>();
  
  /**
   * Tracks the parse state of this Flag system, and determines whether we'll
   * invoke completion hooks immediately or not.
   */
  private enum ParseState {
    /** parse has not been called */
    NOT_STARTED,
    /** parse is running */
    IN_PROGRESS, 
    /** parse has finished; new completion hooks run immediately */
    DONE
  }

  /**
   * Current parse state, changed by parse while holding the Flags class lock.
   */
  private static ParseState parseState = ParseState.NOT_STARTED;

  /**
   * Stack trace recorded when parse last completed, reported when parse is
   * called again.
   */
  private static Throwable parseStackTrace;

  private static synchronized void setParseState(ParseState newState) {
    // Only the change to IN_PROGRESS is checked. Resetting to NOT_STARTED is always allowed.
    if (newState == ParseState.IN_PROGRESS &&
        parseState != ParseState.NOT_STARTED &&
        !stateCheckingDisabled()) {
      throw new IllegalStateException("Cannot call parse more than once.  Here " +
          "is the stacktrace of the previous call:\n" +
          getStackTraceAsString(parseStackTrace));
    }
    parseState = newState;
    
    if (newState == ParseState.DONE) {
      // The stack at completion is kept so that a second parse can report where the first one
      // finished.
      parseStackTrace = new Throwable("The stack trace associated with the " +
                                      "PREVIOUS call to parse");

    } else {
      parseStackTrace = null;
    }

  }

  /**
   * If we're testing a package that depends on com.google.common.flags then each test
   * gets its own classloader.  In particular when you parse the flags for a JavaTest,
   * you'll get the same classes, loaded by different classloaders each time.  It doesn't
   * actually cause correctness issues though, so we relax our checks to ensure the tests
   * pass.
   *
   * @return true iff the relevant system property is set.
   */
  public static boolean stateCheckingDisabled() {
    return Boolean.getBoolean(DISABLE_CHECKING);
  }

  public static final String DISABLE_CHECKING =
      "com.google.appengine.repackaged.com.google.common.flags.disableStateChecking";

  /**
   * Set the system property {@link #DISABLE_CHECKING}
   */
  public static void disableStateCheckingForTest() {
    Properties props = System.getProperties();
    props.setProperty(DISABLE_CHECKING, "true");
  }

  public static void enableStateCheckingForTest() {
    Properties props = System.getProperties();
    props.setProperty(DISABLE_CHECKING, "false");
  }

  public static void resetAllFlagsForTest() {
    for (FlagDescription desc : longNameMap().values()) {
      // A flag whose field cannot be resolved is skipped rather than stopping the reset.
      try {
        flag(desc).resetForTest();
      } catch (LinkageError le) {
        // Ignore: it'll get picked up by the checker later.
      }
    }
    setParseState(ParseState.NOT_STARTED);
  }

  /**
   * Resets a set of flags, regardless of whether or not state checking is enabled
   * <p>
   * After this method completes, State is set to NOT_STARTED
   *
   * @param flagNames array of long flag names.
   * @throws IllegalArgumentException if no such flag exists.
   */
  public static void resetSomeFlagsForTest(String... flagNames) {
    for (String flagName : flagNames) {
      verifyAndResetFlag(flagName);
    }
    setParseState(ParseState.NOT_STARTED);
  }

  /**
   * Resets a flag, regardless of whether or not state checking is enabled.
   * <p>
   * After this method completes, State is set to NOT_STARTED
   *
   * @param cls class in which flag is defined
   * @param member name of the flag, which is expected to start with FLAG_
   * @throws IllegalArgumentException if no such flag exists.
   */
  public static void resetFlagForTest(Class<?> cls, String member) {
    // The "FLAG_" prefix is removed, so the member FLAG_port of class a.B becomes "a.B.port".
    verifyAndResetFlag(cls.getName() + "." + member.replaceFirst("^FLAG_", ""));
    setParseState(ParseState.NOT_STARTED);
  }

  /**
   * Does the work of verifying the flag name and
   * resetting it for {@link #resetFlagForTest} and
   * {@link #resetSomeFlagsForTest}.  Does not affect
   * the parse state.
   */
  private static void verifyAndResetFlag(String flagName) {
    FlagDescription desc = longNameMap().get(flagName);
    // Only long names are accepted here, not short names or aliases.
    if (desc == null) {
      throw new IllegalArgumentException("Invalid flag name: " + flagName);
    }
    try {
      flag(desc).resetForTest();
    } catch (LinkageError le) {
      // Ignore: it'll get picked up by the checker later.
    }
  }


  /**
   * Returns a map containing the canonical names without a period of all
   * flags mapped to their value objects. Should only be used for tests to
   * save the state of all flags.
   *
   * @deprecated Use {@link #allFlags} instead.
   */
  @Deprecated
  public static Map<String, Object> getAllFlags() {
    Map<String, Object> map = new TreeMap<String, Object>();
    for (Map.Entry<String, FlagDescription> e : canonicalFlagMap().entrySet()) {
      String key = e.getKey();
      FlagDescription desc = e.getValue();

      // Long names are left out of this map.
      if (key.indexOf('.') >= 0) continue;

      map.put(key, flag(desc).value);
    }
    return map;
  }

  /**
   * Implement both {@code Comparable} and offer an {@code equals}
   * method.  The natural order is defined by that used by the
   * underlying FlagDescription, and innocuous items like the short
   * names do not get involved.  This means that a TreeSet can order
   * all of these objects consistently, and a HashSet can treat
   * equivalent instances as if they were identical.
   */
  @VisibleForTesting
  static class FlagInfoImpl
      implements FlagInfo, Comparable<FlagInfoImpl> {

    final List<String> names;
    final FlagDescription desc;

    FlagInfoImpl(List<String> names, FlagDescription desc) {
      this.names = names;
      this.desc = desc;
    }
    
    public List<String> names() {
      return Collections.unmodifiableList(names);
    }

    public String containerClass() {
      return desc.getContainerClassName();
    }

    public String type() {
      return desc.getType();
    }

    public Object value() {
      return flag(desc).value;
    }

    public boolean accessed() {
      return flag(desc).accessed;
    }

    public String parsableStringValue() {
      return flag(desc).parsableStringValue();
    }

    public Object defaultValue() {
      return flag(desc).defaultValue;
    }

    @Override
    public int compareTo(FlagInfoImpl other) {
      return this.desc.compareTo(other.desc);
    }

    @Override
    public boolean equals(Object that) {
      if (this == that) return true;
      if (!(that instanceof FlagInfoImpl)) return false;
      FlagInfoImpl otherFlag = (FlagInfoImpl) that;
      return this.desc.equals(otherFlag.desc);
    }

    @Override
    public int hashCode() {
      return this.desc.hashCode();
    }

    @Override
    public String toString() {
      return "[FlagInfo names=" + names + " desc=" + desc + "]";
    }

    public String doc() {
      return desc.getDoc();
    }
  }

  /**
   * Returns a descriptive Collection of all flags.  There is one
   * entry per flag, but multiple names may be used for each entry;
   * only names that identify a single flag are included.
   * Warning: it is expensive to run this, requiring space
   * proportional to the number of ways flags can be named.
   */
  private static Collection<FlagInfoImpl> allFlagsInternal() {
    Map<FlagDescription,Set<String>> allNames =
        new HashMap<FlagDescription,Set<String>>();

    for (Map.Entry<String, Set<FlagDescription>> entry :
        expandedFlagMap().entrySet()) {
      String key = entry.getKey();
      Set<FlagDescription> flags = entry.getValue();
      // Names shared by several flags are skipped, so each FlagInfo lists only names that identify
      // it alone.
      if (flags.size() != 1) continue;
      FlagDescription desc = flags.iterator().next();
      Set<String> flagNames = allNames.get(desc);
      if (flagNames == null) {
        flagNames = new TreeSet<String>();
        allNames.put(desc, flagNames);
      }
      flagNames.add(key);
    }

    // Order and equality follow the FlagDescription, so each flag appears once.
    Set<FlagInfoImpl> result = new TreeSet<FlagInfoImpl>();
    for (Map.Entry<FlagDescription,Set<String>> entry : allNames.entrySet()) {
      FlagDescription desc = entry.getKey();
      List<String> names = new ArrayList<String>(entry.getValue());
      FlagInfoImpl info = new FlagInfoImpl(names, desc);
      result.add(info);
    }

    return result;
  }

  /**
   * Returns a descriptive Collection of all flags. This is expensive to run.
   *
   * <p>The result is a Collection of {@link FlagInfo} objects that can be used to query all
   * of the flags, regardless of visibility. To limit the results to accessible flags, see {@link
   *     #exposedFlags()}.
   */
  public static Collection<FlagInfo> allFlags() {
    return Collections.<FlagInfo>unmodifiableCollection(allFlagsInternal());
  }
  
  /**
   * Returns a descriptive Collection of all exposed flags.  This is 
   * expensive to run.
   * 
   * <p>The result is a Collection of {@link FlagInfo} objects that can be
   * used to query metadata on exposed flags only.  Flags that are not accessible due to
   * DocLevel or whitelisting are filtered out.
   */
  public static Collection<FlagInfo> exposedFlags() {
    Collection<FlagInfoImpl> allFlags = allFlagsInternal();

    Iterator<FlagInfoImpl> it = allFlags.iterator();
    while (it.hasNext()) {
      FlagInfoImpl flag = it.next();
      if (flag.desc.getDocLevel() != DocLevel.PUBLIC ||
          !whitelistAllowsAliasing(flag.desc)) {
        it.remove();
      }
    }
    return Collections.<FlagInfo>unmodifiableCollection(allFlags);
  }

  /**
   * Returns String representation of the stack trace of the input
   * Throwable {@code t}.
   */
  private static String getStackTraceAsString(Throwable t) {
    StringWriter stringWriter = new StringWriter();
    t.printStackTrace(new PrintWriter(stringWriter));
    return stringWriter.toString();
  }
  
  /**
   * Output stream to which flag-related output will be printed.
   */
  private static PrintStream outputStream = System.out;

  static void setOutputStreamForTesting(PrintStream stream) {
    outputStream = stream;
  }

  static void resetOutputStreamForTesting() {
    outputStream = System.out;
  }

  /**
   * The help patterns accept any number of leading dashes, as in "-help" or "--help".
   */
  private static final Pattern HELP_PATTERN = Pattern.compile("-+help");
  private static final Pattern HELPSHORT_PATTERN = Pattern.compile("-+helpshort");
  private static final Pattern XML_HELP_PATTERN = Pattern.compile("-+helpxml");
  private static final Pattern FLAG_PATTERN =
      Pattern.compile("-+([^=]*)(?:=(.*))?", Pattern.DOTALL | Pattern.MULTILINE);
  private static final Pattern FLAG_FILE_PATTERN = Pattern.compile("-+flagfile=(.+)");
  private static final Pattern FLAG_RESOURCE_PATTERN = Pattern.compile("-+flagresource=(.+)");
  private static final Pattern BLANK_LINE_PATTERN = Pattern.compile("\\s*");
  private static final Pattern COMMENT_LINE_PATTERN = Pattern.compile("\\s*#.*");
  /**
   * This requires at least one word character, and only word characters, so hyphens are rejected.
   */
  private static final Pattern FLAG_NAME_PATTERN = Pattern.compile("\\w[_\\w]*");
  
  /**
   * Prefix to print before the flag list by the
   * {@link #usage(java.io.PrintStream)} function.
   */
  private static String usagePrefix = null;

  /**
   * Sets a general note to display before the usage message.  A null value restores the
   * default prefix.
   */
  public static void setUsagePrefix(String usgPrefix) {
    usagePrefix = usgPrefix;
  }

  /**
   * Returns the current value of the usage prefix.
   *
   * @return the current usage prefix string (default null)
   */
  public static String getUsagePrefix() {
    return usagePrefix;
  }

  /**
   * Classloader to use for loading flag classes, or null to default
   * to the container classloader.
   */
  private static ClassLoader flagClassLoader = null;

  /**
   * Set the classloader to use for looking up flags.
   * Use {@code null} to default to the one used by Flags.
   */
  public static void setFlagClassLoader(ClassLoader loader) {
    flagClassLoader = loader;
  }

  /**
   * Support for 'undefok'
   *
   * When enabled, Flags.parse supports the special 'undefok' flag.
   * Unknown flags may be listed in it, and any unknown flags on the
   * command line which are also listed in this 'undefok' list will be
   * skipped over by the parser.
   *
   * You can enable it by calling the enableUndefOkSupport method
   * in this class; listed unknown flags will then neither be
   * interpreted, nor cause the parser to issue complaints.
   */
  private static boolean undefOkSupported = false;
  
  private static final String UNDEF_OK_FLAG_NAME = "undefok";

  /**
   * isUndefOkSupported - determine if UndefOkSupport is enabled or
   * not.
   *
   * Any program can call isUndefOkSupported to test whether UndefOk
   * is enabled or not, since it defaults to disabled.
   *
   * @return  true if Flags has been configured to support the UndefOk
   *               super flag.
   */
  public static boolean isUndefOkSupported() {
    return undefOkSupported;
  }
  
  /**
   * enableUndefOkSupport - activate the feature that supports
   * a --undefok special flag which helps keep builds from breaking
   * when flag files get updated to be more recent before binaries.
   *
   */
  public static void enableUndefOkSupport() {
    undefOkSupported = true;
  }
  
  /**
   * disableUndefOkSupport - deactivate the feature that supports
   * a --undefok special flag which helps keep builds from breaking
   * when flag files get updated to be more recent before binaries.
   *
   * Note that if the feature is disabled, you won't be able to use
   * the --undefok flag to control flag parsing.
   */
  public static void disableUndefOkSupport() {
    undefOkSupported = false;
  }
}
