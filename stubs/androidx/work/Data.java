// Stand-in for androidx.work.Data: the key-value input handed to a worker.
package androidx.work;

import java.util.HashMap;
import java.util.Map;

public final class Data {
    private final Map<String, Object> values;

    Data(Map<String, Object> values) {
        this.values = new HashMap<>(values);
    }

    public String getString(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : null;
    }

    public static final class Builder {
        public final Map<String, Object> mValues = new HashMap<>();

        public Builder putString(String key, String value) {
            mValues.put(key, value);
            return this;
        }

        /**
         * Unlike WorkManager's build, this one never throws for data too large to serialize.
         */
        public Data build() {
            return new Data(mValues);
        }
    }
}
