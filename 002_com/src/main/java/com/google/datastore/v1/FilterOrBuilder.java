/*
 * Read access to a filter that holds one of three kinds (composite, property or StContains), each
 * with a presence check and getters; getFilterTypeCase reports which kind is set.
 */
package com.google.datastore.v1;

import com.google.protobuf.MessageOrBuilder;

public interface FilterOrBuilder
    extends
    MessageOrBuilder {

  boolean hasCompositeFilter();

  CompositeFilter getCompositeFilter();

  CompositeFilterOrBuilder getCompositeFilterOrBuilder();

  boolean hasPropertyFilter();

  PropertyFilter getPropertyFilter();

  PropertyFilterOrBuilder getPropertyFilterOrBuilder();

  boolean hasStContainsFilter();

  StContainsFilter getStContainsFilter();

  StContainsFilterOrBuilder getStContainsFilterOrBuilder();

  Filter.FilterTypeCase getFilterTypeCase();
}
