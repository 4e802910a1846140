/*
 * Wraps one repository or service and turns it into a Flow factory, picked by the constructor
 * used. Each constructor fixes both $r8$classId and the object kept in this$0. Each invoke casts
 * this$0 back to the type its role expects, so a method must be called on an instance built for
 * that role, or the cast throws ClassCastException.
 */
package androidx.appcompat.widget;

import flow.auth.api.AuthService;
import flow.data.api.repository.FavoritesRepository;
import flow.data.impl.repository.SuggestsRepositoryImpl;
import flow.domain.usecase.SuggestsMapFlow;
import java.util.List;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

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

    /** Role 1: the auth state as it changes. */
    public Flow invoke() {
        return ((AuthService) this$0).observeAuthState();
    }

    /**
     * Role 0: the stored queries that hold the text, as suggestions; role 2: whether the topic
     * with this id is a favorite. Both again whenever they change.
     */
    public Flow invoke(String value) {
        // Any id other than 0 takes the favorites branch below.
        if ($r8$classId == 0) {
            return new SuggestsMapFlow(((SuggestsRepositoryImpl) this$0).observe(), value, 0);
        }
        // Example: observeIds emits ["3", "9"] and value is "9", so the flow emits true; a later
        // emission without "9" turns it to false.
        return FlowKt.map(((FavoritesRepository) this$0).observeIds(), (ids, continuation) -> ((List) ids).contains(value));
    }
}
