package flow.database.dao;

/**
 * Declares no methods; SearchHistoryDao_Impl implements it.
 */
public interface SearchHistoryDao {
}
