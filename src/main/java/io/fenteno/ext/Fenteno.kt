/*
 * Holds a process-wide mutable network timeout, default 10.
 */
package io.fenteno.ext

object Fenteno {
    var networkTimeOut: Long = 10
}
