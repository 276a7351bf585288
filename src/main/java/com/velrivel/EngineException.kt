/*
 * Exception type that carries only a message string.
 */
package com.velrivel

class EngineException(message: String) : Exception(message)
