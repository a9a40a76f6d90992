/*
 * Enumerates message kinds, with clickMine as the single constant.
 */
package com.privatix.metal.util.eventbus

enum class MessageType {
    clickMine
}
