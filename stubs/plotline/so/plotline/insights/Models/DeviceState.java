// Stand-in for the Plotline SDK (not served here): its DeviceState model (type only).
package so.plotline.insights.Models;

public class DeviceState {
}
