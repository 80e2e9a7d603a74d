/*
 * Holds the app-scoped name of the permission used for C2D cloud messages.
 */
package best.free227bonus.all;

public final class MessagingPermission {
    public static final String C2D_MESSAGE_PERMISSION = "best.free227bonus.all.permission.C2D_MESSAGE";
}
