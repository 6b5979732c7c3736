package com.google.common.xml;

import com.google.common.annotations.GoogleInternal;
import com.google.common.annotations.GwtIncompatible;

import java.util.logging.Logger;

import org.w3c.dom.Element;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/** 
 * Class for miscellaneous XML help utilities.  
 */
@GoogleInternal
@GwtIncompatible
public final class XmlHelp {

  /**
   * Iterates over the child elements of an {@link org.w3c.dom.Element},
   * skipping non-Element nodes such as whitespace text.
   */
  public static class ElementChildIterator{
    private Element curChild;

    /** 
     * @param elt The Element whose child Elements are iterated
     */
    public ElementChildIterator(Element elt) {
      // Null when the element has no Element children, which makes hasNext false at once.
      curChild = DOMUtil.getFirstChildElement(elt);
    }

    public boolean hasNext() {
      return curChild != null;
    }

    /**
     * Callers must check hasNext first; when the iterator is exhausted the current child is null
     * and is passed to DOMUtil.
     */
    public Element next() {
      Element oldChild = curChild;
      // Advances before returning, so removing the returned element from the DOM does not break
      // the walk.
      curChild = DOMUtil.getNextSiblingElement(curChild);
      return oldChild;
    }

  }

  /**
   * Strips xml-illegal control characters from a string. Only
   * characters that are allowed in xml are kept in the return value.
   *
   * Be aware that this can significantly impact performance.
   *
   * @param s String to strip
   */
  public static String stripIllegalControlCharacters(String s) {
    // A null input throws NullPointerException; an empty input returns an empty string.
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      // It's quite slow to do this check for each character. It would
      // be better to use a regexp to catch ranges of illegal characters
      // and remove those ranges in bulk.
      if (c >= 0x20 || c == 0x9 || c == 0xa || c == 0xd) {
        sb.append(c);
      }
    }
    return sb.toString();
  }

  /**
   * Standard org.xml.sax.ErrorHandler that just forwards all errors to
   * a {@link java.util.logging.Logger}.
   */
  public static class GenericErrorHandler implements ErrorHandler {
    Logger errLogger;
    String context;

    /**
     * @param errLogger  a java.util.logging.Logger to handle messages
     * @param context  A String describing the context of the messages 
     *                 to be logged.
     */
    public GenericErrorHandler(Logger errLogger,
                               String context) {
      this.errLogger = errLogger;
      this.context = context;
    }

    /**
     * Example: context "feed" gives "feed: XML parse error[line 3, col 7]"; the exception's own
     * message is not included.
     */
    private String getMessage(SAXParseException exception, String errType) {
      return (context + ": XML parse " + errType + 
              "[line " + exception.getLineNumber() +
              ", col " + exception.getColumnNumber() + "]");
    }

    /** Handles warnings by logging and not aborting. */
    @Override
    public void warning(SAXParseException exception) {
      errLogger.warning(getMessage(exception, "warning"));
    }

    /** Handles errors by logging and aborting parse. */
    @Override
    public void error(SAXParseException exception) 
        throws SAXException  {
      errLogger.severe(getMessage(exception, "error"));
      // Rethrowing makes recoverable errors stop the parse just like fatal ones; only warnings let
      // parsing continue.
      throw exception;
    }

    /** Handles fatal errors by logging and throwing an exception. */
    @Override
    public void fatalError(SAXParseException exception)
        throws SAXException {
      errLogger.severe(getMessage(exception, "fatal error"));
      throw exception;
    }
  }  

}
