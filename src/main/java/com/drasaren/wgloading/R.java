package com.drasaren.wgloading;

public final class R {
    public static final class string {
        public static final int app_name_WGLoading = 2131296545;
    }
}
