// Stand-in for the Plotline SDK (not served here): its event store (type only).
package so.plotline.insights.Database;

public class EventStore {
    public interface EventDao {
    }
}
