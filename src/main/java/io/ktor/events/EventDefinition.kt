/*
 * Small helpers kept in one class: a login field check, a lookup of a work's "id" input that fails
 * when that input is missing, and a protocol lookup by scheme name. The check maps blank text to
 * Empty and any other text to Valid. For example, "  " is blank and gives Empty, while "a" gives
 * Valid("a").
 */
package io.ktor.events

import androidx.work.Data
import flow.login.InputState

/**
 * Holder that R8 merged several small classes into; classId 4 checks a login form field, 11 to 13
 * read a work's topic id.
 */
class EventDefinition(private val classId: Int) {
    /**
     * The flags are dropped, so only the class id is stored.
     */
    constructor(classId: Int, flags: Int) : this(classId)

    /** A blank value is Empty; anything else is Valid. */
    fun validate(value: String): InputState = if (value.isBlank()) InputState.Empty else InputState.Valid(value)

    /** The id a work was given under "id"; a work without one can't run. */
    fun getId(data: Data): String = requireNotNull(data.getString("id")) { "The work has no id" }

    // ktor's URLProtocol.createOrDefault, which R8 also gathered here.
    companion object {
        /** The protocol of [name]: http and https with their ports, any other with none. */
        fun createOrDefault(name: String): io.ktor.http.URLProtocol = when (name.lowercase()) {
            "http" -> io.ktor.http.URLProtocol.HTTP
            "https" -> io.ktor.http.URLProtocol("https", 443)
            else -> io.ktor.http.URLProtocol(name, 0)
        }
    }
}
