/*
 * Declares an empty interface with no members to implement.
 */
package com.minetra.faasos.listener

interface PlainListener
