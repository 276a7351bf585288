/*
 * VelriVel.checkState throws this in phase 2 once destroyCount is one or more.
 */
package com.velrivel

class InstanceCountException(message: String) : Exception(message)
