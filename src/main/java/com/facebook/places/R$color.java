/*
 * Integer constants named after colors, read statically; the class holds no instance state.
 */
package com.facebook.places;

public final class R$color {

    public static final int ripple_material_light = 2130968700;
    public static final int secondary_text_default_material_light = 2130968702;
    public static final int notification_action_color_filter = 2130968688;
    public static final int notification_icon_bg_color = 2130968689;

    /**
     * Private so no other class can create an instance.
     */
    private R$color() {
        super();
    }
}
