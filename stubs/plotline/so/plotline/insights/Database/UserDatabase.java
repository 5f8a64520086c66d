// Stand-in for the Plotline SDK (not served here): its Room database (type only: nothing here opens it).
package so.plotline.insights.Database;

import androidx.room.RoomDatabase;

public abstract class UserDatabase extends RoomDatabase {
}
