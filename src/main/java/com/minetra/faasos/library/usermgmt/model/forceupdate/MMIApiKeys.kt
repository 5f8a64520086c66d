package com.minetra.faasos.library.usermgmt.model.forceupdate

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class MMIApiKeys
