package io.ktor.events

import flow.login.InputState

/** Holder that R8 merged several small classes into; classId 4 checks a login form field. */
class EventDefinition(private val classId: Int) {
    /** A blank value is Empty; anything else is Valid. */
    fun validate(value: String): InputState = if (value.isBlank()) InputState.Empty else InputState.Valid(value)
}
