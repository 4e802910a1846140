/*
 * Draws the rating prompt from the view model's state and opens the store link it emits. The state
 * decides whether the prompt exists. Side effects are collected for the screen's lifetime, and a
 * link no app can open is ignored. Three buttons feed the same action handler, each through a
 * wrapper built with a different number.
 */
package flow.rating

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import flow.designsystem.component.Surface
import flow.designsystem.component.Text
import flow.menu.MenuScreenHandler
import flow.topic.`TopicScreenKt$TopicContent$1$1`
import me.melrovex.app.R
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/** One of the prompt's five stars. */
class RatingStarState(val filled: Boolean)

/** The rating prompt, while the view model asks for it: rate, never ask again, or ask later. */
@Composable
fun RatingDialog(viewModel: RatingViewModel) {
    /**
     * Recomposes whenever the view model reduces a new RatingState.
     */
    val state by viewModel.collectAsState()
    /**
     * Remembered per view model, so the buttons keep one handler across recompositions.
     */
    val onAction: (Any?) -> Any? = remember(viewModel) { MenuScreenHandler(viewModel, 12) }
    val context = LocalContext.current
    viewModel.collectSideEffect { effect ->
        when (effect) {
            is RatingSideEffect.OpenLink -> try {
                // When no app handles the link, the exception is caught and nothing happens.
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(effect.link)))
            } catch (_: ActivityNotFoundException) {
            }
        }
    }
    /**
     * Keying on visibility drops the prompt's composition state each time it hides.
     */
    key(state.visible) {
        if (state.visible) {
            Column {
                Text(stringResource(R.string.rating_title))
                // All five stars are always drawn filled, and there is no tap-to-rate.
                Row { repeat(5) { RatingStar(RatingStarState(filled = true)) } }
                // The three buttons share onAction and differ only in the number passed to their
                // wrapper: 1, 2 and 3.
                RatingButton(R.string.rating_rate, `TopicScreenKt$TopicContent$1$1`(1, onAction))
                RatingButton(R.string.rating_never, `TopicScreenKt$TopicContent$1$1`(2, onAction))
                RatingButton(R.string.rating_later, `TopicScreenKt$TopicContent$1$1`(3, onAction))
            }
        }
    }
}

@Composable
private fun RatingButton(text: Int, onClick: () -> Any?) {
    // Whatever onClick returns is ignored.
    Surface(onClick = { onClick() }) { Text(stringResource(text)) }
}

@Composable
fun RatingStar(state: RatingStarState) {
    // Each star is an empty Box, and filled only changes its accessibility label.
    Box(Modifier.semantics(stringResource(if (state.filled) R.string.rating_star else R.string.rating_star_empty))) {}
}
