/*
 * Holds color resource ID constants, including the media notification background default and the
 * dark-variant text colors, which the other packages here do not list.
 */
package androidx.legacy.v4;

public final class R$color {
    public final static int notification_material_background_media_default_color=0x7f040072;

    public final static int notification_action_color_filter=0x7f040070;
    public final static int notification_icon_bg_color=0x7f040071;
    public final static int primary_text_default_material_dark=0x7f040077;
    public final static int ripple_material_light=0x7f04007c;
    public final static int secondary_text_default_material_dark=0x7f04007d;
    public final static int secondary_text_default_material_light=0x7f04007e;

    private R$color() {}
}
