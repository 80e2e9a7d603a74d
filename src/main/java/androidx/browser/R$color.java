/*
 * Holds int color resource IDs as compile-time constants, so code in this package can refer to
 * these colors by name.
 */
package androidx.browser;

public final class R$color {
    public final static int browser_actions_bg_grey=0x7f040027;
    public final static int browser_actions_divider_color=0x7f040028;
    public final static int browser_actions_text_color=0x7f040029;
    public final static int browser_actions_title_color=0x7f04002a;

    public final static int notification_action_color_filter=0x7f040070;
    public final static int notification_icon_bg_color=0x7f040071;
    public final static int ripple_material_light=0x7f04007c;
    public final static int secondary_text_default_material_light=0x7f04007e;

    /**
     * The private constructor keeps the class from being instantiated; only its static fields are
     * used.
     */
    private R$color() {}
}
