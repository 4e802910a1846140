package io.ktor.events

/** Holder that R8 merged several small classes into; classId tells them apart. */
class EventDefinition(private val classId: Int)
