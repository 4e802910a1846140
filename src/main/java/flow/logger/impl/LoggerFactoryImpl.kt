/*
 * Hands out debug loggers as a property delegate: each Logger writes under its owner's simple
 * class name, or under the property name when there is no owner.
 */
package flow.logger.impl

import android.util.Log
import kotlin.reflect.KProperty

/** Gives each class a logger tagged with its name: `private val logger by loggerFactory`. */
class LoggerFactoryImpl {
    operator fun getValue(thisRef: Any?, property: KProperty<*>): Logger =
        Logger(thisRef?.javaClass?.simpleName ?: property.name)
}

class Logger(private val tag: String) {
    fun d(message: () -> String) {
        Log.d(tag, message())
    }
}
