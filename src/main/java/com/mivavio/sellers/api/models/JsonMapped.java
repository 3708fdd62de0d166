/*
 * Marker annotation for types; SOURCE retention means the compiler discards it, so reflection
 * never sees it at runtime.
 */
package com.mivavio.sellers.api.models;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Documented
@Retention(value = RetentionPolicy.SOURCE)
@Target(value = ElementType.TYPE)
public @interface JsonMapped {

}
