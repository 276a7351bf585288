/*
 * VelriVel.checkState throws this in phase 2 when exit was requested with no restart or error.
 */
package com.velrivel

class PendingRestartException(message: String) : Exception(message)
