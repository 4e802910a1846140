// Stand-in for Compose's Android locals: the context and the lifecycle owner (the activity that
// set the content).
@file:JvmName("AndroidCompositionLocalsKt")

package androidx.compose.ui.platform

import android.content.Context
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.LifecycleOwner

val LocalContext = staticCompositionLocalOf<Context> { error("no LocalContext provided") }

val LocalLifecycleOwner = staticCompositionLocalOf<LifecycleOwner> { error("no LocalLifecycleOwner provided") }
