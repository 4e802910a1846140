/*
 * Implements WorkerAssistedFactory but only stores the $r8$classId value and the SwitchingProvider
 * that created it. It declares no further members.
 */
package me.melrovex.app;

import androidx.hilt.work.WorkerAssistedFactory;

public final class DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$1 implements WorkerAssistedFactory {
    public final int $r8$classId;
    public final DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider this$0;

    public DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$1(DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider switchingProvider, int classId) {
        // Both values come unchanged from the constructor arguments and are final.
        this.$r8$classId = classId;
        this.this$0 = switchingProvider;
    }
}
