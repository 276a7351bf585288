package com.velrivel

class VersionCountException(message: String) : Exception(message)
