/*
 * Decides whether a given class should be accepted; true keeps it.
 */
package com.sylalix.utils;

public interface ClassScanerFilter {

    boolean accept(Class<?> clazz);
}
