/*
 * VelriVel.checkState throws this in phase 1 after at least one restart.
 */
package com.velrivel

class ReloadException(message: String) : Exception(message)
