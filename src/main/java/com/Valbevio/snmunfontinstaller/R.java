package com.Valbevio.snmunfontinstaller;

public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f040000;
        public static final int activity_vertical_margin=0x7f040001;
    }
    public static final class string {
        public static final int action_settings=0x7f050002;
        public static final int app_name=0x7f050000;
        public static final int hello_world=0x7f050001;
        public static final int installButtonText=0x7f050003;
    }
    public static final class drawable {
        public static final int abc_ab_share_pack_holo_dark=0x7f020000;
        public static final int abc_ab_share_pack_holo_light=0x7f020001;
        public static final int abc_btn_check_to_on_mtrl_000=0x7f020002;
        public static final int abc_btn_check_to_on_mtrl_015=0x7f020003;
        public static final int abc_btn_radio_to_on_mtrl_000=0x7f020004;
        public static final int abc_btn_radio_to_on_mtrl_015=0x7f020005;
        public static final int abc_btn_switch_to_on_mtrl_00001=0x7f020006;
        public static final int abc_btn_switch_to_on_mtrl_00012=0x7f020007;
        public static final int abc_cab_background_top_mtrl_alpha=0x7f020008;
        public static final int abc_ic_ab_back_mtrl_am_alpha=0x7f020009;
        public static final int abc_ic_clear_mtrl_alpha=0x7f02000a;
        public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f02000b;
        public static final int abc_ic_go_search_api_mtrl_alpha=0x7f02000c;
        public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f02000d;
        public static final int abc_ic_menu_cut_mtrl_alpha=0x7f02000e;
        public static final int abc_ic_menu_moreoverflow_mtrl_alpha=0x7f02000f;
        public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f020010;
        public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f020011;
        public static final int abc_ic_menu_share_mtrl_alpha=0x7f020012;
        public static final int abc_ic_search_api_mtrl_alpha=0x7f020013;
        public static final int abc_ic_voice_search_api_mtrl_alpha=0x7f020014;
        public static final int abc_list_divider_mtrl_alpha=0x7f020015;
        public static final int abc_list_focused_holo=0x7f020016;
        public static final int abc_list_longpressed_holo=0x7f020017;
        public static final int abc_list_pressed_holo_dark=0x7f020018;
        public static final int abc_list_pressed_holo_light=0x7f020019;
        public static final int abc_list_selector_disabled_holo_dark=0x7f02001a;
        public static final int abc_list_selector_disabled_holo_light=0x7f02001b;
        public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f02001c;
        public static final int abc_popup_background_mtrl_mult=0x7f02001d;
        public static final int abc_spinner_mtrl_am_alpha=0x7f02001e;
        public static final int abc_switch_track_mtrl_alpha=0x7f02001f;
        public static final int abc_tab_indicator_mtrl_alpha=0x7f020020;
        public static final int abc_textfield_activated_mtrl_alpha=0x7f020021;
        public static final int abc_textfield_default_mtrl_alpha=0x7f020022;
        public static final int abc_textfield_search_activated_mtrl_alpha=0x7f020023;
        public static final int abc_textfield_search_default_mtrl_alpha=0x7f020024;
        public static final int background=0x7f020025;
        public static final int ic_launcher=0x7f020026;
        public static final int images=0x7f020027;
        public static final int logo2=0x7f020028;
    }
    public static final class id {
        public static final int RelativeLayout1=0x7f080001;
        public static final int TextView02=0x7f08003b;
        public static final int TextView03=0x7f080038;
        public static final int TextView04=0x7f080035;
        public static final int TextView05=0x7f080032;
        public static final int TextView06=0x7f08002f;
        public static final int TextView07=0x7f08002c;
        public static final int TextView08=0x7f080029;
        public static final int TextView09=0x7f080026;
        public static final int TextView10=0x7f080023;
        public static final int TextView11=0x7f080020;
        public static final int TextView12=0x7f08001d;
        public static final int TextView13=0x7f08001a;
        public static final int TextView14=0x7f080017;
        public static final int TextView15=0x7f080014;
        public static final int TextView16=0x7f080011;
        public static final int TextView17=0x7f08000e;
        public static final int TextView18=0x7f08000b;
        public static final int TextView19=0x7f080008;
        public static final int TextView55=0x7f08003d;
        public static final int action_settings=0x7f08003e;
        public static final int container=0x7f080000;
        public static final int imageView1=0x7f080002;
        public static final int installAdorshoLipi=0x7f080009;
        public static final int installAkash=0x7f08000c;
        public static final int installAponaLohit=0x7f080006;
        public static final int installBangla=0x7f08000f;
        public static final int installBenSen=0x7f080012;
        public static final int installBenSenHandwriting=0x7f080015;
        public static final int installKalpurush=0x7f080018;
        public static final int installLohit=0x7f080021;
        public static final int installMitra=0x7f080024;
        public static final int installMukti=0x7f08001b;
        public static final int installMuktiNarrow=0x7f08001e;
        public static final int installNikosh=0x7f080027;
        public static final int installNikoshBAN=0x7f08002a;
        public static final int installNikoshGrameen=0x7f08002d;
        public static final int installNikoshLight=0x7f080030;
        public static final int installNikoshLightBan=0x7f080033;
        public static final int installSagar=0x7f080036;
        public static final int installSiyamRupali=0x7f08003c;
        public static final int installSolaimanLipi=0x7f080039;
        public static final int layoutAdorshoLipi=0x7f080007;
        public static final int layoutAkash=0x7f08000a;
        public static final int layoutAponaLohit=0x7f080004;
        public static final int layoutBangla=0x7f08000d;
        public static final int layoutBensen=0x7f080010;
        public static final int layoutBensenHandwriting=0x7f080013;
        public static final int layoutKalpurush=0x7f080016;
        public static final int layoutLohit=0x7f08001f;
        public static final int layoutMitraMono=0x7f080022;
        public static final int layoutMukti=0x7f080019;
        public static final int layoutMuktiNarrow=0x7f08001c;
        public static final int layoutNikosh=0x7f080025;
        public static final int layoutNikoshBAN=0x7f080028;
        public static final int layoutNikoshGrameen=0x7f08002b;
        public static final int layoutNikoshLight=0x7f08002e;
        public static final int layoutNikoshLightBan=0x7f080031;
        public static final int layoutSagor=0x7f080034;
        public static final int layoutSiyamRupali=0x7f08003a;
        public static final int layoutSolaimanLipi=0x7f080037;
        public static final int scrollView1=0x7f080003;
        public static final int textView2=0x7f080005;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int fragment_main=0x7f030001;
    }
    public static final class menu {
        public static final int main=0x7f070000;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060000;
        public static final int AppTheme=0x7f060001;
    }
}
