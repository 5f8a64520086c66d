// Stand-in for the Plotline SDK (not served here): a stored record (type only).
package so.plotline.insights.Database;

public class StoredRecord {
}
