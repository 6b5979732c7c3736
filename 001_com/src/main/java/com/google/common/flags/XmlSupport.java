/*
 * Converts flag descriptions between XML and FlagDescription objects, and finds the annotated flag
 * fields of a class by reflection. Reading runs one shared SAX reader, under a lock on the class,
 * through a handler that walks a small state machine. Each flag element's children are gathered
 * into a map, checked and built into a description. Each flagcontainer element's text is kept as a
 * class name whose annotated fields are discovered when the document ends. Writing goes the other
 * way, building a flags element from one flag element per description, with every text value
 * escaped.
 */
package com.google.common.flags;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;
import org.xml.sax.helpers.XMLReaderFactory;

/**
 * For support of XML instantiation of flags
 */
final class XmlSupport {
  private XmlSupport() {}

  /**
   * Lazy holder: the JVM creates the reader only when this field is first read, which happens
   * inside the lock in fromXml, and class initialization runs once.
   */
  private static class XMLParserHolder {
    public static final XMLReader xmlParser = createXMLParser();

    private static XMLReader createXMLParser() {
      try {
        XMLReader reader = XMLReaderFactory.createXMLReader();
        // Flag descriptions never need external entities or external DTDs.
        disableFeature(reader, "http://xml.org/sax/features/external-general-entities");
        disableFeature(reader, "http://xml.org/sax/features/external-parameter-entities");
        disableFeature(reader, "http://apache.org/xml/features/nonvalidating/load-external-dtd");
        return reader;
      } catch (SAXException e) {
        throw new AssertionError(e);
      }
    }

    /**
     * SAXNotRecognizedException and SAXNotSupportedException both extend SAXException, so either
     * one is absorbed here and setup still succeeds.
     */
    private static void disableFeature(XMLReader reader, String feature) {
      try {
        reader.setFeature(feature, false);
      } catch (SAXException e) {
        // The parser does not know this feature; keep its default.
      }
    }
  }

  /**
   * Reads a set of {@link FlagDescription}s serialized as XML and deserializes them.  The
   * deserialized flags are inserted into a {@code Map<String, FlagDescription>}, keyed by the long
   * form of the flag name (flag's fully qualified field name unless the flag has an alternate name
   * specified, in which case that is used).  This parser does NOT validate documents against the
   * DTD or schema.
   */
  static void fromXml(InputStream xmlStream, Map<String, FlagDescription> map) {
    // Entries already in the map are kept, because the handler adds only long names that are not
    // yet present.
    FlagDescription.checkNotNull(map);
    FlagDescriptionHandler flagHandler = new FlagDescriptionHandler(map);
    // The reader is one shared instance that holds per-call handlers, so calls must not overlap;
    // the lock serializes them.
    synchronized (XmlSupport.class) {
      XMLReader xmlParser = XMLParserHolder.xmlParser;
      xmlParser.setContentHandler(flagHandler);
      // As the error handler, DefaultHandler rethrows fatal errors and ignores recoverable errors
      // and warnings.
      xmlParser.setErrorHandler(flagHandler);
      try {
        try {
          xmlParser.parse(new InputSource(xmlStream));
        } catch (SAXException e) {
          throw new MalformedFlagDescriptionException(e);
        } catch (IOException e) {
          throw new AssertionError(e);
        }
      } finally {
        // Clearing the handlers lets the shared reader drop its reference to this call's handler
        // and map.
        xmlParser.setContentHandler(null);
        xmlParser.setErrorHandler(null);
      }
    }
  }

  /**
   * Marks where the handler is: between entries (FLAGS), inside a flag, inside one of that flag's
   * child elements, or inside a flagcontainer.
   */
  private static enum ParseState {
    FLAGS, FLAG, FLAG_CHILD, FLAG_CONTAINER;
  }

  private static class FlagElementName {
    private static final String NAME = "name";
    private static final String SHORTNAME = "shortname";
    private static final String ALTNAME = "altname";
    private static final String TYPE = "type";
    private static final String DOC = "doc";
    private static final String DOCLEVEL = "doclevel";
  }

  private static class FlagDescriptionHandler extends DefaultHandler {
    /**
     * These are the only child names a flag may have. Each one is a key of flagFields, and that
     * key set is how unknown names are caught.
     */
    private static final String[] flagNodeChildren = {
        FlagElementName.NAME,
        FlagElementName.SHORTNAME,
        FlagElementName.DOC,
        FlagElementName.DOCLEVEL,
        FlagElementName.ALTNAME,
        FlagElementName.TYPE};

    /**
     * This is the caller's map, written directly, and the first description for each long name
     * wins.
     */
    private final Map<String, FlagDescription> flagDescriptions;
    /**
     * Class names from flagcontainer elements are resolved only at endDocument, so explicit flag
     * elements win over discovered flags with the same long name.
     */
    private final List<String> flagContainers = new ArrayList<String>();

    private ParseState parseState = ParseState.FLAGS;
    /**
     * Holds text gathered since the last end tag. Whitespace between a flag's child elements lands
     * here too, which is why values are trimmed.
     */
    private final StringBuilder nodeData = new StringBuilder();
    /**
     * Holds a key for every known child, each null until that child has been read. An empty
     * element stores an empty string, not null.
     */
    private Map<String, String> flagFields = new HashMap<String, String>();

    public FlagDescriptionHandler(Map<String, FlagDescription> map) {
      flagDescriptions = map;
      clearFlagFields();
    }

    /**
     * Resets every value to null without removing keys, because containsKey on this map is the
     * test for a known element name.
     */
    private void clearFlagFields() {
      for (String elementName : flagNodeChildren) {
        flagFields.put(elementName, null);
      }
    }

    @Override public void startElement(
        String namespaceURI, String localName, String qName, Attributes attrs) {
      switch (parseState) {
        case FLAGS:
          // At this level, elements other than flag and flagcontainer, such as the flags root, are
          // passed over.
          if ("flag".equals(qName)) {
            this.parseState = ParseState.FLAG;
          } else if ("flagcontainer".equals(qName)) {
            this.parseState = ParseState.FLAG_CONTAINER;
          }
          break;
        case FLAG:
          // A child counts as a duplicate once its value is non-null. Unknown names return null
          // here and are rejected at their end tag instead.
          if (flagFields.get(qName) != null) {
            throw new MalformedFlagDescriptionException("Duplicate element encountered while"
                + " parsing flag " + currentFlagName() + ": " + qName);
          }
          this.parseState = ParseState.FLAG_CHILD;
          break;
        // A nested element inside a child or inside a flagcontainer is rejected.
        default:
          throw new MalformedFlagDescriptionException("Unexpected parse state");
      }
    }

    private String currentFlagName() {
      String flagName = flagFields.get(FlagElementName.NAME);
      return (flagName == null) ? "<unknown>" : flagName;
    }

    @Override public void characters(char[] chunk, int offset, int length) {
      // Text outside any flag or flagcontainer is discarded. Other text can arrive in several
      // chunks, so it is appended rather than assigned.
      if (parseState == ParseState.FLAGS) {
        return;
      }
      nodeData.append(chunk, offset, length);
    }

    @Override public void endElement(String uri, String localName, String qName) {
      switch (parseState) {
        case FLAGS: // nothing
          break;
        case FLAG:
          // Reached only at the flag's own end tag, because every child's end tag returns the
          // state to FLAG.
          FlagDescription d = makeFlagDescription();
          if (!flagDescriptions.containsKey(d.getLongFlagName())) {
            flagDescriptions.put(d.getLongFlagName(), d);
          }
          clearFlagFields();
          parseState = ParseState.FLAGS;
          break;
        case FLAG_CONTAINER:
          flagContainers.add(nodeData.toString().trim());
          parseState = ParseState.FLAGS;
          break;
        case FLAG_CHILD:
          if (!flagFields.containsKey(qName)) {
            throw new MalformedFlagDescriptionException("Unknown element encountered while parsing"
                + " flag named " + currentFlagName() + ": " + qName);
          }
          flagFields.put(qName, nodeData.toString().trim());
          parseState = ParseState.FLAG;
          break;
        default:
          throw new MalformedFlagDescriptionException("Unhandled element: " + qName);
      }
      // Cleared at every end tag, so one element's text never leaks into the next.
      nodeData.setLength(0);
    }

    /**
     * Requires name, doclevel, doc and type; shortname and altname may stay null.
     */
    private FlagDescription makeFlagDescription() {
      String fullyQualifiedFieldName = flagFields.get(FlagElementName.NAME);
      if (fullyQualifiedFieldName == null) {
        throw new MalformedFlagDescriptionException("name missing");
      }
      String level = flagFields.get(FlagElementName.DOCLEVEL);
      if (level == null) {
        throw new MalformedFlagDescriptionException("doclevel missing for flag "
            + fullyQualifiedFieldName);
      }
      DocLevel docLevel;
      try {
        // Enum.valueOf needs the exact constant name, case included, and throws
        // IllegalArgumentException otherwise.
        docLevel = Enum.valueOf(DocLevel.class, level);
      } catch (IllegalArgumentException e) {
        throw new MalformedFlagDescriptionException("Illegal doclevel for flag "
            + fullyQualifiedFieldName + ": " + level);
      }
      String doc = flagFields.get(FlagElementName.DOC);
      if (doc == null) {
        throw new MalformedFlagDescriptionException("doc missing for flag "
            + fullyQualifiedFieldName);
      }
      String type = flagFields.get(FlagElementName.TYPE);
      if (type == null) {
        throw new MalformedFlagDescriptionException("type missing for flag "
            + fullyQualifiedFieldName);
      }
      return FlagDescription.createFlagFromField(fullyQualifiedFieldName)
          .shortFlagName(flagFields.get(FlagElementName.SHORTNAME))
          .doc(doc)
          .altName(flagFields.get(FlagElementName.ALTNAME))
          .docLevel(docLevel)
          .type(type)
          .build();
    }

    @Override public void endDocument() {
      // Each listed class is loaded and scanned. An unknown class name adds nothing, because
      // discoverFlags then returns an empty set.
      for (String className : flagContainers) {
        Set<FlagDescription> flags = discoverFlags(FlagDescription.checkStateNotNull(className));
        for (FlagDescription d : flags) {
          if (!flagDescriptions.containsKey(d.getLongFlagName())) {
            flagDescriptions.put(d.getLongFlagName(), d);
          }
        }
      }
    }
  }

  /**
   * For a field declared as Flag<String>, the generic type prints as
   * com.google.common.flags.Flag<java.lang.String>, and group 1 is java.lang.String. Other field
   * types, such as a Flag subclass, print as "class ..." and are kept whole.
   */
  final static Pattern TYPENAME_RE = Pattern.compile("com.google.common.flags.Flag<(.*)>");

  /**
   * Discover flags defined within the given class, and returns a set of their descriptions
   *
   * @param className name of class to be searched
   * @return a set of flag descriptions found within the given class
   */
  static Set<FlagDescription> discoverFlags(String className) {
    Set<FlagDescription> flags = new HashSet<FlagDescription>();
    Class<?> cl;
    try {
      // Class.forName also runs the class's static initializers.
      cl = Class.forName(className);
    } catch (ClassNotFoundException e) {
      return flags;
    }

    // Only fields declared by this class itself are seen, private ones included; inherited fields
    // are not.
    for (Field f : cl.getDeclaredFields()) {
      FlagSpec spec = f.getAnnotation(FlagSpec.class);
      if (spec != null) {
        String type = f.getGenericType().toString();
        Matcher matcher = TYPENAME_RE.matcher(type);
        if (matcher.matches()) {
          type = FlagDescription.checkStateNotNull(matcher.group(1));
        }
        // The long name is the declaring class name plus the field name, for example
        // com.example.Foo.bar.
        String flagName = f.getDeclaringClass().getName() + "." + f.getName();
        flags.add(FlagDescription.createFlagFromField(flagName)
            .shortFlagName(spec.name())
            .doc(spec.help())
            .altName((spec.altName()))
            .docLevel(spec.docLevel())
            .type(type)
            .build()
        );
      }
    }

    return flags;
  }

  /**
   * Writes children in a fixed order, which the reader does not require. shortname is written only
   * when specified and altname only when non-null, so either may be absent.
   */
  static String serializeOneFlag(FlagDescription desc) {
    StringBuilder b = new StringBuilder();
    b.append("<flag>");
    b.append(toXmlElement(FlagElementName.NAME, desc.getFullyQualifiedFieldName()));
    if (desc.isShortFlagNameSpecified()) {
      b.append(toXmlElement(FlagElementName.SHORTNAME, desc.getShortFlagName()));
    }
    b.append(toXmlElement(FlagElementName.DOC, desc.getDoc()));
    b.append(toXmlElement(FlagElementName.DOCLEVEL, desc.getDocLevel().toString()));
    String altName = desc.getAltName();
    if (altName != null) {
      b.append(toXmlElement(FlagElementName.ALTNAME, altName));
    }
    b.append(toXmlElement(FlagElementName.TYPE, desc.getType()));
    b.append("</flag>\n");
    return b.toString();
  }

  /**
   * Serializes a set of flags into the XML format.
   *
   * @param flags the flags to be serialized
   * @return the serialized flags
   */
  static String toXml(Collection<FlagDescription> flags) {
    // No separator follows the opening tag, and each flag element ends with a newline.
    StringBuilder b = new StringBuilder();
    b.append("<flags>");
    Iterator<FlagDescription> it = flags.iterator();
    while (it.hasNext()) {
      FlagDescription d = FlagDescription.checkStateNotNull(it.next());
      b.append(serializeOneFlag(d));
    }
    b.append("</flags>");
    return b.toString();
  }

  static String toXmlElement(String name, String content) {
    content = xmlEscape(content);
    return "<" + name + ">" + content + "</" + name + ">";
  }

  /**
   * Each character sits in its own group, so replaceMatches can tell which one matched by which
   * group is non-null.
   */
  private static final Pattern ESCAPE_RE = Pattern.compile("(&)|(<)|(>)|(\")");
  private static final String[] ESCAPE_SUBS = new String[] {
      "&amp;", "&lt;", "&gt;", "&quot;"
  };

  /**
   * Applies XML escapes for entities and double-quote.
   *
   * @param s the string to be converted.
   * @return the converted string.
   */
  static String xmlEscape(String s) {
    // A quick scan for the first special character lets the common case return the input as is;
    // for example, "abc" gives -1.
    int position = requiresEscape(s);
    if (position >= 0) {
      s = replaceMatches(s, position, ESCAPE_RE, ESCAPE_SUBS);
    }
    return s;
  }

  private static int requiresEscape(String s) {
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      switch (c) {
        case '&':
        case '<':
        case '>':
        case '"':
          return i;
        default:
          break;
      }
    }
    return -1;
  }

  private static String replaceMatches(
      String s,
      int position,
      Pattern pattern,
      String[] subs) {
    if (position < 0) {
      throw new IllegalArgumentException();
    }
    Matcher m = pattern.matcher(s);
    StringBuffer sb = new StringBuffer(s.length() * 2);
    // The first find starts at the known first special character, so it succeeds, and
    // appendReplacement copies the unchanged prefix before it.
    for (m.find(position); ; ) {
      for (int group = 0; group < subs.length; ) {
        // Group n+1 of the pattern lines up with subs[n]; for example a '<' matches group 2 and
        // becomes "&lt;".
        if (m.group(group + 1) != null) {
          // None of the substitutions contains $ or a backslash, so appendReplacement inserts them
          // literally.
          m.appendReplacement(sb, subs[group]);
          break;
        }
        group++;
      }
      if (!m.find()) {
        break;
      }
    }
    // Copies the text after the last match; for example, "a<b" becomes "a&lt;b".
    m.appendTail(sb);
    return sb.toString();
  }
}
