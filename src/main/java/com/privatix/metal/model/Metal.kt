package com.privatix.metal.model

import java.io.Serializable

/**
 * One metal of the guide: its name (the list row and the detail) and its short text (the detail).
 */
data class Metal(val name: String, val description: String) : Serializable
