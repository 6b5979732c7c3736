/*
 * Maps five Megastore tables of the "Onestore" schema (Entities, EntityGroups, IdSequences,
 * Revisions, CompositeIndices) onto Java objects, pairing a row class that extends Persistent with
 * a DAO that extends PersistentDao for each table. A DAO turns key parts into a Key with its
 * table's makePrimaryKey and hands that Key to lookups and, in three of the DAOs, to job creation.
 * Scans take the leading key values instead, and EntityEntityDao also searches four named indexes.
 * Every row class tracks its properties with two BitSets keyed by fixed ids: one for set or
 * loaded, one for written. Message-typed properties also keep a clone taken in markPersisted, so
 * in-place edits through the getMutable accessors still count as changes, and asDirtyEntity builds
 * a row of key columns plus changed columns only, or returns null when nothing changed.
 */
package com.google.storage.onestore.v3;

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

import java.util.Collection;

/**
 * Holds one Megastore handle for callers; the nested DAO and row classes are static, so they never
 * read this field and receive their own Megastore through their constructors.
 */
public class Onestore {

  private Megastore megastore;

  /**
   * Delegates to the one-argument constructor with the factory's default Megastore, so both
   * constructors end in the same assignment.
   */
  public Onestore() {
    this(MegastoreFactory.getDefault());
  }

  /**
   * Stores the handle as given, with no null check.
   */
  public Onestore(Megastore megastore) {
    this.megastore = megastore;
  }

  public Megastore getMegastore() { return megastore; }

   /**
    * DAO for the "Entities" table, whose key has three parts read from an EntityProto: the key's
    * app, the key's path and the entity group. The type bound lets a subclass of EntityEntity be
    * loaded and returned as T by the inherited lookup and scan methods.
    */
   public static  class EntityEntityDao<T extends EntityEntity> extends PersistentDao<T> {
     /**
      * Binds a caller-chosen row class to the given Megastore; the schema and table names stay
      * fixed to "Onestore" and "Entities".
      */
     public EntityEntityDao(Megastore megastore, Class<T> persistentClass) {
       super(persistentClass, megastore, "Onestore", "Entities");
     }

     /**
      * Same as the two-argument form, but on the factory's default Megastore.
      */
     public EntityEntityDao(Class<T> persistentClass) {
       super(persistentClass, MegastoreFactory.getDefault(), "Onestore", "Entities");
     }

    /**
     * Uses EntityEntity itself as the row class on the default Megastore, for callers that need no
     * subclass.
     */
    public EntityEntityDao() {
      super(EntityEntity.class, MegastoreFactory.getDefault(), "Onestore", "Entities");
    }

    public EntityEntityDao(Megastore megastore) {
      super(EntityEntity.class, megastore, "Onestore", "Entities");
    }

    /**
     * The only constructor that lets schema and table be chosen; the key and index methods below
     * then run against that table, so it needs the same key columns and index names for them to
     * work.
     */
    public EntityEntityDao(Megastore megastore, Class<T> persistentClass, String schema, String table) {
      super(persistentClass, megastore, schema, table);
    }

    /**
     * Builds the three-part key in the fixed order app, path, entity group. Each part goes through
     * Persistent.toValue, where the typed null second argument only picks the overload for the
     * value's Java type. The scans below pass leading parts in this same order, so both must match
     * the table's key column order.
     */
    public Key makePrimaryKey(String entityKeyApp, OnestoreEntity.Path entityKeyPath, OnestoreEntity.Path entityEntityGroup)
        throws MegastoreException {
      return getTable().makePrimaryKey(new Object[] {
        Persistent.toValue(entityKeyApp, (String) null),
        Persistent.toValue(entityKeyPath, (OnestoreEntity.Path) null),
        Persistent.toValue(entityEntityGroup, (OnestoreEntity.Path) null),
        });
    }

    /**
     * Reads the three parts out of the row's EntityProto through getEntity, so a persisted row
     * whose entity column was not loaded fails with IllegalStateException before any key is built.
     */
    public Key makePrimaryKey(EntityEntity _entity) throws MegastoreException {
      String entityKeyApp = (String) Persistent.getterAdjust(_entity.getEntity().getKey().getApp(), String.class);
      OnestoreEntity.Path entityKeyPath = (OnestoreEntity.Path) Persistent.getterAdjust(_entity.getEntity().getKey().getPath(), OnestoreEntity.Path.class);
      OnestoreEntity.Path entityEntityGroup = (OnestoreEntity.Path) Persistent.getterAdjust(_entity.getEntity().getEntityGroup(), OnestoreEntity.Path.class);
      return makePrimaryKey(entityKeyApp, entityKeyPath, entityEntityGroup);
    }

    /**
     * Deprecated form that runs the lookup under Job.NONE rather than a caller's job.
     */
    @Deprecated 
    public T lookup(Collection<String> _columns, String entityKeyApp, OnestoreEntity.Path entityKeyPath, OnestoreEntity.Path entityEntityGroup)
        throws MegastoreException {
      Key _pk = makePrimaryKey(entityKeyApp, entityKeyPath, entityEntityGroup);
      return lookup(Job.NONE, _columns, _pk);
    }

    /**
     * Index names handed to indexScan; each find method below picks one of these and supplies that
     * index's leading values as an array.
     */
    public static final String ENTITIES_BY_TYPE_INDEX = "EntitiesByType";

    public static final String ENTITIES_BY_PROPERTY_INDEX = "EntitiesByProperty";

    /**
     * Searched with exactly the same argument lists as ENTITIES_BY_PROPERTY_INDEX; the two sets of
     * find methods differ only in which of these names they pass.
     */
    public static final String ENTITIES_BY_PROPERTY_DESC_INDEX = "EntitiesByPropertyDesc";

    public static final String ENTITIES_BY_COMPOSITE_PROPERTY_INDEX = "EntitiesByCompositeProperty";

     /**
      * Same as the deprecated lookup above, but under the caller's job.
      */
     public T lookup(Job _job, Collection<String> _columns, String entityKeyApp, OnestoreEntity.Path entityKeyPath, OnestoreEntity.Path entityEntityGroup)
         throws MegastoreException {
       Key _pk = makePrimaryKey(entityKeyApp, entityKeyPath, entityEntityGroup);
       return lookup(_job, _columns, _pk);
     }
 
     /**
      * Passes null as the column list, leaving the choice of columns to the inherited lookup.
      */
     public T lookupByEntityKeyAppAndEntityKeyPathAndEntityEntityGroup(Job _job, String entityKeyApp, OnestoreEntity.Path entityKeyPath, OnestoreEntity.Path entityEntityGroup)
         throws MegastoreException {
       Key _pk = makePrimaryKey(entityKeyApp, entityKeyPath, entityEntityGroup);
       return lookup(_job, null, _pk);
     }
 
     /**
      * Explicit-columns twin of the method above; it does the same work as lookup(Job, Collection,
      * ...).
      */
     public T lookupByEntityKeyAppAndEntityKeyPathAndEntityEntityGroup(Job _job, Collection<String> _columns, String entityKeyApp, OnestoreEntity.Path entityKeyPath, OnestoreEntity.Path entityEntityGroup)
         throws MegastoreException {
       Key _pk = makePrimaryKey(entityKeyApp, entityKeyPath, entityEntityGroup);
       return lookup(_job, _columns, _pk);
     }
 
     /**
      * Returns the Result from the table's lookupFuture rather than a loaded T; this DAO is handed
      * in alongside the job and the column list.
      */
     public Result<T> findByEntityKeyAppAndEntityKeyPathAndEntityEntityGroup(Job _job, Collection<String> _columns, String entityKeyApp, OnestoreEntity.Path entityKeyPath, OnestoreEntity.Path entityEntityGroup)
         throws MegastoreException {
       Key _pk = makePrimaryKey(entityKeyApp, entityKeyPath, entityEntityGroup);
       return getTable().lookupFuture(_job, this, _columns, _pk);
     }
 
     /**
      * Scans with the first two key parts only, app then path, leaving the entity group open; the
      * values must follow makePrimaryKey's order.
      */
     public ResultSet<T> findByEntityKeyAppAndEntityKeyPath(Job _job, Collection<String> _columns, String entityKeyApp, OnestoreEntity.Path entityKeyPath)
         throws MegastoreException {
       return scan(_job, _columns, new Object[] {
         Persistent.toValue(entityKeyApp, (String) null),
         Persistent.toValue(entityKeyPath, (OnestoreEntity.Path) null)});
     }
 
     /**
      * Scans with the app alone, the shortest leading part of the key.
      */
     public ResultSet<T> findByEntityKeyApp(Job _job, Collection<String> _columns, String entityKeyApp)
         throws MegastoreException {
       return scan(_job, _columns, new Object[] {
         Persistent.toValue(entityKeyApp, (String) null)});
     }
 
    /**
     * Deprecated indexScan form: passes null for both the job and the column list.
     */
    @Deprecated 
     public ResultSet<T> findByEntitiesByType(String entityKeyApp, String type)
         throws MegastoreException {
       return indexScan(null, ENTITIES_BY_TYPE_INDEX, null, new Object[] {
         Persistent.toValue(entityKeyApp, (String) null),
         Persistent.toValue(type, (String) null)});
     }
 
     /**
      * Searches EntitiesByType with two values, app then type; the array order must follow the
      * index's column order.
      */
     public ResultSet<T> findByEntitiesByType(Job _job, Collection<String> _columns, String entityKeyApp, String type)
         throws MegastoreException {
       return indexScan(_job, ENTITIES_BY_TYPE_INDEX, _columns, new Object[] {
         Persistent.toValue(entityKeyApp, (String) null),
         Persistent.toValue(type, (String) null)});
     }
 
     @Deprecated 
     public ResultSet<T> findByEntitiesByType(String entityKeyApp)
         throws MegastoreException {
       return indexScan(null, ENTITIES_BY_TYPE_INDEX, null, new Object[] {
         Persistent.toValue(entityKeyApp, (String) null)});
     }
 
     /**
      * Single-value form over EntitiesByType, fixing only the app.
      */
     public ResultSet<T> findByEntitiesByType(Job _job, Collection<String> _columns, String entityKeyApp)
         throws MegastoreException {
       return indexScan(_job, ENTITIES_BY_TYPE_INDEX, _columns, new Object[] {
         Persistent.toValue(entityKeyApp, (String) null)});
     }
 
     /**
      * Deprecated four-value EntitiesByProperty search, identical to the Job form below except for
      * the null job and columns.
      */
     @Deprecated 
     public ResultSet<T> findByEntitiesByProperty(String entityKeyApp, String type, String entityPropertyName, OnestoreEntity.PropertyValue entityPropertyValue)
         throws MegastoreException {
       return indexScan(null, ENTITIES_BY_PROPERTY_INDEX, null, new Object[] {
         Persistent.toValue(entityKeyApp, (String) null),
         Persistent.toValue(type, (String) null),
         Persistent.toValue(entityPropertyName, (String) null),
         Persistent.toValue(entityPropertyValue, (OnestoreEntity.PropertyValue) null)});
     }
 
     /**
      * Full EntitiesByProperty search with app, type, property name and property value, in that
      * order. The shorter overloads drop values from the end: the three-value form leaves the
      * property value open, the two-value form also the name.
      */
     public ResultSet<T> findByEntitiesByProperty(Job _job, Collection<String> _columns, String entityKeyApp, String type, String entityPropertyName, OnestoreEntity.PropertyValue entityPropertyValue)
         throws MegastoreException {
       return indexScan(_job, ENTITIES_BY_PROPERTY_INDEX, _columns, new Object[] {
         Persistent.toValue(entityKeyApp, (String) null),
         Persistent.toValue(type, (String) null),
         Persistent.toValue(entityPropertyName, (String) null),
         Persistent.toValue(entityPropertyValue, (OnestoreEntity.PropertyValue) null)});
     }
 
     @Deprecated 
     public ResultSet<T> findByEntitiesByProperty(String entityKeyApp, String type, String entityPropertyName)
         throws MegastoreException {
       return indexScan(null, ENTITIES_BY_PROPERTY_INDEX, null, new Object[] {
         Persistent.toValue(entityKeyApp, (String) null),
         Persistent.toValue(type, (String) null),
         Persistent.toValue(entityPropertyName, (String) null)});
     }
 
     /**
      * Three-value form: app, type and property name, with any property value.
      */
     public ResultSet<T> findByEntitiesByProperty(Job _job, Collection<String> _columns, String entityKeyApp, String type, String entityPropertyName)
         throws MegastoreException {
       return indexScan(_job, ENTITIES_BY_PROPERTY_INDEX, _columns, new Object[] {
         Persistent.toValue(entityKeyApp, (String) null),
         Persistent.toValue(type, (String) null),
         Persistent.toValue(entityPropertyName, (String) null)});
     }
 
     @Deprecated 
     public ResultSet<T> findByEntitiesByProperty(String entityKeyApp, String type)
         throws MegastoreException {
       return indexScan(null, ENTITIES_BY_PROPERTY_INDEX, null, new Object[] {
         Persistent.toValue(entityKeyApp, (String) null),
         Persistent.toValue(type, (String) null)});
     }
 
     /**
      * Two-value form: app and type.
      */
     public ResultSet<T> findByEntitiesByProperty(Job _job, Collection<String> _columns, String entityKeyApp, String type)
         throws MegastoreException {
       return indexScan(_job, ENTITIES_BY_PROPERTY_INDEX, _columns, new Object[] {
         Persistent.toValue(entityKeyApp, (String) null),
         Persistent.toValue(type, (String) null)});
     }
 
     @Deprecated 
     public ResultSet<T> findByEntitiesByProperty(String entityKeyApp)
         throws MegastoreException {
       return indexScan(null, ENTITIES_BY_PROPERTY_INDEX, null, new Object[] {
         Persistent.toValue(entityKeyApp, (String) null)});
     }
 
     /**
      * One-value form: app only.
      */
     public ResultSet<T> findByEntitiesByProperty(Job _job, Collection<String> _columns, String entityKeyApp)
         throws MegastoreException {
       return indexScan(_job, ENTITIES_BY_PROPERTY_INDEX, _columns, new Object[] {
         Persistent.toValue(entityKeyApp, (String) null)});
     }
 
     /**
      * Deprecated four-value search on the Desc index, with null job and columns.
      */
     @Deprecated 
     public ResultSet<T> findByEntitiesByPropertyDesc(String entityKeyApp, String type, String entityPropertyName, OnestoreEntity.PropertyValue entityPropertyValue)
         throws MegastoreException {
       return indexScan(null, ENTITIES_BY_PROPERTY_DESC_INDEX, null, new Object[] {
         Persistent.toValue(entityKeyApp, (String) null),
         Persistent.toValue(type, (String) null),
         Persistent.toValue(entityPropertyName, (String) null),
         Persistent.toValue(entityPropertyValue, (OnestoreEntity.PropertyValue) null)});
     }
 
     /**
      * Same argument list and value order as the four-value EntitiesByProperty search, run against
      * ENTITIES_BY_PROPERTY_DESC_INDEX instead.
      */
     public ResultSet<T> findByEntitiesByPropertyDesc(Job _job, Collection<String> _columns, String entityKeyApp, String type, String entityPropertyName, OnestoreEntity.PropertyValue entityPropertyValue)
         throws MegastoreException {
       return indexScan(_job, ENTITIES_BY_PROPERTY_DESC_INDEX, _columns, new Object[] {
         Persistent.toValue(entityKeyApp, (String) null),
         Persistent.toValue(type, (String) null),
         Persistent.toValue(entityPropertyName, (String) null),
         Persistent.toValue(entityPropertyValue, (OnestoreEntity.PropertyValue) null)});
     }
 
     @Deprecated 
     public ResultSet<T> findByEntitiesByPropertyDesc(String entityKeyApp, String type, String entityPropertyName)
         throws MegastoreException {
       return indexScan(null, ENTITIES_BY_PROPERTY_DESC_INDEX, null, new Object[] {
         Persistent.toValue(entityKeyApp, (String) null),
         Persistent.toValue(type, (String) null),
         Persistent.toValue(entityPropertyName, (String) null)});
     }
 
     /**
      * Three-value Desc form: app, type and property name.
      */
     public ResultSet<T> findByEntitiesByPropertyDesc(Job _job, Collection<String> _columns, String entityKeyApp, String type, String entityPropertyName)
         throws MegastoreException {
       return indexScan(_job, ENTITIES_BY_PROPERTY_DESC_INDEX, _columns, new Object[] {
         Persistent.toValue(entityKeyApp, (String) null),
         Persistent.toValue(type, (String) null),
         Persistent.toValue(entityPropertyName, (String) null)});
     }
 
     @Deprecated 
     public ResultSet<T> findByEntitiesByPropertyDesc(String entityKeyApp, String type)
         throws MegastoreException {
       return indexScan(null, ENTITIES_BY_PROPERTY_DESC_INDEX, null, new Object[] {
         Persistent.toValue(entityKeyApp, (String) null),
         Persistent.toValue(type, (String) null)});
     }
 
     /**
      * Two-value Desc form: app and type.
      */
     public ResultSet<T> findByEntitiesByPropertyDesc(Job _job, Collection<String> _columns, String entityKeyApp, String type)
         throws MegastoreException {
       return indexScan(_job, ENTITIES_BY_PROPERTY_DESC_INDEX, _columns, new Object[] {
         Persistent.toValue(entityKeyApp, (String) null),
         Persistent.toValue(type, (String) null)});
     }
 
     @Deprecated 
     public ResultSet<T> findByEntitiesByPropertyDesc(String entityKeyApp)
         throws MegastoreException {
       return indexScan(null, ENTITIES_BY_PROPERTY_DESC_INDEX, null, new Object[] {
         Persistent.toValue(entityKeyApp, (String) null)});
     }
 
     /**
      * One-value Desc form: app only.
      */
     public ResultSet<T> findByEntitiesByPropertyDesc(Job _job, Collection<String> _columns, String entityKeyApp)
         throws MegastoreException {
       return indexScan(_job, ENTITIES_BY_PROPERTY_DESC_INDEX, _columns, new Object[] {
         Persistent.toValue(entityKeyApp, (String) null)});
     }
 
     /**
      * Deprecated three-value EntitiesByCompositeProperty search, with null job and columns.
      */
     @Deprecated 
     public ResultSet<T> findByEntitiesByCompositeProperty(String entityKeyApp, String type, OnestoreEntity.CompositeProperty composite_property)
         throws MegastoreException {
       return indexScan(null, ENTITIES_BY_COMPOSITE_PROPERTY_INDEX, null, new Object[] {
         Persistent.toValue(entityKeyApp, (String) null),
         Persistent.toValue(type, (String) null),
         Persistent.toValue(composite_property, (OnestoreEntity.CompositeProperty) null)});
     }
 
     /**
      * Searches EntitiesByCompositeProperty by app, type and one CompositeProperty, which is
      * converted through the CompositeProperty overload of toValue.
      */
     public ResultSet<T> findByEntitiesByCompositeProperty(Job _job, Collection<String> _columns, String entityKeyApp, String type, OnestoreEntity.CompositeProperty composite_property)
         throws MegastoreException {
       return indexScan(_job, ENTITIES_BY_COMPOSITE_PROPERTY_INDEX, _columns, new Object[] {
         Persistent.toValue(entityKeyApp, (String) null),
         Persistent.toValue(type, (String) null),
         Persistent.toValue(composite_property, (OnestoreEntity.CompositeProperty) null)});
     }
 
     @Deprecated 
     public ResultSet<T> findByEntitiesByCompositeProperty(String entityKeyApp, String type)
         throws MegastoreException {
       return indexScan(null, ENTITIES_BY_COMPOSITE_PROPERTY_INDEX, null, new Object[] {
         Persistent.toValue(entityKeyApp, (String) null),
         Persistent.toValue(type, (String) null)});
     }
 
     /**
      * Two-value form: app and type.
      */
     public ResultSet<T> findByEntitiesByCompositeProperty(Job _job, Collection<String> _columns, String entityKeyApp, String type)
         throws MegastoreException {
       return indexScan(_job, ENTITIES_BY_COMPOSITE_PROPERTY_INDEX, _columns, new Object[] {
         Persistent.toValue(entityKeyApp, (String) null),
         Persistent.toValue(type, (String) null)});
     }
 
     @Deprecated 
     public ResultSet<T> findByEntitiesByCompositeProperty(String entityKeyApp)
         throws MegastoreException {
       return indexScan(null, ENTITIES_BY_COMPOSITE_PROPERTY_INDEX, null, new Object[] {
         Persistent.toValue(entityKeyApp, (String) null)});
     }
 
     /**
      * One-value form: app only.
      */
     public ResultSet<T> findByEntitiesByCompositeProperty(Job _job, Collection<String> _columns, String entityKeyApp)
         throws MegastoreException {
       return indexScan(_job, ENTITIES_BY_COMPOSITE_PROPERTY_INDEX, _columns, new Object[] {
         Persistent.toValue(entityKeyApp, (String) null)});
     }
 
  }

   /**
    * Row class for the "Entities" table with three properties: an EntityProto that carries the
    * key, a type string, and a list of CompositeProperty values. Ids 0, 1 and 2 index both
    * BitSets, and the same numbers come back from propertyPos and drive the setValue, getValue and
    * setPhysicalValue switches.
    */
   public static  class EntityEntity extends Persistent {
     /**
      * One bit per property, turned on by each setter and cleared by markPersisted; for the two
      * message-typed properties propertyIsDirty also compares the value against its snapshot.
      */
     private java.util.BitSet dirty = new java.util.BitSet(3);
     /**
      * One bit per property that has been set or loaded; getters of a persisted row throw when
      * their bit is off, and asEntity copies only properties whose bit is on. markPersisted leaves
      * these bits as they are.
      */
     private java.util.BitSet set = new java.util.BitSet(3);
     /**
      * These ids must stay in step with propertyPos, the BitSet sizes and the range of 3 used by
      * markDirty and markSet.
      */
     private static final int ENTITY_ID = 0;
     private static final int TYPE_ID = 1;
     private static final int COMPOSITE_PROPERTY_ID = 2;

    /**
     * Leaves all bits off and all fields null.
     */
    public EntityEntity() {  }

     /**
      * Goes through setEntity, so the entity starts out marked both set and dirty.
      */
     public EntityEntity(OnestoreEntity.EntityProto entity) {
       setEntity(entity);
     }

    private OnestoreEntity.EntityProto entity = null;

    public static final String ENTITY_PROP = "entity";

    /**
     * Clone taken by markPersisted; null means no snapshot, which entityIsDirty treats as changed
     * whenever entity is non-null.
     */
    private OnestoreEntity.EntityProto entityPreviousValue = null;

    private String type = null;

    public static final String TYPE_PROP = "type";

    /**
     * Holds the list object itself; getMutableCompositeProperty returns this same list, so edits
     * made to it are only seen by comparing with the snapshot below.
     */
    private java.util.List<OnestoreEntity.CompositeProperty> composite_property = null;

    public static final String COMPOSITE_PROPERTY_PROP = "composite_property";

    /**
     * Clone of the list taken in markPersisted, reset to null by setCompositeProperty.
     */
    private java.util.List<OnestoreEntity.CompositeProperty> composite_propertyPreviousValue = null;

    /**
     * On a row not yet persisted this returns the field even if never set; once persisted, an
     * unloaded entity column throws IllegalStateException instead of reading as null.
     */
    public OnestoreEntity.EntityProto getEntity() {
      if (persisted && !propertyIsSet(ENTITY_ID)) {
        throw new IllegalStateException("property 'entity' cannot be read because it was not loaded");
      }
      return this.entity;
    }

    /**
     * Returns the stored EntityProto, first creating one with newInstance and storing it through
     * setEntity when it is null. The caller edits the returned object in place, and entityIsDirty
     * picks that up by comparing with the snapshot.
     */
    public OnestoreEntity.EntityProto getMutableEntity() {
      OnestoreEntity.EntityProto entity = getEntity();
      if (entity == null) {
        entity = (OnestoreEntity.EntityProto) newInstance(OnestoreEntity.EntityProto.class);
        setEntity(entity);
      }
      return entity;
    }

    /**
     * Stores the reference, drops the snapshot so the property reads as changed until the next
     * markPersisted, and turns on both bits.
     */
    public void setEntity(OnestoreEntity.EntityProto value) {
      entity = ((OnestoreEntity.EntityProto) value);
      entityPreviousValue = null;
      dirty.set(ENTITY_ID);
      set.set(ENTITY_ID);
    }

    /**
     * Decodes the stored byte form into an EntityProto and applies it as an ordinary set, so
     * loading also turns on the dirty bit; only markPersisted clears it again.
     */
    void setEntityPhysicalValue(Object value) {
      setEntity(fromValue((byte[]) value, (OnestoreEntity.EntityProto) null));
    }

    /**
     * Tests only the field for null, not the set bit, so it does not throw on an unloaded
     * persisted row.
     */
    public boolean hasEntity() {
      return (this.entity != null);
    }

    /**
     * Reads the field directly rather than through getEntity, skipping the not-loaded check;
     * asEntity and asDirtyEntity use it to get the stored form.
     */
    Object getEntityValue() {
      return toValue((OnestoreEntity.EntityProto) this.entity, (OnestoreEntity.EntityProto) null);
    }

    /**
     * Both null gives false, a null value with a snapshot gives true, a value without a snapshot
     * gives true, and otherwise areEqual decides. For example, after markPersisted an edit through
     * getMutableEntity leaves the dirty bit off, but the clone now differs, so this returns true.
     */
    boolean entityIsDirty() {
      if (entity == null) {
        return entityPreviousValue != null;
      }
      if (entityPreviousValue == null) {
        return true;
      }
      return !areEqual(((OnestoreEntity.EntityProto) entity), ((OnestoreEntity.EntityProto) entityPreviousValue), (OnestoreEntity.EntityProto) null);
    }

    /**
     * Same not-loaded rule as getEntity, applied to bit 1.
     */
    public String getType() {
      if (persisted && !propertyIsSet(TYPE_ID)) {
        throw new IllegalStateException("property 'type' cannot be read because it was not loaded");
      }
      return this.type;
    }

    /**
     * No snapshot is kept for type, so it counts as changed only through its dirty bit.
     */
    public void setType(String value) {
      type = ((String) value);
      dirty.set(TYPE_ID);
      set.set(TYPE_ID);
    }

    /**
     * Converts the stored value through the String overload of fromValue, then sets it normally.
     */
    void setTypePhysicalValue(Object value) {
      setType(fromValue((String) value, (String) null));
    }

    public boolean hasType() {
      return (this.type != null);
    }

    /**
     * Reads the field directly, skipping the not-loaded check.
     */
    Object getTypeValue() {
      return toValue((String) this.type, (String) null);
    }

    /**
     * Same not-loaded rule as getEntity, applied to bit 2.
     */
    public java.util.List<OnestoreEntity.CompositeProperty> getCompositeProperty() {
      if (persisted && !propertyIsSet(COMPOSITE_PROPERTY_ID)) {
        throw new IllegalStateException("property 'composite_property' cannot be read because it was not loaded");
      }
      return this.composite_property;
    }

    /**
     * When the list is null, creates an empty ArrayList with Lists.newArrayList and stores it
     * through setCompositeProperty, so the caller can add to the returned list directly.
     */
    public java.util.List<OnestoreEntity.CompositeProperty> getMutableCompositeProperty() {
      java.util.List<OnestoreEntity.CompositeProperty> composite_property = getCompositeProperty();
      if (composite_property == null) {
        composite_property = com.google.common.collect.Lists.newArrayList();
        setCompositeProperty(composite_property);
      }
      return composite_property;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to that list become part
     * of this row.
     */
    public void setCompositeProperty(java.util.List<OnestoreEntity.CompositeProperty> value) {
      composite_property = ((java.util.List<OnestoreEntity.CompositeProperty>) value);
      composite_propertyPreviousValue = null;
      dirty.set(COMPOSITE_PROPERTY_ID);
      set.set(COMPOSITE_PROPERTY_ID);
    }

    /**
     * The stored form is an array of byte arrays, one per element, which the list overload of
     * fromValue decodes in order.
     */
    void setCompositePropertyPhysicalValue(Object value) {
      setCompositeProperty(fromValue((byte[][]) value, (OnestoreEntity.CompositeProperty[]) null));
    }

    public boolean hasCompositeProperty() {
      return (this.composite_property != null);
    }

    Object getCompositePropertyValue() {
      // The typed null array only picks the list-to-array overload of toValue.
      return toValue((java.util.List<OnestoreEntity.CompositeProperty>) this.composite_property, (OnestoreEntity.CompositeProperty[]) null);
    }

    /**
     * Same four cases as entityIsDirty, with areEqual comparing the lists; for example, appending
     * one element after markPersisted makes the list differ from its snapshot, so this returns
     * true.
     */
    boolean composite_propertyIsDirty() {
      if (composite_property == null) {
        return composite_propertyPreviousValue != null;
      }
      if (composite_propertyPreviousValue == null) {
        return true;
      }
      return !areEqual(((java.util.List<OnestoreEntity.CompositeProperty>) composite_property), ((java.util.List<OnestoreEntity.CompositeProperty>) composite_propertyPreviousValue), (OnestoreEntity.CompositeProperty[]) null);
    }

    /**
     * Clears every dirty bit, sets the inherited persisted flag, and clones the two message-typed
     * values as the new baseline; a null value leaves a null snapshot. Set bits stay, so
     * properties that were never loaded still throw in their getters.
     */
    protected void markPersisted() {
      dirty.clear();
      this.persisted = true;
      if (this.entity != null) {
        this.entityPreviousValue = ((OnestoreEntity.EntityProto) clone(this.entity, (OnestoreEntity.EntityProto) null));
      } else {
        this.entityPreviousValue = null;
      }
      if (this.composite_property != null) {
        this.composite_propertyPreviousValue = clone(this.composite_property, (OnestoreEntity.CompositeProperty[]) null);
      } else {
        this.composite_propertyPreviousValue = null;
      }
    }

    /**
     * BitSet.set(0, 3) turns on bits 0 through 2, since the upper bound is exclusive.
     */
    protected void markDirty() {
      dirty.set(0, 3);
    }

    /**
     * Sets one bit with no check against the three ids; BitSet throws IndexOutOfBoundsException
     * for a negative index.
     */
    protected void markDirty(int pos) {
      dirty.set(pos);
    }

    /**
     * Marks all three properties as set, so their getters stop throwing on a persisted row.
     */
    protected void markSet() {
      set.set(0, 3);
    }

    protected void markSet(int pos) {
      set.set(pos);
    }

    /**
     * Switches on the first character before a full equals check. A name that shares the first
     * letter but differs, such as "tag", falls through to -1, as does any other first letter. An
     * empty name makes charAt(0) throw StringIndexOutOfBoundsException.
     */
    protected int propertyPos(String name) {
      switch (name.charAt(0)) {
        case 'e':
          if ("entity".equals(name)) {
            return 0;
          }
          break;
        case 't':
          if ("type".equals(name)) {
            return 1;
          }
          break;
        case 'c':
          if ("composite_property".equals(name)) {
            return 2;
          }
          break;
      }
      return -1;
    }

    /**
     * Runs the key check first and returns its message. Otherwise it asks the inherited
     * findInitializationError about the entity and then each list element, returns the first
     * message found, or null when all pass.
     */
    public String findInitializationError() {
      String ret;
      if ((ret = findPrimaryKeyError()) != null) {
        return ret;
      }
      if (this.entity != null && (ret = findInitializationError(this.entity)) != null) {
        return ret;
      }
      if (this.composite_property != null) {
        for (OnestoreEntity.CompositeProperty composite_property_element : this.composite_property) {
          // A null element is reported here, before the inherited check would be given it.
          if (composite_property_element == null) {
            return "null element of composite_property";
          }
          if ((ret = findInitializationError(composite_property_element)) != null) {
            return ret;
          }
        }
      }
      return null;
    }

    /**
     * Walks the key parts in makePrimaryKey's order and returns the first problem as a message;
     * for example, an entity whose key has a path but no app yields "missing key entity.key.app".
     * The path and the entity group must also pass the inherited findInitializationError.
     */
    public String findPrimaryKeyError() {
      {
        if (!hasEntity())
          return "missing key: entity";
        {
          OnestoreEntity.EntityProto proto0 = getEntity();
          if (!proto0.hasKey())
            return "missing key entity.key";
          {
            OnestoreEntity.Reference proto1 = proto0.getKey();
            if (!proto1.hasApp())
              return "missing key entity.key.app";
          }
        }
      }
      {
        if (!hasEntity())
          return "missing key: entity";
        {
          OnestoreEntity.EntityProto proto2 = getEntity();
          if (!proto2.hasKey())
            return "missing key entity.key";
          {
            OnestoreEntity.Reference proto3 = proto2.getKey();
            if (!proto3.hasPath())
              return "missing key entity.key.path";
            {
              OnestoreEntity.Path proto4 = proto3.getPath();
              String ret;
              if ((ret = findInitializationError(proto4)) != null)
                return ret;
            }
          }
        }
      }
      {
        if (!hasEntity())
          return "missing key: entity";
        {
          OnestoreEntity.EntityProto proto5 = getEntity();
          if (!proto5.hasEntityGroup())
            return "missing key entity.entity_group";
          {
            OnestoreEntity.Path proto6 = proto5.getEntityGroup();
            String ret;
            if ((ret = findInitializationError(proto6)) != null)
              return ret;
          }
        }
      }
      return null;
    }

    /**
     * Applies a value in stored form to the property chosen by id; an unknown id does nothing.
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
     * Applies an already-typed value through the public setter, so bits and snapshot change
     * exactly as for a caller's set; the list cast is unchecked.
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
          setCompositeProperty((java.util.List<OnestoreEntity.CompositeProperty>) value);
          break;
      }
    }

    /**
     * Goes through the public getters, so the not-loaded check applies here too; unknown ids
     * return null.
     */
    protected Object getValue(int pos) {
      switch (pos) {
        case ENTITY_ID:
          return getEntity();
        case TYPE_ID:
          return getType();
        case COMPOSITE_PROPERTY_ID:
          return getCompositeProperty();
      }
      return null;
    }

    /**
     * Setting null through the setter turns both bits on, so clearing them must come after it;
     * swapped, the property would stay marked set and dirty. Because the setter also drops the
     * snapshot, the dirty test then sees two nulls and returns false.
     */
    protected void unloadProperty(int pos) {
      setValue(pos, null);
      dirty.clear(pos);
      set.clear(pos);
    }

    /**
     * The name must be one of the three property names: any other makes propertyPos return -1, and
     * BitSet.get throws IndexOutOfBoundsException for a negative index.
     */
    boolean propertyIsSet(String name) {
      int pos = propertyPos(name);
      return set.get(pos);
    }

    boolean propertyIsSet(int pos) {
      return set.get(pos);
    }

    /**
     * entity and composite_property count as dirty if their bit is on or their value differs from
     * the snapshot; type has no snapshot and relies on its bit alone.
     */
    protected boolean propertyIsDirty(int pos) {
      switch (pos) {
        case ENTITY_ID:
          return ((dirty.get(pos)) || entityIsDirty());
        case COMPOSITE_PROPERTY_ID:
          return ((dirty.get(pos)) || composite_propertyIsDirty());
      }
      return dirty.get(pos);
    }

    /**
     * Compares the three field values with areEqual and ignores the persisted flag and both
     * BitSets, so a loaded row equals a fresh row with the same values. Fields are read directly,
     * so unloaded properties compare as null instead of throwing.
     */
    @Override
    public boolean equals(Object o) {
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
      if (!areEqual(((OnestoreEntity.EntityProto) entity), ((OnestoreEntity.EntityProto) other.entity), (OnestoreEntity.EntityProto) null)) {
        return false;
      }
      if (!areEqual(((String) type), ((String) other.type), (String) null)) {
        return false;
      }
      if (!areEqual(((java.util.List<OnestoreEntity.CompositeProperty>) composite_property), ((java.util.List<OnestoreEntity.CompositeProperty>) other.composite_property), (OnestoreEntity.CompositeProperty[]) null)) {
        return false;
      }
      return true;
    }

    /**
     * Copies only properties whose set bit is on, each in stored form; a property set to null
     * still gets an entry holding whatever toValue gives for null.
     */
    public Entity asEntity() {
      Entity e = new Entity();
      if (propertyIsSet(ENTITY_ID)) {
        e.set("entity", getEntityValue());
      }
      if (propertyIsSet(TYPE_ID)) {
        e.set("type", getTypeValue());
      }
      if (propertyIsSet(COMPOSITE_PROPERTY_ID)) {
        e.set("composite_property", getCompositePropertyValue());
      }
      return e;
    }

    /**
     * Always puts in the entity column, since it carries the key, and throws
     * IllegalArgumentException when its stored value is null. type and composite_property are
     * added only when propertyIsDirty says so. Returns null when no property is dirty, even though
     * the key column was filled.
     */
    protected Entity asDirtyEntity() {
      Entity e = new Entity();
      // This local flag shadows the dirty BitSet field for the rest of the method.
      boolean dirty = false;
      Object value;
      value = getEntityValue();
      if (value == null) {
        throw new IllegalArgumentException("PK property entity not set");
      }
      e.set("entity", value);
      if (propertyIsDirty(ENTITY_ID)) {
        dirty = true;
      }
      if (propertyIsDirty(TYPE_ID)) {
        e.set("type", getTypeValue());
        dirty = true;
      }
      if (propertyIsDirty(COMPOSITE_PROPERTY_ID)) {
        e.set("composite_property", getCompositePropertyValue());
        dirty = true;
      }
      return dirty ? e : null;
    }

    /**
     * The EntityProto argument only selects the overload; the work is done by the inherited
     * fromValue that takes a Class.
     */
    public OnestoreEntity.EntityProto fromValue(byte[] value, OnestoreEntity.EntityProto returnType) {
      return (OnestoreEntity.EntityProto) fromValue(value, OnestoreEntity.EntityProto.class);
    }

    /**
     * A null array gives null; otherwise each byte array is decoded in order into a list pre-sized
     * to the array length, so an empty array gives an empty list.
     */
    public java.util.List<OnestoreEntity.EntityProto> fromValue(byte[][] value, OnestoreEntity.EntityProto[] returnType) {
      if (value == null) {
        return null;
      }
      java.util.List<OnestoreEntity.EntityProto> list = com.google.common.collect.Lists.newArrayListWithCapacity(value.length);
      for (byte[] bytes : value) {
        list.add((OnestoreEntity.EntityProto) fromValue(bytes, (OnestoreEntity.EntityProto) null));
      }
      return list;
    }

    /**
     * Overload selector for CompositeProperty, used by the list decoder below.
     */
    public OnestoreEntity.CompositeProperty fromValue(byte[] value, OnestoreEntity.CompositeProperty returnType) {
      return (OnestoreEntity.CompositeProperty) fromValue(value, OnestoreEntity.CompositeProperty.class);
    }

    /**
     * Same pattern as the EntityProto list decoder; this one backs
     * setCompositePropertyPhysicalValue.
     */
    public java.util.List<OnestoreEntity.CompositeProperty> fromValue(byte[][] value, OnestoreEntity.CompositeProperty[] returnType) {
      if (value == null) {
        return null;
      }
      java.util.List<OnestoreEntity.CompositeProperty> list = com.google.common.collect.Lists.newArrayListWithCapacity(value.length);
      for (byte[] bytes : value) {
        list.add((OnestoreEntity.CompositeProperty) fromValue(bytes, (OnestoreEntity.CompositeProperty) null));
      }
      return list;
    }
 }

   /**
    * DAO for the "EntityGroups" table, keyed by app and entity group path. Besides lookups and a
    * scan by app, it opens jobs on a row's key, with WRITE as the default job type.
    */
   public static  class EntityGroupEntityDao<T extends EntityGroupEntity> extends PersistentDao<T> {
     public EntityGroupEntityDao(Megastore megastore, Class<T> persistentClass) {
       super(persistentClass, megastore, "Onestore", "EntityGroups");
     }

     public EntityGroupEntityDao(Class<T> persistentClass) {
       super(persistentClass, MegastoreFactory.getDefault(), "Onestore", "EntityGroups");
     }

    public EntityGroupEntityDao() {
      super(EntityGroupEntity.class, MegastoreFactory.getDefault(), "Onestore", "EntityGroups");
    }

    public EntityGroupEntityDao(Megastore megastore) {
      super(EntityGroupEntity.class, megastore, "Onestore", "EntityGroups");
    }

    public EntityGroupEntityDao(Megastore megastore, Class<T> persistentClass, String schema, String table) {
      super(persistentClass, megastore, schema, table);
    }

    /**
     * Two-part key in the order app, entity group; findByApp below scans on the first part alone.
     */
    public Key makePrimaryKey(String app, OnestoreEntity.Path entity_group)
        throws MegastoreException {
      return getTable().makePrimaryKey(new Object[] {
        Persistent.toValue(app, (String) null),
        Persistent.toValue(entity_group, (OnestoreEntity.Path) null),
        });
    }

    /**
     * Reads both parts through the row's getters, so either part unloaded on a persisted row
     * throws IllegalStateException.
     */
    public Key makePrimaryKey(EntityGroupEntity _entity) throws MegastoreException {
      String app = (String) Persistent.getterAdjust(_entity.getApp(), String.class);
      OnestoreEntity.Path entity_group = (OnestoreEntity.Path) Persistent.getterAdjust(_entity.getEntityGroup(), OnestoreEntity.Path.class);
      return makePrimaryKey(app, entity_group);
    }

    /**
     * Defaults the job type to Job.Type.WRITE.
     */
    public Job newJob(String app, OnestoreEntity.Path entity_group) throws MegastoreException {
      return newJob(app, entity_group, Job.Type.WRITE);
    }

    /**
     * Builds the key, then asks the table for a job on it; a MegastoreException from
     * makePrimaryKey passes straight out.
     */
    public Job newJob(String app, OnestoreEntity.Path entity_group,
        Job.Type _type) throws MegastoreException {
      Key _pk = makePrimaryKey(app, entity_group);
      return getTable().newJob(_pk, _type);
    }

    /**
     * Same as above, with the JobOptions passed through unchanged.
     */
    public Job newJob(String app, OnestoreEntity.Path entity_group,
        Job.Type _type, JobOptions _options)
        throws MegastoreException {
      Key _pk = makePrimaryKey(app, entity_group);
      return getTable().newJob(_pk, _type, _options);
    }

    /**
     * Defaults to WRITE, like the app-and-path form.
     */
    public Job newJob(EntityGroupEntity _entity) throws MegastoreException {
      return newJob(_entity, Job.Type.WRITE);
    }

    /**
     * Takes the key from the row itself, so its app and entity_group must be readable.
     */
    public Job newJob(EntityGroupEntity _entity,
        Job.Type _type) throws MegastoreException {
      Key _pk = makePrimaryKey(_entity);
      return getTable().newJob(_pk, _type);
    }

    public Job newJob(EntityGroupEntity _entity,
        Job.Type _type, JobOptions _options)
        throws MegastoreException {
      Key _pk = makePrimaryKey(_entity);
      return getTable().newJob(_pk, _type, _options);
    }

    /**
     * Deprecated: uses Job.NONE instead of a caller's job.
     */
    @Deprecated 
    public T lookup(Collection<String> _columns, String app, OnestoreEntity.Path entity_group)
        throws MegastoreException {
      Key _pk = makePrimaryKey(app, entity_group);
      return lookup(Job.NONE, _columns, _pk);
    }

    public T lookup(Job _job, Collection<String> _columns, String app, OnestoreEntity.Path entity_group)
        throws MegastoreException {
      Key _pk = makePrimaryKey(app, entity_group);
      return lookup(_job, _columns, _pk);
    }

    /**
     * Passes a null column list, as the other lookupBy methods do.
     */
    public T lookupByAppAndEntityGroup(Job _job, String app, OnestoreEntity.Path entity_group)
        throws MegastoreException {
      Key _pk = makePrimaryKey(app, entity_group);
      return lookup(_job, null, _pk);
    }

    public T lookupByAppAndEntityGroup(Job _job, Collection<String> _columns, String app, OnestoreEntity.Path entity_group)
        throws MegastoreException {
      Key _pk = makePrimaryKey(app, entity_group);
      return lookup(_job, _columns, _pk);
    }

    /**
     * Returns the table's lookupFuture Result for the key instead of a loaded row.
     */
    public Result<T> findByAppAndEntityGroup(Job _job, Collection<String> _columns, String app, OnestoreEntity.Path entity_group)
        throws MegastoreException {
      Key _pk = makePrimaryKey(app, entity_group);
      return getTable().lookupFuture(_job, this, _columns, _pk);
    }

    /**
     * Scans rows by app alone, the leading key part.
     */
    public ResultSet<T> findByApp(Job _job, Collection<String> _columns, String app)
        throws MegastoreException {
      return scan(_job, _columns, new Object[] {
        Persistent.toValue(app, (String) null)});
    }

 }

   /**
    * Row class for "EntityGroups": a String app at id 0 and a Path entity_group at id 1, both
    * parts of the key. Only entity_group keeps a snapshot, since it can be edited in place through
    * getMutableEntityGroup.
    */
   public static  class EntityGroupEntity extends Persistent {
     /**
      * Sized for two properties; markDirty and markSet use the range 0 to 2.
      */
     private java.util.BitSet dirty = new java.util.BitSet(2);
     private java.util.BitSet set = new java.util.BitSet(2);
     private static final int APP_ID = 0;
     private static final int ENTITY_GROUP_ID = 1;

    public EntityGroupEntity() {  }

     /**
      * Both setters run, so both properties start set and dirty.
      */
     public EntityGroupEntity(String app, OnestoreEntity.Path entity_group) {
       setApp(app);
       setEntityGroup(entity_group);
     }

    private String app = null;

    public static final String APP_PROP = "app";

    private OnestoreEntity.Path entity_group = null;

    public static final String ENTITY_GROUP_PROP = "entity_group";

    /**
     * Clone of entity_group from markPersisted; setEntityGroup resets it to null.
     */
    private OnestoreEntity.Path entity_groupPreviousValue = null;

    /**
     * Throws IllegalStateException on a persisted row whose app was not loaded; a row never
     * persisted just returns the field.
     */
    public String getApp() {
      if (persisted && !propertyIsSet(APP_ID)) {
        throw new IllegalStateException("property 'app' cannot be read because it was not loaded");
      }
      return this.app;
    }

    /**
     * app has no snapshot, so only this bit marks it as changed.
     */
    public void setApp(String value) {
      app = ((String) value);
      dirty.set(APP_ID);
      set.set(APP_ID);
    }

    /**
     * Converts the stored String through the String overload of fromValue, then sets it normally.
     */
    void setAppPhysicalValue(Object value) {
      setApp(fromValue((String) value, (String) null));
    }

    /**
     * Checks only the field, so it does not throw for an unloaded property.
     */
    public boolean hasApp() {
      return (this.app != null);
    }

    /**
     * Reads the field directly, skipping the loaded check.
     */
    Object getAppValue() {
      return toValue((String) this.app, (String) null);
    }

    /**
     * Same not-loaded rule, applied to bit 1.
     */
    public OnestoreEntity.Path getEntityGroup() {
      if (persisted && !propertyIsSet(ENTITY_GROUP_ID)) {
        throw new IllegalStateException("property 'entity_group' cannot be read because it was not loaded");
      }
      return this.entity_group;
    }

    /**
     * Creates and stores an empty Path with newInstance when none exists, and returns the object
     * the row holds, so edits go straight into it.
     */
    public OnestoreEntity.Path getMutableEntityGroup() {
      OnestoreEntity.Path entity_group = getEntityGroup();
      if (entity_group == null) {
        entity_group = (OnestoreEntity.Path) newInstance(OnestoreEntity.Path.class);
        setEntityGroup(entity_group);
      }
      return entity_group;
    }

    /**
     * Drops the snapshot, so entity_groupIsDirty reports true while the value is non-null, until
     * markPersisted runs.
     */
    public void setEntityGroup(OnestoreEntity.Path value) {
      entity_group = ((OnestoreEntity.Path) value);
      entity_groupPreviousValue = null;
      dirty.set(ENTITY_GROUP_ID);
      set.set(ENTITY_GROUP_ID);
    }

    /**
     * Decodes the byte form with the Path overload of fromValue.
     */
    void setEntityGroupPhysicalValue(Object value) {
      setEntityGroup(fromValue((byte[]) value, (OnestoreEntity.Path) null));
    }

    public boolean hasEntityGroup() {
      return (this.entity_group != null);
    }

    /**
     * Reads the field directly, skipping the loaded check.
     */
    Object getEntityGroupValue() {
      return toValue((OnestoreEntity.Path) this.entity_group, (OnestoreEntity.Path) null);
    }

    /**
     * Both null gives false, a one-sided null gives true, and otherwise areEqual against the
     * snapshot decides.
     */
    boolean entity_groupIsDirty() {
      if (entity_group == null) {
        return entity_groupPreviousValue != null;
      }
      if (entity_groupPreviousValue == null) {
        return true;
      }
      return !areEqual(((OnestoreEntity.Path) entity_group), ((OnestoreEntity.Path) entity_groupPreviousValue), (OnestoreEntity.Path) null);
    }

    /**
     * Clears dirty bits, sets persisted and clones entity_group as the new baseline; set bits
     * stay, so unloaded properties still throw when read.
     */
    protected void markPersisted() {
      dirty.clear();
      this.persisted = true;
      if (this.entity_group != null) {
        this.entity_groupPreviousValue = ((OnestoreEntity.Path) clone(this.entity_group, (OnestoreEntity.Path) null));
      } else {
        this.entity_groupPreviousValue = null;
      }
    }

    /**
     * Turns on bits 0 and 1; the upper bound 2 is exclusive.
     */
    protected void markDirty() {
      dirty.set(0, 2);
    }

    protected void markDirty(int pos) {
      dirty.set(pos);
    }

    /**
     * Marks both properties as set.
     */
    protected void markSet() {
      set.set(0, 2);
    }

    protected void markSet(int pos) {
      set.set(pos);
    }

    /**
     * For example, "entity" starts with 'e' but is not "entity_group", so it gives -1.
     */
    protected int propertyPos(String name) {
      switch (name.charAt(0)) {
        case 'a':
          if ("app".equals(name)) {
            return 0;
          }
          break;
        case 'e':
          if ("entity_group".equals(name)) {
            return 1;
          }
          break;
      }
      return -1;
    }

    /**
     * Runs the key check first and returns its message; otherwise checks entity_group with the
     * inherited findInitializationError and returns null if that passes.
     */
    public String findInitializationError() {
      String ret;
      if ((ret = findPrimaryKeyError()) != null) {
        return ret;
      }
      if (this.entity_group != null && (ret = findInitializationError(this.entity_group)) != null) {
        return ret;
      }
      return null;
    }

    /**
     * Returns "missing key: app" before looking at entity_group, so a row missing both reports
     * only the app.
     */
    public String findPrimaryKeyError() {
      {
        if (!hasApp())
          return "missing key: app";
      }
      {
        if (!hasEntityGroup())
          return "missing key: entity_group";
        {
          OnestoreEntity.Path proto0 = getEntityGroup();
          String ret;
          if ((ret = findInitializationError(proto0)) != null)
            return ret;
        }
      }
      return null;
    }

    /**
     * Applies a stored-form value by id; an unknown id does nothing.
     */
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

    /**
     * Routes through the public setters, so bits and snapshot change as for a caller's set.
     */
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

    /**
     * Uses the public getters, so unloaded properties throw; an unknown id returns null.
     */
    protected Object getValue(int pos) {
      switch (pos) {
        case APP_ID:
          return getApp();
        case ENTITY_GROUP_ID:
          return getEntityGroup();
      }
      return null;
    }

    /**
     * Same order as in EntityEntity: set to null through the setter, then clear the two bits it
     * turned on.
     */
    protected void unloadProperty(int pos) {
      setValue(pos, null);
      dirty.clear(pos);
      set.clear(pos);
    }

    /**
     * The name must be "app" or "entity_group"; -1 from propertyPos would make BitSet.get throw.
     */
    boolean propertyIsSet(String name) {
      int pos = propertyPos(name);
      return set.get(pos);
    }

    boolean propertyIsSet(int pos) {
      return set.get(pos);
    }

    /**
     * entity_group is also compared with its snapshot; app relies on its bit alone.
     */
    protected boolean propertyIsDirty(int pos) {
      switch (pos) {
        case ENTITY_GROUP_ID:
          return ((dirty.get(pos)) || entity_groupIsDirty());
      }
      return dirty.get(pos);
    }

    /**
     * Compares app and entity_group only; the persisted flag and the bits are ignored.
     */
    @Override
    public boolean equals(Object o) {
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
      if (!areEqual(((String) app), ((String) other.app), (String) null)) {
        return false;
      }
      if (!areEqual(((OnestoreEntity.Path) entity_group), ((OnestoreEntity.Path) other.entity_group), (OnestoreEntity.Path) null)) {
        return false;
      }
      return true;
    }

    /**
     * Only properties whose set bit is on go into the Entity.
     */
    public Entity asEntity() {
      Entity e = new Entity();
      if (propertyIsSet(APP_ID)) {
        e.set("app", getAppValue());
      }
      if (propertyIsSet(ENTITY_GROUP_ID)) {
        e.set("entity_group", getEntityGroupValue());
      }
      return e;
    }

    /**
     * Both columns are key parts, so both are always added, and a null stored value for either
     * throws IllegalArgumentException. With no other columns, a non-null result holds the key
     * alone, and null means neither part changed.
     */
    protected Entity asDirtyEntity() {
      Entity e = new Entity();
      boolean dirty = false;
      Object value;
      value = getAppValue();
      if (value == null) {
        throw new IllegalArgumentException("PK property app not set");
      }
      e.set("app", value);
      value = getEntityGroupValue();
      if (value == null) {
        throw new IllegalArgumentException("PK property entity_group not set");
      }
      e.set("entity_group", value);
      if (propertyIsDirty(APP_ID)) {
        dirty = true;
      }
      if (propertyIsDirty(ENTITY_GROUP_ID)) {
        dirty = true;
      }
      return dirty ? e : null;
    }

    /**
     * Overload selector for Path; delegates to the Class-based fromValue.
     */
    public OnestoreEntity.Path fromValue(byte[] value, OnestoreEntity.Path returnType) {
      return (OnestoreEntity.Path) fromValue(value, OnestoreEntity.Path.class);
    }

    /**
     * A null array gives null; otherwise each element is decoded in order into a pre-sized list.
     */
    public java.util.List<OnestoreEntity.Path> fromValue(byte[][] value, OnestoreEntity.Path[] returnType) {
      if (value == null) {
        return null;
      }
      java.util.List<OnestoreEntity.Path> list = com.google.common.collect.Lists.newArrayListWithCapacity(value.length);
      for (byte[] bytes : value) {
        list.add((OnestoreEntity.Path) fromValue(bytes, (OnestoreEntity.Path) null));
      }
      return list;
    }
 }

   /**
    * DAO for "IdSequences", with the same two-part key shape and the same methods as
    * EntityGroupEntityDao, bound to IdSequenceEntity rows.
    */
   public static  class IdSequenceEntityDao<T extends IdSequenceEntity> extends PersistentDao<T> {
     public IdSequenceEntityDao(Megastore megastore, Class<T> persistentClass) {
       super(persistentClass, megastore, "Onestore", "IdSequences");
     }

     public IdSequenceEntityDao(Class<T> persistentClass) {
       super(persistentClass, MegastoreFactory.getDefault(), "Onestore", "IdSequences");
     }

    public IdSequenceEntityDao() {
      super(IdSequenceEntity.class, MegastoreFactory.getDefault(), "Onestore", "IdSequences");
    }

    public IdSequenceEntityDao(Megastore megastore) {
      super(IdSequenceEntity.class, megastore, "Onestore", "IdSequences");
    }

    public IdSequenceEntityDao(Megastore megastore, Class<T> persistentClass, String schema, String table) {
      super(persistentClass, megastore, schema, table);
    }

    /**
     * App, then entity group, as for EntityGroups.
     */
    public Key makePrimaryKey(String app, OnestoreEntity.Path entity_group)
        throws MegastoreException {
      return getTable().makePrimaryKey(new Object[] {
        Persistent.toValue(app, (String) null),
        Persistent.toValue(entity_group, (OnestoreEntity.Path) null),
        });
    }

    /**
     * Reads through the getters, so the not-loaded check applies.
     */
    public Key makePrimaryKey(IdSequenceEntity _entity) throws MegastoreException {
      String app = (String) Persistent.getterAdjust(_entity.getApp(), String.class);
      OnestoreEntity.Path entity_group = (OnestoreEntity.Path) Persistent.getterAdjust(_entity.getEntityGroup(), OnestoreEntity.Path.class);
      return makePrimaryKey(app, entity_group);
    }

    /**
     * Defaults the job type to WRITE.
     */
    public Job newJob(String app, OnestoreEntity.Path entity_group) throws MegastoreException {
      return newJob(app, entity_group, Job.Type.WRITE);
    }

    /**
     * Builds the key, then opens a job on it.
     */
    public Job newJob(String app, OnestoreEntity.Path entity_group,
        Job.Type _type) throws MegastoreException {
      Key _pk = makePrimaryKey(app, entity_group);
      return getTable().newJob(_pk, _type);
    }

    /**
     * Passes the JobOptions through unchanged.
     */
    public Job newJob(String app, OnestoreEntity.Path entity_group,
        Job.Type _type, JobOptions _options)
        throws MegastoreException {
      Key _pk = makePrimaryKey(app, entity_group);
      return getTable().newJob(_pk, _type, _options);
    }

    /**
     * Defaults to WRITE for a row-based job.
     */
    public Job newJob(IdSequenceEntity _entity) throws MegastoreException {
      return newJob(_entity, Job.Type.WRITE);
    }

    public Job newJob(IdSequenceEntity _entity,
        Job.Type _type) throws MegastoreException {
      // Key comes from the row's own app and entity_group.
      Key _pk = makePrimaryKey(_entity);
      return getTable().newJob(_pk, _type);
    }

    public Job newJob(IdSequenceEntity _entity,
        Job.Type _type, JobOptions _options)
        throws MegastoreException {
      Key _pk = makePrimaryKey(_entity);
      return getTable().newJob(_pk, _type, _options);
    }

    /**
     * Deprecated: runs under Job.NONE.
     */
    @Deprecated 
    public T lookup(Collection<String> _columns, String app, OnestoreEntity.Path entity_group)
        throws MegastoreException {
      Key _pk = makePrimaryKey(app, entity_group);
      return lookup(Job.NONE, _columns, _pk);
    }

    public T lookup(Job _job, Collection<String> _columns, String app, OnestoreEntity.Path entity_group)
        throws MegastoreException {
      Key _pk = makePrimaryKey(app, entity_group);
      return lookup(_job, _columns, _pk);
    }

    /**
     * Null column list, as in the other lookupBy methods.
     */
    public T lookupByAppAndEntityGroup(Job _job, String app, OnestoreEntity.Path entity_group)
        throws MegastoreException {
      Key _pk = makePrimaryKey(app, entity_group);
      return lookup(_job, null, _pk);
    }

    public T lookupByAppAndEntityGroup(Job _job, Collection<String> _columns, String app, OnestoreEntity.Path entity_group)
        throws MegastoreException {
      Key _pk = makePrimaryKey(app, entity_group);
      return lookup(_job, _columns, _pk);
    }

    /**
     * Returns the table's lookupFuture Result instead of a loaded row.
     */
    public Result<T> findByAppAndEntityGroup(Job _job, Collection<String> _columns, String app, OnestoreEntity.Path entity_group)
        throws MegastoreException {
      Key _pk = makePrimaryKey(app, entity_group);
      return getTable().lookupFuture(_job, this, _columns, _pk);
    }

    /**
     * Scans rows by app alone.
     */
    public ResultSet<T> findByApp(Job _job, Collection<String> _columns, String app)
        throws MegastoreException {
      return scan(_job, _columns, new Object[] {
        Persistent.toValue(app, (String) null)});
    }

 }

   /**
    * Row class for "IdSequences": app and entity_group form the key, and next_id is a Long stored
    * alongside them. Three ids, so both BitSets and the markDirty and markSet ranges cover bits 0
    * to 2.
    */
   public static  class IdSequenceEntity extends Persistent {
     private java.util.BitSet dirty = new java.util.BitSet(3);
     private java.util.BitSet set = new java.util.BitSet(3);
     private static final int APP_ID = 0;
     private static final int ENTITY_GROUP_ID = 1;
     private static final int NEXT_ID_ID = 2;

    public IdSequenceEntity() {  }

     /**
      * Sets the two key parts only; next_id stays null and its bits stay off.
      */
     public IdSequenceEntity(String app, OnestoreEntity.Path entity_group) {
       setApp(app);
       setEntityGroup(entity_group);
     }

    private String app = null;

    public static final String APP_PROP = "app";

    private OnestoreEntity.Path entity_group = null;

    public static final String ENTITY_GROUP_PROP = "entity_group";

    private OnestoreEntity.Path entity_groupPreviousValue = null;

    /**
     * Boxed Long, so null means unset, which is exactly what hasNextId tests.
     */
    private Long next_id = null;

    public static final String NEXT_ID_PROP = "next_id";

    public String getApp() {
      if (persisted && !propertyIsSet(APP_ID)) {
        throw new IllegalStateException("property 'app' cannot be read because it was not loaded");
      }
      return this.app;
    }

    public void setApp(String value) {
      app = ((String) value);
      dirty.set(APP_ID);
      set.set(APP_ID);
    }

    void setAppPhysicalValue(Object value) {
      setApp(fromValue((String) value, (String) null));
    }

    public boolean hasApp() {
      return (this.app != null);
    }

    Object getAppValue() {
      return toValue((String) this.app, (String) null);
    }

    public OnestoreEntity.Path getEntityGroup() {
      if (persisted && !propertyIsSet(ENTITY_GROUP_ID)) {
        throw new IllegalStateException("property 'entity_group' cannot be read because it was not loaded");
      }
      return this.entity_group;
    }

    public OnestoreEntity.Path getMutableEntityGroup() {
      OnestoreEntity.Path entity_group = getEntityGroup();
      if (entity_group == null) {
        entity_group = (OnestoreEntity.Path) newInstance(OnestoreEntity.Path.class);
        setEntityGroup(entity_group);
      }
      return entity_group;
    }

    public void setEntityGroup(OnestoreEntity.Path value) {
      entity_group = ((OnestoreEntity.Path) value);
      entity_groupPreviousValue = null;
      dirty.set(ENTITY_GROUP_ID);
      set.set(ENTITY_GROUP_ID);
    }

    void setEntityGroupPhysicalValue(Object value) {
      setEntityGroup(fromValue((byte[]) value, (OnestoreEntity.Path) null));
    }

    public boolean hasEntityGroup() {
      return (this.entity_group != null);
    }

    Object getEntityGroupValue() {
      return toValue((OnestoreEntity.Path) this.entity_group, (OnestoreEntity.Path) null);
    }

    boolean entity_groupIsDirty() {
      if (entity_group == null) {
        return entity_groupPreviousValue != null;
      }
      if (entity_groupPreviousValue == null) {
        return true;
      }
      return !areEqual(((OnestoreEntity.Path) entity_group), ((OnestoreEntity.Path) entity_groupPreviousValue), (OnestoreEntity.Path) null);
    }

    /**
     * Throws on a persisted row whose next_id was not loaded.
     */
    public Long getNextId() {
      if (persisted && !propertyIsSet(NEXT_ID_ID)) {
        throw new IllegalStateException("property 'next_id' cannot be read because it was not loaded");
      }
      return this.next_id;
    }

    /**
     * No snapshot for next_id; a Long is replaced rather than edited, so its dirty bit is the only
     * change signal.
     */
    public void setNextId(Long value) {
      next_id = ((Long) value);
      dirty.set(NEXT_ID_ID);
      set.set(NEXT_ID_ID);
    }

    /**
     * Converts through the Long overload of fromValue.
     */
    void setNextIdPhysicalValue(Object value) {
      setNextId(fromValue((Long) value, (Long) null));
    }

    public boolean hasNextId() {
      return (this.next_id != null);
    }

    /**
     * Reads the field directly, skipping the loaded check.
     */
    Object getNextIdValue() {
      return toValue((Long) this.next_id, (Long) null);
    }

    /**
     * Only entity_group needs a cloned baseline; app and next_id rely on their dirty bits, which
     * are cleared here.
     */
    protected void markPersisted() {
      dirty.clear();
      this.persisted = true;
      if (this.entity_group != null) {
        this.entity_groupPreviousValue = ((OnestoreEntity.Path) clone(this.entity_group, (OnestoreEntity.Path) null));
      } else {
        this.entity_groupPreviousValue = null;
      }
    }

    /**
     * Turns on bits 0 to 2.
     */
    protected void markDirty() {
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
     * For example, "next_id" starts with 'n' and matches, giving 2; "next" also starts with 'n'
     * but fails equals and gives -1.
     */
    protected int propertyPos(String name) {
      switch (name.charAt(0)) {
        case 'a':
          if ("app".equals(name)) {
            return 0;
          }
          break;
        case 'e':
          if ("entity_group".equals(name)) {
            return 1;
          }
          break;
        case 'n':
          if ("next_id".equals(name)) {
            return 2;
          }
          break;
      }
      return -1;
    }

    /**
     * Checks the key parts and entity_group only; next_id takes no part.
     */
    public String findInitializationError() {
      String ret;
      if ((ret = findPrimaryKeyError()) != null) {
        return ret;
      }
      if (this.entity_group != null && (ret = findInitializationError(this.entity_group)) != null) {
        return ret;
      }
      return null;
    }

    /**
     * Same checks and order as EntityGroupEntity: app first, then entity_group and its
     * initialization.
     */
    public String findPrimaryKeyError() {
      {
        if (!hasApp())
          return "missing key: app";
      }
      {
        if (!hasEntityGroup())
          return "missing key: entity_group";
        {
          OnestoreEntity.Path proto0 = getEntityGroup();
          String ret;
          if ((ret = findInitializationError(proto0)) != null)
            return ret;
        }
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

    /**
     * The Long cast throws ClassCastException for a value of any other type.
     */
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
      }
      return null;
    }

    /**
     * Setter first, then clear both bits, as in the other row classes.
     */
    protected void unloadProperty(int pos) {
      setValue(pos, null);
      dirty.clear(pos);
      set.clear(pos);
    }

    boolean propertyIsSet(String name) {
      int pos = propertyPos(name);
      return set.get(pos);
    }

    boolean propertyIsSet(int pos) {
      return set.get(pos);
    }

    /**
     * entity_group is also compared with its snapshot; app and next_id rely on their bits.
     */
    protected boolean propertyIsDirty(int pos) {
      switch (pos) {
        case ENTITY_GROUP_ID:
          return ((dirty.get(pos)) || entity_groupIsDirty());
      }
      return dirty.get(pos);
    }

    /**
     * Compares all three fields, so two rows with the same key but different next_id are not
     * equal.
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
      if (!areEqual(((String) app), ((String) other.app), (String) null)) {
        return false;
      }
      if (!areEqual(((OnestoreEntity.Path) entity_group), ((OnestoreEntity.Path) other.entity_group), (OnestoreEntity.Path) null)) {
        return false;
      }
      if (!areEqual(((Long) next_id), ((Long) other.next_id), (Long) null)) {
        return false;
      }
      return true;
    }

    /**
     * Copies only set properties, next_id included when its bit is on.
     */
    public Entity asEntity() {
      Entity e = new Entity();
      if (propertyIsSet(APP_ID)) {
        e.set("app", getAppValue());
      }
      if (propertyIsSet(ENTITY_GROUP_ID)) {
        e.set("entity_group", getEntityGroupValue());
      }
      if (propertyIsSet(NEXT_ID_ID)) {
        e.set("next_id", getNextIdValue());
      }
      return e;
    }

    /**
     * Key parts are always added and must not be null; next_id is added only when dirty. For
     * example, after markPersisted, calling setNextId alone gives app, entity_group and next_id;
     * with no call at all the result is null.
     */
    protected Entity asDirtyEntity() {
      Entity e = new Entity();
      boolean dirty = false;
      Object value;
      value = getAppValue();
      if (value == null) {
        throw new IllegalArgumentException("PK property app not set");
      }
      e.set("app", value);
      value = getEntityGroupValue();
      if (value == null) {
        throw new IllegalArgumentException("PK property entity_group not set");
      }
      e.set("entity_group", value);
      if (propertyIsDirty(APP_ID)) {
        dirty = true;
      }
      if (propertyIsDirty(ENTITY_GROUP_ID)) {
        dirty = true;
      }
      if (propertyIsDirty(NEXT_ID_ID)) {
        e.set("next_id", getNextIdValue());
        dirty = true;
      }
      return dirty ? e : null;
    }

    /**
     * Overload selector for Path.
     */
    public OnestoreEntity.Path fromValue(byte[] value, OnestoreEntity.Path returnType) {
      return (OnestoreEntity.Path) fromValue(value, OnestoreEntity.Path.class);
    }

    /**
     * A null array gives null; otherwise elements are decoded in order.
     */
    public java.util.List<OnestoreEntity.Path> fromValue(byte[][] value, OnestoreEntity.Path[] returnType) {
      if (value == null) {
        return null;
      }
      java.util.List<OnestoreEntity.Path> list = com.google.common.collect.Lists.newArrayListWithCapacity(value.length);
      for (byte[] bytes : value) {
        list.add((OnestoreEntity.Path) fromValue(bytes, (OnestoreEntity.Path) null));
      }
      return list;
    }
 }

   /**
    * DAO for "Revisions", keyed by the three parts taken from an EntityProto plus a Long revision.
    * It offers lookups and scans but no newJob methods.
    */
   public static  class RevisionEntityDao<T extends RevisionEntity> extends PersistentDao<T> {
     public RevisionEntityDao(Megastore megastore, Class<T> persistentClass) {
       super(persistentClass, megastore, "Onestore", "Revisions");
     }

     public RevisionEntityDao(Class<T> persistentClass) {
       super(persistentClass, MegastoreFactory.getDefault(), "Onestore", "Revisions");
     }

    public RevisionEntityDao() {
      super(RevisionEntity.class, MegastoreFactory.getDefault(), "Onestore", "Revisions");
    }

    public RevisionEntityDao(Megastore megastore) {
      super(RevisionEntity.class, megastore, "Onestore", "Revisions");
    }

    public RevisionEntityDao(Megastore megastore, Class<T> persistentClass, String schema, String table) {
      super(persistentClass, megastore, schema, table);
    }

    /**
     * Four-part key in the order app, path, entity group, revision; the scans below pass the first
     * three, two or one of these.
     */
    public Key makePrimaryKey(String entityKeyApp, OnestoreEntity.Path entityKeyPath, OnestoreEntity.Path entityEntityGroup, Long revision)
        throws MegastoreException {
      return getTable().makePrimaryKey(new Object[] {
        Persistent.toValue(entityKeyApp, (String) null),
        Persistent.toValue(entityKeyPath, (OnestoreEntity.Path) null),
        Persistent.toValue(entityEntityGroup, (OnestoreEntity.Path) null),
        Persistent.toValue(revision, (Long) null),
        });
    }

    /**
     * Reads entity and revision through getters, so either unloaded on a persisted row throws
     * IllegalStateException.
     */
    public Key makePrimaryKey(RevisionEntity _entity) throws MegastoreException {
      String entityKeyApp = (String) Persistent.getterAdjust(_entity.getEntity().getKey().getApp(), String.class);
      OnestoreEntity.Path entityKeyPath = (OnestoreEntity.Path) Persistent.getterAdjust(_entity.getEntity().getKey().getPath(), OnestoreEntity.Path.class);
      OnestoreEntity.Path entityEntityGroup = (OnestoreEntity.Path) Persistent.getterAdjust(_entity.getEntity().getEntityGroup(), OnestoreEntity.Path.class);
      Long revision = (Long) Persistent.getterAdjust(_entity.getRevision(), Long.class);
      return makePrimaryKey(entityKeyApp, entityKeyPath, entityEntityGroup, revision);
    }

    /**
     * Deprecated: runs under Job.NONE.
     */
    @Deprecated 
    public T lookup(Collection<String> _columns, String entityKeyApp, OnestoreEntity.Path entityKeyPath, OnestoreEntity.Path entityEntityGroup, Long revision)
        throws MegastoreException {
      Key _pk = makePrimaryKey(entityKeyApp, entityKeyPath, entityEntityGroup, revision);
      return lookup(Job.NONE, _columns, _pk);
    }

    public T lookup(Job _job, Collection<String> _columns, String entityKeyApp, OnestoreEntity.Path entityKeyPath, OnestoreEntity.Path entityEntityGroup, Long revision)
        throws MegastoreException {
      Key _pk = makePrimaryKey(entityKeyApp, entityKeyPath, entityEntityGroup, revision);
      return lookup(_job, _columns, _pk);
    }

    /**
     * Passes a null column list.
     */
    public T lookupByEntityKeyAppAndEntityKeyPathAndEntityEntityGroupAndRevision(Job _job, String entityKeyApp, OnestoreEntity.Path entityKeyPath, OnestoreEntity.Path entityEntityGroup, Long revision)
        throws MegastoreException {
      Key _pk = makePrimaryKey(entityKeyApp, entityKeyPath, entityEntityGroup, revision);
      return lookup(_job, null, _pk);
    }

    public T lookupByEntityKeyAppAndEntityKeyPathAndEntityEntityGroupAndRevision(Job _job, Collection<String> _columns, String entityKeyApp, OnestoreEntity.Path entityKeyPath, OnestoreEntity.Path entityEntityGroup, Long revision)
        throws MegastoreException {
      Key _pk = makePrimaryKey(entityKeyApp, entityKeyPath, entityEntityGroup, revision);
      return lookup(_job, _columns, _pk);
    }

    /**
     * Returns the table's lookupFuture Result instead of a loaded row.
     */
    public Result<T> findByEntityKeyAppAndEntityKeyPathAndEntityEntityGroupAndRevision(Job _job, Collection<String> _columns, String entityKeyApp, OnestoreEntity.Path entityKeyPath, OnestoreEntity.Path entityEntityGroup, Long revision)
        throws MegastoreException {
      Key _pk = makePrimaryKey(entityKeyApp, entityKeyPath, entityEntityGroup, revision);
      return getTable().lookupFuture(_job, this, _columns, _pk);
    }

    /**
     * Passes every key part except revision to scan, in makePrimaryKey's order.
     */
    public ResultSet<T> findByEntityKeyAppAndEntityKeyPathAndEntityEntityGroup(Job _job, Collection<String> _columns, String entityKeyApp, OnestoreEntity.Path entityKeyPath, OnestoreEntity.Path entityEntityGroup)
        throws MegastoreException {
      return scan(_job, _columns, new Object[] {
        Persistent.toValue(entityKeyApp, (String) null),
        Persistent.toValue(entityKeyPath, (OnestoreEntity.Path) null),
        Persistent.toValue(entityEntityGroup, (OnestoreEntity.Path) null)});
    }

    /**
     * First two key parts only.
     */
    public ResultSet<T> findByEntityKeyAppAndEntityKeyPath(Job _job, Collection<String> _columns, String entityKeyApp, OnestoreEntity.Path entityKeyPath)
        throws MegastoreException {
      return scan(_job, _columns, new Object[] {
        Persistent.toValue(entityKeyApp, (String) null),
        Persistent.toValue(entityKeyPath, (OnestoreEntity.Path) null)});
    }

    /**
     * App only.
     */
    public ResultSet<T> findByEntityKeyApp(Job _job, Collection<String> _columns, String entityKeyApp)
        throws MegastoreException {
      return scan(_job, _columns, new Object[] {
        Persistent.toValue(entityKeyApp, (String) null)});
    }

 }

   /**
    * Row class for "Revisions": an EntityProto at id 0 and a Long revision at id 1, both feeding
    * the key. The entity keeps a snapshot for in-place edits; revision does not.
    */
   public static  class RevisionEntity extends Persistent {
     private java.util.BitSet dirty = new java.util.BitSet(2);
     private java.util.BitSet set = new java.util.BitSet(2);
     private static final int ENTITY_ID = 0;
     private static final int REVISION_ID = 1;

    public RevisionEntity() {  }

     /**
      * Both setters run, so both start set and dirty.
      */
     public RevisionEntity(OnestoreEntity.EntityProto entity, Long revision) {
       setEntity(entity);
       setRevision(revision);
     }

    private OnestoreEntity.EntityProto entity = null;

    public static final String ENTITY_PROP = "entity";

    /**
     * Clone from markPersisted, reset by setEntity.
     */
    private OnestoreEntity.EntityProto entityPreviousValue = null;

    private Long revision = null;

    public static final String REVISION_PROP = "revision";

    /**
     * Throws on a persisted row whose entity was not loaded.
     */
    public OnestoreEntity.EntityProto getEntity() {
      if (persisted && !propertyIsSet(ENTITY_ID)) {
        throw new IllegalStateException("property 'entity' cannot be read because it was not loaded");
      }
      return this.entity;
    }

    /**
     * Creates and stores an EntityProto when none exists, returning the held object for in-place
     * edits.
     */
    public OnestoreEntity.EntityProto getMutableEntity() {
      OnestoreEntity.EntityProto entity = getEntity();
      if (entity == null) {
        entity = (OnestoreEntity.EntityProto) newInstance(OnestoreEntity.EntityProto.class);
        setEntity(entity);
      }
      return entity;
    }

    /**
     * Drops the snapshot, so the entity reads as changed until markPersisted.
     */
    public void setEntity(OnestoreEntity.EntityProto value) {
      entity = ((OnestoreEntity.EntityProto) value);
      entityPreviousValue = null;
      dirty.set(ENTITY_ID);
      set.set(ENTITY_ID);
    }

    /**
     * Decodes the byte form with the EntityProto overload of fromValue.
     */
    void setEntityPhysicalValue(Object value) {
      setEntity(fromValue((byte[]) value, (OnestoreEntity.EntityProto) null));
    }

    public boolean hasEntity() {
      return (this.entity != null);
    }

    /**
     * Reads the field directly, skipping the loaded check.
     */
    Object getEntityValue() {
      return toValue((OnestoreEntity.EntityProto) this.entity, (OnestoreEntity.EntityProto) null);
    }

    /**
     * Same four-way test as in EntityEntity; after markPersisted, an edit through getMutableEntity
     * makes this true while the dirty bit is off.
     */
    boolean entityIsDirty() {
      if (entity == null) {
        return entityPreviousValue != null;
      }
      if (entityPreviousValue == null) {
        return true;
      }
      return !areEqual(((OnestoreEntity.EntityProto) entity), ((OnestoreEntity.EntityProto) entityPreviousValue), (OnestoreEntity.EntityProto) null);
    }

    /**
     * Throws on a persisted row whose revision was not loaded.
     */
    public Long getRevision() {
      if (persisted && !propertyIsSet(REVISION_ID)) {
        throw new IllegalStateException("property 'revision' cannot be read because it was not loaded");
      }
      return this.revision;
    }

    /**
     * No snapshot; only this bit marks revision as changed.
     */
    public void setRevision(Long value) {
      revision = ((Long) value);
      dirty.set(REVISION_ID);
      set.set(REVISION_ID);
    }

    /**
     * Converts through the Long overload of fromValue.
     */
    void setRevisionPhysicalValue(Object value) {
      setRevision(fromValue((Long) value, (Long) null));
    }

    public boolean hasRevision() {
      return (this.revision != null);
    }

    Object getRevisionValue() {
      return toValue((Long) this.revision, (Long) null);
    }

    /**
     * Clones only the entity; revision relies on its cleared dirty bit.
     */
    protected void markPersisted() {
      dirty.clear();
      this.persisted = true;
      if (this.entity != null) {
        this.entityPreviousValue = ((OnestoreEntity.EntityProto) clone(this.entity, (OnestoreEntity.EntityProto) null));
      } else {
        this.entityPreviousValue = null;
      }
    }

    /**
     * Turns on bits 0 and 1.
     */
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

    /**
     * Matches "entity" or "revision"; anything else gives -1.
     */
    protected int propertyPos(String name) {
      switch (name.charAt(0)) {
        case 'e':
          if ("entity".equals(name)) {
            return 0;
          }
          break;
        case 'r':
          if ("revision".equals(name)) {
            return 1;
          }
          break;
      }
      return -1;
    }

    /**
     * Key check first, then the inherited initialization check on the entity.
     */
    public String findInitializationError() {
      String ret;
      if ((ret = findPrimaryKeyError()) != null) {
        return ret;
      }
      if (this.entity != null && (ret = findInitializationError(this.entity)) != null) {
        return ret;
      }
      return null;
    }

    /**
     * Same entity checks as EntityEntity, then revision last; for example, a complete entity with
     * a null revision returns "missing key: revision".
     */
    public String findPrimaryKeyError() {
      {
        if (!hasEntity())
          return "missing key: entity";
        {
          OnestoreEntity.EntityProto proto0 = getEntity();
          if (!proto0.hasKey())
            return "missing key entity.key";
          {
            OnestoreEntity.Reference proto1 = proto0.getKey();
            if (!proto1.hasApp())
              return "missing key entity.key.app";
          }
        }
      }
      {
        if (!hasEntity())
          return "missing key: entity";
        {
          OnestoreEntity.EntityProto proto2 = getEntity();
          if (!proto2.hasKey())
            return "missing key entity.key";
          {
            OnestoreEntity.Reference proto3 = proto2.getKey();
            if (!proto3.hasPath())
              return "missing key entity.key.path";
            {
              OnestoreEntity.Path proto4 = proto3.getPath();
              String ret;
              if ((ret = findInitializationError(proto4)) != null)
                return ret;
            }
          }
        }
      }
      {
        if (!hasEntity())
          return "missing key: entity";
        {
          OnestoreEntity.EntityProto proto5 = getEntity();
          if (!proto5.hasEntityGroup())
            return "missing key entity.entity_group";
          {
            OnestoreEntity.Path proto6 = proto5.getEntityGroup();
            String ret;
            if ((ret = findInitializationError(proto6)) != null)
              return ret;
          }
        }
      }
      {
        if (!hasRevision())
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

    /**
     * Routes through the public setters.
     */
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

    /**
     * Uses the getters, so unloaded properties throw; an unknown id returns null.
     */
    protected Object getValue(int pos) {
      switch (pos) {
        case ENTITY_ID:
          return getEntity();
        case REVISION_ID:
          return getRevision();
      }
      return null;
    }

    /**
     * Setter first, then clear both bits.
     */
    protected void unloadProperty(int pos) {
      setValue(pos, null);
      dirty.clear(pos);
      set.clear(pos);
    }

    boolean propertyIsSet(String name) {
      int pos = propertyPos(name);
      return set.get(pos);
    }

    boolean propertyIsSet(int pos) {
      return set.get(pos);
    }

    /**
     * entity is compared with its snapshot; revision relies on its bit.
     */
    protected boolean propertyIsDirty(int pos) {
      switch (pos) {
        case ENTITY_ID:
          return ((dirty.get(pos)) || entityIsDirty());
      }
      return dirty.get(pos);
    }

    /**
     * Compares entity and revision; the persisted flag and bits are ignored.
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
      if (!areEqual(((OnestoreEntity.EntityProto) entity), ((OnestoreEntity.EntityProto) other.entity), (OnestoreEntity.EntityProto) null)) {
        return false;
      }
      if (!areEqual(((Long) revision), ((Long) other.revision), (Long) null)) {
        return false;
      }
      return true;
    }

    /**
     * Copies only set properties.
     */
    public Entity asEntity() {
      Entity e = new Entity();
      if (propertyIsSet(ENTITY_ID)) {
        e.set("entity", getEntityValue());
      }
      if (propertyIsSet(REVISION_ID)) {
        e.set("revision", getRevisionValue());
      }
      return e;
    }

    /**
     * Both columns hold key data and are always added; a null stored value for either throws
     * IllegalArgumentException. With no other columns, the result is either the key columns alone
     * or null when neither changed.
     */
    protected Entity asDirtyEntity() {
      Entity e = new Entity();
      boolean dirty = false;
      Object value;
      value = getEntityValue();
      if (value == null) {
        throw new IllegalArgumentException("PK property entity not set");
      }
      e.set("entity", value);
      value = getRevisionValue();
      if (value == null) {
        throw new IllegalArgumentException("PK property revision not set");
      }
      e.set("revision", value);
      if (propertyIsDirty(ENTITY_ID)) {
        dirty = true;
      }
      if (propertyIsDirty(REVISION_ID)) {
        dirty = true;
      }
      return dirty ? e : null;
    }

    /**
     * Overload selector for EntityProto.
     */
    public OnestoreEntity.EntityProto fromValue(byte[] value, OnestoreEntity.EntityProto returnType) {
      return (OnestoreEntity.EntityProto) fromValue(value, OnestoreEntity.EntityProto.class);
    }

    /**
     * A null array gives null; otherwise elements are decoded in order.
     */
    public java.util.List<OnestoreEntity.EntityProto> fromValue(byte[][] value, OnestoreEntity.EntityProto[] returnType) {
      if (value == null) {
        return null;
      }
      java.util.List<OnestoreEntity.EntityProto> list = com.google.common.collect.Lists.newArrayListWithCapacity(value.length);
      for (byte[] bytes : value) {
        list.add((OnestoreEntity.EntityProto) fromValue(bytes, (OnestoreEntity.EntityProto) null));
      }
      return list;
    }
 }

   /**
    * DAO for "CompositeIndices", keyed by the app id and the Index inside a row's CompositeIndex
    * definition, with lookups, jobs and a scan by app id.
    */
   public static  class CompositeIndiceEntityDao<T extends CompositeIndiceEntity> extends PersistentDao<T> {
     public CompositeIndiceEntityDao(Megastore megastore, Class<T> persistentClass) {
       super(persistentClass, megastore, "Onestore", "CompositeIndices");
     }

     public CompositeIndiceEntityDao(Class<T> persistentClass) {
       super(persistentClass, MegastoreFactory.getDefault(), "Onestore", "CompositeIndices");
     }

    public CompositeIndiceEntityDao() {
      super(CompositeIndiceEntity.class, MegastoreFactory.getDefault(), "Onestore", "CompositeIndices");
    }

    public CompositeIndiceEntityDao(Megastore megastore) {
      super(CompositeIndiceEntity.class, megastore, "Onestore", "CompositeIndices");
    }

    public CompositeIndiceEntityDao(Megastore megastore, Class<T> persistentClass, String schema, String table) {
      super(persistentClass, megastore, schema, table);
    }

    /**
     * Two-part key: the app id, then the Index converted through the Index overload of toValue.
     */
    public Key makePrimaryKey(String definitionAppId, OnestoreEntity.Index definitionDefinition)
        throws MegastoreException {
      return getTable().makePrimaryKey(new Object[] {
        Persistent.toValue(definitionAppId, (String) null),
        Persistent.toValue(definitionDefinition, (OnestoreEntity.Index) null),
        });
    }

    /**
     * Both parts come from getDefinition, so an unloaded definition on a persisted row throws
     * before any key exists.
     */
    public Key makePrimaryKey(CompositeIndiceEntity _entity) throws MegastoreException {
      String definitionAppId = (String) Persistent.getterAdjust(_entity.getDefinition().getAppId(), String.class);
      OnestoreEntity.Index definitionDefinition = (OnestoreEntity.Index) Persistent.getterAdjust(_entity.getDefinition().getDefinition(), OnestoreEntity.Index.class);
      return makePrimaryKey(definitionAppId, definitionDefinition);
    }

    /**
     * Defaults the job type to WRITE.
     */
    public Job newJob(String definitionAppId, OnestoreEntity.Index definitionDefinition) throws MegastoreException {
      return newJob(definitionAppId, definitionDefinition, Job.Type.WRITE);
    }

    public Job newJob(String definitionAppId, OnestoreEntity.Index definitionDefinition,
        Job.Type _type) throws MegastoreException {
      // Builds the key, then opens a job on it.
      Key _pk = makePrimaryKey(definitionAppId, definitionDefinition);
      return getTable().newJob(_pk, _type);
    }

    public Job newJob(String definitionAppId, OnestoreEntity.Index definitionDefinition,
        Job.Type _type, JobOptions _options)
        throws MegastoreException {
      Key _pk = makePrimaryKey(definitionAppId, definitionDefinition);
      return getTable().newJob(_pk, _type, _options);
    }

    /**
     * Defaults to WRITE for a row-based job.
     */
    public Job newJob(CompositeIndiceEntity _entity) throws MegastoreException {
      return newJob(_entity, Job.Type.WRITE);
    }

    public Job newJob(CompositeIndiceEntity _entity,
        Job.Type _type) throws MegastoreException {
      Key _pk = makePrimaryKey(_entity);
      return getTable().newJob(_pk, _type);
    }

    public Job newJob(CompositeIndiceEntity _entity,
        Job.Type _type, JobOptions _options)
        throws MegastoreException {
      Key _pk = makePrimaryKey(_entity);
      return getTable().newJob(_pk, _type, _options);
    }

    /**
     * Deprecated: runs under Job.NONE.
     */
    @Deprecated 
    public T lookup(Collection<String> _columns, String definitionAppId, OnestoreEntity.Index definitionDefinition)
        throws MegastoreException {
      Key _pk = makePrimaryKey(definitionAppId, definitionDefinition);
      return lookup(Job.NONE, _columns, _pk);
    }

    public T lookup(Job _job, Collection<String> _columns, String definitionAppId, OnestoreEntity.Index definitionDefinition)
        throws MegastoreException {
      Key _pk = makePrimaryKey(definitionAppId, definitionDefinition);
      return lookup(_job, _columns, _pk);
    }

    /**
     * Passes a null column list.
     */
    public T lookupByDefinitionAppIdAndDefinitionDefinition(Job _job, String definitionAppId, OnestoreEntity.Index definitionDefinition)
        throws MegastoreException {
      Key _pk = makePrimaryKey(definitionAppId, definitionDefinition);
      return lookup(_job, null, _pk);
    }

    public T lookupByDefinitionAppIdAndDefinitionDefinition(Job _job, Collection<String> _columns, String definitionAppId, OnestoreEntity.Index definitionDefinition)
        throws MegastoreException {
      Key _pk = makePrimaryKey(definitionAppId, definitionDefinition);
      return lookup(_job, _columns, _pk);
    }

    /**
     * Returns the table's lookupFuture Result instead of a loaded row.
     */
    public Result<T> findByDefinitionAppIdAndDefinitionDefinition(Job _job, Collection<String> _columns, String definitionAppId, OnestoreEntity.Index definitionDefinition)
        throws MegastoreException {
      Key _pk = makePrimaryKey(definitionAppId, definitionDefinition);
      return getTable().lookupFuture(_job, this, _columns, _pk);
    }

    /**
     * Scans by app id alone, the leading key part.
     */
    public ResultSet<T> findByDefinitionAppId(Job _job, Collection<String> _columns, String definitionAppId)
        throws MegastoreException {
      return scan(_job, _columns, new Object[] {
        Persistent.toValue(definitionAppId, (String) null)});
    }

 }

   /**
    * Row class for "CompositeIndices" with one property, the CompositeIndex definition at id 0,
    * which also holds both key parts.
    */
   public static  class CompositeIndiceEntity extends Persistent {
     /**
      * One bit each, for the single property.
      */
     private java.util.BitSet dirty = new java.util.BitSet(1);
     private java.util.BitSet set = new java.util.BitSet(1);
     private static final int DEFINITION_ID = 0;

    public CompositeIndiceEntity() {  }

     /**
      * Goes through setDefinition, so the definition starts set and dirty.
      */
     public CompositeIndiceEntity(OnestoreEntity.CompositeIndex definition) {
       setDefinition(definition);
     }

    private OnestoreEntity.CompositeIndex definition = null;

    public static final String DEFINITION_PROP = "definition";

    /**
     * Clone from markPersisted, reset by setDefinition.
     */
    private OnestoreEntity.CompositeIndex definitionPreviousValue = null;

    /**
     * Throws on a persisted row whose definition was not loaded.
     */
    public OnestoreEntity.CompositeIndex getDefinition() {
      if (persisted && !propertyIsSet(DEFINITION_ID)) {
        throw new IllegalStateException("property 'definition' cannot be read because it was not loaded");
      }
      return this.definition;
    }

    /**
     * Creates and stores a CompositeIndex when none exists, returning the held object for in-place
     * edits.
     */
    public OnestoreEntity.CompositeIndex getMutableDefinition() {
      OnestoreEntity.CompositeIndex definition = getDefinition();
      if (definition == null) {
        definition = (OnestoreEntity.CompositeIndex) newInstance(OnestoreEntity.CompositeIndex.class);
        setDefinition(definition);
      }
      return definition;
    }

    /**
     * Drops the snapshot, so the definition reads as changed until markPersisted.
     */
    public void setDefinition(OnestoreEntity.CompositeIndex value) {
      definition = ((OnestoreEntity.CompositeIndex) value);
      definitionPreviousValue = null;
      dirty.set(DEFINITION_ID);
      set.set(DEFINITION_ID);
    }

    /**
     * Decodes the byte form with the CompositeIndex overload of fromValue.
     */
    void setDefinitionPhysicalValue(Object value) {
      setDefinition(fromValue((byte[]) value, (OnestoreEntity.CompositeIndex) null));
    }

    public boolean hasDefinition() {
      return (this.definition != null);
    }

    Object getDefinitionValue() {
      return toValue((OnestoreEntity.CompositeIndex) this.definition, (OnestoreEntity.CompositeIndex) null);
    }

    /**
     * Both null gives false, a one-sided null gives true, and otherwise areEqual against the
     * snapshot decides.
     */
    boolean definitionIsDirty() {
      if (definition == null) {
        return definitionPreviousValue != null;
      }
      if (definitionPreviousValue == null) {
        return true;
      }
      return !areEqual(((OnestoreEntity.CompositeIndex) definition), ((OnestoreEntity.CompositeIndex) definitionPreviousValue), (OnestoreEntity.CompositeIndex) null);
    }

    /**
     * Clears the dirty bit, sets persisted and clones the definition as the new baseline.
     */
    protected void markPersisted() {
      dirty.clear();
      this.persisted = true;
      if (this.definition != null) {
        this.definitionPreviousValue = ((OnestoreEntity.CompositeIndex) clone(this.definition, (OnestoreEntity.CompositeIndex) null));
      } else {
        this.definitionPreviousValue = null;
      }
    }

    protected void markDirty() {
      // set(0, 1) turns on only bit 0.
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
     * Only names starting with 'd' can match; anything but "definition" gives -1.
     */
    protected int propertyPos(String name) {
      switch (name.charAt(0)) {
        case 'd':
          if ("definition".equals(name)) {
            return 0;
          }
          break;
      }
      return -1;
    }

    /**
     * Key check first, then the inherited initialization check on the whole definition.
     */
    public String findInitializationError() {
      String ret;
      if ((ret = findPrimaryKeyError()) != null) {
        return ret;
      }
      if (this.definition != null && (ret = findInitializationError(this.definition)) != null) {
        return ret;
      }
      return null;
    }

    /**
     * Checks the definition, then its app_id, then its Index, which must also pass
     * findInitializationError; for example, a definition without app_id returns "missing key
     * definition.app_id".
     */
    public String findPrimaryKeyError() {
      {
        if (!hasDefinition())
          return "missing key: definition";
        {
          OnestoreEntity.CompositeIndex proto0 = getDefinition();
          if (!proto0.hasAppId())
            return "missing key definition.app_id";
        }
      }
      {
        if (!hasDefinition())
          return "missing key: definition";
        {
          OnestoreEntity.CompositeIndex proto1 = getDefinition();
          if (!proto1.hasDefinition())
            return "missing key definition.definition";
          {
            OnestoreEntity.Index proto2 = proto1.getDefinition();
            String ret;
            if ((ret = findInitializationError(proto2)) != null)
              return ret;
          }
        }
      }
      return null;
    }

    /**
     * Only id 0 is handled; other ids do nothing.
     */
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
      }
      return null;
    }

    /**
     * Setter first, then clear both bits.
     */
    protected void unloadProperty(int pos) {
      setValue(pos, null);
      dirty.clear(pos);
      set.clear(pos);
    }

    boolean propertyIsSet(String name) {
      int pos = propertyPos(name);
      return set.get(pos);
    }

    boolean propertyIsSet(int pos) {
      return set.get(pos);
    }

    /**
     * Dirty if the bit is on or the definition differs from its snapshot.
     */
    protected boolean propertyIsDirty(int pos) {
      switch (pos) {
        case DEFINITION_ID:
          return ((dirty.get(pos)) || definitionIsDirty());
      }
      return dirty.get(pos);
    }

    /**
     * Equal when the definitions are equal by areEqual.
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
      if (!areEqual(((OnestoreEntity.CompositeIndex) definition), ((OnestoreEntity.CompositeIndex) other.definition), (OnestoreEntity.CompositeIndex) null)) {
        return false;
      }
      return true;
    }

    public Entity asEntity() {
      Entity e = new Entity();
      if (propertyIsSet(DEFINITION_ID)) {
        e.set("definition", getDefinitionValue());
      }
      return e;
    }

    /**
     * The single column is the key, so it is always added and a null stored value throws; the
     * result is null unless the definition changed, by set or by an in-place edit.
     */
    protected Entity asDirtyEntity() {
      Entity e = new Entity();
      boolean dirty = false;
      Object value;
      value = getDefinitionValue();
      if (value == null) {
        throw new IllegalArgumentException("PK property definition not set");
      }
      e.set("definition", value);
      if (propertyIsDirty(DEFINITION_ID)) {
        dirty = true;
      }
      return dirty ? e : null;
    }

    /**
     * Overload selector for CompositeIndex.
     */
    public OnestoreEntity.CompositeIndex fromValue(byte[] value, OnestoreEntity.CompositeIndex returnType) {
      return (OnestoreEntity.CompositeIndex) fromValue(value, OnestoreEntity.CompositeIndex.class);
    }

    /**
     * A null array gives null; otherwise elements are decoded in order.
     */
    public java.util.List<OnestoreEntity.CompositeIndex> fromValue(byte[][] value, OnestoreEntity.CompositeIndex[] returnType) {
      if (value == null) {
        return null;
      }
      java.util.List<OnestoreEntity.CompositeIndex> list = com.google.common.collect.Lists.newArrayListWithCapacity(value.length);
      for (byte[] bytes : value) {
        list.add((OnestoreEntity.CompositeIndex) fromValue(bytes, (OnestoreEntity.CompositeIndex) null));
      }
      return list;
    }
 }
}
