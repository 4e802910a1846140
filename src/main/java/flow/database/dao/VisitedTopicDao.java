package flow.database.dao;

/**
 * Declares no methods; VisitedTopicDao_Impl implements it.
 */
public interface VisitedTopicDao {
}
