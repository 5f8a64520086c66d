// Stand-in for the Plotline SDK (not served here): its SessionState model (type only).
package so.plotline.insights.Models;

public class SessionState {
}
