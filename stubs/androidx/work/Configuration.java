// Stand-in for androidx.work.Configuration: the worker factory WorkManager builds workers with,
// taken from the application, which is its Provider.
package androidx.work;

public final class Configuration {
    public final WorkerFactory workerFactory;

    Configuration(WorkerFactory workerFactory) {
        this.workerFactory = workerFactory;
    }

    public interface Provider {
        Configuration getWorkManagerConfiguration();
    }

    public static final class Builder {
        private WorkerFactory workerFactory;

        public Builder setWorkerFactory(WorkerFactory workerFactory) {
            this.workerFactory = workerFactory;
            return this;
        }

        public Configuration build() {
            // A missing factory stays null here, while WorkManager falls back to its default
            // factory.
            return new Configuration(workerFactory);
        }
    }
}
