/*
 * VelriVel.checkState throws this in phase 1 while restartCount is still zero.
 */
package com.velrivel

class RestartException(message: String) : Exception(message)
