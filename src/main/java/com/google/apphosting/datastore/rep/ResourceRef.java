package com.google.apphosting.datastore.rep;

/** A reference to a resource: an entity of this database or a resource of another service. */
public interface ResourceRef {}
