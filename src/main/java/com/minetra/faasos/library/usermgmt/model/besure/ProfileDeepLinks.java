/*
 * Read by Jackson as an item of the profile_deep_links list and mapped by Room to the
 * profile_deeplinks table, so a parsed item can be inserted as it is. Each row holds a section
 * name, a deep link and an icon string.
 */
package com.minetra.faasos.library.usermgmt.model.besure;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@Entity(tableName = "profile_deeplinks")
@JsonIgnoreProperties(ignoreUnknown = true)
public class ProfileDeepLinks {
    /**
     * Room treats an int key of 0 as unset and generates one, so items whose JSON lacks an id get
     * new keys on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @JsonProperty("id")
    private int id;
    @JsonProperty("section_name")
    private String sectionName;
    @JsonProperty("deeplink")
    private String deeplink;
    @JsonProperty("icon")
    private String icon;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
