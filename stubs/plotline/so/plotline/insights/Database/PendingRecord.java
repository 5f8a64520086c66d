// Stand-in for the Plotline SDK (not served here): a pending record (type only).
package so.plotline.insights.Database;

public class PendingRecord {
}
