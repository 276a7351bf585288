/*
 * A single-method unit of work; each implementation forwards its stored values in execute().
 */
package com.velrivel

interface Command {
    fun execute()
}
