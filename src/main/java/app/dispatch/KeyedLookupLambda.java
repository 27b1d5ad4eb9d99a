/*
 * Function1 that takes a non-null string key and returns the storage's d result, called with the
 * int fixed at construction first and the key second.
 */
package app.dispatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class KeyedLookupLambda extends Lambda implements Function1 {
    public final AppComponent store;
    public final int defaultValue;

    public KeyedLookupLambda(AppComponent store, int i) {
        super(1);
        this.store = store;
        this.defaultValue = i;
    }

    @Override
    public final Object invoke(Object obj) {
        String key = (String) obj;
        Intrinsics.checkNotNullParameter(key, "it");
        return this.store.getStorage().d(this.defaultValue, key);
    }
}
