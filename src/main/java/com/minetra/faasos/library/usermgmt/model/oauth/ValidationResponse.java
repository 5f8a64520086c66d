/*
 * Reads the customer object of a reply into a CustomerEntity. WhatsappLoginResponse nests this
 * type under validation_response, and a missing customer key leaves the field null.
 */
package com.minetra.faasos.library.usermgmt.model.oauth;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.minetra.faasos.library.usermgmt.entity.CustomerEntity;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ValidationResponse {
    @JsonProperty("customer")
    private CustomerEntity customerEntity;

    public CustomerEntity getCustomerEntity() {
        return customerEntity;
    }

    public void setCustomerEntity(CustomerEntity customerEntity) {
        this.customerEntity = customerEntity;
    }
}
