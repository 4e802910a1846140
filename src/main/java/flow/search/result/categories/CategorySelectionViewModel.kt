package flow.search.result.categories

import androidx.lifecycle.ViewModel
import flow.logger.impl.LoggerFactoryImpl
import org.jsoup.nodes.`Element$1`
import org.jsoup.nodes.`Node$OuterHtmlVisitor`

class CategorySelectionViewModel(
    private val flattenForumTree: `Node$OuterHtmlVisitor`,
    private val categoriesByGroup: `Element$1`,
    private val loggerFactory: LoggerFactoryImpl,
) : ViewModel()
