package me.melrovex.app;

import androidx.hilt.work.WorkerAssistedFactory;

public final class DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$1 implements WorkerAssistedFactory {
    public final int classId;
    public final DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider switchingProvider;

    /**
     * Both values are stored as given. The classId is not checked here.
     */
    public DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$1(DaggerFlowApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider switchingProvider, int classId) {
        this.classId = classId;
        this.switchingProvider = switchingProvider;
    }
}
