/*
 * Ranks datastore_v3 property values and entities and checks query filters against them, giving
 * the result order and membership of a query. VALUE_COMPARATOR ranks values by type first and
 * content second, with compareReferences handling keys. EntityProtoComparator groups a query's
 * filters by property name when built and fixes its sort orders, adding a sort on the first
 * inequality property when none is given and always a final key sort. matches decides whether an
 * entity belongs in the result, and compare orders entities by the value getSortValue picks for
 * each order. Both rely on the same grouped filters, so a multi-valued property sorts by its least
 * or greatest value that passes the filters.
 */
package com.google.appengine.api.datastore;

import static com.google.apphosting.datastore.shared.DatastoreHelper.INEQUALITY_OPERATORS;
import static com.google.apphosting.datastore.shared.DatastoreHelper.KEY_PROPERTY_NAME;

import com.google.apphosting.datastore.DatastoreV3Pb.Query.Filter;
import com.google.apphosting.datastore.DatastoreV3Pb.Query.Order;
import com.google.cloud.datastore.util.v3.V3Paths;
import com.google.common.primitives.UnsignedBytes;
import com.google.storage.onestore.PropertyType;
import com.google.storage.onestore.v3.OnestoreEntity.EntityProto;
import com.google.storage.onestore.v3.OnestoreEntity.Property;
import com.google.storage.onestore.v3.OnestoreEntity.PropertyValue;
import com.google.storage.onestore.v3.OnestoreEntity.PropertyValue.ReferenceValue;
import com.google.storage.onestore.v3.OnestoreEntity.PropertyValue.ReferenceValuePathElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

/** Orders and filters datastore_v3 entities the way a query over the datastore's indexes does. */
public final class EntityProtoComparators {
  private EntityProtoComparators() {}

  /** Orders property values: first by type (see {@link PropertyType}), then by value. */
  public static final Comparator<PropertyValue> VALUE_COMPARATOR =
      new Comparator<PropertyValue>() {
        @Override
        public int compare(PropertyValue a, PropertyValue b) {
          PropertyType ta = PropertyType.getType(a);
          PropertyType tb = PropertyType.getType(b);
          // Values of different types never compare by content; an INT64 and a STRING are ranked
          // only by where their types fall in PropertyType's order.
          if (ta != tb) {
            return ta.compareTo(tb);
          }
          switch (ta) {
            case INT64:
              return Long.compare(a.getInt64Value(), b.getInt64Value());
            case BOOLEAN:
              return Boolean.compare(a.isBooleanValue(), b.isBooleanValue());
            case STRING:
              // Unsigned comparison puts a byte such as 0xE9 after 'z' (0x7A), which a signed byte
              // comparison would reverse.
              return compareBytes(a.getStringValueAsBytes(), b.getStringValueAsBytes());
            case DOUBLE:
              return Double.compare(a.getDoubleValue(), b.getDoubleValue());
            case POINT:
              int x = Double.compare(a.getPointValue().getX(), b.getPointValue().getX());
              return x != 0 ? x : Double.compare(a.getPointValue().getY(), b.getPointValue().getY());
            case USER:
              // Only email and then auth domain decide the order; other fields of the user value
              // are ignored.
              int email = a.getUserValue().getEmail().compareTo(b.getUserValue().getEmail());
              return email != 0
                  ? email
                  : a.getUserValue().getAuthDomain().compareTo(b.getUserValue().getAuthDomain());
            case REFERENCE:
              return compareReferences(a.getReferenceValue(), b.getReferenceValue());
            // Any type without a case here compares equal to every other value of that type.
            default:
              return 0;
          }
        }
      };

  private static int compareBytes(byte[] a, byte[] b) {
    return UnsignedBytes.lexicographicalComparator().compare(a, b);
  }

  private static int compareReferences(ReferenceValue a, ReferenceValue b) {
    // App, then namespace, then path elements pair by pair, then path length as the last tiebreak.
    int c = a.getApp().compareTo(b.getApp());
    if (c == 0) {
      c = a.getNameSpace().compareTo(b.getNameSpace());
    }
    for (int i = 0; c == 0 && i < Math.min(a.pathElementSize(), b.pathElementSize()); i++) {
      ReferenceValuePathElement ea = a.getPathElement(i);
      ReferenceValuePathElement eb = b.getPathElement(i);
      c = ea.getType().compareTo(eb.getType());
      if (c == 0) {
        // ids sort before names
        if (ea.hasName() != eb.hasName()) {
          // An element with an id gives -1 against one with a name, so ids sort first regardless
          // of their numeric value.
          c = ea.hasName() ? 1 : -1;
        } else if (ea.hasName()) {
          c = ea.getName().compareTo(eb.getName());
        } else {
          c = Long.compare(ea.getId(), eb.getId());
        }
      }
    }
    // When one path is a prefix of the other, the shorter wins: [Parent:1] sorts before [Parent:1,
    // Child:2].
    return c != 0 ? c : Integer.compare(a.pathElementSize(), b.pathElementSize());
  }

  /**
   * Compares entities by the orders of a query (followed by the key) and tells which entities and
   * property values the query's filters accept.
   */
  public static class EntityProtoComparator implements Comparator<EntityProto> {
    private final List<Order> adjustedOrders;
    /**
     * Insertion order keeps properties in the order their first filter appeared, which is the
     * order matches checks them in.
     */
    private final Map<String, List<Filter>> filters = new LinkedHashMap<>();

    public EntityProtoComparator(List<Order> orders, List<Filter> filters) {
      String inequalityProperty = null;
      for (Filter filter : filters) {
        String name = filter.getProperty(0).getName();
        this.filters.computeIfAbsent(name, k -> new ArrayList<>()).add(filter);
        // Only the first inequality's property is remembered; later inequality properties are not
        // used for the default order.
        if (INEQUALITY_OPERATORS.contains(filter.getOpEnum()) && inequalityProperty == null) {
          inequalityProperty = name;
        }
      }
      List<Order> adjusted = new ArrayList<>(orders);
      // The default sort is added only when the query gives no orders. Filters x>5 and no orders
      // give orders [x, __key__].
      if (adjusted.isEmpty() && inequalityProperty != null) {
        adjusted.add(new Order().setProperty(inequalityProperty));
      }
      boolean hasKeyOrder = false;
      for (Order order : adjusted) {
        hasKeyOrder |= order.getProperty().equals(KEY_PROPERTY_NAME);
      }
      // The key sort is appended last, so entities with equal sort values fall back to key order.
      if (!hasKeyOrder) {
        adjusted.add(new Order().setProperty(KEY_PROPERTY_NAME));
      }
      this.adjustedOrders = Collections.unmodifiableList(adjusted);
    }

    /** The query's orders, with the sort on an inequality property and the key added. */
    public List<Order> getAdjustedOrders() {
      return adjustedOrders;
    }

    /** The indexed values of the named property, or the key for {@code __key__}. */
    public static List<PropertyValue> getValues(EntityProto entity, String name) {
      List<PropertyValue> values = new ArrayList<>();
      if (name.equals(KEY_PROPERTY_NAME)) {
        values.add(V3Paths.toReferenceProperty(entity.getKey()));
        return values;
      }
      // A repeated property contributes one value per occurrence; a missing property yields an
      // empty list.
      for (Property property : entity.propertys()) {
        if (property.getName().equals(name)) {
          values.add(property.getValue());
        }
      }
      return values;
    }

    private static boolean accepts(Filter filter, PropertyValue value) {
      Filter.Operator op = filter.getOpEnum();
      // IN accepts the value when it equals any of the filter's candidate values.
      if (op == Filter.Operator.IN) {
        for (Property candidate : filter.propertys()) {
          if (VALUE_COMPARATOR.compare(value, candidate.getValue()) == 0) {
            return true;
          }
        }
        return false;
      }
      if (op == Filter.Operator.EXISTS) {
        return true;
      }
      PropertyValue bound = filter.getProperty(0).getValue();
      // A mismatched type fails even if it would rank above or below the bound by type: x>5
      // rejects the string "abc".
      if (INEQUALITY_OPERATORS.contains(op)
          && PropertyType.getType(value) != PropertyType.getType(bound)) {
        // an inequality only ranges over values of its own type
        return false;
      }
      int c = VALUE_COMPARATOR.compare(value, bound);
      switch (op) {
        case LESS_THAN:
          return c < 0;
        case LESS_THAN_OR_EQUAL:
          return c <= 0;
        case GREATER_THAN:
          return c > 0;
        case GREATER_THAN_OR_EQUAL:
          return c >= 0;
        case EQUAL:
          return c == 0;
        default:
          return false;
      }
    }

    private boolean acceptsAll(String name, PropertyValue value) {
      // With no filters on the name, every value is accepted.
      List<Filter> propertyFilters = filters.get(name);
      if (propertyFilters != null) {
        for (Filter filter : propertyFilters) {
          if (!accepts(filter, value)) {
            return false;
          }
        }
      }
      return true;
    }

    /** Whether the value of this property passes every filter on the property's name. */
    public boolean matches(Property property) {
      return acceptsAll(property.getName(), property.getValue());
    }

    /**
     * Whether the entity passes the filters (an equality may be met by any value of a list, the
     * inequalities on a property by one value) and has every property it is sorted by.
     */
    public boolean matches(EntityProto entity) {
      // Each non-inequality filter needs at least one matching value, but all inequality filters
      // on a property must be met by one same value. Values [1, 10] with x>5 and x<8 are rejected:
      // 1 fails >5 and 10 fails <8.
      for (Map.Entry<String, List<Filter>> entry : filters.entrySet()) {
        List<PropertyValue> values = getValues(entity, entry.getKey());
        List<Filter> ranges = new ArrayList<>();
        for (Filter filter : entry.getValue()) {
          if (INEQUALITY_OPERATORS.contains(filter.getOpEnum())) {
            ranges.add(filter);
            continue;
          }
          boolean found = false;
          for (PropertyValue value : values) {
            found |= accepts(filter, value);
          }
          if (!found) {
            return false;
          }
        }
        if (!ranges.isEmpty()) {
          boolean found = false;
          for (PropertyValue value : values) {
            boolean all = true;
            for (Filter filter : ranges) {
              all &= accepts(filter, value);
            }
            found |= all;
          }
          if (!found) {
            return false;
          }
        }
      }
      // An entity lacking any sorted-by property is excluded, including the added
      // inequality-property order.
      for (Order order : adjustedOrders) {
        if (getValues(entity, order.getProperty()).isEmpty()) {
          return false;
        }
      }
      return true;
    }

    /**
     * The value the entity is sorted by for this order: the least (ascending) or greatest
     * (descending) of its values that pass the filters; null when it has none.
     */
    @Nullable
    public PropertyValue getSortValue(EntityProto entity, Order order) {
      PropertyValue best = null;
      boolean descending = order.getDirectionEnum() == Order.Direction.DESCENDING;
      // Values failing the property's filters are skipped. Values [1, 10] under filter x>5 and an
      // ascending order give 10, not 1.
      for (PropertyValue value : getValues(entity, order.getProperty())) {
        if (!acceptsAll(order.getProperty(), value)) {
          continue;
        }
        if (best == null) {
          best = value;
        } else {
          int c = VALUE_COMPARATOR.compare(value, best);
          // Strict comparison keeps the first encountered value on ties.
          if (descending ? c > 0 : c < 0) {
            best = value;
          }
        }
      }
      return best;
    }

    /** Compares two sort values under an order; a missing value sorts first. */
    public static int compareSortValues(
        @Nullable PropertyValue a, @Nullable PropertyValue b, Order order) {
      int c;
      if (a == null || b == null) {
        // Null sorts before a value here; the descending negation below then puts it last for
        // DESCENDING orders.
        c = a == b ? 0 : (a == null ? -1 : 1);
      } else {
        c = VALUE_COMPARATOR.compare(a, b);
      }
      return order.getDirectionEnum() == Order.Direction.DESCENDING ? -c : c;
    }

    @Override
    public int compare(EntityProto a, EntityProto b) {
      for (Order order : adjustedOrders) {
        // Sort values are recomputed for each comparison; the first order that differs decides,
        // and 0 means every order, the key included, ties.
        int c = compareSortValues(getSortValue(a, order), getSortValue(b, order), order);
        if (c != 0) {
          return c;
        }
      }
      return 0;
    }
  }
}
