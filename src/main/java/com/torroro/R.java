package com.torroro;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int i_b=0x7f020000;
        public static final int i_kmh=0x7f020001;
        public static final int i_kn=0x7f020002;
        public static final int i_mph=0x7f020003;
        public static final int i_ms=0x7f020004;
        public static final int i_name=0x7f020005;
        public static final int icon=0x7f020006;
        public static final int timepicker_down_btn=0x7f020007;
        public static final int timepicker_down_disabled=0x7f020008;
        public static final int timepicker_down_disabled_focused=0x7f020009;
        public static final int timepicker_down_normal=0x7f02000a;
        public static final int timepicker_down_pressed=0x7f02000b;
        public static final int timepicker_down_selected=0x7f02000c;
        public static final int timepicker_input=0x7f02000d;
        public static final int timepicker_input_disabled=0x7f02000e;
        public static final int timepicker_input_normal=0x7f02000f;
        public static final int timepicker_input_pressed=0x7f020010;
        public static final int timepicker_input_selected=0x7f020011;
        public static final int timepicker_up_btn=0x7f020012;
        public static final int timepicker_up_disabled=0x7f020013;
        public static final int timepicker_up_disabled_focused=0x7f020014;
        public static final int timepicker_up_normal=0x7f020015;
        public static final int timepicker_up_pressed=0x7f020016;
        public static final int timepicker_up_selected=0x7f020017;
    }
    public static final class layout {
        public static final int b_wind_dialog=0x7f030000;
        public static final int main=0x7f030001;
        public static final int number_picker=0x7f030002;
        public static final int scale_listitem=0x7f030003;
        public static final int wind_dialog=0x7f030004;
        public static final int wname_dialog=0x7f030005;
    }
    public static final class array {
        public static final int winds_array=0x7f050000;
    }
    public static final class id {
        public static final int calculate=0x7f060002;
        public static final int cancel=0x7f060003;
        public static final int decrement=0x7f060006;
        public static final int first_digit=0x7f060000;
        public static final int increment=0x7f060004;
        public static final int inputScale=0x7f060001;
        public static final int scale_icon=0x7f060007;
        public static final int scale_name=0x7f060008;
        public static final int scale_value=0x7f060009;
        public static final int second_digit=0x7f06000a;
        public static final int spinner=0x7f06000b;
        public static final int timepicker_input=0x7f060005;
    }
    public static final class string {
        public static final int app_desc=0x7f040001;
        public static final int app_name=0x7f040000;
        public static final int b_scale=0x7f040004;
        public static final int b_unit=0x7f04000a;
        public static final int dialog_title=0x7f040003;
        public static final int kmh_scale=0x7f040007;
        public static final int kmh_unit=0x7f04000d;
        public static final int kn_scale=0x7f040005;
        public static final int kn_unit=0x7f04000b;
        public static final int main_title=0x7f040002;
        public static final int mph_scale=0x7f040008;
        public static final int mph_unit=0x7f04000e;
        public static final int ms_scale=0x7f040006;
        public static final int ms_unit=0x7f04000c;
        public static final int wind_prompt=0x7f040010;
        public static final int wname_scale=0x7f040009;
        public static final int wname_unit=0x7f04000f;
    }
}
