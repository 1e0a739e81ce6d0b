package com.obrora.pscannerlib;

public final class R {
    private R() {}

    public static final class raw {
        public static final int det1bin = 2131755008;
        public static final int det1param = 2131755009;
        public static final int det2bin = 2131755010;
        public static final int det2param = 2131755011;
        public static final int det3bin = 2131755012;
        public static final int det3param = 2131755013;
        public static final int docdat = 2131755014;
        public static final int idp1dat = 2131755015;
        public static final int idp2dat = 2131755016;
        public static final int mnet25optbin = 2131755017;
        public static final int mnet25optparam = 2131755018;

        private raw() {}
    }

    public static final class string {
        public static final int app_name = 2131820604;

        private string() {}
    }
}
