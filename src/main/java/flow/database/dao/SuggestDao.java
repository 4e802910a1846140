package flow.database.dao;

/**
 * Declares no methods of its own.
 */
public interface SuggestDao {
}
