/*
 * Holds color resource ID constants whose names and values match the same fields in the other
 * packages.
 */
package androidx.swiperefreshlayout;

public final class R$color {
    public final static int notification_action_color_filter=0x7f040070;
    public final static int notification_icon_bg_color=0x7f040071;
    public final static int ripple_material_light=0x7f04007c;
    public final static int secondary_text_default_material_light=0x7f04007e;

    private R$color() {}
}
