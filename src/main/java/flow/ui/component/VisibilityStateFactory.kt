package flow.ui.component

/**
 * Factory for creating [VisibilityState] instances.
 */
object VisibilityStateFactory : (Boolean) -> VisibilityState {
    /**
     * Each call returns a new holder, so callers never share visibility state through it.
     */
    override fun invoke(initialValue: Boolean): VisibilityState {
        return VisibilityState(initialValue)
    }
}
