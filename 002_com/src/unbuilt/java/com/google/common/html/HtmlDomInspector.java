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

/** A convenience class for inspecting an HTML DOM through a subset of its XPath 1.0 API. */
@GoogleInternal
@GwtIncompatible
public class HtmlDomInspector {

  /** Character encodings for parsing the input HTML. */
  public enum Encoding {
    UTF8,
    ASCII,
    DEFAULT,
  }

  /**
   * Set once by the constructors and never reassigned in this class; every XPath query falls back
   * to it when the node stack is empty.
   */
  protected Document document;

  // Pushing and popping the current node restricts XPath queries to a subset of the current
  // document. E.g:
  //   pushNode("(//h3)[1]")
  //   pushNode("./following-sibling::table[1]")
  //   ...XPath queries...
  //   popNode();
  //   popNode();
  private final List<Node> nodeStack = Lists.newArrayList();

  /**
   * Treats null, empty or whitespace-only input as an empty Tidy document, not a parse error.
   */
  @Deprecated
  public HtmlDomInspector(String html) {
    // Use the platform's default encoding for non-UTF-8 characters.
    this(makeDocument(html, Encoding.DEFAULT, /* tidyProperties= */ null));
  }

  @Deprecated
  public HtmlDomInspector(String html, Encoding encoding) {
    this(makeDocument(html, encoding, /* tidyProperties= */ null));
  }

  @Deprecated
  public HtmlDomInspector(String html, boolean utf8) {
    this(html, utf8 ? Encoding.UTF8 : Encoding.DEFAULT);
  }

  /**
   * Takes the given DOM as is, with no Tidy parsing and no change to its encoding.
   */
  public HtmlDomInspector(Document doc) {
    this.document = doc;
  }

  private HtmlDomInspector(Builder builder) {
    this(makeDocument(builder.input, builder.encoding, builder.tidyProperties));
  }

  /** Builder for instances of {@link HtmlDomInspector}. */
  public static class Builder {
    final String input;
    /**
     * Starts as DEFAULT, so a builder that never calls setEncoding encodes with the platform
     * charset.
     */
    Encoding encoding;
    /**
     * Stays null until a tidy option is set, so a plain builder parses the same way as the
     * deprecated constructors.
     */
    Properties tidyProperties;

    public Builder(String input) {
      this.input = input;
      this.encoding = Encoding.DEFAULT;
      this.tidyProperties = null;
    }

    public Builder setEncoding(Encoding encoding) {
      this.encoding = encoding;
      return this;
    }

    /**
     * Joins the names with commas into one "new-inline-tags" value; a second call replaces the
     * first list instead of adding to it.
     */
    public Builder addInlineTags(String... inlineTags) {
      String value = Joiner.on(',').join(inlineTags);
      setTidyProperty("new-inline-tags", value);
      return this;
    }

    public Builder setTrimEmptyElements(boolean trimEmpty) {
      setTidyProperty("trim-empty-elements", String.valueOf(trimEmpty));
      return this;
    }

    /**
     * Creates the Properties lazily so that makeDocument can tell "no options" (null) from "some
     * options".
     */
    private void setTidyProperty(String key, String value) {
      if (this.tidyProperties == null) {
        this.tidyProperties = new Properties();
      }
      tidyProperties.setProperty(key, value);
    }

    public HtmlDomInspector build() {
      return new HtmlDomInspector(this);
    }
  }

  /**
   * Empty or whitespace-only html never reaches Tidy; any other input is encoded to bytes and
   * parsed as HTML.
   */
  private static Document makeDocument(String html, Encoding encoding,
      Properties tidyProperties) {
    if (StringUtil.isEmptyOrWhitespace(html)) {
      return Tidy.createEmptyDocument();
    } else {
      Tidy tidy = new Tidy();
      tidy.setMakeClean(false);
      // Parse as HTML, not XML.
      tidy.setXmlTags(false);
      tidy.setQuiet(true);
      tidy.setShowWarnings(false);
      tidy.setTidyMark(false);
      // Applied after the fixed settings above, so a builder property with the same key overrides
      // them; the encoding set below comes later still.
      if (tidyProperties != null) {
        tidy.setConfigurationFromProps(tidyProperties);
      }

      // Setting the encoding below doesn't work properly if we don't also make the input a byte
      // stream and not a string.
      byte[] bytes;
      // ASCII encoding turns every non-ASCII character into the charset's replacement byte before
      // parsing, so that text is lost. DEFAULT sets no Tidy encoding and only converts with the
      // platform charset.
      switch (encoding) {
        case UTF8:
          tidy.setInputEncoding(StandardCharsets.UTF_8.name());
          tidy.setOutputEncoding(StandardCharsets.UTF_8.name());
          bytes = html.getBytes(StandardCharsets.UTF_8);
          break;
        case ASCII:
          tidy.setInputEncoding(StandardCharsets.US_ASCII.name());
          tidy.setOutputEncoding(StandardCharsets.US_ASCII.name());
          bytes = html.getBytes(StandardCharsets.US_ASCII);
          break;
        default:
          bytes = html.getBytes(Charset.defaultCharset());
          break;
      }
      return tidy.parseDOM(new ByteArrayInputStream(bytes), null);
    }
  }

  public Document getDocument() {
    return document;
  }

  /**
   * Returns the current context node for all XPath query expressions, which is initially the
   * document node.
   */
  public Node getCurrentNode() {
    // An empty stack means queries run against the whole document.
    if (nodeStack.isEmpty()) {
      return document;
    } else {
      return nodeStack.get(nodeStack.size() - 1);
    }
  }

  /**
   * Updates the current context node for all future XPath queries to the node matching the XPath
   * expression. This should only be used for expressions matching a single node.
   *
   * @throws XPathExpressionException if the expression for the new context node is incorrect.
   */
  public void pushNode(String expression) throws XPathExpressionException {
    // getSingleNode runs relative to the current top of the stack, so pushed expressions can be
    // relative, such as "./following-sibling::table[1]". A failed lookup throws and leaves the
    // stack unchanged.
    nodeStack.add(getSingleNode(expression));
  }

  /**
   * Restores the previous context node, discarding the current one. Every call to this method
   * should be matched by an earlier call to {@link #pushNode(String)}.
   */
  public void popNode() {
    // An unmatched call on an empty stack throws IndexOutOfBoundsException, because the index is
    // -1.
    nodeStack.remove(nodeStack.size() - 1);
  }

  /**
   * Clear the entire context node stack, restoring the context node for all future XPath queries to
   * the document node.
   */
  public void clearNodeStack() {
    nodeStack.clear();
  }

  /**
   * Returns the text value of the node matching the XPath expression.
   *
   * @throws XPathExpressionException if the expression is incorrect.
   * @throws NodeNotFoundException if no matching node is found.
   * @throws MultipleNodesFoundException if multiple nodes are found.
   */
  public String getSingleNodeValue(String expression) throws XPathExpressionException,
      NodeNotFoundException, MultipleNodesFoundException {
    // Element nodes have a null node value in DOM, so this is mainly useful for attribute and text
    // nodes.
    return getSingleNode(expression).getNodeValue();
  }

  /**
   * Returns the concatenation of the immediate child text nodes of the node matching the XPath
   * expression. Use {@link #getSingleNodeTextRecursive(String)} to include all descendant text.
   *
   * @throws XPathExpressionException if the expression is incorrect.
   * @throws NodeNotFoundException if no matching node is found or multiple nodes are found.
   */
  public String getSingleNodeText(String expression) throws XPathExpressionException {
    Node node = getSingleNode(expression);
    // Getting more than one match throws MultipleNodesFoundException, not NodeNotFoundException.
    return getNodeText(node);
  }

  /**
   * No match gives an empty list; there is one entry per matched node, in document order.
   */
  public List<String> getMultipleNodesText(String expression) throws XPathExpressionException,
      NodeNotFoundException {
    List<String> result = new ArrayList<>();
    NodeList nodeList = getNodeList(expression);
    for (int i = 0; i < nodeList.getLength(); i++) {
      Node node = nodeList.item(i);
      result.add(getNodeText(node));
    }
    return result;
  }

  public static String getNodeText(Node node) {
    NodeList childNodes = node.getChildNodes();
    // A node with no children gives "" instead of null.
    if (childNodes == null || childNodes.getLength() <= 0) {
      return "";
    } else {
      StringBuilder result = new StringBuilder();
      for (int i = 0; i < childNodes.getLength(); i++) {
        // Only direct text children count. For "<b>x</b>y" under a parent, the parent's text is
        // "y".
        if (childNodes.item(i).getNodeType() == Node.TEXT_NODE) {
          result.append(childNodes.item(i).getNodeValue());
        }
      }
      return result.toString();
    }
  }

  /**
   * Returns the concatenation of the text of all descendant nodes matching the XPath expression,
   * including inside <br/> tags. XPath specifies that the string value of an element node is the
   * concatenation of the string values of all its descendant text nodes.
   *
   * @throws XPathExpressionException if the expression is incorrect.
   * @throws NodeNotFoundException if no matching node is found.
   */
  public String getSingleNodeTextRecursive(String expression) throws XPathExpressionException {
    Node node = getSingleNode(expression);
    // The expression is relative to the matched node, so it collects all text under that node, in
    // document order.
    NodeList nodes =
        (NodeList)
            XPathFactory.newInstance()
                .newXPath()
                .evaluate("descendant::text()", node, XPathConstants.NODESET);
    StringBuilder result = new StringBuilder();
    for (int i = 0; i < nodes.getLength(); i++) {
      result.append(nodes.item(i).getNodeValue());
    }
    return result.toString();
  }

  /**
   * Returns the value of the attribute matching the attributeName of the node matching the XPath
   * expression. Returns null if this element doesn't have the attribute.
   *
   * @throws XPathExpressionException if the expression is incorrect.
   * @throws NodeNotFoundException if no matching node is found or multiple nodes are found.
   */
  public String getSingleNodeAttributeValue(String expression, String attributeName)
      throws XPathExpressionException {
    // The cast throws ClassCastException if the expression matches a node that is not an element,
    // such as a text node.
    Element element = (Element) getSingleNode(expression);
    // Checked first because getAttribute returns "" for a missing attribute, which would look the
    // same as an attribute that is present but empty.
    if (element.getAttributeNode(attributeName) == null) {
      return null;
    }
    return element.getAttribute(attributeName);
  }

  /**
   * Returns the concatenation of the text of all descendant nodes matching the XPath expression,
   * including inside <br/> tags, but not attributes. XPath specifies that the string value of an
   * element node is the concatenation of the string values of all its descendant text nodes.
   *
   * @throws XPathExpressionException if the expression is incorrect.
   */
  public String getNodeListTextRecursive(String expression) throws XPathExpressionException {
    NodeList nodelist = getNodeList(expression);
    StringBuilder result = new StringBuilder();
    for (int nodeIndex = 0; nodeIndex < nodelist.getLength(); nodeIndex++) {
      // A new XPath object is built for each matched node; nested matches add their text once per
      // matching ancestor.
      NodeList nodes =
          (NodeList)
              XPathFactory.newInstance()
                  .newXPath()
                  .evaluate("descendant::text()", nodelist.item(nodeIndex), XPathConstants.NODESET);
      for (int textNodeIndex = 0; textNodeIndex < nodes.getLength(); textNodeIndex++) {
        result.append(nodes.item(textNodeIndex).getNodeValue());
      }
    }
    return result.toString();
  }

  /**
   * Returns the number of nodes matching the XPath expression. The expression must evaluate to an
   * XPath node-set.
   *
   * @throws XPathExpressionException if the expression is incorrect.
   */
  public int nodeCount(String expression) throws XPathExpressionException {
    return getNodeList(expression).getLength();
  }

  /**
   * Checks to see if a list of nodes matching the given XPath expression exists.
   *
   * @throws XPathExpressionException if the expression is incorrect.
   */
  public boolean hasNodes(String expression) throws XPathExpressionException {
    return nodeCount(expression) > 0;
  }

  /**
   * Returns the node matching the XPath expression.
   *
   * @throws XPathExpressionException if the expression is incorrect.
   * @throws NodeNotFoundException if no matching node is found.
   * @throws MultipleNodesFoundException if multiple nodes are found.
   */
  public Node getSingleNode(String expression) throws XPathExpressionException {
    // Exactly one match is allowed; zero or two or more matches throw the unchecked exceptions
    // below.
    NodeList nodes = getNodeList(expression);
    if (nodes.getLength() == 0) {
      throw new NodeNotFoundException();
    } else if (nodes.getLength() > 1) {
      throw new MultipleNodesFoundException();
    } else {
      return nodes.item(0);
    }
  }

  /**
   * Returns the nodes matching the XPath expression.
   *
   * <p>There are 7 XPath node types:
   * -root node(In the document)
   * -element node
   * -text node
   * -attribute node
   * -comment node
   * -namespace node
   * -processing-instruction node
   * There is a subtlely important distinction between an "element node" and a "tag". An
   * element node is the entirety that a tag describes, that is, [opening tag, closing tag and
   * everything between] is a single element node.
   *
   * @throws XPathExpressionException if the expression is incorrect.
   */
  public NodeList getNodeList(String expression) throws XPathExpressionException {
    // A fresh XPathFactory is used on every call, and it is evaluated against the top of the node
    // stack, not always the document.
    return (NodeList)
        XPathFactory.newInstance()
            .newXPath()
            .evaluate(expression, getCurrentNode(), XPathConstants.NODESET);
  }

  /**
   * Finds duplicate ids on the document. If "a", "b", and "c" are all ids on the document, and
   * "b" and "c" are duplicated, then we should return "b" and "c".
   *
   * @return a collection of duplicate ids on a document.
   */
  public Collection<String> findDuplicateIds() {
    try {
      // Searches from the document root but is evaluated at the current node, so a pushed context
      // still applies to the search.
      NodeList nodeList = getNodeList("//@id");
      Set<String> nodeSet = Sets.newHashSet();
      Set<String> duplicateIds = Sets.newHashSet();
      for (int i = 0; i < nodeList.getLength(); i++) {
        String id = nodeList.item(i).getNodeValue();
        // Set.add returns false on the second and later sightings, so an id seen three times is
        // still reported only once.
        boolean unique = nodeSet.add(id);
        if (!unique) {
          duplicateIds.add(id);
        }
      }
      return duplicateIds;
    } catch (XPathExpressionException e) {
      // The expression is a constant, so an XPathExpressionException would mean an environment
      // problem; it is wrapped as unchecked.
      throw new RuntimeException(e);
    }
  }

  /**
   * Finds HTML elements without ids in the document.
   *
   * @param elements Elements that would be found
   * @return Node list containing elements without ids
   */
  public NodeList findElementsWithoutId(String... elements) {
    try {
      Iterator<String> elementWithoutIdMatcher =
          Iterators.transform(
              Arrays.asList(elements).iterator(),
              new Function<String, String>() {
                @Override
                public String apply(String from) {
                  // Tag names go into the XPath unescaped. For ("div", "span") the result is
                  // "//div[not(@id)]|//span[not(@id)]".
                  return "//" + from + "[not(@id)]";
                }
              });
      // With no elements the joined expression is empty, which XPath rejects; that error comes
      // back as a RuntimeException.
      String xpath = Joiner.on("|").join(elementWithoutIdMatcher);
      return getNodeList(xpath);
    } catch (XPathExpressionException e) {
      throw new RuntimeException(e);
    }
  }

  /** Thrown by this class if no node value is found for an XPath expression. */
  public static class NodeNotFoundException extends RuntimeException {
    private static final long serialVersionUID = 1L;
  }

  /** Thrown by this class if multiple node values are found for an XPath expression. */
  public static class MultipleNodesFoundException extends RuntimeException {
    private static final long serialVersionUID = 1L;
  }
}
