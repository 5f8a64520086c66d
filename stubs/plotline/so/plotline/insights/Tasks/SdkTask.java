// Stand-in for the Plotline SDK (not served here): its SdkTask (type only).
package so.plotline.insights.Tasks;

public class SdkTask {
}
