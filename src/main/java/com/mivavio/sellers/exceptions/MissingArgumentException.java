/*
 * A checked exception that adds no fields or constructors of its own.
 */
package com.mivavio.sellers.exceptions;

public class MissingArgumentException extends Exception {

}
