package flow.search.input

import androidx.appcompat.widget.`Toolbar$1`
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import flow.logger.impl.LoggerFactoryImpl
import org.jsoup.nodes.`Element$1`

class SearchInputViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val observeSuggests: `Toolbar$1`,
    private val addSuggest: `Element$1`,
    private val loggerFactory: LoggerFactoryImpl,
) : ViewModel()
