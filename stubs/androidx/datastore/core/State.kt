// Stand-in for DataStore's internal read states.
package androidx.datastore.core

sealed class State<T>

object UnInitialized : State<Any?>()

class Data<T>(val value: T) : State<T>()

class ReadException<T>(val readException: Throwable) : State<T>()

class Final<T>(val finalException: Throwable) : State<T>()
