package com.google.common.xml;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Walks the element children of a DOM node, skipping text, comments and other nodes. */
final class DOMUtil {

  private DOMUtil() {}

  /** The first child of {@code parent} that is an element, or null. */
  static Element getFirstChildElement(Node parent) {
    return nextElement(parent.getFirstChild());
  }

  /** The next sibling of {@code node} that is an element, or null. */
  static Element getNextSiblingElement(Node node) {
    return nextElement(node.getNextSibling());
  }

  private static Element nextElement(Node n) {
    // Text, comment and processing-instruction siblings are skipped. A null start or running past
    // the last sibling yields null.
    while (n != null && n.getNodeType() != Node.ELEMENT_NODE) {
      n = n.getNextSibling();
    }
    // The cast cannot fail, as the loop stops only on an element node or null.
    return (Element) n;
  }
}
