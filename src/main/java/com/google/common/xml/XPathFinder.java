package com.google.common.xml;

import java.util.List;
import javax.xml.xpath.XPathExpressionException;
import org.w3c.dom.Node;

/**
 * A compiled XPath expression that finds values under a DOM node. Instances are ordered and
 * compared by their expression text; see {@link XPathFinders} for the implementations.
 */
public interface XPathFinder extends Comparable<XPathFinder> {

  /** Evaluates the expression as a boolean. */
  boolean find(Node node) throws XPathExpressionException;

  /** Evaluates the expression as a string. */
  String findString(Node node) throws XPathExpressionException;

  /** Evaluates the expression as a node set and returns the text of each node. */
  List<String> findStrings(Node node) throws XPathExpressionException;

  /** Evaluates the expression and returns the first matching node, or null. */
  Node findNode(Node node) throws XPathExpressionException;

  /** Evaluates the expression and returns all matching nodes. */
  List<Node> findNodes(Node node) throws XPathExpressionException;

  /** Returns a finder for the same expression that does not share state with this one. */
  XPathFinder recompile();
}
