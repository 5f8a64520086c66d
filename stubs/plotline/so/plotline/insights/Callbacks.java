// Stand-in for the Plotline SDK (not served here): its callback types.
package so.plotline.insights;

public class Callbacks {
    public interface CampaignListener {
        void onCampaignChanged(String campaign);
    }
}
