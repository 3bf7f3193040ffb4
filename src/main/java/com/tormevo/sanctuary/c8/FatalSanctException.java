/*
 * Exceptions exposing a numeric code through a single accessor.
 */
package com.tormevo.sanctuary.c8;

public interface FatalSanctException {

    public int getCode();
}
