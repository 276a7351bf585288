/*
 * VelriVel.checkState throws this in phase 2 when pauses were counted but no restart, error or
 * exit request.
 */
package com.velrivel

class UnitCountException(message: String) : Exception(message)
