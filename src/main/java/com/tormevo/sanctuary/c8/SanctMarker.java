package com.tormevo.sanctuary.c8;

/**
 * Marker interface with no members.
 */
public interface SanctMarker
{
}
