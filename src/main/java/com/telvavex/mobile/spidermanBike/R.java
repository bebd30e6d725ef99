package com.telvavex.mobile.spidermanBike;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int padding_large=0x7f040002;
        public static final int padding_medium=0x7f040001;
        public static final int padding_small=0x7f040000;
    }
    public static final class drawable {
        public static final int gravity_back=0x7f020000;
        public static final int gravity_back_press=0x7f020001;
        public static final int gravity_forward=0x7f020002;
        public static final int gravity_forward_press=0x7f020003;
        public static final int ic_action_search=0x7f020004;
        public static final int ic_launcher=0x7f020005;
        public static final int left=0x7f020006;
        public static final int left_press=0x7f020007;
        public static final int page=0x7f020008;
        public static final int pause=0x7f020009;
        public static final int pause_press=0x7f02000a;
        public static final int right=0x7f02000b;
        public static final int right_press=0x7f02000c;
    }
    public static final class id {
        public static final int AdView=0x7f080000;
        public static final int menu_settings=0x7f080001;
    }
    public static final class layout {
        public static final int adview=0x7f030000;
        public static final int main=0x7f030001;
    }
    public static final class menu {
        public static final int main=0x7f070000;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
        public static final int hello_world=0x7f050001;
        public static final int menu_settings=0x7f050002;
        public static final int title_activity_spiderman_bike=0x7f050003;
    }
    public static final class style {
        public static final int AppTheme=0x7f060000;
    }
}
