package flow.designsystem.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

// Variants 2 and 5 show an illustration, the others a centred title
internal fun placeholderEmptyContent(
    titleRes: Int,
    classId: Int,
): @Composable () -> Unit = {
    when (classId) {
        // For these variants titleRes goes to Illustration; any other classId shows the title as
        // text.
        2, 5 -> Illustration(titleRes)

        else -> Text(
            text = stringResource(id = titleRes),
            textAlign = TextAlign.Center,
        )
    }
}
