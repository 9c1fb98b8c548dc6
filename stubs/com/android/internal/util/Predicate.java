// Stand-in for the Android platform's hidden interface com.android.internal.util.Predicate: Fresco
// 0.14.1's memory caches take it, and the platform no longer ships it (android-all 15 has none).
package com.android.internal.util;

public interface Predicate<T> {
    boolean apply(T t);
}
