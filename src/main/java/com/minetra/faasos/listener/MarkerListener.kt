/*
 * Declares an empty marker interface with no members to implement.
 */
package com.minetra.faasos.listener

interface MarkerListener
