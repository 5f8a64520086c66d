/*
 * A type with no fields; any JSON object parses into it and all its keys are ignored.
 */
package com.minetra.faasos.library.usermgmt.model.otp;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VoidResponse {

}
