package androidx.appcompat.widget;

import flow.auth.api.AuthService;
import flow.data.api.repository.FavoritesRepository;
import flow.data.impl.repository.SuggestsRepositoryImpl;
import flow.domain.usecase.SuggestsMapFlow;
import kotlinx.coroutines.flow.Flow;

/**
 * Holder that R8 merged several use cases into; $r8$classId tells them apart: 0 observe the
 * suggestions, 1 observe the auth state, 2 observe one favorite.
 */
public final class Toolbar$1 {
    public final int $r8$classId;
    public final Object this$0;

    public Toolbar$1(SuggestsRepositoryImpl suggestsRepository) {
        this.$r8$classId = 0;
        this.this$0 = suggestsRepository;
    }

    public Toolbar$1(AuthService authService) {
        this.$r8$classId = 1;
        this.this$0 = authService;
    }

    public Toolbar$1(FavoritesRepository favoritesRepository) {
        this.$r8$classId = 2;
        this.this$0 = favoritesRepository;
    }

    /** Role 0: the stored queries that hold the text, as suggestions, again whenever they change. */
    public Flow invoke(String query) {
        return new SuggestsMapFlow(((SuggestsRepositoryImpl) this$0).observe(), query, 0);
    }
}
