package com.norvovel;

public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
    }
    public static final class drawable {
        public static final int anoun=0x7f020000;
        public static final int arrow=0x7f020001;
        public static final int back_button=0x7f020002;
        public static final int background_hole=0x7f020003;
        public static final int bg=0x7f020004;
        public static final int bg_home_enter11=0x7f020005;
        public static final int bsck11=0x7f020006;
        public static final int custom_progress_bar_horizontal=0x7f020007;
        public static final int custom_seek_bar=0x7f020008;
        public static final int custom_thumb_state_default=0x7f020009;
        public static final int custom_thumb_state_pressed=0x7f02000a;
        public static final int custom_thumb_state_selected=0x7f02000b;
        public static final int gradient_bg=0x7f02000c;
        public static final int gradient_bg_hover=0x7f02000d;
        public static final int header_bg=0x7f02000e;
        public static final int home_button=0x7f02000f;
        public static final int ic_launcher=0x7f020010;
        public static final int layout_gradient=0x7f020011;
        public static final int list_selector=0x7f020012;
        public static final int play_btn=0x7f020013;
        public static final int red_sty1=0x7f020014;
        public static final int seek_bar_thumb=0x7f020015;
        public static final int stop_btn=0x7f020016;
        public static final int sunny=0x7f020017;
    }
    public static final class id {
        public static final int MoreSongs=0x7f09002a;
        public static final int RelativeLayout1=0x7f090022;
        public static final int SCROLLER_ID=0x7f090018;
        public static final int Video=0x7f090003;
        public static final int action_settings=0x7f090032;
        public static final int anounement_btn=0x7f09001a;
        public static final int back_btn=0x7f090013;
        public static final int buttonSend=0x7f09000b;
        public static final int cat_bot_adView=0x7f09001c;
        public static final int cat_bottom_ad=0x7f09001b;
        public static final int cat_top_ad=0x7f09002d;
        public static final int cat_top_adView=0x7f09002e;
        public static final int catname=0x7f090014;
        public static final int editTextMessage=0x7f09000a;
        public static final int emailsend_bot_adView=0x7f09000d;
        public static final int emailsend_bottom_ad=0x7f09000c;
        public static final int emailsend_top_ad=0x7f090007;
        public static final int emailsend_top_adView=0x7f090008;
        public static final int enter=0x7f090002;
        public static final int flash_webview_ad=0x7f09001f;
        public static final int fp_bot=0x7f090020;
        public static final int home_bot_adView=0x7f090005;
        public static final int home_bottom_ad=0x7f090004;
        public static final int home_btn=0x7f090015;
        public static final int home_top_ad=0x7f090000;
        public static final int home_top_adView=0x7f090001;
        public static final int imageView1=0x7f090010;
        public static final int linearLayout1=0x7f090006;
        public static final int list=0x7f09002f;
        public static final int list_image=0x7f09000f;
        public static final int lyrics=0x7f090019;
        public static final int mainpart=0x7f090023;
        public static final int mp_bot_ad=0x7f090021;
        public static final int pause_button=0x7f090029;
        public static final int play_button=0x7f090028;
        public static final int player=0x7f09001d;
        public static final int player_bot_adView=0x7f09002c;
        public static final int player_bottom_ad=0x7f09002b;
        public static final int player_top_ad=0x7f090024;
        public static final int player_top_adView=0x7f090025;
        public static final int progressBar2=0x7f09001e;
        public static final int seek_bar=0x7f090027;
        public static final int textViewMessage=0x7f090009;
        public static final int text_shown=0x7f090026;
        public static final int thumbnail=0x7f09000e;
        public static final int title_bg=0x7f090012;
        public static final int tvCity=0x7f090011;
        public static final int webView1=0x7f090031;
        public static final int webview_layout=0x7f090030;
        public static final int webview_top_ad=0x7f090016;
        public static final int webview_top_adView=0x7f090017;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int emailsend=0x7f030001;
        public static final int list_row=0x7f030002;
        public static final int lyrics=0x7f030003;
        public static final int player=0x7f030004;
        public static final int players=0x7f030005;
        public static final int songslist=0x7f030006;
        public static final int splash_screen=0x7f030007;
        public static final int webvieew1=0x7f030008;
    }
    public static final class menu {
        public static final int main=0x7f080000;
    }
    public static final class raw {
        public static final int aarumuganin=0x7f040000;
        public static final int ganapathiye=0x7f040001;
        public static final int jaar=0x7f040002;
        public static final int najaganai=0x7f040003;
        public static final int nalam=0x7f040004;
        public static final int pillayar=0x7f040005;
        public static final int sadurti=0x7f040006;
        public static final int vinayagane=0x7f040007;
    }
    public static final class string {
        public static final int action_settings=0x7f060001;
        public static final int app_name=0x7f060000;
        public static final int hello_world=0x7f060002;
        public static final int strCity=0x7f060003;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
        public static final int CustomSeekBar=0x7f070002;
    }
}
