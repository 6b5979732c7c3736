/*
 * Builds XPathFinder objects from XPath expression strings and wraps them for use from several
 * threads. compile yields a Finder that compiles the expression once, with the given XPath or a
 * fresh one from the default XPathFactory, and evaluates it against a DOM node as a boolean,
 * string, node or node set; node sets come back as read-only List views over the returned
 * NodeList. synchronizedFinder serializes the find calls of one shared finder on the wrapper's
 * lock, while threadLocalFinder hands each thread its own copy made by recompile. Every type here
 * bases toString, equals, hashCode and compareTo on the expression string.
 */
package com.google.common.xml;

import static com.google.common.base.Preconditions.checkNotNull;

import com.google.common.annotations.GoogleInternal;
import com.google.common.annotations.GwtIncompatible;

import java.util.AbstractList;
import java.util.List;

import javax.annotation.Nullable;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Utility methods for compiling and working with {@link XPathFinder} instances.
 */
@GoogleInternal
@GwtIncompatible
public final class XPathFinders {

  /**
   * Not instantiable; only the static factories are exposed.
   */
  private XPathFinders() {}

  /**
   * Compiles the specified string into a finder instance, using the factory default implementation.
   *
   * @param expressionString a non-null XPath expression
   * @throws IllegalArgumentException if the expression string cannot be compiled
   */
  public static XPathFinder compile(String expressionString) {
    checkNotNull(expressionString);
    // A null XPath makes Finder obtain one from the default XPathFactory, and the null is kept, so
    // recompile also uses the default factory.
    return new Finder(expressionString, null);
  }

  /**
   * Compiles the specified string into a finder instance, using the specified XPath object.
   *
   * @param expressionString a non-null XPath expression
   * @param xpath a non-null XPath object to compile with
   * @throws IllegalArgumentException if the expression string cannot be compiled
   */
  public static XPathFinder compile(String expressionString, XPath xpath) {
    checkNotNull(expressionString);
    checkNotNull(xpath);
    // The Finder keeps this XPath and recompile compiles with it again, so recompiled copies share
    // this one XPath object.
    return new Finder(expressionString, xpath);
  }

  /**
   * Returns a synchronized wrapper of the specified finder.  A synchronized wrapper delegates
   * the find methods to the wrapped finder and synchronizes them on the wrapper.
   */
  public static XPathFinder synchronizedFinder(XPathFinder finder) {
    checkNotNull(finder);
    return new SynchronizedFinder(finder);
  }

  /**
   * Returns a thread local wrapper of the specified finder.  A thread local wrapper
   * delegates method calls to a thread local version of the wrapped finder.
   */
  public static XPathFinder threadLocalFinder(XPathFinder finder) {
    checkNotNull(finder);
    // The calling thread's slot holds this finder itself; other threads get their own copy from
    // recompile on first use.
    return new ThreadLocalFinder(finder);
  }

  // Never synchronized.  Clients should synchronize on demand.
  private static final class Finder implements XPathFinder {
    /**
     * Source text of the expression: the sole input to recompile, toString, equals, hashCode and
     * compareTo.
     */
    private final String string;
    private final XPathExpression expression;
    /**
     * May be null, meaning the default factory; kept only so recompile can compile the same way.
     */
    private final XPath xpath;

    public Finder(String expressionString, @Nullable XPath xpath) {
      checkNotNull(expressionString);
      this.string = expressionString;
      this.xpath = xpath;

      try {
        XPath xp = xpath;
        if (xp == null) {
          xp = XPathFactory.newInstance().newXPath();
        }
        this.expression = xp.compile(expressionString);
      } catch (XPathExpressionException e) {
        // The message is the expression string, so the caller sees which expression failed to
        // compile.
        throw new IllegalArgumentException(expressionString);
      }
    }

    @Override
    public boolean find(Node node) throws XPathExpressionException {
      checkNotNull(node);
      // XPath boolean conversion applies, so a node-set expression such as "//item" yields true
      // exactly when at least one node matches.
      return ((Boolean) expression.evaluate(node, XPathConstants.BOOLEAN)).booleanValue();
    }

    @Override
    public String findString(Node node) throws XPathExpressionException {
      checkNotNull(node);
      // For a node-set result, XPath string conversion gives the string value of the first node in
      // document order.
      return (String) expression.evaluate(node, XPathConstants.STRING);
    }

    @Override
    public List<String> findStrings(Node node) throws XPathExpressionException {
      checkNotNull(node);
      final NodeList list = (NodeList) expression.evaluate(node, XPathConstants.NODESET);
      // A view over the NodeList, not a copy: size reads getLength and each get reads the node's
      // text content again.
      return new AbstractList<String>() {
        @Override
        public int size() {
          return list.getLength();
        }
        @Override
        public String get(int index) {
          return list.item(index).getTextContent();
        }
      };
    }

    @Override
    public Node findNode(Node node) throws XPathExpressionException {
      checkNotNull(node);
      // For a node-set result this is the first matching node in document order.
      return (Node) expression.evaluate(node, XPathConstants.NODE);
    }

    @Override
    public List<Node> findNodes(Node node) throws XPathExpressionException {
      checkNotNull(node);
      final NodeList list = (NodeList) expression.evaluate(node, XPathConstants.NODESET);
      return new AbstractList<Node>() {
        @Override
        public int size() {
          return list.getLength();
        }
        @Override
        public Node get(int index) {
          return list.item(index);
        }
      };
    }

    @Override
    public Finder recompile() {
      // Builds a separate XPathExpression from the same string and XPath; JAXP does not require
      // expression objects to be thread-safe, which is why the thread-local wrapper uses this per
      // thread.
      return new Finder(string, xpath);
    }

    @Override
    public String toString() {
      return string;
    }

    @Override
    public int hashCode() {
      return string.hashCode();
    }

    @Override
    public boolean equals(Object object) {
      if (object == this) {
        return true;
      }
      if (!(object instanceof XPathFinder)) {
        return false;
      }
      // Compares against any XPathFinder's toString, so compile("/a") equals
      // synchronizedFinder(compile("/a")), since the wrapper's toString returns "/a".
      return string.equals(object.toString());
    }

    @Override
    public int compareTo(XPathFinder finder) {
      // Lexicographic by expression string, e.g. "/a" sorts before "/b".
      return string.compareTo(finder.toString());
    }
  }

  // Synchronizes the find methods on itself.
  private static final class SynchronizedFinder implements XPathFinder {
    /**
     * The wrapped finder; only calls made through this wrapper take its lock, while direct calls
     * on the delegate do not.
     */
    private final XPathFinder delegate;

    public SynchronizedFinder(XPathFinder delegate) {
      checkNotNull(delegate);
      this.delegate = delegate;
    }

    @Override
    public synchronized boolean find(Node node) throws XPathExpressionException {
      return delegate.find(node);
    }

    @Override
    public synchronized String findString(Node node) throws XPathExpressionException {
      return delegate.findString(node);
    }

    @Override
    public synchronized List<String> findStrings(Node node) throws XPathExpressionException {
      // The lock covers the evaluation only; the returned list view is read after the lock is
      // released.
      return delegate.findStrings(node);
    }

    @Override
    public synchronized Node findNode(Node node) throws XPathExpressionException {
      return delegate.findNode(node);
    }

    @Override
    public synchronized List<Node> findNodes(Node node) throws XPathExpressionException {
      return delegate.findNodes(node);
    }

    @Override
    public String toString() {
      return delegate.toString();
    }

    @Override
    public int hashCode() {
      return delegate.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
      // Equality is decided entirely by the delegate's rules, so a wrapper equals a bare Finder
      // with the same expression.
      return delegate.equals(obj);
    }

    @Override
    public SynchronizedFinder recompile() {
      // Returns itself, so if this wrapper is given to threadLocalFinder, every thread shares this
      // one locked instance.
      return this;
    }

    @Override
    public int compareTo(XPathFinder finder) {
      return delegate.compareTo(finder);
    }
  }

  // Delegates to a thread-local XPathFinder.
  private static final class ThreadLocalFinder implements XPathFinder {
    /**
     * One XPathFinder per thread, filled lazily through initialValue.
     */
    private final ThreadLocal<XPathFinder> delegates;

    public ThreadLocalFinder(final XPathFinder delegate) {
      checkNotNull(delegate);
      this.delegates = new ThreadLocal<XPathFinder>() {
        @Override
        protected synchronized XPathFinder initialValue() {
          return delegate.recompile();
        }
      };
      // Seeds the constructing thread with the original delegate, so only other threads pay for
      // recompiling.
      this.delegates.set(delegate);
    }

    @Override
    public boolean find(Node node) throws XPathExpressionException {
      return delegates.get().find(node);
    }

    @Override
    public String findString(Node node) throws XPathExpressionException {
      return delegates.get().findString(node);
    }

    @Override
    public List<String> findStrings(Node node) throws XPathExpressionException {
      return delegates.get().findStrings(node);
    }

    @Override
    public Node findNode(Node node) throws XPathExpressionException {
      return delegates.get().findNode(node);
    }

    @Override
    public List<Node> findNodes(Node node) throws XPathExpressionException {
      return delegates.get().findNodes(node);
    }

    @Override
    public String toString() {
      // Reads through the current thread's copy; copies made by Finder.recompile carry the same
      // string, so the result matches across threads.
      return delegates.get().toString();
    }

    @Override
    public int hashCode() {
      return delegates.get().hashCode();
    }

    @Override
    public boolean equals(Object obj) {
      return delegates.get().equals(obj);
    }

    @Override
    public ThreadLocalFinder recompile() {
      // Returns itself because each thread already gets its own delegate through the ThreadLocal.
      return this;
    }

    @Override
    public int compareTo(XPathFinder finder) {
      return delegates.get().compareTo(finder);
    }
  }
}
