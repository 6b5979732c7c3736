/*
 * Reads appengine-web.xml from a stream into an AppEngineWebXmlImpl. The raw text is stored first,
 * then the DOM is walked for system properties and the datastore's implicit transaction policy. A
 * read or parse failure, a wrong root element, or an unknown policy name each becomes an
 * AppEngineConfigException that names the file.
 */
package com.google.apphosting.utils.config;

import com.google.apphosting.api.ImplicitTransactionManagementPolicy;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * Reads an {@code appengine-web.xml} file: the {@code <system-properties>} entries
 * ({@code <property name=".." value=".."/>}) and the datastore's implicit transaction management
 * policy ({@code <datastore-config><implicit-transaction-management-policy>NONE|AUTO</...>}).
 * Other elements are kept only in the literal XML.
 */
class AppEngineWebXmlProcessor {

  AppEngineWebXmlInternal processXml(InputStream is, String filename) {
    AppEngineWebXmlImpl result = new AppEngineWebXmlImpl();
    Element root;
    try {
      // The stream is read only once, and the same bytes serve both as the stored XML text and as
      // the parser input.
      byte[] bytes = is.readAllBytes();
      // The text is kept even though parsing may still fail below.
      result.setXml(new String(bytes, StandardCharsets.UTF_8));
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      // Entity references are kept as nodes instead of being replaced by their text.
      factory.setExpandEntityReferences(false);
      DocumentBuilder builder = factory.newDocumentBuilder();
      root = builder.parse(new ByteArrayInputStream(bytes)).getDocumentElement();
    } catch (IOException | SAXException | ParserConfigurationException e) {
      // IO, SAX and parser-setup failures all share one message format, and the original is kept
      // as the cause.
      throw new AppEngineConfigException("Cannot parse " + filename + ": " + e.getMessage(), e);
    }
    // A well-formed file whose root element is anything else is still rejected.
    if (!"appengine-web-app".equals(root.getTagName())) {
      throw new AppEngineConfigException(
          filename + ": root element is <" + root.getTagName() + ">, not <appengine-web-app>");
    }
    // Only direct children of the root are examined, and unknown elements fall through to default
    // and are ignored.
    for (Element child : children(root)) {
      switch (child.getTagName()) {
        case "system-properties":
          for (Element property : children(child)) {
            // Other elements inside system-properties are skipped. Under DOM rules a missing name
            // or value attribute comes back as an empty string, not null.
            if (property.getTagName().equals("property")) {
              result.addSystemProperty(
                  property.getAttribute("name"), property.getAttribute("value"));
            }
          }
          break;
        case "datastore-config":
          for (Element setting : children(child)) {
            if (setting.getTagName().equals("implicit-transaction-management-policy")) {
              // The text is trimmed so that surrounding whitespace or newlines in the element do
              // not break valueOf.
              String value = setting.getTextContent().trim();
              // valueOf needs the exact constant name, so "auto" fails while "AUTO" works; when
              // several policy elements appear, the last one wins.
              try {
                result.setDefaultDatastoreConfig(
                    new DatastoreConfigImpl(ImplicitTransactionManagementPolicy.valueOf(value)));
              } catch (IllegalArgumentException e) {
                throw new AppEngineConfigException(
                    filename + ": unknown implicit-transaction-management-policy " + value, e);
              }
            }
          }
          break;
        default:
          break;
      }
    }
    return result;
  }

  /**
   * Keeps only Element nodes, dropping text, comments and other node types, and returns them in
   * document order.
   */
  private static Iterable<Element> children(Element parent) {
    java.util.List<Element> elements = new java.util.ArrayList<>();
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
      if (n instanceof Element) {
        elements.add((Element) n);
      }
    }
    return elements;
  }
}
