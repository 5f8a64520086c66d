// Stand-in for the Plotline SDK (not served here): its UserInfo model (type only).
package so.plotline.insights.Models;

public class UserInfo {
}
