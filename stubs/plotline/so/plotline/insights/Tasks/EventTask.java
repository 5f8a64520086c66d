// Stand-in for the Plotline SDK (not served here): its EventTask (type only).
package so.plotline.insights.Tasks;

public class EventTask {
}
