/*
 * Contract for objects that expose a String id through a getter and setter.
 */
package com.mivavio.sellers.database.base;

public interface HasId {

    String getId();

    void setId(String id);
}
