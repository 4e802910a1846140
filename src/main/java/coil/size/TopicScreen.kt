package coil.size

import androidx.compose.runtime.Composer
import flow.topic.TopicViewModel

/** The topic screen in compiled form, as its navigation destination calls it. */
fun TopicScreen(
    viewModel: TopicViewModel,
    back: Function0<Unit>,
    openCategory: Function1<String, Unit>,
    openLogin: Function0<Unit>,
    openSearch: Function1<String, Unit>,
    composer: Composer,
    changed: Int,
) = flow.topic.TopicScreen(viewModel, back, openCategory, openLogin, openSearch)
