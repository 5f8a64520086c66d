// Stand-in for the Plotline SDK (not served here): the user's id and last property.
package so.plotline.insights.Models;

public class UserProps {
    private String userId, key, value;

    public void setUserId(String userId) { this.userId = userId; }
    public void setKey(String key) { this.key = key; }
    public void setValue(String value) { this.value = value; }
}
