/*
 * Reads the customer object of a profile reply into a CustomerEntity, the same entity type
 * ValidationResponse uses. The field stays null when the key is missing.
 */
package com.minetra.faasos.library.usermgmt.model.profile;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.minetra.faasos.library.usermgmt.entity.CustomerEntity;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserProfileResponse {
    @JsonProperty("customer")
    private CustomerEntity customer;

    public CustomerEntity getCustomer() {
        return customer;
    }

    public void setCustomer(CustomerEntity customer) {
        this.customer = customer;
    }
}
