/*
 * Declares an empty public class with no fields or methods.
 */
package com.mivavio.sellers;

public class DataBindingTriggerClass {
}
