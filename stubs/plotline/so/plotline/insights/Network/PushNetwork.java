// Stand-in for the Plotline SDK (not served here): its push calls (the SDK's server can't be had: the permission is kept here).
package so.plotline.insights.Network;

public class PushNetwork {
    public static Boolean pushPermission;

    public static void updatePushPermission(boolean permission) {
        pushPermission = permission;
    }
}
