package com.google.common.html;

import com.google.common.annotations.GoogleInternal;
import com.google.common.annotations.GwtIncompatible;
import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.base.StringUtil;
import com.google.common.collect.Iterators;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.io.ByteArrayInputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.tidy.Tidy;

/**
 * Functionality to parse and inspect an HTML document.
 * The input html string will be "tidied up" using JTidy.  This means that any
 * xpath expressions used on the object returned by getDocument() should be
 * written for XHTML documents, not straight HTML.
 */
@GoogleInternal
@GwtIncompatible
public class HtmlDomInspector {

  /**
   * The Encoding to use when Tidying up an HTML string.
   */
  public static enum Encoding {
    UTF8, ASCII, DEFAULT;
  }

  /**
   * Stays the same for the inspector's lifetime. The node stack only narrows the context node that
   * queries start from.
   */
  protected Document document;
  private final List<Node> nodeStack = Lists.newArrayList();

  /**
   * Creates an HtmlDomInspector for a String.
   *
   * @deprecated Use {@link #HtmlDomInspector(Document)}. If you really don't
   *     know the Encoding you should be using use:
   *     {@link #HtmlDomInspector(String, Encoding)}.
   */
  @Deprecated
  public HtmlDomInspector(String html) {
    this(makeDocument(html, Encoding.DEFAULT, null));
  }

  /**
   * Creates an HtmlDomInspector for a String.
   *
   * @deprecated Use {@link #HtmlDomInspector(Document)}.
   */
  @Deprecated
  public HtmlDomInspector(String html, Encoding encoding) {
    this(makeDocument(html, encoding, null));
  }

  /**
   * Creates an HtmlDomInspector for a String.
   *
   * @deprecated Use {@link #HtmlDomInspector(Document)}.
   * @param html Html to use.
   * @param utf8 Treat as containing UTF8 characters.
   */
  @Deprecated
  public HtmlDomInspector(String html, boolean utf8) {
    // false maps to DEFAULT, not ASCII, so the platform charset is used.
    this(html, utf8 ? Encoding.UTF8 : Encoding.DEFAULT);
  }

  /**
   * Creates an HtmlDomInspector for the given Document.
   *
   * @param doc Document to process.
   */
  public HtmlDomInspector(Document doc) {
    document = doc;
  }

  /**
   * The input string, encoding and tidy properties are read from the builder once, here. Changes
   * to the builder after build() do not affect the inspector.
   */
  private HtmlDomInspector(Builder builder) {
    this(makeDocument(builder.input, builder.encoding, builder.tidyProperties));
  }

  public static class Builder {
    final String input;
    Encoding encoding;
    Properties tidyProperties;

    /**
     * Creates a new HtmlDomInspector.Builder
     * @param input is expected to be encoded using the encoding passed to the
     * builder, defaults to the platform's default charset.
     */
    public Builder(String input) {
      this.input = input;
      // Matches the legacy single-argument constructor, which also uses the platform charset.
      encoding = Encoding.DEFAULT;
      tidyProperties = null;
    }

    public Builder setEncoding(Encoding encoding) {
      this.encoding = encoding;
      return this;
    }

    /**
     * Marks custom tags as inline elements.
     */
    public Builder addInlineTags(String ... inlineTags) {
      // The tags are joined with commas, for example "foo,bar". A second call replaces the earlier
      // list instead of extending it.
      String value = Joiner.on(',').join(inlineTags);
      setTidyProperty("new-inline-tags", value);
      return this;
    }

    /**
     * If trimEmpty is true, empty elements are removed.
     */
    public Builder setTrimEmptyElements(boolean trimEmpty) {
      // Stored as "true" or "false", the string form Tidy's property parser expects.
      setTidyProperty("trim-empty-elements", String.valueOf(trimEmpty));
      return this;
    }

    /**
     * The Properties object is created only on first use, so a builder with no tidy options passes
     * null and makeDocument skips the configuration step.
     */
    private void setTidyProperty(String key, String value) {
      if (tidyProperties == null) {
        tidyProperties = new Properties();
      }
      tidyProperties.setProperty(key, value);
    }

    public HtmlDomInspector build() {
      return new HtmlDomInspector(this);
    }
  }

  private static Document makeDocument(
      String input, Encoding encoding, Properties tidyProperties) {
    // Blank input never reaches Tidy; the caller gets an empty document, and every xpath against
    // it matches nothing.
    if (StringUtil.isEmptyOrWhitespace(input)) {
      return Tidy.createEmptyDocument();
    }
    Tidy tidy = new Tidy();
    tidy.setMakeClean(false);
    tidy.setXmlTags(false);
    tidy.setQuiet(true);
    tidy.setShowWarnings(false);
    tidy.setTidyMark(false);
    // Custom properties are applied after the fixed settings above, so a key such as "quiet" in
    // them overrides the value set here.
    if (tidyProperties != null) {
      tidy.setConfigurationFromProps(tidyProperties);
    }

    byte[] bytes;
    switch(encoding) {
      case UTF8:
        tidy.setInputEncoding(StandardCharsets.UTF_8.name());
        tidy.setOutputEncoding(StandardCharsets.UTF_8.name());
        bytes = input.getBytes(StandardCharsets.UTF_8);
        break;
      case ASCII:
        tidy.setInputEncoding(StandardCharsets.US_ASCII.name());
        tidy.setOutputEncoding(StandardCharsets.US_ASCII.name());
        bytes = input.getBytes(StandardCharsets.US_ASCII);
        break;
      // DEFAULT leaves Tidy's input and output encodings at its own settings while the string is
      // encoded with the platform charset, so non-ASCII text is read correctly only when those two
      // agree.
      default:
        bytes = input.getBytes(Charset.defaultCharset());
        break;
    }
    // The second argument is the output stream for the tidied markup; passing null means only the
    // DOM is built and no text is written back.
    return tidy.parseDOM(new ByteArrayInputStream(bytes), null);
  }

  /**
   * @return the HTML Document that this Inspector is... inspecting
   */
  public Document getDocument() {
    return document;
  }

  /**
   * @return the top of the pushed node stack or the document if the stack is empty.
   */
  public Node getCurrentNode() {
    // With nothing pushed, queries run against the document root.
    if (nodeStack.isEmpty()) {
      return document;
    }
    return nodeStack.get(nodeStack.size() - 1);
  }

  /**
   * Pushes the result of a single node xpath expression to the node stack.
   * @throws XPathExpressionException if the xpath expression is not well formed.
   */
  public void pushNode(String xpath) throws XPathExpressionException {
    // The xpath must match exactly one node. On zero or several matches the exception is thrown
    // before the add, so the stack is left unchanged.
    nodeStack.add(getSingleNode(xpath));
  }

  /**
   * Pops a node off the node stack.
   */
  public void popNode() {
    // Popping an empty stack throws IndexOutOfBoundsException; calls are expected to pair with
    // pushNode.
    nodeStack.remove(nodeStack.size() - 1);
  }

  /**
   * Clears all nodes from the node stack.
   */
  public void clearNodeStack() {
    nodeStack.clear();
  }

  /**
   * Returns the node value of the single that the input xpath string
   * references.
   * @param xpath An xh('tm')l xpath string.
   * @throws NodeNotFoundException if the xpath did not match any nodes.
   * @throws MultipleNodesFoundException if the xpath matched multiple nodes.
   */
  public String getSingleNodeValue(String xpath) throws XPathExpressionException,
      NodeNotFoundException, MultipleNodesFoundException {
    // Element nodes have a null node value, so this returns text only when the xpath selects a
    // text or attribute node directly.
    return getSingleNode(xpath).getNodeValue();
  }

  /**
   * Returns direct text children of a node, or blank if there are none (i.e. a
   * non-leaf node).
   * This is preferred over getNodeValue which blindly returns null for non-leaf
   * nodes.
   *
   * @throws NodeNotFoundException if the xpath did not match any nodes.
   * @throws MultipleNodesFoundException if the xpath matched multiple nodes.
   */
  public String getSingleNodeText(String xpath) throws XPathExpressionException {
    Node node = getSingleNode(xpath);
    return getNodeText(node);
  }

  /**
   * Returns direct text children of multiple nodes, or blank if there are none 
   * (i.e. otherwise leaf nodes).
   * This is preferred over getNodeValue which blindly returns null for non-leaf
   * nodes.
   */
  public List<String> getMultipleNodesText(String xpath) throws XPathExpressionException,
      NodeNotFoundException {
    List<String> result = new ArrayList<>();
    NodeList nodeList = getNodeList(xpath);
    for (int i = 0; i < nodeList.getLength(); i++) {
      Node node = nodeList.item(i);
      // One entry per matched node in document order. A node without direct text contributes "",
      // so the list size always equals the match count.
      result.add(getNodeText(node));

    }
    return result;
  }

  /**
   * Returns text children of given node, or blank if there are none (i.e. a
   * non-leaf node).
   */
  public static String getNodeText(Node node) {
    NodeList childNodes = node.getChildNodes();
    if (childNodes != null && childNodes.getLength() > 0) {
      StringBuilder result = new StringBuilder();
      for (int i = 0; i < childNodes.getLength(); i++) {
        // Only direct TEXT_NODE children count. Text inside child elements, and CDATA or comment
        // nodes, is skipped, so <p>a<b>b</b>c</p> yields "ac".
        if (childNodes.item(i).getNodeType() == Node.TEXT_NODE) {
          result.append(childNodes.item(i).getNodeValue());
        }
      }
      return result.toString();
    }
    return "";
  }

  /**
   * Returns text children of a node, its descendents' text, or blank if there
   * are none.
   * This is preferred over getNodeValue which blindly returns null for non-leaf
   * nodes, and other children nodes are typically wrapped in additional elements
   *
   * @throws XPathExpressionException if the xpath expression is not well formed.
   * @throws NodeNotFoundException if the xpath did not match any nodes.
   * @throws MultipleNodesFoundException if the xpath matched multiple nodes.
   */
  public String getSingleNodeTextRecursive(String xpath) throws XPathExpressionException {
    Node node = getSingleNode(xpath);
    // Collects every descendant text node in document order, so <p>a<b>b</b>c</p> yields "abc".
    NodeList nodes = (NodeList) XPathFactory.newInstance().newXPath().evaluate(
        "descendant::text()", node, XPathConstants.NODESET);
    StringBuilder result = new StringBuilder();
    for (int i = 0; i < nodes.getLength(); i++) {
      result.append(nodes.item(i).getNodeValue());
    }
    return result.toString();
  }

  /**
   * Returns the attribute of the a single node based on the xpath expression passed in
   *
   * @throws XPathExpressionException if the xpath expression is not well formed.
   * @throws NodeNotFoundException if the xpath did not match any nodes.
   * @throws MultipleNodesFoundException if the xpath matched multiple nodes.
   */
  public String getSingleNodeAttributeValue(String xpath, String attributeName)
      throws XPathExpressionException {
    Element element = (Element) getSingleNode(xpath);
    // A missing attribute returns null, while one that is present but empty returns "".
    // getAttribute alone returns "" in both cases. If the matched node is not an element, the cast
    // throws ClassCastException.
    if (element.getAttributeNode(attributeName) == null) {
      return null;
    }
    return element.getAttribute(attributeName);
  }

  /**
   * Returns text children of a node list, its descendents' text, or an empty string.
   *
   * @throws XPathExpressionException if the xpath expression is not well formed.
   */
  public String getNodeListTextRecursive(String xpath) throws XPathExpressionException {
    NodeList nodelist = getNodeList(xpath);
    StringBuilder result = new StringBuilder();
    for (int nodeIndex = 0; nodeIndex < nodelist.getLength(); nodeIndex++) {
      // Each matched node's descendant text is appended with no separator, so matches "ab" and
      // "cd" give "abcd". A node that is inside another match contributes its text twice.
      NodeList nodes = (NodeList) XPathFactory.newInstance().newXPath().evaluate(
          "descendant::text()", nodelist.item(nodeIndex), XPathConstants.NODESET);
      for (int textNodeIndex = 0; textNodeIndex < nodes.getLength(); textNodeIndex++) {
          result.append(nodes.item(textNodeIndex).getNodeValue());
        }
    }

    return result.toString();
  }

  /**
   * Returns the number of nodes that the input xpath string would return.
   * @param xpath An xh('tm')l xpath string.
   * @throws XPathExpressionException if the xpath expression is not well formed.
   */
  public int nodeCount(String xpath) throws XPathExpressionException {
    return getNodeList(xpath).getLength();
  }

  /**
   * Returns true if at least one node matches the given xpath.
   * @param xpath An xh('tm')l xpath string.
   * @throws XPathExpressionException if the xpath expression is not well formed.
   */
  public boolean hasNodes(String xpath) throws XPathExpressionException {
    return nodeCount(xpath) > 0;
  }

  /**
   * Returns the node that the input xpath string will refer to.
   * @param xpath An xh('tm')l xpath string.
   * @throws XPathExpressionException if the xpath expression is not well formed.
   * @throws NodeNotFoundException if the xpath did not match any nodes.
   * @throws MultipleNodesFoundException if the xpath matched multiple nodes.
   */
  public Node getSingleNode(String xpath) throws XPathExpressionException {
    NodeList nodes = getNodeList(xpath);
    if (nodes.getLength() == 0) {
      // Both exceptions are unchecked, so callers that only declare XPathExpressionException still
      // propagate them.
      throw new HtmlDomInspector.NodeNotFoundException();
    } else if (nodes.getLength() > 1) {
      throw new HtmlDomInspector.MultipleNodesFoundException();
    } else {
      return nodes.item(0);
    }
  }

  /**
   * Returns the nodeList that the input xpath string will refer to.
   * @param xpath An xh('tm')l xpath string.
   * @throws XPathExpressionException if the xpath expression is not well formed.
   */
  public NodeList getNodeList(String xpath) throws XPathExpressionException {
    // The expression is evaluated relative to the top of the node stack. Relative paths such as
    // "td" depend on what was pushed, while paths starting with "/" or "//" still search from the
    // document root.
    return (NodeList) XPathFactory.newInstance().newXPath().evaluate(
        xpath,
        getCurrentNode(),
        XPathConstants.NODESET);
  }

  /**
   * Returns a collection of id strings that are not unique within an HTML
   * document.
   *
   * @throws RuntimeException if an XPathExpressionException interrupts the
   *      processing.
   */
  public Collection<String> findDuplicateIds() {
    try {
      // This absolute path scans the whole document whatever nodes are on the stack.
      NodeList nodeList = getNodeList("//@id");
      Set<String> nodeSet = Sets.newHashSet();
      Set<String> duplicateIds = Sets.newHashSet();
      for (int i = 0; i < nodeList.getLength(); i++) {
        String id = nodeList.item(i).getNodeValue();
        // Set.add returns false from the second sighting on. An id seen three times is therefore
        // reported once, for example ids a, b, a, a give {a}.
        boolean unique = nodeSet.add(id);
        if (!unique) {
          duplicateIds.add(id);
        }
      }
      return duplicateIds;
    } catch (XPathExpressionException e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Check a list of elements to see if any provided elements are lacking an id.
   *
   * @param elements - each element is a string representing a tag, such as
   *     "div" or "span".
   * @return A list of the elements that are lacking ids.
   * @throws RuntimeException if an XPathExpressionException interrupts the
   *      processing.
   */
  public NodeList findElementsWithoutId(String ...elements) {
    try {
      Iterator<String> elementWithoutIdMatcher =
          Iterators.transform(
              Arrays.asList(elements).iterator(),
              new Function<String, String>() {
                @Override
                public String apply(String from) {
                  // For example, "div" and "span" become "//div[not(@id)]|//span[not(@id)]". With
                  // no arguments the joined expression is empty, which fails to compile, and that
                  // failure is rethrown as RuntimeException.
                  return "//" + from + "[not(@id)]";
                }
              });
      // The union operator returns the matches in document order, not in argument order, and with
      // no repeats.
      String xpath = Joiner.on("|").join(elementWithoutIdMatcher);
      return getNodeList(xpath);
    } catch (XPathExpressionException e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Exception for when a single node lookup returns no nodes.
   */
  public static class NodeNotFoundException extends RuntimeException {
    private static final long serialVersionUID = 1L;
  }

  /**
   * Exception for when a single node lookup returns multiple nodes.
   */
  public static class MultipleNodesFoundException extends RuntimeException {
    private static final long serialVersionUID = 1L;
  }
}
