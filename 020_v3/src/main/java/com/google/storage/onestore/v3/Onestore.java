package com.google.storage.onestore.v3;

import com.google.common.collect.Lists;
import com.google.storage.megastore.Entity;
import com.google.storage.megastore.Job;
import com.google.storage.megastore.JobOptions;
import com.google.storage.megastore.Key;
import com.google.storage.megastore.Megastore;
import com.google.storage.megastore.MegastoreException;
import com.google.storage.megastore.MegastoreFactory;
import com.google.storage.megastore.Result;
import com.google.storage.megastore.ResultSet;
import com.google.storage.megastore.codegen.Persistent;
import com.google.storage.megastore.codegen.PersistentDao;

import java.util.BitSet;
import java.util.Collection;
import java.util.List;

/**
 * Provides object-oriented access to the entities in the Onestore namespace.
 */
public class Onestore {
  /**
   * The underlying Megastore service.
   */
  private Megastore megastore;

  /**
   * Uses the default Megastore from MegastoreFactory.
   */
  public Onestore() {
    this(MegastoreFactory.getDefault());
  }

  /**
   * Only holds the Megastore; the nested DAOs take their own Megastore and never read this field.
   */
  public Onestore(Megastore m) {
    this.megastore = m;
  }

  public Megastore getMegastore() {
    return megastore;
  }

  /**
   * {@link EntityEntity} access object.
   * @see EntityEntity
   */
  public static class EntityEntityDao<T extends EntityEntity> extends PersistentDao<T> {

    /**
     * Instances of this index are ordered lexicographically by the following
     * properties: <ul>
     *             <li>{@code type}
     *             </ul>.
     */
    public static final String ENTITIES_BY_TYPE_INDEX = "EntitiesByType";

    /**
     * Instances of this index are ordered lexicographically by the following
     * properties: <ul>
     *             <li>{@code type}
     *             <li>{@code entity.property.name.value}
     *             <li>{@code entity.property.value}
     *             </ul>.
     */
    public static final String ENTITIES_BY_PROPERTY_INDEX = "EntitiesByProperty";

    /**
     * Instances of this index are ordered lexicographically by the following
     * properties: <ul>
     *             <li>{@code type}
     *             <li>{@code entity.property.name.value}
     *             <li>{@code entity.property.value DESC}
     *             </ul>.
     */
    public static final String ENTITIES_BY_PROPERTY_DESC_INDEX = "EntitiesByPropertyDesc";

    /**
     * Instances of this index are ordered lexicographically by the following
     * properties: <ul>
     *             <li>{@code type}
     *             <li>{@code composite_property}
     *             </ul>.
     */
    public static final String ENTITIES_BY_COMPOSITE_PROPERTY_INDEX = "EntitiesByCompositeProperty";

    /**
     * Constructs an EntityEntityDao for the {@link EntityEntity} table.
     */
    public EntityEntityDao(Megastore m, Class<T> persistentClass) {
      // Uses schema "Onestore" and table "Entities"; the five-argument constructor lets callers
      // name another schema or table.
      super(persistentClass, m, "Onestore", "Entities");
    }

    /**
     * Constructs an EntityEntityDao for the {@link EntityEntity} table.
     */
    public EntityEntityDao(Class<T> persistentClass) {
      // Uses the default Megastore from MegastoreFactory.
      super(persistentClass, MegastoreFactory.getDefault(), "Onestore", "Entities");
    }

    /**
     * Constructs an EntityEntityDao for the {@link EntityEntity} table.
     */
    public EntityEntityDao() {
      super(EntityEntity.class, MegastoreFactory.getDefault(), "Onestore", "Entities");
    }

    /**
     * Constructs an EntityEntityDao for the {@link EntityEntity} table.
     */
    public EntityEntityDao(Megastore m) {
      super(EntityEntity.class, m, "Onestore", "Entities");
    }

    public EntityEntityDao(Megastore m, Class<T> persistentClass, String schema, String table) {
      super(persistentClass, m, schema, table);
    }

    /**
     * Creates a primary key from the given property values. No attempt is made to verify that
     * an entity with the primary key exists. Valid keys may also be manufactured for non-existent
     * entities.
     *
     * @param EntityKeyApp The value for entity.key.app.
     * @param EntityKeyPath The value for entity.key.path.
     * @param EntityEntityGroup The value for entity.entity_group.
     * @return The new primary key.
     * @throws MegastoreException If the property values are invalid or otherwise cannot be used
     *         to build the key.
     */
    public Key makePrimaryKey(String EntityKeyApp, OnestoreEntity.Path EntityKeyPath, OnestoreEntity.Path EntityEntityGroup) throws MegastoreException {
      // Values go in key order: entity.key.app, entity.key.path, entity.entity_group, each
      // converted to its physical form. The scan finders below pass leading parts of this same
      // order.
      return getTable().makePrimaryKey(
          new Object[] {
              Persistent.toValue(EntityKeyApp, (String) null),
              Persistent.toValue(EntityKeyPath, (OnestoreEntity.Path) null),
              Persistent.toValue(EntityEntityGroup, (OnestoreEntity.Path) null),
      });
    }

    /**
     * Creates a primary key from the property values of a given entity. No attempt is made to
     * verify that an entity with the primary key exists. Valid keys may also be manufactured for
     * non-existent entities.
     *
     * @param _entity The {@code EntityEntity} from which to retrieve the property values.
     * @return The new primary key.
     * @throws MegastoreException If the property values are invalid or otherwise cannot be used
     *         to build the key. This exception can occur if the provided entity has missing or
     *         invalid values for the relevant properties.
     */
    @Override
    public Key makePrimaryKey(EntityEntity _entity) throws MegastoreException {
      // The entity property must be present with a key. On a persisted instance, getEntity throws
      // IllegalStateException if entity was not loaded.
      String EntityKeyApp = _entity.getEntity().getKey().getApp();
      OnestoreEntity.Path EntityKeyPath = _entity.getEntity().getKey().getPath();
      OnestoreEntity.Path EntityEntityGroup = _entity.getEntity().getEntityGroup();
      return makePrimaryKey(EntityKeyApp, EntityKeyPath, EntityEntityGroup);
    }

    /**
     * Looks up an entity by its primary key.
     *
     * @param _columns The properties to load.
     * @param EntityKeyApp The value for entity.key.app to use in the primary key.
     * @param EntityKeyPath The value for entity.key.path to use in the primary key.
     * @param EntityEntityGroup The value for entity.entity_group to use in the primary key.
     * @return The entity, or {@code null} if none was found.
     * @throws MegastoreException If a problem occurs while reading from storage.
     * @deprecated Use {@link #lookup(Job, Collection, String, OnestoreEntity.Path,
     *             OnestoreEntity.Path)} instead.
     */
    @Deprecated
    public T lookup(Collection<String> _columns, String EntityKeyApp, OnestoreEntity.Path EntityKeyPath, OnestoreEntity.Path EntityEntityGroup) throws MegastoreException {
      Key _pk = makePrimaryKey(EntityKeyApp, EntityKeyPath, EntityEntityGroup);
      return lookup(Job.NONE, _columns, _pk);
    }

    /**
     * Looks up an entity by its primary key.
     *
     * @param _job The job to use for the lookup, or {@code Job.NONE} for autocommit.
     * @param _columns The properties to load.
     * @param EntityKeyApp The value for entity.key.app to use in the primary key.
     * @param EntityKeyPath The value for entity.key.path to use in the primary key.
     * @param EntityEntityGroup The value for entity.entity_group to use in the primary key.
     * @return The entity, or {@code null} if none was found.
     * @throws MegastoreException If a problem occurs while reading from storage.
     */
    public T lookup(Job _job, Collection<String> _columns, String EntityKeyApp, OnestoreEntity.Path EntityKeyPath, OnestoreEntity.Path EntityEntityGroup) throws MegastoreException {
      Key _pk = makePrimaryKey(EntityKeyApp, EntityKeyPath, EntityEntityGroup);
      return lookup(_job, _columns, _pk);
    }

    /**
     * Looks up an entity by its primary key. Loads all properties.
     *
     * @param _job The job to use for the lookup, or {@code Job.NONE} for autocommit.
     * @param EntityKeyApp The value for entity.key.app to use in the primary key.
     * @param EntityKeyPath The value for entity.key.path to use in the primary key.
     * @param EntityEntityGroup The value for entity.entity_group to use in the primary key.
     * @return The entity, or {@code null} if none was found.
     * @throws MegastoreException If a problem occurs while reading from storage.
     */
    public T lookupByEntityKeyAppAndEntityKeyPathAndEntityEntityGroup(Job _job, String EntityKeyApp, OnestoreEntity.Path EntityKeyPath, OnestoreEntity.Path EntityEntityGroup) throws MegastoreException {
      Key _pk = makePrimaryKey(EntityKeyApp, EntityKeyPath, EntityEntityGroup);
      // Passing null columns loads all properties.
      return lookup(_job, null, _pk);
    }

    /**
     * Looks up an entity by its primary key.
     *
     * @param _job The job to use for the lookup, or {@code Job.NONE} for autocommit.
     * @param _columns The properties to load.
     * @param EntityKeyApp The value for entity.key.app to use in the primary key.
     * @param EntityKeyPath The value for entity.key.path to use in the primary key.
     * @param EntityEntityGroup The value for entity.entity_group to use in the primary key.
     * @return The entity, or {@code null} if none was found.
     * @throws MegastoreException If a problem occurs while reading from storage.
     */
    public T lookupByEntityKeyAppAndEntityKeyPathAndEntityEntityGroup(Job _job, Collection<String> _columns, String EntityKeyApp, OnestoreEntity.Path EntityKeyPath, OnestoreEntity.Path EntityEntityGroup) throws MegastoreException {
      Key _pk = makePrimaryKey(EntityKeyApp, EntityKeyPath, EntityEntityGroup);
      return lookup(_job, _columns, _pk);
    }

    /**
     * Looks up an entity by its primary key.
     *
     * @param _job The job to use for the lookup, or {@code Job.NONE} for autocommit.
     * @param _columns The properties to load.
     * @param EntityKeyApp The value for entity.key.app to use in the primary key.
     * @param EntityKeyPath The value for entity.key.path to use in the primary key.
     * @param EntityEntityGroup The value for entity.entity_group to use in the primary key.
     * @return The pending result of the lookup.
     * @throws MegastoreException If a problem occurs while reading from storage.
     */
    public Result<T> findByEntityKeyAppAndEntityKeyPathAndEntityEntityGroup(Job _job, Collection<String> _columns, String EntityKeyApp, OnestoreEntity.Path EntityKeyPath, OnestoreEntity.Path EntityEntityGroup) throws MegastoreException {
      Key _pk = makePrimaryKey(EntityKeyApp, EntityKeyPath, EntityEntityGroup);
      // Returns a pending Result instead of the loaded row.
      return getTable().lookupFuture(_job, this, _columns, _pk);
    }

    /**
     * Searches the default index by {@code entity.key.app} and
     * {@code entity.key.path}.
     *
     * @param _job The job to use for the scan, or {@code Job.NONE} for autocommit.
     * @param _columns The properties to load as a Collection of property names, or {@code null} to
     *                 load all properties. Must include all the primary key properties.
     * @param EntityKeyApp The value of {@code entity.key.app}.
     * @param EntityKeyPath The value of {@code entity.key.path}.
     * @return All matching {@code EntityEntity}s.
     */
    public ResultSet<T> findByEntityKeyAppAndEntityKeyPath(Job _job, Collection<String> _columns, String EntityKeyApp, OnestoreEntity.Path EntityKeyPath) throws MegastoreException {
      // Scans by the first two key components, so every row with this app and path matches
      // whatever its entity_group is.
      return scan(_job,
                  _columns,
                  new Object[] {
                    Persistent.toValue(EntityKeyApp, (String) null),
                    Persistent.toValue(EntityKeyPath, (OnestoreEntity.Path) null),
                  });
    }

    /**
     *
     * @param _job The job to use for the scan, or {@code Job.NONE} for autocommit.
     * @param _columns The properties to load as a Collection of property names, or {@code null} to
     *                 load all properties. Must include all the primary key properties.
     * @param EntityKeyApp The value of {@code entity.key.app}.
     * @return All matching {@code EntityEntity}s.
     */
    public ResultSet<T> findByEntityKeyApp(Job _job, Collection<String> _columns, String EntityKeyApp) throws MegastoreException {
      // Scans by the first key component alone, which matches every row of one app.
      return scan(_job,
                  _columns,
                  new Object[] {
                    Persistent.toValue(EntityKeyApp, (String) null),
                  });
    }

    /**
     *
     * @param EntityKeyApp The value of {@code entity.key.app}.
     * @param type The value of {@code type}.
     * @return All matching {@code EntityEntity}s.
     * @deprecated Use {@link #findByEntitiesByType(Job, Collection, String, String)} instead.
     */
    @Deprecated
    public ResultSet<T> findByEntitiesByType(String EntityKeyApp, String type) throws MegastoreException {
      // The deprecated overloads pass a null job and null columns.
      return indexScan(null,
              ENTITIES_BY_TYPE_INDEX,
              null,
              new Object[] {
                Persistent.toValue(EntityKeyApp, (String) null),
                Persistent.toValue(type, (String) null),
              });
    }

    /**
     * Searches the {@link #ENTITIES_BY_TYPE_INDEX} index by {@code entity.key.app} and {@code type}.
     *
     * @param _job The job to use for the scan, or {@code Job.NONE} for autocommit.
     * @param _columns The properties to load as a Collection of property names, or {@code null} to
     *                 load all properties. Must include all the primary key properties.
     * @param EntityKeyApp The value of {@code entity.key.app}.
     * @param type The value of {@code type}.
     * @return All matching {@code EntityEntity}s.
     * @see #ENTITIES_BY_TYPE_INDEX
     */
    public ResultSet<T> findByEntitiesByType(Job _job, Collection<String> _columns, String EntityKeyApp, String type) throws MegastoreException {
      // entity.key.app comes before the columns listed on the index constant, and the values must
      // stay in that order.
      return indexScan(_job,
              ENTITIES_BY_TYPE_INDEX,
              _columns,
              new Object[] {
                Persistent.toValue(EntityKeyApp, (String) null),
                Persistent.toValue(type, (String) null),
              });
    }

    /**
     *
     * @param EntityKeyApp The value of {@code entity.key.app}.
     * @return All matching {@code EntityEntity}s.
     * @deprecated Use {@link #findByEntitiesByType(Job, Collection, String)} instead.
     */
    @Deprecated
    public ResultSet<T> findByEntitiesByType(String EntityKeyApp) throws MegastoreException {
      return indexScan(null,
              ENTITIES_BY_TYPE_INDEX,
              null,
              new Object[] {
                Persistent.toValue(EntityKeyApp, (String) null),
              });
    }

    /**
     * Searches the {@link #ENTITIES_BY_TYPE_INDEX} index by {@code entity.key.app}.
     *
     * @param _job The job to use for the scan, or {@code Job.NONE} for autocommit.
     * @param _columns The properties to load as a Collection of property names, or {@code null} to
     *                 load all properties. Must include all the primary key properties.
     * @param EntityKeyApp The value of {@code entity.key.app}.
     * @return All matching {@code EntityEntity}s.
     * @see #ENTITIES_BY_TYPE_INDEX
     */
    public ResultSet<T> findByEntitiesByType(Job _job, Collection<String> _columns, String EntityKeyApp) throws MegastoreException {
      return indexScan(_job,
              ENTITIES_BY_TYPE_INDEX,
              _columns,
              new Object[] {
                Persistent.toValue(EntityKeyApp, (String) null),
              });
    }

    /**
     *
     * @param EntityKeyApp The value of {@code entity.key.app}.
     * @param type The value of {@code type}.
     * @param EntityPropertyName The value of {@code entity.property.name.value}.
     * @param EntityPropertyValue The value of {@code entity.property.value}.
     * @return All matching {@code EntityEntity}s.
     * @deprecated Use {@link #findByEntitiesByProperty(Job, Collection, String, String, String, OnestoreEntity.PropertyValue)} instead.
     */
    @Deprecated
    public ResultSet<T> findByEntitiesByProperty(String EntityKeyApp, String type, String EntityPropertyName, OnestoreEntity.PropertyValue EntityPropertyValue) throws MegastoreException {
      // Fixing all four values matches one property value exactly. The shorter overloads drop
      // trailing values and widen the match to a range of the index.
      return indexScan(null,
              ENTITIES_BY_PROPERTY_INDEX,
              null,
              new Object[] {
                Persistent.toValue(EntityKeyApp, (String) null),
                Persistent.toValue(type, (String) null),
                Persistent.toValue(EntityPropertyName, (String) null),
                Persistent.toValue(EntityPropertyValue, (OnestoreEntity.PropertyValue) null),
              });
    }

    /**
     * Searches the {@link #ENTITIES_BY_PROPERTY_INDEX} index by {@code entity.key.app},
     * {@code type}, {@code entity.property.name.value}, and {@code entity.property.value}.
     *
     * @param _job The job to use for the scan, or {@code Job.NONE} for autocommit.
     * @param _columns The properties to load as a Collection of property names, or {@code null} to
     *                 load all properties. Must include all the primary key properties.
     * @param EntityKeyApp The value of {@code entity.key.app}.
     * @param type The value of {@code type}.
     * @param EntityPropertyName The value of {@code entity.property.name.value}.
     * @param EntityPropertyValue The value of {@code entity.property.value}.
     * @return All matching {@code EntityEntity}s.
     * @see #ENTITIES_BY_PROPERTY_INDEX
     */
    public ResultSet<T> findByEntitiesByProperty(Job _job, Collection<String> _columns, String EntityKeyApp, String type, String EntityPropertyName, OnestoreEntity.PropertyValue EntityPropertyValue) throws MegastoreException {
      // All four index values are fixed; dropping trailing values, as the shorter overloads do,
      // widens the match.
      return indexScan(_job,
              ENTITIES_BY_PROPERTY_INDEX,
              _columns,
              new Object[] {
                Persistent.toValue(EntityKeyApp, (String) null),
                Persistent.toValue(type, (String) null),
                Persistent.toValue(EntityPropertyName, (String) null),
                Persistent.toValue(EntityPropertyValue, (OnestoreEntity.PropertyValue) null),
              });
    }

    /**
     *
     * @param EntityKeyApp The value of {@code entity.key.app}.
     * @param type The value of {@code type}.
     * @param EntityPropertyName The value of {@code entity.property.name.value}.
     * @return All matching {@code EntityEntity}s.
     * @deprecated Use {@link #findByEntitiesByProperty(Job, Collection, String, String, String)} instead.
     */
    @Deprecated
    public ResultSet<T> findByEntitiesByProperty(String EntityKeyApp, String type, String EntityPropertyName) throws MegastoreException {
      return indexScan(null,
              ENTITIES_BY_PROPERTY_INDEX,
              null,
              new Object[] {
                Persistent.toValue(EntityKeyApp, (String) null),
                Persistent.toValue(type, (String) null),
                Persistent.toValue(EntityPropertyName, (String) null),
              });
    }

    /**
     * Searches the {@link #ENTITIES_BY_PROPERTY_INDEX} index by {@code entity.key.app},
     * {@code type}, and {@code entity.property.name.value}.
     *
     * @param _job The job to use for the scan, or {@code Job.NONE} for autocommit.
     * @param _columns The properties to load as a Collection of property names, or {@code null} to
     *                 load all properties. Must include all the primary key properties.
     * @param EntityKeyApp The value of {@code entity.key.app}.
     * @param type The value of {@code type}.
     * @param EntityPropertyName The value of {@code entity.property.name.value}.
     * @return All matching {@code EntityEntity}s.
     * @see #ENTITIES_BY_PROPERTY_INDEX
     */
    public ResultSet<T> findByEntitiesByProperty(Job _job, Collection<String> _columns, String EntityKeyApp, String type, String EntityPropertyName) throws MegastoreException {
      return indexScan(_job,
              ENTITIES_BY_PROPERTY_INDEX,
              _columns,
              new Object[] {
                Persistent.toValue(EntityKeyApp, (String) null),
                Persistent.toValue(type, (String) null),
                Persistent.toValue(EntityPropertyName, (String) null),
              });
    }

    /**
     *
     * @param EntityKeyApp The value of {@code entity.key.app}.
     * @param type The value of {@code type}.
     * @return All matching {@code EntityEntity}s.
     * @deprecated Use {@link #findByEntitiesByProperty(Job, Collection, String, String)} instead.
     */
    @Deprecated
    public ResultSet<T> findByEntitiesByProperty(String EntityKeyApp, String type) throws MegastoreException {
      return indexScan(null,
              ENTITIES_BY_PROPERTY_INDEX,
              null,
              new Object[] {
                Persistent.toValue(EntityKeyApp, (String) null),
                Persistent.toValue(type, (String) null),
              });
    }

    /**
     * Searches the {@link #ENTITIES_BY_PROPERTY_INDEX} index by {@code entity.key.app}
     * and {@code type}.
     *
     * @param _job The job to use for the scan, or {@code Job.NONE} for autocommit.
     * @param _columns The properties to load as a Collection of property names, or {@code null} to
     *                 load all properties. Must include all the primary key properties.
     * @param EntityKeyApp The value of {@code entity.key.app}.
     * @param type The value of {@code type}.
     * @return All matching {@code EntityEntity}s.
     * @see #ENTITIES_BY_PROPERTY_INDEX
     */
    public ResultSet<T> findByEntitiesByProperty(Job _job, Collection<String> _columns, String EntityKeyApp, String type) throws MegastoreException {
      return indexScan(_job,
              ENTITIES_BY_PROPERTY_INDEX,
              _columns,
              new Object[] {
                Persistent.toValue(EntityKeyApp, (String) null),
                Persistent.toValue(type, (String) null),
              });
    }

    /**
     *
     * @param EntityKeyApp The value of {@code entity.key.app}.
     * @return All matching {@code EntityEntity}s.
     * @deprecated Use {@link #findByEntitiesByProperty(Job, Collection, String)} instead.
     */
    @Deprecated
    public ResultSet<T> findByEntitiesByProperty(String EntityKeyApp) throws MegastoreException {
      return indexScan(null,
              ENTITIES_BY_PROPERTY_INDEX,
              null,
              new Object[] {
                Persistent.toValue(EntityKeyApp, (String) null),
              });
    }

    /**
     * Searches the {@link #ENTITIES_BY_PROPERTY_INDEX} index by {@code entity.key.app}.
     *
     * @param _job The job to use for the scan, or {@code Job.NONE} for autocommit.
     * @param _columns The properties to load as a Collection of property names, or {@code null} to
     *                 load all properties. Must include all the primary key properties.
     * @param EntityKeyApp The value of {@code entity.key.app}.
     * @return All matching {@code EntityEntity}s.
     * @see #ENTITIES_BY_PROPERTY_INDEX
     */
    public ResultSet<T> findByEntitiesByProperty(Job _job, Collection<String> _columns, String EntityKeyApp) throws MegastoreException {
      return indexScan(_job,
              ENTITIES_BY_PROPERTY_INDEX,
              _columns,
              new Object[] {
                Persistent.toValue(EntityKeyApp, (String) null),
              });
    }

    /**
     *
     * @param EntityKeyApp The value of {@code entity.key.app}.
     * @param type The value of {@code type}.
     * @param EntityPropertyName The value of {@code entity.property.name.value}.
     * @param EntityPropertyValue The value of {@code entity.property.value}.
     * @return All matching {@code EntityEntity}s.
     * @deprecated Use {@link #findByEntitiesByPropertyDesc(Job, Collection, String, String, String, OnestoreEntity.PropertyValue)} instead.
     */
    @Deprecated
    public ResultSet<T> findByEntitiesByPropertyDesc(String EntityKeyApp, String type, String EntityPropertyName, OnestoreEntity.PropertyValue EntityPropertyValue) throws MegastoreException {
      return indexScan(null,
              ENTITIES_BY_PROPERTY_DESC_INDEX,
              null,
              new Object[] {
                Persistent.toValue(EntityKeyApp, (String) null),
                Persistent.toValue(type, (String) null),
                Persistent.toValue(EntityPropertyName, (String) null),
                Persistent.toValue(EntityPropertyValue, (OnestoreEntity.PropertyValue) null),
              });
    }

    /**
     * Searches the {@link #ENTITIES_BY_PROPERTY_DESC_INDEX} index by {@code entity.key.app},
     * {@code type}, {@code entity.property.name.value}, and {@code entity.property.value}.
     *
     * @param _job The job to use for the scan, or {@code Job.NONE} for autocommit.
     * @param _columns The properties to load as a Collection of property names, or {@code null} to
     *                 load all properties. Must include all the primary key properties.
     * @param EntityKeyApp The value of {@code entity.key.app}.
     * @param type The value of {@code type}.
     * @param EntityPropertyName The value of {@code entity.property.name.value}.
     * @param EntityPropertyValue The value of {@code entity.property.value}.
     * @return All matching {@code EntityEntity}s.
     * @see #ENTITIES_BY_PROPERTY_DESC_INDEX
     */
    public ResultSet<T> findByEntitiesByPropertyDesc(Job _job, Collection<String> _columns, String EntityKeyApp, String type, String EntityPropertyName, OnestoreEntity.PropertyValue EntityPropertyValue) throws MegastoreException {
      // Same prefix as findByEntitiesByProperty, but on the descending index. Rows sharing app,
      // type and property name come back in descending value order.
      return indexScan(_job,
              ENTITIES_BY_PROPERTY_DESC_INDEX,
              _columns,
              new Object[] {
                Persistent.toValue(EntityKeyApp, (String) null),
                Persistent.toValue(type, (String) null),
                Persistent.toValue(EntityPropertyName, (String) null),
                Persistent.toValue(EntityPropertyValue, (OnestoreEntity.PropertyValue) null),
              });
    }

    /**
     *
     * @param EntityKeyApp The value of {@code entity.key.app}.
     * @param type The value of {@code type}.
     * @param EntityPropertyName The value of {@code entity.property.name.value}.
     * @return All matching {@code EntityEntity}s.
     * @deprecated Use {@link #findByEntitiesByPropertyDesc(Job, Collection, String, String, String)} instead.
     */
    @Deprecated
    public ResultSet<T> findByEntitiesByPropertyDesc(String EntityKeyApp, String type, String EntityPropertyName) throws MegastoreException {
      return indexScan(null,
              ENTITIES_BY_PROPERTY_DESC_INDEX,
              null,
              new Object[] {
                Persistent.toValue(EntityKeyApp, (String) null),
                Persistent.toValue(type, (String) null),
                Persistent.toValue(EntityPropertyName, (String) null),
              });
    }

    /**
     * Searches the {@link #ENTITIES_BY_PROPERTY_DESC_INDEX} index by {@code entity.key.app},
     * {@code type}, and {@code entity.property.name.value}.
     *
     * @param _job The job to use for the scan, or {@code Job.NONE} for autocommit.
     * @param _columns The properties to load as a Collection of property names, or {@code null} to
     *                 load all properties. Must include all the primary key properties.
     * @param EntityKeyApp The value of {@code entity.key.app}.
     * @param type The value of {@code type}.
     * @param EntityPropertyName The value of {@code entity.property.name.value}.
     * @return All matching {@code EntityEntity}s.
     * @see #ENTITIES_BY_PROPERTY_DESC_INDEX
     */
    public ResultSet<T> findByEntitiesByPropertyDesc(Job _job, Collection<String> _columns, String EntityKeyApp, String type, String EntityPropertyName) throws MegastoreException {
      return indexScan(_job,
              ENTITIES_BY_PROPERTY_DESC_INDEX,
              _columns,
              new Object[] {
                Persistent.toValue(EntityKeyApp, (String) null),
                Persistent.toValue(type, (String) null),
                Persistent.toValue(EntityPropertyName, (String) null),
              });
    }

    /**
     *
     * @param EntityKeyApp The value of {@code entity.key.app}.
     * @param type The value of {@code type}.
     * @return All matching {@code EntityEntity}s.
     * @deprecated Use {@link #findByEntitiesByPropertyDesc(Job, Collection, String, String)} instead.
     */
    @Deprecated
    public ResultSet<T> findByEntitiesByPropertyDesc(String EntityKeyApp, String type) throws MegastoreException {
      return indexScan(null,
              ENTITIES_BY_PROPERTY_DESC_INDEX,
              null,
              new Object[] {
                Persistent.toValue(EntityKeyApp, (String) null),
                Persistent.toValue(type, (String) null),
              });
    }

    /**
     * Searches the {@link #ENTITIES_BY_PROPERTY_DESC_INDEX} index by {@code entity.key.app}
     * and {@code type}.
     *
     * @param _job The job to use for the scan, or {@code Job.NONE} for autocommit.
     * @param _columns The properties to load as a Collection of property names, or {@code null} to
     *                 load all properties. Must include all the primary key properties.
     * @param EntityKeyApp The value of {@code entity.key.app}.
     * @param type The value of {@code type}.
     * @return All matching {@code EntityEntity}s.
     * @see #ENTITIES_BY_PROPERTY_DESC_INDEX
     */
    public ResultSet<T> findByEntitiesByPropertyDesc(Job _job, Collection<String> _columns, String EntityKeyApp, String type) throws MegastoreException {
      return indexScan(_job,
              ENTITIES_BY_PROPERTY_DESC_INDEX,
              _columns,
              new Object[] {
                Persistent.toValue(EntityKeyApp, (String) null),
                Persistent.toValue(type, (String) null),
              });
    }

    /**
     *
     * @param EntityKeyApp The value of {@code entity.key.app}.
     * @return All matching {@code EntityEntity}s.
     * @deprecated Use {@link #findByEntitiesByPropertyDesc(Job, Collection, String)} instead.
     */
    @Deprecated
    public ResultSet<T> findByEntitiesByPropertyDesc(String EntityKeyApp) throws MegastoreException {
      return indexScan(null,
              ENTITIES_BY_PROPERTY_DESC_INDEX,
              null,
              new Object[] {
                Persistent.toValue(EntityKeyApp, (String) null),
              });
    }

    /**
     * Searches the {@link #ENTITIES_BY_PROPERTY_DESC_INDEX} index by {@code entity.key.app}.
     *
     * @param _job The job to use for the scan, or {@code Job.NONE} for autocommit.
     * @param _columns The properties to load as a Collection of property names, or {@code null} to
     *                 load all properties. Must include all the primary key properties.
     * @param EntityKeyApp The value of {@code entity.key.app}.
     * @return All matching {@code EntityEntity}s.
     * @see #ENTITIES_BY_PROPERTY_DESC_INDEX
     */
    public ResultSet<T> findByEntitiesByPropertyDesc(Job _job, Collection<String> _columns, String EntityKeyApp) throws MegastoreException {
      return indexScan(_job,
              ENTITIES_BY_PROPERTY_DESC_INDEX,
              _columns,
              new Object[] {
                Persistent.toValue(EntityKeyApp, (String) null),
              });
    }

    /**
     *
     * @param EntityKeyApp The value of {@code entity.key.app}.
     * @param type The value of {@code type}.
     * @param composite_property The value of {@code composite_property}.
     * @return All matching {@code EntityEntity}s.
     * @deprecated Use {@link #findByEntitiesByCompositeProperty(Job, Collection, String, String, OnestoreEntity.CompositeProperty)} instead.
     */
    @Deprecated
    public ResultSet<T> findByEntitiesByCompositeProperty(String EntityKeyApp, String type, OnestoreEntity.CompositeProperty composite_property) throws MegastoreException {
      return indexScan(null,
              ENTITIES_BY_COMPOSITE_PROPERTY_INDEX,
              null,
              new Object[] {
                Persistent.toValue(EntityKeyApp, (String) null),
                Persistent.toValue(type, (String) null),
                Persistent.toValue(composite_property, (OnestoreEntity.CompositeProperty) null),
              });
    }

    /**
     * Searches the {@link #ENTITIES_BY_COMPOSITE_PROPERTY_INDEX} index by {@code entity.key.app},
     * {@code type}, and {@code composite_property}.
     *
     * @param _job The job to use for the scan, or {@code Job.NONE} for autocommit.
     * @param _columns The properties to load as a Collection of property names, or {@code null} to
     *                 load all properties. Must include all the primary key properties.
     * @param EntityKeyApp The value of {@code entity.key.app}.
     * @param type The value of {@code type}.
     * @param composite_property The value of {@code composite_property}.
     * @return All matching {@code EntityEntity}s.
     * @see #ENTITIES_BY_COMPOSITE_PROPERTY_INDEX
     */
    public ResultSet<T> findByEntitiesByCompositeProperty(Job _job, Collection<String> _columns, String EntityKeyApp, String type, OnestoreEntity.CompositeProperty composite_property) throws MegastoreException {
      // A full prefix of app, type and one composite_property value.
      return indexScan(_job,
              ENTITIES_BY_COMPOSITE_PROPERTY_INDEX,
              _columns,
              new Object[] {
                Persistent.toValue(EntityKeyApp, (String) null),
                Persistent.toValue(type, (String) null),
                Persistent.toValue(composite_property, (OnestoreEntity.CompositeProperty) null),
              });
    }

    /**
     *
     * @param EntityKeyApp The value of {@code entity.key.app}.
     * @param type The value of {@code type}.
     * @return All matching {@code EntityEntity}s.
     * @deprecated Use {@link #findByEntitiesByCompositeProperty(Job, Collection, String, String)} instead.
     */
    @Deprecated
    public ResultSet<T> findByEntitiesByCompositeProperty(String EntityKeyApp, String type) throws MegastoreException {
      return indexScan(null,
              ENTITIES_BY_COMPOSITE_PROPERTY_INDEX,
              null,
              new Object[] {
                Persistent.toValue(EntityKeyApp, (String) null),
                Persistent.toValue(type, (String) null),
              });
    }

    /**
     * Searches the {@link #ENTITIES_BY_COMPOSITE_PROPERTY_INDEX} index by {@code entity.key.app}
     * and {@code type}.
     *
     * @param _job The job to use for the scan, or {@code Job.NONE} for autocommit.
     * @param _columns The properties to load as a Collection of property names, or {@code null} to
     *                 load all properties. Must include all the primary key properties.
     * @param EntityKeyApp The value of {@code entity.key.app}.
     * @param type The value of {@code type}.
     * @return All matching {@code EntityEntity}s.
     * @see #ENTITIES_BY_COMPOSITE_PROPERTY_INDEX
     */
    public ResultSet<T> findByEntitiesByCompositeProperty(Job _job, Collection<String> _columns, String EntityKeyApp, String type) throws MegastoreException {
      return indexScan(_job,
              ENTITIES_BY_COMPOSITE_PROPERTY_INDEX,
              _columns,
              new Object[] {
                Persistent.toValue(EntityKeyApp, (String) null),
                Persistent.toValue(type, (String) null),
              });
    }

    /**
     *
     * @param EntityKeyApp The value of {@code entity.key.app}.
     * @return All matching {@code EntityEntity}s.
     * @deprecated Use {@link #findByEntitiesByCompositeProperty(Job, Collection, String)} instead.
     */
    @Deprecated
    public ResultSet<T> findByEntitiesByCompositeProperty(String EntityKeyApp) throws MegastoreException {
      return indexScan(null,
              ENTITIES_BY_COMPOSITE_PROPERTY_INDEX,
              null,
              new Object[] {
                Persistent.toValue(EntityKeyApp, (String) null),
              });
    }

    /**
     * Searches the {@link #ENTITIES_BY_COMPOSITE_PROPERTY_INDEX} index by {@code entity.key.app}.
     *
     * @param _job The job to use for the scan, or {@code Job.NONE} for autocommit.
     * @param _columns The properties to load as a Collection of property names, or {@code null} to
     *                 load all properties. Must include all the primary key properties.
     * @param EntityKeyApp The value of {@code entity.key.app}.
     * @return All matching {@code EntityEntity}s.
     * @see #ENTITIES_BY_COMPOSITE_PROPERTY_INDEX
     */
    public ResultSet<T> findByEntitiesByCompositeProperty(Job _job, Collection<String> _columns, String EntityKeyApp) throws MegastoreException {
      return indexScan(_job,
              ENTITIES_BY_COMPOSITE_PROPERTY_INDEX,
              _columns,
              new Object[] {
                Persistent.toValue(EntityKeyApp, (String) null),
              });
    }
  }

  /**
   * An entity to wrap up the entity proto.
   * @see EntityEntityDao
   */
  public static class EntityEntity extends Persistent {
    /**
     * Two bit sets indexed by the *_ID constants and sized for three properties. A set bit marks a
     * property as loaded or assigned. A dirty bit marks it as assigned since the last
     * markPersisted.
     */
    private BitSet dirty = new BitSet(3);
    private BitSet set = new BitSet(3);

    /**
     * The ids must stay 0, 1 and 2 with no gaps. markDirty and markSet fill the range [0, 3), and
     * each switch below maps one id to one property.
     */
    private static final int ENTITY_ID = 0;

    private static final int TYPE_ID = 1;

    private static final int COMPOSITE_PROPERTY_ID = 2;

    /**
     * The literal name of the {@code entity} property.
     */
    public static final String ENTITY_PROP = "entity";

    /**
     * The literal name of the {@code type} property.
     */
    public static final String TYPE_PROP = "type";

    /**
     * The literal name of the {@code composite_property} property.
     */
    public static final String COMPOSITE_PROPERTY_PROP = "composite_property";

    /**
     * Constructs a new instance with all property values unset.
     */
    public EntityEntity() {
    }

    /**
     * Constructs a new instance with the primary key properties set.
     *
     * @param entity The value of the {@code entity} property for the new instance. Cannot be {@code null}.
     */
    public EntityEntity(OnestoreEntity.EntityProto entity) {
      // Field initializers below the constructors still run before this body, so their "= null"
      // defaults do not overwrite the value set here.
      setEntity(entity);
    }

    /**
     * Only the mutable values, the proto and the list, keep a PreviousValue snapshot, because
     * callers can change them in place after a write. type is an immutable String, so its dirty
     * bit is enough.
     */
    private OnestoreEntity.EntityProto entity = null;
    private OnestoreEntity.EntityProto entityPreviousValue = null;
    private String type = null;
    private List<OnestoreEntity.CompositeProperty> composite_property = null;
    private List<OnestoreEntity.CompositeProperty> composite_propertyPreviousValue = null;

    /**
     * Gets the value of the {@code entity} property of this entity. Although the property is not lazy,
     * an {@code IllegalStateException} is thrown if the property cannot be read because it was not loaded.
     *
     * @return The value of the {@code entity} property, or {@code null} if the property value is itself
     * {@code null}.
     * @throws IllegalStateException If the property cannot be read because it was not loaded.
     * @see #setEntity
     * @see #getMutableEntity
     */
    public OnestoreEntity.EntityProto getEntity() {
      // This throws only on an instance marked persisted whose property was neither loaded nor
      // assigned. A fresh, unsaved instance returns null for an unset property instead.
      if (persisted && !propertyIsSet(ENTITY_ID)) {
        throw new IllegalStateException("property 'entity' cannot be read because it was not loaded");
      }
      return entity;
    }

    /**
     * Gets the value of the {@code entity} property of this entity, lazily initializing it with
     * non-shared state if its value is {@code null}.
     *
     * @return The mutable value of the {@code entity} property.
     * @throws IllegalStateException If the property cannot be read because it was not loaded.
     * @see #setEntity
     * @see #getEntity
     */
    public OnestoreEntity.EntityProto getMutableEntity() {
      // Reading through getEntity means an unloaded property still throws rather than being
      // replaced silently.
      OnestoreEntity.EntityProto entity = getEntity();
      if (entity == null) {
        entity = new OnestoreEntity.EntityProto();
        // The new proto is stored through setEntity, so the object handed back is the one that
        // gets written. This also marks the property dirty even if the caller never changes it.
        setEntity(entity);
      }
      return entity;
    }

    /**
     * Sets the value of the {@code entity} property of this entity. Although the property is not
     * lazy, modifications to it will not be persisted until this entity is written.
     *
     * @param value The new value for the {@code entity} property to set, or {@code null} to clear
     * the property value.
     * @see #getEntity
     * @see #getMutableEntity
     */
    public void setEntity(OnestoreEntity.EntityProto value) {
      entity = value;
      // Dropping the snapshot makes entityIsDirty report true for any non-null value. A replaced
      // value is therefore written even when it equals what was stored.
      entityPreviousValue = null;
      dirty.set(ENTITY_ID);
      set.set(ENTITY_ID);
    }

    /**
     * Low level hook for setting the property using Megastore's internal physical value type.
     * This method should not be called directly.
     *
     * @param value The new value of the property.
     */
    void setEntityPhysicalValue(Object value) {
      // The stored form is a serialized byte array. A null array clears the property rather than
      // producing an empty proto.
      setEntity(fromValue((byte[]) value, (OnestoreEntity.EntityProto) null));
    }

    /**
     * Checks if the {@code entity} property of this entity is set.
     *
     * @return {@code true} if the {@code entity} property is set; {@code false} if it is cleared.
     */
    public boolean hasEntity() {
      // This tests the value, not the set bit, so a property assigned null counts as set but has
      // no value.
      return entity != null;
    }

    /**
     * Low level hook for getting the property using Megastore's internal physical value type.
     * This method should not be called directly.
     *
     * @return The physical value of the property.
     */
    Object getEntityValue() {
      // Reads the field directly, bypassing the loaded check in getEntity.
      return toValue(entity, (OnestoreEntity.EntityProto) null);
    }

    /**
     * Compares the current value with the snapshot taken by markPersisted. If the value is
     * cleared, it is dirty only when a snapshot exists. If the value is set with no snapshot, it
     * is always dirty. Otherwise it is dirty when in-place edits made the value differ from the
     * snapshot.
     */
    boolean entityIsDirty() {
      if (entity == null) {
        return entityPreviousValue != null;
      }

      if (entityPreviousValue == null) {
        return true;
      }

      return !areEqual(entity, entityPreviousValue, (OnestoreEntity.EntityProto) null);
    }

    /**
     * Gets the value of the {@code type} property of this entity. Although the property is not lazy,
     * an {@code IllegalStateException} is thrown if the property cannot be read because it was not loaded.
     *
     * @return The value of the {@code type} property, or {@code null} if the property value is itself
     * {@code null}.
     * @throws IllegalStateException If the property cannot be read because it was not loaded.
     * @see #setType
     */
    public String getType() {
      if (persisted && !propertyIsSet(TYPE_ID)) {
        throw new IllegalStateException("property 'type' cannot be read because it was not loaded");
      }
      return type;
    }

    /**
     * Sets the value of the {@code type} property of this entity. Although the property is not
     * lazy, modifications to it will not be persisted until this entity is written.
     *
     * @param value The new value for the {@code type} property to set, or {@code null} to clear
     * the property value.
     * @see #getType
     */
    public void setType(String value) {
      type = value;
      dirty.set(TYPE_ID);
      set.set(TYPE_ID);
    }

    /**
     * Low level hook for setting the property using Megastore's internal physical value type.
     * This method should not be called directly.
     *
     * @param value The new value of the property.
     */
    void setTypePhysicalValue(Object value) {
      setType(fromValue((String) value, (String) null));
    }

    /**
     * Checks if the {@code type} property of this entity is set.
     *
     * @return {@code true} if the {@code type} property is set; {@code false} if it is cleared.
     */
    public boolean hasType() {
      return type != null;
    }

    /**
     * Low level hook for getting the property using Megastore's internal physical value type.
     * This method should not be called directly.
     *
     * @return The physical value of the property.
     */
    Object getTypeValue() {
      return toValue(type, (String) null);
    }

    /**
     * Gets the value of the {@code composite_property} property of this entity. Although the property is not
     * lazy, an {@code IllegalStateException} is thrown if the property cannot be read because it was not loaded.
     *
     * @return The value of the {@code composite_property} property, or {@code null} if the property value is itself
     * {@code null}.
     * @throws IllegalStateException If the property cannot be read because it was not loaded.
     * @see #setCompositeProperty
     * @see #getMutableCompositeProperty
     */
    public List<OnestoreEntity.CompositeProperty> getCompositeProperty() {
      if (persisted && !propertyIsSet(COMPOSITE_PROPERTY_ID)) {
        throw new IllegalStateException("property 'composite_property' cannot be read because it was not loaded");
      }
      return composite_property;
    }

    /**
     * Gets the value of the {@code composite_property} property of this entity, lazily initializing it with
     * non-shared state if its value is {@code null}.
     *
     * @return The mutable value of the {@code composite_property} property.
     * @throws IllegalStateException If the property cannot be read because it was not loaded.
     * @see #setCompositeProperty
     * @see #getCompositeProperty
     */
    public List<OnestoreEntity.CompositeProperty> getMutableCompositeProperty() {
      List<OnestoreEntity.CompositeProperty> composite_property = getCompositeProperty();
      if (composite_property == null) {
        composite_property = Lists.newArrayList();
        setCompositeProperty(composite_property);
      }
      return composite_property;
    }

    /**
     * Sets the value of the {@code composite_property} property of this entity. Although the property is not
     * lazy, modifications to it will not be persisted until this entity is written.
     *
     * @param value The new value for the {@code composite_property} property to set, or {@code null} to clear
     * the property value.
     * @see #getCompositeProperty
     * @see #getMutableCompositeProperty
     */
    public void setCompositeProperty(List<OnestoreEntity.CompositeProperty> value) {
      composite_property = value;
      composite_propertyPreviousValue = null;
      dirty.set(COMPOSITE_PROPERTY_ID);
      set.set(COMPOSITE_PROPERTY_ID);
    }

    /**
     * Low level hook for setting the property using Megastore's internal physical value type.
     * This method should not be called directly.
     *
     * @param value The new value of the property.
     */
    void setCompositePropertyPhysicalValue(Object value) {
      setCompositeProperty(fromValue((byte[][]) value, (OnestoreEntity.CompositeProperty[]) null));
    }

    /**
     * Checks if the {@code composite_property} property of this entity is set.
     *
     * @return {@code true} if the {@code composite_property} property is set; {@code false} if it is cleared.
     */
    public boolean hasCompositeProperty() {
      return composite_property != null;
    }

    /**
     * Low level hook for getting the property using Megastore's internal physical value type.
     * This method should not be called directly.
     *
     * @return The physical value of the property.
     */
    Object getCompositePropertyValue() {
      return toValue(composite_property, (OnestoreEntity.CompositeProperty[]) null);
    }

    /**
     * Same rule as entityIsDirty, applied to the list. An element edited in place makes the list
     * differ from its snapshot.
     */
    boolean composite_propertyIsDirty() {
      if (composite_property == null) {
        return composite_propertyPreviousValue != null;
      }

      if (composite_propertyPreviousValue == null) {
        return true;
      }

      return !areEqual(composite_property, composite_propertyPreviousValue, (OnestoreEntity.CompositeProperty[]) null);
    }

    /**
     * Resets change tracking to the current state. Every dirty bit is cleared but the set bits are
     * kept, and the instance is flagged as persisted so getters of unloaded properties start
     * throwing. The proto and list snapshots are then retaken through clone for the *IsDirty
     * comparisons.
     */
    protected void markPersisted() {
      dirty.clear();
      persisted = true;
      if (entity != null) {
        entityPreviousValue = (OnestoreEntity.EntityProto) clone(entity, (OnestoreEntity.EntityProto) null);
      } else {
        entityPreviousValue = null;
      }
      if (composite_property != null) {
        composite_propertyPreviousValue = clone(composite_property, (OnestoreEntity.CompositeProperty[]) null);
      } else {
        composite_propertyPreviousValue = null;
      }
    }

    protected void markDirty() {
      // BitSet.set(from, to) excludes the upper bound, so this marks ids 0, 1 and 2.
      dirty.set(0, 3);
    }

    protected void markDirty(int pos) {
      dirty.set(pos);
    }

    protected void markSet() {
      // Marks ids 0, 1 and 2 as loaded; the bound 3 is exclusive.
      set.set(0, 3);
    }

    protected void markSet(int pos) {
      set.set(pos);
    }

    /**
     * Switches on the first character before the full string comparison; a new property must go
     * under the case for its first letter. An unknown name returns -1. An empty name throws
     * StringIndexOutOfBoundsException, and a null name throws NullPointerException.
     */
    protected int propertyPos(String name) {
      char c = name.charAt(0);
      switch (c) {
        case 'c':
          if ("composite_property".equals(name)) {
            return COMPOSITE_PROPERTY_ID;
          }
          break;
        case 'e':
          if ("entity".equals(name)) {
            return ENTITY_ID;
          }
          break;
        case 't':
          if ("type".equals(name)) {
            return TYPE_ID;
          }
          break;
      }
      return -1;
    }

    /**
     * Checks the key first and reports only the first problem found; null means the instance is
     * complete. type is never checked here, so null is accepted for it.
     */
    public String findInitializationError() {
      String ret = findPrimaryKeyError();
      if (ret != null) {
        return ret;
      }

      if (entity != null) {
        if ((ret = entity.findInitializationError()) != null) {
          return ret;
        }
      }

      if (composite_property != null) {
        for (OnestoreEntity.CompositeProperty composite_property_element : composite_property) {
          // Null list entries are rejected here. The byte[][] form of fromValue produces them when
          // a stored element array is null.
          if (composite_property_element == null) {
            return "null element of composite_property";
          }
          if ((ret = composite_property_element.findInitializationError()) != null) {
            return ret;
          }
        }
      }

      return null;
    }

    /**
     * Walks the key components in the order makePrimaryKey uses them: entity.key.app,
     * entity.key.path, entity.entity_group. Errors from the nested Path checks are passed through
     * unchanged.
     */
    public String findPrimaryKeyError() {
      if (!hasEntity()) {
        return "missing key: entity";
      }

      OnestoreEntity.EntityProto entityProto = getEntity();
      if (!entityProto.hasKey()) {
        return "missing key entity.key";
      }
      OnestoreEntity.Reference key = entityProto.getKey();
      if (!key.hasApp()) {
        return "missing key entity.key.app";
      }

      if (!hasEntity()) {
        return "missing key: entity";
      }
      OnestoreEntity.EntityProto entityAgain = getEntity();
      if (!entityAgain.hasKey()) {
        return "missing key entity.key";
      }
      OnestoreEntity.Reference keyAgain = entityAgain.getKey();
      if (!keyAgain.hasPath()) {
        return "missing key entity.key.path";
      }
      OnestoreEntity.Path path = keyAgain.getPath();
      String ret = path.findInitializationError();
      if (ret != null) {
        return ret;
      }

      if (!hasEntity()) {
        return "missing key: entity";
      }
      OnestoreEntity.EntityProto entityForGroup = getEntity();
      if (!entityForGroup.hasEntityGroup()) {
        return "missing key entity.entity_group";
      }
      OnestoreEntity.Path entityGroup = entityForGroup.getEntityGroup();
      String groupError = entityGroup.findInitializationError();
      if (groupError != null) {
        return groupError;
      }

      return null;
    }

    /**
     * An unknown position is ignored. Each setter casts the value and throws ClassCastException on
     * the wrong type: byte[] for entity, String for type, byte[][] for composite_property.
     */
    protected void setPhysicalValue(int pos, Object value) {
      switch (pos) {
        case ENTITY_ID:
          setEntityPhysicalValue(value);
          break;
        case TYPE_ID:
          setTypePhysicalValue(value);
          break;
        case COMPOSITE_PROPERTY_ID:
          setCompositePropertyPhysicalValue(value);
          break;
      }
    }

    /**
     * Goes through the public setters, so assigning here marks the property both set and dirty. An
     * unknown position is ignored.
     */
    protected void setValue(int pos, Object value) {
      switch (pos) {
        case ENTITY_ID:
          setEntity((OnestoreEntity.EntityProto) value);
          break;
        case TYPE_ID:
          setType((String) value);
          break;
        case COMPOSITE_PROPERTY_ID:
          setCompositeProperty((List<OnestoreEntity.CompositeProperty>) value);
          break;
      }
    }

    protected Object getValue(int pos) {
      switch (pos) {
        case ENTITY_ID:
          return getEntity();
        case TYPE_ID:
          return getType();
        case COMPOSITE_PROPERTY_ID:
          return getCompositeProperty();
        default:
          return null;
      }
    }

    /**
     * setValue sets both bits, so they must be cleared after it, not before. The property ends up
     * null and reads as not loaded.
     */
    protected void unloadProperty(int pos) {
      setValue(pos, null);
      dirty.clear(pos);
      set.clear(pos);
    }

    /**
     * An unknown name makes propertyPos return -1, and BitSet.get(-1) throws
     * IndexOutOfBoundsException.
     */
    boolean propertyIsSet(String name) {
      int pos = propertyPos(name);
      return set.get(pos);
    }

    boolean propertyIsSet(int pos) {
      return set.get(pos);
    }

    /**
     * type relies on its dirty bit alone. entity and composite_property also count as dirty when
     * their contents changed in place since the last snapshot.
     */
    protected boolean propertyIsDirty(int pos) {
      switch (pos) {
        case ENTITY_ID:
          return dirty.get(pos) || entityIsDirty();
        case COMPOSITE_PROPERTY_ID:
          return dirty.get(pos) || composite_propertyIsDirty();
      }
      return dirty.get(pos);
    }

    /**
     * Checks if the provided instance has the same values as the current instance. The definition
     * of equality refers to all persistent state of the entity, and includes all loaded and
     * unloaded properties.
     *
     * @param o The object to compare.
     * @return {@code true} if the persistent properties of both objects are equal.
     */
    @Override
    public boolean equals(Object o) {
      // Compares all three values whether loaded or not, and ignores the set and dirty bits. Two
      // instances holding the same data in different load states are therefore equal.
      if (o == null) {
        return false;
      }

      if (!(o instanceof EntityEntity)) {
        return false;
      }

      if (this == o) {
        return true;
      }

      EntityEntity other = (EntityEntity) o;

      if (!areEqual(entity, other.entity, (OnestoreEntity.EntityProto) null)) {
        return false;
      }
      if (!areEqual(type, other.type, (String) null)) {
        return false;
      }
      if (!areEqual(composite_property, other.composite_property, (OnestoreEntity.CompositeProperty[]) null)) {
        return false;
      }

      return true;
    }

    /**
     * Returns a megastore.Entity view of this entity.
     */
    public Entity asEntity() {
      // Copies only properties whose set bit is on, so an unloaded property is left out rather
      // than written as null.
      Entity e = new Entity();
      if (propertyIsSet(ENTITY_ID)) {
        e.set(ENTITY_PROP, getEntityValue());
      }
      if (propertyIsSet(TYPE_ID)) {
        e.set(TYPE_PROP, getTypeValue());
      }
      if (propertyIsSet(COMPOSITE_PROPERTY_ID)) {
        e.set(COMPOSITE_PROPERTY_PROP, getCompositePropertyValue());
      }
      return e;
    }

    /**
     * Returns a new Entity containing just the dirty properties.
     */
    protected Entity asDirtyEntity() {
      // The key property entity is always included so the row can be addressed, but it counts as a
      // change only when it is dirty itself. Returns null when nothing changed.
      Entity e = new Entity();
      boolean dirty = false;

      // A missing key throws even when no other property is dirty.
      Object value = getEntityValue();
      if (value == null) {
        throw new IllegalArgumentException("PK property entity not set");
      }
      e.set(ENTITY_PROP, value);
      if (propertyIsDirty(ENTITY_ID)) {
        dirty = true;
      }

      if (propertyIsDirty(TYPE_ID)) {
        e.set(TYPE_PROP, getTypeValue());
        dirty = true;
      }

      if (propertyIsDirty(COMPOSITE_PROPERTY_ID)) {
        e.set(COMPOSITE_PROPERTY_PROP, getCompositePropertyValue());
        dirty = true;
      }

      return dirty ? e : null;
    }

    /**
     * Converts a physical storage value to an actual property value.
     * This method is for internal implementation purposes only and
     * should not be called directly.
     *
     * @param value The physical value to convert.
     */
    public OnestoreEntity.EntityProto fromValue(byte[] value, OnestoreEntity.EntityProto returnType) {
      // A null stored value maps to a null property, never to an empty proto.
      if (value == null) {
        return null;
      }
      OnestoreEntity.EntityProto p = new OnestoreEntity.EntityProto();
      p.mergeFrom(value);
      return p;
    }

    /**
     * Converts a list of physical storage values to a list of actual property
     * values.
     * This method is for internal implementation purposes only and
     * should not be called directly.
     *
     * @param value The physical value to convert.
     */
    public List<OnestoreEntity.EntityProto> fromValue(byte[][] value, OnestoreEntity.EntityProto[] returnType) {
      if (value == null) {
        return null;
      }

      // Each element is converted on its own, so a null element stays null in the list. An empty
      // array gives an empty list.
      List<OnestoreEntity.EntityProto> list = Lists.newArrayListWithCapacity(value.length);
      for (byte[] bytes : value) {
        list.add(fromValue(bytes, (OnestoreEntity.EntityProto) null));
      }
      return list;
    }

    /**
     * Converts a physical storage value to an actual property value.
     * This method is for internal implementation purposes only and
     * should not be called directly.
     *
     * @param value The physical value to convert.
     */
    public OnestoreEntity.CompositeProperty fromValue(byte[] value, OnestoreEntity.CompositeProperty returnType) {
      if (value == null) {
        return null;
      }
      OnestoreEntity.CompositeProperty p = new OnestoreEntity.CompositeProperty();
      p.mergeFrom(value);
      return p;
    }

    /**
     * Converts a list of physical storage values to a list of actual property
     * values.
     * This method is for internal implementation purposes only and
     * should not be called directly.
     *
     * @param value The physical value to convert.
     */
    public List<OnestoreEntity.CompositeProperty> fromValue(byte[][] value, OnestoreEntity.CompositeProperty[] returnType) {
      if (value == null) {
        return null;
      }

      // Each element is converted on its own, so a null element stays null in the list, where
      // findInitializationError reports it. An empty array gives an empty list.
      List<OnestoreEntity.CompositeProperty> list = Lists.newArrayListWithCapacity(value.length);
      for (byte[] bytes : value) {
        list.add(fromValue(bytes, (OnestoreEntity.CompositeProperty) null));
      }
      return list;
    }
  }

  /**
   * {@link EntityGroupEntity} access object.
   * @see EntityGroupEntity
   */
  public static class EntityGroupEntityDao<T extends EntityGroupEntity> extends PersistentDao<T> {

    /**
     * Constructs an EntityGroupEntityDao for the {@link EntityGroupEntity} table.
     */
    public EntityGroupEntityDao(Megastore m, Class<T> persistentClass) {
      // Uses schema "Onestore" and table "EntityGroups".
      super(persistentClass, m, "Onestore", "EntityGroups");
    }

    /**
     * Constructs an EntityGroupEntityDao for the {@link EntityGroupEntity} table.
     */
    public EntityGroupEntityDao(Class<T> persistentClass) {
      super(persistentClass, MegastoreFactory.getDefault(), "Onestore", "EntityGroups");
    }

    /**
     * Constructs an EntityGroupEntityDao for the {@link EntityGroupEntity} table.
     */
    public EntityGroupEntityDao() {
      super(EntityGroupEntity.class, MegastoreFactory.getDefault(), "Onestore", "EntityGroups");
    }

    /**
     * Constructs an EntityGroupEntityDao for the {@link EntityGroupEntity} table.
     */
    public EntityGroupEntityDao(Megastore m) {
      super(EntityGroupEntity.class, m, "Onestore", "EntityGroups");
    }

    public EntityGroupEntityDao(Megastore m, Class<T> persistentClass, String schema, String table) {
      super(persistentClass, m, schema, table);
    }

    /**
     * Creates a primary key from the given property values. No attempt is made to verify that
     * an entity with the primary key exists. Valid keys may also be manufactured for non-existent
     * entities.
     *
     * @param app The value for app.
     * @param entity_group The value for entity_group.
     * @return The new primary key.
     * @throws MegastoreException If the property values are invalid or otherwise cannot be used
     *         to build the key.
     */
    public Key makePrimaryKey(String app, OnestoreEntity.Path entity_group) throws MegastoreException {
      // Key order is app and then entity_group; findByApp scans by the first component alone.
      return getTable().makePrimaryKey(
          new Object[] {
              Persistent.toValue(app, (String) null),
              Persistent.toValue(entity_group, (OnestoreEntity.Path) null),
      });
    }

    /**
     * Creates a primary key from the property values of a given entity. No attempt is made to
     * verify that an entity with the primary key exists. Valid keys may also be manufactured for
     * non-existent entities.
     *
     * @param _entity The {@code EntityGroupEntity} from which to retrieve the property values.
     * @return The new primary key.
     * @throws MegastoreException If the property values are invalid or otherwise cannot be used
     *         to build the key. This exception can occur if the provided entity has missing or
     *         invalid values for the relevant properties.
     */
    @Override
    public Key makePrimaryKey(EntityGroupEntity _entity) throws MegastoreException {
      // Both key properties must be loaded on a persisted instance, or the getters throw
      // IllegalStateException.
      String app = _entity.getApp();
      OnestoreEntity.Path entity_group = _entity.getEntityGroup();
      return makePrimaryKey(app, entity_group);
    }

    /**
     * Creates a write transaction for the provided primary key.
     *
     * @param app The value for app to use in the primary key.
     * @param entity_group The value for entity_group to use in the primary key.
     * @return The new job.
     * @throws MegastoreException If the property values are invalid or otherwise cannot be used
     *         to build the key.
     */
    public Job newJob(String app, OnestoreEntity.Path entity_group) throws MegastoreException {
      // Defaults to a write transaction.
      return newJob(app, entity_group, Job.Type.WRITE);
    }

    /**
     * Creates a transaction for the provided primary key.
     *
     * @param app The value for app to use in the primary key.
     * @param entity_group The value for entity_group to use in the primary key.
     * @param _type The transaction type, e.g. {@code Job.Type.WRITE} for a write transaction.
     * @return The new job.
     * @throws MegastoreException If the property values are invalid or otherwise cannot be used
     *         to build the key.
     */
    public Job newJob(String app, OnestoreEntity.Path entity_group, Job.Type _type) throws MegastoreException {
      Key _pk = makePrimaryKey(app, entity_group);
      // The transaction is created for the row this key identifies.
      return getTable().newJob(_pk, _type);
    }

    /**
     * Creates a transaction for the provided primary key.
     *
     * @param app The value for app to use in the primary key.
     * @param entity_group The value for entity_group to use in the primary key.
     * @param _type The transaction type, e.g. {@code Job.Type.WRITE} for a write transaction.
     * @param _options Job options.
     * @return The new job.
     * @throws MegastoreException If the property values are invalid or otherwise cannot be used
     *         to build the key.
     */
    public Job newJob(String app, OnestoreEntity.Path entity_group, Job.Type _type, JobOptions _options) throws MegastoreException {
      Key _pk = makePrimaryKey(app, entity_group);
      return getTable().newJob(_pk, _type, _options);
    }

    /**
     * Creates a write transaction for the property values of a given entity.
     *
     * @param _entity The {@code EntityGroupEntity} from which to retrieve the property values.
     * @return The new job.
     * @throws MegastoreException If the property values are invalid or otherwise cannot be used
     *         to build the key. This exception can occur if the provided entity has missing or
     *         invalid values for the relevant properties.
     */
    public Job newJob(EntityGroupEntity _entity) throws MegastoreException {
      return newJob(_entity, Job.Type.WRITE);
    }

    /**
     * Creates a transaction for the property values of a given entity.
     *
     * @param _entity The {@code EntityGroupEntity} from which to retrieve the property values.
     * @param _type The transaction type, e.g. {@code Job.Type.WRITE} for a write transaction.
     * @return The new job.
     * @throws MegastoreException If the property values are invalid or otherwise cannot be used
     *         to build the key. This exception can occur if the provided entity has missing or
     *         invalid values for the relevant properties.
     */
    public Job newJob(EntityGroupEntity _entity, Job.Type _type) throws MegastoreException {
      Key _pk = makePrimaryKey(_entity);
      return getTable().newJob(_pk, _type);
    }

    /**
     * Creates a transaction for the property values of a given entity.
     *
     * @param _entity The {@code EntityGroupEntity} from which to retrieve the property values.
     * @param _type The transaction type, e.g. {@code Job.Type.WRITE} for a write transaction.
     * @param _options Job options.
     * @return The new job.
     * @throws MegastoreException If the property values are invalid or otherwise cannot be used
     *         to build the key. This exception can occur if the provided entity has missing or
     *         invalid values for the relevant properties.
     */
    public Job newJob(EntityGroupEntity _entity, Job.Type _type, JobOptions _options) throws MegastoreException {
      Key _pk = makePrimaryKey(_entity);
      return getTable().newJob(_pk, _type, _options);
    }

    /**
     * Looks up an entity by its primary key.
     *
     * @param _columns The properties to load.
     * @param app The value for app to use in the primary key.
     * @param entity_group The value for entity_group to use in the primary key.
     * @return The entity, or {@code null} if none was found.
     * @throws MegastoreException If a problem occurs while reading from storage.
     * @deprecated Use {@link #lookup(Job, Collection, String, OnestoreEntity.Path)} instead.
     */
    @Deprecated
    public T lookup(Collection<String> _columns, String app, OnestoreEntity.Path entity_group) throws MegastoreException {
      Key _pk = makePrimaryKey(app, entity_group);
      return lookup(Job.NONE, _columns, _pk);
    }

    /**
     * Looks up an entity by its primary key.
     *
     * @param _job The job to use for the lookup, or {@code Job.NONE} for autocommit.
     * @param _columns The properties to load.
     * @param app The value for app to use in the primary key.
     * @param entity_group The value for entity_group to use in the primary key.
     * @return The entity, or {@code null} if none was found.
     * @throws MegastoreException If a problem occurs while reading from storage.
     */
    public T lookup(Job _job, Collection<String> _columns, String app, OnestoreEntity.Path entity_group) throws MegastoreException {
      Key _pk = makePrimaryKey(app, entity_group);
      return lookup(_job, _columns, _pk);
    }

    /**
     * Looks up an entity by its primary key. Loads all properties.
     *
     * @param _job The job to use for the lookup, or {@code Job.NONE} for autocommit.
     * @param app The value for app to use in the primary key.
     * @param entity_group The value for entity_group to use in the primary key.
     * @return The entity, or {@code null} if none was found.
     * @throws MegastoreException If a problem occurs while reading from storage.
     */
    public T lookupByAppAndEntityGroup(Job _job, String app, OnestoreEntity.Path entity_group) throws MegastoreException {
      Key _pk = makePrimaryKey(app, entity_group);
      // Passing null columns loads all properties.
      return lookup(_job, null, _pk);
    }

    /**
     * Looks up an entity by its primary key.
     *
     * @param _job The job to use for the lookup, or {@code Job.NONE} for autocommit.
     * @param _columns The properties to load.
     * @param app The value for app to use in the primary key.
     * @param entity_group The value for entity_group to use in the primary key.
     * @return The entity, or {@code null} if none was found.
     * @throws MegastoreException If a problem occurs while reading from storage.
     */
    public T lookupByAppAndEntityGroup(Job _job, Collection<String> _columns, String app, OnestoreEntity.Path entity_group) throws MegastoreException {
      Key _pk = makePrimaryKey(app, entity_group);
      return lookup(_job, _columns, _pk);
    }

    /**
     * Looks up an entity by its primary key.
     *
     * @param _job The job to use for the lookup, or {@code Job.NONE} for autocommit.
     * @param _columns The properties to load.
     * @param app The value for app to use in the primary key.
     * @param entity_group The value for entity_group to use in the primary key.
     * @return The pending result of the lookup.
     * @throws MegastoreException If a problem occurs while reading from storage.
     */
    public Result<T> findByAppAndEntityGroup(Job _job, Collection<String> _columns, String app, OnestoreEntity.Path entity_group) throws MegastoreException {
      Key _pk = makePrimaryKey(app, entity_group);
      return getTable().lookupFuture(_job, this, _columns, _pk);
    }

    /**
     * Searches the default index by {@code app}.
     *
     * @param _job The job to use for the scan, or {@code Job.NONE} for autocommit.
     * @param _columns The properties to load as a Collection of property names, or {@code null} to
     *                 load all properties. Must include all the primary key properties.
     * @param app The value of {@code app}.
     * @return All matching {@code EntityGroupEntity}s.
     */
    public ResultSet<T> findByApp(Job _job, Collection<String> _columns, String app) throws MegastoreException {
      // Matches every entity group row of one app.
      return scan(_job,
                  _columns,
                  new Object[] {
                    Persistent.toValue(app, (String) null),
                  });
    }
  }

  /**
   * An entity for an entity group.
   * @see EntityGroupEntityDao
   */
  public static class EntityGroupEntity extends Persistent {
    /**
     * Same bit-set scheme as EntityEntity with two ids: 0 for app and 1 for entity_group.
     */
    private BitSet dirty = new BitSet(2);
    private BitSet set = new BitSet(2);

    private static final int APP_ID = 0;

    private static final int ENTITY_GROUP_ID = 1;

    /**
     * The literal name of the {@code app} property.
     */
    public static final String APP_PROP = "app";

    /**
     * The literal name of the {@code entity_group} property.
     */
    public static final String ENTITY_GROUP_PROP = "entity_group";

    /**
     * Constructs a new instance with all property values unset.
     */
    public EntityGroupEntity() {
    }

    /**
     * Constructs a new instance with the primary key properties set.
     *
     * @param app The value of the {@code app} property for the new instance. Cannot be {@code null}.
     * @param entity_group The value of the {@code entity_group} property for the new instance. Cannot be {@code null}.
     */
    public EntityGroupEntity(String app, OnestoreEntity.Path entity_group) {
      // Both key properties are set here. The field initializers below run before this body and do
      // not reset them.
      setApp(app);
      setEntityGroup(entity_group);
    }

    private String app = null;
    private OnestoreEntity.Path entity_group = null;
    /**
     * Only entity_group, a mutable Path, keeps a snapshot; app is an immutable String.
     */
    private OnestoreEntity.Path entity_groupPreviousValue = null;

    /**
     * Gets the value of the {@code app} property of this entity. Although the property is not lazy,
     * an {@code IllegalStateException} is thrown if the property cannot be read because it was not loaded.
     *
     * @return The value of the {@code app} property, or {@code null} if the property value is itself
     * {@code null}.
     * @throws IllegalStateException If the property cannot be read because it was not loaded.
     * @see #setApp
     */
    public String getApp() {
      if (persisted && !propertyIsSet(APP_ID)) {
        throw new IllegalStateException("property 'app' cannot be read because it was not loaded");
      }
      return app;
    }

    /**
     * Sets the value of the {@code app} property of this entity. Although the property is not
     * lazy, modifications to it will not be persisted until this entity is written.
     *
     * @param value The new value for the {@code app} property to set, or {@code null} to clear
     * the property value.
     * @see #getApp
     */
    public void setApp(String value) {
      app = value;
      dirty.set(APP_ID);
      set.set(APP_ID);
    }

    /**
     * Low level hook for setting the property using Megastore's internal physical value type.
     * This method should not be called directly.
     *
     * @param value The new value of the property.
     */
    void setAppPhysicalValue(Object value) {
      setApp(fromValue((String) value, (String) null));
    }

    /**
     * Checks if the {@code app} property of this entity is set.
     *
     * @return {@code true} if the {@code app} property is set; {@code false} if it is cleared.
     */
    public boolean hasApp() {
      return app != null;
    }

    /**
     * Low level hook for getting the property using Megastore's internal physical value type.
     * This method should not be called directly.
     *
     * @return The physical value of the property.
     */
    Object getAppValue() {
      return toValue(app, (String) null);
    }

    /**
     * Gets the value of the {@code entity_group} property of this entity. Although the property is not
     * lazy, an {@code IllegalStateException} is thrown if the property cannot be read because it was not loaded.
     *
     * @return The value of the {@code entity_group} property, or {@code null} if the property value is itself
     * {@code null}.
     * @throws IllegalStateException If the property cannot be read because it was not loaded.
     * @see #setEntityGroup
     * @see #getMutableEntityGroup
     */
    public OnestoreEntity.Path getEntityGroup() {
      if (persisted && !propertyIsSet(ENTITY_GROUP_ID)) {
        throw new IllegalStateException("property 'entity_group' cannot be read because it was not loaded");
      }
      return entity_group;
    }

    /**
     * Gets the value of the {@code entity_group} property of this entity, lazily initializing it with
     * non-shared state if its value is {@code null}.
     *
     * @return The mutable value of the {@code entity_group} property.
     * @throws IllegalStateException If the property cannot be read because it was not loaded.
     * @see #setEntityGroup
     * @see #getEntityGroup
     */
    public OnestoreEntity.Path getMutableEntityGroup() {
      OnestoreEntity.Path entity_group = getEntityGroup();
      if (entity_group == null) {
        entity_group = new OnestoreEntity.Path();
        setEntityGroup(entity_group);
      }
      return entity_group;
    }

    /**
     * Sets the value of the {@code entity_group} property of this entity. Although the property is not
     * lazy, modifications to it will not be persisted until this entity is written.
     *
     * @param value The new value for the {@code entity_group} property to set, or {@code null} to clear
     * the property value.
     * @see #getEntityGroup
     * @see #getMutableEntityGroup
     */
    public void setEntityGroup(OnestoreEntity.Path value) {
      entity_group = value;
      entity_groupPreviousValue = null;
      dirty.set(ENTITY_GROUP_ID);
      set.set(ENTITY_GROUP_ID);
    }

    /**
     * Low level hook for setting the property using Megastore's internal physical value type.
     * This method should not be called directly.
     *
     * @param value The new value of the property.
     */
    void setEntityGroupPhysicalValue(Object value) {
      setEntityGroup(fromValue((byte[]) value, (OnestoreEntity.Path) null));
    }

    /**
     * Checks if the {@code entity_group} property of this entity is set.
     *
     * @return {@code true} if the {@code entity_group} property is set; {@code false} if it is cleared.
     */
    public boolean hasEntityGroup() {
      return entity_group != null;
    }

    /**
     * Low level hook for getting the property using Megastore's internal physical value type.
     * This method should not be called directly.
     *
     * @return The physical value of the property.
     */
    Object getEntityGroupValue() {
      return toValue(entity_group, (OnestoreEntity.Path) null);
    }

    boolean entity_groupIsDirty() {
      if (entity_group == null) {
        return entity_groupPreviousValue != null;
      }

      if (entity_groupPreviousValue == null) {
        return true;
      }

      return !areEqual(entity_group, entity_groupPreviousValue, (OnestoreEntity.Path) null);
    }

    /**
     * Clears every dirty bit, keeps the set bits, flags the instance as persisted, and retakes the
     * entity_group snapshot for entity_groupIsDirty.
     */
    protected void markPersisted() {
      dirty.clear();
      persisted = true;
      if (entity_group != null) {
        entity_groupPreviousValue = (OnestoreEntity.Path) clone(entity_group, (OnestoreEntity.Path) null);
      } else {
        entity_groupPreviousValue = null;
      }
    }

    protected void markDirty() {
      // Marks ids 0 and 1; the upper bound 2 is exclusive.
      dirty.set(0, 2);
    }

    protected void markDirty(int pos) {
      dirty.set(pos);
    }

    protected void markSet() {
      set.set(0, 2);
    }

    protected void markSet(int pos) {
      set.set(pos);
    }

    /**
     * Unknown names return -1. An empty name throws StringIndexOutOfBoundsException.
     */
    protected int propertyPos(String name) {
      char c = name.charAt(0);
      switch (c) {
        case 'a':
          if ("app".equals(name)) {
            return APP_ID;
          }
          break;
        case 'e':
          if ("entity_group".equals(name)) {
            return ENTITY_GROUP_ID;
          }
          break;
      }
      return -1;
    }

    public String findInitializationError() {
      String ret = findPrimaryKeyError();
      if (ret != null) {
        return ret;
      }

      if (entity_group != null) {
        if ((ret = entity_group.findInitializationError()) != null) {
          return ret;
        }
      }

      return null;
    }

    /**
     * Both key components must be present, and the Path must pass its own initialization check.
     */
    public String findPrimaryKeyError() {
      if (!hasApp()) {
        return "missing key: app";
      }

      if (!hasEntityGroup()) {
        return "missing key: entity_group";
      }
      OnestoreEntity.Path entityGroup = getEntityGroup();
      String ret = entityGroup.findInitializationError();
      if (ret != null) {
        return ret;
      }

      return null;
    }

    protected void setPhysicalValue(int pos, Object value) {
      switch (pos) {
        case APP_ID:
          setAppPhysicalValue(value);
          break;
        case ENTITY_GROUP_ID:
          setEntityGroupPhysicalValue(value);
          break;
      }
    }

    protected void setValue(int pos, Object value) {
      switch (pos) {
        case APP_ID:
          setApp((String) value);
          break;
        case ENTITY_GROUP_ID:
          setEntityGroup((OnestoreEntity.Path) value);
          break;
      }
    }

    protected Object getValue(int pos) {
      switch (pos) {
        case APP_ID:
          return getApp();
        case ENTITY_GROUP_ID:
          return getEntityGroup();
        default:
          return null;
      }
    }

    protected void unloadProperty(int pos) {
      setValue(pos, null);
      dirty.clear(pos);
      set.clear(pos);
    }

    /**
     * An unknown name gives -1, and BitSet.get(-1) throws IndexOutOfBoundsException.
     */
    boolean propertyIsSet(String name) {
      int pos = propertyPos(name);
      return set.get(pos);
    }

    boolean propertyIsSet(int pos) {
      return set.get(pos);
    }

    /**
     * app relies on its dirty bit alone. entity_group is also dirty when edited in place since the
     * last snapshot.
     */
    protected boolean propertyIsDirty(int pos) {
      switch (pos) {
        case ENTITY_GROUP_ID:
          return dirty.get(pos) || entity_groupIsDirty();
      }
      return dirty.get(pos);
    }

    /**
     * Checks if the provided instance has the same values as the current instance. The definition
     * of equality refers to all persistent state of the entity, and includes all loaded and
     * unloaded properties.
     *
     * @param o The object to compare.
     * @return {@code true} if the persistent properties of both objects are equal.
     */
    @Override
    public boolean equals(Object o) {
      // Compares values regardless of load state; the set and dirty bits are ignored.
      if (o == null) {
        return false;
      }

      if (!(o instanceof EntityGroupEntity)) {
        return false;
      }

      if (this == o) {
        return true;
      }

      EntityGroupEntity other = (EntityGroupEntity) o;

      if (!areEqual(app, other.app, (String) null)) {
        return false;
      }
      if (!areEqual(entity_group, other.entity_group, (OnestoreEntity.Path) null)) {
        return false;
      }

      return true;
    }

    /**
     * Returns a megastore.Entity view of this entity.
     */
    public Entity asEntity() {
      Entity e = new Entity();
      if (propertyIsSet(APP_ID)) {
        e.set(APP_PROP, getAppValue());
      }
      if (propertyIsSet(ENTITY_GROUP_ID)) {
        e.set(ENTITY_GROUP_PROP, getEntityGroupValue());
      }
      return e;
    }

    /**
     * Returns a new Entity containing just the dirty properties.
     */
    protected Entity asDirtyEntity() {
      // Both key properties are always written and both are required. The entity has no other
      // properties, so the result is non-null only when a key property itself changed.
      Entity e = new Entity();
      boolean dirty = false;

      Object value = getAppValue();
      if (value == null) {
        throw new IllegalArgumentException("PK property app not set");
      }
      e.set(APP_PROP, value);


      Object entityGroupValue = getEntityGroupValue();
      if (entityGroupValue == null) {
        throw new IllegalArgumentException("PK property entity_group not set");
      }
      e.set(ENTITY_GROUP_PROP, entityGroupValue);
      if (propertyIsDirty(APP_ID)) {
        dirty = true;
      }

      if (propertyIsDirty(ENTITY_GROUP_ID)) {
        dirty = true;
      }

      return dirty ? e : null;
    }

    /**
     * Converts a physical storage value to an actual property value.
     * This method is for internal implementation purposes only and
     * should not be called directly.
     *
     * @param value The physical value to convert.
     */
    public OnestoreEntity.Path fromValue(byte[] value, OnestoreEntity.Path returnType) {
      if (value == null) {
        return null;
      }
      OnestoreEntity.Path p = new OnestoreEntity.Path();
      p.mergeFrom(value);
      return p;
    }

    /**
     * Converts a list of physical storage values to a list of actual property
     * values.
     * This method is for internal implementation purposes only and
     * should not be called directly.
     *
     * @param value The physical value to convert.
     */
    public List<OnestoreEntity.Path> fromValue(byte[][] value, OnestoreEntity.Path[] returnType) {
      if (value == null) {
        return null;
      }

      List<OnestoreEntity.Path> list = Lists.newArrayListWithCapacity(value.length);
      for (byte[] bytes : value) {
        list.add(fromValue(bytes, (OnestoreEntity.Path) null));
      }
      return list;
    }
  }

  /**
   * {@link IdSequenceEntity} access object.
   * @see IdSequenceEntity
   */
  public static class IdSequenceEntityDao<T extends IdSequenceEntity> extends PersistentDao<T> {

    /**
     * Constructs an IdSequenceEntityDao for the {@link IdSequenceEntity} table.
     */
    public IdSequenceEntityDao(Megastore m, Class<T> persistentClass) {
      // Uses schema "Onestore" and table "IdSequences".
      super(persistentClass, m, "Onestore", "IdSequences");
    }

    /**
     * Constructs an IdSequenceEntityDao for the {@link IdSequenceEntity} table.
     */
    public IdSequenceEntityDao(Class<T> persistentClass) {
      super(persistentClass, MegastoreFactory.getDefault(), "Onestore", "IdSequences");
    }

    /**
     * Constructs an IdSequenceEntityDao for the {@link IdSequenceEntity} table.
     */
    public IdSequenceEntityDao() {
      super(IdSequenceEntity.class, MegastoreFactory.getDefault(), "Onestore", "IdSequences");
    }

    /**
     * Constructs an IdSequenceEntityDao for the {@link IdSequenceEntity} table.
     */
    public IdSequenceEntityDao(Megastore m) {
      super(IdSequenceEntity.class, m, "Onestore", "IdSequences");
    }

    public IdSequenceEntityDao(Megastore m, Class<T> persistentClass, String schema, String table) {
      super(persistentClass, m, schema, table);
    }

    /**
     * Creates a primary key from the given property values. No attempt is made to verify that
     * an entity with the primary key exists. Valid keys may also be manufactured for non-existent
     * entities.
     *
     * @param app The value for app.
     * @param entity_group The value for entity_group.
     * @return The new primary key.
     * @throws MegastoreException If the property values are invalid or otherwise cannot be used
     *         to build the key.
     */
    public Key makePrimaryKey(String app, OnestoreEntity.Path entity_group) throws MegastoreException {
      // Key order is app and then entity_group, the same key shape as EntityGroups.
      return getTable().makePrimaryKey(
          new Object[] {
              Persistent.toValue(app, (String) null),
              Persistent.toValue(entity_group, (OnestoreEntity.Path) null),
      });
    }

    /**
     * Creates a primary key from the property values of a given entity. No attempt is made to
     * verify that an entity with the primary key exists. Valid keys may also be manufactured for
     * non-existent entities.
     *
     * @param _entity The {@code IdSequenceEntity} from which to retrieve the property values.
     * @return The new primary key.
     * @throws MegastoreException If the property values are invalid or otherwise cannot be used
     *         to build the key. This exception can occur if the provided entity has missing or
     *         invalid values for the relevant properties.
     */
    @Override
    public Key makePrimaryKey(IdSequenceEntity _entity) throws MegastoreException {
      String app = _entity.getApp();
      OnestoreEntity.Path entity_group = _entity.getEntityGroup();
      return makePrimaryKey(app, entity_group);
    }

    /**
     * Creates a write transaction for the provided primary key.
     *
     * @param app The value for app to use in the primary key.
     * @param entity_group The value for entity_group to use in the primary key.
     * @return The new job.
     * @throws MegastoreException If the property values are invalid or otherwise cannot be used
     *         to build the key.
     */
    public Job newJob(String app, OnestoreEntity.Path entity_group) throws MegastoreException {
      // Defaults to a write transaction.
      return newJob(app, entity_group, Job.Type.WRITE);
    }

    /**
     * Creates a transaction for the provided primary key.
     *
     * @param app The value for app to use in the primary key.
     * @param entity_group The value for entity_group to use in the primary key.
     * @param _type The transaction type, e.g. {@code Job.Type.WRITE} for a write transaction.
     * @return The new job.
     * @throws MegastoreException If the property values are invalid or otherwise cannot be used
     *         to build the key.
     */
    public Job newJob(String app, OnestoreEntity.Path entity_group, Job.Type _type) throws MegastoreException {
      Key _pk = makePrimaryKey(app, entity_group);
      return getTable().newJob(_pk, _type);
    }

    /**
     * Creates a transaction for the provided primary key.
     *
     * @param app The value for app to use in the primary key.
     * @param entity_group The value for entity_group to use in the primary key.
     * @param _type The transaction type, e.g. {@code Job.Type.WRITE} for a write transaction.
     * @param _options Job options.
     * @return The new job.
     * @throws MegastoreException If the property values are invalid or otherwise cannot be used
     *         to build the key.
     */
    public Job newJob(String app, OnestoreEntity.Path entity_group, Job.Type _type, JobOptions _options) throws MegastoreException {
      Key _pk = makePrimaryKey(app, entity_group);
      return getTable().newJob(_pk, _type, _options);
    }

    /**
     * Creates a write transaction for the property values of a given entity.
     *
     * @param _entity The {@code IdSequenceEntity} from which to retrieve the property values.
     * @return The new job.
     * @throws MegastoreException If the property values are invalid or otherwise cannot be used
     *         to build the key. This exception can occur if the provided entity has missing or
     *         invalid values for the relevant properties.
     */
    public Job newJob(IdSequenceEntity _entity) throws MegastoreException {
      return newJob(_entity, Job.Type.WRITE);
    }

    /**
     * Creates a transaction for the property values of a given entity.
     *
     * @param _entity The {@code IdSequenceEntity} from which to retrieve the property values.
     * @param _type The transaction type, e.g. {@code Job.Type.WRITE} for a write transaction.
     * @return The new job.
     * @throws MegastoreException If the property values are invalid or otherwise cannot be used
     *         to build the key. This exception can occur if the provided entity has missing or
     *         invalid values for the relevant properties.
     */
    public Job newJob(IdSequenceEntity _entity, Job.Type _type) throws MegastoreException {
      Key _pk = makePrimaryKey(_entity);
      return getTable().newJob(_pk, _type);
    }

    /**
     * Creates a transaction for the property values of a given entity.
     *
     * @param _entity The {@code IdSequenceEntity} from which to retrieve the property values.
     * @param _type The transaction type, e.g. {@code Job.Type.WRITE} for a write transaction.
     * @param _options Job options.
     * @return The new job.
     * @throws MegastoreException If the property values are invalid or otherwise cannot be used
     *         to build the key. This exception can occur if the provided entity has missing or
     *         invalid values for the relevant properties.
     */
    public Job newJob(IdSequenceEntity _entity, Job.Type _type, JobOptions _options) throws MegastoreException {
      Key _pk = makePrimaryKey(_entity);
      return getTable().newJob(_pk, _type, _options);
    }

    /**
     * Looks up an entity by its primary key.
     *
     * @param _columns The properties to load.
     * @param app The value for app to use in the primary key.
     * @param entity_group The value for entity_group to use in the primary key.
     * @return The entity, or {@code null} if none was found.
     * @throws MegastoreException If a problem occurs while reading from storage.
     * @deprecated Use {@link #lookup(Job, Collection, String, OnestoreEntity.Path)} instead.
     */
    @Deprecated
    public T lookup(Collection<String> _columns, String app, OnestoreEntity.Path entity_group) throws MegastoreException {
      Key _pk = makePrimaryKey(app, entity_group);
      return lookup(Job.NONE, _columns, _pk);
    }

    /**
     * Looks up an entity by its primary key.
     *
     * @param _job The job to use for the lookup, or {@code Job.NONE} for autocommit.
     * @param _columns The properties to load.
     * @param app The value for app to use in the primary key.
     * @param entity_group The value for entity_group to use in the primary key.
     * @return The entity, or {@code null} if none was found.
     * @throws MegastoreException If a problem occurs while reading from storage.
     */
    public T lookup(Job _job, Collection<String> _columns, String app, OnestoreEntity.Path entity_group) throws MegastoreException {
      Key _pk = makePrimaryKey(app, entity_group);
      return lookup(_job, _columns, _pk);
    }

    /**
     * Looks up an entity by its primary key. Loads all properties.
     *
     * @param _job The job to use for the lookup, or {@code Job.NONE} for autocommit.
     * @param app The value for app to use in the primary key.
     * @param entity_group The value for entity_group to use in the primary key.
     * @return The entity, or {@code null} if none was found.
     * @throws MegastoreException If a problem occurs while reading from storage.
     */
    public T lookupByAppAndEntityGroup(Job _job, String app, OnestoreEntity.Path entity_group) throws MegastoreException {
      Key _pk = makePrimaryKey(app, entity_group);
      return lookup(_job, null, _pk);
    }

    /**
     * Looks up an entity by its primary key.
     *
     * @param _job The job to use for the lookup, or {@code Job.NONE} for autocommit.
     * @param _columns The properties to load.
     * @param app The value for app to use in the primary key.
     * @param entity_group The value for entity_group to use in the primary key.
     * @return The entity, or {@code null} if none was found.
     * @throws MegastoreException If a problem occurs while reading from storage.
     */
    public T lookupByAppAndEntityGroup(Job _job, Collection<String> _columns, String app, OnestoreEntity.Path entity_group) throws MegastoreException {
      Key _pk = makePrimaryKey(app, entity_group);
      return lookup(_job, _columns, _pk);
    }

    /**
     * Looks up an entity by its primary key.
     *
     * @param _job The job to use for the lookup, or {@code Job.NONE} for autocommit.
     * @param _columns The properties to load.
     * @param app The value for app to use in the primary key.
     * @param entity_group The value for entity_group to use in the primary key.
     * @return The pending result of the lookup.
     * @throws MegastoreException If a problem occurs while reading from storage.
     */
    public Result<T> findByAppAndEntityGroup(Job _job, Collection<String> _columns, String app, OnestoreEntity.Path entity_group) throws MegastoreException {
      Key _pk = makePrimaryKey(app, entity_group);
      return getTable().lookupFuture(_job, this, _columns, _pk);
    }

    /**
     * Searches the default index by {@code app}.
     *
     * @param _job The job to use for the scan, or {@code Job.NONE} for autocommit.
     * @param _columns The properties to load as a Collection of property names, or {@code null} to
     *                 load all properties. Must include all the primary key properties.
     * @param app The value of {@code app}.
     * @return All matching {@code IdSequenceEntity}s.
     */
    public ResultSet<T> findByApp(Job _job, Collection<String> _columns, String app) throws MegastoreException {
      return scan(_job,
                  _columns,
                  new Object[] {
                    Persistent.toValue(app, (String) null),
                  });
    }
  }

  /**
   * An entity for id sequence.
   * @see IdSequenceEntityDao
   */
  public static class IdSequenceEntity extends Persistent {
    /**
     * Three ids: 0 app, 1 entity_group, 2 next_id. markDirty and markSet fill [0, 3).
     */
    private BitSet dirty = new BitSet(3);
    private BitSet set = new BitSet(3);

    private static final int APP_ID = 0;

    private static final int ENTITY_GROUP_ID = 1;

    private static final int NEXT_ID_ID = 2;

    /**
     * The literal name of the {@code app} property.
     */
    public static final String APP_PROP = "app";

    /**
     * The literal name of the {@code entity_group} property.
     */
    public static final String ENTITY_GROUP_PROP = "entity_group";

    /**
     * The literal name of the {@code next_id} property.
     */
    public static final String NEXT_ID_PROP = "next_id";

    /**
     * Constructs a new instance with all property values unset.
     */
    public IdSequenceEntity() {
    }

    /**
     * Constructs a new instance with the primary key properties set.
     *
     * @param app The value of the {@code app} property for the new instance. Cannot be {@code null}.
     * @param entity_group The value of the {@code entity_group} property for the new instance. Cannot be {@code null}.
     */
    public IdSequenceEntity(String app, OnestoreEntity.Path entity_group) {
      // Sets only the key. next_id stays unset, and getNextId returns null until it is assigned,
      // because the instance is not yet persisted.
      setApp(app);
      setEntityGroup(entity_group);
    }

    private String app = null;
    private OnestoreEntity.Path entity_group = null;
    private OnestoreEntity.Path entity_groupPreviousValue = null;
    /**
     * next_id is an immutable Long, so it has no snapshot and relies on its dirty bit alone.
     */
    private Long next_id = null;

    /**
     * Gets the value of the {@code app} property of this entity. Although the property is not lazy,
     * an {@code IllegalStateException} is thrown if the property cannot be read because it was not loaded.
     *
     * @return The value of the {@code app} property, or {@code null} if the property value is itself
     * {@code null}.
     * @throws IllegalStateException If the property cannot be read because it was not loaded.
     * @see #setApp
     */
    public String getApp() {
      if (persisted && !propertyIsSet(APP_ID)) {
        throw new IllegalStateException("property 'app' cannot be read because it was not loaded");
      }
      return app;
    }

    /**
     * Sets the value of the {@code app} property of this entity. Although the property is not
     * lazy, modifications to it will not be persisted until this entity is written.
     *
     * @param value The new value for the {@code app} property to set, or {@code null} to clear
     * the property value.
     * @see #getApp
     */
    public void setApp(String value) {
      app = value;
      dirty.set(APP_ID);
      set.set(APP_ID);
    }

    /**
     * Low level hook for setting the property using Megastore's internal physical value type.
     * This method should not be called directly.
     *
     * @param value The new value of the property.
     */
    void setAppPhysicalValue(Object value) {
      setApp(fromValue((String) value, (String) null));
    }

    /**
     * Checks if the {@code app} property of this entity is set.
     *
     * @return {@code true} if the {@code app} property is set; {@code false} if it is cleared.
     */
    public boolean hasApp() {
      return app != null;
    }

    /**
     * Low level hook for getting the property using Megastore's internal physical value type.
     * This method should not be called directly.
     *
     * @return The physical value of the property.
     */
    Object getAppValue() {
      return toValue(app, (String) null);
    }

    /**
     * Gets the value of the {@code entity_group} property of this entity. Although the property is not
     * lazy, an {@code IllegalStateException} is thrown if the property cannot be read because it was not loaded.
     *
     * @return The value of the {@code entity_group} property, or {@code null} if the property value is itself
     * {@code null}.
     * @throws IllegalStateException If the property cannot be read because it was not loaded.
     * @see #setEntityGroup
     * @see #getMutableEntityGroup
     */
    public OnestoreEntity.Path getEntityGroup() {
      if (persisted && !propertyIsSet(ENTITY_GROUP_ID)) {
        throw new IllegalStateException("property 'entity_group' cannot be read because it was not loaded");
      }
      return entity_group;
    }

    /**
     * Gets the value of the {@code entity_group} property of this entity, lazily initializing it with
     * non-shared state if its value is {@code null}.
     *
     * @return The mutable value of the {@code entity_group} property.
     * @throws IllegalStateException If the property cannot be read because it was not loaded.
     * @see #setEntityGroup
     * @see #getEntityGroup
     */
    public OnestoreEntity.Path getMutableEntityGroup() {
      OnestoreEntity.Path entity_group = getEntityGroup();
      if (entity_group == null) {
        entity_group = new OnestoreEntity.Path();
        setEntityGroup(entity_group);
      }
      return entity_group;
    }

    /**
     * Sets the value of the {@code entity_group} property of this entity. Although the property is not
     * lazy, modifications to it will not be persisted until this entity is written.
     *
     * @param value The new value for the {@code entity_group} property to set, or {@code null} to clear
     * the property value.
     * @see #getEntityGroup
     * @see #getMutableEntityGroup
     */
    public void setEntityGroup(OnestoreEntity.Path value) {
      entity_group = value;
      entity_groupPreviousValue = null;
      dirty.set(ENTITY_GROUP_ID);
      set.set(ENTITY_GROUP_ID);
    }

    /**
     * Low level hook for setting the property using Megastore's internal physical value type.
     * This method should not be called directly.
     *
     * @param value The new value of the property.
     */
    void setEntityGroupPhysicalValue(Object value) {
      setEntityGroup(fromValue((byte[]) value, (OnestoreEntity.Path) null));
    }

    /**
     * Checks if the {@code entity_group} property of this entity is set.
     *
     * @return {@code true} if the {@code entity_group} property is set; {@code false} if it is cleared.
     */
    public boolean hasEntityGroup() {
      return entity_group != null;
    }

    /**
     * Low level hook for getting the property using Megastore's internal physical value type.
     * This method should not be called directly.
     *
     * @return The physical value of the property.
     */
    Object getEntityGroupValue() {
      return toValue(entity_group, (OnestoreEntity.Path) null);
    }

    boolean entity_groupIsDirty() {
      if (entity_group == null) {
        return entity_groupPreviousValue != null;
      }

      if (entity_groupPreviousValue == null) {
        return true;
      }

      return !areEqual(entity_group, entity_groupPreviousValue, (OnestoreEntity.Path) null);
    }

    /**
     * Gets the value of the {@code next_id} property of this entity. Although the property is not
     * lazy, an {@code IllegalStateException} is thrown if the property cannot be read because it was not loaded.
     *
     * @return The value of the {@code next_id} property, or {@code null} if the property value is itself
     * {@code null}.
     * @throws IllegalStateException If the property cannot be read because it was not loaded.
     * @see #setNextId
     */
    public Long getNextId() {
      if (persisted && !propertyIsSet(NEXT_ID_ID)) {
        throw new IllegalStateException("property 'next_id' cannot be read because it was not loaded");
      }
      return next_id;
    }

    /**
     * Sets the value of the {@code next_id} property of this entity. Although the property is not
     * lazy, modifications to it will not be persisted until this entity is written.
     *
     * @param value The new value for the {@code next_id} property to set, or {@code null} to clear
     * the property value.
     * @see #getNextId
     */
    public void setNextId(Long value) {
      next_id = value;
      dirty.set(NEXT_ID_ID);
      set.set(NEXT_ID_ID);
    }

    /**
     * Low level hook for setting the property using Megastore's internal physical value type.
     * This method should not be called directly.
     *
     * @param value The new value of the property.
     */
    void setNextIdPhysicalValue(Object value) {
      setNextId(fromValue((Long) value, (Long) null));
    }

    /**
     * Checks if the {@code next_id} property of this entity is set.
     *
     * @return {@code true} if the {@code next_id} property is set; {@code false} if it is cleared.
     */
    public boolean hasNextId() {
      return next_id != null;
    }

    /**
     * Low level hook for getting the property using Megastore's internal physical value type.
     * This method should not be called directly.
     *
     * @return The physical value of the property.
     */
    Object getNextIdValue() {
      return toValue(next_id, (Long) null);
    }

    /**
     * Only entity_group is snapshotted; next_id and app are tracked by their dirty bits.
     */
    protected void markPersisted() {
      dirty.clear();
      persisted = true;
      if (entity_group != null) {
        entity_groupPreviousValue = (OnestoreEntity.Path) clone(entity_group, (OnestoreEntity.Path) null);
      } else {
        entity_groupPreviousValue = null;
      }
    }

    protected void markDirty() {
      // Marks ids 0, 1 and 2; the upper bound 3 is exclusive.
      dirty.set(0, 3);
    }

    protected void markDirty(int pos) {
      dirty.set(pos);
    }

    protected void markSet() {
      set.set(0, 3);
    }

    protected void markSet(int pos) {
      set.set(pos);
    }

    /**
     * Unknown names return -1. An empty name throws StringIndexOutOfBoundsException.
     */
    protected int propertyPos(String name) {
      char c = name.charAt(0);
      switch (c) {
        case 'a':
          if ("app".equals(name)) {
            return APP_ID;
          }
          break;
        case 'e':
          if ("entity_group".equals(name)) {
            return ENTITY_GROUP_ID;
          }
          break;
        case 'n':
          if ("next_id".equals(name)) {
            return NEXT_ID_ID;
          }
          break;
      }
      return -1;
    }

    public String findInitializationError() {
      String ret = findPrimaryKeyError();
      if (ret != null) {
        return ret;
      }

      if (entity_group != null) {
        if ((ret = entity_group.findInitializationError()) != null) {
          return ret;
        }
      }

      return null;
    }

    /**
     * next_id is not part of the key and is never checked, so null passes.
     */
    public String findPrimaryKeyError() {
      if (!hasApp()) {
        return "missing key: app";
      }

      if (!hasEntityGroup()) {
        return "missing key: entity_group";
      }
      OnestoreEntity.Path entityGroup = getEntityGroup();
      String ret = entityGroup.findInitializationError();
      if (ret != null) {
        return ret;
      }

      return null;
    }

    protected void setPhysicalValue(int pos, Object value) {
      switch (pos) {
        case APP_ID:
          setAppPhysicalValue(value);
          break;
        case ENTITY_GROUP_ID:
          setEntityGroupPhysicalValue(value);
          break;
        case NEXT_ID_ID:
          setNextIdPhysicalValue(value);
          break;
      }
    }

    protected void setValue(int pos, Object value) {
      switch (pos) {
        case APP_ID:
          setApp((String) value);
          break;
        case ENTITY_GROUP_ID:
          setEntityGroup((OnestoreEntity.Path) value);
          break;
        case NEXT_ID_ID:
          setNextId((Long) value);
          break;
      }
    }

    protected Object getValue(int pos) {
      switch (pos) {
        case APP_ID:
          return getApp();
        case ENTITY_GROUP_ID:
          return getEntityGroup();
        case NEXT_ID_ID:
          return getNextId();
        default:
          return null;
      }
    }

    protected void unloadProperty(int pos) {
      setValue(pos, null);
      dirty.clear(pos);
      set.clear(pos);
    }

    /**
     * An unknown name gives -1, and BitSet.get(-1) throws IndexOutOfBoundsException.
     */
    boolean propertyIsSet(String name) {
      int pos = propertyPos(name);
      return set.get(pos);
    }

    boolean propertyIsSet(int pos) {
      return set.get(pos);
    }

    protected boolean propertyIsDirty(int pos) {
      switch (pos) {
        case ENTITY_GROUP_ID:
          return dirty.get(pos) || entity_groupIsDirty();
      }
      return dirty.get(pos);
    }

    /**
     * Checks if the provided instance has the same values as the current instance. The definition
     * of equality refers to all persistent state of the entity, and includes all loaded and
     * unloaded properties.
     *
     * @param o The object to compare.
     * @return {@code true} if the persistent properties of both objects are equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == null) {
        return false;
      }

      if (!(o instanceof IdSequenceEntity)) {
        return false;
      }

      if (this == o) {
        return true;
      }

      IdSequenceEntity other = (IdSequenceEntity) o;

      if (!areEqual(app, other.app, (String) null)) {
        return false;
      }
      if (!areEqual(entity_group, other.entity_group, (OnestoreEntity.Path) null)) {
        return false;
      }
      if (!areEqual(next_id, other.next_id, (Long) null)) {
        return false;
      }

      return true;
    }

    /**
     * Returns a megastore.Entity view of this entity.
     */
    public Entity asEntity() {
      Entity e = new Entity();
      if (propertyIsSet(APP_ID)) {
        e.set(APP_PROP, getAppValue());
      }
      if (propertyIsSet(ENTITY_GROUP_ID)) {
        e.set(ENTITY_GROUP_PROP, getEntityGroupValue());
      }
      if (propertyIsSet(NEXT_ID_ID)) {
        e.set(NEXT_ID_PROP, getNextIdValue());
      }
      return e;
    }

    /**
     * Returns a new Entity containing just the dirty properties.
     */
    protected Entity asDirtyEntity() {
      // The key properties app and entity_group are always included and both are required. next_id
      // is added only when changed, so a change to next_id alone still yields a non-null result.
      Entity e = new Entity();
      boolean dirty = false;

      Object value = getAppValue();
      if (value == null) {
        throw new IllegalArgumentException("PK property app not set");
      }
      e.set(APP_PROP, value);


      Object entityGroupValue = getEntityGroupValue();
      if (entityGroupValue == null) {
        throw new IllegalArgumentException("PK property entity_group not set");
      }
      e.set(ENTITY_GROUP_PROP, entityGroupValue);
      if (propertyIsDirty(APP_ID)) {
        dirty = true;
      }

      if (propertyIsDirty(ENTITY_GROUP_ID)) {
        dirty = true;
      }

      if (propertyIsDirty(NEXT_ID_ID)) {
        e.set(NEXT_ID_PROP, getNextIdValue());
        dirty = true;
      }

      return dirty ? e : null;
    }

    /**
     * Converts a physical storage value to an actual property value.
     * This method is for internal implementation purposes only and
     * should not be called directly.
     *
     * @param value The physical value to convert.
     */
    public OnestoreEntity.Path fromValue(byte[] value, OnestoreEntity.Path returnType) {
      if (value == null) {
        return null;
      }
      OnestoreEntity.Path p = new OnestoreEntity.Path();
      p.mergeFrom(value);
      return p;
    }

    /**
     * Converts a list of physical storage values to a list of actual property
     * values.
     * This method is for internal implementation purposes only and
     * should not be called directly.
     *
     * @param value The physical value to convert.
     */
    public List<OnestoreEntity.Path> fromValue(byte[][] value, OnestoreEntity.Path[] returnType) {
      if (value == null) {
        return null;
      }

      List<OnestoreEntity.Path> list = Lists.newArrayListWithCapacity(value.length);
      for (byte[] bytes : value) {
        list.add(fromValue(bytes, (OnestoreEntity.Path) null));
      }
      return list;
    }
  }

  /**
   * {@link RevisionEntity} access object.
   * @see RevisionEntity
   */
  public static class RevisionEntityDao<T extends RevisionEntity> extends PersistentDao<T> {

    /**
     * Constructs an RevisionEntityDao for the {@link RevisionEntity} table.
     */
    public RevisionEntityDao(Megastore m, Class<T> persistentClass) {
      // Uses schema "Onestore" and table "Revisions".
      super(persistentClass, m, "Onestore", "Revisions");
    }

    /**
     * Constructs an RevisionEntityDao for the {@link RevisionEntity} table.
     */
    public RevisionEntityDao(Class<T> persistentClass) {
      super(persistentClass, MegastoreFactory.getDefault(), "Onestore", "Revisions");
    }

    /**
     * Constructs an RevisionEntityDao for the {@link RevisionEntity} table.
     */
    public RevisionEntityDao() {
      super(RevisionEntity.class, MegastoreFactory.getDefault(), "Onestore", "Revisions");
    }

    /**
     * Constructs an RevisionEntityDao for the {@link RevisionEntity} table.
     */
    public RevisionEntityDao(Megastore m) {
      super(RevisionEntity.class, m, "Onestore", "Revisions");
    }

    public RevisionEntityDao(Megastore m, Class<T> persistentClass, String schema, String table) {
      super(persistentClass, m, schema, table);
    }

    /**
     * Creates a primary key from the given property values. No attempt is made to verify that
     * an entity with the primary key exists. Valid keys may also be manufactured for non-existent
     * entities.
     *
     * @param EntityKeyApp The value for entity.key.app.
     * @param EntityKeyPath The value for entity.key.path.
     * @param EntityEntityGroup The value for entity.entity_group.
     * @param revision The value for revision.
     * @return The new primary key.
     * @throws MegastoreException If the property values are invalid or otherwise cannot be used
     *         to build the key.
     */
    public Key makePrimaryKey(String EntityKeyApp, OnestoreEntity.Path EntityKeyPath, OnestoreEntity.Path EntityEntityGroup, Long revision) throws MegastoreException {
      // Uses the same first three components as the Entities key plus revision, so scanning by the
      // first three returns every revision of one entity.
      return getTable().makePrimaryKey(
          new Object[] {
              Persistent.toValue(EntityKeyApp, (String) null),
              Persistent.toValue(EntityKeyPath, (OnestoreEntity.Path) null),
              Persistent.toValue(EntityEntityGroup, (OnestoreEntity.Path) null),
              Persistent.toValue(revision, (Long) null),
      });
    }

    /**
     * Creates a primary key from the property values of a given entity. No attempt is made to
     * verify that an entity with the primary key exists. Valid keys may also be manufactured for
     * non-existent entities.
     *
     * @param _entity The {@code RevisionEntity} from which to retrieve the property values.
     * @return The new primary key.
     * @throws MegastoreException If the property values are invalid or otherwise cannot be used
     *         to build the key. This exception can occur if the provided entity has missing or
     *         invalid values for the relevant properties.
     */
    @Override
    public Key makePrimaryKey(RevisionEntity _entity) throws MegastoreException {
      // Requires entity with key, path and entity_group, plus revision, on a persisted instance,
      // or the getters throw IllegalStateException.
      String EntityKeyApp = _entity.getEntity().getKey().getApp();
      OnestoreEntity.Path EntityKeyPath = _entity.getEntity().getKey().getPath();
      OnestoreEntity.Path EntityEntityGroup = _entity.getEntity().getEntityGroup();
      Long revision = _entity.getRevision();
      return makePrimaryKey(EntityKeyApp, EntityKeyPath, EntityEntityGroup, revision);
    }

    /**
     * Looks up an entity by its primary key.
     *
     * @param _columns The properties to load.
     * @param EntityKeyApp The value for entity.key.app to use in the primary key.
     * @param EntityKeyPath The value for entity.key.path to use in the primary key.
     * @param EntityEntityGroup The value for entity.entity_group to use in the primary key.
     * @param revision The value for revision to use in the primary key.
     * @return The entity, or {@code null} if none was found.
     * @throws MegastoreException If a problem occurs while reading from storage.
     * @deprecated Use {@link #lookup(Job, Collection, String, OnestoreEntity.Path,
     *             OnestoreEntity.Path, Long)} instead.
     */
    @Deprecated
    public T lookup(Collection<String> _columns, String EntityKeyApp, OnestoreEntity.Path EntityKeyPath, OnestoreEntity.Path EntityEntityGroup, Long revision) throws MegastoreException {
      Key _pk = makePrimaryKey(EntityKeyApp, EntityKeyPath, EntityEntityGroup, revision);
      return lookup(Job.NONE, _columns, _pk);
    }

    /**
     * Looks up an entity by its primary key.
     *
     * @param _job The job to use for the lookup, or {@code Job.NONE} for autocommit.
     * @param _columns The properties to load.
     * @param EntityKeyApp The value for entity.key.app to use in the primary key.
     * @param EntityKeyPath The value for entity.key.path to use in the primary key.
     * @param EntityEntityGroup The value for entity.entity_group to use in the primary key.
     * @param revision The value for revision to use in the primary key.
     * @return The entity, or {@code null} if none was found.
     * @throws MegastoreException If a problem occurs while reading from storage.
     */
    public T lookup(Job _job, Collection<String> _columns, String EntityKeyApp, OnestoreEntity.Path EntityKeyPath, OnestoreEntity.Path EntityEntityGroup, Long revision) throws MegastoreException {
      Key _pk = makePrimaryKey(EntityKeyApp, EntityKeyPath, EntityEntityGroup, revision);
      return lookup(_job, _columns, _pk);
    }

    /**
     * Looks up an entity by its primary key. Loads all properties.
     *
     * @param _job The job to use for the lookup, or {@code Job.NONE} for autocommit.
     * @param EntityKeyApp The value for entity.key.app to use in the primary key.
     * @param EntityKeyPath The value for entity.key.path to use in the primary key.
     * @param EntityEntityGroup The value for entity.entity_group to use in the primary key.
     * @param revision The value for revision to use in the primary key.
     * @return The entity, or {@code null} if none was found.
     * @throws MegastoreException If a problem occurs while reading from storage.
     */
    public T lookupByEntityKeyAppAndEntityKeyPathAndEntityEntityGroupAndRevision(Job _job, String EntityKeyApp, OnestoreEntity.Path EntityKeyPath, OnestoreEntity.Path EntityEntityGroup, Long revision) throws MegastoreException {
      Key _pk = makePrimaryKey(EntityKeyApp, EntityKeyPath, EntityEntityGroup, revision);
      return lookup(_job, null, _pk);
    }

    /**
     * Looks up an entity by its primary key.
     *
     * @param _job The job to use for the lookup, or {@code Job.NONE} for autocommit.
     * @param _columns The properties to load.
     * @param EntityKeyApp The value for entity.key.app to use in the primary key.
     * @param EntityKeyPath The value for entity.key.path to use in the primary key.
     * @param EntityEntityGroup The value for entity.entity_group to use in the primary key.
     * @param revision The value for revision to use in the primary key.
     * @return The entity, or {@code null} if none was found.
     * @throws MegastoreException If a problem occurs while reading from storage.
     */
    public T lookupByEntityKeyAppAndEntityKeyPathAndEntityEntityGroupAndRevision(Job _job, Collection<String> _columns, String EntityKeyApp, OnestoreEntity.Path EntityKeyPath, OnestoreEntity.Path EntityEntityGroup, Long revision) throws MegastoreException {
      Key _pk = makePrimaryKey(EntityKeyApp, EntityKeyPath, EntityEntityGroup, revision);
      return lookup(_job, _columns, _pk);
    }

    /**
     * Looks up an entity by its primary key.
     *
     * @param _job The job to use for the lookup, or {@code Job.NONE} for autocommit.
     * @param _columns The properties to load.
     * @param EntityKeyApp The value for entity.key.app to use in the primary key.
     * @param EntityKeyPath The value for entity.key.path to use in the primary key.
     * @param EntityEntityGroup The value for entity.entity_group to use in the primary key.
     * @param revision The value for revision to use in the primary key.
     * @return The pending result of the lookup.
     * @throws MegastoreException If a problem occurs while reading from storage.
     */
    public Result<T> findByEntityKeyAppAndEntityKeyPathAndEntityEntityGroupAndRevision(Job _job, Collection<String> _columns, String EntityKeyApp, OnestoreEntity.Path EntityKeyPath, OnestoreEntity.Path EntityEntityGroup, Long revision) throws MegastoreException {
      Key _pk = makePrimaryKey(EntityKeyApp, EntityKeyPath, EntityEntityGroup, revision);
      return getTable().lookupFuture(_job, this, _columns, _pk);
    }

    /**
     * Searches the default index by {@code entity.key.app}, {@code entity.key.path},
     * and {@code entity.entity_group}.
     *
     * @param _job The job to use for the scan, or {@code Job.NONE} for autocommit.
     * @param _columns The properties to load as a Collection of property names, or {@code null} to
     *                 load all properties. Must include all the primary key properties.
     * @param EntityKeyApp The value of {@code entity.key.app}.
     * @param EntityKeyPath The value of {@code entity.key.path}.
     * @param EntityEntityGroup The value of {@code entity.entity_group}.
     * @return All matching {@code RevisionEntity}s.
     */
    public ResultSet<T> findByEntityKeyAppAndEntityKeyPathAndEntityEntityGroup(Job _job, Collection<String> _columns, String EntityKeyApp, OnestoreEntity.Path EntityKeyPath, OnestoreEntity.Path EntityEntityGroup) throws MegastoreException {
      // Scans by the first three key components, which gives all revisions of one entity.
      return scan(_job,
                  _columns,
                  new Object[] {
                    Persistent.toValue(EntityKeyApp, (String) null),
                    Persistent.toValue(EntityKeyPath, (OnestoreEntity.Path) null),
                    Persistent.toValue(EntityEntityGroup, (OnestoreEntity.Path) null),
                  });
    }

    /**
     *
     * @param _job The job to use for the scan, or {@code Job.NONE} for autocommit.
     * @param _columns The properties to load as a Collection of property names, or {@code null} to
     *                 load all properties. Must include all the primary key properties.
     * @param EntityKeyApp The value of {@code entity.key.app}.
     * @param EntityKeyPath The value of {@code entity.key.path}.
     * @return All matching {@code RevisionEntity}s.
     */
    public ResultSet<T> findByEntityKeyAppAndEntityKeyPath(Job _job, Collection<String> _columns, String EntityKeyApp, OnestoreEntity.Path EntityKeyPath) throws MegastoreException {
      return scan(_job,
                  _columns,
                  new Object[] {
                    Persistent.toValue(EntityKeyApp, (String) null),
                    Persistent.toValue(EntityKeyPath, (OnestoreEntity.Path) null),
                  });
    }

    /**
     *
     * @param _job The job to use for the scan, or {@code Job.NONE} for autocommit.
     * @param _columns The properties to load as a Collection of property names, or {@code null} to
     *                 load all properties. Must include all the primary key properties.
     * @param EntityKeyApp The value of {@code entity.key.app}.
     * @return All matching {@code RevisionEntity}s.
     */
    public ResultSet<T> findByEntityKeyApp(Job _job, Collection<String> _columns, String EntityKeyApp) throws MegastoreException {
      return scan(_job,
                  _columns,
                  new Object[] {
                    Persistent.toValue(EntityKeyApp, (String) null),
                  });
    }
  }

  /**
   * An entity for revision.
   * @see RevisionEntityDao
   */
  public static class RevisionEntity extends Persistent {
    /**
     * Two ids: 0 for entity and 1 for revision. markDirty and markSet fill [0, 2).
     */
    private BitSet dirty = new BitSet(2);
    private BitSet set = new BitSet(2);

    private static final int ENTITY_ID = 0;

    private static final int REVISION_ID = 1;

    /**
     * The literal name of the {@code entity} property.
     */
    public static final String ENTITY_PROP = "entity";

    /**
     * The literal name of the {@code revision} property.
     */
    public static final String REVISION_PROP = "revision";

    /**
     * Constructs a new instance with all property values unset.
     */
    public RevisionEntity() {
    }

    /**
     * Constructs a new instance with the primary key properties set.
     *
     * @param entity The value of the {@code entity} property for the new instance. Cannot be {@code null}.
     * @param revision The value of the {@code revision} property for the new instance. Cannot be {@code null}.
     */
    public RevisionEntity(OnestoreEntity.EntityProto entity, Long revision) {
      // Both key properties are set here. The field initializers below run before this body and do
      // not reset them.
      setEntity(entity);
      setRevision(revision);
    }

    /**
     * Only entity, a mutable proto, keeps a snapshot; revision is an immutable Long.
     */
    private OnestoreEntity.EntityProto entity = null;
    private OnestoreEntity.EntityProto entityPreviousValue = null;
    private Long revision = null;

    /**
     * Gets the value of the {@code entity} property of this entity. Although the property is not lazy,
     * an {@code IllegalStateException} is thrown if the property cannot be read because it was not loaded.
     *
     * @return The value of the {@code entity} property, or {@code null} if the property value is itself
     * {@code null}.
     * @throws IllegalStateException If the property cannot be read because it was not loaded.
     * @see #setEntity
     * @see #getMutableEntity
     */
    public OnestoreEntity.EntityProto getEntity() {
      if (persisted && !propertyIsSet(ENTITY_ID)) {
        throw new IllegalStateException("property 'entity' cannot be read because it was not loaded");
      }
      return entity;
    }

    /**
     * Gets the value of the {@code entity} property of this entity, lazily initializing it with
     * non-shared state if its value is {@code null}.
     *
     * @return The mutable value of the {@code entity} property.
     * @throws IllegalStateException If the property cannot be read because it was not loaded.
     * @see #setEntity
     * @see #getEntity
     */
    public OnestoreEntity.EntityProto getMutableEntity() {
      OnestoreEntity.EntityProto entity = getEntity();
      if (entity == null) {
        entity = new OnestoreEntity.EntityProto();
        setEntity(entity);
      }
      return entity;
    }

    /**
     * Sets the value of the {@code entity} property of this entity. Although the property is not
     * lazy, modifications to it will not be persisted until this entity is written.
     *
     * @param value The new value for the {@code entity} property to set, or {@code null} to clear
     * the property value.
     * @see #getEntity
     * @see #getMutableEntity
     */
    public void setEntity(OnestoreEntity.EntityProto value) {
      entity = value;
      entityPreviousValue = null;
      dirty.set(ENTITY_ID);
      set.set(ENTITY_ID);
    }

    /**
     * Low level hook for setting the property using Megastore's internal physical value type.
     * This method should not be called directly.
     *
     * @param value The new value of the property.
     */
    void setEntityPhysicalValue(Object value) {
      setEntity(fromValue((byte[]) value, (OnestoreEntity.EntityProto) null));
    }

    /**
     * Checks if the {@code entity} property of this entity is set.
     *
     * @return {@code true} if the {@code entity} property is set; {@code false} if it is cleared.
     */
    public boolean hasEntity() {
      return entity != null;
    }

    /**
     * Low level hook for getting the property using Megastore's internal physical value type.
     * This method should not be called directly.
     *
     * @return The physical value of the property.
     */
    Object getEntityValue() {
      return toValue(entity, (OnestoreEntity.EntityProto) null);
    }

    boolean entityIsDirty() {
      if (entity == null) {
        return entityPreviousValue != null;
      }

      if (entityPreviousValue == null) {
        return true;
      }

      return !areEqual(entity, entityPreviousValue, (OnestoreEntity.EntityProto) null);
    }

    /**
     * Gets the value of the {@code revision} property of this entity. Although the property is not
     * lazy, an {@code IllegalStateException} is thrown if the property cannot be read because it was not loaded.
     *
     * @return The value of the {@code revision} property, or {@code null} if the property value is itself
     * {@code null}.
     * @throws IllegalStateException If the property cannot be read because it was not loaded.
     * @see #setRevision
     */
    public Long getRevision() {
      if (persisted && !propertyIsSet(REVISION_ID)) {
        throw new IllegalStateException("property 'revision' cannot be read because it was not loaded");
      }
      return revision;
    }

    /**
     * Sets the value of the {@code revision} property of this entity. Although the property is not
     * lazy, modifications to it will not be persisted until this entity is written.
     *
     * @param value The new value for the {@code revision} property to set, or {@code null} to clear
     * the property value.
     * @see #getRevision
     */
    public void setRevision(Long value) {
      revision = value;
      dirty.set(REVISION_ID);
      set.set(REVISION_ID);
    }

    /**
     * Low level hook for setting the property using Megastore's internal physical value type.
     * This method should not be called directly.
     *
     * @param value The new value of the property.
     */
    void setRevisionPhysicalValue(Object value) {
      setRevision(fromValue((Long) value, (Long) null));
    }

    /**
     * Checks if the {@code revision} property of this entity is set.
     *
     * @return {@code true} if the {@code revision} property is set; {@code false} if it is cleared.
     */
    public boolean hasRevision() {
      return revision != null;
    }

    /**
     * Low level hook for getting the property using Megastore's internal physical value type.
     * This method should not be called directly.
     *
     * @return The physical value of the property.
     */
    Object getRevisionValue() {
      return toValue(revision, (Long) null);
    }

    /**
     * Clears the dirty bits, flags the instance as persisted, and retakes the entity snapshot for
     * entityIsDirty.
     */
    protected void markPersisted() {
      dirty.clear();
      persisted = true;
      if (entity != null) {
        entityPreviousValue = (OnestoreEntity.EntityProto) clone(entity, (OnestoreEntity.EntityProto) null);
      } else {
        entityPreviousValue = null;
      }
    }

    protected void markDirty() {
      dirty.set(0, 2);
    }

    protected void markDirty(int pos) {
      dirty.set(pos);
    }

    protected void markSet() {
      set.set(0, 2);
    }

    protected void markSet(int pos) {
      set.set(pos);
    }

    protected int propertyPos(String name) {
      char c = name.charAt(0);
      switch (c) {
        case 'e':
          if ("entity".equals(name)) {
            return ENTITY_ID;
          }
          break;
        case 'r':
          if ("revision".equals(name)) {
            return REVISION_ID;
          }
          break;
      }
      return -1;
    }

    public String findInitializationError() {
      String ret = findPrimaryKeyError();
      if (ret != null) {
        return ret;
      }

      if (entity != null) {
        if ((ret = entity.findInitializationError()) != null) {
          return ret;
        }
      }

      return null;
    }

    /**
     * Same checks as EntityEntity.findPrimaryKeyError, then revision as the fourth key component.
     * Any non-null revision passes, including 0 or a negative value.
     */
    public String findPrimaryKeyError() {
      if (!hasEntity()) {
        return "missing key: entity";
      }

      OnestoreEntity.EntityProto entityProto = getEntity();
      if (!entityProto.hasKey()) {
        return "missing key entity.key";
      }
      OnestoreEntity.Reference key = entityProto.getKey();
      if (!key.hasApp()) {
        return "missing key entity.key.app";
      }

      if (!hasEntity()) {
        return "missing key: entity";
      }
      OnestoreEntity.EntityProto entityAgain = getEntity();
      if (!entityAgain.hasKey()) {
        return "missing key entity.key";
      }
      OnestoreEntity.Reference keyAgain = entityAgain.getKey();
      if (!keyAgain.hasPath()) {
        return "missing key entity.key.path";
      }
      OnestoreEntity.Path path = keyAgain.getPath();
      String ret = path.findInitializationError();
      if (ret != null) {
        return ret;
      }

      if (!hasEntity()) {
        return "missing key: entity";
      }
      OnestoreEntity.EntityProto entityForGroup = getEntity();
      if (!entityForGroup.hasEntityGroup()) {
        return "missing key entity.entity_group";
      }
      OnestoreEntity.Path entityGroup = entityForGroup.getEntityGroup();
      String groupError = entityGroup.findInitializationError();
      if (groupError != null) {
        return groupError;
      }

      if (!hasRevision()) {
        return "missing key: revision";
      }

      return null;
    }

    protected void setPhysicalValue(int pos, Object value) {
      switch (pos) {
        case ENTITY_ID:
          setEntityPhysicalValue(value);
          break;
        case REVISION_ID:
          setRevisionPhysicalValue(value);
          break;
      }
    }

    protected void setValue(int pos, Object value) {
      switch (pos) {
        case ENTITY_ID:
          setEntity((OnestoreEntity.EntityProto) value);
          break;
        case REVISION_ID:
          setRevision((Long) value);
          break;
      }
    }

    protected Object getValue(int pos) {
      switch (pos) {
        case ENTITY_ID:
          return getEntity();
        case REVISION_ID:
          return getRevision();
        default:
          return null;
      }
    }

    protected void unloadProperty(int pos) {
      setValue(pos, null);
      dirty.clear(pos);
      set.clear(pos);
    }

    /**
     * An unknown name gives -1, and BitSet.get(-1) throws IndexOutOfBoundsException.
     */
    boolean propertyIsSet(String name) {
      int pos = propertyPos(name);
      return set.get(pos);
    }

    boolean propertyIsSet(int pos) {
      return set.get(pos);
    }

    protected boolean propertyIsDirty(int pos) {
      switch (pos) {
        case ENTITY_ID:
          return dirty.get(pos) || entityIsDirty();
      }
      return dirty.get(pos);
    }

    /**
     * Checks if the provided instance has the same values as the current instance. The definition
     * of equality refers to all persistent state of the entity, and includes all loaded and
     * unloaded properties.
     *
     * @param o The object to compare.
     * @return {@code true} if the persistent properties of both objects are equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == null) {
        return false;
      }

      if (!(o instanceof RevisionEntity)) {
        return false;
      }

      if (this == o) {
        return true;
      }

      RevisionEntity other = (RevisionEntity) o;

      if (!areEqual(entity, other.entity, (OnestoreEntity.EntityProto) null)) {
        return false;
      }
      if (!areEqual(revision, other.revision, (Long) null)) {
        return false;
      }

      return true;
    }

    /**
     * Returns a megastore.Entity view of this entity.
     */
    public Entity asEntity() {
      Entity e = new Entity();
      if (propertyIsSet(ENTITY_ID)) {
        e.set(ENTITY_PROP, getEntityValue());
      }
      if (propertyIsSet(REVISION_ID)) {
        e.set(REVISION_PROP, getRevisionValue());
      }
      return e;
    }

    /**
     * Returns a new Entity containing just the dirty properties.
     */
    protected Entity asDirtyEntity() {
      Entity e = new Entity();
      boolean dirty = false;

      // Both key properties are always included and required. The entity has nothing else, so the
      // result is non-null only when entity or revision changed.
      Object value = getEntityValue();
      if (value == null) {
        throw new IllegalArgumentException("PK property entity not set");
      }
      e.set(ENTITY_PROP, value);
      if (propertyIsDirty(ENTITY_ID)) {
        dirty = true;
      }

      Object revisionValue = getRevisionValue();
      if (revisionValue == null) {
        throw new IllegalArgumentException("PK property revision not set");
      }
      e.set(REVISION_PROP, revisionValue);
      if (propertyIsDirty(REVISION_ID)) {
        dirty = true;
      }

      return dirty ? e : null;
    }

    /**
     * Converts a physical storage value to an actual property value.
     * This method is for internal implementation purposes only and
     * should not be called directly.
     *
     * @param value The physical value to convert.
     */
    public OnestoreEntity.EntityProto fromValue(byte[] value, OnestoreEntity.EntityProto returnType) {
      if (value == null) {
        return null;
      }
      OnestoreEntity.EntityProto p = new OnestoreEntity.EntityProto();
      p.mergeFrom(value);
      return p;
    }

    /**
     * Converts a list of physical storage values to a list of actual property
     * values.
     * This method is for internal implementation purposes only and
     * should not be called directly.
     *
     * @param value The physical value to convert.
     */
    public List<OnestoreEntity.EntityProto> fromValue(byte[][] value, OnestoreEntity.EntityProto[] returnType) {
      if (value == null) {
        return null;
      }

      List<OnestoreEntity.EntityProto> list = Lists.newArrayListWithCapacity(value.length);
      for (byte[] bytes : value) {
        list.add(fromValue(bytes, (OnestoreEntity.EntityProto) null));
      }
      return list;
    }
  }

  /**
   * {@link CompositeIndiceEntity} access object.
   * @see CompositeIndiceEntity
   */
  public static class CompositeIndiceEntityDao<T extends CompositeIndiceEntity> extends PersistentDao<T> {

    /**
     * Constructs an CompositeIndiceEntityDao for the {@link CompositeIndiceEntity} table.
     */
    public CompositeIndiceEntityDao(Megastore m, Class<T> persistentClass) {
      // Uses schema "Onestore" and table "CompositeIndices".
      super(persistentClass, m, "Onestore", "CompositeIndices");
    }

    /**
     * Constructs an CompositeIndiceEntityDao for the {@link CompositeIndiceEntity} table.
     */
    public CompositeIndiceEntityDao(Class<T> persistentClass) {
      super(persistentClass, MegastoreFactory.getDefault(), "Onestore", "CompositeIndices");
    }

    /**
     * Constructs an CompositeIndiceEntityDao for the {@link CompositeIndiceEntity} table.
     */
    public CompositeIndiceEntityDao() {
      super(CompositeIndiceEntity.class, MegastoreFactory.getDefault(), "Onestore", "CompositeIndices");
    }

    /**
     * Constructs an CompositeIndiceEntityDao for the {@link CompositeIndiceEntity} table.
     */
    public CompositeIndiceEntityDao(Megastore m) {
      super(CompositeIndiceEntity.class, m, "Onestore", "CompositeIndices");
    }

    public CompositeIndiceEntityDao(Megastore m, Class<T> persistentClass, String schema, String table) {
      super(persistentClass, m, schema, table);
    }

    /**
     * Creates a primary key from the given property values. No attempt is made to verify that
     * an entity with the primary key exists. Valid keys may also be manufactured for non-existent
     * entities.
     *
     * @param DefinitionAppId The value for definition.app_id.
     * @param DefinitionDefinition The value for definition.definition.
     * @return The new primary key.
     * @throws MegastoreException If the property values are invalid or otherwise cannot be used
     *         to build the key.
     */
    public Key makePrimaryKey(String DefinitionAppId, OnestoreEntity.Index DefinitionDefinition) throws MegastoreException {
      // Key order is definition.app_id and then definition.definition.
      return getTable().makePrimaryKey(
          new Object[] {
              Persistent.toValue(DefinitionAppId, (String) null),
              Persistent.toValue(DefinitionDefinition, (OnestoreEntity.Index) null),
      });
    }

    /**
     * Creates a primary key from the property values of a given entity. No attempt is made to
     * verify that an entity with the primary key exists. Valid keys may also be manufactured for
     * non-existent entities.
     *
     * @param _entity The {@code CompositeIndiceEntity} from which to retrieve the property values.
     * @return The new primary key.
     * @throws MegastoreException If the property values are invalid or otherwise cannot be used
     *         to build the key. This exception can occur if the provided entity has missing or
     *         invalid values for the relevant properties.
     */
    @Override
    public Key makePrimaryKey(CompositeIndiceEntity _entity) throws MegastoreException {
      // On a persisted instance, definition must be loaded or getDefinition throws
      // IllegalStateException.
      String DefinitionAppId = _entity.getDefinition().getAppId();
      OnestoreEntity.Index DefinitionDefinition = _entity.getDefinition().getDefinition();
      return makePrimaryKey(DefinitionAppId, DefinitionDefinition);
    }

    /**
     * Creates a write transaction for the provided primary key.
     *
     * @param DefinitionAppId The value for definition.app_id to use in the primary key.
     * @param DefinitionDefinition The value for definition.definition to use in the primary key.
     * @return The new job.
     * @throws MegastoreException If the property values are invalid or otherwise cannot be used
     *         to build the key.
     */
    public Job newJob(String DefinitionAppId, OnestoreEntity.Index DefinitionDefinition) throws MegastoreException {
      // Defaults to a write transaction.
      return newJob(DefinitionAppId, DefinitionDefinition, Job.Type.WRITE);
    }

    /**
     * Creates a transaction for the provided primary key.
     *
     * @param DefinitionAppId The value for definition.app_id to use in the primary key.
     * @param DefinitionDefinition The value for definition.definition to use in the primary key.
     * @param _type The transaction type, e.g. {@code Job.Type.WRITE} for a write transaction.
     * @return The new job.
     * @throws MegastoreException If the property values are invalid or otherwise cannot be used
     *         to build the key.
     */
    public Job newJob(String DefinitionAppId, OnestoreEntity.Index DefinitionDefinition, Job.Type _type) throws MegastoreException {
      Key _pk = makePrimaryKey(DefinitionAppId, DefinitionDefinition);
      return getTable().newJob(_pk, _type);
    }

    /**
     * Creates a transaction for the provided primary key.
     *
     * @param DefinitionAppId The value for definition.app_id to use in the primary key.
     * @param DefinitionDefinition The value for definition.definition to use in the primary key.
     * @param _type The transaction type, e.g. {@code Job.Type.WRITE} for a write transaction.
     * @param _options Job options.
     * @return The new job.
     * @throws MegastoreException If the property values are invalid or otherwise cannot be used
     *         to build the key.
     */
    public Job newJob(String DefinitionAppId, OnestoreEntity.Index DefinitionDefinition, Job.Type _type, JobOptions _options) throws MegastoreException {
      Key _pk = makePrimaryKey(DefinitionAppId, DefinitionDefinition);
      return getTable().newJob(_pk, _type, _options);
    }

    /**
     * Creates a write transaction for the property values of a given entity.
     *
     * @param _entity The {@code CompositeIndiceEntity} from which to retrieve the property values.
     * @return The new job.
     * @throws MegastoreException If the property values are invalid or otherwise cannot be used
     *         to build the key. This exception can occur if the provided entity has missing or
     *         invalid values for the relevant properties.
     */
    public Job newJob(CompositeIndiceEntity _entity) throws MegastoreException {
      return newJob(_entity, Job.Type.WRITE);
    }

    /**
     * Creates a transaction for the property values of a given entity.
     *
     * @param _entity The {@code CompositeIndiceEntity} from which to retrieve the property values.
     * @param _type The transaction type, e.g. {@code Job.Type.WRITE} for a write transaction.
     * @return The new job.
     * @throws MegastoreException If the property values are invalid or otherwise cannot be used
     *         to build the key. This exception can occur if the provided entity has missing or
     *         invalid values for the relevant properties.
     */
    public Job newJob(CompositeIndiceEntity _entity, Job.Type _type) throws MegastoreException {
      Key _pk = makePrimaryKey(_entity);
      return getTable().newJob(_pk, _type);
    }

    /**
     * Creates a transaction for the property values of a given entity.
     *
     * @param _entity The {@code CompositeIndiceEntity} from which to retrieve the property values.
     * @param _type The transaction type, e.g. {@code Job.Type.WRITE} for a write transaction.
     * @param _options Job options.
     * @return The new job.
     * @throws MegastoreException If the property values are invalid or otherwise cannot be used
     *         to build the key. This exception can occur if the provided entity has missing or
     *         invalid values for the relevant properties.
     */
    public Job newJob(CompositeIndiceEntity _entity, Job.Type _type, JobOptions _options) throws MegastoreException {
      Key _pk = makePrimaryKey(_entity);
      return getTable().newJob(_pk, _type, _options);
    }

    /**
     * Looks up an entity by its primary key.
     *
     * @param _columns The properties to load.
     * @param DefinitionAppId The value for definition.app_id to use in the primary key.
     * @param DefinitionDefinition The value for definition.definition to use in the primary key.
     * @return The entity, or {@code null} if none was found.
     * @throws MegastoreException If a problem occurs while reading from storage.
     * @deprecated Use {@link #lookup(Job, Collection, String, OnestoreEntity.Index)} instead.
     */
    @Deprecated
    public T lookup(Collection<String> _columns, String DefinitionAppId, OnestoreEntity.Index DefinitionDefinition) throws MegastoreException {
      Key _pk = makePrimaryKey(DefinitionAppId, DefinitionDefinition);
      return lookup(Job.NONE, _columns, _pk);
    }

    /**
     * Looks up an entity by its primary key.
     *
     * @param _job The job to use for the lookup, or {@code Job.NONE} for autocommit.
     * @param _columns The properties to load.
     * @param DefinitionAppId The value for definition.app_id to use in the primary key.
     * @param DefinitionDefinition The value for definition.definition to use in the primary key.
     * @return The entity, or {@code null} if none was found.
     * @throws MegastoreException If a problem occurs while reading from storage.
     */
    public T lookup(Job _job, Collection<String> _columns, String DefinitionAppId, OnestoreEntity.Index DefinitionDefinition) throws MegastoreException {
      Key _pk = makePrimaryKey(DefinitionAppId, DefinitionDefinition);
      return lookup(_job, _columns, _pk);
    }

    /**
     * Looks up an entity by its primary key. Loads all properties.
     *
     * @param _job The job to use for the lookup, or {@code Job.NONE} for autocommit.
     * @param DefinitionAppId The value for definition.app_id to use in the primary key.
     * @param DefinitionDefinition The value for definition.definition to use in the primary key.
     * @return The entity, or {@code null} if none was found.
     * @throws MegastoreException If a problem occurs while reading from storage.
     */
    public T lookupByDefinitionAppIdAndDefinitionDefinition(Job _job, String DefinitionAppId, OnestoreEntity.Index DefinitionDefinition) throws MegastoreException {
      Key _pk = makePrimaryKey(DefinitionAppId, DefinitionDefinition);
      return lookup(_job, null, _pk);
    }

    /**
     * Looks up an entity by its primary key.
     *
     * @param _job The job to use for the lookup, or {@code Job.NONE} for autocommit.
     * @param _columns The properties to load.
     * @param DefinitionAppId The value for definition.app_id to use in the primary key.
     * @param DefinitionDefinition The value for definition.definition to use in the primary key.
     * @return The entity, or {@code null} if none was found.
     * @throws MegastoreException If a problem occurs while reading from storage.
     */
    public T lookupByDefinitionAppIdAndDefinitionDefinition(Job _job, Collection<String> _columns, String DefinitionAppId, OnestoreEntity.Index DefinitionDefinition) throws MegastoreException {
      Key _pk = makePrimaryKey(DefinitionAppId, DefinitionDefinition);
      return lookup(_job, _columns, _pk);
    }

    /**
     * Looks up an entity by its primary key.
     *
     * @param _job The job to use for the lookup, or {@code Job.NONE} for autocommit.
     * @param _columns The properties to load.
     * @param DefinitionAppId The value for definition.app_id to use in the primary key.
     * @param DefinitionDefinition The value for definition.definition to use in the primary key.
     * @return The pending result of the lookup.
     * @throws MegastoreException If a problem occurs while reading from storage.
     */
    public Result<T> findByDefinitionAppIdAndDefinitionDefinition(Job _job, Collection<String> _columns, String DefinitionAppId, OnestoreEntity.Index DefinitionDefinition) throws MegastoreException {
      Key _pk = makePrimaryKey(DefinitionAppId, DefinitionDefinition);
      return getTable().lookupFuture(_job, this, _columns, _pk);
    }

    /**
     * Searches the default index by {@code definition.app_id}.
     *
     * @param _job The job to use for the scan, or {@code Job.NONE} for autocommit.
     * @param _columns The properties to load as a Collection of property names, or {@code null} to
     *                 load all properties. Must include all the primary key properties.
     * @param DefinitionAppId The value of {@code definition.app_id}.
     * @return All matching {@code CompositeIndiceEntity}s.
     */
    public ResultSet<T> findByDefinitionAppId(Job _job, Collection<String> _columns, String DefinitionAppId) throws MegastoreException {
      // Matches every composite index row of one app id.
      return scan(_job,
                  _columns,
                  new Object[] {
                    Persistent.toValue(DefinitionAppId, (String) null),
                  });
    }
  }

  /**
   * An entity for composite indice.
   * @see CompositeIndiceEntityDao
   */
  public static class CompositeIndiceEntity extends Persistent {
    /**
     * A single id, 0, for definition; markDirty and markSet fill [0, 1).
     */
    private BitSet dirty = new BitSet(1);
    private BitSet set = new BitSet(1);

    private static final int DEFINITION_ID = 0;

    /**
     * The literal name of the {@code definition} property.
     */
    public static final String DEFINITION_PROP = "definition";

    /**
     * Constructs a new instance with all property values unset.
     */
    public CompositeIndiceEntity() {
    }

    /**
     * Constructs a new instance with the primary key properties set.
     *
     * @param definition The value of the {@code definition} property for the new instance. Cannot be {@code null}.
     */
    public CompositeIndiceEntity(OnestoreEntity.CompositeIndex definition) {
      // The field initializers below run before this body and do not reset the value set here.
      setDefinition(definition);
    }

    private OnestoreEntity.CompositeIndex definition = null;
    private OnestoreEntity.CompositeIndex definitionPreviousValue = null;

    /**
     * Gets the value of the {@code definition} property of this entity. Although the property is not lazy,
     * an {@code IllegalStateException} is thrown if the property cannot be read because it was not loaded.
     *
     * @return The value of the {@code definition} property, or {@code null} if the property value is itself
     * {@code null}.
     * @throws IllegalStateException If the property cannot be read because it was not loaded.
     * @see #setDefinition
     * @see #getMutableDefinition
     */
    public OnestoreEntity.CompositeIndex getDefinition() {
      if (persisted && !propertyIsSet(DEFINITION_ID)) {
        throw new IllegalStateException("property 'definition' cannot be read because it was not loaded");
      }
      return definition;
    }

    /**
     * Gets the value of the {@code definition} property of this entity, lazily initializing it with
     * non-shared state if its value is {@code null}.
     *
     * @return The mutable value of the {@code definition} property.
     * @throws IllegalStateException If the property cannot be read because it was not loaded.
     * @see #setDefinition
     * @see #getDefinition
     */
    public OnestoreEntity.CompositeIndex getMutableDefinition() {
      OnestoreEntity.CompositeIndex definition = getDefinition();
      if (definition == null) {
        definition = new OnestoreEntity.CompositeIndex();
        setDefinition(definition);
      }
      return definition;
    }

    /**
     * Sets the value of the {@code definition} property of this entity. Although the property is not
     * lazy, modifications to it will not be persisted until this entity is written.
     *
     * @param value The new value for the {@code definition} property to set, or {@code null} to clear
     * the property value.
     * @see #getDefinition
     * @see #getMutableDefinition
     */
    public void setDefinition(OnestoreEntity.CompositeIndex value) {
      definition = value;
      definitionPreviousValue = null;
      dirty.set(DEFINITION_ID);
      set.set(DEFINITION_ID);
    }

    /**
     * Low level hook for setting the property using Megastore's internal physical value type.
     * This method should not be called directly.
     *
     * @param value The new value of the property.
     */
    void setDefinitionPhysicalValue(Object value) {
      setDefinition(fromValue((byte[]) value, (OnestoreEntity.CompositeIndex) null));
    }

    /**
     * Checks if the {@code definition} property of this entity is set.
     *
     * @return {@code true} if the {@code definition} property is set; {@code false} if it is cleared.
     */
    public boolean hasDefinition() {
      return definition != null;
    }

    /**
     * Low level hook for getting the property using Megastore's internal physical value type.
     * This method should not be called directly.
     *
     * @return The physical value of the property.
     */
    Object getDefinitionValue() {
      return toValue(definition, (OnestoreEntity.CompositeIndex) null);
    }

    boolean definitionIsDirty() {
      if (definition == null) {
        return definitionPreviousValue != null;
      }

      if (definitionPreviousValue == null) {
        return true;
      }

      return !areEqual(definition, definitionPreviousValue, (OnestoreEntity.CompositeIndex) null);
    }

    /**
     * Clears the dirty bit, flags the instance as persisted, and retakes the definition snapshot
     * for definitionIsDirty.
     */
    protected void markPersisted() {
      dirty.clear();
      persisted = true;
      if (definition != null) {
        definitionPreviousValue = (OnestoreEntity.CompositeIndex) clone(definition, (OnestoreEntity.CompositeIndex) null);
      } else {
        definitionPreviousValue = null;
      }
    }

    protected void markDirty() {
      // Marks id 0 only; the upper bound 1 is exclusive.
      dirty.set(0, 1);
    }

    protected void markDirty(int pos) {
      dirty.set(pos);
    }

    protected void markSet() {
      set.set(0, 1);
    }

    protected void markSet(int pos) {
      set.set(pos);
    }

    /**
     * Only names starting with 'd' can match; anything else returns -1.
     */
    protected int propertyPos(String name) {
      char c = name.charAt(0);
      switch (c) {
        case 'd':
          if ("definition".equals(name)) {
            return DEFINITION_ID;
          }
          break;
      }
      return -1;
    }

    public String findInitializationError() {
      String ret = findPrimaryKeyError();
      if (ret != null) {
        return ret;
      }

      if (definition != null) {
        if ((ret = definition.findInitializationError()) != null) {
          return ret;
        }
      }

      return null;
    }

    /**
     * The key is definition.app_id and then definition.definition, in makePrimaryKey order. The
     * nested Index must pass its own initialization check.
     */
    public String findPrimaryKeyError() {
      if (!hasDefinition()) {
        return "missing key: definition";
      }

      OnestoreEntity.CompositeIndex compositeIndex = getDefinition();
      if (!compositeIndex.hasAppId()) {
        return "missing key definition.app_id";
      }
      if (!hasDefinition()) {
        return "missing key: definition";
      }
      OnestoreEntity.CompositeIndex compositeIndexAgain = getDefinition();
      if (!compositeIndexAgain.hasDefinition()) {
        return "missing key definition.definition";
      }
      OnestoreEntity.Index index = compositeIndexAgain.getDefinition();
      String ret = index.findInitializationError();
      if (ret != null) {
        return ret;
      }

      return null;
    }

    protected void setPhysicalValue(int pos, Object value) {
      switch (pos) {
        case DEFINITION_ID:
          setDefinitionPhysicalValue(value);
          break;
      }
    }

    protected void setValue(int pos, Object value) {
      switch (pos) {
        case DEFINITION_ID:
          setDefinition((OnestoreEntity.CompositeIndex) value);
          break;
      }
    }

    protected Object getValue(int pos) {
      switch (pos) {
        case DEFINITION_ID:
          return getDefinition();
        default:
          return null;
      }
    }

    protected void unloadProperty(int pos) {
      setValue(pos, null);
      dirty.clear(pos);
      set.clear(pos);
    }

    /**
     * An unknown name gives -1, and BitSet.get(-1) throws IndexOutOfBoundsException.
     */
    boolean propertyIsSet(String name) {
      int pos = propertyPos(name);
      return set.get(pos);
    }

    boolean propertyIsSet(int pos) {
      return set.get(pos);
    }

    protected boolean propertyIsDirty(int pos) {
      switch (pos) {
        case DEFINITION_ID:
          return dirty.get(pos) || definitionIsDirty();
      }
      return dirty.get(pos);
    }

    /**
     * Checks if the provided instance has the same values as the current instance. The definition
     * of equality refers to all persistent state of the entity, and includes all loaded and
     * unloaded properties.
     *
     * @param o The object to compare.
     * @return {@code true} if the persistent properties of both objects are equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == null) {
        return false;
      }

      if (!(o instanceof CompositeIndiceEntity)) {
        return false;
      }

      if (this == o) {
        return true;
      }

      CompositeIndiceEntity other = (CompositeIndiceEntity) o;

      if (!areEqual(definition, other.definition, (OnestoreEntity.CompositeIndex) null)) {
        return false;
      }

      return true;
    }

    /**
     * Returns a megastore.Entity view of this entity.
     */
    public Entity asEntity() {
      Entity e = new Entity();
      if (propertyIsSet(DEFINITION_ID)) {
        e.set(DEFINITION_PROP, getDefinitionValue());
      }
      return e;
    }

    /**
     * Returns a new Entity containing just the dirty properties.
     */
    protected Entity asDirtyEntity() {
      Entity e = new Entity();
      boolean dirty = false;

      // definition is both the key and the only property. The result is non-null only when it
      // changed, through its dirty bit or an in-place edit.
      Object value = getDefinitionValue();
      if (value == null) {
        throw new IllegalArgumentException("PK property definition not set");
      }
      e.set(DEFINITION_PROP, value);
      if (propertyIsDirty(DEFINITION_ID)) {
        dirty = true;
      }

      return dirty ? e : null;
    }

    /**
     * Converts a physical storage value to an actual property value.
     * This method is for internal implementation purposes only and
     * should not be called directly.
     *
     * @param value The physical value to convert.
     */
    public OnestoreEntity.CompositeIndex fromValue(byte[] value, OnestoreEntity.CompositeIndex returnType) {
      if (value == null) {
        return null;
      }
      OnestoreEntity.CompositeIndex p = new OnestoreEntity.CompositeIndex();
      p.mergeFrom(value);
      return p;
    }

    /**
     * Converts a list of physical storage values to a list of actual property
     * values.
     * This method is for internal implementation purposes only and
     * should not be called directly.
     *
     * @param value The physical value to convert.
     */
    public List<OnestoreEntity.CompositeIndex> fromValue(byte[][] value, OnestoreEntity.CompositeIndex[] returnType) {
      if (value == null) {
        return null;
      }

      List<OnestoreEntity.CompositeIndex> list = Lists.newArrayListWithCapacity(value.length);
      for (byte[] bytes : value) {
        list.add(fromValue(bytes, (OnestoreEntity.CompositeIndex) null));
      }
      return list;
    }
  }
}
