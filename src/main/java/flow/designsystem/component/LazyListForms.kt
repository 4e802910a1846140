package flow.designsystem.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import flow.designsystem.theme.LocaleSpaces

/** LazyList in compiled form: a set bit of [default] (or a null) gives that parameter its default. */
@Suppress("UNCHECKED_CAST")
fun LazyList(
    modifier: Modifier?,
    state: LazyListState?,
    contentPadding: PaddingValues?,
    verticalArrangement: Arrangement.Vertical?,
    horizontalAlignment: Alignment.Horizontal?,
    onFirstItemVisible: Function0<*>?,
    onLastItemVisible: Function0<*>?,
    onLastVisibleIndexChanged: Function1<*, *>?,
    content: Function1<*, *>,
    composer: Composer,
    changed: Int,
    default: Int,
) = LazyList(
    modifier = modifier ?: Modifier,
    state = state ?: rememberLazyListState(),
    contentPadding = contentPadding ?: PaddingValues(LocaleSpaces.current.zero),
    verticalArrangement = verticalArrangement ?: Arrangement.Top,
    horizontalAlignment = horizontalAlignment ?: Alignment.Start,
    onFirstItemVisible = { onFirstItemVisible?.invoke() },
    onLastItemVisible = { onLastItemVisible?.invoke() },
    onLastVisibleIndexChanged = { (onLastVisibleIndexChanged as Function1<Int, Any?>?)?.invoke(it) },
    content = content as LazyListScope.() -> Unit,
)
