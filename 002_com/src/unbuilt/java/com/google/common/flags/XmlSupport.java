package com.google.common.flags;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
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
 * XML serialization and deserialization of {@link FlagDescription} objects.
 *
 */
final class XmlSupport {
  private XmlSupport() {}

  /**
   * The reader is built once, on first use, and then shared. SAX readers are not safe for
   * concurrent use, so every caller must hold the XmlSupport.class lock, as fromXml does.
   */
  private static class XMLParserHolder {
    public static final XMLReader xmlParser = createXMLParser();

    private static XMLReader createXMLParser() {
      try {
        XMLReader reader = XMLReaderFactory.createXMLReader();
        // External entities are never resolved.
        reader.setFeature(
            "http://xml.org/sax/features/external-general-entities", false);
        reader.setFeature(
            "http://xml.org/sax/features/external-parameter-entities", false);
        return reader;
      } catch (SAXException exn) {
        throw new AssertionError(exn); // impossible
      }
    }
  };

  /**
   * Parses the given XML document and adds the resulting flag descriptions to
   * the given map.
   *
   * @throws MalformedFlagDescriptionException if parsing fails
   */
  static void fromXml(InputStream xmlStream, Map<String, FlagDescription> map) {
    FlagDescription.checkNotNull(map);

    // A new handler per call, so parse state never carries over from one document to the next.
    FlagDescriptionHandler flagHandler = new FlagDescriptionHandler(map);

    // The handlers are swapped on the shared reader, so the swap, the parse and the reset must all
    // happen under one lock.
    synchronized (XmlSupport.class) {
      XMLReader xmlParser = XMLParserHolder.xmlParser;
      xmlParser.setContentHandler(flagHandler);
      xmlParser.setErrorHandler(flagHandler);
      try {
        xmlParser.parse(new InputSource(xmlStream));
      } catch (SAXException exn) {
        throw new MalformedFlagDescriptionException(exn);
      } catch (IOException exn) {
        throw new AssertionError(exn);
      } finally {
        // don't hold on to stuff...
        xmlParser.setContentHandler(null);
        xmlParser.setErrorHandler(null);
      }
    }
  }

  /**
   * FLAGS is the top level, the root element included. FLAG is inside <flag>, FLAG_CHILD is inside
   * one of its field elements, and FLAG_CONTAINER is inside <flagcontainer>. Any deeper nesting is
   * rejected.
   */
  private enum ParseState {
    FLAGS, FLAG, FLAG_CHILD, FLAG_CONTAINER;
  }

  /** XML tag names for flag fields */
  private static class FlagElementName {
    private static final String NAME = "name";
    private static final String SHORTNAME = "shortname";
    private static final String ALTNAME = "altname";
    private static final String TYPE = "type";
    private static final String DOC = "doc";
    private static final String DOCLEVEL = "doclevel";
  }

  /** State machine to parse a serialized set of flag descriptions */
  private static class FlagDescriptionHandler extends DefaultHandler {
    /**
     * Every known field name stays a key of flagFields even while it is unset. endElement tells
     * known elements from unknown ones by whether the key is present.
     */
    private static final String[] flagNodeChildren = new String[] {
        FlagElementName.NAME, FlagElementName.SHORTNAME, FlagElementName.DOC,
        FlagElementName.DOCLEVEL, FlagElementName.ALTNAME, FlagElementName.TYPE,
    };

    private final Map<String, FlagDescription> flagDescriptions;
    private final List<String> flagContainers = new ArrayList<String>();
    private ParseState parseState = ParseState.FLAGS;
    private final StringBuilder nodeData = new StringBuilder();
    private Map<String, String> flagFields = new HashMap<String, String>();

    public FlagDescriptionHandler(Map<String, FlagDescription> map) {
      flagDescriptions = map;
      // The keys must exist with null values before the first flag is read.
      clearFlagFields();
    }

    private void clearFlagFields() {
      for (String elementName : flagNodeChildren) {
        flagFields.put(elementName, null);
      }
    }

    @Override
    public void startElement(String namespaceURI, String localName,
                             String qName, Attributes attrs) {
      switch (parseState) {
        case FLAGS:
          // Other top-level elements, such as the root, leave the state unchanged and are ignored.
          if ("flag".equals(qName)) {
            parseState = ParseState.FLAG;
          } else if ("flagcontainer".equals(qName)) {
            parseState = ParseState.FLAG_CONTAINER;
          }
          break;
        case FLAG:
          // A field that was already seen holds a non-null value, even when its text was empty, so
          // a second occurrence is caught here. An unknown name passes this check and is rejected
          // at its end tag.
          if (flagFields.get(qName) != null) {
            throw new MalformedFlagDescriptionException(
                "Duplicate element encountered while parsing flag "
                    + currentFlagName() + ": " + qName);
          }
          parseState = ParseState.FLAG_CHILD;
          break;
        default:
          throw new MalformedFlagDescriptionException(
              "Unexpected parse state");
      }
    }

    private String currentFlagName() {
      String currentFlagName = flagFields.get(FlagElementName.NAME);
      return (currentFlagName == null) ? "<unknown>" : currentFlagName;
    }

    @Override
    public void characters(char ch[], int start, int length) {
      if (parseState == ParseState.FLAGS) {
        // Whitespace between elements is OK.
        return;
      }

      // Text seen in FLAG state (whitespace between field elements) also accumulates and is
      // prepended to the next field's text. The trim in endElement removes it.
      nodeData.append(ch, start, length);
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
      switch (parseState) {
        case FLAGS:
          break;
        case FLAG:
          FlagDescription d = makeFlagDescription();
          // Entries already in the caller's map also take precedence over parsed ones.
          if (!flagDescriptions.containsKey(d.getLongFlagName())) {
            // The first flag description is the authoritative one.
            flagDescriptions.put(d.getLongFlagName(), d);
          }
          clearFlagFields();
          parseState = ParseState.FLAGS;
          break;
        case FLAG_CONTAINER:
          // Class names are only collected here and are expanded in endDocument. Explicit <flag>
          // entries anywhere in the document therefore win over discovered ones.
          flagContainers.add(nodeData.toString().trim());
          parseState = ParseState.FLAGS;
          break;
        case FLAG_CHILD:
          if (!flagFields.containsKey(qName)) {
            throw new MalformedFlagDescriptionException(
                "Unknown element encountered while "
                    + "parsing flag named " + currentFlagName() + ": " + qName);
          }
          flagFields.put(qName, nodeData.toString().trim());
          parseState = ParseState.FLAG;
          break;
        default:
          throw new MalformedFlagDescriptionException(
            "Unhandled element: " + qName);
      }
      nodeData.setLength(0);  // don't hold on to words...
    }

    /**
     * name, doclevel, doc and type are required, while shortname and altname may stay null.
     * doclevel must spell a DocLevel constant exactly, because Enum.valueOf is case-sensitive.
     */
    private FlagDescription makeFlagDescription() {
      String fullyQualifiedFieldName = flagFields.get(
          FlagElementName.NAME);
      if (fullyQualifiedFieldName == null) {
        throw new MalformedFlagDescriptionException(
            "name missing");
      }
      String level = flagFields.get(FlagElementName.DOCLEVEL);
      if (level == null) {
        throw new MalformedFlagDescriptionException(
            "doclevel missing for flag " + fullyQualifiedFieldName);
      }
      DocLevel docLevel;
      try {
        docLevel = Enum.valueOf(DocLevel.class, level);
      } catch (IllegalArgumentException exn) {
        throw new MalformedFlagDescriptionException(
            "Illegal doclevel for flag " + fullyQualifiedFieldName + ": "
                + level);
      }
      String doc = flagFields.get(FlagElementName.DOC);
      if (doc == null) {
        throw new MalformedFlagDescriptionException(
            "doc missing for flag " + fullyQualifiedFieldName);
      }
      String type = flagFields.get(FlagElementName.TYPE);
      if (type == null) {
        throw new MalformedFlagDescriptionException(
            "type missing for flag " + fullyQualifiedFieldName);
      }

      return FlagDescription.createFlagFromField(fullyQualifiedFieldName)
          .shortFlagName(flagFields.get(FlagElementName.SHORTNAME))
          .doc(doc)
          .altName(flagFields.get(FlagElementName.ALTNAME))
          .docLevel(docLevel)
          .type(type)
          .build();
    }

    @Override
    public void endDocument() {
      // This runs only when the whole document parsed without error. Containers are expanded in
      // document order, so an earlier class wins for a shared flag name. A class that cannot be
      // loaded adds nothing.
      for (String className : flagContainers) {
        Set<FlagDescription> flags =
            discoverFlags(
                FlagDescription.checkStateNotNull(className));
        for (FlagDescription d : flags) {
          if (!flagDescriptions.containsKey(d.getLongFlagName())) {
            // The first flag description is the authoritative one.
            flagDescriptions.put(d.getLongFlagName(), d);
          }
        }
      }
    }
  }

  /**
   * Unwraps the type argument of a field's generic type. For example,
   * "com.google.common.flags.Flag<java.lang.String>" gives "java.lang.String". A type string that
   * does not match is kept whole.
   */
  static final Pattern TYPENAME_RE =
      Pattern.compile("com.google.common.flags.Flag<(.*)>");

  /**
   * Returns a set of flag descriptions for the flags defined in the given
   * class, or the empty set if the specified class does not exist.
   * The flags of the class are supposed to be given as @FlagSpec-annotated
   * fields of type Flag.
   */
  static Set<FlagDescription> discoverFlags(String className) {
    Set<FlagDescription> flags = new HashSet<FlagDescription>();
    Class<?> cl;
    try {
      // Class.forName also initializes the class, which runs its static initializers.
      cl = Class.forName(className);
    } catch (ClassNotFoundException exn) {
      return flags;
    }
    // Only fields declared by this class are scanned, not inherited ones. The flag name is the
    // class name plus the field name, e.g. "a.b.C.port".
    for (Field f : cl.getDeclaredFields()) {
      FlagSpec spec = f.getAnnotation(FlagSpec.class);
      if (spec != null) {
        String type = f.getGenericType().toString();
        Matcher matcher = TYPENAME_RE.matcher(type);
        if (matcher.matches()) {
          type = FlagDescription.checkStateNotNull(matcher.group(1));
        }
        String flagName = f.getDeclaringClass().getName() + "." + f.getName();
        flags.add(FlagDescription.createFlagFromField(flagName)
                      .shortFlagName(spec.name())
                      .doc(spec.help())
                      .altName(spec.altName())
                      .docLevel(spec.docLevel())
                      .type(type)
                      .build());
      }
    }
    return flags;
  }

  /**
   * XML-serializes a single flag description.
   */
  static String serializeOneFlag(FlagDescription desc) {
    StringBuilder b = new StringBuilder();
    // Elements are written in a fixed order, though the parser accepts any order. Every element's
    // text is escaped, so the name, doc and type must be non-null, because requiresEscape calls
    // length() on them.
    b.append("<flag>");
    b.append(toXmlElement(FlagElementName.NAME,
        desc.getFullyQualifiedFieldName()));
    if (desc.isShortFlagNameSpecified()) {
      b.append(toXmlElement(FlagElementName.SHORTNAME, desc.getShortFlagName()));
    }
    b.append(toXmlElement(FlagElementName.DOC, desc.getDoc()));
    b.append(toXmlElement(FlagElementName.DOCLEVEL,
        desc.getDocLevel().toString()));
    String altName = desc.getAltName();
    if (altName != null) {
      b.append(toXmlElement(FlagElementName.ALTNAME, altName));
    }
    b.append(toXmlElement(FlagElementName.TYPE, desc.getType()));
    b.append("</flag>\n");
    return b.toString();
  }

  /**
   * Returns the XML serialization of the given set of flag descriptions.
   */
  static String toXml(Collection<FlagDescription> flags) {
    // No XML declaration is written, and the output reads back with fromXml.
    StringBuilder b = new StringBuilder();
    b.append("<flags>");
    for (FlagDescription d : flags) {
      b.append(serializeOneFlag(FlagDescription.checkStateNotNull(d)));
    }
    b.append("</flags>");
    return b.toString();
  }

  /**
   * Returns the given text wrapped in an element with the given name.
   */
  static String toXmlElement(String name, String content) {
    return "<" + name + ">" + xmlEscape(content) + "</" + name + ">";
  }

  /**
   * Escape XML characters.
   */
  private static final Pattern ESCAPE_RE = Pattern.compile(
      "(&)|(<)|(>)|(\")");
  /**
   * Entry i replaces capture group i + 1 of ESCAPE_RE, so the two must stay in the same order. No
   * entry may contain '$' or '\', which appendReplacement treats specially.
   */
  private static final String[] ESCAPE_SUBS = {
      "&amp;",
      "&lt;",
      "&gt;",
      "&quot;"
  };

  /**
   * Escapes all XML special characters in the given string and returns an
   * XML-safe version of the string. (In theory generic clients should escape
   * single quotes too, because SAX parsers might convert single quotes into
   * double quotes to enforce well-formedness of XML. In practice, no
   * widely-used SAX parser exhibits this behaviour.)
   */
  static String xmlEscape(String s) {
    // Returns s itself when nothing needs escaping. For example, "a<b" becomes "a&lt;b".
    int position = requiresEscape(s);
    if (position >= 0) {
      s = replaceMatches(s, position, ESCAPE_RE, ESCAPE_SUBS);
    }
    return s;
  }
  
  
  private static int requiresEscape(String s) {
    // These four characters must match the alternatives of ESCAPE_RE.
    for (int i = 0; i < s.length(); i++) {
      switch (s.charAt(i)) {
        case '&':
        case '<':
        case '>':
        case '"':
          return i;
      }
    }
    return -1;
  }
  
  /**
   * Replaces each substring of the given string that matches the given
   * pattern with the substitution for the matching group.
   *
   * There is no replaceAll method on Matcher that picks a replacement per
   * group, so we repeatedly use appendReplacement.
   *
   * @param s The string that needs replacement.
   * @param position The position of the first match in s.
   * @param pattern A regular expression composed of matching groups, one per
   *     entry of subs.
   * @param subs The replacement for each matching group.
   * @return The string with all matching substrings replaced.
   * @throws IllegalArgumentException If {@code position < 0}.
   */
  private static String replaceMatches(String s,
                                       int position,
                                       Pattern pattern,
                                       String[] subs) {
    if (position < 0) {
      throw new IllegalArgumentException();
    }

    Matcher matcher = pattern.matcher(s);
    StringBuffer sb = new StringBuffer(s.length() * 2);

    // Seed the matcher so all the regex machinery isn't executed twice
    // for the first substring.
    matcher.find(position);

    // The loop body reads the current match, so position must be at or before a real match. The
    // seeded find starts the search there.
    do {
      // Each alternative is a single character, so exactly one group is non-null per match.
      for (int group = 0; group < subs.length; group++) {
        // This is group + 1 because the 0th group has special meaning, and
        // matching groups are numbered from 1.
        if (matcher.group(group + 1) != null) {
          matcher.appendReplacement(sb, subs[group]);
          break;
        }
      }
    } while (matcher.find());
    matcher.appendTail(sb);
    return sb.toString();
  }
}
