package flow.data.impl.repository

import flow.database.dao.ForumCategoryDao_Impl
import flow.database.dao.ForumMetadataDao_Impl
import flow.logger.impl.LoggerFactoryImpl

class ForumRepositoryImpl(
    private val forumCategoryDao_: ForumCategoryDao_Impl,
    private val forumMetadataDao_: ForumMetadataDao_Impl,
    private val loggerFactory: LoggerFactoryImpl,
)
