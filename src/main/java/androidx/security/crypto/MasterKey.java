package androidx.security.crypto;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import flow.database.dao.SuggestDao_Impl$3;

import java.util.concurrent.Executor;

import coil.util._Logs;

/**
 * Holder that R8 merged several bodies into. Built from a SuggestDao_Impl$3, it is the
 * continuation that sends cached crash reports once collection is allowed.
 */
public final class MasterKey implements SuccessContinuation {
    public final Object f$0;
    public final Object f$1;

    public MasterKey(SuggestDao_Impl$3 callable, Executor executor) {
        this.f$0 = callable;
        this.f$1 = executor;
    }

    @Override
    public Task then(Object result) {
        return _Logs.forResult(null);
    }
}
