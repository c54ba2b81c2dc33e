package com.evnonex.spacephotoeditor;

public final class R {
    public static final class color {
        public static final int crop_border=0x7f0b001e;
        public static final int crop_exterior=0x7f0b001f;
        public static final int dark_gray=0x7f0b0020;
        public static final int seekColor=0x7f0b0052;
    }
    public static final class dimen {
        public static final int crop_border_thickness=0x7f08005f;
        public static final int crop_height=0x7f080060;
        public static final int crop_width=0x7f080061;
        public static final int pic_seekbar_maxheight=0x7f080079;
    }
    public static final class drawable {
        public static final int apply=0x7f020053;
        public static final int blur=0x7f020059;
        public static final int botton_strip=0x7f02005a;
        public static final int camera=0x7f02007f;
        public static final int crop=0x7f020096;
        public static final int cropstrip=0x7f020097;
        public static final int done=0x7f02009b;
        public static final int editorbar=0x7f02009c;
        public static final int effect_bar=0x7f02009d;
        public static final int effect_image=0x7f02009e;
        public static final int effect_strip=0x7f02009f;
        public static final int effect_top=0x7f0200a0;
        public static final int effects=0x7f0200a1;
        public static final int firstscreen_stripbottom=0x7f0200a9;
        public static final int frame=0x7f0200ab;
        public static final int frame1=0x7f0200ac;
        public static final int frame10=0x7f0200ad;
        public static final int frame11=0x7f0200ae;
        public static final int frame12=0x7f0200af;
        public static final int frame13=0x7f0200b0;
        public static final int frame14=0x7f0200b1;
        public static final int frame15=0x7f0200b2;
        public static final int frame16=0x7f0200b3;
        public static final int frame17=0x7f0200b4;
        public static final int frame18=0x7f0200b5;
        public static final int frame19=0x7f0200b6;
        public static final int frame2=0x7f0200b7;
        public static final int frame20=0x7f0200b8;
        public static final int frame21=0x7f0200b9;
        public static final int frame22=0x7f0200ba;
        public static final int frame23=0x7f0200bb;
        public static final int frame24=0x7f0200bc;
        public static final int frame25=0x7f0200bd;
        public static final int frame3=0x7f0200be;
        public static final int frame4=0x7f0200bf;
        public static final int frame5=0x7f0200c0;
        public static final int frame6=0x7f0200c1;
        public static final int frame7=0x7f0200c2;
        public static final int frame8=0x7f0200c3;
        public static final int frame9=0x7f0200c4;
        public static final int frame_103=0x7f0200c5;
        public static final int frame_btn1=0x7f0200c6;
        public static final int frame_btn10=0x7f0200c7;
        public static final int frame_btn11=0x7f0200c8;
        public static final int frame_btn12=0x7f0200c9;
        public static final int frame_btn13=0x7f0200ca;
        public static final int frame_btn14=0x7f0200cb;
        public static final int frame_btn15=0x7f0200cc;
        public static final int frame_btn16=0x7f0200cd;
        public static final int frame_btn17=0x7f0200ce;
        public static final int frame_btn18=0x7f0200cf;
        public static final int frame_btn19=0x7f0200d0;
        public static final int frame_btn2=0x7f0200d1;
        public static final int frame_btn20=0x7f0200d2;
        public static final int frame_btn21=0x7f0200d3;
        public static final int frame_btn22=0x7f0200d4;
        public static final int frame_btn23=0x7f0200d5;
        public static final int frame_btn24=0x7f0200d6;
        public static final int frame_btn25=0x7f0200d7;
        public static final int frame_btn3=0x7f0200d8;
        public static final int frame_btn4=0x7f0200d9;
        public static final int frame_btn5=0x7f0200da;
        public static final int frame_btn6=0x7f0200db;
        public static final int frame_btn7=0x7f0200dc;
        public static final int frame_btn8=0x7f0200dd;
        public static final int frame_btn9=0x7f0200de;
        public static final int framestrip=0x7f0200df;
        public static final int gallery=0x7f0200e1;
        public static final int gallery_back=0x7f0200e2;
        public static final int ic_launcher=0x7f0200eb;
        public static final int image_btn11=0x7f0200f0;
        public static final int lookup_amatorka=0x7f0200f3;
        public static final int noframe=0x7f0200f6;
        public static final int overlay=0x7f020102;
        public static final int overlay1=0x7f020103;
        public static final int overlay10=0x7f020104;
        public static final int overlay11=0x7f020105;
        public static final int overlay12=0x7f020106;
        public static final int overlay13=0x7f020107;
        public static final int overlay14=0x7f020108;
        public static final int overlay15=0x7f020109;
        public static final int overlay16=0x7f02010a;
        public static final int overlay17=0x7f02010b;
        public static final int overlay18=0x7f02010c;
        public static final int overlay19=0x7f02010d;
        public static final int overlay2=0x7f02010e;
        public static final int overlay20=0x7f02010f;
        public static final int overlay3=0x7f020110;
        public static final int overlay4=0x7f020111;
        public static final int overlay5=0x7f020112;
        public static final int overlay6=0x7f020113;
        public static final int overlay7=0x7f020114;
        public static final int overlay8=0x7f020115;
        public static final int overlay9=0x7f020116;
        public static final int overlay_small1=0x7f020117;
        public static final int overlay_small10=0x7f020118;
        public static final int overlay_small11=0x7f020119;
        public static final int overlay_small12=0x7f02011a;
        public static final int overlay_small13=0x7f02011b;
        public static final int overlay_small14=0x7f02011c;
        public static final int overlay_small15=0x7f02011d;
        public static final int overlay_small16=0x7f02011e;
        public static final int overlay_small17=0x7f02011f;
        public static final int overlay_small18=0x7f020120;
        public static final int overlay_small19=0x7f020121;
        public static final int overlay_small2=0x7f020122;
        public static final int overlay_small20=0x7f020123;
        public static final int overlay_small3=0x7f020124;
        public static final int overlay_small4=0x7f020125;
        public static final int overlay_small5=0x7f020126;
        public static final int overlay_small6=0x7f020127;
        public static final int overlay_small7=0x7f020128;
        public static final int overlay_small8=0x7f020129;
        public static final int overlay_small9=0x7f02012a;
        public static final int overlay_strip=0x7f02012b;
        public static final int progress_cyan=0x7f020130;
        public static final int progress_red=0x7f020131;
        public static final int seek_bar=0x7f020136;
        public static final int stickers=0x7f020141;
        public static final int styled_progress=0x7f020142;
        public static final int text=0x7f020143;
        public static final int thumbler=0x7f020145;
    }
    public static final class id {
        public static final int Apply_btn=0x7f0c00a5;
        public static final int Bar_progress=0x7f0c00d7;
        public static final int Firstimage=0x7f0c008a;
        public static final int Frames=0x7f0c0091;
        public static final int Overlay_Gal1=0x7f0c00a7;
        public static final int RelativeLayout1=0x7f0c0062;
        public static final int back=0x7f0c008c;
        public static final int capture=0x7f0c0080;
        public static final int crop_btn=0x7f0c008e;
        public static final int done_btn=0x7f0c0089;
        public static final int effects_btn=0x7f0c008f;
        public static final int eight=0x7f0c00e0;
        public static final int five=0x7f0c00dc;
        public static final int four=0x7f0c00db;
        public static final int image11=0x7f0c00e3;
        public static final int image12=0x7f0c00e4;
        public static final int image13=0x7f0c00e5;
        public static final int image14=0x7f0c00e6;
        public static final int image15=0x7f0c00e7;
        public static final int image16=0x7f0c00e8;
        public static final int image17=0x7f0c00e9;
        public static final int image18=0x7f0c00ea;
        public static final int image19=0x7f0c00eb;
        public static final int image20=0x7f0c00ec;
        public static final int image21=0x7f0c00ed;
        public static final int image22=0x7f0c00ee;
        public static final int iv_icon=0x7f0c0082;
        public static final int menu_settings=0x7f0c01b7;
        public static final int myeffects=0x7f0c008d;
        public static final int nine=0x7f0c00e1;
        public static final int one=0x7f0c00d8;
        public static final int over_layout=0x7f0c00a6;
        public static final int overlay_btn=0x7f0c0090;
        public static final int photoSorter=0x7f0c0081;
        public static final int sepia=0x7f0c00de;
        public static final int seven=0x7f0c00df;
        public static final int six=0x7f0c00dd;
        public static final int surfaceView=0x7f0c008b;
        public static final int ten=0x7f0c00e2;
        public static final int three=0x7f0c00da;
        public static final int tv_name=0x7f0c0083;
        public static final int two=0x7f0c00d9;
    }
    public static final class layout {
        public static final int activity_main=0x7f03001b;
        public static final int crop=0x7f03001f;
        public static final int crop_selector=0x7f030020;
        public static final int editor=0x7f030022;
        public static final int frames=0x7f030027;
        public static final int imageeffcts=0x7f030029;
        public static final int overlayeffects=0x7f030040;
    }
    public static final class menu {
        public static final int activity_main=0x7f0e0000;
    }
    public static final class raw {
        public static final int tone_cuver_sample=0x7f060001;
    }
    public static final class string {
        public static final int app_name=0x7f070041;
        public static final int hello_world=0x7f07004c;
        public static final int instructions=0x7f07004f;
        public static final int menu_settings=0x7f070050;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f09000b;
        public static final int AppTheme=0x7f0900a4;
        public static final int Picmaker_seek=0x7f0900d5;
    }
    public static final class styleable {
        public static final int[] GalleryTheme={
            0x0101004c
        };
        /**
          <p>This symbol is the offset where the {@link android.R.attr#galleryItemBackground}
          attribute's value can be found in the {@link #GalleryTheme} array.
         */
        public static final int GalleryTheme_android_galleryItemBackground = 0;
    };
}
